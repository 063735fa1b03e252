/*
 * Supplies the two service tabs: TITLES holds their names and sets the count, getItem builds
 * AssistedServiceFragment for index 0 and CommonBrandsFragment.newInstance(1) for index 1, and any
 * other index throws.
 */
package com.brinora.view.personalizedmatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class ServicesPagerAdapter(fm: FragmentManager, count: Int) : FragmentPagerAdapter(fm) {
    companion object {
        /**
         * Static, and rewritten by each adapter construction; ServicesKnowmore reads it for its
         * action-bar title.
         */
        var TITLES: Array<String>? = null
    }

    init {
        TITLES = arrayOf("Assisted Service", "Elite Matrimony")
    }

    override fun getCount(): Int {
        // Returns 2 while TITLES holds the two names set in init.
        return TITLES!!.size
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> AssistedServiceFragment()
            1 -> CommonBrandsFragment.newInstance(position)
            else -> throw IllegalArgumentException("The item position should be less or equal to:" + TITLES!!.size)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return TITLES!![position]
    }

    // Always recreate pages when the adapter is notified of changes
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
