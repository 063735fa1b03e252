package com.brinora.view.settings

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brinora.R
import com.brinora.data.model.CommunicationSettingsModel
import com.brinora.databinding.CommunicationSettingsListItemBinding
import com.brinora.utils.ExceptionTrack

import java.util.ArrayList

/**
 * Binds one row per settings entry. `from` picks the layout. "alerts" shows a two-choice radio
 * group. Every other value shows a switch, and "settings" titles the row with LABEL1 instead of
 * LABEL. Changes are reported through `listenercommunicationsettings` as "1" or "0" with the row
 * position.
 */
class CommunicationSettingsAdapter(var activity: Activity,
                                   var list: ArrayList<CommunicationSettingsModel.ActivityList?>,
                                   var from :String,var listenercommunicationsettings: selectcommunicationsettings) :
        RecyclerView.Adapter<CommunicationSettingsAdapter.CommunicationSettingsAdapterHolder>() {
    var layoutInflater: LayoutInflater? = null
    /**
     * Guard for the switch. It is cleared when the confirmation popup opens and set back when one
     * of the popup's buttons closes it; a change event while it is cleared is swallowed.
     */
    var clickedflag: Boolean = true

    class CommunicationSettingsAdapterHolder(binding: CommunicationSettingsListItemBinding) :
            RecyclerView.ViewHolder(binding.getRoot()) {
        val view: CommunicationSettingsListItemBinding
        init {
            this.view = binding
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CommunicationSettingsAdapterHolder, i: Int) {
        try {
            // String comparison, so any `from` other than "alerts" takes the switch branch.
            if(from.equals("alerts"))
            {
                holder.view.layMain.visibility = View.GONE
                holder.view.layMoreAlerts.visibility = View.VISIBLE

                holder.view.tvMoreAlertsTitle.text = list.get(i)!!.LABEL
                holder.view.tvMoreAlertsSubtitle.text = list.get(i)!!.TXT

                holder.view.rbMoreAlertsOne.text =list.get(i)!!.LABEL1
                holder.view.rbMoreAlertsSecond.text =list.get(i)!!.LABEL2

                // Any FLAG other than "1", including null, selects the second option. The listener
                // of an earlier bind of this holder is cleared first so the check does not reach it.
                holder.view.rgMoreAlerts.setOnCheckedChangeListener(null)
                if (list.get(i)!!.FLAG.equals("1")) {
                    holder.view.rbMoreAlertsOne.isChecked = true
                } else
                {
                    holder.view.rbMoreAlertsSecond.isChecked = true
                }
                // The row position `i` is captured when the row is bound. A later list change that
                // shifts rows without a rebind would report the old position.
                holder.view.rgMoreAlerts.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == R.id.rb_more_alerts_one) {
                        holder.view.rbMoreAlertsOne.isChecked = true
                        listenercommunicationsettings.setvalue(from, i, "1")
                    } else {
                        holder.view.rbMoreAlertsSecond.isChecked = true
                        listenercommunicationsettings.setvalue(from, i, "0")
                    }
                }
            }
            else
            {
                holder.view.layMoreAlerts.visibility = View.GONE
                holder.view.layMain.visibility = View.VISIBLE
                if(from.equals("settings"))
                {
                    holder.view.tvTitle.text = list.get(i)!!.LABEL1
                }
                else
                {
                    holder.view.tvTitle.text = list.get(i)!!.LABEL
                }

                holder.view.tvSubtitle.text = list.get(i)!!.TXT
                // The switch is on only when FLAG is exactly "1"; an earlier bind's listener is
                // cleared first so setting it reports nothing.
                holder.view.switchOne.setOnCheckedChangeListener(null)
                holder.view.switchOne.isChecked = list.get(i)!!.FLAG.equals("1")
                holder.view.switchOne.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (clickedflag) {
                        // Turning the switch on reports "1" at once. Turning it off only shows the
                        // popup, and the popup's buttons decide what is reported.
                        if (isChecked)
                            listenercommunicationsettings.setvalue(from, i, "1")
                        else {
                            // change events are skipped until the confirmation popup closes
                            run {
                                showPopup(i);
                                clickedflag = false;
                            }
                        }
                    }
                    else {
                        clickedflag = true;
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int):
            CommunicationSettingsAdapterHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.context)
        }
        val binding: CommunicationSettingsListItemBinding =
                DataBindingUtil.inflate(layoutInflater!!, R.layout.communication_settings_list_item,
                        viewGroup, false)
        return CommunicationSettingsAdapterHolder(binding)

    }
    /**
     * Full-screen confirmation shown when a switch is turned off. "Enable" sets FLAG back to "1"
     * locally and rebinds the list, without calling the listener. "Cancel" reports "0". Either
     * button lets the switch report changes again.
     */
    private fun showPopup(i: Int) {
        try {
            val dialog = Dialog(activity!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.communication_setting_enable_all)
            // The dialog is shown only if it has a window, but the button listeners below are
            // wired either way.
            if (dialog!!.getWindow() != null) {
                dialog!!.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialog!!.getWindow()!!.getDecorView().setBackgroundResource(android.R.color.transparent)
                // Not cancelable, so it can only close through one of the two buttons.
                dialog!!.setCancelable(false)
                dialog!!.show()
            }
            val tv_enable = dialog!!.findViewById(R.id.tv_enable) as TextView
            tv_enable!!.setOnClickListener { view->

                list.get(i)!!.FLAG = "1"
                clickedflag = true
                // Rebinding turns the switch back on from FLAG, with its listener cleared.
                notifyDataSetChanged()
                dialog!!.dismiss()

            }
            val tv_cancel = dialog!!.findViewById(R.id.tv_cancel) as TextView
            tv_cancel!!.setOnClickListener { view->
                clickedflag = true
                listenercommunicationsettings.setvalue(from, i, "0")
                dialog!!.dismiss()

            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    interface selectcommunicationsettings
    {
        fun setvalue(from: String?, position: Int, value: String?)
    }
}
