/*
 * Lets a parent choose which content a growth phase should play. Recommended and extra contents
 * from the routed extras are merged into one card list. The confirm button compares the adapter's
 * selected item with the one currently being learned, and a different choice goes through
 * confirmAndSave. That method may ask the server whether the current content has records and show
 * an overwrite dialog before saveCustom posts the choice. A successful save stores the choice
 * locally as an IpEntity, posts a PhaseAnimChangeEvent and closes the screen. Card taps that
 * arrive as WordCardGroup events over EventBus open bubble tips for three card types.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.parent.growth.phase.adapter.PhaseCardAdapter;
import com.zalnenia.client.phone.parent.growth.phase.widget.BubbleTipPopupWindow;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.library.bean.AppGrowthPhasePopupVO;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PhaseModifyBinding;
import app.event.PhaseAnimChangeEvent;
import app.event.WordCardGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Autowired names below must match the extra keys that callers put into the Intent for this
 * route.
 */
@Route(path = "/activity/parent/phase_modify_anim")
public class PhaseModifyAnimActivity extends BaseSupportLearnMachineActivity<PhaseModifyBinding> {

    /**
     * Both lists arrive as serialized extras; either may be null if its extra is absent or no
     * serialization service exists.
     */
    @Autowired(name = "rcmdContentList")
    List<AppGrowthPhaseContentVO> recommendContents;
    @Autowired(name = "extraContentList")
    List<AppGrowthPhaseContentVO> extraContents;
    /**
     * phaseNo picks the theme colour and is sent with both server calls; styleType is only passed
     * on to the adapter.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "styleType")
    int styleType;

    /**
     * Parsed from the phase theme in initView and reused to tint the overwrite dialog's button.
     */
    private int buttonColor;
    /**
     * Assigned only in initView; initData and the item decoration both call it.
     */
    private PhaseCardAdapter contentAdapter;

    @Override
    protected void initData() {
        // Recommended items come first, each flagged in place with setRcmd(true) on the injected
        // objects, then extra items in their given order. For example, 2 recommended and 3 extra
        // give 5 cards, with only the first two flagged. A null list is skipped, so two null lists
        // give an empty list. contentAdapter must already exist, so initView has to run before
        // this.
        List<AppGrowthPhaseContentVO> list = new ArrayList<>();
        if (recommendContents != null) {
            for (AppGrowthPhaseContentVO item : recommendContents) {
                item.setRcmd(true);
                list.add(item);
            }
        }
        if (extraContents != null) {
            list.addAll(extraContents);
        }
        contentAdapter.setData(list, phaseNo, styleType);
    }

