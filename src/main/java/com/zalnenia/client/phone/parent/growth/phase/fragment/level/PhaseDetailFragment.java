/*
 * Shows the season list of one growth IP, fetched by growthIpId, and lets the user switch the
 * current phase to a chosen season. A tap in the adapter calls bindSeason, which stores
 * isIpChange, selectedSeason and studyFlag; onClick, showChangeDialog and changePhase then read
 * that shared state. Confirming the dialog sends the phase-change request. On success the fragment
 * navigates away and posts an IndexHolder event, which its own onCustomEvent receives to reload
 * the list. WordCardGroup events open tip bubbles, but only while the fragment is resumed.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.level;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.dialog.ConfirmDialog;
import com.zalnenia.client.phone.parent.growth.phase.adapter.GrowthPhaseDetailAdapter;
import com.zalnenia.client.phone.parent.growth.phase.widget.BubbleTipPopupWindow;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchDetailEntity;
import com.zalnenia.library.bean.phase.SeasonVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PhaseSearchDetailLayoutBinding;
import app.event.IndexHolder;
import app.event.WordCardGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 由搜索页跳转进的成长列表和内容详情页
 */
public class PhaseDetailFragment extends ParentBaseFragment<PhaseSearchDetailLayoutBinding> implements View.OnClickListener {
    /**
     * Read from the arguments in onCreate and used as the key of the detail request in initData;
     * it stays null if no arguments were set.
     */
    private String growthIpId;
    /**
     * Shown in the top bar by initViews and read from the same arguments as growthIpId.
     */
    private String title;
    /**
     * Optional: onClick checks it for null, so without setListener the back button does nothing.
     */
    private PhaseLevelListener listener;
    private GrowthPhaseDetailAdapter adapter;
    /**
     * Season last picked in the list; it stays null until the adapter's click callback reaches
     * bindSeason.
     */
    private SeasonVO selectedSeason;
    private boolean isIpChange = true; // true：修改地图，false：修改为标题内容
    /**
     * Copied from the selected season. When it is true and isIpChange is set, the bottom card
     * navigates without a dialog.
     */
    private boolean studyFlag = false;
    /**
     * Runs from the dialog's negative button; the request is skipped whenever checkNetworkAndToast
     * returns true.
     */
    private void onConfirmChange(SeasonVO seasonVO, View v) {
        if (UserConfigHelper.checkNetworkAndToast()) {
            return;
        }
        changePhase(seasonVO.getId(),seasonVO.getPhaseNo());
    }

