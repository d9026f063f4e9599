/*
 * Base for fragments that name their own page. On resume, inside a ToolbarActivity, it shows the
 * back button and sets the activity title from getTitle. Transition animations are loaded from the
 * given resource, and the fragment view is switched to a hardware layer for them.
 */
package com.wellatia.main.base;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

public abstract class TitledFragment extends Fragment {
    public abstract String getTitle();

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).hideBackButton(false);
            // ToolbarActivity.setTitle writes this into the toolbar text, falling back to intent
            // extras when the title is empty.
            getActivity().setTitle(getTitle());
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        // for sdk >= 11, optimise the animation
        if (Build.VERSION.SDK_INT >= 11) {
            // When the superclass gives no animation, the resource id from the transaction is
            // loaded. An id of zero means none, and null is returned.
            if (animation == null && nextAnim != 0)
                animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);

            if (animation != null) {
                // Animations for Applying layer optimization properties

                getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                animation
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }
                        });

            }
        }

        return animation;
    }


    public String getSafeTitle() {
        try {
            // A null title or an exception from getTitle both give an empty string.
            if (getTitle() == null) return "";
            else return getTitle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
