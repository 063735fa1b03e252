package com.brinora.view.trustbagde

/** Told which gallery photo was tapped. */
interface ItemclickListner {
    /**
     * The position is the index into the list the adapter was given.
     */
    fun clickItem(position: Int)
}
