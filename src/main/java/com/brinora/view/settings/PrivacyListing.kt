/*
 * Shows the rows of the shared Constants.communicationList and reacts to the view model's
 * notifications. A null redraws the whole list, an Int is the position of a successful grant, and
 * an ErrorHandler for 20072 reports a failed grant. The scroll listener and the Grant button both
 * go through constructParams with the row tag held in from, so from is read from the intent before
 * either can fire.
 */
package com.brinora.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.settings.PrivacyListingViewModel
import java.util.Observable
import java.util.Observer

/**
 * Members who asked for the photo, horoscope or phone number ("from" = the privacy row's tag), opened
 * from "View list" with the first page already in Constants.communicationList. Reaching the end loads
 * the next page (20071) until a short page; Grant (20072) gives that member access and drops the row.
 */
class PrivacyListing : BaseActivity(), Observer {

    val viewModel = PrivacyListingViewModel()
    var from = ""
    /**
     * Page 1 is the one already in the list, so the first request at the bottom asks for page 2.
     */
    var page = 1
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_listing)
        from = intent.getStringExtra("from") ?: ""
        setToolbarTitle(getString(R.string.view_list))
        viewModel.addObserver(this)
        // A first page under 10 rows counts as the last one, so the flag starts set and scrolling
        // asks for nothing more; e.g. 7 rows load nothing further.
        viewModel.isloading = Constants.communicationList.size < 10
        recyclerView = findViewById(R.id.rvRequests)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = RequestAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) turns false once the last row is in view; the flag is set
                // before the request so later scroll events skip while a page is being fetched.
                if (!viewModel.isloading && !rv.canScrollVertically(1)) {
                    viewModel.isloading = true
                    page++
                    viewModel.constructParams(from, page, 20071)
                }
            }
        })
    }

    override fun update(observable: Observable?, data: Any?) {
        if (data == null) {
            recyclerView.adapter!!.notifyDataSetChanged()
        } else if (data is Int) {
            // The Int is the position sent with the grant, so the row leaves the shared list first
            // and the adapter is told the same position, keeping count and rows in step.
            Constants.communicationList.removeAt(data)
            recyclerView.adapter!!.notifyItemRemoved(data)
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.privacy_granted), this)
        } else if (data is ErrorHandler && data.getReqType() == 20072) {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.common_error_msg), this)
        }
    }

    inner class RequestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = Constants.communicationList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.privacy_listing_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val profile = Constants.communicationList[position]
            holder.itemView.findViewById<TextView>(R.id.tvMatriId).text = "${profile.NAME ?: ""} (${profile.MATRIID})"
            holder.itemView.findViewById<View>(R.id.btnGrant).setOnClickListener {
                // adapterPosition is read when the button is clicked, not when the row was bound,
                // so it follows rows shifted by earlier removals.
                viewModel.constructParams(from, holder.adapterPosition, 20072)
            }
        }
    }
}
