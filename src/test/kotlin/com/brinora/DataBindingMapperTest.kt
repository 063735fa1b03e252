package com.brinora

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.brinora.data.model.QuickModel
import com.brinora.databinding.ListItemQuickDataBinding
import com.brinora.databinding.ListItemQuickDataBindingImpl
import com.brinora.databinding.MvvmActivitySettingsBindingImpl
import com.brinora.helpers.DashListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun dataBindingUtilGoesThroughTheAppMapperToTheLayoutsBindingClass() {
        assertTrue(DataBindingUtil.inflate<ListItemQuickDataBinding>(inflater, R.layout.list_item_quick_data, null, false) is ListItemQuickDataBindingImpl)
        assertTrue(DataBindingUtil.inflate<MvvmActivitySettingsBindingImpl>(inflater, R.layout.mvvm_activity_settings, null, false) is MvvmActivitySettingsBindingImpl)
        assertEquals(R.layout.list_item_quick_data, DataBinderMapperImpl().getLayoutId("layout/list_item_quick_data_0"))
    }

    @Test
    fun aRootWithTheWrongTagOrNoTagIsRefused() {
        val mapper = DataBinderMapperImpl()
        val wrong = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/list_item_pcs_0" }
        val error = runCatching { mapper.getDataBinder(null, wrong, R.layout.list_item_quick_data) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException && error.message!!.contains("list_item_quick_data"))
        val untagged = View(RuntimeEnvironment.getApplication())
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, untagged, R.layout.list_item_quick_data) }.exceptionOrNull()!!.message)
        assertNull(mapper.getDataBinder(null, untagged, R.layout.toolbar_settings))
    }

    @Test
    fun quickCardBindingShowsItsModelAndHandsItsClickToTheListener() {
        val binding = DataBindingUtil.inflate<ListItemQuickDataBinding>(inflater, R.layout.list_item_quick_data, null, false)
        val clicks = ArrayList<String>()
        binding.setModel(QuickModel(R.string.app_name, R.string.app_name, "1234", "SHORTLISTED", 0))
        binding.setListener(object : DashListener {
            override fun cardClicked(code: Int, from: String) {}
            override fun cardClicked(landing: String, from: String) { clicks.add("$landing/$from") }
        })
        binding.executePendingBindings()
        assertEquals("999+", binding.root.findViewById<TextView>(R.id.quickCount).text.toString())
        assertEquals("Brinora", binding.root.findViewById<TextView>(R.id.quickdec).text.toString())
        binding.root.performClick()
        assertEquals(listOf("SHORTLISTED/quick"), clicks)
    }
}
