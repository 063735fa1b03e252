package com.brinora.view.editprofile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.HoroscopeGenerationRevampBinding
import com.brinora.utils.Constants
import com.brinora.view.horoscope.HoroscopeRightMenuFragment
import org.json.JSONObject

/**
 * Horoscope details: place of birth (country, state, city) and chart style, each picked from the
 * right-drawer list (HoroscopeRightMenuFragment), which reports back through onFlagSelect.
 */
class HoroscopeGenerationNew : AppCompatActivity() {
    lateinit var binding: HoroscopeGenerationRevampBinding

    companion object {
        /** Chart styles already loaded, keyed "0", "1", ...; empty until the picker fetches them. */
        @JvmField
        var jsonChartResult: JSONObject = JSONObject()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.horoscope_generation_revamp)
        // The flag names the field being picked; onFlagSelect receives the same number back.
        binding.horoCountry.setOnClickListener { openPicker(1) }
        binding.horoState.setOnClickListener { openPicker(2) }
        binding.horoCity.setOnClickListener { openPicker(3) }
        binding.horoChartStyle.setOnClickListener { openPicker(4) }
    }

    private fun openPicker(flag: Int) {
        val fragment = HoroscopeRightMenuFragment()
        fragment.arguments = Bundle().apply {
            putInt(getString(R.string.flag), flag)
            putString("callFrom", "HoroscopeGeneration")
        }
        // commitNow attaches the picker before the drawer opens; replace drops any earlier picker.
        supportFragmentManager.beginTransaction().replace(R.id.horo_right_menu, fragment).commitNow()
        (binding.root as androidx.drawerlayout.widget.DrawerLayout).openDrawer(GravityCompat.END)
    }

    /** 1-4: a pick was stored in Constants; 10: closed without a pick; 0: the list failed to load. */
    fun onFlagSelect(flag: Int) {
        when (flag) {
            // A new country clears state and city, which were picked under the old one.
            1 -> {
                binding.horoCountry.text = Constants.regCountry
                binding.horoState.text = ""
                binding.horoCity.text = ""
            }
            // A new state clears the city for the same reason.
            2 -> {
                binding.horoState.text = Constants.regState
                binding.horoCity.text = ""
            }
            3 -> binding.horoCity.text = Constants.regCity
            4 -> binding.horoChartStyle.text = Constants.horoChartStyleValue
            // A failed load returns before the drawer closes, so the list stays open.
            0 -> return
        }
        (binding.root as androidx.drawerlayout.widget.DrawerLayout).closeDrawer(GravityCompat.END)
    }
}
