/*
 * Shows a dialog with a member's photo, one or two phone numbers taken from the fragment
 * arguments, a choice of which number to dial and a clickable report link. onCreateDialog reads
 * the arguments, prefixes the numbers with "+", binds the layout to a PhoneCallViewModel and
 * registers this fragment as that view model's java.util Observer. Taps on the number rows set the
 * shared secondary_mobileno flag, and update reads that flag when the call button is reported, so
 * the selection always decides which number is dialed.
 */
package com.brinora.view.phonecall

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

import com.brinora.R
import com.brinora.databinding.PhoneMakecallPopupBinding
import com.brinora.ui.fragments.ViewProfileFragment
import com.brinora.utils.CommonUtilities
import com.brinora.view.reportabuse.PhonecallReportAbuse
import com.brinora.viewmodel.phonecall.PhoneCallViewModel

import kotlin.text.trim

import java.util.Observable
import java.util.Observer

class Makephonecall : DialogFragment(), LifecycleOwner, Observer {
    lateinit var phoneMakecallPopupBinding: PhoneMakecallPopupBinding
    lateinit var mContext: Context
    /**
     * false means the primary number is selected; only the two row click listeners change it, and
     * update reads it.
     */
    var secondary_mobileno: Boolean = false
    var viewmodel = PhoneCallViewModel()
    /**
     * Set in onCreateDialog; an empty secondaryPhoneNo means there is no second number, and it
     * then gets no "+" and its row is not made visible.
     */
    var primaryPhoneNo: String = ""
    var secondaryPhoneNo: String = ""

