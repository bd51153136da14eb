/*
 * Shows a full-height side menu, aligned to the right, for one audio song, and its entries depend
 * on langType. When langType is 2, the menu offers adding the song to or removing it from a listen
 * list; otherwise it offers like/unlike and share. newInstance stores the song, langType and
 * albumId in the arguments, and onCreateDialog reads them back, inflates and binds the layout,
 * then calls adjustLayout to size the views and wire their clicks. Every entry except share first
 * checks login and the VIP flag, and otherwise dismisses and calls the listener's goLogin or
 * onVipRequired. Network actions show a progress bar, update the song's flags on success and
 * dismiss; onDismiss drops pending handler messages and subscriptions.
 */
package com.zalnenia.client.phone.activity.audio.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * 儿歌音乐 菜单
 *
 */
public class ChildAudioMenuDialog extends SafeDialogFragment {

  // 显示加载框状态
  private static final int MSG_SHOW_LOADING = 1;

  // 取消加载框状态
  private static final int MSG_HIDE_LOADING = 2;
  @BindView(R.id.episode_img)
  ImageLoadView episodeImg;
  @BindView(R.id.episode_name)
  TextView episodeName;
  @BindView(R.id.episode_season_name)
  TextView episodeSeaSonName;
  @BindView(R.id.iv_delete)
  ImageView ivDelete;
  @BindView(R.id.tv_shift_out)
  TextView tvShiftOut;
  @BindView(R.id.space_line)
  ImageView spaceLine;
  @BindView(R.id.linea_operate)
  RelativeLayout lineaOperate;
  @BindView(R.id.tv_delete)
  TextView tvDelete;
  @BindView(R.id.ivVip)
  ImageView ivVipFlag;
  @BindView(R.id.progressLoading)
  ProgressBar progressBar;
  @BindView(R.id.lineaLike)
  LinearLayout lineaLike;
  @BindView(R.id.ivLike)
  ImageView ivLike;
  @BindView(R.id.tvLike)
  TextView tvLike;
  @BindView(R.id.lineaShare)
  LinearLayout lineaShare;
  @BindView(R.id.ivShare)
  ImageView ivShare;
  @BindView(R.id.tvShare)
  TextView tvShare;
  /**
   * Set only by newInstance and not stored in the arguments, so a fragment built any other way
   * starts with these null; onCreateDialog falls back to the activity only for context.
   */
  private Context context;
  private ChildAudioMenuListener listener;
  private DialogInterface.OnDismissListener dismissListener;
  private ResolutionUtil resolutionUtil;
  /**
   * A value of 2 selects the listen-list entries; any other value, including the default 0 used
   * when arguments are absent, selects like and share.
   */
  private int langType;
  private int albumId;
  private LifecycleOwner lifecycleOwner;
  /**
   * Holds the addEpisode subscription so that onDismiss can cancel it; disposeSubscriptions sets
   * it to null after clearing.
   */
  protected CompositeDisposable disposables = new CompositeDisposable();

  /**
   * The song goes into the Bundle as Serializable and comes back through getSerializable in
   * onCreateDialog, together with the two ints under the same keys.
   */
  public static ChildAudioMenuDialog newInstance(Context context,
                                                 LifecycleOwner lifecycleOwner,
                                                 AudioSongEntity songEntity,
                                                 int langType, int albumId) {
    ChildAudioMenuDialog dialog = new ChildAudioMenuDialog();
    dialog.context = context;
    dialog.lifecycleOwner = lifecycleOwner;
    Bundle args = new Bundle();
    args.putSerializable("bean", songEntity);
    args.putInt("langType", langType);
    args.putInt("albumId", albumId);
    dialog.setArguments(args);
    return dialog;
  }

