/*
 * Backs a RecyclerView of the user's own photo paths, where an entry containing "android.resource"
 * is an add-photo tile kept at the end of the list. list and four name lists run in parallel:
 * onItemMove swaps them step by step during a drag, onItemDismiss sends the new order as request
 * 24, and the result either refreshes the templist snapshot or restores it through rollBackOrder.
 * Deletion starts at a photo's close button, which records selected_pos and then shows the trust
 * popup, shows the confirmation dialog or calls calldeleteapi directly; request 26 then removes
 * that index from every list on success. Both requests report back through onReceiveResult or
 * onReceiveError, since the adapter passes itself as the listener. setData must supply the small,
 * medium and normal name lists before any reorder can pass the size check in onItemMove.
 */
package com.brinora.view.menu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.CommonParser
import com.brinora.databinding.PhotoItemLayoutBinding
import com.brinora.helpers.ItemTouchHelperAdapter
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.activities.ManagePhotosActivity
import com.brinora.ui.activities.SelfProfileGallery
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.settings.PrivacySettings
import com.brinora.view.trustbagde.TrustBadgeActivity
import retrofit2.Call
import retrofit2.Response
import java.util.Collections

/**
 * list holds photo paths in display order and is changed in place, so the caller's list sees every
 * move and delete. undervalidationlist holds the paths still pending review. dragListner carries
 * drag, add-photo and visibility callbacks back to the host.
 */
