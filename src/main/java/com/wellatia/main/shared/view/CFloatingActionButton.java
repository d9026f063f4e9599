/*
 * A themed pop-up bar with an icon and a text that slides up from below when shown and fades out
 * when hidden. It hides itself five seconds after each slide-up finishes. Showing and hiding act
 * on the inner root layout. setVisibility(VISIBLE) waits for the next pre-draw so the root has a
 * height, slides it up, then posts hideRunnable. hideRunnable calls hide(), which re-enters
 * setVisibility(GONE) to run the fade and cancel any hide still pending. The icon and text are set
 * by resource id through setIcon and setText.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFloatingActionButton extends LinearLayout {

    @BindView(R.id.root) LinearLayout root;
    @BindView(R.id.ivIcon) ImageView ivIcon;
    @BindView(R.id.tvDisplayText) MpTextView tvDisplayText;

    /**
     * Built once in init as a method reference, so the same instance is both posted and later
     * passed to removeCallbacks. A new lambda each time could not be removed that way.
     */
    private Runnable hideRunnable;
    /**
     * Milliseconds, shared by the slide-up and the fade-out.
     */
    private final int animDuration = 250;

    private Context context;

    public CFloatingActionButton(Context _ctx, AttributeSet _ats) {
        super(_ctx, _ats);
        init(_ctx);
    }

    public CFloatingActionButton(Context _ctx, AttributeSet _ats, int _i) {
        super(_ctx, _ats, _i);
        init(_ctx);
    }

    /**
     * Both constructors call this. It must run before anything else, because it inflates the
     * layout, fills the bound fields and creates hideRunnable.
     */
    public void init(Context _ctx) {
        ButterKnife.bind(this, LayoutInflater.from(_ctx)
                .inflate(R.layout.component_floating_action_button, this, true));
        context = _ctx;

        ThemeColors theme = ServiceLocator.getThemeColors();
        theme.applyInfoColor(ivIcon);
        theme.applyNeutral500(tvDisplayText);
        // Tints the root's background drawable with the theme foreground color; SRC_ATOP keeps the
        // drawable's own shape and alpha.
        root.getBackground().setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);

        hideRunnable = this::hide;
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Does not call super, so the outer layout's own visibility is left untouched and only root is
     * shown or hidden. Values other than VISIBLE and GONE, such as INVISIBLE, do nothing.
     */
    @Override
    public void setVisibility(int _state) {
        if (_state == VISIBLE) {
            root.setVisibility(VISIBLE);
            final ViewTreeObserver observer= root.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        root.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Starts one full height below the resting position and ends at it; for
                        // example, a 120 px root starts 120 px down.
                        TranslateAnimation slideUp = new TranslateAnimation(0, 0, root.getHeight(), 0);
                        slideUp.setDuration(animDuration);
                        slideUp.setFillAfter(true);
                        slideUp.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation _an) {
                            }

                            @Override
                            public void onAnimationEnd(Animation _an) {
                                root.postDelayed(hideRunnable, 5000); // <-- change 5000 to any milliseconds you want
                            }

                            @Override
                            public void onAnimationRepeat(Animation _an) {
                            }
                        });
                        root.startAnimation(slideUp);
                        return false;
                    }
                });
            }
        }
        else if (_state == GONE) {
            // Skips the fade when root is already gone, so a second hide in a row does nothing.
            if (root.getVisibility() == VISIBLE) {
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setDuration(animDuration);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        root.setVisibility(GONE);
                        // removeCallbacks drops every pending post of hideRunnable, including
                        // extra ones left by repeated shows.
                        root.removeCallbacks(hideRunnable);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                root.startAnimation(anim);
            }
        }
    }

    /**
     * Takes a drawable resource id.
     */
    public void setIcon(int icon) {
        ivIcon.setImageResource(icon);
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setText(int text) {
        tvDisplayText.setText(text);
    }
}
