/*
 * Base for activities with a custom toolbar. onCreate loads ThemeColors, builds the bar in
 * setupActionBar, applies the light or dark style, then hands over to the subclass's init. The bar
 * holds a back icon, a right icon, a right text button and a title. Taps on the icon and the text
 * button go to the fragment in activity_mainframe, the icon's by the type of the callback given to
 * setRightIcon. Back presses pop the fragment back stack while restoring page titles, and finish
 * the activity once the stack is empty. A touch outside a focused text field hides the keyboard.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.list.AgendaListFragment;
import com.wellatia.main.v7_mvp.canvas.post_canvas.PostCanvasFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.infopage.list.ArticlesFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

public abstract class ToolbarActivity extends ThemedActivity {
    /**
     * Set by setupActionBar. It stays null when a subclass builds its own bar or setup stops
     * early, and setTitle then leaves the toolbar alone.
     */
    MpTextView tvAppTitle;
    protected Activity self = this;
    private ThemeColors colorUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before setupActionBar, which tints every bar element from it.
        colorUtil = ServiceLocator.getThemeColors();

        setupActionBar();

        /* Applies the light or dark theme from the settings */
        if (!AppUtils.getSetting("brandtheme").equals("1") && !AppUtils.getSetting("colorTheme").equals("2"))
            getTheme().applyStyle(R.style.Theme_light, true);
        else
            getTheme().applyStyle(R.style.Theme_dark, true);

        // Runs last, so the subclass finds the bar already built. getTheme returns
        // ThemedActivity's cached theme, so the light or dark style above is applied to that same
        // object again.
        ToolbarActivity.this.init(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Not added to the back stack, so onBackPressed counts no entry for it and finishes the
     * activity. The commit takes effect later, not by the time this returns.
     */
    protected void replaceFragment(int resId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(resId, fragment).commit();
    }

    /**
     * A missing support action bar or view throws NullPointerException, which is caught and
     * logged. The rest of the bar is then left unset, including the title field.
     */
    protected void setupActionBar() {
        try {
            LayoutInflater inflator = getLayoutInflater();
            View v = inflator.inflate(R.layout.action_bar, null);
            getSupportActionBar().setCustomView(v);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setElevation(0.0F);//get rid of shadow between navigation bar and page content

            // This hack forces the content to take all space
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            // These params exist only once setCustomView has attached the view.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(layoutParams);

            // This hack removes the padding between the custom view and the app icon and text.
            try {
                // The attached view's parent is the Toolbar. A failed cast is caught, so the
                // default insets stay.
                final Toolbar parent = (Toolbar) v.getParent();
                parent.setPadding(0, 0, 0, 0);
                parent.setContentInsetsAbsolute(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ImageView imgBack = (ImageView) v.findViewById(R.id.imgBack);
            imgBack.setColorFilter(colorUtil.getHeaderFg());

            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // The right icon does nothing by itself. onSortClicked picks an action from the
            // callback type stored by setRightIcon.
            ImageView imgSort = (ImageView) v.findViewById(R.id.imgSort);
            imgSort.setColorFilter(colorUtil.getHeaderFg());
            imgSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSortClicked();
                }
            });

            // Uses the same header colour as the status bar below, so the bar and the status bar
            // read as one strip.
            v.findViewById(R.id.rlNavigationBarWrapper).setBackgroundColor(colorUtil.getHeaderBg());

            tvAppTitle = (MpTextView) v.findViewById(R.id.TvAppTitle);

            final MpTextView tvRight = (MpTextView) v.findViewById(R.id.tvRightTextButton);
            tvRight.setTextColor(colorUtil.getHeaderFg());
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightItemClicked();
                }
            });

            // Styling the status bar for Lollipop and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The status bar colour only takes effect when the window draws the system bar
                    // backgrounds, so the flag is added first.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().setStatusBarColor(colorUtil.getHeaderBg());
                    getWindow().getDecorView().setSystemUiVisibility(colorUtil.getSystemUiFlags());
                }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an empty String falls back to intent extras, and "name" wins over "title" when both
     * exist: setTitle("") with title "A" and name "B" shows "B". A null, empty or whitespace-only
     * result leaves the toolbar text as it was. An empty CharSequence that is not a String does
     * not match the fallback.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        try {
            if ("".equals(title)) {
                if (getIntent().hasExtra("title")) title = getIntent().getStringExtra("title");
                if (getIntent().hasExtra("name")) title = getIntent().getStringExtra("name");
            }
            if (title != null && tvAppTitle != null && tvAppTitle != null && !title.toString().trim().equals("")) {
                tvAppTitle.setText(title.toString());
                tvAppTitle.setVisibility(View.VISIBLE);
                tvAppTitle.setTextColor(colorUtil.getHeaderFg());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looked up in the activity layout, not in the bar. Layouts without pageTitleLL are skipped.
     */
    public void hideTitle() {
        if (findViewById(R.id.pageTitleLL) != null) {
            findViewById(R.id.pageTitleLL).setVisibility(View.GONE);
        }
    }

    public void showTitle() {
        if (findViewById(R.id.pageTitleLL) != null) {
            findViewById(R.id.pageTitleLL).setVisibility(View.VISIBLE);
        }
    }

    public void hideRightIcon() {
        if (findViewById(R.id.imgSort) != null)
            findViewById(R.id.imgSort).setVisibility(View.GONE);
    }

    public void showRightIcon() {
        if (findViewById(R.id.imgSort) != null)
            findViewById(R.id.imgSort).setVisibility(View.VISIBLE);
    }

    private SmNavigationActivity.RightActionListener mCallback;

    /**
     * The callback is only checked for its type in onSortClicked and is never called.
     */
    public void setRightIcon(SmNavigationActivity.RightActionListener callback, int drawable) {
        mCallback = callback;
        ((ImageView) findViewById(R.id.imgSort)).setImageResource(drawable);
    }

    public void hideRightItem() {
        if (findViewById(R.id.tvRightTextButton) != null)
            findViewById(R.id.tvRightTextButton).setVisibility(View.GONE);
    }

    public void showRightItem() {
        if (findViewById(R.id.tvRightTextButton) != null)
            findViewById(R.id.tvRightTextButton).setVisibility(View.VISIBLE);
    }

    public void setRightTextButton(String text) {
        if (findViewById(R.id.tvRightTextButton) != null) {
            ((MpTextView) findViewById(R.id.tvRightTextButton)).setText(text);
        }
    }

    /**
     * Acts only when the custom bar exists. TitledFragment passes false on resume to show the
     * button.
     */
    public void hideBackButton(Boolean hide) {
        if (getSupportActionBar() != null && getSupportActionBar().getCustomView() != null) {
            View action_bar_view = getSupportActionBar().getCustomView();
            View imgBack = action_bar_view.findViewById(R.id.imgBack);
            if (imgBack != null) {
                if (hide)
                    imgBack.setVisibility(View.GONE);
                else
                    imgBack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With an empty back stack the default back action runs, and any exception is logged.
     * Otherwise titles are restored before the pop: the ArticlesFragment title, the page title
     * block, and the notifications title when the announcement details fragment is visible.
     * popBackStackImmediate then pops synchronously.
     */
    @Override
    public void onBackPressed() {
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (getSupportFragmentManager().findFragmentByTag("ArticlesFragment") instanceof ArticlesFragment) {
                ((ArticlesFragment) getSupportFragmentManager().findFragmentByTag("ArticlesFragment")).showTitle();
            }
            if (findViewById(R.id.pageTitleLL) != null) {
                findViewById(R.id.pageTitleLL).setVisibility(View.VISIBLE);
            }
            if (getSupportFragmentManager().findFragmentByTag("ANNOUNCEMENT_DETAILS_FRAGMENT") != null && getSupportFragmentManager().findFragmentByTag("ANNOUNCEMENT_DETAILS_FRAGMENT").isVisible()) {
                tvAppTitle.setText(R.string.notifications);
            }

            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Acts on the fragment currently in activity_mainframe, cast to the type of the stored
     * callback. A discussion room opens its sort dialog and an agenda list opens its search. Any
     * other callback, or none, does nothing.
     */
    public void onSortClicked() {
        if (mCallback instanceof DiscussionRoomFragment) {
            final DiscussionRoomFragment discussionRoomFragment = (DiscussionRoomFragment) getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (discussionRoomFragment != null)
                discussionRoomFragment.showSortDialog();
        } else if (mCallback instanceof AgendaListFragment) {
            final AgendaListFragment agendaListFragment = (AgendaListFragment) getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
            if (agendaListFragment != null)
                agendaListFragment.onSearchClicked();
        }
    }

    /**
     * The text button always targets activity_mainframe as a PostCanvasFragment. An empty
     * container does nothing.
     */
    public void onRightItemClicked() {
        final PostCanvasFragment postCanvasFragment = (PostCanvasFragment) getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        if (postCanvasFragment != null)
            postCanvasFragment.onPostClicked();

    }

    /*
     * Close the soft keyboard when touch on anything else other than EditText
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only on ACTION_DOWN, and only when an EditText has focus. A touch outside its global
        // visible rectangle clears focus and hides the keyboard, and the event is still dispatched
        // normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called at the end of onCreate, after the toolbar and theme are set up.
     */
    protected abstract void init(Bundle savedInstanceState);

}
