/*
 * Hosts the multi-account list that appears when one login matches several accounts. It reads the
 * login response and the OTP flag from its arguments, sets up a vertical RecyclerView and attaches
 * MultiLoginAdapter, which takes over login handling. It must run inside LoginMainActivity, whose
 * back icon it switches on.
 */
package com.brinora.view.login

import android.content.ComponentCallbacks2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinora.R
import com.brinora.data.model.LoginModel
import com.brinora.databinding.MultiLoginBinding
import com.brinora.utils.ExceptionTrack

class MultiLoginFragment : Fragment() {

    private lateinit var databinding: MultiLoginBinding
    private var multiUserLoginDetails: LoginModel? = null
    /**
     * Stays false unless the arguments hold a "loginviaotp" entry.
     */
    private var loginviaotp: Boolean = false



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {

            databinding = DataBindingUtil.inflate(inflater, R.layout.multi_login, container, false)

            val bundle = getArguments()
            if (bundle != null) {
                // When the arguments have no login details, no adapter is set and the list stays
                // empty.
                multiUserLoginDetails = bundle.getParcelable("multiuserlogindetails") as LoginModel?
                if (bundle.get("loginviaotp") != null) {
                    loginviaotp = bundle.getBoolean("loginviaotp")
                }
            }

            databinding.recyclerview.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(context)
            databinding.recyclerview.setLayoutManager(linearLayoutManager)



            (activity as LoginMainActivity).setBackIconForToolbar()


            if (multiUserLoginDetails != null) {
                val multiLoginAdapter = MultiLoginAdapter(multiUserLoginDetails!!, activity!!,loginviaotp)
                databinding.recyclerview.setAdapter(multiLoginAdapter)

            }
        } catch (e: Exception) {
            // Setup errors are logged and the inflated root is still returned.
            ExceptionTrack.getInstance().TrackLog(e)

        }

        return databinding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the activity to release UI memory and requests a garbage collection when the
        // fragment goes away.
        activity?.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        System.gc()
    }



}
