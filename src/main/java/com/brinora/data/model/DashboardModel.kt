package com.brinora.data.model

/** One dashboard slot: its view type (1-based slot number), entries, direction and title. */
data class DashboardModel(var viewType: Int, var list: ArrayList<out Any>, var orientation: Boolean, var title: Int) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var profileCount: String = ""
}
