/*
 * Shows a full-screen dialog that asks the user to finish an app update that Play has already
 * downloaded. InstallAppViewModel forwards button clicks to this fragment, which observes it, and
 * they arrive in update as the clicked View. The restart button calls completeUpdate on the
 * AppUpdateManager and then dismisses, while remind-later only dismisses.
 */
package com.brinora.view.appinstall

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.brinora.R
import com.brinora.databinding.InnstallPopupBinding
import com.brinora.viewmodel.appinstall.InstallAppViewModel
import java.util.Observable
import java.util.Observer

class GoogleInstallPopUp()  : DialogFragment(), Observer {

    /** Given by the hub; a popup that the system recreates (rotation, restored process) takes Play's own again. */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Delegates to the no-argument constructor, which the fragment manager uses when it recreates
     * the popup.
     */
    constructor(appUpdateManager: AppUpdateManager) : this() {
        this.appUpdateManager = appUpdateManager
    }

    lateinit var mBinding: InnstallPopupBinding
    var mcontext: Context? = null
    lateinit var installAppViewModel: InstallAppViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // This runs before any click can reach update, which calls appUpdateManager without
            // checking it.
            if (!::appUpdateManager.isInitialized) appUpdateManager = AppUpdateManagerFactory.create(requireContext())
            mBinding = DataBindingUtil.inflate(inflater, R.layout.innstall_popup, container, false )
            installAppViewModel = InstallAppViewModel(this, activity!!)
            mBinding.viewModel = installAppViewModel
            installAppViewModel.addObserver(this)
            if (dialog!!.window != null) {
                // requestFeature only takes effect before the dialog's content is set, and
                // DialogFragment sets it after onCreateView returns.
                dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            }
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.attributes.windowAnimations = R.style.Scale_Dialog_Animation
            mcontext = activity
        } catch (e: Exception){
            e.message
        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Dialog windows wrap their content by default. Resizing after super.onStart, once the
            // dialog is shown, makes the popup fill the screen.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) when (arg.id) {
            R.id.btnRestartNow -> {
                // completeUpdate installs the downloaded update and restarts the app.
                appUpdateManager.completeUpdate()
                dismiss()
            }

            R.id.btnRemindLater -> dismiss()
        }
    }
}
