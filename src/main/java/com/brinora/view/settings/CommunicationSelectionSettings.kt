package com.brinora.view.settings

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinora.R
import com.brinora.data.model.CommunicationSettingsModel
import com.brinora.databinding.CommunicationSelectionSettingsBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.CommunicationViewModel
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

/**
 * The settings of one channel ("from" = "notification" or "email", 20113): a switch per activity and,
 * where the server sends them, the alert-frequency radio rows. Each change is sent at once (20114);
 * every model the view model hands back rebuilds the lists, so a refused change springs back.
 */
class CommunicationSelectionSettings : BaseActivity(), Observer, CommunicationSettingsAdapter.selectcommunicationsettings {

    lateinit var mBinding: CommunicationSelectionSettingsBinding
    val viewModel = CommunicationViewModel()
    var from = ""
    var model: CommunicationSettingsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.communication_selection_settings)
        from = intent.getStringExtra("from") ?: ""
        setToolbarTitle(getString(if (from == "email") R.string.communication_email_alerts else R.string.communication_app_notifications))
        mBinding.rvSettings.layoutManager = LinearLayoutManager(this)
        mBinding.rvAlerts.layoutManager = LinearLayoutManager(this)
        viewModel.addObserver(this)
        viewModel.callApi(from)
    }

    override fun setvalue(from: String?, position: Int, value: String?) {
        // "alerts" picks the alert list and any other tag the activity list; position indexes the
        // last model, so a model must have arrived before any tap.
        val row = (if (from == "alerts") model!!.getALERTLIST() else model!!.getACTIVITYLIST())[position]
        // the view model words a radio choice as "3" (first option) or "4" (second)
        val flag = if (from == "alerts") (if (value == "1") "3" else "4") else value!!
        // this.from is the channel; the parameter from is the list tag. The body maps the row's
        // KEY to the value, e.g. a key with "1".
        viewModel.callApiUpdate(JSONObject().put(row.KEY, value).toString(), flag, this.from)
    }

    override fun update(observable: Observable?, data: Any?) {
        if (data is CommunicationSettingsModel) {
            // The latest model is kept so positions match the rebuilt adapters.
            model = data
            mBinding.progressBar.visibility = View.GONE
            // A missing list becomes an empty one.
            mBinding.rvSettings.adapter = CommunicationSettingsAdapter(this, ArrayList<CommunicationSettingsModel.ActivityList?>(data.getACTIVITYLIST() ?: listOf()), from, this)
            mBinding.rvAlerts.adapter = CommunicationSettingsAdapter(this, ArrayList<CommunicationSettingsModel.ActivityList?>(data.getALERTLIST() ?: listOf()), "alerts", this)
        } else if (data is ErrorHandler) {
            mBinding.progressBar.visibility = View.GONE
            CommonUtilities.getInstance().displayToastMessage(getString(data.getError() as Int), this)
        }
    }
}
