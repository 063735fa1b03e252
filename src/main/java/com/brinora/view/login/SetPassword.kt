/*
 * MultiLoginViewModel sends update a View when the button is tapped, then a CommonParser or an
 * ErrorHandler for the call. The login is not passed in. It is read back as JSON from the shared
 * preference "loginmodel" only after the server accepts the new password, then handed to
 * CommonServiceCodes.callHomeMobileVerify.
 */
package com.brinora.view.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.data.model.LoginModel
import com.brinora.databinding.SetPasswordBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.login.MultiLoginViewModel
import com.google.gson.Gson
import java.util.Observable
import java.util.Observer

/**
 * Set a new password after the OTP login (callsetpassword); on success the member goes home with
 * the login stored by MultiLoginAdapter under "loginmodel".
 */
class SetPassword : AppCompatActivity(), Observer {

    lateinit var binding: SetPasswordBinding
    lateinit var viewModel: MultiLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.set_password)
        viewModel = MultiLoginViewModel(this)
        binding.setViewmodel(viewModel)
        viewModel.addObserver(this)
    }

    override fun update(o: Observable?, arg: Any?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        if (arg is View) {
            val newPassword = binding.newPassword.text.toString()
            // Only an empty new password and a mismatch are checked; no length or strength rule is
            // applied here.
            if (newPassword.isEmpty()) {
                CommonUtilities.getInstance().setError(binding.newPasswordLayout, binding.newPassword, getString(R.string.emptypassword), this)
            } else if (newPassword != binding.confirmPassword.text.toString()) {
                // The new-password error is cleared before the confirm error is set, so only the
                // field at fault is marked.
                CommonUtilities.getInstance().removeError(binding.newPasswordLayout, binding.newPassword, this)
                CommonUtilities.getInstance().setError(binding.confirmPasswordLayout, binding.confirmPassword, getString(R.string.password_mismatch), this)
            } else {
                CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
                // Both values are passed, though by now they are equal.
                viewModel.callsetpassword(newPassword, binding.confirmPassword.text.toString())
            }
        } else if (arg is CommonParser) {
            CommonUtilities.getInstance().displayToastMessage(arg.ERRORDESC, this)
            if (arg.RESPONSECODE == "200") {
                // Gson parses the stored JSON into LoginModel, so the home step gets a usable
                // login only if the stored value exists and matches LoginModel's fields.
                val loginModel = Gson().fromJson(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "loginmodel"), LoginModel::class.java)
                CommonServiceCodes.getInstance().callHomeMobileVerify(this, loginModel)
                // finish runs right after the call, so back never returns to this form.
                finish()
            }
        } else if (arg is ErrorHandler) {
            val error = arg.getError()
            CommonUtilities.getInstance().displayToastMessage(if (error is Int) getString(error) else error.toString(), this)
        }
    }
}
