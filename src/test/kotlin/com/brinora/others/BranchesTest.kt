/*
 * Follows the branch locator from the menu to the map. The branch list loads, a tapped branch
 * opens BranchMap centred on it, and the previous and next arrows move the labels and the camera
 * between the two branches. shows() gathers the checks each step needs. It reads the camera target
 * through the ShadowGoogleMap extracted from the map, and the arrow visibilities from the binding.
 */
package com.brinora.others

import android.Manifest
import android.view.View
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.stub.maps.MapsStandIn.ShadowGoogleMap
import com.brinora.view.branchlocator.BranchMap
import com.brinora.view.branchlocator.OurBranches
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow

/** Member B1001 logs in, opens Our branches from the menu, taps a branch and steps through the branches on the map. */
@RunWith(RobolectricTestRunner::class)
class BranchesTest : LoggedInTest() {
    /** The map screen shows this branch, its camera on it, with the arrows that lead on from it. */
    private fun BranchMap.shows(locality: String, address: String, at: LatLng, prev: Int, next: Int) {
        val binding = mBinding!!
        assertEquals(locality, binding.tvLocality.text.toString())
        assertEquals(address, binding.tvAddress.text.toString())
        // The comparison with the LatLng is exact, so the branch data's coordinates must match to
        // the last digit.
        assertEquals(at, Shadow.extract<ShadowGoogleMap>(mGoogleMap).target)
        assertEquals(prev, binding.ivPrev.visibility)
        assertEquals(next, binding.ivNext.visibility)
    }

    @Test
    fun aBranchOpensTheMapOnItAndTheArrowsMoveBetweenBranches() {
        val home = logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val branches = fromMenu(home, R.id.tvOurBranches, OurBranches::class.java)
        waitFor("the branches") { branches.mBinding.rvBranches.childCount == 2 }
        // Position 1 is the second and last of the two branches. On the map, the next arrow is
        // therefore INVISIBLE, keeping its space, and only the previous arrow shows.
        branches.mBinding.rvBranches.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val map = next(BranchMap::class.java)
        waitFor("the map") { map.mGoogleMap != null }
        assertEquals(map.getString(R.string.branch_location), map.supportActionBar!!.title)
        map.shows("Indiranagar", "4 MG Road", LatLng(12.9784, 77.6408), View.VISIBLE, View.INVISIBLE)
        // Going back lands on the first branch, where the arrows swap: no previous arrow, a
        // visible next one.
        map.mBinding!!.ivPrev.performClick()
        map.shows("Adyar", "12 First Main Road", LatLng(13.0067, 80.2570), View.INVISIBLE, View.VISIBLE)
        map.mBinding!!.ivNext.performClick()
        map.shows("Indiranagar", "4 MG Road", LatLng(12.9784, 77.6408), View.VISIBLE, View.INVISIBLE)
    }
}
