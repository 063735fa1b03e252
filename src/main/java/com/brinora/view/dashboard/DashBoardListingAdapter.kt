/*
 * Binds the profile cards of one dashboard section in a RecyclerView, showing at most six rows,
 * where the sixth becomes a "more" tile in horizontal lists and a "view all" tile in vertical
 * handpicked or premium lists. Each profile row is filled from a SearchResultsModel.PROFILE, and
 * its buttons lead to the profile, shortlist, interest or mail, chat and popup actions. Profile
 * actions first replace the shared Constants.alllistdata with a fresh copy of listItem and pass
 * this adapter on as the ShortlistSendinterestDialog listener. Results come back to returnData,
 * which edits alllistdata, copies it back into listItem and redraws, so both lists must keep the
 * same rows in the same order between a click and its result. The viewType property names the
 * dashboard section and chooses labels, buttons and analytics names; the row type from
 * getItemViewType chooses the layout.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.SearchResultsModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.adapter.SearchProfileAdapter
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.Constants.IS_DASH_REFRESH
import com.brinora.utils.Constants.SEND_INTEREST_MESSAGE_ID
import com.brinora.utils.Constants.alllistdata
import com.brinora.utils.Constants.isInboxActionDone
import com.brinora.utils.Constants.selected_list_item_position
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.view.chat.MvvmChatScreen
import com.brinora.viewmodel.dashboard.DashboardViewmodel

/**
 * listItem is both the data shown and the list that returnData and updateDashBaordList clear and
 * refill from alllistdata, so the caller's list is changed in place. context must be the hosting
 * activity for some actions: gotoViewProfile casts it to HomeScreenActivity, and the follow-up
 * dialog in returnData casts it to FragmentActivity. Most bind and click code dereferences it with
 * !!, so a null context throws as soon as a profile card is bound.
 */
