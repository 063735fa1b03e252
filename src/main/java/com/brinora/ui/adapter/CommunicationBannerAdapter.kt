/*
 * Binds a mailbox folder's members into rows showing name, masked ID, a short description and a
 * thumbnail, with each card's action bar hidden. The list is replaced through setList or
 * updateDashBaordList. A tap copies the current list into Constants.communicationList and starts
 * ViewProfileActivity for result 105, which reads that shared list at the tapped position, so the
 * copy has to happen before the start.
 */
package com.brinora.ui.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.CommunicationModel
import com.brinora.helpers.DashListener
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.view.dashboard.CommunicationViewHolder
import com.brinora.viewmodel.dashboard.DashboardViewmodel

/**
 * The members whose messages wait in a mailbox folder (folder / subFolder, e.g. INBOX / RMUNREAD), as cards:
 * at most five; a tap opens the member's profile for that message.
 */
class CommunicationBannerAdapter(
    val dashListener: DashListener,
    val activity: HomeScreenActivity,
    val folder: String,
    val subFolder: String,
    val page: Int,
    val gaCategory: String,
) : RecyclerView.Adapter<CommunicationViewHolder>() {
    /**
     * setList stores the caller's list by reference, so the caller's later changes to it show on
     * the next redraw.
     */
    private var list = ArrayList<CommunicationModel.PROFILEDETAIL>()
    private var dashType = ""
    private var fm: FragmentManager? = null

    fun setDashType(type: String) {
        dashType = type
    }

    fun setList(items: ArrayList<CommunicationModel.PROFILEDETAIL>) {
        list = items
        notifyDataSetChanged()
    }

    fun setFM(fragmentManager: FragmentManager) {
        fm = fragmentManager
    }

    /** Shows the shared communication list again (after the profile screen changed it). */
    fun updateDashBaordList() {
        list = ArrayList(Constants.communicationList)
        notifyDataSetChanged()
    }

    /**
     * The banner is capped at five rows, while the list itself can hold more.
     */
    override fun getItemCount(): Int = if (list.size > 5) 5 else list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder =
        CommunicationViewHolder(LayoutInflater.from(activity).inflate(R.layout.top_recycler_row, parent, false))

    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        val item = list[position]
        holder.profileUsername.text = item.NAME
        holder.profileMatriId.text = item.MASKEDMATRIID
        // postfix adds a trailing separator before removeLastComma is called. For example, AGE
        // "28", HEIGHT null and CITY "X" give "28 yrs, X, ".
        holder.profileDesc.text = CommonUtilities.getInstance().removeLastComma(
            listOf(item.AGE?.let { "$it yrs" }, item.HEIGHT, item.CITY, item.COUNTRY).filter { !it.isNullOrEmpty() }.joinToString(", ", postfix = ", "))
        CommonUtilities.getInstance().loadGlideImage(activity, item.THUMBNAME, holder.profileimg, -1, R.drawable.no_image, 1, false, true)
        holder.layCommAction.visibility = View.GONE
        holder.cardView.setOnClickListener {
            // The whole list is copied, not only the five rows shown, so the position passed below
            // points at the same item ViewProfileActivity reads.
            Constants.communicationList = ArrayList(list)
            // Set to the same value as the request code the result comes back with.
            DashboardViewmodel.UPDATEDLISTITEM = 105
            activity.startActivityForResult(Intent(activity, ViewProfileActivity::class.java)
                .putExtra("matriId", item.MATRIID)
                .putExtra("maskedMatriId", item.MASKEDMATRIID)
                .putExtra("from", "communication")
                .putExtra("selecteditem", position)
                .putExtra("MessageAction", subFolder)
                .putExtra("communicationFrom", folder)
                .putExtra("callFrom", dashType), 105)
        }
    }
}
