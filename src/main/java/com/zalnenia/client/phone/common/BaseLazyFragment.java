/*
 * A lazy-loading fragment base for pager-style hosts: the root view is inflated once from
 * getLayoutId and reused when onCreateView runs again, initViews runs on every onCreateView, and
 * initData runs once, when the view exists and setUserVisibleHint(true) has been received, in
 * either order. findView caches lookups per view creation. onResume and onPause report page start
 * and end to Umeng MobclickAgent under the class's simple name.
 */
package com.zalnenia.client.phone.common;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseLazyFragment extends Fragment {

    protected View rootView;
    public Context context;
    protected ResolutionUtil resolutionUtil;
    /**
     * Recreated in each onCreateView, so cached views never outlive the view creation they came
     * from.
     */
    private SparseArray<View> viewCache;

    //View是否创建的标志位
    private boolean viewCreated = false;
    //View是否可见的标志位
    private boolean visibleToUser = false;
    //View是否是第一次加载的标志位
    private boolean firstLoad = true;

    /**
     * Whichever of onCreateView or setUserVisibleHint(true) arrives second triggers the load;
     * clearing firstLoad keeps initData to one run per instance.
     */
    private void lazyLoad() {
        //所有加载条件满足时
        if (visibleToUser && firstLoad && viewCreated) {
            //加载数据
            initData();
            firstLoad = false;
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends View> E findView(int resId) {
        // Returns null before onCreateView; a lookup that found nothing stores null, so it is
        // looked up again on the next call.
        if (rootView != null) {
            View view = viewCache.get(resId);
            if (view == null) {
                view = rootView.findViewById(resId);
                viewCache.put(resId, view);
            }
            return (E) view;
        }
        return null;
    }

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initViews();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root still attached to its old container is detached first, because a view can
        // have only one parent and the new container would reject it.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        viewCache = new SparseArray<>();
        //View已经创建
        initViews();
        viewCreated = true;
        lazyLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    protected void saveLocalLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //View可见
        if (isVisibleToUser) {
            visibleToUser = true;
            lazyLoad();
        } else {
            //View在ViewPager中不可见
            visibleToUser = false;
        }
    }
}
