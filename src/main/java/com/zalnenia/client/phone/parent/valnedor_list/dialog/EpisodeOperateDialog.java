/*
 * Shows a bottom-anchored dialog of actions for one episode entry. It is built from the
 * AppListenVO and the integer viewSource that newInstance stores in the fragment arguments.
 * onCreateDialog reads those arguments, sizes the window, binds the views and passes the bean to
 * applyLayoutParams, which scales every row, fills the texts, chooses the visible rows and
 * attaches the click handlers. A click either navigates away, reports to the
 * OnEpisodeOperateListener, or starts one of three network requests whose subscriptions collect in
 * disposables and whose spinner is hidden through the handler. onDismiss drops pending messages
 * and subscriptions, then forwards to an optional dismiss listener.
 */
package com.zalnenia.client.phone.parent.valnedor_list.dialog;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonDeleteEntity;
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
 * Options sheet for a single episode; which rows appear and what the delete actions call depend on
 * viewSource, where 23 and 22 are the values the code branches on.
 */
public class EpisodeOperateDialog extends SafeDialogFragment {

    /**
     * Message codes for the handler below; each code maps to showing or hiding the progress bar.
     */
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_HIDE_LOADING = 2;

    /**
     * Held only as a field, not in the arguments bundle; applyLayoutParams falls back to
     * requireActivity() when it is null.
     */
    private Context context;
    private LifecycleOwner lifecycleOwner;

