package androidx.databinding

import android.view.View
import com.brinora.R
import com.brinora.databinding.*

/**
 * Test scaffolding of the dashboard branch: DataBindingUtil's mapper for the dashboard's layouts only, while
 * the app's mapper (src/main/java/androidx/databinding/DataBinderMapperImpl.java + com/brinora/DataBinderMapperImpl.java)
 * still waits in app.excludedSources for the other areas' bindings. Delete this file when those two compile.
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
                R.layout.fragment_dashboard -> FragmentDashboardBindingImpl(component, view)
                R.layout.connection_timeout_new -> ConnectionTimeoutNewBindingImpl(component, view)
                R.layout.dash_adapter_loading -> DashAdapterLoadingBindingImpl(component, view)
                R.layout.dashboard_list_item -> DashboardListItemBindingImpl(component, view)
                R.layout.dummuy_layout -> DummuyLayoutBindingImpl(component, view)
                R.layout.list_help_center -> ListHelpCenterBindingImpl(component, view)
                R.layout.list_item_assited -> ListItemAssitedBindingImpl(component, view)
                R.layout.list_item_day_zero -> ListItemDayZeroBindingImpl(component, view)
                R.layout.list_item_discover -> ListItemDiscoverBindingImpl(component, view)
                R.layout.list_item_explore_service -> ListItemExploreServiceBindingImpl(component, view)
                R.layout.list_item_hotline -> ListItemHotlineBindingImpl(component, view)
                R.layout.list_item_pcs -> ListItemPcsBindingImpl(component, view)
                R.layout.list_item_quick_data -> ListItemQuickDataBindingImpl(component, view)
                R.layout.list_item_renewal_push -> ListItemRenewalPushBindingImpl(component, view)
                R.layout.list_item_wedding_service -> ListItemWeddingServiceBindingImpl(component, view)
                else -> null
            }

            override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
            override fun getLayoutId(tag: String?): Int = 0
            override fun convertBrIdToString(id: Int): String? = null
        })
    }
}
