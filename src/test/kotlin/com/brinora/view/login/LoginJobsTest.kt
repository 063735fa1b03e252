/*
 * Robolectric tests for the login screens: ID and password login, the mobile check, server
 * refusals, forgot password, OTP, the account chooser, onboarding, and continuing with an ID
 * handed over by the parent site. Each test starts from launch() or submitLogin() in LoggedInTest
 * and follows the chain of activities with next() and startedIntent(). Results are checked in
 * Constants, SharedPreferences, the Login_Details table and the backend's "login" data.
 * Asynchronous steps are polled with waitFor, and toast() reads the latest toast.
 */
package com.brinora.view.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brinora.LoggedInTest
import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.database.SharedPreferenceData
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity
import com.brinora.utils.Constants
import com.brinora.view.bmlogin.LoginViaBM
import com.brinora.view.editmobile.EditMobileNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screens, each started from the launcher against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : LoggedInTest() {
    /**
     * On each poll the list is measured and laid out at a fixed 1080×1600 size, because a
     * RecyclerView creates its child rows only during layout. childCount > 0 then means rows are
     * bound.
     */
    private fun rows(activity: Activity): RecyclerView {
        waitFor("account rows") {
            activity.findViewById<RecyclerView>(R.id.recyclerview)?.run { measure(0, 0); layout(0, 0, 1080, 1600); childCount > 0 } == true
        }
        return activity.findViewById(R.id.recyclerview)
    }

    /**
     * Returns null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test fun loginWithIdAndPasswordOpensHomeAndKeepsTheSession() {
        val main = logIn()
        assertEquals("B1001", Constants.MATRIID)
        // Reads three keys that the login stores in SharedPreferences.
        assertEquals(listOf("2", "1", "0"), listOf("Gender", "publish_status", "PaidStatus").map { SharedPreferenceData.getInstance().getDataInSharedPreferences(main, it) })
        assertEquals("1" to 1, Constants.PUBLISHSTATUS to Constants.WCSMVALUE)
        // The login must leave exactly one row in Login_Details, holding the ID, the password and
        // a third column.
        DatabaseConnectionHelper(main).readableDatabase.rawQuery("SELECT * FROM Login_Details", null).use {
            assertTrue(it.count == 1 && it.moveToFirst())
            assertEquals(listOf("B1001", "priya123", "4"), listOf(it.getString(0), it.getString(1), it.getString(2)))
        }
    }

    /** A member whose mobile is not verified (202) saves it on the mobile screen, then reaches home. */
    @Test fun unverifiedMobileGoesThroughTheMobileScreenToHome() {
        val main = submitLogin("B1005", "lata123")
        // The login screen finishes once it hands over to the mobile screen.
        waitFor("mobile screen") { main.isFinishing }
        val screen = next(EditMobileNo::class.java)
        waitFor("number") { screen.binding.tvCurrentMobile.text.toString() == "Registered mobile number: +91 9000000005" }
        // Five digits is refused before any request is sent. The registered ten-digit number is
        // then accepted.
        screen.binding.etMobileNo.setText("12345")
        screen.binding.btnSubmitMobile.performClick()
        waitFor("refusal") { toast() == "Enter a valid mobile number" }
        screen.binding.etMobileNo.setText("9000000005")
        screen.binding.btnSubmitMobile.performClick()
        waitFor("home") { screen.isFinishing }
        startedIntent(HomeScreenActivity::class.java)
        // The seventh entry of the login members is the member being tested, and the server now
        // marks its mobile as verified.
        assertTrue(backend.data("login").getAsJsonArray("members")[6].asJsonObject["MOBILEVERIFIED"].asBoolean)
    }

    @Test fun emptyIdThenEmptyPasswordAreShownOnTheFields() {
        val main = submitLogin("", "")
        // With both fields empty, only the ID field gets an error. The password error appears once
        // an ID is filled in.
        assertEquals(main.getString(R.string.emptyemailid), main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.txt_matriid_layout).error)
        main.findViewById<TextView>(R.id.txt_matriid).text = "B1001"
        main.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        assertEquals(main.getString(R.string.emptypassword), main.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.txt_pwd_layout).error)
    }

    @Test fun wrongPasswordSuspendedAndMarriedProfilesAreRefusedByTheServer() {
        val main = submitLogin("priya@example.com", "wrong")
        waitFor("refusal") { toast() == "Invalid Matrimony ID / E-mail ID or password" }
        main.findViewById<TextView>(R.id.txt_matriid).text = "B1003"
        main.findViewById<TextView>(R.id.txt_pwd).text = "meena123"
        main.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        waitFor("suspension") { toast() == main.getString(R.string.login_suspended) }
        // A suspended profile stays on the login screen. A married profile, next, is logged out,
        // which finishes the screen.
        assertTrue(!main.isFinishing)
        main.findViewById<TextView>(R.id.txt_matriid).text = "B1006"
        main.findViewById<TextView>(R.id.txt_pwd).text = "kiran123"
        main.findViewById<View>(R.id.login_btn_from_login_layout).performClick()
        waitFor("married, logged out") { toast() == main.getString(R.string.got_married) && main.isFinishing }
    }

    @Test fun eyeShowsAndHidesThePassword() {
        val main = launch()
        val pwd = main.findViewById<TextView>(R.id.txt_pwd)
        main.findViewById<View>(R.id.password_view_hide).performClick()
        assertTrue(pwd.transformationMethod is HideReturnsTransformationMethod)
        main.findViewById<View>(R.id.password_view_hide).performClick()
        assertTrue(pwd.transformationMethod is PasswordTransformationMethod)
    }

    @Test fun forgotPasswordSendsTheResetLink() {
        val main = launch()
        main.findViewById<View>(R.id.tv_forgot).performClick()
        // Idling the main looper runs the pending fragment change before the title is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(R.string.forgot_password_title), main.supportActionBar?.title)
        main.findViewById<TextView>(R.id.forgot_matriid).text = "B1002"
        main.findViewById<View>(R.id.forgot_submit).performClick()
        // The toast shows the address masked, while the backend records the full address of the
        // account.
        waitFor("reset link") { toast() == "A link to reset your password has been sent to a****@example.com" }
        // After the reset link is sent, the container shows LoginFragment again.
        waitFor("back to login") { main.supportFragmentManager.findFragmentById(R.id.loginfragment) is LoginFragment }
        assertEquals("arun@example.com", backend.data("login").getAsJsonArray("resets")[0].asString)
    }

    @Test fun registerFreeOpensRegistration() {
        val main = launch()
        main.findViewById<View>(R.id.tv_new_registration).performClick()
        assertTrue(main.isFinishing)
        val registration = next(Registration_FirstPage_Home_FragmentActivity::class.java)
        assertTrue(registration.window.decorView.findViewById<View>(android.R.id.content).isShown)
    }

    @Test fun oneOfSeveralAccountsIsPickedAndOpensHome() {
        val main = submitLogin("arun@example.com", "arun123")
        val list = rows(main)
        // The address used here belongs to three accounts. Each one gets a row.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("B2002 - Brinora Elite", list.getChildAt(1).findViewById<TextView>(R.id.tv_view).text.toString())
        list.getChildAt(1).findViewById<View>(R.id.tv_view).performClick()
        waitFor("home") { main.isFinishing }
        startedIntent(HomeScreenActivity::class.java)
        // Picking the second row logs in as that account. Both Constants and Login_Details then
        // hold its ID.
        assertEquals("B2002", Constants.MATRIID)
        DatabaseConnectionHelper(main).readableDatabase.rawQuery("SELECT Matriid FROM Login_Details", null).use { assertTrue(it.moveToFirst() && it.getString(0) == "B2002") }
    }

    /** Log in with OTP up to the list of the number's accounts. */
    private fun otpAccounts(mobile: String): LoginMainActivity {
        val main = launch()
        main.findViewById<View>(R.id.tv_otp).performClick()
        val otp = next(LoginViaOTP::class.java)
        otp.binding.regMobileEditText.setText(mobile)
        otp.binding.otpSumit.performClick()
        waitFor("OTP step") { otp.viewModel.isOtpStep() }
        // Submit cannot be clicked while the code boxes are empty.
        assertTrue(!otp.binding.otpSumit.isClickable)
        // The code is read from the backend's OTP map, keyed by "+91~" plus the number.
        val code = backend.data("login").getAsJsonObject("otp").get("+91~$mobile").asString
        listOf(otp.binding.otp1, otp.binding.otp2, otp.binding.otp3, otp.binding.otp4, otp.binding.otp5, otp.binding.otp6)
            .forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
        // The looper is idled so the boxes' listeners run and make submit clickable again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(otp.binding.otpSumit.isClickable)
        otp.binding.otpSumit.performClick()
        waitFor("accounts") { otp.isFinishing }
        return next(LoginMainActivity::class.java)
    }

    @Test fun otpLoginListsTheAccountsOfTheNumber() {
        val accounts = otpAccounts("9000000002")
        assertEquals(3, rows(accounts).adapter!!.itemCount)
    }

    @Test fun wrongOtpIsRefused() {
        val main = launch()
        main.findViewById<View>(R.id.tv_otp).performClick()
        val otp = next(LoginViaOTP::class.java)
        otp.binding.regMobileEditText.setText("9000000001")
        otp.binding.otpSumit.performClick()
        waitFor("OTP step") { otp.viewModel.isOtpStep() }
        // The wrong code is all zeros, unless the real code is all zeros, in which case all ones
        // are used. Either way, it differs from the real code.
        val wrong = if (backend.data("login").getAsJsonObject("otp").get("+91~9000000001").asString == "000000") "1" else "0"
        listOf(otp.binding.otp1, otp.binding.otp2, otp.binding.otp3, otp.binding.otp4, otp.binding.otp5, otp.binding.otp6).forEach { it.setText(wrong) }
        otp.binding.otpSumit.performClick()
        waitFor("refusal") { otp.binding.errorMsgCode.text.toString() == "Invalid OTP. Please try again" }
        assertTrue(!otp.isFinishing)
    }

    @Test fun passwordSetAfterOtpLoginOpensHome() {
        val accounts = otpAccounts("9000000002")
        rows(accounts).getChildAt(0).findViewById<View>(R.id.tv_view).performClick()
        waitFor("set password") { accounts.isFinishing }
        val setPassword = next(SetPassword::class.java)
        setPassword.binding.newPassword.setText("fresh123")
        setPassword.binding.confirmPassword.setText("fresh123")
        setPassword.binding.setPasswordSubmit.performClick()
        waitFor("home") { setPassword.isFinishing }
        startedIntent(HomeScreenActivity::class.java)
        // The second entry of the login members is the account picked from the first row, and its
        // stored password is now the new one.
        assertEquals("fresh123", backend.data("login").getAsJsonArray("members")[1].asJsonObject.get("PASSWORD").asString)
    }

    @Test fun onboardingPagerIsShownOnceFromTheLauncher() {
        launch()
        val onBoarding = next(OnBoarding::class.java)
        assertEquals(3, onBoarding.binding.viewPager.adapter!!.count)
        onBoarding.findViewById<View>(R.id.tv_skip).performClick()
        // Skip moves the pager to page 1 rather than leaving the screen. The log-in link does that
        // next.
        assertEquals(1, onBoarding.binding.viewPager.currentItem)
        onBoarding.findViewById<View>(R.id.txt_logIn).performClick()
        assertTrue(onBoarding.isFinishing)
        val again = launch()
        // On a second launch, no started intent opens the onboarding screen again.
        assertTrue(generateSequence { shadowOf(again).nextStartedActivity }.none { it.component?.className == OnBoarding::class.java.name })
    }

    private fun continueAs(matriId: String): Triple<LoginMainActivity, Intent, LoginViaBM> {
        // the parent site hands the ID over in the launcher's intent: no screen of this app starts it
        val main = Robolectric.buildActivity(LoginMainActivity::class.java, Intent().putExtra("bmmatriid", matriId)).setup().get()
        val request = startedIntent(LoginViaBM::class.java)
        // The chooser is built from the exact intent the login screen started, so it gets the same
        // ID.
        val chooser = Robolectric.buildActivity(LoginViaBM::class.java, request).setup().get()
        // Waits until the chooser has finished loading the accounts linked to the ID.
        waitFor("accounts") { !chooser.viewModel.loading.get() }
        return Triple(main, request, chooser)
    }

    @Test fun continueAsFillsThePickedAccount() {
        val (main, request, chooser) = continueAs("B1002")
        assertEquals("Login to Brinora Elite\n as Arun kumar (B2002)", chooser.binding.secondId.text.toString())
        chooser.binding.secondId.performClick()
        assertTrue(chooser.isFinishing)
        // The chooser's result is handed back to the login screen as if it had returned, so the
        // picked ID fills the ID field.
        shadowOf(main).receiveResult(request, AppCompatActivity.RESULT_OK, shadowOf(chooser).resultIntent)
        assertEquals("B2002", main.findViewById<TextView>(R.id.txt_matriid).text.toString())
    }

    @Test fun twoLinkedAccountsShowTwoLines() {
        val (_, _, chooser) = continueAs("B1005")
        // An ID with two linked accounts shows the second line and hides the third.
        assertEquals(View.VISIBLE, chooser.binding.secondId.visibility)
        assertEquals(View.GONE, chooser.binding.thirdId.visibility)
    }
}
