/*
 * Shows one level's introduction in a list and a bottom button whose label and action depend on
 * whether that level is the user's current one. The presenter is created in initViews and used in
 * initData, so initViews must run first; initData sends phaseNo to the presenter. onIntroduction
 * stores the returned entity and then fetches the phase list, which sets the bottom button's
 * label. Each bottom button asks the server for the user's VIP status on every click before it
 * navigates, and a successful set-level call updates phaseChanged and reloads the phase list.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.braterio.parents.ParentTreePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.IntroductionFragmentAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.dialog.DialogLockView;
import com.zalnenia.client.phone.widget.dialog.SetProgressDialog;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.PhaseEntity;
import com.zalnenia.library.bean.braterio.SettingTheCurrentLevelEntity;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import braterio.BrateRioCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Level introduction screen driven by ParentTreePresenter through BrateRioCallback. Only
 * onIntroduction does any work; the other callbacks are left empty. The host activity must be
 * LevelIntroductionActivity, because the click handlers cast getActivity() to it.
 */
public class IntroductionFragment extends BaseLazyFragment implements BrateRioCallback {


    /**
     * Package-private so that IntroductionFragment_ViewBinding can assign these fields; they are
     * filled by ButterKnife.bind in initViews and are null before that and after unbinding.
     */
    @BindView(R.id.introduction_rv)
    RecyclerView introductionRv;
    @BindView(R.id.button_layout)
    RelativeLayout buttonLayout;
    @BindView(R.id.test_button)
    TextView testButton;
    @BindView(R.id.experience_button)
    TextView experienceButton;
    @BindView(R.id.immediately_to_button)
    TextView immediatelyToButton;

    @BindView(R.id.lock_image)
    ImageView lockImage;
    @BindView(R.id.lock_tx)
    TextView lockTx;
    @BindView(R.id.lock_images)
    ImageView lockImages;
    @BindView(R.id.lock_txs)
    TextView lockTxs;

    /**
     * testButtonLayout and lockButtonLayouts are hidden as soon as a phase-list response arrives.
     */
    @BindView(R.id.test_button_layout)
    RelativeLayout testButtonLayout;
    @BindView(R.id.lock_button_layout)
    RelativeLayout lockButtonLayout;
    @BindView(R.id.lock_button_layouts)
    RelativeLayout lockButtonLayouts;


    private IntroductionFragmentAdapter adapter;
    /**
     * Obtained in initView and used there to scale every size, margin and text size from fixed
     * design values.
     */
    private ResolutionUtil resolutionUtil10;


    /**
     * Level number from setPhaseArgs; it is sent to loadHarvestLevel, opened in the detail page,
     * set as the current level, and passed to the recommend page from the go button.
     */
    private int phaseNo;


    /**
     * allowPreview lets non-VIP users through the experience and go buttons. phaseChanged chooses
     * whether the go button compares phases or goes straight to the set-level dialog, and it
     * becomes true after a successful set. skipRecommend stops the go button from opening the
     * recommend page. All three start false.
     */
    private boolean allowPreview, phaseChanged, skipRecommend = false;
    /**
     * Latest non-null phase-list response; its current phase number is compared with the
     * introduction's phase number.
     */
    private PhaseEntity phaseEntity;
    private List<PhaseEntity.StageVOList.PhaseList> phaseList;
    /**
     * Assigned only by a non-null onIntroduction; while it is null the phase list leaves the go
     * button untouched and the go button's compare path returns early.
     */
    private IntroductionEntity introductionEntity;
    private ParentTreePresenter presenter;

    public IntroductionFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    protected void initData() {
        // The result comes back through the BrateRioCallback methods; of these, onIntroduction
        // continues the flow.
        presenter.loadHarvestLevel(phaseNo);

    }

    @Override
    protected void initViews() {
        // Binding has to come first, because initView reads the bound views' layout params.
        ButterKnife.bind(this, rootView);
        presenter = new ParentTreePresenter(this);
        initView();
    }

    /**
     * Must be called before initData runs, or the request uses phaseNo 0 and both flags stay
     * false.
     */
    public void setPhaseArgs(int phaseNo, boolean allowPreview, boolean phaseChanged) {
        this.phaseNo = phaseNo;
        this.allowPreview = allowPreview;
        this.phaseChanged = phaseChanged;
    }

