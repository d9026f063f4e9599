/*
 * Shows one exhibitor's logo, booth, name and HTML description in a dialog, with taps to close it
 * or open the full profile. The constructor builds and binds the layout, then asks the presenter
 * to load the record. The observer's onNext stores the record in the exhibitor field, and
 * onComplete fills the views from that field, so the views are populated only after the stream
 * completes. An error is only logged, and the views keep their layout defaults.
 */
package com.wellatia.main.v7_mvp.exhibitor.popup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Objects;

public class ExhibitorPopUpDialog extends Dialog implements ExhibitorPopUpContract.ExhibitorPopUpView {

    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvBoothNumber)
    MpTextView tvBoothNumber;
    @BindView(R.id.tvName)
    MpTextView tvName;
    @BindView(R.id.tvDescription)
    MpTextView tvDescription;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.clDetailsWrapper)
    ConstraintLayout clDetailsWrapper;
    @BindView(R.id.rlDetails)
    RelativeLayout rlDetails;
    @BindView(R.id.tvViewProfile)
    MpTextView tvViewProfile;

    /**
     * Set only by the load observer's onNext; populateDetails reads it and requires it to be
     * non-null.
     */
    private CDExhibitor exhibitor;
    private ExhibitorPopUpContract.ExhibitorPopUpPresenter presenter;
    private int exhibitorId;
    private ImageLoader imageLoader;
    private Context context;


    /**
     * Views are built in the constructor rather than in onCreate, so the bound fields exist when
     * the load result arrives. The presenter delivers that result on the main thread.
     */
    public ExhibitorPopUpDialog(Context context, int exhibitorId) {
        super(context, R.style.CustomDialog80Theme);
        this.context = context;
        this.exhibitorId = exhibitorId;
        imageLoader = ServiceLocator.getImageLoader();
        setupViews();
        presenter = new ExhibitorPopUpPresenterImpl(context);
        // Raw Observer: values arrive as Object and are cast to CDExhibitor in onNext.
        presenter.loadExhibitor(exhibitorId, new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                setExhibitor((CDExhibitor) o);
            }

            public void setExhibitor(CDExhibitor record) {
                exhibitor = record;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Rendering waits for completion rather than onNext, so it runs once, with the
                // last record delivered.
                populateDetails();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);    
    }

    public void setupViews() {
        // A transparent window background means only the inflated layout's own drawing shows, not
        // a default dialog panel.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_exhibitor_preview);
        // Binding must follow setContentView because it looks up the views by id inside the
        // dialog's content.
        ButterKnife.bind(this);
        //Apply all color codes to injected views
        ThemeColors colorUtil = ServiceLocator.getThemeColors();
        colorUtil.applyBgColor(llRoot,tvTitle);
        colorUtil.applyFgColor(clDetailsWrapper,tvViewProfile);
        colorUtil.applyInfoColor(tvViewProfile);
        colorUtil.applyNeutral300(tvDescription);
        colorUtil.applyNeutral400(tvBoothNumber);
        colorUtil.applyNeutral500(tvTitle,ivClose,tvName);
    }

    public void populateDetails() {

        // A null or empty logo URL hides the image view entirely instead of leaving an empty box.
        if (exhibitor.getLogo() == null || exhibitor.getLogo().equalsIgnoreCase("")) {
            imgLogo.setVisibility(View.GONE);
        } else {

            imageLoader.loadImageWithOptions(exhibitor.getName() + " " + exhibitor.getLastName(), exhibitor.getLogo(), imgLogo, 3, true);
        }
        tvBoothNumber.setText(exhibitor.getBoothName());
        tvName.setText(exhibitor.getName() + " " + exhibitor.getLastName());
        // API 24 and later take a flags argument, and this option makes the parser honour CSS
        // color styles in the description; older versions fall back to the one-argument form.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
            tvDescription.setText(Html.fromHtml(exhibitor.getDescription(), Html.FROM_HTML_OPTION_USE_CSS_COLORS), TextView.BufferType.SPANNABLE);
        } else {
            tvDescription.setText(Html.fromHtml(exhibitor.getDescription()), TextView.BufferType.SPANNABLE);
        }
    }

    @OnClick(R.id.tvViewProfile)
    public void onViewProfileClicked() {
        // If starting the activity throws, dismiss is skipped and the dialog stays open; the error
        // is only logged.
        try {
            Intent intent = new Intent(context, ExhibitorDetailsActivity.class);
            // Passes the id given to the constructor, not the loaded record, so this works even
            // before loading finishes.
            intent.putExtra("id", exhibitorId);
            context.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivClose)
    public void closeDialog() {
        dismiss();
    }

}
