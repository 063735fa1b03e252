package com.brinora.menu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.stub.Backend
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.Constants
import com.brinora.view.intermediate.IntermediateActivity
import com.brinora.view.dashboard.DashboardFragmentNew
import com.brinora.viewmodel.dashboard.DashboardViewmodel
import com.brinora.view.menu.MenuFragment
import com.brinora.view.settings.HelpcenterActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MenuAreaTest {
    private lateinit var backend: Backend
    private val member get() = backend.data("menu").getAsJsonObject("members").getAsJsonObject("B1001")

    @Before
    fun setUp() {
        backend = Backend.start()
        // the member as the login stores it (the hub's chat tab reloads these into Constants)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(app, "UserMatriId", "B1001")
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(app, "Gender", "2")
        Constants.MATRIID = "B1001"
        Constants.USER_GENDER = "2"
        HomeScreenActivity.profileInfo = null
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); Thread.sleep(5)
        }
        ShadowLooper.idleMainLooper()
        assertTrue("timed out", cond())
    }

    private val HomeScreenActivity.menu get() = supportFragmentManager.findFragmentByTag("menu") as MenuFragment

    private fun openMenu(): ActivityController<HomeScreenActivity> {
        val host = Robolectric.buildActivity(HomeScreenActivity::class.java).setup()
        // the dashboard's reply also sets the hub's profile (from the dashboard's stand-in data); the menu's own
        // load is taken again after it, so the menu works on the menu area's profile
        val dash = host.get().supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew
        waitFor { dash.viewModel.slotposition > 0 }
        host.get().menu.menuViewModel.loadProfileInfo()
        waitFor { HomeScreenActivity.profileInfo?.PAYMENTBANNERRESULT != null && host.get().menu.databinding.txtNameView.text.toString() == "priya sharma" }
        return host
    }

    private fun <T : Activity> next(host: Activity, type: Class<T>): T {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    @Config(qualifiers = "w480dp-h4000dp")
    fun c1_menuShowsTheProfileFetchedFromTheServer() {
        val host = openMenu().get()
        val menu = host.menu
        assertEquals("priya sharma", menu.databinding.txtNameView.text.toString())
        assertEquals("B1001", menu.databinding.txtMatriidView.text.toString())
        assertEquals("Free member", menu.databinding.tvMembershipDetail.text.toString())
        waitFor { menu.databinding.pbText.text.toString() == "Profile completeness 60%" }
        // the occupation given on the dashboard's completeness card (the third) is the same profile's
        val dash = host.supportFragmentManager.findFragmentByTag("dashboard") as DashboardFragmentNew
        val cards = dash.databing.recyclerView.findViewHolderForAdapterPosition(DashboardViewmodel.PCS_TYPE - 1)!!.itemView.findViewById<RecyclerView>(R.id.dashRecycler)
        cards.scrollToPosition(2)
        waitFor { cards.findViewHolderForAdapterPosition(2) != null }
        val occupation = cards.findViewHolderForAdapterPosition(2)!!.itemView
        occupation.findViewById<EditText>(R.id.pcsEdit).setText("Software engineer")
        occupation.findViewById<View>(R.id.pcsButton).performClick()
        waitFor { member.getAsJsonObject("DETAILS")["Occupation_Detail"].asString == "Software engineer" }
        val next = openMenu().get().menu
        waitFor { next.databinding.pbText.text.toString() == "Profile completeness 70%" }
    }

    @Test
    fun c2_menuEntriesOpenTheirScreensAndTheUpdate() {
        val host = openMenu().get()
        val b = host.menu.databinding
        b.lnInbox.performClick()
        assertEquals(MailBox::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        b.lnEditProfile.performClick()
        assertEquals("edit", shadowOf(host).nextStartedActivity.apply { assertEquals(ViewProfileActivity::class.java.name, component!!.className) }.getStringExtra("actionFor"))
        b.lnHelp.performClick()
        assertEquals(HelpcenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        b.tvSpecialOffer.performClick()
        assertEquals("P3", shadowOf(host).nextStartedActivity.apply { assertEquals(PaymentOffersActivityNew::class.java.name, component!!.className) }.getStringExtra("paymentproductid"))
        b.lnShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).nextStartedActivity.action)
        // the hub's update manager, as a fake one that has an update, read by a fresh menu view
        val update = FakeAppUpdateManager(host).apply { setUpdateAvailable(200) }
        host.appUpdateManager = update
        host.supportFragmentManager.beginTransaction().detach(host.menu).commitNow()
        host.supportFragmentManager.beginTransaction().attach(host.menu).commitNow()
        val b2 = host.menu.databinding
        waitFor { b2.tvNewUpdate.visibility == android.view.View.VISIBLE }
        b2.tvNewUpdate.performClick()
        waitFor { update.isConfirmationDialogVisible }
    }

    @Test
    fun c3_managePhotosDeletesAndReorders() {
        val host = openMenu().get()
        host.menu.databinding.selfImageView.performClick()
        val photos = next(host, ManagePhotosActivity::class.java)
        waitFor { photos.findViewById<RecyclerView>(R.id.manage_photos_list).adapter?.itemCount == 4 }
        val adapter = photos.adapter
        adapter.onItemMove(0, 1)
        adapter.onItemDismiss()
        waitFor { member.getAsJsonArray("PHOTOS")[0].asJsonObject["NAME"].asString == "b_full.jpg" }
        val grid = photos.findViewById<RecyclerView>(R.id.manage_photos_list)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.ivClose).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        waitFor { adapter.list.size == 3 }
        assertEquals(2, member.getAsJsonArray("PHOTOS").size())
        assertEquals("b_full.jpg,c_full.jpg", adapter.listOfImages_name.joinToString(","))
        // the add tile's pick is added on the server and shows in the grid
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.rlAddPhoto).performClick()
        val picker = shadowOf(photos).nextStartedActivityForResult
        val picked = File.createTempFile("picked", ".png").apply { writeBytes(Backend::class.java.getResource("/files/wedding.png")!!.readBytes()) }
        shadowOf(photos).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { photos.adapter.list.size == 4 }
        val added = member.getAsJsonArray("PHOTOS")[2].asJsonObject["URL"].asString
        assertEquals(added, photos.adapter.list[2])
    }

    @Test
    fun c3_primeMemberGetsThe717DialogInsteadOfADelete() {
        member.addProperty("ISPRIME", "1")
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication(), "ISPRIME", "1")
        val photos = Robolectric.buildActivity(ManagePhotosActivity::class.java).setup().get()
        waitFor { photos.adapter.itemCount == 4 }
        val grid = photos.findViewById<RecyclerView>(R.id.manage_photos_list)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivClose).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_enable)?.text?.toString() == "Replace Photo" }
        assertEquals("Hide my photo", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_cancel).text.toString())
        assertEquals(3, member.getAsJsonArray("PHOTOS").size())
        assertEquals(4, photos.adapter.list.size)
    }

    @Test
    fun c3_removingTheLastPhotoOfABadgeHolderWarnsFirst() {
        member.getAsJsonObject("PROFILE").getAsJsonObject("COOKIEINFO").addProperty("PROFILEBADGESTATUS", "2")
        val photosData = member.getAsJsonArray("PHOTOS")
        while (photosData.size() > 1) photosData.remove(1)
        openMenu().get().menu.databinding.selfImageView.performClick()
        val photos = Robolectric.buildActivity(ManagePhotosActivity::class.java).setup().get()
        waitFor { photos.adapter.itemCount == 2 }
        val grid = photos.findViewById<RecyclerView>(R.id.manage_photos_list)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivClose).performClick()
        val warning: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(photos.getString(R.string.photo_trust_remove_tittle), warning.findViewById<TextView>(R.id.txtTrustContent).text.toString())
        warning.findViewById<TextView>(R.id.btnTrustCancel).performClick()
        waitFor { member.getAsJsonArray("PHOTOS").size() == 0 }
        assertEquals("0", member.getAsJsonObject("PROFILE").getAsJsonObject("COOKIEINFO")["PROFILEBADGESTATUS"].asString)
    }

    @Test
    fun c6_completenessPopupSavesAFieldAndTheMenuReloads() {
        val controller = openMenu()
        val host = controller.get()
        waitFor { host.menu.databinding.pbText.text.toString() == "Profile completeness 60%" }
        host.menu.databinding.pcsParent.performClick()
        val popup = next(host, IntermediateActivity::class.java)
        popup.binding.interEdit.setText("Software engineer")
        popup.binding.interCta.performClick()
        waitFor { popup.isFinishing }
        assertEquals("Software engineer", member.getAsJsonObject("DETAILS")["Occupation_Detail"].asString)
        controller.pause().stop().restart().start().resume()
        waitFor { host.menu.databinding.pbText.text.toString() == "Profile completeness 70%" }
    }

}
