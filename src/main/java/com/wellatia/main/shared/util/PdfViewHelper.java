/*
 * Builds an embedded MuPDF reader for a cached PDF, sizes it from the largest page scaled to the
 * screen width, and overlays annotation markers in the same RelativeLayout. createView reports
 * page changes to a listener, can attach gesture handling, and stores a pause/resume object as the
 * view's tag. refreshAnnotations rebuilds the markers for one page from the annotation table. It
 * runs at creation, on resume, after a fling and after a marker click. Pages are 1-based in the
 * handler and listener but 0-based in stored annotations and in the long-press extra.
 */
package com.wellatia.main.shared.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.artifex.mupdfdemo.FilePicker;
import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFPageView;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.artifex.mupdfdemo.PDFHandler;
import com.artifex.mupdfdemo.SearchTaskResult;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class PdfViewHelper {




    /**
     *
     * @param activity host activity
     * @param filePath file path of PDF
     * @param enableTouch Do you want the fragment to be clickable or not?
     * @param listener Listener for when page changes
     * @param profile Profile
     * @return PdfViewBundle containing the View and the PDFHandler
     */
    @SuppressLint("NewApi")
    public static PdfViewBundle createView(final Activity activity, String filePath, boolean enableTouch, final PageChangeListener listener, ProfileRecord3 profile) {

        LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.mupdf_wrapper, null, false);

        final RelativeLayout container = ((RelativeLayout) v.findViewById(R.id.mupdf_wrapper));
        // The profile's id is the content key for every annotation query and for the long-press
        // intent, so profile must not be null.
        final long contentId = profile.getId();


        // Keeps only the text after the last '/', for example "docs/a.pdf" gives "a.pdf". With no
        // slash, lastIndexOf returns -1 and the whole string is kept. The document is then opened
        // from the cache under this name, not from filePath itself.
        final String fileName = filePath.substring(filePath.lastIndexOf("/")+1);

        // MuPDFPageAdapter takes a FilePickerSupport, and this one does nothing when asked to
        // pick.
        FilePicker.FilePickerSupport fileSupport = new FilePicker.FilePickerSupport() {

            public void performPickFor(FilePicker picker) {

            }

        };

        String path = FileUtils.getCacheFile(fileName).getPath();
        PDFHandler handler = null;

        try {
            MuPDFCore core = new MuPDFCore(activity, path);

            SearchTaskResult.set(null);
            final MuPDFPageAdapter adapter = new MuPDFPageAdapter(activity, fileSupport, core);

            // Starting both maxima at 100 sets a 100x100 floor, and pages whose size comes back
            // null are skipped. Example: pages of 612x792 and 842x595 give 842x792, taking width
            // and height independently.
            float maxW = 100;
            float maxH = 100;
            for(int i = 0; i < core.countPages(); i++) {
                PointF p = core.getPageSize(i);
                maxW = (p != null && p.x > maxW) ? p.x : maxW;
                maxH = (p != null && p.y > maxH) ? p.y : maxH;
            }

            final PointF PAGE_SIZE = new PointF(maxW, maxH);

            // need to compute scale factor to scale to current screen width
            Point size = new Point();
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getSize(size);

            // Screen width over widest page width. With a 1080-pixel-wide screen and the 842x792
            // example, the factor is about 1.283. The layout below is then 1080 wide and round(792
            // × 1.283) = 1016 high.
            final float SCALE_FACTOR = (float) size.x / PAGE_SIZE.x;

            // The reader reports a 0-based child index, and the listener receives it plus one so
            // it gets the 1-based page.
            final MuPDFReaderView readerView = new MuPDFReaderView(activity) {

                @Override
                protected void onMoveToChild(int i) {
                    super.onMoveToChild(i);

                    if (listener != null) listener.onPageChanged(i + 1);
                }

            };
            // define a RelativeLayout LayoutParam to set the PdfView width, height, and its positioning (center)
            RelativeLayout.LayoutParams pdfViewParams = new RelativeLayout.LayoutParams(Math.round(PAGE_SIZE.x * SCALE_FACTOR), Math.round(PAGE_SIZE.y * SCALE_FACTOR));
            pdfViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            readerView.setLayoutParams(pdfViewParams);


            readerView.setAdapter(adapter);
            readerView.setBackgroundColor(Color.TRANSPARENT);

            // currentHandler is a final alias so the lifecycle object below can use it. handler
            // itself stays assigned so the catch block can return whatever was created.
            final PDFHandler currentHandler = handler = new PDFHandler((LinearLayout) v, activity, core, readerView, path, profile);
            handler.setup();
            // Without enableTouch no gesture listener is attached, so long-press annotation and
            // fling paging are not available.
            if (enableTouch) readerView.setOnTouchListener(new PdfGestureListener(handler, activity, contentId, container));

            // The last displayed page is looked up by file name, so two paths with the same file
            // name share a saved page.
            handler.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(fileName));

            if (listener != null) listener.onPageChanged(PDFHandler.retrieveDisplayedPageNumber(fileName));


            // The reader must be added before any marker, because refreshAnnotations keeps child 0
            // and removes everything after it.
            container.addView(readerView);

            refreshAnnotations(contentId, handler.getCurrentDisplayedPageNumber(), container, activity);

            // The view's tag carries the pause/resume hooks, so whoever holds the returned view
            // can drive them.
            v.setTag(new ContentAdapter.WebLifecycle() {
                @Override
                public void pause() {
                    for(int j = 0; j < readerView.getChildCount(); j++) {


                        final MuPDFPageView pageView = (MuPDFPageView) readerView.getView(j);

                        if (pageView != null) {


                            // Each page releases inside its own try, so one failing page does not
                            // stop the others from being released.
                            try {
                                // release resources

                                pageView.releaseBitmaps();
                                pageView.releaseResources();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }
                }

                @Override
                public void resume() {

                    // unique() would throw if more than one annotation in this instance were
                    // marked selected. The marker click handler deselects the old selection before
                    // selecting a new one.
                    WordcloudRecord workingAnnotation = DatabaseHelper.daoSession.getCDAnnotationDao().queryBuilder().where(
                            CDAnnotationDao.Properties.Selected.eq(1),
                            CDAnnotationDao.Properties.InstanceId.eq(AppState.instanceId)
                    ).unique();

                    // A selected annotation for this content takes priority, and its stored
                    // 0-based page is shown as page + 1. A negative stored page leaves the current
                    // page unchanged. Any other case goes back to the saved page for this file.
                    if (workingAnnotation != null && workingAnnotation.getContentId() == contentId) {
                        if (workingAnnotation.getPage() >= 0) {
                            currentHandler.goToDisplayedPageNumber(workingAnnotation.getPage() + 1);
                        }
                    }
                    else {
                        currentHandler.goToDisplayedPageNumber(PDFHandler.retrieveDisplayedPageNumber(fileName));

                    }

                    refreshAnnotations(contentId, currentHandler.getCurrentDisplayedPageNumber(), container, activity);

                    readerView.refresh(false);
                }
            });

        } catch (Exception e) {
            // On failure the caller gets an empty placeholder View. The handler is null unless the
            // failure came after the handler was created.
            e.printStackTrace();
            return new PdfViewBundle(new View(activity), handler);
        }

        return new PdfViewBundle(v, handler);
    }


    /**
     * page is the 1-based displayed page; the query compares against page - 1 because annotations
     * store 0-based pages.
     */
    private static void refreshAnnotations(final long contentId, final int page, final RelativeLayout container, final Activity activity) {

        // keep the reader view (first child), drop the annotation markers
        container.removeViewsInLayout(1,container.getChildCount() - 1);

        final QueryBuilder<WordcloudRecord> qbq = DatabaseHelper.daoSession.getCDAnnotationDao().queryBuilder();

        // Only annotations with both X and Y nonzero and Deleted 0 are returned. Each must also
        // belong to the current user or have Status above 0.
        List<WordcloudRecord> queryResult = qbq.where(
                CDAnnotationDao.Properties.ContentId.eq(contentId),
                        CDAnnotationDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDAnnotationDao.Properties.Page.eq(page - 1),
                        qbq.and(
                                CDAnnotationDao.Properties.X.notEq(0),
                                CDAnnotationDao.Properties.Y.notEq(0)
                        ),
                        qbq.or(
                                CDAnnotationDao.Properties.UserId.eq((AppState.userId)),
                                CDAnnotationDao.Properties.Status.gt(0)),
                        CDAnnotationDao.Properties.Deleted.eq(0)
        ).list();

        for (final WordcloudRecord annotation : queryResult) {
            ImageView ann = new ImageView(AppState.appContext);

            // Without an annotation id the marker keeps the default view id, and the click handler
            // below does nothing.
            if (annotation.getAnnotationId() != null) {
                ann.setId(annotation.getAnnotationId());
            }

            // Selected is treated as a flag: 0 draws grey, and any other value draws red.
            if (annotation.getSelected() == 0) {

                ann.setImageDrawable(AppState.appContext.getResources()
                        .getDrawable(R.drawable.button_annotation_grey));
            }

            else
                ann.setImageDrawable(AppState.appContext.getResources()
                        .getDrawable(R.drawable.button_annotation_red));

            // Every marker is a 40dp square, converted to pixels for the current display.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtils.dpToPx(40),
                    AppUtils.dpToPx(40));

            ann.setLayoutParams(params);
            ann.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // The stored coordinates are used directly as the marker's offset inside the
            // container.
            ann.setX((float) annotation.getX());
            ann.setY( (float) annotation.getY());

            ann.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Selection is exclusive: the previously selected annotation in this instance
                    // is cleared and saved first, then this one is marked. The same page is then
                    // redrawn so both markers change colour.
                    if (annotation.getAnnotationId() != null) {
                        // highlight
                        WordcloudRecord ann = DatabaseHelper.daoSession.getCDAnnotationDao()
                                .queryBuilder().where(
                                        CDAnnotationDao.Properties.Selected.eq(1),
                                        CDAnnotationDao.Properties.InstanceId.eq(AppState.instanceId)
                                ).unique();

                        if (ann != null) {
                            ann.setSelected(0);
                            DatabaseHelper.daoSession.getCDAnnotationDao().insertOrReplace(ann);
                        }

                        annotation.setSelected(1);
                        DatabaseHelper.daoSession.getCDAnnotationDao().insertOrReplace(annotation);

                        refreshAnnotations(contentId, page, container, activity);
                    }

                }
            });

            container.addView(ann);
        }
    }

    /**
     * Drives paging and annotation creation from touch on the reader view. When onTouch returns
     * true, Android does not pass that event to the reader view's own onTouchEvent. Returning true
     * from onDown, the tap callbacks and onScroll makes the detector report those events as
     * handled.
     */
    private static class PdfGestureListener extends GestureDetector.SimpleOnGestureListener
            implements View.OnTouchListener {

        private PDFHandler handler;
        private GestureDetector gestureDetector;
        private Activity activity;
        private long contentId;
        private RelativeLayout container;

        PdfGestureListener(PDFHandler handler, Activity activity, long contentId, RelativeLayout container) {
            this.activity = activity;
            this.contentId = contentId;
            this.container = container;
            this.handler = handler;
            gestureDetector = new GestureDetector(activity, this);
            gestureDetector.setOnDoubleTapListener(this);
        }

        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

            // Annotation creation only opens when the host activity's simple class name contains
            // "Agenda". The intent carries the raw touch point rounded to whole pixels, a 0-based
            // page and the content id narrowed to int.
            if (activity.getClass().getSimpleName().contains("Agenda")) {
                Intent i = new Intent(activity, AddAnnotationActivity.class);
                i.putExtra("x", Math.round(e.getX()));
                i.putExtra("y", Math.round(e.getY()));
                i.putExtra("page", (handler.getCurrentDisplayedPageNumber() - 1));
                i.putExtra("contentid", (int) contentId);
                i.putExtra("action", "create");


                activity.startActivity(i);
            }
        }


        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            return gestureDetector.onTouchEvent(motionEvent);
        }


        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
                               float velocityY) {

            // A positive horizontal velocity above 1.5, a rightward fling, goes back a page, and a
            // negative one below -1.5 goes forward. Slower flings change no page, but markers are
            // still rebuilt for whatever page is now shown.
            if (velocityX > 1.5) {
                handler.prevPage();
            } else if (velocityX < -1.5) {
                handler.nextPage();
            }

            refreshAnnotations(this.contentId, handler.getCurrentDisplayedPageNumber(), container, activity);

            return true;

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

    }

    /**
     * Holds createView's result. After a failure, view is an empty placeholder and handler may be
     * null.
     */
    public static class PdfViewBundle {
        public View view;
        public PDFHandler handler;

        public PdfViewBundle(View view, PDFHandler handler) {
            this.view = view;
            this.handler = handler;
        }
    }

    public interface PageChangeListener {
        /**
         * Responder for when page changes
         * @param position Currently displayed page in 1-index form
         */
        void onPageChanged(int position);
    }
}
