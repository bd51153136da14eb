/*
 * Shows one page of a horizontally paged level map: one LevelMapEntity's name, level text,
 * previous and next arrows, an optional entry-test card, and its phases in a horizontal
 * RecyclerView. The host activity must implement ChildLevelDetailCallback, and navigation,
 * exposure reporting, the entry test and guide positioning are all delegated to it. initViews
 * sizes the views and wires the adapter before initData fills them. For the current level, when
 * the guide is enabled, the current phase's on-screen position is found and handed to the host;
 * the list is scrolled and the lookup retried every 300 ms until that item view exists. A click on
 * a locked phase shakes it and plays a sound. A click on an unlocked phase first plays a star
 * animation on the current level, or opens the phase map directly on any other level.
 */
package com.zalnenia.client.phone.parent.growth.level_map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ChildLevelDetailBinding2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentFragment;
import com.zalnenia.client.phone.parent.growth.level_map.adapter.LevelMapAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.PlanMapConfig;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.growth_plan.LevelMapEntity;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zalnenia.client.phone.parent.event.GrowthStepFinishEvent;

import app.parent.callback.ChildLevelDetailCallback;

/**
 * 关卡详情
 */
public class ChildLevelMapFragment extends BaseParentFragment<ChildLevelDetailBinding2> {
    /**
     * Set in onAttach from the host context; a host that does not implement the interface makes
     * onAttach throw.
     */
    private ChildLevelDetailCallback callback;
    private LevelMapAdapter levelMapAdapter;
    private LevelMapEntity levelEntity;
    /**
     * Page index from the arguments, default 0. Only page 0 can show the entry-test card.
     */
    private int position;
    /**
     * After onCreate this always holds "level_map", whatever currentPage was passed in.
     */
    private String pageName;
    private LinearLayoutManager layoutManager;
    /**
     * True only when the entity exists and reports itself as current. It decides whether guide
     * scrolling runs and whether unlocked clicks animate first.
     */
    private boolean isCurrent = false;
    /**
     * Index of the phase flagged current, or -1 until markCurrentPhase finds one.
     */
    private int currentIndex = -1;
    /**
     * The one pending retry timer from scheduleDelayed. It is disposed when replaced and in
     * onDestroy.
     */
    private Disposable disposable;
    private LevelMapEntity.PhaseVOSDTO currentPhase;
    /**
     * Blocks a new shake while one is still running; it is cleared only in the shake's
     * onAnimationEnd.
     */
    private boolean animating = false;
    private boolean entryTestShown = false;

    /**
     * The bundle keys "entity", "currentPage" and "position" must match those read back in
     * onCreate.
     */
    public static ChildLevelMapFragment newInstance(LevelMapEntity levelMapEntity, String currentPager, int position) {
        ChildLevelMapFragment fragment = new ChildLevelMapFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", levelMapEntity);
        bundle.putString("currentPage", currentPager);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ChildLevelDetailCallback) {
            callback = (ChildLevelDetailCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ChildLevelDetailFragmentCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            levelEntity = (LevelMapEntity) arguments.getSerializable("entity");
            pageName = arguments.getString("currentPage", "");
            position = arguments.getInt("position", 0);
            // A missing or null entity leaves isCurrent false, so no guide scroll or star
            // animation happens for this page.
            isCurrent = levelEntity != null && levelEntity.getCurrent();
        }
        pageName = "level_map";
    }

