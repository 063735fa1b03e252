/*
 * Runs the login screen. It inflates a data-bound layout, registers itself as an Observer of a
 * MultiLoginViewModel, and handles everything the view model publishes in update(). Clicks arrive
 * as View objects, errors as ErrorHandler and the server reply as LoginModel. onOpenLogin checks
 * both fields and calls viewModel.callLoginApi. update() then routes the reply by the state from
 * checkNormalLoginValidity and by ACCOUNTTYPE: it may finish the activity, show a toast or open
 * MultiLoginFragment. A DatabaseConnectionHelper opened in onCreateView is shared by the click
 * handlers and closed in onDestroy.
 */
package com.brinora.view.login

import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brinora.ui.interfaces.DisplayName
import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.model.LoginModel
import com.brinora.databinding.LoginBinding
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.TimeElapseUtils
import com.brinora.viewmodel.login.MultiLoginViewModel
import com.brinora.helpers.Validations
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit

/**
 * Implementing java.util.Observer lets the view model push clicks, errors and login replies into
 * update(). DisplayName supplies a fixed screen label.
 */
class LoginFragment : Fragment(), Observer , DisplayName {

    /**
     * Set by callFragment and by the login-success branch of update(). clearLoginScreen resets it
     * to null, so update() fetches it again when it is null and the fragment is added.
     */
    internal var mFragmentManager: FragmentManager? = null
    /**
     * Holds the transaction of the latest callFragment call. clearLoginScreen resets it to null.
     */
    private var mFragmentTransaction: FragmentTransaction? = null
    lateinit var databinding: LoginBinding
    lateinit var viewModel: MultiLoginViewModel
    /**
     * Opened in onCreateView and closed in onDestroy. onOpenLogin calls delete(true) on it and the
     * forgot-password click calls delete(false). The LoginModel branch of update() builds its own
     * local helper instead.
     */
    internal var db: DatabaseConnectionHelper? = null

