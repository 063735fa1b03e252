/*
 * Taps and server answers both reach update from MultiLoginViewModel: a View means submit was
 * tapped, a CommonParser is the server's reply and an ErrorHandler is a failure. The fragment must
 * sit in LoginMainActivity, because onCreateView casts its activity to turn on the toolbar's up
 * arrow.
 */
package com.brinora.view.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.databinding.ForgotpasswordBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.login.MultiLoginViewModel
import java.util.Observable
import java.util.Observer

/** Forgot password: sends the entered ID or e-mail to callForgotPasswordAPI and shows the server's answer. */
class ForgotPasswordFragment : Fragment(), Observer {

    lateinit var databinding: ForgotpasswordBinding
    lateinit var viewModel: MultiLoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        databinding = DataBindingUtil.inflate(inflater, R.layout.forgotpassword, container, false)
        viewModel = MultiLoginViewModel(requireContext())
        databinding.setViewmodel(viewModel)
        viewModel.addObserver(this)
        (activity as LoginMainActivity).setBackIconForToolbar()
        return databinding.root
    }

    override fun update(o: Observable?, arg: Any?) {
        // Every notification closes any progress dialog first, so a reply or an error always takes
        // down the one shown before the call.
        CommonUtilities.getInstance().cancelProgressDialog(activity)
        if (arg is View) {
            val id = databinding.forgotMatriid.text.toString().trim()
            // The checks run in order, empty field first and then connectivity; the field's error
            // is cleared only once both pass.
            if (id.isEmpty()) {
                CommonUtilities.getInstance().setError(databinding.forgotMatriidLayout, databinding.forgotMatriid, getString(R.string.emptyemailid), context)
            } else if (!CommonUtilities.getInstance().isNetAvailable(activity)) {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), context)
            } else {
                CommonUtilities.getInstance().removeError(databinding.forgotMatriidLayout, databinding.forgotMatriid, context)
                CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.loading_msg))
                viewModel.callForgotPasswordAPI(id)
            }
        } else if (arg is CommonParser) {
            CommonUtilities.getInstance().displayToastMessage(arg.ERRORDESC, context)
            // Only 200 pops the back stack; any other code leaves the member here with the
            // server's text shown.
            if (arg.RESPONSECODE == "200") activity?.supportFragmentManager?.popBackStack()
        } else if (arg is ErrorHandler) {
            val error = arg.getError()
            // The error may be a string resource id or some other value, which is shown through
            // toString.
            CommonUtilities.getInstance().displayToastMessage(if (error is Int) getString(error) else error.toString(), context)
        }
    }
}
