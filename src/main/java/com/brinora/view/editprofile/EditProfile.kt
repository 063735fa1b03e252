/*
 * Shows a member's profile in an editable layout, filled from data that the view model pushes
 * through java.util.Observer. onCreate binds the layout, creates the view model, registers it with
 * the lifecycle and subscribes this activity to it. When update receives a ViewProfileModelNew,
 * each profile section is turned into a generic nested map through Gson. The map goes to
 * constructViewProfile with a mode number that selects any special key handling.
 * constructViewProfile reads each entry's label from key "1" and its value from key "2", then adds
 * a label/value row to the target when the target is a TableLayout.
 */
package com.brinora.view.editprofile

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import com.brinora.R
import com.brinora.data.model.ViewProfileModelNew
import com.brinora.databinding.MvvmEditProfileBinding
import com.brinora.utils.BaseActivity
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.viewmodel.editprofile.EditProfileViewModel

import java.util.Observable
import java.util.Observer

class EditProfile : BaseActivity(), Observer, LifecycleOwner{

    lateinit var mBinding: MvvmEditProfileBinding
    lateinit var mHomeModel: EditProfileViewModel
    var profileDesc : StringBuilder?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is assigned to it, and the later calls
        // depend on mHomeModel being set.
        mBinding = DataBindingUtil.setContentView(this, R.layout.mvvm_edit_profile)
        mHomeModel = EditProfileViewModel()
        mBinding.viewModel = mHomeModel
        lifecycle.addObserver(mHomeModel)
        // Without this subscription update is never called and the screen stays empty.
        mHomeModel.addObserver(this)
        CommonUtilities.getInstance().overrideFonts(this, window.decorView.rootView)
    }

    override fun update(observable: Observable?, data: Any?) {
        // Only ViewProfileModelNew payloads are handled; any other notification is ignored.
        when(data){
            is ViewProfileModelNew ->{
                mBinding.profilematriid.text = Constants.MATRIID
                // The count is compared as the string "0"; a zero count hides the badge, and any
                // other value is shown verbatim.
                if(data.MEMBERPHOTOINFO.TOTALCOUNT == "0"){
                    mBinding.photocount.visibility = View.GONE
                }else{
                    mBinding.photocount.text = data.MEMBERPHOTOINFO.TOTALCOUNT
                }
                // Each typed section is serialized to JSON and parsed back as LinkedTreeMap, so
                // its fields can be walked by name. The cast is unchecked, and entries are
                // expected to be objects holding "1" and "2".
                var gson = Gson()
                var json = gson.toJson(data.MEMBERINFO.BASICINFORMATION)
                var map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                // Mode 0 sends the about-me section to a title view and an EditText, not to a
                // table.
                constructViewProfile(0, map , mBinding.moreabtmeTitle , mBinding.abtmedesc)
                json = gson.toJson(data.MEMBERINFO.BASICDETAILS)
                map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                constructViewProfile(1, map , mBinding.tittleBasicDetail , mBinding.basicdetailDynamicinfo)

                json = gson.toJson(data.MEMBERINFO.PROFESSIONALINFO)
                map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                constructViewProfile(2, map , mBinding.tittleProfDetail , mBinding.profdetailDynamicinfo)
                json = gson.toJson(data.MEMBERINFO.RESIDENCE)
                map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                constructViewProfile(3, map , mBinding.tittleLocationDetail , mBinding.locdetailDynamicinfo)

                json = gson.toJson(data.MEMBERINFO.RELIGIOUSINFO)
                map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                // titleView is read only in mode 0, so for this section only the
                // relidetailDynamicinfo target matters.
                constructViewProfile(4, map , mBinding.tittleLocationDetail , mBinding.relidetailDynamicinfo)

                json = gson.toJson(data.MEMBERINFO.HABITS)
                map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                constructViewProfile(5, map , mBinding.tittleHabitsDetail , mBinding.habitsdetailDynamicinfo)

                json = gson.toJson(data.MEMBERFAMILYINFO)
                map = gson.fromJson(json, LinkedTreeMap::class.java) as LinkedTreeMap<String,LinkedTreeMap<String,String>>
                constructViewProfile(6, map , mBinding.tittleFamilyDetail , mBinding.familydetailDynamicinfo)
            }
        }
    }

    /**
     * mode picks special keys: 1 for NAME, 6 for NETWORTH and ABOUT_FAMILY, 0 for the EditText
     * path. target is typed Any? and is used only when it is an EditText or a TableLayout.
     */
    private fun constructViewProfile(mode: Int, map: LinkedTreeMap<String, LinkedTreeMap<String, String>>, titleView : TextView , target:Any?){
        for (key in map.keys) {
            // A null entry gives empty strings, while an entry that lacks "1" or "2" gives null.
            var label = if (map[key] == null) "" else map[key]!!.get("1")
            var value = if (map[key] == null) "" else map[key]!!.get("2")

            when (mode) {
                1 -> { //basicdetailDynamicinfo
                    if (key == "NAME") {
                        mBinding.profilename.setText(value)
                    }
                }

                6 -> { //familydetailDynamicinfo
                    if(key == "NETWORTH"){
                        // NETWORTH is kept only when COMMUNITYID equals "74" or "76", ignoring
                        // case. Otherwise it is blanked, so no row is added.
                        if(!Constants.COMMUNITYID.equals("74",true) && !Constants.COMMUNITYID.equals("76",true)) {
                            label = ""
                            value = ""
                        }
                    }else if(key == "ABOUT_FAMILY"){
                        mBinding.abtfamilyTitle.setText(label)
                        mBinding.abtfamilydesc.setText(value)
                        label = ""
                        value = ""
                    }
                }

                else -> {
                }
            }

            when (mode) {
                // Each key overwrites the title and EditText, so the last key wins. With two
                // entries, the second entry's label and value remain. continue skips row creation.
                0 -> {

                    titleView.setText(label)

                    if(target is EditText){
                        target.setText(value)
                    }
                    continue
                }

                else -> {
                }
            }

            // one key/value row per non-empty label
            if (!label.isNullOrEmpty()) {
                var view: View? = null
                if (target is TableLayout){
                    view = layoutInflater.inflate(R.layout.mvvm_edit_view, null)
                    val labelText = view.findViewById(R.id.editKey) as TextView
                    labelText.text = label
                    val valueText = view.findViewById(R.id.editValue) as TextView
                    valueText.text = value
                    target.addView(view)
                }

            }

        }
    }
}
