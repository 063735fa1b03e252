/*
 * Builds a screen of assisted-service slides and handles its subscribe button. onCreateView fills
 * the companion list AssisDataArray from two string arrays and the images array, then attaches
 * SamplePagerAdapter. The adapter's page count and each AssistedServicePager page both read that
 * shared list, so it must be filled before the adapter is set. One dot button is added per page,
 * and a page listener moves the selected state between the dots. Clicks arrive in update from the
 * QuickTourViewModel, which this fragment observes once onCreateView has registered it.
 */
package com.brinora.view.personalizedmatch

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brinora.R
import com.brinora.data.parser.AssistedData
import com.brinora.databinding.AssistedServiceBinding
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.PermissionsHelper
import com.brinora.viewmodel.quicktour.QuickTourViewModel

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class  AssistedServiceFragment:Fragment(),Observer {
    var mBinding:AssistedServiceBinding?=null
    var activity: Activity? = null
    companion object {
        /**
         * Shared by every instance and read by AssistedServicePager by index. It outlives any one
         * fragment, so onCreateView rebuilds it each time the view is created.
         */
        var AssisDataArray=ArrayList<AssistedData>()

    }


    /**
     * Application context of the hosting activity, used to build the dot buttons and to check the
     * call permission.
     */
    var mcontext : Context? = null
    var madapter:SamplePagerAdapter?=null
    var quickTourViewModel: QuickTourViewModel?=null // Our view model
    /**
     * Three slide images, matched by index with the entries of the reason and couple-name string
     * arrays.
     */
    val images= intArrayOf(R.drawable.assisted_slide_img1,R.drawable.assisted_slide_img2,
            R.drawable.assisted_slide_img3)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

          try{
              // The whole setup runs only while the fragment is attached to an activity.
              getActivity()?.let {
                  mcontext=it.application
                  mBinding = DataBindingUtil.inflate(inflater,R.layout.assisted_service,container,false)
                  if (activity == null) {
                      activity = getActivity()
                  }

                  // The view model is bound to the layout and observed by this fragment, so its
                  // notifications reach update.
                  quickTourViewModel = QuickTourViewModel() //Create our view model

                  mBinding!!.viewModel = quickTourViewModel

                  quickTourViewModel!!.addObserver(this)

                  val AssisReason=resources.getStringArray(R.array.AssistedReason)
                  val AssisCoupleName=resources.getStringArray(R.array.AssistedCoupleName)
                  madapter=SamplePagerAdapter(childFragmentManager)

                  // j indexes images and reasons in step with each couple name.
                  var j=0
                  for(i in AssisCoupleName){
                      val data=AssistedData()
                      data.assisted_img=images[j]
                      data.name= i
                      data.reason=AssisReason[j]
                      // Clearing when three entries are already present keeps the shared list from
                      // growing across repeated view creation. On a second run, the first add sees
                      // size 3 and clears, so the list ends with three fresh entries.
                      if (AssisDataArray.size==3){
                          AssisDataArray.clear()
                      }
                      AssisDataArray.add(data)
                      j++
                  }
                  // The adapter is attached only after the list is filled, because getCount reads
                  // the list's size.
                  mBinding!!.assviewPager.adapter=madapter
                  val pagerCount = madapter!!.count
                  if(pagerCount >0) {
                      // Each dot is tagged with its page index so the page listener can find it
                      // with findViewWithTag. Dot 0 starts selected to match the first page shown.
                      for (i in 0..pagerCount - 1) {
                          val button = ImageButton(mcontext)
                          button.tag = i
                          button.setImageResource(R.drawable.dot_selector)
                          // Removing the background leaves only the dot drawable visible.
                          button.setBackgroundResource(0)
                          button.setPadding(15, 0, 15, 0)
                          button.layoutParams = LinearLayout.LayoutParams(30, 30)
                          if (i== 0) {
                              button.isSelected =true
                          }
                          mBinding!!.llDots.addView(button)
                      }
                  }
                  mBinding!!.assviewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                      // Deselects every dot except the one for position, then selects that one, so
                      // after each page change exactly one dot is marked.
                      override fun onPageSelected(position: Int) {
                          val count = madapter!!.count
                          if(count >0) {
                              for (i in 0..count-1) {
                                  if (i != position)
                                      mBinding!!.llDots.findViewWithTag<View>(i).isSelected = false
                              }
                          }
                          mBinding!!.llDots.findViewWithTag<View>(position).isSelected=true


                      }

                      @SuppressLint("ResourceAsColor")
                      override fun onPageScrolled(
                              position: Int,
                              positionOffset: Float,
                              positionOffsetPixels: Int) {
                      }

                      override fun onPageScrollStateChanged(state: Int) {
                      }
                  })
              }
        }catch (e:Exception){
              // Failures during setup are passed to ExceptionTrack rather than rethrown.
              ExceptionTrack.getInstance().TrackLog(e)
          }
        return mBinding!!.root
    }

    /**
     * Observer callback from the view model. Only a View argument whose id is assisted_subscribe
     * is acted on, and any other data is ignored.
     */
    override fun update(observable: Observable?, data: Any?) {

        when (data){
            is  View -> {
                if(data.id==R.id.assisted_subscribe){
                    // When a toll-free number is set, the user is connected by phone. Without one,
                    // PaymentOffersActivityNew is opened with the extra activity set to
                    // RmAssistedPopup.
                    if(Constants.ASSISTEDTOLLFREENO!=null && Constants.ASSISTEDTOLLFREENO!="") {
                        // When PermissionsHelper reports CALL_PHONE as granted, the number is
                        // called directly with ACTION_CALL. Otherwise ACTION_DIAL opens the dialer
                        // with the number filled in, which needs no permission.
                        if (PermissionsHelper.getInstance().isPermissionGranted(activity, Manifest.permission.CALL_PHONE)) {
                            // start call activity on click call button
                            val callIntent = Intent(Intent.ACTION_CALL)
                            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            callIntent.data = Uri.parse("tel:${Constants.ASSISTEDTOLLFREENO}")
                            // ACTION_CALL throws a SecurityException without CALL_PHONE, so the
                            // platform grant is checked again before the call activity is started.
                            if (ContextCompat.checkSelfPermission(mcontext!!, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                activity!!.startActivity(callIntent)
                            }
                        }else {
                            val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Constants.ASSISTEDTOLLFREENO}"))
                            startActivity(callIntent)
                        }
                    }else{
                        activity!!.startActivity(Intent(activity,PaymentOffersActivityNew::class.java).putExtra("activity","RmAssistedPopup"))
                    }

                }
            }
        }
    }

    /**
     * Creates one AssistedServicePager per entry of the shared list and passes the page index
     * under mposition. Because this is a state pager adapter, pages that are off screen may be
     * destroyed and later rebuilt from that argument.
     */
    inner class SamplePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(i: Int): Fragment {

            val fragment = AssistedServicePager()
            val bundle = Bundle()
            bundle.putInt("mposition", i)
            fragment.arguments = bundle
            return fragment
        }

        override fun getCount(): Int {
            return AssisDataArray.size
        }


    }

}
