package com.brinora.others

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.stub.Backend
import com.brinora.stub.maps.MapsStandIn.ShadowGoogleMap
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.view.branchlocator.BranchMap
import com.brinora.view.branchlocator.OurBranches
import com.brinora.view.login.LoginMainActivity
import com.brinora.view.menu.MenuFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** E8: member B1001 logs in, opens Our branches from the menu, taps a branch and steps through the branches on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityApplication::class)
class BranchesTest {
    private lateinit var backend: Backend

    @Before fun start() { backend = Backend.start() }
    @After fun stop() = backend.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Starts the activity `from` started last, with its intent. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The map screen shows this branch, its camera on it, with the arrows that lead on from it. */
    private fun BranchMap.shows(locality: String, address: String, at: LatLng, prev: Int, next: Int) {
        val binding = mBinding!!
        assertEquals(locality, binding.tvLocality.text.toString())
        assertEquals(address, binding.tvAddress.text.toString())
        assertEquals(at, Shadow.extract<ShadowGoogleMap>(mGoogleMap).target)
        assertEquals(prev, binding.ivPrev.visibility)
        assertEquals(next, binding.ivNext.visibility)
    }

    @Test
    fun aBranchOpensTheMapOnItAndTheArrowsMoveBetweenBranches() {
        val login = Robolectric.buildActivity(LoginMainActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.txt_matriid).text = "B1001"
        login.findViewById<TextView>(R.id.txt_pwd).text = "priya123"
        login.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        waitFor("home") { login.isFinishing }
        val home = next(login, HomeScreenActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        (home.supportFragmentManager.findFragmentByTag("menu") as MenuFragment).databinding.tvOurBranches.performClick()
        val branches = next(home, OurBranches::class.java)
        waitFor("the branches") { branches.mBinding.rvBranches.childCount == 2 }
        branches.mBinding.rvBranches.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val map = next(branches, BranchMap::class.java)
        waitFor("the map") { map.mGoogleMap != null }
        assertEquals(map.getString(R.string.branch_location), map.supportActionBar!!.title)
        map.shows("Indiranagar", "4 MG Road", LatLng(12.9784, 77.6408), View.VISIBLE, View.INVISIBLE)
        map.mBinding!!.ivPrev.performClick()
        map.shows("Adyar", "12 First Main Road", LatLng(13.0067, 80.2570), View.INVISIBLE, View.VISIBLE)
        map.mBinding!!.ivNext.performClick()
        map.shows("Indiranagar", "4 MG Road", LatLng(12.9784, 77.6408), View.VISIBLE, View.INVISIBLE)
    }
}
