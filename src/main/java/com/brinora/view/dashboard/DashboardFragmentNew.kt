/*
 * Shows the dashboard as a RecyclerView of slots whose contents arrive from DashboardViewmodel
 * through java.util.Observer notifications. onCreateView builds the binding and the adapter,
 * registers the fragment as the view model's observer and adds the view model as a lifecycle
 * observer. onResume and onRefresh call refreshDashboard, which either clears the list and
 * requests type 204 or only refreshes the profile-completion (PCS) slot. The view model then
 * pushes a DashboardModel, an ErrorHandler, the PCS_TYPE Int or the "Gamooga" string into
 * update(), which adds or removes adapter slots or shows errors. Adapter clicks arrive in
 * onAction, and shared state lives in the global Constants flags and DashboardViewmodel's static
 * UPDATEDLISTITEM and PCS_TYPE.
 */
package com.brinora.view.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.DashboardModel
import com.brinora.databinding.FragmentDashboardBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.EditProfileActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import com.gamooga.sdk.Gamooga

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class DashboardFragmentNew : Fragment(), Observer, LifecycleObserver, DashListenerNew,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; since it is lateinit, any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databing: FragmentDashboardBinding
    /**
     * Constructed directly with the fragment, so each new fragment instance gets its own view
     * model and its own loaded state.
     */
    val viewModel = DashboardViewmodel()
    /**
     * Backing list handed to the adapter when it is created in onCreateView.
     */
    var arraylist = ArrayList<DashboardModel>()
    lateinit var adapter: DashboardAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set once the scroll listener has requested the extra slots; nothing in this class resets it,
     * so the scroll-triggered fetch happens once per fragment instance unless Is_LoadDash forces
     * it again.
     */
    var Is_Scrolled = false
    /**
     * Records the position passed with the last adapter action.
     */
    var pcsPosition = 0
    /**
     * True after any touch on the list and false once a swipe refresh starts; together with the
     * first visible position it decides whether swipe-to-refresh is enabled.
     */
    var isRefresh: Boolean = false
    /**
     * Set after a full reload so the next onScrolled call requests the remaining slots even though
     * Is_Scrolled is already true.
     */
    var Is_LoadDash = false
    /**
     * Dashboard call
     */
    private fun refreshDashboard() {
        // Full reload when the flag is set, either by onRefresh or by onAction before it leaves
        // for a screen that can change the dashboard data.
        if (Constants.IS_DASH_REFRESH) {
            // The progress bar is shown only when the swipe spinner is not already running, so the
            // two indicators never appear together.
            if (!databing.swipeContainer.isRefreshing)
                databing.progressBar.visibility = View.VISIBLE
            databing.recyclerView.visibility = View.GONE
            // The adapter list is emptied first so that the slots rebuilt from the 204 response do
            // not pile onto the old ones.
            adapter.arrayList.clear()
            viewModel.clearConstant()
            viewModel.callRetrofit(204)
            // Clearing the flag sends the next resume down the light path, and Is_LoadDash makes
            // the next scroll event fetch the slots numbered from 5 upwards.
            Constants.IS_DASH_REFRESH = false
            Is_LoadDash = true
        } else {
            // Light path: only the PCS data is refreshed, and the adapter list is refreshed only
            // when onActivityResult recorded request 105.
            viewModel.updatePCS()
            if (DashboardViewmodel.UPDATEDLISTITEM == 105) adapter.updateDashBaordList()
            // Resetting the marker means one 105 result triggers a single list refresh.
            DashboardViewmodel.UPDATEDLISTITEM = 0
            showGamooga()
        }
    }

    /**
     * Gamooga call
     */
    private fun showGamooga() {
        try {
            // Runs only while SESSPAIDSTATUS is not "1", SEGMENT_USER is set and the fragment is
            // attached to a context.
            if (Constants.SESSPAIDSTATUS != "1" && Constants.SEGMENT_USER && context != null) {
                // The dashboard must be current both by tab name and in the bottom navigation's
                // selected item, so a call made while another tab is shown does nothing.
                if (Constants.selectedTabName == getString(R.string.dashboard) && CommonUtilities.getInstance().navigationTab != null && CommonUtilities.getInstance().navigationTab.selectedItemId == HomeScreenActivity.TAB_DASHBOARD) {
                    // The call waits until loading has finished and no connection-timeout layout
                    // is shown.
                    if (databing.progressBar.visibility == View.GONE) {
                        if (databing.connectionLayout.connectionTimeoutLayout.visibility == View.GONE) {
                            // SEGMENT_USER is cleared before the SDK call, so later calls to this
                            // method skip it while the flag stays false.
                            Constants.SEGMENT_USER = false
                            Gamooga.i.d(
                                1,
                                Constants.MATRIID,
                                Constants.LOGIN_DOMAIN_NAME,
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(
                                    context, Constants.NUMBEROFPAYMENTS
                                ),
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(
                                    context, Constants.GAMOOGATAG
                                )
                            )
                            CommonServiceCodes.getInstance()
                                .GamoogaApiCall(context, "Dashboard")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only printed, so a failure here never breaks the dashboard display.
            e.printStackTrace()
        }

    }

    /**
     * Adapter click action
     */
    override fun onAction(value: String, type: String, pcsPosition: Int) {
        // Dispatches on the type string from the adapter; an unknown type only stores pcsPosition.
        this.pcsPosition = pcsPosition
        when (type) {
            //trust Badge
            "TB" -> {
                startActivity(Intent(context, TrustBadgeActivity::class.java))
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_trustbadge,
                    R.string.screen_dashboard
                )
            }

            //manual horoscope generation
            "HORO" -> {
                // Setting IS_DASH_REFRESH before starting the screen makes onResume do a full
                // reload when the user returns.
                Constants.IS_DASH_REFRESH = true
                startActivity(
                    CommonServiceCodes.getInstance().CommonLanding(
                        context,
                        "5",
                        Constants.MATRIID
                    )
                )
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_horogenerate,
                    R.string.screen_dashboard
                )
            }
            //update introduction
            "EDU" -> {
                // Text updates need at least 5 characters after trimming: "  abc  " trims to 3 and
                // shows the toast, while "Doctor" has 6 and is sent. The progress dialog stays up
                // until update() cancels it on the view model's reply.
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    // Request codes used here: 201 for the introduction, 200 for occupation, 202
                    // for father's occupation and 203 for mother's. A failure on any of them comes
                    // back to update() as an ErrorHandler and is shown as a toast.
                    viewModel.callRetrofit(201, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_interoedution,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            //update occupation
            "OCCU" -> {
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    // Same rule of at least 5 trimmed characters as the introduction branch, sent
                    // as request 200.
                    viewModel.callRetrofit(200, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_interoccupation,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            //update father's occupation
            "OCCUF" -> {
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    viewModel.callRetrofit(202, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_interfatheroccupation,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            //update mother's occupation
            "OCCUM" -> {
                if (value.isNotEmpty() && value.trim().length > 4) {
                    CommonUtilities.getInstance().showProgressDialog(context, "Updating Details")
                    viewModel.callRetrofit(203, value)
                    CommonServiceCodes.getInstance().sendFATrack(
                        context,
                        R.string.screen_dashboard,
                        R.string.action_intermotheroccupation,
                        R.string.screen_dashboard
                    )
                } else {
                    CommonUtilities.getInstance()
                        .displayToastMessage("Enter minimum 5 characters", context)
                }
            }
            //update star
            "STAR" -> {
                // As with HORO, the common landing screen is opened with its own code, here "7",
                // and the reload flag is set first.
                Constants.IS_DASH_REFRESH = true
                startActivity(
                    CommonServiceCodes.getInstance().CommonLanding(
                        context,
                        "7",
                        Constants.MATRIID
                    )
                )
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_interstar,
                    R.string.screen_dashboard
                )
            }
            //add photo
            "PHOTO" -> {
                // Photo changes are picked up by the full reload that onResume performs on return.
                Constants.IS_DASH_REFRESH = true
                startActivity(Intent(context, ManagePhotosActivity::class.java))
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_addphoto,
                    R.string.screen_dashboard
                )
            }
            //update about partner
            "AP" -> {
                Constants.IS_DASH_REFRESH = true
                // AP and AF both open EditProfileActivity with fabAction "About_family"; they
                // differ only in title and in requestFor, 2062 here and 2059 for AF. Both use
                // startActivity, not a request for a result.
                val intent = Intent(context, EditProfileActivity::class.java)
                intent.putExtra(
                    "title",
                    resources.getString(R.string.vp_aboutmypartner_title)
                )
                intent.putExtra("logo", R.drawable.vp_about)
                intent.putExtra("fabAction", "About_family")
                intent.putExtra("requestFor", 2062)
                startActivity(intent)
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_aboutpartner,
                    R.string.screen_dashboard
                )
            }
            //update AF
            "AF" -> {
                Constants.IS_DASH_REFRESH = true
                val intent = Intent(context, EditProfileActivity::class.java)
                intent.putExtra(
                    "title",
                    resources.getString(R.string.vp_aboutmyfamily_title)
                )
                intent.putExtra("logo", R.drawable.vp_about)
                intent.putExtra("fabAction", "About_family")
                intent.putExtra("requestFor", 2059)
                startActivity(intent)
                CommonServiceCodes.getInstance().sendFATrack(
                    context,
                    R.string.screen_dashboard,
                    R.string.action_aboutfamily,
                    R.string.screen_dashboard
                )
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 105 is recorded; Android delivers the result before onResume, so
        // refreshDashboard then sees the marker and refreshes the list.
        if (requestCode == 105) {
            DashboardViewmodel.UPDATEDLISTITEM = 105
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as a Fragment's onCreateView requires.
        databing = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false)

        //initialise linear layout manager
        linearLayoutManager = LinearLayoutManager(context)

        //pass layout manager to recyclerview
        databing.recyclerView.layoutManager = linearLayoutManager

        //initialise adapter and pass adapter to recycleview
        adapter = DashboardAdapter(arraylist, context, this, getContext() as DashListener)
        // The adapter created above receives the host context cast to DashListener, so a host
        // activity that does not implement it throws ClassCastException in onCreateView.
        databing.recyclerView.adapter = adapter
        databing.swipeContainer.setColorSchemeResources(R.color.colorPrimary,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark)
        databing.swipeContainer.setOnRefreshListener(this)
        // Swipe-to-refresh starts disabled; the touch and scroll handlers enable it only while the
        // first item is visible.
        databing.swipeContainer.isEnabled = false

        //binding view model to fragment
        databing.viewmodel = viewModel

        //add self as observable to view model
        viewModel.addObserver(this)

        // When a reload is pending only the spinner is shown here; the request itself is sent from
        // onResume through refreshDashboard.
        if (Constants.IS_DASH_REFRESH) {
            databing.progressBar.visibility = View.VISIBLE
        } else {
            databing.progressBar.visibility = View.GONE
            showGamooga()
        }

        //add view model as observer to life cycle
        lifecycle.addObserver(viewModel)

        //on connection timeout layout click
        databing.connectionLayout.connectionTimeoutLayout.setOnClickListener {
            // Retry after a timeout re-sends request 204 without clearing the adapter, unlike the
            // full reload in refreshDashboard.
            databing.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
            databing.progressBar.visibility = View.VISIBLE
            viewModel.callRetrofit(204)
        }

        //create scroll listener to recycler view
        databing.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Extra slots load on the first downward scroll of more than 50 pixels, or on the
                // first scroll after a full reload. Request types run from 5 to slotposition
                // inclusive, so slotposition 8 sends 5, 6, 7 and 8, and a value below 5 sends
                // nothing.
                if ((!Is_Scrolled && dy > 50) || Is_LoadDash) {
                    for (k in 5 until viewModel.slotposition + 1) {
                        viewModel.callRetrofit(k)
                    }
                    Is_Scrolled = true
                    Is_LoadDash = false
                }
                val scrollPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // When the list is at the top and has been touched, swipe is enabled. If it has
                // not been touched since the last refresh, the list is snapped back to position 0.
                // Otherwise swipe is disabled and any spinner is stopped.
                if (scrollPosition == 0 && isRefresh) {
                    databing.swipeContainer.isEnabled = true
                } else if (!isRefresh) {
                    databing.recyclerView.scrollToPosition(0)
                } else {
                    databing.swipeContainer.isEnabled = false
                    databing.swipeContainer.isRefreshing = false

                }
            }
        })


        // Any touch marks isRefresh and enables swipe at the top. During a move the parent is told
        // not to intercept, so the list keeps the gesture, and this is released on up or cancel.
        databing.recyclerView.setOnTouchListener { view, motionEvent ->
            isRefresh = true

            val scrollPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
            if (scrollPosition == 0 && isRefresh) {
                databing.swipeContainer.isEnabled = true
            }

            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {}
                MotionEvent.ACTION_MOVE -> view!!.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> view!!.parent.requestDisallowInterceptTouchEvent(
                    false)
            }

            // Forwarding the event to the view keeps normal list scrolling; true is returned only
            // when the view is null.
            view?.onTouchEvent(motionEvent) ?: true
        }

        return databing.root
    }

    override fun onRefresh() {
        // Clearing isRefresh makes the scroll listener hold the list at the top until the next
        // touch, and setting IS_DASH_REFRESH forces the full reload path.
        isRefresh = false
        Constants.IS_DASH_REFRESH = true
        databing.swipeContainer.isRefreshing = true
        refreshDashboard()
    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes the dashboard, either with a full reload or a PCS update
        // depending on IS_DASH_REFRESH.
        refreshDashboard()
    }

    /**
     * Slot data update from view model
     */
    override fun update(observable: Observable?, data: Any?) {
        // Notifications are ignored once the fragment is detached. Every other notification clears
        // all loading indicators and the progress dialog, and hides the keyboard through a cast of
        // the context to Activity.
        if (context != null) {
            databing.swipeContainer.isRefreshing = false
            databing.progressBar.visibility = View.GONE
            databing.recyclerView.visibility = View.VISIBLE
            databing.connectionLayout.connectionTimeoutLayout.visibility = View.GONE
            CommonUtilities.getInstance().cancelProgressDialog(context)
            CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
            if (data is DashboardModel) {
                // Slots are placed at viewType minus 1, so a model with viewType 3 goes to adapter
                // position 2.
                adapter.addSlot(data, data.viewType - 1)
            } else if (data is ErrorHandler) {
                val error = data.error
                // Error text can be a literal String or a string resource Int. Failure of the
                // whole dashboard (204) shows the timeout layout, and failed text updates
                // (200–203) show a toast.
                if (data.reqType == 204) {
                    databing.connectionLayout.connectionTimeoutLayout.visibility = View.VISIBLE

                    if (error is String) {
                        databing.connectionLayout.connectionTimeout.text = error
                    } else if (error is Int) {
                        databing.connectionLayout.connectionTimeout.text = getString(error)
                    }

                } else if (data.reqType == 201 || data.reqType == 200 ||
                    data.reqType == 202 || data.reqType == 203
                ) {
                    if (error is String) {
                        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                    } else if (error is Int) {
                        Toast.makeText(context, getString(error), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Any other failed request removes its slot at reqType minus 1, matching the
                    // slot numbering used by the scroll fetch.
                    adapter.removeSlot(data.reqType - 1)
                }
            } else if (data is Int && data == DashboardViewmodel.PCS_TYPE) {
                // The PCS slot is rebuilt only after the adapter's inner item adapter exists,
                // clearing its list and refilling it from saveProfileCompleteflags.
                if (adapter.checkDashItemAdapterInitialized()) {
                    adapter.dashItemAdapter.dashModel.list.clear()
                    val dashList = viewModel.saveProfileCompleteflags()
                    if (dashList.size > 0) {
                        val dashModel = DashboardModel(DashboardViewmodel.PCS_TYPE, dashList, true,
                            R.string.dash_pcs_title)
                        adapter.addSlot(dashModel, DashboardViewmodel.PCS_TYPE - 1)
                        adapter.dashItemAdapter.notifyDataSetChanged()
                    } else {
                        // With no PCS items left, the slot is removed and PCS_TYPE is zeroed so
                        // this removal runs at most once.
                        if (DashboardViewmodel.PCS_TYPE != 0) {
                            adapter.removeSlot(DashboardViewmodel.PCS_TYPE - 1) //If user deletes all pcs's
                            DashboardViewmodel.PCS_TYPE = 0
                        }
                    }
                }
            }else if (data is String && data == "Gamooga"){
                // The view model can ask for the Gamooga check again through this string; the same
                // conditions in showGamooga still apply.
                showGamooga()
            }
        }

    }


}
