/*
 * A fragment base that builds its root from the ViewBinding returned by getViewBindingInflater or,
 * when that is null, by inflating getLayoutId. The root and initViews are created once and the
 * same root is returned on later onCreateView calls. initData runs once, on whichever comes first:
 * the lazyLoad check after the view exists and setUserVisibleHint(true) arrived, or the first
 * onResume; isFirstLoad blocks the other path.
 */
package com.zalnenia.client.phone.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends Fragment {

    public Context mContext;
    protected View mRootView;
    public ResolutionUtil resolutionUtil;
    public boolean isInitView = false;
    private boolean isVisible = false;
    public boolean isFirstLoad = true;

    public VB binding;
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }
    @Nullable
    public VB getViewBindingInflater(){
        return null;
    }

    protected abstract void initViews();

    protected abstract void initData();

    private void lazyLoad() {
        //所有加载条件满足时
        if (isVisible && isFirstLoad && isInitView) {
            //加载数据
            initData();
            isFirstLoad = false;
        }
    }

    /**
     * 在根布局中查找控件
     */
    protected <T extends View> T findView(int id) {
        // mRootView is only set in onCreateView, so this must be called after it.
        return mRootView.findViewById(id);
    }

    protected int getDimenPX(int dipValue) {
        if (null == getContext()) {
            return 0;
        } else {
            return getContext().getResources().getDimensionPixelSize(dipValue);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        } else {
            binding = getViewBindingInflater();
            if (binding != null) {
                mRootView = binding.getRoot();
            } else {
                mRootView = inflater.inflate(getLayoutId(), container, false);
            }
            // Unlike BaseLazyFragment, initViews runs only when the root is first built, not on
            // reuse.
            initViews();
        }
        isInitView = true;
        lazyLoad();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This path loads data for fragments that never receive a visibility hint, such as ones
        // not hosted in a pager.
        if (isFirstLoad) {
            initData();
            isFirstLoad = false;
        }
    }

    protected void saveLocalLog(String value) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(value);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //View可见
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoad();
        } else {
            //View在ViewPager中不可见
            isVisible = false;
        }
    }
}
