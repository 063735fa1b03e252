/*
 * Shows a details page for one service and lets the user register interest in it. onCreate reads
 * the "Page" extra, and showCommonData binds the layout and styles the text. For page 2 it also
 * swaps in that service's images, texts and colour and records the page in position.
 * QuickTourViewModel reports clicks through java.util.Observer, and a click on btnGetTouch reaches
 * SubscribeAction. SubscribeAction sends an interest request chosen by position, moves
 * ServiceActivity's shared pager and closes this screen. ServiceActivity must already have built
 * its pager and adapter, since both are read through static fields.
 */
package com.brinora.view.personalizedmatch

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.FragmentServicesKnowmoreBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import java.util.Observable
import java.util.Observer

class ServicesKnowmore : BaseScreenActivity(),Observer {
    /**
     * Only showCommonData sets this, and only to 2; every other page leaves it at 0, so
     * SubscribeAction treats page 1 the same as page 0.
     */
    var position: Int = 0
    var quickTourViewModel: QuickTourViewModel? = null

    private fun showCommonData(position: Int) {
        try {
            val binding = DataBindingUtil.setContentView(this, R.layout.fragment_services_knowmore) as FragmentServicesKnowmoreBinding
            quickTourViewModel=QuickTourViewModel()
            binding.viewModel=quickTourViewModel
            // Registering once the binding holds the view model lets update receive the layout's
            // button clicks.
            quickTourViewModel!!.addObserver(this)
            setSupportActionBar(findViewById(com.kummarimatrimony.R.id.toolbar))
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                // The pager has no title at page 2, the Assisted page; it takes that page's heading.
                actionBar.title = ServicesPagerAdapter.TITLES!!.getOrElse(position) { resources.getString(R.string.tvHead1) }
            }

            // One light font is loaded here; headings get it with Typeface.BOLD and descriptions
            // get it plain.
            val typeface = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")

            binding.tvHead1.setTypeface(typeface, Typeface.BOLD)
            binding.tvHead2.setTypeface(typeface)
            binding.tvChildHead1.setTypeface(typeface, Typeface.BOLD)
            binding.tvChildHead2.setTypeface(typeface, Typeface.BOLD)
            binding.tvChildHead3.setTypeface(typeface, Typeface.BOLD)
            binding.tvChildHead4.setTypeface(typeface, Typeface.BOLD)
            binding.tvChildDesc1.setTypeface(typeface)
            binding.tvChildDesc2.setTypeface(typeface)
            binding.tvChildDesc3.setTypeface(typeface)
            binding.tvChildDesc4.setTypeface(typeface)
            binding.btnGetTouch.setBackgroundResource(R.drawable.rounded_btn_services)
            // Page 0 keeps the layout's default texts and only shows the line image; page 2
            // overwrites every heading, description, image, button label and the header colour;
            // any other page gets only the shared styling.
            when (position) {
                0 -> binding.ivImageLine.visibility = View.VISIBLE
                2 -> {
                    binding.ivChild1.setImageResource(R.drawable.img_responsibility)
                    binding.ivChild2.setImageResource(R.drawable.img_search)
                    binding.ivChild3.setImageResource(R.drawable.img_communication)
                    binding.ivChild4.setImageResource(R.drawable.img_prospects)
                    binding.tvHead1.text = resources.getString(R.string.tvHead1)
                    binding.tvHead2.text = resources.getString(R.string.matching_service)
                    binding.tvChildHead1.text = resources.getString(R.string.tvChildHead1)
                    binding.tvChildHead2.text = resources.getString(R.string.tvChildHead2)
                    binding.tvChildHead3.text = resources.getString(R.string.tvChildHead3)
                    binding.tvChildHead4.text = resources.getString(R.string.tvChildHead4)
                    binding.tvChildDesc1.text = resources.getString(R.string.tvChildDesc1)
                    binding.tvChildDesc2.text = resources.getString(R.string.tvChildDesc2)
                    binding.tvChildDesc3.text = resources.getString(R.string.tvChildDesc3)
                    binding.tvChildDesc4.text = resources.getString(R.string.tvChildDesc4)
                    binding.ivImageLine.visibility = View.GONE
                    binding.btnGetTouch.text = resources.getString(R.string.i_am_intersted)
                    binding.layHead.setBackgroundColor(resources.getColor(R.color.assisted_services_bg))
                    this.position = position
                }
            }
        } catch (e: Exception) {
            // Exceptions here, including a null TITLES when no adapter was ever built, are
            // swallowed, leaving the screen partly set up.
            e.message
        }
    }

    /**
     * Position 0 also sets EliteInterest, which ServiceActivity clears on back.
     */
    fun SubscribeAction() {
        if (position == 0) {
            CommonBrandsFragment.EliteInterest = true
            CommonServiceCodes.getInstance().getBrandServiceInterest("2", "61", this)
        } else if (position == 2) {
            CommonServiceCodes.getInstance().getBrandServiceInterest("1", "171", this)
        }
        // The intent's "Page" value takes priority over position; ViewPager clamps an index past
        // its last page, so Page 2 on the two-page pager selects index 1.
        ServiceActivity.pager!!.currentItem = intent.getIntExtra("Page", position)
        finish()
    }

    /**
     * Only a View argument with the btnGetTouch id triggers SubscribeAction; anything else the
     * view model sends is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if(arg is View)
        {
            if(arg.id==R.id.btnGetTouch)
            {
                SubscribeAction()
            }
        }
    }

    /**
     * Finishes without touching EliteInterest, unlike ServiceActivity.onBackPressed.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // With no "Page" extra the default 0 selects the page-0 layout.
            showCommonData(intent.getIntExtra("Page", 0))
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The home arrow goes through onBackPressed so both ways out behave the same.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
