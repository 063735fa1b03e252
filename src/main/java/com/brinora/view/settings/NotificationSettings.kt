/*
 * Shows five notification switches for the profile held in HomeScreenActivity.profileInfo and
 * passes user changes to SettingsViewModel. A touch on a switch sets the touched flag, and the
 * check change that follows is sent to the view model when the network is up. The view model
 * answers through the java.util.Observer update method. Every answer, good or bad, ends in
 * setViews, which rebuilds the switches from the shared profile flags.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.brinora.R
import com.brinora.databinding.MvvmNotificationSettingsBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.settings.SettingsViewModel

import java.util.Observable
import java.util.Observer

class NotificationSettings : BaseActivity(), Observer,CompoundButton.OnCheckedChangeListener, View.OnTouchListener{

    /**
     * Assigned in onCreate; setViews and onCheckedChanged must not run before that.
     */
    lateinit var mBinding: MvvmNotificationSettingsBinding
    /**
     * Holds the last switch whose change was passed to the view model.
     */
    var viewcheck:CompoundButton? = null
    /**
     * Set by onTouch and cleared by the first check change after it, so it is false while setViews
     * runs and its setChecked calls are not sent.
     */
    var touched: Boolean = false
    /**
     * Created with the activity; onCreate registers this activity as its observer.
     */
    val mHomeModel = SettingsViewModel()


    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

          // Only react to changes made by the user, not to programmatic setChecked calls
          if(touched)
          {
              // Cleared before sending, so later programmatic changes, such as setViews after a
              // reply, are not sent again.
              touched = false

              if (CommonUtilities.getInstance().isNetAvailable(this)) {
                  mHomeModel.NotificationSettingAction(buttonView,isChecked)
                  viewcheck = buttonView

              } else {
                  // With no network nothing is sent, so the switches go back to the profile values.
                  CommonUtilities.getInstance().displayToastMessage(resources.getString(com.brinora.R.string.network_msg), this)
                  setViews()
              }
          }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_notification_settings)
        mBinding.viewModel = mHomeModel
        mHomeModel.addObserver(this)
        //Set Screen Title
        setToolbarTitle(resources.getString(R.string.ln_notification_settings));

        if(HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL.equals("1")){
            mBinding.notifiAll.isChecked=true
        }else{
            mBinding.notifiAll.isChecked=false
        }
        setViews()

        // Listeners are attached only after setViews, so the initial states set above do not
        // trigger a send.
        mBinding.notifiAll.setOnCheckedChangeListener(this);
        mBinding.notifiDaily.setOnCheckedChangeListener(this);
        mBinding.notifiNew.setOnCheckedChangeListener(this);
        mBinding.notifiShortlist.setOnCheckedChangeListener(this);
        mBinding.notifiViewed.setOnCheckedChangeListener(this);

        mBinding.notifiAll.setOnTouchListener(this);
        mBinding.notifiDaily.setOnTouchListener(this);
        mBinding.notifiNew.setOnTouchListener(this);
        mBinding.notifiShortlist.setOnTouchListener(this);
        mBinding.notifiViewed.setOnTouchListener(this);

        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        touched = true;
        // Returning false leaves the event unconsumed, so the switch still toggles and fires
        // onCheckedChanged with touched already true.
        return false;
    }

    /**
     * Sends an analytics event built from the screen title, the click action string, the given
     * label and a value of 1; any exception is logged, not thrown.
     */
    fun sendLeftPanelGA(label: String) {
        try {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this,
                    resources.getString(R.string.ln_notification_settings),
                    label,
                    resources.getString(R.string.action_click),
                    1)
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }
    /**
     * The all switch is derived: NOTIFICATIONALL becomes "1" only when all four flags are "1", so
     * daily "1", new "1", viewed "0", shortlisted "1" gives "0". The derived value is written back
     * to the shared profile before the switches are set.
     */
    fun setViews(){
        if(HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION.equals("1")&&
                HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION.equals("1") &&
                HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION.equals("1") &&
                HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION.equals("1")){

            HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "1"
        }else{
            HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL =  "0"
        }

        if(HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL.equals("1")){
            mBinding.notifiAll.isChecked=true
        }else{
            mBinding.notifiAll.isChecked=false
        }

        if(HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION.equals("1")){
            mBinding.notifiDaily.isChecked=true
        }else{
            mBinding.notifiDaily.isChecked=false
        }

        if(HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION.equals("1")){
            mBinding.notifiNew.isChecked=true
        }else{
            mBinding.notifiNew.isChecked=false
        }

        if(HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION.equals("1")){
            mBinding.notifiViewed.isChecked=true
        }else{
            mBinding.notifiViewed.isChecked=false
        }

        if(HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION.equals("1")){
            mBinding.notifiShortlist.isChecked=true
        }else{
            mBinding.notifiShortlist.isChecked=false
        }

    }
    override fun update(observable: Observable?, data: Any?) {
        try {
            // A String payload marks a reply to a settings request, and an Int payload is read as
            // a string resource id for the analytics label. Other types are ignored.
            if (data is String) {
                // A null notificationModel means no reply; the view model has put the flags back,
                // and the switches show them.
                if (mHomeModel.notificationModel?.RESPONSECODE == "200") {
                    setViews()
                }
                else{
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), this)
                    setViews()
                }
            }
            else if (data is Int) {
                sendLeftPanelGA(getString(data))
            }

        } catch (ex: Exception) {
            // Failures here, including an Int that is not a valid resource id, are logged so the
            // screen keeps running.
            ExceptionTrack.getInstance().TrackLog(ex)
        }

    }


}
