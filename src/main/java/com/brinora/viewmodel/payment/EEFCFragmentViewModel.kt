/*
 * Passes each clicked View to its java.util.Observable observers, marking the change first.
 */
package com.brinora.viewmodel.payment

import android.view.View

import java.util.Observable

class EEFCFragmentViewModel : Observable() {

    fun ClickActions(view: View) {
        setChanged()
        notifyObservers(view)
    }

}
