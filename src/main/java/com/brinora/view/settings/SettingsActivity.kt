/*
 * Runs the account settings screen on SettingsViewModel's Observer callbacks. A clicked View
 * chooses between the activate/deactivate call and the password screen, a DialogHandler shows or
 * hides the progress dialog, a CommonParser is the status reply and an ErrorHandler a failed
 * request. Constants.PUBLISHSTATUS is the shared state: setStatusRow reads it for the row label
 * and a 200 reply flips it.
 */
package com.brinora.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.MvvmActivitySettingsBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.SettingsViewModel
import java.util.Observable
import java.util.Observer

/**
 * Account settings (from = "account"): the first row deactivates a published profile or activates a
 * hidden one (20091), the second opens ChangePassword.
 */
class SettingsActivity : BaseActivity(), Observer {

    lateinit var mBinding: MvvmActivitySettingsBinding
    val mHomeModel = SettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_settings)
        mBinding.setViewModel(mHomeModel)
        mHomeModel.addObserver(this)
        // The view model is also registered as a lifecycle observer, so it gets this activity's
        // lifecycle events alongside the Observer updates.
        lifecycle.addObserver(mHomeModel)
        setToolbarTitle(getString(R.string.account_settings))
        setStatusRow()
    }

    private fun setStatusRow() {
        // "1" (in any letter case) means published, so the row offers deactivation; any other
        // value, empty included, offers activation.
        mBinding.blockedProfileLayout.setText(if (Constants.PUBLISHSTATUS.equals("1", true)) R.string.account_deactivate else R.string.account_activate)
    }

    override fun update(observable: Observable?, data: Any?) {
        when (data) {
            is View -> if (data.id == R.id.blockedProfileLayout) mHomeModel.callActivateProfileApi()
                       else startActivity(Intent(this, ChangePassword::class.java))
            is DialogHandler -> if (data.isShow) CommonUtilities.getInstance().showProgressDialog(this, data.message)
                                else CommonUtilities.getInstance().cancelProgressDialog(this)
            is CommonParser -> {
                CommonUtilities.getInstance().cancelProgressDialog(this)
                if (data.RESPONSECODE == "200") {
                    // the status sent: "2" deactivated, "1" active
                    Constants.PUBLISHSTATUS = if (Constants.PUBLISHSTATUS.equals("1", true)) "2" else "1"
                    setStatusRow()
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.account_status_changed), this)
                } else {
                    CommonUtilities.getInstance().displayToastMessage(data.ERRORDESC, this)
                }
            }
            is ErrorHandler -> {
                CommonUtilities.getInstance().cancelProgressDialog(this)
                // getError() is cast to Int, so the error is taken as a string resource id here.
                CommonUtilities.getInstance().displayToastMessage(getString(data.getError() as Int), this)
            }
        }
    }
}
