/*
 * Shows a full-screen dialog where a new user picks a learning level from a horizontal list, then
 * either starts learning or has a plan generated. Tapping an item turns its position into phaseNo
 * through phaseStages. The plan button and the close button both call getPhasePre, which fetches
 * plan parameters and derives a title, then passes them to savePlan, which reports the phase
 * through reportPhaseChange. With fromType 0 (plan button) the chain ends in the plan loading
 * animation and onPlanSaved. With fromType 1 (close without a plan) it ends by closing the dialog
 * and calling onClosed. The progress bar spans the whole chain and is hidden through handler, and
 * every request's subscription is kept in disposables, which dismiss and onDestroy clear.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import holder.ChildSwitchEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.growth.prefs.GrowthCustomStore;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.LevelCollectListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.braterio.LevelCollectEntity;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * context and listener are set only by newInstance, not through fragment arguments, so an instance
 * built any other way has a null context and initView returns without doing any setup.
 */
public class ChildNewUserLevelCollectDialog extends SafeDialogFragment {

    @BindView(R.id.tvTitleContent)
    TypefaceTextView tvTitleContent;

    @BindView(R.id.rvContent)
    RecyclerView recyclerView;

    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;

    @BindView(R.id.tvToLearn)
    TextView tvToLearn; // 进入学习

    @BindView(R.id.tvToPlan)
    TextView tvToPlan; // 生成学习计划

    /**
     * Bound to the view with id ivBottomKola, and plays the looping Lottie animation started in
     * initData.
     */
    @BindView(R.id.ivBottomKola)
    LottieAnimationView ivTopKola; // 弹窗主形象

    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    /**
     * Stays out of the way until showNextLoading makes it visible; the end of its animation passes
     * the saved plan to the listener.
     */
    @BindView(R.id.newBabyPlanLoading)
    NewBabyPlanLoading newBabyPlanLoading; // 生成学习计划动画加载中

    @BindView(R.id.progressLoading)
    ProgressBar progressBar; // 加载中

    /**
     * Message codes read by handler to show or hide progressBar.
     */
    private static final int MSG_SHOW_LOADING = 0x01;
    private static final int MSG_HIDE_LOADING = 0x02;

    private Context context;
    private LevelCollectListener listener;

    /**
     * Last non-null reply from getPhasePre; each successful fetch replaces it.
     */
    private PlanPreEntity planPre;

    /**
     * Set from phaseStages when an item is tapped, replaced by the server's phase number after
     * each successful fetch, and reset to 1 when the reply is null.
     */
    private int phaseNo = 1; // 选择阶段
    /**
     * weekDay, dayLimit and playlistTitle are filled from the fetch reply and set to zero or empty
     * when the reply is null.
     */
    private int weekDay;
    private int dayLimit;
    private String playlistTitle;
    private LevelCollectListAdapter adapter;
    private ResolutionUtil resolution;
    /**
     * The click handler reads phaseStages[position + 1], so positions 0 to 3 give phases 1, 7, 13
     * and 19 and index 0 is not read there; positions must stay within 0 to 3.
     */
    public int[] phaseStages = {0, 1, 7, 13, 19};

    /**
     * clearDisposables sets this to null and nothing recreates it.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to onClosed. It becomes true only after a successful save reply.
     */
    private boolean hasPlan = false;

