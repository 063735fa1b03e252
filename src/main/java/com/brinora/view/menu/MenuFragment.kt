/*
 * Drives the side menu screen: it inflates a data-bound layout, fills a profile header and
 * membership panel from the shared HomeScreenActivity.profileInfo, and routes each menu tap to
 * another screen. MenuViewModel is both the layout's binding variable and a java.util.Observable,
 * and this fragment observes it, so profile data, error messages and clicked views all arrive
 * through update(). When profileInfo is missing, displayLeftMenuData asks the view model to load
 * it, and the resulting ProfileInfoModel comes back through update(), which stores it and redraws
 * the header. A profile-completion bar is animated from 0 to the stored value, and its colour
 * moves from red through orange and yellow to green as the value rises.
 */
package com.brinora.view.menu

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.database.SharedPreferenceDataNew
import com.brinora.data.model.ProfileInfoModel
import com.brinora.databinding.MenuLayoutBinding
import com.brinora.helpers.CircleTransform
import com.brinora.ui.activities.ExploreActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.MailBox
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.PaymentOffersActivityNew
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.ui.activities.WeddingServices
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.PermissionsHelper
import com.brinora.view.branchlocator.OurBranches
import com.brinora.view.payment.MemberShipInfo
import com.brinora.view.rateus.RatebarActivity
import com.brinora.view.settings.CommunicationSettings
import com.brinora.view.settings.HelpcenterActivity
import com.brinora.view.settings.NotificationSettings
import com.brinora.view.settings.PrivacySettings
import com.brinora.view.settings.SettingsActivity
import com.brinora.view.trustbagde.TrustBadgeActivity
import com.brinora.view.webview.WebViewActivity
import com.brinora.viewmodel.menu.MenuViewModel

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task

import java.util.ArrayList
import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * The host activity must be a HomeScreenActivity that also implements MenuFragmentListener,
 * because onAttach and onCreateView cast it to both types.
 */
class MenuFragment : Fragment(), Observer {

    /**
     * Assigned in onCreateView; every other method reads views through it, so none of them may run
     * before the view has been created.
     */
    lateinit var databinding: MenuLayoutBinding
    /**
     * Created together with the fragment. onCreateView binds it to the layout and registers this
     * fragment as its observer, so every notification it sends lands in update().
     */
    var menuViewModel: MenuViewModel = MenuViewModel()
    /**
     * Cached from the host activity's supportFragmentManager on the first rate-us tap and reused
     * for later rating dialogs.
     */
    private var mFragmentManager: FragmentManager? = null
    /**
     * Raised in onActivityResult after the photo screen reports a change, and cleared in update()
     * once the new thumbnail has been drawn.
     */
    private var photoUpdate = false
    /**
     * Taken from the host HomeScreenActivity. appUpdateInfoTask is the pending query whose success
     * listeners show the update label and start the update flow.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfoTask: Task<AppUpdateInfo>? = null
    /**
     * Becomes true once an update flow has been started; after that, each tap on the update label
     * fetches a new AppUpdateInfo task instead of reusing the first one.
     */
    private var isNotFirstClick: Boolean = false
    /**
     * Value last drawn by the completion animation, from 0 up to PCSVALUE. Taps on the completion
     * text open the prompt only while it is below 100.
     */
    private var progress = 0
    /**
     * Set in onAttach from the host activity; only the matches entry calls it.
     */
    var menuListener: MenuFragmentListener? = null

    companion object{
        /**
         * Exposed as a static field through JvmField. onResume reloads profile info once when it
         * is true and then clears it; onCreateView also clears it, so a new view starts with no
         * pending reload.
         */
        @JvmField
        var isPcsedited = false
    }

    /**
     * Casts the host to MenuFragmentListener; a host that does not implement the interface makes
     * this cast throw a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuListener = (activity as MenuFragmentListener?)
    }

    /**
     * The order matters. The binding must exist and hold the view model before setValues reads
     * views. checkIsToShowWeedingServices runs last, so its hiding overrides the mandaps
     * visibility that setValues chose. Any exception here, including one from a host that is not a
     * HomeScreenActivity, is logged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        try {
            databinding = DataBindingUtil.inflate(inflater, R.layout.menu_layout, container, false)
            databinding.viewmodel = menuViewModel
            menuViewModel.addObserver(this)
            appUpdateManager = (activity as HomeScreenActivity).appUpdateManager
            // Starts the update query once here; checkAppUpdate and the update-label tap attach
            // their listeners to this same task.
            appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            // Raises the loading panel above its siblings so it draws on top of the menu content.
            databinding.loadingLeftPanel.bringToFront()
            isPcsedited = false
            setValues()
            checkIsToShowWeedingServices()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

        return databinding.root
    }

    /**
     * Reports whether a package is installed. getPackageInfo throws NameNotFoundException for a
     * package name the package manager does not know, and that case maps to false. The fragment
     * must be attached, because activity is dereferenced with !!.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = activity!!.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    /**
     * displayLeftMenuData runs on every resume, so the header shows the current
     * HomeScreenActivity.profileInfo even if it changed while this fragment was in the background.
     */
    override fun onResume() {
        super.onResume()
        displayLeftMenuData()
        if (isPcsedited) {
            isPcsedited = false
            menuViewModel.loadProfileInfo()
        }
    }

