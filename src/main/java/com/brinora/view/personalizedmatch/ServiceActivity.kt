/*
 * Hosts a two-page tabbed screen: onCreate binds the layout, makes the toolbar an up-enabled
 * action bar, and attaches a ServicesPagerAdapter to the ViewPager and its tab strip. The pager is
 * kept in a companion field so ServicesKnowmore can move it to another page before it finishes.
 * Leaving by back or by the toolbar home button clears CommonBrandsFragment.EliteInterest, which
 * ServicesKnowmore sets to true.
 */
package com.brinora.view.personalizedmatch

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.databinding.ActivityServiceBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack
import com.google.android.material.tabs.TabLayout

class ServiceActivity : BaseScreenActivity() {

    var mBinding: ActivityServiceBinding? = null
    companion object {
        /**
         * Shared by all instances and null until onCreate runs; ServicesKnowmore dereferences it
         * with !!, so that screen must be opened while this activity has set it.
         */
        var pager: ViewPager? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service)
            CommonUtilities.getInstance().setTransition(this, 0)
            setSupportActionBar(mBinding!!.toolbar)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.title = applicationContext.resources.getString(R.string.ln_personalized_MM)
            }
            pager = mBinding!!.viewPager
            // Building the adapter also fills ServicesPagerAdapter.TITLES, which ServicesKnowmore
            // later reads for its title.
            pager!!.adapter = ServicesPagerAdapter(this.supportFragmentManager, 2)
            mBinding!!.pagertabs.setupWithViewPager(pager)
            CommonUtilities.getInstance().setTabLayoutFill(applicationContext, mBinding!!.pagertabs)
            // Replaces the listener that setupWithViewPager installed, so a tab tap moves the
            // pager to that tab's index.
            mBinding!!.pagertabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    pager!!.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
        } catch (e: Exception) {
            // A failure anywhere in setup is only logged, and the activity stays open with
            // whatever was bound before it.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    override fun onBackPressed() {
        // Cleared before finishing so a later visit starts with the flag reset.
        CommonBrandsFragment.EliteInterest = false
        finish()
        CommonUtilities.getInstance().setTransition(this, 1)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
