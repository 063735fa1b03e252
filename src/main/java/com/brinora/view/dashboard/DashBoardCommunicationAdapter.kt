/*
 * Shows dashboard communication profiles in a RecyclerView, either as a horizontal strip that ends
 * in a "view more" card or as a short vertical list, and turns taps into profile, chat, shortlist
 * and send-reminder actions. Before most actions the adapter copies listItem into the shared
 * Constants.communicationList and then reads that copy by adapter position, so the two lists must
 * keep the same order. Shortlist results come back through returnData. Send-reminder requests go
 * out through Retrofit as request 305 and return in onReceiveResult or onReceiveError, both of
 * which close the progress dialog opened on the tap.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.EI_PM_OperationModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.ui.fragments.UndoDialog
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.chat.MvvmChatScreen
import com.brinora.viewmodel.dashboard.DashboardViewmodel

import retrofit2.Call
import retrofit2.Response

/**
 * The constructor's viewType is the kind of list, such as SENDREMAINDER_TYPE or ACCEPTED_TYPE, and
 * it decides which row actions exist. It is not the per-row type from getItemViewType. Some
 * actions cast context to HomeScreenActivity or FragmentActivity, so the adapter expects to be
 * hosted in one of those.
 */
class DashBoardCommunicationAdapter(val listItem: ArrayList<CommunicationModel.PROFILEDETAIL>,
                                    val viewType: Int,
                                    val isHorizontal: Boolean,
                                    val context: Context?,
                                    val clickListener: OnItemClickListener,
                                    val dashListener: DashListener) : RecyclerView.Adapter<CommunicationViewHolder>(),
        ShortlistSendinterestDialog.Listener, ApiRequestListener {

    /**
     * Retrofit service built for base URL index 0. In this adapter it is used only for
     * doSendInterest in the send-reminder click.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    /**
     * Each enqueued send-reminder call is appended here when its request is made.
     */
    private val mCallList = ArrayList<Call<*>>()
    /**
     * The adapter passes itself to shortlistListOrGrid, so shortlist outcomes come back to
     * returnData and slideUpAnimation on this instance.
     */
    private var listener: ShortlistSendinterestDialog.Listener = this
    /**
     * Handed to AddToEnqueue, so responses come back to onReceiveResult or onReceiveError tagged
     * with the request id.
     */
    private val apiListener: ApiRequestListener = this
    /**
     * Set in the send-reminder click just before the request, and read by the response handler for
     * UndoDialog. As a lateinit property, reading it before any click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oppImage: String
    lateinit var oppName: String

    /**
     * Refreshes the shared snapshot, marks UPDATEDLISTITEM with 105, and opens ViewProfileActivity
     * for result code 105, but only when the row's PROFILESTATUS is "1". startActivityForResult
     * goes through a HomeScreenActivity cast, so any other host throws, and the catch below logs
     * it without navigating.
     */
    private fun gotoViewProfile(position: Int) {
        try {
            if (listItem != null) {
                if (com.brinora.utils.Constants.communicationList != null && com.brinora.utils.Constants.communicationList.size > 0)
                    com.brinora.utils.Constants.communicationList.clear()
                // A new ArrayList, so later clears of the shared list do not empty listItem.
                // ViewProfileActivity and returnData then index this copy with the same position.
                com.brinora.utils.Constants.communicationList = ArrayList(listItem)
                DashboardViewmodel.UPDATEDLISTITEM = 105
                // Bounds and status guard: with 3 items and position 5, or a PROFILESTATUS other
                // than "1", nothing opens and nothing is shown to the user.
                if (com.brinora.utils.Constants.communicationList.size > 0 && com.brinora.utils.Constants.communicationList.size > position
                    && com.brinora.utils.Constants.communicationList[position].PROFILESTATUS == "1") {
                    val intent = Intent(context, ViewProfileActivity::class.java)
                    intent.putExtra("matriId", com.brinora.utils.Constants.communicationList[position].MATRIID)
                    intent.putExtra("maskedMatriId", com.brinora.utils.Constants.communicationList[position].MASKEDMATRIID)
                    intent.putExtra("from", "communication")
                    // Only the send-reminder list tells the profile screen which dashboard page it
                    // came from.
                    if (viewType == DashboardViewmodel.SENDREMAINDER_TYPE)
                        intent.putExtra("fromDashboardPage", context!!.resources.getString(R.string.Dashboard_yet_interest))
                    // The profile screen gets the index into Constants.communicationList, so it
                    // can refer back to the same entry.
                    intent.putExtra("selecteditem", position)
                    intent.putExtra("MessageAction", "RMPENDING")
                    intent.putExtra("communicationFrom", "Comm_Sent")
                    intent.putExtra("callFrom", "dashRevamp")
                    (context as HomeScreenActivity).startActivityForResult(intent, 105)
                }
            }
        } catch (e: Exception) {
            // Catches failures from the cast and from indexing, and logs them.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    // The horizontal list shows at most five profiles followed by a "view more" card
    override fun getItemCount(): Int {
        // Example: 7 items in the horizontal strip give 6 rows (five profiles plus the card at
        // index 5), while 3 items give 3 rows and no card. A vertical list is capped at 5 rows.
        if (isHorizontal) return if (listItem.size > 5) 6 else listItem.size
        return if (listItem.size > 5) 5 else listItem.size

    }

    /**
     * Row type 1 ("view more") happens only at index 5 of a horizontal list, and getItemCount
     * creates that row only when there are more than five items. These numbers pick the layouts in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isHorizontal) {
            if (position == 5)
                1
            else
                0
        } else {
            0
        }
    }

    /**
     * This runs only when hosted in HomeScreenActivity. Code 3000 clears the shortlist flag of the
     * item at Constants.selected_list_item_position. After that, listItem is rebuilt wholesale
     * from the shared list, so edits made to the shared list elsewhere show up here.
     */
    override fun returnData(code: Int, position: Int) {
        try {
            if (context != null && context is HomeScreenActivity) {
                // Stores the position reported by the shortlist flow, which is not the index used
                // on the next line.
                com.brinora.utils.Constants.communicationPos = position
                if (code == 3000)
                    // The entry is found by selected_list_item_position, not by the position
                    // argument. If that index is out of range, the exception is caught and logged
                    // below and the list is not rebuilt.
                    com.brinora.utils.Constants.communicationList[com.brinora.utils.Constants.selected_list_item_position].PROFILESHORTLISTED = "N"
                if (listItem != null && listItem.size > 0)
                    listItem.clear()
                listItem.addAll(com.brinora.utils.Constants.communicationList)
                // Full rebind, because any entry may have changed once the list is rebuilt.
                notifyDataSetChanged()
            }
        } catch (e: java.lang.Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * Same rebuild as returnData but without the host check or try block, so it can be called from
     * outside to resync with the shared list.
     */
    fun updateDashBaordList() {
        if (listItem != null && listItem.size > 0)
            listItem.clear()
        listItem.addAll(com.brinora.utils.Constants.communicationList)
        notifyDataSetChanged()
    }

    /**
     * Type 0 binds a profile row with its actions, and type 1 binds the "view more" card. Click
     * listeners capture the bind-time position and use it later as an index into the shared
     * snapshot.
     */
    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // Only a horizontal strip with more than one item gets fixed-width 275sdp cards
                // with a 2sdp left margin. A single item keeps the layout's own width.
                if (isHorizontal && listItem.size > 1) {
                    val lp = holder.mCommunicationLay.layoutParams
                    lp.width = context!!.resources.getDimension(R.dimen._275sdp).toInt()

                    val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    layoutParams.setMargins(context.resources.getDimension(R.dimen._2sdp).toInt(), 0, 0, 0)
                    holder.cardView.layoutParams = layoutParams
                }

                holder.viewLine.visibility =View.VISIBLE

                // Community "2100" gets one more description line in the horizontal strip (3
                // instead of 2). Vertical rows always allow 4, and longer text ends in an
                // ellipsis.
                if (com.brinora.utils.Constants.COMMUNITYID == "2100")
                    holder.profileDesc.maxLines=if (isHorizontal)3 else 4
                else
                    holder.profileDesc.maxLines=if (isHorizontal)2 else 4
                holder.profileDesc.ellipsize=TextUtils.TruncateAt.END
                holder.profileUsername.setPadding(0, 5, 5, 5)
                holder.profileUsername.text = listItem[position].NAME.trim()

                if (context != null) {
                    // The thumbnail is forced to a 70sdp square before requestLayout applies the
                    // new size.
                    val width = context.resources.getDimension(R.dimen._70sdp).toInt()
                    holder.profileimg.getLayoutParams().height = width
                    holder.profileimg.getLayoutParams().width = width
                    holder.profileimg.requestLayout()
                }
                holder.profileMatriId.text = listItem[position].MASKEDMATRIID
                // basicArray collects attribute strings in display order, and descbuffer later
                // joins the non-empty ones.
                val basicArray = ArrayList<String>()
                val descbuffer = StringBuilder()

                // The description is built only when NAME is non-empty. Otherwise profileDesc is
                // not set in this bind.
                if (listItem[position].NAME.isNotEmpty()) {
                    // For community "2100", a single education string is built in which each
                    // higher level replaces the earlier one: graduation, then postgraduation, then
                    // superspecialisation. It goes first in the description, ahead of age and
                    // location.
                    if (com.brinora.utils.Constants.COMMUNITYID == "2100") {
                        var eduOcc = ""
                        if (listItem[position].GRADUATION != null && !listItem[position].GRADUATION.equals("")) {
                            eduOcc = listItem[position].GRADUATION
                            if (listItem[position].EDUCATIONSTATUS != null && !listItem[position].EDUCATIONSTATUS.equals(""))
                                eduOcc += " (" + listItem[position].EDUCATIONSTATUS + ')'
                        }
                        if (listItem[position].POSTGRADUATION != null && !listItem[position].POSTGRADUATION.equals("")) {
                            // Example: GRADUATION "BSc", POSTGRADUATION "MSc", SPECIALISATION
                            // "Physics", EDUCATIONSTATUS "Completed" gives "MSc Physics
                            // (Completed)". With an empty status the result is just "MSc", because
                            // the specialisation is appended only together with the status.
                            eduOcc = listItem[position].POSTGRADUATION
                            val majorTitle = if (listItem[position].SPECIALISATION != null && !listItem[position].SPECIALISATION.equals(""))
                                " " + listItem[position].SPECIALISATION
                            else
                                ""
                            if (listItem[position].EDUCATIONSTATUS != null && !listItem[position].EDUCATIONSTATUS.equals(""))
                                eduOcc += majorTitle + " (" + listItem[position].EDUCATIONSTATUS + ')'
                        } else {
                            // With no postgraduation, a non-empty specialisation replaces the
                            // graduation text entirely, so "BSc (Completed)" becomes just
                            // "Physics".
                            if (listItem[position].SPECIALISATION != null && !listItem[position].SPECIALISATION.equals("")) {
                                val majorTitle = listItem[position].SPECIALISATION
                                eduOcc = majorTitle
                            }
                        }
                        // A non-empty superspecialisation replaces whatever was built above,
                        // adding the status in brackets if there is one.
                        if (listItem[position].SUPERSPECIALISATION != null && !listItem[position].SUPERSPECIALISATION.equals("")) {
                            eduOcc = listItem[position].SUPERSPECIALISATION
                            if (listItem[position].EDUCATIONSTATUS != null && !listItem[position].EDUCATIONSTATUS.equals(""))
                                eduOcc += " (" + listItem[position].EDUCATIONSTATUS + ')'
                        }
                        if (eduOcc != "") basicArray.add(eduOcc)
                        if (listItem[position].EMPLOYEMENTSTATUS != null && !listItem[position].EMPLOYEMENTSTATUS.equals(""))
                            basicArray.add(listItem[position].EMPLOYEMENTSTATUS)
                    }
                    // When CITY equals STATE, the state is left out so the same place does not
                    // appear twice. The other branch adds it after the city, and its condition is
                    // the exact complement of this one.
                    if (listItem[position].CITY == listItem[position].STATE) {
                        basicArray.add(listItem[position].AGE + " yrs")
                        basicArray.add(listItem[position].HEIGHT)
                        basicArray.add(listItem[position].CASTE)
                        basicArray.add(listItem[position].CITY)
                        basicArray.add(listItem[position].COUNTRY)
                        // Outside community "2100", occupation and education go at the end.
                        // Community "2100" already placed its own education and employment first.
                        if (com.brinora.utils.Constants.COMMUNITYID != "2100") {
                            basicArray.add(listItem[position].OCCUPATION)
                            basicArray.add(listItem[position].EDUCATION)
                        }
                    } else if (listItem[position].CITY != listItem[position].STATE) {
                        basicArray.add(listItem[position].AGE + " yrs")
                        basicArray.add(listItem[position].HEIGHT)
                        basicArray.add(listItem[position].CASTE)
                        basicArray.add(listItem[position].CITY)
                        basicArray.add(listItem[position].STATE)
                        basicArray.add(listItem[position].COUNTRY)
                        if (com.brinora.utils.Constants.COMMUNITYID != "2100") {
                            basicArray.add(listItem[position].OCCUPATION)
                            basicArray.add(listItem[position].EDUCATION)
                        }
                    }

                    // Empty entries are skipped, and each kept one is followed by ", ". Example:
                    // ["27 yrs", "", "Chennai"] gives "27 yrs, Chennai, ", and removeLastComma is
                    // then given the trailing separator to deal with.
                    var i = 0
                    while (i <= basicArray.size - 1) {
                        if (basicArray[i].length != 0) {
                            descbuffer.append(basicArray[i])
                            descbuffer.append(", ")
                        }
                        i++
                    }

                    holder.profileDesc.text = CommonUtilities.getInstance().removeLastComma(descbuffer.toString())
                }
                // Both gender branches load the thumbnail with the same arguments and no_image as
                // the fallback. When USER_GENDER is neither "1" nor "2", no image is requested.
                if (com.brinora.utils.Constants.USER_GENDER == "1")
                    CommonUtilities.getInstance().loadGlideImage(context,
                            listItem[position].THUMBNAME, holder.profileimg,
                            -1,
                            R.drawable.no_image, 1, false, true)
                else if (com.brinora.utils.Constants.USER_GENDER == "2")
                    CommonUtilities.getInstance()
                            .loadGlideImage(context, listItem[position].THUMBNAME,
                                    holder.profileimg, -1, R.drawable.no_image, 1, false, true)

                // The action bar is hidden by default and shown only for the send-reminder list.
                // Every other list gets the accept, decline and send-mail controls in the else
                // branch below.
                holder.layCommAction.visibility = View.GONE
                if (viewType == DashboardViewmodel.SENDREMAINDER_TYPE) {
                    holder.layCommAction.visibility = View.VISIBLE
                    holder.view_div.visibility = View.GONE

                    holder.messageview.visibility=View.GONE
                    // ONLINESTATUS "NOW" or "1" shows the chat-now label. Any other value is shown
                    // as the button text itself, with the offline icon.
                    if (!(listItem.get(position).ONLINESTATUS == "NOW" || listItem.get(position).ONLINESTATUS == "1")) {
                        holder.chatImage.setImageResource(R.drawable.chat_offline)
                        holder.chatButton.text = listItem.get(position).ONLINESTATUS
                    } else {
                        holder.chatImage.setImageResource(R.drawable.pay_chat)
                        holder.chatButton.text = context!!.getString(R.string.vp_chatnow)
                    }

                    // The shortlist button shows the current state from PROFILESHORTLISTED being
                    // exactly "Y".
                    if (listItem.get(position).PROFILESHORTLISTED == "Y") {
                        holder.shorlist_or_deleteImage.setImageResource(R.drawable.shortlisted)
                        holder.shorlist_or_deleteButton.text = context!!.getText(R.string.Shortlisted)
                    } else {
                        holder.shorlist_or_deleteImage.setImageResource(R.drawable.shortlist)
                        holder.shorlist_or_deleteButton.text = context!!.getText(R.string.ln_Shortlist)
                    }

                    // Refreshes the shared snapshot, then sends an "SP_UNDO" request when the
                    // profile is already shortlisted, or a new shortlist request otherwise. The
                    // outcome comes back through listener to returnData, which rebuilds listItem
                    // from the shared list.
                    holder.shorlist_or_deleteLayout.setOnClickListener{
                        if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                            if (com.brinora.utils.Constants.communicationList != null && com.brinora.utils.Constants.communicationList.size > 0)
                                com.brinora.utils.Constants.communicationList.clear()
                            com.brinora.utils.Constants.communicationList = ArrayList(listItem)
                            if (com.brinora.utils.Constants.communicationList[position].PROFILESHORTLISTED.equals("Y", true))
                                CommonServiceCodes.getInstance().shortlistListOrGrid(null, "dash_comm", listener, context, position, "SP_UNDO", com.brinora.utils.Constants.communicationList[position].MATRIID, "")
                            else
                                CommonServiceCodes.getInstance().shortlistListOrGrid(null, "new_home", listener, context, position, context.getString(R.string.Dashboard_yet_interest), com.brinora.utils.Constants.communicationList[position].MATRIID, context.resources.getString(R.string.category_List_View) + " - ")
                        } else
                            CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)

                    }
                    // A masked profile (ISMASK not "0") only logs analytics and shows the chat
                    // promo. Otherwise, with a connection, ChatStatus 1 and 2 show maintenance or
                    // off alerts, 0 goes on to the online check, and any other value does nothing.
                    holder.chatLayout.setOnClickListener{
                    if (listItem != null) {
                        if (com.brinora.utils.Constants.communicationList != null && com.brinora.utils.Constants.communicationList.size > 0)
                            com.brinora.utils.Constants.communicationList.clear()
                        com.brinora.utils.Constants.communicationList = ArrayList(listItem)
                        if (!com.brinora.utils.Constants.communicationList[position].ISMASK.equals("0")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context!!, context.resources.getString(R.string.category_Dvm_promotion), context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_Latest_Matches), context.resources.getString(R.string.label_Chat_button), 1L)
                            CommonUtilities.getInstance().showChatPromoPopup(context, context.resources.getString(R.string.category_dashboard) + " - " + (context.resources.getString(R.string.category_Latest_Matches)))
                        } else {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                if (com.brinora.utils.Constants.ChatStatus == 1) {
                                    CommonServiceCodes.getInstance().showAppUpgradeAlert(context!!, context.resources.getString(R.string.chat_under_maintainance), false)
                                } else if (com.brinora.utils.Constants.ChatStatus == 2) {
                                    CommonServiceCodes.getInstance().showAppUpgradeAlert(context!!, context.resources.getString(R.string.chat_off), false)
                                } else if (com.brinora.utils.Constants.ChatStatus == 0) {
                                    // An offline member: a paid session ("1") gets a toast, and
                                    // anyone else gets the payment promo. Its sentence says "her"
                                    // when USER_GENDER is "1", "him" when it is "2", and is empty
                                    // otherwise.
                                    if (!com.brinora.utils.Constants.communicationList[position].ONLINESTATUS.equals("1") && !com.brinora.utils.Constants.communicationList[position].ONLINESTATUS.equals("NOW")) {
                                        if (com.brinora.utils.Constants.SESSPAIDSTATUS == "1")
                                            CommonUtilities.getInstance().displayToastMessageCenter(context!!.resources.getString(R.string.member_logout), context)
                                        else {
                                            val promoGuideSentence = if (com.brinora.utils.Constants.USER_GENDER == "1")
                                                com.brinora.utils.Constants.communicationList[position].NAME + " is currently offline. Become a premium member & contact her directly"
                                            else if (com.brinora.utils.Constants.USER_GENDER == "2")
                                                com.brinora.utils.Constants.communicationList[position].NAME + " is currently offline. Become a premium member & contact him directly"
                                            else
                                                ""
                                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context!!, promoGuideSentence, com.brinora.utils.Constants.communicationList[position].THUMBNAME, null, "ALL",
                                                    context.resources.getString(R.string.category_dashboard) + " - " + context.resources.getString(R.string.category_List_View),
                                                    context.resources.getString(R.string.label_contexual_promo) + " - " + context.resources.getString(R.string.Chat_Now))
                                        }
                                    } else {
                                        // An online member opens the chat screen.
                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when
                                        // context is not an Activity.
                                        context!!.startActivity(Intent(context, MvvmChatScreen::class.java)
                                                .putExtra("OppMatriid", com.brinora.utils.Constants.communicationList[position].MATRIID)
                                                .putExtra("UserName", com.brinora.utils.Constants.communicationList[position].NAME)
                                                .putExtra("UserImage", com.brinora.utils.Constants.communicationList[position].THUMBNAME)
                                                .putExtra("PaidStatus", com.brinora.utils.Constants.communicationList[position].PAIDSTATUS)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                                    }
                                }
                            } else CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                        }
                    }
                }
                    // Shows a progress dialog, refreshes the snapshot, and saves the member's
                    // photo and name for the response dialog. It then builds the request 305
                    // parameters in a fixed order: own MATRIID, the other member's MATRIID, MSGID,
                    // "2", PUBLISH twice, and "wsme". getRetroFitParameters receives them in that
                    // order.
                    holder.send_interestLayout.setOnClickListener {
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context!!)) {
                            CommonUtilities.getInstance().showProgressDialog(context, context.resources.getString(R.string.loading_msg))

                            if (com.brinora.utils.Constants.communicationList != null && com.brinora.utils.Constants.communicationList.size > 0)
                                com.brinora.utils.Constants.communicationList.clear()
                            com.brinora.utils.Constants.communicationList = ArrayList(listItem)
                            oppImage = com.brinora.utils.Constants.communicationList[position].THUMBNAME
                            oppName = com.brinora.utils.Constants.communicationList[position].NAME
                            val paramKeys = ArrayList<String>()
                            paramKeys.add(com.brinora.utils.Constants.MATRIID)
                            paramKeys.add(com.brinora.utils.Constants.communicationList[position].MATRIID)
                            paramKeys.add(com.brinora.utils.Constants.communicationList[position].COMMUNICATION.MSGID)
                            paramKeys.add("2")
                            paramKeys.add(com.brinora.utils.Constants.communicationList[position].PUBLISH)
                            paramKeys.add(com.brinora.utils.Constants.communicationList[position].PUBLISH)
                            paramKeys.add("wsme")

                            val call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(305),
                                    WebServiceUrlParameters.getInstance().getRetroFitParameters(paramKeys, 305))
                            mCallList.add(call)
                            // The response is delivered to onReceiveResult or onReceiveError with
                            // id 305, and those are where the progress dialog opened above is
                            // closed.
                            RetrofitConnect.getInstance().AddToEnqueue(call, apiListener, 305)
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
                        }
                    } catch (e: Exception) {
                        // Exceptions from the cast, indexing or request building are logged here.
                        ExceptionTrack.getInstance().TrackLog(e)
                    }

                }}
                else {
                    // Non-reminder lists: accept, decline and shortlist are shown by default. When
                    // COMMUNICATION.STATUS is "1", they are replaced by a message and a single
                    // send-mail button.
                    holder.message.visibility = View.GONE
                    holder.view_div.visibility = View.GONE
                    holder.tv_sendmailLayout.visibility =View.GONE
                    holder.tv_view_replyLayout.visibility = View.GONE
                    holder.message.visibility = View.GONE
                    holder.tv_int_acceptLayout.visibility =View.VISIBLE
                    holder.tv_int_declineLayout.visibility =View.VISIBLE
                    holder.tv_shortlistLayout.visibility =View.VISIBLE
                    if (listItem[position].COMMUNICATION.STATUS == "1") {
                        holder.message.visibility = View.GONE
                        holder.tv_shortlistLayout.visibility =View.GONE
                        holder.tv_int_acceptLayout.visibility =View.GONE
                        holder.tv_int_declineLayout.visibility = View.GONE

                        // The button label depends on the session: paid gets the call-now text and
                        // unpaid gets upgrade-now. The click handler below chooses its action by
                        // reading this label back.
                        if (com.brinora.utils.Constants.SESSPAIDSTATUS == "1") {
                            holder.message.text = context!!.resources.getString(R.string.why_wait)
                            holder.message.visibility = View.VISIBLE
                            holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            holder.tv_sendmail.text =  context.resources.getString(R.string.mobileverify_callnow)
                        } else {
                            holder.message.setTextColor(ContextCompat.getColor(context!!, R.color.text_color))
                            holder.message.visibility = View.VISIBLE
                            holder.message.text = context.resources.getString(R.string.why_wait)
                            holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            holder.tv_sendmail.text = context.resources.getString(R.string.upgrade_now)
                        }
                        holder.tv_sendmailLayout.visibility = View.VISIBLE
                    }

                    // Acts only when the button text matches the call-now or upgrade-now label. A
                    // paid session opens the profile and logs analytics, and any other session
                    // shows the payment promo naming the member.
                    holder.tv_sendmailLayout.setOnClickListener{
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            val gaLabel = context!!.resources.getString(R.string.Dashboard_Accepted)
                            if (holder.tv_sendmail != null && (holder.tv_sendmail.text.toString()) == (context.resources.getString(R.string.mobileverify_callnow)) || (holder.tv_sendmail.text.toString()) == (context.resources.getString(R.string.upgrade_now))) {
                                if (com.brinora.utils.Constants.SESSPAIDSTATUS == "1") {
                                    gotoViewProfile(position)
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gaLabel, context.getString(R.string.mobileverify_callnow), context.getString(R.string.lable_click), 1L)
                                } else if (com.brinora.utils.Constants.SESSPAIDSTATUS != "1") {
                                    val promoGuideSentence = "Become a premium member & contact " + listItem[position].NAME + " directly"
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, promoGuideSentence, listItem[position].THUMBNAME, null, gaLabel, "", context.resources.getString(R.string.upgrade_now_label))
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                        }
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }
                }
                // Tapping anywhere on the card opens the profile when the network is available,
                // and shows the network toast otherwise.
                holder.cardView.setOnClickListener{
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context))
                            gotoViewProfile(position)
                        else
                            CommonUtilities.getInstance().displayToastMessage(context!!.getString(R.string.network_msg), context)
                    } catch (e: Exception) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }
                }

            }

            // The "view more" card asks the dashboard for card 15 with the accepted label on the
            // accepted list, or card 19 on the send-reminder list. Any other list type ignores the
            // tap.
            1 -> {
                holder.txtMoreComm.visibility = View.VISIBLE
                holder.txtMore.visibility = View.GONE
                holder.llMore.setOnClickListener{
                    if (viewType == DashboardViewmodel.ACCEPTED_TYPE) {
                        dashListener.cardClicked(15, context!!.getString(R.string.Dashboard_Accepted))
                    }
                    else if (viewType == DashboardViewmodel.SENDREMAINDER_TYPE) {
                        dashListener.cardClicked(19, "")
                    }

                }
            }
        }
    }

    /**
     * This viewType parameter is the per-row type and hides the constructor property inside this
     * method. Any unknown type falls back to the profile row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        when(viewType) {
            0 -> return  CommunicationViewHolder(LayoutInflater.from(context).inflate(R.layout.top_recycler_row, parent, false))
            1 -> return CommunicationViewHolder(LayoutInflater.from(context).inflate(R.layout.viewmore_list, parent, false))
            else -> return  CommunicationViewHolder(LayoutInflater.from(context).inflate(R.layout.top_recycler_row, parent, false))
        }
    }

    /**
     * Only request 305 is handled, and the progress dialog is closed first. "200" and "679" show
     * UndoDialog with different message keys, but only "200" also passes errorcode. "616" shows a
     * toast, and any other code shows ERRORDESC. The analytics event is sent after whichever
     * branch ran.
     */
    override fun onReceiveResult(serviceRequestId: Int, result: Response<*>?) {
        when(serviceRequestId){
            305 ->{
                try {
                    CommonUtilities.getInstance().cancelProgressDialog(context)
                    val sendInterestOperationModel = RetrofitConnect.getInstance().dataConvertor(result, EI_PM_OperationModel::class.java) as EI_PM_OperationModel
                    // The dialogs need a FragmentManager, so context must be a FragmentActivity.
                    // Otherwise the cast throws, and TrackResponseCatch records it with the
                    // request id and response.
                    val fm = (context as FragmentActivity).supportFragmentManager
                    if (sendInterestOperationModel.RESPONSECODE == "200") {
                        val undoDialog = UndoDialog()
                        val bundle = Bundle()
                        bundle.putString("msgval", "sendreminder")
                        bundle.putString("memberphoto", oppImage)
                        bundle.putString("membername", oppName)
                        bundle.putString("errorcode", sendInterestOperationModel.RESPONSECODE)
                        bundle.putString("fromGA", "View_Profile")
                        undoDialog.arguments = bundle
                        undoDialog.show(fm, "sendreminder")
                    } else if (sendInterestOperationModel.RESPONSECODE == "679") {
                        val undoDialog = UndoDialog()
                        val bundle = Bundle()
                        bundle.putString("msgval", "sendreminderlessthan24hrs")
                        bundle.putString("memberphoto", oppImage)
                        bundle.putString("fromGA", "View_Profile")
                        bundle.putString("membername", oppName)
                        undoDialog.arguments = bundle
                        undoDialog.show(fm, "sendreminder")
                    } else if (sendInterestOperationModel.RESPONSECODE == "616") {
                        CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.error_616), context)
                    } else {
                        CommonUtilities.getInstance().displayToastMessageLong(sendInterestOperationModel.ERRORDESC, context)
                    }
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.resources.getString(R.string.category_moreconversation_reminder), context.getString(R.string.Dashboard_yet_interest), context.resources.getString(R.string.lable_reminder), 1)

                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceRequestId, result)
                }
            }

        }
    }

    /**
     * Closes the progress dialog. The NETWORK_FAILURE marker is replaced by the localised network
     * message, and any other error text is shown as received.
     */
    override fun onReceiveError(serviceRequestId: Int, error: String) {
        CommonUtilities.getInstance().cancelProgressDialog(context)
        CommonUtilities.getInstance().displayToastMessage(if (error == RetrofitConnect.NETWORK_FAILURE) context?.getString(R.string.network_msg) else error, context)
    }

    /**
     * Required by ShortlistSendinterestDialog.Listener. This adapter runs no animation when
     * shortlist state changes.
     */
    override fun slideUpAnimation(remove: Boolean, shortlisted: Boolean) {

    }

}
