/*
 * ReportAbuseViewModel answers through update: first a ReportAbuseModel with the reasons, then a
 * CommonParser for the submitted report, or an ErrorHandler. The reason list is built at run time,
 * so submit can only send a reason after the load has added radio buttons. The progress dialog
 * shown before each call is closed by whichever answer comes.
 */
package com.brinora.view.reportabuse

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommonParser
import com.brinora.data.model.ReportAbuseModel
import com.brinora.databinding.PhonecallReportAbuseBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.reportabuse.ReportAbuseViewModel
import java.util.Observable
import java.util.Observer

/** Report the member whose number was shown (extra "oppositematriid"): pick a reason (9 / 20030), add a comment, submit (20115). */
class PhonecallReportAbuse : BaseActivity(), Observer {

    lateinit var mBinding: PhonecallReportAbuseBinding
    val viewModel = ReportAbuseViewModel()
    var oppMatriId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.phonecall_report_abuse)
        setToolbarTitle(getString(R.string.report_abuse))
        viewModel.addObserver(this)
        // A missing extra leaves an empty ID, which is still sent in both calls.
        oppMatriId = intent.getStringExtra("oppositematriid") ?: ""
        CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
        viewModel.getReasonValue(arrayListOf(Constants.MATRIID, oppMatriId))
        mBinding.btnSubmit.setOnClickListener {
            // With nothing checked the group reports no id, the lookup finds no view, and an empty
            // reason is sent.
            val reason = findViewById<RadioButton?>(mBinding.rgReasons.checkedRadioButtonId)?.text?.toString() ?: ""
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
            viewModel.callApi(arrayListOf(Constants.MATRIID, oppMatriId, reason, mBinding.etComments.text.toString()))
        }
    }

    override fun update(observable: Observable?, data: Any?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        when (data) {
            is ReportAbuseModel -> for (reason in data.REASONS ?: arrayListOf()) {
                // Each button gets a freshly generated id, so the RadioGroup can track the checked
                // one and findViewById can find it.
                mBinding.rgReasons.addView(RadioButton(this).apply { id = View.generateViewId(); text = reason })
            }
            is CommonParser -> if (data.RESPONSECODE == "200") {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.report_done), this)
                finish()
            } else {
                CommonUtilities.getInstance().displayToastMessage(data.ERRORDESC, this)
            }
            is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(getString(data.getError() as Int), this)
        }
    }
}
