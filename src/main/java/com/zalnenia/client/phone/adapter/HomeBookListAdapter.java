/*
 * Shows the subjects of one HomeDataEntity as cover cards, each with either a label icon or a text
 * tag, and passes cover taps to an OnHomeItemClickListener together with the whole entity, the
 * subject and its index. The adapter is the click listener for every cover, and each cover carries
 * its position as a tag stored under R.id.book_image, which onClick reads back. The card size is
 * computed when a holder is created and copied into imageWidth and imageHeight, which each bind
 * then uses to request the cover image.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class HomeBookListAdapter extends RecyclerView.Adapter<HomeBookListAdapter.ViewHolder> implements View.OnClickListener{

    private HomeListAdapter.OnHomeItemClickListener listener;

    private HomeDataEntity data;

    private List<HomeDataEntity.subject> subjects;

    private Context context;

    private LayoutInflater inflater;

    private ResolutionUtil resolutionUtil;

    private int imageWidth;

    private int imageHeight;

    public HomeBookListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    /**
     * Data must be non-null because getSubs is called on it, while a null subject list just shows
     * no items.
     */
    public void setData(HomeDataEntity data){
        this.data = data;
        this.subjects = data.getSubs();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_home_book_item,parent,false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The tag is stored under an id key so other tags on the view stay untouched, and it is
        // reset on every bind so a recycled cover reports its current position.
        holder.bookImage.setTag(R.id.book_image,position);
        holder.bookImage.setOnClickListener(this);
        HomeDataEntity.subject subject = subjects.get(position);
        holder.bookImage.setPlayEpisodeImg(context,subject.getSubModelImg(),imageWidth,imageHeight);
        // newType 1 shows label type 3 and newType 2 shows type 4; any other value hides the icon
        // and shows a text tag derived from the comma-separated modelTags, or no tag when they are
        // empty.
        if (subject.getNewType() == 1) {
            holder.labelImage.setType(3);
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
        } else if (subject.getNewType() == 2) {
            holder.labelImage.setType(4);
            holder.labelImage.setVisibility(View.VISIBLE);
            holder.labelText.setVisibility(View.GONE);
        } else {
            holder.labelImage.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(subject.getModelTags())) {
                holder.labelText.setVisibility(View.VISIBLE);
                holder.labelText.setText(TextUtil.getStrBySplit(subject.getModelTags(),","));
            } else {
                holder.labelText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public void onClick(View v) {
        // The tag was stored as an Integer at bind time, so this cast unboxes the position of the
        // tapped cover.
        int index = (int) v.getTag(R.id.book_image);
        subjects.get(index).getContentType();
        // Without a listener the tap is ignored.
        if (listener != null){
            listener.onItemClick(data,subjects.get(index),index);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.book_image)
        ImageLoadView bookImage;

        @BindView(R.id.book_image_parent)
        CardView bookImageParent;

        @BindView(R.id.label_text)
        TextView labelText;

        @BindView(R.id.label_image)
        LabelTypeView labelImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Both sides are scaled by the width factor, so the card keeps its 452.16 to 380.16
            // shape on every screen.
            FrameLayout.LayoutParams bookImageParentParams = (FrameLayout.LayoutParams) bookImageParent.getLayoutParams();
            bookImageParentParams.width = resolutionUtil.px2dp2pxWidth(452.16f);
            bookImageParentParams.height = resolutionUtil.px2dp2pxWidth(380.16f);
            FrameLayout.LayoutParams labelTextParams = (FrameLayout.LayoutParams) labelText.getLayoutParams();
            labelTextParams.height = resolutionUtil.px2dp2pxWidth(51.84f);
            labelTextParams.topMargin = resolutionUtil.px2dp2pxWidth(8.64f);
            labelTextParams.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            // The label text and the icon start hidden, and each bind then decides which of them
            // to show.
            labelText.setVisibility(View.GONE);
            labelText.setTextSize(resolutionUtil.px2sp2px(28.8f));

            FrameLayout.LayoutParams imageLabel = (FrameLayout.LayoutParams) labelImage.getLayoutParams();
            imageLabel.topMargin = resolutionUtil.px2dp2pxHeight(8.64F);
            imageLabel.rightMargin = resolutionUtil.px2dp2pxWidth(31.68f);
            labelImage.setVisibility(View.GONE);
            // These adapter fields are overwritten by each new holder with the same values, and
            // bindItemViewHolder reads them as the size of the requested image.
            imageWidth = bookImageParentParams.width ;
            imageHeight = bookImageParentParams.height;
        }
    }

    public void setListener(HomeListAdapter.OnHomeItemClickListener listener) {
        this.listener = listener;
    }
}
