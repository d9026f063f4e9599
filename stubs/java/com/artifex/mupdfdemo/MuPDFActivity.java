// Stand-in for MuPDFActivity of the MuPDF Android demo sources (com.artifex.mupdfdemo), which were never
// published to a registry: shows the PDF file of the intent's data on the whole screen from the
// "pageNumber" extra (a page index); a fling left or right turns the page.
package com.artifex.mupdfdemo;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

/**
 * The demo's activity also offers search, outline and password entry; this one only shows and
 * turns pages.
 */
public class MuPDFActivity extends Activity {
    private static final String TAG = "MuPDFActivity";

    private MuPDFCore core;
    private MuPDFReaderView readerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        String path = uri == null ? null : uri.getPath();
        try {
            core = new MuPDFCore(this, path);
        } catch (Exception e) {
            Log.e(TAG, "Cannot open " + path, e);
            Toast.makeText(this, "Cannot open document", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        readerView = new MuPDFReaderView(this) {
            @Override
            protected void onMoveToChild(int i) {
                setTitle((i + 1) + " / " + core.countPages());
            }
        };
        readerView.setBackgroundColor(Color.DKGRAY);
        readerView.setAdapter(new MuPDFPageAdapter(this, null, core));

        final GestureDetector flings = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (velocityX < 0) {
                    readerView.setDisplayedViewIndex(readerView.getDisplayedViewIndex() + 1);
                } else if (velocityX > 0) {
                    readerView.setDisplayedViewIndex(readerView.getDisplayedViewIndex() - 1);
                }
                return true;
            }
        });
        readerView.setOnTouchListener((v, event) -> flings.onTouchEvent(event));
        setContentView(readerView);

        readerView.setDisplayedViewIndex(getIntent().getIntExtra("pageNumber", 0));
    }

    @Override
    protected void onDestroy() {
        if (core != null) core.onDestroy();
        super.onDestroy();
    }
}
