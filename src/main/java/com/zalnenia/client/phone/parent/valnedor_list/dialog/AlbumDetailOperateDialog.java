/*
 * Shows a bottom-anchored dialog of actions for one audio song: add it to a list, remove it from
 * that list, collect it, or share it. newInstance stores the context, lifecycle owner and song.
 * onCreateDialog inflates and binds the views, then calls setupViews, which rescales them through
 * ResolutionUtil, picks which action rows appear from the song's flags, and wires the clicks. Add
 * and remove go out through RetrofitManager, and their subscriptions collect in a
 * CompositeDisposable that is cleared when the dialog is dismissed. Results reach the host only
 * through the OperateListener registered with setOnClickListen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.audio.AlbumDetailActivity;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class AlbumDetailOperateDialog extends SafeDialogFragment {

    /**
     * Song the dialog acts on; when null, setupViews only sizes the views and attaches no click
     * handlers.
     */
    private AudioSongEntity songEntity;
    private OperateListener listener;
    /**
     * Assigned in onCreateDialog before setupViews runs, since every size and text-size conversion
     * goes through it.
     */
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addLayout)
    LinearLayout addLayout;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.vipImg)
    ImageView vipImg;
    @BindView(R.id.tv_shift_out)
    TextView tvShiftOut;
    @BindView(R.id.collectLayout)
    LinearLayout collectLayout;
    @BindView(R.id.collectImg)
    ImageView collectImg;
    @BindView(R.id.collectTxt)
    TextView collectTxt;
    @BindView(R.id.shareLayout)
    LinearLayout shareLayout;
    @BindView(R.id.shareImg)
    ImageView shareImg;
    @BindView(R.id.shareTxt)
    TextView shareTxt;
    private LifecycleOwner lifecycleOwner;
    /**
     * Holds the subscriptions from addEpisode and deleteEpisode so that dismissal can cancel
     * requests still in flight; releaseDisposables sets it to null afterwards.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Every click handler casts this to AlbumDetailActivity, so it must be that activity or a
     * click throws ClassCastException.
     */
    private Context context;

    /**
     * Stores the three values on a fresh instance; register callbacks with setOnClickListen before
     * showing, or the add, delete, collect and share results have no receiver.
     */
    public static AlbumDetailOperateDialog newInstance(Context context, LifecycleOwner lifecycleOwner, AudioSongEntity songEntity) {
        AlbumDetailOperateDialog workBottomDetailDialog = new AlbumDetailOperateDialog();
        workBottomDetailDialog.context = context;
        workBottomDetailDialog.lifecycleOwner = lifecycleOwner;
        workBottomDetailDialog.songEntity = songEntity;
        return workBottomDetailDialog;
    }

    /**
     * Builds the request body for both add and delete: id comes from the song id, and ipId and
     * vdId both come from audioInfoId, with a fixed rssType. For example, song id 7 with
     * audioInfoId 3 gives id 7, ipId 3, vdId 3.
     */
    private CommonEntity buildCommonEntity(AudioSongEntity songEntity) {
        CommonEntity entity = new CommonEntity();
        entity.setId(songEntity.getId());
        entity.setIpId(songEntity.getAudioInfoId());
        entity.setRssType("LISTEN_AD");
        entity.setVdId(songEntity.getAudioInfoId());
        return entity;
    }

    /**
     * Needs the bound views and resolutionUtil already set, because it runs from onCreateDialog
     * before the dialog is first laid out. Sizing comes first, then row visibility, then the click
     * handlers.
     */
    private void setupViews(final AudioSongEntity songEntity) {
        int width;
        int height;
        ConstraintLayout.LayoutParams layoutParams;

        // The layout params are changed in place, and they take effect when the dialog is first
        // laid out.
        layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
        height = resolutionUtil.px2dp2pxHeightNew(56);
        layoutParams.height = height;
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);

        ConstraintLayout.LayoutParams layoutParamsAddLayout = (ConstraintLayout.LayoutParams) addLayout.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsCollectLayout = (ConstraintLayout.LayoutParams) collectLayout.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsShareLayout = (ConstraintLayout.LayoutParams) shareLayout.getLayoutParams();

        // All three action rows share one converted height of 56 design units.
        height = resolutionUtil.px2dp2pxHeightNew(56);
        layoutParamsShareLayout.height = height;
        layoutParamsCollectLayout.height = height;
        layoutParamsAddLayout.height = height;

        LinearLayout.LayoutParams layoutParamsTvDelete = (LinearLayout.LayoutParams) ivDelete.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsCollectImg = (LinearLayout.LayoutParams) collectImg.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsShareImg = (LinearLayout.LayoutParams) shareImg.getLayoutParams();
        // The width conversion of 36 is written to both the width and height of each icon, so the
        // icons stay square on any screen ratio.
        height = resolutionUtil.px2dp2pxWidthNew(36);
        layoutParamsShareImg.height = layoutParamsShareImg.width = height;
        layoutParamsCollectImg.height = layoutParamsCollectImg.width = height;
        layoutParamsTvDelete.height = layoutParamsTvDelete.width = height;
        width = resolutionUtil.px2dp2pxWidthNew(20);
        layoutParamsShareImg.leftMargin = width;
        layoutParamsCollectImg.leftMargin = width;
        layoutParamsTvDelete.leftMargin = width;

        title.setTextSize(resolutionUtil.px2sp2pxNew(16));
        tvDelete.setTextSize(resolutionUtil.px2sp2pxNew(16));
        collectTxt.setTextSize(resolutionUtil.px2sp2pxNew(16));
        shareTxt.setTextSize(resolutionUtil.px2sp2pxNew(16));

        ConstraintLayout.LayoutParams tvShiftOutLayoutParams = (ConstraintLayout.LayoutParams) tvShiftOut.getLayoutParams();
        tvShiftOutLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(56);
        tvShiftOutLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(28);
        tvShiftOutLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
        tvShiftOut.setTextSize(resolutionUtil.px2sp2pxNew(14));

        // With no song, the rows keep their layout-file visibility and stay unclickable.
        if (songEntity == null) {
            return;
        }
        // When getLang() returns 2, the add row shows and share hides. isCollBool then picks the
        // label text, the icon and whether the remove button shows. vipImg is hidden only when
        // getVip() is 1; otherwise it keeps its layout visibility.
        if (songEntity.getLang() == 2) {
            if (VipManager.getInstance().getVip() == 1) {
                vipImg.setVisibility(View.GONE);
            }
            addLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
            layoutParamsAddLayout.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);
            tvDelete.setText(songEntity.isCollBool() ? "已添加到我的听单" : "添加到我的听单");
            ivDelete.setBackgroundResource(songEntity.isCollBool() ? R.drawable.icon_appended_valnedor_list : R.drawable.icon_append_valnedor_list);
            tvShiftOut.setVisibility(songEntity.isCollBool() ? View.VISIBLE : View.GONE);
        } else {
            collectLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
            layoutParamsShareLayout.bottomMargin = resolutionUtil.px2dp2pxHeightNew(30);
            collectImg.setBackgroundResource(songEntity.isCollect() ? R.drawable.parent_pop_collected : R.drawable.parent_pop_collect_default);
            collectTxt.setText(songEntity.isCollect() ? "已喜欢" : "喜欢");
        }

        // A failed login check or VIP check routes to the activity and closes the dialog. An
        // already-added song does nothing and leaves the dialog open; otherwise addEpisode closes
        // it on success.
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((AlbumDetailActivity) context).isLogin()) {
                    ((AlbumDetailActivity) context).toLoginAction();
                    dismiss();
                    return;
                }
                if (VipManager.getInstance().getVip() != 1) {
                    ((AlbumDetailActivity) context).showMemberExpiredDialog();
                    dismiss();
                    return;
                }
                if (!songEntity.isCollBool()) {
                    addEpisode(buildCommonEntity(songEntity));
                }
            }
        });

        // No isCollBool check is needed here, because setupViews makes this button visible only
        // when isCollBool is true.
        tvShiftOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!((AlbumDetailActivity) context).isLogin()) {
                    ((AlbumDetailActivity) context).toLoginAction();
                    dismiss();
                    return;
                }
                if (VipManager.getInstance().getVip() != 1) {
                    ((AlbumDetailActivity) context).showMemberExpiredDialog();
                    dismiss();
                    return;
                }
                deleteEpisode(buildCommonEntity(songEntity));
            }
        });

        // The dialog closes before the checks, so the login redirect, the expired-membership
        // dialog and onCollect all happen after it closes.
        collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!((AlbumDetailActivity) context).isLogin()) {
                    ((AlbumDetailActivity) context).toLoginAction();
                    return;
                }
                if (VipManager.getInstance().getVip() != 1) {
                    ((AlbumDetailActivity) context).showMemberExpiredDialog();
                    return;
                }
                if (listener != null) listener.onCollect();
            }
        });
        // Sharing skips the login and VIP checks that the other actions require.
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onShare();
            }
        });


    }

    /**
     * The subscription joins disposables so that dismissal cancels it. A non-null MsgInfo fires
     * onAdded and then closes the dialog. A null result, or an error handled by ZalneniaObserver,
     * leaves the dialog open.
     */
    private void addEpisode(CommonEntity recEntity) {
        RetrofitManager.getInstance().addSingleEpisode(recEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(final MsgInfo data) {
                super.onNext(data);
                if (data != null) {
                    if (listener != null) {
                        listener.onAdded();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    /**
     * Clearing cancels any pending add or delete, so their onNext cannot fire after dismissal.
     * Setting the field to null makes a later call do nothing.
     */
    private void releaseDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Mirrors addEpisode but reports onDeleted. It sends the same entity that buildCommonEntity
     * made for adding.
     */
    private void deleteEpisode(CommonEntity recEntity) {
        RetrofitManager.getInstance().deleteSingleEpisode(recEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(final MsgInfo data) {
                super.onNext(data);
                if (data != null) {
                    if (listener != null) {
                        listener.onDeleted();
                    }
                    dismiss();
                }
            }
        }, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_album_detail_operate, null);
        // Passing no title feature and then full-width wrap-content layout with bottom gravity
        // makes the dialog sit as a sheet along the bottom edge.
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Binding must come before setupViews, which reads every bound field.
        ButterKnife.bind(this, dialogView);

        // Uses the application instance rather than the passed-in context for the resolution
        // scaling.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogTransFromBottomAnimStyle;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

        ButterKnife.bind(this, dialogView);

        // Runs last, once the views are bound and resolutionUtil is set.
        setupViews(songEntity);

        return dialog;
    }


    /**
     * Releases the subscriptions before the superclass handles dismissal. This runs on every
     * dismissal path, including a touch outside.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        releaseDisposables();
        super.onDismiss(dialog);
    }


    /**
     * The listener may stay null; every call site checks for that before calling it.
     */
    public void setOnClickListen(OperateListener listener) {
        this.listener = listener;
    }

    /**
     * onAdded and onDeleted fire only after a successful request. onCollect fires only once the
     * login and VIP checks pass, and onShare fires on every share click.
     */
    public interface OperateListener {

        void onAdded();

        void onDeleted();

        void onCollect();

        void onShare();
    }
}
