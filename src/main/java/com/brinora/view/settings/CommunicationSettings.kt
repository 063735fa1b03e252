/*
 * Shows the communication settings menu, where each of two rows opens
 * CommunicationSelectionSettings for one channel. Both row listeners first check the network. When
 * the device is offline, a tap only shows a toast. When it is online, the tap sends an analytics
 * event and then starts the selection screen with a "from" extra naming the channel. The toolbar's
 * up arrow returns to the previous screen.
 */
package com.brinora.view.settings

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.CommunicationSettingsBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities

class CommunicationSettings : BaseScreenActivity() {

    lateinit var mBinding: CommunicationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.communication_settings)

        // The action bar is the toolbar found inside the included toolbar layout. Its default
        // title is hidden, and the custom title TextView shows the screen name instead, so the
        // title does not appear twice.
        setSupportActionBar(mBinding.toolbar.findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            val toolbar_title = mBinding.toolbar.findViewById<TextView>(R.id.toolbar_title)
            toolbar_title.text = getString(R.string.communication_settings_title)
        }
        mBinding.layNotification.setOnClickListener {
            // Offline taps stop here, with no tracking event and no navigation.
            if (!CommonUtilities.getInstance().isNetAvailable(this))
            {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
            }
            else
            {
                CommonServiceCodes.getInstance().sendFATrack(this, R.string.action_communication, R.string.action_appnoti, R.string.action_appnoti)
                // The "from" extra tells the selection screen which channel to load:
                // "notification" here and "email" for the mail row.
                startActivity(Intent(applicationContext, CommunicationSelectionSettings::class.java).putExtra("from","notification"));

            }
        }
        mBinding.layMail.setOnClickListener {
            if (!CommonUtilities.getInstance().isNetAvailable(this))
            {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), this)
            }
            else
            {
                CommonServiceCodes.getInstance().sendFATrack(this, R.string.action_communication, R.string.action_emailnoti, R.string.action_emailnoti)
                startActivity(Intent(applicationContext, CommunicationSelectionSettings::class.java).putExtra("from","email"));

            }
        }

    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like back, and the call still falls through to super for the
            // return value.
            android.R.id.home -> onBackPressed()

        }
        return super.onOptionsItemSelected(item)
    }
}
