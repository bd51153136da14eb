/*
 * Declares the view and callback interfaces for a list screen of AppBcVO items, with pages
 * carrying a has-more flag, a loading state and a selected position.
 */
package com.zalnenia.client.phone.dub.landscape;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.dub.AppBcVO;

import java.util.List;

public interface BcListContract {

    interface BcListView extends LifecycleOwner {
        void showMovieList(List<AppBcVO> bcVOList, boolean hasMore);

        void showLoading();

        void hideLoading();

        void showSelectedIndex(int position);
    }

    interface Callback {
        void onDone();
    }
}
