package com.brinora.viewmodel.quicktour

import android.view.View
import java.util.Observable

/**
 * Click relay of the services, know-more and branch-map screens: hands the clicked view to the
 * observing screen.
 */
class QuickTourViewModel : Observable() {
    /**
     * Each click is marked changed first, since Observable drops notifications otherwise.
     */
    fun clickAction(view: View) {
        setChanged()
        notifyObservers(view)
    }
}
