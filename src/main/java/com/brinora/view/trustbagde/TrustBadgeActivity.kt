/*
 * Drives the selfie-then-match flow. The selfie button starts CameraActivity under request 300; a
 * returned path is decoded into the selfie view and the photo sheet opens; a tap in the sheet
 * records the chosen photo through clickItem. photos is shared by showGallery and clickItem, so
 * adapter positions index the list built for the open sheet.
 */
package com.brinora.view.trustbagde

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinora.R
import com.brinora.databinding.BottomSheetGalleryBinding
import com.brinora.databinding.TrustBadgeActivityBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.activities.HomeScreenActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Trust badge: the member takes a selfie (CameraActivity) and picks, from a sheet of their
 * profile photos (GalleryRecyclerAdapter), the photo it is to match. Opened from the menu, the
 * dashboard and manage photos ("from" = "selfPhoto").
 */
class TrustBadgeActivity : BaseScreenActivity(), ItemclickListner {
    lateinit var binding: TrustBadgeActivityBinding
    var gallerySheet: BottomSheetDialog? = null
    var photos = ArrayList<String>()
    /**
     * Stays null until a photo is tapped; a sheet dismissed without a tap keeps the earlier
     * choice, or null.
     */
    var selectedPhoto: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.trust_badge_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.btnTakeSelfie.setOnClickListener {
            startActivityForResult(Intent(this, CameraActivity::class.java), 300)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or a missing result leaves the screen unchanged, and no sheet opens.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            // decodeFile gives null for a file it cannot read, which leaves the selfie view empty.
            binding.ivSelfie.setImageBitmap(BitmapFactory.decodeFile(data.getStringExtra("path")))
            showGallery()
        }
    }

    /** The member's profile photos ("~"-separated in the profile summary) to match the selfie with. */
    fun showGallery() {
        val thumbs = HomeScreenActivity.profileInfo?.COOKIEINFO?.PHOTOTHUMBURL.orEmpty()
        // Blank pieces are dropped, so "a~~b~" gives two photos and a missing summary gives an
        // empty sheet.
        photos = ArrayList(thumbs.split("~").filter { it.isNotBlank() })
        val sheetBinding: BottomSheetGalleryBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottom_sheet_gallery, null, false)
        sheetBinding.rvGallery.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        sheetBinding.rvGallery.adapter = GalleryRecyclerAdapter(this, photos, this, true, 0, true)
        gallerySheet = BottomSheetDialog(this)
        // A new sheet is built on each call, so every returned selfie shows a fresh list.
        gallerySheet!!.setContentView(sheetBinding.root)
        gallerySheet!!.show()
    }

    override fun clickItem(position: Int) {
        // The position comes from the adapter over this same photos list.
        selectedPhoto = photos[position]
        gallerySheet?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
