package com.brinora.data.model

/** One "discover" card of the dashboard. */
data class DiscoverModel(var title: Int, var count: String?, var landing: String, var icon: Int)
