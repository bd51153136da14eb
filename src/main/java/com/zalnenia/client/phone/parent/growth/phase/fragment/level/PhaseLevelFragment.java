/*
 * Shows the list of growth-plan phase levels fetched from the server, and sends a tapped level
 * either back to the calling activity as a result or on to a phase-detail screen. Launch values
 * stored by newInstance are read back in onCreate, and they steer both the view setup in initViews
 * and the choice made in switchPhase. initData sends an exposure and then starts loadPhaseList.
 * Its observer switches between the level list and the empty card. An IndexHolder event received
 * over EventBus reloads the same list. The exposure and the click reports for levels, search, test
 * and settings go through logEvent, which adds the stored phase, IP and season values to each
 * report.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.level;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.phase.adapter.PhaseAllLevelAdapter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.phase.PhaseListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.IndexHolder;
import app.binding.PhaseAllLevelListBinding;

public class PhaseLevelFragment extends ParentBaseFragment<PhaseAllLevelListBinding> implements View.OnClickListener {

    /**
     * A new adapter is made by each load that returns levels, so a reload replaces the adapter
     * instead of updating it.
     */
    private PhaseAllLevelAdapter levelAdapter;
    /**
     * This is the source page passed with every report in logEvent; it is null when the fragment
     * has no arguments.
     */
    private String fromPage;
    /**
     * A tapped level is returned to the caller only when both userMode and skipType are true.
     */
    private boolean userMode;
    private String mId;
    private boolean skipType;
    /**
     * Set by the host through setListener. Only onSearchClick is called here, and while the
     * listener is null a search tap is only reported.
     */
    private PhaseLevelListener listener;
    /**
     * When true, initViews shows the search button and hides the test banner.
     */
    private boolean learnMachine;

    /**
     * Puts the five launch values into the argument bundle under the same keys that onCreate
     * reads, so the values come back when the system recreates the fragment.
     */
    public static PhaseLevelFragment newInstance(String fromPage, boolean userMode, boolean skipType, String mId, boolean learnMachine) {
        PhaseLevelFragment fragment = new PhaseLevelFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("userMode", userMode);
        bundle.putString("fromPage", fromPage);
        bundle.putString("mId", mId);
        bundle.putBoolean("skipType", skipType);
        bundle.putBoolean("learnMachine", learnMachine);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call shows the loading dialog and sends a new request. The first load and the
     * event-driven reload both come through here.
     */
    private void loadPhaseList() {
        loadingDialogShow();
        RetrofitManager.getInstance().getGrowthPhaseList(new ZalneniaObserver<PhaseListEntity>() {
            private void hideLoading() {
                loadingDialogHide();
            }

            @Override
            public void onNext(PhaseListEntity phaseEntity) {
                super.onNext(phaseEntity);
                if (phaseEntity != null) {
                    // The banner starts as the start image and switches to the again image when
                    // isEntryTest() is true.
                    int backResId = R.drawable.ic_all_level_top_banner_start;
                    if (phaseEntity.isEntryTest()) {
                        backResId = R.drawable.ic_all_level_top_banner_again;
                    }
                    binding.testImage.setBackgroundResource(backResId);
                    List<PhaseListEntity.LevelListBean> levels = phaseEntity.getLevelList();
                    // With an empty level list, no adapter is built and any adapter from an
                    // earlier load stays in place, while the list view is still made visible
                    // below.
                    if (!levels.isEmpty()) {
                        showLevels(levels);
                    }
                    binding.testImage.setVisibility(View.VISIBLE);
                    binding.settingButton.setVisibility(View.VISIBLE);
                    binding.phaseAllLevelListView.setVisibility(View.VISIBLE);
                    binding.allLevelBinding.wordCardLayout.setVisibility(View.GONE);
                } else {
                    binding.testImage.setVisibility(View.GONE);
                    binding.phaseAllLevelListView.setVisibility(View.GONE);
                    binding.settingButton.setVisibility(View.GONE);
                    binding.allLevelBinding.wordCardLayout.setVisibility(View.VISIBLE);
                    binding.allLevelBinding.wordCardEmptyText.setText("暂无数据");
                }
                // The dialog is hidden 200 ms after the views change, through a Handler bound to
                // the looper of the thread that runs onNext.
                new Handler().postDelayed(this::hideLoading, 200);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.testImage.setVisibility(View.GONE);
                binding.phaseAllLevelListView.setVisibility(View.GONE);
                binding.allLevelBinding.wordCardLayout.setVisibility(View.VISIBLE);
                binding.allLevelBinding.wordCardEmptyText.setText("暂无数据");
                loadingDialogHide();
            }
        }, this);
    }

    /**
     * Attaches a vertical layout manager along with the new adapter, and routes item taps to
     * switchPhase with the tapped phase number.
     */
    private void showLevels(List<PhaseListEntity.LevelListBean> levels) {
        levelAdapter = new PhaseAllLevelAdapter(activity, levels);
        binding.phaseAllLevelListView.setLayoutManager(new LinearLayoutManager(activity));
        binding.phaseAllLevelListView.setAdapter(levelAdapter);
        levelAdapter.notifyDataChanged();
        levelAdapter.setOnItemClickListener(phaseNo -> switchPhase(phaseNo));
    }

    /**
     * With userMode and skipType both true, the phase number goes back as an OK result under the
     * key phaseNo and the activity closes. In every other case the phase-detail screen opens for
     * mId with a last argument of 0. Either way, the phase number is reported as a string, so
     * phase 3 sends "3".
     */
    private void switchPhase(int phaseNo) {
        if (userMode) {
            if (skipType) {
                Intent intent = new Intent();
                intent.putExtra("phaseNo", phaseNo);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                ParentRouter.openPhaseDetail(mCurrentPage, phaseNo, mId, 0);
            }
        } else {
            ParentRouter.openPhaseDetail(mCurrentPage, phaseNo, mId, 0);
        }
        logEvent(EventLogReporter.getInstance().buildPairMap("button", "phase", "phase_switch", String.valueOf(phaseNo)));
    }

    public void setListener(PhaseLevelListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initData() {
        // A null event makes logEvent send the page exposure, which happens before the first load
        // starts.
        logEvent(null);
        loadPhaseList();
    }

    @Override
    protected void initViews() {
        // The guard keeps a repeated initViews call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.backButton.setOnClickListener(this);
        binding.testImage.setOnClickListener(this);
        binding.settingButton.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        // In learnMachine mode the test banner starts hidden, but a later successful load makes it
        // visible again.
        if (learnMachine) {
            binding.searchButton.setVisibility(View.VISIBLE);
            binding.testImage.setVisibility(View.GONE);
        } else {
            binding.searchButton.setVisibility(View.GONE);
        }
        binding.allLevelBinding.wordCardEmptyText.setText("暂无数据");
    }

    @Nullable
    @Override
    public PhaseAllLevelListBinding getViewBindingInflater() {
        return PhaseAllLevelListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // The search, test and settings taps first check the network. When that check returns
        // true, the tap is dropped and nothing is reported.
        switch (v.getId()) {
            case R.id.back_phase_all_level_btn:
                activity.finish();
                break;

            case R.id.phase_all_search_btn:
                //搜索
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                if (listener != null) {
                    listener.onSearchClick();
                }
                logEvent(EventLogReporter.getInstance().buildSingleMap("button", "phase_switch"));
                break;

            case R.id.phase_all_test_img:
                //测试入口
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                // The simple class name is passed as the source for the test screen.
                ParentRouter.openTestGameCustomer(getClass().getSimpleName(), true);
                logEvent(EventLogReporter.getInstance().buildSingleMap("button", "banner"));
                break;

            case R.id.phase_all_parent_setting_btn:
                //打开设置
                if (UserConfigHelper.checkNetworkAndToast()) {
                    return;
                }
                // Opens the settings screen by route path and passes the current page name as
                // fromPage.
                ARouter.getInstance()
                        .build("/activity/tree_setting")
                        .withString("fromPage", mCurrentPage)
                        .navigation();
                logEvent(EventLogReporter.getInstance().buildSingleMap("phase_switch", "set"));
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values stored by newInstance. Without arguments the fields keep their
        // defaults of false and null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userMode = arguments.getBoolean("userMode");
            fromPage = arguments.getString("fromPage");
            mId = arguments.getString("mId");
            skipType = arguments.getBoolean("skipType");
            learnMachine = arguments.getBoolean("learnMachine");
        }
    }

    /**
     * Runs on the main thread for each IndexHolder posted while the fragment is registered. It
     * writes a local log line and reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustomEvent(IndexHolder holder) {
        saveLocalLog("切换PhaseNo");
        loadPhaseList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the registration in initViews, so no events reach the fragment
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fills the shared parameters from TreeConfigPrefs. A null event sends an exposure for
     * phase_all. Otherwise the event entries are merged on top, replacing any key with the same
     * name, and the result is sent as a click.
     */
    public void logEvent(@Nullable Map<String, String> event) {
        HashMap<String, Object> map = new HashMap<>();
        TreeConfigPrefs prefs = TreeConfigPrefs.getInstance(getActivity());
        map.put("phase", prefs.getPhaseNo());
        map.put("IP_id", prefs.getIpId());
        map.put("IP_name", prefs.getIpName());
        map.put("season_id", prefs.getSeasonId());
        map.put("season_name", prefs.getSeasonName());
        if (event == null) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, "phase_all", map);
        } else {
            map.putAll(event);
            EventLogReporter.getInstance().sendClickWithMap(fromPage, "phase_all", map);
        }
    }
}
