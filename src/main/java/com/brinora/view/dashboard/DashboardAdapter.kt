/*
 * Feeds a RecyclerView of dashboard slots held in arrayList, picking a layout for each slot from
 * its viewType and filling it from the slot model, the static HomeScreenActivity.profileInfo and
 * values kept in Constants. getItemViewType maps each position to a type, onCreateViewHolder turns
 * that type into a binding-backed holder, and onBindViewHolder branches on the holder's type; list
 * slots get a nested RecyclerView with a child adapter of their own. The profile-list branches
 * fetch their model by viewType minus one rather than by position, so a slot of type n is expected
 * at index n-1, and removeSlot keeps that pairing. addSlot and removeSlot edit arrayList in place
 * and notify, and updateDashBaordList forwards refreshes to the child adapters created by the
 * latest binds.
 */
package com.brinora.view.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.brinora.R
import com.brinora.data.database.SharedPreferenceDataNew
import com.brinora.data.model.DashboardModel
import com.brinora.databinding.DashAdapterLoadingBinding
import com.brinora.databinding.DashboardListItemBinding
import com.brinora.databinding.DummuyLayoutBinding
import com.brinora.databinding.ListHelpCenterBinding
import com.brinora.databinding.ListItemAssitedBinding
import com.brinora.databinding.ListItemDayZeroBinding
import com.brinora.databinding.ListItemHotlineBinding
import com.brinora.databinding.ListItemRenewalPushBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.ExploreActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.adapter.CommunicationBannerAdapter
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.GravitySnapHelper
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import com.freshchat.consumer.sdk.Freshchat


import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * arrayList is edited in place by addSlot and removeSlot, so a caller holding the same list sees
 * those edits. context may be null; most bind branches skip text and image work when it is, but
 * several click handlers and the nested-list code dereference it with !!, so those paths need a
 * non-null context. listener goes only to DashboardItemAdapter, while dashListener goes to the
 * bound layouts and to every child adapter. The adapter passes itself to child adapters and snap
 * helpers as their item-click and snap listener.
 */
class DashboardAdapter(var arrayList: ArrayList<DashboardModel>, val context: Context?, private var listener: DashListenerNew, val dashListener: DashListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), GravitySnapHelper.SnapListener, OnItemClickListener {

    /**
     * Built once from the first parent's context in onCreateViewHolder and reused for every later
     * holder.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Set only when a PCS_TYPE slot is bound; reading it before then throws, which is why
     * checkDashItemAdapterInitialized exists.
     */
    lateinit var dashItemAdapter: DashboardItemAdapter
    /**
     * Like the two fields below, this holds the child adapter from the latest bind of its slot
     * type and is replaced on every rebind, so updateDashBaordList reaches only that newest
     * instance.
     */
    private lateinit var dashBoardListingAdapter: DashBoardListingAdapter
    private lateinit var communicationBannerAdapter: CommunicationBannerAdapter
    private lateinit var dashBoardCommunicationAdapter: DashBoardCommunicationAdapter

    override fun getItemCount(): Int = arrayList.size

