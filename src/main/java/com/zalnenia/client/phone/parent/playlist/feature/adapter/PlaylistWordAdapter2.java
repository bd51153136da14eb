/*
 * Feeds a grouped RecyclerView from a list of PlaylistWordListVO groups: each group header shows a
 * drama name and a round cover icon, and each child row shows a word on a coloured background.
 * setDataList stores the list and triggers a full rebind. The grouped base class then reads
 * getGroupCount, getChildrenCount and the has/get layout methods for the shape, and calls the bind
 * methods row by row. A child tap passes the listener the whole word list of that group plus the
 * tapped index, not a single bean. Footers are turned off, so only header and child rows exist.
 */
package com.zalnenia.client.phone.parent.playlist.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.playlist.PlaylistWordBean;
import com.zalnenia.library.bean.playlist.PlaylistWordListVO;

import java.util.List;

import viewholder.BaseViewHolder2;

/**
 * Grouped adapter over PlaylistWordListVO entries. Each entry gives one title row (onBindHeaderViewHolder) and one row
 * per word in its getPlaylistWordVOList (onBindChildViewHolder).
 */
public class PlaylistWordAdapter2 extends GroupedRecyclerViewAdapter {
   /**
    * Used to load the header icons; the child-row font is loaded through the application instance
    * instead.
    */
   private final Context context;
   private List<PlaylistWordListVO> dataList;
   /**
    * Public, and also assignable through setOnItemClickListener; while it is null, taps are
    * ignored.
    */
   public OnWordItemClickListener onItemClickListener;

   public PlaylistWordAdapter2(Context context) {
      super(context);
      this.context = context;
   }

   @Override
   public int getFooterLayout(int viewType) {
      // Never inflated, because hasFooter returns false for every group.
      return 0;
   }

   @Override
   public int getGroupCount() {
      List<PlaylistWordListVO> list = this.dataList;
      // A null list, before setDataList is first called, gives an empty view rather than an
      // exception.
      return list == null ? 0 : list.size();
   }

   @Override
   public int getHeaderLayout(int viewType) {
      return R.layout.item_word_bank_title_layout;
   }

   @Override
   public boolean hasFooter(int groupPosition) {
      return false;
   }

   @Override
   public boolean hasHeader(int groupPosition) {
      return true;
   }

   private void dispatchItemClick(List wordList, int position, View view) {
      OnWordItemClickListener listener = this.onItemClickListener;
      // A null check lets rows be tapped before any listener is registered.
      if (listener != null) {
         listener.onItemClick(wordList, position);
      }

   }

   /**
    * Reads the image view's width when called. Before layout that width is still 0, which is why
    * onBindHeaderViewHolder only calls this from a post.
    */
   private void loadTitleIcon(BaseViewHolder2 holder, String coverUrl) {
      ((ImageLoadView)holder.getView(R.id.itemWordBankTitleIconImg)).setHeadImg(this.context, coverUrl, ((ImageLoadView)holder.getView(R.id.itemWordBankTitleIconImg)).getWidth(), new CircleCropTransformation());
   }

   @Override
   public int getChildLayout(int viewType) {
      return R.layout.item_word_bank_message_layout;
   }

   @Override
   public void onBindChildViewHolder(final BaseViewHolder2 holder, int groupPosition, final int childPosition) {
      // Indexes dataList with no null check, so it relies on being called only for groups below
      // getGroupCount, which is 0 while dataList is null.
      final List wordList = ((PlaylistWordListVO)this.dataList.get(groupPosition)).getPlaylistWordVOList();
      PlaylistWordBean bean = (PlaylistWordBean)wordList.get(childPosition);
      // The bold font is fetched and applied on every bind, so a recycled row always ends up with
      // it.
      Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
      ((TextView)holder.getView(R.id.itemWordBankName)).setTypeface(typeface);
      holder.setText2(R.id.itemWordBankName, bean.getEnName());
      // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
      // IllegalArgumentException otherwise, so each bean's bgColor must be in such a form.
      holder.getView(R.id.itemWordBankBg).setBackgroundColor(Color.parseColor(bean.getBgColor()));
      // The click listener is replaced on every bind, so a recycled row reports the word list and
      // childPosition of its current group, fixed at bind time.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            PlaylistWordAdapter2.this.dispatchItemClick(wordList, childPosition, view);
         }
      });
   }

   @Override
   public void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition) {
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      List wordList = ((PlaylistWordListVO)this.dataList.get(groupPosition)).getPlaylistWordVOList();
      // A group whose word list is null still gets its header, but no child rows.
      return wordList == null ? 0 : wordList.size();
   }

   @Override
   public void onBindHeaderViewHolder(final BaseViewHolder2 holder, int groupPosition) {
      PlaylistWordListVO wordListVO = (PlaylistWordListVO)this.dataList.get(groupPosition);
      // Held in a final local so the posted runnable uses the URL from this bind, even though it
      // runs later.
      final String coverUrl = wordListVO.getCoverUrl();
      // Load once the view is laid out so its width is known
      holder.getView(R.id.itemWordBankTitleIconImg).post(new Runnable() {
         @Override
         public void run() {
            PlaylistWordAdapter2.this.loadTitleIcon(holder, coverUrl);
         }
      });
      // The title text is set at once, while the icon waits for the posted runnable.
      holder.setText2(R.id.itemWordBankTitleName, wordListVO.getDramaName());
   }

   public void setDataList(List<PlaylistWordListVO> dataList) {
      // Keeps the caller's list reference; notifyDataSetChanged then rebuilds every header and
      // child row.
      this.dataList = dataList;
      this.notifyDataSetChanged();
   }

   public void setOnItemClickListener(OnWordItemClickListener listener) {
      this.onItemClickListener = listener;
   }

   public interface OnWordItemClickListener {
      /**
       * Gets the tapped group's full word list and the index inside it; for example, tapping the
       * third word of a group gives position 2.
       */
      void onItemClick(List<PlaylistWordBean> wordList, int position);
   }
}
