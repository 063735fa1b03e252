/*
 * Holds direct references to every child view of one dashboard list row, found once when the
 * holder is built so that binding a row does no view lookups. Each property is a non-null cast of
 * findViewById. The inflated row layout must contain every listed id with a matching view type, or
 * construction throws. The shortlist-or-delete, chat and send-interest actions each expose a
 * container, a button or image, and share the same naming pattern.
 */
package com.brinora.view.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.helpers.CircleImageView
import com.brinora.helpers.CustomButton
import com.brinora.helpers.CustomTextView

/**
 * The view passed in must be the inflated row whose ids match the lookups below, since all
 * properties are resolved eagerly in the constructor.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The `as` cast to a non-null type means a missing id, which gives a null lookup, fails at
     * construction instead of at bind time.
     */
    val llParent =view.findViewById(R.id.llParent) as LinearLayout
    val card_view =view.findViewById(R.id.card_view) as CardView
    val profileMatriId =view.findViewById(R.id.profileMatriId) as CustomTextView
    val profileUsername =view.findViewById(R.id.profileUsername) as CustomTextView
    val profileDesc =view.findViewById(R.id.profileDesc) as CustomTextView
    val viewed =view.findViewById(R.id.viewed) as ImageView
    val profileimg =view.findViewById(R.id.profileimg) as CircleImageView
    val chatButton =view.findViewById(R.id.chatButton) as CustomButton
    val tvUpgradeTo =view.findViewById(R.id.tvUpgradeTo) as CustomTextView
    val memberShip =view.findViewById(R.id.memberShip) as CustomTextView
    val membershipTag =view.findViewById(R.id.membershipTag) as ImageView
    val ivlockActivate =view.findViewById(R.id.ivlockActivate) as ImageView
    val ivContentPopup =view.findViewById(R.id.ivContentPopup) as ImageView
    /**
     * The container, button and image for this action come from separate lookups, so they can be
     * shown, hidden or restyled independently.
     */
    val shorlist_or_deleteLayout =view.findViewById(R.id.shorlist_or_deleteLayout) as RelativeLayout
    val shorlist_or_deleteButton =view.findViewById(R.id.shorlist_or_deleteButton) as CustomButton
    val chatLayout =view.findViewById(R.id.chatLayout) as RelativeLayout
    val send_interestLayout =view.findViewById(R.id.send_interestLayout) as RelativeLayout
    val send_interestButton =view.findViewById(R.id.send_interestButton) as CustomButton
    val tvFeatureProfile =view.findViewById(R.id.tvFeatureProfile) as FrameLayout
    val tvUpgradeNow =view.findViewById(R.id.tvUpgradeNow) as CustomTextView
    val laylistBorder =view.findViewById(R.id.laylistBorder) as LinearLayout
    val llMore =view.findViewById(R.id.llMore) as LinearLayout
    val layCommAction =view.findViewById(R.id.layCommAction) as LinearLayout
    val view_div_list =view.findViewById(R.id.view_div_list) as View
    val viewAll =view.findViewById(R.id.viewAll) as CustomTextView
    /**
     * The icons for the three action areas are looked up here, after the other row views.
     */
    val shorlist_or_deleteImage =view.findViewById(R.id.shorlist_or_deleteImage) as ImageView
    val chatImage =view.findViewById(R.id.chatImage) as ImageView
    val send_interestImage =view.findViewById(R.id.send_interestImage) as ImageView
}
