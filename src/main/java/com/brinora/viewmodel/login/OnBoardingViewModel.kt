/*
 * Maps taps on the sign-up, skip and log-in views to the matching ClickCallBack method and ignores
 * any other view id. setOnBoardingCallback must be called before any of those taps, because the
 * callback is used with !!.
 */
package com.brinora.viewmodel.login

import android.view.View

import com.brinora.R

class OnBoardingViewModel {

    var clickCallBack: ClickCallBack? = null

    fun ClickActions(view: View) {
        when (view.id) {
            R.id.tv_signUp -> {
                clickCallBack!!.signUp()
            }
            R.id.tv_skip -> {
                clickCallBack!!.nextAction()
            }
            R.id.txt_logIn -> {
                clickCallBack!!.login()
            }
        }
    }

    fun setOnBoardingCallback(clickCallBack: ClickCallBack) {
        this.clickCallBack = clickCallBack
    }

    interface ClickCallBack {
        fun signUp()
        fun login()
        fun nextAction()
    }
}
