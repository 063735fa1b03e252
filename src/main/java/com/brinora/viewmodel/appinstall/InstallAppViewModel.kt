/*
 * Relays a clicked view to registered observers, calling setChanged first because
 * java.util.Observable skips notification otherwise.
 */
package com.brinora.viewmodel.appinstall

import android.content.Context
import android.view.View

import com.brinora.view.appinstall.GoogleInstallPopUp

import java.util.Observable

class InstallAppViewModel(var googleInstallPopUp: GoogleInstallPopUp, var context: Context) : Observable() {
    fun clickAction(view: View){
        setChanged()
        notifyObservers(view)
    }
}
