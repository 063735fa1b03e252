/*
 * Shows the history of messages with one member and lets the user send a mail reply. The activity
 * observes its view model, and update branches on the type of object sent. A
 * CommunicationHistoryModel rebuilds the list, an ErrorHandler shows a toast, a View is a button
 * click (open the reply dialog or send), and a CommonResult is the outcome of a reply. onCreate
 * loads the history for the oppMatriId extra, and a successful reply loads it again.
 */
package com.brinora.view.communicationhistory

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.model.CommunicationHistoryModel
import com.brinora.data.model.EI_PM_OperationModel
import com.brinora.databinding.ActivityCommunicationHistoryBinding
import com.brinora.databinding.ActivityCommunicationHistoryReplyMessageNewBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonResult
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.communicationhistory.CommunicationHistoryViewModel
import java.util.Observable
import java.util.Observer

/** What was exchanged with one member (extra "oppMatriId", 20088), and a mail reply to them (REPLY_REQUEST). */
class CommunicationHistory : BaseActivity(), Observer {

    companion object {
        /**
         * Request id for the reply; its values go in the order MATRIID, OPPMATRIID, MESSAGE.
         */
        const val REPLY_REQUEST = 20089
    }

    lateinit var mBinding: ActivityCommunicationHistoryBinding
    val viewModel = CommunicationHistoryViewModel()
    var oppMatriId = ""
    var replyDialog: Dialog? = null
    var replyBinding: ActivityCommunicationHistoryReplyMessageNewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_communication_history)
        mBinding.viewModel = viewModel
        viewModel.addObserver(this)
        setToolbarTitle(getString(R.string.communication_history))
        // A missing extra becomes "", and the history request is still made.
        oppMatriId = intent.getStringExtra("oppMatriId") ?: ""
        viewModel.callCommunicationHistoryAPI(oppMatriId)
    }

    override fun update(observable: Observable?, data: Any?) {
        when (data) {
            is CommunicationHistoryModel -> {
                mBinding.progressBar.visibility = View.GONE
                // Cleared first so that the reload after a reply does not add rows twice; a null
                // HISTORY gives an empty list.
                mBinding.historyList.removeAllViews()
                for (entry in data.HISTORY ?: arrayListOf()) {
                    mBinding.historyList.addView(TextView(this).apply { setPadding(32, 16, 32, 16); text = "${entry.DATE}  ${entry.MESSAGE}" })
                }
            }
            is ErrorHandler -> {
                mBinding.progressBar.visibility = View.GONE
                // The error payload is used as a string resource id.
                CommonUtilities.getInstance().displayToastMessage(getString(data.getError() as Int), this)
            }
            is View -> if (data.id == R.id.btnReply) {
                // Each Reply tap inflates a new binding and dialog. The dialog shares this
                // viewModel, so its Send click comes back here as a View.
                replyBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_communication_history_reply_message_new, null, false)
                replyBinding!!.viewModel = viewModel
                replyDialog = Dialog(this).apply { setContentView(replyBinding!!.root); show() }
            } else if (data.id == R.id.btnSend) {
                // Reads replyBinding and replyDialog, so Send depends on Reply having opened the
                // dialog first.
                viewModel.commonSendMailReply(arrayListOf(Constants.MATRIID, oppMatriId, replyBinding!!.etReply.text.toString()), REPLY_REQUEST)
                replyDialog!!.dismiss()
            }
            is CommonResult -> if (data.status == 1 && (data.response?.body() as? EI_PM_OperationModel)?.RESPONSECODE == "200") {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.reply_sent), this)
                // Reloading the history makes the sent reply appear in the list.
                viewModel.callCommunicationHistoryAPI(oppMatriId)
            } else {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this)
            }
        }
    }
}
