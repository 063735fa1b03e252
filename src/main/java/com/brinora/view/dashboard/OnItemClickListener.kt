package com.brinora.view.dashboard

/** A row of a nested dashboard list was tapped. */
interface OnItemClickListener {
    /**
     * Called with the index of the tapped row within its nested list.
     */
    fun onItemClick(position: Int)
}
