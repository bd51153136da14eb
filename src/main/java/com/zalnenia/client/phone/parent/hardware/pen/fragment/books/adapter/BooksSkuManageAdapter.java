/*
 * Binds a list of PenBookListEntity items to RecyclerView rows, each with a name, size text, cover
 * image and a DownloadButtonView whose state follows the item's exchange flag, download status and
 * progress. setDataList hands in the list and redraws every row. updateItemButtonState changes one
 * item's status in that same list and redraws only that row. onBindViewHolder fills a row through
 * ViewHolder.info and reports button taps to the OnItemClickListener by position. Row sizes come
 * from design units scaled against the adapter's designWidth of 812.
 */
package com.zalnenia.client.phone.parent.hardware.pen.fragment.books.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.hardware.widget.DownloadButtonView;
import com.zalnenia.library.bean.pen.PenBookListEntity;

import java.util.List;

import app.binding.ItemBooksManageListMessageBinding;

public class BooksSkuManageAdapter extends RecyclerView.Adapter<BooksSkuManageAdapter.ViewHolder> {
    /**
     * Design width read by every ViewHolder; all design-unit sizes in a row are scaled against it.
     */
    int designWidth = 812;
    private List<PenBookListEntity> bookLists;
    /**
     * Context handed to setCommonImg when each cover is loaded.
     */
    private Context context;

    public BooksSkuManageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setDataList is first called, counts as empty, so no rows are
        // bound.
        return bookLists == null ? 0 : bookLists.size();
    }

    public void setDataList(List<PenBookListEntity> bookLists) {
        // The list is stored by reference, not copied, so updateItemButtonState writes into the
        // caller's own entities.
        this.bookLists = bookLists;
        notifyDataSetChanged();
    }

    public void updateItemButtonState(int position, String downloadStatus) {
        // A null list or an out-of-range position is ignored; for example, position 5 on a 3-item
        // list changes nothing.
        if (bookLists != null && position >= 0 && position < bookLists.size()) {
            bookLists.get(position).setDownloadStatus(downloadStatus);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.info(bookLists.get(position));
        // A new listener is set on each bind and captures that bind's position.
        // onItemClickListener is read at tap time, so a listener set after binding is still
        // called.
        holder.binding.booksMangeBtn.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends BindingViewHolder<ItemBooksManageListMessageBinding> {

        public ViewHolder(ViewGroup parent) {
            super(ItemBooksManageListMessageBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
            // Inflating against the parent without attaching gives itemView layout params from the
            // RecyclerView, which is why this cast to MarginLayoutParams works.
            ViewGroup.MarginLayoutParams rootParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            rootParams.height = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 150f);
            // Left, top and right margins are px2dp2pxWidthNew(20f) and the bottom margin is 0, so
            // rows are spaced apart only by their top margins.
            rootParams.setMargins(mResolutionUtil.px2dp2pxWidthNew(20f), mResolutionUtil.px2dp2pxWidthNew(20f),
                    mResolutionUtil.px2dp2pxWidthNew(20f), 0);
            itemView.setLayoutParams(rootParams);

            //名称
            ConstraintLayout.LayoutParams params =
                    (ConstraintLayout.LayoutParams) binding.booksManageBooksName.getLayoutParams();
            params.topMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 10f);
            binding.booksManageBooksName.setTextSize(mResolutionUtil.px2sp2pxNew(16));

            //图片
            params =
                    (ConstraintLayout.LayoutParams) binding.booksManageBooksImage.getLayoutParams();
            params.height = params.width = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 150f);
            //大小
            binding.booksManageBooksSize.setTextSize(mResolutionUtil.px2sp2pxNew(12));

            //操作按钮
            params =
                    (ConstraintLayout.LayoutParams) binding.booksMangeBtn.getLayoutParams();
            params.width = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 128f);
            params.height = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 36f);
            params.bottomMargin = mResolutionUtil.getChildrenViewWidthOrHeight(designWidth, 10f);
        }


        public void info(PenBookListEntity data) {
            binding.booksManageBooksName.setText(data.getTitle());
            // The size is shown as the raw value with MB appended; for example, a size of 12 shows
            // as 12MB.
            binding.booksManageBooksSize.setText(data.getBookSize() + "MB");
            binding.booksManageBooksImage.setCommonImg(context, data.getCoverUrl(), mResolutionUtil.px2dp2pxWidthNew(150f), mResolutionUtil.px2dp2pxHeightNew(150f));
            // The exchange flag is checked first, so an item that is not exchanged shows EXCHANGE
            // whatever its download status is.
            if (!data.isExchangeBool()) {
                binding.booksMangeBtn.setState(DownloadButtonView.DownloadState.EXCHANGE);
            } else if (data.getDownloadStatus().equals("not_down")) {
                binding.booksMangeBtn.setState(DownloadButtonView.DownloadState.NOT_DOWN);
            } else if (data.getDownloadStatus().equals("start_down")) {
                // A start_down item with progress -1 is shown as paused; any other progress shows
                // the loading state with the item's maximum and current progress.
                if (data.getProgress() == -1) {
                    binding.booksMangeBtn.setState(DownloadButtonView.DownloadState.PAUSE_DOWN);
                } else {
                    binding.booksMangeBtn.setState(DownloadButtonView.DownloadState.LOADING_DOWN);
                    binding.booksMangeBtn.setMaxProgress(data.getMaxProgress());
                    binding.booksMangeBtn.updateProgress(data.getProgress());
                }
            } else if (data.getDownloadStatus().equals("pause_down")) {
                binding.booksMangeBtn.setState(DownloadButtonView.DownloadState.PAUSE_DOWN);
            } else if (data.getDownloadStatus().equals("end_down")) {
                binding.booksMangeBtn.setState(DownloadButtonView.DownloadState.END_DOWN);
            }
        }

    }
}
