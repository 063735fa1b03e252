/*
 * The page is built once in onCreate from the session's paid flag and the profile's cookie data;
 * nothing is reloaded while it is open.
 */
package com.brinora.view.payment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.MvvmMembershipInfoBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.utils.Constants

/**
 * Membership details from the menu: the paid membership and its days left, or, for a free
 * member, the way to the plans.
 */
class MemberShipInfo : BaseScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: MvvmMembershipInfoBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_membership_info)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val cookie = HomeScreenActivity.profileInfo?.COOKIEINFO
        // Only the string "1" counts as paid; any other value shows the free view.
        if (Constants.SESSPAIDSTATUS == "1") {
            // listOfNotNull drops a missing plan name or day count: a plan "Gold" with 30 days
            // left gives three lines (the label, "Gold", "30 days left"), while a null cookie
            // leaves only the label.
            binding.tvMembershipStatus.text = listOfNotNull(getString(R.string.membership_paid), cookie?.MEMBERSHIPNAME,
                cookie?.VALIDDAYSLEFT?.let { "$it days left" }).joinToString("\n")
            binding.btnUpgrade.visibility = View.GONE
        } else {
            binding.tvMembershipStatus.text = getString(R.string.membership_free_label)
            binding.btnUpgrade.setOnClickListener {
                startActivity(Intent(this, PaymentOffersActivityNew::class.java).putExtra("activity", "MembershipInfo"))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow turned on in onCreate acts as back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
