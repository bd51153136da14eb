/*
 * Shows content in sections, each with a header label chosen by the entity's type and a nested
 * vertical list driven by its own AnimationItemAdapter. Each outer holder creates and attaches one
 * inner adapter. Binding gives that adapter the section's content list and registers this adapter
 * as its click listener. A drama click in any inner list arrives through onDramaClick and is
 * handed on to the OnContentSelectListener, if one is set.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.ItemRecyclerview;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * description：动画
 */

public class AnimationAdapter extends RecyclerView.Adapter<AnimationAdapter.ViewHolder> implements AnimationItemAdapter.DramaClickListener {

    /**
     * Held by reference; while it is null the list is empty and onBindViewHolder does nothing.
     */
    private List<AnimationEntity> animationList;
    private OnContentSelectListener contentSelectListener;
    private Context context;
    private LayoutInflater inflater;
    private ResolutionUtil resolutionUtil;
    private RelativeLayout.LayoutParams listLayoutParams;
    /**
     * Overwritten on each bind with the content list of the section bound most recently. Each
     * row's own list goes straight to that row's inner adapter.
     */
    private List<AnimationEntity.ContentVOListBean> contentList;

    public interface OnContentSelectListener {
        void onContentSelected(List<DramaListBean> dramaListBeanList, int position);
    }

    public AnimationAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return animationList == null ? 0 : animationList.size();
    }

    @Override
    public void onDramaClick(List<DramaListBean> dramaListBeanList, int position) {
        if (contentSelectListener != null) {
            contentSelectListener.onContentSelected(dramaListBeanList, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (animationList != null) {
            AnimationEntity animationEntity = animationList.get(position);
            // A null entry is skipped without touching the holder.
            if (animationEntity != null) {
                contentList = animationEntity.getContentVOList();
                int type = animationEntity.getType();
                // The header font is loaded from resources on every bind and then applied to the
                // header text.
                Typeface mTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),R.font.fz_bold_typeface);
                holder.classification.setTypeface(mTypeface);
                // Type 1 selects the first header label; every other type value, including unknown
                // ones, gets the second.
                if (type == 1) {
                    holder.classification.setText("核心内容");
                } else {
                    holder.classification.setText("拓展内容");
                }
                // The inner adapter belongs to this holder, so rebinding a recycled holder swaps
                // in the new section's data. The listener is registered again on each bind.
                holder.itemAdapter.setData(contentList);
                holder.itemAdapter.setListener(this);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.adapter_animation, parent, false);
        return new ViewHolder(itemView);
    }

    public void setContentSelectListener(OnContentSelectListener contentSelectListener) {
        this.contentSelectListener = contentSelectListener;
    }

    public void setData(List<AnimationEntity> animationList) {
        this.animationList = animationList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classification_layout)
        RelativeLayout classificationLayout;
        @BindView(R.id.classification)
        TextView classification;
        @BindView(R.id.list_rv)
        ItemRecyclerview listRv;
        AnimationItemAdapter itemAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) classificationLayout
                    .getLayoutParams();
            rp.height = resolutionUtil.px2dp2pxHeight(86.4f);
            // Each holder stores its own list's params in the shared listLayoutParams field, so
            // the field refers to the list of the most recently created holder.
            listLayoutParams = (RelativeLayout.LayoutParams) listRv.getLayoutParams();
            listLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.6f);
            ((RelativeLayout.LayoutParams) classification.getLayoutParams())
                    .setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            classification.setTextSize(resolutionUtil.px2sp2px(34.56f));
            // One inner adapter per outer holder, created with the outer adapter's context and
            // kept for the holder's lifetime.
            itemAdapter = new AnimationItemAdapter(context);
            // Nested scrolling is turned off so the inner list does not take part in nested
            // scrolling with the outer list.
            listRv.setNestedScrollingEnabled(false);
            listRv.setFocusableInTouchMode(false);
            listRv.requestFocus();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listRv.setLayoutManager(layoutManager);
            listRv.setAdapter(itemAdapter);
        }
    }
}
