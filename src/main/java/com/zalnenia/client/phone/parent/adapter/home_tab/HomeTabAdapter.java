/*
 * Feeds the parent home tab's vertical list, where each ParentHomeEntity becomes one row: a
 * learning report, today's plan, a banner, or a horizontal section list. getItemViewType maps an
 * entity's subType, and whether it has sub-items, to a type; onCreateViewHolder builds the
 * matching custom view or holder; and the full onBindViewHolder fills it and wires clicks to the
 * shared HomeActionListener. The notify methods send string payloads that pass through the payload
 * onBindViewHolder into updateView, which rebinds only the part named by the flag. The listener,
 * exposure helper, child info and listening flag are adapter-wide state read at bind time.
 */
package com.zalnenia.client.phone.parent.adapter.home_tab;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.EmptyViewHolder;
import com.zalnenia.client.phone.parent.adapter.home_tab.viewholder.HorizontalListViewHolder;
import com.zalnenia.client.phone.parent.adapter.home_tab.widgt.HomeReportInfoView;
import com.zalnenia.client.phone.parent.adapter.home_tab.widgt.HomeTodayPlanInfoView;
import com.zalnenia.client.phone.parent.adapter.template.HomeSectionTypeUtil;
import com.zalnenia.client.phone.widget.home.ParentHomeSWBannerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.HomeActionListener;

