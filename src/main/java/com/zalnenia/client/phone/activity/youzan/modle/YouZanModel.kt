/*
 * Declares a login call that receives its presenter, plus a login-state check.
 */
package com.zalnenia.client.phone.activity.youzan.modle

import presenter.YouZanLoginPresenter

interface YouZanModel {

    fun login(youZanLoginPresenter: YouZanLoginPresenter)

    fun isLoggedIn(): Boolean
}
