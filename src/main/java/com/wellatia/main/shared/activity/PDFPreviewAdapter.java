/*
 * Feeds a RecyclerView with one image tile per page path and reports taps back as page indices.
 * Each ViewHolder binds its image view and, when clicked, passes its adapter position to the
 * PageSelectListener taken from the activity given to the constructor. For each bound position the
 * path at that index is loaded through ImageLoader.
 */
package com.wellatia.main.shared.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

public class PDFPreviewAdapter extends RecyclerView.Adapter<PDFPreviewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private ArrayList<String> paths;
    private Context context;
    private RequestOptions requestOptions;
    private PageSelectListener listener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        this.bindPreview(holder, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.inflateViewHolder(parent, viewType);
    }

    PDFPreviewAdapter(Context context, ArrayList<String> paths, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;
        this.context = context;
        // Full disk caching, the loading drawable for both pending and failed loads, and RGB_565
        // decoding, which uses two bytes per pixel instead of four.
        this.requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.image_loading).error(R.drawable.image_loading).format(DecodeFormat.PREFER_RGB_565);
        // The cast throws ClassCastException during construction if the activity does not
        // implement PageSelectListener, so a wrong host fails early rather than on the first tap.
        this.listener = (PageSelectListener) activity;
    }


    @NonNull
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = inflater.inflate(R.layout.segment_pdfpage, parent, false);

        return new ViewHolder(itemView);
    }

    public void bindPreview(PDFPreviewAdapter.ViewHolder holder, int position) {

        // Position indexes paths directly, so the list must not change without notifying the
        // adapter.
        String path = paths.get(position);
        ImageLoader.loadImageSimple(context, path, holder.imgPdfPreview);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /**
     * Implemented by the host activity; page is the zero-based index of the tapped tile.
     */
    interface PageSelectListener{
        void onPageSelected(int page);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_pdfpage)
        ImageView imgPdfPreview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.image_pdfpage)
        public void onClick() {
            if (listener != null) {
                // The current adapter position equals the page index, because paths are listed
                // from page 0 upward.
                listener.onPageSelected(getAdapterPosition());
            }
        }
    }


}
