/*
 * Shows a rate-the-app dialog with a star bar, then switches to a feedback form for low ratings or
 * a store-review prompt for high ones. RateusViewModel gets this fragment and notifies it as a
 * java.util.Observer, and update() acts on the id of the view passed in. The chosen rating lives
 * in the companion's rating_value, which every instance shares. With the tag "CallNever" the same
 * layout instead shows a plain confirmation built from the "confirmContent" and "confirmTitle"
 * arguments.
 */
package com.brinora.view.rateus

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AbsSeekBar
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.RateAppExperienceBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.FirebaseAnalyticsOperation
import com.brinora.utils.GAAnalyticsOperations
import com.brinora.viewmodel.rateus.RateusViewModel

import java.util.Observable
import java.util.Observer

class RatebarActivity : DialogFragment(), RatingBar.OnRatingBarChangeListener, Observer {
    var mcontext: Context? = null
    lateinit var rateusViewModel: RateusViewModel
    lateinit var mBinding: RateAppExperienceBinding

    /**
     * Back press or touching outside clears the chosen rating, except in confirmation mode.
     */
    override fun onCancel(dialog: DialogInterface) {
        if (tag != "CallNever")
            rating_value = 0.0

    }

    companion object {
        /**
         * Shared by all instances and kept after dismissal, and 0.0 means no star has been picked,
         * which rating_submit checks before going on.
         */
        var rating_value: Double = 0.0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        try {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.rate_app_experience, container, false)
            // The view model gets this fragment and the activity, and addObserver makes update()
            // receive its click notifications.
            rateusViewModel = RateusViewModel(this, activity!!)
            mBinding.viewModel = rateusViewModel
            rateusViewModel.addObserver(this)
            val window = dialog!!.window
            // Called before DialogFragment sets the dialog's content, since a window feature
            // cannot be requested after content is added.
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.windowAnimations = R.style.Scale_Dialog_Animation
            // Stores "0" under RATE_POPUP_SHOWED each time the view is built, whichever mode is
            // shown.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, "RATE_POPUP_SHOWED", "0")
            mcontext = activity

            // Confirmation mode hides the star section (cons1) and shows cons2 with the passed
            // texts, and with no arguments both texts become null.
            if (tag == "CallNever") {
                val confirmContent = this.arguments?.get("confirmContent")?.toString()
                val confirmTitle = this.arguments?.get("confirmTitle")?.toString()
                mBinding.cons1.visibility = View.GONE
                mBinding.cons2.visibility = View.VISIBLE
                mBinding.feedbackTitle.text = confirmTitle
                mBinding.feedbackLabel.text = confirmContent
                mBinding.feedbackdesc.visibility = View.GONE
                mBinding.notNow.text = getString(R.string.cancel)
                mBinding.feedbacksubmit.text = getString(R.string.remove_ok)
            } else {
                // Rating mode starts on the neutral emoji, and the listener set below drives
                // onRatingChanged as stars change.
                mBinding.customTextView2.text = String.format(getString(R.string.rate_us_label2), getString(R.string.app_name))
                mBinding.rateusEmoji.setImageResource(R.drawable.no_rate_emoji)
                mBinding.cons2.visibility = View.GONE
                mBinding.ratingBar.onRatingBarChangeListener = (this)
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mcontext, getString(R.string.category_rateus), getString(R.string.action_rateus_popup), getString(R.string.label_rateus_opened), 1)
                // API 24 only: adjust AbsSeekBar's private touch offset via reflection
                if (Build.VERSION.SDK_INT == 24) {
                    try {
                        val mTouchProgressOffset = AbsSeekBar::class.java.getDeclaredField("mTouchProgressOffset")
                        mTouchProgressOffset.isAccessible = true
                        mTouchProgressOffset.set(mBinding.ratingBar, 0.6f)

                    } catch (e: NoSuchFieldException) {
                        // On either failure the error is logged and the bar keeps its default
                        // touch behaviour.
                        ExceptionTrack.getInstance().TrackLog(e)

                    } catch (e: IllegalAccessException) {
                        ExceptionTrack.getInstance().TrackLog(e)
                    }

                }

            }
            FirebaseAnalyticsOperation.getFireBaseInstance().sendScreenData(activity!!, resources.getString(R.string.action_rateus))
        } catch (e: Exception) {
            // Any exception during setup is caught here and dropped, so the method goes on to
            // return the root view.
            e.message


        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()

    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Reads the bar's rating rather than the rating argument. toInt truncates, so 3.5 picks
        // the three-star emoji, and 0 falls to the neutral one.
        rating_value = ratingBar.rating.toDouble()
        when (rating_value.toInt()) {

            1 -> mBinding.rateusEmoji.setImageResource(R.drawable.one_star_emoji)
            2 -> mBinding.rateusEmoji.setImageResource(R.drawable.two_star_emoji)
            3 -> mBinding.rateusEmoji.setImageResource(R.drawable.three_star_emoji)
            4 -> mBinding.rateusEmoji.setImageResource(R.drawable.four_star_emoji)
            5 -> mBinding.rateusEmoji.setImageResource(R.drawable.five_star_emoji)
            else -> mBinding.rateusEmoji.setImageResource(R.drawable.no_rate_emoji)
        }

    }

    /**
     * Used for ratings above 3, and it needs showReviewLayout's caller to have bound mBinding
     * already. The stored domain name goes unchanged into Constants.LOGIN_DOMAIN_NAME, then each
     * case-sensitive "matrimony" is removed and an "s" added if missing. For example
     * "abcmatrimony" becomes "abc" and then "abcs", while "xyzsmatrimony" becomes "xyzs" and stays
     * that way.
     */
    private fun showReviewLayout() {
        mBinding.cons1.visibility = View.GONE
        mBinding.cons2.visibility = View.VISIBLE
        mBinding.feedbackTitle.visibility = View.VISIBLE
        mBinding.feedbackLabel.visibility = View.VISIBLE
        var brandName = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "domain_name")
        Constants.LOGIN_DOMAIN_NAME = brandName
        brandName = brandName.trim().replace("matrimony", "")
        // An empty name (none stored, or just the suffix) has no last character and gets the "s".
        val lastChar = brandName.lastOrNull()
        if (lastChar.toString() != "s") {
            brandName = brandName + "s"
        }
        mBinding.feedbackTitle.text = String.format(getString(R.string.help_us), brandName)
        mBinding.feedbackTitle.textSize = 16f
        mBinding.feedbackLabel.typeface = Typeface.DEFAULT
        mBinding.feedbackLabel.text = String.format(getString(R.string.five_start_rating), getString(R.string.app_name), brandName)
        mBinding.feedbackdesc.visibility = View.GONE
        mBinding.notNow.visibility = View.VISIBLE
        mBinding.feedbacksubmit.visibility = View.VISIBLE
        mBinding.feedbacksubmit.text = getString(R.string.rate_btn_txt)
        mBinding.feedbacksubmit.background = ContextCompat.getDrawable(activity!!, R.drawable.rounded_rate_bg)
        mBinding.notNow.background = activity!!.getDrawable(R.drawable.rate_not_now_bg)
        mBinding.notNow.setTextColor(ContextCompat.getColor(activity!!, R.color.color_btn_not_now))
        mBinding.feedbacksubmit.setTextColor(ContextCompat.getColor(activity!!, R.color.btn_bg))
        mBinding.rateusClose.visibility = View.GONE
        mBinding.feedbacksubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gplay, 0, 0, 0)

    }

    /**
     * Used for ratings of 3 or below, and it reuses cons2 with the feedback input still visible
     * but hides "not now".
     */
    private fun showFeedbackLayout() {
        mBinding.cons1.visibility = View.GONE
        mBinding.cons2.visibility = View.VISIBLE
        mBinding.notNow.visibility = View.GONE

    }

    /**
     * Sending needs non-blank text and a network connection. The progress dialog shown here is not
     * closed in this class.
     */
    fun sendFeedBack() {
        // The trim drops spaces and control characters, so whitespace-only input counts as empty.
        // The text sent below is not trimmed.
        if (mBinding.feedbackdesc.text!!.toString().trim { it <= ' ' }.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.Please_enter_feedback), context)
        } else {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(activity, getString(R.string.Sending))
                rateusViewModel.feedbackApiCall(mBinding.feedbackdesc.text!!.toString())

            } else {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.network_msg), context)
            }


        }


    }

    /**
     * Only View arguments are handled, and notifications with other ids or other argument types do
     * nothing.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (arg is View) {
            when (arg.id) {
                R.id.notNow -> {
                    // Confirmation mode dismisses without touching the rating or sending the
                    // "later" event.
                    if (tag != "CallNever") {
                        rating_value = 0.0
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(activity, getString(R.string.category_rateus), getString(R.string.action_rateus_later), getString(R.string.action_click), 1)
                    }
                    dismiss()

                }
                R.id.feedbacksubmit -> {
                    // In confirmation mode this button is the OK and only dismisses, and otherwise
                    // the view model handles the submit.
                    if (tag == "CallNever") {
                        dismiss()
                    } else
                        rateusViewModel.feedbackSubmitAction()
                }
                R.id.rating_submit -> {
                    // rateUsDoneAPI is called before the layout switch. For example 3.0 goes to
                    // the feedback form and 4.0 to the review prompt.
                    if (rating_value == 0.0) {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.select_rate_star), context)
                    } else {
                        rateusViewModel.rateUsDoneAPI()
                        if (rating_value <= 3) {
                            showFeedbackLayout()
                        } else {
                            showReviewLayout()
                        }
                    }

                }
                // Acts like "not now" but sends no analytics event.
                R.id.rateus_close -> {
                    if (tag != "CallNever")
                        rating_value = 0.0
                    dismiss()
                }
            }
        }

    }

}
