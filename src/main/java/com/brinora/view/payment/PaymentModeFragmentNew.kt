/*
 * The fragment only hosts EEFCFragmentNew in its child container and passes its own arguments
 * straight down.
 */
package com.brinora.view.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.databinding.FragmentPaymentModeFragmentNewBinding

/**
 * The bank-transfer payment mode: shows EEFCFragmentNew with the "PaymentDetails" JSON it was
 * given.
 */
class PaymentModeFragmentNew : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentPaymentModeFragmentNewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_payment_mode_fragment_new, container, false)
        // After recreation the child fragment manager restores EEFCFragmentNew by itself, so
        // adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            val eefcFragment = EEFCFragmentNew()
            // The same Bundle object is shared, so the child reads "PaymentDetails" exactly as
            // this fragment received it.
            eefcFragment.arguments = arguments
            childFragmentManager.beginTransaction().replace(R.id.paymentModeContainer, eefcFragment).commit()
        }
        return binding.root
    }
}
