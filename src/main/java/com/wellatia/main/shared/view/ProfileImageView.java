/*
 * Draws the image through a circular clip that is rebuilt whenever the view's size changes. It
 * labels the view for accessibility with the profile id.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round profile picture, described by the id of the profile it shows.
 */
public class ProfileImageView extends AppCompatImageView {
    private final Path clip = new Path();

    public ProfileImageView(Context context) {
        super(context);
    }

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProfile(Integer profileId) {
        // For id 42 this sets "profile 42"; null clears the description.
        setContentDescription(profileId == null ? null : "profile " + profileId);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        // The circle is centred in the view with a radius of half the shorter side: a 200x100 view
        // gives centre (100,50) and radius 50.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the clip from affecting whatever is drawn after
        // this view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
