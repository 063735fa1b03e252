/*
 * Shows a searchable side-menu list for picking a country, state, city or chart style, and reports
 * each pick to whichever host activity opened it. The flag argument picks the list. callApi either
 * asks the view model for it or, for flag 4, reuses a cached chart listing. Replies come back
 * through update, are parsed into commonStatusResult and are bound to the ListView through a new
 * adapter. A tapped row is written into shared Constants fields and announced through
 * onFlagSelect, and the country and state keys stored there are what later state and city requests
 * send.
 */
package com.brinora.view.horoscope

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.HoroscopeGenerationModel
import com.brinora.data.model.RefineSearchCheckBox_ModelClass
import com.brinora.databinding.FragmentHoroscopeRightMenuBinding
import com.brinora.helpers.CustomEditText
import com.brinora.helpers.JsonParsing
import com.brinora.ui.adapter.Common_Registration_Adapter
import com.brinora.ui.fragments.Registration_ForthPage_Home_FragmentActivity
import com.brinora.utils.CommonResult
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ExceptionTrack
import com.brinora.view.editprofile.HoroscopeGenerationNew
import com.brinora.viewmodel.horoscope.HoroscopeRightMenuViewModel
import org.json.JSONObject
import java.util.Observable
import java.util.Observer

/**
 * Registers itself on its own view model in onCreateView, so update receives the replies of every
 * request that callApi starts.
 */
class HoroscopeRightMenuFragment : Fragment(), Observer {

    /**
     * A new instance is created each time onCreateView runs, so it lives only as long as the
     * current view.
     */
    lateinit var horoscopeRightMenuFragmentViewModel: HoroscopeRightMenuViewModel
    lateinit var horoscopeRightMenuFragmentBinding: FragmentHoroscopeRightMenuBinding
    /**
     * Rows of the list now shown. The click handler reads a row by its ListView position, and each
     * successful reply replaces the whole list.
     */
    lateinit var commonStatusResult: ArrayList<RefineSearchCheckBox_ModelClass>
    var common_Registration_Adapter: Common_Registration_Adapter? = null
    /**
     * Rebuilt on every call with the same order: MATRIID, COMMUNITYID, the flag digit, then any
     * parent keys. For flag 3 it becomes [MATRIID, COMMUNITYID, "3", regCountryKey, regStateKey].
     */
    lateinit var nameValueParms: ArrayList<String>
    /**
     * Holds the text of the last reply that carried the ExceptionBlock marker, for
     * serviceException.
     */
    var exception: String? = null
    /**
     * Selects which list callApi loads and which Constants fields a click fills (1 to 5). If the
     * argument is missing, Bundle.getInt returns 0, and no branch of callApi or of the click
     * handler matches 0.
     */
    var flag = 0
    /**
     * Decides which host activity context is cast to. Only "HoroscopeGeneration" and
     * "RegistrationForthPage" lead to a callback.
     */
    var callFrom: String=""

