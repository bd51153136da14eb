/*
 * Declares the album loader and its callback. XTDispatcher.playAlbum uses them, and
 * AlbumLoaderImpl calls onError when the request fails and onLoaded with the response list
 * otherwise.
 */
package com.zalnenia.client.phone.parent.musicserver;

import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

/**
 * Description 专辑数据加载入口
 *
 */

public interface AlbumContract {

    interface AlbumCallback {
        //加载失败后通过 onError 反馈
        void onLoaded(List<AppListenVO> data);
        void onError();
    }

    interface AlbumLoader {
        void loadByAlbum(String cate5, int pageNo, int size, int totalPage, AlbumCallback callback);
    }
}