    /**
     * Stores both values in the arguments bundle under the same keys that onCreate reads back, so
     * they survive the fragment being re-created.
     */
    public static PhaseDetailFragment newInstance(String growthIpId, String title){
        PhaseDetailFragment fragment = new PhaseDetailFragment();
        Bundle args = new Bundle();
        args.putString("growthIpId",growthIpId);
        args.putString("title",title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks a message by type: 6 gives a fixed ratio explanation, 7 picks one of three texts by
     * title, and 8 gives a fixed explanation of the difficulty scale. Nothing is shown for a null
     * view, while paused, for any other type, or for type 7 with an empty title.
     */
    private void showTipBubble(int type, String title, View view) {
        if (view == null) {
            return;
        }
        if (!visible) {
            return;
        }
        String message = "";
        if (type == 6) {
            message = "台词词汇数/台词时长（分钟）";
        } else if (type == 7) {
            if (TextUtils.isEmpty(title)) {
                return;
            }
            // Only an exact "高" or "中" gets its own text; any other non-empty title, for example
            // "低", falls to the last branch.
            if (title.equals("高")) {
                message = "核心词重复出现的频率较高，多次重复将更好地强化孩子的记忆效果";
            } else if (title.equals("中")) {
                message = "核心词重复出现的频率适中，既能保持孩子的兴趣，又能确保记忆的稳固";
            } else {
                message = "核心词重复出现的频率较低，孩子将接触更多新词汇";
            }
        } else if (type == 8) {
            message = "U值是彩虹树基于动画的词汇/句法/语速/语言密度/重复度/画面可理解度等多维特征，自主研发的难度量化标尺，用于科学衡量英语动画语言难度。";
        }
        if (!TextUtils.isEmpty(message)) {
            new BubbleTipPopupWindow(getContext()).showAtView(view, message);
        }
    }

    /**
     * The grade derived from the phase number colours the confirm button, and isIpChange picks
     * between a map-refresh warning and a phase-and-content warning.
     */
    private void showChangeDialog(SeasonVO seasonVO) {
        int grade = TodayRecommendUtil.getGradeByPhase(seasonVO.getPhaseNo());
        int gradeColor = GrowthPlanUtil.getGradeButtonBackground(grade);
        // 提示文案使用局部变量，不改动标题字段
        String title;
        if (isIpChange) {
            title = "修改后当前地图页将立即刷新为" + seasonVO.getGrowthIpName() +" "+seasonVO.getName()+"，仍要修改吗？";
        } else {
            title = "修改后将切换级别为Phase " + seasonVO.getPhaseNo() + "，并更新内容为：" + seasonVO.getGrowthIpName() +" "+seasonVO.getName() + "，仍要修改吗？";
        }
        // No positive listener is set here. The negative button, styled with the grade colour, is
        // the one that carries the change through onConfirmChange.
        new ConfirmDialog.Builder()
                .setIcon(R.drawable.parent_dialog_growth_top_img)
                .setTitle(title)
                .setPositiveText("再想想")
                .setNegativeText("仍要修改")
                .setNegativeBackground(gradeColor)
                .setNegativeListener(v -> onConfirmChange(seasonVO, v))
                .showDialog(getParentFragmentManager(), "切换提示框");
    }

    /**
     * Sends the phase number and season id. The loading dialog shown here is hidden in both
     * onError and onNext.
     */
    private void changePhase(String id, int phaseNo) {
        loadingDialogShow();
        RetrofitManager.getInstance().setPhaseChange(phaseNo, id, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                loadingDialogHide();
                ToastUtil.showToast("网络异常，请稍后重试");
            }
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                loadingDialogHide();
                if (isIpChange) {
                    // Reads selectedSeason rather than the id passed in, so the toast names
                    // whichever season is bound when the response arrives.
                    ToastUtil.showToast("当前地图已改为：" + selectedSeason.getGrowthIpName() +  selectedSeason.getName());
                } else {
                    ToastUtil.showToast("当前级别已改为Phase " + phaseNo + "，内容已改");
                }
                // Child side or children mode opens the child phase map; anything else opens the
                // plan tab of the parent home. onClick makes the same choice.
                if (ZalneNiaApplication.isChildSide() || UserConfigHelper.isChildrenMode()) {
                    ParentRouter.openChildPhaseMapClearTop(mCurrentPage);
                } else {
                    ParentRouter.openParentHomeTypeClearTop("plan");
                }
                // Broadcasts the new phase number. This fragment's own onCustomEvent also receives
                // it and reloads the list.
                EventBus.getDefault().post(new IndexHolder(phaseNo));
            }
        }, this);
    }

    /**
     * A null season is ignored, leaving the previous selection and button text unchanged.
     */
    private void bindSeason(boolean isIp, SeasonVO seasonVO) {
        if (seasonVO != null) {
            this.isIpChange = isIp;
            this.selectedSeason = seasonVO;
            studyFlag = seasonVO.getStudyFlag();
            int phaseNo = selectedSeason.getPhaseNo();
            int tapGrade = TodayRecommendUtil.getGradeByPhase(phaseNo);
            String tapGradeColor = GrowthPlanUtil.getGradeColor(tapGrade);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the grade colour must be in a format it accepts.
            binding.toPhaseCard.setCardBackgroundColor(Color.parseColor(tapGradeColor));
            // There are three labels: continue when study is already in progress, change to this
            // season otherwise, and switch phase when isIpChange is false.
            if (isIpChange) {
                if (studyFlag) {
                    binding.toPhaseText.setText("进入 phase" + phaseNo + " 继续启蒙");
                } else {
                    binding.toPhaseText.setText("进入 phase" + phaseNo + " 修改为该季");
                }
            } else {
                binding.toPhaseText.setText("切换至 Phase " + phaseNo + " 并从该季开始启蒙");
            }
        }
    }

    /**
     * 埋点上报
     */
    public void reportResult(Map<String, String> params) {
        // Null params sends an exposure event with only page_type. Otherwise params are merged
        // over it and sent as a click event; initData, for example, sends page_type=result plus
        // content_result.
        HashMap<String, Object> subMap = new HashMap<>();
        subMap.put("page_type", "result");
        if (params == null) {
            EventLogReporter.getInstance().sendExposeWithMap(activity.fromPage, "growth_search", subMap);
        } else {
            subMap.putAll(params);
            EventLogReporter.getInstance().sendClickWithMap(activity.fromPage, "growth_search", subMap);
        }
    }

    public void setListener(PhaseLevelListener changeListener) {
        this.listener = changeListener;
    }

    @Override
    protected void initData() {
        // Hides the empty view first, so a retry from it starts from a clean state; onError shows
        // it again.
        binding.phaseSearchEmptyDataView.hide();
        loadingDialogShow();
        RetrofitManager.getInstance().getGrowthPhaseSearchDetail(growthIpId, new ZalneniaObserver<HttpListResult<PhaseGrowthSearchDetailEntity>>() {
            @Override
            public void onError(Throwable e) {
                loadingDialogHide();
                // 网络错误/解析异常展示错误空视图
                binding.phaseSearchEmptyDataView.show();
            }
            @Override
            public void onNext(HttpListResult<PhaseGrowthSearchDetailEntity> seasonVOHttpListResult) {
                super.onNext(seasonVOHttpListResult);
                loadingDialogHide();
                saveLocalLog("querySearchDetailResult: " + seasonVOHttpListResult);
                // A null or empty list hides the bottom card, leaves the adapter's earlier rows in
                // place and reports "0". With 3 entries the card is shown and "3" is reported.
                List<PhaseGrowthSearchDetailEntity> list = seasonVOHttpListResult.getData();
                boolean isNotNull = list != null && !list.isEmpty();
                binding.phaseBottomArea.setVisibility(isNotNull ? View.VISIBLE : View.GONE);
                if (isNotNull) {
                    adapter.setDataList(list);
                }
                // 数据上报
                String value = isNotNull ? String.valueOf(list.size()) : "0";
                reportResult(EventLogReporter.getInstance().buildSingleMap("content_result", value));
            }
        },this);
    }

    @Override
    protected void initViews() {
        // The isRegistered check stops a repeated initViews call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.phaseDetailTopTitleText.setText(title);
        binding.phaseDetailTopBackBtn.setOnClickListener(this);
        binding.toPhaseCard.setOnClickListener(this);
        // initData fills this adapter, so it must exist before any detail response arrives.
        adapter = new GrowthPhaseDetailAdapter(mContext);
        binding.phaseSearchDetailRecyclerView.setAdapter(adapter);
        binding.phaseSearchDetailRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Resources resources = view.getResources();
                int itemOffset = resources.getDimensionPixelSize(R.dimen.sw_20dp);
                // The first item gets extra top space, the last item extra bottom space, and every
                // item the same side margins. With a single item, position 0 takes the first
                // branch, so it gets no bottom space.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = resources.getDimensionPixelSize(R.dimen.sw_18dp);
                } else if (position == (parent.getAdapter().getItemCount() - 1)){
                    outRect.bottom = resources.getDimensionPixelSize(R.dimen.sw_10dp);
                }
                outRect.right =outRect.left = itemOffset;
            }
        });
        // The lambda's isIpChange shadows the field; bindSeason writes it into the field.
        adapter.setOnPhaseItemClickListener((isIpChange, seasonVO) -> bindSeason(isIpChange, seasonVO));
        // Retry from the empty view reruns the whole request, including the loading dialog and the
        // report.
        binding.phaseSearchEmptyDataView.setRefreshClickListener(this::initData);
        // 页面曝光上报数据
        reportResult(null);
    }

    @Override
    public void onClick(View v) {
        // Only an IP selection with studyFlag set navigates straight away, using the same routing
        // as changePhase. A non-IP selection, or an IP selection without study in progress, goes
        // through the confirm dialog.
        int id = v.getId();
        if (id == R.id.phaseDetailTopBackBtn) {
            if (listener != null){
                listener.onBackClick();
            }
        } else if (id == R.id.toPhaseCard) {
            if (UserConfigHelper.checkNetworkAndToast()) {
                return;
            }
            if (isIpChange) {
                if (studyFlag) {
                    // 启蒙进行中时直接进入启蒙
                    if (ZalneNiaApplication.isChildSide() || UserConfigHelper.isChildrenMode()) {
                        ParentRouter.openChildPhaseMapClearTop(mCurrentPage);
                    } else {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    }
                } else {
                    showChangeDialog(selectedSeason);
                }
            } else {
                showChangeDialog(selectedSeason);
            }
        }
    }

    /**
     * tip气泡点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(WordCardGroup group) {
        // The network check runs before the type filter, so without a connection even unrelated
        // WordCardGroup types show the error toast.
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        // 点击词汇量、核心词重复度、难度(U值tip)出现气泡文本提示
        if (group.getType() == 6 || group.getType() == 7 || group.getType() == 8) {
            showTipBubble(group.getType(), group.getTitle(), group.getView());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and the title bar shows no text.
        if (getArguments() != null) {
            growthIpId = getArguments().getString("growthIpId");
            title = getArguments().getString("title");
        }
    }

    /**
     * 切换级别后刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder dialogAction) {
        // Any IndexHolder, whatever its phase number, triggers a full reload with the same
        // growthIpId.
        saveLocalLog("切换PhaseNo");
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Gate for showTipBubble: true only between onResume and onPause, so bubble events that arrive
     * while paused are dropped.
     */
    public boolean visible = false;

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    @Nullable
    public PhaseSearchDetailLayoutBinding getViewBindingInflater() {
        // Inflates with the fragment's own layout inflater and no parent view.
        return PhaseSearchDetailLayoutBinding.inflate(getLayoutInflater());
    }
}
