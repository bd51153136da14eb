/*
 * Loads the parent guide list from the server and shows it, putting a placeholder item (model type
 * 0) first while the first-open preference is set. Tapping an item checks SVIP status, then either
 * asks the host to show the expiry prompt or hands the item to the host through
 * BrateRioParentView. Closing the placeholder removes index 0 and clears the preference, so later
 * loads skip it. Every request's Disposable goes into disposables, which onDestroyView clears and
 * nulls and initViews re-creates.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.GuideFragmentContentAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.BrateRioPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.braterio.BrateRioParentGuideListEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GuideFragment extends BaseLazyFragment {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.contentRecyclerView)
    RecyclerView contentRv;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    /**
     * Backing list given to the adapter. Index 0 holds the placeholder when one was added.
     */
    private final List<BrateRioParentGuideListEntity> guideList = new ArrayList<>(); //引导列表数据
    private GuideFragmentContentAdapter adapter; //新手引导适配器
    /**
     * Set to null in clearDisposables and re-created in initViews, so it exists only while the
     * view does.
     */
    private CompositeDisposable disposables = new CompositeDisposable(); //订阅
    /**
     * Set in onAttach only when the host context implements BrateRioParentView; otherwise it stays
     * null.
     */
    public BrateRioParentView listener;

    //增加一个占位符，用于第一次进入列表时显示
    private void addPlaceholderItem() {
        // Server items are already in the list, so inserting at 0 puts the placeholder in front of
        // them.
        if (BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstOpenParentGuide()) { //处于首次启动状态
            BrateRioParentGuideListEntity item = new BrateRioParentGuideListEntity();
            item.setModelType(0); //布局类型为0
            guideList.add(0, item);
        }
    }

    //取消所有订阅
    private void clearDisposables() {
        if (null != disposables) {
            // clear disposes every tracked subscription, cancelling pending requests. The
            // container is then dropped.
            disposables.clear();
            disposables = null;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Throws NullPointerException if the fragment is no longer attached to an
                // activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }

    //加载后端指导列表
    private void loadGuideList() {
        // Errors are only logged, and the list keeps its previous contents.
        RetrofitManager.getInstance().getBrateRioParentGuideListData(new ZalneniaObserver<HttpListResult<BrateRioParentGuideListEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLocalLog("--getBrateRioParentGuideListData--onError");
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracked so that onDestroyView can cancel the request.
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<BrateRioParentGuideListEntity> brateRioParentGuideListHttpListResult) {
                super.onNext(brateRioParentGuideListHttpListResult);
                saveLocalLog("--getBrateRioParentGuideListData--onNext--->");
                // Only a result that passes the check replaces the list. Otherwise the adapter
                // keeps what it showed before.
                if (HttpUtils.isCheckHttpListResultOk(brateRioParentGuideListHttpListResult)) { //校验引导列表
                    // Order matters: clear, refill, then insert the placeholder. For example, 3
                    // server items give a list of 4 with the placeholder first.
                    guideList.clear();
                    guideList.addAll(brateRioParentGuideListHttpListResult.getData());
                    addPlaceholderItem(); //添加placeholder
                    adapter.setData(guideList);//展示item
                }
            }
        });
    }

    /**
     * Does nothing unless the host activity implements BrateRioParentView (see onAttach).
     */
    private void openH5Page(BrateRioParentGuideListEntity entity) {//打开H5页面
        if (null != listener) {
            saveLocalLog("--toH5WebPage----");
            listener.showGuideList(0, entity);
        }
    }

    //删除操作
    private void removeFirstItem() {
        // Removes whatever sits at index 0; it is called from onCloseClick. An empty list changes
        // nothing, and the preference is left untouched.
        if (guideList.size() > 0) {
            guideList.remove(0); //删除第0个元素
            adapter.setData(guideList); //重新setData()
            //设置状态，表示引导列表已经打开过
            BrateRioPrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstOpenParentGuide(false);
        }
    }

    private void initView() {
        ResolutionUtil resolutionUtil5 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // The title bar height scales by screen height, while the back icon margin below scales by
        // width.
        titleParams.height = resolutionUtil5.px2dp2pxHeight(172.8f);

        title.setTextSize(resolutionUtil5.px2sp2px(48.960003f));
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) back.getLayoutParams();
        backParams.setMarginStart(resolutionUtil5.px2dp2pxWidth(46.08f));

        adapter = new GuideFragmentContentAdapter(getActivity());//适配引导列表的适配器
        contentRv.setAdapter(adapter); //这就是一个引导列表的recyclerview
        adapter.setOnItemClickListener(new GuideFragmentContentAdapter.ItemClickListener<BrateRioParentGuideListEntity>() {
            @Override
            public void onItemClickListener(final BrateRioParentGuideListEntity item, int position) {
                //判断是否是会员
                RetrofitManager.getInstance().getUserSVip(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), new ZalneniaObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        boolean isSVip = integer == 1;
                        saveLocalLog("setWordThisItemListener----->getUserSvip: " + isSVip);
                        // A value other than 1 counts as not a member. The host is then cast to
                        // ParentsTreeActivity, so this path requires that activity.
                        if (!isSVip) {//不是会员
                            ((ParentsTreeActivity) getActivity()).showGrowthExpired("", false, null);
                        } else {//新手引导列表是会员，加载内容
                            openH5Page(item);
                        }
                    }
                });


            }

            @Override
            public void onCloseClick() {
                // Called when the placeholder is closed.
                removeFirstItem();
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initData() {
        loadGuideList();
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this, rootView);
        // onDestroyView nulls disposables, so a recreated view needs a fresh container before any
        // request adds to it.
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrateRioParentView) {
            listener = (BrateRioParentView) context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding requests so that their callbacks do not run against a destroyed
        // view.
        clearDisposables();
    }


}
