/*
 * Lists IpListBean entries from a HarvestLevelListEntity. Each row shows a cover image, a name and
 * an episode count label. The view holder scales margins and sizes once when a row is created.
 * Binding only fills in the text and loads the cover. No click handling is set up.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so onBindViewHolder must cast to ViewHolder.
 * The cast holds because onCreateViewHolder creates only that class.
 */
public class ListRvAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setData is called; getItemCount then returns 0.
     */
    private List<HarvestLevelListEntity.IpListBean> data;
    private ResolutionUtil resolution;

    public ListRvAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (data != null) {
            ViewHolder holder = (ViewHolder) viewHolder;
            HarvestLevelListEntity.IpListBean entity = data.get(position);
            holder.name.setText(entity.getName());
            // The cover is requested at the same scaled 184.32 square that the holder gives head.
            holder.head.setCourseWeekImg(context, entity.getCoverUrl(), resolution.px2dp2pxWidth(184.32f), resolution.px2dp2pxWidth(184.32f));
            // The label is built from getDramaCount; for example, a count of 12 gives "共12集".
            holder.number.setText("共" + entity.getDramaCount() + "集");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = inflater.inflate(R.layout.list_rv_adapter, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setData(List<HarvestLevelListEntity.IpListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head)
        ImageLoadView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ministry)
        RelativeLayout ministry;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.item_layout)
        RelativeLayout itemLayout;

        /**
         * Pixel values are scaled through ResolutionUtil. Both sides of head use the width scaler,
         * so the cover stays square. The name and ministry share a 28.8 start margin. Each cast
         * requires the view to sit inside a RelativeLayout.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            params.setMarginStart(resolution.px2dp2pxWidth(46.08f));
            params.setMarginEnd(resolution.px2dp2pxWidth(46.08f));
            params.topMargin = resolution.px2dp2pxHeight(28.800001f);

            params = (RelativeLayout.LayoutParams) head.getLayoutParams();
            params.width = resolution.px2dp2pxWidth(184.32f);
            params.height = resolution.px2dp2pxWidth(184.32f);

            params = (RelativeLayout.LayoutParams) name.getLayoutParams();
            params.setMarginStart(resolution.px2dp2pxWidth(28.800001f));

            params = (RelativeLayout.LayoutParams) ministry.getLayoutParams();
            params.setMarginStart(resolution.px2dp2pxWidth(28.800001f));
            params.topMargin = resolution.px2dp2pxHeight(11.52f);

            name.setTextSize(resolution.px2sp2px(40.32f));
            number.setTextSize(resolution.px2sp2px(34.56f));

        }
    }
}
