/*
 * Caches every view of a dashboard communication card, looked up once by findViewById while the
 * holder is built, so binding code can reach them without searching the tree again. All lookups
 * run in the constructor. The inflated layout must therefore contain every listed id with a
 * matching view type, or construction fails. No listeners or data are set here; the adapter that
 * creates this holder does that work.
 */
package com.brinora.view.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.helpers.CircleImageView
import com.brinora.helpers.CustomButton
import com.brinora.helpers.CustomTextView

/**
 * The view passed in is the card's inflated root, and every id below is looked up beneath it.
 */
class CommunicationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mCommunicationLay: LinearLayout = view.findViewById(R.id.mCommunicationLay)
    val cardView: CardView = view.findViewById(R.id.cardView)
    val first: RelativeLayout = view.findViewById(R.id.first)
    /**
     * CircleImageView and the Custom* types come from com.brinora.helpers, so the layout has to
     * use those classes or subclasses of them for the casts to succeed.
     */
    val profileimg: CircleImageView = view.findViewById(R.id.profileimg)
    val common: LinearLayout = view.findViewById(R.id.common)
    val profileMatriId: CustomTextView = view.findViewById(R.id.profileMatriId)
    val profileUsername: CustomTextView = view.findViewById(R.id.profileUsername)
    val profileDesc: CustomTextView = view.findViewById(R.id.profileDesc)
    val messageview: LinearLayout = view.findViewById(R.id.messageview)
    val message: CustomTextView = view.findViewById(R.id.message)
    val tv_int_declineLayout: RelativeLayout = view.findViewById(R.id.tv_int_declineLayout)
    val tv_shortlistLayout: RelativeLayout = view.findViewById(R.id.tv_shortlistLayout)
    val tv_int_acceptLayout: RelativeLayout = view.findViewById(R.id.tv_int_acceptLayout)
    val tv_sendmailLayout: RelativeLayout = view.findViewById(R.id.tv_sendmailLayout)
    /**
     * tv_sendmail is typed as a CustomButton inside its RelativeLayout container, so code can
     * change the button and its surrounding layout separately.
     */
    val tv_sendmail: CustomButton = view.findViewById(R.id.tv_sendmail)
    val tv_view_replyLayout: RelativeLayout = view.findViewById(R.id.tv_view_replyLayout)
    val inbox_pending: CustomTextView = view.findViewById(R.id.inbox_pending)
    val llMore: LinearLayout = view.findViewById(R.id.llMore)
    val txtMore: CustomTextView = view.findViewById(R.id.txtMore)
    val txtMoreComm: CustomTextView = view.findViewById(R.id.txtMoreComm)
    val layCommAction: LinearLayout = view.findViewById(R.id.layCommAction)
    val shorlist_or_deleteButton: CustomButton = view.findViewById(R.id.shorlist_or_deleteButton)
    val shorlist_or_deleteLayout: RelativeLayout = view.findViewById(R.id.shorlist_or_deleteLayout)
    val chatLayout: RelativeLayout = view.findViewById(R.id.chatLayout)
    val send_interestLayout: RelativeLayout = view.findViewById(R.id.send_interestLayout)
    /**
     * view_div is typed as TextView, so the layout element with this id must be a TextView or a
     * subclass.
     */
    val view_div: TextView = view.findViewById(R.id.view_div)
    val chatButton: CustomButton = view.findViewById(R.id.chatButton)
    /**
     * viewLine is kept as a plain View, so any view type in the layout satisfies it.
     */
    val viewLine: View = view.findViewById(R.id.viewLine)
    val shorlist_or_deleteImage: ImageView = view.findViewById(R.id.shorlist_or_deleteImage)
    val chatImage: ImageView = view.findViewById(R.id.chatImage)

}
