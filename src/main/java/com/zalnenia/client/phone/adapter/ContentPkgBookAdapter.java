/*
 * Shows book covers in a RecyclerView, at most the first 15 books of the list handed to addData.
 * Each holder constructor sizes its card through ResolutionUtil and writes the card size into
 * adapter fields used as the image load size. Binding loads a cover only when it differs from the
 * one the holder last showed. Taps are passed to the onItemClickListener by position.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ContentPkgBookAdapter extends RecyclerView.Adapter<ContentPkgBookAdapter.MyViewHolder> {
    private final ResolutionUtil resolutionUtil;

    /**
     * Inner class so it can use resolutionUtil and set the shared imageWidth and imageHeight.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.episode_item_image)
        ImageLoadView episodeItemImage;
        @BindView(R.id.episode_item_parent)
        CardView episodeItemParent;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            episodeItemParent.setCardElevation(0);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) episodeItemParent.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidth(368.64f);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(308.16f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
            // The image load size is the full scaled card size; every holder writes the same
            // values.
            imageWidth = layoutParams.width;
            imageHeight = layoutParams.height;
        }
    }

    private Context context;
    private final LayoutInflater inflater;

    private List<BookListEntity> books;
    private onItemClickListener itemListener;
    private int imageWidth;
    private int imageHeight;

    public ContentPkgBookAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    public void addData(List<BookListEntity> books) {
        // Only swaps the reference and calls no notify method, so an attached list shows the new
        // books only after a later refresh.
        this.books = books;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        BookListEntity bookEntity = books.get(position);

        // The cover URL last loaded into this image is kept as a tag keyed by the view id, so a
        // recycled holder showing the same cover skips the reload. TextUtils.equals treats two
        // nulls as equal, so a fresh holder whose book has no cover URL loads nothing.
        if (!TextUtils.equals(bookEntity.getCoverUrl(), (String) holder.episodeItemImage.getTag(R.id.episode_item_image))) {
            holder.episodeItemImage.setTag(R.id.episode_item_image, bookEntity.getCoverUrl());
            holder.episodeItemImage.setPlayEpisodeImg(context, bookEntity.getCoverUrl(), imageWidth, imageHeight);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at 15: 20 books show 15, 8 books show 8, and a null list shows none.
        return books == null ? 0 : books.size() > 15 ? 15 : books.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.module_activity_subject_book_item, parent, false);
        return new MyViewHolder(root);
    }

    public void setItemListener(onItemClickListener itemListener) {
        this.itemListener = itemListener;
    }
}
