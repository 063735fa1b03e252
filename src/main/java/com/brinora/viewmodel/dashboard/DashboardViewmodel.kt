/*
 * Turns one dashboard reply into per-slot notifications and fetches list sections one by one.
 * showDashboard stores the slots from 204 and writes each slot number into its companion field
 * through setType. It sends ready models for the cards it can build at once and a loading model
 * for each list section, then requests those lists. Each list reply returns through
 * onReceiveResult to showSlot under the same slot number. clearConstant must run before a reload,
 * because showDashboard appends to slots. Every call is kept in mCallList so a reload or onDestroy
 * can cancel those still out.
 */
package com.brinora.viewmodel.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.DashboardDataModel
import com.brinora.data.model.DashboardModel
import com.brinora.data.model.DiscoverModel
import com.brinora.data.model.ExploreServiceModel
import com.brinora.data.model.PCSModel
import com.brinora.data.model.QuickModel
import com.brinora.data.model.SearchResultsModel
import com.brinora.data.model.WeddingServiceModel
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.menu.MenuFragment
import retrofit2.Call
import retrofit2.Response
import java.util.Observable

/**
 * The dashboard's data. Request 204 gives the sections in their order; each section's view type is its
 * 1-based slot number, so the *_TYPE values are set from that order (0 = the section is not shown).
 * The small cards and the header cards come with 204; a list section is fetched with request 205 under its
 * slot number: slots 1..4 at once, slots 5..slotposition when the fragment asks (on the first scroll).
 * Observers get a DashboardModel per slot, an ErrorHandler(reqType, message), PCS_TYPE when the
 * profile-completeness items changed, and "Gamooga" when the campaign may run.
 */
class DashboardViewmodel : Observable(), DefaultLifecycleObserver, ApiRequestListener {

    companion object {
        var UPDATEDLISTITEM = 0
        /**
         * Each of these holds its section's 1-based slot or 0; they live in the companion, so
         * every instance and every reader sees the layout of the last load.
         */
        var DAY_ZERO_TYPE = 0
        var HELPCENTER = 0
        var RENEWAL_TYPE = 0
        var HOTLINE_TYPE = 0
        var ASSISTED_TYPE = 0
        var HANDPICKED_TYPE = 0
        var JUSTJOINED_TYPE = 0
        var ACCEPTED_TYPE = 0
        var WHOSHORTLISTED_TYPE = 0
        var EISHORTLISTED_TYPE = 0
        var PREMIUM_TYPE = 0
        var COMPATIBLE_TYPE = 0
        var SENDREMAINDER_TYPE = 0
        var EIPENDING_TYPE = 0
        var WHOVIEWEDME_TYPE = 0
        var DISCOVER_TYPE = 0
        var QUICK_TYPE = 0
        var PCS_TYPE = 0
        var WEDDING_TYPE = 0
        var EXPLOREMATRIMONY = 0

        /**
         * Sections whose 205 reply is read as SearchResultsModel with PROFILES; callRetrofit and
         * showSlot both test membership here.
         */
        private val LISTING = listOf("HANDPICKED", "JUSTJOINED", "WHOSHORTLISTED", "EISHORTLISTED", "PREMIUM", "COMPATIBLE", "WHOVIEWEDME")
        /**
         * Sections whose 205 reply is read as CommunicationModel with PROFILEDETAILS.
         */
        private val COMMUNICATION = listOf("ACCEPTED", "SENDREMAINDER", "EIPENDING")
        /**
         * A type missing here, such as DAYZERO or HELPCENTER, gets R.string.empty as its title.
         */
        private val TITLES = mapOf(
            "HANDPICKED" to R.string.dash_handpicked_title, "JUSTJOINED" to R.string.dash_justjoined_title,
            "WHOSHORTLISTED" to R.string.dash_whoshortlisted_title, "EISHORTLISTED" to R.string.dash_eishortlisted_title,
            "PREMIUM" to R.string.dash_premium_title, "COMPATIBLE" to R.string.dash_compatible_title,
            "WHOVIEWEDME" to R.string.dash_whoviewedme_title, "ACCEPTED" to R.string.dash_accepted_title,
            "SENDREMAINDER" to R.string.dash_sendreminder_title, "EIPENDING" to R.string.dash_eipending_title,
            "DISCOVER" to R.string.dash_discover_title, "QUICK" to R.string.dash_quick_title,
            "PCS" to R.string.dash_pcs_title, "WEDDING" to R.string.dash_wedding_title,
            "EXPLOREMATRIMONY" to R.string.explore_matrimony)

        /** Inline profile-completeness updates: request id to the item it completes. */
        private val UPDATES = mapOf(200 to "OCCU", 201 to "EDU", 202 to "OCCUF", 203 to "OCCUM")
    }

