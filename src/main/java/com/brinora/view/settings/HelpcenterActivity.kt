/*
 * Runs the help center screen, where taps reach the activity through SettingsViewModel rather than
 * through view listeners. The activity registers as the model's Observer in onCreate. Each
 * notification then arrives in update and is dispatched by the View's id to one of four actions:
 * the branch locator behind a location permission request, a dialer chosen by SIM country, an
 * email chooser, or chat. After each action, an analytics event is sent through
 * CommonServiceCodes.
 */
package com.brinora.view.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.data.database.SharedPreferenceDataNew
import com.brinora.databinding.MvvmHelpSettingsBinding
import com.brinora.ui.activities.ExploreActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.PermissionsHelper
import com.brinora.view.branchlocator.OurBranches
import com.brinora.viewmodel.settings.SettingsViewModel
import com.freshchat.consumer.sdk.Freshchat

import java.util.Observable
import java.util.Observer

class HelpcenterActivity : BaseActivity(),Observer {

    lateinit var mBinding: MvvmHelpSettingsBinding
    /**
     * Created when the activity is constructed. It is shared with the layout binding and observed
     * by this activity once onCreate registers it.
     */
    val mHomeModel = SettingsViewModel()

    private fun enablePermission() {
        try {

            // Only fine location is requested. The callback checks the grant again rather than
            // reading the status map. On a grant the branch screen opens; otherwise the map is
            // passed on to show the permission settings prompt.
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionsHelper.getInstance().requestPermissions(this, permissions) {
                permissionStatusMap ->
                if (PermissionsHelper.getInstance().isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    startActivity(Intent(this, OurBranches::class.java))
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help, R.string.action_branchlocation, R.string.action_branchlocation)
                } else {
                    PermissionsHelper.getInstance().showPermissionSettings(this, permissionStatusMap)
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }
    private fun dialSupportNumber() {
        try {
            var callIntent : Intent
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The SIM country is a two-letter ISO code, so each comparison below ignores case.
            // Without a recognised code, control reaches the final else branch.
            val countryCodeValue = telephonyManager.simCountryIso
            callIntent = Intent(Intent.ACTION_DIAL)

            // For example, an "in" SIM picks the first number when SESSPAIDSTATUS is "1" and the
            // second number for any other value.
            if (countryCodeValue.equals("IN",true) )
            {

                if (Constants.SESSPAIDSTATUS.equals("1",true))
                {
                    callIntent.data = Uri.parse("tel:18005550100")
                }
                else
                {
                    callIntent.data = Uri.parse("tel:5550100200")
                }
            }
            else if (countryCodeValue.equals("US",true) )
            {
                callIntent.setData(Uri.parse("tel:1-555-010-0300"));
            }
            else if (countryCodeValue.equals("GB",true) )
            {
                callIntent.setData(Uri.parse("tel:+44-555-010-0400"));
            }
            else if (countryCodeValue.equals("AE",true) )
            {
                callIntent.setData(Uri.parse("tel:555010000500"));
            }
            else{

                // Countries without a support number open the branch locator tagged "Call us". The
                // return skips the dialer and the transition.
                startActivity(  Intent(this,OurBranches::class.java).putExtra("CallFrom","Call us"))
                return
            }

            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            startActivity(callIntent)
            CommonUtilities.getInstance().setTransition(this, 0)
        } catch (e: java.lang.Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_help_settings)
        mBinding?.viewModel = mHomeModel
        mHomeModel?.addObserver(this)
        setToolbarTitle(resources.getString(R.string.ln_24x7help))
        FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(this, resources.getString(R.string.screen_help))
        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
        // In this variant the branch row is hidden, so the branchLayout case in update is not
        // reachable from the screen.
        if (CommonUtilities.isGlobalMatrimony()) {
            mBinding.branchLayout.visibility = View.GONE
        }

    }

    override fun update(observable: Observable?, data: Any?) {
        // Notifications whose data is not a View are ignored.
        if (data is View) {
            when (data.id) {
                R.id.branchLayout -> {
                    enablePermission()
                }
                R.id.callUsLayout -> {
                    dialSupportNumber()
                    // The call event is sent even when dialSupportNumber fell back to the branch
                    // locator or caught an exception.
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help, R.string.action_callus, R.string.action_callus)
                }
                R.id.emailLayout -> {
                    // SENDTO with a mailto URI limits the chooser to email apps. The address
                    // follows the same isGlobalMatrimony split as the branch row.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    if (CommonUtilities.isGlobalMatrimony()) {
                        emailIntent.data = Uri.parse("mailto: helpdesk@brand-one.example")
                    } else {
                        emailIntent.data = Uri.parse("mailto: helpdesk@brand-two.example")
                    }
                    startActivity(Intent.createChooser(emailIntent, "Send feedback"))
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help, R.string.action_email, R.string.action_email)
                }
                R.id.freshChatLayout ->
                {
                    if(Constants.CHATBOTAPIURL == null)
                        // The chat URL is read from shared preferences only while the cached
                        // constant is null, with an empty default.
                        Constants.CHATBOTAPIURL = SharedPreferenceDataNew.sharedDataContextFile(this).getPref_file_value("CHATBOTAPIURL", "").toString()

                    // The in-app chat page opens only when CHATBOTFLAG is 1 and a URL is present.
                    // For example, a flag of 1 with nothing stored gives an empty URL, so
                    // Freshchat conversations open instead.
                    if (Constants.CHATBOTFLAG == 1 && Constants.CHATBOTAPIURL != "")
                    {

                        startActivity(Intent(this, ExploreActivity::class.java).putExtra("forPage","HELPCENTER").putExtra("pageURL",Constants.CHATBOTAPIURL))

                    }
                    else
                    {
                        Freshchat.showConversations(applicationContext)

                    }
                    // The chat event is tracked on both paths.
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.category_help, R.string.action_247chat, R.string.action_247chat)
                }

            }
        }
    }


}
