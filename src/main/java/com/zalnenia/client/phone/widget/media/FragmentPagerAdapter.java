package com.zalnenia.client.phone.widget.media;

import androidx.fragment.app.FragmentManager;

/**
 * 供 widget.media.ViewPager 使用的 Fragment 适配器，每页一个 Fragment，离开的页只销毁视图
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