class ManagePhotosAdapter(
    activity: Activity,
    list: ArrayList<String>,
    undervalidationlist: ArrayList<String>,
    listOfImages_name: ArrayList<String>,
    dragListner: OnStartDragListener
) :
    RecyclerView.Adapter<ManagePhotosAdapter.ManagePhotosAdapterHolder>(), ItemTouchHelperAdapter,
    ApiRequestListener {

    /**
     * Set from the first parent's context in onCreateViewHolder and reused for every later holder.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Called from the close button when two entries remain and the badge status is "2". With
     * isTrust true it warns about removal: the yes button keeps the photo and the cancel button
     * deletes it. With isTrust false the yes button opens TrustBadgeActivity and the cancel button
     * only closes the dialog.
     */
    private fun showTrustBadgePopup(isTrust: Boolean) {
        try {
            val blockDialog = Dialog(activity)
            blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            blockDialog.setContentView(R.layout.edit_trust_badge_popup)
            val textView = blockDialog.findViewById<TextView>(R.id.txtTrustContent)
            // The full-screen window with a transparent background lets the layout draw its own
            // card. Because the dialog is not cancelable, the user must press one of the two
            // buttons.
            if (blockDialog.window != null) {
                blockDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                blockDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                blockDialog.setCancelable(false)
                blockDialog.show()
            }
            var yesButton = blockDialog.findViewById<Button>(R.id.btnTrust)
            var cancelButton = blockDialog.findViewById<Button>(R.id.btnTrustCancel)
            // In the false branch the cancel button keeps the text from its layout.
            if (isTrust) {
                textView.text =
                    activity.resources.getString(R.string.photo_trust_remove_tittle)
                yesButton.text = activity.resources.getString(R.string.photo_trust_keep)
                cancelButton.text = activity.resources.getString(R.string.photo_trust_remove)
            } else {
                textView.text = activity.resources.getString(R.string.photo_trust_update)
                yesButton.text = activity.resources.getString(R.string.photo_trust_prof)
            }
            // The dialog is dismissed before navigating, so it is not left over the activity that
            // opens next.
            yesButton.setOnClickListener {
                blockDialog.dismiss()
                if (!isTrust) {
                    activity.startActivity(
                        Intent(activity, TrustBadgeActivity::class.java).putExtra(
                            "from",
                            "selfPhoto"
                        )
                    )
                    CommonUtilities.getInstance().setTransition(activity, 0)
                }
            }

            cancelButton.setOnClickListener {
                // This delete request matches calldeleteapi apart from a fourth parameter, "1".
                // The dialog closes only once the request is queued; when offline it stays open
                // with a toast.
                if (isTrust) {
                    if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        CommonUtilities.getInstance().showProgressDialog(
                            activity,
                            activity.resources.getString(R.string.deleting_photo)
                        )
                        val parameters = ArrayList<String>()
                        parameters.add(Constants.MATRIID)
                        // The server position is one-based, so selected_pos 0 is sent as "1".
                        parameters.add((selected_pos + 1).toString() + "")
                        parameters.add("2")
                        parameters.add("1")
                        val call = RetroApiCall.getCommonAPI(
                            UrlGenerator.getRetrofitRequestUrlForPost(26),
                            WebServiceUrlParameters.getInstance()
                                .getRetroFitParameters(
                                    parameters,
                                    26
                                )
                        )
                        mCallList.add(call)
                        // The adapter is passed as the listener, so the response arrives in
                        // onReceiveResult or onReceiveError under code 26.
                        RetrofitConnect.getInstance().AddToEnqueue(
                            call,
                            this,
                            26
                        )
                        blockDialog.cancel()
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                            activity.resources.getString(R.string.network_msg),
                            activity
                        )
                    }
                } else {
                    blockDialog.cancel()
                }
            }
            blockDialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the photo at selected_pos, which the close button must set first. Nothing in the
     * lists changes here. Removal waits for a 200 response in onReceiveResult, so a failed or
     * offline attempt leaves the grid as it was.
     */
    fun calldeleteapi() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                CommonUtilities.getInstance().showProgressDialog(
                    activity,
                    activity.resources.getString(R.string.deleting_photo)
                )
                val parameters = ArrayList<String>()
                parameters.add(Constants.MATRIID)
                parameters.add((selected_pos + 1).toString() + "")
                parameters.add("2")
                val call = RetroApiCall.getCommonAPI(
                    UrlGenerator.getRetrofitRequestUrlForPost(26),
                    WebServiceUrlParameters.getInstance()
                        .getRetroFitParameters(
                            parameters,
                            26
                        )
                )
                mCallList.add(call)
                RetrofitConnect.getInstance().AddToEnqueue(call, this, 26)
            } else {
                CommonUtilities.getInstance().displayToastMessage(
                    activity.resources.getString(R.string.network_msg),
                    activity
                )
            }
        } catch (e: Exception) {
            // Exceptions are logged through ExceptionTrack and not thrown to the click handler.
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * The count includes the add-photo tile when one is present, so it can be one more than the
     * number of names.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Built once for each adapter and shared by the reorder and delete requests.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(
        UrlGenerator.getRetrofitBaseUrl(
            20051
        )
    )
    /**
     * Every enqueued reorder and delete call is appended here.
     */
    private val mCallList: ArrayList<Call<*>> = ArrayList()

    /**
     * The host activity, used for dialogs, resources, Glide, intents and the network check.
     */
    var activity: Activity
    var list: ArrayList<String>
    /**
     * An entry in this list shows the under-validation badge and blocks drag on that photo.
     */
    var undervalidationlist: ArrayList<String>// img path
    /**
     * Parallel to list: index i names the photo at list[i]. The tile has no name, so these lists
     * can be one shorter than list.
     */
    var listOfImages_name: ArrayList<String>// images names
    /**
     * The three sized name lists start empty and are replaced by setData. They must keep the same
     * length and order as listOfImages_name.
     */
    var listOfImages_name_medium = ArrayList<String>()// medium images names
    var listOfImages_name_normal = ArrayList<String>()// normal images names
    var listOfImages_name_small = ArrayList<String>()// small images names

    /**
     * Index of the photo whose close button was tapped last. The delete request reads it and the
     * 26 result reads it again to choose which entry to remove.
     */
    private var selected_pos = 0
    private var tempToPosition = 0
    /**
     * Host callbacks, taken from the constructor.
     */
    var dragListner: OnStartDragListener

    /**
     * Snapshot of the last order the server accepted. It is refreshed after each success and
     * copied back into list (see rollBackOrder) to roll back a failed or offline reorder.
     */
    private var templist: ArrayList<String>

    init {
        this.activity = activity
        this.list = list
        this.undervalidationlist = undervalidationlist
        this.listOfImages_name = listOfImages_name
        this.dragListner = dragListner
        // An independent copy, so later swaps in list do not change the snapshot.
        templist = ArrayList(list)

    }

    /**
     * Puts list back to the last accepted order, in place so the caller's list follows, and
     * reorders the four name lists the same way so they stay aligned with it.
     */
    private fun rollBackOrder() {
        // The pre-rollback order is captured before list is reset, so each name can be found by
        // its photo's current index.
        val moved = ArrayList(list)
        list.clear()
        list.addAll(templist)
        // Each name list is remapped in place, which keeps setData's references and the caller's
        // lists valid.
        for (names in listOf(listOfImages_name, listOfImages_name_medium, listOfImages_name_normal, listOfImages_name_small)) {
            val old = ArrayList(names)
            // For example, templist [A,B,C] and moved [B,A,C] with names [b,a,c]: slot 0 wants A,
            // which moved holds at index 1, so old[1]=a lands first, giving [a,b,c]. indexOf
            // returns the first match, so a path listed twice takes its name from the earlier
            // slot.
            for (i in names.indices) names[i] = old[moved.indexOf(list.get(i))]
        }
    }

    /**
     * Implemented by the host. onStartDrag is called on a long press of a reviewed photo,
     * openAddphotoPopup from the add tile and addPhoto from a "Replace Photo" button. After a
     * delete, showCWCS, updateShowtrust and showAddButton are called depending on what remains.
     */
    interface OnStartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
        fun openAddphotoPopup()
        fun addPhoto()
        fun showCWCS()
        fun updateShowtrust()
        fun showAddButton()

    }

    /**
     * Keeps the data binding so bind can reach the named child views without lookups.
     */
    class ManagePhotosAdapterHolder(view: PhotoItemLayoutBinding) :
        RecyclerView.ViewHolder(view.root) {
        val view = view
    }

    /**
     * Moves one entry from fromPosition to toPosition with adjacent swaps across all five lists,
     * so they stay aligned. Only local state changes here; the server learns the order from
     * onItemDismiss. The method returns true even when it refuses a move, and a refusal rebinds
     * the grid instead.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        try {
            // A move onto the last slot is ignored while that slot holds the add-photo tile.
            if (toPosition != list.size - 1 || !(list.get(list.size - 1)).contains("android.resource")) {
                // When offline the move is refused and the grid rebound, so the dragged cell
                // returns to its place.
                if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                    // All four name lists must match in length, and both positions must fall
                    // inside them. The tile sits at index names.size, so this check also keeps it
                    // from being moved.
                    if (listOfImages_name.size == listOfImages_name_small.size && listOfImages_name_small.size == listOfImages_name_medium.size && listOfImages_name_small.size == listOfImages_name_normal.size && fromPosition < listOfImages_name.size && toPosition < listOfImages_name.size) {


                        var tempToPosition = toPosition
                        // For example, moving 0 to 2 on [A,B,C] swaps 0 and 1 to give [B,A,C],
                        // then 1 and 2 to give [B,C,A]. Moving 2 to 0 walks the other way and
                        // gives [C,A,B].
                        if (fromPosition < toPosition) {
                            for (i in fromPosition until tempToPosition) {
                                Collections.swap(list, i, i + 1)
                                Collections.swap(listOfImages_name, i, i + 1)
                                Collections.swap(listOfImages_name_medium, i, i + 1)
                                Collections.swap(listOfImages_name_normal, i, i + 1)
                                Collections.swap(listOfImages_name_small, i, i + 1)
                            }
                        } else {
                            for (i in fromPosition downTo tempToPosition + 1) {
                                Collections.swap(list, i, i - 1)
                                Collections.swap(listOfImages_name, i, i - 1)
                                Collections.swap(listOfImages_name_medium, i, i - 1)
                                Collections.swap(listOfImages_name_normal, i, i - 1)
                                Collections.swap(listOfImages_name_small, i, i - 1)
                            }
                        }
                        // Notifying only the moved pair lets the drag animate without rebinding
                        // every cell.
                        notifyItemMoved(fromPosition, toPosition)
                    } else {
                        // On mismatched sizes or an out-of-range position nothing is swapped, and
                        // the full rebind drops the drag's visual move.
                        notifyDataSetChanged()
                    }
                } else {
                    notifyDataSetChanged()
                    CommonUtilities.getInstance().displayToastMessage(
                        activity.resources.getString(R.string.network_msg),
                        activity
                    )
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    /**
     * Sends the current order to the server as request 24. Each name list is joined with "~", so
     * names [a,b,c] become "a~b~c". Nothing is sent when the name list is empty. When offline, the
     * order returns to templist.
     */
    override fun onItemDismiss() {

        try {
            if (listOfImages_name.size > 0) {

                var imgkeys = ""
                var imgkeys_normal = ""
                var imgkeys_medium = ""
                var imgkeys_small = ""
                val keys_size = listOfImages_name.size
                // Every name gets a trailing "~". The substring calls below drop the last one,
                // which relies on at least one name being present.
                for (i in 0 until keys_size) {
                    if (i == 0) {
                        imgkeys = listOfImages_name.get(i) + "~"
                        // The other three lists are read at the same index, so they must be at
                        // least as long as listOfImages_name.
                        imgkeys_normal = listOfImages_name_normal.get(i) + "~"
                        imgkeys_medium = listOfImages_name_medium.get(i) + "~"
                        imgkeys_small = listOfImages_name_small.get(i) + "~"
                    } else {
                        imgkeys = imgkeys + listOfImages_name.get(i) + "~"
                        imgkeys_normal = imgkeys_normal + listOfImages_name_normal.get(i) + "~"
                        imgkeys_medium = imgkeys_medium + listOfImages_name_medium.get(i) + "~"
                        imgkeys_small = imgkeys_small + listOfImages_name_small.get(i) + "~"
                    }
                }
                if (CommonUtilities.getInstance().isNetAvailable(activity)) {


                    CommonUtilities.getInstance()
                        .showProgressDialog(activity, "Please wait")
                    val parameters = ArrayList<String>()

                    // The server receives the parameters in a fixed order: medium, normal, plain
                    // names, then small.
                    parameters.add(
                        imgkeys_medium.substring(
                            0,
                            imgkeys_medium.length - 1
                        )
                    )
                    parameters.add(
                        imgkeys_normal.substring(
                            0,
                            imgkeys_normal.length - 1
                        )
                    )
                    parameters.add(
                        imgkeys.substring(
                            0,
                            imgkeys.length - 1
                        )
                    )
                    parameters.add(
                        imgkeys_small.substring(
                            0,
                            imgkeys_small.length - 1
                        )
                    )
                    val call = RetroApiCall.getCommonAPI(
                        UrlGenerator.getRetrofitRequestUrlForPost(24),
                        WebServiceUrlParameters.getInstance()
                            .getRetroFitParameters(
                                parameters,
                                24
                            )
                    )
                    mCallList.add(call)
                    // The reply is handled under code 24, where success keeps the order and
                    // failure rolls it back.
                    RetrofitConnect.getInstance()
                        .AddToEnqueue(call, this, 24)
                } else {
                    // When offline, the last accepted order is restored and rebound.
                    rollBackOrder()
                    notifyDataSetChanged()
                    CommonUtilities.getInstance().displayToastMessage(
                        activity.resources.getString(R.string.network_msg),
                        activity)

                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A failed reorder (24) rolls list and the name lists back to the snapshot. A failed delete
     * (26) only clears the progress dialog.
     */
    override fun onReceiveError(requestCode: Int, errMessage: String?) {
        // Closed first, so no spinner stays up whichever request failed.
        CommonUtilities.getInstance().cancelProgressDialog(activity)
        when (requestCode) {
            24 -> {
                rollBackOrder()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Code 24 confirms or rolls back a reorder. Code 26 completes a delete and updates the lists,
     * the stored PhotoCount and the add tile. Responses that are null or cannot be handled leave
     * state untouched apart from closing the progress dialog.
     */
    override fun onReceiveResult(requestCode: Int, response: Response<*>?) {
        CommonUtilities.getInstance().cancelProgressDialog(activity)
        try {

            CommonUtilities.getInstance().cancelProgressDialog(activity)
            when (requestCode) {
                24 -> {
                    if (response != null) {
                        val photoOperationModel: CommonParser =
                            RetrofitConnect.getInstance().dataConvertor(
                                response,
                                CommonParser::class.java
                            )
                        if (photoOperationModel.RESPONSECODE.equals("200", true)) {
                            // The accepted order becomes the new baseline, so a later failed
                            // reorder returns here and not to an older order.
                            templist = ArrayList(list)
                            notifyDataSetChanged()
                            // After a confirmed reorder the host's content is switched to the
                            // with-photos text when the host is ManagePhotosActivity.
                            if (activity is ManagePhotosActivity) {
                                (activity as ManagePhotosActivity).changeContent(activity.getString(R.string.profiles_with_photos))
                            }
                        } else {
                            // Any code other than 200 undoes the local drag. The toast appears
                            // only when the server sent a description.
                            rollBackOrder()
                            notifyDataSetChanged()
                            if (photoOperationModel.ERRORDESC.length == 0) {
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(photoOperationModel.ERRORDESC, activity)
                            }
                        }
                    }
                }


                26 -> {
                    if (response != null) {
                        val photoOperationModel: CommonParser =
                            RetrofitConnect.getInstance().dataConvertor(
                                response,
                                CommonParser::class.java
                            )
                        if (photoOperationModel.RESPONSECODE.equals("200", true)) {
                            // Removal happens only on success, at the index recorded when the
                            // close button was tapped.
                            list.removeAt(selected_pos)
                            // The name lists shrink only when selected_pos falls inside them.
                            if (listOfImages_name.size>selected_pos) {
                                listOfImages_name.removeAt(selected_pos)
                                listOfImages_name_medium.removeAt(selected_pos)
                                listOfImages_name_normal.removeAt(selected_pos)
                                listOfImages_name_small.removeAt(selected_pos)
                            }
                            // The callback runs when one entry remains or when the pending-review
                            // count equals the number of names.
                            if (list.size == 1 || undervalidationlist.size == listOfImages_name.size) {
                                dragListner.showCWCS()
                            }

                            // Refreshed here because the delete changed the order a later rollback
                            // should restore.
                            templist = ArrayList(list)
                            notifyDataSetChanged()
                            // Stored as PhotoCount. One is subtracted when the last entry is the
                            // add-photo tile. For example, 3 photos and the tile give a count of 3.
                            var count = list.size
                            if ((list.get(list.size - 1)).contains("android.resource")) {
                                count = list.size - 1
                            }
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(
                                activity,
                                "PhotoCount",
                                count.toString()
                            )
                            CommonUtilities.getInstance().displayToastMessage(
                                "Image  deleted successfully",
                                activity
                            )
                            // One entry left means the list holds a single photo or only the tile,
                            // and the host is told to refresh its trust display.
                            if (list.size == 1) {
                                dragListner.updateShowtrust()
                            }
                            // After a delete the grid gets a trailing add tile if it lacks one.
                            // For example, [A,B,C] without a tile, with B deleted, becomes [A,C]
                            // and then [A,C,tile]; count stays 2 because it was taken before the
                            // append.
                            if (!(list.get(list.size - 1)).contains("android.resource")) {
                                list.add(
                                    ("android.resource://" + activity.getPackageName() + "/2131230823")
                                )
                                // Snapshotted again so a rollback keeps the tile just added.
                                templist = ArrayList(list)
                                dragListner.showAddButton()
                                notifyDataSetChanged()
                            }
                            // With no photos left, the host shows the without-photos text.
                            if (count == 0 && activity is ManagePhotosActivity) {
                                (activity as ManagePhotosActivity).changeContent(activity.getString(R.string.profiles_without_photos))
                            }
                        } else if (photoOperationModel.RESPONSECODE.equals(
                                "717",
                                true
                            )
                        ) {
                            openPrimeDialog(photoOperationModel)
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(
                                "Image not deleted successfully",
                                activity
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Reuses another screen's two-button layout with its own margins and texts. tv_cancel is
     * labelled yes and starts the delete, while tv_enable is labelled no and only dismisses.
     */
    fun openConfirmationDialog() {
        try {
            val blockDialog = Dialog(activity)
            blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            blockDialog.setContentView(R.layout.communication_setting_enable_all)
            val textViewSubHeader =
                blockDialog.findViewById<TextView>(R.id.tv_sub_header)
            val subHeaderParams =
                textViewSubHeader?.layoutParams as? ViewGroup.MarginLayoutParams
            // The safe cast leaves the margins unchanged when the view's params are not margin
            // params.
            subHeaderParams?.setMargins(0,
                activity.resources.getDimensionPixelSize(R.dimen._5sdp),
                0,
                0
            )
            blockDialog.findViewById<TextView>(R.id.tv_sub_header)?.layoutParams = subHeaderParams

            val textViewCancel = blockDialog.findViewById<TextView>(R.id.tv_cancel)
            val cancelParams = textViewCancel?.layoutParams as? ViewGroup.MarginLayoutParams
            cancelParams?.setMargins(
                0,
                activity.resources.getDimensionPixelSize(R.dimen._20sdp),
                activity.resources.getDimensionPixelSize(R.dimen._8sdp),
                0
            )
            blockDialog.findViewById<TextView>(R.id.tv_cancel)?.layoutParams = cancelParams

            if (blockDialog.window != null) {
                blockDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                blockDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                blockDialog.setCancelable(false)
                blockDialog.show()
            }
            // Texts are set after show(), since the views already exist once setContentView has
            // run.
            blockDialog.findViewById<TextView>(R.id.tv_header).text =
                activity.resources.getString(R.string.del_photo)
            blockDialog.findViewById<TextView>(R.id.tv_sub_header).text =
                activity.resources.getString(R.string.photo_del_des_popup)
            blockDialog.findViewById<TextView>(R.id.tv_cancel).text =
                activity.resources.getString(R.string.yes)
            blockDialog.findViewById<TextView>(R.id.tv_enable).text =
                activity.resources.getString(R.string.no)
            blockDialog.findViewById<TextView>(R.id.tv_enable).setOnClickListener(View.OnClickListener {
                blockDialog.dismiss()
            })
            // The dialog closes right after the request is queued; the progress dialog from
            // calldeleteapi covers the wait.
            blockDialog.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener(View.OnClickListener {
                    // Call Delete api
                    calldeleteapi()
                    blockDialog.dismiss()
                })


        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    /**
     * Shows the server's ERRORDESC and labels the buttons from the CTA fields. With both set,
     * tv_cancel takes CTABUTTON1 and tv_enable takes CTABUTTON2. With only the first, tv_enable
     * takes it and tv_cancel shows cancel. With neither, tv_enable shows "Ok" and tv_cancel is
     * hidden.
     */
    fun openPrimeDialog(photoOperationModel: CommonParser) {
        try {

            val blockDialog = Dialog(activity)
            blockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            blockDialog.setContentView(R.layout.alert_del_photo)
            val textViewSubHeader =
                blockDialog.findViewById<TextView>(R.id.tv_sub_header)
            val subHeaderParams =
                textViewSubHeader?.layoutParams as? ViewGroup.MarginLayoutParams
            subHeaderParams?.setMargins(0,
                activity.resources.getDimensionPixelSize(R.dimen._5sdp),
                0,
                0
            )
            blockDialog.findViewById<TextView>(R.id.tv_sub_header)?.layoutParams = subHeaderParams

            val textViewCancel = blockDialog.findViewById<TextView>(R.id.tv_cancel)
            val cancelParams = textViewCancel?.layoutParams as? ViewGroup.MarginLayoutParams
            cancelParams?.setMargins(
                0,
                activity.resources.getDimensionPixelSize(R.dimen._20sdp),
                activity.resources.getDimensionPixelSize(R.dimen._8sdp),
                0
            )
            blockDialog.findViewById<TextView>(R.id.tv_cancel)?.layoutParams = cancelParams


            if (blockDialog.window != null) {
                blockDialog.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                blockDialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
                blockDialog.setCancelable(false)
                blockDialog.show()
            }
            blockDialog.findViewById<TextView>(R.id.tv_header).text =
                activity.resources.getString(R.string.del_photo)
            blockDialog.findViewById<TextView>(R.id.tv_sub_header).text =
                photoOperationModel.ERRORDESC
            if (photoOperationModel.CTABUTTON1 != null && photoOperationModel.CTABUTTON1.length > 0 && photoOperationModel.CTABUTTON2 != null && photoOperationModel.CTABUTTON2.length > 0) {
                blockDialog.findViewById<TextView>(R.id.tv_cancel).text =
                    photoOperationModel.CTABUTTON1
                blockDialog.findViewById<TextView>(R.id.tv_enable).text =
                    photoOperationModel.CTABUTTON2
            } else if (photoOperationModel.CTABUTTON1 != null && photoOperationModel.CTABUTTON1.length > 0) {
                blockDialog.findViewById<TextView>(R.id.tv_enable).text =
                    photoOperationModel.CTABUTTON1
                blockDialog.findViewById<TextView>(R.id.tv_cancel).text =
                    activity.resources.getString(R.string.cancel)
            } else {
                blockDialog.findViewById<TextView>(R.id.tv_enable).text = "Ok"
                blockDialog.findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
            }
            // Actions follow the visible label, compared without case, so only a label reading
            // "Replace Photo" starts addPhoto. Any other label just dismisses.
            blockDialog.findViewById<TextView>(R.id.tv_enable).setOnClickListener {
                if (blockDialog.findViewById<TextView>(R.id.tv_enable).text.toString()
                        .equals("Replace Photo", true)
                ) {
                    dragListner.addPhoto()
                }
                blockDialog.dismiss()
            }

            blockDialog.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener(View.OnClickListener {
                    // Only a label reading "Hide my photo" opens privacy settings.
                    if (blockDialog.findViewById<TextView>(R.id.tv_cancel).text.toString()
                            .equals("Hide my photo", true)
                    ) {
                        // When a web view URL is configured, the privacy page opens as a web page.
                        // Otherwise the native PrivacySettings screen opens.
                        if (Constants.WEBVIEWURL != "" && Constants.WEBVIEWURL != null) {
                            CommonServiceCodes.getInstance().callWebAppPage(activity, "privacy")
                        } else {
                            activity.startActivity(
                                Intent(activity, PrivacySettings::class.java)
                            )
                        }
                    }
                    blockDialog.dismiss()
                }
                )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the given list references without copying, so the caller and this adapter share them.
     * Their lengths must match listOfImages_name, or onItemMove refuses every drag.
     */
    fun setData(
        listOfImages_name_small: java.util.ArrayList<String>,
        listOfImages_name_medium: java.util.ArrayList<String>,
        listOfImages_name_normal: java.util.ArrayList<String>
    ) {
        this.listOfImages_name_small = listOfImages_name_small
        this.listOfImages_name_medium = listOfImages_name_medium
        this.listOfImages_name_normal = listOfImages_name_normal


    }

    /**
     * Binds either the add tile or a photo and resets every listener and visibility, because
     * holders are recycled between the two kinds.
     */
    override fun onBindViewHolder(holder: ManagePhotosAdapterHolder, position: Int) {
        try {
            // Add-photo placeholder tile
            if ((list.get(position)).contains("android.resource")) {
                // Returning true consumes all touches on the tile's image, so it cannot be
                // long-pressed into a drag or opened in the gallery. Taps still reach rlAddPhoto.
                holder.view.ivPhoto.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        return true
                    }
                })
                holder.view.rlAddPhoto.setOnClickListener {
                    dragListner.openAddphotoPopup()
                }
            } else {
                // A recycled holder may still hold the add tile's touch listener, which eats taps.
                holder.view.ivPhoto.setOnTouchListener(null)

                // Gender "1" picks the male placeholder and error drawable; any other value picks
                // the female ones. The two requests differ only in these drawables.
                if (Constants.USER_GENDER.equals("1", true)) {
                    Glide.with(activity)
                        .load(CommonUtilities.getInstance().getimageUrl(list.get(position)))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                try {
                                    // Failures are reported with the resolved URL, and any
                                    // exception from reporting is caught so the listener never
                                    // throws.
                                    ExceptionTrack.getInstance().TrackImageFailure(
                                        e,
                                        "ManagePhoto",
                                        CommonUtilities.getInstance().getimageUrl(list.get(position))
                                    )
                                } catch (n: Exception) {
                                    n.printStackTrace()
                                }

                                // Returning false lets Glide still show the error drawable.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {

                                return false
                            }
                        })
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(25)
                            ).placeholder(R.drawable.add_photo_male)
                                .error(R.drawable.add_photo_male)
                        )
                        .into(holder.view.ivPhoto)


                } else {
                    Glide.with(activity)
                        .load(CommonUtilities.getInstance().getimageUrl(list.get(position)))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                try {
                                    ExceptionTrack.getInstance().TrackImageFailure(
                                        e,
                                        "ManagePhoto",
                                        CommonUtilities.getInstance().getimageUrl(list.get(position))
                                    )
                                } catch (n: Exception) {
                                    n.printStackTrace()
                                }

                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {

                                return false
                            }
                        })
                        .apply(
                            RequestOptions().transform(
                                CenterCrop(),
                                RoundedCorners(25)
                            ).placeholder(R.drawable.add_photo_female)
                                .error(R.drawable.add_photo_female)
                        )
                        .into(holder.view.ivPhoto)


                }
                // Only photos past review can be dragged. A photo under review gets a listener
                // that consumes the long press and does nothing, which also replaces any drag
                // listener left from recycling.
                if (!undervalidationlist.contains(list.get(position))) {
                    holder.view.ivPhoto.setOnLongClickListener(object :
                        View.OnLongClickListener {
                        override fun onLongClick(v: View?): Boolean {
                            dragListner.onStartDrag(holder)
                            return true
                        }
                    })
                } else {
                    holder.view.ivPhoto.setOnLongClickListener(object :
                        View.OnLongClickListener {
                        override fun onLongClick(v: View?): Boolean {

                            return true
                        }
                    })
                }
                holder.view.ivPhoto.setOnClickListener {
                    val intent = Intent(activity, SelfProfileGallery::class.java)
                    // The whole list goes to the gallery, tile included when present, with the
                    // tapped position. The result comes back under request code 300.
                    intent.putExtra("allSelfImages", list)
                    intent.putExtra("selecteditem", position)
                    intent.putExtra("underValidationImages", undervalidationlist)
                    intent.putExtra("flagFromManage", 99999)
                    activity.startActivityForResult(intent, 300)
                }
            }


            // Position 0 is marked as the profile photo unless the list has a single entry, which
            // may be the tile alone.
            if (position == 0 && list.size != 1) {
                holder.view.tvProfilePhoto.setVisibility(View.VISIBLE)
                holder.view.llPhoto
                    .setBackground(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.add_photo_corner
                        )
                    );
            } else {
                holder.view.tvProfilePhoto.setVisibility(View.GONE)
                holder.view.llPhoto.setBackground(null)

            }
            if (undervalidationlist.contains(list.get(position))) {
                holder.view.llUnderValidation.setVisibility(View.VISIBLE)
            } else {
                holder.view.llUnderValidation.setVisibility(View.GONE)
            }
            if ((list.get(position)).contains("android.resource")) {
                holder.view.rlAddPhoto.setVisibility(View.VISIBLE)
                holder.view.rlPhoto.setVisibility(View.GONE)
            } else {
                holder.view.rlAddPhoto.setVisibility(View.GONE)
                holder.view.rlPhoto.setVisibility(View.VISIBLE)

            }
            // position is captured at bind time. With two entries and badge status "2" the trust
            // popup is shown. Otherwise, for a user whose stored ISPRIME is "1", the first photo
            // is deleted without confirmation, and every other case asks first.
            holder.view.ivClose.setOnClickListener {
                selected_pos = position
                if (list.size == 2 && HomeScreenActivity.profileInfo?.COOKIEINFO?.PROFILEBADGESTATUS != null && HomeScreenActivity.profileInfo?.COOKIEINFO?.PROFILEBADGESTATUS.equals(
                        "2",
                        true
                    )
                ) {
                    showTrustBadgePopup(true)

                } else {
                    val ISPRIME = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "ISPRIME")
                    if(selected_pos==0 && ISPRIME!=null && ISPRIME.equals("1")){
                        calldeleteapi()
                    }else
                    openConfirmationDialog()

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates through data binding with attachToRoot false, since the RecyclerView attaches the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManagePhotosAdapterHolder {
        if (!this::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<PhotoItemLayoutBinding>(
            layoutInflater, R.layout.photo_item_layout, parent, false
        )
        return ManagePhotosAdapterHolder(binding)
    }
}