    /** The last slot number; the fragment asks for slots 5..slotposition. */
    var slotposition = 0
    /** The fragment asked for slots 5..slotposition while a reload was still waiting for 204. */
    private var laterSlotsAsked = false
    /**
     * The sections of the current load in server order; index k-1 holds slot k, and a list request
     * uses k as its reqType, so slot, view type and request id line up.
     */
    private val slots = ArrayList<DashboardDataModel.SLOT>()
    /**
     * Completeness codes still open, filled from 204 and shrunk as photo checks and updates
     * succeed; saveProfileCompleteflags turns it into cards.
     */
    private val pendingPCS = ArrayList<String>()
    /**
     * Calls sent since the last clearConstant or onDestroy; finished calls stay here until one of
     * those clears the list.
     */
    private val mCallList = ArrayList<Call<*>>()
    /**
     * A single service for base URL 0, built at construction and shared by every request of this
     * view model.
     */
    private val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))

    /** 204: the whole dashboard; k (1..slotposition): the list of the section in slot k. */
    fun callRetrofit(reqType: Int) {
        // Every request sends the member id first; a list request adds the section type as its
        // second value.
        val values = arrayListOf(Constants.MATRIID)
        val url: Int
        if (reqType == 204) {
            url = 204
        } else {
            // An unknown slot sends nothing. An empty slots list means a reload is still waiting
            // for 204, so the ask is remembered for showDashboard; a slot past the end of a loaded
            // dashboard clears the flag instead.
            val slot = slots.getOrNull(reqType - 1) ?: run { laterSlotsAsked = slots.isEmpty(); return }
            // the small and header cards came with 204
            if (slot.TYPE !in LISTING && slot.TYPE !in COMMUNICATION && slot.TYPE != "WEDDING" && slot.TYPE != "EXPLOREMATRIMONY") return
            // All list sections share request 205 and keep their slot number as reqType, e.g. slot
            // 6 of type PREMIUM sends 205 with [MATRIID, "PREMIUM"] and is answered as reqType 6.
            url = 205
            values.add(slot.TYPE)
        }
        enqueue(RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(url),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(values, url)), reqType)
    }

    /** 200 occupation, 201 introduction, 202 father's occupation, 203 mother's occupation. */
    fun callRetrofit(reqType: Int, value: String) {
        // The value is trimmed before it is sent; the reply is recognised through UPDATES in
        // onReceiveResult.
        enqueue(RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(reqType),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(arrayListOf(Constants.MATRIID, value.trim()), reqType)), reqType)
    }

    private fun enqueue(call: Call<*>, reqType: Int) {
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, reqType)
    }

    /** Forgets the sections of the last load before a full reload (their count stays until 204 answers). */
    fun clearConstant() {
        // Outstanding calls of the old layout are cancelled so that their replies are not matched
        // against the slots of the next load.
        for (call in mCallList) call.cancel()
        mCallList.clear()
        // showDashboard appends with addAll, so without this a reload would double the slot list
        // and shift every index.
        slots.clear()
        pendingPCS.clear()
        // slotposition stays: the fragment's first scroll after the reload asks for the later slots before 204 answers
        DAY_ZERO_TYPE = 0; HELPCENTER = 0; RENEWAL_TYPE = 0; HOTLINE_TYPE = 0; ASSISTED_TYPE = 0
        HANDPICKED_TYPE = 0; JUSTJOINED_TYPE = 0; ACCEPTED_TYPE = 0; WHOSHORTLISTED_TYPE = 0; EISHORTLISTED_TYPE = 0
        PREMIUM_TYPE = 0; COMPATIBLE_TYPE = 0; SENDREMAINDER_TYPE = 0; EIPENDING_TYPE = 0; WHOVIEWEDME_TYPE = 0
        DISCOVER_TYPE = 0; QUICK_TYPE = 0; PCS_TYPE = 0; WEDDING_TYPE = 0; EXPLOREMATRIMONY = 0
    }

    /** On a resume without reload: a photo added meanwhile completes the photo item. */
    fun updatePCS() {
        val photos = HomeScreenActivity.profileInfo?.COOKIEINFO?.PHOTOCOUNT
        // Acts only while a PCS section is shown and PHOTO is still pending; remove returns false
        // afterwards, so a second call sends nothing. A PHOTOCOUNT of null or "0" leaves the item
        // pending.
        if (PCS_TYPE != 0 && photos != null && photos != "0" && pendingPCS.remove("PHOTO")) notifyChange(PCS_TYPE)
    }

    /** The profile-completeness cards still pending, in the order the server gave. */
    fun saveProfileCompleteflags(): ArrayList<PCSModel> {
        val list = ArrayList<PCSModel>()
        // Cards follow pendingPCS order, and unknown codes are skipped; position is the count of
        // cards added so far, so ["TB", "XX", "EDU"] gives TB at 0 and EDU at 1.
        for (type in pendingPCS) {
            val position = list.size
            // EDU, OCCU, OCCUF and OCCUM are the four codes UPDATES can clear, and only they get a
            // hint, the update label and true as the last argument; the other six get
            // R.string.empty and the add label.
            when (type) {
                "TB" -> list.add(PCSModel(type, position, R.string.pcs_tb_desc, R.string.empty, R.string.pcs_add, R.drawable.dash_pcs, "", false))
                "HORO" -> list.add(PCSModel(type, position, R.string.pcs_horo_desc, R.string.empty, R.string.pcs_add, R.drawable.dash_pcs, "", false))
                "STAR" -> list.add(PCSModel(type, position, R.string.pcs_star_desc, R.string.empty, R.string.pcs_add, R.drawable.dash_pcs, "", false))
                "PHOTO" -> list.add(PCSModel(type, position, R.string.pcs_photo_desc, R.string.empty, R.string.pcs_add, R.drawable.dash_pcs, "", false))
                "AP" -> list.add(PCSModel(type, position, R.string.pcs_ap_desc, R.string.empty, R.string.pcs_add, R.drawable.dash_pcs, "", false))
                "AF" -> list.add(PCSModel(type, position, R.string.pcs_af_desc, R.string.empty, R.string.pcs_add, R.drawable.dash_pcs, "", false))
                "EDU" -> list.add(PCSModel(type, position, R.string.pcs_edu_desc, R.string.pcs_edu_hint, R.string.pcs_update, R.drawable.dash_pcs, "", true))
                "OCCU" -> list.add(PCSModel(type, position, R.string.pcs_occu_desc, R.string.pcs_occu_hint, R.string.pcs_update, R.drawable.dash_pcs, "", true))
                "OCCUF" -> list.add(PCSModel(type, position, R.string.pcs_occuf_desc, R.string.pcs_occuf_hint, R.string.pcs_update, R.drawable.dash_pcs, "", true))
                "OCCUM" -> list.add(PCSModel(type, position, R.string.pcs_occum_desc, R.string.pcs_occum_hint, R.string.pcs_update, R.drawable.dash_pcs, "", true))
            }
        }
        return list
    }

    override fun onReceiveResult(reqType: Int, response: Response<*>?) {
        when {
            reqType == 204 -> {
                val data = RetrofitConnect.getInstance().dataConvertor(response, DashboardDataModel::class.java)
                // A missing body, a non-200 code or no slots fails the whole load; the message is
                // the server's ERRORDESC when present, else a string resource id.
                if (data == null || data.RESPONSECODE != "200" || data.SLOTS.isNullOrEmpty()) {
                    notifyChange(ErrorHandler(204, data?.ERRORDESC ?: R.string.service_fail))
                    return
                }
                showDashboard(data)
            }
            // A successful update drops its item from pendingPCS and re-sends PCS_TYPE so the
            // section is rebuilt without it; e.g. a good reply to 201 removes "EDU".
            UPDATES.containsKey(reqType) -> {
                val reply = RetrofitConnect.getInstance().dataConvertor(response, CommonParser::class.java)
                if (reply?.RESPONSECODE == "200") {
                    pendingPCS.remove(UPDATES[reqType])
                    MenuFragment.isPcsedited = true
                    notifyChange(PCS_TYPE)
                } else {
                    notifyChange(ErrorHandler(reqType, reply?.ERRORDESC ?: R.string.service_fail))
                }
            }
            else -> showSlot(reqType, response)
        }
    }

    override fun onReceiveError(reqType: Int, error: String?) {
        // NETWORK_FAILURE and a null or empty error become the network string id; any other text
        // is passed on as it came.
        notifyChange(ErrorHandler(reqType, if (error == RetrofitConnect.NETWORK_FAILURE || error.isNullOrEmpty()) R.string.network_msg else error))
    }

    private fun showDashboard(data: DashboardDataModel) {
        // Session values are written before any slot is sent, so observers reading Constants while
        // handling the models see this load's values.
        Constants.SESSPAIDSTATUS = data.PAIDSTATUS ?: ""
        Constants.USER_GENDER = data.GENDER ?: ""
        Constants.SEGMENT_USER = data.SEGMENTUSER == "1"
        Constants.ChatStatus = data.CHATSTATUS
        // A reply without PROFILEINFO keeps the earlier profile, which the DAYZERO card and
        // updatePCS read.
        if (data.PROFILEINFO != null) HomeScreenActivity.profileInfo = data.PROFILEINFO
        slots.addAll(data.SLOTS)
        // slotposition becomes the slot count, e.g. 7 slots give 7, so the later slots are 5..7.
        slotposition = slots.size
        data.PCS?.let { pendingPCS.addAll(it) }
        // All type fields are set before the first notification, so an observer handling slot 1
        // already knows where every section sits.
        slots.forEachIndexed { index, slot -> setType(slot.TYPE, index + 1) }
        for (k in 1..slotposition) {
            val slot = slots[k - 1]
            // Any HORIZONTAL value other than "0", null included, is taken as horizontal.
            val horizontal = slot.HORIZONTAL != "0"
            val title = TITLES[slot.TYPE] ?: R.string.empty
            // Card sections are built from the 204 data and sent at once under their slot number.
            // DAYZERO always carries one item: the profile, or a bare Any when none is known.
            // HELPCENTER, RENEWAL, HOTLINE and ASSISTED go out with an empty list.
            when (slot.TYPE) {
                "DAYZERO" -> notifyChange(DashboardModel(k, arrayListOf(HomeScreenActivity.profileInfo ?: Any()), horizontal, title))
                "HELPCENTER", "RENEWAL", "HOTLINE", "ASSISTED" -> notifyChange(DashboardModel(k, ArrayList<Any>(), horizontal, title))
                "QUICK" -> notifyChange(DashboardModel(k, quickCards(data.QUICK), horizontal, title))
                "DISCOVER" -> notifyChange(DashboardModel(k, discoverCards(data.DISCOVER), horizontal, title))
                "PCS" -> notifyChange(DashboardModel(k, saveProfileCompleteflags(), horizontal, title))
                else -> {
                    // a list section shows the loading row until its own request answers
                    notifyChange(DashboardModel(100, ArrayList<Any>(), horizontal, title))
                    // A list in slots 1 to 4 is fetched now; one in slot 7 waits until the
                    // fragment calls callRetrofit(7), unless the fragment already asked during the
                    // reload.
                    if (k < 5 || laterSlotsAsked) callRetrofit(k)
                }
            }
        }
        // The remembered ask serves one load only; the next reload starts without it.
        laterSlotsAsked = false
        // Sent after every slot, and only for segment users.
        if (Constants.SEGMENT_USER) notifyChange("Gamooga")
    }

    private fun showSlot(slotNumber: Int, response: Response<*>?) {
        // A reply for a slot no longer in the list, e.g. one arriving after clearConstant, is
        // dropped.
        val slot = slots.getOrNull(slotNumber - 1) ?: return
        val horizontal = slot.HORIZONTAL != "0"
        val title = TITLES[slot.TYPE] ?: R.string.empty
        // Each branch needs RESPONSECODE 200 and a non-empty list, else null. The count is
        // TOTALRESULTS, or the list size when that is absent: 12 profiles with no total give "12".
        val model: DashboardModel? = when (slot.TYPE) {
            in LISTING -> RetrofitConnect.getInstance().dataConvertor(response, SearchResultsModel::class.java)?.takeIf { it.RESPONSECODE == "200" && !it.PROFILES.isNullOrEmpty() }
                ?.let { DashboardModel(slotNumber, it.PROFILES, horizontal, title).apply { profileCount = it.TOTALRESULTS ?: it.PROFILES.size.toString() } }
            in COMMUNICATION -> RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel::class.java)?.takeIf { it.RESPONSECODE == "200" && !it.PROFILEDETAILS.isNullOrEmpty() }
                ?.let { DashboardModel(slotNumber, it.PROFILEDETAILS, horizontal, title).apply { profileCount = it.TOTALRESULTS ?: it.PROFILEDETAILS.size.toString() } }
            "WEDDING" -> RetrofitConnect.getInstance().dataConvertor(response, WeddingServiceModel::class.java)?.takeIf { it.RESPONSECODE == "200" && !it.SERVICES.isNullOrEmpty() }
                ?.let { DashboardModel(slotNumber, it.SERVICES, horizontal, title) }
            "EXPLOREMATRIMONY" -> RetrofitConnect.getInstance().dataConvertor(response, ExploreServiceModel::class.java)?.takeIf { it.RESPONSECODE == "200" && !it.EXPLORE.isNullOrEmpty() }
                ?.let { DashboardModel(slotNumber, it.EXPLORE, horizontal, title) }
            else -> null
        }
        // a section with nothing to show gives way to the empty placeholder
        notifyChange(model ?: ErrorHandler(slotNumber, R.string.empty))
    }

    /**
     * Unknown card types are skipped and a null list gives an empty one, so the section still gets
     * a model.
     */
    private fun quickCards(cards: ArrayList<DashboardDataModel.CARD>?): ArrayList<QuickModel> {
        val list = ArrayList<QuickModel>()
        cards?.forEach {
            when (it.TYPE) {
                "VIEWED" -> list.add(QuickModel(R.string.quick_viewed_txt, R.string.quick_viewed_desc, it.COUNT, it.LANDING, R.drawable.dash_quick))
                "SHORTLISTED" -> list.add(QuickModel(R.string.quick_shortlisted_txt, R.string.quick_shortlisted_desc, it.COUNT, it.LANDING, R.drawable.dash_quick))
                "INTEREST" -> list.add(QuickModel(R.string.quick_interest_txt, R.string.quick_interest_desc, it.COUNT, it.LANDING, R.drawable.dash_quick))
            }
        }
        return list
    }

    private fun discoverCards(cards: ArrayList<DashboardDataModel.CARD>?): ArrayList<DiscoverModel> {
        val list = ArrayList<DiscoverModel>()
        cards?.forEach {
            when (it.TYPE) {
                "NEARBY" -> list.add(DiscoverModel(R.string.discover_nearby, it.COUNT, it.LANDING, R.drawable.dash_discover))
                "PROFESSION" -> list.add(DiscoverModel(R.string.discover_profession, it.COUNT, it.LANDING, R.drawable.dash_discover))
                "STAR" -> list.add(DiscoverModel(R.string.discover_star, it.COUNT, it.LANDING, R.drawable.dash_discover))
                "EDUCATION" -> list.add(DiscoverModel(R.string.discover_education, it.COUNT, it.LANDING, R.drawable.dash_discover))
            }
        }
        return list
    }

    /**
     * A type outside this list changes no field. If a type appears twice, the later slot wins.
     */
    private fun setType(type: String?, slotNumber: Int) {
        when (type) {
            "DAYZERO" -> DAY_ZERO_TYPE = slotNumber
            "HELPCENTER" -> HELPCENTER = slotNumber
            "RENEWAL" -> RENEWAL_TYPE = slotNumber
            "HOTLINE" -> HOTLINE_TYPE = slotNumber
            "ASSISTED" -> ASSISTED_TYPE = slotNumber
            "HANDPICKED" -> HANDPICKED_TYPE = slotNumber
            "JUSTJOINED" -> JUSTJOINED_TYPE = slotNumber
            "ACCEPTED" -> ACCEPTED_TYPE = slotNumber
            "WHOSHORTLISTED" -> WHOSHORTLISTED_TYPE = slotNumber
            "EISHORTLISTED" -> EISHORTLISTED_TYPE = slotNumber
            "PREMIUM" -> PREMIUM_TYPE = slotNumber
            "COMPATIBLE" -> COMPATIBLE_TYPE = slotNumber
            "SENDREMAINDER" -> SENDREMAINDER_TYPE = slotNumber
            "EIPENDING" -> EIPENDING_TYPE = slotNumber
            "WHOVIEWEDME" -> WHOVIEWEDME_TYPE = slotNumber
            "DISCOVER" -> DISCOVER_TYPE = slotNumber
            "QUICK" -> QUICK_TYPE = slotNumber
            "PCS" -> PCS_TYPE = slotNumber
            "WEDDING" -> WEDDING_TYPE = slotNumber
            "EXPLOREMATRIMONY" -> EXPLOREMATRIMONY = slotNumber
        }
    }

    private fun notifyChange(data: Any) {
        // notifyObservers delivers synchronously on the calling thread, and only after setChanged.
        setChanged()
        notifyObservers(data)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pending calls are cancelled and all observers dropped, so nothing reaches the destroyed
        // owner.
        for (call in mCallList) call.cancel()
        mCallList.clear()
        deleteObservers()
    }
}
