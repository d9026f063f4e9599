/*
 * Shows one exhibitor's details screen. onCreateView binds the views, builds the presenter, reads
 * the exhibitor id from the arguments and applies theme colours, then starts three presenter
 * loads: the exhibitor, its booth maps and its product names. Each load's Observer stores the
 * emitted value in a field in onNext and renders that field in onComplete, so rendering depends on
 * onNext having run first. The rendered exhibitor fields decide which contact and social rows are
 * visible, and click handlers open email, the dialer, the map screen or social apps. Load errors
 * are only printed.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.state.EventKind;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.FloorplanLayout;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.RoundedButton;
import com.wellatia.main.shared.view.RoundedTextView;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;

/**
 * The View2 methods near the end (loading dialog, network error, toast) are the contract side of
 * this view; everything else is driven from onCreateView.
 */
public class ExhibitorDetailsFragment extends TitledFragment implements ExhibitorDetailsContract.View2
{
    /**
     * Created in initHelpers, so showLoading and hideLoading must not be called before
     * onCreateView has run.
     */
    private CustomTextLoadingDialog loadingDialog;

    @BindView(R.id.imgLogo)
    ImageView imgLogo;

    @BindView(R.id.tvBoothNumber)
    MpTextView tvBoothNumber;

    @BindView(R.id.tvName)
    MpTextView tvName;

    @BindView(R.id.flMap)
    FlowLayout flMap;

    @BindView(R.id.tvDescription)
    WebTextView tvDescription;

    @BindView(R.id.llContactInformation)
    LinearLayout llContactInformation;

    @BindView(R.id.llEmail)
    LinearLayout llEmail;

    @BindView(R.id.llTel)
    LinearLayout llTel;

    @BindView(R.id.llAdd)
    LinearLayout llAdd;

    @BindView(R.id.tvContactInformation)
    MpTextView tvContactInformation;

    @BindView(R.id.tvSocialMedia)
    MpTextView tvSocialMedia;

    @BindView(R.id.tvProducts)
    MpTextView tvProducts;

    @BindView(R.id.tvEmailLabel)
    MpTextView tvEmailLabel;

    @BindView(R.id.tvTelLabel)
    MpTextView tvTelLabel;

    @BindView(R.id.tvAddLabel)
    MpTextView tvAddLabel;

    @BindView(R.id.tvEmail)
    MpTextView tvEmail;

    @BindView(R.id.tvTel)
    MpTextView tvTel;

    @BindView(R.id.tvAddress)
    MpTextView tvAddress;

    @BindView(R.id.llProducts)
    LinearLayout llProducts;

    @BindView(R.id.flProducts)
    FlowLayout flProducts;

    @BindView(R.id.imgFacebook)
    ImageView imgFacebook;

    @BindView(R.id.imgLinkedin)
    ImageView imgLinkedIn;

    @BindView(R.id.imgTwitter)
    ImageView imgTwitter;