public class HomeTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Plain holder for the custom row views; the views themselves carry the binding logic.
     */
    static class HomeViewHolder extends RecyclerView.ViewHolder {
        HomeViewHolder(View itemView) { super(itemView); }
    }
    private LayoutInflater inflater;
    private LifecycleOwner lifecycleOwner;
    /**
     * Exposure tracker handed to banners, report views and horizontal lists.
     * HorizontalListViewHolder receives the value current at its creation, so set this before the
     * first rows are built.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;
    /**
     * The live row list. setData stores the caller's list itself, not a copy, so getList,
     * getHomeEntities and cleanData all act on that same object.
     */
    private List<ParentHomeEntity> entities = new ArrayList<>();
    private HomeActionListener actionListener;
    private GreenChildEntity childEntity;
    private SettingEntity settingEntity;

    /**
     * Row type codes. getItemViewType returns HomeSectionTypeUtil's result unchanged and both
     * switches compare it to these values, so they must match what that utility returns; any other
     * value gets EmptyViewHolder and nothing is bound.
     */
    public final int typeReport  = 1;              //学习报告
    public final int typeTodayPlan = 2;             //今日必学
    public final int typeSection = 3;               //频道的数据
    public final int typeBanner = 4;
    public final int typeCard = 5;               //频道的数据
    public final int typeList = 6;               //频道的数据

    private Context context;
    private int tabIndex;

    public HomeTabAdapter(Context context, LifecycleOwner lifecycleOwner) {
        this.context    = context;
        this.lifecycleOwner = lifecycleOwner;
        inflater        = LayoutInflater.from(context);
    }

    /**
     * Tells the listener the content changed, after a payload rebind of the banner, plan or report
     * rows; full binds and the listPlaying or chanSite payloads do not call it.
     */
    private void resetScrollState() {
        if (actionListener != null) {
            actionListener.onContentUpdated();
        }
    }
    /**
     * Adapter-wide flag pushed into the today-plan view on each full bind and on recommend or
     * listPlaying payloads.
     */
    private boolean listenPlaying = false;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView may merge several notifyItemChanged payloads into one bind, so each flag is
        // applied in turn. An empty list means a full rebind, for example after setData or
        // notifyDataSetChanged.
        if (payloads.isEmpty()) {
            saveLog("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            saveLog("---onBindViewHolder---payloads()---");
            for (Object o : payloads) {
                // Every payload must be a String flag from the notify methods below; any other
                // object makes this cast throw ClassCastException.
                String flag = (String) o;
                updateView(holder, position, flag);
            }
        }
    }

    /**
     * Sets the banner's image loader, click listener and plate index, hands it the entity, its
     * sub-list and the lifecycle owner, then attaches the exposure helper. platePosition is the
     * row's adapter position. The same default drawable is passed for both drawable arguments of
     * setCustomPlaceholderImg.
     */
    private void bindBanner(ParentHomeSWBannerView homeSWBannerView, ParentHomeEntity parentHomeEntity, int platePosition) {
        saveLog("---setParentHomeBannerData---position: "+platePosition);
        homeSWBannerView.setImageLoaderInterface(new ParentHomeSWBannerView.ImageLoaderInterface() {
            @Override
            public void displayImage(Context context, String path, ImageLoadView imageView, int
                    width, int height) {
                imageView.setCustomPlaceholderImg(context, path, width, height, R.drawable.parent_video_episode_default_img, R.drawable.parent_video_episode_default_img);
            }
        });
        homeSWBannerView.setOnItemClickListener(actionListener);
        homeSWBannerView.setPlateIndex(platePosition);
        homeSWBannerView.setData(parentHomeEntity,parentHomeEntity.getSectionSubList(),lifecycleOwner);
        homeSWBannerView.setOnChildScrollListener(exposureHelper);
    }

    /**
     * True only for a non-null entity whose sub-list is non-null and non-empty; the result goes to
     * HomeSectionTypeUtil alongside the subType.
     */
    private boolean hasSectionList(ParentHomeEntity entity) {
        return entity != null && entity.getSectionSubList() != null && !entity.getSectionSubList().isEmpty();
    }

    /**
     * Partial rebind for one payload flag. Each branch checks the holder's view or class first, so
     * a flag sent to a row of another kind does nothing. The position must still be a valid index
     * into entities.
     */
    private void updateView(RecyclerView.ViewHolder holder, int position, String strFlag) {
        saveLog("————upDateView————strFlag: " + strFlag + "--position: " + position);
        final ParentHomeEntity entity = entities.get(position);
        if (entity == null) {
            saveLog("————upDateView————entity == null---");
            return;
        }
        switch (strFlag) {
            // listPlaying only re-attaches the click listener and updates the listening state; it
            // does not rebind the plan data.
            case "listPlaying":
                if ((holder.itemView instanceof HomeTodayPlanInfoView)) {
                    saveLog("————upDateView————TodayPlanInfo---listPlaying--");
                    HomeTodayPlanInfoView todayPlanInfoView = (HomeTodayPlanInfoView) holder.itemView;
                    todayPlanInfoView.setOnActionListener(new HomeTodayPlanInfoView.PlanActionListener() {
                        @Override
                        public void onPlanClick(RecommendSubListEntity item, boolean isReLearn, int modelChanged, int indexSub) {
                            if (actionListener != null) {
                                // Positions passed to the listener are one-based and read at click
                                // time: a row at adapter position 0 reports 1. If the holder no
                                // longer maps to a data row, getAdapterPosition returns
                                // NO_POSITION (-1) and the listener receives 0.
                                actionListener.onRecommendClick(holder.getAdapterPosition()+1, entity, item, indexSub, isReLearn, modelChanged);
                            }
                        }
                    });
                    todayPlanInfoView.updateListenPlaying(listenPlaying);
                }
                break;
            case "refreshBanner":
                if ((holder.itemView instanceof ParentHomeSWBannerView)) {
                    bindBanner((ParentHomeSWBannerView) holder.itemView,entity,holder.getAdapterPosition());
                    resetScrollState();
                }
                break;
            case "recommend":
                if ((holder.itemView instanceof HomeTodayPlanInfoView)) {
                    saveLog("————upDateView————TodayPlanInfo---");
                    HomeTodayPlanInfoView todayPlanInfoView = (HomeTodayPlanInfoView) holder.itemView;
                    todayPlanInfoView.setOnActionListener(new HomeTodayPlanInfoView.PlanActionListener() {
                        @Override
                        public void onPlanClick(RecommendSubListEntity item, boolean isReLearn, int modelChanged, int indexSub) {
                            if (actionListener != null) {
                                actionListener.onRecommendClick(holder.getAdapterPosition()+1, entity, item, indexSub, isReLearn, modelChanged);
                            }
                        }
                    });
                    todayPlanInfoView.setIsListenPlaying(listenPlaying);
                    todayPlanInfoView.bindData(entity, entity.getRecommendEntity());
                    resetScrollState();
                }
                break;
            case "report":
                if ((holder.itemView instanceof HomeReportInfoView)) {
                    saveLog("————upDateView————ReportInfo---");
                    HomeReportInfoView reportInfoView = (HomeReportInfoView) holder.itemView;
                    // Unlike the full bind, the report payload does not re-attach the exposure
                    // helper; the one set at the full bind stays.
                    reportInfoView.setOnActionListener(new HomeReportInfoView.ReportActionListener() {
                        @Override
                        public void onLoginRequired() {
                            if (actionListener != null) {
                                actionListener.onLoginRequired();
                            }
                        }

                        @Override
                        public void onClick(String label) {
                            if (actionListener != null) {
                                // Maps the report view's label to a tag: "1" gives 1, "2" gives 2,
                                // and anything else, null included, gives 3, since
                                // TextUtils.equals accepts null.
                                int modelChangedTag = 3;
                                if (TextUtils.equals("1", label)) {
                                    modelChangedTag = 1;
                                } else if (TextUtils.equals("2", label)) {
                                    modelChangedTag = 2;
                                }
                                actionListener.onReportClick(holder.getAdapterPosition()+1, entity, null, modelChangedTag);
                            }
                        }
                    });
                    reportInfoView.bindData(entity, entity.getReportEntity(), childEntity, settingEntity);
                    resetScrollState();
                }
                break;
            // chanSite rebinds a horizontal section list with the entity's current sub-list; here
            // the adapter position is passed as is, not plus one.
            case "chanSite":{
                //其他类型的看下怎么处理
                if ((holder instanceof HorizontalListViewHolder)) {
                    ((HorizontalListViewHolder) holder).bindSection(actionListener, holder.getAdapterPosition(), entity, entity.getSectionSubList());
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * Clears the stored list in place, which also empties the list the caller passed to setData.
     * When the list is null or already empty, it does nothing and skips the notify.
     */
    public void cleanData() {
        if (entities != null && !entities.isEmpty()) {
            saveLog("---cleanData()---");
            entities.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy; callers that change it must notify the adapter
     * themselves.
     */
    public List<ParentHomeEntity> getHomeEntities() {
        return entities;
    }

    /**
     * Each notify method below sends one flag string for one row, and the flag picks the branch in
     * updateView.
     */
    public void notifyBannerChanged(int position) {
        saveLog("---notifyBannerData---");
        notifyItemChanged(position,"refreshBanner");
    }

    @Override
    public int getItemCount() {
        // Null-safe, since setData accepts any list reference.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is recomputed from the entity on every call. After an entity's subType or
        // sub-list changes, a change notification is needed so that a matching holder is created.
        final ParentHomeEntity entity = entities.get(position);
        return HomeSectionTypeUtil.toHomeSectionType(TextUtil.renderString(entity.getSubType()),hasSectionList(entity));
    }

    public List<ParentHomeEntity> getList() {
        return entities;
    }

    public void notifyChanSiteChanged(int position) {
        saveLog("---notifyChanSite---");
        notifyItemChanged(position,"chanSite");
    }

    /**
     * Stores the flag for all rows, then rebinds only the given row; other today-plan rows see the
     * new value on their next bind.
     */
    public void notifyListPlayingChanged(int position, boolean listening) {
        this.listenPlaying = listening;
        notifyItemChanged(position, "listPlaying");
    }

    public void notifyRecommendChanged(int position) {
        notifyItemChanged(position, "recommend");
    }
    public void notifyReportChanged(int position) {
        notifyItemChanged(position,"report");
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Read only by report rows. Nothing is notified here, so the values take effect on their next
     * full bind or notifyReportChanged.
     */
    public void setChildInfo(GreenChildEntity childEntity, SettingEntity settingEntity) {
        this.childEntity = childEntity;
        this.settingEntity = settingEntity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full bind. A null entity returns early, leaving whatever the recycled holder showed
        // before.
        final ParentHomeEntity entity = entities.get(position);
        saveLog("---onBindViewHolder---position: "+position);
        if (entity == null) {
            return;
        }
        // Stores the bind-time position as the row view's tag; it is not updated when rows move
        // without rebinding.
        holder.itemView.setTag(position);
        switch (getItemViewType(position)) {
            case typeSection:
            case typeCard :
            case typeList :
                if ((holder instanceof HorizontalListViewHolder)) {
                    ((HorizontalListViewHolder) holder).bindSection(actionListener, holder.getAdapterPosition(), entity, entity.getSectionSubList());
                }
                break;
            case typeReport:
                // The casts rely on onCreateViewHolder having built the view for this same type;
                // the switch re-reads getItemViewType to match it.
                final HomeReportInfoView reportInfoLayout = (HomeReportInfoView) holder.itemView;
                reportInfoLayout.setOnActionListener(new HomeReportInfoView.ReportActionListener() {
                    @Override
                    public void onLoginRequired() {
                        if (actionListener != null) {
                            actionListener.onLoginRequired();
                        }
                    }

                    @Override
                    public void onClick(String label) {
                        if (actionListener != null) {
                            int modelChangedTag = 3;
                            if (TextUtils.equals("1", label)) {
                                modelChangedTag = 1;
                            } else if (TextUtils.equals("2", label)) {
                                modelChangedTag = 2;
                            }
                            actionListener.onReportClick(holder.getAdapterPosition()+1, entity, null, modelChangedTag);
                        }
                    }
                });
                reportInfoLayout.setOnChildScrollListener(exposureHelper);
                reportInfoLayout.bindData(entity, entity.getReportEntity(), childEntity, settingEntity);
                break;
            case typeTodayPlan:
                final HomeTodayPlanInfoView todayPlanInfoView = (HomeTodayPlanInfoView) holder.itemView;
                todayPlanInfoView.setOnActionListener(new HomeTodayPlanInfoView.PlanActionListener() {
                    @Override
                    public void onPlanClick(RecommendSubListEntity item, boolean isReLearn, int modelChanged, int indexSub) {
                        if (actionListener != null) {
                            actionListener.onRecommendClick(holder.getAdapterPosition()+1,entity, item, indexSub, isReLearn, modelChanged);
                        }
                    }
                });
                todayPlanInfoView.setIsListenPlaying(listenPlaying);
                todayPlanInfoView.bindData(entity, entity.getRecommendEntity());
                break;

            case typeBanner:
                bindBanner((ParentHomeSWBannerView)holder.itemView,entity,holder.getAdapterPosition());
                break;
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case typeSection:
            case typeCard :
            case typeList :
                viewHolder = new HorizontalListViewHolder(parent, exposureHelper);
                break;
            case typeReport:
                HomeReportInfoView infoView = new HomeReportInfoView(context);
                // Only report rows get explicit layout params here: full width and a fixed
                // sw_130dp height.
                infoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelOffset(R.dimen.sw_130dp)));
                viewHolder = new HomeViewHolder(infoView);
                break;
            case typeTodayPlan:
                final HomeTodayPlanInfoView todayPlanInfoView = new HomeTodayPlanInfoView(context);
                viewHolder = new HomeViewHolder(todayPlanInfoView);
                break;
            case typeBanner:
                ParentHomeSWBannerView homeSWBannerView=new ParentHomeSWBannerView(context);
                viewHolder = new HomeViewHolder(homeSWBannerView);
                break;
            // Unknown types, including 0, get EmptyViewHolder; the bind switch has no case for
            // them.
            default:
                viewHolder = new EmptyViewHolder(parent);
                break;
        }
        return viewHolder;
    }

    /**
     * Changes the flag without notifying; it shows on the next bind.
     */
    public void setListenPlaying(boolean listenPlaying) {
        this.listenPlaying = listenPlaying;
    }

    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }

    public void setActionListener(HomeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Keeps the given list itself and redraws every row; a null list is allowed and counts as
     * empty.
     */
    public void setData(List<ParentHomeEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