    public static ChildNewUserLevelCollectDialog newInstance(Context context, LevelCollectListener listener) {
        ChildNewUserLevelCollectDialog dialog = new ChildNewUserLevelCollectDialog();
        dialog.context = context;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Uses resolution for every size, so onCreateDialog must set resolution before calling this.
     * It returns with nothing wired when context is null or its Activity is already destroyed, and
     * otherwise sets up sizes, the list, the three click handlers, the background audio and the
     * plan loading view.
     */
    private void initView() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            // Activity.isDestroyed exists only from API 18, so on older versions the destroyed
            // check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTitleContent.getLayoutParams();
        layoutParams.height = resolution.px2dp2pxHeight(72f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(77.76f);
        tvTitleContent.setTextSize(resolution.px2sp2px(57.600002f));

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(resolution.px2dp2pxHeight(57.600002f)));
        initAdapter();

        // 配置按钮
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) lineaContainer.getLayoutParams();
        layoutParams1.bottomMargin = resolution.px2dp2pxHeight(86.4f);
        layoutParams1.leftMargin = resolution.px2dp2pxWidth(103.68001f);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tvToLearn.getLayoutParams();
        layoutParams2.width = resolution.px2dp2pxHeight(472.32f);
        layoutParams2.height = resolution.px2dp2pxHeight(126.72f);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) tvToPlan.getLayoutParams();
        layoutParams3.width = resolution.px2dp2pxHeight(737.28f);
        layoutParams3.height = resolution.px2dp2pxHeight(126.72f);
        layoutParams3.leftMargin = resolution.px2dp2pxWidth(57.600002f);

        // 主形象
        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) ivTopKola.getLayoutParams();
        layoutParams4.width = resolution.px2dp2pxWidth(374.40002f);
        layoutParams4.height = resolution.px2dp2pxHeight(259.2f);
        layoutParams4.leftMargin = resolution.px2dp2pxWidth(86.4f);

        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) closeBtn.getLayoutParams();
        layoutParams5.width = resolution.px2dp2pxWidth(86.4f);
        layoutParams5.height = resolution.px2dp2pxHeight(86.4f);
        layoutParams5.topMargin = resolution.px2dp2pxHeight(66.240005f);
        layoutParams5.rightMargin = resolution.px2dp2pxWidth(115.200005f);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveLocalLog("---tvToPlan---onClick()---mPhaseNo: " + phaseNo);
                saveLocalLog("---tvToPlan---onClick()---mHasPlan: " + hasPlan);
                // Without a saved plan, closing first saves a plan for phase 1 with fromType 1,
                // and the dialog closes only once both that save and the phase report succeed; if
                // either fails the dialog stays open.
                if (hasPlan) {
                    closeAction();
                } else {
                    getPhasePre(1, 1);
                }
            }
        });

        // 进入学习
        tvToLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toLearnClick();
                }
            }
        });
        // 生成学习计划
        tvToPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveLocalLog("---tvToPlan---onClick()---mPhaseNo: " + phaseNo);
                // phaseNo is the value from the last item tap, or 1 if no item was tapped;
                // fromType 0 picks the plan-generation branch in savePlan.
                getPhasePre(phaseNo, 0);
            }
        });

        playBgm("growth_audio_8.mp3");

        newBabyPlanLoading.refresh(1, false);
    }

    private void initAdapter() {
        adapter = new LevelCollectListAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LevelCollectListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String levelName) {
                saveLocalLog("---renderLevel---position: " + position);
                // Example: tapping position 2 reads phaseStages[3], so phaseNo becomes 13.
                phaseNo = phaseStages[position + 1]; // 阶段0 就是从 1 开始
                saveLocalLog("---renderLevel---mPhaseNo: " + phaseNo);
                if (listener != null) {
                    listener.onLevelSelected(levelName);
                }
            }
        });
    }

    /**
     * The adapter is null only when initView returned early; in that case the animation still
     * starts but the list stays empty.
     */
    private void initData() {
        ivTopKola.setAnimation("guide_eddie.json");
        ivTopKola.setRepeatCount(LottieDrawable.INFINITE);
        ivTopKola.playAnimation();
        if (adapter == null) return;

        List<LevelCollectEntity> dataList = new ArrayList<>();
        dataList.add(new LevelCollectEntity(R.drawable.img_level_default, R.string.level_collect_one));
        dataList.add(new LevelCollectEntity(R.drawable.ic_plan_phase_one_stage_img, R.string.level_collect_two));
        dataList.add(new LevelCollectEntity(R.drawable.ic_plan_phase_two_stage_img, R.string.level_collect_three));
        dataList.add(new LevelCollectEntity(R.drawable.ic_plan_phase_three_stage_img, R.string.level_collect_four));

        adapter.setData(dataList);
    }

    /**
     * Stops the animation and audio, hides the spinner and disposes pending requests so their
     * callbacks no longer run against the closed dialog.
     */
    @Override
    public void dismiss() {
        if (null != ivTopKola && ivTopKola.isAnimating()) {
            ivTopKola.cancelAnimation();
        }
        MediaPlayerUtil2.getInstance().pause();
        hideLoading();
        clearDisposables();
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        clearDisposables();
        super.onDestroy();
    }

    /**
     * Both dismiss and onDestroy call this; the first call sets the field to null, so later calls
     * do nothing.
     */
    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views must be bound by ButterKnife before initView and initData run, because both use
        // the bound fields.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_child_level_collect_new_user_dialog, null);
        final Dialog dlg = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.setContentView(view);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for the release of Back or Escape stops the dialog from handling
                // it, so these keys do not close it.
                return event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE);
            }
        });
        ScreenUtils.enableDisplayCutout(dlg.getWindow());
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        Objects.requireNonNull(dlg.getWindow()).setLayout(-1, -1);
        ButterKnife.bind(this, view);
        initView();

        // On tablets the whole content is drawn at 80 percent of its laid-out size.
        if (SysUtil.isPad(requireActivity())) { // pad scale
            view.setScaleX(.8f);
            view.setScaleY(.8f);
        }

        initData();

        return dlg;
    }

    /**
     * Shows the spinner and fetches plan parameters for the given phase. On a non-null reply it
     * stores them and calls savePlan with the server's values. A null reply or an error hides the
     * spinner and shows a toast. fromType is only passed on to savePlan.
     */
    private void getPhasePre(int phase, int fromType) {
        saveLocalLog("---getPhasePre---phaseNo: " + phase);
        saveLocalLog("---getPhasePre---fromType: " + fromType);

        showLoading();
        RetrofitManager.getInstance().getGrowthPlanPre(phase, new ZalneniaObserver<PlanPreEntity>() {
            @Override
            public void onNext(PlanPreEntity entity) {
                super.onNext(entity);
                if (entity != null) {
                    saveLocalLog("---getPhasePre---success---");
                    planPre = entity;
                    LogUtil.e("学习计划", GsonUtils.toJson(entity));

                    phaseNo = planPre.getPhaseNo(); // 有阶段变化，更新选择阶段
                    weekDay = planPre.getWeekDay(); // 周课数
                    dayLimit = planPre.getDayLimit(); // 日课数
                    // Weeks needed are lessonCount / (dayLimit * weekDay), times 7 and rounded up;
                    // for example 50 lessons at 3 a day on 4 days a week gives 50 / 12 * 7 =
                    // 29.17, so 30 days. If dayLimit or weekDay is 0 the double division yields
                    // Infinity, which casts to Integer.MAX_VALUE, or NaN when lessonCount is also
                    // 0, which casts to 0.
                    int planDays = (int) Math.ceil((double) planPre.getLessonCount() / (dayLimit * weekDay) * 7.0); // 计划天数
                    playlistTitle = DateUtils.getPlanDate(planPre.getCurrentDate(), planDays); // 计划名称文本

                    // isPreset is true for every level except 1.
                    savePlan(planPre.getPhaseNo(), planPre.getLevel(), planPre.getDayLimit(), planPre.getWeekDay(), playlistTitle, planPre.getLevel() != 1, fromType);
                } else {
                    // The spinner is hidden through handler here because no save follows.
                    handler.sendEmptyMessage(MSG_HIDE_LOADING);
                    saveLocalLog("---getPhasePre---no--success---");
                    weekDay = 0;
                    dayLimit = 0;
                    phaseNo = 1;
                    playlistTitle = "";
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据上传失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                saveLocalLog("---getPhasePre---onError---");
                super.onError(e);
                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription lets dismiss or onDestroy dispose this request.
                disposables.add(d);
            }
        }, null);
    }

    /**
     * The phaseNo parameter shadows the field, so the plan branch reports the server's phase
     * rather than the tapped one. With fromType above 0, a successful save reports phase 1 and
     * lets reportPhaseChange hide the spinner and close the dialog. With fromType 0 it hides the
     * spinner at once, and on success it records the phase and starts the plan animation.
     */
    private void savePlan(int phaseNo, int level, int dayLimit, int weekLimit, String title, boolean isPreset, int fromType) {

        saveLocalLog("---savePlan---phaseNo: " + phaseNo);
        saveLocalLog("---savePlan---level: " + level);
        saveLocalLog("---savePlan---dayLimit: " + dayLimit);
        saveLocalLog("---savePlan---weekLimit: " + weekLimit);
        saveLocalLog("---savePlan---planDate: " + title);
        saveLocalLog("---savePlan---hadBasis: " + isPreset);
        saveLocalLog("---savePlan---fromType: " + fromType);
        RetrofitManager.getInstance().saveGrowthPlanV2(dayLimit, weekLimit, phaseNo, level,
                TextUtil.renderString(title), isPreset,
                new ZalneniaObserver<HttpListResult<PlanSaveCallBackEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpListResult<PlanSaveCallBackEntity> result) {
                        super.onNext(result);
                        // On a successful save the close path does not hide the spinner here;
                        // reportPhaseChange hides it and then closes the dialog.
                        if (fromType > 0) {
                            if (result.isSuccess() && HttpUtils.isCheckHttpListResultOk(result)) {
                                hasPlan = true;
                                reportPhaseChange(1, 1);
                            } else {
                                handler.sendEmptyMessage(MSG_HIDE_LOADING);
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据上传失败");
                                saveLocalLog("----->上传失败----->msg:" + TextUtil.renderString(result.getMessage()));
                            }
                        } else { // 生成计划
                            handler.sendEmptyMessage(MSG_HIDE_LOADING);
                            // This call comes before the success check, so the phase is reported
                            // even when the save reply is not OK.
                            reportPhaseChange(phaseNo, 0);
                            if (result.isSuccess() && HttpUtils.isCheckHttpListResultOk(result)) {
                                // The phase is recorded in GrowthCustomStore for the current child
                                // only when it is positive.
                                if (phaseNo > 0) {
                                    GrowthCustomStore.getInstance(ZalneNiaApplication.getAppContext())
                                            .saveTest(UserConfigHelper.getCurrentChildId(), phaseNo, true);
                                }
                                // Marking hasPlan true here means a later tap on close dismisses
                                // the dialog instead of saving a phase 1 plan.
                                hasPlan = true;
                                showNextLoading(result.getData());
                            } else {
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "数据上传失败");
                                saveLocalLog("----->上传失败----->msg:" + TextUtil.renderString(result.getMessage()));
                            }
                        }
                    }
                }, null);
    }

    private void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Built without a Looper argument, so it runs on the looper of the thread that creates the
     * fragment. removeMessages drops queued copies of the same code, so repeated sends act once.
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
     * Only hides the animation view and notifies the listener when the animation ends; the dialog
     * itself stays open.
     */
    private void showNextLoading(final List<PlanSaveCallBackEntity> list) {
        saveLocalLog("---showNextLoading---");
        newBabyPlanLoading.setVisibility(View.VISIBLE);
        newBabyPlanLoading.setOnAnimationEndListener(status -> {
            onEndStatus(list, status);
        });
        newBabyPlanLoading.showLoadingState();
    }

    private void onEndStatus(final List list, boolean isSuccess) {
        saveLocalLog("--- onEndStatus()---");
        newBabyPlanLoading.setVisibility(View.GONE);
        if (listener != null) {
            listener.onPlanSaved(list);
        }
    }

    /**
     * Dismisses first and then reports whether a plan was saved, so the listener runs after the
     * dialog has been dismissed.
     */
    private void closeAction() {
        saveLocalLog("--- closeAction()---mHasPlan: " + hasPlan);
        dismiss();
        if (listener != null) {
            listener.onClosed(hasPlan);
        }
    }

    private void playBgm(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, fileName, null);
    }

    /**
     * Sends the phase to the server. On success it saves the phase as the user type and posts
     * ChildSwitchEvent, and with fromType above 0 it also hides the spinner and closes the dialog.
     * On error only fromType above 0 hides the spinner, because the plan branch already hid it in
     * savePlan.
     */
    private void reportPhaseChange(final int phaseData, final int fromType) {

        saveLocalLog("----->reportPhaseChange----->phaseData:" + phaseData);
        saveLocalLog("----->reportPhaseChange----->fromType:" + fromType);

        RetrofitManager.getInstance().setPhaseNo(phaseData, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(MsgInfo entity) {
                UserConfigHelper.saveUserType(phaseData);
                EventBus.getDefault().post(new ChildSwitchEvent());
                if (fromType > 0) {
                    handler.sendEmptyMessage(MSG_HIDE_LOADING);
                    closeAction();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (fromType > 0) {
                    handler.sendEmptyMessage(MSG_HIDE_LOADING);
                }
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_toast_tip));
            }
        }, null);
    }

    public interface LevelCollectListener {

        /**
         * hasPlan is true once any save in this dialog has succeeded.
         */
        void onClosed(boolean hasPlan);

        void toLearnClick();

        /**
         * levelName is the text given by the adapter for the tapped item.
         */
        void onLevelSelected(String levelName);

        /**
         * Receives the data list from the save reply after the plan loading animation ends.
         */
        void onPlanSaved(List<PlanSaveCallBackEntity> list);
    }

}
