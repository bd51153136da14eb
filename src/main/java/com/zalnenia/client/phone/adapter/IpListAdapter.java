/*
 * Feeds a RecyclerView with IpDramaEntity items using two view types: a wide image that can appear
 * only at position 0, and a normal tile showing a name, square image and optional label. Items
 * arrive through appendItems, which also decides whether the header may use the wide view. Each
 * holder's constructor computes pixel sizes into adapter fields, and onBindViewHolder later passes
 * those sizes to the image loader. On a grid, a span lookup makes the wide view take two columns.
 * Taps on either type send an analytics event with the ip id and then call the registered
 * listener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.video.IpDramaEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IpListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private List<IpDramaEntity> entities;
    /**
     * Side length in pixels of each normal tile image. IpItemHolder's constructor sets it, and
     * binding reads it.
     */
    private int itemSize;
    private final ResolutionUtil resolutionUtil;
    /**
     * Pixel size of the wide image. BingImgItemHolder's constructor sets it before any wide item
     * is bound.
     */
    private int bigImageWidth, bigImageHeight;
    private boolean showTitles;
    /**
     * 第一个是否是新的
     */
    private boolean hasNewHeader;

    private OnIpItemClickListener itemClickListener;
    /**
     * Public so callers can compare against getItemViewType. The span lookup gives this type two
     * columns.
     */
    public static final int VIEW_TYPE_BIG = 1;
    private static final int VIEW_TYPE_NORMAL = 2;

    /**
     * The list starts empty rather than null, so appendItems and clearItems work before any data
     * arrives. The scaling helper is built from the application context, not the one passed in.
     */
    public IpListAdapter(Context context, boolean showTitles) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.showTitles = showTitles;
        this.entities = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // entities is null only after release.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with hasNewHeader true and a first entity of newType 2, position 0 stays a
        // normal tile.
        if (hasNewHeader && position == 0
                && entities != null && !entities.isEmpty() && entities.get(position).getNewType() == 1) {
            return VIEW_TYPE_BIG;
        }
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Adds items at the end and notifies just the inserted range, e.g. 6 existing plus 4 new
     * notifies positions 6 through 9. A null or empty highLight enables the wide header, while any
     * other text disables it.
     */
    public void appendItems( List<IpDramaEntity> entities,String highLight) {
        if (TextUtils.isEmpty(highLight)) {
            hasNewHeader = true;
        } else {
            hasNewHeader = false;
        }
        int start = this.entities.size();
        this.entities.addAll(entities);
        notifyItemRangeInserted(start, entities.size());
    }

    /**
     * Applies the same test that getItemViewType uses for position 0, so true means the list opens
     * with the wide view.
     */
    public boolean isFirstItemNew() {
        return hasNewHeader && entities != null && !entities.isEmpty() && entities.get(0).getNewType() == 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Log.d("onAttachedsss","getSpanSize ");
        if (layoutManager instanceof GridLayoutManager){
            Log.d("onAttachedsss","getSpanSize2 ");
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    Log.d("onAttachedsss","positon ->"+position+" type -->"+type);
                    return type == VIEW_TYPE_BIG? 2 : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        if (entities == null || entities.isEmpty())
            return;
        IpDramaEntity entity = entities.get(position);
        if (entity == null)
            return;
        // These casts hold because onCreateViewHolder built the holder from the same
        // getItemViewType result.
        switch (viewType) {
            case VIEW_TYPE_BIG:
                BingImgItemHolder bingImgItemHolder = (BingImgItemHolder) holder;
                // The width and height were set when this holder's constructor ran.
                bingImgItemHolder.img.setPlayEpisodeImg(context, entity.getNewImgUrl(), bigImageWidth, bigImageHeight);

                // The listener is replaced on every bind, so the closure captures the entity now
                // at this position rather than one a recycled holder showed before.
                bingImgItemHolder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("ipid", String.valueOf(entity.getIpId()));
                        // The wide and normal views report different event ids. Both send the ip
                        // id before forwarding the click.
                        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), "U12_3.0new", hashMap);
                        if (itemClickListener != null) {
                            itemClickListener.onIpItemClick(entity);
                        }
                    }
                });
                break;
            case VIEW_TYPE_NORMAL:
                IpItemHolder ipItemHolder = (IpItemHolder) holder;
                ipItemHolder.ipName.setText(entity.getName());
                ipItemHolder.ipMainImage.setPlayIpItemImg(context, entity.getHeadImg(), itemSize, itemSize);
                // newType 1 and 2 show the label as types 1 and 27, and any other value hides it.
                // Hiding also resets a recycled holder that was showing a label.
                if (entity.getNewType() == 1) {
                    ipItemHolder.labelImage.setType(1);
                    ipItemHolder.labelImage.setVisibility(View.VISIBLE);
                } else if (entity.getNewType() == 2) {
                    ipItemHolder.labelImage.setType(27);
                    ipItemHolder.labelImage.setVisibility(View.VISIBLE);
                } else {
                    ipItemHolder.labelImage.setVisibility(View.GONE);
                }
                ipItemHolder.ipMainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("ipid", String.valueOf(entity.getIpId()));
                        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), "U12_3.0ip", hashMap);
                        if (itemClickListener != null) {
                            itemClickListener.onIpItemClick(entity);
                        }
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the wide one, including normal, falls through to the normal layout.
        switch (viewType) {
            case VIEW_TYPE_BIG:
                View bigItemView = inflater.inflate(R.layout.module_activity_subject_list_newbigitem, parent, false);
                return new BingImgItemHolder(bigItemView);
            case VIEW_TYPE_NORMAL:
                break;
        }
        View view = inflater.inflate(R.layout.module_activity_subject_list_newitem, parent, false);
        return new IpItemHolder(view);
    }

    /**
     * Empties the list and drops it. After this, getItemCount returns 0 and getItemViewType
     * returns the normal type.
     */
    public void release() {
        if (entities != null) {
            entities.clear();
            entities = null;
        }
    }

    /**
     * Empties the list in place and redraws everything. hasNewHeader keeps its value until the
     * next appendItems.
     */
    public void clearItems() {
        entities.clear();
        notifyDataSetChanged();

    }

    
    public void setShowTitles(boolean showTitles) {
        this.showTitles = showTitles;
        notifyDataSetChanged();
    }

    /**
     * An inner class so its constructor can write the adapter's itemSize, which binding then
     * reads.
     */
    class IpItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ip_main_view)
        RelativeLayout ipMainView;
        @BindView(R.id.ip_main_image)
        ImageLoadView ipMainImage;
        @BindView(R.id.ip_name)
        TextView ipName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        

        /**
         * Sizes come from ResolutionUtil scaling fixed values, e.g. 259.2 for the square image and
         * 36 for each side margin. The label starts hidden until a bind decides.
         */
        public IpItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ipMainImage.getLayoutParams();
            // Every normal holder recomputes itemSize, and the adapter keeps the latest result.
            itemSize = resolutionUtil.px2dp2pxWidth(259.2f);
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
            layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(36f);
            layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(36f);
            ipName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ipName.setTextColor(context.getResources().getColor(R.color.color_black));
            RelativeLayout.LayoutParams ipNameParams = (RelativeLayout.LayoutParams) ipName.getLayoutParams();
            ipNameParams.topMargin = resolutionUtil.px2dp2pxHeight(23.8f);

            RelativeLayout.LayoutParams labelImageParams = (RelativeLayout.LayoutParams) labelImage.getLayoutParams();
            labelImageParams.rightMargin = resolutionUtil.px2dp2pxWidth(10f);
            labelImageParams.topMargin = resolutionUtil.px2dp2pxHeight(5f);
            labelImage.setVisibility(View.GONE);
        }
    }

    /**
     * Its constructor sets bigImageWidth and bigImageHeight, which bind reuses when loading the
     * wide image.
     */
    class BingImgItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.big_img)
        ImageLoadView img;

        public BingImgItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
            bigImageWidth = resolutionUtil.px2dp2pxWidth(830.88f);
            bigImageHeight = resolutionUtil.px2dp2pxHeight(619.2f);
            layoutParams.width = bigImageWidth;
            layoutParams.height = bigImageHeight;
        }
    }

    /**
     * Receives the tapped entity from either view type after the analytics event is sent.
     */
    public interface OnIpItemClickListener {
        void onIpItemClick(IpDramaEntity entity);
    }

    /**
     * Passing null is allowed; clicks then only send the analytics event.
     */
    public void setOnIpItemClickListener(OnIpItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
