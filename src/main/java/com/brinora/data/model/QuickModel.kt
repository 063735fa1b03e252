package com.brinora.data.model

/** One "quick" card of the dashboard. */
data class QuickModel(var quickTxt: Int, var desceription: Int, var count: String?, var landing: String, var icon: Int)
