/*
 * Shows one assisted-service slide: the couple name, the reason text framed by two quote-mark
 * images, and a circular photo. The slide index comes from the mposition argument that
 * SamplePagerAdapter sets. The data comes from AssistedServiceFragment.AssisDataArray, which must
 * already be filled when this view is created.
 */
package com.brinora.view.personalizedmatch

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Html.ImageGetter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.brinora.R
import com.brinora.data.parser.AssistedData
import com.brinora.databinding.AssistedItemBinding
import com.brinora.helpers.CircleTransform

import java.util.ArrayList

class  AssistedServicePager : Fragment() {
    var mBinding:AssistedItemBinding?=null
    var mposition: Int = 0
    /**
     * After onCreateView this holds the same list object as the companion list, not a copy, so
     * entries are read at the moment the view is built.
     */
    var data= ArrayList<AssistedData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Without arguments, mposition stays 0 and the first slide is shown.
            mposition = arguments.getInt("mposition")
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        data=AssistedServiceFragment.AssisDataArray
        mBinding = DataBindingUtil.inflate(inflater,R.layout.assisted_item,container,false)
        initalizeview()
        return mBinding!!.root
    }
    private fun initalizeview(){

        // Resolves the two img sources used below to local drawables. Any other source returns
        // null.
        val imageGetter = ImageGetter { source: String ->
            val drawableResource: Int
            val drawable: Drawable
            if (source ==  "assis_doublequatef.png") {
                drawableResource = R.drawable.assis_doublequatef
            }else if (source ==  "assis_doublequateb.png") {
                drawableResource = R.drawable.assis_doublequateb
            }else {
                return@ImageGetter null
            }

            drawable = resources.getDrawable(drawableResource)
            // Both sides are set to the _15sdp size so the quote marks sit inline at text scale. A
            // drawable with no bounds would not be drawn.
            drawable.setBounds(0, 0, resources.getDimension(R.dimen._15sdp).toInt(),resources.getDimension(R.dimen._15sdp).toInt())
            drawable
        }
        val first="<img src='assis_doublequatef.png'/> "
        val second=" <img src='assis_doublequateb.png'/>"
        // The reason is inserted into the HTML unescaped, so any markup it contains is parsed
        // along with the quote images.
        val sourceString = first+ data[mposition].reason+second
        val html = Html.fromHtml(sourceString, imageGetter, null)
        mBinding!!.txtAssisName.text=data[mposition].name
        mBinding!!.txtAssisSlide.text=html
        // The image is center-cropped and then made circular by CircleTransform.
        Glide.with(activity!!)
                .load(data[mposition].assisted_img)
                .apply(RequestOptions().centerCrop()
                        .transform(CircleTransform(activity)))
                .into(mBinding!!.imgAssisSlide)

    }
}
