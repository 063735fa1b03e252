/*
 * Pins the generated id of one drawable to a fixed number and checks that com.brinora.R and
 * com.kummarimatrimony.R give the same app_name id.
 */
package com.brinora

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun bothRPackagesShareIdsAndThePinnedTileKeepsItsNumber() {
        assertEquals(2131230823, R.drawable.add_photo)
        assertEquals(R.string.app_name, com.kummarimatrimony.R.string.app_name)
    }
}