    /**
     * isAdded keeps the completion animation, which reads the binding and requireContext(), from
     * starting on a fragment that is no longer attached.
     */
    override fun onStart() {
        super.onStart()
        if (isAdded){
            updatePCSValue()
        }
    }

    /**
     * Shows the new-update label only when the query reports UPDATE_AVAILABLE; any other
     * availability hides it.
     */
    private fun checkAppUpdate() {
        appUpdateInfoTask!!.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                databinding.tvNewUpdate.visibility = View.VISIBLE
            } else {
                databinding.tvNewUpdate.visibility = View.GONE
            }
        }
    }

    /**
     * When CommonUtilities.isGlobalMatrimony() is true, hides the photography, wedding services,
     * mandaps, bazaar and services entries; otherwise it leaves whatever visibility the layout and
     * setValues set.
     */
    private fun checkIsToShowWeedingServices() {
        if (CommonUtilities.isGlobalMatrimony()){
            databinding.tvMmPhotography.visibility = View.GONE
            databinding.weddingServices.visibility = View.GONE
            databinding.tvMmMandaps.visibility = View.GONE
            databinding.tvMmBazaar.visibility = View.GONE
            databinding.lnServices.visibility = View.GONE
        }
    }



    /**
     * Fills the header from HomeScreenActivity.profileInfo: photo, id, name, upgrade panel, phone
     * count and update label. The name is also written to shared preferences under User_Name. With
     * no profile, it only asks the view model to load one. That result reaches update(), which
     * stores it and calls this method again, and this time the first branch runs.
     */
    private fun displayLeftMenuData() {
        try {
            if (HomeScreenActivity.profileInfo != null) {
                placeProfileImage()
                databinding.txtMatriidView.setText(HomeScreenActivity.profileInfo.COOKIEINFO.MATRIID)
                databinding.txtNameView.setText(HomeScreenActivity.profileInfo.COOKIEINFO.NAME)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "User_Name", HomeScreenActivity.profileInfo.COOKIEINFO.NAME)
                showUpgrade()
                CommonServiceCodes.getInstance().getPhoneCount(context)
                checkAppUpdate()
            } else {
                menuViewModel.loadProfileInfo()
            }
        } catch (e: java.lang.Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Asks for fine location before the branch locator opens; PermissionsHelper calls
     * enablePermissionResult with its result map once the user answers.
     */
    private fun enablePermission() {
        try {
            val requirePermission : Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            PermissionsHelper.getInstance().requestPermissions(context, requirePermission) {
                permissionResult: HashMap<String, Any>? -> enablePermissionResult(permissionResult) }
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Opens OurBranches when the permission shows as granted, which is checked against the system
     * rather than read from the map; otherwise the map is passed to showPermissionSettings.
     */
    private fun enablePermissionResult(permissionResult: HashMap<String, Any>?) {
        when {
            PermissionsHelper.getInstance().isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) -> {
                startActivity(Intent(context, OurBranches::class.java))
            }
            else -> PermissionsHelper.getInstance().showPermissionSettings(context, permissionResult)
        }
    }

    /**
     * Builds a share chooser. It adds one ACTION_SEND intent with the share text and subject for
     * each listed package that is installed, plus an SMS intent. Only Resources.NotFoundException
     * is caught here; other exceptions go on to the handler in update().
     */
    private fun inviteIntent(activity: Activity) {
        try {
            val targetShareIntents: ArrayList<Intent> = ArrayList()
            var shareMessage: String = activity.resources.getString(R.string.share_desc_common)
            val companyname: String = "com.example.app"
            // Fills the placeholder in share_desc_common with the package name string.
            shareMessage = String.format(shareMessage, companyname)
            val referTitleMsg: String = activity.resources.getString(R.string.refer_a_friend)

            // Fixed package names offered as direct share targets; each one is checked with
            // appInstalledOrNot before it is used.
            val socialAppsList = arrayOf(
                "com.facebook.katana",//facebook
                "com.twitter.android",//twitter
                "com.whatsapp",//whatsapp
                "jp.naver.line.android",//line
                "com.facebook.orca",//messenger
                "org.telegram.messenger",//telegram
                "com.google.android.gm",//gmail
                "com.google.android.talk",//hangout
            )
            for (strPkg in socialAppsList) { // only apps installed on the device are offered as share targets
                if (appInstalledOrNot(strPkg)) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage(strPkg)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    intent.putExtra(Intent.EXTRA_SUBJECT, referTitleMsg)
                    targetShareIntents.add(intent)
                }
            }
            // The SMS intent is appended in every case, so the list holds at least one intent when
            // removeAt(0) runs below, even on a device with none of the listed apps installed.
            val sendIntent = Intent(Intent.ACTION_VIEW)
            sendIntent.putExtra("sms_body", shareMessage)
            sendIntent.type = "vnd.android-dir/mms-sms"
            targetShareIntents.add(sendIntent)

            // The first intent becomes the chooser's main target, and the remaining ones go in as
            // EXTRA_INITIAL_INTENTS. When none of the listed apps is installed, the SMS intent
            // alone is the main target and the extra array is empty.
            val chooserIntent = Intent.createChooser(
                targetShareIntents.removeAt(0), activity.resources.getString(R.string.refer_a_friend)
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toTypedArray())
            activity.startActivity(chooserIntent)

        } catch (e: Resources.NotFoundException) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Draws the circular avatar into selfImageView. A PHOTOCOUNT of 0 loads the add-photo drawable
     * for the user's gender. Any other count loads the URL that getimageUrl builds from the
     * trimmed PHOTOTHUMBURL, with a gender add-photo drawable as the error and fallback image. A
     * non-numeric PHOTOCOUNT makes parseInt throw; the catch absorbs it and the image stays
     * unchanged.
     */
    private fun placeProfileImage() {
        try {
            if (HomeScreenActivity.profileInfo != null) {
                if (Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOCOUNT) == 0) {
                    if (Constants.USER_GENDER.equals("1", true)) { // user_gender = 1 -> Male
                        Glide.with(context!!).load(R.drawable.add_photo_male).apply(
                            RequestOptions().circleCrop().transform(CircleTransform(context)).error(R.drawable.add_photo_male).fallback(
                                R.drawable.add_photo_male
                            )
                        ).into(databinding.selfImageView)
                    } else {
                        Glide.with(activity!!).load(R.drawable.add_photo_female).apply(
                            RequestOptions().circleCrop().transform(CircleTransform(context)).error(R.drawable.add_photo_female).fallback(
                                R.drawable.add_photo_female
                            )
                        ).into(databinding.selfImageView)
                    }
                } else {
                    Glide.with(context!!).load(
                            CommonUtilities.getInstance().getimageUrl(
                            HomeScreenActivity.profileInfo.COOKIEINFO.PHOTOTHUMBURL.trim()
                        )
                    ).circleCrop()
                        .error(R.drawable.no_image).transform(CircleTransform(context))
                        .error(if (Constants.USER_GENDER.equals("1", true)) R.drawable.add_photo_male else R.drawable.add_photo_female)
                        .fallback(if (!Constants.USER_GENDER.equals("1", true)) R.drawable.add_photo_female else R.drawable.add_photo_male).listener (
                            object : RequestListener<Drawable> {
                                // Both callbacks return false, which tells Glide the listener did
                                // not handle the event, so Glide still puts the loaded image or
                                // the error drawable on the view itself.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    return false
                                }
                            }
                        ).into(databinding.selfImageView)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Applies the visibility rules that come from settings and profile fields: it hides rate-us by
     * a stored flag, writes the version label, shows mandaps only for listed residing states, and
     * hides safe matrimony when USER_GENDER is 1. It runs from onCreateView and again after each
     * profile load in update().
     */
    private fun setValues() {
        try {
            // The stored flag is compared case-insensitively with 0; any other value leaves the
            // rate-us row as the layout defines it.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, Constants.RATEUSPOPUPSCREEN).equals("0", true)) {
                databinding.lnRateus.visibility = View.GONE
            }

            // The version label is formatted from the app_version resource, with the name and code
            // passed as literals.
            databinding.appversion.text = String.format(getString(R.string.app_version), "7.8", 181)
            // Each link in the chain is null-checked, so a missing profile, cookie info or state
            // hides mandaps instead of throwing.
            if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE != null) {
                // These five state codes are the same ones openMandaps maps to a landing URL, so
                // the entry is shown only where a tap sets a URL.
                if(   HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("31", true)
                    || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("18", true)
                    || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("36", true)
                    || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("2", true)
                    || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("17", true)) {
                databinding.tvMmMandaps.visibility = View.VISIBLE
                } else {
                    databinding.tvMmMandaps.visibility = View.GONE
                }
            } else {
                databinding.tvMmMandaps.visibility = View.GONE
            }

            if (Constants.USER_GENDER.equals("1", true)) {
                databinding.lnSafematrimony.visibility = View.GONE
            } else {
                databinding.lnSafematrimony.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    /**
     * Fills the upgrade and membership panel from profileInfo. The steps run in order. Any
     * exception, such as one from a null field or a non-numeric FREEDAYSLEFT, is logged and skips
     * every later step, including the upgrade content text at the end.
     */
    private fun showUpgrade() {
        try {
            val params = databinding.scrollview.layoutParams as ConstraintLayout.LayoutParams
            // Tints the left compound drawable of the upgrade button with the accent colour; the
            // left slot is index 0 of compoundDrawables.
            val drawable: Drawable = databinding.layUpgradeNow.compoundDrawables[0]
            drawable.setColorFilter(ContextCompat.getColor(activity!!, R.color.colorAccentNew), PorterDuff.Mode.SRC_IN)
            // When the offer description is blank after trimming, the special-offer line is hidden
            // and all four margins of the scroll view are set to 0.
            if (HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.OFFERDESCRIPTION.trim().isNotEmpty()) {
                databinding.tvSpecialOffer.text = CommonUtilities.getInstance().setFromHtml(HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.OFFERDESCRIPTION)
            } else {
                databinding.tvSpecialOffer.visibility = View.GONE
                params.setMargins(0, 0, 0, 0)
                databinding.scrollview.layoutParams = params
            }
            // A SESSPAIDSTATUS of 1 marks a paid session, and the detail shows the membership name
            // plus the expiry text built from VALIDDAYSLEFT. Any other value shows the free-member
            // label.
            if (Constants.SESSPAIDSTATUS == "1") {
                databinding.tvMembershipDetail.text = CommonUtilities.getInstance().setFromHtml(String.format(getString(R.string.membership_name), HomeScreenActivity.profileInfo.COOKIEINFO.MEMBERSHIPNAME))
                databinding.tvPlanDaysLeft.text = String.format(getString(R.string.membership_expires), HomeScreenActivity.profileInfo.COOKIEINFO.VALIDDAYSLEFT)
            } else {
                databinding.tvMembershipDetail.text = getString(R.string.membership_free_label)
            }
            // When PAYMENTREDIRECTION is 1 and FREEDAYSLEFT parses to more than 0, the free-days
            // message replaces the detail text set above. For FREEDAYSLEFT "1" the unit is "day";
            // for "3" the second branch uses "days".
            if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", true)
                && HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.trim().isNotEmpty()
                && Integer.valueOf(HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT) > 0) {
                if (HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT.trim().isNotEmpty() && Integer.valueOf(HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT) != null && Integer.valueOf(HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT) == 1) {
                    databinding.tvMembershipDetail.text = String.format(getString(R.string.membership_free, HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT, "day"))
                } else {
                    databinding.tvMembershipDetail.text = String.format(getString(R.string.membership_free, HomeScreenActivity.profileInfo.COOKIEINFO.FREEDAYSLEFT, "days"))
                }
            } else if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", true)) {
                databinding.tvMembershiplabel.visibility = View.VISIBLE
                databinding.tvMembershipDetail.visibility = View.GONE
                databinding.upgradeDivider.visibility = View.GONE
            }

            // A SHOWUPGRADENOW of 0 hides both upgrade controls; any other value leaves their
            // visibility as it was.
            if (HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.SHOWUPGRADENOW.equals("0", true)) {
                databinding.layUpgradeNow.visibility = View.GONE
                databinding.txtupgradenow.visibility = View.GONE
            }

            // Whenever this point is reached, both upgrade controls get UPGRADECONTENT, even if
            // they were just hidden above.
            databinding.layUpgradeNow.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT
            databinding.txtupgradenow.text = HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.UPGRADECONTENT
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }



    /**
     * Starts the completion animation only when profileInfo exists and PCSVALUE is not 0; with 0,
     * the bar and text keep their layout visibility. The text is first set from the progress
     * field, which is 0 at first and afterwards holds the last drawn value. The animator then
     * drives the value from 0 to PCSVALUE over 3000 ms, slowing toward the end.
     */
    private fun updatePCSValue() {
        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.PCSVALUE != 0) {
            databinding.pbProfileCompletion.visibility = View.VISIBLE
            databinding.pbText.visibility = View.VISIBLE
            databinding.pbText.setText( String.format(requireContext().getString(R.string.menu_profilecompleteness),progress,) )
            // ObjectAnimator calls the progress bar's setProgress through the property name
            // "progress" on each frame.
            val animation: ObjectAnimator = ObjectAnimator.ofInt(
                databinding.pbProfileCompletion, "progress",
                0, HomeScreenActivity.profileInfo.PCSVALUE
            )
            animation.duration = 3000
            animation.interpolator = DecelerateInterpolator()
            animation.start()
            // Each frame also passes through updatePCSValueFromAnimator, which copies the value
            // into the text and recolours both the text and the bar.
            animation.addUpdateListener { valueAnimator ->
                updatePCSValueFromAnimator(valueAnimator)
            }
        }
    }

    /**
     * Guarded by isAdded, because the 3000 ms animation can outlast the fragment's attachment and
     * requireContext() throws once the fragment is detached. Colour bands: up to 40 is red
     * (227,0,0); from 41 to 70, red stays at 227 while green ramps up from 0; above 70 it is
     * (127,227,0). For 55, the green term is (0.55 - 0.4) / 0.3 * 227 = 113.5, truncated to 113,
     * which gives (227,113,0).
     */
    private fun updatePCSValueFromAnimator(valueAnimator: ValueAnimator?) {
        if (isAdded){
            progress = valueAnimator?.animatedValue as Int
            databinding.pbText.text =
                String.format(
                    requireContext().getString(R.string.menu_profilecompleteness),
                    progress
                )

            var color = 0

            if (progress <= 40) {
                color = getOpaqueColor(227, 0, 0)
            } else if (progress in 41..70) {
                // At 41 the ramp gives green 7 and at 70 it reaches 227, so the colour passes from
                // red through orange to yellow (227,227,0) before the top band switches to
                // (127,227,0).
                color = getOpaqueColor(227, ((progress * 0.01 - 0.4) / 0.3 * 227).toInt(), 0)
            } else if (progress > 70) {
                color = getOpaqueColor(127, 227, 0)
            }

            databinding.pbText.setTextColor(color);
            // SRC_IN paints the band colour over the bar drawable while keeping its shape.
            databinding.pbProfileCompletion.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

    }

    /**
     * Builds a looping AnimationDrawable with a single 1000 ms left-to-right gradient frame. Up to
     * 40, the gradient runs from red to black. From 41 to 70, its middle stop ramps green on a 255
     * scale, so 55 gives (0.55 - 0.4) / 0.3 * 255 = 127.5, truncated to 127. Above 70, no frame is
     * added and the drawable comes back empty.
     */
    fun getProgressBarAnimation(value: Int): AnimationDrawable {
        val animationDrawable = AnimationDrawable()
        if (value <= 40) {
            val colorGradientList: MutableList<GradientDrawable> = mutableListOf()
            for (i in listOf(GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        getOpaqueColor(255, 0, 0),
                        getOpaqueColor(0, 0, 0),
                        getOpaqueColor(0, 0, 0)
                    )
                )
            )) {
                colorGradientList.add(i)
            }
            for (colorGradient in colorGradientList) {
                animationDrawable.addFrame(colorGradient, 1000)
            }
            animationDrawable.isOneShot = false
        }
        else if (value in 41..70) {
            val colorGradientList: MutableList<GradientDrawable> = mutableListOf()
            for (i in listOf(GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    getOpaqueColor(255, 0, 0),
                    getOpaqueColor(255, ((value / 100.0 - 0.4) / 0.3 * 255).toInt(), 0),
                    getOpaqueColor(0, 0, 0)
                )
            ))) {
                colorGradientList.add(i)
            }
            for (colorGradient in colorGradientList) {
                animationDrawable.addFrame(colorGradient, 1000)
            }
            animationDrawable.isOneShot = false
        }
        return animationDrawable
    }

    /**
     * Converts any RGB triple into an opaque colour int.
     */
    fun getOpaqueColor(red:Int, green:Int, blue:Int): Int {
        // With alpha 255 the top byte is FF, so for components from 0 to 255, %X prints eight hex
        // digits, which parseColor reads back as #AARRGGBB. For (227,113,0), the string is
        // #FFE37100 and the result equals the argb value.
        return Color.parseColor(String.format("#%X", Color.argb(255, red, green, blue)))
    }


    /**
     * Request code 201 is the one used when the avatar opens ManagePhotosActivity. Only a result
     * code that is also 201 marks the photo as changed and reloads the profile; the reloaded
     * profile then arrives in update(), which redraws the thumbnail.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 201 && resultCode == 201) {
            photoUpdate = true
            menuViewModel.loadProfileInfo()
        }
    }

    /**
     * Single entry point for MenuViewModel notifications, chosen by the type of data. A
     * ProfileInfoModel replaces the shared profile and refreshes the screen, an ErrorHandler
     * becomes a toast, and a View is a tapped menu item routed by its id. Any other type is
     * ignored, and any exception is logged.
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is ProfileInfoModel) {
                HomeScreenActivity.profileInfo = data
                // Null ISDVM, WVMP_MASK and WSMP_MASK fields default to "0", so later readers of
                // the shared profile get a string instead of null.
                if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null) {
                    HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0"
                }
                if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null) {
                    HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0"
                }
                if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null) {
                    HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0"
                }
                // After a photo change the thumbnail is redrawn; displayLeftMenuData below then
                // fills the whole header from the new profile, as onResume does.
                if (photoUpdate) {
                    placeProfileImage()
                    photoUpdate = false
                }
                // Refresh order: the completion animation restarts from 0 with the new value, then
                // the header and upgrade panel are redrawn, then the settings-driven visibility is
                // applied.
                updatePCSValue()
                displayLeftMenuData()
                setValues()
            } else if (data is ErrorHandler) {
                // The error is either a ready message string or a string resource id, which is
                // resolved with getString before it is shown.
                if (data.getError() is String) {
                    CommonUtilities.getInstance().displayToastMessage(data.getError().toString(), context)
                } else {
                    CommonUtilities.getInstance().displayToastMessage((getString(data.getError() as Int)), context)
                }
            } else if (data is View) {
                // While offline, every tap is refused with the network toast, including entries
                // that only toggle local views, such as the more-options arrow.
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    when (data.getId()) {
                        R.id.txtMatriidView,
                        R.id.txtNameView,
                        R.id.ln_editProfile -> openEditProfile()
                        R.id.ln_editProfile_partner -> openEditPreference()
                        R.id.selfImageView -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_editprofile, R.string.action_editprofile)
                            // Request code 201 pairs with onActivityResult, which reloads the
                            // profile when the photo screen returns the same code.
                            startActivityForResult(Intent(context, ManagePhotosActivity::class.java), 201)
                            CommonUtilities.getInstance().setTransition(activity, 0)
                        }
                        R.id.pbText, R.id.pcsParent -> {
                            // Only an incomplete profile opens the intermediate popup, judged by
                            // progress, which is the value the animation last drew.
                            if (progress < 100) {
                                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_menupcs, R.string.action_menupcs)
                                CommonServiceCodes.getInstance().intermediatePopUp(context, "", fragmentManager, "", "menu")
                            }
                        }
                        R.id.ln_photo_requests -> {
                            startActivity(Intent(context, MailBox::class.java))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.ln_inbox -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_mailbox, R.string.action_mailbox)
                            startActivity(Intent(context, MailBox::class.java))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.tvNewUpdate -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_update, R.string.action_update)
                            // The first tap reuses the task from onCreateView. After an update
                            // flow has been started, each tap queries a new AppUpdateInfo, so the
                            // listener sees the current availability.
                            if (isNotFirstClick) {
                                appUpdateManager = (activity as HomeScreenActivity).appUpdateManager
                                appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
                            }
                            appUpdateInfoTask!!.addOnSuccessListener { appUpdateInfo: AppUpdateInfo -> this.updateAppFromInfo(appUpdateInfo) }
                        }
                        R.id.ln_rateus -> openRateUs()
                        R.id.moreoptionarrow -> {
                            // Toggles the submenu and swaps the arrow label between the more and
                            // less strings.
                            if (databinding.moreoptionSubmenu.visibility==View.VISIBLE) {
                                databinding.moreoptionSubmenu.visibility=View.GONE
                                databinding.moreoptionarrow.text = resources.getString(R.string.ln_more)
                            } else {
                                databinding.moreoptionSubmenu.visibility=View.VISIBLE
                                databinding.moreoptionarrow.text = resources.getString(R.string.ln_less)
                                // The scroll is posted so it runs after the newly visible submenu
                                // has been laid out and the scroll range includes it.
                                databinding.scrollview.post { scrollToBottom() }
                            }
                        }
                        R.id.ln_trust,
                        R.id.llTrust -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_trust, R.string.action_trust)
                            startActivity(Intent(context, TrustBadgeActivity::class.java))
                            CommonUtilities.getInstance().setTransition(context, 0)
                        }
                        R.id.tvOurBranches -> enablePermission()
                        R.id.ln_quicktour -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_tour, R.string.action_tour)
                        }
                        R.id.ln_share -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_share, R.string.action_share)
                            // A detached fragment has no activity, and the elvis return then
                            // leaves update() without sharing.
                            inviteIntent(activity ?: return)
                        }
                        R.id.ln_help -> openHelpCenter()
                        R.id.layUpgradeNow, R.id.txtupgradenow -> openPaymentWithoutProductId()
                        R.id.tvSpecialOffer -> openPaymentWithProductId()
                        R.id.tvMembershipDetail -> {
                            // Only paid sessions open membership info. Before the screen opens,
                            // Home is stored as the referrer and the current detail text is sent
                            // to the payment tracking call.
                            if (Constants.SESSPAIDSTATUS == "1") {
                                Constants.trkReferrer = resources.getString(R.string.Home)
                                CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, resources.getString(R.string.Menu), resources.getString(R.string.MembershipDetails), databinding.tvMembershipDetail.text.toString(), "", "", "", "")
                                startActivity(Intent(context, MemberShipInfo::class.java))
                            }
                        }
                        R.id.ln_matches -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_matches, R.string.action_matches)
                            // This fragment opens no screen for matches; the host activity handles
                            // it through its listener.
                            menuListener?.onMatchesTapped()
                        }
                        R.id.communication_settings -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_communication, R.string.action_communication)
                            startActivity(Intent(context, CommunicationSettings::class.java))
                        }
                        R.id.txtPrivacySettings -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_privacy, R.string.action_privacy)
                            startActivity(Intent(context, PrivacySettings::class.java))
                        }
                        R.id.ln_settings -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_communication, R.string.action_communication)
                            startActivity(Intent(context, NotificationSettings::class.java))
                        }
                        R.id.txtTermsCondition -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_terms, R.string.action_terms)
                            // WebViewActivity receives its page choice in the policyId extra;
                            // terms, privacy policy and safe matrimony each pass a different id.
                            startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 1))
                        }
                        R.id.txtPrivacyPolicy -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_privacypolicy, R.string.action_privacypolicy)
                            startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 2))
                        }
                        R.id.accountsLayout -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_account, R.string.action_account)
                            startActivity(Intent(context, SettingsActivity::class.java).putExtra("from", "account"))
                        }
                        R.id.ln_safematrimony -> openSafeMatrimony()
                        R.id.tvMmPhotography -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_photography, R.string.action_photography)
                            // Photography and bazaar open WeddingServices with a landing URL read
                            // from shared preferences, with the matching URL string resource
                            // passed to getPref_file_value as the default.
                            startActivity(Intent(context, WeddingServices::class.java)
                                .putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Photography", resources.getString(R.string.url_mm_photography)).toString())
                                .putExtra("title", resources.getString(R.string.mm_photography)))
                        }
                        R.id.tvMmMandaps -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_mandaps, R.string.action_mandaps)
                            openMandaps()
                        }

                        R.id.tvMmBazaar -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_bazaar, R.string.action_bazaar)
                            startActivity(Intent(context, WeddingServices::class.java)
                                .putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Bazzar", resources.getString(R.string.url_mm_bazzar)).toString())
                                .putExtra("title", resources.getString(R.string.mm_bazar)))
                        }
                        R.id.ln_Services -> {
                            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_personalized, R.string.action_personalized)
                            // ASSISTEDEXPLORERURL is read from preferences only while the constant
                            // is null, with an empty string as the default, and the cached value
                            // is reused on every later tap.
                            if (Constants.ASSISTEDEXPLORERURL == null) {
                                Constants.ASSISTEDEXPLORERURL = SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("ASSISTEDEXPLORERURL", "").toString()
                            }
                            startActivity(Intent(context, ExploreActivity::class.java).putExtra("forPage","EXPLOREMENU").putExtra("pageURL",Constants.ASSISTEDEXPLORERURL))
                        }

                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    // Scrolls further down by the scroll view's bottom so the expanded submenu comes into view
    private fun scrollToBottom() {
        val scrollview: NestedScrollView = databinding.scrollview
        val scrollY = scrollview.scrollY
        // NestedScrollView clamps the target to its scroll range, so adding the view's bottom to
        // the current offset ends at the last scrollable position whenever less content remains
        // below.
        scrollview.scrollTo(0, databinding.scrollview.bottom + scrollY)
    }

    /**
     * Starts a FLEXIBLE in-app update with request code 1920 when one is available, and records
     * that a flow has been started. While a download is in progress it only shows a toast; other
     * states do nothing.
     */
    private fun updateAppFromInfo(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (!isNotFirstClick) {
                isNotFirstClick = true
            }
            appUpdateManager!!.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity as HomeScreenActivity, 1920)
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADING) {
            CommonUtilities.getInstance().displayToastMessage("Your app is been downloading", context)
        }
    }

    /**
     * Clears ADDON_SEPERATE and opens payment offers tagged Left_Panel. A PAYMENTREDIRECTION of 1
     * selects pack 5 with isFromMenu set; any other value selects pack 1.
     */
    private fun openPaymentWithoutProductId() {
        try {
            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_payment, R.string.action_payment)
            Constants.ADDON_SEPERATE = false
            if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", true)) {
                startActivity(Intent(context, PaymentOffersActivityNew::class.java).putExtra("activity","Left_Panel").putExtra("paymentPack",5).putExtra("isFromMenu",true))
            } else {
                startActivity(Intent(context, PaymentOffersActivityNew::class.java).putExtra("activity","Left_Panel").putExtra("paymentPack",1))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    /**
     * Routes the same way as openPaymentWithoutProductId, except that the pack-1 branch also
     * passes the banner's LANDING value as paymentproductid, or an empty string when LANDING is
     * null.
     */
    private fun openPaymentWithProductId() {
        try {
            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_payment, R.string.action_payment)
            Constants.ADDON_SEPERATE = false
            if (HomeScreenActivity.profileInfo.COOKIEINFO.PAYMENTREDIRECTION.equals("1", true)) {
                startActivity(Intent(context, PaymentOffersActivityNew::class.java).putExtra("activity","Left_Panel").putExtra("paymentPack",5).putExtra("isFromMenu",true))
            } else {
                startActivity(Intent(context, PaymentOffersActivityNew::class.java).putExtra("activity","Left_Panel").putExtra("paymentPack",1).putExtra("paymentproductid",if((HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.LANDING!=null)) HomeScreenActivity.profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.LANDING else ""))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    /**
     * Opens the member's own profile in edit mode through ViewProfileActivity. UserName carries
     * the literal User_Name, the same key displayLeftMenuData writes the display name under.
     */
    private fun openEditProfile() {
        try {
            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_editprofile, R.string.action_editprofile)
            startActivity(Intent(context, ViewProfileActivity::class.java).putExtra("matriId", "" + Constants.MATRIID)
                .putExtra("UserName", "User_Name")
                .putExtra("from", "searchbyid")
                .putExtra("actionFor", "edit"))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }


    /**
     * Builds the same intent as openEditProfile plus a fabAction extra of partner_pref; the other
     * extras are identical.
     */
    private fun openEditPreference() {
        try {
            CommonServiceCodes.getInstance().sendFATrack(context, R
                .string.category_menu, R.string.action_editpreference, R.string.action_editpreference)
            startActivity(Intent(context, ViewProfileActivity::class.java)
                .putExtra("matriId", "" + Constants.MATRIID).putExtra("UserName", "User_Name")
                .putExtra("from", "searchbyid")
                .putExtra("actionFor", "edit")
                .putExtra("fabAction", "partner_pref"))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Logs the tap and opens HelpcenterActivity; any failure is logged.
     */
    private fun openHelpCenter() {
        try {
            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu, R.string.action_helpcenter, R.string.action_helpcenter)
            startActivity(Intent(context, HelpcenterActivity::class.java))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Chooses the rating route from the stored INAPPREVIEW value (default 0), which is also copied
     * into Constants. A value of 1 starts the in-app review when the context is an Activity. Any
     * other value shows RatebarActivity with the tag Rating. A stored value that is not an Int
     * makes the cast throw, and the error is logged.
     */
    private fun openRateUs() {
        try {
            Constants.INAPPREVIEW = SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("INAPPREVIEW",0) as Int
            if (Constants.INAPPREVIEW == 1) {
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu,R.string.action_googlerateus, R.string.action_googlerateus)
                (context as Activity?)?.let { CommonServiceCodes.getInstance().showInAppReview(it,2) }
            } else {
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu,R.string.action_rateus, R.string.action_rateus)
                val mFragment = RatebarActivity()
                if (this.mFragmentManager == null) {
                    this.mFragmentManager = activity?.supportFragmentManager
                }
                mFragment.show(this.mFragmentManager!!,"Rating")
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    private fun openSafeMatrimony() {
        try {
            CommonServiceCodes.getInstance().sendFATrack(context, R.string.category_menu,R.string.action_safematrimony, R.string.action_safematrimony)
            startActivity(Intent(context, WebViewActivity::class.java).putExtra("policyId", 5))
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    /**
     * Opens WeddingServices for mandaps only when RESIDING_STATE is not blank. Each listed state
     * code picks its own default URL resource under the shared Mandaps preference key, with 36 and
     * 2 sharing one. An unlisted code still opens the screen with a title but no landingUrls
     * extra.
     */
    private fun openMandaps() {
        try {
            val residingState = HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE
            if (residingState != null && !residingState.trim().equals("", true)) {
                val intent = Intent(context, WeddingServices::class.java)
                if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("31", true)) {
                    intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_tn)).toString())
                } else if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("18", true)) {
                    intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_kl)).toString())
                } else if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("36", true)
                    || HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("2", true)) {
                    intent.putExtra("landingUrls",SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_ap)).toString())
                } else if (HomeScreenActivity.profileInfo.COOKIEINFO.RESIDING_STATE.equals("17", true)) {
                    intent.putExtra("landingUrls", SharedPreferenceDataNew.sharedDataContextFile(context).getPref_file_value("Mandaps", resources.getString(R.string.url_mm_mandaps_ka)).toString())
                }
                intent.putExtra("title", resources.getString(R.string.mm_mandaps))
                startActivity(intent)
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Implemented by the host activity and captured in onAttach; the matches tap is its only
     * caller here.
     */
    interface MenuFragmentListener {
        fun onMatchesTapped()
    }
}
