/*
 * Feeds a RecyclerView with images that Glide loads from a list of strings, each trimmed and
 * turned into a URL by CommonUtilities. isHorizontal picks the cell layout: fixed small tiles, or
 * white square cells of imgSize pixels. Tapping a cell reports its position to the listener.
 */
package com.brinora.view.trustbagde

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.brinora.R
import com.brinora.utils.CommonUtilities

class GalleryRecyclerAdapter(val context: Context, val imgList: ArrayList<String>,
                                  val itemclickListner: ItemclickListner, val isHorizontal:Boolean,
                                  val imgSize:Int, val isLimitLoad : Boolean):RecyclerView.Adapter<ViewHolder>(){
    private  var itemView : View? = null

    fun setAlpha(mAlpha: Float){
        itemView?.let {
        }
    }

    fun setBackgroundTrans(transBackground: Boolean){
    }

    /**
     * With isLimitLoad the count is capped at 30, so a list of 45 shows 30 and a list of 12 shows
     * 12. Without it, every item shows.
     */
    override fun getItemCount(): Int {
        if (isLimitLoad && imgList.size >= 30){
            return  30
        }
        if (isLimitLoad && imgList.size < 30){
            return  imgList.size
        }else {
            return imgList.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gallery_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both branches set size and padding on every bind, so a recycled holder keeps none of its
     * earlier values. Only the vertical branch sets the white background.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val imgUrl = imgList[position]

        if (isHorizontal){

            // Horizontal tiles use the _60sdp dimension for both sides, with _2sdp left and right
            // padding and _1sdp top and bottom padding.
            holder.imgGallery.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._60sdp)
            holder.imgGallery.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._60sdp)
            val firstPadding = context.resources.getDimensionPixelSize(R.dimen._1sdp)
            val secondPadding = context.resources.getDimensionPixelSize(R.dimen._2sdp)
            holder.imgGallery.setPadding(secondPadding,firstPadding,secondPadding,firstPadding)

            Glide.with(context)
                .load(CommonUtilities.getInstance().getimageUrl(imgUrl.trim()))
                .placeholder(R.drawable.no_image).into(holder.imgGallery)
        }else {
            holder.itemView.background = ContextCompat.getDrawable(context,R.color.white)
            holder.imgGallery.layoutParams.width = imgSize
            holder.imgGallery.layoutParams.height = imgSize
            val dimen = context.resources.getDimensionPixelSize(R.dimen._1sdp)
            holder.imgGallery.setPadding(dimen,dimen,dimen,dimen)
            Glide.with(context)
                .load(CommonUtilities.getInstance().getimageUrl(imgUrl.trim()))
                .placeholder(R.drawable.no_image).into(holder.imgGallery)
        }

        // The listener gets the position captured at bind time, as an index into imgList.
        holder.itemView.setOnClickListener {
            itemclickListner.clickItem(position)
        }
    }

}
