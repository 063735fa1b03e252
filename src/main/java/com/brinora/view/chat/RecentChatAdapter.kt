/*
 * Shows a list of MyChatModel entries as recent-chat rows in a RecyclerView. Each row shows a name
 * with its masked id, the last message, its date, an unread badge and a profile picture.
 * onCreateViewHolder inflates recent_chat_item through data binding and wraps it in ViewHolder.
 * onBindViewHolder fills that binding from the model and sets two click handlers: the row opens
 * MvvmChatScreen and drops the member's id from the shared Constants.msgCountArray, and the photo
 * opens ViewProfileActivity. Both handlers first check the network through CommonUtilities and
 * show a toast when it is down.
 */
package com.brinora.view.chat

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.MyChatModel
import com.brinora.databinding.RecentChatItemBinding
import com.brinora.ui.activities.ViewProfileActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import java.util.Locale

/**
 * The context is used to start activities, resolve colours and strings, and show toasts, so it has
 * to stay valid for as long as the rows can be tapped.
 */
class RecentChatAdapter(val context: Context, val recentMessageData:ArrayList<MyChatModel>)
    : RecyclerView.Adapter<ViewHolder>() {

    /**
     * There is one row per model in recentMessageData, with no headers or extra view types.
     */
    override fun getItemCount() = recentMessageData.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row i reads recentMessageData[i].MESSAGES[i], so model i must hold at least i+1
        // messages. For example, row 2 reads the third message of the third model. The title has
        // the form NAME (MASKEDMATRIID).
        holder.binding.tvChatUserName.text = recentMessageData[position].MESSAGES[position].MEMBERINFO.NAME + " (" + recentMessageData[position].MESSAGES[position].MEMBERINFO.MASKEDMATRIID + ")"

        holder.binding.tvRecentMsg.text = recentMessageData[position].MESSAGES[position].MESSAGE
        holder.binding.tvChatDate.text = recentMessageData[position].MESSAGES[position].DATESENT


        // The badge is hidden only when the count string is exactly "0". Any other value, an empty
        // string included, shows the badge with that text.
        if (recentMessageData[position].MESSAGES[position].UNREADMSGCOUNT.equals("0", ignoreCase = true)) {
            holder.binding.tvChatMsgCount.visibility = View.GONE
        } else {
            holder.binding.tvChatMsgCount.visibility = View.VISIBLE
            holder.binding.tvChatMsgCount.text = recentMessageData[position].MESSAGES[position].UNREADMSGCOUNT
            // When unread messages exist, the date is recoloured to chat_time_color.
            holder.binding.tvChatDate.setTextColor(ContextCompat.getColor(context, R.color.chat_time_color))
        }
        // URLUtil.isValidUrl only checks that the string has a recognised URL scheme prefix.
        // Anything else falls through to the local gender placeholder.
        if (URLUtil.isValidUrl(recentMessageData[position].MESSAGES[position].MEMBERINFO.THUMBIMGS)) {
            holder.binding.ivDefProfileImg.visibility = View.GONE
            holder.binding.ivRecentProfileImg.visibility = View.VISIBLE
            // When GENDER is "1", the male drawable is used as both the placeholder and the error
            // image. Any other value uses the female drawable.
            if (recentMessageData[position].MESSAGES[position].MEMBERINFO.GENDER.equals("1", true)) {
                CommonUtilities.getInstance().loadGlideImage(context, recentMessageData[position].MESSAGES[position].MEMBERINFO.THUMBIMGS, holder.binding.ivRecentProfileImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(context, recentMessageData[position].MESSAGES[position].MEMBERINFO.THUMBIMGS, holder.binding.ivRecentProfileImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
            }
        } else {
            holder.binding.ivDefProfileImg.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the remote image's space in the layout while the
            // default image is shown.
            holder.binding.ivRecentProfileImg.visibility = View.INVISIBLE
            if (recentMessageData[position].MESSAGES[position].MEMBERINFO.GENDER.equals("1", true)) {
                holder.binding.ivDefProfileImg.setImageResource(R.drawable.add_photo_male)
            } else {
                holder.binding.ivDefProfileImg.setImageResource(R.drawable.add_photo_female)
            }
        }

        // The lambda captures the position from bind time, and the model is read again from the
        // list only when the tap happens.
        holder.binding.consMain.setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // Activity.
                context.startActivity(Intent(context, MvvmChatScreen::class.java)
                        .putExtra("OppMatriid", recentMessageData[position].MESSAGES[position].MEMBERINFO.MATRIID)
                        .putExtra("UserName", recentMessageData[position].MESSAGES[position].MEMBERINFO.NAME)
                        .putExtra("UserImage", recentMessageData[position].MESSAGES[position].MEMBERINFO.THUMBIMGS)
                        .putExtra("PaidStatus", recentMessageData[position].MESSAGES[position].MEMBERINFO.PAID_STATUS)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // Once the chat is launched, this member's MATRIID is taken out of the shared list
                // in Constants, which other code can read.
                if (Constants.msgCountArray != null && Constants.msgCountArray.contains(recentMessageData[position].MESSAGES[position].MEMBERINFO.MATRIID)) {
                    Constants.msgCountArray.remove(recentMessageData[position].MESSAGES[position].MEMBERINFO.MATRIID)
                }
                Constants.msgCountArray.remove(recentMessageData[position].MESSAGES[position].MEMBERINFO.MATRIID)
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
            }
        }

        holder.binding.ivRecentProfileImg.setOnClickListener {
            try {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // Both ids are upper-cased with the device's default locale before being
                    // passed to ViewProfileActivity.
                    context.startActivity(Intent(context, ViewProfileActivity::class.java)
                            .putExtra("matriId", recentMessageData[position].MESSAGES[position].MEMBERINFO.MATRIID.uppercase(Locale.getDefault()))
                            .putExtra("maskedMatriId", recentMessageData[position].MESSAGES[position].MEMBERINFO.MASKEDMATRIID.uppercase(Locale.getDefault()))
                            .putExtra("from", "searchbyid")
                            .putExtra("frompage", "MYCHAT"))
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.resources.getString(R.string.network_msg), context)
                }
            } catch (e: Exception) {
                // Any exception raised while building or starting the intent is logged through
                // ExceptionTrack instead of reaching the click dispatcher.
                ExceptionTrack.getInstance().TrackLog(e)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = DataBindingUtil.inflate<RecentChatItemBinding>(LayoutInflater.from(parent.context), R.layout.recent_chat_item, parent, false)
        return ViewHolder(binding)
    }


}
