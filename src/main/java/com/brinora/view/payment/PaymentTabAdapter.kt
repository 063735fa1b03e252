/*
 * Renders plan tabs from tabIndex's values in insertion order, with the tab at selectedposition
 * highlighted and an optional offer label taken from dailyOffer, whose keys are one-based
 * positions. A tap or a call to setSelectedPosition first notifies discoverSelectListener, then
 * stores the new index and redraws all rows. The full redraw restyles both the old and the new
 * tab.
 */
package com.brinora.view.payment

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.databinding.PaymentTabListItemBinding
import com.brinora.ui.interfaces.DiscoverSelectListener
import com.brinora.utils.CommonUtilities


import java.util.Locale

class PaymentTabAdapter(
    var activity: Activity,
    var tabIndex: LinkedHashMap<Int, String>,
    var discoverSelectListener: DiscoverSelectListener,
    var dailyOffer: LinkedHashMap<Int, String>
) :
    RecyclerView.Adapter<PaymentTabAdapter.PaymentTabAdapterHolder>() {
    lateinit var layoutInflater: LayoutInflater
    /**
     * This is the zero-based index of the highlighted tab, and the first tab starts selected.
     */
    var selectedposition: Int = 0


    class PaymentTabAdapterHolder(val view: PaymentTabListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun getItemCount(): Int {
        return tabIndex.size
    }

    /**
     * Unlike a tap, this notifies the listener even when the position is already selected, and it
     * passes the caller's string through.
     */
    fun setSelectedPosition(position: Int, selectedpos: String) {
        discoverSelectListener.onItemSelect(position, selectedpos)
        selectedposition = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentTabAdapterHolder, position: Int) {
        // Keys are ignored here: the position picks the nth value in insertion order, and the
        // array is rebuilt on every bind.
        holder.view.txtPlan.text =
            tabIndex.values.toTypedArray()[position].uppercase(Locale.getDefault())
        if (selectedposition == position) {
            holder.view.txtPlan.setTextColor(Color.WHITE)
            holder.view.layoutPlan.setBackgroundResource(R.drawable.payment_rounded_corner)
            holder.view.txtOffer.setTextColor(Color.WHITE)
        } else {
            holder.view.txtPlan.setTextColor(Color.BLACK)
            holder.view.layoutPlan.setBackgroundResource(R.drawable.payment_unchecked_round_corner)
            holder.view.txtOffer.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.payment_offer_color
                )
            )
        }
        // Offer keys are one-based, so the tab at position 0 looks up key 1.
        if (dailyOffer.containsKey(position + 1)) {
            holder.view.txtOffer.text = CommonUtilities.getInstance()
                .setFromHtml(dailyOffer[position + 1].toString().uppercase(Locale.getDefault()))
            holder.view.txtOffer.visibility = View.VISIBLE
        } else {
            // Clearing and hiding the label stops a recycled row from showing another tab's offer.
            holder.view.txtOffer.text = ""
            holder.view.txtOffer.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // A repeated tap on the selected tab does nothing, and a tap always sends an empty
            // string to the listener.
            if (selectedposition != position) {
                discoverSelectListener.onItemSelect(position, "")
                selectedposition = position
                notifyDataSetChanged()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTabAdapterHolder {
        // The inflater is created once, from the first parent's context, and reused for all rows.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: PaymentTabListItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.payment_tab_list_item,
            parent,
            false
        )
        return PaymentTabAdapterHolder(binding)
    }
}
