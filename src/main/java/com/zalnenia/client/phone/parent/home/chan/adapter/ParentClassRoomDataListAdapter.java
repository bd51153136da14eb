/*
 * Feeds a course page's RecyclerView from one list of entities, where each entity's getType value
 * picks the row layout: a video row, a tab row with a try-see hint, a nested paged list, and plain
 * placeholder rows. Full binds fill each row from its entity. Targeted changes go out as String
 * payloads through notifyItemChanged from updateCourseState, notifyTrySeeCountChanged and
 * onTabSwitched, and upDateView applies them. The last bound nested-list holder is kept to answer
 * getCurrentChildRecyclerView, and courseStateList is shared between updateCourseState and payload
 * handling. The video methods do nothing until initVideoPlayController has created the controller.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.parent.callback.SwitchCallback;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.utils.ClassRoomVideoPlayController;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomBuyHintView;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomTabView;
import com.zalnenia.client.phone.parent.widget.classroom.TrySeeRoomLimitHintView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.nestedrv.ChildRecyclerView;
import com.zalnenia.client.phone.widget.nestedrv.INestedParentAdapter;
import com.zalnenia.client.phone.widget.play.MoviePreviewPlayLoadingView;
import com.zalnenia.library.bean.parent.ParentClassroomItemEntity;
import com.zalnenia.library.utils.AmountUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 父端，课程里，数据列表适配器
 */
public class ParentClassRoomDataListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements INestedParentAdapter {
  /**
   * This list backs every position. getItems hands out this same object, and setData refills it
   * rather than replacing it, so outside references stay current.
   */
  public List<ParentClassroomItemEntity> items = new ArrayList<>();

  /**
   * Row kinds. getItemViewType returns each entity's getType unchanged, so entity types must use
   * these values, and any other value falls to the default placeholder row.
   */
  public static final int TYPE_TOP_IMAGE = 1;
  public static final int TYPE_VIDEO_PLAY = 2;
  public static final int TYPE_BOTTOM_HINT = 3;
  public static final int TYPE_DESCRIBE = 4;
  public static final int TYPE_TAB_TRY_SEE = 5;
  public static final int TYPE_EMPTY = 6;
  public static final int TYPE_INNER_LIST = 7;
  public static final int TYPE_FOOTER = 8;
  /**
   * Passed to the nested-list holder as its page titles on each bind.
   */
  private final List<String> tabTitles = Arrays.asList("目录", "简介");
  private final Context context;
  private final ResolutionUtil resolutionUtil;
  private final LayoutInflater inflater;
  private ChildItemClickListener channelClickListener;
  private OnClassRoomTopVideoClickListener topVideoClickListener;
  private OnTabClickListener tabClickListener;
  private ClassRoomVideoPlayController videoPlayController;
  /**
   * Most recently bound nested-list holder. It stays null until a TYPE_INNER_LIST row has been
   * bound, and until then getCurrentChildRecyclerView returns null.
   */
  private ChannelPagerHolder innerViewHolder;
  /**
   * Replaced by updateCourseState and handed to the nested-list holder when a lock, try-see or
   * change-last payload arrives.
   */
  private List<Integer> courseStateList;  //课程状态
  private int selectedIndex;


  /**
   * Callbacks from the video row: a tap on the video area reports the bound entity with the
   * controller's current play position, and a tap on the buy hint carries no arguments.
   */
  public interface OnClassRoomTopVideoClickListener {
    void onTopVideoClick(ParentClassroomItemEntity entity, int playPosition);

    void onBuyHintClick();
  }

  /**
   * Fired from onTabSwitched after the nested-list switch has been posted or requested, and only
   * when a nested-list row exists past position 0.
   */
  public interface OnTabClickListener {
    void onCatalogTabSelected();

    void onIntroTabSelected();
  }