    @Nullable
    @Override
    public ChildLevelDetailBinding2 getViewBindingInflater() {
        return ChildLevelDetailBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending timer stops a scrollToPhase retry from running after the fragment
        // is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        MediaPlayerUtil.getInstance().stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        // The check avoids registering twice if initViews runs again, since EventBus throws when a
        // subscriber is registered a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Margins and text sizes are design pixel values converted by resolutionUtil, with widths
        // scaled by screen width and heights by screen height.
        RelativeLayout.LayoutParams nameLayoutParams = (RelativeLayout.LayoutParams) binding.levelNameText.getLayoutParams();
        nameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(54.72f);
        nameLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        binding.levelNameText.setTextSize(resolutionUtil.px2sp2px(60.480003f));

        RelativeLayout.LayoutParams levelLayoutParams = (RelativeLayout.LayoutParams) binding.levelText.getLayoutParams();
        levelLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(132.48001f);
        levelLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        binding.levelText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams leftImageLayoutParams = (RelativeLayout.LayoutParams) binding.leftImage.getLayoutParams();
        RelativeLayout.LayoutParams rightImageLayoutParams = (RelativeLayout.LayoutParams) binding.rightImage.getLayoutParams();
        // The chained assignments give both arrows the same size and the same inset: the left
        // arrow from the left edge, the right arrow from the right edge.
        leftImageLayoutParams.width = rightImageLayoutParams.width = resolutionUtil.px2dp2pxWidth(48.960003f);
        leftImageLayoutParams.height = rightImageLayoutParams.height = resolutionUtil.px2dp2pxHeight(80.64f);
        leftImageLayoutParams.leftMargin = rightImageLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams testCoverLayoutParams = (RelativeLayout.LayoutParams) binding.testCoverImage.getLayoutParams();
        testCoverLayoutParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        testCoverLayoutParams.height = resolutionUtil.px2dp2pxHeight(132.48001f);
        testCoverLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        testCoverLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(345.6f);

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        binding.contentList.setLayoutManager(layoutManager);
        binding.contentList.setHasFixedSize(true);

        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPrevLevelClick();
                }
            }
        });
        binding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onNextLevelClick();
                }
            }
        });

        // The adapter must exist before setupAdapterListener, which calls into it directly.
        levelMapAdapter = new LevelMapAdapter();
        binding.contentList.setAdapter(levelMapAdapter);
        setupAdapterListener();
        setupEntryTestCard();
    }

    private void setupEntryTestCard() {
        // 只在第一个页面(position=0)显示进门测试卡片
        if (position == 0) {
            UserAttrEntity userAttr = callback != null ? callback.getUserAttr() : null;
            // The card shows only when the host returns user attributes whose phase has not
            // changed and whose entry test is not done. A null callback or null attributes hide
            // it.
            entryTestShown = userAttr != null && !userAttr.isPhaseChanged() && !userAttr.isEntryTest();
            binding.testCoverImage.setVisibility(entryTestShown ? View.VISIBLE : View.GONE);
            // The drawable and click listener are set even when the card is hidden.
            binding.testCoverImage.setDrawableImg(mContext, ContextCompat.getDrawable(mContext, R.drawable.iv_cover_entry_test),
                    resolutionUtil.px2dp2pxWidth(345.6f), resolutionUtil.px2dp2pxHeight(132.48001f));
            binding.testCoverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.toEntryTest(2);
                    }
                }
            });
        } else {
            binding.testCoverImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread and only logs the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)// 将在主程序线程(UI线程 )执行
    public void onGrowthStepFinishEvent(GrowthStepFinishEvent event) {
        saveLocalLog("------onGrowthStepFinishEvent--------->type==" + event.getType());
    }

    @Override
    protected void initData() {
        if (levelEntity != null) {
            binding.levelNameText.setText(TextUtil.renderString(levelEntity.getLevelName()));
            binding.levelText.setText(GrowthPlanUtil.getLevelText(levelEntity.getLevel()));

            // Arrow visibility by type: 0 shows only the right arrow, 1 shows both, 2 shows only
            // the left arrow, and any other value hides both.
            int status = levelEntity.getType();
            if (callback != null) {
                saveLocalLog("---initData---onExpose---");
                // The level is reported each time initData runs with a non-null entity and a
                // callback.
                callback.reportLevelClick(levelEntity.getLevel());
            }

            binding.leftImage.setVisibility(status == 2 || status == 1 ? View.VISIBLE : View.GONE);
            binding.rightImage.setVisibility(status == 0 || status == 1 ? View.VISIBLE : View.GONE);

            if (levelEntity.getPhaseVOS() != null && levelEntity.getPhaseVOS().size() > 0) {
                // The list is tagged in place, and currentIndex and currentPhase are set, before
                // it goes to the adapter.
                List<LevelMapEntity.PhaseVOSDTO> phaseVOSDTOList = markCurrentPhase(levelEntity, levelEntity.getPhaseVOS());

                levelMapAdapter.setData(phaseVOSDTOList);
                saveLocalLog("---initData---mIsCurrent: " + isCurrent);
                saveLocalLog("---initData---mCurrentIndex: " + currentIndex);
                // The lookup is posted 100 ms later so the list can lay out the new data first.
                // The Runnable reads the currentIndex field when it runs, not a copy made here.
                if (isCurrent && currentIndex >= 0 && isGrowthPlanEnabled()) {
                    LevelMapEntity.PhaseVOSDTO phase = phaseVOSDTOList.get(currentIndex);
                    binding.contentList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToPhase(phase, currentIndex, phaseVOSDTOList.size());
                        }
                    }, 100L);
                }
            } else {
                // A null or empty phase list clears the adapter, so stale phases from an earlier
                // bind are not kept.
                levelMapAdapter.clearPhases();
            }
        } else {
            // With no entity, the texts are blanked and both arrows hidden; the phase list is left
            // untouched.
            binding.levelNameText.setText("");
            binding.levelText.setText("");
            binding.leftImage.setVisibility(View.GONE);
            binding.rightImage.setVisibility(View.GONE);
        }
    }

    /**
     * Mutates each phase in place and returns the same list. Even indexes are marked top and odd
     * ones bottom, so 0, 1, 2 become top, bottom, top. If several phases are current, the last one
     * wins; if none is, currentIndex keeps its earlier value.
     */
    private List<LevelMapEntity.PhaseVOSDTO> markCurrentPhase(LevelMapEntity levelEntity, List<LevelMapEntity.PhaseVOSDTO> uniLists) {
        for (int i = 0; i < uniLists.size(); i++) {
            LevelMapEntity.PhaseVOSDTO phase = uniLists.get(i);
            phase.setLevel(levelEntity.getLevel());
            phase.setTop(i % 2 == 0);
            if (phase.getCurrent()) {
                currentIndex = i;
                currentPhase = phase;
            }
        }
        return uniLists;
    }

    private void setupAdapterListener() {
        levelMapAdapter.setItemListener(new LevelMapAdapter.PhaseClickListener() {
            @Override
            public void onPhaseViewClick(int phaseNo, View view) {
                saveLocalLog("---onLocked--onListenUnitLocked: " + animating);
                // Clicks that arrive while a shake is running are ignored, so sounds and shakes
                // never stack.
                if (animating) {
                    return;
                }
                animating = true;
                MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getAppContext(), false, "guide_audio_level_map_lock.mp3", null);
                ViewAnimHelper.shakeWithListener(baseActivity, view, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                    }
                });
            }

            @Override
            public void onPhaseUnlockClick(LevelMapEntity.PhaseVOSDTO phase, int clickIndex) {
                if (callback != null) {
                    // On the current level the star animation plays on the item at currentIndex,
                    // not on the clicked index, and navigation waits for it to end.
                    if (isCurrent) {
                        playStartAnimation(phase, clickIndex);
                    } else {
                        callback.toPhaseMap(phase, clickIndex);
                    }
                }
            }
        });
    }

    /**
     * The guide scroll in initData runs only when PlanMapConfig says the child level map still
     * needs its guide.
     */
    private boolean isGrowthPlanEnabled() {
        PlanMapConfig configInstance = PlanMapConfig.getInstance(ZalneNiaApplication.getAppContext());
        return configInstance.isChildLevelMapNeedShowGuide();
    }

    private void playStartAnimation(final LevelMapEntity.PhaseVOSDTO phase, final int clickIndex) {
        saveLocalLog("------showStartLottieCallback--------->");
        // Without an adapter there is nothing to animate, so navigation happens at once.
        if (levelMapAdapter == null) {
            callback.toPhaseMap(phase, clickIndex);
            return;
        }

        levelMapAdapter.startStarAnimation(currentIndex, new LevelMapAdapter.LottieEndListener() {
            @Override
            public void end() {
                saveLocalLog("------showStartLottieCallback----end()----->");
                callback.toPhaseMap(phase, clickIndex);
            }
        });
    }

    @SuppressLint("AutoDispose")
    private void scheduleDelayed(Consumer<Long> consumer, int ms) {
        // Any earlier timer is cancelled, so at most one delayed action is pending. The consumer
        // runs on the main thread after ms milliseconds.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.timer(ms, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /***
     * 跳转到指定index位置
     * @param index
     */
    private void scrollToPhase(final LevelMapEntity.PhaseVOSDTO phase, final int index, final int total) {
        saveLocalLog("---toLocationLeanIndex---index: " + index);
        // x and y start at 0. They are sent with a null phase and a total of 0 whenever a position
        // cannot be found.
        int x = 0, y = 0;
        if (layoutManager == null || levelMapAdapter == null) {
            if (callback != null) {
                callback.showGuideLocation(null, x, y, 0);
            }
            return;
        }
        if (levelMapAdapter.getItemCount() > 0) {
            // findViewByPosition returns null for an item that is not laid out. The list is then
            // scrolled to it and the lookup repeats every 300 ms until a view is found.
            View view = layoutManager.findViewByPosition(index);
            saveLocalLog("---toLocationLeanIndex--view==null==true---");
            if (view != null) {
                saveLocalLog("---toLocationLeanIndex--view==null==false---");
                int[] location = new int[2];
                // These are screen coordinates, not offsets within the list, so the host can place
                // the guide anywhere on screen.
                view.getLocationOnScreen(location);
                x = location[0];
                y = location[1];
                saveLocalLog("---toLocationLeanIndex--x: " + x + "--y: " + y);
                saveLocalLog("---toLocationLeanIndex--locationType: " + (String) view.getTag());
                if (callback != null) {
                    callback.showGuideLocation(phase, x, y, total);
                }
            } else {
                layoutManager.scrollToPosition(index);
                scheduleDelayed(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        scrollToPhase(phase, index, total);
                    }
                }, 300);
            }
        } else {
            // With an empty adapter the host is still called, with a null phase, zeros and a total
            // of 0.
            if (callback != null) {
                callback.showGuideLocation(null, x, y, 0);
            }
        }
    }
}
