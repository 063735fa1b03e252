/*
 * The screen talks to EditMobileNoViewModel only through java.util.Observer: the view model passes
 * either the tapped View or a CommonResult to update, and update branches on that type. onCreate
 * binds, registers the observer and only then requests the current number, so the SHOW_PHONE
 * result has a listener. Each server result carries back, in reqType, the request code it was sent
 * with, and that code decides whether the body fills the form or is read as the save answer.
 */
package com.brinora.view.editmobile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ActivityEditMobileNoBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.CommonResult
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.viewmodel.editmobile.EditMobileNoViewModel
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

/**
 * Edit mobile number, opened after a login whose mobile is not verified (202): shows the registered
 * number (request 2044) and saves it or a new one (2045) through EditMobileNoViewModel, then opens the hub.
 */
class EditMobileNo : AppCompatActivity(), Observer {
    lateinit var binding: ActivityEditMobileNoBinding
    val viewModel = EditMobileNoViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_mobile_no)
        binding.viewModel = viewModel
        viewModel.addObserver(this)
        viewModel.editShowRegPhoneNo(arrayListOf(Constants.MATRIID), SHOW_PHONE)
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is View && arg.id == R.id.btn_submit_mobile) {
            val phone = binding.etMobileNo.text.toString().trim()
            // Only emptiness is checked here; the country code may be blank, and the number goes
            // to the server as typed after trimming.
            if (phone.isEmpty()) {
                binding.etMobileNo.error = getString(R.string.edit_mobile_invalid)
            } else {
                viewModel.editSubmitPhoneNoToServer(arrayListOf(Constants.MATRIID, binding.etCountryCode.text.toString().trim(), phone), SAVE_PHONE)
            }
        } else if (arg is CommonResult) {
            // Status 2 is tested before reqType, so a failed load and a failed save both end in
            // the same network toast.
            if (arg.status == 2) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
            } else if (arg.reqType == SHOW_PHONE) {
                val json = JSONObject(arg.response?.body().toString())
                // optString gives an empty string for a missing key, so an absent code leaves the
                // field blank instead of throwing.
                binding.etCountryCode.setText(json.optString("COUNTRYCODE"))
                binding.tvCurrentMobile.text = getString(R.string.edit_mobile_current, json.optString("COUNTRYCODE"), json.optString("PHONENO"))
            } else if (arg.reqType == SAVE_PHONE) {
                val reply = RetrofitConnect.getInstance().dataConvertor(arg.response, CommonParser::class.java)
                CommonUtilities.getInstance().displayToastMessage(reply.ERRORDESC, this)
                // The toast shows for every answer, but only 200 leaves; finish keeps back from
                // returning to this screen.
                if (reply.RESPONSECODE == "200") {
                    startActivity(Intent(this, HomeScreenActivity::class.java))
                    finish()
                }
            }
        }
    }

    companion object {
        const val SHOW_PHONE = 2044
        const val SAVE_PHONE = 2045
    }
}
