/*
 * Confirmation screen shown after either a sign-up or a password request, chosen by the isSignUp
 * argument. onCreateView binds the views, reads the arguments, fills in text and images from them,
 * then applies theme colours. Filling the content must follow the argument read, because it
 * branches on isSignUp and the email. For a password request, the description appends the email in
 * bold and the button opens an email app. For sign-up, it shows a welcome text and the button
 * moves to the featured screen.
 */
package com.wellatia.main.v7_mvp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.TypefaceSpan;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class SuccessFragment extends Fragment {

    private Context context;
    private ThemeColors theme;

    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.imgInfo)
    ImageView imgInfo;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvDescription)
    ExpandableTextView tvDescription;
    @BindView(R.id.cbContinue)
    CButton cbContinue;

    private boolean isSignUp = false;
    private String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success, container, false);
        ButterKnife.bind(this, view);
        // Arguments are read before setupContent, which branches on them.
        readArguments();
        setupContent();
        setupTheme();
        return view;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // isSignUp defaults to false, so missing arguments give the password-request variant;
            // email stays null when there is no bundle.
            isSignUp = bundle.getBoolean("isSignUp");
            email = bundle.getString("email", "");
        }
    }

    private void setupContent() {
        imgInfo.setImageResource(isSignUp ? R.drawable.ic_welcome : R.drawable.ic_instructions);
        tvTitle.setText(context.getString(isSignUp ? R.string.welcome : R.string.instructions));

        String message = context.getString(R.string.password_reset_success);
        SpannableStringBuilder sb = new SpannableStringBuilder(message + " " + email + ".");

        if (sb.toString().trim().length() > message.trim().length()) {
            sb.setSpan(new TypefaceSpan(TypefaceUtils.getTypeface("regular")), 0, message.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            sb.setSpan(new TypefaceSpan(TypefaceUtils.getTypeface("bold")), message.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The styled builder is used only in the password-request case.
        tvDescription.setText(isSignUp ? context.getString(R.string.signup_success) : sb);
        cbContinue.setText(isSignUp ? context.getString(R.string.event_enter) : context.getString(R.string.open_email));
    }

    private void setupTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyNeutral400(tvTitle);
        theme.applyNeutral500(tvDescription);
        ((GradientDrawable)cbContinue.getBackground()).setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        cbContinue.setTextColor(theme.getButtonFg());
    }

    @OnClick
    public void onContinueClicked() {
        // Sign-up replaces container_landing with FeaturedFragment without adding a back-stack
        // entry.
        if (isSignUp) {
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_landing, new FeaturedFragment(), "TAG_FEATURED")
                .commit();
        } else {
            // Pops this screen first, then opens an email app only if one resolves; with none
            // installed, the user simply returns to the previous screen.
            if (getActivity() != null)
                getActivity().getSupportFragmentManager().popBackStack();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_APP_EMAIL);
            if (intent.resolveActivity(getActivity().getPackageManager()) != null)
                getActivity().startActivity(intent);
        }
    }
}
