/*
 * Screen that lists dub dramas for either a growth phase or a lesson. A non-empty lessonId chooses
 * lesson mode and GrowthPlanDubPresenter; otherwise the screen uses phase mode and
 * GrowthDubPresenter. The chosen presenter reports back through the View2 methods: showDramas
 * fills the adapter, and showError hides the list behind the network-error view. A tapped drama
 * opens the excerpt player with that drama's dub list.
 */
package com.zalnenia.client.phone.dub.growth;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDataBindingActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.growth.adapter.GrowthDubAdapter;
import com.zalnenia.client.phone.dub.growth.presenter.GrowthDubPresenter;
import com.zalnenia.client.phone.dub.growth.presenter.GrowthPlanDubPresenter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.DubIpDetailBinding;

@Route(path = "/activity/dub/growth/dub_growth_detail")
public class DubGrowthDetailActivity extends BaseDataBindingActivity<DubIpDetailBinding> implements DubGrowthContract.View2 {

    /**
     * These fields are left package-private so that the injector in the same package can assign
     * them directly.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;

    @Autowired(name = "mid")
    String mid;

    @Autowired(name = "dramaType")
    int dramaType;

    @Autowired(name = "lessonId")
    String lessonId;

    private DubGrowthContract.Presenter presenter;
    private GrowthDubAdapter adapter;
    /**
     * This default is overwritten by resolveMode before the presenter is created.
     */
    private int mode = MODE_PHASE;

    public static final int MODE_PHASE = 0x01;
    public static final int MODE_LESSON = 0x03;

    /**
     * A null or empty lessonId selects phase mode; any other value selects lesson mode.
     */
    private void resolveMode() {
        if(!TextUtils.isEmpty(lessonId)) {
            mode = MODE_LESSON;
        } else {
            mode = MODE_PHASE;
        }
    }

    /**
     * The mode must be resolved first, because it decides both the presenter class and which load
     * method receives the route values.
     */
    private void createPresenter() {
        resolveMode();
        if(mode == MODE_LESSON) {
            presenter = new GrowthPlanDubPresenter(this);
            presenter.loadLesson(phaseNo,mid,lessonId);
        } else {
            presenter = new GrowthDubPresenter(this);
            presenter.loadPhase(phaseNo,mid,dramaType);
        }
    }

    /**
     * The presenter is created before initView, but the first load happens only in initData, after
     * the adapter exists. showDramas relies on that adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
        initView();
        initData();
    }

    @Override
    protected DubIpDetailBinding bindView() {
        return DubIpDetailBinding.inflate(getLayoutInflater());
    }

    private void initData() {
        presenter.load();
    }

    /**
     * Every margin, size and text size below is passed through the resolution helper before it is
     * applied, and only then is the list decorated and given its adapter.
     */
    private void initView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lineaBack.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(72);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(90);
        layoutParams.rightMargin = resolution.px2dp2pxWidth(17.28f);
        LinearLayout.LayoutParams tempLayoutParams = (LinearLayout.LayoutParams) binding.backImage.getLayoutParams();
        tempLayoutParams.width = resolution.px2dp2pxWidth(86.40f);
        tempLayoutParams.height = resolution.px2dp2pxHeight(86.40f);
        layoutParams = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        layoutParams.topMargin = resolution.px2dp2pxHeight(80.64f);
        binding.title.setTextSize(resolution.px2sp2px(48.960003f));
        layoutParams = (ConstraintLayout.LayoutParams) binding.topSeasonButton.getLayoutParams();
        layoutParams.height = resolution.px2dp2pxHeightNew(36.00f);
        layoutParams.rightMargin = resolution.px2dp2pxWidthNew(40);
        tempLayoutParams = (LinearLayout.LayoutParams) binding.arrowImage.getLayoutParams();
        tempLayoutParams.width = resolution.px2dp2pxWidthNew(20);
        tempLayoutParams.height = resolution.px2dp2pxHeightNew(16);
        tempLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(5);
        tempLayoutParams.rightMargin = resolution.px2dp2pxWidthNew(11);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.movieList.getLayoutParams();
        layoutParams1.topMargin = resolution.px2dp2pxHeightNew(30);
        binding.movieList.setPadding(resolution.px2dp2pxWidthNew(45), 0, resolution.px2dp2pxWidthNew(60), 0);
        // Items at even adapter positions get a scaled bottom gap of 15, and items at odd
        // positions get none. Every item gets a scaled left gap of 15. For example, positions 0
        // and 2 get the gap and 1 and 3 do not. A view with no position (-1) gives -1 % 2 = -1, so
        // it takes the odd branch.
        binding.movieList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0)
                    outRect.bottom = resolution.px2dp2pxHeightNew(15);
                else
                    outRect.bottom = 0;
                outRect.left = resolution.px2dp2pxWidthNew(15);
            }
        });
        adapter = new GrowthDubAdapter();
        // The network is checked before navigating. With no connection, a toast is shown and
        // nothing opens. Otherwise the player gets the item's dub list, its cover, its name and
        // the tapped position.
        adapter.setItemClickListener(new GrowthDubAdapter.ItemClickListener() {
            @Override
            public void onItemClick(AppGrowthPhaseBcDramaVO item, int position) {
                if (!isHasNet()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
                    return;
                }
                ParentRouter.openDubExcerptPlayerWithList(currentPage, item.getBcDubVOS(), item.getCoverUrl(), item.getName(), position);
            }
        });
        binding.movieList.setAdapter(adapter);
        layoutParams1 = (ConstraintLayout.LayoutParams) binding.bottomView.getLayoutParams();
        layoutParams1.height = resolution.px2dp2pxHeightNew(40.00f);
        // The back area closes this screen.
        binding.lineaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.title.setText("选择配音动画");
    }

    /**
     * A refresh goes through the presenter's reload, not through onCreate's load path.
     */
    @Override
    protected void refreshData() {
        presenter.reload();
    }


    @Override
    public void showLoading() {
        showBaseLoadingView();
    }


    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }


    /**
     * The list is hidden here, and showDramas makes it visible again, so a later successful load
     * brings the list back.
     */
    @Override
    public void showError() {
        binding.movieList.setVisibility(View.GONE);
        showNetErrorView();
    }


    /**
     * The whole data set is handed to the adapter on each call.
     */
    @Override
    public void showDramas(List<AppGrowthPhaseBcDramaVO> datas) {
        binding.movieList.setVisibility(View.VISIBLE);
        adapter.setDatas(datas);
    }
}
