/*
 * Reads the photo list and the chosen index from the intent and loads that one photo with Glide
 * into the gallery view, showing a fallback image when loading fails.
 */
package com.brinora.ui.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.MvvmPhotoGalleryBinding
import com.brinora.utils.CommonUtilities
import com.bumptech.glide.Glide

/** One of the member's own photos full screen: the one picked ("selecteditem") of "allSelfImages". */
class SelfProfileGallery : AppCompatActivity() {
    lateinit var binding: MvvmPhotoGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mvvm_photo_gallery)
        val photos = intent.getStringArrayListExtra("allSelfImages") ?: arrayListOf()
        val selected = intent.getIntExtra("selecteditem", 0)
        // An index outside the list, such as the default 0 on an empty list, leaves the view empty
        // instead of throwing.
        if (selected in photos.indices) {
            Glide.with(this).load(CommonUtilities.getInstance().getimageUrl(photos[selected]))
                .error(R.drawable.no_image).into(findViewById<ImageView>(R.id.gallery_photo))
        }
    }
}