    @BindView(R.id.rlDetails)
    RelativeLayout rlDetails;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.llSocialMedia)
    LinearLayout llSocialMedia;

    /**
     * Captured in onAttach, which precedes onCreateView in the fragment lifecycle. It is used to
     * build the presenter, the dialog and the buttons and chips added at runtime.
     */
    private Context context;
    private ThemeColors themeColors;

    /**
     * Stores the id under the key "id", the same key readArguments reads back; newInstance(42)
     * gives exhibitorId 42.
     */
    public static ExhibitorDetailsFragment newInstance(int id)
    {
        ExhibitorDetailsFragment fragment = new ExhibitorDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Logs the simple class name "ExhibitorDetailsFragment" as a transaction event each time
        // the fragment is created.
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_exhibitor_details, container, false);
        ButterKnife.bind(this, root);

        // The presenter must exist, and readArguments must have set exhibitorId, before the three
        // load calls below use them.
        presenter = new ExhibitorDetailsPresenter(context);
        readArguments();

        // populateExhibitor reads imageLoader and themeColors, which are set here, so this call
        // comes before the loads start.
        initHelpers();
        loadExhibitor();
        loadBoothMaps();
        loadProductNames();

        return root;
    }

    public void readArguments()
    {
        Bundle arguments = getArguments();

        // With no arguments the host activity is finished, but exhibitorId keeps its default of 0
        // and onCreateView still starts the loads with it.
        if (arguments != null)
        {
            exhibitorId = arguments.getInt("id", 0);
        }
        else
        {
            if (getActivity() != null) getActivity().finish();
        }
    }

    private void loadBoothMaps()
    {
        // showBoothMaps reads the list that onNext stored, so it relies on onNext having delivered
        // a list before completion.
        presenter.loadBoothMaps(exhibitorId, new Observer<List<FloorplanLayout>>()
        {
            @Override
            public void onNext(List<FloorplanLayout> floorplanLayouts)
            {
                setBoothMaps(floorplanLayouts);
            }

            @Override
            public void onError(Throwable e)
            {
                // The error is only printed, so the map row keeps its layout-defined visibility.
                e.printStackTrace();
            }

            @Override
            public void onComplete()
            {
                showBoothMaps();
            }

            @Override
            public void onSubscribe(Disposable disposable)
            {
            }
        });
    }

    private void loadExhibitor()
    {
        presenter.loadBooth(exhibitorId, new Observer<CDExhibitor>()
        {
            @Override
            public void onNext(CDExhibitor exhibitor)
            {
                setExhibitor(exhibitor);
            }

            @Override
            public void onError(Throwable e)
            {
                // On error populateExhibitor never runs, and the views keep their inflated
                // contents.
                e.printStackTrace();
            }

            @Override
            public void onComplete()
            {
                populateExhibitor();
            }

            @Override
            public void onSubscribe(Disposable disposable)
            {
            }
        });
    }

    private void loadProductNames()
    {
        presenter.loadProductNames(exhibitorId, new Observer<List<String>>()
        {
            @Override
            public void onNext(List<String> productNames)
            {
                setProductNames(productNames);
            }

            @Override
            public void onError(Throwable e)
            {
                // On error showProductNames never runs, so llProducts keeps its layout-defined
                // visibility.
                e.printStackTrace();
            }

            @Override
            public void onComplete()
            {
                showProductNames();
            }

            @Override
            public void onSubscribe(Disposable disposable)
            {
            }
        });
    }

    public void initHelpers()
    {
        loadingDialog = new CustomTextLoadingDialog(context, getString(R.string.loading));
        themeColors = ServiceLocator.getThemeColors();
        imageLoader = ServiceLocator.getImageLoader();

        // Labels and names get the darker neutral shade and values the lighter one. Section
        // headers share the root background colour, and containers and the logo take the
        // foreground colour.
        themeColors.applyNeutral500(tvName, tvContactInformation, tvEmailLabel, tvTelLabel, tvAddLabel, tvSocialMedia, tvProducts);
        themeColors.applyNeutral400(tvBoothNumber,tvEmail, tvTel, tvAddress);
        themeColors.applyBgColor(root, tvContactInformation, tvSocialMedia, tvProducts);
        themeColors.applyFgColor(rlDetails, llContactInformation, llContactInformation, llProducts, llSocialMedia, imgLogo);
    }

    public void populateExhibitor()
    {
        // The title bar is set through the navigation activity only when it hosts this fragment;
        // the plain activity title is set for any host.
        if(getActivity() instanceof SmNavigationActivity)
        {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
            ((SmNavigationActivity) getActivity()).showTitleView();
            ((SmNavigationActivity) getActivity()).setActionBarTitle(exhibitor.getName());
        }
        if(getActivity() != null)
        {
            getActivity().setTitle(exhibitor.getName());
        }
        // The first argument is the exhibitor's name and last name joined by one space.
        imageLoader.loadImageWithOptions(exhibitor.getName()+" "+exhibitor.getLastName(), exhibitor.getLogo(), imgLogo, 4, true);

        tvBoothNumber.setText(exhibitor.getBoothName());
        tvName.setText(exhibitor.getName());

        // The description is styled before its HTML text is set; the neutral colour is passed as a
        // hex string.
        tvDescription.putColor(themeColors.toHexString(themeColors.getNeutral400()));
        tvDescription.setFontFamily("regular");
        tvDescription.setLineSpacing(1.0F);
        tvDescription.setTextSize(14);
        tvDescription.setText(AppUtils.toHtml(exhibitor.getDescription()));
        // The getters are called with isEmpty directly, so every exhibitor field read here is
        // expected to be non-null.
        tvDescription.setVisibility(exhibitor.getDescription().isEmpty() ? View.GONE : View.VISIBLE);

        // The contact card is hidden only when all six fields are empty. For example, an exhibitor
        // with just a Twitter value keeps the card visible while the email, phone and address rows
        // are hidden.
        llContactInformation.setVisibility(exhibitor.getEmail().isEmpty()
                && exhibitor.getContactNumber().isEmpty()
                && exhibitor.getAddress().isEmpty()
                && exhibitor.getFacebook().isEmpty()
                && exhibitor.getLinkedIn().isEmpty()
                && exhibitor.getTwitter().isEmpty() ? View.GONE : View.VISIBLE);

        llEmail.setVisibility(exhibitor.getEmail().isEmpty() ? View.GONE: View.VISIBLE);
        llTel.setVisibility(exhibitor.getContactNumber().isEmpty() ? View.GONE: View.VISIBLE);
        llAdd.setVisibility(exhibitor.getAddress().isEmpty() ? View.GONE: View.VISIBLE);

        // Text, info colour and click listener are set only for non-empty values; rows with empty
        // values are already hidden above.
        if(!exhibitor.getEmail().isEmpty())
        {
            tvEmail.setText(exhibitor.getEmail()+"");
            themeColors.applyInfoColor(tvEmail);
            tvEmail.setOnClickListener(this::sendEmail);
        }

        if(!exhibitor.getContactNumber().isEmpty())
        {
            tvTel.setText(exhibitor.getContactNumber());
            themeColors.applyInfoColor(tvTel);
            tvTel.setOnClickListener(this::dialTel);
        }

        if(!exhibitor.getAddress().isEmpty())
        {
            tvAddress.setText(exhibitor.getAddress()+"");
        }

        // The social row is shown when any of the three links is set, and each icon is then shown
        // or hidden on its own.
        llSocialMedia.setVisibility(exhibitor.getFacebook().isEmpty()
                && exhibitor.getLinkedIn().isEmpty()
                && exhibitor.getTwitter().isEmpty() ? View.GONE : View.VISIBLE);

        imgFacebook.setVisibility(exhibitor.getFacebook().isEmpty() ? View.GONE: View.VISIBLE);
        imgLinkedIn.setVisibility(exhibitor.getLinkedIn().isEmpty() ? View.GONE: View.VISIBLE);
        imgTwitter.setVisibility(exhibitor.getTwitter().isEmpty() ? View.GONE: View.VISIBLE);
    }

    /**
     * Builds a mailto URI from the stored address and also passes the same address as EXTRA_EMAIL.
     */
    private void sendEmail(View view)
    {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"+exhibitor.getEmail()));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, exhibitor.getEmail());
        startActivity(emailIntent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    private void dialTel(View view)
    {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + exhibitor.getContactNumber()));
        startActivity(phoneIntent);
    }

    private void showBoothMaps()
    {
        // flMap is made visible only when at least one floor plan came back.
        if(boothMaps.size() > 0)
        {
            flMap.setVisibility(View.VISIBLE);
            for (FloorplanLayout boothMap : boothMaps)
            {
                // One button per floor plan, labelled with the floor plan's name. A 5dp top and
                // right margin spaces the buttons as the FlowLayout wraps them.
                RoundedButton specialFunction = new RoundedButton(context);
                specialFunction.setText(boothMap.getFloorplan().getName());
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F), 0);
                specialFunction.setLayoutParams(layoutParams);

                // The lambda captures this loop's boothMap, so each button opens its own floor
                // plan.
                specialFunction.setOnClickListener(view -> openBoothMap(boothMap, view));
                flMap.addView(specialFunction);
            }
        }
    }

    private void openBoothMap(FloorplanLayout floorplan, View view)
    {
        // The booth id is taken from the layout's markers and passed under the key "boothid"; the
        // activity is started through the stored context.
        Intent intent = new Intent(context, ExhibitorMapActivity.class);
        intent.putExtra("boothid", floorplan.getMarkers().getBoothId());
        context.startActivity(intent);
    }

    private void showProductNames()
    {
        // The products section is shown only when the list has at least one name.
        if(productNames.size() > 0)
        {
            llProducts.setVisibility(View.VISIBLE);
            for (String product : productNames)
            {
                // Each product becomes a chip with 10dp horizontal and 5dp vertical padding and
                // the same margins as the map buttons.
                RoundedTextView specialFunction = new RoundedTextView(context);
                specialFunction.setText(product);
                FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0,AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F), 0);
                specialFunction.setLayoutParams(layoutParams);
                specialFunction.setPadding(AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F),AppUtils.dpToPx(10.0F), AppUtils.dpToPx(5.0F));
                flProducts.addView(specialFunction);
            }
        }
    }

    @Override
    public void showLoading()
    {
        // The isAdded check keeps the dialog from showing once the fragment is detached, and the
        // isShowing check means repeated calls leave a single dialog on screen.
        if(isAdded() && !loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading()
    {
        if(loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError()
    {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int message)
    {
        AppUtils.showToast(message);
    }

    @OnClick(R.id.imgFacebook)
    public void onFacebookClicked()
    {
        String page = exhibitor.getFacebook();
        try
        {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/".concat(page))));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
        }
    }

    @OnClick(R.id.imgLinkedin)
    public void onLinkedInClicked()
    {
        // Opens the stored value as a URI; if startActivity throws, the exception is only printed
        // and nothing opens.
        try
        {
            String uri = exhibitor.getLinkedIn();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imgTwitter)
    public void onTwitterClicked()
    {
        String url = exhibitor.getTwitter();
        String username = "";

        try
        {
            String[] parts = url.split("twitter.com/");

            // The part after "twitter.com/" is the user name or id.
            if (parts.length == 2) {
                username = parts[1];
            }
            boolean digitsOnly = username.matches("[0-9]+");

            Uri uri;
            if (digitsOnly)
            {
                uri = Uri.parse("twitter://user?user_id=" + username);
            }
            else
            {
                uri = Uri.parse("twitter://user?screen_name=" + username);
            }

            if(getActivity() != null)
                startActivity(getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0).applicationInfo.enabled ?
                        new Intent(Intent.ACTION_VIEW, uri) : new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // throws an exception when Twitter isn't installed.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public String getTitle()
    {
        // Returns null; the visible title is set from the exhibitor's name in populateExhibitor.
        return null;
    }

    //MVP
    private ExhibitorDetailsContract.Presenter presenter;
    /**
     * Stays 0 until readArguments finds arguments.
     */
    private int exhibitorId;
    /**
     * Null until the loadBooth observer's onNext runs. populateExhibitor and every click handler
     * dereference it, so they expect it to be loaded.
     */
    private CDExhibitor exhibitor;
    private List<FloorplanLayout> boothMaps;
    private List<String> productNames;
    private ImageLoader imageLoader;

    /**
     * Stores the exhibitor emitted by onNext for populateExhibitor, which runs in onComplete.
     */
    private void setExhibitor(CDExhibitor exhibitor)
    {
        this.exhibitor = exhibitor;
    }

    /**
     * Stores the floor plans emitted by onNext for showBoothMaps, which runs in onComplete.
     */
    private void setBoothMaps(List<FloorplanLayout> boothMaps)
    {
        this.boothMaps = boothMaps;
    }

    /**
     * Stores the product names emitted by onNext for showProductNames, which runs in onComplete.
     */
    private void setProductNames(List<String> productNames)
    {
        this.productNames = productNames;
    }
}