    /**
     * The first load runs here rather than in onCreateView, because by now the binding and flag
     * have been set. When offline, only a toast is shown and the retry layout keeps its
     * layout-defined visibility.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            callApi()
            // The retry layout is hidden as soon as a request is started, and update shows it
            // again on failure.
            horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.GONE
        } else {
            CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        horoscopeRightMenuFragmentBinding = DataBindingUtil.inflate<FragmentHoroscopeRightMenuBinding>(inflater, R.layout.fragment_horoscope_right_menu, container, false)
        horoscopeRightMenuFragmentViewModel = HoroscopeRightMenuViewModel()
        horoscopeRightMenuFragmentBinding.viewModel = horoscopeRightMenuFragmentViewModel
        horoscopeRightMenuFragmentViewModel.addObserver(this)

        val bundle: Bundle? = arguments
        if (bundle != null) {
            // The key is read from a string resource, so the caller must put the flag under the
            // same resource text.
            flag = bundle.getInt(getString(R.string.flag))
            // A missing "callFrom" gives the text "null" through toString, which matches neither
            // host, so no callback fires.
            callFrom = bundle.getString("callFrom").toString()
        }

        // Every host call below casts context to the activity named by callFrom. Hosting this
        // fragment in any other activity with that value throws ClassCastException.
        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<ListView>(R.id.reg_listView).setOnItemClickListener { _, _, position, _ ->
            hideKeyBoard()
            // The placeholder row is compared ignoring case and is never selectable.
            if (!commonStatusResult.get(position).value.equals("No result found", true)) {
                when (flag) {
                    // Flag 1 stores the country. Its position becomes regCountryKey, which callApi
                    // sends for flag 2 and flag 3.
                    1 -> {
                        Constants.regCountry = commonStatusResult.get(position).value
                        Constants.regCountryKey = commonStatusResult.get(position).position
                        if(callFrom=="HoroscopeGeneration")
                        (context as HoroscopeGenerationNew).onFlagSelect(1)
                        else if(callFrom=="RegistrationForthPage")
                            (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(1)
                    }

                    // The stored state key is what a later flag 3 request sends after the country
                    // key.
                    2 -> {
                        Constants.regState = commonStatusResult.get(position).value
                        Constants.regStateKey = commonStatusResult.get(position).position
                        if(callFrom=="HoroscopeGeneration")
                            (context as HoroscopeGenerationNew).onFlagSelect(2)
                        else if(callFrom=="RegistrationForthPage")
                            (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(2)
                    }

                    // Flag 3 stores the city and its key. No request in this fragment reads them
                    // afterwards.
                    3 -> {
                        Constants.regCity = commonStatusResult.get(position).value
                        Constants.regCityKey = commonStatusResult.get(position).position
                        if(callFrom=="HoroscopeGeneration")
                            (context as HoroscopeGenerationNew).onFlagSelect(3)
                        else if(callFrom=="RegistrationForthPage")
                            (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(3)
                    }

                    // Flag 4 stores the chart style's text and key, then notifies the host with 4.
                    4 -> {
                        Constants.horoChartStyleValue = commonStatusResult.get(position).value
                        Constants.horoChartStyleKey = commonStatusResult.get(position).position;
                        if(callFrom=="HoroscopeGeneration")
                            (context as HoroscopeGenerationNew).onFlagSelect(4)
                        else if(callFrom=="RegistrationForthPage")
                            (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(4)
                    }
                    // Flag 5 writes no Constants field and only passes 5 to the host.
                    5 -> {
                        if(callFrom=="HoroscopeGeneration")
                            (context as HoroscopeGenerationNew).onFlagSelect(5)
                        else if(callFrom=="RegistrationForthPage")
                            (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(5)

                    }
                }
            }
        }
        // The retry layout repeats the same network check and callApi as onActivityCreated, and
        // hides itself once the request starts.
        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).setOnClickListener {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                callApi()
                horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.GONE
            } else {
                CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context)
            }
        }
        // Closing the drawer always sends code 10 to the host, whatever list is open.
        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<ImageView>(R.id.drawer_close).setOnClickListener {

            if(callFrom=="HoroscopeGeneration")
                (context as HoroscopeGenerationNew).onFlagSelect(10)
            else if(callFrom=="RegistrationForthPage")
                (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(10)
        }
        return horoscopeRightMenuFragmentBinding.root
    }

    /**
     * Shows the progress dialog, then starts the request chosen by flag. The dialog is closed by
     * update, or directly on the flag 4 cache hit.
     */
    private fun  callApi() {
        val searchEditText = horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText)

        // The watcher is attached before any list exists. Its safe calls on the adapter make
        // typing before a reply do nothing.
        searchFunctionlaty(searchEditText)

        CommonUtilities.getInstance().showProgressDialog(context, resources.getString(R.string.progressmsg))

