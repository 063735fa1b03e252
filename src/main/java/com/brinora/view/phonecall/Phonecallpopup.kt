/*
 * Shows a member's phone-number quota and either fetches a profile's contact number or sends the
 * user to a request flow when that number is protected. onCreateDialog stores the arguments Bundle
 * in phoneres, binds the layout to PhoneCallViewModel and registers this fragment as the view
 * model's java.util.Observer. All later work arrives through update: a View argument is a button
 * click, a PhoneDetailModel means the fetch finished, and a ProgressHandler shows or hides the
 * progress dialog. A successful fetch saves the new counts and opens Makephonecall with the
 * numbers, while codes 663 and 929 open an upgrade dialog instead.
 */
package com.brinora.view.phonecall

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.PhoneDetailModel
import com.brinora.databinding.PhoneViewPopupBinding
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.fragments.ShortlistSendinterestDialog
import com.brinora.ui.fragments.ViewProfileFragment
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.utils.ProgressHandler
import com.brinora.viewmodel.phonecall.PhoneCallViewModel

import java.util.Observable
import java.util.Observer

class Phonecallpopup : DialogFragment(), Observer,
    LifecycleOwner {
    /**
     * Set to the attached context in onAttach, then replaced by the hosting activity in
     * onCreateDialog.
     */
    lateinit var contxt:Context
    /**
     * Assigned only in onCreateDialog, so doShowPhoneNo, showReqPopupcall and update must not run
     * before it or the lateinit access throws.
     */
    lateinit var phoneres: Bundle
    lateinit var phoneViewPopupBinding: PhoneViewPopupBinding
    private var viewModel: PhoneCallViewModel = PhoneCallViewModel()
    /**
     * Created only on the fetch path of doShowPhoneNo; ProgressHandler updates arriving before
     * then do nothing because of the safe calls.
     */
    private var progress: ProgressDialog? = null
    var photoPath: String="";
    /**
     * Chooses between asking the server for the number and opening the request dialog, based on
     * flags passed in the arguments.
     */
    fun doShowPhoneNo() {
        try {
            val isPhnVerified: String = phoneres.getString("PHONE_VERIFIED").orEmpty()
            val isPhnProtected: String = phoneres.getString("PHONE_PROTECTED").orEmpty()
            val privacyphonestatus: String = phoneres.getString("PRIVACY_PHONE_STATUS").orEmpty()
            val phonestatus: String? = phoneres.getString("PHONEGRANTREQSENT")
            // The request path runs only when the number is verified ("1" or "3"), protected
            // ("1"), privacy status is not "1" and the grant status is not "2"; for example
            // verified "1", protected "1", privacy "0", grant "0" opens the request dialog, while
            // the same flags with grant "2" fetch the number; a missing grant key compares as not
            // equal.
            if (!((isPhnVerified.equals("1", ignoreCase = true) || isPhnVerified.equals("3", ignoreCase = true))
                    && isPhnProtected.equals("1", ignoreCase = true) && !privacyphonestatus.equals("1", ignoreCase = true))
                || phonestatus.equals("2", ignoreCase = true)) {
                // Built before retrofitCall so the ProgressHandler notification from the view
                // model has a dialog to show.
                progress = ProgressDialog(contxt)
                progress!!.setCancelable(false)
                progress!!.isIndeterminate = true
                val prefs = contxt.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE)
                // Request values go in this order: own id, opposite id, gender, publish status; a
                // null oppositematriid is skipped, leaving three entries with gender moved up one
                // place.
                val dataList = arrayListOf<String>()
                prefs.getString("UserMatriId", "")?.let { dataList.add(it) }
                phoneres.getString("oppositematriid")?.let { dataList.add(it) }
                prefs.getString("Gender", "")?.let { dataList.add(it) }
                prefs.getString("publish_status", "")?.let { dataList.add(it) }
                viewModel.retrofitCall(dataList)
            } else {
                showReqPopupcall()
            }
        } catch (e: Exception) {
            // Failures are only logged and the dialog stays open.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contxt = context
    }

    /**
     * Clears the shared ViewProfileFragment flag when the user cancels, matching the reset in
     * onCreateDialog and the View_later branch.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(contxt)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Throws if the fragment was shown without arguments.
        phoneres = arguments!!
        contxt = activity!!
        phoneViewPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.phone_view_popup, null, false)
        phoneViewPopupBinding?.viewmodel = viewModel
        // Registers for java.util.Observable callbacks from the view model and also ties the view
        // model to this fragment's lifecycle.
        viewModel!!.addObserver(this);
        lifecycle.addObserver(viewModel!!)
        // Hidden by default; only the privilege-9 zero-count case below turns it on.
        viewModel!!.istvRemainDays .set(false)
        viewModel!!.tvCountLeftCount.set(String.format(getString(R.string.phone_call_number_left_txt), phoneres.getString("phonenoleft")))
        viewModel!!.tvMobileViewedCount.set(String.format(getString(R.string.phone_call_number_viewed_txt), phoneres.getString("phonenoviewed")))
        viewModel!!.tvCallDesc.set(String.format(getString(R.string.phone_call_popup_content), phoneres.getString("Name")))

        // A protected photo yields an empty path, so loadGlideImage falls back to the placeholder.
        if(phoneres.getBoolean("IsPhotoProtect",false)) {
            photoPath = ""
        }   else{
            // The template turns a missing photopath into the text "null" rather than an empty
            // string.
            photoPath = "${phoneres.getString("photopath")}"
        }

        // USER_GENDER "1" uses the female placeholder drawables, any other value the male ones.
        if (Constants.USER_GENDER.equals("1", true)){
            CommonUtilities.getInstance().loadGlideImage(context,photoPath, phoneViewPopupBinding!!.profileimageMobile,
                R.drawable.add_photo_female,R.drawable.add_photo_female,1,true,true)
        }
        else
        {
            CommonUtilities.getInstance().loadGlideImage(context,photoPath, phoneViewPopupBinding!!.profileimageMobile,
                R.drawable.add_photo_male,R.drawable.add_photo_male,1,true,true)
        }

        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false
        }

        // Members with special privilege 9 see their monthly count instead
        if (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserSpecialPriv").equals("9", true))   {
            // With phonenoleft "0" the label reads "Monthly Count left* - 0", the renewal-days
            // line appears and the description becomes a greeting using the stored User_Name; with
            // "5" only the label changes, to "Monthly Count left - 5".
            if (phoneres.getString("phonenoleft").equals("0", true))   {
                viewModel!!.istvRemainDays .set(true)

                val info = "Monthly Count left* - " + (phoneres.getString("phonenoleft"))
                viewModel!!.tvCountLeftCount .set(info)

                val remainDaysText = "*Count will be refreshed in <" +  SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "TumRemainingDays") + "> day(s)"
                viewModel!!.tvRemainDays.set(remainDaysText)

                val greeting = "Hi " +  SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "User_Name")
                viewModel!!.tvCallDesc.set(greeting)

            }else{
                val info = "Monthly Count left - " + (phoneres.getString("phonenoleft"))
                viewModel!!.tvCountLeftCount .set(info)
            }
        }

        dialog.setContentView(phoneViewPopupBinding!!.root)
        // Transparent background plus full-width, wrap-height attributes let the layout draw its
        // own card across the screen.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = layoutParams
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }

    /**
     * Hands off to ShortlistSendinterestDialog with operation ReqProtectedPhone for the same
     * opposite id, then closes this popup.
     */
    fun showReqPopupcall() {
        try {
            val shortlistdialog = ShortlistSendinterestDialog()
            val bundle = Bundle()
            bundle.putString("shortlistmatriid", phoneres.getString("oppositematriid"))
            bundle.putString("shortlistoperation", "ReqProtectedPhone")
            // fromGA is "Communication History" when from is present and phoneno equals
            // commHistory, "nearby_vp" when from is nearby_vp, and "View_Profile" otherwise; for
            // example from "nearby_vp" with phoneno "phoneno" gives "nearby_vp".
            if (phoneres.getString("from") != null&&phoneres.getString("phoneno").equals("commHistory",true)){
                bundle.putString("fromGA","Communication History")
            }else if (phoneres.getString("from") != null)
            {
                if (phoneres.getString("from").equals("nearby_vp", ignoreCase = true)) {
                    bundle.putString("fromGA","nearby_vp")
                }
                else
                {
                    bundle.putString("fromGA","View_Profile")
                }
            } else {
                bundle.putString("fromGA","View_Profile")
            }
            shortlistdialog.arguments = bundle
            shortlistdialog.show(activity!!.supportFragmentManager, "ReqProtectedPhone")
            dismiss()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Single entry point for everything the view model publishes, dispatched on the argument's
     * type.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                // Closes the popup, and sends the "contact ok" analytics event only when phoneno
                // is "phoneno", under the nearby category when from is nearby_vp and the View
                // Profile category otherwise.
                R.id.View_later -> try {
                    dismiss()
                    if (ViewProfileFragment.vpBtnDblCliFlag) ViewProfileFragment.vpBtnDblCliFlag = false
                    if (phoneres.getString("phoneno") != null)
                        if (phoneres.getString("phoneno").equals("phoneno", true)) {
                            if (phoneres.getString("from") != null) {
                                if (phoneres.getString("from").equals("nearby_vp", ignoreCase = true)) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, contxt.resources.getString(R.string.nearby_viewprofile), contxt.resources.getString(R.string.action_contactnumber),
                                        contxt.resources.getString(R.string.label_contact_ok), 1)
                                } else {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, contxt.resources.getString(R.string.category_View_Profile), contxt.resources.getString(R.string.action_contactnumber),
                                        contxt.resources.getString(R.string.label_contact_ok), 1)
                                }
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, contxt.resources.getString(R.string.category_View_Profile), contxt.resources.getString(R.string.action_contactnumber),
                                    contxt.resources.getString(R.string.label_contact_ok), 1)
                            }
                        }
                } catch (e: Exception) {
                    // Errors here are printed, not sent to ExceptionTrack as in the other
                    // branches.
                    e.printStackTrace()
                }
                R.id.view_btn -> try {
                    // Without a connection only a toast is shown and no request starts.
                    if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        doShowPhoneNo()
                    } else CommonUtilities.getInstance().displayToastMessage(contxt.resources.getString(R.string.network_msg), contxt)
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                }
            }
        } else if (arg is PhoneDetailModel) {
            // The result is read back from the view model's stored model, not from arg.
            if (viewModel.getViewPhoneModel().RESPONSECODE.equals("200", true)) {
                val fragment = Makephonecall()
                val fm = activity!!.supportFragmentManager
                dismiss()
                val bundle = Bundle()
                // The in-memory count is overwritten only when profileInfo, its COOKIEINFO and the
                // existing NUMBERSLEFT are all non-null.
                if (HomeScreenActivity.profileInfo != null)
                    if (HomeScreenActivity.profileInfo?.COOKIEINFO != null && HomeScreenActivity.profileInfo?.COOKIEINFO?.NUMBERSLEFT != null) {
                        HomeScreenActivity.profileInfo?.COOKIEINFO!!.NUMBERSLEFT = viewModel.getViewPhoneModel().PHONEDETAIL.PHNUMBERSLEFT
                    }

                // Persists the server's viewed and left counts so later screens and popups read
                // the updated quota.
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "total_phone_viewed", viewModel!!.getViewPhoneModel().PHONEDETAIL.PHNUMBERSVIEWED)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "phone_count_left", viewModel!!.getViewPhoneModel().PHONEDETAIL.PHNUMBERSLEFT)
                bundle.putString("contactNo", viewModel!!.getViewPhoneModel().PHONEDETAIL.CONTACTNUM)
                bundle.putString("secondarycontactNo", viewModel!!.getViewPhoneModel().PHONEDETAIL.PARENTCONTACTNUM)
                bundle.putString("memberName", viewModel!!.getViewPhoneModel().OPPMEMERNAME)
                // photopath is forwarded as passed in, even when IsPhotoProtect blanked it for
                // this popup.
                bundle.putString("photopath", phoneres.getString("photopath"))
                bundle.putString("oppositematriid", phoneres.getString("oppositematriid"))
                fragment.arguments = bundle
                fragment.show(fm, "makecallpopup")
            }else if (viewModel.getViewPhoneModel().RESPONSECODE.equals("663", true)||viewModel.getViewPhoneModel().RESPONSECODE.equals("929", true)){
                dismiss()
                CommonUtilities.getInstance().showUpgradeDialog(context,viewModel!!.getViewPhoneModel().ERRORDESC,viewModel.getViewPhoneModel().RESPONSECODE.equals("663", true)  )
            }
            else {
                // Any other code shows the server's ERRORDESC and leaves the popup open for
                // another attempt.
                CommonUtilities.getInstance().displayToastMessageLong(viewModel!!.getViewPhoneModel().ERRORDESC, activity)
            }
        } else if (arg is ProgressHandler) {
            // showHide true shows the spinner with a fixed message; false dismisses and cancels
            // it.
            if (arg.showHide) {
                progress?.setMessage("Processing...")
                progress?.show()
            } else {
                progress?.dismiss()
                progress?.cancel()
            }
        }
    }


}
