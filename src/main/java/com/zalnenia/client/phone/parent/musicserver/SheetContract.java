package com.zalnenia.client.phone.parent.musicserver;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface SheetContract {

    interface SheetLoader {
        void loadSheet(SheetCallback callback);
    }

    /**
     * There is no failure callback: a failed load calls back with null data.
     */
    interface SheetCallback {
        void onLoaded(List<AppListenVO> data);
    }
}
