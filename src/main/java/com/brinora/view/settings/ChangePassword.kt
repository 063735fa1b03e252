/*
 * The three password fields are plain EditTexts, read only on save and copied into the view
 * model's observable fields before save runs. The view model also observes this activity's
 * lifecycle. It steers the progress dialog by sending DialogHandler values to update, alongside
 * its CommonParser answer or ErrorHandler.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.widget.EditText
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.ChangePasswordViewModel
import java.util.Observable
import java.util.Observer

/** Change password (from account settings): the three fields go to ChangePasswordViewModel.save (2049 / 2051). */
class ChangePassword : BaseActivity(), Observer {

    val viewModel = ChangePasswordViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_password)
        setToolbarTitle(getString(R.string.change_password))
        viewModel.addObserver(this)
        // Registering the view model with the lifecycle lets it receive this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        findViewById<android.view.View>(R.id.btnSave).setOnClickListener {
            // The values are copied on each tap, so save always sees the latest text.
            viewModel.oldPwd.set(findViewById<EditText>(R.id.etOldPwd).text.toString())
            viewModel.newPwd.set(findViewById<EditText>(R.id.etNewPwd).text.toString())
            viewModel.confirmPwd.set(findViewById<EditText>(R.id.etConfirmPwd).text.toString())
            viewModel.save()
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        when (data) {
            is DialogHandler -> if (data.isShow) CommonUtilities.getInstance().showProgressDialog(this, data.message)
                                else CommonUtilities.getInstance().cancelProgressDialog(this)
            is CommonParser -> {
                // The dialog is also closed here and on error, so a reply that arrives without a
                // DialogHandler still takes it down.
                CommonUtilities.getInstance().cancelProgressDialog(this)
                if (data.RESPONSECODE == "200") {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.password_changed), this)
                    finish()
                } else {
                    CommonUtilities.getInstance().displayToastMessage(data.ERRORDESC, this)
                }
            }
            is ErrorHandler -> {
                CommonUtilities.getInstance().cancelProgressDialog(this)
                CommonUtilities.getInstance().displayToastMessage(getString(data.getError() as Int), this)
            }
        }
    }
}
