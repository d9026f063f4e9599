/*
 * Shows a floorplan image that can be zoomed and panned, draws booth hotspots over it, and routes
 * a tap on a booth to that booth's content. onCreateView builds FloorplanPresenterImpl and calls
 * start, which pulls the floorplan id from the arguments, loads the floorplan row, then calls
 * onVisible to load booths, fetch the image and attach the zoom handler. Once Glide delivers the
 * image, a delayed task repaints it with hotspots into a new bitmap. Taps are matched against the
 * same booth bounds, and the presenter then fills items and exhibitors for the chosen booth.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.LabelRenderer;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.exhibitor.popup.ExhibitorPopUpDialog;
import com.wellatia.main.v7_mvp.floorplan.boothItemList.BoothItemListActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.HashMap;
import java.util.List;

public class FloorplanViewFragment extends TitledFragment implements OnPhotoTapListener, FloorplanContract.FloorplanView {

    @BindView(R.id.floorplan) public ImageView mFloorplanImage;
    private FloorplanContract.FloorplanPresenter presenter;

    private Handler handler;
    /**
     * Maps each handler that the label renderer's async draws post on to its pending runnable, so
     * onDestroyView can cancel them.
     */
    private HashMap<Handler, Runnable> callbacks;
    private Runnable refreshTask;
    private PhotoViewAttacher attacher;
    private LabelRenderer hotspotDrawer;

    private int floorplanId;

    private List<RecordSeventeen> hotspots;
    private List<DetailRecord2> exhibitors;
    private List<RecordTenStrings> items;
    private Room floorplan;
    /**
     * Tap timestamps, cleared to 0 in onResume, in onVisible and at the end of a tap that hits a
     * booth.
     */
    private long tapStartTime = 0;
    private long tapEndTime = 0;
    /**
     * Booth id under the last tap, or -1 when the tap hit no booth; the presenter reads it through
     * getSelectedBoothId.
     */
    private int selectedBoothId;

    /**
     * The id argument is read back by loadFloorplanId when the presenter starts.
     */
    public static FloorplanViewFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        FloorplanViewFragment fragment = new FloorplanViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_floorplan, container, false);
        view.setBackgroundColor(ThemeColors.getInstance().getBg());
        ButterKnife.bind(this, view);
        // initState must precede start, because start leads through onVisible to the image load,
        // whose callback posts on the handler and whose render uses the label renderer.
        initState();
        presenter = new FloorplanPresenterImpl(getContext(), this);
        presenter.start();
        return view;
    }

    private void initState() {
        handler = new Handler();
        refreshTask = new Runnable() {
            @Override
            public void run() {
                showBitmap(renderFloorplan());
            }
        };
        callbacks = new HashMap<>();
        hotspotDrawer = ServiceLocator.getLabelRenderer();
    }

    @Override
    public void loadFloorplanId() {
        floorplanId = getArguments().getInt("id");
    }

    @Override
    public String getTitle() {
        return floorplan == null ? "" : floorplan.getName();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing floorplan row leaves the screen through the activity's back handling instead
        // of showing an empty view.
        if(floorplan == null) {
            getActivity().onBackPressed();
           return;
        }
        tapStartTime = 0;
        tapEndTime = 0;
    }

    // Event Handlers
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // PhotoView passes x and y as fractions of the drawable, from 0 to 1. The tap is matched
        // to a booth, that booth's items and schedule rows are loaded, then a single item opens
        // directly while several open the booth list.
        if(hotspots == null) return;
        if(tapStartTime == 0 && tapEndTime == 0) tapStartTime = System.currentTimeMillis();

        selectedBoothId = -1;

        // Select booth id; booth bounds are stored in thousandths of the image size
        for(RecordSeventeen b : hotspots) {
            // Bounds are strict, and a later booth that also contains the point overrides an
            // earlier one; e.g. Integer4 200 and Integer6 100 accept x only between 0.2 and 0.3.
            if(x < b.getInteger4() / 1000.0 + b.getInteger6() / 1000.0f &&
                    y < b.getInteger5() / 1000.0 + b.getInteger7() / 1000.0f) {
                if(x > b.getInteger4() / 1000.0 && y > b.getInteger5() / 1000.0)
                    selectedBoothId = b.getInteger1();
            }
        }

        if(selectedBoothId == -1) return;
        // Both loads run synchronously through the view's setters, so items and exhibitors
        // describe this booth by the next line.
        presenter.loadBoothItems();
        presenter.loadSchedules();

        // tapStartTime holds a tap time and tapEndTime is normally still 0, so the difference is
        // negative, e.g. 0 minus the start time. The branch then turns on the booth having exactly
        // one item.
        if (tapEndTime - tapStartTime < 0 && items.size() == 1) {
            RecordTenStrings item = items.get(0);
            // Text2 picks the route and Integer3 is the target id. Slides and weblink rebuild the
            // intent with Text1 and the instance id, exhibitor chooses between the list and a
            // popup, and any other type uses the module intent.
            String type = item.getText2();
            int mapId = item.getInteger3();
            Intent intent = ModuleUtils.createModuleIntent(type, mapId);
            if (type.equalsIgnoreCase("slides")) {
                intent = ModuleUtils.createIntent(type, mapId, item.getText1(), AppState.instanceId);
                tapStartTime = 0;
                tapEndTime = System.currentTimeMillis();
                if(intent != null)
                    startActivity(intent);
                else
                    AppUtils.showGenericError();
            } else if (type.equalsIgnoreCase("exhibitor")) {
                // More than one schedule row for the booth sends the user to the list instead of a
                // single exhibitor popup.
                if(exhibitors.size() > 1) {
                    openBoothList();
                } else {
                    new ExhibitorPopUpDialog(getContext(), mapId).show();
                }
            } else if (type.equalsIgnoreCase("weblink")) {
                intent = ModuleUtils.createIntent(type, mapId, item.getText1(), AppState.instanceId);
                // A null weblink intent is ignored without an error message, unlike the slides and
                // default routes.
                if(intent != null)
                    startActivity(intent);
            } else {
                if(intent != null)
                    startActivity(intent);
                else
                    AppUtils.showGenericError();
            }

        } else {
            // Several items open the booth list; a booth with no items does nothing.
            if (items.size() != 0)
                openBoothList();
        }
        // Ends with both timestamps at 0 so the next tap starts fresh.
        if(tapEndTime == 0 && tapStartTime != 0) tapEndTime = System.currentTimeMillis();
        tapStartTime = 0;
        tapEndTime = 0;
    }

    public void openBoothList() {
        Intent intent = new Intent(getContext(), BoothItemListActivity.class);
        // The list screen reads the booth under the key "boothid".
        intent.putExtra("boothid", selectedBoothId);
        startActivity(intent);
    }


    @Override
    public void onVisible() {

        tapStartTime = 0;
        tapEndTime = 0;
        // Runs only while no attacher exists, so later calls just reset the tap timestamps.
        if(attacher == null) {
            presenter.loadBooths();
            loadFloorplanImage();
            setupAttacher();
        }

    }

    private void loadFloorplanImage() {
        if (floorplan == null) return;
        // Returning false from both callbacks lets Glide still put the drawable, or apply its
        // failure handling, in the view itself.
        ImageLoader.loadImageWithListener(getContext(), floorplan.getFilename(), mFloorplanImage, new RequestListener<Drawable>() {
            @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                scheduleHotspotDraw();
                return false;
            }

            @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        });
    }

    private void setupAttacher() {
        attacher = new PhotoViewAttacher(mFloorplanImage);
        attacher.setOnPhotoTapListener(this);
        // Medium zoom is 2.5 and maximum is 10; the view opens already at medium zoom with no
        // animation.
        attacher.setMediumScale(2.5f);
        attacher.setMaximumScale(10.f);
        attacher.setScale(2.5f, false);
    }

    // Hotspot Drawing
    private void scheduleHotspotDraw() {
        if (mFloorplanImage == null) {
            return;
        }
        // Deferring the render gives the loaded drawable time to reach the view, because
        // renderFloorplan reads it back with getDrawable.
        handler.postDelayed(refreshTask, 500);
    }

    private void showBitmap(Bitmap bitmap) {
        mFloorplanImage.setImageBitmap(bitmap);
        attacher.update();
    }

    /**
     * Redraws the current image drawable at its intrinsic size into a new bitmap and paints each
     * hotspot over it. A 1x1 blank bitmap comes back when the fragment is not added, or when the
     * drawable is missing or has no usable size. An exception after the full-size bitmap exists
     * returns what was drawn so far.
     */
    private Bitmap renderFloorplan() {

        Bitmap newBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        try {
            if (isAdded()) {
                Drawable drawable = mFloorplanImage.getDrawable();
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();

                newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(newBitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                Paint linePaint = new Paint();
                linePaint.setColor(Color.parseColor(AppUtils.getConfigString("ipad_brandcolor1")));
                linePaint.setStrokeWidth(AppUtils.dpToPx(3f));
                linePaint.setStyle(Paint.Style.STROKE);

                for (RecordSeventeen b : hotspots) {
                    Paint p = new Paint();
                    // Bounds scale thousandths to pixels, e.g. width 2000, Integer4 250 and
                    // Integer6 100 give left 500 and right 700.
                    float left = (b.getInteger4() / 1000.0f) * width;
                    float top = (b.getInteger5() / 1000.0f) * height;
                    float right = (b.getInteger6() / 1000.0f) * width + left;
                    float bottom = (b.getInteger7() / 1000.0f) * height + top;
                    float scale = 55f;

                    // Text5 picks the shape: star draws through drawArrowAsync, hexagon through
                    // drawTriangleAsync, circle through drawCircleLabel, and anything else as a
                    // rectangle. Text3 is the colour: an empty string passes 0, and any other
                    // value must parse with Color.parseColor or the render stops.
                    if (b.getText5().equalsIgnoreCase("star")) {
                       if (b.getText3().matches(""))
                            callbacks.putAll(hotspotDrawer.drawArrowAsync((left + right) / 2, (top + bottom) / 2, 209, canvas, 0, b.getText6(), scale));
                        else
                            callbacks.putAll(hotspotDrawer.drawArrowAsync((left + right) / 2, (top + bottom) / 2, 209, canvas, Color.parseColor(b.getText3()), b.getText6(), scale));
                    } else if (b.getText5().equalsIgnoreCase("hexagon")) {
                        // The triangle and circle are shifted 10 px left and 5 px up from the
                        // centre; the star is drawn at the exact centre.
                        if (b.getText3().matches(""))
                            callbacks.putAll(hotspotDrawer.drawTriangleAsync((left + right) / 2 - 10, (top + bottom) / 2 - 5, 209, canvas, 0, b.getText6(), scale));
                        else
                            callbacks.putAll(hotspotDrawer.drawTriangleAsync((left + right) / 2 - 10, (top + bottom) / 2 - 5, 209, canvas, Color.parseColor(b.getText3()), b.getText6(), scale));
                    } else if (b.getText5().equalsIgnoreCase("circle")) {
                        if (b.getText3().matches(""))
                            hotspotDrawer.drawCircleLabel((left + right) / 2 - 10, (top + bottom) / 2 - 5, 209, canvas, 0, b.getText6(), scale);
                        else
                            hotspotDrawer.drawCircleLabel((left + right) / 2 - 10, (top + bottom) / 2 - 5, 209, canvas, Color.parseColor(b.getText3()), b.getText6(), scale);
                    }else {
                        // A booth without a colour draws no rectangle; otherwise a fill at alpha
                        // 130 is followed by an opaque 5 px outline in the same colour.
                        if(!b.getText3().matches("")) {
                            p.setColor(Color.parseColor(b.getText3()));
                            p.setAlpha(130);
                            p.setStyle(Paint.Style.FILL);
                            canvas.drawRect((b.getInteger4() / 1000.0f) * width,
                                    (b.getInteger5() / 1000.0f) * height,
                                    (b.getInteger4() / 1000.0f) * width + (b.getInteger6() / 1000.0f) * width,
                                    (b.getInteger5() / 1000.0f) * height + (b.getInteger7() / 1000.0f) * height,
                                    p);
                            p.setStrokeWidth(5f);
                            p.setAlpha(255);
                            p.setStyle(Paint.Style.STROKE);
                            canvas.drawRect((b.getInteger4() / 1000.0f) * width,
                                    (b.getInteger5() / 1000.0f) * height,
                                    (b.getInteger4() / 1000.0f) * width + (b.getInteger6() / 1000.0f) * width,
                                    (b.getInteger5() / 1000.0f) * height + (b.getInteger7() / 1000.0f) * height,
                                    p);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
			// The exception goes to crash reporting only when the build flag enables it.
			if(BuildFlags.ENABLE_CRASH_REPORTING) {
				Crashlytics.logException(e);
			}
        }

        return newBitmap;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending async label draw and the refresh task so that none of them runs
        // after the view is gone.
        if(callbacks != null) {
            for (Handler h : callbacks.keySet()) {
                if(callbacks.get(h) != null) h.removeCallbacks(callbacks.get(h));
            }
        }
        if(handler != null && refreshTask != null) handler.removeCallbacks(refreshTask);
    }

    @Override
    public void showMessage(int resStringId) {
        AppUtils.showToast(resStringId);
    }

    @Override
    public void setHotspots(List<RecordSeventeen> hotspots) {
        // Stored as given by the presenter; onPhotoTap and renderFloorplan iterate this list.
        this.hotspots = hotspots;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setFloorplan(Room floorplan) {
        this.floorplan = floorplan;
    }

    @Override
    public int getFloorplanId() {
        return floorplanId;
    }

    @Override
    public int getSelectedBoothId() {
        return selectedBoothId;
    }
    @Override
    public void setItems(List<RecordTenStrings> items) {
        this.items = items;
    }

    @Override
    public void setExhibitors(List<DetailRecord2> exhibitors) {
        this.exhibitors = exhibitors;
    }

    @Override
    public void showNetworkError() {
    }
}