class DashBoardListingAdapter(
    val listItem: ArrayList<SearchResultsModel.PROFILE>,
    val viewType: Int,
    val isHorizontal: Boolean,
    val context: Context?,
    val clickListener: OnItemClickListener,
    val dashListener: DashListener,
) : RecyclerView.Adapter<ViewHolder?>(), ShortlistSendinterestDialog.Listener {
    /**
     * Set by the shortlist and send-interest clicks to the tapped profile's MATRIID and read when
     * code 3001 arrives in returnData. It starts empty and keeps the value from the latest click
     * until the next one, whichever row that was.
     */
    private var currentmatriid: String = ""
    /**
     * Holds the tag drawable last tinted in onBindViewHolder; every membership branch assigns it
     * just before tinting it, so it is never read before it is set.
     */
    lateinit var drawableNew: Drawable
    /**
     * The adapter hands itself to CommonServiceCodes and to the follow-up dialog, so their results
     * arrive in returnData on this same instance.
     */
    private var listener: ShortlistSendinterestDialog.Listener = this
    /**
     * Section label used in analytics events, service calls and the fromDashboardPage extra. It is
     * empty until getFrom runs, so each handler that passes it on calls getFrom first.
     */
    private var from = ""


    /**
     * Picks the label from the section property, not from a row type. Both shortlist section types
     * share Dashboard_who_shorlisted; for example, PREMIUM_TYPE gives Dashboard_premimum, and a
     * type matching no branch gives the literal All. It needs a non-null context because of the !!
     * calls.
     */
    private fun getFrom() {
        from = if (viewType == DashboardViewmodel.EISHORTLISTED_TYPE || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE) {
            context!!.getString(R.string.Dashboard_who_shorlisted)
        } else if (viewType == DashboardViewmodel.COMPATIBLE_TYPE) {
            context!!.getString(R.string.Dashboard_compatible)
        } else if (viewType == DashboardViewmodel.WHOVIEWEDME_TYPE) {
            context!!.getString(R.string.Dashboard_Viewed_profile)
        } else if (viewType == DashboardViewmodel.JUSTJOINED_TYPE) {
            context!!.getString(R.string.Dashboard_just_joined)
        } else if (viewType == DashboardViewmodel.PREMIUM_TYPE) {
            context!!.getString(R.string.Dashboard_premimum)
        } else if (viewType == DashboardViewmodel.HANDPICKED_TYPE) {
            context!!.getString(R.string.Dashboard_handpicked)
        } else {
            "All"
        }
    }

    /**
     * Opens ViewProfileActivity for the row at position, but only while online and only for a
     * profile that onBindViewHolder also treats as available, so taps on hidden, deleted or
     * unverified rows open nothing. The outer try covers the network check and analytics; the
     * inner one covers the list copy and the launch.
     */
    private fun gotoViewProfile(position: Int) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                getFrom()
                // The analytics event is sent before the status check, so it is also recorded for
                // rows whose status then stops the launch.
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                    context,
                    from,
                    context!!.resources.getString(R.string.action_click),
                    from + " - " + context.resources.getString(R.string.label_View_Profile), 1
                )
                try {
                    if (listItem != null) {
                        // Kotlin binds && tighter than ||, so this reads (status 1 and not global)
                        // or (global and status 1 or MNV). An MNV profile therefore opens only
                        // under global matrimony; elsewhere it is treated as unavailable.
                        if (listItem[position]!!.PROFILESTATUS == "1" && !CommonUtilities.isGlobalMatrimony() || CommonUtilities.isGlobalMatrimony() && (listItem[position]!!.PROFILESTATUS == "1" || listItem[position]!!.PROFILESTATUS == "MNV")) {
                            // The old shared list is emptied, then replaced by a new ArrayList
                            // copy of listItem. The copy is shallow: it holds the same PROFILE
                            // objects, so a field changed through alllistdata is also seen through
                            // listItem.
                            if (alllistdata != null && alllistdata!!.size > 0) {
                                alllistdata!!.clear()
                            }
                            alllistdata = ArrayList(listItem)
                            val intent = Intent(context, ViewProfileActivity::class.java)
                            // The extra is an index, not an ID. It matches alllistdata only
                            // because that list was just copied from listItem in the same order.
                            intent.putExtra("selecteditem", position)
                            intent.putExtra("from", "listorgrid")
                            // The launch casts context to HomeScreenActivity and uses request code
                            // 105. With any other context the cast throws, the inner catch logs
                            // it, and nothing opens.
                            intent.putExtra("fromDashboardPage", from)
                            (context as HomeScreenActivity).startActivityForResult(intent, 105)
                        }
                    }
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }
            } else {
                // Offline, the tap only shows the network message; no list is copied and no
                // analytics event is sent.
                CommonUtilities.getInstance()
                    .displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Caps a section at six rows: with 9 profiles the count is 6, with 4 it is 4. Profiles past
     * index 5 are never bound, and index 5 may be drawn as a tile instead of a profile, as
     * getItemViewType decides.
     */
    override fun getItemCount(): Int {

        return if (listItem!!.size > 5) {
            6
        }
        else listItem.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 is the more tile at index 5 of a horizontal list; type 2 is the view-all tile at
        // index 5 of a vertical handpicked or premium list; everything else is a profile card
        // (type 0). Index 5 exists only when there are at least 6 profiles, so a horizontal list
        // of 7 shows 5 cards and a tile, while a vertical compatible list shows 6 cards.
        if (isHorizontal && position == 5) {
            return 1
        } else if (!isHorizontal && position == 5 && (viewType == DashboardViewmodel.HANDPICKED_TYPE || viewType == DashboardViewmodel.PREMIUM_TYPE)
        ) {
            return 2
        }
        return 0
    }


    /**
     * Result callback for the shortlist, interest, mail and popup requests this adapter starts. It
     * first dismisses the progress dialog the shortlist click opened. For a non-zero code, it
     * edits the row at selected_list_item_position in alllistdata, except that code 109 uses
     * position, and then refills listItem from alllistdata and redraws. The refill happens even
     * when the index check fails, so listItem always ends up mirroring alllistdata.
     */
    override fun returnData(code: Int, position: Int) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(context)

            // Code 0 leaves both lists and the screen unchanged; only the progress dialog is
            // dismissed.
            if (code != 0) {
                // The index is checked against alllistdata only. With 4 shared rows and a selected
                // position of 4, no field changes, but the refill and redraw below still run.
                if (alllistdata != null && selected_list_item_position < alllistdata!!.size && alllistdata!![selected_list_item_position] != null) {
                    if (code == 3000) { // SP undo
                        if (alllistdata != null && alllistdata!!.size > 0) {
                            // With the flag back at N, the next bind of this row draws the plain
                            // shortlist button and shows the content popup icon again.
                            alllistdata!![selected_list_item_position]!!.PROFILESHORTLISTED = "N"
                        }
                    } else if (code == 900) { // undo send interest donestates
                        // MSGINT 0 makes the next bind show the send-interest button again for a
                        // free user, whose completed state depends on MSGINT being 1.
                        alllistdata!![selected_list_item_position]!!.MSGINT = "0"
                    } else if (code == 3001) { // SI done states
                        // MSGINT 1 switches a free user's card to the completed state on the next
                        // bind: send mail on even rows, view number on odd rows.
                        alllistdata!![selected_list_item_position]!!.MSGINT = "1"
                        // After a send interest succeeds, a second dialog is opened for the same
                        // profile. It is keyed by currentmatriid, which the shortlist and the
                        // send-interest clicks set to the tapped profile's ID.
                        val shortlistSendinterestDialog = ShortlistSendinterestDialog()
                        // The follow-up dialog gets this adapter as its listener, so whatever it
                        // reports also lands in returnData.
                        shortlistSendinterestDialog.setListener(listener)
                        val bundle = Bundle()
                        bundle.putString("shortlistmatriid", currentmatriid)
                        bundle.putString("shortlistoperation", "sendinterest")
                        bundle.putString("msgids", SEND_INTEREST_MESSAGE_ID)
                        // This needs context to be a FragmentActivity. Otherwise the cast throws
                        // and the catch below logs it; MSGINT is already 1 by then, but listItem
                        // is not refilled and the screen is not redrawn.
                        val supportFragmentManager: FragmentManager = (context as FragmentActivity).supportFragmentManager
                        shortlistSendinterestDialog.arguments = bundle
                        shortlistSendinterestDialog.show(supportFragmentManager, "sendinterest")
                    } else if (code == 907) {
                        // A 907 result removes the row only in the two shortlist sections. In
                        // other sections it changes no field but still raises isInboxActionDone
                        // and triggers the refill.
                        if (viewType == DashboardViewmodel.EISHORTLISTED_TYPE || viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE) {
                            // Example: with 6 shared rows and a selected position of 2, that row
                            // goes, listItem is refilled with 5 rows and getItemCount drops to 5,
                            // so a tile that sat at index 5 disappears.
                            alllistdata!!.removeAt(selected_list_item_position)
                        }
                    } else if (code == 109) { // Not interested done starts states
                        // Unlike the other branches, this removal uses the position argument
                        // rather than selected_list_item_position, so the caller must send the row
                        // index.
                        alllistdata!!.removeAt(position)
                    }
                    // The inbox flag is raised for every code except 902, and only when the row
                    // passed the index check above.
                    if (context != null && code != 902) {
                        isInboxActionDone = true
                    }
                }
                // The rebuild clears and refills the same listItem object rather than replacing
                // it, so the list the caller passed in stays in sync with this adapter.
                if (listItem != null && listItem.size > 0) {
                    listItem.clear()
                }
                listItem!!.addAll(alllistdata!!)
                // notifyDataSetChanged rebinds every visible row, which also gives each click
                // listener the position of the reordered list; the listeners capture position at
                // bind time.
                notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            // A bad index or a failed cast leaves the list unchanged; it is logged like the
            // other handlers' failures.
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }



    override fun slideUpAnimation(isshortlistClicked: Boolean, isSendinterestClicked: Boolean) {

    }

    /**
     * Performs the same refill and redraw that ends returnData, without touching any row.
     * alllistdata must be non-null here; otherwise the !! throws, and this method does not catch
     * it.
     */
    fun updateDashBaordList() {
        if (listItem != null && listItem.size > 0) {
            listItem.clear()
        }
        listItem!!.addAll(alllistdata!!)
        notifyDataSetChanged()
    }

    /**
     * holder.itemViewType is the value getItemViewType returned. Inside this method, viewType
     * still means the section property, not the row type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                if (listItem!!.size > 0) {
                    if (listItem[position] is SearchResultsModel.PROFILE) {
                        // Horizontal lists with more than one profile give each card a fixed
                        // 275sdp width and a 2sdp left margin; a horizontal list with a single
                        // profile keeps the layout's own width.
                        if (isHorizontal && listItem.size > 1) {
                            holder.llParent.layoutParams.width = context!!.resources.getDimension(R.dimen._275sdp).toInt()
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            params.setMargins(context.resources.getDimension(R.dimen._2sdp).toInt(), 0, 0, 0)
                            holder.card_view.layoutParams = params
                        }

                        // Description height by community and orientation: COMMUNITYID 2100 allows
                        // 3 lines horizontally, and other communities 2; vertical cards allow 4 in
                        // both cases. Longer text ends in an ellipsis.
                        if (Constants.COMMUNITYID == "2100") {
                            holder.profileDesc.maxLines = if (isHorizontal) {
                                3
                            } else {
                                4
                            }
                        } else {
                            holder.profileDesc.maxLines = if (isHorizontal) {
                                2
                            } else {
                                4
                            }
                        }
                        holder.profileDesc.ellipsize = TextUtils.TruncateAt.END
                        holder.layCommAction.visibility = View.VISIBLE
                        holder.view_div_list.visibility = View.VISIBLE
                        // A recycled card may have shown an unavailable profile: its name, ID and
                        // controls come back here, and that branch hides them again.
                        holder.profileMatriId.visibility = View.VISIBLE
                        holder.profileUsername.visibility = View.VISIBLE
                        holder.profileimg.isEnabled = true
                        holder.shorlist_or_deleteLayout.isEnabled = true
                        holder.send_interestLayout.isEnabled = true
                        holder.chatLayout.isEnabled = true
                        // The same availability test as in gotoViewProfile. Status 1 is always
                        // available; MNV is available only under global matrimony and otherwise
                        // goes to the unavailable branch with the verification text.
                        if (listItem[position]!!.PROFILESTATUS == "1" && !CommonUtilities.isGlobalMatrimony() || CommonUtilities.isGlobalMatrimony() && (listItem[position]!!.PROFILESTATUS == "1" || listItem[position]!!.PROFILESTATUS == "MNV")) {
                            //profile available
                            holder.profileMatriId.text = listItem[position]!!.MASKEDMATRIID

                            holder.profileUsername.text = listItem[position]!!.NAME
                            // Parts of the one-line summary, joined below with commas; empty parts
                            // are skipped, so a missing field leaves no double comma.
                            val dashboard_community_profile = ArrayList<String>()
                            val profile_details = StringBuilder()
                            // The summary is built only when NAME is non-empty; with an empty NAME
                            // this bind does not set the description text.
                            if (listItem[position]!!.NAME!!.isNotEmpty()) {
                                // For COMMUNITYID 2100, education follows a precedence order in
                                // which each later match overwrites the earlier one:
                                // super-specialisation, then postgraduation, then specialisation
                                // (only without a postgraduation), then graduation.
                                if (Constants.COMMUNITYID.equals("2100")) {
                                    var education: String = ""

                                    // Example: GRADUATION B.Sc with EDUCATIONSTATUS Completed
                                    // gives B.Sc (Completed); with no status it is just B.Sc.
                                    if (listItem[position]!!.GRADUATION != null && listItem[position]!!.GRADUATION != "") {
                                        education = listItem[position]!!.GRADUATION.toString()
                                        var graduationStatus = ""
                                        if (listItem[position]!!.EDUCATIONSTATUS != null && listItem[position]!!.EDUCATIONSTATUS != "") {
                                            graduationStatus = listItem[position]!!.EDUCATIONSTATUS.toString()
                                            education += " ($graduationStatus)"
                                        }

                                    }

                                    // Example: POSTGRADUATION M.Sc, SPECIALISATION Physics and
                                    // status Completed give M.Sc Physics (Completed). With no
                                    // status the result is just M.Sc, because the specialisation
                                    // is appended only together with the status.
                                    if (listItem[position]!!.POSTGRADUATION != null && listItem[position]!!.POSTGRADUATION != "") {
                                        education = listItem[position]!!.POSTGRADUATION.toString()
                                        var specialization = ""
                                        if (listItem[position]!!.SPECIALISATION != null && listItem[position]!!.SPECIALISATION != "") {
                                            specialization = " " + listItem[position]!!.SPECIALISATION.toString()
                                        }
                                        var graduationStatus = ""
                                        if (listItem[position]!!.EDUCATIONSTATUS != null && listItem[position]!!.EDUCATIONSTATUS != ""
                                        ) {
                                            graduationStatus = listItem[position]!!.EDUCATIONSTATUS.toString()
                                            education += "$specialization ($graduationStatus)"

                                        }
                                    } else if (listItem[position]!!.SPECIALISATION != null && listItem[position]!!.SPECIALISATION != "") {
                                        // Reached only when there is no postgraduation; the
                                        // specialisation then replaces any graduation text, and no
                                        // status is added.
                                        education = listItem[position]!!.SPECIALISATION.toString()
                                    }

                                    // A super-specialisation overrides all of the above. It takes
                                    // only the status suffix; the specialisation is not carried
                                    // over.
                                    if (listItem[position]!!.SUPERSPECIALISATION != null && listItem[position]!!.SUPERSPECIALISATION != ""
                                    ) {
                                        education = listItem[position]!!.SUPERSPECIALISATION.toString()
                                        if (listItem[position]!!.EDUCATIONSTATUS != null && listItem[position]!!.EDUCATIONSTATUS != "") {
                                            val graduationStatus = listItem[position]!!.EDUCATIONSTATUS.toString()
                                            education += " ($graduationStatus)"

                                        }

                                    }
                                    if (education != "") {
                                        dashboard_community_profile.add(education)
                                    }
                                    // Employment status is placed after education and before age,
                                    // so for community 2100 the summary begins with these two
                                    // parts.
                                    if (listItem[position]!!.EMPLOYEMENTSTATUS != null && listItem[position]!!.EMPLOYEMENTSTATUS != "") {
                                        dashboard_community_profile.add(listItem[position]!!.EMPLOYEMENTSTATUS.toString())
                                    }
                                }
                                // When CITY equals STATE, the state is left out, so a profile in
                                // Pune, Pune, India shows Pune once; otherwise both appear. The
                                // order is age, height, caste, city, state if shown, country, then
                                // occupation and education outside community 2100.
                                if (listItem[position]!!.CITY == listItem[position]!!.STATE) {
                                    // AGE gets a " yrs" suffix, so this part is never empty and
                                    // always appears, even when AGE itself is blank.
                                    dashboard_community_profile.add(listItem[position]!!.AGE + " yrs")
                                    dashboard_community_profile.add(listItem[position]!!.HEIGHT)
                                    dashboard_community_profile.add(listItem[position]!!.CASTE)
                                    dashboard_community_profile.add(listItem[position]!!.CITY)
                                    dashboard_community_profile.add(listItem[position]!!.COUNTRY)
                                    if (Constants.COMMUNITYID != "2100") {
                                        dashboard_community_profile.add(listItem[position]!!.OCCUPATION)
                                        dashboard_community_profile.add(listItem[position]!!.EDUCATION)
                                    }
                                } else if (listItem[position]!!.CITY != listItem[position]!!.STATE) {
                                    dashboard_community_profile.add(listItem[position]!!.AGE + " yrs")
                                    dashboard_community_profile.add(listItem[position]!!.HEIGHT)
                                    dashboard_community_profile.add(listItem[position]!!.CASTE)
                                    dashboard_community_profile.add(listItem[position]!!.CITY)
                                    dashboard_community_profile.add(listItem[position]!!.STATE)
                                    dashboard_community_profile.add(listItem[position]!!.COUNTRY)
                                    if (Constants.COMMUNITYID != "2100") {
                                        dashboard_community_profile.add(listItem[position]!!.OCCUPATION)
                                        dashboard_community_profile.add(listItem[position]!!.EDUCATION)
                                    }
                                }
                                // Each non-empty part is appended followed by ", "; for example,
                                // 28 yrs, an empty caste and Pune build "28 yrs, Pune, ", and that
                                // string, trailing separator included, is what goes to
                                // removeLastComma.
                                var i = 0
                                while (i <= dashboard_community_profile.size - 1) {
                                    val str = dashboard_community_profile[i]
                                    if (str.isNotEmpty()) {
                                        profile_details.append(dashboard_community_profile[i]).append(", ")
                                    }
                                    i++
                                }
                                holder.profileDesc.text = CommonUtilities.getInstance().removeLastComma(profile_details.toString())
                            }
                            //holding view
                            holder.viewed.visibility = View.GONE
                            // The featured label appears only when PROFILEHIGHLIGHTER is exactly
                            // 1; the else resets it for holders that showed a featured profile.
                            if (listItem[position]!!.PROFILEHIGHLIGHTER == "1") {
                                holder.tvFeatureProfile.visibility = View.VISIBLE
                            } else {
                                holder.tvFeatureProfile.visibility = View.GONE
                            }
                            if (listItem[position]!!.PROFILESHORTLISTED == "Y") {
                                holder.viewed.visibility = View.GONE
                            } else {
                                holder.viewed.visibility = View.GONE
                            }
                            //For Chat image Changing
                            if (listItem[position]!!.ONLINEFLAG == "1") {
                                //online
                                holder.chatImage.setImageResource(R.drawable.pay_chat)
                                // An online profile (ONLINEFLAG 1) gets the chat-now label; the
                                // chat click below also starts a chat only for this flag.
                                holder.chatButton.text = context!!.getString(R.string.vp_chatnow)
                            } else if (listItem[position]!!.ONLINEFLAG == "0") {
                                //Offline
                                holder.chatImage.setImageResource(R.drawable.chat_offline)
                                // Offline profiles show ONLINESTATUS as the button text. A flag
                                // other than 1 or 0 leaves the image and text from the profile
                                // this holder showed last.
                                holder.chatButton.text = listItem[position]!!.ONLINESTATUS
                            }

                            //For Shortlit || Delete Shortlit || Remove Shortlit
                            if (viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE || viewType == DashboardViewmodel.EISHORTLISTED_TYPE) {
                                // In the two shortlist sections, every card offers removal and the
                                // popup icon is hidden. Elsewhere, the button reflects
                                // PROFILESHORTLISTED, and the popup icon shows only for profiles
                                // not yet shortlisted.
                                holder.shorlist_or_deleteImage.setImageResource(R.drawable.ic_delete_gray)
                                holder.shorlist_or_deleteButton.text = context!!.getString(R.string.remove)
                                holder.shorlist_or_deleteLayout.isEnabled = true
                                holder.send_interestLayout.isEnabled = true
                                holder.ivContentPopup.visibility = View.GONE
                            } else {
                                //Shortlist
                                if (listItem[position]!!.PROFILESHORTLISTED == "Y") {
                                    holder.shorlist_or_deleteImage.setImageResource(R.drawable.shortlisted)
                                    holder.shorlist_or_deleteButton.text = context!!.getString(R.string.Shortlisted)
                                    holder.ivContentPopup.visibility = View.GONE
                                } else {
                                    //Shortlist
                                    holder.shorlist_or_deleteImage.setImageResource(R.drawable.shortlist)
                                    holder.shorlist_or_deleteButton.text = context!!.getString(R.string.ln_Shortlist)
                                    holder.ivContentPopup.visibility = View.VISIBLE
                                }
                            }
                            //Complete Interest Status button
                            if (Constants.SESSPAIDSTATUS != "1") {
                                // For a free user (SESSPAIDSTATUS not 1) with the interest already
                                // sent, the completed state alternates by row: positions 0, 2 and
                                // 4 offer send mail, and 1, 3 and 5 offer view number. USER_GENDER
                                // 1 puts her into the upgrade text; any other value puts him.
                                if (listItem[position]!!.MSGINT == "1") {
                                    if (position % 2 == 0) {
                                        //Completed Send mail
                                        holder.send_interestImage.setImageResource(R.drawable.send_mail)
                                        // The padding between icon and text is set only in the
                                        // completed and paid states; the send-interest state
                                        // leaves the value this holder had before.
                                        holder.send_interestButton.compoundDrawablePadding = context!!.resources.getDimension(R.dimen._2sdp).toInt()
                                        holder.send_interestButton.text = context.getString(R.string.vp_sendMail)
                                        if (Constants.USER_GENDER == "1") {
                                            holder.tvUpgradeTo.text = String.format(context.getString(R.string.message_directly), "her")
                                        } else {
                                            holder.tvUpgradeTo.text = String.format(context.getString(R.string.message_directly), "him")
                                        }
                                    } else {
                                        //completed view number
                                        holder.send_interestImage.setImageResource(R.drawable.icn_mobile)
                                        holder.send_interestButton.compoundDrawablePadding = context!!.resources.getDimension(R.dimen._2sdp).toInt()
                                        holder.send_interestButton.text = context.getString(R.string.view_number_txt)
                                        if (Constants.USER_GENDER == "1") {
                                            holder.tvUpgradeTo.text = String.format(context.getString(R.string.view_number), "her")
                                        } else {
                                            holder.tvUpgradeTo.text = String.format(context.getString(R.string.view_number), "him")
                                        }
                                    }
                                } else {
                                    //Com Express
                                    holder.send_interestImage.setImageResource(R.drawable.ic_interest)
                                    // The click handler compares the button text against the
                                    // literal Send Interest, so this resource's text decides which
                                    // click branch runs.
                                    holder.send_interestButton.text = context!!.getString(R.string.sendinterest_text)
                                }
                            } else if (Constants.SESSPAIDSTATUS == "1") {
                                //Send Mail For premium
                                holder.send_interestImage.setImageResource(R.drawable.send_mail)
                                // A paid user always sees send mail, whatever MSGINT holds.
                                holder.send_interestButton.compoundDrawablePadding = context!!.resources.getDimension(R.dimen._2sdp).toInt()
                                holder.send_interestButton.text = context.getString(R.string.sendmail_text)
                            }
                            // The membership label shows when PAIDSTATUS is 1 or PRIVILAGE is 10.
                            // PRIVILAGE picks the tier text and colour, and ISNRI 1 adds NRI; for
                            // example, PRIVILAGE 9 with ISNRI 1 shows premium_dash followed by
                            // NRI. A PRIVILAGE matching no branch keeps the label and tint of this
                            // holder's previous profile.
                            if (listItem[position]!!.PAIDSTATUS == "1" || listItem[position]!!.PRIVILAGE == "10") {
                                //member ship Display
                                holder.memberShip.visibility = View.VISIBLE
                                holder.membershipTag.visibility = View.VISIBLE
                                when (listItem[position]!!.PRIVILAGE) {
                                    "0" -> {
                                        if (listItem[position]!!.ISNRI != null && listItem[position]!!.ISNRI == "1") {
                                            holder.memberShip.text = context!!.getString(R.string.gold) + " NRI"
                                        } else {
                                            holder.memberShip.text = context!!.getString(R.string.gold)
                                        }
                                        holder.memberShip.setTextColor(ContextCompat.getColor(context, R.color.gold_text_new))
                                        holder.membershipTag.setImageDrawable(context.getDrawable(R.drawable.gold))
                                        // mutate() gives this tag its own drawable state, so the
                                        // tint does not spread to other views drawing the same
                                        // gold resource. Every tier uses the gold drawable and
                                        // differs only in this tint and the text colour.
                                        drawableNew = holder.membershipTag.drawable
                                        drawableNew.mutate().setColorFilter(
                                            ContextCompat.getColor(context, R.color.gold_text_new),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    "2" -> {
                                        if (listItem[position]!!.ISNRI != null && listItem[position]!!.ISNRI == "1") {
                                            holder.memberShip.text = context!!.getString(R.string.platinum) + " NRI"
                                        } else {
                                            holder.memberShip.text = context!!.getString(R.string.platinum)
                                        }
                                        holder.memberShip.setTextColor(ContextCompat.getColor(context, R.color.platinum_bg_new))
                                        // The platinum, assisted, diamond and premium branches
                                        // load the drawable through ContextCompat; the gold branch
                                        // calls context.getDrawable directly.
                                        holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gold))
                                        drawableNew = holder.membershipTag.drawable
                                        drawableNew.mutate().setColorFilter(ContextCompat.getColor(context, R.color.platinum_bg_new), PorterDuff.Mode.SRC_ATOP)

                                    }
                                    "4", "3", "10" -> {
                                        if (listItem[position]!!.ISNRI != null && listItem[position]!!.ISNRI == "1") {
                                            holder.memberShip.text = context!!.getString(R.string.assisted) + " NRI"
                                        } else {
                                            holder.memberShip.text = context!!.getString(R.string.assisted)
                                        }
                                        holder.memberShip.setTextColor(ContextCompat.getColor(context, R.color.assisted_bg_new))
                                        holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gold))
                                        drawableNew = holder.membershipTag.drawable
                                        drawableNew.mutate().setColorFilter(
                                            ContextCompat.getColor(context, R.color.assisted_bg_new),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    "5" -> {
                                        if (listItem[position]!!.ISNRI != null && listItem[position]!!.ISNRI == "1") {
                                            holder.memberShip.text = context!!.getString(R.string.diamond) + " NRI"
                                        } else {
                                            holder.memberShip.text = context!!.getString(R.string.diamond)
                                        }
                                        holder.memberShip.setTextColor(ContextCompat.getColor(context, R.color.diamond_bg_new))
                                        holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gold))
                                        drawableNew = holder.membershipTag.drawable
                                        drawableNew.mutate().setColorFilter(
                                            ContextCompat.getColor(context, R.color.diamond_bg_new),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    "9" -> {
                                        if (listItem[position]!!.ISNRI != null && listItem[position]!!.ISNRI == "1") {
                                            holder.memberShip.text =
                                                context!!.getString(R.string.premium_dash) + " NRI"
                                        } else {
                                            holder.memberShip.text = context!!.getString(R.string.premium_dash)
                                        }
                                        holder.memberShip.setTextColor(ContextCompat.getColor(context, R.color.premimum_bg_new))
                                        holder.membershipTag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gold))
                                        drawableNew = holder.membershipTag.drawable
                                        drawableNew.mutate().setColorFilter(
                                            ContextCompat.getColor(context, R.color.premimum_bg_new),
                                            PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                }
                            } else {
                                holder.memberShip.visibility = View.GONE
                                holder.membershipTag.visibility = View.GONE
                            }
                            //Profile Image
                            try {
                                // The placeholder is the opposite gender's add-photo image, chosen
                                // by USER_GENDER. When USER_GENDER is neither 1 nor 2, no image is
                                // loaded and the holder keeps the previous one.
                                if (Constants.USER_GENDER == "1") {
                                    //men
                                    CommonUtilities.getInstance().loadGlideImage(
                                        context, listItem[position]!!.THUMBNAME, holder.profileimg,
                                        -1, R.drawable.add_photo_female, 3, false,
                                        true
                                    )
                                } else if (Constants.USER_GENDER == "2") {
                                    //women
                                    CommonUtilities.getInstance().loadGlideImage(
                                        context, listItem[position]!!.THUMBNAME, holder.profileimg,
                                        -1, R.drawable.add_photo_male, 3, false,
                                        true
                                    )
                                }
                            } catch (ex: Exception) {

                                ExceptionTrack.getInstance().TrackLog(ex)
                            }

                            //Click on profile Image
                            holder.profileimg.setOnClickListener {
                                // Opens the profile's images through CommonServiceCodes with the
                                // row index, so alllistdata is refreshed from listItem first to
                                // keep that index pointing at the same profile.
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (alllistdata != null && alllistdata!!.size > 0) {
                                            alllistdata!!.clear()
                                        }
                                        alllistdata = ArrayList(listItem)

                                        // IS_DASH_REFRESH is raised only for a photo with
                                        // PHOTOSTATUS 1 and PHOTOPROTECTED N; nothing in this
                                        // adapter lowers it.
                                        if (alllistdata!![position]!!.PHOTOSTATUS == "1" && alllistdata!![position]!!.PHOTOPROTECTED == "N") {
                                            IS_DASH_REFRESH = true
                                        }
                                        CommonServiceCodes.getInstance().profileImageListOrGrid(
                                            context,
                                            position,
                                            "All",
                                            context!!.resources.getString(R.string.category_dashboard) + " - "
                                        )

                                    } else {
                                        CommonUtilities.getInstance()
                                            .displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                                    }
                                } catch (ex: Exception) {

                                    ExceptionTrack.getInstance().TrackLog(ex)
                                }
                            }

                            //onclick on View Profile
                            holder.profileUsername.setOnClickListener {
                                // An unmasked profile (ISMASK 0) opens through gotoViewProfile; a
                                // masked one sends an analytics event and shows the promo popup
                                // instead. Offline, the tap does nothing and shows no toast,
                                // unlike the image tap.
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (listItem[position]!!.ISMASK == "0") {
                                            gotoViewProfile(position)
                                        } else {
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                context,
                                                context!!.resources.getString(R.string.category_Dvm_promotion),
                                                context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                    R.string.category_Latest_Matches
                                                ), context.resources.getString(R.string.dvm_lebel_lock_icon), 1
                                            )
                                            CommonUtilities.getInstance()
                                                .showPromoPopup(
                                                    context,
                                                    context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                        R.string.category_Latest_Matches
                                                    )
                                                )
                                        }
                                    }
                                } catch (ex: Exception) {
                                    ExceptionTrack.getInstance().TrackLog(ex)
                                }
                            }
                            //onclick Matri Id
                            holder.profileMatriId.setOnClickListener {
                                // Same flow as the name tap: unmasked profiles open, masked ones
                                // get the analytics event and the promo popup, and offline taps do
                                // nothing.
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (listItem != null) {
                                            if (listItem[position]!!.ISMASK == "0") {
                                                gotoViewProfile(position)
                                            } else {
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                    context,
                                                    context!!.resources.getString(R.string.category_Dvm_promotion),
                                                    context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                        R.string.category_Latest_Matches
                                                    ), context.resources.getString(R.string.dvm_lebel_lock_icon), 1
                                                )
                                                CommonUtilities.getInstance()
                                                    .showPromoPopup(
                                                        context,
                                                        context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                            R.string.category_Latest_Matches
                                                        )
                                                    )
                                            }
                                        }
                                    }
                                } catch (ex: Exception) {

                                    ExceptionTrack.getInstance().TrackLog(ex)
                                }
                            }
                            // On click on Lock
                            holder.ivlockActivate.setOnClickListener {
                                // The lock icon always leads to the promo popup while online. This
                                // branch never makes it visible; it keeps whatever visibility the
                                // layout or an earlier bind gave it.
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                            context,
                                            context!!.resources.getString(R.string.category_Dvm_promotion),
                                            context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                R.string.category_Latest_Matches
                                            ), context.resources.getString(R.string.dvm_lebel_lock_icon), 1
                                        )
                                        CommonUtilities.getInstance()
                                            .showPromoPopup(
                                                context,
                                                context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                    R.string.category_Latest_Matches
                                                )
                                            )
                                    }
                                } catch (ex: Exception) {

                                    ExceptionTrack.getInstance().TrackLog(ex)
                                }
                            }
                            // onclick shourt list or delete
                            holder.shorlist_or_deleteLayout.setOnClickListener { //SHORTLIST
                                // The operation sent depends on section and state: SP in the
                                // shortlist sections, SP_UNDO for a profile already shortlisted,
                                // and otherwise the section label from getFrom. The request goes
                                // out before the progress dialog opens; returnData dismisses the
                                // dialog when the result arrives.
                                try {
                                    if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                                        if (alllistdata != null && alllistdata!!.size > 0) {
                                            alllistdata!!.clear()
                                        }
                                        alllistdata = ArrayList(listItem)
                                        // Remembers the profile so that a later 3001 result can
                                        // open the follow-up dialog for it.
                                        currentmatriid = alllistdata!![position]!!.MATRIID

                                        getFrom()
                                        if (viewType == DashboardViewmodel.WHOSHORTLISTED_TYPE || viewType == DashboardViewmodel.EISHORTLISTED_TYPE) {
                                            CommonServiceCodes.getInstance().shortlistListOrGrid(
                                                null, "dash_revamp", listener,
                                                context, position, "SP",
                                                alllistdata!![position]!!.MATRIID, from); //shortlist or Delete
                                            CommonUtilities.getInstance().showProgressDialog(
                                                context, context!!.resources.getString(
                                                    R.string.loading_msg
                                                )
                                            )
                                            // Only the removal path in the shortlist sections
                                            // sends an analytics event here; the shortlist and
                                            // undo paths send none from this adapter.
                                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                context,
                                                context.getString(R.string.Dashboard_who_shorlisted_remove),
                                                context.getString(R.string.Dashboard_who_shorlisted),
                                                context.getString(R.string.Dashboard_who_shorlisted_remove), 1
                                            )
                                        } else {
                                            //shortlist
                                            if (alllistdata!![position]!!.PROFILESHORTLISTED.equals("Y", ignoreCase = true)) {
                                                CommonServiceCodes.getInstance().shortlistListOrGrid(
                                                    null, "dash_revamp", listener,
                                                    context, position, "SP_UNDO",
                                                    alllistdata!![position]!!.MATRIID, from); //shortlist or Delete
                                                CommonUtilities.getInstance().showProgressDialog(
                                                    context, context!!.resources.getString(
                                                        R.string.loading_msg
                                                    )
                                                )
                                            } else {
                                                CommonServiceCodes.getInstance().shortlistListOrGrid(
                                                    null, "dash", listener,
                                                    context, position, from,
                                                    alllistdata!![position]!!.MATRIID, from
                                                )
                                                CommonUtilities.getInstance().showProgressDialog(
                                                    context, context!!.resources.getString(
                                                        R.string.loading_msg
                                                    )
                                                )
                                            }
                                        }

                                    } else {
                                        // Offline, SearchProfileAdapter's shared double-click flag
                                        // is reset to false before the network message is shown.
                                        if (SearchProfileAdapter.btnDoubleClickFlag) {
                                            SearchProfileAdapter.btnDoubleClickFlag = false
                                        }
                                        CommonUtilities.getInstance()
                                            .displayToastMessage(context.resources.getString(R.string.network_msg), context)
                                    }
                                } catch (ex: Exception) {

                                    ExceptionTrack.getInstance().TrackLog(ex)
                                }
                            }
                            // Stores the bind position on the view, in the same way the
                            // send-interest layout's tag is read by its click.
                            holder.shorlist_or_deleteLayout.tag = position

                            // On click Send interest or send mail
                            holder.send_interestLayout.setOnClickListener {
                                // The send-interest button does three jobs. For a paid user it
                                // sends a mail; for a free user the button's current text chooses
                                // between sending an interest, a view-number promo and an
                                // already-sent promo. getFrom runs first so every path has the
                                // section label.
                                try {
                                    getFrom()
                                    if (Constants.SESSPAIDSTATUS == "1") {
                                        if (listItem != null) {
                                            if (alllistdata != null && alllistdata!!.size > 0) {
                                                alllistdata!!.clear()
                                            }
                                            alllistdata = ArrayList(listItem)
                                            // The tapped row becomes the selected one, so this
                                            // mark and the mail's 3001 reply in returnData both
                                            // land on it.
                                            Constants.selected_list_item_position = position
                                            // MSGINT is set to 1 before the mail request is sent.
                                            // Because alllistdata shares its PROFILE objects with
                                            // listItem, the card shows the completed state on its
                                            // next rebind, whatever the request's outcome.
                                            alllistdata!![Constants.selected_list_item_position]!!.MSGINT = "1"
                                            currentmatriid = alllistdata!![position]!!.MATRIID
                                            // it.tag is the position stored at bind. Only row 0
                                            // with PRIVILAGE 4, 3 or 10 gets the assisted label:
                                            // row 0 with PRIVILAGE 3 takes this branch, while row
                                            // 2 with PRIVILAGE 4 takes the plain sendinterest one.
                                            if (Integer.parseInt(it.tag.toString()) == 0 && (alllistdata!![position]!!.PRIVILAGE.equals("4", ignoreCase = true) || alllistdata!![position]!!.PRIVILAGE == "3" || alllistdata!![position]!!.PRIVILAGE.equals("10", ignoreCase = true))) {
                                                CommonServiceCodes.getInstance().sendMailAutoFill(
                                                    context!!,
                                                    listener,
                                                    alllistdata!![position]!!.MATRIID,
                                                    "paidmember",
                                                    "sendinterest~" + context.resources.getString(R.string.label_Send_Express_Assisted),
                                                    from,
                                                    "",
                                                    alllistdata!![position]!!.NAME,
                                                    alllistdata!![position]!!.THUMBNAME
                                                )
                                            } else {
                                                CommonServiceCodes.getInstance().sendMailAutoFill(
                                                    context,
                                                    listener,
                                                    alllistdata!![position]!!.MATRIID,
                                                    "paidmember",
                                                    "sendinterest",
                                                    from,
                                                    "",
                                                    alllistdata!![position]!!.NAME,
                                                    alllistdata!![position]!!.THUMBNAME
                                                )
                                            }
                                        }
                                    } else {
                                        // SENDINTERST action
                                        if (listItem != null) {
                                            if (alllistdata != null && alllistdata!!.size > 0) {
                                                alllistdata!!.clear()
                                            }
                                            alllistdata = ArrayList(listItem)
                                            // The branch follows the button's visible text, which
                                            // bind set from string resources. It matches only when
                                            // those resources read exactly Send Interest or View
                                            // Number; any other text, including send mail on even
                                            // completed rows, falls to the send-mail promo below.
                                            if (holder.send_interestButton.text == "Send Interest") {
                                                currentmatriid = alllistdata!![position]!!.MATRIID
                                                // The label argument follows the same rule as the
                                                // paid path: only the row whose tag is 0, with
                                                // PRIVILAGE 4, 3 or 10, uses the assisted label. The
                                                // tag also indexes alllistdata, which equals
                                                // position here.
                                                CommonServiceCodes.getInstance().sendinterestListOrGrid(
                                                    it, "new_home", context,
                                                    position,
                                                    alllistdata!![position]!!.THUMBNAME,
                                                    from, alllistdata!![position]!!.MATRIID,
                                                    listener,
                                                    from,
                                                    context!!.resources.getString(R.string.action_click),
                                                    if (Integer.parseInt(it.tag.toString()) == 0 && (alllistdata!![position]!!.PRIVILAGE == "4" || alllistdata!![it.tag.toString()
                                                            .toInt()]!!
                                                            .PRIVILAGE == "3" || alllistdata!![position]!!.PRIVILAGE == "10")
                                                    ) context.resources.getString(R.string.label_Send_Express_Assisted) else context.resources.getString(
                                                        R.string.label_Extended_Send_Intrest
                                                    ), "", ""
                                                )
                                            } else if (holder.send_interestButton.text == "View Number") {
                                                // Odd completed rows lead here, to a payment promo
                                                // that names the profile; the event category is the
                                                // fixed dashboard Latest Matches pair, not the
                                                // section label.
                                                val view_no_text = "Become a premium member & contact " + alllistdata!![position]!!.NAME + " directly"
                                                CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                                    context!!,
                                                    view_no_text,
                                                    alllistdata!![position]!!.THUMBNAME, null,
                                                    context.resources.getString(R.string.interests),
                                                    from, context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                        R.string.label_view_number
                                                    )
                                                )
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                    context,
                                                    context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                        R.string.category_Latest_Matches
                                                    ), context.resources.getString(R.string.action_click),
                                                    context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                        R.string.label_view_number
                                                    ), 1
                                                )
                                            } else {
                                                //SENDMAIL ACTION
                                                val view_no_text = "Become a premium member & contact " + alllistdata!![position]!!.NAME + " directly"
                                                // The already-sent promo uses the
                                                // interest_send_already heading and logs the event
                                                // under the section label from getFrom.
                                                CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                                    context, view_no_text,
                                                    alllistdata!![position]!!.THUMBNAME, null,
                                                    context!!.resources.getString(R.string.interest_send_already),
                                                    from,
                                                    context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                        R.string.label_Send_Mail
                                                    )
                                                )
                                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                    context,
                                                    from,
                                                    context!!.resources.getString(R.string.action_click),
                                                    context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                        R.string.label_Send_Mail
                                                    ), 1
                                                )
                                            }
                                        }
                                    }

                                } catch (ex: Exception) {

                                    ExceptionTrack.getInstance().TrackLog(ex)
                                }
                            }
                            // The tag is set after the listener but read only on click, so it
                            // always holds this bind's position.
                            holder.send_interestLayout.tag = position

                            // Compltion Ui state click
                            holder.tvUpgradeNow.setOnClickListener {
                                // The upgrade link in the completed state reuses the interest
                                // button's text to pick its promo. It runs without a network check
                                // and sends no analytics event.
                                if (listItem != null) {
                                    getFrom()
                                    if (alllistdata != null && alllistdata!!.size > 0) {
                                        alllistdata!!.clear()
                                    }
                                    alllistdata = ArrayList(listItem)
                                    if (holder.send_interestButton.text == "View Number") {
                                        val view_no_text = ("Become a premium member & contact "
                                                + alllistdata!![position]!!.NAME + " directly")
                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                            context!!, view_no_text,
                                            alllistdata!![position]!!.THUMBNAME, null,
                                            context.resources.getString(R.string.interests),
                                            from,
                                            context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                R.string.label_Send_Mail
                                            )
                                        )
                                    } else {
                                        // The text names no profile; USER_GENDER 1 gets the her
                                        // wording, and any other value the him wording.
                                        val view_no_text = if (Constants.USER_GENDER == "1") {
                                            "Interest already sent. Become a premium member & contact her directly"
                                        } else {
                                            "Interest already sent. Become a premium member & contact him directly"
                                        }
                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                            context!!, view_no_text,
                                            alllistdata!![position]!!.THUMBNAME, null,
                                            context.resources.getString(R.string.interest_send_already),
                                            from,
                                            context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                R.string.label_Send_Express_Interest
                                            )
                                        )
                                    }
                                }
                            }
                            // chat on click
                            holder.chatLayout.setOnClickListener {
                                // Chat continues only for an unmasked profile while online.
                                // ChatStatus 1 and 2 show alerts, 0 goes on, and any other value
                                // does nothing.
                                if (listItem != null) {
                                    getFrom()
                                    if (alllistdata != null && alllistdata!!.size > 0) {
                                        alllistdata!!.clear()
                                    }
                                    alllistdata = ArrayList(listItem)
                                    if (alllistdata!![position]!!.ISMASK == "0") {
                                        if (CommonUtilities.getInstance().isNetAvailable(context!!)) {

                                            if (Constants.ChatStatus == 1) {
                                                CommonServiceCodes.getInstance().showAppUpgradeAlert(
                                                    context, context.resources.getString(
                                                        R.string.chat_under_maintainance
                                                    ), false
                                                )
                                            } else if (Constants.ChatStatus == 2) {
                                                CommonServiceCodes.getInstance()
                                                    .showAppUpgradeAlert(
                                                        context,
                                                        context.resources.getString(R.string.chat_off),
                                                        false
                                                    )
                                            } else if (Constants.ChatStatus == 0) {
                                                 // Only ONLINEFLAG 1 opens the chat screen;
                                                 // FLAG_ACTIVITY_NEW_TASK lets startActivity work
                                                 // even when context is not an activity.
                                                 if (alllistdata!![position]!!.ONLINEFLAG.equals("1", ignoreCase = true)) {
                                                    context.startActivity(
                                                        Intent(context, MvvmChatScreen::class.java)
                                                            .putExtra("OppMatriid", alllistdata!![position]!!.MATRIID)
                                                            .putExtra("UserName", alllistdata!![position]!!.NAME)
                                                            .putExtra("UserImage", alllistdata!![position]!!.THUMBNAME)
                                                            .putExtra("PaidStatus", alllistdata!![position]!!.PAIDSTATUS)
                                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    )

                                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                                        context,
                                                        from,
                                                        context.getString(R.string.Chat_Now),
                                                        context.getString(R.string.Chat_Now), 1
                                                    )

                                                } else {
                                                    // For an offline profile, a paid user gets only a
                                                    // centred toast, while a free user gets a payment
                                                    // promo naming the profile. With USER_GENDER neither
                                                    // 1 nor 2, the promo text stays empty.
                                                    var chat_match_text = ""
                                                    if (Constants.SESSPAIDSTATUS == "1") {
                                                        CommonUtilities.getInstance()
                                                            .displayToastMessageCenter(
                                                                context.resources.getString(R.string.member_logout),
                                                                context
                                                            )
                                                    } else {
                                                        if (Constants.USER_GENDER == "1") {
                                                            chat_match_text = alllistdata!![position]!!.NAME + " is currently offline. Become a premium member & contact her directly"
                                                        } else if (Constants.USER_GENDER.equals("2", ignoreCase = true)) {
                                                            chat_match_text = alllistdata!![position]!!.NAME + " is currently offline. Become a premium member & contact him directly"
                                                        }
                                                        CommonServiceCodes.getInstance().showContexualPaymentPromo(
                                                            context, chat_match_text,
                                                            alllistdata!![position]!!.THUMBNAME, null, "ALL",
                                                            context.resources.getString(R.string.category_dashboard) + " - " + context.getString(
                                                                R.string.category_List_View
                                                            ),
                                                            context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(
                                                                R.string.Chat_Now
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            CommonUtilities.getInstance()
                                                .displayToastMessage(
                                                    context.resources.getString(R.string.network_msg),
                                                    context
                                                )
                                        }
                                    } else {
                                        // A masked profile never reaches the chat checks; the tap
                                        // sends an analytics event and opens the chat promo popup,
                                        // online or not.
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(
                                            context!!,
                                            context.resources.getString(R.string.category_Dvm_promotion),
                                            from,
                                            context.resources.getString(R.string.label_Chat_button), 1
                                        )

                                        CommonUtilities.getInstance()
                                            .showChatPromoPopup(
                                                context,
                                                context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(
                                                    R.string.category_Latest_Matches
                                                )
                                            )
                                    }
                                }
                            }
                            // onclick content popup
                            holder.ivContentPopup.setOnClickListener {
                                // The popup gets code 109 and this row's position; 109 is the code
                                // for which returnData removes alllistdata[position], so the popup
                                // can drop this card by passing the same position back.
                                if (listItem != null) {
                                    if (alllistdata != null &&
                                        alllistdata!!.size > 0
                                    ) {
                                        alllistdata!!.clear()
                                    }
                                    alllistdata = ArrayList(listItem)
                                    getFrom()
                                    CommonServiceCodes.getInstance().showContentPopUp(
                                        listener, it, context,
                                        alllistdata!![position]!!.MATRIID,
                                        alllistdata!![position]!!.MASKEDMATRIID, position,
                                        109, "dashboardRevamp", from, "", "",
                                        true
                                    )
                                }
                            }
                            // Tapping the card border opens the profile directly, without the
                            // ISMASK check that the name and ID taps apply.
                            holder.laylistBorder.setOnClickListener(View.OnClickListener { v: View? -> gotoViewProfile(position) })

                        } else {
                            //profile not available
                            holder.view_div_list.visibility = View.INVISIBLE
                            // INVISIBLE keeps the space of the divider and action row, so
                            // unavailable cards keep the height of available ones.
                            holder.layCommAction.visibility = View.INVISIBLE
                            holder.profileMatriId.visibility = View.GONE
                            holder.profileUsername.visibility = View.GONE
                            holder.viewed.visibility = View.GONE
                            holder.ivContentPopup.visibility = View.GONE
                            holder.memberShip.visibility = View.GONE
                            holder.membershipTag.visibility = View.GONE
                            holder.profileDesc.visibility = View.VISIBLE
                            holder.profileimg.visibility = View.VISIBLE
                            holder.ivlockActivate.visibility = View.GONE
                            // These views are disabled rather than having their listeners removed,
                            // so listeners left from an earlier bind of an available profile
                            // cannot fire on this card.
                            holder.profileimg.isEnabled = false
                            holder.shorlist_or_deleteLayout.isEnabled = false
                            holder.send_interestLayout.isEnabled = false
                            holder.chatLayout.isEnabled = false
                            // With USER_GENDER neither 1 nor 2, the image from the holder's
                            // previous profile stays.
                            if (Constants.USER_GENDER == "1") {
                                holder.profileimg.setImageResource(R.drawable.add_photo_female)
                            } else if (Constants.USER_GENDER == "2") {
                                holder.profileimg.setImageResource(R.drawable.add_photo_male)
                            }
                            // PROFILESTATUS 2 uses profile_hidden, MNV uses
                            // profile_verification_dash (reached only outside global matrimony),
                            // and any other unavailable status uses profile_deleted_dash. Each
                            // text is formatted with MASKEDMATRIID.
                            if (listItem[position]!!.PROFILESTATUS == "2") {
                                val profileDeleted = context!!.getString(R.string.profile_hidden)
                                holder.profileDesc.text = String.format(profileDeleted, listItem[position]!!.MASKEDMATRIID)

                            } else if (listItem[position]!!.PROFILESTATUS == "MNV") {
                                val profileDeleted = context!!.getString(R.string.profile_verification_dash)
                                holder.profileDesc.text = String.format(profileDeleted, listItem[position]!!.MASKEDMATRIID)

                            } else {
                                val profileDeleted = context!!.getString(R.string.profile_deleted_dash)
                                holder.profileDesc.text = String.format(profileDeleted, listItem[position]!!.MASKEDMATRIID)

                            }

                        }
                    }
                }
            }
            1 -> {
                // The more tile sends card code 12 for both shortlist sections, 13 for compatible,
                // 2 for who-viewed-me and 3 for just-joined. Other horizontal sections, such as
                // handpicked or premium, only show a toast.
                holder.llMore.setOnClickListener {
                    when (viewType) {
                        DashboardViewmodel.EISHORTLISTED_TYPE, DashboardViewmodel.WHOSHORTLISTED_TYPE -> {
                            dashListener.cardClicked(12, "")

                        }
                        DashboardViewmodel.COMPATIBLE_TYPE -> {
                            dashListener.cardClicked(13, "")
                        }
                        DashboardViewmodel.WHOVIEWEDME_TYPE -> {
                            dashListener.cardClicked(2, "")
                        }
                        DashboardViewmodel.JUSTJOINED_TYPE -> {
                            dashListener.cardClicked(3, "")
                        }
                        else -> {
                            Toast.makeText(context, "Move To Matches", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            // Only vertical handpicked and premium lists produce type 2, so the else branch sends
            // the same code 11 as premium.
            2 -> holder.viewAll.setOnClickListener {
                when {
                    viewType == DashboardViewmodel.HANDPICKED_TYPE -> {
                        dashListener.cardClicked(4, "")
                    }
                    viewType == DashboardViewmodel.PREMIUM_TYPE -> {
                        dashListener.cardClicked(11, "")
                    }
                    else -> {
                        dashListener.cardClicked(11, "")
                    }
                }
            }
        }
    }

    /**
     * Here viewType is the row type from getItemViewType, which hides the section property of the
     * same name: 1 inflates viewmore_list, 2 inflates view_more_vertical, and any other value
     * inflates the profile card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        when (viewType) {
            1 -> {
                holder = ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.viewmore_list, parent, false))
            }
            2 -> {
                holder = ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.view_more_vertical, parent, false))
            }
            else -> {
                holder = ViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.home_profile_list_item, parent, false))
            }
        }
        return holder
    }

}
