/*
 * A dialog fragment anchored to the bottom of the screen that shows one listen item (an
 * AppListenVO) and offers three actions: add it to the user's listen list, remove it, or go to its
 * video. newInstance stores the context, the owner and the item directly on the instance.
 * onCreateDialog inflates the layout, binds the views, sizes the window according to the item
 * type, and then calls bindData, which fills the views and installs the click handlers. Add and
 * remove run through RetrofitManager observers whose subscriptions collect in disposables. A
 * non-null reply notifies clickListener and dismisses, and onDismiss cancels anything still
 * pending.
 */
package com.zalnenia.client.phone.parent.valnedor_list.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.audio.XunTingDetailActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class XTDetailOperateDialog extends SafeDialogFragment {

    /**
     * Used for resources and cast to XunTingDetailActivity in the add and remove handlers, so it
     * must be that activity.
     */
    private Context context;
    private LifecycleOwner lifecycleOwner;
    /**
     * Read without a null check in onCreateDialog when the window height is chosen, so it must be
     * set before the dialog is shown.
     */
    private AppListenVO appListen;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public static XTDetailOperateDialog newInstance(Context context, LifecycleOwner lifecycleOwner, AppListenVO appListen) {
        XTDetailOperateDialog f = new XTDetailOperateDialog();
        f.context = context;
        f.lifecycleOwner = lifecycleOwner;
        f.appListen = appListen;
        return f;
    }

    /**
     * Builds a new request entity on each call. It copies id, ipId and rssType, and puts the
     * item's seasonId into vdId.
     */
    private CommonEntity toCommonEntity(AppListenVO appListen) {
        CommonEntity commonEntity = new CommonEntity();
        commonEntity.setId(appListen.getId());
        commonEntity.setIpId(appListen.getIpId());
        commonEntity.setRssType(appListen.getRssType());
        commonEntity.setVdId(appListen.getSeasonId());
        return commonEntity;
    }

    private void bindData(AppListenVO appListen) {
        if (appListen == null) {
            return;
        }
        // Posting defers the image load until after layout, so getWidth and getHeight return
        // measured sizes rather than 0.
        episodeImg.post(() -> {
            episodeImg.setCommonCornersImg(context, TextUtil.renderString(appListen.getImg()),
                    context.getResources().getDimensionPixelOffset(R.dimen.sw_6dp),
                    episodeImg.getWidth(), episodeImg.getHeight());
        });
        episodeName.setText(TextUtil.renderString(appListen.getName()));
        // isVideo is tested first, so an item that is both a video and a film is treated as a
        // video. For a video with ipName "A" and seasonName "S1" the line reads "A·S1". With an
        // empty season it reads just "A". A film shows the ipName, and any other item shows only
        // its seasonName.
        if (appListen.isVideo()){
            if (!TextUtil.isEmpty(TextUtil.renderString(appListen.getSeasonName()))){
                episodeSeaSonName.setText(TextUtil.renderString(appListen.getIpName()).concat("·")
                        .concat(TextUtil.renderString(appListen.getSeasonName())));
            }else {
                episodeSeaSonName.setText(TextUtil.renderString(appListen.getIpName()));
            }

            // Button labels read "play animation video" and "play film video". For other items
            // this text stays as the layout set it, but the row is hidden below.
            tvVideo.setText("播放动画视频");
        }else if (appListen.isFilm()){
            episodeSeaSonName.setText(TextUtil.renderString(appListen.getIpName()));

            tvVideo.setText("播放电影视频");
        }else {
            episodeSeaSonName.setText(TextUtil.renderString(appListen.getSeasonName()));
        }
        // isCollBool drives three views together: the label ("added to my listen list" versus "add
        // to my listen list"), the icon, and the remove button, which is visible only for items
        // already in the list.
        tvDelete.setText(appListen.isCollBool() ? "已添加到我的听单" : "添加到我的听单");
        ivDelete.setBackgroundResource(appListen.isCollBool() ? R.drawable.icon_appended_valnedor_list : R.drawable.icon_append_valnedor_list);
        tvShiftOut.setVisibility(appListen.isCollBool() ? View.VISIBLE : View.GONE);

        // Only vip == 1 hides the badge. Any other value leaves the visibility from the layout.
        if (VipManager.getInstance().getVip() == 1){
            vipImg.setVisibility(View.GONE);
        }

        // Same condition used in onCreateDialog to pick the taller window, so window height and
        // row visibility stay in step.
        if (appListen.isVideo() || appListen.isFilm()){
            toVideoLayout.setVisibility(View.VISIBLE);
        }else {
            toVideoLayout.setVisibility(View.GONE);
        }
        // Checks run in this order: login first, then membership, and each failed check dismisses
        // the dialog. If the item is already in the list, the tap does nothing and the dialog
        // stays open.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!((XunTingDetailActivity)context).isLogin()){
                    ((XunTingDetailActivity)context).toLoginAction();
                    dismiss();
                    return;
                }
                if (VipManager.getInstance().getVip() != 1){
                    ((XunTingDetailActivity)context).showMemberExpired();
                    dismiss();
                    return;
                }
                if (!appListen.isCollBool()){
                    addEpisode(toCommonEntity(appListen));
                }
            }
        });

        // Uses the same login and membership checks as the add handler. It does not test
        // isCollBool because this button is shown only when the item is in the list.
        tvShiftOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!((XunTingDetailActivity)context).isLogin()){
                    ((XunTingDetailActivity)context).toLoginAction();
                    dismiss();
                    return;
                }
                if (VipManager.getInstance().getVip() != 1){
                    ((XunTingDetailActivity)context).showMemberExpired();
                    dismiss();
                    return;
                }
                deleteEpisode(toCommonEntity(appListen));
            }
        });

        // Dismisses before notifying the listener, so onGoVideo runs with the dialog already
        // closing.
        toVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (clickListener != null){
                    clickListener.onGoVideo();
                }
            }
        });
    }

    /**
     * The observer adds its subscription to disposables so onDismiss can cancel the request. Any
     * non-null reply counts as success: it fires onAdded and then dismisses. A null reply or an
     * error leaves the dialog open.
     */
    private void addEpisode(CommonEntity commonEntity) {
        RetrofitManager.getInstance().addSingleEpisode(commonEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
                if (info != null){
                    if (clickListener != null){
                        clickListener.onAdded();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * clear cancels every tracked request. The null check makes repeated calls harmless, since the
     * set is discarded after the first call.
     */
    private void releaseDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Same flow as addEpisode, calling deleteSingleEpisode and firing onDeleted after a non-null
     * reply.
     */
    private void deleteEpisode(CommonEntity commonEntity) {
        RetrofitManager.getInstance().deleteSingleEpisode(commonEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                disposables.add(disposable);
            }

            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
                if (info != null){
                    if (clickListener != null){
                        clickListener.onDeleted();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * These fields are filled by ButterKnife.bind in onCreateDialog and stay null before it runs.
     */
    @BindView(R.id.episode_img)
    ImageLoadView episodeImg;
    @BindView(R.id.episode_name)
    TextView episodeName;
    @BindView(R.id.episode_season_name)
    TextView episodeSeaSonName;
    @BindView(R.id.space_line)
    ImageView spaceLine;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Row whose tap adds the item, with its handler set in bindData.
     */
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.vipImg)
    ImageView vipImg;
    @BindView(R.id.tv_shift_out)
    TextView tvShiftOut;
    /**
     * Go-to-video row, shown only for video and film items.
     */
    @BindView(R.id.toVideoLayout)
    LinearLayout toVideoLayout;
    @BindView(R.id.ivVideo)
    ImageView ivVideo;
    @BindView(R.id.tvVideo)
    TextView tvVideo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout params are not applied. The window size
        // set below governs the dialog instead.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_av_album_detail_operate, null);

        final Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // The bind has to happen before bindData, which reads every bound field.
        ButterKnife.bind(this, view);
        // Width always fills the screen. Height uses the 265dp dimension when the video row is
        // shown and the 205dp dimension otherwise.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (appListen.isVideo() || appListen.isFilm()) ? context.getResources().getDimensionPixelOffset(R.dimen.sw_265dp) : context.getResources().getDimensionPixelOffset(R.dimen.sw_205dp));
        // Changes made directly to the window attributes set a slide-from-bottom animation and
        // anchor the window to the bottom edge.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogTransFromBottomAnimStyle;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        ButterKnife.bind(this, view);

        bindData(appListen);
        return dialog;
    }

    private DialogInterface.OnDismissListener dismissListener;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Pending add or remove requests are cancelled before the base dismissal, so onAdded or
        // onDeleted cannot fire after the dialog has gone.
        releaseDisposables();
        super.onDismiss(dialog);
        // The external listener runs last, after the fragment's own dismissal has been handled.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    // 设置方法，保存listener
    public void setOnClickListen(DetailOperateListener listener) {
        // Stores the callback target. It may stay null, since every call site checks for that
        // first.
        this.clickListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    private DetailOperateListener clickListener;

    /**
     * onGoVideo is called after dismiss. onAdded and onDeleted are called after a successful
     * request and just before dismiss.
     */
    public interface DetailOperateListener {

        void onGoVideo();

        void onAdded();

        void onDeleted();
    }
}
