/*
 * Shows a membership plan's benefits as a list, one row per "~"-separated entry of the plan's
 * benefit string, each row topped by an icon picked by keyword from a parallel "~"-separated icon
 * string. The row count and each bound row both re-split these strings from the current plan, so
 * calling setvalue is enough to swap the plan and redraw every row. Rows are inflated from a
 * data-bound layout with one inflater that is created on first use and then reused.
 */
package com.brinora.view.payment

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.model.PaymentMembershipPlans
import com.brinora.databinding.PaymentBenefitsListItemBinding


class PaymentBenefitsAdapter(var activity: Activity, var selectedMembershipPlan: PaymentMembershipPlans) :
    RecyclerView.Adapter<PaymentBenefitsAdapter.PaymentBenefitsAdapterHolder>() {
    lateinit var layoutInflater: LayoutInflater

    class PaymentBenefitsAdapterHolder(val view: PaymentBenefitsListItemBinding) :
        RecyclerView.ViewHolder(view.root)

    /**
     * Matches case-insensitively by substring, in a fixed order, so the first keyword found wins:
     * "PHONE_NUMBER_TAG" gets the phone icon, not the tag icon. Unmatched or empty text falls back
     * to the tag icon. The !! throws if a drawable cannot be loaded.
     */
    private fun getIcon(icon: String): Drawable {
        return if (icon.contains("NUMBER", true)) {
            ContextCompat.getDrawable(activity, R.drawable.payment_phone)!!
        } else if (icon.contains("MESSAGE", true)) {
            ContextCompat.getDrawable(activity, R.drawable.payment_mail)!!
        } else if (icon.contains("HORO", true)) {
            ContextCompat.getDrawable(activity, R.drawable.payment_horoscope)!!
        } else if (icon.contains("TAG", true)) {
            ContextCompat.getDrawable(activity, R.drawable.payment_tag)!!
        } else if (icon.contains("EXPECTATION", true)) {
            ContextCompat.getDrawable(activity, R.drawable.expectation)!!
        } else if (icon.contains("HANDPICKS", true)) {
            ContextCompat.getDrawable(activity, R.drawable.handpicks)!!
        } else if (icon.contains("CONTACT", true)) {
            ContextCompat.getDrawable(activity, R.drawable.contact)!!
        } else if (icon.contains("MEETING", true)) {
            ContextCompat.getDrawable(activity, R.drawable.meeting)!!
        } else if (icon.contains("FUPBENEFIT", true)) {
            ContextCompat.getDrawable(activity, R.drawable.payment_platinum)!!
        }
        else {
            ContextCompat.getDrawable(activity, R.drawable.payment_tag)!!
        }
    }

    /**
     * The count comes only from the benefit string. Splitting an empty string still yields one
     * element, so a plan with no benefits shows one blank row.
     */
    override fun getItemCount(): Int {
        return selectedMembershipPlan.getPACKAGEBENEFITS().split("~").size
    }

    /**
     * Both the count and the row contents are derived from the plan, so a full refresh is needed
     * after replacing it.
     */
    fun setvalue(selectedMembershipPlan: PaymentMembershipPlans) {
        this.selectedMembershipPlan = selectedMembershipPlan
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentBenefitsAdapterHolder, position: Int) {
        try {
            val benefits = selectedMembershipPlan.getPACKAGEBENEFITS().split("~");
            val benefitsIcon = selectedMembershipPlan.getPACKAGEBENEFITSICON().split("~");
            // The benefit and icon lists may differ in length. With three benefits and two icons,
            // row 2 gets its text but takes the fallback icon from the else branch.
            if (benefits.size > position) {
                holder.view.txtBenefit.text = benefits[position]
            }
            // The icon is trimmed, so an entry such as " MESSAGE" written with spaces around the
            // separator still matches.
            if (benefitsIcon.size > position) {
                holder.view.txtBenefit.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    getIcon(benefitsIcon[position].trim()),
                    null,
                    null
                )
            } else {
                holder.view.txtBenefit.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    getIcon(""),
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            // An exception while binding is printed and not rethrown. The row keeps whatever was
            // set before the failure.
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentBenefitsAdapterHolder {
        // The inflater is built from the first parent's context and reused for every later row.
        if (!::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: PaymentBenefitsListItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.payment_benefits_list_item,
            parent,
            false
        )
        return PaymentBenefitsAdapterHolder(binding)
    }
}
