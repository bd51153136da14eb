/*
 * Shows a fixed-size confirmation dialog for the phase number given to getInstance, and reports
 * how it closed. The decline button dismisses the dialog at once with type 1. The confirm button
 * first checks the network. It then shows a frame animation and sends the phase number through
 * RetrofitManager.setPhaseNo. Once the request ends in a reply or an error, it hides the animation
 * and dismisses with type 2, and a successful reply also posts two EventBus events first.
 * onCreateDialog restores the phase number and lifecycle owner, builds the window and binds views
 * before initView scales them, since scaling reads the bound views.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.annotations.NonNull;

import org.greenrobot.eventbus.EventBus;

public class TodayChangeCurrentPhaseNoDialog extends BaseDialogV2Fragment {

    private Context mContext;
    private ResolutionUtil resolutionUtil;
    /**
     * Set by getInstance, then replaced from the arguments in onCreateDialog. It is sent unchanged
     * as the only request value in goChangeCurrentPhaseNo.
     */
    private int mPhaseNo;
    /**
     * Optional; when it is null, finishing only dismisses the dialog.
     */
    private OnDialogListener onDialogListener;

    /**
     * Handed to setPhaseNo along with the observer. It is not kept in the arguments, so a
     * recreated dialog starts with null here until onCreateDialog falls back to the activity.
     */
    private LifecycleOwner lifecycleOwner;

    private static final String ARG_PHASE_NO = "phaseNo";

    @BindView(R.id.relateContent)
    RelativeLayout relateContent;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tvHintContent)
    TextView tvHintContent;
    @BindView(R.id.tvNotSet)
    TextView tvNotSet;
    @BindView(R.id.tvSetItUp)
    TextView tvSetItUp;
    @BindView(R.id.lineaButtonContainer)
    LinearLayout lineaButtonContainer;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.list_loading)
    ImageView listLoading;
    /**
     * Taken from listLoading's drawable in initView; every start and stop call checks it for null
     * first.
     */
    private AnimationDrawable listLoadingDrawable;


    /**
     * The phase number is also kept in the arguments Bundle so it survives recreation; the other
     * values are plain fields set only here.
     */
    public static TodayChangeCurrentPhaseNoDialog getInstance(Context context, int phaseNo, LifecycleOwner lifecycleOwner) {
        TodayChangeCurrentPhaseNoDialog dialog = new TodayChangeCurrentPhaseNoDialog();
        dialog.mContext = context;
        dialog.mPhaseNo = phaseNo;
        dialog.lifecycleOwner = lifecycleOwner;
        Bundle args = new Bundle();
        args.putInt(ARG_PHASE_NO, phaseNo);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * onFinish gets 1 when the user declines, and 2 after the phase request ends, whether it
     * replied or failed.
     */
    public interface OnDialogListener {
        void onFinish(int type);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The current field value is the fallback when the key is absent. Example: a recreated
        // instance has mPhaseNo 0, and arguments holding 3 restore it to 3.
        if (getArguments() != null) {
            mPhaseNo = getArguments().getInt(ARG_PHASE_NO, mPhaseNo);
        }
        // An owner passed to getInstance is kept. Only a missing one is replaced, and only when
        // the activity is itself a LifecycleOwner.
        if (lifecycleOwner == null && getActivity() instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) getActivity();
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_today_change_current_phase, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // Touches outside the window leave the dialog open, so the user has to answer with one of
        // the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.setupDialogWindow(dialog.getWindow());
        ButterKnife.bind(this, rootView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The width is scaled from the same base value as the header image and content box in
        // initView; the height takes the full value of resolutionUtil.getHeight().
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(864.00006f), resolutionUtil.getHeight());
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        //设置弹出窗口动画
        wl.windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, rootView);
        // Must come after ButterKnife.bind, because initView reads and edits the layout params of
        // the bound views.
        initView();
        return dialog;
    }

    /**
     * Edits each view's existing LayoutParams object and text size before the dialog is shown.
     * Both buttons get the same scaled width, height and text size, and only the confirm button
     * gets a left margin.
     */
    private void initView() {
        saveLocalLog("--initView---mPhaseNo: " + mPhaseNo);
        RelativeLayout.LayoutParams topImageParams = (RelativeLayout.LayoutParams) topImage.getLayoutParams();
        topImageParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        topImageParams.height = resolutionUtil.px2dp2pxHeight(259.20f);
        RelativeLayout.LayoutParams relateParams = (RelativeLayout.LayoutParams) relateContent.getLayoutParams();
        relateParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
        relateParams.height = resolutionUtil.px2dp2pxHeight(567.36005f);
        relateParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);

        RelativeLayout.LayoutParams tvTopParams = (RelativeLayout.LayoutParams) tvTopTitle.getLayoutParams();
        tvTopParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        tvTopTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        RelativeLayout.LayoutParams hintContentParams = (RelativeLayout.LayoutParams) tvHintContent.getLayoutParams();
        hintContentParams.topMargin = resolutionUtil.px2dp2pxHeight(14.400001f);
        hintContentParams.leftMargin = hintContentParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        tvHintContent.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams lineaButtonContainerParams = (RelativeLayout.LayoutParams)
                lineaButtonContainer.getLayoutParams();
        lineaButtonContainerParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams btnNotSetParams = (LinearLayout.LayoutParams) tvNotSet.getLayoutParams();
        btnNotSetParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        btnNotSetParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        tvNotSet.setTextSize(resolutionUtil.px2sp2px(40.32f));

        LinearLayout.LayoutParams btnSetItUpParams = (LinearLayout.LayoutParams) tvSetItUp.getLayoutParams();
        btnSetItUpParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        btnSetItUpParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        btnSetItUpParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        tvSetItUp.setTextSize(resolutionUtil.px2sp2px(40.32f));

        //加载显示帧动画
        listLoadingDrawable = (AnimationDrawable) listLoading.getDrawable();

    }

    /**
     * Dismisses before notifying, so the listener runs while the dialog is already closing.
     */
    private void onFinishAction(int type){
        dismiss();
        if(onDialogListener !=null){
            onDialogListener.onFinish(type);
        }
    }


    /**
     * Reached through the debounced click listeners that the view binding class installs on both
     * buttons.
     */
    @OnClick({R.id.tvNotSet, R.id.tvSetItUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNotSet:
                onFinishAction(1);
                break;
            case R.id.tvSetItUp:
                // With no network a toast is shown and the dialog stays open with no request made,
                // so the button can be tapped again.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                goChangeCurrentPhaseNo();
                break;
        }
    }

    private void goChangeCurrentPhaseNo() {
        // The animation runs until onNext or onError hides it, or until onDismiss stops it.
        showListLoading();
        RetrofitManager.getInstance().setPhaseNo(mPhaseNo, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                // An error closes the dialog with the same type 2 as success, but no events are
                // posted.
                super.onError(e);
                hideListLoading();
                onFinishAction(2);
            }

            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                super.onNext(msgInfo);
                hideListLoading();
                // Posted only on a successful reply, before the dialog closes and the listener
                // runs.
                EventBus.getDefault().post(new MessageEvent(1));
                EventBus.getDefault().post(new EventPlayMessage("phaseChange",0));
                onFinishAction(2);
            }
        },lifecycleOwner);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
        super.onDismiss(dialog);
    }

    private void showListLoading() {
        saveLocalLog("showListLoading");
        listLoading.setVisibility(View.VISIBLE);
        if (listLoadingDrawable != null) {
            listLoadingDrawable.start();
        }
    }

    private void hideListLoading() {
        saveLocalLog("hideListLoading");
        if (listLoadingDrawable != null) {
            listLoadingDrawable.stop();
        }
        listLoading.setVisibility(View.GONE);
    }

    /**
     * Stored only in a field, so it must be set again on a recreated instance.
     */
    public void setOnClickListen(OnDialogListener onListen) {
        this.onDialogListener = onListen;
    }


}
