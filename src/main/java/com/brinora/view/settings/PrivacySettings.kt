/*
 * Shows the privacy settings screen: it checks the network, asks PrivacySettingsViewModel for the
 * settings, and builds a PrivacyAdapter when the view model notifies it through
 * java.util.Observer. The adapter calls back into onOffSettings and getGrantedList, which check
 * the network and forward to the view model. update() then handles each result by showing the
 * list, opening the granted list screen or showing an error message.
 */
package com.brinora.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinora.R
import com.brinora.data.model.PrivacySettingsModelNew
import com.brinora.databinding.ActivityPrivacySettingsBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.PrivacySettingsViewModel
import java.util.Observable
import java.util.Observer

class PrivacySettings : AppCompatActivity(), Observer {

    /**
     * The lazy delegate sets the content view on first access, so it must first be touched after
     * super.onCreate, as onCreate does.
     */
    private val binding: ActivityPrivacySettingsBinding by lazy {
        DataBindingUtil.setContentView<ActivityPrivacySettingsBinding>(
            this,
            R.layout.activity_privacy_settings
        )
    }

    val viewmodel = PrivacySettingsViewModel()
    /**
     * The adapter shares this instance to look up row views by position.
     */
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    /**
     * Assigned in update each time a settings model arrives, replacing any earlier adapter.
     */
    lateinit var privacyAdapter: PrivacyAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = this.viewmodel
        // Registered before checkInternet triggers showPrivacy, so the first result reaches
        // update.
        viewmodel.addObserver(this)
        setSupportActionBar(binding.toolbar.findViewById<Toolbar>(R.id.toolbar))

        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.findViewById<TextView>(R.id.toolbar_title)
            .setText(getString(R.string.privacy_settings))
        binding.recyclerViewLayout.recyclerview.setHasFixedSize(true)
        binding.recyclerViewLayout.recyclerview.setItemAnimator(DefaultItemAnimator())
        binding.recyclerViewLayout.recyclerview.setLayoutManager(layoutManager)
        // Tapping the timeout layout retries the whole load.
        binding.connectionTimeoutId.connectionTimeoutLayout.setOnClickListener { checkInternet() }
        checkInternet()

    }

    /**
     * When online, the timeout and list views stay hidden behind the progress bar until update
     * shows the list; when offline, the timeout layout is shown and retries on tap.
     */
    private fun checkInternet() {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            binding.progressPrivacy.setVisibility(View.VISIBLE)
            binding.connectionTimeoutId.connectionTimeoutLayout.setVisibility(View.GONE)
            binding.layRecylerView.setVisibility(View.GONE)
            viewmodel.showPrivacy()
        } else {
            CommonUtilities.getInstance()
                .displayToastMessage(getResources().getString(R.string.network_msg), this)
            binding.connectionTimeoutId.connectionTimeoutLayout.setVisibility(View.VISIBLE)
            binding.layRecylerView.setVisibility(View.GONE)
            binding.progressPrivacy.setVisibility(View.GONE)
        }
    }

    /**
     * The progress dialog opened here is closed in update, which cancels it on every notification.
     */
    fun getGrantedList(type: Int, from: String) {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.loading_msg))
            viewmodel.getGrantedList(type, from)
        } else {
            CommonUtilities.getInstance()
                .displayToastMessage(getResources().getString(R.string.network_msg), this)
        }

    }

    /**
     * Forwards the adapter's four values unchanged, with no progress dialog; when offline, only a
     * message is shown.
     */
    fun onOffSettings(
        fromCheckbox: String,
        privacysettings: String,
        privacyOption: String,
        privacy: String
    ) {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            viewmodel.onOffSettings(fromCheckbox, privacysettings, privacyOption, privacy)
        } else {
            CommonUtilities.getInstance()
                .displayToastMessage(getResources().getString(R.string.network_msg), this)
        }
    }

    /**
     * The toolbar's up arrow acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dispatches on the notification's type: a settings model builds a new adapter and shows the
     * list, an Int opens PrivacyListing with the view model's from value, and an ErrorHandler
     * shows a message.
     */
    override fun update(observable: Observable?, arg: Any?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        if (arg is PrivacySettingsModelNew) {
            privacyAdapter = PrivacyAdapter(this, arg, viewmodel.preFillPrivacyModel, layoutManager)
            binding.recyclerViewLayout.recyclerview.setAdapter(privacyAdapter)
            binding.progressPrivacy.setVisibility(View.GONE)
            binding.layRecylerView.setVisibility(View.VISIBLE)
        } else if (arg is Int) {
            // 20071: the granted / request list is in Constants.communicationList
            startActivity(Intent(this, PrivacyListing::class.java).putExtra("from", viewmodel.from))
        } else if (arg is ErrorHandler) {
             // getError() is either a string resource id, resolved here, or a value whose text is
             // shown as it is.
             CommonUtilities.getInstance().displayToastMessage(if (arg.getError() is Int) getString(arg.getError() as Int) else arg.getError().toString(),this)
        }
    }

}
