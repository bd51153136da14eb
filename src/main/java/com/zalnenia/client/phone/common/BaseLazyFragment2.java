/*
 * Lazy data loading for pages hosted in a ViewPager2: a page loads only once its view exists, it
 * is still marked as needing a load, and its "position" argument equals the pager's current item.
 * The check runs from onViewCreated, onResume and onFragmentVisible, so whichever of these comes
 * last triggers the single load. Destroying the view re-arms the load for the next view.
 */
package com.zalnenia.client.phone.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

public  abstract class BaseLazyFragment2<VB extends ViewBinding> extends BaseFragment2 {
    private boolean viewCreated = false;
    private boolean needsLoad = true;
    /**
     * Stays -1 when no arguments are given, and then isCurrentPage always fails, so lazyLoad never
     * runs.
     */
    private int position = -1; // 当前Fragment对应的位置
    private VB binding;
    public void onFragmentVisible() {
        tryLazyLoad();
    }
    /**
     * Empty by default; subclasses may override it to react when their page is left.
     */
    public void onFragmentInvisible() {}
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read from the "position" argument with -1 as the fallback, so a missing key behaves
            // like no arguments at all.
            position = getArguments().getInt("position", -1);
            saveLocalLog("---getArguments--fragmentPosition: " + position);
        }
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept until onDestroyView, and getBinding returns null after that.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }
    protected abstract VB createBinding(LayoutInflater inflater, ViewGroup container);
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Re-arming here makes a recreated view load its data again when it next becomes the
        // current page.
        needsLoad = true;
        binding = null;
    }
    @Override
    public void onResume() {
        super.onResume();
        // 当Fragment重新可见时判断是否需要加载
        tryLazyLoad();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before viewCreated is set, so a load can never start before the views are
        // ready.
        initViews();
        viewCreated = true;
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (viewCreated && needsLoad && isCurrentPage()) {
            lazyLoad();
            // The flag is cleared only after lazyLoad returns, so an exception inside it leaves
            // the load pending for the next check.
            needsLoad = false;
        }
    }

    private boolean isCurrentPage() {
        if (position == -1) return false; // 未设置位置标识
        ViewPager2 viewPager = findViewPager();
        if (viewPager == null) return false;
        // For example, with position 2 and the pager showing item 2, this returns true and the
        // load proceeds.
        return position == viewPager.getCurrentItem();
    }

    private ViewPager2 findViewPager() {
        // Walks up the view tree from this fragment's root view to the nearest enclosing
        // ViewPager2. Before a view exists it returns null.
        ViewParent parent = getView() != null ? getView().getParent() : null;
        while (parent != null) {
            if (parent instanceof ViewPager2) {
                return (ViewPager2) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
    /**
     * 初始化视图
     */
    protected abstract void initViews();
    /**
     * 懒加载数据，在Fragment可见且视图已创建时调用
     */
    protected abstract void lazyLoad();
    /**
     * 判断是否需要加载数据
     */
    protected boolean shouldLoad() {
        return needsLoad;
    }
    /**
     * 获取视图绑定对象
     */
    protected VB getBinding() {
        return binding;
    }
    public long getInstanceId() {
        return System.identityHashCode(this);
    }

}