    public void setSkipRecommend(boolean skipRecommend) {
        this.skipRecommend = skipRecommend;
    }


    private void initView() {
        resolutionUtil10 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());


        // Bottom margin is set to the scaled value of zero.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) introductionRv.getLayoutParams();
        params2.bottomMargin = resolutionUtil10.px2dp2pxHeight(0F);
        introductionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IntroductionFragmentAdapter(getContext());
        introductionRv.setAdapter(adapter);

        // A custom click inside the adapter opens the detail page for this fragment's phaseNo.
        adapter.setOnToCustomClickListener(new IntroductionFragmentAdapter.OnToCustomClickListener() {
            @Override
            public void onToCustomClick() {
                openActivityDetail(phaseNo);
            }
        });

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) buttonLayout.getLayoutParams();
        params3.height = resolutionUtil10.px2dp2pxHeight(239.04001F);

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) testButton.getLayoutParams();
        params4.width = resolutionUtil10.px2dp2pxWidth(403.2F);
        params4.height = resolutionUtil10.px2dp2pxHeight(115.200005F);
        params4.setMarginEnd(resolutionUtil10.px2dp2pxWidth(51.840004F));
        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) experienceButton.getLayoutParams();
        params5.width = resolutionUtil10.px2dp2pxWidth(357.12003F);
        params5.height = resolutionUtil10.px2dp2pxHeight(115.200005F);
        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) immediatelyToButton.getLayoutParams();
        params6.width = resolutionUtil10.px2dp2pxWidth(518.4F);
        params6.height = resolutionUtil10.px2dp2pxHeight(115.200005F);
        params6.bottomMargin = resolutionUtil10.px2dp2pxHeight(92.16F);

        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) testButtonLayout.getLayoutParams();
        params7.bottomMargin = resolutionUtil10.px2dp2pxHeight(97.920006F);

        // Both dimensions use width scaling, so each lock icon stays square; the two lock layouts
        // below also scale their height by width.
        RelativeLayout.LayoutParams params8 = (RelativeLayout.LayoutParams) lockImage.getLayoutParams();
        params8.width = resolutionUtil10.px2dp2pxWidth(57.600002F);
        params8.height = resolutionUtil10.px2dp2pxWidth(57.600002F);

        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) lockImages.getLayoutParams();
        params9.width = resolutionUtil10.px2dp2pxWidth(57.600002F);
        params9.height = resolutionUtil10.px2dp2pxWidth(57.600002F);

        RelativeLayout.LayoutParams params10 = (RelativeLayout.LayoutParams) lockButtonLayout.getLayoutParams();
        params10.width = resolutionUtil10.px2dp2pxWidth(403.2f);
        params10.height = resolutionUtil10.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams params11 = (RelativeLayout.LayoutParams) lockButtonLayouts.getLayoutParams();
        params11.width = resolutionUtil10.px2dp2pxWidth(576f);
        params11.height = resolutionUtil10.px2dp2pxWidth(115.200005f);
        params11.bottomMargin = resolutionUtil10.px2dp2pxHeight(92.16f);


        testButton.setTextSize(resolutionUtil10.px2sp2px(46.08F));
        experienceButton.setTextSize(resolutionUtil10.px2sp2px(46.08F));
        immediatelyToButton.setTextSize(resolutionUtil10.px2sp2px(46.08F));

        lockTx.setTextSize(resolutionUtil10.px2sp2px(46.08F));
        lockTxs.setTextSize(resolutionUtil10.px2sp2px(46.08F));

    }


    /**
     * Without a network a toast is shown and the click ends; a click that ScreenUtils treats as
     * too fast is dropped silently. Only after both checks does the id switch run.
     */
    @OnClick({R.id.test_button, R.id.experience_button, R.id.immediately_to_button, R.id.lock_button_layout, R.id.lock_button_layouts})
    public void onViewClicked(View view) {
        if (!NetworkUtil.isNetworkAvailable(getContext())) {
            ToastUtil.showShortToast(getContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.test_button://测试
                // VIP status is checked again on every click; only a value of 1 counts as VIP. A
                // VIP who is logged in goes to the game route, a VIP who is not logged in triggers
                // refreshUserData, and anyone else gets showGrowthExpired.
                RetrofitManager.getInstance()
                        .getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                super.onNext(integer);
                                boolean isVip = integer == 1;
                                saveLocalLog("LevelFragment----->getUserSvip: " + isVip);
                                // The response can arrive after the fragment is detached, so this
                                // check must come before getActivity() is cast.
                                if (!isAdded() || getActivity() == null) {
                                    return;
                                }
                                if (isVip) {
                                    if (((LevelIntroductionActivity) getActivity()).isLogin()) {
                                        ARouter.getInstance().build("/activity/braterio/game").withInt("type", 1)
                                                .withString("testType", "parent_1")
                                                .withString("fromPage", "tree_list")
                                                .navigation();
                                    } else {
                                        ((LevelIntroductionActivity) getActivity()).refreshUserData();
                                    }
                                } else {
                                    ((LevelIntroductionActivity) getActivity()).showGrowthExpired("phase_info", false, null);
                                }
                            }
                        });

                break;
            case R.id.experience_button://体验
                RetrofitManager.getInstance()
                        .getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                super.onNext(integer);
                                boolean isVip = integer == 1;
                                saveLocalLog("LevelFragment----->getUserSvip: " + isVip);
                                if (!isAdded() || getActivity() == null) {
                                    return;
                                }
                                // Unlike the test button, allowPreview also lets a non-VIP user
                                // through here.
                                if (isVip || allowPreview) {
                                    if (((LevelIntroductionActivity) getActivity()).isLogin()) {
                                        // Navigation uses the first entry's phase number; when
                                        // phaseList is null or empty, a logged-in user's click
                                        // does nothing.
                                        if (phaseList != null && phaseList.size() > 0) {
                                            ARouter.getInstance().build("/activity/braterio/today_recommend")
                                                    .withInt("phaseNo", phaseList.get(0).getPhaseNo())
                                                    .withString("pageCode", "CZ2")
                                                    .withString("fromPage", "phase_info")
                                                    .navigation(getActivity());
                                        }
                                    } else {
                                        ((LevelIntroductionActivity) getActivity()).refreshUserData();
                                    }
                                } else {
                                    ((LevelIntroductionActivity) getActivity()).showGrowthExpired("phase_info", false, null);
                                }
                            }
                        });

                break;
            case R.id.immediately_to_button: //立即前往
                RetrofitManager.getInstance().
                        getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<Integer>() {
                            @Override
                            public void onNext(Integer integer) {
                                super.onNext(integer);
                                boolean isVip = integer == 1;
                                saveLocalLog("LevelFragment----->getUserSvip: " + isVip);
                                if (!isAdded() || getActivity() == null) {
                                    return;
                                }
                                // Example: with phaseChanged true, introduction phase 3 and
                                // current phase 3, MessageEvent(14) is posted and, unless
                                // skipRecommend is set, the recommend page opens. If the current
                                // phase were 2 the set-level dialog would open instead. With
                                // phaseChanged false the dialog always opens.
                                if (isVip || allowPreview) {
                                    if (phaseChanged) {
                                        if (introductionEntity == null) {
                                            return;
                                        }
                                        if (introductionEntity.getPhaseNo() == phaseEntity.getCurrentPhaseNo()) {
                                            EventBus.getDefault().post(new MessageEvent(14));
                                            if (!skipRecommend) {
                                                ARouter.getInstance().build("/activity/braterio/today_recommend")
                                                        .withInt("phaseNo", phaseNo)
                                                        .withString("pageCode", "CZ2")
                                                        .withString("fromPage", "phase_info")
                                                        .navigation(getActivity());
                                            }
                                        } else {
                                            showSetLevelDialog();
                                        }
                                    } else {
                                        showSetLevelDialog();
                                    }

                                } else {
                                    ((LevelIntroductionActivity) getActivity()).showGrowthExpired("phase_info", false, null);
                                }
                            }

                        });
                break;
            case R.id.lock_button_layout:
                // Opens the lock dialog with onLockConfirm as its confirm action, shown through
                // the activity's platform fragment manager.
                DialogLockView.getInstance(getContext(), () -> onLockConfirm()).show(getActivity().getFragmentManager(), "DialogLockView");
                break;
            case R.id.lock_button_layouts:
                // The second lock layout only shows a short toast and opens nothing.
                ToastUtil.showShortToast(getContext(), "请先完成前面的级别吧！");
                break;
        }
    }


    private static void onLockConfirm() {


    }

    /**
     * 设置当前等级
     */
    private void showSetLevelDialog() {
        // The dialog needs a live activity's fragment manager, so a detached fragment skips it.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        SetProgressDialog.getInstance(getContext(), new SetProgressDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // Confirming sends this fragment's phaseNo to the server as the new current level.
                SettingTheCurrentLevelEntity entity = new SettingTheCurrentLevelEntity();
                entity.setPhaseNo(phaseNo);
                RetrofitManager.getInstance().settingTheCurrentLevel(entity, new ZalneniaObserver<MsgInfo>() {
                    // These overrides only defer to ZalneniaObserver; the behaviour added here
                    // lives in onNext.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        super.onNext(msgInfo);
                        // On success the code posts three events, sets phaseChanged so the next
                        // go-button click uses the compare path, and reloads the phase list so the
                        // button label changes to the enter text.
                        EventBus.getDefault().post(new MessageEvent(1));
                        EventBus.getDefault().post(new EventPlayMessage("phaseChange", 0));
                        EventBus.getDefault().post(new EventPlayMessage("todayRecommendChange", 1, phaseNo));
                        phaseChanged = true;
                        loadPhaseList();
                        ToastUtil.showShortToast(getContext(), "已将" + introductionEntity.getPhaseName() + "设为当前级别");
                    }
                });
            }
        }).show(getActivity().getFragmentManager(), "SetProgressDialog");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAnimationList(HttpListResult<AnimationEntity> result) {
    }

    @Override
    public void onGoldCoin(BrateRioGoldCoinEntity entity) {

    }


    @Override
    public void onIntroduction(IntroductionEntity introduction) {
        // A null introduction keeps the earlier entity and adapter content, but the phase list is
        // still reloaded.
        if (introduction != null) {
            introductionEntity = introduction;
            adapter.setIntroduction(introduction);
        }
        loadPhaseList();
    }

    private void loadPhaseList() {
        RetrofitManager.getInstance().getPhaseList(2, TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), ZalneNiaApplication.channel, "",
                new ZalneniaObserver<PhaseEntity>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // An error is only logged; the buttons keep their current visibility and
                        // label.
                        saveLocalLog("getPhaseList=--onError");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(PhaseEntity entity) {
                        super.onNext(entity);
                        if (entity != null) {
                            phaseEntity = entity;
                            // These two layouts are hidden on any non-null response, even before
                            // the introduction has arrived.
                            testButtonLayout.setVisibility(View.GONE);
                            lockButtonLayouts.setVisibility(View.GONE);

                            if (introductionEntity == null) {
                                return;
                            }
                            // The button is made visible in both cases; only the label differs. It
                            // reads "enter" plus the phase name when this level is the current
                            // one, and the set-as-current text otherwise.
                            if (introductionEntity.getPhaseNo() == entity.getCurrentPhaseNo()) {
                                immediatelyToButton.setVisibility(View.VISIBLE);
                                immediatelyToButton.setText("进入" + introductionEntity.getPhaseName());
                            } else {
                                immediatelyToButton.setVisibility(View.VISIBLE);
                                immediatelyToButton.setText("设为当前级别");
                            }
                        }
                        saveLocalLog("getPhaseList--" + entity.toString());
                    }
                });
    }

    //进入 openActivityDetail
    private void openActivityDetail(int phaseNo) {
        // Only a BaseActivity host can build the URL; with any other host the click does nothing.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            // The URL is built from "detail" and the phase number as a string, then opened on the
            // active2.0 route.
            String url = ((BaseActivity) activity).handlerIPCustomMadeUrl("detail", String.valueOf(phaseNo));
            ARouter.getInstance().build("/activity/active2.0").withString("url", url).withString("fromPage", "tree_list").navigation();
        }
    }

    @Override
    public void onHarvestWeeks(HarvestWeeksDataEntity entity) {

    }

    @Override
    public void onHarvestLevels(HarvestLevelListEntity entity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onParentTreeMenu(ParentTreeMenuStateEntity entity) {

    }

    @Override
    public void onParentsList(ParentsListEntity entity) {

    }

    @Override
    public void onShareState(ShareStateEntity entity) {

    }

    @Override
    public void onInteractiveList(HttpListResult<InteractiveEntity> result) {

    }


}
