/*
 * Shows one clickable row per account in a multi-account login response, and handles the login
 * result that comes back after a row is tapped. A tap highlights the row, opens a progress dialog
 * and asks the view model to log in with that row's id, salt and community id. The view model
 * reports back through the Observer method update, which closes the dialog whatever the outcome.
 * update shows errors, stores the first login locally for password logins, and applies settings
 * from the response. It then opens the password screen for OTP logins, or continues toward home,
 * and finishes the activity.
 */
package com.brinora.view.login

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.database.DatabaseConnectionHelper
import com.brinora.data.database.SharedPreferenceData
import com.brinora.data.model.LoginModel
import com.brinora.databinding.MultiLoginListItemBinding
import com.brinora.helpers.Validations
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.viewmodel.login.MultiLoginViewModel
import com.google.gson.Gson
import java.util.Observable
import java.util.Observer

/**
 * loginviaotp picks the result path in update: true sends the user to SetPassword, false keeps the
 * local insert, the upgrade checks and the home call.
 */
class MultiLoginAdapter(private val multilogindetails: LoginModel, var context: Activity, var loginviaotp: Boolean) : RecyclerView.Adapter<MultiLoginAdapter.MultiLoginAdapterHolder>(), Observer {
    /**
     * Set in onCreateViewHolder, so it exists before any row can be clicked; each new holder
     * replaces it, and clicks call whichever instance was created last.
     */
    private lateinit var multiLoginViewModel: MultiLoginViewModel
    private var layoutInflater: LayoutInflater? = null
    /**
     * The one row currently highlighted, so the next selection can restore its colours.
     */
    private var selectedView: TextView? = null

