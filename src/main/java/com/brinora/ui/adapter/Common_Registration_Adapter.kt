package com.brinora.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.brinora.data.model.RefineSearchCheckBox_ModelClass

/**
 * List-picker rows (one text each). filter narrows the caller's own list in place, so a row position
 * read from that list matches the row shown; with no match it holds one "No result found" row.
 */
class Common_Registration_Adapter(context: Context?, private val list: ArrayList<RefineSearchCheckBox_ModelClass>) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A copy taken once, at construction: filter always starts from it, so rows added to the
     * caller's list later are lost on the next filter.
     */
    private val allItems = ArrayList(list)

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = list[position].value
        return view
    }

    fun filter(text: String) {
        list.clear()
        // Only the item text is lowercased, so text has to be passed in lowercase to match. An
        // empty text keeps every item.
        allItems.filterTo(list) { it.value.lowercase().contains(text) }
        if (list.isEmpty()) {
            // The placeholder row has position "", so a caller reading a picked row must tell it
            // apart from a real item.
            list.add(RefineSearchCheckBox_ModelClass().apply { value = "No result found"; position = "" })
        }
        notifyDataSetChanged()
    }
}
