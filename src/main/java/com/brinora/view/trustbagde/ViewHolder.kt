/*
 * Holds a gallery cell's root view and its imgGallery ImageView, looked up once when the holder is
 * created.
 */
package com.brinora.view.trustbagde

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brinora.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val mainView = view
    val imgGallery: ImageView = mainView.findViewById<ImageView>(R.id.imgGallery)
}
