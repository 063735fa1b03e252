/*
 * Turns one DashboardModel section into RecyclerView rows, and every row takes the single viewType
 * stored on the model, so a section is a strip of one kind of card: discover, quick, explore, PCS
 * or wedding. onCreateViewHolder inflates the data-binding layout for that type and wraps it in
 * the matching holder. onBindViewHolder casts the list entry at the position to that type's model
 * class and fills the binding. Explore and wedding rows load remote images with Glide, set row
 * visibility from the load callbacks, and start activities from the given context when tapped. A
 * type not handled here gets a loading-layout holder, and binding leaves it untouched.
 */
package com.brinora.view.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.brinora.R
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.DiscoverModel
import com.brinora.data.model.ExploreServiceModel
import com.brinora.data.model.PCSModel
import com.brinora.data.model.QuickModel
import com.brinora.data.model.WeddingServiceModel
import com.brinora.databinding.DashAdapterLoadingBinding
import com.brinora.databinding.ListItemDiscoverBinding
import com.brinora.databinding.ListItemExploreServiceBinding
import com.brinora.databinding.ListItemPcsBinding
import com.brinora.databinding.ListItemQuickDataBinding
import com.brinora.databinding.ListItemWeddingServiceBinding
import com.brinora.helpers.DashListener
import com.brinora.helpers.DashListenerNew
import com.brinora.ui.activities.ExploreActivity
import com.brinora.ui.activities.WeddingServices
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.dashboard.DashboardViewmodel

/**
 * listener goes only to PCS rows, and dashListener goes to discover and quick rows. context is
 * used for string resources, Glide requests and every startActivity call.
 */
