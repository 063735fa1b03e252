package com.brinora.data.model

/** One profile-completeness card of the dashboard. */
data class PCSModel(var viewType: String, var position: Int, var desc: Int, var hint: Int, var buttonContent: Int,
                    var icon: Int, var value: String?, var isEditable: Boolean)
