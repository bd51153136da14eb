/*
 * A confirm dialog tied to one growth phase id. onCreateDialog binds the views and sizes them for
 * the current screen orientation, and it sets up the loading animation. A confirm tap while online
 * calls loadPhaseDetail, which shows the spinner and queries the phase detail through
 * RetrofitManager. It collects the request's subscription in disposables so that dismiss and
 * onCancel can dispose it. Every close path (cancel button, successful load, outside touch, back
 * key) ends in the listener's onDismiss.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDetailVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Hint dialog for a growth phase. Confirm fetches the phase detail, closes the dialog, and hands
 * the lists to the listener. The phaseId is kept in the fragment arguments, and the context
 * falls back to the host activity when the fragment is rebuilt.
 */
public class IpDeListHintDialog extends SafeDialogFragment {

    /**
     * Bound views are filled by ButterKnife.bind in onCreateDialog and are null before it runs.
     */
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.top_close_img)
    ImageView topCloseImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.list_loading)
    ImageView listLoading;
    @BindView(R.id.logout_root_view)
    RelativeLayout logoutRootView;

    /**
     * Bundle key shared by newInstance, which writes the phase id, and onCreateDialog, which reads
     * it back.
     */
    private static final String ARG_PHASE_ID = "phaseId";

    /**
     * Optional host listener set by setOnDialogListener; every call site checks it for null.
     */
    private DeListHintListener dialogListener;

    /**
     * Disposes every pending request subscription, then drops the container. The null check lets
     * dismiss and onCancel both call it without failing.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Copied from the last non-null detail response and passed unchanged to onDataLoaded.
     */
    private int styleType;
    private List<AppGrowthPhaseContentVO> recommendList, extraList;

    /**
     * onDismiss runs for every close. onCancel follows onDismiss after the cancel button.
     * onDataLoaded follows onDismiss after a successful load.
     */
    public interface DeListHintListener {
        void onCancel();
        void onDataLoaded(int styleType, List<AppGrowthPhaseContentVO> recommendList, List<AppGrowthPhaseContentVO> extraList);
        void onDismiss();
    }

    /**
     * Used only for the destroyed-activity check before layout; it is held only in this field.
     */
    private Context context;
    private int phaseId;
    /**
     * Taken from listLoading's drawable at the end of applyOrientationLayout. It stays null if
     * that method returns early, which is why each start and stop checks it.
     */
    private AnimationDrawable loadingAnimation;
    private ResolutionUtil resolutionUtil;
    private LifecycleOwner lifecycleOwner;
    /**
     * Holds the Disposable handed to onSubscribe for each detail request.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores phaseId in both the field and the arguments.
     */
    public static IpDeListHintDialog newInstance(Context context, int phaseId) {
        IpDeListHintDialog dialog = new IpDeListHintDialog();
        dialog.context = context;
        dialog.phaseId = phaseId;
        Bundle args = new Bundle();
        args.putInt(ARG_PHASE_ID, phaseId);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * Called on both success and error so the spinner never stays visible after a response.
     */
    private void hideListLoading() {
        saveLocalLog("hideListLoading");
        if (loadingAnimation != null) loadingAnimation.stop();
        listLoading.setVisibility(View.GONE);
    }

    /**
     * 根据屏幕方向调整布局
     */
    private void applyOrientationLayout(int type) {
        // Returning early here skips sizing, and it also leaves loadingAnimation null and the top
        // image unset.
        if (context == null || ((context instanceof Activity) && Build.VERSION.SDK_INT >= 18 && ((Activity) context).isDestroyed()))
            return;
        RelativeLayout.LayoutParams layoutParams;
        // An orientation that is neither portrait nor landscape skips both branches but still sets
        // up the animation and the top image below.
        if (type == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams = (RelativeLayout.LayoutParams) logoutRootView.getLayoutParams();
            layoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(45);

            layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(69);
            title.setTextSize(resolutionUtil.px2sp2pxNew(16));

            layoutParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
            subtitle.setTextSize(resolutionUtil.px2sp2pxNew(16));

            layoutParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);
            layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(24);

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
            linearLayoutParams2.leftMargin = resolutionUtil.px2dp2pxHeightNew(24);
            linearLayoutParams.width = linearLayoutParams2.width = resolutionUtil.px2dp2pxWidthNew(96);
            linearLayoutParams.height = linearLayoutParams2.height = resolutionUtil.px2dp2pxHeightNew(36);
            cancelBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));
            confirmBtn.setTextSize(resolutionUtil.px2sp2pxNew(14));

            layoutParams = (RelativeLayout.LayoutParams) topTipImg.getLayoutParams();
            // Copies the root width set just above, so the root must be sized before the top
            // image.
            layoutParams.width = logoutRootView.getLayoutParams().width;
            layoutParams.height = resolutionUtil.px2dp2pxHeightNew(90);

            layoutParams = (RelativeLayout.LayoutParams) topCloseImg.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(38);
            // The close image is sized but hidden, in both orientations.
            topCloseImg.setVisibility(View.GONE);
        } else if (type == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams = (RelativeLayout.LayoutParams) logoutRootView.getLayoutParams();
            // Landscape uses the non-New ResolutionUtil methods with fractional design values,
            // while portrait uses the New methods with whole values.
            layoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);

            layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(198.72f);
            title.setTextSize(resolutionUtil.px2sp2px(46.08f));

            layoutParams = (RelativeLayout.LayoutParams) subtitle.getLayoutParams();
            layoutParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
            subtitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

            layoutParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams2 = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
            linearLayoutParams2.leftMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            linearLayoutParams.width = linearLayoutParams2.width = resolutionUtil.px2dp2pxWidth(276.48f);
            linearLayoutParams.height = linearLayoutParams2.height = resolutionUtil.px2dp2pxHeight(103.68001f);
            cancelBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));
            confirmBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

            layoutParams = (RelativeLayout.LayoutParams) topTipImg.getLayoutParams();
            layoutParams.width = logoutRootView.getLayoutParams().width;
            layoutParams.height = resolutionUtil.px2dp2pxHeight(259.2f);

            layoutParams = (RelativeLayout.LayoutParams) topCloseImg.getLayoutParams();
            layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidth(109.44f);
            topCloseImg.setVisibility(View.GONE);
        }

        // Casts listLoading's drawable to AnimationDrawable; a drawable of another type would
        // throw here.
        loadingAnimation = (AnimationDrawable) listLoading.getDrawable();
        topTipImg.setImageResource(R.drawable.iv_top_delete_list_hint);
    }

    /**
     * The animation starts only if applyOrientationLayout has already captured it.
     */
    private void showListLoading() {
        saveLocalLog("showListLoading");
        listLoading.setVisibility(View.VISIBLE);
        if (loadingAnimation != null) loadingAnimation.start();
    }

    /**
     * 加载分层信息(推荐列表/补充列表...)
     */
    public void loadPhaseDetail() {
        // Each call starts a new request with its own subscription.
        showListLoading();

        RetrofitManager.getInstance().queryPhaseDetail(phaseId, new ZalneniaObserver<AppGrowthPhaseDetailVO>() {
            @Override
            public void onNext(AppGrowthPhaseDetailVO growthPhaseDetailVO) {
                // A null body hides the spinner but leaves the dialog open without calling
                // onDataLoaded.
                hideListLoading();
                if (growthPhaseDetailVO != null) {
                    styleType = growthPhaseDetailVO.getStyleType();
                    recommendList = growthPhaseDetailVO.getRcmdContentList();
                    extraList = growthPhaseDetailVO.getExtraContentList();

                    // dismiss() disposes the subscriptions and fires onDismiss before onDataLoaded
                    // runs. The values were already copied into the fields, so the callback still
                    // receives them.
                    IpDeListHintDialog.this.dismiss();

                    if (dialogListener != null)
                        dialogListener.onDataLoaded(styleType, recommendList, extraList);
                }
            }

            // After an error the dialog stays open with the spinner hidden, so confirm can be
            // tapped again.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                hideListLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

        }, null);

    }

    /**
     * Clears requests and stops the animation before the window goes away, and notifies the
     * listener last.
     */
    @Override
    public void dismiss() {
        clearDisposables();

        if (loadingAnimation != null) loadingAnimation.stop();
        super.dismiss();

        if (dialogListener != null) dialogListener.onDismiss();
    }

    /**
     * Cancellation by outside touch or by the back key arrives here and does not pass through the
     * dismiss() override. So the same cleanup and onDismiss call are repeated here.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        clearDisposables();
        if (loadingAnimation != null) loadingAnimation.stop();
        if (dialogListener != null) dialogListener.onDismiss();
    }

    @NonNull
    @SuppressLint({"InflateParams", "NewApi"})
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_ip_delete_list_hint_view, null);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // An outside touch cancels the dialog, which leads to onCancel.
        dialog.setCanceledOnTouchOutside(true);
        // Returns false for every key, so the back key keeps its default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                event.getAction();
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        if (context == null) context = requireActivity();
        // If the key is absent, the phase id already in the field is kept as the default.
        if (getArguments() != null) phaseId = getArguments().getInt(ARG_PHASE_ID, phaseId);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Must precede applyOrientationLayout, which dereferences the bound views.
        ButterKnife.bind(this, view);

        // The layout is chosen from the orientation at creation time.
        applyOrientationLayout(getResources().getConfiguration().orientation);

        // On tablets the content is drawn at 80% scale after the orientation sizes are applied.
        if (SysUtil.isPad(requireActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }

        return dialog;
    }

    /**
     * Cancel closes the dialog first, so the listener gets onDismiss and then onCancel. When
     * offline, confirm shows a toast and leaves the dialog open without a request.
     */
    @OnClick({R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();

                if (dialogListener != null)
                    dialogListener.onCancel();
                break;
            case R.id.confirm_btn:
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }

                loadPhaseDetail();
                break;
        }
    }

    /**
     * The listener is held only in this field.
     */
    public void setOnDialogListener(DeListHintListener listener) {
        this.dialogListener = listener;
    }
}