    /**
     * Swaps the R.id.loginfragment container for the given fragment. Does nothing while the
     * fragment is detached and activity is null.
     */
    private fun callFragment(fragment: Fragment) {

        if (activity != null) {
            mFragmentManager = activity!!.supportFragmentManager
            mFragmentTransaction = mFragmentManager?.beginTransaction()
            // Adding to the back stack before commit means Back brings this login fragment back
            // after the replacement.
            mFragmentTransaction?.addToBackStack(null)
            mFragmentTransaction?.replace(R.id.loginfragment, fragment, null)
            mFragmentTransaction?.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // attachToRoot is false because the fragment returns databinding.root itself at the
            // end of this method.
            databinding = DataBindingUtil.inflate(inflater, R.layout.login, container, false)
            // Device details are stored in shared Constants fields rather than on this fragment.
            Constants.osVersion = "" + Build.VERSION.RELEASE
            Constants.deviceModel = Build.MODEL
            // context!! throws when the fragment is detached. The outer catch logs it, and
            // databinding.root at the end still needs the inflate above to have worked.
            viewModel = MultiLoginViewModel(this.context!!)
            databinding.setViewmodel(viewModel)
            // Without this registration, clicks and login replies from the view model would never
            // reach update().
            viewModel.addObserver(this)
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // Any helper left from an earlier view creation, such as a return from the back stack,
            // is closed before a new one is opened.
            db?.closeDB()
            db = DatabaseConnectionHelper(context)
            db?.openDB()
            // Color the app name in two parts, split at the app name prefix
            val userSplit = resources.getString(R.string.app_name).split(Constants.PrefixAppName)
            val appNameSpan = SpannableString(resources.getString(R.string.app_name))
            // Yellow covers the range from 0 up to the length of the first split piece. Red covers
            // the rest, including the prefix. For example, a 10-character name whose first piece
            // has 4 characters gets yellow on 0–3 and red on 4–9. If the prefix is absent, the
            // first piece is the whole name and the red span is empty.
            appNameSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.forgot_yellow_color)), 0, userSplit[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            appNameSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.forgot_red_color)), userSplit[0].length, resources.getString(R.string.app_name).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
           databinding.tvTitle.text= appNameSpan

                // The font is loaded from assets on each view creation, for both the layout and
                // the password field.
                databinding.txtPwdLayout.typeface = Typeface.createFromAsset(activity!!.assets, "fonts/Montserrat-Light.otf")
                databinding.txtPwd.typeface = Typeface.createFromAsset(activity!!.assets, "fonts/Montserrat-Light.otf")

            // The keyboard's Done key submits the form like the login button. Returning false
            // leaves the default IME handling in place.
            databinding.txtPwd.setOnEditorActionListener(TextView.OnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onOpenLogin()
                }
                false
            })
            // Stops '+' from being typed or pasted into the id field.
            databinding.txtMatriid.filters = arrayOf<InputFilter>(InputFilterCheck())
            FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(activity!!, resources.getString(R.string.screen_login))

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        return databinding.root
    }

    /**
     * Returns null, keeping the input as is, when the source has no '+'. Otherwise it returns the
     * source with every '+' removed. For example, pasting "+91 98" inserts "91 98".
     */
    class InputFilterCheck: InputFilter {
        val blockCharacterSet = "+"
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence?  = takeIf{ source.contains(blockCharacterSet)}?.run{ source.toString().replace(blockCharacterSet, "") }
    }
    /**
     * Uses the window token of the focused view and does nothing when no view has focus.
     */
    fun hideSoftKeyboard() {
        if (activity?.currentFocus != null) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity?.currentFocus!!.windowToken, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the host activity to trim memory at the UI-hidden level before the database is
        // closed.
        activity?.onTrimMemory(TRIM_MEMORY_UI_HIDDEN)
        db?.closeDB()
        clearLoginScreen()
        System.gc()
    }

    /**
     * Releases the view resources each time the screen stops, so clearLoginScreen runs here and
     * again in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        clearLoginScreen()
    }

    /**
     * Toggled by the eye icon. false means the password is masked with
     * PasswordTransformationMethod.
     */
    private var passwordShown: Boolean = false


    /**
     * The progress dialog is cancelled first on every notification, because any reply ends the
     * request started in onOpenLogin.
     */
    override fun update(o: Observable?, arg: Any?) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(activity)
            if (arg is ErrorHandler) {
                // The error is either a ready message String or an Int string resource id that is
                // resolved here.
                if (arg.getError() is String)
                    CommonUtilities.getInstance().displayToastMessage(arg.getError().toString(), context)
                else
                    CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(arg.getError() as Int), context)
            } else if (arg is View) {
                when (arg.id) {
                    R.id.login_btn_from_login_layout -> onOpenLogin()
                    R.id.password_view_hide -> {
                        // Each press flips the masking, swaps the eye icon and logs the same
                        // analytics event in both directions.
                        if (!passwordShown) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Login), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_Password_eye), 1L)
                            databinding.txtPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                            passwordShown = true
                            databinding.passwordViewHide.setImageResource(R.drawable.eye_active)
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.category_Login), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_Password_eye), 1L)
                            databinding.txtPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                            passwordShown = false
                            databinding.passwordViewHide.setImageResource(R.drawable.eye)
                        }
                    }
                    R.id.tv_forgot -> {
                        // Needs network. It calls db.delete(false), logs tracking events and
                        // pushes ForgotPasswordFragment onto the back stack. The cast assumes the
                        // host is LoginMainActivity; any other host throws into the outer catch.
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                            db?.delete(false)
                            CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.APPRegistrationPage1), resources.getString(R.string.LoginPage), resources.getString(R.string.ForgotPassword), "", "", "", "", "", "")
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getString(R.string.LoginPage), getString(R.string.ForgotPassword), getString(R.string.action_click), 1L)
                            callFragment(ForgotPasswordFragment())
                            FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login), resources.getString(R.string.action_forgotpassword), resources.getString(R.string.action_forgotpassword))
                            (activity as LoginMainActivity).supportActionBar?.setTitle(getString(R.string.forgot_password_title))
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                        }
                    }
                    R.id.tv_new_registration -> {
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                            // Sets the referrer and scroll fields in Constants and starts a
                            // page-load timer. It then opens registration and finishes this
                            // activity, so Back does not return to login.
                            Constants.trkReferrer = resources.getString(R.string.LoginPage)
                            Constants.referrerpage = "LoginPage"
                            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_page_load), TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_1)))
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context!!.resources.getString(R.string.login), context!!.resources.getString(R.string.action_click), context!!.resources.getString(R.string.label_Register_Free), 1L)
                            Constants.scrollPosition = 0
                            startActivity(Intent(activity, Registration_FirstPage_Home_FragmentActivity::class.java))
                            FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login), resources.getString(R.string.action_regfree), resources.getString(R.string.action_regfree))
                            activity?.finish()
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                        }
                    }
                    // Has no network check, and the activity is not finished, so Back returns to
                    // this screen.
                    R.id.tv_otp -> {
                        Constants.trkReferrer = resources.getString(R.string.LoginPage)
                        startActivity(Intent(activity, LoginViaOTP::class.java))
                        FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login), resources.getString(R.string.action_viaotp), resources.getString(R.string.action_viaotp))
                    }
                }
            } else if (arg is LoginModel) {
                // This local helper shadows the db field, and the field is left open.
                val db = DatabaseConnectionHelper(activity)
                val sqLiteDatabase = db.writableDatabase
                val cursor = sqLiteDatabase.rawQuery("SELECT COUNT(*) FROM Login_Details", null)
                // The credentials row is inserted only when Login_Details is empty and MATRIID is
                // set, so an existing row is never overwritten. Values are bound as arguments, not
                // joined into the SQL.
                if (cursor.moveToFirst() && cursor.getInt(0) == 0 && arg.MATRIID != null) {
                    sqLiteDatabase.execSQL("insert into Login_Details(Matriid,Password,Community_Id)" + "values(?,?,?)",
                            arrayOf<Any?>(arg.MATRIID, arg.ACCOUNTDETAILS.ACCOUNTDETAIL[0].PASSWORD, arg.COMMUNITYID))
                }
                cursor.close()
                // The helper's connection is closed, then reopened through openDB so deleteReg can
                // run, then closed again.
                db.close()
                db.openDB()
                db.deleteReg(context)
                db.closeDB()
                val fragmentcount: Int
                val errorMessage: String = Validations.pageValidation(arg.RESPONSECODE, activity, arg.ERRORDESC)
                // Checks run in a fixed order: state 8, then the DVM update flag, then forced
                // upgrade, then state 1, then account type. A forced-upgrade flag therefore wins
                // over a state-1 error.
                val loginStateValue = CommonServiceCodes.getInstance().checkNormalLoginValidity(activity, errorMessage, 0, arg)
                if (loginStateValue == 8) {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.got_married), activity)
                    CommonUtilities.getInstance().launchLoginScreen(activity)
                } else if (arg?.DVMAPPUPDATE != null && arg?.DVMAPPUPDATE.equals("1", ignoreCase = true)) {
                    CommonUtilities.getInstance().showDvmUpgradePopup(activity)
                } else if (arg?.APPFORCEUPGRADE != null && arg?.APPFORCEUPGRADE!!.isNotEmpty() && arg?.APPFORCEUPGRADE!!.split("~")[0].equals("1", ignoreCase = true)) {
                    CommonUtilities.getInstance().showForceUpdatePopup(activity, arg?.APPFORCEUPGRADE)
                } else if (loginStateValue == 1) {
                    CommonUtilities.getInstance().displayToastMessage(errorMessage, context)
                    // Leaves update() so none of the account-type handling runs.
                    return
                } else {
                    when {
                        // Only Single requires an attached activity. A Single reply while
                        // detached, or any ACCOUNTTYPE other than Single or Multiple, does
                        // nothing.
                        activity != null && arg.ACCOUNTTYPE.equals("Single", ignoreCase = true) -> {
                            // The back stack size is read before activity.finish() below.
                            fragmentcount = activity!!.supportFragmentManager.backStackEntryCount
                            when (loginStateValue) {
                                // States 2, 3 and 4 are the success path. The fields are emptied,
                                // verification continues in callHomeMobileVerify and the login
                                // activity finishes.
                                2, 3, 4 -> {
                                    databinding.txtMatriid.text = Editable.Factory.getInstance().newEditable("")
                                    databinding.txtPwd.text = Editable.Factory.getInstance().newEditable("")
                                    if (mFragmentManager == null && isAdded)
                                        mFragmentManager = activity!!.supportFragmentManager
                                    // State 4 shows a toast only when
                                    // CommonUtilities.isGlobalMatrimony() returns false.
                                    if (!CommonUtilities.isGlobalMatrimony() && loginStateValue == 4)
                                        CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.mobile_number_not_verified), context)

                                    // The shared banner is replaced only when the reply has one,
                                    // so an earlier value is kept otherwise.
                                    if(arg.PAYMENTDASHBANNER!= null)
                                        Constants.PAYMENTDASHBANNER = arg.PAYMENTDASHBANNER
                                    CommonServiceCodes.getInstance().callHomeMobileVerify(context, arg)
                                    activity?.finish()

                                    if (fragmentcount > 0) {
                                        // Walks indices 0 to fragmentcount-1 and pops each entry
                                        // by its id. POP_BACK_STACK_INCLUSIVE removes that entry
                                        // and every entry above it.
                                        for (entry in 0..fragmentcount - 1) {
                                            val id = activity!!.supportFragmentManager.getBackStackEntryAt(entry).id
                                            mFragmentManager?.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                        }
                                    }
                                }
                                5 -> CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.login_suspended), context)
                                6 -> CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.got_married), context)
                                else -> CommonUtilities.getInstance().displayToastMessage(context?.resources?.getString(R.string.login_failure), context)
                            }
                        }
                        // Passes the whole LoginModel as a Parcelable under
                        // "multiuserlogindetails" to MultiLoginFragment. Nothing happens when
                        // ACCOUNTDETAILS is null.
                        arg.ACCOUNTTYPE.equals("Multiple", ignoreCase = true) -> try {
                            val bundle = Bundle()
                            if (arg.ACCOUNTDETAILS != null) {
                                bundle.putParcelable("multiuserlogindetails", arg)
                                // set Fragmentclass Arguments
                                val fragobj = MultiLoginFragment()
                                fragobj.arguments = bundle
                                callFragment(fragobj)
                                (activity as LoginMainActivity).supportActionBar?.setTitle(getString(R.string.multiple_title))
                            }
                        } catch (e: Exception) {
                            // Failures in the Multiple branch are logged here and do not reach the
                            // outer catch.
                            ExceptionTrack.getInstance().TrackLog(e)
                        }

                    }
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * activity!! throws when detached, and the catch then skips the resets of the two fields
     * below.
     */
    private fun clearLoginScreen() {
        try {
            CommonUtilities.getInstance().releaseBgMemory(activity!!)
            CommonUtilities.getInstance().releaseImgViewMemory(databinding.passwordViewHide)
            CommonUtilities.getInstance().releaseViewMemory(databinding.txtMatriidLayout)
            CommonUtilities.getInstance().releaseViewMemory(databinding.txtPwdLayout)
            CommonUtilities.getInstance().releaseViewMemory(databinding.tvForgot)
            CommonUtilities.getInstance().releaseViewMemory(databinding.loginBtnFromLoginLayout)

            // Lets update() and callFragment fetch a fresh fragment manager next time.
            mFragmentManager = null
            mFragmentTransaction = null
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * The analytics event fires before any checks. Network is checked again just before the API
     * call, after the field checks.
     */
    private fun onOpenLogin() {
        try {
            FirebaseAnalyticsOperation.getFireBaseInstance().sendAnalyticsEvent(resources.getString(R.string.category_login), resources.getString(R.string.action_login), resources.getString(R.string.action_login))
            if (!CommonUtilities.getInstance().isNetAvailable(activity)) {
                CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
            } else {
                // db.delete(true) runs on every attempt while online, even when a field check then
                // stops the login.
                db?.delete(true)
                hideSoftKeyboard()
                // An empty id stops here without checking the password. The error is set on the id
                // field, which takes focus, and the attempt is tracked.
                if (databinding.txtMatriid.text.toString().isEmpty()) {
                    CommonUtilities.getInstance().setError(databinding.txtMatriidLayout, databinding.txtMatriid, context!!.resources.getString(R.string.emptyemailid), context)
                    databinding.txtMatriid.requestFocus()
                    CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.APPRegistrationPage1), resources.getString(R.string.LoginPage), resources.getString(R.string.Home), "", "", "", "", context!!.resources.getString(R.string.emptyemailid), "")
                } else {
                    // An empty password puts the error on the password field and clears any
                    // earlier id error.
                    if (databinding.txtPwd.text.toString().isEmpty()) {
                        CommonUtilities.getInstance().setError(databinding.txtPwdLayout, databinding.txtPwd, context!!.resources.getString(R.string.emptypassword), context)
                        CommonUtilities.getInstance().removeError(databinding.txtMatriidLayout, databinding.txtMatriid, context)
                        databinding.txtPwd.requestFocus()
                        CommonServiceCodes.getInstance().callLoginTrackAPI(resources.getString(R.string.APPRegistrationPage1), resources.getString(R.string.LoginPage), resources.getString(R.string.Home), "", "", "", "", context!!.resources.getString(R.string.emptypassword), "")
                    } else if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        CommonUtilities.getInstance().removeError(databinding.txtMatriidLayout, databinding.txtMatriid, context)
                        CommonUtilities.getInstance().removeError(databinding.txtPwdLayout, databinding.txtPwd, context)
                        // The progress dialog shown here is dismissed at the top of update() when
                        // the view model replies.
                        CommonUtilities.getInstance().showProgressDialog(activity, context!!.resources.getString(R.string.access_profile))
                        // Both values are sent as typed, without trimming.
                        viewModel.callLoginApi(databinding.txtMatriid.text.toString(), databinding.txtPwd.text.toString())

                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context!!.resources.getString(R.string.network_msg), context)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    /**
     * A fixed label returned from the DisplayName interface.
     */
    override fun displayName(): String {
        return "Login-Fragment"
    }
}
