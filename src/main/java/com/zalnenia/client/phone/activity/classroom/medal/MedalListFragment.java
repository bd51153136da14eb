/*
 * Shows medals as a grid in a lazily loaded fragment that acts as the view of a MedalPresenter.
 * initData binds the views, builds the loading overlay, grid and adapter, and reads type and
 * applyAge from the arguments. It then asks the presenter to load, and the presenter answers
 * through showLoading, hideLoading and showMedals. Taps on a medal go to the hosting activity, but
 * only when that activity is a MyMedalsActivity.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.MedalListAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.GridSpacingItemDecoration2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import medal.MedalPresenter;

import medal2.MedalView;

public class MedalListFragment extends BaseLazyFragment implements MedalView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    private FragmentActivity activity;
    private MedalPresenter presenter;
    private MedalListAdapter adapter;
    private ResolutionUtil resolution;
    private LoadingView loadingView;
    private int type;
    private int applyAge;

    /**
     * Left empty. All setup runs in initData, which binds the views before initView touches them.
     */
    @Override
    protected void initViews() {

    }

    /**
     * Needs activity and resolution to be set already; initData assigns both before it calls this
     * method.
     */
    private void initView() {
        loadingView = new LoadingView(activity);
        rootLayout.addView(loadingView);

        // The column count depends on the width reported by ResolutionUtil. For example, a width
        // of 1920 gives 4 columns and 2400 gives 5. The spacing values are the same in both
        // branches; the count is also passed to the decoration so its spacing matches the grid.
        if (resolution.getWidth() < 2000) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2(
                    resolution.px2dp2pxWidth(43.2f),
                    resolution.px2dp2pxHeight(100.8f), 4));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration2(
                    resolution.px2dp2pxWidth(43.2f),
                    resolution.px2dp2pxHeight(100.8f), 5));
        }

        adapter = new MedalListAdapter(activity);
        recyclerView.setAdapter(adapter);

        // If the host is any other activity, the tap is ignored.
        adapter.setOnMedalListener(entity -> {
            if (activity instanceof MyMedalsActivity) {
                ((MyMedalsActivity) activity).showMedalDetail(entity);
            }
        });
    }

    @Override
    public void showMedals(List<MedalEntity> list) {
        // Drops results that arrive after the fragment is detached or the activity is destroyed.
        // Because && binds tighter than ||, isDestroyed is checked only on API 17 and later, where
        // it exists.
        if (isDetached() || activity == null || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return;
        }
        adapter.setData(list);
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        Bundle bundle = getArguments();
        // Without arguments, type and applyAge stay 0, and those zeros are what the presenter
        // receives.
        if (bundle != null) {
            this.type = bundle.getInt("type");
            this.applyAge = bundle.getInt("applyAge");
        }
        presenter = new MedalPresenter(this);
        presenter.loadMedals(this.type, applyAge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_medal_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both checks cover a teardown that happens before initData has assigned these fields.
        if (presenter != null) {
            presenter.refreshMedals();
        }
        if (loadingView != null) {
            loadingView.stop();
        }
    }

    @Override
    public void showLoading() {
        // loadingView is created in initView, so these callbacks depend on initData having run
        // first.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

}
