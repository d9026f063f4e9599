/*
 * Feeds a RecyclerView with bookmarked documents from a shared list of OrderRecord, with a header
 * at position 0, document rows after it and, when showFooter is set, a paging footer in the last
 * slot. The base PaginateAdapter chooses the create and bind hooks from getItemViewType. The
 * header's edit button flips selectionMode, which rebinds every row to show cancel icons. Tapping
 * a cancel icon removes the bookmark and the list entry, then updateEmptyState refreshes the badge
 * or hides the header. Tapping a row opens the project directly or, when the record has a
 * password, through a password screen.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkDocument;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.documents.document_list.v7DocumentListFragment;
import com.wellatia.main.view.project.ProjectContentFragment;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DocumentBookmarkAdapter extends PaginateAdapter<OrderRecord> {

   private Context context;
   private LayoutInflater inflater;
   private CustomTextLoadingDialog loadingDialog;
   /**
    * Type of the viewHolder selection mode: 0  normal , 1 selection .
    */
   private int selectionMode;
   /**
    * Set when the header is bound and read by toggleEditMode and updateEmptyState, so both need
    * the header to have been bound first.
    */
   private HeaderViewHolder headerHolder;
   private FooterViewHolder footerHolder;

   private ThemeColors theme;

   /**
    * Keeps the caller's list object itself, so removals made here change that same list; theme
    * colours are fetched once and reused for every holder.
    */
   public DocumentBookmarkAdapter(Context context, List<OrderRecord> mList) {
      this.context = context;
      items = mList;
      inflater = LayoutInflater.from(context);
      loadingDialog = new CustomTextLoadingDialog(context, context.getString(R.string.loading));
      theme = ServiceLocator.getThemeColors();
   }


   /**
    * Counts list entries only and adds no extra slots, so the header and footer take positions
    * inside the list's own range.
    */
   @Override
   public int getItemCount() {
      return items.size();
   }


   @Override
   protected RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_bookmark_header, parent, false);
      HeaderViewHolder viewHolder = new HeaderViewHolder(view);
      viewHolder.root.setBackgroundColor(theme.getBg());
      viewHolder.tvEdit.setTextColor(theme.getButtonFg());
      viewHolder.tvEdit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
      viewHolder.tvSavedType.setTextColor(theme.getNeutral500());
      return viewHolder;
   }

   @Override
   protected RecyclerView.ViewHolder createDocumentHolder(ViewGroup parent) {
      View view = inflater.inflate(R.layout.segment_bookmark_document, parent, false);
      DocumentHolder viewHolder = new DocumentHolder(view);
      theme.applyFgColor(viewHolder.root);

      viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The position is read at click time because holders are recycled; NO_POSITION means
            // the row is being removed or is not laid out yet, so the click is dropped.
            final int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
               itemClickListener.onItemClick(getItem(position), position, viewHolder.itemView);
            }
         }
      });

      return viewHolder;
   }

   @Override
   protected RecyclerView.ViewHolder createFooterHolder(ViewGroup parent) {
      View itemView = inflater.inflate(R.layout.adapter_paginate_footer, parent, false);

      FooterViewHolder viewHolder = new FooterViewHolder(itemView);
      viewHolder.reloadTv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Reload taps are ignored until a footerListener has been set.
            if (footerListener != null) {
               footerListener.onReloadClick();
            }
         }
      });
      return viewHolder;
   }

   @Override
   protected void bindHeader(RecyclerView.ViewHolder holder, int position) {
      // Kept so that later edit toggles and removals can update the header without a rebind.
      headerHolder = (HeaderViewHolder) holder;
      headerHolder.tvSavedType.setText(AppUtils.translate("Saved") + " " + AppUtils.translate("Documents"));
      // Subtracts one for the header's slot at position 0; a list of 4 entries shows a badge of 3.
      headerHolder.tvCount.setBadge(items.size() - 1);
      headerHolder.tvEdit.setOnClickListener(view -> toggleEditMode(view));
   }

   private void toggleEditMode(View view) {
      // The view's selected state is the toggle's memory: the first tap selects it and enters
      // selection mode, and the next tap deselects it and returns to normal mode.
      view.setSelected(!view.isSelected());

      if (view.isSelected()) {
         headerHolder.tvEdit.setText(R.string.done);
         headerHolder.tvEdit.setTextColor(theme.getButtonFg());
         // Blends the button colour 15% toward opaque black, so the done state looks darker than
         // the normal edit button.
         headerHolder.tvEdit.getBackground().setColorFilter(ColorUtils.blendARGB(theme.getButtonBg(),0xFF000000, 0.15f), PorterDuff.Mode.SRC_ATOP);
         setSelectionMode(1);
      } else {
         headerHolder.tvEdit.setText(R.string.edit);
         headerHolder.tvEdit.setTextColor(theme.getButtonFg());
         headerHolder.tvEdit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
         setSelectionMode(0);
      }
   }

   @Override
   protected void bindItem(RecyclerView.ViewHolder holder, int position) {
      // Positions map one to one onto list indices because getItemCount adds no slots.
      bindDocumentHolder(items.get(position), holder, position);
   }

   @Override
   protected void rememberFooter(RecyclerView.ViewHolder holder) {
      footerHolder = (FooterViewHolder) holder;
   }

   @Override
   public int getItemViewType(int position) {
      // The footer check comes first: with 5 entries and showFooter true, position 4 gives 2,
      // position 0 gives 0, and positions 1 to 3 give 1; with a single entry and showFooter true,
      // position 0 becomes the footer.
      return isLastPosition(position) && showFooter ? 2 : position == 0 ? 0 : 1;
   }

   @Override
   public boolean isLastPosition(int position) {
      return position == getItemCount() - 1;
   }


   public void setSelectionMode(int mode) {
      this.selectionMode = mode;
      // Rebinds every row because each row's icons and clickability depend on the mode.
      notifyDataSetChanged();
   }


   /**
    * @param mItem bookmarked document
    * @param holder inflated layout
    */
   private void bindDocumentHolder(final OrderRecord mItem, final RecyclerView.ViewHolder holder, final int position) {

      final OrderRecord item = mItem;
      DocumentHolder docHolder = (DocumentHolder) holder;
      // Styling is reapplied on each bind because holders are reused across rows.
      styleDocumentHolder(docHolder);
      docHolder.tvDocumentName.setText(AppUtils.translate(item.getName()));
      docHolder.tvDocumentDescription.setText(AppUtils.translate(item.getDescription()));
      // The listener captures the position passed to this bind, removes the bookmark keyed by that
      // entry's project id, drops the entry, then refreshes all rows and the header count.
      docHolder.imgCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            BookmarkUtil.removeBookmark("documents", getItem(position).getProjectId());
            items.remove(position);
            notifyDataSetChanged();
            updateEmptyState();
         }
      });
      // In selection mode (1) only the cancel icon shows and the row stops taking clicks; in
      // normal mode (0) the info icon shows instead.
      docHolder.imgCancel.setVisibility(selectionMode == 1 ? View.VISIBLE : View.GONE);
      docHolder.imgInfo.setVisibility(selectionMode != 1 ? View.VISIBLE : View.GONE);
      docHolder.root.setClickable(selectionMode != 1);

      // Looks up the folder by the record's parent id within the current instance; this query runs
      // on every bind, and when no folder matches the label is left empty.
      TaskRecord projectRecord = DatabaseHelper.daoSession.getProjectFolderDao().queryBuilder().where(CDProjectFolderDao.Properties.FolderId.eq(mItem.getParentId()), CDProjectFolderDao.Properties.InstanceId.eq(AppState.instanceId)).unique();

      docHolder.tvFolderName.setText(projectRecord != null ? AppUtils.translate(projectRecord.getName()) : "");
   }

   public void updateEmptyState() {
      // Size minus one leaves out the header slot: a list of 3 leaves 2 and updates the badge,
      // while a list of 1 leaves 0, hides the header and posts VisibilityHolder(true) on the
      // default EventBus.
      if( (items.size() - 1) > 0){
         headerHolder.tvCount.setBadge(items.size()-1);
      }
      else{
         headerHolder.root.setVisibility(View.GONE);
         EventBus.getDefault().post( new VisibilityHolder( true ) );
      }
   }

   private void openProject(OrderRecord mItem) {
      Fragment f = ProjectContentFragment.newInstance();
      Bundle bundle = new Bundle();
      // The record id is narrowed to int with intValue before it goes into the bundle.
      bundle.putInt("projectid", mItem.getId().intValue());
      bundle.putString("name", mItem.getName());

      f.setArguments(bundle);
      // Context must be a FragmentActivity here, or the cast throws ClassCastException.
      AppUtils.addFragment((FragmentActivity) context, f);
   }

   private void openPasswordProtected(OrderRecord mItem, DetailRecord detail) {
      Intent i = new Intent();
      // PasswordActivity receives the record's password, RoomActivity's class name, the setting
      // and module names and the record id as extras. The result comes back to the host activity's
      // onActivityResult under request code 31630.
      i.putExtra("password", mItem.getPassword());
      i.putExtra("class", RoomActivity.class.getName());
      i.putExtra("settingName", "ipad_module_project");
      i.putExtra("moduleName", detail.getModulename());
      i.putExtra("id", mItem.getId().intValue());
      i.setClass(AppState.appContext, PasswordActivity.class);
      ((FragmentActivity) context).startActivityForResult(i, 31630);
   }

   private void styleDocumentHolder(DocumentHolder docHolder) {
      theme.applyNeutral100(docHolder.imgInfo);
      theme.applyFgColor(docHolder.rlDocumentWrapper);
      theme.applyNeutral500(docHolder.tvDocumentName);
      theme.applyNeutral400(docHolder.tvFolderName);
      theme.applyNeutral300(docHolder.tvDocumentDescription);
      theme.applyErrorColor(docHolder.imgCancel);
      docHolder.imgFolder.setColorFilter(theme.getBrandBg());
   }

   /**
    * Static because it touches no adapter state; ButterKnife.bind fills the annotated fields from
    * the inflated header layout.
    */
   public static class HeaderViewHolder extends RecyclerView.ViewHolder {
      @BindView( R.id.root )
      LinearLayout root;
      @BindView(R.id.rlBookmarkHeader) RelativeLayout rlBookmarkHeader;
      @BindView(R.id.tvSavedType) MpTextView tvSavedType;
      @BindView(R.id.tvCount) CBadgeView tvCount;
      @BindView(R.id.tvEdit) MpTextView tvEdit;

      public HeaderViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   public static class FooterViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.loading_fl)
      FrameLayout loadingFrameLayout;

      @BindView(R.id.error_rl)
      RelativeLayout errorRelativeLayout;

      @BindView(R.id.smoothProgressBar)
      CircularProgressBar smoothProgressBar;

      @BindView(R.id.reload_tv)
      MpTextView reloadTv;

      public FooterViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * An inner class rather than static, because goToProject reads the adapter's items and calls
    * its open methods.
    */
   public class DocumentHolder extends RecyclerView.ViewHolder {
      @BindView( R.id.root )
      LinearLayout root;
      @BindView(R.id.rlDocumentWrapper)
      RelativeLayout rlDocumentWrapper;

      @BindView( R.id.tvDocumentName )
      MpTextView tvDocumentName;
      @BindView(R.id.tvDocumentDescription)
      MpTextView tvDocumentDescription;

      @BindView(R.id.imgFolder)
      ImageView imgFolder;
      @BindView(R.id.imgInfo)
      ImageView imgInfo;
      @BindView(R.id.imgCancel)
      ImageView imgCancel;
      @BindView(R.id.tvFolderName)
      MpTextView tvFolderName;

      DocumentHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }

      @OnClick(R.id.rlDocumentWrapper)
      public void goToProject() {
         // Uses the holder's adapter position at the moment of the tap, not the position it was
         // bound at.
         OrderRecord item = items.get(getAdapterPosition());
         // Only an empty password opens the project directly; a null password fails this check and
         // takes the password route.
         if ("".equals(item.getPassword())) {
            openProject(item);
         } else {
            //Open project with password first.
            DetailRecord detail = DatabaseHelper.daoSession.getModuleDao().queryBuilder().where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.Status.eq(1), CDModuleDao.Properties.SettingName.eq("ipad_module_project")).unique();
            // The module row is chosen by instance, status 1 and the project setting name; unique
            // gives null when no row matches.
            openPasswordProtected(item, detail);
         }
      }
   }
}
