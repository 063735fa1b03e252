/*
 * Finds the profile to show in one of two shared lists by the position passed in, and falls back
 * to the intent's IDs when there is no list item. It then either hands off to the own-profile
 * editor or fills a simple profile view. The list item, if there is one, supplies the name,
 * details, phone flags and thumbnail. The contact button passes these to the phone popup along
 * with the phone counts stored in preferences, and the history button passes only the member ID.
 */
package com.brinora.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.utils.BaseActivity
import com.brinora.utils.Constants
import com.brinora.view.communicationhistory.CommunicationHistory
import com.brinora.view.editprofile.EditProfile
import com.brinora.view.phonecall.Phonecallpopup

/**
 * A member's profile in its plainest form: name, ID and the details of the list item it was opened on
 * ("selecteditem" in Constants.alllistdata, or in Constants.communicationList when from "communication"),
 * else the "matriId" / "maskedMatriId" it is given; "view contact number" (Phonecallpopup) and
 * "communication history". Opened on the own ID to edit it (actionFor "edit"), it opens the profile
 * summary (EditProfile) instead.
 */
class ViewProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default -1 makes getOrNull return null, so a missing position falls through to the
        // intent extras.
        val position = intent.getIntExtra("selecteditem", -1)
        val fromCommunication = intent.getStringExtra("from") == "communication"
        // At most one of card and comm is non-null, and the "from" extra alone decides which list
        // is read.
        val card = if (fromCommunication) null else Constants.alllistdata?.getOrNull(position)
        val comm = if (fromCommunication) Constants.communicationList.getOrNull(position) else null
        val matriId = card?.MATRIID ?: comm?.MATRIID ?: intent.getStringExtra("matriId").orEmpty()
        // Only the member's own resolved ID triggers the redirect. finish and return then keep the
        // profile layout from being set up at all.
        if (intent.getStringExtra("actionFor") == "edit" && matriId == Constants.MATRIID) {
            startActivity(Intent(this, EditProfile::class.java))
            finish()
            return
        }
        setContentView(R.layout.view_profile)
        val name = card?.NAME ?: comm?.NAME
        // Each source is tried in turn. With no list item and no extras, the plain matriId is
        // shown, and it may be empty.
        val maskedId = card?.MASKEDMATRIID ?: comm?.MASKEDMATRIID ?: intent.getStringExtra("maskedMatriId") ?: matriId
        setToolbarTitle(name ?: maskedId)
        findViewById<TextView>(R.id.vpMatriId).text = maskedId
        // Both sources list the eight fields in the same order, and empty or missing ones are
        // dropped before joining. For example, AGE "28", HEIGHT null and CASTE "A" give "28, A".
        val details = if (card != null) listOf(card.AGE, card.HEIGHT, card.CASTE, card.EDUCATION, card.OCCUPATION, card.CITY, card.STATE, card.COUNTRY)
            else listOf(comm?.AGE, comm?.HEIGHT, comm?.CASTE, comm?.EDUCATION, comm?.OCCUPATION, comm?.CITY, comm?.STATE, comm?.COUNTRY)
        findViewById<TextView>(R.id.vpDetails).text = details.filter { !it.isNullOrEmpty() }.joinToString(", ")
        findViewById<View>(R.id.vpContactNumber).setOnClickListener {
            val prefs = SharedPreferenceData.getInstance()
            Phonecallpopup().apply {
                arguments = Bundle().apply {
                    // The phone privacy flags come only from a search-list item; when opened from
                    // the communication list they are passed as null.
                    putString("PHONE_VERIFIED", card?.PHONE_VERIFIED)
                    putString("PHONE_PROTECTED", card?.PHONE_PROTECTED)
                    putString("PRIVACY_PHONE_STATUS", card?.PRIVACY_PHONE_STATUS)
                    putString("PHONEGRANTREQSENT", card?.PHONEGRANTREQSENT)
                    putString("oppositematriid", matriId)
                    // These keys hold the counts that CommonServiceCodes.getPhoneCount stores, and
                    // they are read when the button is tapped, not when the screen opens.
                    putString("phonenoleft", prefs.getDataInSharedPreferences(this@ViewProfileActivity, "phone_count_left"))
                    putString("phonenoviewed", prefs.getDataInSharedPreferences(this@ViewProfileActivity, "total_phone_viewed"))
                    putString("Name", name ?: maskedId)
                    putBoolean("IsPhotoProtect", card?.PHOTOPROTECTED == "Y")
                    putString("photopath", card?.THUMBNAME ?: comm?.THUMBNAME ?: "")
                    putString("from", "View_Profile")
                    putString("phoneno", "phoneno")
                }
            }.show(supportFragmentManager, "phonecall")
        }
        findViewById<View>(R.id.vpHistory).setOnClickListener {
            startActivity(Intent(this, CommunicationHistory::class.java).putExtra("oppMatriId", matriId))
        }
    }
}