class DashboardItemAdapter(val dashModel: DashboardModel, val context: Context, var listener: DashListenerNew,val dashListener: DashListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created from the first parent's context and reused for every later inflate.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun getItemCount(): Int {
        return dashModel.list.size
    }

    /**
     * Returns the same value for every position, so all holders in one adapter share a type and
     * onBindViewHolder always takes the same branch.
     */
    override fun getItemViewType(position: Int): Int {
        return dashModel.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            DashboardViewmodel.DISCOVER_TYPE -> {
                // The holder check guards the cast; if the holder is of another class, the row is
                // left unbound.
                if (holder is DiscoverHolder) {
                    holder.view.model = dashModel.list[position] as DiscoverModel
                    holder.view.listener=dashListener
                    // icon is a drawable resource id that is set straight onto the ImageView, not
                    // through the binding.
                    holder.view.discoverImg.setImageResource((dashModel.list[position] as DiscoverModel).icon)
                }
            }
            DashboardViewmodel. EXPLOREMATRIMONY-> {
                if (holder is ExploreHolder) {
                    holder.view.model = dashModel.list[position] as ExploreServiceModel.Explore
                    // Read at bind time and captured by the click handler below. "0" opens the URL
                    // externally, "3" opens ExploreActivity with location required, and any other
                    // value opens it without location.
                    val webViewType = (dashModel.list[position] as ExploreServiceModel.Explore).WEBVIEW

                    val title = (dashModel.list[position] as ExploreServiceModel.Explore).TITLE
                    // Newlines become <br> so that Html.fromHtml keeps the line breaks; for
                    // example, "Find\nMatches" shows on two lines.
                    holder.view.expTittle.text=Html.fromHtml(title.replace ("\n", "<br>"))
                    // Both callbacks return false, so Glide still draws the loaded image or the
                    // app icon error drawable into expImg. The row is made visible whether the
                    // load succeeds or fails.
                    Glide.with(context).load((dashModel.list[position] as ExploreServiceModel.Explore).ICON).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            try {
                                holder.view.root.visibility = View.VISIBLE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            holder.view.root.visibility = View.VISIBLE
                            return false
                        }

                    }).placeholder(R.drawable.ic_app_round).error(R.drawable.ic_app_round).into(holder.view.expImg)

                    // The handler reads the list entry at the position captured when this row was
                    // bound.
                    holder.view.root.setOnClickListener {_->
                        // WEBVIEW "0" opens the URL outside the app
                        if (webViewType.equals("0")) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse((dashModel.list[position] as ExploreServiceModel.Explore).URL)))
                        } else {
                            // Only "3" sets LocationReq; a value such as "1" sends LocationReq
                            // false, together with title, forPage "EXPLORE" and pageURL.
                            var locationRequired=false
                            if(webViewType.equals("3"))
                                locationRequired=true
                            context.startActivity(Intent(context, ExploreActivity::class.java).putExtra("title", (dashModel.list[position] as ExploreServiceModel.Explore).TITLE).putExtra("forPage", "EXPLORE").putExtra("LocationReq",locationRequired).putExtra("pageURL",(dashModel.list[position] as ExploreServiceModel.Explore).URL))
                        }
                    }
                }
            }
            DashboardViewmodel.QUICK_TYPE -> {
                if (holder is QuickHolder) {
                    holder.view.model = dashModel.list[position] as QuickModel
                    holder.view.listener = dashListener
                    // quickTxt is a string resource id with one format slot for a plural suffix. A
                    // count of "1" fills it with an empty string, and "0" or "2" fills it with
                    // "s". The count is compared as a string.
                    holder.view.quickTxt.text = String.format(context.getString((dashModel.list[position] as QuickModel).quickTxt), if ((dashModel.list[position] as QuickModel).count == "1") "" else "s")
                    holder.view.quickImg.setImageResource((dashModel.list[position] as QuickModel).icon)
                }
            }
            DashboardViewmodel.PCS_TYPE -> {
                if (holder is PCSHolder) {
                    holder.view.model = dashModel.list[position] as PCSModel
                    holder.view.listener = listener
                    holder.view.pcsImg.setImageResource((dashModel.list[position] as PCSModel).icon)
                    // desc is a format resource whose pronoun slot gets "her" when USER_GENDER
                    // equals "1", ignoring case, and "him" for any other value.
                    holder.view.pcsDec.text = String.format(context.getString((dashModel.list[position] as PCSModel).desc), if (Constants.USER_GENDER.equals("1", ignoreCase = true)) "her" else "him")
                    // A lone PCS card gets a full-width container with _5sdp side margins. With
                    // more than one card, the layout's own params stay as they are.
                    if (dashModel.list.size == 1) {
                        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        params.setMargins(context.resources.getDimensionPixelSize(R.dimen._5sdp), 0, context.resources.getDimensionPixelSize(R.dimen._5sdp), 0)
                        holder.view.pcsContainer.layoutParams = params
                    }
                }
            }
            DashboardViewmodel.WEDDING_TYPE -> {
                if (holder is WeddingHolder) {
                    holder.view.model = dashModel.list[position] as WeddingServiceModel.Services
                    // No placeholder is set here. A failed load hides the whole row (GONE) and
                    // reports the image URL to ExceptionTrack under the tag "Assisted". A
                    // successful load makes the row VISIBLE. Both callbacks return false, so Glide
                    // still handles the target.
                    Glide.with(context).load((dashModel.list[position] as WeddingServiceModel.Services).IMAGE672X240).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            try {
                                holder.view.root.visibility = View.GONE
                                ExceptionTrack.getInstance().TrackImageFailure(e, "Assisted",(dashModel.list[position] as WeddingServiceModel.Services).IMAGE672X240);
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            holder.view.root.visibility = View.VISIBLE
                            return false
                        }

                    }).into(holder.view.weddingImg)
                    // Passes the service URL as "landingUrls" and its NAME as "title" to
                    // WeddingServices.
                    holder.view.root.setOnClickListener { _ ->
                        context.startActivity(Intent(context, WeddingServices::class.java).putExtra("landingUrls", (dashModel.list[position] as WeddingServiceModel.Services).URL).putExtra("title", (dashModel.list[position] as WeddingServiceModel.Services).NAME))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates nothing by itself; it only initializes the shared inflater on the first call.
        if (!::layoutInflater.isInitialized) layoutInflater = LayoutInflater.from(parent.context)
        // Each known type maps to one layout and holder pair. Any other value falls back to the
        // loading layout, which onBindViewHolder has no branch for.
        return when (viewType) {
            DashboardViewmodel. DISCOVER_TYPE -> DiscoverHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_discover, parent, false))
            DashboardViewmodel.QUICK_TYPE -> QuickHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_quick_data, parent, false))
            DashboardViewmodel.EXPLOREMATRIMONY -> ExploreHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_explore_service, parent, false))
            DashboardViewmodel.PCS_TYPE -> PCSHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_pcs, parent, false))
            DashboardViewmodel.WEDDING_TYPE -> WeddingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_wedding_service, parent, false))
            else -> DummyHolder(DataBindingUtil.inflate(layoutInflater, R.layout.dash_adapter_loading, parent, false))
        }
    }

    /**
     * Each holder exposes its binding as view, so onBindViewHolder can set binding variables and
     * reach child views by id.
     */
    class DiscoverHolder(val view: ListItemDiscoverBinding) : RecyclerView.ViewHolder(view.root)
    class QuickHolder(val view: ListItemQuickDataBinding) : RecyclerView.ViewHolder(view.root)
    class PCSHolder(val view: ListItemPcsBinding) : RecyclerView.ViewHolder(view.root)
    class WeddingHolder(val view: ListItemWeddingServiceBinding) : RecyclerView.ViewHolder(view.root)
    class ExploreHolder(val view: ListItemExploreServiceBinding) : RecyclerView.ViewHolder(view.root)
    class DummyHolder(val view: DashAdapterLoadingBinding) : RecyclerView.ViewHolder(view.root)
}
