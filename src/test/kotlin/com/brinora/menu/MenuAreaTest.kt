/*
 * Exercises the hub's menu and the manage-photos screen against the stub backend, whose "menu"
 * data holds member B1001 as live JSON. Tests edit that JSON before logging in to set up a case,
 * then act through views and adapter callbacks and check both the screen and the server-side JSON.
 * managePhotos and tile wrap the common path: open manage photos from the menu's photo, wait for
 * the grid, and lay it out to reach a tile's views.
 */
package com.brinora.menu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.stub.Backend
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.view.intermediate.IntermediateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The left menu of member B1001, manage photos from its photo, the completeness popup from its bar. */
@RunWith(RobolectricTestRunner::class)
class MenuAreaTest : LoggedInTest() {
    /**
     * A getter, so the member is re-read from the backend's data on each use and shows the changes
     * the app made.
     */
    private val member get() = backend.data("menu").getAsJsonObject("members").getAsJsonObject("B1001")

    /** Logs in and opens manage photos from the menu's photo, its grid once it holds [tiles] tiles. */
    private fun managePhotos(tiles: Int): Pair<ManagePhotosActivity, RecyclerView> {
        menu(logIn()).databinding.selfImageView.performClick()
        val photos = next(ManagePhotosActivity::class.java)
        val grid = photos.findViewById<RecyclerView>(R.id.manage_photos_list)
        // The count includes the add tile, so three photos give four tiles.
        waitFor("the photos") { grid.adapter?.itemCount == tiles }
        return photos to grid
    }

