/*
 * Shows one page of the services pager, selected by the Page argument, and reacts to its Get in
 * Touch and Know More buttons. Text is styled with a light font loaded from assets. Only page 2,
 * when ServicesPagerAdapter.TITLES has five entries, swaps in assisted images and text. Button
 * clicks arrive from QuickTourViewModel through update. A request sent from page 1 sets the
 * companion flag EliteInterest, which survives recreation of the fragment, so onResume can show
 * the sent state again. onStop and onDestroy release view memory.
 */
package com.brinora.view.personalizedmatch

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import com.brinora.R
import com.brinora.databinding.FragmentCommonBrandsBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.Observable
import java.util.Observer

/**
 * A simple [Fragment] subclass.
 * Use the [CommonBrandsFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class CommonBrandsFragment : Fragment(), Observer {
    var mBinding: FragmentCommonBrandsBinding? = null
    /**
     * Cached from getActivity() in onCreateView.
     */
    var activity: Activity? = null
    /**
     * Page index in the services pager. It decides which images, analytics labels and interest
     * request apply.
     */
    var page: Int = 0
    var typeFace: Typeface? = null
    var quickTourViewModel: QuickTourViewModel? = null


    companion object {
        /**
         * Shared across instances, so a sent Elite request stays marked when a new page-1 fragment
         * is created.
         */
        var EliteInterest = false

        fun newInstance(position: Int): CommonBrandsFragment {
            val commonBrandsFragment = CommonBrandsFragment()
            val bundle = Bundle()
            // Stored under Page, which onCreate reads back.
            bundle.putInt("Page", position)
            commonBrandsFragment.arguments = bundle
            return commonBrandsFragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // When the key is missing, the current value 0 is kept as the default.
            page = arguments!!.getInt("Page", page)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment

        try {
            // The font is loaded at most once per instance and only while the fragment is
            // attached.
            if (typeFace == null && getActivity() != null) {
                typeFace = Typeface.createFromAsset(getActivity()!!.getAssets(), "fonts/Montserrat-Light.otf")
            }
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_brands, container, false)

            if (activity == null) {
                activity = getActivity()
            }

            quickTourViewModel = QuickTourViewModel() //Create our view model
            mBinding!!.viewModel = quickTourViewModel
            // Registering as observer routes the layout's click notifications to update.
            quickTourViewModel!!.addObserver(this)

            commonBrandScreens()

        } catch (e: Exception) {
            // Any exception is caught and not reported, and the binding is still returned.
            e.message
        }

        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the image references and unbinds the layout's drawables, then asks the runtime to
        // collect garbage. That request is only a hint to the runtime.
        mBinding!!.ivBrandSplash.setImageDrawable(null)
        mBinding!!.ivBrandLogo.setImageDrawable(null)
        CommonUtilities.getInstance().unbindDrawables(mBinding!!.layCommonBrands)
        System.gc()
        Runtime.getRuntime().gc()
    }

    override fun update(observable: Observable?, data: Any?) {
        when (data) {
            is View ->
                when (data.getId()) {
                    // Clicks on any other view id are ignored.
                    R.id.btnGetTouch -> subscribeAction()
                    R.id.tvKnowMore -> knowMoreAction()
                }
        }
    }


    private fun commonBrandScreens() {
        try {
            // tvThankHead2 below keeps the regular style.
            mBinding!!.tvContent.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.tvKnowMore.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.btnGetTouch.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.tvThankHead1.setTypeface(typeFace, Typeface.BOLD)
            mBinding!!.tvThankHead2.setTypeface(typeFace)
            // These style changes apply to every page, and the block below changes content only
            // for the assisted page.
            mBinding!!.btnGetTouch.setBackgroundResource(R.drawable.rounded_btn_services)

            // With five titles, page 2 is the assisted page. With four titles, no page gets this
            // content.
            if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 2) {
                Glide.with(this).load(R.drawable.img_assisted).into(mBinding!!.ivBrandSplash)
                Glide.with(this).load(R.drawable.logo_assisted).into(mBinding!!.ivBrandLogo)
                mBinding!!.tvContent.text = getString(R.string.matching_service)
                mBinding!!.btnGetTouch.text = getString(R.string.i_am_intersted)
            }
        } catch (e: Exception) {
            e.message
        }

    }

    private fun subscribeAction() {
        // Without a network connection, no request is sent and a toast is shown, but only while
        // attached.
        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {

            // Page 1 is Elite. Page 2 with five titles is Assisted. Other pages send no interest
            // request, so they do not switch to the sent state below.
            if (page == 1) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getString(R.string.services_Elite),
                        getString(R.string.action_click), getString(R.string.services_Get_in_Touch), 1)
                // Sends an interest request for the Elite page and sets the shared flag so
                // onResume restores the sent state.
                CommonServiceCodes.getInstance().getBrandServiceInterest("2", "61", getActivity())
                EliteInterest = true
            } else if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 2) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getString(R.string.services_Assisted),
                        getString(R.string.action_click), getString(R.string.services_Get_in_Touch), 1)
                // The assisted request sets no flag, so its sent state is not restored on resume.
                CommonServiceCodes.getInstance().getBrandServiceInterest("1", "171", getActivity())
            } else return

            // Hides the contact area and content text and shows the confirmation. Only the two
            // branches above reach this point.
            mBinding!!.layInterestSent.visibility = View.VISIBLE
            mBinding!!.layContact.visibility = View.GONE
            mBinding!!.tvContent.visibility = View.GONE
        } else if (getActivity() != null) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), getActivity())
        }

    }

    override fun onResume() {
        super.onResume()
        // Restores the sent state for page 1 after an earlier request, including one sent from
        // another instance.
        if (page == 1 && EliteInterest) {
            mBinding!!.layInterestSent.visibility = View.VISIBLE
            mBinding!!.layContact.visibility = View.GONE
            mBinding!!.tvContent.visibility = View.GONE
        }
    }

    private fun knowMoreAction() {
        // Chooses the analytics label by page and title count. For example, with four titles page
        // 2 is logged as Tambulya, and with five titles page 3 is logged as Tambulya.
        if (page == 1) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getString(R.string.services_Elite),
                    getString(R.string.action_click), getString(R.string.services_Known_More), 1)
        } else if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 2) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getString(R.string.services_Assisted),
                    getString(R.string.action_click), getString(R.string.services_Known_More), 1)
        } else if (ServicesPagerAdapter.TITLES!!.size == 5 && page == 3) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getString(R.string.Services_Tambulya),
                    getString(R.string.action_click), getString(R.string.services_Known_More), 1)
        } else if (ServicesPagerAdapter.TITLES!!.size == 4 && page == 2) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getString(R.string.Services_Tambulya),
                    getString(R.string.action_click), getString(R.string.services_Known_More), 1)
        }
        // Opens ServicesKnowmore with the page index on every click, whether or not an analytics
        // event was sent.
        startActivity(Intent(getActivity(), ServicesKnowmore::class.java).putExtra("Page", page))
    }

    override fun onStop() {
        super.onStop()
        if (getActivity() != null) {
            // Releases the layout's view memory when the fragment stops, but only while attached.
            CommonUtilities.getInstance().releaseViewMemory(mBinding!!.layCommonBrands)
        }
    }
}