    @Override
    protected void initView() {
        // Sizes are scaled through resolution: width-based for most sizes, height-based for the
        // bottom area and the confirm button.
        binding.topAreaLayout.getLayoutParams().height = resolution.px2dp2pxWidthNew(44.0F);
        RelativeLayout.LayoutParams leftIconParams = (RelativeLayout.LayoutParams) binding.backBtn.getLayoutParams();
        leftIconParams.width = leftIconParams.height = resolution.px2dp2pxWidthNew(36.0F);
        leftIconParams.leftMargin = resolution.px2dp2pxWidthNew(12.0F);

        binding.phaseTitle.setTextSize(resolution.px2sp2pxNew(16.0F));
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        contentAdapter = new PhaseCardAdapter();
        binding.phaseAnimList.setAdapter(contentAdapter);
        binding.phaseAnimList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing rules, all scaled: the first card gets 28 on top and every other card
                // 20; the last card gets 28 below and every other card 0; each side gets 20. A
                // single card therefore gets 28 both above and below. A view with no adapter
                // position (-1) gets the 20 top of an ordinary card.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.top = resolution.px2dp2pxWidthNew(28.0F);
                } else {
                    outRect.top = resolution.px2dp2pxWidthNew(20.0F);
                }
                if (position == contentAdapter.getItemCount() - 1) {
                    outRect.bottom = resolution.px2dp2pxWidthNew(28.0F);
                } else {
                    outRect.bottom = 0;
                }
                outRect.left = resolution.px2dp2pxWidthNew(20.0F);
                outRect.right = resolution.px2dp2pxWidthNew(20.0F);
            }
        });

        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) binding.phaseBottomArea.getLayoutParams();
        bottomParams.height = resolution.px2dp2pxHeightNew(80.0F);
        int padding = resolution.px2dp2pxWidthNew(20.0F);
        binding.phaseBottomArea.setPadding(padding, 0, padding, 0);

        ConstraintLayout.LayoutParams btnParams = (ConstraintLayout.LayoutParams) binding.phaseConfirmCard.getLayoutParams();
        btnParams.height = resolution.px2dp2pxHeightNew(44.0F);
        btnParams.topMargin = resolution.px2dp2pxHeightNew(22.0F);
        binding.phaseConfirmText.setTextSize(resolution.px2sp2pxNew(14.0F));

        // The colour string comes from the phase style for phaseNo; Color.parseColor throws
        // IllegalArgumentException if the format is not recognised.
        buttonColor = Color.parseColor(GrowthPlanUtil.getThemeColor(TodayRecommendUtil.getPhaseStyle(phaseNo)));
        binding.phaseConfirmCard.setCardBackgroundColor(buttonColor);

        binding.phaseConfirmCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases follow. If nothing is selected and nothing is being learned, an
                // error toast is shown. If both are the same object (reference equality), nothing
                // changed and the screen just closes. Otherwise the change is saved, so
                // confirmAndSave sees either a selection with no current content or a selection
                // that differs from the current one.
                AppGrowthPhaseContentVO selected = contentAdapter.getSelectedItem();
                AppGrowthPhaseContentVO learning = contentAdapter.getLearningContent();
                if (learning == null && selected == null) {
                    ToastUtil.showToast("数据错误，请重试");
                } else if (selected == learning) {
                    finish();
                } else {
                    confirmAndSave(learning, selected);
                }
            }
        });
    }

    /**
     * The network is checked first. If there is a current content, hasRecord asks the server
     * whether it already has records: with records, the loading view is hidden and the overwrite
     * dialog asks the user first; without them, the save goes ahead at once. With no current
     * content, the record check is skipped.
     */
    private void confirmAndSave(final AppGrowthPhaseContentVO learning, final AppGrowthPhaseContentVO selected) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (learning != null) {
            showBaseLoadingView();
            // Ask for confirmation first when the current content already has records
            RetrofitManager.getInstance().hasRecord(phaseNo, learning.getId(),
                    new ZalneniaObserver<AppGrowthPhasePopupVO>() {
                        @Override
                        public void onNext(AppGrowthPhasePopupVO data) {
                            if (data.getHasRec()) {
                                hideBaseLoadingView();
                                showOverwriteDialog(selected);
                            } else {
                                saveCustom(selected);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure, only the loading view is hidden; any message is left to
                            // the base observer's onError.
                            super.onError(e);
                            hideBaseLoadingView();
                        }
                    }, this);
        } else {
            saveCustom(selected);
        }
    }

    /**
     * Also reached from the overwrite dialog's right button, so it checks the network again. It
     * hides the loading view on every early exit, including a null target, which does nothing
     * else.
     */
    private void saveCustom(final AppGrowthPhaseContentVO target) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            hideBaseLoadingView();
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        showBaseLoadingView();
        if (target != null) {
            // The save sends phaseNo together with the target's growth IP id and its content id.
            RetrofitManager.getInstance().saveGrowthCustom(phaseNo, target.getGrowthIpId(), target.getId(),
                    new ZalneniaObserver<MsgInfo>() {
                        @Override
                        public void onNext(MsgInfo data) {
                            hideBaseLoadingView();
                            // Only a message exactly equal to "success" counts as saved; any other
                            // message or a null body shows the failure toast and keeps the screen
                            // open.
                            if (data != null && TextUtils.equals(data.getMsg(), "success")) {
                                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "保存成功");
                                // The saved choice is mirrored locally: the IP id and name, plus
                                // the content's id and name as the season id and name. These are
                                // logged and stored through UserConfigHelper before the change
                                // event is posted and the screen closes.
                                IpEntity curIp = new IpEntity();
                                curIp.setId(target.getIpId());
                                curIp.setIpName(target.getGrowthIpName());
                                curIp.setSeasonId(target.getId());
                                curIp.setSeasonName(target.getName());
                                saveLocalLog("保存当前ip信息");
                                saveLocalLog("当前iPID: " + curIp.getId());
                                saveLocalLog("当前IPName: " + curIp.getIpName());
                                saveLocalLog("当前SeasonID: " + curIp.getSeasonId());
                                saveLocalLog("当前SeasonName: " + curIp.getSeasonName());
                                UserConfigHelper.saveIpEntity(curIp);
                                EventBus.getDefault().post(new PhaseAnimChangeEvent());
                                PhaseModifyAnimActivity.this.finish();
                            } else {
                                ToastUtil.showToast("保存失败，请稍后重试");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            hideBaseLoadingView();
                            ToastUtil.showToast("保存失败，请稍后重试");
                        }
                    }, PhaseModifyAnimActivity.this);
        } else {
            hideBaseLoadingView();
        }
    }

    /**
     * A bubble is shown next to the tapped card only while the activity is resumed. Types 6 and 8
     * have fixed texts. Type 7 picks one text for each of two known values and a third text for
     * any other non-empty value. An empty value, a null view or any other type shows nothing.
     */
    private void showTipPopup(int type, String value, View itemView) {
        if (itemView == null) return;
        if (!mIsOnResume) return;
        String tip = "";
        if (type == 6) {
            tip = "台词词汇数/台词时长（分钟）";
        } else if (type == 7) {
            if (TextUtils.isEmpty(value)) return;
            if (value.equals("高")) {
                tip = "核心词重复出现的频率较高，多次重复将更好地强化孩子的记忆效果";
            } else if (value.equals("中")) {
                tip = "核心词重复出现的频率适中，既能保持孩子的兴趣，又能确保记忆的稳固";
            } else {
                tip = "核心词重复出现的频率较低，孩子将接触更多新词汇";
            }
        } else if (type == 8) {
            tip = "U值是晨光乐园基于动画的词汇/句法/语速/语言密度/重复度/画面可理解度等多维特征，自主研发的难度量化标尺，用于科学衡量英语动画语言难度。";
        }
        if (!TextUtils.isEmpty(tip)) {
            new BubbleTipPopupWindow(this).showAtView(itemView, tip);
        }
    }

    private void showOverwriteDialog(final AppGrowthPhaseContentVO content) {
        // Returns early once the activity is finishing or destroyed, because the hasRecord reply
        // can arrive after the user has left.
        if (isFinishing() || isDestroyed()) return;
        // The left button and onFinish do nothing; only the right button saves, after its own
        // network check.
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(this, 38, false, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                            return;
                        }
                        saveCustom(content);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
        // The tint is applied only when buttonColor is non-zero; at 0 the dialog keeps its default
        // button colour.
        if (buttonColor != 0) {
            dialog.setBtnColor(buttonColor);
        }
        dialog.show(getSupportFragmentManager(), "commonAlertFrameDialog");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so WordCardGroup events
        // reach this activity between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected PhaseModifyBinding bindParentView() {
        return PhaseModifyBinding.inflate(getLayoutInflater());
    }

    /**
     * Delivered on the main thread. The network is checked before any tip appears; only types 6, 7
     * and 8 go on, and the event's title is the value that type 7 tests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(WordCardGroup wordCardGroup) {
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        if (wordCardGroup.getType() == 6 || wordCardGroup.getType() == 7 || wordCardGroup.getType() == 8) {
            showTipPopup(wordCardGroup.getType(), wordCardGroup.getTitle(), wordCardGroup.getView());
        }
    }
}
