package com.zalnenia.client.phone.parent.musicserver;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface SheetContract {

    interface SheetLoader {
        void loadSheet(SheetCallback callback);
    }

    /**
     * There is no failure callback, so a failed load never calls back.
     */
    interface SheetCallback {
        void onLoaded(List<AppListenVO> data);
    }
}
