/*
 * Shows the player's episode list inside a FrameLayout, starting with an animated loading image
 * until setData or showErrorView swaps in the episode adapter or the retry adapter. User actions
 * are not handled here: they are posted as EventPlayMessage events on the default EventBus, tagged
 * with CLASS_NAME and one of the code constants, for a subscriber elsewhere to act on. Selecting
 * an episode, by tap or through setSelectPosition, highlights it in the adapter and scrolls to it
 * 100 ms later through mHandler.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlayEpisodeListAdapter;
import com.zalnenia.client.phone.adapter.PlayListErrorAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerEpisodeView extends FrameLayout {

  /**
   * Sender tag put on every event this view posts, so subscribers can tell its messages apart.
   */
  public static String CLASS_NAME = PlayerEpisodeView.class.getName();

  /**
   * Codes 1, 2, 4 and 5 go out on EventBus, while code 3 is only used for messages on the local
   * mHandler.
   */
  public static final int CHANGE_EPISODE = 1;
  public static final int RETRY_GET_EPISODE_LIST = 2;
  public static final int MSG_WHAT_RECYCLER_VIEW_TO_POSITION = 3;
  public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
  public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

  @BindView(R.id.episode_list)
  RecyclerView episodeList;

  @BindView(R.id.list_loading)
  ImageView listLoading;
  /**
   * Taken from the listLoading image in initView and null when that image has no drawable, which
   * is why every start and stop checks it first.
   */
  private AnimationDrawable listLoadingDrawable;

  private PlayEpisodeListAdapter episodeListAdapter;
  private PlayListErrorAdapter playListErrorAdapter;


  private ResolutionUtil resolutionUtil;


  public PlayerEpisodeView(@NonNull Context context) {
    super(context);
    initView();
  }

  public PlayerEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public PlayerEpisodeView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }


  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      if (msg.what == MSG_WHAT_RECYCLER_VIEW_TO_POSITION) {
        // The boxed Integer set by sendRecyclerViewScrollToPos is unboxed here.
        int position = (int) msg.obj;
        episodeList.scrollToPosition(position);
      }
      return false;
    }
  });


  /**
   * The order of steps on a tap is: log, post CHANGE_EPISODE with the tapped position, post
   * MSG_WHAT_REMOVE_FULL_HANDLER, then highlight the item and queue the delayed scroll.
   */
  onItemClickListener onEpisodeItemClickListener = new onItemClickListener() {
    @Override
    public void onItemClick(int position) {
      saveLocalLog("position: " + position);
      EventBus.getDefault()
          .post(new EventPlayMessage(CLASS_NAME,CHANGE_EPISODE,position));
      EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_REMOVE_FULL_HANDLER));
      episodeListAdapter.selectEpisode(position);
      sendRecyclerViewScrollToPos(position);
    }
  };

  RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // While the list is dragged or settling, the remove code is posted; on returning to idle the
      // send code is posted, so each scroll gesture yields a remove followed by a send.
      if (newState == RecyclerView.SCROLL_STATE_DRAGGING  || newState == RecyclerView.SCROLL_STATE_SETTLING ) {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_REMOVE_FULL_HANDLER));
      } else {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_SEND_FULL_HANDLER));
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }

  };




  private onItemClickListener playListRetryListener = new onItemClickListener() {
    @Override
    public void onItemClick(int position) {
      // The position of the retry item is ignored; only the retry request code is posted.
      EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,RETRY_GET_EPISODE_LIST));
    }
  };


  /**
   * ButterKnife binding has to follow the inflate, because the bound views live in the inflated
   * layout. No adapter is attached here, so the list stays empty behind the loading image until
   * setData or showErrorView.
   */
  private void initView() {
    setClipChildren(false);
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    View view = LayoutInflater.from(getContext())
        .inflate(R.layout.module_activity_player_right_episode_view1, this);
    setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    ButterKnife.bind(this, view);
    FrameLayout.LayoutParams loadingParams = (FrameLayout.LayoutParams)listLoading.getLayoutParams();
    loadingParams.width = resolutionUtil.px2dp2pxWidth(103.68f);
    loadingParams.height = resolutionUtil.px2dp2pxHeight( 23.04f);
    // The same scaled 43.2 value serves as the list's top padding and as the spacing given to the
    // item decoration.
    episodeList.setPadding(0, resolutionUtil.px2dp2pxHeight(43.2f),0,0);

    episodeList.setLayoutManager(new LinearLayoutManager(getContext()));
    SubjectItemDecoration itemDecoration = new SubjectItemDecoration(resolutionUtil.px2dp2pxHeight(43.2f));
    episodeList.addItemDecoration(itemDecoration);
    // Keeps up to four off-screen item views before they go back to the recycled pool.
    episodeList.setItemViewCacheSize(4);
    episodeListAdapter = new PlayEpisodeListAdapter(getContext());
    episodeListAdapter.setOnItemClickListener(onEpisodeItemClickListener);
    playListErrorAdapter = new PlayListErrorAdapter(getContext());
    playListErrorAdapter.setOnItemClickListener(playListRetryListener);
    listLoadingDrawable = (AnimationDrawable) listLoading.getDrawable();
    episodeList.addOnScrollListener(onScrollListener);
    showListLoading();
  }

  private void showListLoading() {
    saveLocalLog("showListLoading");
    listLoading.setVisibility(View.VISIBLE);
    if ( listLoadingDrawable != null) {
      listLoadingDrawable.start();
    }
  }

  private void hideListLoading() {
    saveLocalLog("hideListLoading");
    if ( listLoadingDrawable != null) {
      listLoadingDrawable.stop();
    }
    listLoading.setVisibility(View.GONE);
  }


  private void sendRecyclerViewScrollToPos ( int position ) {
    Message msg = Message.obtain();
    msg.what = MSG_WHAT_RECYCLER_VIEW_TO_POSITION;
    msg.obj = position;
    // Each call queues its own message and earlier ones are not removed, so two quick selections
    // produce two scrolls, the last one winning.
    mHandler.sendMessageDelayed(msg,100);
  }


  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if ( listLoadingDrawable != null) {
      listLoadingDrawable.stop();
    }
  }

  /**
   * 用于打印本地文件日志，查看当前的动作顺序
   */
  protected void saveLocalLog(String msg) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
  }

  /**
   * The episode adapter is set again on every call, so data arriving after showErrorView replaces
   * the retry list. hideSeasonName is inverted before it is passed on: false reaches the adapter
   * as true.
   */
  public void setData(List<EpisodeEntity> episodeEntityList, boolean isShowFreeLabel,
      int currentEpisodePosition,boolean hideSeasonName,boolean showLanguage) {
    hideListLoading();
    episodeList.setAdapter(episodeListAdapter);
    episodeListAdapter.setData(episodeEntityList, isShowFreeLabel,
        currentEpisodePosition,!hideSeasonName,showLanguage);
  }


  /**
   * Gives the same highlight and scroll as a tap but posts no events, so the current episode can
   * be changed from outside without sending CHANGE_EPISODE back.
   */
  public void setSelectPosition ( int position ) {
    episodeListAdapter.selectEpisode(position);
    sendRecyclerViewScrollToPos(position);
  }

  public void showErrorView() {
    // Stops the loading animation and replaces the list with the retry adapter, whose tap posts
    // RETRY_GET_EPISODE_LIST.
    hideListLoading();
    episodeList.setAdapter(playListErrorAdapter);
  }
}
