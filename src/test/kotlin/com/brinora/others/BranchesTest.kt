package com.brinora.others

import com.brinora.R
import com.brinora.view.branchlocator.BranchList
import com.brinora.view.branchlocator.BranchMap
import com.brinora.view.branchlocator.OurBranches
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E8: the branch list from the menu; a branch opens the map on it. */
@RunWith(RobolectricTestRunner::class)
class BranchesTest : BackendTest() {
    @Test
    fun aBranchOpensTheMapOnIt() {
        val branches = Robolectric.buildActivity(OurBranches::class.java).setup().get()
        waitFor("the branches") { branches.mBinding.rvBranches.childCount == 2 }
        branches.mBinding.rvBranches.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val map = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BranchMap::class.java.name, map.component!!.className)
        assertEquals(1, map.getIntExtra("BranchPos", 0))
        assertEquals("Indiranagar", (map.getSerializableExtra("BranchArrayList") as ArrayList<*>).map { (it as BranchList).locality }[1])
        val screen = Robolectric.buildActivity(BranchMap::class.java, map).setup().get()
        assertEquals(screen.getString(R.string.branch_location), screen.supportActionBar!!.title)
    }
}