    /**
     * Restores the previous row to a white background with accent text, then marks the new row
     * with the pressed background and white text, so at most one row looks selected.
     */
    private fun backgroundChange(selectedView: TextView) {
        if (this.selectedView != null) {
            this.selectedView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            this.selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.colorAccentNew))
        }
        this.selectedView = selectedView
        this.selectedView!!.setBackgroundColor(ContextCompat.getColor(context, R.color.list_background_pressed))
        this.selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    class MultiLoginAdapterHolder(val view: MultiLoginListItemBinding) : RecyclerView.ViewHolder(view.root) {
    }

    override fun getItemCount(): Int {
        // One row per entry in the response's account list.
        return multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.size
    }

    /**
     * Called by the view model with either an ErrorHandler or a LoginModel; any other data only
     * closes the progress dialog.
     */
    override fun update(observable: Observable?, data: Any?) {
        try {
            if (data is ErrorHandler) {
                // The error is either ready text or a string resource id, which is resolved before
                // it is shown.
                if (data.getError() is String) {
                    CommonUtilities.getInstance().displayToastMessage(data.getError().toString(), context)
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString((data.getError() as Int)), context)
                }
            } else {
                if (data is LoginModel) {
                    // Only password logins keep credentials locally, and only the first one: the
                    // row goes in when the table is empty and the response has an id.
                    if (!loginviaotp) {
                        val datahelper = DatabaseConnectionHelper(context)
                        val db = datahelper.getWritableDatabase()
                        val countCursor = db.rawQuery("SELECT COUNT(*) FROM " + "Login_Details", null)
                        if (countCursor.moveToFirst() && countCursor.getInt(0) == 0 && data.MATRIID != null) {
                            // The stored password is the one from the first account entry, not
                            // from the row that was tapped.
                            db.execSQL("insert into Login_Details(Matriid,Password,Community_Id)" + "values(?,?,?)", arrayOf<Any?>(data.MATRIID, data.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).PASSWORD, data.COMMUNITYID))
                        }
                        // Closed on every path through this block so the cursor and helper do not
                        // stay open.
                        countCursor.close()
                        datahelper.close()
                    }
                    val errormessage = Validations.pageValidation(data.RESPONSECODE, context, data.ERRORDESC)
                    // The result code picks the branch below: 1 shows the validation message, 2 to
                    // 4 proceed with the login, 5, 6 and 8 show their own messages, and any other
                    // value shows the generic failure text.
                    val checkloginvalid = CommonServiceCodes.getInstance().checkNormalLoginValidity(context, errormessage, 0, data)
                    if (checkloginvalid == 1) {
                        CommonUtilities.getInstance().displayToastMessage(errormessage, context)
                    } else if (checkloginvalid == 2 || checkloginvalid == 3 || checkloginvalid == 4) {
                        if (data.PAYMENTDASHBANNER != null) {
                            Constants.PAYMENTDASHBANNER = data.PAYMENTDASHBANNER
                        }

                        // A null or blank timeout keeps the current value; a value such as "45"
                        // sets the timeout to 45, and text that does not parse ends up in the
                        // catch below.
                        Constants.CHAT_SOCKET_TIMEOUT = if (data.SOCKETTIMEOUT != null && data.SOCKETTIMEOUT.trim { it <= ' ' }.length > 0) Integer.parseInt(data.SOCKETTIMEOUT) else Constants.CHAT_SOCKET_TIMEOUT
                        if (loginviaotp) {
                            Constants.MATRIID = data.MATRIID
                            // Clears any saved password and keeps the whole response as JSON under
                            // "loginmodel" for the screen opened next.
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "UserPassword", "")
                            val loginmodel = Gson().toJson(data)
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "loginmodel", loginmodel)
                            context.startActivity(Intent(context, SetPassword::class.java))
                        } else {
                            if (data.DVMAPPUPDATE != null && data.DVMAPPUPDATE!!.equals("1", ignoreCase = true)) {
                                CommonUtilities.getInstance().showDvmUpgradePopup(context)
                                // Returns before finish, so the activity stays open behind the
                                // popup.
                                return
                            }

                            //Force Update
                            val mForceUpgradeContent = data.APPFORCEUPGRADE
                            if (mForceUpgradeContent != null && mForceUpgradeContent.length > 0) {
                                val array = mForceUpgradeContent.split("~")
                                // Only the first "~"-separated field is checked: "1~..." shows the
                                // popup and stops here, and any other first field carries on with
                                // the login.
                                if (array[0].equals("1", ignoreCase = true)) {
                                    CommonUtilities.getInstance().showForceUpdatePopup(context, mForceUpgradeContent)
                                    return
                                }
                            }
                            // Code 4 still logs in; outside Global Matrimony it only adds a toast
                            // first.
                            if (!CommonUtilities.isGlobalMatrimony() && checkloginvalid == 4) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.mobile_number_not_verified), context)
                            }

                            CommonServiceCodes.getInstance().callHomeMobileVerify(context, data)
                        }
                        // Reached by both the OTP and the home path, after the next screen has
                        // been requested.
                        context.finish()
                    } else if (checkloginvalid == 5) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.login_suspended), context)
                    } else if (checkloginvalid == 6) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.got_married), context)
                    } else if (checkloginvalid == 8) {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.got_married), context)
                        // Unlike code 6, code 8 also returns the user to the login screen.
                        CommonUtilities.getInstance().launchLoginScreen(context)
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.login_failure), context)
                    }
                }
            }
        } catch (e: Exception) {

        } finally {
            // Closes the dialog opened by the row click in every case, including errors.
            CommonUtilities.getInstance().cancelProgressDialog(context)
        }
    }

    override fun onBindViewHolder(holder: MultiLoginAdapterHolder, position: Int) {
        // Row text is the id and the domain name joined by " - ".
        holder.itemView.findViewById<TextView>(R.id.tv_view).text=(multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.get(position).MATRIID + " - " + multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.get(position).DOMAINNAME)
        // Hides the divider under the last row only; with 3 accounts, position 2 hides it and
        // positions 0 and 1 show it.
        if (multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.size - 1 == position) {
            holder.itemView.findViewById<View>(R.id.div_view_list).visibility=View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.div_view_list).visibility=View.VISIBLE
        }


        // The listener keeps the position it was bound with and reads that account's id, salt and
        // community id when clicked.
        holder.itemView.findViewById<TextView>(R.id.tv_view).setOnClickListener { view ->
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                // The row is highlighted only when the network is available; offline taps just
                // show a toast.
                backgroundChange(view as TextView)
                CommonUtilities.getInstance().showProgressDialog(context, (context.getResources().getString(R.string.loading_msg)))
                val matriid = multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.get(position).MATRIID
                val saltKey = multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.get(position).SALT
                val communityid = multilogindetails.ACCOUNTDETAILS.ACCOUNTDETAIL.get(position).COMMUNITYID
                multiLoginViewModel.callMultiLoginAPI(matriid, saltKey, communityid)
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiLoginAdapterHolder {
        multiLoginViewModel = MultiLoginViewModel(context)
        multiLoginViewModel.addObserver(this)
        // The inflater is created once from the parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext())
        }
        val itemBinding = DataBindingUtil.inflate<MultiLoginListItemBinding>(layoutInflater!!, R.layout.multi_login_list_item, parent, false)

        // Each item binding gets the view model that was just created and registered.
        itemBinding.viewmodel = multiLoginViewModel

        return MultiLoginAdapterHolder(itemBinding)
    }
}
