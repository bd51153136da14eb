/*
 * Shows the description list for one growth phase and the bottom button that enters or sets that
 * phase. onCreate reads phaseNo and mid from the arguments and builds the presenter with them.
 * initViews registers on EventBus, sizes the views and attaches the adapter. initData hides the
 * bottom area and asks the presenter to load, and the presenter answers through showLoading,
 * showData or showEmpty. Clicks from list items come back as EventBus events, which open other
 * screens, show tip bubbles, reload the list or open the editor. onDestroy unregisters from
 * EventBus.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.phase.PhaseDetailActivity;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.presenter.PhaseDescPresenter;
import com.zalnenia.client.phone.parent.growth.phase.widget.BubbleTipPopupWindow;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.utils.ToastUtil;

import adapters.PhaseDescAdapter;
import app.binding.PhaseDescBinding;
import app.event.PhaseAnimChangeEvent;
import app.event.PhaseEditEvent;
import app.event.WordCardGroup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhaseDescFragment extends ParentBaseFragment<PhaseDescBinding> implements PhaseDescContract.PhaseDescView {
    /**
     * Read from the "phaseNo" argument. Bundle.getInt gives 0 when the key is absent, and the
     * field also stays 0 when there are no arguments.
     */
    private int phaseNo;
    private PhaseDescContract.Presenter presenter;
    private PhaseDescAdapter adapter;
    /**
     * Taken from the "mid" argument and passed to the customized plan route. It is null when there
     * are no arguments.
     */
    private String planMid;
    /**
     * Stays 0 until initViews parses the phase style color, so the dialogs apply it only when it
     * is non-zero.
     */
    int btnColor;



    /**
     * Set in onResume and cleared in onPause, so showTip opens no bubble while the fragment is not
     * in the foreground.
     */
    private boolean resumed = false;

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCurrentPage = "phase_info";
        // Falls back to an empty string when the host activity is not a BaseActivity.
        String fromPage = (getActivity() instanceof BaseActivity) ? ((BaseActivity) getActivity()).fromPage : "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            phaseNo = bundle.getInt("phaseNo");
            planMid = bundle.getString("mid");
        }

        // The presenter is created here, before initViews and initData use it, and it gets the
        // phase number and page info before loadData runs.
        presenter = new PhaseDescPresenter(this);
        presenter.setPhaseNo(phaseNo);
        presenter.setPageInfo(mCurrentPage, fromPage);
    }

    /**
     * The bundle keys "phaseNo" and "mid" must match the keys that onCreate reads.
     */
    public static PhaseDescFragment newInstance(String mid, int phaseNo) {
        PhaseDescFragment fragment = new PhaseDescFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("phaseNo", phaseNo);
        bundle.putString("mid", mid);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 显示提示气泡，说明一些含义
     */
    private void showTip(int type, String title, View view) {
        // Needs an anchor view and a resumed fragment; if either is missing, no popup is shown.
        if (view == null) {
            return;
        }
        if (!resumed) {
            return;
        }
        String messageForShow = "";
        if (type == 6) {
           messageForShow = "台词词汇数/台词时长（分钟）";
        } else if (type == 7) {
            // Type 7 picks its text from the title: "高" gives the high-frequency message, "中"
            // gives the medium one, and any other non-empty title gives the low one. An empty
            // title shows nothing.
            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (title.equals("高")) {
                messageForShow = "核心词重复出现的频率较高，多次重复将更好地强化孩子的记忆效果";
            } else if (title.equals("中")){
                messageForShow = "核心词重复出现的频率适中，既能保持孩子的兴趣，又能确保记忆的稳固";
            } else {
                messageForShow = "核心词重复出现的频率较低，孩子将接触更多新词汇";
            }
        } else if (type == 8) {
             messageForShow = "U值是乐知星基于动画的词汇/句法/语速/语言密度/重复度/画面可理解度等多维特征，自主研发的难度量化标尺，用于科学衡量英语动画语言难度。";
        }

        // Any type other than 6, 7 or 8 leaves the message empty, so no bubble is created.
        if (!TextUtils.isEmpty(messageForShow)) {
            new BubbleTipPopupWindow(getContext()).showAtView(
                    view,  messageForShow);
        }
    }

    /**
     * Asks the user to confirm making phaseNo the current phase. On confirm, when the network is
     * available, it reports "set" and calls submitPhase(true), and the presenter answers through
     * showPhaseUpdated or showSetFailed.
     */
    private void showSetPhaseDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Skips the dialog when the activity is finishing or destroyed, because showing a dialog
        // fragment then would fail.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ParentCommonAlertFrameDialog alertDialog = ParentCommonAlertFrameDialog
                .getInstance(activity, 36, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                                    ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                        } else {
                            if (presenter != null) {
                                presenter.reportAction("set");
                                presenter.submitPhase(true);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        if (btnColor != 0) {
            alertDialog.setBtnColor(btnColor);
        }
        alertDialog.show(activity.getSupportFragmentManager(), "commonAlertFrameDialog");
    }


    /**
     * Same confirm dialog as showSetPhaseDialog, but the right button routes to the customized
     * plan detail page with this page as fromPage and planMid as the plan id.
     */
    private void showCustomizedPlanDialog() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ParentCommonAlertFrameDialog alertDialog = ParentCommonAlertFrameDialog
                .getInstance(activity, 36, false, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                                    ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                        } else {
                            ARouter.getInstance()
                                    .build("/activity/growth/customized_plan/detail")
                                    .withString("fromPage", mCurrentPage)
                                    .withString("mid", planMid)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        if (btnColor != 0) {
            alertDialog.setBtnColor(btnColor);
        }
        alertDialog.show(activity.getSupportFragmentManager(), "commonAlertFrameDialog");
    }


    @Nullable
    @Override
    public PhaseDescBinding getViewBindingInflater() {
        return PhaseDescBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Registers only once, because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        binding.phaseBottomArea.getLayoutParams().height = resolutionUtil.px2dp2pxHeightNew(80.0f);
        int margin = resolutionUtil.px2dp2pxHeightNew(20.0f);
        binding.phaseBottomArea.setPadding(margin, 0, margin, 0);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.toPhaseCard.getLayoutParams();
        lp.height = resolutionUtil.px2dp2pxHeightNew(44.0f);
        lp.topMargin = resolutionUtil.px2dp2pxHeightNew(22.0f);

        binding.toPhaseText.setTextSize(resolutionUtil.px2sp2pxNew(14.0f));


        // The button color comes from the style for this phase. The same value is reused for the
        // dialog buttons.
        btnColor = Color.parseColor(GrowthPlanUtil.getColorString(GrowthPlanUtil.getPhaseStyle(phaseNo)));
        binding.toPhaseCard.setCardBackgroundColor(btnColor);
        binding.toPhaseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // Already on this phase: enter it; otherwise offer to set it as the current phase
                if (UserConfigHelper.getLoginType() == phaseNo) {
                    if (ZalneNiaApplication.isCustomizedPlan()) {
                        ParentRouter.openTreeCustomizedPlan(mCurrentPage);
                    } else {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    }
                    presenter.reportAction("enter");
                } else {
                    showSetPhaseDialog();
                }
            }
        });


        adapter = new PhaseDescAdapter();
        // The first item gets a scaled 28 top gap plus a 40 bottom gap, and every other item gets
        // only the 40 bottom gap. A view with no adapter position (-1) takes the else branch.
        binding.phaseDetailList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = resolutionUtil.px2dp2pxHeightNew(28.0f);
                    outRect.bottom = resolutionUtil.px2dp2pxHeightNew( 40.0f);
                } else {
                    outRect.top = 0;
                    outRect.bottom = resolutionUtil.px2dp2pxHeightNew( 40.0f);
                }
            }
        });
        binding.phaseDetailList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The bottom button area stays hidden until showData makes it visible, so it never shows
        // over an empty or loading list.
        binding.phaseBottomArea.setVisibility(View.GONE);
        presenter.loadData();
    }

    @Override
    public void showLoading() {
        loadingDialogShow();
        // The host is cast to PhaseDetailActivity so its content-loaded flag follows the fragment:
        // false while loading or empty, true once data is shown.
        if (activity != null) {
            ((PhaseDetailActivity) activity).setContentLoaded(false);
        }
    }

    @Override
    public void hideLoading() {
        loadingDialogHide();
    }

    @Override
    public void showData(List<PhaseItemBean> datas) {
        if (activity != null) {
            ((PhaseDetailActivity) activity).setContentLoaded(true);
        }
        binding.notContentWidget.setVisibility(View.GONE);
        binding.phaseBottomArea.setVisibility(View.VISIBLE);
        // The adapter gets the phase number along with the items. The button text is refreshed
        // afterwards so it matches the current getLoginType() value.
        adapter.setDatas(datas, phaseNo);
        refreshPhaseButton();
    }

    private void refreshPhaseButton() {
        if (UserConfigHelper.getLoginType() == phaseNo) {
            // For phaseNo 2 the text reads "进入Phase 2继续启蒙" when 2 is the current value, and
            // otherwise "设置Phase 2为当前级别".
            binding.toPhaseText.setText("进入Phase " + phaseNo + "继续启蒙");
        } else {
            binding.toPhaseText.setText("设置Phase " + phaseNo + "为当前级别");
        }
    }

    @Override
    public void showEmpty(boolean showRefreshStyle) {
        if (activity != null) {
            ((PhaseDetailActivity) activity).setContentLoaded(false);
        }
        binding.notContentWidget.setVisibility(View.VISIBLE);
        // The refresh style lets the user retry through initData, which hides the bottom area
        // again and calls loadData. The plain style offers no retry.
        if (showRefreshStyle) {
            binding.notContentWidget.showParentRefreshStyle();
            binding.notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    initData();
                }
            });
        } else {
            binding.notContentWidget.showParentNoContentStyle();
        }
    }

    @Override
    public void showSetFailed() {
        ToastUtil.showToast("设置失败，请重试");
    }

    @Override
    public void updateItem(PhaseItemBean imageBean) {
        adapter.updateItem(imageBean);
    }

    @Override
    public void showPhaseUpdated(boolean modifySelect) {
        // modifySelect true means the plan content was changed. False means the default level
        // moved to this phaseNo.
        if (modifySelect) {
            ToastUtil.showToast("启蒙计划已更新");
        } else {
            ToastUtil.showToast("默认等级已变更为Phase " + phaseNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(WordCardGroup data) {
        // Every WordCardGroup click needs the network, so offline clicks only show a toast.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {

            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                    ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        switch (data.getType()) {
            case 0:
                // The source tag joins the phase number and the presenter pattern, for example
                // phaseNo 3 with pattern "A" gives "3_A".
                String currentPhaseToWord = String.format("%d_%s", phaseNo, presenter.getPattern());
                ParentRouter.openParentWordCardDetailScn(data.getCards(), "growth_phase_word",
                        currentPhaseToWord, phaseNo, data.getLabel(), false, false);
                break;
            case 1:
                String animationType = presenter.getAnimationType();
                String pattern = presenter.getPattern();
                // String.valueOf turns a null animation type or pattern into the text "null"
                // rather than throwing. The first flag is true only outside a customized plan.
                ParentRouter.openWordCardAllSeason(!ZalneNiaApplication.isCustomizedPlan(),
                        mCurrentPage, String.valueOf(phaseNo), String.valueOf(animationType), String.valueOf(pattern));
                break;
            case 5:
                ParentRouter.openMomentPublishFrom(getActivity(), "");
                break;
            // Types 6, 7 and 8 are tip bubbles anchored on the clicked view. Any type not listed
            // in this switch is ignored.
            case 6:
            case 8:
            case 7:
                showTip(data.getType(), data.getTitle(), data.getView());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PhaseAnimChangeEvent data) {
        // Clears the list with null data and phase 0 before reloadData, so old items are gone
        // while the new ones load.
        adapter.setDatas(null, 0);
        presenter.reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PhaseEditEvent data) {
        // Opening the editor needs the network. Before it opens, it reports "edit" and passes the
        // full and selected content lists, phaseNo and the current level from the presenter.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {

            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                    ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
            return;
        }
        presenter.reportAction("edit");
        ParentRouter.openPhaseModifyAnim(mCurrentPage, presenter.getContentList(), presenter.getSelectedContentList(), phaseNo, presenter.getCurrentLevel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