    /**
     * onCreateDialog builds the Dialog from mContext, which works because the fragment is attached
     * before its dialog is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        if (ViewProfileFragment.vpBtnDblCliFlag) {
            ViewProfileFragment.vpBtnDblCliFlag = false

        }
    }

    /**
     * The whole setup runs inside one try, so any exception (for example missing arguments) is
     * only printed, and the dialog is returned with whatever was set before the failure.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(mContext)
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val callres = arguments!!
            viewmodel.tvSecMobNo.set(" Mobile :")
            viewmodel.tvPrimaryMobNo.set(" Mobile :")
            viewmodel.tvCallDescri.set("Would you like to call Jordan ?")
            // A missing contactNo becomes "", which the next step turns into "+"; "919876543210"
            // becomes "+919876543210", and "+44..." is kept as is.
            primaryPhoneNo = if (callres.getString("contactNo") != null)
                callres.getString("contactNo")!!
            else ""
            primaryPhoneNo = if (primaryPhoneNo.startsWith("+")) {
                primaryPhoneNo
            } else {
                "+" + primaryPhoneNo
            }
            secondaryPhoneNo = if (callres.getString("secondarycontactNo") != null)
                callres.getString("secondarycontactNo")!!
            else ""

            if (secondaryPhoneNo.isNotEmpty()) {
                secondaryPhoneNo = if (secondaryPhoneNo.startsWith("+")) {
                    secondaryPhoneNo
                } else {
                    "+" + secondaryPhoneNo
                }
            }

            if (ViewProfileFragment.vpBtnDblCliFlag) {
                ViewProfileFragment.vpBtnDblCliFlag = false
            }

            phoneMakecallPopupBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.phone_makecall_popup,
                null,
                false
            )
            phoneMakecallPopupBinding.viewmodel = viewmodel
            // Two links are made: the fragment observes the view model for button events delivered
            // to update, and the view model observes this fragment's lifecycle.
            viewmodel.addObserver(this)
            lifecycle.addObserver(viewmodel)

            val make_phone_number_report_content =
                activity!!.getString(R.string.make_phone_number_report_content)
            val spannable = SpannableString(make_phone_number_report_content)
            // Tapping the link closes the dialog and opens PhonecallReportAbuse, passing the
            // "oppositematriid" argument on as an extra of the same name.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    dialog.dismiss()
                    startActivity(
                        Intent(
                            activity,
                            PhonecallReportAbuse::class.java
                        ).putExtra(
                            "oppositematriid",
                            callres.getString("oppositematriid")
                        )
                    )
                }

                // Removes the underline, so only the color span marks the link.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // The last ten characters of the text act as the report link
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.vp_upgrade))
            // With a 40-character string, both spans cover indices 30 to 39; the same range gets
            // the color and the click handling.
            spannable.setSpan(
                colorSpan,
                make_phone_number_report_content.length - 10,
                make_phone_number_report_content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                clickableSpan,
                make_phone_number_report_content.length - 10,
                make_phone_number_report_content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
            phoneMakecallPopupBinding.tvReportDescri.movementMethod =
                LinkMovementMethod.getInstance()
            phoneMakecallPopupBinding.tvReportDescri.text = spannable

            CommonUtilities.getInstance().loadGlideImage(
                activity!!,
                callres.getString("photopath"),
                phoneMakecallPopupBinding.ivProfileImg,
                R.drawable.no_image,
                R.drawable.no_image,
                1,
                true, true
            )

            // Fills the resource's format string with the normalized primary number, for example
            // "+919876543210".
            viewmodel.tvPrimaryMobNo.set(
                String.format(
                    getString(R.string.make_phone_call_primary),
                    primaryPhoneNo
                )
            )

            viewmodel.tvCallDescri.set(
                String.format(
                    getString(R.string.make_phone_call_content),
                    callres.getString("memberName")
                )
            )

            // When a second number exists, its row is shown and the icons start with the primary
            // selected, which matches secondary_mobileno being false.
            if (!secondaryPhoneNo.trim().isEmpty()) {
                phoneMakecallPopupBinding.tvPrimaryMobNo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.call_pref_select,
                    0
                )
                phoneMakecallPopupBinding.tvSecMobNo.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.call_pref_deselect,
                    0
                )
                phoneMakecallPopupBinding.tvSecMobNo.visibility = View.VISIBLE
                viewmodel.tvSecMobNo.set(
                    String.format(
                        getString(R.string.make_phone_call_parent),
                        secondaryPhoneNo
                    )
                )
            }
            // Each row listener acts only when the selection changes: it swaps the select and
            // deselect icons and flips the flag, and tapping the row that is already selected does
            // nothing.
            phoneMakecallPopupBinding.tvPrimaryMobNo.setOnClickListener {
                if (secondary_mobileno) {
                    phoneMakecallPopupBinding.tvPrimaryMobNo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.call_pref_select,
                        0
                    )
                    phoneMakecallPopupBinding.tvSecMobNo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.call_pref_deselect,
                        0
                    )
                    secondary_mobileno = false
                }
            }
            phoneMakecallPopupBinding.tvSecMobNo.setOnClickListener {
                if (!secondary_mobileno) {
                    phoneMakecallPopupBinding.tvPrimaryMobNo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.call_pref_deselect,
                        0
                    )
                    phoneMakecallPopupBinding.tvSecMobNo.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.call_pref_select,
                        0
                    )
                    secondary_mobileno = true
                }
            }

            dialog.setContentView(phoneMakecallPopupBinding.root)

            // The transparent window background lets the layout's own background show. copyFrom
            // keeps the other window attributes while the width is set to full screen and the
            // height to wrap content.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = lp
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dialog
    }

    /**
     * The view model calls this when it notifies its observers, and only a View argument is
     * handled, chosen by its id. tvBtnCallNow dials primaryPhoneNo unless the second row was
     * selected, and tvBtnCancel dismisses the dialog. If the primary contactNo was missing, the
     * dial target is just "+".
     */
    override fun update(o: Observable?, obj: Any?) {
        if (obj is View) {
            when (obj.id) {
                R.id.tvBtnCallNow -> {
                    if (!secondary_mobileno) {
                        CommonUtilities.getInstance().callPhoneIntent(activity!!, primaryPhoneNo)
                    } else {
                        CommonUtilities.getInstance().callPhoneIntent(activity!!, secondaryPhoneNo)
                    }
                }
                R.id.tvBtnCancel -> {
                    // dismiss is not a cancel, so onCancel does not run on this path.
                    dialog!!.dismiss()

                }
            }
        }
    }


}