    @BindView(R.id.space_line)
    ImageView spaceLine;
    @BindView(R.id.episode_img)
    ImageLoadView episodeImg;
    @BindView(R.id.episode_name)
    TextView episodeName;
    @BindView(R.id.episode_season_name)
    TextView episodeSeaSonName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_shift_out)
    TextView tvShiftOut;
    @BindView(R.id.iv_original_sound)
    ImageView ivOriginalSound;
    @BindView(R.id.tv_original_sound)
    TextView tvOriginalSound;
    @BindView(R.id.iv_go_video)
    ImageView ivGoVideo;
    @BindView(R.id.tv_go_video)
    TextView tvGoVideo;
    @BindView(R.id.iv_delete_action)
    ImageView ivDeleteAction;
    @BindView(R.id.tv_delete_action)
    TextView tvDeleteAction;
    @BindView(R.id.progressLoading)
    ProgressBar progressBar;
    @BindView(R.id.linea_season_info)
    LinearLayout lineaSeasonInfo;
    @BindView(R.id.linea_operate)
    RelativeLayout lineaOperate;
    @BindView(R.id.linea_go_video)
    LinearLayout lineaGoVideo;
    @BindView(R.id.linea_delete_action)
    LinearLayout lineaDeleteAction;

    /**
     * Receives the outcome of each action; every call site null-checks it, so leaving it unset
     * just skips the callbacks.
     */
    private EpisodeOperateDialog.OnEpisodeOperateListener listener;

    /**
     * Copied from the arguments in onCreateDialog, defaulting to 0; 23 makes the row actions
     * delete from the list, 22 enables history removal and the taller window.
     */
    private int viewSource;
    private DialogInterface.OnDismissListener dismissListener;
    private ResolutionUtil resolutionUtil;

    /**
     * Only used to choose the window height in onCreateDialog.
     */
    private boolean mIsVideo = false;//是否是动画视频

    /**
     * Collects each request's subscription so onDismiss can cancel them together;
     * releaseDisposables sets it to null afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 添加到我的听单
     *
     * @param commonEntity 操作需要的数据对象
     */
    private void addEpisode(CommonEntity commonEntity) {
        // The spinner is shown directly, while every result path hides it by posting
        // MSG_HIDE_LOADING to the handler.
        showLoading();
        // On success with a non-null MsgInfo the listener gets onAdded and the dialog closes; on
        // error only the spinner is hidden and the dialog stays open.
        RetrofitManager.getInstance().addSingleEpisode(commonEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription here lets onDismiss cancel an add that is still in
                // flight.
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                // A null payload hides the spinner but neither notifies the listener nor
                // dismisses.
                if (msgInfo != null) {
                    if (listener != null) {
                        listener.onAdded();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * 集合 添加、删除 操作
     *
     * @param mBean 当前操作的数据对象
     */
    private void handleOperate(AppListenVO mBean) {
        // Fails fast with a toast before any spinner or request when the device reports no
        // network.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            return;
        }
        // With viewSource 23 the operate row is hidden by applyLayoutParams, so this branch is not
        // reached from that row's click.
        if (viewSource == 23) {//我的听单-删除
            deleteEpisode(toCommonEntity(mBean));
        } else {//其它 添加
            // An episode already collected sends no request at all, so tapping "已添加到我的听单" does
            // nothing here.
            if (!mBean.isCollBool()) {
                addEpisode(toCommonEntity(mBean));
            }
        }
    }

    /**
     * Clearing cancels every registered subscription; the field is then nulled, so this runs once
     * per dialog instance.
     */
    private void releaseDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * 从我的听单中删除
     *
     * @param commonEntity 操作需要的数据对象
     */
    private void deleteEpisode(CommonEntity commonEntity) {
        // Shared by the list-delete row and the shift-out button; success calls onDeleted and
        // dismisses, failure only hides the spinner.
        showLoading();
        RetrofitManager.getInstance().deleteSingleEpisode(commonEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                if (msgInfo != null) {
                    if (listener != null) {
                        listener.onDeleted();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * 移除单集-播放历史内
     */
    private void deleteHistoryEpisode(CommonDeleteEntity commonDeleteEntity) {
        // Same flow as deleteEpisode but sends the smaller CommonDeleteEntity and reports
        // onHistoryDeleted.
        showLoading();
        RetrofitManager.getInstance().deleteHistorySingleEpisode(commonDeleteEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                if (msgInfo != null) {
                    if (listener != null) {
                        listener.onHistoryDeleted();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * Only bean and viewSource go into the arguments bundle; context and lifecycleOwner are plain
     * fields set on the new instance.
     */
    public static EpisodeOperateDialog newInstance(Context c, LifecycleOwner lifecycleOwner, AppListenVO bean, int viewSource) {
        EpisodeOperateDialog dialog = new EpisodeOperateDialog();
        dialog.context = c;
        dialog.lifecycleOwner = lifecycleOwner;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putInt("viewSource", viewSource);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The Handler(Callback) constructor binds to the looper of the thread that constructs the
     * dialog, so the spinner changes run on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // Removing further queued messages of the same code collapses repeated
                    // requests into one visibility change.
                    handler.removeMessages(MSG_SHOW_LOADING);
                    showLoading();
                    break;
                case MSG_HIDE_LOADING:
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;
            }
            // Returning false leaves the message unhandled from the Handler's view; it has no
            // handleMessage override here, so nothing else happens.
            return false;
        }
    });

    /**
     * History removal needs only the entry id and its rssType.
     */
    private CommonDeleteEntity toDeleteEntity(AppListenVO bean) {
        CommonDeleteEntity commonDeleteEntity = new CommonDeleteEntity();
        commonDeleteEntity.setId(bean.getId());
        commonDeleteEntity.setRssType(bean.getRssType());
        return commonDeleteEntity;
    }

    /**
     * Builds the request body for list add and delete from the bean.
     */
    private CommonEntity toCommonEntity(AppListenVO bean) {
        CommonEntity commonEntity = new CommonEntity();
        commonEntity.setId(bean.getId());
        commonEntity.setIpId(bean.getIpId());
        commonEntity.setRssType(bean.getRssType());
        // The season id is sent as vdId.
        commonEntity.setVdId(bean.getSeasonId());
        return commonEntity;
    }

    /**
     * Runs once from onCreateDialog after binding; every size goes through resolutionUtil, so the
     * design values here (e.g. a 60 by 60 cover, 56-high rows) are scaled to the screen.
     */
    private void applyLayoutParams(AppListenVO bean) {
        //单集信息
        RelativeLayout.LayoutParams epsImg = (RelativeLayout.LayoutParams) episodeImg.getLayoutParams();
        // Square cover: width and height share one scaled value.
        epsImg.width = epsImg.height = resolutionUtil.px2dp2pxWidthNew(60.0F);
        epsImg.leftMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        epsImg.topMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);

        RelativeLayout.LayoutParams epsNameLp = (RelativeLayout.LayoutParams) episodeName.getLayoutParams();
        epsNameLp.height = resolutionUtil.px2dp2pxHeightNew(22.0F);
        epsNameLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(12.0F);
        epsNameLp.topMargin = resolutionUtil.px2dp2pxHeightNew(8.0F);
        episodeName.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));

        RelativeLayout.LayoutParams epsSNameLp = (RelativeLayout.LayoutParams) episodeSeaSonName.getLayoutParams();
        epsSNameLp.height = resolutionUtil.px2dp2pxHeightNew(18.0F);
        epsSNameLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(12.0F);
        epsSNameLp.topMargin = resolutionUtil.px2dp2pxHeightNew(4.0F);
        episodeSeaSonName.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

        RelativeLayout.LayoutParams spaceLinp = (RelativeLayout.LayoutParams) spaceLine.getLayoutParams();
        spaceLinp.height = resolutionUtil.px2dp2pxHeightNew(1.0F);
        spaceLinp.topMargin = resolutionUtil.px2dp2pxHeightNew(20.0F);
        spaceLinp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12.0F);

        //操作项
        RelativeLayout.LayoutParams operateLp = (RelativeLayout.LayoutParams) lineaOperate.getLayoutParams();
        operateLp.height = resolutionUtil.px2dp2pxHeightNew(56.0F);
        operateLp.leftMargin = operateLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        RelativeLayout.LayoutParams ivDelLp = (RelativeLayout.LayoutParams) ivDelete.getLayoutParams();
        ivDelLp.width = ivDelLp.height = resolutionUtil.px2dp2pxWidthNew(36.0F);
        tvDelete.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));

        RelativeLayout.LayoutParams tvShiftOutLp = (RelativeLayout.LayoutParams) tvShiftOut.getLayoutParams();
        tvShiftOutLp.width = resolutionUtil.px2dp2pxWidthNew(56.0F);
        tvShiftOutLp.height = resolutionUtil.px2dp2pxHeightNew(28.0F);
        tvShiftOut.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        //原声
        RelativeLayout.LayoutParams seasonLp = (RelativeLayout.LayoutParams) lineaSeasonInfo.getLayoutParams();
        seasonLp.height = resolutionUtil.px2dp2pxHeightNew(56.0F);
        seasonLp.leftMargin = seasonLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        LinearLayout.LayoutParams ivSoundLp = (LinearLayout.LayoutParams) ivOriginalSound.getLayoutParams();
        ivSoundLp.width = ivSoundLp.height = resolutionUtil.px2dp2pxWidthNew(36.0F);
        tvOriginalSound.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));

        //去看视频
        LinearLayout.LayoutParams goVideo = (LinearLayout.LayoutParams) lineaGoVideo.getLayoutParams();
        goVideo.height = resolutionUtil.px2dp2pxHeightNew(56.0F);
        goVideo.leftMargin = goVideo.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        LinearLayout.LayoutParams ivGoVideoLp = (LinearLayout.LayoutParams) ivGoVideo.getLayoutParams();
        ivGoVideoLp.width = ivGoVideoLp.height = resolutionUtil.px2dp2pxWidthNew(36.0F);
        tvGoVideo.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));

        //删除行为
        LinearLayout.LayoutParams deleteAction = (LinearLayout.LayoutParams) lineaDeleteAction.getLayoutParams();
        deleteAction.height = resolutionUtil.px2dp2pxHeightNew(56.0F);
        deleteAction.leftMargin = deleteAction.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0F);
        LinearLayout.LayoutParams ivDeleteActionLp = (LinearLayout.LayoutParams) ivDeleteAction.getLayoutParams();
        ivDeleteActionLp.width = ivDeleteActionLp.height = resolutionUtil.px2dp2pxWidthNew(36.0F);
        tvDeleteAction.setTextSize(resolutionUtil.px2sp2pxNew(16.0F));

        // Scaling is applied even without a bean, but with a null bean no text is set and no click
        // listener is attached.
        if (bean == null) return;

        //单集信息
        episodeImg.setCommonCornersImg(context != null ? context : requireActivity(), TextUtil.renderString(bean.getImg()), resolutionUtil.px2dp2pxWidthNew(6.0F),
                resolutionUtil.px2dp2pxWidthNew(60.0F), resolutionUtil.px2dp2pxWidthNew(60.0F));
        episodeName.setText(TextUtil.renderString(bean.getName()));
        // Subtitle: empty for a film, "ipName·seasonName" for a video (just ipName when the season
        // name renders empty), otherwise the season name alone.
        if (bean.isFilm()) {
            episodeSeaSonName.setText("");//电影
        } else if (bean.isVideo()) {//动画
            if (!TextUtil.isEmpty(TextUtil.renderString(bean.getSeasonName())))
                episodeSeaSonName.setText(TextUtil.renderString(bean.getIpName()).concat("·").concat(TextUtil.renderString(bean.getSeasonName())));
            else
                episodeSeaSonName.setText(TextUtil.renderString(bean.getIpName()));
        } else {//其它
            episodeSeaSonName.setText(TextUtil.renderString(bean.getSeasonName()));
        }

        //操作项
        if (viewSource == 23) {//我的听单-删除
            // In the "my list" view the add row is hidden and removal goes through the
            // delete-action row instead.
            lineaOperate.setVisibility(View.GONE);
            ivDelete.setImageResource(R.drawable.icon_delete_36);
            tvDelete.setText("删除");
            tvShiftOut.setVisibility(View.GONE);
        } else {
            lineaOperate.setVisibility(View.VISIBLE);
            // Icon and label show whether the entry is already collected; the shift-out button
            // appears only then, as the way to remove it.
            ivDelete.setImageResource(bean.isCollBool() ? R.drawable.icon_has_add_valnedor_list : R.drawable.icon_add_valnedor_list);
            tvDelete.setText(bean.isCollBool() ? "已添加到我的听单" : "添加到我的听单");
            tvShiftOut.setVisibility(bean.isCollBool() ? View.VISIBLE : View.GONE);
        }

        //原声
        if (bean.isFilm()) {
            // Films have no season, so the "查看更多" row is hidden.
            lineaSeasonInfo.setVisibility(View.GONE);
        } else {
            lineaSeasonInfo.setVisibility(View.VISIBLE);
            if (bean.isVideo()) {
                // Uses the same name rules as the subtitle above, prefixed with "查看更多: ".
                if (!TextUtil.isEmpty(TextUtil.renderString(bean.getSeasonName())))
                    tvOriginalSound.setText("查看更多: ".concat(TextUtil.renderString(bean.getIpName())).concat("·").concat(TextUtil.renderString(bean.getSeasonName())));
                else
                    tvOriginalSound.setText("查看更多: ".concat(TextUtil.renderString(bean.getIpName())));
            } else {
                tvOriginalSound.setText("查看更多: ".concat(TextUtil.renderString(bean.getSeasonName())));
            }
        }

        //去看视频
        lineaGoVideo.setVisibility(bean.isVideo() || bean.isFilm() ? View.VISIBLE : View.GONE);
        // The label only matters when the row is visible; any bean that is not a video is labelled
        // as a film here.
        tvGoVideo.setText(bean.isVideo() ? "播放动画视频" : "播放电影视频");

        //删除本条行为
        lineaDeleteAction.setVisibility(viewSource == 22
                || viewSource == 23 ? View.VISIBLE : View.GONE);
        // Delete row is visible only for viewSource 22 or 23.
        ivDeleteAction.setImageResource(R.drawable.icon_delete_36);
        tvDeleteAction.setText("删除");

        //添加到我的听单
        lineaOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the flag the dialog closes and the listener is asked for onLoginRequired
                // instead of running the action.
                if (UserConfigHelper.isVipFlagSet()) {
                    handleOperate(bean);// 集合 添加、删除 操作
                } else {
                    dismiss();
                    if (listener != null) listener.onLoginRequired();
                }
            }
        });

        //原声
        lineaSeasonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before navigating so the sheet is not left over the new screen.
                dismiss();
                // A blank rssType or any value other than "LISTEN_AD" opens the xunTingDetail
                // route with the season id as albumId; "LISTEN_AD" entries go to
                // ParentRouter.openAlbumDetail instead.
                if (TextUtil.isEmpty(bean.getRssType()) || !bean.getRssType().equals("LISTEN_AD")) {
                    ARouter.getInstance().build("/activity/parent/xunTingDetail")
                            .withString("rssType", bean.getRssType())
                            .withInt("albumId", bean.getSeasonId())
                            .withInt("viewSource", viewSource)
                            .navigation();
                } else {
                    ParentRouter.openAlbumDetail(bean.getSeasonId(), "");
                }
            }
        });

        //听单 - 移出本集
        tvShiftOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the flag before the network, unlike the video and delete rows, which
                // check the network first.
                if (UserConfigHelper.isVipFlagSet()) {
                    // Repeats handleOperate's network check because this path calls deleteEpisode
                    // directly.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
                        return;
                    }
                    deleteEpisode(toCommonEntity(bean));
                } else {
                    dismiss();
                    if (listener != null) listener.onLoginRequired();
                }
            }
        });

        //去看视频
        lineaGoVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network is checked before the flag, so offline users see the toast even when
                // onLoginRequired would otherwise fire.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (UserConfigHelper.isVipFlagSet()) {
                    dismiss();
                    if (listener != null) listener.onPlayVideo();
                } else {
                    dismiss();
                    if (listener != null) listener.onLoginRequired();
                }
            }
        });

        //删除行为 - 分情况处理：我的听单-删除 ；播放历史-移除单集
        lineaDeleteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast uses the string resource net_error_not_data_tip rather than the
                // literal used by the add and shift-out paths.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (UserConfigHelper.isVipFlagSet()) {
                    // 23 removes from the list and 22 removes from play history; any other value
                    // just closes, though the row is hidden for those values.
                    if (viewSource == 23) {//我的听单-删除
                        deleteEpisode(toCommonEntity(bean));
                    } else if (viewSource == 22) {//播放历史-移除单集
                        deleteHistoryEpisode(toDeleteEntity(bean));
                    } else {
                        dismiss();
                    }
                } else {
                    dismiss();
                    if (listener != null) listener.onLoginRequired();
                }
            }
        });
    }

    /**
     * Null-safe because the handler may deliver a message before the views are bound.
     */
    private void hideLoading() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    private void showLoading() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * dismissAllowingStateLoss does not throw if the host state has already been saved.
     */
    @OnClick
    public void onConfirmBtnClicked() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reading the arguments must come before the height is computed and before applyLayoutParams,
     * since both read viewSource and the bean.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_episode_operate, null);//对话框布局资源

        // Stays null when there are no arguments, in which case applyLayoutParams only scales the
        // layout.
        AppListenVO bean = null;
        Bundle args = getArguments();
        if (args != null) {
            bean = (AppListenVO) args.getSerializable("bean");//单集内容

            // A missing key yields 0, which selects no special branch anywhere.
            viewSource = args.getInt("viewSource", 0);//手机-从哪个入口操作而来

            // A null bean counts as not a video, so the shorter height applies.
            mIsVideo = bean != null && bean.isVideo();
        } else {
            mIsVideo = false;
        }

        // The dialog is created here rather than by the fragment, so its style, window feature and
        // layout are all set on this instance.
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉对话框的标题
        dialog.setContentView(dialogLayout);
        // Outside taps still close the sheet even though the back key is blocked below.
        dialog.setCanceledOnTouchOutside(true);
        //设置刘海屏手机上的全屏模式
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Binding must happen before resolutionUtil and applyLayoutParams touch the views.
        ButterKnife.bind(this, dialogLayout);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        saveLocalLog("---viewSource: " + viewSource + "---mIsVideo: " + mIsVideo);
        // Each extra row adds 56 design units: viewSource 22 with a video gives 371, 22 without a
        // video or any other source with a video gives 315, and the rest give 259.
        int height = viewSource == 22 ?
                resolutionUtil.px2dp2pxHeightNew(mIsVideo ? 371.0F : 315.0F) : resolutionUtil.px2dp2pxHeightNew(mIsVideo ? 315.0F : 259.0F);
        // Full width at the computed height; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);//设置界面宽和高
        //设置弹窗进出的动画
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogTransFromBottomAnimStyle;
        // Together with the bottom slide animation this makes the dialog act as a bottom sheet.
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;//设置 对话框显示在底部 ，否则弹窗会出现在屏幕中间
        ButterKnife.bind(this, dialogLayout);

        applyLayoutParams(bean);//刷新布局

        //禁止返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both down and up events of the back key, so back never
                // closes the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return dialog;
    }

    /**
     * Logs a "shutdown" click event for home_parent/camp_pop before closing.
     */
    @OnClick({})
    public void onDialogDismissBtnClicked() {
        EventLogReporter.getInstance().sendClickEvent("home_parent", "camp_pop", "button", "shutdown");
        dismiss();
    }

    /**
     * Cleanup runs before super.onDismiss and the external listener, so no queued spinner message
     * or live request outlives the dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Passing null removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        releaseDisposables();

        super.onDismiss(dialog);
        // The external dismiss listener is called last, after the fragment has handled its own
        // dismissal.
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    /**
     * Callbacks for the results of the dialog's actions; none of them is called on request
     * failure.
     */
    public interface OnEpisodeOperateListener {
        void onAdded();//添加到听单后-操作监听

        void onDeleted();//我的听单中删除后-操作监听

        void onHistoryDeleted();//播放历史删除后-操作监听

        void onPlayVideo();//去播放视频-操作监听

        /**
         * Called after dismissal whenever a gated action finds UserConfigHelper.isVipFlagSet()
         * false.
         */
        void onLoginRequired();
    }

    /**
     * Routes the dialog's log lines, such as the viewSource and video state from onCreateDialog,
     * to the FeedBackUtil store.
     */
    @Override
    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * May be set after newInstance and before showing; a null value silences the callbacks.
     */
    public void setOnClickListen(EpisodeOperateDialog.OnEpisodeOperateListener listener) {
        this.listener = listener;
    }

    /**
     * Held separately and invoked from onDismiss after the fragment's own cleanup.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

}
