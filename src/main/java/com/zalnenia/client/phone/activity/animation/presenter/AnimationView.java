/*
 * Callback contract the animation model uses to deliver results, with one method per result type
 * plus destroy. AnimationPresenter implements it and relays each result to its ClassListView, and
 * error handling comes from onHttpErrorListener.
 */
package com.zalnenia.client.phone.activity.animation.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigMovieEntity;

public interface AnimationView extends onHttpErrorListener {

    void showCnClassList(HttpListResult<CnClassEntity> classList);

    void showEnClassList(HttpListResult<EnClassEntity> cnClassEntities);

    void showClassScreenList(HttpListResult<ClassScreenEntity> classScreenEntityHttpData);

    void destroy();

    void showBigMovieList(HttpListResult<BigMovieEntity> bigMovieEntityList);

    void showClassScreenPage(HttpListResult<ClassScreenEntity> classScreenEntityHttpData);
}
