/*
 * Adapts a list of IP dramas to rows. Each row has a header image, name and label, plus a nested
 * horizontal list of that drama's episodes, backed by a new SubjectEpisodeListAdapter on every
 * bind. Data is appended with addData, emptied with clearDramas or dropped by releaseData. A lone
 * row shows every episode in a two-row grid, while several rows each show one row capped at 25
 * episodes and a footer. Header, episode and footer taps all go to one IpListener, and each
 * drama's saved scroll position is restored when its row is bound.
 */
package com.zalnenia.client.phone.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.MyRecyclerOnScrollListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class SubjectIpListAdapter extends RecyclerView.Adapter<SubjectIpListAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolution;
    private List<IpDramaEntity> dramas;
    private IpListener listener;
    /**
     * Header image edge in pixels. Each holder constructor sets it, and onBindViewHolder uses it
     * for both load dimensions.
     */
    private int itemImageSize;
    private boolean showFreeLabel;

    public SubjectIpListAdapter(Context context,boolean showFreeLabel) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.showFreeLabel = showFreeLabel;
        // Starts empty so addData can append right away.
        dramas = new ArrayList<>();
    }
    private void showLabel(LabelTypeImageView labelImage,String label){
        if(labelImage!=null)
            LabelTypeUtil.applyLabelType(labelImage,Color.WHITE,label,
                    resolution.px2dp2pxWidth(28f),false);
    }

    public void addData(List<IpDramaEntity> dramas) {
        this.dramas.addAll(dramas);
        // The inserted range starts at the old size. With 3 rows and 2 added, the size becomes 5
        // and items 3 and 4 are inserted.
        notifyItemRangeInserted(this.dramas.size() - dramas.size(), dramas.size());
    }


    @Override
    public int getItemCount() {
        // dramas is null after releaseData, and this check covers that case.
        return dramas == null ? 0 : dramas.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        IpDramaEntity ipDramaEntity = dramas.get(position);
        holder.ipName.setText(ipDramaEntity.getName());
        holder.ipMainImage.setPlayIpItemImg(context,ipDramaEntity.getHeadImg(),itemImageSize,itemImageSize);

        // newType 1 marks the IP itself as NEW. newType 2 is instead passed down so its episodes
        // can show NEW labels.
        if(ipDramaEntity.getNewType() == 1){
            showLabel(holder.labelImage,"NEW");
        }else {
            holder.labelImage.setVisibility(View.GONE);
        }

        GridLayoutManager manager;
        List<EpisodeEntity> episodes = ipDramaEntity.getAppDramaDTOS();
        // A single row gets two horizontal span rows and every episode. Several rows get one span
        // row each.
        if (getItemCount() == 1) {
            manager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (episodes != null) {
                        // The footer sits at index episodes.size(). With 4 episodes the columns
                        // fill as [0,1] and [2,3], so the footer at 4 starts a new column and
                        // spans both rows. With 5 episodes it fills the free slot beside episode 4
                        // with span 1.
                        if ((episodes.size() % 2) == 0 && position == episodes.size()) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                    return 1;
                }
            });
            holder.ipList.setLayoutManager(manager);
            // Holders are rebound, so any existing decoration is replaced, to keep spacing from
            // stacking or keeping the old span count.
            if (holder.ipList.getItemDecorationCount() > 0) {
                holder.ipList.removeItemDecorationAt(0);
            }
            holder.ipList.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxWidth(60 * 0.72f), 2));
        } else {
            manager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
            holder.ipList.setLayoutManager(manager);
            if (holder.ipList.getItemDecorationCount() > 0) {
                holder.ipList.removeItemDecorationAt(0);
            }
            holder.ipList.addItemDecoration(new EpisodeItemDecoration(resolution.px2dp2pxWidth(60 * 0.72f), 1));
        }
        // Each bind gets a new child adapter that carries the current showFreeLabel and always has
        // a footer.
        SubjectEpisodeListAdapter adapter = new SubjectEpisodeListAdapter(context,showFreeLabel,true);
        holder.ipList.setAdapter(adapter);

        // With a saved offset of 0, nothing is restored and the new layout manager starts at the
        // beginning.
        if (ipDramaEntity.scrollOffset > 0) {
            manager.scrollToPositionWithOffset(ipDramaEntity.scrollPosition, ipDramaEntity.scrollOffset);
        }

        // Removes every scroll listener on the nested list before attaching this drama's listener,
        // so listeners from earlier binds of a reused holder don't pile up.
        holder.ipList.clearOnScrollListeners();
        holder.ipList.addOnScrollListener(new MyRecyclerOnScrollListener(ipDramaEntity, manager));

        // showAll is true only for a lone row, matching the two-row grid above.
        adapter.updateEpisodes(episodes, getItemCount() == 1, false,ipDramaEntity.getNewType()==2);
        adapter.setListener(new SubjectEpisodeListAdapter.ItemListener() {
            @Override
            public void onMore() {
                if(listener!=null) listener.onIpMore(ipDramaEntity);
            }

            @Override
            public void onItemClick(int position) {
                // The footer calls onMore and never onItemClick, so this position always indexes
                // an episode.
                if(listener!=null) listener.onEpisodeClick(episodes.get(position),position);
            }
        });

        holder.ipMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) listener.onIpClick(ipDramaEntity);
            }
        });
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.module_activity_subject_list_item, parent, false);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onViewRecycled(@NonNull MyViewHolder holder) {
        super.onViewRecycled(holder);
        ImageLoadView imageLoadItemView = holder.ipMainImage;
        // Clears the header image's pending load when the row is recycled.
        if (imageLoadItemView != null) {
            imageLoadItemView.clear(context);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;
        @BindView(R.id.ip_list)
        RecyclerView ipList;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams ipMainParams = (RelativeLayout.LayoutParams) ipMainView.getLayoutParams();
            ipMainParams.width = resolution.px2dp2pxWidth(440 * 0.72f);
            ipMainParams.rightMargin = resolution.px2dp2pxWidth(48 * 0.72f);

            RelativeLayout.LayoutParams ipMainImageParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            itemImageSize = resolution.px2dp2pxWidth(194.48f);
            // The header image is square, with both sides set from this one value.
            ipMainImageParams.width = ipMainImageParams.height = itemImageSize;

            ipName.setTextSize(resolution.px2sp2px(48 * 0.72f));
            RelativeLayout.LayoutParams ipNameParams = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            ipNameParams.height = resolution.px2dp2pxWidth(68f);

            ipList.setFocusable(false);
            // Keeps up to 4 off-screen episode views before they go to the recycled pool.
            ipList.setItemViewCacheSize(4);
            // pause image loading while the list is scrolling
            ipList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Image requests are touched only while the context is usable. A non-Activity
                    // context always passes, and below API 17 the destroyed check is skipped
                    // because Activity.isDestroyed is not available there.
                    if (context != null && (!(context instanceof Activity) || Build.VERSION.SDK_INT < 17
                            || !((Activity) context).isDestroyed())) {
                        // Dragging or settling pauses loads, and any other state, such as idle,
                        // resumes them.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            ImageLoader.with(context).pauseRequests();
                        } else {
                            ImageLoader.with(context).resumeRequests();
                        }
                    }
                }
            });

            RelativeLayout.LayoutParams labelLp = (RelativeLayout.LayoutParams)labelImage.getLayoutParams();
            labelLp.topMargin = resolution.px2dp2pxHeight(16 * 0.72f);
            labelLp.rightMargin = resolution.px2dp2pxWidth(50 * 0.72f);
            // Hidden until a bind applies the NEW label.
            labelImage.setVisibility(View.GONE);
        }
    }
    /**
     * Drops the list without notifying the RecyclerView, after which getItemCount reports 0.
     */
    public void releaseData(){
        if(dramas!=null){
            dramas.clear();
            dramas = null;
        }
    }
    /**
     * Keeps the same list object, so addData still works afterwards, and rebinds everything.
     */
    public void clearDramas(){
        dramas.clear();
        notifyDataSetChanged();
    }

    /**
     * Receives footer taps and header taps with the drama, and episode taps with the episode and
     * its index.
     */
    public interface IpListener {
        void onIpMore(IpDramaEntity dramaEntity);
        void onEpisodeClick(EpisodeEntity dramaEntity,int position);
        void onIpClick(IpDramaEntity dramaEntity);
    }

    public void setListener(IpListener listener) {
        this.listener = listener;
    }
    /**
     * A full refresh rebinds every row, which builds new child adapters that carry the new flag.
     */
    public void setFreeLabelEnabled(boolean showFreeLabel){
        this.showFreeLabel = showFreeLabel;
        notifyDataSetChanged();
    }
}
