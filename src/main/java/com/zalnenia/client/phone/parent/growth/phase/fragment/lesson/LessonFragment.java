/*
 * Shows the lesson list of one growth phase and routes taps on its items to players and dialogs.
 * onCreate reads the phase number and the expand flag from the arguments and sets up a
 * LessonPresenter. That presenter calls back through the View2 methods to render items, show empty
 * states or open screens. Item taps arrive as LessonEvent on EventBus; IndexHolder and
 * PhaseAnimChangeEvent only mark the list stale, and onResume then reloads it once. The EventBus
 * registration made in initViews lasts until onDestroy.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.lesson;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhaseLessonBinding;
import app.event.IndexHolder;
import app.event.PhaseAnimChangeEvent;
import app.lesson.params.LessonDramaParams;
import app.phase.PhaseLessonAdapter;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.phase.PhaseDetailActivity;
import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.event.LessonEvent;
import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.presenter.LessonPresenter;
import com.zalnenia.client.phone.parent.growth.phase.widget.MoreOperateDialog;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonFragment
        extends ParentBaseFragment<PhaseLessonBinding>
        implements LessonContract.View2 {

    private int phaseNo;
    private boolean expanded;
    private PhaseLessonAdapter adapter;
    private boolean needRefresh = false;
    private LessonContract.Presenter presenter;

    /**
     * The bundle keys must match those read in onCreate; expand controls the first item's top
     * spacing.
     */
    public static LessonFragment newInstance(int phaseNo, boolean expand) {
        LessonFragment fragment = new LessonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("phaseNo", phaseNo);
        bundle.putBoolean("expandBool", expand);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public PhaseLessonBinding getViewBindingInflater() {
        return PhaseLessonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void hideLoading() {
        loadingDialogHide();
    }

    /**
     * Guarded because the presenter is created in onCreate; this method is also the retry action
     * of the refresh-style empty state.
     */
    @Override
    protected void initData() {
        if (presenter != null) {
            presenter.loadData();
        }
    }

    @Override
    protected void initViews() {
        // Registration is kept until onDestroy, so if initViews runs again for a new view this
        // check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(LessonFragment.this)) {
            EventBus.getDefault().register(LessonFragment.this);
        }
        // Spacing by item type: type 0 items get top 20 and bottom 12, except the first, whose top
        // is 28 when collapsed and 0 when expanded. Other items get bottom 20, or 40 for the last
        // item. For example, a collapsed list of a type 0 header and two other items gives 28/12,
        // then bottom 20, then bottom 40, all scaled through resolutionUtil.px2dp2pxHeightNew.
        binding.phaseLessonList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                // Reads the adapter from the RecyclerView at layout time, so the decoration works
                // even though it is added before the adapter is set.
                PhaseLessonAdapter adapter = (PhaseLessonAdapter) parent.getAdapter();
                if (adapter != null) {
                    int itemType = adapter.getItemViewType(itemPosition);
                    if (itemType == 0) {
                        if (itemPosition == 0) {
                            if (!expanded) {
                                outRect.top = resolutionUtil.px2dp2pxHeightNew(28);
                            } else {
                                outRect.top = 0;
                            }
                        } else {
                            outRect.top = resolutionUtil.px2dp2pxHeightNew(20);
                        }
                        outRect.bottom = resolutionUtil.px2dp2pxHeightNew(12);
                    } else {
                        if (itemPosition == adapter.getItemCount() - 1) {
                            outRect.bottom = resolutionUtil.px2dp2pxHeightNew(40);
                        } else {
                            outRect.bottom = resolutionUtil.px2dp2pxHeightNew(20);
                        }
                    }
                }
            }
        });
        adapter = new PhaseLessonAdapter();
        binding.phaseLessonList.setAdapter(adapter);
    }

    @Override
    public void showBcDrama(AppGrowthPhaseBcDramaVO data) {
        // Opens the excerpt dub player on the drama's dub list, starting at index 0.
        ParentRouter.openDubExcerptPlayerWithList(mCurrentPage,
                data.getBcDubVOS(),
                data.getCoverUrl(),
                data.getName(), 0
        );
    }

    @Override
    public void showEmptyState(boolean isRefresh) {
        binding.notContentWidget.setVisibility(View.VISIBLE);
        // The refresh style offers a retry that reruns initData; the plain style has none. The
        // widget stays visible until showContent hides it.
        if (isRefresh) {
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
    public void showContent(List<LessonDramaParams> displayData) {
        binding.notContentWidget.setVisibility(View.GONE);
        adapter.setDatas(displayData);
    }

    /**
     * EventBus picks between the two onClickEvent methods by event type; this one only marks the
     * list stale, and the reload waits for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(PhaseAnimChangeEvent event) {
        saveLocalLog("切换Phase动画");
        needRefresh = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because it is passed to the presenter as the page name below and to every
        // route this fragment opens.
        mCurrentPage = "phase_info";
        String fromPage = "";
        // fromPage stays empty unless the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            fromPage = ((BaseActivity) getActivity()).fromPage;
        }
        Bundle bundle = getArguments();
        // Without arguments, phaseNo stays 0 and expanded stays false.
        if (bundle != null) {
            phaseNo = bundle.getInt("phaseNo");
            expanded = bundle.getBoolean("expandBool");
        }
        presenter = new LessonPresenter(this);
        presenter.setPhaseNo(phaseNo);
        presenter.setPageInfo(mCurrentPage, fromPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder event) {
        saveLocalLog("切换PhaseNo");
        needRefresh = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared unconditionally, so several events while paused lead to a single
        // load. For example, IndexHolder and PhaseAnimChangeEvent both arriving before resume give
        // one loadData.
        if (needRefresh) {
            if (presenter != null) {
                presenter.loadData();
            }
        }
        needRefresh = false;
    }

    @Override
    public void showLoading() {
        loadingDialogShow();
    }

    @Override
    public void showListenList(List<AppListenVO> list, int currentIndex) {
        // Playback only starts when the host is PhaseDetailActivity; any other host ignores the
        // call.
        FragmentActivity activity = getActivity();
        if (activity instanceof PhaseDetailActivity) {
            ((PhaseDetailActivity) activity).playAudioList(list, currentIndex);
        }
    }

    @Override
    public void showRecommend(TodayRecommendV2Entity entity, LessonEvent event) {
        // Combines ids from the fetched recommendation with the position and lesson fields of the
        // tapped LessonEvent.
        ParentRouter
                .openTreeRecommendPlay(mCurrentPage,
                        phaseNo,
                        entity.getStageId(),
                        event.getVoIndex(),
                        event.getMid(),
                        entity.getGroupId(),
                        event.getLessonId(),
                        event.getLessonName(),
                        entity.getStationVOList(),
                        true,
                        entity.isGainSpecies(),
                        entity.getSpeciesPopupVO(),
                        entity.getOpenType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(LessonEvent event) {
        // Every LessonEvent is dropped with a toast when offline, before its type is looked at.
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        // Type 2 opens the lesson and then hands the event to the presenter; type 3 opens the
        // more-actions dialog; other types are ignored.
        switch (event.getType()) {
            case 2: {
                presenter.openLesson(event.getDrama());
                presenter.handleLessonEvent(event);
                break;
            }
            case 3: {
                presenter.trackClick("more");
                MoreOperateDialog dialog = MoreOperateDialog.newInstance(event.isShowBc(),
                        event.getCoverUrl(),
                        event.getName());
                // Each callback first reports a click name: onShareClick sends "word" and opens
                // the word-card season list, onDeleteClick sends "srt" for subtitles, and
                // onDubClick sends "dub".
                dialog.setOnMoreOperateClickListener(new MoreOperateDialog.MoreOperateListener() {
                    @Override
                    public void onShareClick() {
                        presenter.trackClick("word");
                        // isWordCard is true only for logged-out users.
                        boolean isWordCard = !ZalneNiaApplication.isLoggedIn();
                        ParentRouter.openWordCardAllSeason(isWordCard,
                                mCurrentPage,
                                String.valueOf(phaseNo),
                                String.valueOf(event.getIpId()),
                                event.getGrowthSeasonId());
                    }

                    @Override
                    public void onDeleteClick() {
                        presenter.trackClick("srt");
                        // Logged-in users go through the presenter; logged-out users route
                        // straight to the player with the value 1 and the drama id.
                        if (ZalneNiaApplication.isLoggedIn()) {
                            presenter.openSubtitle(event.getDramaId(), event.getLessonId(), event.getMid());
                        } else {
                            ParentRouter.openLinesPlayer(mCurrentPage,
                                    phaseNo,
                                    event.getMid(),
                                    1,
                                    event.getDramaId()
                            );
                        }
                    }

                    @Override
                    public void onDubClick() {
                        presenter.trackClick("dub");
                        // Same split as the subtitle action: the presenter handles logged-in
                        // users, and a direct route handles everyone else.
                        if (ZalneNiaApplication.isLoggedIn()) {
                            presenter.openDub(event.getMid(), event.getDramaId());
                        } else {
                            ParentRouter.openDubPlayerIp(mCurrentPage,
                                    phaseNo,
                                    event.getMid(),
                                    1,
                                    event.getDramaId()
                            );
                        }
                    }
                });
                // The dialog is shown through the parent fragment manager under a fixed tag.
                dialog.show(getParentFragmentManager(), "moreOperateDialog");
                break;
            }
        }
    }
}