  /**
   * ResolutionUtil comes from the application context, not the given one; the given context is
   * kept for inflation and image loading.
   */
  public ParentClassRoomDataListAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
  }

  //播放视频控制器
  public void initVideoPlayController(RecyclerView rv, LinearLayoutManager layoutManager, LifecycleOwner lifecycle, int videoPosition, SwitchCallback switchCallback) {
    // Must run before pauseVideo, resumeVideo, onDestroy, stopItemCarousel and setPlayPosition
    // have any effect, and before the mute button responds. The controller receives this adapter
    // and the starting videoPosition.
    this.videoPlayController = new ClassRoomVideoPlayController(context, rv, layoutManager, this, lifecycle, videoPosition, switchCallback);
  }

  //新增数据量等于总数时整体刷新
  private void compatibilityDataSizeChanged(int dSize) {
    // Requests a full refresh when the list size equals the count just appended, meaning the list
    // was empty before. Appending 4 to an empty list gives 4 == 4 and refreshes all rows, while
    // appending 2 to 3 items gives 5 != 2 and keeps only the range insert. An empty append to an
    // empty list also refreshes, since 0 == 0.
    int dataList = items == null ? 0 : items.size();
    if (dataList == dSize) {
      notifyDataSetChanged();
    }
  }

  @Override
  public ChildRecyclerView getCurrentChildRecyclerView() {
    // Lets a nested-scroll parent reach the inner list's current child view through the holder
    // kept at bind time.
    return innerViewHolder == null ? null : innerViewHolder.getCurrentChildView();
  }


  // 局部刷新
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
    // With no payloads the row is bound fully; otherwise each payload is applied on its own and
    // nothing else in the row is rebound.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      // Every payload reaching this adapter must be a String flag, because the loop casts each
      // element and fails on any other type.
      List<String> payloadList = (List) payloads;
      for (String strFlag : payloadList) {
        upDateView(holder, position, strFlag);
      }
    }
  }

  private void upDateView(RecyclerView.ViewHolder holder, int position, String strFlag) {
    saveFeedbackLog("————upDateView————strFlag: " + strFlag + "--position: " + position);
    // A null entity at this position skips the update.
    ParentClassroomItemEntity item = items.get(position);
    if (null == item) return;
    switch (strFlag) {
      // The three course flags map to modes 1, 0 and 2 of applyPlaybackLimits, the same numbers
      // updateCourseState received, and they act only when the row is the nested-list holder.
      case "courseToLock":  //锁定
        if (holder instanceof ChannelPagerHolder) {
          ((ChannelPagerHolder) holder).applyPlaybackLimits(courseStateList, 1);
        }
        break;
      case "courseHasTrySee":  //可试看
        if (holder instanceof ChannelPagerHolder) {
          ((ChannelPagerHolder) holder).applyPlaybackLimits(courseStateList, 0);
        }
        break;
      case "courseChangeLast":   //切换到最后一个
        if (holder instanceof ChannelPagerHolder) {
          ((ChannelPagerHolder) holder).applyPlaybackLimits(courseStateList, 2);
        }
        break;
      // Only the tab row reacts. The count text is reread from this position's entity, so the
      // entity must be updated before notifyTrySeeCountChanged is called.
      case "changeTabTrySeeCount":  //刷新试看次数
        if (holder instanceof TempTabAndTrySeeHintViewHolder) {
          ((TempTabAndTrySeeHintViewHolder) holder).trySeeHintView.setTrySeeCount(TextUtil.renderString(item.getTrySeeCountHint()));
        }
        break;
      // Posted by onTabSwitched against the nested-list position, as is the introduce flag below.
      case "showCatalogList":  //切换到目录
        if (holder instanceof ChannelPagerHolder) {
          ((ChannelPagerHolder) holder).switchToCatalogPage();
        }
        break;
      case "showIntroduceList":  //切换到简介
        if (holder instanceof ChannelPagerHolder) {
          ((ChannelPagerHolder) holder).switchToIntroducePage();
        }
        break;
      // Unknown flags are ignored.
      default:
        break;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    ParentClassroomItemEntity entity = items.get(position);
    if (null == entity) return;
    // Records the bound adapter position on the item view as its tag.
    holder.itemView.setTag(position);
    switch (getItemViewType(position)) {
      // Top image, bottom hint, describe and footer rows bind nothing; they are created as
      // DefaultViewHolder.
      case TYPE_TOP_IMAGE:
        break;
      case TYPE_VIDEO_PLAY:
        TempVideoPlayViewHolder tempVideoPlayViewHolder = (TempVideoPlayViewHolder) holder;
        // The poster is loaded at the 335 by 188 design size scaled by ResolutionUtil, matching
        // the card size set in the holder constructor.
        tempVideoPlayViewHolder.ilvPoster.setPlayEpisodeImg(context, TextUtil.renderString(entity.getVideoCoverImg()), resolutionUtil.px2dp2pxWidthNew(335.0F), resolutionUtil.px2dp2pxHeightNew(188.0F));
        // The icon reflects the controller's mute flag; with no controller the unmuted icon shows.
        if (isVideoMuted()) {
          tempVideoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
        } else {
          tempVideoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
        }
        tempVideoPlayViewHolder.tvPlayCount.setText(entity.getPlayCtStr());
        // The buyer count shows only when getPaid is 1; its text is the sale number followed by a
        // fixed suffix.
        if (entity.getPaid() == 1) {
          tempVideoPlayViewHolder.tvNumberOfBuyers.setVisibility(View.VISIBLE);
          tempVideoPlayViewHolder.tvNumberOfBuyers.setText(entity.getSaleNumber() + "人已购");
        } else {
          tempVideoPlayViewHolder.tvNumberOfBuyers.setVisibility(View.GONE);
        }
        tempVideoPlayViewHolder.tvTitle.setText(entity.getTitle());
        tempVideoPlayViewHolder.tvDescribe.setText(entity.getSubtitle());
        // Unpurchased rows whose getPaid is not 2 get the taller 358 root with the price hint,
        // both prices passed through AmountUtil.changeF2Y; all others shrink to 288 and hide the
        // hint. Both branches set the height because RecyclerView reuses holders between rows.
        if (!entity.isPurchased() && entity.getPaid() != 2) {
          tempVideoPlayViewHolder.rootLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(358.0F);
          tempVideoPlayViewHolder.buyHintView.setVisibility(View.VISIBLE);
          tempVideoPlayViewHolder.buyHintView.setPriceText(AmountUtil.changeF2Y(entity.getPriceOrigin()), AmountUtil.changeF2Y(entity.getPriceReal()));
        } else {
          tempVideoPlayViewHolder.rootLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(288.0F);
          tempVideoPlayViewHolder.buyHintView.setVisibility(View.GONE);
        }
        // Toggles the controller's shared mute flag, so the icon chosen on later binds follows it,
        // and sets the volume to 0 or 1 on both channels. Without a controller the tap does
        // nothing.
        tempVideoPlayViewHolder.ivMute.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (null == videoPlayController) return;
            videoPlayController.isMuted = !videoPlayController.isMuted;
            if (videoPlayController.isMuted) {
              tempVideoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
              videoPlayController.setVolume(0.0F, 0.0F);
            } else {
              tempVideoPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
              videoPlayController.setVolume(1.0F, 1.0F);
            }
          }
        });
        // Listeners are set again on every bind so they capture this position's entity. The play
        // position is 0 without a controller.
        tempVideoPlayViewHolder.videoArea.setOnClickListener(v -> {
          if (topVideoClickListener != null) {
            topVideoClickListener.onTopVideoClick(entity, getCurrentPlayPosition());
          }
        });
        tempVideoPlayViewHolder.buyHintView.setOnClickListener(v -> {
          if (topVideoClickListener != null) {
            topVideoClickListener.onBuyHintClick();
          }
        });
        break;
      case TYPE_BOTTOM_HINT:
        break;
      case TYPE_DESCRIBE:
        break;
      case TYPE_TAB_TRY_SEE:
        TempTabAndTrySeeHintViewHolder tabAndTrySeeHintViewHolder = (TempTabAndTrySeeHintViewHolder) holder;
        // The same entity is passed as both entity and tempEntity, so the purchase check and the
        // stored tab type use one object.
        tabAndTrySeeHintViewHolder.tabView.setOnTabSwitchListener(tabType -> onTabSwitched(tabType, entity, tabAndTrySeeHintViewHolder.trySeeHintView, entity));
        saveFeedbackLog("---onBindViewHolder()---entity.getTabType(): " + entity.getTabType());
        // Tab type 0 selects the catalog tab; any other value selects the describe tab.
        tabAndTrySeeHintViewHolder.tabView.selectTab(entity.getTabType() == 0 ? ClassRoomTabView.catalogTab : ClassRoomTabView.describeTab);
        // The try-see hint shows only on tab type 0. It appears in CENTER_STATE when getPaid is 2,
        // in LIMIT_STATE with the try-see count when the course is not purchased, and is hidden
        // for purchased courses.
        if (entity.getPaid() == 2) {
          if (entity.getTabType() == 0) {
            tabAndTrySeeHintViewHolder.trySeeHintView.setVisibility(View.VISIBLE);
            tabAndTrySeeHintViewHolder.trySeeHintView.setState((TrySeeRoomLimitHintView.CENTER_STATE));
          } else {
            tabAndTrySeeHintViewHolder.trySeeHintView.setVisibility(View.GONE);
          }
        } else {
          if (entity.isPurchased()) {
            tabAndTrySeeHintViewHolder.trySeeHintView.setVisibility(View.GONE);
          } else {
            if (entity.getTabType() == 0) {
              tabAndTrySeeHintViewHolder.trySeeHintView.setVisibility(View.VISIBLE);
              tabAndTrySeeHintViewHolder.trySeeHintView.setState(TrySeeRoomLimitHintView.LIMIT_STATE);
              tabAndTrySeeHintViewHolder.trySeeHintView.setTrySeeCount(TextUtil.renderString(entity.getTrySeeCountHint()));
            } else {
              tabAndTrySeeHintViewHolder.trySeeHintView.setVisibility(View.GONE);
            }
          }
        }
        break;
      case TYPE_INNER_LIST:
        // Keeps this holder for getCurrentChildRecyclerView; binding another inner-list row
        // replaces it.
        innerViewHolder = (ChannelPagerHolder) holder;
        innerViewHolder.bindData(tabTitles, entity.getTabList(), channelClickListener);
        break;
      case TYPE_FOOTER:
        break;
      default:
        break;
    }
  }

  //切换标签
  public void onTabSwitched(int tabType, ParentClassroomItemEntity entity, TrySeeRoomLimitHintView trySeeTip, ParentClassroomItemEntity tempEntity) {
    // Handles a tab change. It shows or hides the try-see tip, asks the nested-list row to switch
    // page via a payload, tells tabClickListener, and stores the tab on tempEntity so a later full
    // bind reselects it.
    final int innerIndex = findInnerTypeIndex(items);
    // Nothing happens, not even the callback or storing the tab, unless a TYPE_INNER_LIST entity
    // exists above position 0. A list whose only inner row sits at 0 is treated as having none.
    if (innerIndex <= 0) return;
    if (tabType == ClassRoomTabView.catalogTab) {
      if (!entity.isPurchased()) {
        trySeeTip.setVisibility(View.VISIBLE);
        // For unpurchased courses the page switch is posted on the tip view 200 ms after the tip's
        // visibility change; purchased courses switch at once. innerIndex is captured now, so the
        // delayed update targets the position found at tap time.
        trySeeTip.postDelayed(new Runnable() {
          public void run() {
            notifyItemChanged(innerIndex, "showCatalogList");
          }
        }, 200L);
      } else {
        notifyItemChanged(innerIndex, "showCatalogList");
      }
      if (tabClickListener != null) tabClickListener.onCatalogTabSelected();
      // The full bind reads this back through getTabType to pick the tab and the hint state.
      tempEntity.setTabType(ClassRoomTabView.catalogTab);
    } else {
      if (!entity.isPurchased()) {
        trySeeTip.setVisibility(View.GONE);
        trySeeTip.postDelayed(new Runnable() {
          public void run() {
            notifyItemChanged(innerIndex, "showIntroduceList");
          }
        }, 200L);
      } else {
        notifyItemChanged(innerIndex, "showIntroduceList");
      }
      if (tabClickListener != null) tabClickListener.onIntroTabSelected();
      tempEntity.setTabType(ClassRoomTabView.describeTab);
    }
  }

  //刷新试看次数
  public void notifyTrySeeCountChanged(int index) {
    // index must be the tab row's position, since only that holder handles this flag.
    notifyItemChanged(index, "changeTabTrySeeCount");
  }

  //获取当前播放位置
  private int getCurrentPlayPosition() {
    // Falls back to 0 when no controller exists.
    return null != videoPlayController ? videoPlayController.getCurrentPlayPosition() : 0;
  }

  //播放视频是否静音
  private boolean isVideoMuted() {
    return null != videoPlayController && videoPlayController.isMuted;
  }

  //数据
  public void setData(List<ParentClassroomItemEntity> datas) {
    // Refills the shared list and redraws all rows; a null argument throws from addAll.
    items.clear();
    items.addAll(datas);
    notifyDataSetChanged();
  }

  //点击事件
  public void setOnChannelItemClickListener(ChildItemClickListener channelItemClickListener) {
    this.channelClickListener = channelItemClickListener;
  }

  //点击事件
  public void setOnClassRoomTopVideoClickListener(OnClassRoomTopVideoClickListener listener) {
    this.topVideoClickListener = listener;
  }

  //点击事件
  public void setOnTabClickListener(OnTabClickListener tabClickListener) {
    this.tabClickListener = tabClickListener;
  }

  //追加数据
  public void appendItems(List<ParentClassroomItemEntity> newCollection) {
    items.addAll(newCollection);
    // The range starts at the old size: with 3 items and 2 appended, it inserts positions 3 and 4.
    notifyItemRangeInserted(items.size() - newCollection.size(), newCollection.size());
    compatibilityDataSizeChanged(newCollection.size());
  }

  //视频播放 - 暂停播放
  public void pauseVideo() {
    // Each video call is a no-op until initVideoPlayController has run.
    if (null != videoPlayController) videoPlayController.pauseCurrentVideo();
  }

  //视频播放 - 恢复播放
  public void resumeVideo() {
    if (null != videoPlayController) videoPlayController.resumeCarouselItem();
  }

  //页面销毁 - 释放视频
  public void onDestroy() {
    if (null != videoPlayController) videoPlayController.releaseVideo();
  }

  //停止轮播
  public void stopItemCarousel() {
    saveFeedbackLog("---stopItemCarousel---22---");
    if (null != videoPlayController) videoPlayController.stopCarousel(true);
  }

  //设置播放位置
  public void setPlayPosition(int playPosition) {
    if (null != videoPlayController) videoPlayController.checkTopVideoState(playPosition);
  }

  //设置选中位置
  public void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  //获取数据
  public List<ParentClassroomItemEntity> getItems() {
    // Returns the live list, not a copy. Changes made through it are not announced to RecyclerView
    // until a notify call is made.
    return items;
  }

  //查找内嵌列表条目的位置
  private int findInnerTypeIndex(List<ParentClassroomItemEntity> datas) {
    // A linear scan that returns the first TYPE_INNER_LIST position, or -1 for a null, empty or
    // inner-less list.
    if (null != datas && !datas.isEmpty()) {
      for (int i = 0; i < datas.size(); i++) {
        if (datas.get(i).getType() == TYPE_INNER_LIST) return i;
      }
    }
    return -1;
  }

  //log
  protected void saveFeedbackLog(String msg) {
    // Every call writes through the application-wide FeedBackUtil instance.
    FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
  }

  //创建ViewHolder
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    // Top image, bottom hint, describe and every unlisted type, including TYPE_EMPTY and
    // TYPE_FOOTER, share the plain default layout.
    switch (viewType) {
      case TYPE_TOP_IMAGE:
      case TYPE_BOTTOM_HINT:
      case TYPE_DESCRIBE:
        viewHolder = new DefaultViewHolder(inflater.inflate(R.layout.module_parent_common_default_layout, parent, false));
        break;
      case TYPE_VIDEO_PLAY:
        viewHolder = new TempVideoPlayViewHolder(inflater.inflate(R.layout.parent_class_room_video_play_or_info_layout, parent, false));
        break;
      case TYPE_TAB_TRY_SEE:
        viewHolder = new TempTabAndTrySeeHintViewHolder(inflater.inflate(R.layout.parent_class_room_tab_try_see_layout, parent, false));
        break;
      case TYPE_INNER_LIST:
        // Inflates with the parent's context rather than the adapter's stored inflater.
        viewHolder = new ChannelPagerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_parent_class_room_item_inner, parent, false));
        break;
      default:
        viewHolder = new DefaultViewHolder(inflater.inflate(R.layout.module_parent_common_default_layout, parent, false));
        break;
    }
    return viewHolder;
  }

  // 适配器-获取条目数量
  @Override
  public int getItemCount() {
    return null == items ? 0 : items.size();
  }

  //适配器-获取条目类型
  @Override
  public int getItemViewType(int position) {
    // Reads the entity directly, so items must hold no null entries.
    return items.get(position).getType();
  }

  //更新课程状态
  public void updateCourseState(int courseIndex, List<Integer> courseIds, int updateViewType) {
    // courseIndex must be the nested-list row's position, since only that holder handles these
    // flags. The list is stored by reference for the later payload. updateViewType values other
    // than 0, 1 and 2 store the list without posting an update.
    this.courseStateList = courseIds;
    if (updateViewType == 1) notifyItemChanged(courseIndex, "courseToLock");
    else if (updateViewType == 0) notifyItemChanged(courseIndex, "courseHasTrySee");
    else if (updateViewType == 2) notifyItemChanged(courseIndex, "courseChangeLast");
  }


  //子视频视图
  public class TempVideoPlayViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linea_video_parent)
    LinearLayout lineaRootView;
    @BindView(R.id.cvBg)
    public CardView cvBg;
    @BindView(R.id.videoArea)
    public FrameLayout videoArea;
    @BindView(R.id.ilvPoster)
    ImageLoadView ilvPoster;
    @BindView(R.id.ivMute)
    public ImageView ivMute;
    @BindView(R.id.ivBottomOverlay)
    public ImageView ivBottomOverlay;
    @BindView(R.id.loadingView)
    public MoviePreviewPlayLoadingView loadingView;
    @BindView(R.id.vToDetail)
    public View vToDetail;
    @BindView(R.id.tvPlayCount)
    public TextView tvPlayCount;
    @BindView(R.id.tvNumberOfBuyers)
    public TextView tvNumberOfBuyers;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.buyHintView)
    ClassRoomBuyHintView buyHintView;
    /**
     * Kept so onBindViewHolder can switch the root height between 358 and 288 per row; the
     * constructor starts it at 358.
     */
    private final LinearLayout.LayoutParams rootLayoutParams;

    public TempVideoPlayViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // Views are bound first so their layout params can be read. Each cast fixes the parent type
      // in the layout: root, card, title, description and buy hint must sit in a LinearLayout, and
      // poster, mute, overlay and counters in a ConstraintLayout, or construction throws
      // ClassCastException.
      rootLayoutParams = (LinearLayout.LayoutParams) lineaRootView.getLayoutParams();
      rootLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(358.0F);
      LinearLayout.LayoutParams bgLayoutParams = (LinearLayout.LayoutParams) cvBg.getLayoutParams();
      bgLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
      bgLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188.0F);
      bgLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
      bgLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);
      ConstraintLayout.LayoutParams coverLayoutParams = (ConstraintLayout.LayoutParams) ilvPoster.getLayoutParams();
      coverLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
      coverLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(188.0F);
      ConstraintLayout.LayoutParams ivMuteLayoutParams = (ConstraintLayout.LayoutParams) ivMute.getLayoutParams();
      ivMuteLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(34.0F);
      ivMuteLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(34.0F);
      ivMuteLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10.0F);
      ivMuteLayoutParams.bottomMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
      ConstraintLayout.LayoutParams ivOverLayoutParams = (ConstraintLayout.LayoutParams) ivBottomOverlay.getLayoutParams();
      ivOverLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(38.0F);
      ivBottomOverlay.setVisibility(View.VISIBLE);
      ConstraintLayout.LayoutParams tvPlayCountLayoutParams = (ConstraintLayout.LayoutParams) tvPlayCount.getLayoutParams();
      tvPlayCountLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(24.0F);
      tvPlayCountLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(7.0F);
      tvPlayCountLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(7.0F);
      tvPlayCount.setPadding(resolutionUtil.px2dp2pxWidthNew(5.0F), 0, resolutionUtil.px2dp2pxWidthNew(6.0F), 0);
      tvPlayCount.setTextSize(resolutionUtil.px2sp2pxNew(10.0F));
      ConstraintLayout.LayoutParams tvNumberOfBuyersLayoutParams = (ConstraintLayout.LayoutParams) tvNumberOfBuyers.getLayoutParams();
      tvNumberOfBuyersLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(24.0F);
      tvNumberOfBuyersLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
      tvNumberOfBuyersLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(7.0F);
      tvNumberOfBuyers.setPadding(resolutionUtil.px2dp2pxWidthNew(5.0F), 0, resolutionUtil.px2dp2pxWidthNew(6.0F), 0);
      tvNumberOfBuyers.setTextSize(resolutionUtil.px2sp2pxNew(10.0F));
      LinearLayout.LayoutParams tvTitleLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
      tvTitleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(22.0F);
      LinearLayout.LayoutParams tvDescribeLayoutParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
      tvDescribeLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(22.0F);
      tvDescribeLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
      tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
      tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) buyHintView.getLayoutParams();
      layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
    }

    public void clearState() {
    }

    /**
     * Poster and mute button switch between GONE and VISIBLE; GONE removes them from layout rather
     * than only hiding them.
     */
    public void hidePoster() {
      ilvPoster.setVisibility(View.GONE);
    }

    public void hideMuteButton() {
      ivMute.setVisibility(View.GONE);
    }

    public void showPoster() {
      ilvPoster.setVisibility(View.VISIBLE);
    }

    public void showMuteButton() {
      ivMute.setVisibility(View.VISIBLE);
    }
  }

  //顶部图片视图
  class TempTopImageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_cover_image)
    ImageLoadView ivCover;

    /**
     * The cover must sit in a LinearLayout; it is sized to 375 by 233 design units through
     * ResolutionUtil.
     */
    public TempTopImageViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
      layoutParams.width = resolutionUtil.px2dp2pxWidthNew(375.0F);
      layoutParams.height = resolutionUtil.px2dp2pxHeightNew(233.0F);
    }
  }

  //简介视图
  public class TempDescribeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    /**
     * Title and description must sit in a LinearLayout; each gets a 22-unit height and a 16-unit
     * text size.
     */
    public TempDescribeViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      LinearLayout.LayoutParams tvTitleLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
      tvTitleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(22.0F);
      LinearLayout.LayoutParams tvDescribeLayoutParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
      tvDescribeLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(22.0F);
      tvTitle.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
      tvDescribe.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));
    }
  }

  //底部视图
  class TempBottomHintViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.frame_bottom_container)
    FrameLayout frameBottomLayout;
    @BindView(R.id.linea_bottom_hint)
    LinearLayout linearBottomHint;
    @BindView(R.id.ivHintFlag)
    ImageView imageView;
    @BindView(R.id.tvHintContent)
    TextView textView;

    /**
     * The hint container is 335 by 47 design units and must sit in a LinearLayout, while the inner
     * hint row needs a FrameLayout parent for its top margin.
     */
    public TempBottomHintViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      LinearLayout.LayoutParams frameBottomLayoutParams = (LinearLayout.LayoutParams) frameBottomLayout.getLayoutParams();
      frameBottomLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
      frameBottomLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(47.0F);
      FrameLayout.LayoutParams linearBottomHintLayoutParams = (FrameLayout.LayoutParams) linearBottomHint.getLayoutParams();
      linearBottomHintLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
      LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
      imageLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(18.0F);
      imageLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16.0F);
      LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
      textLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
      textView.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));
    }
  }

  //标签与试看视图
  public class TempTabAndTrySeeHintViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.classTabView)
    ClassRoomTabView tabView;
    @BindView(R.id.trySeeHintView)
    TrySeeRoomLimitHintView trySeeHintView;

    /**
     * The tab view is 48 design units tall and the hint sits 15 units below it; both must sit in a
     * LinearLayout.
     */
    public TempTabAndTrySeeHintViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      LinearLayout.LayoutParams tabViewLayoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
      tabViewLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(48.0F);
      LinearLayout.LayoutParams trySeeHintViewLayoutParams = (LinearLayout.LayoutParams) trySeeHintView.getLayoutParams();
      trySeeHintViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);
    }
  }

  //默认视图
  static class DefaultViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holder for rows that bind no data: top image, bottom hint, describe, footer, empty and
     * unknown types.
     */
    public DefaultViewHolder(@NonNull View v) {
      super(v);
    }
  }

  //空视图
  static class EmptyViewHolder extends RecyclerView.ViewHolder {
    EmptyViewHolder(View v) {
      super(v);
    }
  }

}
