package com.zalnenia.client.phone.widget.skeleton;

import android.view.View;

/**
 * 单个 View 的骨架屏
 */
public class ViewSkeletonScreen {

    public static class Builder {
        private final View mView;

        public Builder(View view) {
            this.mView = view;
        }
    }
}
