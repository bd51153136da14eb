/*
 * Shows a vertical list of series cards, each with a square cover, a title, an episode-count line
 * and a nested two-column grid of dramas backed by its own AnimationItemViewAdapter. setData
 * replaces the list and redraws every row. onBindViewHolder hands each row's drama list to that
 * row's inner adapter and registers this adapter as the inner click listener. A drama click then
 * travels from the inner adapter through onDramaClick here to the DramaClickListener given to
 * setListener, if one is set. All sizes, margins and text sizes are scaled through ResolutionUtil
 * once per holder, in the ViewHolder constructor, so binding only changes content.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.InteractiveItemDecoration;
import com.zalnenia.client.phone.widget.ItemRecyclerview;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.braterio.DramaListBean;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AnimationItemAdapter extends RecyclerView.Adapter<AnimationItemAdapter.ViewHolder> implements AnimationItemViewAdapter.DramaItemClickListener{

    private ResolutionUtil resolution;
    private Context context;
    private LayoutInflater inflater;
    private List<AnimationEntity.ContentVOListBean> data;
    private DramaClickListener listener;
    /**
     * Layout params of the inner grid of the most recently created holder. Every ViewHolder
     * constructor overwrites this field.
     */
    private LinearLayout.LayoutParams listLayoutParams;

    public AnimationItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // ResolutionUtil comes from the application context, while inflation, image loading and
        // the inner adapters use the context passed in.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows exist until setData is called.
        return data == null ? 0 : data.size();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.adapter_animation_item, null);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull AnimationItemAdapter.ViewHolder holder, int position) {
        // Rows are filled only once a list is set. RecyclerView passes positions from 0 to size
        // minus 1 of the current list.
        if (data != null) {
            AnimationEntity.ContentVOListBean cardContentVOListBean = data.get(position);
            String title = cardContentVOListBean.getContentName();
            int count = cardContentVOListBean.getCount();
            String coverUrl = cardContentVOListBean.getCoverUrl();
            List<DramaListBean> list = cardContentVOListBean.getDramaVOS();
            // 改变imageview的大小
            holder.seriesImage.setCourseWeekImg(context, coverUrl, resolution.px2dp2pxHeight(123.840004f), resolution.px2dp2pxHeight(123.840004f));
            // The count sits between two fixed strings; a count of 12 gives "共12集".
            holder.blues.setText("共"+count+"集");
            holder.seriesName.setText(title);
            // setData on the inner adapter redraws its grid, so a recycled holder shows this row's
            // dramas, not the ones from its last row. Setting the listener on every bind keeps
            // clicks routed through this adapter.
            holder.viewAdapter.setData(list);
            holder.viewAdapter.setListener(this);
        }
    }

    @Override
    public void onDramaClick(List<DramaListBean> data, int position) {
        if (listener != null){
            listener.onDramaClick(data,position);
        }
    }


    /**
     * 我们定义的点击回调接口
     */
    public interface DramaClickListener {
        /**
         * data is the whole drama list of the clicked row, and position is the tapped tile's index
         * within that list.
         */
        void onDramaClick(List<DramaListBean> data, int position);
    }


    // ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.series_title_layout)
        RelativeLayout seriesTitleLayout;
        @BindView(R.id.series_image)
        ImageLoadView seriesImage;
        @BindView(R.id.series_name_layout)
        LinearLayout seriesNameLayout;
        @BindView(R.id.series_name)
        TextView seriesName;
        @BindView(R.id.blues)
        TextView blues;
        @BindView(R.id.list_rv)
        ItemRecyclerview listRv;
        AnimationItemViewAdapter viewAdapter;

        /**
         * The params edited below are the views' own objects, so the new sizes apply when the
         * views are laid out, without any setLayoutParams call. The casts depend on the layout
         * file. seriesTitleLayout and blues need a LinearLayout parent, and seriesImage and
         * seriesNameLayout need a RelativeLayout parent. A different parent type throws
         * ClassCastException here.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 任务列表模块上边距
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) seriesTitleLayout.getLayoutParams();
            titleLayoutParams.setMarginStart(resolution.px2dp2pxWidth(46.08f));
            titleLayoutParams.topMargin = resolution.px2dp2pxHeight(46.08f);
            // The title row height equals the cover size, so cover and name block line up to the
            // same 123.84-based height.
            titleLayoutParams.height = resolution.px2dp2pxHeight(123.840004f);
            // 序列图大小调节
            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) seriesImage.getLayoutParams();
            imageLayoutParams.height = resolution.px2dp2pxHeight(123.840004f);
            // Both sides use the height scale, so the image stays square even when the width and
            // height scale factors differ.
            imageLayoutParams.width = resolution.px2dp2pxHeight(123.840004f);
            // 说明文字调节
            RelativeLayout.LayoutParams titleNameLayoutParams = (RelativeLayout.LayoutParams) seriesNameLayout.getLayoutParams();
            titleNameLayoutParams.setMarginStart(resolution.px2dp2pxWidth(23.04f));
            titleNameLayoutParams.height = resolution.px2dp2pxHeight(123.840004f);
            // 集数文字上边距
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) blues.getLayoutParams();
            layoutParams.topMargin = resolution.px2dp2pxHeight(11.52f);
            // 字体大小调节
            seriesName.setTextSize(resolution.px2sp2px(40.32f));
            blues.setTextSize(resolution.px2sp2px(34.56f));
            // 列表边距调节
            listLayoutParams = (LinearLayout.LayoutParams) listRv.getLayoutParams();
            listLayoutParams.setMarginStart(resolution.px2dp2pxWidth(23.04f));
            listLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(23.04f));
            // Two columns stacked vertically, not reversed.
            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
            listRv.setLayoutManager(mLayoutManager);
            // 添加间隔线
            listRv.addItemDecoration(new InteractiveItemDecoration(resolution.px2dp2pxWidth(23.04f), resolution.px2dp2pxHeight(46.08f)));
            // 停止自动聚焦
            listRv.setNestedScrollingEnabled(false);
            listRv.setFocusableInTouchMode(false);
            listRv.requestFocus();
            // Each holder keeps one inner adapter for its whole life; binding only swaps that
            // adapter's data and listener.
            viewAdapter = new AnimationItemViewAdapter(context);
            listRv.setAdapter(viewAdapter);
        }
    }

    public void setListener(DramaClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<AnimationEntity.ContentVOListBean> data) {
        // The list is kept by reference, and notifyDataSetChanged rebinds every visible row. Later
        // edits to the same list show only after another notify.
        this.data = data;
        notifyDataSetChanged();
    }

}
