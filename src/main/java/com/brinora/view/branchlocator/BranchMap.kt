/*
 * Shows every branch from the launching Intent as a marker on a Google map and lets the user step
 * through them with previous and next arrows. onCreate reads the list and the starting index, then
 * requests the map. onMapReady places the markers, centres on the selected branch and fills the
 * locality and address panel. Arrow clicks reach update through the observed QuickTourViewModel,
 * shift locPos and call markerLoad to recentre and refresh the panel. locPos is the cursor every
 * method uses to index branchArrayList, and mGoogleMap stays null until onMapReady runs.
 */
package com.brinora.view.branchlocator

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.brinora.R
import com.brinora.databinding.FragmentBranchMapBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.ExceptionTrack
import com.brinora.viewmodel.quicktour.QuickTourViewModel
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.util.Observable
import java.util.Observer

class BranchMap : BaseScreenActivity(), OnMapReadyCallback, Observer {
    var mBinding: FragmentBranchMapBinding? = null
    var branchArrayList: ArrayList<BranchList>? = null
    var locPos = 0
    var quickTourViewModel: QuickTourViewModel? = null
    var mGoogleMap: GoogleMap? = null
    var markerOptions: MarkerOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_branch_map)
            quickTourViewModel = QuickTourViewModel()
            mBinding!!.viewModel = quickTourViewModel
            quickTourViewModel!!.addObserver(this)
            setSupportActionBar(findViewById<View>(com.kummarimatrimony.R.id.toolbar) as Toolbar)
            val bundle = intent.extras
            // A missing extras bundle throws here and jumps to the catch before getMapAsync. The
            // map callback is then never requested and branchArrayList stays null.
            branchArrayList = bundle!!.getSerializable("BranchArrayList") as ArrayList<BranchList>
            // Defaults to the first branch when no position is passed.
            locPos = bundle.getInt("BranchPos", 0)
            val font = Typeface.createFromAsset(assets, "fonts/Montserrat-Light.otf")
            mBinding!!.tvLocality.setTypeface(font, Typeface.BOLD)
            mBinding!!.tvAddress.typeface = font
            val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment?.getMapAsync(this)
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // A null coordinate fails at the !! and a non-numeric one throws NumberFormatException;
        // nothing here catches either.
        for (i in branchArrayList!!.indices) {
            val latitude = java.lang.Double.valueOf(branchArrayList!![i].latitude!!)
            val longitude = java.lang.Double.valueOf(branchArrayList!![i].longitude!!)
            val branchLoc = LatLng(latitude, longitude)
            // Titles join locality and city with a comma. A null city gives text such as North,
            // null, because Kotlin string concatenation prints null.
            drawMarker(branchLoc, branchArrayList!![i].locality + ", " + branchArrayList!![i].city)
        }
        val latitude = java.lang.Double.valueOf(branchArrayList!![locPos].latitude!!)
        val longitude = java.lang.Double.valueOf(branchArrayList!![locPos].longitude!!)
        val branchLoc = LatLng(latitude,longitude)
        // Zoom is applied before the pan starts, since an immediate move would cancel the pan, so
        // the view ends at street level on the selected branch.
        mGoogleMap!!.moveCamera(CameraUpdateFactory.zoomTo(16f))
        mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLng(branchLoc))
        // The selected branch is drawn again last because Google Maps keeps only one info window
        // open, so its title is the one left showing.
        drawMarker(branchLoc, branchArrayList!![locPos].locality + ", " + branchArrayList!![locPos].city)
        SetMarkerText(mBinding!!.tvLocality, mBinding!!.tvAddress, mBinding!!.ivPrev, mBinding!!.ivNext)
    }

    /**
     * Each call adds a new marker rather than moving an old one, and any failure is logged through
     * ExceptionTrack instead of propagating.
     */
    private fun drawMarker(loc: LatLng, desc: String?) {
        try {
            markerOptions = MarkerOptions()
            markerOptions!!.position(loc)
            markerOptions!!.title(desc)
            markerOptions!!.icon(BitmapDescriptorFactory.fromResource(R.drawable.img_location))
            val marker = mGoogleMap!!.addMarker(markerOptions!!)
            marker?.showInfoWindow()
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = applicationContext.resources.getString(R.string.branch_location)
        }
    }

    /**
     * Invisible views receive no clicks, so once SetMarkerText hides ivNext at the last index,
     * that arrow no longer reaches this handler.
     */
    fun ivNextClickAction() {
        if (locPos == branchArrayList!!.size) return
        locPos++
        markerLoad()
    }

    fun ivPrevClickAction() {
        if (locPos == 0) return
        locPos--
        markerLoad()
    }

    /**
     * The three checks run in order, and later ones override earlier ones. With three branches,
     * index 0 hides prev, 1 shows both and 2 hides next. With a single branch, index 0 matches the
     * first and last checks, which leaves prev visible and next hidden.
     */
    private fun SetMarkerText(tvLocality: TextView, tvAddress: TextView, ivPrev: ImageView, ivNext: ImageView) {
        try {
            if (locPos == 0) {
                ivPrev.visibility = View.INVISIBLE
                ivNext.visibility = View.VISIBLE
            }
            if (locPos < branchArrayList!!.size - 1 && locPos != 0) {
                ivNext.visibility = View.VISIBLE
                ivPrev.visibility = View.VISIBLE
            }
            if (locPos == branchArrayList!!.size - 1) {
                ivNext.visibility = View.INVISIBLE
                ivPrev.visibility = View.VISIBLE
            }
            tvLocality.text = branchArrayList!![locPos].locality
            tvAddress.text = branchArrayList!![locPos].address
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * newLatLng keeps the current zoom and moveCamera jumps without animation, so stepping stays
     * at the zoom set in onMapReady unless the user changed it.
     */
    fun markerLoad() {
        var latitude = java.lang.Double.valueOf(branchArrayList!![locPos].latitude!!)
        var longitude = java.lang.Double.valueOf(branchArrayList!![locPos].longitude!!)
        var branchLoc = LatLng(latitude, longitude)
        mGoogleMap!!.moveCamera(CameraUpdateFactory.newLatLng(branchLoc))
        drawMarker(branchLoc, branchArrayList!![locPos].locality + ", " + branchArrayList!![locPos].city)
        SetMarkerText(mBinding!!.tvLocality, mBinding!!.tvAddress, mBinding!!.ivPrev, mBinding!!.ivNext)
    }

    /**
     * The view model passes the clicked View. Only the ivPrev and ivNext ids are handled, and any
     * other id is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if (arg is View) when (arg.id) {
            R.id.ivPrev -> ivPrevClickAction()
            R.id.ivNext -> ivNextClickAction()
        }
    }

}
