package androidx.databinding

import android.view.View

/**
 * TEST-ONLY stand-in for the bootstrap mapper while com.brinora.DataBinderMapperImpl (which names every
 * area's bindings) is still out of the build: a root tagged "layout/NAME_0" gets
 * com.brinora.databinding.<Name>BindingImpl(component, view). Delete it once the real mapper compiles.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    private fun implFor(tag: String): Class<*>? {
        val name = tag.removePrefix("layout/").removeSuffix("_0").split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        return try { Class.forName("com.brinora.databinding.${name}BindingImpl") } catch (e: ClassNotFoundException) { null }
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val impl = implFor(view.tag as? String ?: return null) ?: return null
        return impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view) as ViewDataBinding
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int =
        if (tag == null) 0 else com.brinora.R.layout::class.java.getField(tag.removePrefix("layout/").removeSuffix("_0")).getInt(null)

    override fun convertBrIdToString(localId: Int): String? = com.brinora.BR::class.java.fields.firstOrNull { it.getInt(null) == localId }?.name
}
