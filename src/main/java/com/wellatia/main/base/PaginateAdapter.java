/*
 * Base RecyclerView adapter for paged lists, keeping all rows in one list where a null entry at
 * the end stands for the loading footer. onCreateViewHolder and onBindViewHolder route by view
 * type into chains of overridable hooks, and each chain ends in a throwing or empty default, so a
 * subclass overrides whichever name in the chain it uses. The add, clear and footer methods change
 * the list and send the matching insert or remove notification. Four footer flags are set together
 * and read as one state, and the footer must be removed before the next page is added, since the
 * last entry is treated as the footer while it shows.
 */
package com.wellatia.main.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for paged lists: view type 0 is the header row, 2 the loading/reload footer row and any
 * other type a content row. The footer row is a placeholder entry at the end of {@link #items}.
 */
public abstract class PaginateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int VIEW_TYPE_HEADER = 0;
    protected static final int VIEW_TYPE_ITEM = 1;
    protected static final int VIEW_TYPE_FOOTER = 2;

    /**
     * While the footer shows, the last entry is the null placeholder added by addLoadingFooter, so
     * getItem on that position returns null.
     */
    protected List<T> items = new ArrayList<>();

    /**
     * Both click fields are filled together by setOnItemClickListener, so subclasses may read
     * either name.
     */
    protected OnItemClickListener<T> itemClickListener;
    protected OnItemClickListener<T> listener;
    /**
     * setOnReloadListener writes the same listener into all three reload fields.
     */
    protected OnReloadListener reloadListener;
    protected OnReloadListener footerListener;
    protected OnReloadListener paginateCallback;

    /**
     * setFooterShown writes these four flags together, and isFooterShown treats any one of them as
     * on.
     */
    protected boolean showFooter = false;
    protected boolean footerEnabled = false;
    protected boolean hasMore = false;
    protected boolean loadingAdded = false;

    public interface OnItemClickListener<T> {
        default void onItemClick(T item, int position, View view) {
            onEventClicked(item, position, view);
        }

        default void onEventClicked(T item, int position, View view) {
        }
    }

    public interface OnReloadListener {
        /**
         * Default chain: onRetry and onReloadClick call onReload, which calls onReloadRequested,
         * so an implementer overriding only onReloadRequested handles every entry point.
         */
        default void onReload() {
            onReloadRequested();
        }

        default void onReloadRequested() {
        }

        default void onRetry() {
            onReload();
        }

        default void onReloadClick() {
            onReload();
        }
    }

    public interface OnLoadMoreListener extends OnReloadListener {
        void onLoadMore();

        @Override
        default void onReload() {
            onLoadMore();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return onCreateHeaderViewHolder(parent);
            case VIEW_TYPE_FOOTER:
                return onCreateFooterViewHolder(parent);
            default:
                return onCreateItemViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Routing uses getItemViewType rather than the list entry, so the last position binds as a
        // footer only while showFooter is true.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                onBindHeaderViewHolder(holder, position);
                break;
            case VIEW_TYPE_FOOTER:
                onBindFooterViewHolder(holder);
                break;
            default:
                onBindItemViewHolder(holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the footer and item types are returned here, so a subclass that shows a header must
        // override this to return VIEW_TYPE_HEADER. Example: three rows plus the footer
        // placeholder give size 4, so position 3 is the footer and positions 0 to 2 are items.
        return isFooterPosition(position) && showFooter ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    // Header row: subclasses override one of these names.
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        return createHeaderHolder(parent);
    }

    protected RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        // Reached when a header type is produced and none of the three header create hooks is
        // overridden.
        throw new IllegalStateException(getClass().getSimpleName() + " has no header row");
    }

    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeaderViewHolder(holder, position);
    }

    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHeader(holder, position);
    }

    protected void bindHeader(RecyclerView.ViewHolder holder, int position) {
    }

    // Content rows: subclasses override one of these names.
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return onCreateContentViewHolder(parent);
    }

    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return createItemViewHolder(parent);
    }

    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        return createScheduleViewHolder(parent);
    }

    protected RecyclerView.ViewHolder createScheduleViewHolder(ViewGroup parent) {
        return createPersonnelHolder(parent);
    }

    protected RecyclerView.ViewHolder createPersonnelHolder(ViewGroup parent) {
        return createDocumentHolder(parent);
    }

    protected RecyclerView.ViewHolder createDocumentHolder(ViewGroup parent) {
        // End of the content-row chain: a subclass must override one of the five create names
        // above, or the first content row fails here.
        throw new IllegalStateException(getClass().getSimpleName() + " has no content row");
    }

    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindContentViewHolder(holder, position);
    }

    protected void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
    }

    // Footer row: subclasses override one of these names.
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        return createFooterViewHolder(parent);
    }

    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        return createFooterHolder(parent);
    }

    protected RecyclerView.ViewHolder createFooterHolder(ViewGroup parent) {
        throw new IllegalStateException(getClass().getSimpleName() + " has no footer row");
    }

    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        bindFooterViewHolder(holder);
    }

    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        setFooterViewHolder(holder);
    }

    protected void setFooterViewHolder(RecyclerView.ViewHolder holder) {
        setFooterHolder(holder);
    }

    protected void setFooterHolder(RecyclerView.ViewHolder holder) {
        attachFooterHolder(holder);
    }

    protected void attachFooterHolder(RecyclerView.ViewHolder holder) {
        rememberFooter(holder);
    }

    /**
     * Empty end of the footer bind chain; override it to keep a reference to the footer holder.
     */
    protected void rememberFooter(RecyclerView.ViewHolder holder) {
    }

    public boolean isFooterPosition(int position) {
        // On an empty list getItemCount is 0, so the compared value is -1 and no position matches;
        // isLastPosition and isLastItem use the same test.
        return position == getItemCount() - 1;
    }

    public boolean isLastPosition(int position) {
        return position == getItemCount() - 1;
    }

    public boolean isLastItem(int position) {
        return position == getItemCount() - 1;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T item) {
        items.add(item);
        // Notifies only the new last position, so earlier rows are not rebound.
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(T item) {
        add(item);
    }

    /**
     * Sends one insert notification per item, so a page of 20 items gives 20 notifications rather
     * than one range.
     */
    public void addAll(List<T> newItems) {
        for (T item : newItems) {
            add(item);
        }
    }

    public void clear() {
        // Clearing the flags first keeps getItemViewType from treating a later last row as the
        // footer; on an empty list the removed range has count 0.
        setFooterShown(false);
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void addLoadingFooter() {
        // Flags are set before the null entry is added, so the insert notification already binds
        // that position as the footer.
        setFooterShown(true);
        add(null);
    }

    public void removeLoadingFooter() {
        // Returns without change unless a footer was added, so a second call does not remove a
        // content row.
        if (!isFooterShown()) return;
        setFooterShown(false);
        // Removes whatever entry is last, so the footer must still be last: add no content between
        // addLoadingFooter and this call.
        int position = items.size() - 1;
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void removeFooter() {
        removeLoadingFooter();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
        this.listener = listener;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
        this.footerListener = listener;
        this.paginateCallback = listener;
    }

    private boolean isFooterShown() {
        return showFooter || footerEnabled || hasMore || loadingAdded;
    }

    private void setFooterShown(boolean shown) {
        showFooter = shown;
        footerEnabled = shown;
        hasMore = shown;
        loadingAdded = shown;
    }
}
