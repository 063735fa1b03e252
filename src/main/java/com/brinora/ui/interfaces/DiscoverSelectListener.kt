package com.brinora.ui.interfaces

/** Told which item of a tab / chip list was chosen, with a value the list passes along. */
interface DiscoverSelectListener {
    /**
     * position is the index in the list shown. value is whatever the list passes along with it.
     */
    fun onItemSelect(position: Int, value: String)
}
