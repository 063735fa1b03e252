/*
 * Binds each privacy setting row of a RecyclerView and turns the user's radio and checkbox changes
 * into server requests through the hosting PrivacySettings activity. Rows come from the
 * PRIVACYDETAILS list. onBindViewHolder sets each row's radio state, list button and visibility
 * from that list and the prefill model, and tags the views with the row position, the list kind
 * and the list visibility. The two onCheckedChanged listeners read those tags back, find the row
 * through the shared layout manager and call onOffSettings. The list button goes through
 * gotoGrantList to getGrantedList, and the two checkbox values persist in the adapter across binds
 * and taps.
 */
package com.brinora.view.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinora.R
import com.brinora.data.model.PrivacySettingsModelNew
import com.brinora.data.model.PrivacySettingsPreModel
import com.brinora.databinding.PrivacySettingsItemBinding
import com.brinora.utils.CommonServiceCodes
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants

/**
 * The context must be a PrivacySettings activity, because the listeners and gotoGrantList cast it
 * to call onOffSettings and getGrantedList, and the cast throws for any other context. The layout
 * manager must be the one attached to the RecyclerView, since row views are looked up through it
 * by position.
 */
class PrivacyAdapter(val context: Context, val privacySettingsModel: PrivacySettingsModelNew, val preFillPrivacyModel: PrivacySettingsPreModel
, val layoutManager: LinearLayoutManager) : RecyclerView.Adapter<PrivacyAdapter.ViewHolder>(),
    RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * State of the "all" checkbox (and of the access one), from the prefill model and then the
     * user's taps, sent with the other checkbox's change so both values reach the server together.
     */
    var chkAll = "0"
    var chkAccess = "0"


    class ViewHolder(val view: PrivacySettingsItemBinding) : RecyclerView.ViewHolder(view.root)

    override fun getItemCount(): Int = privacySettingsModel.getPRIVACYDETAILS().size

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                parent.getContext()
            ), R.layout.privacy_settings_item, parent, false
        )
        // The cast holds because privacy_settings_item generates PrivacySettingsItemBinding;
        // inflating a layout with another binding class here would throw.
        return ViewHolder(binding as PrivacySettingsItemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Hands the row model to the layout's data binding; the code below then sets the icon,
        // radio state, list button and per-position controls directly.
        holder.view.viewModel = privacySettingsModel.getPRIVACYDETAILS().get(position)
        // getImage() supplies a drawable resource id, drawn at the left of the title at its own
        // size.
        holder.view.txtTitle.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                privacySettingsModel.getPRIVACYDETAILS().get(position).getImage()
            ), null, null, null
        )

        for (i in 0..privacySettingsModel.getPRIVACYDETAILS().size) {
            // A recycled holder still has the listener and tag of its earlier row; cleared so
            // setting the radio state below reports nothing for that row.
            holder.view.privacyGroup.setOnCheckedChangeListener(null)
            // A row marked not to show collapses its settings block, sets all card margins to zero
            // and asks the card for a new layout.
            if (privacySettingsModel.getPRIVACYDETAILS().get(position).getShowVisibility() == false) {
                holder.view.privacyLayout.visibility = View.GONE
                var layoutParams: ViewGroup.MarginLayoutParams =
                    holder.view.privacyCard.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                holder.view.privacyCard.requestLayout()
            } else {
                // A recycled holder may come from a hidden row: the block and margins come back.
                holder.view.privacyLayout.visibility = View.VISIBLE
                // This is 8 dp in pixels: at a density of 2.0 it gives 16 px, and at 3.0 it gives
                // 24 px.
                val margin = (8 * context.resources.displayMetrics.density).toInt()
                (holder.view.privacyCard.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, margin)
                // checkPrivacy "1" selects the all radio and hides the list text and button, the
                // same state onCheckedChanged sets for option "1".
                if (privacySettingsModel.getPRIVACYDETAILS().get(position).getCheckPrivacy() == "1") {
                    holder.view.privacyLayout.visibility = View.VISIBLE
                    holder.view.switchPrivacyAll.isChecked = true
                    holder.view.switchPrivacyAccess.isChecked = false
                    holder.view.txtList.visibility = View.GONE
                    holder.view.btnViewList.visibility = View.GONE
                } else if (privacySettingsModel.getPRIVACYDETAILS().get(position)
                        .getCheckPrivacy() == "2"
                ) {
                    // checkPrivacy "2" selects the access radio and enables the list button with
                    // white text; the list text and button show only if the row's VIEWLISTVISIBLE
                    // flag is true.
                    holder.view.privacyLayout.visibility = View.VISIBLE
                    holder.view.switchPrivacyAll.isChecked = false
                    holder.view.switchPrivacyAccess.isChecked = true
                    holder.view.btnViewList.setClickable(true)
                    holder.view.btnViewList.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.view.btnViewList.setBackground(
                        context.getDrawable(R.drawable.rounded_btn_services)
                    )
                    if (privacySettingsModel.getPRIVACYDETAILS().get(position)
                            .getVIEWLISTVISIBLE()
                    ) {
                        holder.view.txtList.visibility = View.VISIBLE
                        holder.view.btnViewList.visibility = View.VISIBLE
                    } else {
                        holder.view.txtList.visibility = View.GONE
                        holder.view.btnViewList.visibility = View.GONE
                    }
                } else if (privacySettingsModel.getPRIVACYDETAILS().get(position)
                        .getCheckPrivacy() == ""
                ) {
                    // With an empty checkPrivacy no radio is set here and only the list visibility
                    // follows VIEWLISTVISIBLE; any other value leaves the radio and list views as
                    // the holder had them.
                    if (privacySettingsModel.getPRIVACYDETAILS().get(position)
                            .getVIEWLISTVISIBLE()
                    ) {
                        holder.view.txtList.visibility = View.VISIBLE
                        holder.view.btnViewList.visibility = View.VISIBLE
                    } else {
                        holder.view.txtList.visibility = View.GONE
                        holder.view.btnViewList.visibility = View.GONE
                    }

                }
            }
            // The tag is the position as an Int; onCheckedChanged turns it into a string for its
            // when branches and back into a position to find the row.
            holder.view.privacyGroup.tag = position
            // The row's tag text picks the list type in gotoGrantList; for example, "Photo" gives
            // list type 2.
            holder.view.btnViewList.tag =
                privacySettingsModel.getPRIVACYDETAILS().get(position).getTags()
            // A Boolean that onCheckedChanged reads back to decide whether to show the list after
            // a radio change.
            holder.view.txtList.tag =
                privacySettingsModel.getPRIVACYDETAILS().get(position).getVIEWLISTVISIBLE()
            // The checkbox listener acts only on presses, so the isChecked calls below for the
            // last row send nothing.
            holder.view.chkAll.setOnCheckedChangeListener(this)
            holder.view.chkAccess.setOnCheckedChangeListener(this)

            holder.view.privacyGroup.setOnCheckedChangeListener(this)
        }

        // Reset on every bind, because the first row may have set a recycled holder's text to
        // edit_txt.
        holder.view.btnViewList.setText(context.resources.getString(R.string.view_list))

        holder.view.btnViewList.setOnClickListener {

            // position is captured at bind time, so for the first row with WCSMVALUE 1 a tap shows
            // the network message instead of opening a list.
            if (position == 0 && Constants.WCSMVALUE == 1) {
                CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context)
            } else {
                gotoGrantList(it)
            }

        }

        // There are three layouts by position: the first row with WCSMVALUE 1 keeps only its edit
        // button, the last row shows the two checkboxes instead of the radio group, and every
        // other row shows the radio group.
        if (position == 0 && Constants.WCSMVALUE == 1) {
            holder.view.chkAll.visibility = View.GONE
            holder.view.chkAccess.visibility = View.GONE
            holder.view.privacyGroup.visibility = View.GONE
            holder.view.btnViewList.setText(context.resources.getString(R.string.edit_txt))
        } else if (position == privacySettingsModel.getPRIVACYDETAILS().size - 1) {
            // The prefill sets both the box and the adapter field, so a later tap on the other box
            // sends this value with it. PROFILEVIEWED fills the access box and PROFILESHORTLISTED
            // fills the all box.
            if (preFillPrivacyModel.PROFILEVIEWED == "1") {
                holder.view.chkAccess.isChecked = true
                chkAccess = "1"
            }
            if (preFillPrivacyModel.PROFILESHORTLISTED == "1") {
                holder.view.chkAll.isChecked = true
                chkAll = "1"
            }
            holder.view.chkAll.visibility = View.VISIBLE
            holder.view.chkAccess.visibility = View.VISIBLE
            // RECOMMENDTEXT and ACCESSTEXT are string resource ids, resolved here.
            holder.view.chkAll.setText(context.getString(privacySettingsModel.getPRIVACYDETAILS().get(position).getRECOMMENDTEXT()))
            holder.view.chkAccess.setText(context.getString(privacySettingsModel.getPRIVACYDETAILS().get(position).getACCESSTEXT()))
            holder.view.privacyGroup.visibility = View.GONE
            holder.view.chkAll.tag = position
            holder.view.chkAccess.tag = position
            holder.view.txtList.visibility = View.GONE
            holder.view.btnViewList.visibility = View.GONE
        } else {
            holder.view.chkAll.visibility = View.GONE
            holder.view.chkAccess.visibility = View.GONE
            holder.view.privacyGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Radio changes map the row tag to request codes: privacySetting selects the setting and
     * privacyOption is "1" for visible to all. Example: tag "2" with horoscope availability "0" and
     * "all" checked sends privacySetting "2", privacyOption "1".
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // These defaults stay where a branch doesn't override them: tag "4" sends setting "4" with
        // option "2" unless the all radio is checked, and any access choice leaves option "2".
        var privacySetting = "4"
        var privacyOption = "2"
        // The tag is the row position, so positions 1 to 4 select these branches; position 0 or
        // any other value falls to else and sends an empty setting and option.
        when (group!!.tag.toString()) {
            "1" -> {
                if (checkedId == R.id.switchPrivacyAll) {
                    privacySetting = "1"
                    privacyOption = "1"
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_photoPrivacy,R.string.action_visibleall)

                } else {
                    privacySetting = "1"
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_photoPrivacy,R.string.action_onlyaccess)

                }
            }
            "2" -> {
                // Horoscope availability "0" picks setting "2" and anything else picks "3". For
                // example, availability "1" with access checked sends setting "3" and option "2".
                if (preFillPrivacyModel.HOROSCOPE_AVAILABILITY == "0") {
                    privacySetting = "2"
                } else {
                    privacySetting = "3"
                }
                if (checkedId == R.id.switchPrivacyAll) {
                    privacyOption = "1"
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_horoPrivacy,R.string.action_visibleall)

                } else {
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_horoPrivacy,R.string.action_onlyaccess)

                }
            }
            "3" -> {
                // Row 3 also sends setting "2", the same code row 2 uses when horoscope
                // availability is "0".
                if (checkedId == R.id.switchPrivacyAll) {
                    privacySetting = "2"
                    privacyOption = "1"
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_phonePrivacy,R.string.action_onlypaid)

                } else {
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_phonePrivacy,R.string.action_onlyaccess)

                    privacySetting = "2"
                }
            }
            "4" -> {
                if (checkedId == R.id.switchPrivacyAll) {
                    privacyOption = "1"
                }
            }
            else -> {
                privacySetting = ""
                privacyOption = ""
            }
        }
        // The group's row must be laid out, since findViewByPosition returns null for a row not in
        // view and the !! would then throw.
        val rowView = layoutManager.findViewByPosition(group.tag.toString().toInt())
        val btn: Button = rowView!!.findViewById(R.id.btnViewList)
        val txtList: TextView = rowView.findViewById(R.id.txtList)
        // Read from the Boolean tag that onBindViewHolder set from VIEWLISTVISIBLE.
        val listVisible = txtList.tag as Boolean
        // Visible to all hides and disables the list button and text. Otherwise the button is
        // enabled and, if the row has a list, shown again with a click that calls gotoGrantList
        // directly.
        if (privacyOption == "1") {
            btn.isClickable = false
            btn.setTextColor(ContextCompat.getColor(context, R.color.assisted_services_bg))
            btn.setBackground(context.getDrawable(R.drawable.rounded_grey_border_button))

            txtList.visibility = View.GONE
            btn.visibility = View.GONE
        } else {
            btn.isClickable = true
            btn.setTextColor(ContextCompat.getColor(context, R.color.white))
            btn.setBackground(context.getDrawable(R.drawable.rounded_btn_services))

            if (listVisible) {
                txtList.visibility = View.VISIBLE
                btn.visibility = View.VISIBLE
                btn.setOnClickListener { gotoGrantList(btn) }
            }
        }

        (context as PrivacySettings).onOffSettings("", privacySetting, privacyOption, "")
    }

    /**
     * The pressed check lets only user taps through. Each tap sends both boxes' values: tapping
     * the all box on while chkAccess is "1" calls onOffSettings("all", "4", "1", "1").
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView!!.isPressed) {
            var value = "0"
            if (isChecked) {
                value = "1"
            }
            // Any button other than chk_all is taken as the access box, since these two boxes are
            // the only ones given this listener.
            if (buttonView.id == R.id.chk_all) {
                chkAll = value
                (context as PrivacySettings).onOffSettings("all", "4", value, chkAccess)
                if (isChecked) {
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_profSettings,R.string.action_ihaveshortlist_En)
                }else{
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_profSettings,R.string.action_ihaveshortlist_Dis)
                }
            } else {
                chkAccess = value
                (context as PrivacySettings).onOffSettings("shortlist", "4", value, chkAll)
                if (isChecked) {
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_profSettings,R.string.action_ihaveviewed_En)
                }else{
                    CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_profSettings,R.string.action_ihaveviewed_Dis)
                }
            }
        }

    }

    /**
     * Maps the row tag to a list type: "Photo" gives 2, "Horoscope" 6 and "Phone" 4. Any other tag
     * keeps 0 and sends no analytics event. The tag itself is passed on as the list source.
     */
    private fun gotoGrantList(view: View) {
        var listType = 0
        when (view.tag.toString()) {
            "Photo" -> {
                listType = 2
                CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_photoPrivacy,R.string.action_privacyviewlist)

            }
            "Horoscope" -> {
                CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_horoPrivacy,R.string.action_privacyviewlist)

                listType = 6
            }
            "Phone" -> {
                listType = 4
                CommonServiceCodes.getInstance().sendFATrack(context,R.string.action_privacy,R.string.action_phonePrivacy,R.string.action_privacyviewlist)

            }
        }
        (context as PrivacySettings).getGrantedList(listType, view.tag.toString())
    }
}
