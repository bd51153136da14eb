/*
 * Implements the model by posting one auth-token request through RetrofitManager and passing its
 * outcome to the presenter given to login. The observer calls the ZalneniaObserver base handling
 * first, then reports errors through onLoginFailed and each emitted YouZanAuthEntity through
 * onLoginSuccess. Subscriptions go into the inherited disposables collection.
 */
package com.zalnenia.client.phone.activity.youzan.modle

import android.util.Log
import com.zalnenia.client.phone.common.BaseModel
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.client.phone.utils.prefs.TokenPrefs
import com.zalnenia.library.bean.jallevel.YouZanAuthEntity
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver
import io.reactivex.disposables.Disposable
import presenter.YouZanLoginPresenter

class YouZanModelImpl : BaseModel(), YouZanModel {
    /**
     * Reads the shared login state (UserConfigHelper); login() in this class never updates it, so success only
     * reaches the presenter.
     */
    override fun isLoggedIn():Boolean {
        return UserConfigHelper.isLoggedIn()
    }

    override fun login(youZanLoginPresenter: YouZanLoginPresenter) {
        Log.d("youZan","去有赞Login请求")
        // The arguments are the literal "1", the application's appId, appSecret, kdtId and
        // pageSize, and the stored user token, in the order postYouZanAuthToken expects.
        RetrofitManager.getInstance().postYouZanAuthToken("1", ZalneNiaApplication.appId, ZalneNiaApplication.appSecret, ZalneNiaApplication.kdtId, ZalneNiaApplication.app().pageSize,TokenPrefs.getInstance(ZalneNiaApplication.app()).getToken(),object : ZalneniaObserver<YouZanAuthEntity>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                Log.d("youZan","去有赞Login请求失败信息=="+e.message)
                Log.d("youZan","去有赞Login请求失败")
                // Only the failure is signalled: the exception itself is logged and is not passed
                // to the presenter.
                youZanLoginPresenter.onLoginFailed()
            }

            override fun onNext(t: YouZanAuthEntity) {
                super.onNext(t)
                Log.d("youZan","去有赞Login请求成功")
                youZanLoginPresenter.onLoginSuccess(t)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // tracked so the request is cancelled with the model
                disposables.add(d)
            }

        })



    }

}