        nameValueParms = ArrayList()
        nameValueParms.add(Constants.MATRIID)
        nameValueParms.add(Constants.COMMUNITYID)
        // Flags 2 and 3 depend on keys stored by earlier picks. Each list level sends every parent
        // key above it.
        if (flag == 1) {
            nameValueParms.add("1")
            horoscopeRightMenuFragmentViewModel.callApi(nameValueParms, 2038, 2039)
        } else if (flag == 2) {
            nameValueParms.add("2")
            nameValueParms.add(Constants.regCountryKey)
            horoscopeRightMenuFragmentViewModel.callApi(nameValueParms, 2038, 2040)
        } else if (flag == 3) {
            nameValueParms.add("3")
            nameValueParms.add(Constants.regCountryKey)
            nameValueParms.add(Constants.regStateKey)
            horoscopeRightMenuFragmentViewModel.callApi(nameValueParms, 2038, 2041)
        } else if (flag == 4) {
            // Flag 4 first tries the chart listing cached on HoroscopeGenerationNew, parsed with
            // the same 2042 parser that update uses for fetched chart data.
            commonStatusResult = JsonParsing(context).loginResponse(2042, HoroscopeGenerationNew.jsonChartResult) as ArrayList<RefineSearchCheckBox_ModelClass>
            if (commonStatusResult.size != 0) {
                common_Registration_Adapter = Common_Registration_Adapter(context, commonStatusResult)
                horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<ListView>(R.id.reg_listView).setAdapter(common_Registration_Adapter)
                horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText).hint = (context as Context).resources.getString(R.string.horo_select_chartstyle)
                CommonUtilities.getInstance().cancelProgressDialog(context)
            } else {
                val parms = java.util.ArrayList<String>()
                parms.add(Constants.memberID)
                parms.add(Constants.regCommunityKey)
                horoscopeRightMenuFragmentViewModel.callApi(parms, 2043, 2037)
            }
        }
    }

    /**
     * Uses the fragment's root view for the window token. Before the view exists or after it is
     * destroyed, nothing is hidden.
     */
    private fun hideKeyBoard() {
        val inputMethodManager: InputMethodManager = (context as Context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentView: View? = view
        if (currentView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentView.getWindowToken(), 0)
        }
    }
    private fun searchFunctionlaty(searchEditText: EditText) {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("DefaultLocale")
            override fun afterTextChanged(editableString: Editable) {
                // This shadows the callback parameter and reads the field's current text,
                // lowercased for matching.
                val editableString = searchEditText.text.toString().lowercase()

                // Skip leading and trailing whitespace to find whether any real text was typed
                var startPos = 0
                // For "  Ab " the loop stops with startPos 2 and endPosition 3, giving a trimmed
                // length of 2. For "   " startPos passes endPosition and the length is 0. For ""
                // the loop never runs.
                var endPosition: Int = editableString.length - 1
                var startFound = false
                while (startPos <= endPosition) {
                    val index = if (startFound) endPosition else startPos
                    val isBlank = editableString[index] <= ' '
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true
                        } else {
                            startPos = startPos + 1
                        }
                    } else {
                        if (!isBlank) {
                            break
                        } else {
                            endPosition -= 1
                        }
                    }
                }

                // Only whether this trimmed length is zero matters. The trimmed text itself is
                // discarded.
                val length = Editable.Factory.getInstance().newEditable(editableString.subSequence(startPos, endPosition + 1)).length
                // The adapter is null until the list reply has arrived, and then there is nothing
                // to filter yet.
                if (length > 0) {
                    // The filter gets the lowercased but untrimmed text.
                    common_Registration_Adapter?.filter(editableString)
                } else {
                    // Empty or whitespace-only input shows the whole list again.
                    common_Registration_Adapter?.filter("")
                }
            }
        })
    }



    /*
       callback response
    */
    override fun update(o: Observable?, arg: Any?) {
        try {
            // Notifications that are not a CommonResult are ignored.
            if (arg !is CommonResult) return

            // The soft keyboard is shown on every reply, before it is checked, including error
            // replies.
            CommonUtilities.getInstance().showSoftKeyboard(activity,horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText))

            // The chart listing reply is a typed model rather than raw JSON, so it is handled
            // apart from the other replies.
            if (arg.reqType == 2037) {
                val horoscopeGenerationModel = RetrofitConnect.getInstance().dataConvertor(arg.response, HoroscopeGenerationModel::class.java)
                if (horoscopeGenerationModel.RESPONSECODE.equals("200", true)) {
                    horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.GONE
                    val jsonChartStyle = JSONObject()
                    // LISTING entries are keyed "0", "1", … so the 2042 parser sees the same shape
                    // as the cached chart JSON. Three entries give keys "0" to "2", and an empty
                    // LISTING makes last −1, so the loop is skipped and the object stays empty.
                    var last = horoscopeGenerationModel.VALUE.CHART.LISTING.size - 1
                    val parsing = JsonParsing(context)
                    for (i in 0..last) {
                        jsonChartStyle.put("" + i, horoscopeGenerationModel.VALUE.CHART.LISTING.get(i))
                    }
                    commonStatusResult = parsing.loginResponse(2042, jsonChartStyle) as ArrayList<RefineSearchCheckBox_ModelClass>
                    horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText).hint = (context as Context).resources.getString(R.string.horo_select_chartstyle)

                    if (commonStatusResult != null) {
                        common_Registration_Adapter = Common_Registration_Adapter(context, commonStatusResult)
                        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<ListView>(R.id.reg_listView).setAdapter(common_Registration_Adapter)
                        // The dialog is closed only after the new adapter is bound.
                        CommonUtilities.getInstance().cancelProgressDialog(context)
                    }

                } else {
                    // A RESPONSECODE other than "200" closes the dialog and offers the retry
                    // layout without changing the list.
                    CommonUtilities.getInstance().cancelProgressDialog(context)
                    horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.VISIBLE
                }
                // Returning here keeps the chart reply out of the generic body parsing below.
                return
            }

            val result = arg.response?.body().toString()

            // The dialog is closed before any check, so every path below leaves it closed.
            CommonUtilities.getInstance().cancelProgressDialog(context)
            // An empty body counts as a failure: error toast, code 0 to the host, and the retry
            // layout.
            if (result.length == 0) {
                CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), context)
                if(callFrom=="HoroscopeGeneration")
                    (context as HoroscopeGenerationNew).onFlagSelect(0)
                else if(callFrom=="RegistrationForthPage")
                    (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(0)
                horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.VISIBLE
            } else if (result.contains("ExceptionBlock")) {
                try {
                    if(callFrom=="HoroscopeGeneration")
                        (context as HoroscopeGenerationNew).onFlagSelect(0)
                    else if(callFrom=="RegistrationForthPage")
                        (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(0)
                    // The reply itself is the service error that is reported.
                    exception = result
                    if (!exception?.length!!.equals(0)) CommonUtilities.getInstance().serviceException(context, exception)
                    horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.VISIBLE
                } catch (e: Exception) {
                    // Errors raised while reporting are tracked with the request type and raw
                    // response instead of reaching the outer catch.
                    ExceptionTrack.getInstance().TrackResponseCatch(e, arg.reqType.toString() + "", arg.response)
                }
            } else {
                val responseJson = CommonUtilities.getInstance().convertToJsonObject(result)
                val parsing = JsonParsing(context)
                // getString throws when RESPONSECODE or ERRORDESC is missing. The outer catch then
                // prints the trace and shows the retry layout, leaving the list as it was.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(responseJson.getString("RESPONSECODE"), responseJson.getString("ERRORDESC"))) {
                    horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.GONE
                    // The request type picks both the parser and the search hint. A valid reply of
                    // any other type leaves commonStatusResult as it was, but it is still rebound
                    // below.
                    if (arg.reqType == 2039) {
                        commonStatusResult = parsing.loginResponse(2039, responseJson) as ArrayList<RefineSearchCheckBox_ModelClass>
                        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText).hint = (context as Context).resources.getString(R.string.horo_select_country)
                    } else if (arg.reqType == 2040) {
                        commonStatusResult = parsing.loginResponse(2040, responseJson) as ArrayList<RefineSearchCheckBox_ModelClass>
                        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText).hint = (context as Context).resources.getString(R.string.horo_select_state)
                    } else if (arg.reqType == 2041) {
                        commonStatusResult = parsing.loginResponse(2041, responseJson) as ArrayList<RefineSearchCheckBox_ModelClass>
                        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<CustomEditText>(R.id.reg_search_editText).hint = (context as Context).resources.getString(R.string.horo_select_city)
                    }

                    if (commonStatusResult != null) {
                        // A new adapter is created for every reply, so any filter typed earlier is
                        // not carried over to the new list.
                        common_Registration_Adapter = Common_Registration_Adapter(context, commonStatusResult)
                        horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<ListView>(R.id.reg_listView).setAdapter(common_Registration_Adapter)
                    }
                } else {
                    // A reply judged invalid gets the same handling as an empty body.
                    CommonUtilities.getInstance().displayToastMessage(resources.getString(R.string.common_error_msg), context)
                    if(callFrom=="HoroscopeGeneration")
                        (context as HoroscopeGenerationNew).onFlagSelect(0)
                    else if(callFrom=="RegistrationForthPage")
                        (context as Registration_ForthPage_Home_FragmentActivity).onFlagSelect(0)
                    horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.VISIBLE
                }


            }
        } catch (e: Exception) {
            // A reply that cannot be handled (no body, or text that is not JSON) is logged, and
            // the dialog gives way to the retry layout.
            e.printStackTrace()
            // Closing the dialog here as well covers failures thrown before the earlier cancel
            // calls were reached.
            CommonUtilities.getInstance().cancelProgressDialog(context)
            horoscopeRightMenuFragmentBinding.layoutCommonRightMenu.findViewById<View>(R.id.timeout_layout).visibility = View.VISIBLE
        }
    }

}
