/*
 * Shows one listening item, passed in as an AppListenVO with a numeric viewSource, in a
 * full-height side panel with actions to add it to or remove it from the user's list, open its
 * season, play its video, or delete it from watch history. onCreateDialog reads the arguments,
 * inflates and binds the layout, and sizes the window. applyLayoutParams then scales every view
 * and picks which rows, texts and click handlers appear from viewSource and the bean's flags. Each
 * network action shows the progress bar, subscribes through RetrofitManager into the shared
 * CompositeDisposable, and hides the bar via the handler. On a non-null reply it notifies the
 * ValnedorMenuListener and dismisses. onDismiss clears pending messages, hides loading and
 * disposes subscriptions before forwarding to the external dismiss listener.
 */
package com.zalnenia.client.phone.activity.audio.dialog;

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
import android.view.ViewGroup;
import android.view.Window;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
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
 * 儿童熏陶菜单弹窗
 */
public class ChildValnedorMenuDialog extends SafeDialogFragment {

    /**
     * Set by newInstance and not stored in the arguments bundle, so a recreated fragment starts
     * with null here until onCreateDialog falls back to the activity; used to load the cover
     * image.
     */
    private Context context;
    /**
     * Called at the end of onDismiss, after the fragment's own cleanup and super.onDismiss.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Obtained in onCreateDialog; the window sizing and applyLayoutParams both need it, so it must
     * be set before either runs.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Message codes handled by the handler below; each handling first removes any queued copies of
     * the same code.
     */
    private static final int MSG_SHOW_LOADING = 0x01;
    private static final int MSG_HIDE_LOADING = 0X02;

