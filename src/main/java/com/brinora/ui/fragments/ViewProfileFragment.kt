package com.brinora.ui.fragments

import androidx.fragment.app.Fragment

/**
 * The profile page of another member. Its buttons are guarded against double taps by
 * vpBtnDblCliFlag, which the popups it opens (contact number, call) clear when they close.
 */
class ViewProfileFragment : Fragment() {
    companion object {
        /**
         * Lets Java code read and set it as a plain static field.
         */
        @JvmField
        var vpBtnDblCliFlag: Boolean = false
    }
}
