/*
 * Shows the name card of one scanned person, taken from a V7InstanceUser passed as the "profile"
 * extra; the screen finishes at once if none is given. init binds the views, applies theme colors
 * and then fills the views from the profile. Empty fields are hidden, and the business card image
 * appears only when it has a path. Tapping the email or the phone text hands off to a mail app or
 * to the dialer.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Shows the name card of a person the user scanned: photo, name, title, company,
 * contact details and business card.
 */
public class ViewNameCardActivity extends ToolbarActivity {

    private V7InstanceUser profile;

    private View root;
    private ImageView imgProfile;
    private ImageView imgBusinessCard;
    private MpTextView tvName;
    private MpTextView tvTitle;
    private MpTextView tvCompany;
    private MpTextView tvEmail;
    private MpTextView tvPhone;

    @Override
    protected void init(Bundle savedInstanceState) {
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_view_name_card);

        // The profile must be a Parcelable under the "profile" key. Without it the screen closes
        // before any view is looked up.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            profile = extras.getParcelable("profile");
        }
        if (profile == null) {
            finish();
            return;
        }

        root = findViewById(R.id.root);
        imgProfile = findViewById(R.id.imgProfile);
        imgBusinessCard = findViewById(R.id.imgBusinessCard);
        tvName = findViewById(R.id.tvName);
        tvTitle = findViewById(R.id.tvTitle);
        tvCompany = findViewById(R.id.tvCompany);
        tvEmail = findViewById(R.id.tvEmail);
        tvPhone = findViewById(R.id.tvPhone);

        applyTheme();
        showProfile();
    }

    private void applyTheme() {
        ThemeColors theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyNeutral500(tvName);
        theme.applyNeutral400(tvTitle);
        theme.applyNeutral300(tvCompany);
        theme.applyInfoColor(tvEmail, tvPhone);
    }

    private void showProfile() {
        String name = profile.getFullName();
        // Falls back to first and last name when no full name is given, applying safeText to each
        // part before joining.
        if (TextUtils.isEmpty(name)) {
            name = AppUtils.safeText(profile.getFirstName()) + " " + AppUtils.safeText(profile.getLastName());
        }

        // The name is trimmed here so a missing part leaves no stray space; for example, "Jane"
        // plus an empty last name shows "Jane".
        AppUtils.setActivityTitle(this, name.trim());
        tvName.setText(name.trim());
        setText(tvTitle, profile.getTitle());
        setText(tvCompany, profile.getCompany());
        setText(tvEmail, profile.getEmail());
        setText(tvPhone, profile.getPhoneNumber());

        ImageLoader imageLoader = ServiceLocator.getImageLoader();
        imageLoader.loadImage(name.trim(), profile.getPhotoPath(), imgProfile, 4);

        // An empty or null path hides the card image and frees its space.
        if (TextUtils.isEmpty(profile.getBusinessCardPath())) {
            imgBusinessCard.setVisibility(View.GONE);
        } else {
            imgBusinessCard.setVisibility(View.VISIBLE);
            ImageLoader.loadImageSimple(this, profile.getBusinessCardPath(), imgBusinessCard);
        }

        // Listeners are set even on hidden fields, but views that are GONE receive no taps.
        tvEmail.setOnClickListener(v -> sendEmail());
        tvPhone.setOnClickListener(v -> callPhone());
    }

    private void setText(MpTextView view, String text) {
        view.setText(text);
        // Empty or null text hides the view entirely, so absent details take up no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void sendEmail() {
        // The address goes in the mailto URI. If no mail app is present the start throws, and the
        // exception is caught and only printed.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + profile.getEmail()));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, profile.getEmail());
        try {
            startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callPhone() {
        try {
            // Removes dashes and spaces before dialling, so "555 12-34" becomes "5551234". A null
            // number throws here and shows the no-app message.
            String phoneNumber = profile.getPhoneNumber().replace("-", "").replace(" ", "");
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
        } catch (Exception e) {
            AppUtils.showMessage(getString(R.string.error_message_noapps_operation));
            e.printStackTrace();
        }
    }
}
