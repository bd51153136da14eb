/*
 * Lays out a list of label strings in which the exact entry "space" becomes a separator cell and
 * every other entry becomes a text cell. getItemViewType picks the type from the string,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in text for text
 * cells only. setData swaps in a whole new list and rebinds everything.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 英雄榜详情页标签类别适配器
 */
public class BigMovieDetailLabelTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder treats any code other than
     * TYPE_TEXT as a space cell.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_SPACE = 2;

    // 英雄榜详情评价
    private List<String> labels;
    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;

    public BigMovieDetailLabelTextAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0: labels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads labels directly, which only works while labels is non-null; getItemCount keeps
        // this so by reporting zero items for a null list. The match is exact and case-sensitive,
        // so "Space" or " space" is shown as text.
        String label = labels.get(position);

        if ("space".equals(label)){
            return TYPE_SPACE;
        }else {
            return TYPE_TEXT;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        String label = labels.get(position);
        // The type is worked out again from the string instead of being taken from the holder. The
        // instanceof checks then keep a holder of the other class from being cast.
        int itemViewType = getItemViewType(position);
        switch (itemViewType){
            case TYPE_TEXT:
                if (holder instanceof TextHolder){
                    ((TextHolder) holder).labelTextItem.setText(TextUtil.renderString(label));
                }
            break;
            case TYPE_SPACE:
                if (holder instanceof SpaceHolder){
                }
                break;

        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType){
            case TYPE_TEXT:
                View inflate = inflater.inflate(R.layout.module_activity_movie_details_label_text_item,parent,false);
                holder = new TextHolder(inflate);
                break;
            default:
                View space = inflater.inflate(R.layout.module_activity_movie_details_label_space_item,parent,false);
                holder = new SpaceHolder(space);
                break;
        }
        return holder;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list
     * appear only after another setData or notify call. Passing null empties the view.
     */
    public void setData(List<String> list) {
        this.labels = list;
        notifyDataSetChanged();
    }

    public class TextHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.label_text_item)
        TextView labelTextItem;

        /**
         * Sets the text cell's height and font size from resolutionUtil each time a holder is
         * created. The space cell uses the same height value, so both cell types are equally tall.
         */
        public TextHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            final FrameLayout.LayoutParams labelTextItemParams = (FrameLayout.LayoutParams) labelTextItem.getLayoutParams();
            labelTextItemParams.height = resolutionUtil.px2dp2pxHeight(48.960003f);

            labelTextItem.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
    public class SpaceHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.frame_space)
        FrameLayout frameSpace;
        @BindView(R.id.label_space_item)
        TextView labelSpaceItem;

        public SpaceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Space cell: the frame height matches the text cell, and the label view inside it
            // gets a small fixed width and height.
            final ViewGroup.LayoutParams frameSpaceParams = frameSpace.getLayoutParams();
            frameSpaceParams.height = resolutionUtil.px2dp2pxHeight(48.960003f);

            FrameLayout.LayoutParams labelSpaceItemParams = (FrameLayout.LayoutParams) labelSpaceItem.getLayoutParams();
            labelSpaceItemParams.width = resolutionUtil.px2dp2pxWidth(2.88f);
            labelSpaceItemParams.height = resolutionUtil.px2dp2pxHeight(20.16f);
        }
    }
}
