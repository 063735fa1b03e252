/*
 * LoginOTPViewModel notifies update with a View for each tap, a CommonParser for the send step, a
 * LoginModel once the OTP is checked, and an ErrorHandler for failures. Every message lands in
 * errorMsgCode rather than in a toast. A verified login goes to LoginMainActivity as the extra
 * "multiuserlogindetails", which makes it open the account picker instead of the plain login.
 */
package com.brinora.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.data.model.LoginModel
import com.brinora.databinding.ActivityLogViaOtpBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.login.LoginOTPViewModel
import java.util.Observable
import java.util.Observer

/**
 * Login with OTP: mobile number, then the OTP; the accounts of a verified number are picked in
 * LoginMainActivity (MultiLoginFragment with "loginviaotp"), which leads to SetPassword.
 */
class LoginViaOTP : AppCompatActivity(), Observer {

    lateinit var binding: ActivityLogViaOtpBinding
    lateinit var viewModel: LoginOTPViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_via_otp)
        viewModel = LoginOTPViewModel(this)
        binding.setViewmodel(viewModel)
        viewModel.addObserver(this)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.resendOtp.setOnClickListener { viewModel.onClick(it) }
        // the country-code picker in the right drawer
        binding.regRightSlidingFrameLayout.findViewById<ListView>(R.id.country_code_list).setOnItemClickListener { parent, _, position, _ ->
            viewModel.code.set(parent.getItemAtPosition(position).toString())
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Closing the dialog before branching means any answer, error or new tap first clears the
        // spinner from the last request.
        CommonUtilities.getInstance().cancelProgressDialog(this)
        if (arg is View) {
            binding.errorMsgCode.text = ""
            // The country-code field only opens the drawer; it is checked before the number, so it
            // works while the number is still empty.
            if (arg.id == R.id.reg_countrycode_edit_text) {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            } else if (viewModel.number.get().isNullOrBlank()) {
                binding.errorMsgCode.setText(R.string.empty_mobile)
            } else if (!CommonUtilities.getInstance().isNetAvailable(this)) {
                binding.errorMsgCode.setText(R.string.network_msg)
            } else {
                CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
                // Only otp_sumit in the OTP step verifies; any other tap that passes the checks,
                // or otp_sumit before that step, sends an OTP.
                if (arg.id == R.id.otp_sumit && viewModel.isOtpStep()) viewModel.verifyOtp() else viewModel.sendOtp()
            }
        } else if (arg is CommonParser) {
            // A 200 only clears the message; any other code shows the server's text.
            binding.errorMsgCode.text = if (arg.RESPONSECODE == "200") "" else arg.ERRORDESC
        } else if (arg is LoginModel) {
            if (arg.RESPONSECODE == "200") {
                // finish drops this screen, so back from the picker does not return to the OTP
                // form.
                startActivity(Intent(this, LoginMainActivity::class.java).putExtra("multiuserlogindetails", arg).putExtra("loginviaotp", true))
                finish()
            } else {
                binding.errorMsgCode.text = arg.ERRORDESC
            }
        } else if (arg is ErrorHandler) {
            binding.errorMsgCode.setText(arg.getError() as Int)
        }
    }
}
