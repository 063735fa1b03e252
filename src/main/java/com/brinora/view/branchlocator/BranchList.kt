/*
 * Serializable record of one branch, read back as an ArrayList from the map screen's Intent
 * extras. Its coordinates are strings that BranchMap parses into doubles.
 */
package com.brinora.view.branchlocator

import java.io.Serializable

class BranchList : Serializable {
    lateinit var Country: String
    var address: String? = null
    lateinit var State: String
    var city: String? = null
    lateinit var Email: String
    lateinit var Tag: String
    var locality: String? = null
    var phoneNo: String? = null
    var longitude: String? = null
    var latitude: String? = null

    companion object {
        const val serialVersionUID: Long = 1
    }


}
