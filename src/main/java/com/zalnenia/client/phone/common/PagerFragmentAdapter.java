/*
 * Page adapter that tells BaseLazyFragment2 pages when they are selected and deselected. When
 * attached, it registers a page-change callback on the host ViewPager2. On each selection it
 * notifies the page last recorded as visible, then finds the newly selected fragment through the
 * fragment manager and notifies that one. currentFragment is the only state shared between
 * callbacks.
 */
package com.zalnenia.client.phone.common;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerFragmentAdapter extends FragmentStateAdapter {

    private Fragment currentFragment;
    /**
     * The manager that FragmentStateAdapter adds its pages to, matched to each constructor, so tag
     * lookups search the right place.
     */
    private final FragmentManager fragmentManager;

    public PagerFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
        fragmentManager = fragment.getChildFragmentManager();
    }
    public PagerFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public PagerFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
    }

    private Fragment findFragmentAt(int position) {
        // FragmentStateAdapter adds each page under the tag "f" plus its item id. With the default
        // ids, page 3 is "f3". A page that is not yet created gives null.
        String tag = "f" + getItemId(position);
        return fragmentManager.findFragmentByTag(tag);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // ViewPager2 hosts its pages in an inner RecyclerView, so that view's parent is the pager.
        ViewPager2 viewPager = (ViewPager2) recyclerView.getParent();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 通知旧 Fragment 离开可见
                if (currentFragment instanceof BaseLazyFragment2) {
                    ((BaseLazyFragment2<?>) currentFragment).onFragmentInvisible();
                }

                // 通知新 Fragment 可见
                Fragment newFragment = findFragmentAt(position);
                // Only lazy pages are recorded. When a non-lazy page is selected, the earlier page
                // stays recorded and is told again on the next change. If the fragment does not
                // exist yet, it loads later through its own onViewCreated check.
                if (newFragment instanceof BaseLazyFragment2) {
                    currentFragment = newFragment;
                    ((BaseLazyFragment2<?>) currentFragment).onFragmentVisible();
                }
            }
        });
    }
}
