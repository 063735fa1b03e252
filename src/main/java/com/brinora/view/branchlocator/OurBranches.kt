/*
 * Loads the branch list from the backend and shows it in a RecyclerView. onCreate sets up the
 * toolbar, attaches an adapter that reads the initially empty branches list, and posts request
 * 2207 when the network is up. onReceiveResult swaps in the returned list and refreshes the
 * adapter; onReceiveError and failed replies show a toast. A row tap opens BranchMap with the
 * whole list and the tapped index, and tapping the phone number opens the dialer.
 */
package com.brinora.view.branchlocator

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.databinding.ActivityOurBranchesBinding
import com.brinora.databinding.FragmentBranchLocatorBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import retrofit2.Response

/**
 * The branch list (request 2207): each row shows a branch; tapping it opens BranchMap on that
 * branch, tapping its number opens the dialer. Opened from the menu and from the help centre
 * ("CallFrom" = "Call us" titles it so).
 */
class OurBranches : BaseScreenActivity(), ApiRequestListener {
    /**
     * Reply shape handed to dataConvertor; only RESPONSECODE "200" together with a non-null
     * BRANCHES counts as success.
     */
    class BranchReply {
        var RESPONSECODE: String? = null
        var ERRORDESC: String? = null
        var BRANCHES: ArrayList<BranchList>? = null
    }

    lateinit var mBinding: ActivityOurBranchesBinding
    /**
     * The adapter reads this property on every call, so replacing it and then calling
     * notifyDataSetChanged is enough to show new data.
     */
    var branches = ArrayList<BranchList>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_our_branches)
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The CallFrom extra titles the toolbar; without it, the our_branches string is used.
        supportActionBar?.title = intent.getStringExtra("CallFrom") ?: getString(R.string.our_branches)
        mBinding.rvBranches.layoutManager = LinearLayoutManager(this)
        mBinding.rvBranches.adapter = BranchAdapter()
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            // The progress dialog is shown only on the network path, and both callbacks close it.
            CommonUtilities.getInstance().showProgressDialog(this, getString(R.string.progressmsg))
            // An empty value list makes getRetroFitParameters send only SESSMATRIID, since there
            // are no positional values to name for 2207. The result comes back through
            // onReceiveResult or onReceiveError with request type 2207.
            RetrofitConnect.getInstance().AddToEnqueue(
                RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0)).getStringData(
                    UrlGenerator.getRetrofitRequestUrlForPost(2207),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(ArrayList(), 2207)),
                this, 2207)
        } else {
            CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this)
        }
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        val reply = RetrofitConnect.getInstance().dataConvertor(response, BranchReply::class.java)
        // RESPONSECODE is compared as the string "200". A 200 reply without BRANCHES takes the
        // toast branch.
        if (reply.RESPONSECODE == "200" && reply.BRANCHES != null) {
            // BRANCHES is a mutable property, so it needs !! again after the null check.
            branches = reply.BRANCHES!!
            mBinding.rvBranches.adapter!!.notifyDataSetChanged()
        } else {
            CommonUtilities.getInstance().displayToastMessage(reply.ERRORDESC, this)
        }
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        CommonUtilities.getInstance().cancelProgressDialog(this)
        // Only RetrofitConnect.NETWORK_FAILURE shows the network message; any other error shows
        // the connection message.
        CommonUtilities.getInstance().displayToastMessage(getString(
            if (error == RetrofitConnect.NETWORK_FAILURE) R.string.network_msg else R.string.connectException), this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    inner class BranchHolder(val binding: FragmentBranchLocatorBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BranchAdapter : RecyclerView.Adapter<BranchHolder>() {
        override fun getItemCount() = branches.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BranchHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.fragment_branch_locator, parent, false))

        override fun onBindViewHolder(holder: BranchHolder, position: Int) {
            val branch = branches[position]
            holder.binding.tvBranchLocality.text = branch.locality + ", " + branch.city
            holder.binding.tvBranchAddress.text = branch.address
            holder.binding.tvBranchPhone.text = branch.phoneNo
            // Listeners are set again on every bind because holders are recycled; each click uses
            // the branch and position bound here.
            holder.binding.tvBranchPhone.setOnClickListener {
                CommonUtilities.getInstance().callPhoneIntent(this@OurBranches, branch.phoneNo)
            }
            holder.binding.root.setOnClickListener {
                // Passes the full list plus the tapped index, not a single branch.
                startActivity(Intent(this@OurBranches, BranchMap::class.java)
                    .putExtra("BranchArrayList", branches).putExtra("BranchPos", position))
            }
        }
    }
}
