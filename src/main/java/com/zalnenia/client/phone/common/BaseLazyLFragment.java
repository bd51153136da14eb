/*
 * Fragment base that inflates its layout once and loads data lazily: lazyLoad runs a single time,
 * and only after both onCreateView has finished initView and setUserVisibleHint has reported the
 * fragment visible, in whichever order those two events arrive. Both paths funnel into
 * tryLazyLoad, which checks the three flags. findView caches view lookups from rootView. onResume
 * and onPause report page start and end to Umeng analytics, keyed by the concrete subclass's
 * simple name.
 */
package com.zalnenia.client.phone.common;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

/**
 * fragment基类，懒加载
 * 用viewCreated和userVisible两个字段判断视图对用户是否可见，true为可见
 * 两者都为true时才加载数据，且只加载一次
 */
public abstract class BaseLazyLFragment extends Fragment {

    //view是否创建
    private boolean viewCreated = false;
    //当前可见
    private boolean userVisible = false;
    //是否需要懒加载
    private boolean needLazyLoad = true;
    protected View rootView;
    private SparseArray<View> views;

    public BaseLazyLFragment() {
    }

    //设置视图
    protected abstract void initView();

    //加载布局
    public abstract int getLayoutId();

    //懒加载数据逻辑
    protected abstract void lazyLoad();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // On recreation the already inflated rootView is reused; it is detached from its old
        // parent first because a view can have only one parent, and adding it to the new container
        // would throw.
        if (rootView != null) {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // The lookup cache is rebuilt before initView, so subclasses can call findView inside
        // initView.
        views = new SparseArray<>();
        initView();
        // viewCreated is set before tryLazyLoad so that a visibility hint which arrived earlier
        // triggers the load here.
        viewCreated = true;
        tryLazyLoad();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName()); //统计页面

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            tryLazyLoad();
        } else {
            userVisible = false;
        }
    }

    private void tryLazyLoad() {
        // needLazyLoad is cleared after the first load and never reset, so later visibility
        // changes or view recreation do not load again.
        if (userVisible && needLazyLoad && viewCreated) {
            lazyLoad();
            needLazyLoad = false;
        }
    }

    public <E extends View> E findView(int viewId) {
        if (rootView != null) {
            View v = views.get(viewId);
            if (v == null) {
                v = rootView.findViewById(viewId);
                views.put(viewId, v);
            }
            // Unchecked cast: if E does not match the actual view type, the ClassCastException
            // surfaces at the caller.
            return (E) v;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
