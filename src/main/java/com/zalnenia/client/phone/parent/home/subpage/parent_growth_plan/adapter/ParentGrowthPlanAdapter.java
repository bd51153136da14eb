/*
 * Renders the growth-plan station list in a RecyclerView, picking one of four holder kinds from
 * each item's contentType. updateData compares list sizes to choose between a full refresh and a
 * payload refresh. Payload refreshes reach the three-argument onBindViewHolder, which for video
 * items only rebinds click handlers instead of redoing the full bind. The index, titleIndex and
 * testEnabled values are shared by all holders of their kind and are read at bind time, so they
 * must be set before the refresh that should show them.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder.TestViewHolder;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder.TopTestViewHolder;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder.TopTitleViewHolder;
import com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter.holder.VideoAndGamgViewHolder;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

public class ParentGrowthPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed in; it is null until the first updateData or resetData, and
     * getItemCount treats null as empty.
     */
    private List<TodayRecommendV2Entity.StationVOListDTO> items;

    private TestItemClickListener listener;

    /**
     * The four constants double as view types, because getItemViewType returns each item's
     * contentType unchanged.
     */
    public static final int TYPE_VIDEO = 0;  //类型0

    public static final int TYPE_TOP_TITLE = 1;  //类型1

    public static final int TYPE_TOP_TEST = 2;  //类型2

    public static final int TYPE_TEST = 3;  //类型3

    /**
     * Changing this value notifies nothing; test holders pick up the new value only on their next
     * bind.
     */
    private boolean testEnabled = false;

    /**
     * Passed to every video holder on a full bind; payload binds skip it.
     */
    private int index;

    /**
     * Stored by each refresh but only read back through getMode; no bind uses it.
     */
    private int mode =0;

    private int titleIndex =0;

    public int getMode(){
        return mode;
    }



    public ParentGrowthPlanAdapter() {

    }

    /**
     * Writes a tagged line through FeedBackUtil, so each refresh decision shows up in the saved
     * feedback.
     */
    private void logGrowthPlanEvent(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("growth-plan:"+message);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Sends a non-empty payload, so the item goes through the payload bind. That bind does not
     * inspect the payload string itself.
     */
    public void notifySwitchModeBanner(int index){
        notifyItemChanged(index,"showSwitchModeBanner");
    }

    /**
     * 获取数据后是否全量刷新 首次刷新或者数据长度不一致刷新
     */
    public void updateData(List<TodayRecommendV2Entity.StationVOListDTO> items, int index, int mode,int titleIndex) {
        // 首次加载或旧数据为空，需要全局刷新
        if (this.items == null || this.items.size() <= 0 ) {
            // When the old list is null or empty there is nothing to compare against, so the new
            // list and indices are taken as they are and everything rebinds.
            logGrowthPlanEvent("使用全局刷新");
            this.items = items;
            this.index = index;
            this.mode = mode;
            this.titleIndex = titleIndex;
            this.notifyDataSetChanged();
            return;
        }

        // 数据长度变化，需要全局刷新
        if (this.items != null && this.items.size() != items.size()) {
            logGrowthPlanEvent("数据长度不一致，使用全局刷新");
            resetData(items, index, mode,titleIndex);
            return;
        }

        // The sizes match, for example 5 and 5, so each position is assumed to keep its holder
        // kind. Rows are updated in place with a payload, and no holder is recreated.
        logGrowthPlanEvent("使用局部刷新");

        this.items = items;
        this.index = index;
        this.mode = mode;
        this.titleIndex = titleIndex;
        // The "update" payload sends every visible row through the payload branch of
        // onBindViewHolder.
        this.notifyItemRangeChanged(0,items.size(),"update");
    }

    public List<TodayRecommendV2Entity.StationVOListDTO> getData(){
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is no range check here: a contentType outside 0..3 still reaches
        // onCreateViewHolder, which falls back to a video holder.
        int contentType = items.get(position).contentType;
        return contentType;
    }

    // 替换数据并全局刷新
    public void resetData(List<TodayRecommendV2Entity.StationVOListDTO> newItems, int index, int mode,int titleIndex) {
        logGrowthPlanEvent("使用全局刷新New");
        this.items = newItems;
        this.index = index;
        this.mode = mode;
        this.titleIndex = titleIndex;
        this.notifyDataSetChanged();
    }

    public void setTestEnabled(boolean testEnabled) {
        this.testEnabled = testEnabled;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, for example after notifyDataSetChanged or for a
        // newly created holder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }else {
            // Video holders get only bindClickListeners here, so a payload refresh does not pass
            // the current index. The other kinds repeat the same call they get on a full bind.
            if (holder instanceof VideoAndGamgViewHolder) {
                ((VideoAndGamgViewHolder) holder).bindClickListeners(items.get(position) ,listener);
            } else if (holder instanceof TopTitleViewHolder) {
                ((TopTitleViewHolder) holder).bind(items.get(position),titleIndex,listener);
            } else if (holder instanceof TestViewHolder) {
                ((TestViewHolder) holder).bind(getItemViewType(position), testEnabled,listener);
            } else if (holder instanceof TopTestViewHolder) {
                ((TopTestViewHolder) holder).setInfo(items.get(position), listener, testEnabled);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_VIDEO:
                //视频
                return new VideoAndGamgViewHolder(parent);
            case TYPE_TOP_TITLE:
                //父辈顶部title
                return new TopTitleViewHolder(parent);
            case TYPE_TOP_TEST:
                // 过关测
                return new TopTestViewHolder(parent);
            case TYPE_TEST:
                //测试页测试数据
                return new TestViewHolder(parent);
            // Unknown types fall through to the video holder after the switch instead of failing.
            default:
                break;
        }
        return new VideoAndGamgViewHolder(parent);
    }

    public void setOnItemClickListener(TestItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // On a full bind, video holders get the item with index and title holders get the item
        // with titleIndex. Test holders get only the view type and testEnabled, not the item.
        if (holder instanceof VideoAndGamgViewHolder) {
            ((VideoAndGamgViewHolder) holder).bind(items.get(position),index,listener);
        } else if (holder instanceof TopTitleViewHolder) {
            ((TopTitleViewHolder) holder).bind(items.get(position),titleIndex,listener);
        } else if (holder instanceof TestViewHolder) {
            ((TestViewHolder) holder).bind(getItemViewType(position), testEnabled,listener);
        } else if (holder instanceof TopTestViewHolder) {
            ((TopTestViewHolder) holder).setInfo(items.get(position), listener, testEnabled);
        }
    }
}