  /**
   * Scales the size, margins and text size of every view from fixed design values through
   * resolutionUtil, so views must be bound and resolutionUtil set first, as onCreateDialog does.
   * With a null bean it stops after sizing, which leaves texts, visibility and click listeners at
   * the layout defaults.
   */
  private void adjustLayout(AudioSongEntity bean) {
    //图片
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) episodeImg.getLayoutParams();
    // Width and height share one width-based value so the cover stays square; the same 60 is
    // passed as the image size to setCommonCornersImg below.
    params.width = params.height = resolutionUtil.px2dp2pxWidthNew(60.0f);
    params.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0f);
    params.topMargin = resolutionUtil.px2dp2pxHeightNew(20.0f);
    //标题
    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) episodeName.getLayoutParams();
    params1.height = resolutionUtil.px2dp2pxHeightNew(22f);
    params1.leftMargin = resolutionUtil.px2dp2pxWidthNew(12.0f);
    params1.topMargin = resolutionUtil.px2dp2pxHeightNew(8.0f);
    episodeName.setTextSize(resolutionUtil.px2sp2pxNew(16f));
    //集合
    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) episodeSeaSonName.getLayoutParams();
    params2.height = resolutionUtil.px2dp2pxHeightNew(18f);
    params2.leftMargin = resolutionUtil.px2dp2pxWidthNew(12.0f);
    params2.topMargin = resolutionUtil.px2dp2pxHeightNew(4.0f);
    episodeSeaSonName.setTextSize(resolutionUtil.px2sp2pxNew(12f));
    //线
    RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) spaceLine.getLayoutParams();
    params3.height = resolutionUtil.px2dp2pxHeightNew(1f);
    params3.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);
    params3.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12f);

    //添加到我的听单
    LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) lineaOperate.getLayoutParams();
    params4.height = resolutionUtil.px2dp2pxHeightNew(56f);
    params4.leftMargin = params4.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
    RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) ivDelete.getLayoutParams();
    params5.height = params5.width = resolutionUtil.px2dp2pxWidthNew(36f);
    tvDelete.setTextSize(resolutionUtil.px2sp2pxNew(16f));
    //VIP图片
    RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) ivVipFlag.getLayoutParams();
    params6.width = resolutionUtil.px2dp2pxWidthNew(26f);
    params6.height = resolutionUtil.px2dp2pxWidthNew(14f);
    params6.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);
    RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) tvShiftOut.getLayoutParams();
    params7.width = resolutionUtil.px2dp2pxWidthNew(56f);
    params7.height = resolutionUtil.px2dp2pxHeightNew(28f);
    tvShiftOut.setTextSize(resolutionUtil.px2sp2pxNew(14f));
    LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) lineaLike.getLayoutParams();
    params8.height = resolutionUtil.px2dp2pxHeightNew(56f);
    params8.leftMargin = params8.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
    LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) ivLike.getLayoutParams();
    params9.height = params9.width = resolutionUtil.px2dp2pxWidthNew(36f);
    tvLike.setTextSize(resolutionUtil.px2sp2pxNew(14f));
    LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) lineaShare.getLayoutParams();
    params10.height = resolutionUtil.px2dp2pxHeightNew(56f);
    params10.leftMargin = params10.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
    LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams) ivShare.getLayoutParams();
    params11.width= params11.height = resolutionUtil.px2dp2pxWidthNew(36f);
    tvShare.setTextSize(resolutionUtil.px2sp2pxNew(14f));

    if (null == bean) return;
    String audioImgUrl = TextUtil.renderString(bean.getAudioCoverUrl());
    episodeImg.setCommonCornersImg(context, audioImgUrl, resolutionUtil.px2dp2pxWidthNew(6.0f), resolutionUtil.px2dp2pxWidthNew(60.0f), resolutionUtil.px2dp2pxWidthNew(60.0f));
    episodeName.setText(TextUtil.renderString(bean.getTitle()));
    episodeSeaSonName.setText(TextUtil.renderString(bean.getAudioTitle()));
    // Listen-list mode: the icon, the label and the remove button follow isCollBool, and the VIP
    // badge is hidden only for a user who is logged in and has the VIP flag.
    if (isLangTypeTwo()) {
      lineaOperate.setVisibility(View.VISIBLE);
      ivDelete.setBackgroundResource(bean.isCollBool()? R.drawable.icon_has_add_valnedor_list : R.drawable.icon_add_valnedor_list);
      tvDelete.setText(bean.isCollBool() ? "已添加到我的听单" : "添加到我的听单");
      tvShiftOut.setVisibility(bean.isCollBool() ? View.VISIBLE : View.GONE);
      ivVipFlag.setVisibility(UserConfigHelper.isLoggedIn() && UserConfigHelper.isVipFlagSet() ? View.GONE : View.VISIBLE);
      lineaLike.setVisibility(View.GONE);
      lineaShare.setVisibility(View.GONE);
    } else {
      lineaOperate.setVisibility(View.GONE);
      tvShiftOut.setVisibility(View.GONE);
      lineaLike.setVisibility(View.VISIBLE);
      lineaShare.setVisibility(View.VISIBLE);
      ivLike.setImageResource(bean.isCollect() ? R.drawable.iv_audio_like : R.drawable.iv_audio_no_like);
      tvLike.setText(bean.isCollect() ? context.getString(R.string.liked) : context.getString(R.string.like));
    }
    // Not logged in: close and ask for login. Logged in without the VIP flag: close and report
    // that VIP is required. Otherwise collectEpisode runs, and it only adds, so a tap when
    // isCollBool is already true sends nothing.
    lineaOperate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!UserConfigHelper.isLoggedIn()) {
          dismiss();
          if (null != listener) {
            listener.goLogin();
          }
          return;
        }
        if (UserConfigHelper.isVipFlagSet()) {
          collectEpisode(bean);
        } else {
          dismiss();
          if (null != listener) {
            listener.onVipRequired();
          }
        }
      }
    });

    // Uses the same login and VIP gate as the add entry, but checks the network here before
    // building the request and sending the removal.
    tvShiftOut.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!UserConfigHelper.isLoggedIn()) {
          dismiss();
          if (null != listener) {
            listener.goLogin();
          }
          return;
        }
        if (UserConfigHelper.isVipFlagSet()) {
          if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            return;
          }
          CommonEntity param = buildCommonEntity(bean);
          deleteEpisode(param, bean);
        } else {
          dismiss();
          if (null != listener) {
            listener.onVipRequired();
          }
        }
      }
    });

    // Uses the same gate; toggleLike checks the network again and picks like or unlike from the
    // current isCollect.
    lineaLike.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!UserConfigHelper.isLoggedIn()) {
          dismiss();
          if (null != listener) {
            listener.goLogin();
          }
          return;
        }
        if (UserConfigHelper.isVipFlagSet()) {
          if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            return;
          }
          toggleLike(bean);
        } else {
          dismiss();
          if (null != listener) {
            listener.onVipRequired();
          }
        }
      }
    });
    // Share needs no login or VIP; it only forwards to the listener, so the tap does nothing
    // unless setOnClickListen was called.
    lineaShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != listener) {
          listener.onShare();
        }
      }
    });
  }

  private boolean isLangTypeTwo() {
    return langType == 2;
  }

  /**
   * 菜单点击监听
   */
  public interface ChildAudioMenuListener {
    //未登录
    void goLogin();
    //非VIP
    void onVipRequired();
    //添加集合成功
    void onCollectionAdded();
    //删除集合成功
    void onCollectionRemoved();
    // 分享
    void onShare();
  }

  public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /**
   * 设置点击监听
   */
  public void setOnClickListen(ChildAudioMenuListener listener) {
    this.listener = listener;
  }

  /**
   * With no Looper given, the Handler is tied to the thread that creates the fragment, and network
   * callbacks post loading changes to it. Each case first removes queued copies of its own
   * message, so a burst of posts becomes one update. Returning false lets the Handler's own
   * handleMessage run as well.
   */
  private final Handler handler = new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(@NonNull Message msg) {
      switch (msg.what) {
        case MSG_SHOW_LOADING:
          handler.removeMessages(MSG_SHOW_LOADING);
          showLoading();
          break;
        case MSG_HIDE_LOADING:
          handler.removeMessages(MSG_HIDE_LOADING);
          hideLoading();
          break;
      }
      return false;
    }
  });

  /**
   * The null checks cover calls made before ButterKnife.bind has filled the field.
   */
  private void hideLoading() {
    if (progressBar != null) progressBar.setVisibility(View.GONE);
  }

  private void showLoading() {
    if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
  }

  /**
   * Returns with a toast when offline; a song whose isCollBool is already true leads to no
   * request.
   */
  private void collectEpisode(AudioSongEntity bean) {
    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
      return;
    }
    //添加
    if (!bean.isCollBool()) {
      CommonEntity param = buildCommonEntity(bean);
      addEpisode(param, bean);
    }
  }

  /**
   * The same vdType 7 goes to both calls, so like and unlike address the same kind of item, keyed
   * by the song id.
   */
  private void toggleLike(AudioSongEntity bean) {
    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
      ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
      return;
    }
    if (!bean.isCollect()) {
      addCollection(7, bean.getId(), bean);
    } else {
      removeCollection(7, bean.getId(), bean);
    }
  }

  // 构造听单请求参数
  private CommonEntity buildCommonEntity(AudioSongEntity bean) {
    CommonEntity param = new CommonEntity();
    param.setId(bean.getId());
    param.setIpId(bean.getAudioInfoId());
    param.setRssType("LISTEN_AD");
    param.setVdId(bean.getAudioInfoId());
    return param;
  }

  /**
   * 添加集合
   */
  private void addEpisode(CommonEntity episodeParam, AudioSongEntity bean) {
    // Shows the bar directly, while every callback hides it by posting MSG_HIDE_LOADING, so
    // hideLoading runs on the handler's thread.
    showLoading();
    RetrofitManager.getInstance().addSingleEpisode(episodeParam, new ZalneniaObserver<MsgInfo>() {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        handler.sendEmptyMessage(MSG_HIDE_LOADING);
      }

      @Override
      public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Only this request's subscription is added to disposables, so onDismiss can cancel it;
        // the trailing null passes no lifecycle owner, unlike the like and unlike calls.
        disposables.add(d);
      }

      @Override
      public void onNext(MsgInfo msgInfo) {
        super.onNext(msgInfo);
        handler.sendEmptyMessage(MSG_HIDE_LOADING);
        // A null reply only hides the bar, and the dialog stays open. A non-null reply notifies
        // the listener, sets isCollBool and closes.
        if (null != msgInfo) {
          if (listener != null) {
            listener.onCollectionAdded();
          }
          bean.setCollBool(true);
          dismiss();
        }
      }
    }, null);
  }

  /**
   * 添加集合
   */
  public void addCollection(int vdType, int vdId, AudioSongEntity bean) {
    // A zero id returns before the bar is shown, so nothing changes on screen.
    if (vdId == 0) return;
    showLoading();
    RetrofitManager.getInstance().addCollByVdsV2(vdType, vdId,
        bean.getAudioInfoId(), new ZalneniaObserver<HttpResult<MsgInfo>>() {
          @Override
          public void onComplete() {
            super.onComplete();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            handler.sendEmptyMessage(MSG_HIDE_LOADING);
          }

          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
          }

          @Override
          public void onNext(HttpResult<MsgInfo> results) {
            super.onNext(results);
            handler.sendEmptyMessage(MSG_HIDE_LOADING);
            // Success needs a non-null result whose isSuccess is true; otherwise the bar is hidden
            // and the dialog stays open. No listener callback is made, unlike addEpisode.
            if (results != null && results.isSuccess()) {
              saveLocalLog("---addCollection----");
              bean.setCollect(true);
              dismiss();
            }
          }
        }, lifecycleOwner);
  }

  /**
   * 删除集合
   */
  public void removeCollection(int vdType, int vdId, AudioSongEntity bean) {
    // Mirrors addCollection: a zero id is skipped, and the same vdType and audioInfoId are sent to
    // the delete endpoint.
    if (vdId == 0) return;
    showLoading();
    RetrofitManager.getInstance().delCollByVdsV2(vdType, vdId,
        bean.getAudioInfoId(), new ZalneniaObserver<HttpResult<MsgInfo>>() {
          @Override
          public void onComplete() {
            super.onComplete();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            handler.sendEmptyMessage(MSG_HIDE_LOADING);
          }

          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
          }

          @Override
          public void onNext(HttpResult<MsgInfo> result) {
            super.onNext(result);
            handler.sendEmptyMessage(MSG_HIDE_LOADING);
            // Only a successful result clears isCollect and closes; a failure leaves the flag as
            // it was.
            if (result != null && result.isSuccess()) {
              saveLocalLog("---delCollection----");
              bean.setCollect(false);
              dismiss();
            }
          }
        }, lifecycleOwner);
  }

  /**
   * Built like addEpisode, but its subscription is not added to disposables, and on a non-null
   * reply it calls onCollectionRemoved and clears isCollBool.
   */
  private void deleteEpisode(CommonEntity episodeParam, AudioSongEntity bean) {
    showLoading();
    RetrofitManager.getInstance().deleteSingleEpisode(episodeParam, new ZalneniaObserver<MsgInfo>() {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        handler.sendEmptyMessage(MSG_HIDE_LOADING);
      }

      @Override
      public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
      }

      @Override
      public void onNext(MsgInfo msgInfo) {
        super.onNext(msgInfo);
        handler.sendEmptyMessage(MSG_HIDE_LOADING);
        if (null != msgInfo) {
          if (listener != null) {
            listener.onCollectionRemoved();
          }
          bean.setCollBool(false);
          dismiss();
        }
      }
    }, null);
  }

  @OnClick()
  public void onConfirmBtnClicked() {
    // dismissAllowingStateLoss closes the dialog even after the activity has saved its state,
    // where plain dismiss would throw.
    dismissAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
    @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.dialog_child_audio_menu, null);
    // bean stays null when there are no arguments, and adjustLayout then only sizes the views.
    AudioSongEntity bean = null;
    Bundle arguments = getArguments();
    if (arguments != null) {
      bean = (AudioSongEntity) arguments.getSerializable("bean");
      langType = arguments.getInt("langType", 0);
      albumId = arguments.getInt("albumId", 0);
    }
    // Restores context from the activity when newInstance did not supply it.
    if (context == null) context = requireActivity();
    Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(true);
    ScreenUtils.enableDisplayCutout(dialog.getWindow());

    ButterKnife.bind(this, view);
    // Must be set before adjustLayout, which reads it for every size and margin.
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    saveLocalLog("---langType: " + langType);
    // The width is a fixed design value scaled by px2dp2pxWidth and the height fills the screen;
    // with gravity RIGHT below, the dialog sits as a panel on the right edge.
    Objects.requireNonNull(dialog.getWindow()).setLayout(resolutionUtil.px2dp2pxWidth(1108.8f), WindowManager.LayoutParams.MATCH_PARENT);
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
    //让dialog往右靠
    dialog.getWindow().getAttributes().gravity = Gravity.RIGHT;
    ButterKnife.bind(this, view);
    //适配
    adjustLayout((AudioSongEntity) bean);
    //禁止键返回
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return true;
        }
        return false;
      }
    });
    return dialog;
  }

  @OnClick({})
  public void onDialogDismissBtnClicked() {
    // 统计
    EventLogReporter.getInstance().sendClickFields1("home_parent", "camp_pop", "button", "shutdown");
    dismiss();
  }

  /**
   * Pending messages are dropped before hiding, so a queued MSG_SHOW_LOADING cannot show the bar
   * again after dismissal. Then subscriptions are cleared and the outside dismiss listener is told
   * last.
   */
  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    handler.removeCallbacksAndMessages(null);
    hideLoading();
    disposeSubscriptions();
    super.onDismiss(dialog);
    if (dismissListener != null) {
      dismissListener.onDismiss(dialog);
    }
  }

  /**
   * clear disposes each held subscription, and the null afterwards makes a second call do nothing.
   */
  private void disposeSubscriptions() {
    if (null != disposables) {
      disposables.clear();
      disposables = null;
    }
  }

  @Override
  protected void saveLocalLog(String log) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
  }
}