    // List slots without any entries are shown with the placeholder view type 101
    override fun getItemViewType(position: Int): Int = if (arrayList[position].viewType == 100 || arrayList[position].viewType == DashboardViewmodel.RENEWAL_TYPE || arrayList[position].viewType == DashboardViewmodel.HOTLINE_TYPE
            || arrayList[position].viewType == DashboardViewmodel.ASSISTED_TYPE || arrayList[position].viewType == DashboardViewmodel.HELPCENTER)
        /**
         * Loading (100), renewal, hotline, assisted and help-center slots keep their own type even
         * with an empty list, since their binds read profileInfo and Constants rather than the
         * list; every other type, DAY_ZERO_TYPE included, falls through to the empty-list test.
         */
        arrayList[position].viewType
    else if (arrayList[position].list.size == 0) {
        // For example, a HANDPICKED_TYPE slot whose list has no entries yields 101 and so is
        // inflated as a DummyHolder.
        101
    } else {
        arrayList[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        return when {
            // Types are tested top to bottom; a type not named in any branch reaches the else case
            // and gets a SnapHolder, and the SnapHolder bind is where PCS_TYPE and
            // EXPLOREMATRIMONY are handled.
            viewType == 100 -> LoadingHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.dash_adapter_loading, parent, false))
            viewType == DashboardViewmodel.DAY_ZERO_TYPE -> DayHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.list_item_day_zero, parent, false))
            viewType == DashboardViewmodel.HELPCENTER -> HelpCenterHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.list_help_center, parent, false))
            viewType == DashboardViewmodel.RENEWAL_TYPE -> RenewHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.list_item_renewal_push, parent, false))
            viewType == DashboardViewmodel.HOTLINE_TYPE -> HotlineHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.list_item_hotline, parent, false))
            viewType == DashboardViewmodel.ASSISTED_TYPE -> AssistedHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.list_item_assited, parent, false))
            // HandPickedHolder and SnapHolder inflate the same dashboard_list_item layout and
            // differ only in holder class, which is what the is-checks in onBindViewHolder route
            // on.
            viewType == DashboardViewmodel.HANDPICKED_TYPE || viewType == DashboardViewmodel.JUSTJOINED_TYPE
                    || viewType == DashboardViewmodel.ACCEPTED_TYPE || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE || viewType == DashboardViewmodel.EISHORTLISTED_TYPE ||
                    viewType == DashboardViewmodel.PREMIUM_TYPE || viewType == DashboardViewmodel.COMPATIBLE_TYPE || viewType == DashboardViewmodel.SENDREMAINDER_TYPE ||
                    viewType == DashboardViewmodel.EIPENDING_TYPE || viewType == DashboardViewmodel.WHOVIEWEDME_TYPE -> HandPickedHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.dashboard_list_item, parent, false))
            // The 101 placeholder layout is never filled in onBindViewHolder.
            viewType == 101 -> DummyHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.dummuy_layout, parent, false))
            else -> SnapHolder(DataBindingUtil.inflate(layoutInflater!!, R.layout.dashboard_list_item, parent, false))
        }
    }

    /**
     * Branches on holder.itemViewType, the type getItemViewType chose, and each branch also checks
     * the holder class before using its binding. The when takes the first match, so the final
     * branch gets every type not matched above it, and 101 matches nothing and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder.itemViewType == 100 -> {
                if (holder is LoadingHolder)
                    // The loading animation is restarted on every bind of this row.
                    holder.view.adv1.startAnimation()
            }
            holder.itemViewType == DashboardViewmodel.DAY_ZERO_TYPE -> {
                if (holder is DayHolder) {
                    holder.view.listener = dashListener
                    if (context != null) {
                        // PPSTATUS "1" puts "profile information" into the description; any other
                        // value, or a null COOKIEINFO, puts "preferences". A null name formats as
                        // an empty string.
                        holder.view.newRegDesc.text = String.format(context.getString(R.string.new_member_des), if (HomeScreenActivity.profileInfo.COOKIEINFO?.PPSTATUS == "1") "profile information" else "preferences")
                        holder.view.newRegTitle.text = String.format(context.getString(R.string.new_member_Title), HomeScreenActivity.profileInfo.COOKIEINFO?.NAME ?: "")
                    }
                }
            }
            holder.itemViewType == DashboardViewmodel.HELPCENTER -> {
                if (holder is HelpCenterHolder) {
                    holder.view.listener = dashListener
                    // The chatbot URLs are read from shared preferences only while their Constants
                    // field is still null, so after the first load the in-memory values win; a
                    // missing pref yields "" and the logo load below is skipped.
                    if (Constants.CHATBOTAPIURL == null) {
                        Constants.CHATBOTAPIURL = SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("CHATBOTAPIURL", "").toString()
                    }
                    if (Constants.CHATBOTLOGOURL == null) {
                        Constants.CHATBOTLOGOURL = SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("CHATBOTLOGOURL", "").toString()
                    }
                    // With either URL empty or no context, no image is requested and the row's
                    // visibility is left as an earlier bind set it.
                    if (context != null && Constants.CHATBOTAPIURL.isNotEmpty() && Constants.CHATBOTLOGOURL.isNotEmpty()) {
                        val requestBuilder = Glide.with(context).load(Constants.CHATBOTLOGOURL)
                        requestBuilder.listener(object : RequestListener<Drawable> {
                            // A failed logo hides the whole help-center row and reports the URL;
                            // returning false lets Glide go on with its own failure handling for
                            // the target.
                            override fun onLoadFailed(glideException: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                try {
                                    holder.itemView.setVisibility(View.GONE)
                                    ExceptionTrack.getInstance().TrackImageFailure(glideException, "Helpcenter", Constants.CHATBOTLOGOURL)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return false
                            }

                            // A successful load shows the row again, which matters when
                            // RecyclerView reuses a holder that an earlier failure hid.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                holder.itemView.setVisibility(View.VISIBLE)
                                return false
                            }
                        })
                        requestBuilder.into(holder.view.dashHelpcenter)
                    }
                    holder.view.root.setOnClickListener {
                        if (context != null) {
                            // CHATBOTFLAG 1 opens the help page in ExploreActivity with the
                            // chatbot URL, reading it from prefs first if it is still null; any
                            // other flag value opens the Freshchat conversation list instead.
                            if (Constants.CHATBOTFLAG == 1) {
                                if (Constants.CHATBOTAPIURL == null) {
                                    Constants.CHATBOTAPIURL = SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("CHATBOTAPIURL", "").toString()
                                }
                                context.startActivity(Intent(context, ExploreActivity::class.java).putExtra("forPage", "HELPCENTER").putExtra("pageURL", Constants.CHATBOTAPIURL))
                            } else {
                                Freshchat.showConversations(context)
                            }
                        }
                        // The dashboard refresh flag is cleared on every tap before the analytics
                        // event is sent.
                        Constants.IS_DASH_REFRESH = false
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.getString(R.string.Dashboard_ScreenData), context.getString(R.string.help_center), context.getString(R.string.Dashborad_Click), 1)
                    }
                }
            }
            holder.itemViewType == DashboardViewmodel.RENEWAL_TYPE -> {
                if (holder is RenewHolder) {
                    // The binding gets the profile before any null checks, so its layout
                    // expressions see the same object the visibility logic below reads.
                    holder.view.model = HomeScreenActivity.profileInfo
                    holder.view.listener = dashListener
                    if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null) {
                        if (HomeScreenActivity.profileInfo.COOKIEINFO?.VALIDDAYSLEFT != null) {
                            // The upgrade button shows when at most 15 valid days are left: "15"
                            // or "3" show it, "16" hides it, and an empty or null value hides it.
                            if (HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT!!.isNotEmpty() && Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT.toString()) <= 15) {
                                holder.view.renewUpgrade.visibility = View.VISIBLE
                            } else {
                                holder.view.renewUpgrade.visibility = View.GONE
                            }
                        } else {
                            holder.view.renewUpgrade.visibility = View.GONE
                        }
                        if (HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS != null && HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT != null) {
                            if (HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS!!.isNotEmpty() && HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT!!.isNotEmpty()) {
                                holder.view.unusedCount.visibility = View.VISIBLE
                                holder.view.unusedCountTxt.visibility = View.VISIBLE
                                // The used count is TOTALPHONENOS minus NUMBERSLEFT: a total of
                                // "40" with "25" left shows "15 / 40". Both strings have to parse
                                // as integers.
                                holder.view.unusedCount.text = (Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS) - Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT)).toString() + " / " + HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS
                            } else {
                                holder.view.unusedCount.visibility = View.GONE
                                holder.view.unusedCountTxt.visibility = View.GONE
                            }
                        } else {
                            holder.view.unusedCount.visibility = View.GONE
                            holder.view.unusedCountTxt.visibility = View.GONE
                        }
                        // The matches views are hidden only when the trimmed count equals "0", and
                        // shown again for any other count.
                        if (HomeScreenActivity.profileInfo.DASHBOARDMACTHESCOUNT != null && HomeScreenActivity.profileInfo.DASHBOARDMACTHESCOUNT.toString().trim().equals("0")) {
                            holder.view.matchesCount.visibility = View.GONE
                            holder.view.matchesCountTxt.visibility = View.GONE
                        } else {
                            holder.view.matchesCount.visibility = View.VISIBLE
                            holder.view.matchesCountTxt.visibility = View.VISIBLE
                        }
                    } else {
                        // Without COOKIEINFO every counter and the upgrade button are hidden, so a
                        // reused holder does not keep values from an earlier bind.
                        holder.view.unusedCount.visibility = View.GONE
                        holder.view.unusedCountTxt.visibility = View.GONE
                        holder.view.matchesCount.visibility = View.GONE
                        holder.view.matchesCountTxt.visibility = View.GONE
                        holder.view.renewUpgrade.visibility = View.GONE
                    }
                }
            }
            holder.itemViewType == DashboardViewmodel.HOTLINE_TYPE -> {
                if (holder is HotlineHolder) {
                    // With no COOKIEINFO the model is not set, and a reused binding keeps the
                    // profile it was given by an earlier bind.
                    if (HomeScreenActivity.profileInfo.COOKIEINFO != null) {
                        holder.view.model = HomeScreenActivity.profileInfo
                    }
                    // The membership name is compared ignoring case, so "gold" and "GOLD" both
                    // pick the gold icon; a null COOKIEINFO or name makes every test false and the
                    // last icon is used.
                    holder.view.hotlineLogo.setImageResource(
                            if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Gold", true))
                                R.drawable.icn_hotline_gold
                            else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Platinum", true))
                                R.drawable.icn_hotline_platinum
                            else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("Diamond", true))
                                R.drawable.icn_hotline_diamond
                            else if (HomeScreenActivity.profileInfo.COOKIEINFO?.MEMBERSHIPNAME.equals("ASSISTED", true))
                                R.drawable.icn_hotline_assisted
                            else
                                R.drawable.icn_hotline_permimum)
                    holder.view.hotlineNumber.setOnClickListener {
                        try {
                            // ACTION_DIAL opens the dialer with the hotline number filled in and
                            // does not place the call; NEW_TASK lets startActivity run from a
                            // context that is not an Activity. Any exception here, a null context
                            // included, is caught and tracked.
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.data = Uri.parse("tel:" + HomeScreenActivity.profileInfo.HOTLINE)
                            context!!.startActivity(intent)
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Dashboard_ScreenData), context.getResources().getString(R.string.helpline), context.getResources().getString(R.string.Dashborad_Click), 1)
                        } catch (e: Exception) {
                            ExceptionTrack.getInstance()!!.TrackLog(e)
                        }
                    }
                }
            }
            holder.itemViewType == DashboardViewmodel.ASSISTED_TYPE -> {

                if (holder is AssistedHolder) {
                    // The banner is requested only when both context and ASSISTEDBANNER exist; a
                    // failure hides the row and a success shows it again, the same way the
                    // help-center logo works.
                    if (context != null && HomeScreenActivity.profileInfo.ASSISTEDBANNER != null) {
                        val requestBuilder = Glide.with(context).load(HomeScreenActivity.profileInfo.ASSISTEDBANNER)
                        requestBuilder.listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(glideException: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                try {
                                    holder.itemView.setVisibility(View.GONE)
                                    ExceptionTrack.getInstance().TrackImageFailure(glideException, "Assisted", HomeScreenActivity.profileInfo.ASSISTEDBANNER)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return false
                            }

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                holder.itemView.setVisibility(View.VISIBLE)
                                return false
                            }
                        })
                        requestBuilder.into(holder.view.imageView)
                    }
                    holder.view.root.setOnClickListener {
                        if (context != null) {
                            // The explore URL is read from prefs only while the Constants field is
                            // still null, then handed to ExploreActivity as the EXPLORE page.
                            if (Constants.ASSISTEDEXPLORERURL == null) {
                                Constants.ASSISTEDEXPLORERURL = SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("ASSISTEDEXPLORERURL", "").toString()
                            }
                            context.startActivity(Intent(context, ExploreActivity::class.java).putExtra("forPage", "EXPLORE").putExtra("pageURL", Constants.ASSISTEDEXPLORERURL))
                        }
                        Constants.IS_DASH_REFRESH = false
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.getString(R.string.Dashboard_ScreenData), context.getString(R.string.label_Assisted_Service), context.getString(R.string.know_more_assisted), 1)
                    }
                }
            }
            holder.itemViewType == DashboardViewmodel.HANDPICKED_TYPE ||
                    holder.itemViewType == DashboardViewmodel.JUSTJOINED_TYPE ||
                    holder.itemViewType == DashboardViewmodel.ACCEPTED_TYPE
                    || holder.itemViewType == DashboardViewmodel.WHOSHORTLISTED_TYPE ||
                    holder.itemViewType == DashboardViewmodel.EISHORTLISTED_TYPE || holder.itemViewType == DashboardViewmodel.PREMIUM_TYPE ||
                    holder.itemViewType == DashboardViewmodel.COMPATIBLE_TYPE || holder.itemViewType == DashboardViewmodel.SENDREMAINDER_TYPE || holder.itemViewType == DashboardViewmodel.EIPENDING_TYPE
                    || holder.itemViewType == DashboardViewmodel.WHOVIEWEDME_TYPE -> {
                // Any exception in this branch, such as a profileCount that is not a number, is
                // tracked and ends the bind early, so a reused holder may keep the title and
                // nested list of its earlier slot.
                try {

                    if (holder is HandPickedHolder) {
                        // The model comes from index viewType minus one, not from position: a slot
                        // of type 4 reads arrayList[3]. The bind stays correct only while each
                        // such slot sits one index below its type.
                        holder.view.model = arrayList[holder.getItemViewType() - 1]
                        if (holder.view.model?.list?.size!! > 0) {
                            // An empty profileCount skips the count formatting and shows the bare
                            // title string.
                            if (context != null && arrayList[holder.getItemViewType() - 1].profileCount.length > 0) {

                                // Title arguments are the count with US digit grouping (1234
                                // becomes "1,234") followed by suffix pieces. A count of 1 on
                                // JUSTJOINED or HANDPICKED gives ("1", "", "es"), on EIPENDING or
                                // SENDREMAINDER gives ("1", "", "is"), and on any other type gives
                                // ("1", "", "").
                                if (Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount) == 1 && (holder.getItemViewType() == DashboardViewmodel.JUSTJOINED_TYPE || holder.getItemViewType() == DashboardViewmodel.HANDPICKED_TYPE)) {
                                    holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.getItemViewType() - 1].title), NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount)), "", "es")
                                } else if (Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount) == 1 && (holder.getItemViewType() == DashboardViewmodel.EIPENDING_TYPE || holder.getItemViewType() == DashboardViewmodel.SENDREMAINDER_TYPE)) {
                                    holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.getItemViewType() - 1].title), NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount)), "", "is")
                                } else if (Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount) == 1) {
                                    holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.getItemViewType() - 1].title), NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount)), "", "")
                                } else if (Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount) > 1 && holder.getItemViewType() == DashboardViewmodel.COMPATIBLE_TYPE) {
                                    // Above 1, COMPATIBLE passes only the count and "es", and
                                    // EIPENDING or SENDREMAINDER pass "s" and "are". Every other
                                    // count, 0 included, reaches the last branch: "7" on
                                    // WHOVIEWEDME gives ("7", "s", "").
                                    holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.getItemViewType() - 1].title), NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount)), "es")
                                } else if (Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount) > 1 && (holder.getItemViewType() == DashboardViewmodel.EIPENDING_TYPE || holder.getItemViewType() == DashboardViewmodel.SENDREMAINDER_TYPE)) {
                                    holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.getItemViewType() - 1].title), NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount)), "s", "are")

                                } else {
                                    holder.view.dashTitle.text = String.format(context.getString(arrayList[holder.getItemViewType() - 1].title), NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(arrayList[holder.getItemViewType() - 1].profileCount)), "s", "")

                                }
                            } else if (context != null) {
                                holder.view.dashTitle.text = context.getString(arrayList[holder.getItemViewType() - 1].title)

                            }

                            // The root is made visible again because a reused holder may have been
                            // hidden by the empty-list case below.
                            holder.view.root.setVisibility(View.VISIBLE)
                            // A new snap helper is attached on every bind with this adapter as its
                            // listener; an orientation of true lays the nested list out
                            // horizontally, false vertically.
                            GravitySnapHelper(Gravity.START, false, this).attachToRecyclerView(holder.view.dashRecycler)
                            holder.view.dashRecycler.setLayoutManager(LinearLayoutManager(context, if (arrayList[holder.getItemViewType() - 1].orientation) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false))

                            // ACCEPTED and SENDREMAINDER lists are cast to communication profile
                            // details, EIPENDING goes to the banner adapter, and all other types
                            // are cast to search-result profiles for the listing adapter.
                            if (holder.getItemViewType() == DashboardViewmodel.ACCEPTED_TYPE || holder.getItemViewType() == DashboardViewmodel.SENDREMAINDER_TYPE) {
                                dashBoardCommunicationAdapter = DashBoardCommunicationAdapter(arrayList[holder.getItemViewType() - 1].list as ArrayList<com.brinora.data.model.CommunicationModel.PROFILEDETAIL>, holder.getItemViewType(), arrayList[holder.getItemViewType() - 1].orientation, context, this, dashListener)
                                holder.view.dashRecycler.setAdapter(dashBoardCommunicationAdapter)
                            } else if (holder.getItemViewType() == DashboardViewmodel.EIPENDING_TYPE) {
                                // This path needs context to be a HomeScreenActivity. The shared
                                // Constants.communicationList is emptied and replaced with a copy
                                // of the slot list, so the banner adapter works on that shared
                                // copy rather than on the slot's own list; its type, list and
                                // fragment manager are set before it is attached.
                                communicationBannerAdapter = CommunicationBannerAdapter(dashListener, context as HomeScreenActivity, "INBOX", "RMUNREAD", 1, context.getString(R.string.category_dashboard))
                                if (Constants.communicationList != null && Constants.communicationList.size > 0)
                                    Constants.communicationList.clear()
                                Constants.communicationList = ArrayList(arrayList[holder.getItemViewType() - 1].list as ArrayList<com.brinora.data.model.CommunicationModel.PROFILEDETAIL>)
                                communicationBannerAdapter.setDashType("DashRevamp")
                                communicationBannerAdapter.setList(Constants.communicationList)
                                communicationBannerAdapter.setFM((context as HomeScreenActivity).getSupportFragmentManager())
                                holder.view.dashRecycler.setAdapter(communicationBannerAdapter)
                            } else {
                                dashBoardListingAdapter = DashBoardListingAdapter(arrayList[holder.getItemViewType() - 1].list as ArrayList<com.brinora.data.model.SearchResultsModel.PROFILE>, holder.getItemViewType(), arrayList[holder.getItemViewType() - 1].orientation, context, this, dashListener)
                                holder.view.dashRecycler.setAdapter(dashBoardListingAdapter)
                            }
                        } else {
                            // A slot whose model list is empty has its whole root hidden.
                            holder.view.root.setVisibility(View.GONE)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionTrack.getInstance()!!.TrackLog(e)
                }
            }

            // Every remaining type except 101 lands here and is handled only when the holder is a
            // SnapHolder.
            holder.itemViewType != 101 -> {
                if (holder is SnapHolder) {
                    // Uses the same rule as the branch above: the model sits at index viewType
                    // minus one.
                    holder.view.model = arrayList[holder.getItemViewType() - 1]
                    if (holder.view.model?.list?.size!! > 0) {
                        if (context != null) {
                            // The EXPLOREMATRIMONY title is formatted with the app name; every
                            // other type shows its title string unchanged.
                            if (holder.getItemViewType() == DashboardViewmodel.EXPLOREMATRIMONY)
                                holder.view.dashTitle.text = String.format(context.getString(R.string.explore_matrimony), context.getString(R.string.app_name))
                            else
                                holder.view.dashTitle.text = context.getString(arrayList[holder.getItemViewType() - 1].title)

                        }
                        holder.itemView.setVisibility(View.VISIBLE)
                        // A rebound list drops the scroll listeners of its earlier bind; the snap
                        // helper and the PCS listener below add theirs again.
                        holder.view.dashRecycler.clearOnScrollListeners()
                        GravitySnapHelper(Gravity.START, false, this).attachToRecyclerView(holder.view.dashRecycler)
                        holder.view.dashRecycler.setLayoutManager(LinearLayoutManager(context, if (!arrayList[holder.getItemViewType() - 1].orientation) LinearLayoutManager.VERTICAL else LinearLayoutManager.HORIZONTAL, false))
                        // Only the PCS slot keeps its adapter in dashItemAdapter, and scrolling
                        // its nested list hides the soft keyboard, which needs context to be an
                        // Activity; other types get an adapter that is not stored.
                        if (holder.getItemViewType() == DashboardViewmodel.PCS_TYPE) {
                            dashItemAdapter = DashboardItemAdapter(arrayList[holder.getItemViewType() - 1], context!!, listener, dashListener)
                            holder.view.dashRecycler.setAdapter(dashItemAdapter)
                            holder.view.dashRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    super.onScrolled(recyclerView, dx, dy)
                                    CommonUtilities.getInstance().hideSoftKeyboard(context as Activity)
                                }
                            })
                        } else {
                            holder.view.dashRecycler.setAdapter(DashboardItemAdapter(arrayList[holder.getItemViewType() - 1], context!!, listener, dashListener))
                        }
                    } else {
                        // An empty list hides the item view, and the VISIBLE call above undoes
                        // this when the holder is reused for a filled slot.
                        holder.itemView.setVisibility(View.GONE)
                    }
                }
            }

        }
    }


    // Replaces the slot with an empty placeholder model
    fun removeSlot(slotPosition: Int) {
        // The placeholder keeps viewType position+1, so the index rule still holds, and its empty
        // list makes getItemViewType return 101 for the slot unless position+1 is one of the fixed
        // types. For example, removeSlot(2) stores type 3 with no entries.
        arrayList[slotPosition] = DashboardModel(slotPosition + 1, ArrayList(), true, R.string.empty)
        notifyItemChanged(slotPosition)
    }

    fun addSlot(model: DashboardModel, slot: Int) {
        // A slot inside the list replaces that entry and refreshes only that row. Any slot at or
        // past the end is appended at the end instead: with 5 entries, addSlot(m, 8) puts m at
        // index 5 and refreshes the whole list.
        if (slot < arrayList.size) {
            arrayList[slot] = model
            notifyItemChanged(slot)
        } else {
            arrayList.add(model)
            notifyDataSetChanged()
        }
    }

    /**
     * Tells callers whether a PCS slot has been bound, since dashItemAdapter is public and throws
     * if read before that.
     */
    fun checkDashItemAdapterInitialized(): Boolean = ::dashItemAdapter.isInitialized

    /**
     * Snap events from every nested list's snap helper end here with no effect.
     */
    override fun onSnap(position: Int) {

    }

    /**
     * Item clicks reported by the child adapters end here with no effect.
     */
    override fun onItemClick(position: Int) {

    }

    /**
     * Each holder only wraps its binding as view; SnapHolder and HandPickedHolder share a binding
     * class but are separate classes so onBindViewHolder can tell them apart.
     */
    class DummyHolder(val view: DummuyLayoutBinding) : RecyclerView.ViewHolder(view.root)

    class LoadingHolder(val view: DashAdapterLoadingBinding) : RecyclerView.ViewHolder(view.root)

    class HelpCenterHolder(val view: ListHelpCenterBinding) : RecyclerView.ViewHolder(view.root)

    class DayHolder(val view: ListItemDayZeroBinding) : RecyclerView.ViewHolder(view.root)

    class SnapHolder(val view: DashboardListItemBinding) : RecyclerView.ViewHolder(view.root)

    class HandPickedHolder(val view: DashboardListItemBinding) : RecyclerView.ViewHolder(view.root)

    class RenewHolder(val view: ListItemRenewalPushBinding) : RecyclerView.ViewHolder(view.root)

    class HotlineHolder(val view: ListItemHotlineBinding) : RecyclerView.ViewHolder(view.root)

    class AssistedHolder(val view: ListItemAssitedBinding) : RecyclerView.ViewHolder(view.root)


    /**
     * Forwards a refresh to each child adapter only if one has been created, since reading an
     * unset lateinit throws; only the instance from the latest bind of each kind is reached.
     */
    fun updateDashBaordList() {
        if (this::dashBoardListingAdapter.isInitialized) {
            dashBoardListingAdapter.updateDashBaordList()
        }
        if (this::dashBoardCommunicationAdapter.isInitialized) {
            dashBoardCommunicationAdapter.updateDashBaordList()
        }
        if (this::communicationBannerAdapter.isInitialized) {
            communicationBannerAdapter.updateDashBaordList()
        }
    }
}