    @BindView(R.id.progressLoading)
    ProgressBar progressBar;
    @BindView(R.id.episode_img)
    ImageLoadView episodeImg;
    @BindView(R.id.episode_name)
    TextView episodeName;
    @BindView(R.id.episode_season_name)
    TextView episodeSeaSonName;
    @BindView(R.id.space_line)
    ImageView spaceLine;
    @BindView(R.id.linea_operate)
    RelativeLayout lineaOperate;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ivVip)
    ImageView ivVipFlag;
    @BindView(R.id.tv_shift_out)
    TextView tvShiftOut;

    @BindView(R.id.linea_season_info)
    LinearLayout lineaSeasonInfo;
    @BindView(R.id.iv_original_sound)
    ImageView ivOriginalSound;
    @BindView(R.id.tv_original_sound)
    TextView tvOriginalSound;

    @BindView(R.id.linea_go_video)
    LinearLayout lineaGoVideo;
    @BindView(R.id.iv_go_video)
    ImageView ivGoVideo;
    @BindView(R.id.tv_go_video)
    TextView tvGoVideo;

    @BindView(R.id.linea_delete_action)
    LinearLayout lineaDeleteAction;
    @BindView(R.id.iv_delete_action)
    ImageView ivDeleteAction;
    @BindView(R.id.tv_delete_action)
    TextView tvDeleteAction;

    /**
     * Derived in onCreateDialog as bean != null && bean.isVideo(); the shown code only writes it
     * to the local log.
     */
    private boolean isVideo = false;
    /**
     * Origin code read from the arguments, 0 when absent; 7, 22, 23, 28 and 29 change which rows
     * show and what clicks do, e.g. 23 turns the add row into removal and 22 enables deleting from
     * history.
     */
    private int viewSource;
    private LifecycleOwner lifecycleOwner;

    /**
     * Receives every request's Disposable in onSubscribe; releaseDisposables clears it and sets it
     * to null on dismiss.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Built with Handler(Callback), so it runs on the looper of the thread that constructs the
     * fragment; request callbacks post MSG_HIDE_LOADING here instead of touching the view
     * directly.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // Dropping queued duplicates collapses several quick posts of the same code
                    // into one visibility change.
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
     * 加入到一条场
     */
    private void addEpisode(CommonEntity entity) {
        // Called directly because this runs from a click on the UI thread; only the hide goes
        // through the handler.
        showLoading();

        RetrofitManager.getInstance().addSingleEpisode(entity, new ZalneniaObserver<MsgInfo>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the spinner is hidden; the dialog stays open so the user can try
                // again.
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgKid) {
                super.onNext(msgKid);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                // A null reply hides the spinner but neither notifies the listener nor closes the
                // dialog.
                if(msgKid != null){
                    if(listener != null){
                        listener.onEpisodeAdded();
                    }
                    // The listener runs first, while the dialog is still attached, and then the
                    // dialog closes.
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * Checks the network first. viewSource 23 always removes the item; any other source only adds
     * it when isCollBool() is false. Example: viewSource 5 with isCollBool() true does nothing
     * here, and removal goes through tvShiftOut instead.
     */
    private  void toggleCollect(AppListenVO bean){
        if(!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            return;
        }

        if(viewSource == 23){
            deleteEpisode(buildEntity(bean));
        }else if(!bean.isCollBool()){
            addEpisode(buildEntity(bean));
        }

    }

    /**
     * Setting the field to null after clear() means a second call finds nothing to release.
     */
    private void releaseDisposables(){
        if (disposables != null){
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * History deletion sends only the id and rssType, unlike buildEntity, which also carries ipId
     * and vdId.
     */
    private CommonDeleteEntity buildDeleteEntity(AppListenVO bean){
        CommonDeleteEntity entity = new CommonDeleteEntity();
        entity.setId(bean.getId());
        entity.setRssType(bean.getRssType());
        return entity;
    }

    /**
     * Copies id, ipId and seasonId (as vdId). The bean's rssType wins when it is not empty;
     * otherwise only viewSource 28 fills in "LISTEN_VD". Example: empty rssType with viewSource 28
     * gives "LISTEN_VD", while with viewSource 7 rssType stays unset.
     */
    private CommonEntity buildEntity(AppListenVO bean){
        CommonEntity entity = new CommonEntity();
        entity.setId(bean.getId());
        entity.setIpId(bean.getIpId());

        if(!TextUtil.isEmpty(bean.getRssType())){
            entity.setRssType(bean.getRssType());
        }else{
            if(isViewSource28()){
                entity.setRssType("LISTEN_VD");
            }
        }


        entity.setVdId(bean.getSeasonId());

        return entity;
    }

    /**
     * The sizes are applied before the null check, so a null bean still gets a laid-out but empty
     * panel with no click handlers. Each cast must match the view's parent in
     * dialog_child_valnedor_menu, or a ClassCastException is thrown.
     */
    private void applyLayoutParams(AppListenVO bean){
        RelativeLayout.LayoutParams episodeImgParams = (RelativeLayout.LayoutParams)episodeImg.getLayoutParams();
        // Width and height both come from the width scaling, so the cover stays square whatever
        // the screen's aspect ratio.
        episodeImgParams.width = episodeImgParams.height = resolutionUtil.px2dp2pxWidthNew(60);
        episodeImgParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
        episodeImgParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        RelativeLayout.LayoutParams episodeNameParams = (RelativeLayout.LayoutParams)episodeName.getLayoutParams();
        episodeNameParams.height = resolutionUtil.px2dp2pxHeightNew(22);
        episodeNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        episodeNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
        episodeName.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        RelativeLayout.LayoutParams episodeSeaSonNameParams = (RelativeLayout.LayoutParams)episodeSeaSonName.getLayoutParams();
        episodeSeaSonNameParams.height = resolutionUtil.px2dp2pxHeightNew(18);
        episodeSeaSonNameParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(12);
        episodeSeaSonNameParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4);
        episodeSeaSonName.setTextSize(resolutionUtil.px2sp2pxNew(12f));

        RelativeLayout.LayoutParams spaceLineParams = (RelativeLayout.LayoutParams)spaceLine.getLayoutParams();
        spaceLineParams.height = resolutionUtil.px2dp2pxHeightNew(1);
        spaceLineParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        spaceLineParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams lineaOperateParams = (LinearLayout.LayoutParams)lineaOperate.getLayoutParams();
        lineaOperateParams.height = resolutionUtil.px2dp2pxHeightNew(56);
        lineaOperateParams.leftMargin = lineaOperateParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams ivDleteParams = (RelativeLayout.LayoutParams)ivDelete.getLayoutParams();
        // Same square rule as the cover: both sides are taken from the width-based value.
        ivDleteParams.width = ivDleteParams.height = resolutionUtil.px2dp2pxWidthNew(36);
        tvDelete.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        RelativeLayout.LayoutParams ivVipFlagParams = (RelativeLayout.LayoutParams)ivVipFlag.getLayoutParams();
        ivVipFlagParams.width = resolutionUtil.px2dp2pxWidthNew(26);
        // Height is also scaled with the width function, so the 26:14 ratio of the VIP badge is
        // kept.
        ivVipFlagParams.height = resolutionUtil.px2dp2pxWidthNew(14);
        ivVipFlagParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(4);

        RelativeLayout.LayoutParams tvShiftOutParams = (RelativeLayout.LayoutParams)tvShiftOut.getLayoutParams();
        tvShiftOutParams.width = resolutionUtil.px2dp2pxWidthNew(56);
        tvShiftOutParams.height = resolutionUtil.px2dp2pxHeightNew(28);
        tvShiftOut.setTextSize(resolutionUtil.px2sp2pxNew(14f));

        LinearLayout.LayoutParams lineaSeasonInfoParams = (LinearLayout.LayoutParams)lineaSeasonInfo.getLayoutParams();
        lineaSeasonInfoParams.height = resolutionUtil.px2dp2pxHeightNew(56);
        lineaSeasonInfoParams.leftMargin = lineaSeasonInfoParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        LinearLayout.LayoutParams ivOriginalSoundParams = (LinearLayout.LayoutParams)ivOriginalSound.getLayoutParams();
        ivOriginalSoundParams.width = ivOriginalSoundParams.height = resolutionUtil.px2dp2pxWidthNew(36);
        tvOriginalSound.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        LinearLayout.LayoutParams lineaGoVideoParams = (LinearLayout.LayoutParams)lineaGoVideo.getLayoutParams();
        lineaGoVideoParams.height = resolutionUtil.px2dp2pxHeightNew(56);
        lineaGoVideoParams.leftMargin = lineaGoVideoParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        LinearLayout.LayoutParams ivGoVideoParams = (LinearLayout.LayoutParams)ivGoVideo.getLayoutParams();
        ivGoVideoParams.width = ivGoVideoParams.height = resolutionUtil.px2dp2pxWidthNew(36);
        tvGoVideo.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        LinearLayout.LayoutParams lineaDeleteActionParams = (LinearLayout.LayoutParams)lineaDeleteAction.getLayoutParams();
        lineaDeleteActionParams.height = resolutionUtil.px2dp2pxHeightNew(56);
        lineaDeleteActionParams.leftMargin = lineaDeleteActionParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);

        LinearLayout.LayoutParams ivDeleteActionParams = (LinearLayout.LayoutParams)ivDeleteAction.getLayoutParams();
        ivDeleteActionParams.width = ivDeleteActionParams.height = resolutionUtil.px2dp2pxWidthNew(36);
        tvDeleteAction.setTextSize(resolutionUtil.px2sp2pxNew(16f));

        if(bean == null) return;

        String imgUrl = TextUtil.renderString(bean.getImg());

        episodeImg.setCommonCornersImg(context, imgUrl, resolutionUtil.px2dp2pxWidthNew(6), resolutionUtil.px2dp2pxWidthNew(60),
                resolutionUtil.px2dp2pxWidthNew(60));
        episodeName.setText(TextUtil.renderString(bean.getName()));
        // Video items show "ipName·seasonName", or just ipName when the season name renders empty;
        // other items show the season name, or nothing for films.
        if(bean.isVideo()){
            if(!TextUtil.isEmpty(TextUtil.renderString(bean.getSeasonName()))){
                episodeSeaSonName.setText(TextUtil.renderString(bean.getIpName())+"·"+TextUtil.renderString(bean.getSeasonName()));
            }else{
                episodeSeaSonName.setText(TextUtil.renderString(bean.getIpName()));
            }
        }else{
            episodeSeaSonName.setText(bean.isFilm() ? "" : TextUtil.renderString(bean.getSeasonName()));
        }

        // Source 23 lists items already collected, so the add row and the separate remove button
        // are hidden and removal uses the delete action row.
        if(viewSource == 23){
            lineaOperate.setVisibility(View.GONE);
            tvShiftOut.setVisibility(View.GONE);
        }else{
            lineaOperate.setVisibility(View.VISIBLE);
            // The icon and label reflect the collected state, and the remove button only appears
            // once the item is collected.
            ivDelete.setBackgroundResource(bean.isCollBool() ? R.drawable.icon_has_add_valnedor_list : R.drawable.icon_add_valnedor_list);
            tvDelete.setText(bean.isCollBool() ? "已添加到我的听单" : "添加到我的听单");
            tvShiftOut.setVisibility(bean.isCollBool() ? View.VISIBLE : View.GONE);

            // The badge is visible only for sources 7, 28 and 29, and only when the user is not
            // both logged in and VIP-flagged. Example: source 7 logged out shows it; source 7
            // logged in with the flag hides it; source 5 always hides it.
            ivVipFlag.setVisibility((UserConfigHelper.isLoggedIn() && UserConfigHelper.isVipFlagSet())
                    || (!isViewSource7() && !isViewSource28() && !isViewSource29()) ? View.GONE : View.VISIBLE);

        }

        // Films and sources 28 and 29 get no season row; otherwise the label mirrors the subtitle
        // logic with a "查看更多: " prefix.
        if(bean.isFilm() || isViewSource28() || isViewSource29()){
            lineaSeasonInfo.setVisibility(View.GONE);
        }else{
            lineaSeasonInfo.setVisibility(View.VISIBLE);
            if(bean.isVideo()){
                if(!TextUtil.isEmpty(TextUtil.renderString(bean.getSeasonName()))){
                    tvOriginalSound.setText("查看更多: "+TextUtil.renderString(bean.getIpName()) +"·"+TextUtil.renderString(bean.getSeasonName()));
                }else{
                    tvOriginalSound.setText("查看更多: "+TextUtil.renderString(bean.getIpName()));
                }
            }else{
                tvOriginalSound.setText("查看更多: "+TextUtil.renderString(bean.getSeasonName()));
            }
        }

        // Sources 7 and 29 never offer video; other sources show the row only for video or film
        // items and pick the label by type.
        if(isViewSource7() || isViewSource29()){
            lineaGoVideo.setVisibility(View.GONE);
        }else if(bean.isVideo() || bean.isFilm()){
            lineaGoVideo.setVisibility(View.VISIBLE);
            tvGoVideo.setText(bean.isVideo() ? "播放动画视频" : "播放电影视频");
        }else{
            lineaGoVideo.setVisibility(View.GONE);
        }

        // Only the history (22) and collected-list (23) sources get a delete row.
        if(viewSource == 22
            || viewSource == 23){
            lineaDeleteAction.setVisibility(View.VISIBLE);
            ivDeleteAction.setImageResource(R.drawable.icon_delete_36);
            tvDeleteAction.setText("删除");
        }else{
            lineaDeleteAction.setVisibility(View.GONE);
        }

        // Sources 7, 28 and 29 require login first; then a set VIP flag allows toggling, and
        // without it the dialog closes and asks for an upgrade. The dialog is dismissed before
        // each listener call.
        lineaOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if((isViewSource7() || isViewSource29() || isViewSource28()) && !UserConfigHelper.isLoggedIn()){
                    dismiss();
                    if(listener != null){
                        listener.goLogin();
                    }
                    return;
                }

                // 升级提示
            if(UserConfigHelper.isVipFlagSet()){
                toggleCollect(bean);
            }else{
                dismiss();
                if(listener != null){
                    listener.onUpgradeRequired();
                }
            }
        }
    });

        // Only source 7 demands login here; in every other case the dialog closes and the season
        // is opened.
        lineaSeasonInfo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(isViewSource7() && !UserConfigHelper.isLoggedIn()){
                dismiss();
                if(listener != null){
                    listener.goLogin();
                }
                return;
            }

            dismiss();
            if(listener != null){
                listener.onSeasonOpened();
            }

        }
    });

        // Uses the same login and VIP gates as the add row. The network check is repeated here
        // because deleteEpisode itself does not check.
        tvShiftOut.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if((isViewSource7() || isViewSource29() || isViewSource28()) && !UserConfigHelper.isLoggedIn()){
                dismiss();
                if(listener != null){
                    listener.goLogin();
                }
                return;
            }

            if(UserConfigHelper.isVipFlagSet()){
                if(!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
                    return;
                }
                deleteEpisode(buildEntity(bean));
            }else{
                dismiss();
                if(listener != null){
                    listener.onUpgradeRequired();
                }
            }
        }
    });

        // Unlike the add row, the network check comes before the login gate, and only sources 7
        // and 28 demand login; the row is hidden for 29.
        lineaGoVideo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                return;
            }

            saveLocalLog("---viewSource: "+viewSource);
            if((isViewSource7() || isViewSource28()) && !UserConfigHelper.isLoggedIn()){
                dismiss();
                if(listener != null){
                    listener.goLogin();
                }
                return;
            }

            dismiss();
            if(listener != null){
                listener.onPlayVideo();
            }
        }
    });

        // Source 22 deletes from history with no VIP gate; source 23 removes from the list only
        // when the VIP flag is set and otherwise asks for an upgrade; any other source just closes
        // the dialog.
        lineaDeleteAction.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                return;
            }

            if(viewSource == 22){
                deleteHistoryEpisode(buildDeleteEntity(bean));
            }else if(viewSource == 23){
                if(UserConfigHelper.isVipFlagSet()){
                    deleteEpisode(buildEntity(bean));
                }else{
                    dismiss();
                    if(listener != null){
                        listener.onUpgradeRequired();
                    }
                }
            }else{
                dismiss();
            }

        }
    });

    }

    private boolean isViewSource29(){
        return viewSource == 29;
    }

    private boolean isViewSource7(){
        return viewSource == 7;
    }

    private  boolean isViewSource28(){
        return viewSource == 28;
    }

    /**
     * 删除一个场次
     * */
    private void deleteEpisode(CommonEntity entity){
        // Follows the same request pattern as addEpisode, but reports success through
        // onEpisodeDeleted.
        showLoading();

        RetrofitManager.getInstance().deleteSingleEpisode(entity, new ZalneniaObserver<MsgInfo>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MsgInfo msgKid) {
                        super.onNext(msgKid);
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                        if(msgKid != null){

                            if(listener != null){
                                listener.onEpisodeDeleted();
                            }

                            dismiss();
                        }
                    }
                }, null);
    }

    /**
     * 从观看记录删除一个场次
     * */
    private void deleteHistoryEpisode(CommonDeleteEntity entity){
        // Same request pattern, using the id-and-rssType entity and reporting through
        // onHistoryDeleted.
        showLoading();

        RetrofitManager.getInstance().deleteHistorySingleEpisode(entity, new ZalneniaObserver<MsgInfo>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo msgKid) {
                super.onNext(msgKid);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                if(msgKid != null){
                    if(listener != null){
                        listener.onHistoryDeleted();
                    }
                    dismiss();
                }
            }
        }, null);
    }


    /***
     * 实例
     * */
    public static ChildValnedorMenuDialog newInstance(Context context, LifecycleOwner lifecycleOwner, AppListenVO bean, int viewSource){
        // The bean and viewSource go into the arguments so they survive fragment recreation;
        // context and lifecycleOwner are plain fields that do not.
        ChildValnedorMenuDialog childValnedorMenuDialog = new ChildValnedorMenuDialog();
        childValnedorMenuDialog.context = context;
        childValnedorMenuDialog.lifecycleOwner = lifecycleOwner;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        bundle.putInt("viewSource", viewSource);
        childValnedorMenuDialog.setArguments(bundle);
        return childValnedorMenuDialog;
    }

    /**
     * The null check covers calls made before ButterKnife has bound the views.
     */
    private void hideLoading(){
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showLoading(){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void onConfirmBtnClicked() {

        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss() throws after
        // the host's state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stays null when there are no arguments, and applyLayoutParams then only sizes the views.
        AppListenVO bean = null;
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with a null root, so the layout's own root params are ignored and the window
        // size comes from setLayout below.
        View view = inflater.inflate(R.layout.dialog_child_valnedor_menu, null);
        Bundle args = getArguments();
        if (args != null) {
            bean = (AppListenVO)args.getSerializable("bean");
            // The default 0 matches none of the special sources, so it gives the plain layout.
            viewSource = args.getInt("viewSource", 0);
            isVideo = bean != null && bean.isVideo();
        }else{
            isVideo = false;
        }

        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Views must be bound before applyLayoutParams reads their layout params.
        ButterKnife.bind(this, view);

        // Must be set before the window sizing and applyLayoutParams, which both scale through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (context == null) {
            context = requireActivity();
        }

        saveLocalLog("---viewSource: "+viewSource+"---mIsVideo: "+isVideo);

        // The width is scaled from a fixed design value. With RIGHT gravity the dialog shows as a
        // full-height side panel.
        Objects.requireNonNull(dialog.getWindow()).setLayout(resolutionUtil.px2dp2pxWidth(1108.8f), ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        dialog.getWindow().getAttributes().gravity = Gravity.RIGHT;

        ButterKnife.bind(this, view);

        // Runs only after binding and after viewSource and resolutionUtil are set, since it reads
        // all three.
        applyLayoutParams(bean);
        // The back key is consumed, so the panel closes only on an outside touch (allowed above)
        // or through its own actions.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 拦截返回键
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
        // Reports the close click as an event before dismissing.
        EventLogReporter.getInstance().sendClickFields1("home_parent", "camp_pop", "button", "shutdown");
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Dropping pending messages and disposing in-flight requests keeps late replies from
        // touching the views or calling the listener after the dialog has closed.
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        releaseDisposables();
        super.onDismiss(dialog);
        // The external listener runs last, after the fragment has finished its own dismiss
        // handling.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    protected void saveLocalLog(String logStr){
        // Appends the line to the FeedBackUtil store on the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logStr);
    }

    /**
     * Replaces any earlier listener; without one, actions still run and dismiss, but nobody is
     * notified.
     */
    public void setOnClickListen(ValnedorMenuListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    private ValnedorMenuListener listener;

    /**
     * goLogin fires when a login gate stops an action and onUpgradeRequired when the VIP flag is
     * missing. Each click path that reaches a callback dismisses the dialog before calling it,
     * while request callbacks fire after a successful non-null reply, just before dismissal.
     */
    public interface ValnedorMenuListener {
        void goLogin();
        void onEpisodeAdded();
        void onEpisodeDeleted();
        void onHistoryDeleted();
        void onSeasonOpened();
        void onPlayVideo();
        void onUpgradeRequired();
    }

}
