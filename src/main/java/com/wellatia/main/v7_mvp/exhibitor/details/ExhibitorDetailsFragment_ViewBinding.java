/*
 * Connects ExhibitorDetailsFragment's annotated fields and click methods to the inflated layout.
 * The constructor looks up each id in the source view, casts it to the field's type and assigns it
 * straight into the fragment's package-visible fields. It also attaches debouncing click listeners
 * that call the three social click methods. unbind reverses this: it nulls every field and
 * detaches the listeners, and it may run only once per binding.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class ExhibitorDetailsFragment_ViewBinding implements Unbinder
{
    /**
     * Non-null while bound; unbind clears it and uses the null to detect a second call.
     */
    private ExhibitorDetailsFragment target;

    /**
     * The three clickable views are held separately so unbind can remove their listeners after the
     * fragment's fields are nulled.
     */
    private View facebookView;
    private View twitterView;
    private View linkedInView;

    /**
     * Each lookup throws with the quoted description if the id is missing from the layout or the
     * view has the wrong type, so the layout and the fields must stay in step.
     */
    public ExhibitorDetailsFragment_ViewBinding(final ExhibitorDetailsFragment target, View source)
    {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);

        target.tvBoothNumber = Utils.findRequiredViewAsType(source, R.id.tvBoothNumber, "field 'tvBoothNumber'", MpTextView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);

        target.flMap = Utils.findRequiredViewAsType(source, R.id.flMap, "field 'flMap'", FlowLayout.class);

        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", WebTextView.class);

        target.llContactInformation = Utils.findRequiredViewAsType(source, R.id.llContactInformation, "field 'llContactInformation'", LinearLayout.class);

        target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);

        target.llTel = Utils.findRequiredViewAsType(source, R.id.llTel, "field 'llTel'", LinearLayout.class);

        target.llAdd = Utils.findRequiredViewAsType(source, R.id.llAdd, "field 'llAdd'", LinearLayout.class);

        target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tvContactInformation, "field 'tvContactInformation'", MpTextView.class);

        target.tvSocialMedia = Utils.findRequiredViewAsType(source, R.id.tvSocialMedia, "field 'tvSocialMedia'", MpTextView.class);

        target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tvProducts, "field 'tvProducts'", MpTextView.class);

        target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tvEmailLabel, "field 'tvEmailLabel'", MpTextView.class);

        target.tvTelLabel = Utils.findRequiredViewAsType(source, R.id.tvTelLabel, "field 'tvTelLabel'", MpTextView.class);

        target.tvAddLabel = Utils.findRequiredViewAsType(source, R.id.tvAddLabel, "field 'tvAddLabel'", MpTextView.class);

        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", MpTextView.class);

        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", MpTextView.class);

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", MpTextView.class);

        target.llProducts = Utils.findRequiredViewAsType(source, R.id.llProducts, "field 'llProducts'", LinearLayout.class);

        target.flProducts = Utils.findRequiredViewAsType(source, R.id.flProducts, "field 'flProducts'", FlowLayout.class);

        View view;

        // The three social icons are found once, then cast into the field and also given a click
        // listener. That is why the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.imgFacebook, "field 'imgFacebook' and method 'onFacebookClicked'");
        target.imgFacebook = Utils.castView(view, R.id.imgFacebook, "field 'imgFacebook'", ImageView.class);
        facebookView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so rapid taps open one external app rather than several.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onFacebookClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgLinkedin, "field 'imgLinkedIn' and method 'onLinkedInClicked'");
        target.imgLinkedIn = Utils.castView(view, R.id.imgLinkedin, "field 'imgLinkedIn'", ImageView.class);
        linkedInView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onLinkedInClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgTwitter, "field 'imgTwitter' and method 'onTwitterClicked'");
        target.imgTwitter = Utils.castView(view, R.id.imgTwitter, "field 'imgTwitter'", ImageView.class);
        twitterView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onTwitterClicked();
            }
        });

        target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);

        target.llSocialMedia = Utils.findRequiredViewAsType(source, R.id.llSocialMedia, "field 'llSocialMedia'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        ExhibitorDetailsFragment target = this.target;

        // Calling unbind a second time is treated as an error instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target reference is cleared first, so the binding no longer holds the fragment even
        // while the fields below are reset.
        this.target = null;

        target.imgLogo = null;
        target.tvBoothNumber = null;
        target.tvName = null;
        target.flMap = null;
        target.tvDescription = null;
        target.llContactInformation = null;
        target.llEmail = null;
        target.llTel = null;
        target.llAdd = null;
        target.tvContactInformation = null;
        target.tvSocialMedia = null;
        target.tvProducts = null;
        target.tvEmailLabel = null;
        target.tvTelLabel = null;
        target.tvAddLabel = null;
        target.tvEmail = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.llProducts = null;
        target.flProducts = null;
        target.imgFacebook = null;
        target.imgLinkedIn = null;
        target.imgTwitter = null;
        target.rlDetails = null;
        target.root = null;
        target.llSocialMedia = null;

        // Removing the listeners breaks their anonymous classes' references back to the fragment.
        facebookView.setOnClickListener(null);
        facebookView = null;
        linkedInView.setOnClickListener(null);
        linkedInView = null;
        twitterView.setOnClickListener(null);
        twitterView = null;
    }
}