    /** View [id] of tile [position], the grid laid out first. */
    private fun RecyclerView.tile(position: Int, id: Int): View {
        // Measures and lays out the grid by hand so that view holders exist for
        // findViewHolderForAdapterPosition.
        measure(0, 0); layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun menuShowsTheProfileFetchedFromTheServer() {
        val menu = menu(logIn()).databinding
        // The name arrives asynchronously, so the test waits before the synchronous checks below.
        waitFor("the menu's profile") { menu.txtNameView.text.toString() == "priya sharma" }
        assertEquals("B1001", menu.txtMatriidView.text.toString())
        assertEquals("Free member", menu.tvMembershipDetail.text.toString())
        waitFor("the completeness") { menu.pbText.text.toString() == "Profile completeness 60%" }
    }

    @Test
    fun menuEntriesOpenTheirScreens() {
        val home = logIn()
        val menu = menu(home).databinding
        waitFor("the menu's profile") { menu.txtNameView.text.toString() == "priya sharma" }
        menu.lnInbox.performClick()
        // Throws when the inbox entry started no MailBox screen.
        startedIntent(MailBox::class.java)
        menu.tvSpecialOffer.performClick()
        assertEquals("P3", startedIntent(PaymentOffersActivityNew::class.java).getStringExtra("paymentproductid"))
        menu.lnShare.performClick()
        // Share goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun managePhotosDeletesAndReordersAndAdds() {
        val (photos, grid) = managePhotos(4)
        val adapter = photos.adapter
        adapter.onItemMove(0, 1)
        // The move only changes the local order; onItemDismiss ends the drag and sends the new
        // order, after which b comes first on the server.
        adapter.onItemDismiss()
        waitFor("the new order") { member.getAsJsonArray("PHOTOS")[0].asJsonObject["NAME"].asString == "b_full.jpg" }
        grid.tile(1, R.id.ivClose).performClick()
        // tv_cancel is the button that confirms the delete in this dialog.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        waitFor("the delete") { adapter.list.size == 3 }
        // Three photos on the server become two, while the adapter's list holds those two plus the
        // add tile.
        assertEquals(2, member.getAsJsonArray("PHOTOS").size())
        assertEquals("b_full.jpg,c_full.jpg", adapter.listOfImages_name.joinToString(","))
        // the add tile's pick is added on the server and shows in the grid
        grid.tile(2, R.id.rlAddPhoto).performClick()
        val picker = shadowOf(photos).nextStartedActivityForResult
        val picked = File.createTempFile("picked", ".png").apply { writeBytes(Backend::class.java.getResource("/files/wedding.png")!!.readBytes()) }
        // Returns the copied image as the picker's result, as a gallery pick would.
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor("the added photo") { photos.adapter.list.size == 4 }
        // The new photo sits third, before the add tile, with the URL the server assigned.
        assertEquals(member.getAsJsonArray("PHOTOS")[2].asJsonObject["URL"].asString, photos.adapter.list[2])
    }

    @Test
    fun primeMemberGetsThe717DialogInsteadOfADelete() {
        // Set before logIn so the app reads the prime flag when it loads the member.
        member.addProperty("ISPRIME", "1")
        val (photos, grid) = managePhotos(4)
        grid.tile(0, R.id.ivClose).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        waitFor("the prime dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_enable)?.text?.toString() == "Replace Photo" }
        assertEquals("Hide my photo", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).text.toString())
        // Nothing was deleted on either side.
        assertEquals(3, member.getAsJsonArray("PHOTOS").size())
        assertEquals(4, photos.adapter.list.size)
    }

    @Test
    fun removingTheLastPhotoOfABadgeHolderWarnsFirst() {
        // Badge status 2 with one photo left makes the delete a last-photo removal.
        member.getAsJsonObject("PROFILE").getAsJsonObject("COOKIEINFO").addProperty("PROFILEBADGESTATUS", "2")
        val photosData = member.getAsJsonArray("PHOTOS")
        // Drops all but the first photo, leaving one photo plus the add tile.
        while (photosData.size() > 1) photosData.remove(1)
        val (photos, grid) = managePhotos(2)
        grid.tile(0, R.id.ivClose).performClick()
        val warning: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(photos.getString(R.string.photo_trust_remove_tittle), warning.findViewById<TextView>(R.id.txtTrustContent).text.toString())
        // btnTrustCancel goes ahead with the delete, after which the server clears the badge to
        // "0".
        warning.findViewById<TextView>(R.id.btnTrustCancel).performClick()
        waitFor("the delete") { member.getAsJsonArray("PHOTOS").size() == 0 }
        assertEquals("0", member.getAsJsonObject("PROFILE").getAsJsonObject("COOKIEINFO")["PROFILEBADGESTATUS"].asString)
    }

    @Test
    fun aReorderThatFailsPutsTheNamesBackWithThePhotos() {
        val (photos, _) = managePhotos(4)
        val adapter = photos.adapter
        val order = adapter.list.toList()
        val connectivity = photos.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        adapter.onItemMove(0, 1)
        network.setActiveNetworkInfo(null)   // the network drops before the drag ends
        adapter.onItemDismiss()
        // With no network the order is put back at once, names included.
        assertEquals(order, adapter.list)
        assertEquals("a_full.jpg,b_full.jpg,c_full.jpg", adapter.listOfImages_name.joinToString(","))
        network.setActiveNetworkInfo(online)
        // Request 24 now answers with code 403, so the second reorder is refused by the server.
        backend.register(24) { _ -> Backend.reply("403", "Could not change the photo order. Please try again") }
        adapter.onItemMove(0, 1)
        adapter.onItemDismiss()
        waitFor("the refused order") { adapter.list[0] == order[0] }
        // After a refusal the small-image names are restored too.
        assertEquals("a_small.jpg,b_small.jpg,c_small.jpg", adapter.listOfImages_name_small.joinToString(","))
    }

    @Test
    fun deletingOneOfNinePhotosCountsEight() {
        val photosData = member.getAsJsonArray("PHOTOS")
        for (i in photosData.size() until 9) {
            // Pads the member to nine photos, each a copy of the first with a_ renamed, e.g.
            // a_full.jpg becomes p3_full.jpg.
            photosData.add(photosData[0].asJsonObject.deepCopy().apply { listOf("URL", "NAME", "SMALL", "MEDIUM", "NORMAL").forEach { addProperty(it, get(it).asString.replace("a_", "p${i}_")) } })
        }
        // Nine photos plus the add tile.
        val (photos, grid) = managePhotos(10)
        grid.tile(0, R.id.ivClose).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        waitFor("the delete") { photos.adapter.list.size == 9 }
        // PhotoCount holds the photos left after the delete, nine minus one.
        assertEquals("8", SharedPreferenceData.getInstance().getDataInSharedPreferences(photos, "PhotoCount"))
    }

    @Test
    fun completenessPopupSavesAFieldAndTheMenuReloads() {
        val menu = menu(logIn()).databinding
        waitFor("the completeness") { menu.pbText.text.toString() == "Profile completeness 60%" }
        menu.pcsParent.performClick()
        hub.pause().stop()   // the popup covers the hub
        val popup = next(IntermediateActivity::class.java)
        popup.binding.interEdit.setText("Software engineer")
        // interCta saves the typed value, which the server stores as Occupation_Detail.
        popup.binding.interCta.performClick()
        waitFor("the save") { popup.isFinishing }
        assertEquals("Software engineer", member.getAsJsonObject("DETAILS")["Occupation_Detail"].asString)
        // Resuming the hub brings the menu to the new completeness, rising from 60% to 70% after
        // the one field.
        hub.restart().start().resume()
        waitFor("the new completeness") { menu.pbText.text.toString() == "Profile completeness 70%" }
    }
}
