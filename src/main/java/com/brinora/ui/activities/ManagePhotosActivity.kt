/*
 * Each request goes through send and each reply through onReceiveResult. A list reply refills six
 * parallel lists and installs a new adapter, while a successful add only sends the list request
 * again. Dragging starts only when the adapter calls onStartDrag; ItemTouchHelper then passes each
 * move and the end of the drag to the adapter.
 */
package com.brinora.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.menu.ManagePhotosAdapter
import org.json.JSONObject
import retrofit2.Response

/**
 * The member's own photos (request 23) in a grid run by ManagePhotosAdapter: tap to view, long-press
 * and drag to reorder (24), close icon to delete (26). The add-photo tile ends the list while there
 * is room; the image picked from it is added (25) and the grid reloads. Coming back to the menu
 * (result 201) makes it reload the profile photo.
 */
class ManagePhotosActivity : AppCompatActivity(), ManagePhotosAdapter.OnStartDragListener, ApiRequestListener {
    /**
     * Tile sources in grid order, ending with the add tile when there is room. names, small,
     * medium and normal get one entry per photo at the same index, so index i across them
     * describes one photo; the add tile has no entry in them.
     */
    private val list = ArrayList<String>()
    /**
     * URLs of photos whose VALIDATED field is "0".
     */
    private val underValidation = ArrayList<String>()
    private val names = ArrayList<String>()
    private val small = ArrayList<String>()
    private val medium = ArrayList<String>()
    private val normal = ArrayList<String>()
    lateinit var adapter: ManagePhotosAdapter
    private lateinit var touchHelper: ItemTouchHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_photos)
        title = getString(R.string.manage_photos_title)
        // Set before anything else, so every way back out reports 201.
        setResult(201)
        val recycler = findViewById<RecyclerView>(R.id.manage_photos_list)
        recycler.layoutManager = GridLayoutManager(this, 3)
        touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int =
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

            // Off, so a drag begins only when onStartDrag is called.
            override fun isLongPressDragEnabled(): Boolean = false

            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean =
                adapter.onItemMove(from.adapterPosition, to.adapterPosition)

            // Swipe flags are 0, so this is never reached.
            override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
                super.clearView(rv, vh)
                // clearView runs when the dragged tile is released, so the adapter hears once per
                // drag that it ended.
                adapter.onItemDismiss()
            }
        })
        touchHelper.attachToRecyclerView(recycler)
        loadPhotos()
    }

    private fun loadPhotos() {
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            // With no network no request is sent, and the grid keeps whatever it showed.
            send(PHOTO_LIST, arrayListOf(Constants.MATRIID))
        } else {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        }
    }

    /** Sends one of the photo requests (on their common path); the reply comes to onReceiveResult. */
    private fun send(reqType: Int, values: ArrayList<String>) {
        // The base URL is the same for all photo requests. reqType alone picks the path and how
        // values become parameters, and it comes back with the reply.
        val call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051)).getStringData(
            UrlGenerator.getRetrofitRequestUrlForPost(reqType),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(values, reqType))
        RetrofitConnect.getInstance().AddToEnqueue(call, this, reqType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode == PHOTO_ADD && resultCode == RESULT_OK && picked != null) {
            // The picked image is read whole and sent as one Base64 string without line breaks,
            // along with Constants.MATRIID.
            val photo = contentResolver.openInputStream(picked)!!.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
            send(PHOTO_ADD, arrayListOf(Constants.MATRIID, photo))
        }
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        val json = JSONObject(response?.body().toString())
        if (reqType == PHOTO_ADD) {
            if (json.optString("RESPONSECODE") == "200") loadPhotos()
            else CommonUtilities.getInstance().displayToastMessage(json.optString("ERRORDESC"), this)
            return
        }
        // the reply replaces the photos of an earlier load (before an added photo)
        listOf(list, underValidation, names, small, medium, normal).forEach { it.clear() }
        val photos = json.optJSONArray("PHOTOS")
        // A reply without PHOTOS gives zero photos, so only the add tile shows.
        for (i in 0 until (photos?.length() ?: 0)) {
            val photo = photos!!.getJSONObject(i)
            list.add(photo.getString("URL"))
            names.add(photo.getString("NAME"))
            small.add(photo.getString("SMALL"))
            medium.add(photo.getString("MEDIUM"))
            normal.add(photo.getString("NORMAL"))
            // A photo counts as under validation only when VALIDATED is exactly "0"; a missing
            // field leaves it out.
            if (photo.optString("VALIDATED") == "0") underValidation.add(photo.getString("URL"))
        }
        // With MAX_PHOTOS 10, nine photos get the add tile as the tenth entry, and ten photos get
        // none.
        if (list.size < MAX_PHOTOS) {
            // A resource URI for the add tile, so it sits in list beside the photo URLs.
            list.add("android.resource://" + packageName + "/" + R.drawable.add_photo)
        }
        // built once the photos are in, so its rollback snapshot starts from them
        adapter = ManagePhotosAdapter(this, list, underValidation, names, this)
        adapter.setData(small, medium, normal)
        findViewById<RecyclerView>(R.id.manage_photos_list).adapter = adapter
        // names counts photos only, so the add tile never makes the text say there are photos.
        changeContent(getString(if (names.isEmpty()) R.string.profiles_without_photos else R.string.profiles_with_photos))
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        CommonUtilities.getInstance().displayToastMessage(getString(R.string.service_fail), this)
    }

    fun changeContent(content: String) {
        findViewById<TextView>(R.id.manage_photos_content).text = content
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    override fun openAddphotoPopup() {
        addPhoto()
    }

    override fun addPhoto() {
        // The chooser's result returns to onActivityResult with PHOTO_ADD.
        startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), getString(R.string.add_photo)), PHOTO_ADD)
    }

    // The tile list itself shows the add tile and the content line; nothing else on this screen changes.
    override fun showCWCS() {}

    override fun updateShowtrust() {}

    override fun showAddButton() {}

    companion object {
        /**
         * Request types: send uses them to pick the path and parameters, and they come back as
         * reqType.
         */
        const val PHOTO_LIST = 23
        const val PHOTO_ADD = 25
        const val MAX_PHOTOS = 10
    }
}
