/*
 * Shows bank account payment details for one payment, taken from a JSON string passed in the
 * fragment arguments under "PaymentDetails". onCreateView inflates the data-binding layout and
 * shows one of two account layouts, chosen by CommonUtilities.isGlobalMatrimony(). It then
 * registers the fragment as an observer of a new EEFCFragmentViewModel, parses the JSON into
 * branchJsonResult and shows a progress dialog. setValue copies JSON fields into the visible
 * layout's text views and closes that dialog, so it must run after both the binding and
 * branchJsonResult are set.
 */
package com.brinora.view.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.databinding.FragmentEEFCNewBinding
import com.brinora.helpers.CustomTextView
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.payment.EEFCFragmentViewModel
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

class EEFCFragmentNew : Fragment(), Observer
{
    lateinit var eefcFragmentNewBinding: FragmentEEFCNewBinding
    lateinit var eefcFragmentNewViewModel: EEFCFragmentViewModel
    // Stays null until onCreateView parses the arguments; the safe calls in setValue then set each
    // text to null instead of throwing.
    var branchJsonResult: JSONObject?= null

    // The global path fills only the correspondent bank name, while the other path fills twelve
    // fields. getString throws JSONException for a missing key, so later fields stay empty while
    // earlier ones keep their values.
    private fun setValue() {
        try {
            if (CommonUtilities.isGlobalMatrimony()) {
                eefcFragmentNewBinding.layoutEEFCListGlobal.findViewById<CustomTextView>(R.id.tvcorrespondentname).text =
                    branchJsonResult?.getString("CORRESPONDENTBANK")
                // The dialog is cancelled in both branches and in the catch, so the dialog opened
                // in onCreateView closes however setValue ends.
                CommonUtilities.getInstance().cancelProgressDialog(activity)
            } else {
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvAccName).text =
                    branchJsonResult?.getString("ACCOUNTNAME")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvAccNo).text =
                    branchJsonResult?.getString("ACCOUNTNUMBER")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvtype).text =
                    branchJsonResult?.getString("TYPE")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvcurrency).text =
                    branchJsonResult?.getString("CURRENCY")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvbankname).text =
                    branchJsonResult?.getString("BANKNAME")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvbranchname).text =
                    branchJsonResult?.getString("BRANCHNAME")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvifsccode).text =
                    branchJsonResult?.getString("IFSCCODE")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvSwiftCode).text =
                    branchJsonResult?.getString("SWIFTCODE")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvcorrespondentname).text =
                    branchJsonResult?.getString("CORRESPONDENTBANK")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvcorrespondentaccno).text =
                    branchJsonResult?.getString("CORRESPONDENTACCOUNTNUMBER")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvaccdetails).text =
                    branchJsonResult?.getString("ADDITIONALACCOUNTDETAILS")
                eefcFragmentNewBinding.layoutEEFCList.findViewById<CustomTextView>(R.id.tvcorrespondentbankswiftcode).text =
                    branchJsonResult?.getString("CORRESPONDENTBANKSSWIFTCODE")
                CommonUtilities.getInstance().cancelProgressDialog(activity)
            }
        } catch (e: Exception) {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated outside the try so the returned root view exists even when later steps throw.
        eefcFragmentNewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_e_f_c_new, container, false)
        try {
            // Uses the same flag as setValue, so the layout that gets filled is the one left
            // visible.
            if (CommonUtilities.isGlobalMatrimony()) {
                eefcFragmentNewBinding.layoutEEFCListGlobal.visibility = View.VISIBLE
                eefcFragmentNewBinding.layoutEEFCList.visibility = View.GONE
            } else {
                eefcFragmentNewBinding.layoutEEFCListGlobal.visibility = View.GONE
                eefcFragmentNewBinding.layoutEEFCList.visibility = View.VISIBLE
            }

            eefcFragmentNewViewModel = EEFCFragmentViewModel()
            eefcFragmentNewBinding.viewModel = eefcFragmentNewViewModel
            eefcFragmentNewViewModel.addObserver(this)
            // A missing arguments bundle or malformed JSON throws here and is logged below before
            // the progress dialog is shown, leaving the layout unfilled with no dialog to dismiss.
            var branchDetails = this.arguments!!.getString("PaymentDetails")
            branchJsonResult = JSONObject(branchDetails)
            // Shown just before setValue, which is responsible for cancelling it.
            CommonUtilities.getInstance().showProgressDialog(activity, activity!!.resources.getString(R.string.progressmsg))
            setValue()
        }catch (e: Exception){
            ExceptionTrack.getInstance().TrackLog(e)
        }
        return eefcFragmentNewBinding.root
    }

    override fun update(observable: Observable?, arg: Any?) {
        TODO("Not yet implemented")
    }

}
