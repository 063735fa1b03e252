/*
 * Supplies the pages of an onboarding ViewPager, one page per drawable id in images. Each page is
 * inflated from on_boarding_items, filled with its image through loadGlideImage, and added to the
 * pager; the view itself is the page key, matched by identity.
 */
package com.brinora.view.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.brinora.R
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

class OnBoardingAdapter(context: Context, images: IntArray) : PagerAdapter() {
    /**
     * Fetched once in init; if that fails the error is logged and the field stays null.
     */
    var inflater: LayoutInflater? = null

    var context: Context
    /**
     * itemView and imageView hold only the most recently created page.
     */
    var itemView: View? = null
    var imageView: ImageView? = null
    var images: IntArray?


    init {
        this.context = context
        this.images = images
        try {
            this.inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container?.removeView(`object` as ImageView)
    }

    override fun getCount(): Int {
        // Page count equals the number of image ids supplied.
        return this.images!!.size
    }


    override fun instantiateItem(parent: ViewGroup, position: Int): Any {

        itemView = inflater!!.inflate(R.layout.on_boarding_items, parent, false)
        imageView = itemView!!.findViewById(R.id.image) as ImageView
        // The image is loaded from the resource id for this position.
        CommonUtilities.getInstance().loadGlideImage(context, "",imageView,this.images!![position],-1,1,false,false)

        // Adding at index 0 places each new page first among the container's children; the pager
        // still orders pages by position.
        parent.addView(itemView,0)

        // The returned view is the key that isViewFromObject compares against.
        return itemView as View
    }

    /**
     * Older View-based overload, removing the page from the ViewPager itself.
     */
    override fun destroyItem(collection: View, p1: Int, any: Any) {
        (collection as ViewPager).removeView(any as View)
    }

    override fun getPageWidth(position: Int): Float {
        // Each page takes the full pager width.
        return 1.0f
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
