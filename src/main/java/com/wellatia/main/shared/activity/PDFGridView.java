/*
 * Shows the pages of one stored PDF as a two-column grid of preview images and returns the chosen
 * page to the caller as the activity result code. init finds the content row from the contentid
 * extra and the current instance. It builds one image name per page from the row's file name and
 * hands the list to PDFPreviewAdapter, which calls onPageSelected when a tile is tapped. The grid
 * and annotation actions inherited from PdfActivity are hidden in the action bar and do nothing
 * here.
 */
package com.wellatia.main.shared.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.PdfActivity;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

public class PDFGridView extends PdfActivity implements PDFPreviewAdapter.PageSelectListener {


    Context context;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PDFPreviewAdapter adapter;


    @Override
    protected void init(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_pdfgridview);
        ButterKnife.bind(this);
        context = this;

        //hide action icons from actionbar
        getSupportActionBar().getCustomView().findViewById(R.id.imageAnnotation).setVisibility(View.GONE);
        getSupportActionBar().getCustomView().findViewById(R.id.imageGridview).setVisibility(View.GONE);

        // Both extras default to 0; with totalpages at 0 the grid is simply empty.
        int contentId = getIntent().getIntExtra("contentid", 0);
        int totalPages = getIntent().getIntExtra("totalpages", 0);

        ProfileRecord3 model =
                DatabaseHelper.daoSession.getCDContentDao().queryBuilder().where(
                        CDContentDao.Properties.id.eq(contentId), CDContentDao.Properties.instanceId.eq(AppState.instanceId)).unique();
        // A missing row or file name ends the screen with RESULT_OK, the same code Back returns.
        // RESULT_OK is -1, so it differs from any page index, which starts at 0.
        if (model == null || model.getFileName() == null) {
            AppUtils.showMessage("Unable to Open content");
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Drops the extension; for example, report.pdf with totalpages 3 gives report-0.png,
        // report-1.png and report-2.png.
        String names = model.getFileName().substring(0, model.getFileName().lastIndexOf("."));

        ArrayList<String> pdfs = new ArrayList<>();
        for (int i = 0; i < totalPages; ++i) {
            pdfs.add(names + "-" + i + ".png");
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Passes this activity as the Activity argument, and the adapter casts it to
        // PageSelectListener.
        adapter = new PDFPreviewAdapter(context, pdfs, this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        // Back finishes with RESULT_OK, the same as the failure path, so the caller receives no
        // page index.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void openGridview() {
        //do nothing
    }

    @Override
    protected void addPdfAnnotation() {
        //do nothing
    }

    @Override
    public void onPageSelected(int position) {
        // The zero-based page index itself is the result code, so callers read it from resultCode
        // rather than from an extra.
        setResult(position);
        finish();
    }
}
