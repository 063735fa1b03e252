/*
 * Holds process-wide mutable strings that any code can read or overwrite. Each starts empty and
 * keeps whatever value was last assigned until another caller replaces it or the process ends.
 */
package com.brinora.view.whocanseeme

class WCSMValues {
    companion object {
        @JvmField
        var AGEFROM_KEY = ""
        @JvmField
        var EDUCATIONCATEGORY_KEY = ""
        var ANNUALINCOMEFROM_VALUE = ""
        var HAVECHILDREN_VALUE = ""
        var HEIGHTFROM_VALUE = ""
        var HEIGHTTO_VALUE = ""
        var MOTHERTONGUE_KEY = ""
        var MOTHERTONGUE_VALUE = ""
        var RELIGION_KEY = ""
        var RELIGION_VALUE = ""
        var CASTE_KEY = ""
        var CASTE_VALUE = ""
        var SUBCASTE_KEY = ""
        var SUBCASTE_VALUE = ""
        var STAR_VALUE = ""
        var GOTHRAM_VALUE = ""
        var DENOMINATION_KEY = ""
        var DENOMINATION_VALUE = ""
        var COUNTRY_VALUE = ""
        var RESIDINGSTATE_KEY = ""
        var RESIDINGSTATE_VALUE = ""
        var RESIDINGCITY_VALUE = ""
        @JvmField
        var OCCUPATION_KEY = ""
        var OCCUPATION_VALUE = ""
        var EATINGHABITS_VALUE = ""
        var SMOKINGHABITS_VALUE = ""
        @JvmField
        var MANGLIK_LABLE = ""
        @JvmField
        var CURRENCY_KEY = ""
        var EMPLOYEEDIN_VALUE = ""
        var EMPLOYEEDIN_KEY = ""
        @JvmField
        var WCSM_SUTHAJATAKAM_LABLE = ""
        @JvmField
        var WCSM_GOTHRA_LABEL = ""
    }
}
