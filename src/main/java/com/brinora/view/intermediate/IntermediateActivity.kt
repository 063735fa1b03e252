/*
 * The activity and IntermediateViewModel share the observable fields interDesc, interTitle and
 * interEditText, which the layout binds. onCreate fills them from the extras, and update reacts to
 * what the view model notifies: a tapped View, a String after a save, or an ErrorHandler. pageFor
 * is fixed in onCreate and sent with every save, so the server can tell which field the text
 * belongs to.
 */
package com.brinora.view.intermediate

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.MvvmActivityIntermediateBinding
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ErrorHandler
import com.brinora.view.menu.MenuFragment
import com.brinora.viewmodel.intermediate.IntermediateViewModel
import java.util.Observable
import java.util.Observer

/**
 * Profile-completeness popup: one missing profile field (extra "pageFor", default the occupation
 * detail) with its description, typed in and saved through IntermediateViewModel.submitData.
 * A good save marks the menu's completeness for reload and closes the popup.
 */
class IntermediateActivity : AppCompatActivity(), Observer {
    lateinit var binding: MvvmActivityIntermediateBinding
    val viewModel = IntermediateViewModel()
    var pageFor = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.mvvm_activity_intermediate)
        binding.viewModel = viewModel
        viewModel.addObserver(this)
        // A missing or empty extra falls back to "pioccupation", so pageFor is never empty.
        pageFor = intent.getStringExtra("pageFor").orEmpty().ifEmpty { "pioccupation" }
        val desc = mapOf("pioccupation" to R.string.inter_pioccupation, "pieducation" to R.string.inter_pieducation,
            "pifather" to R.string.inter_pifather, "pimother" to R.string.inter_pimother,
            "pifamily" to R.string.inter_pifamily, "ppfamily" to R.string.inter_ppfamily)
        // A key that is not in the map, say "pifoo", still shows the occupation description, while
        // pageFor keeps "pifoo".
        viewModel.interDesc.set(getString(desc[pageFor] ?: R.string.inter_pioccupation))
        viewModel.interTitle.set(getString(R.string.inter_save))
        viewModel.interEditText.set(intent.getStringExtra("data").orEmpty())
    }

    override fun update(o: Observable?, arg: Any?) {
        when (arg) {
            is View -> when (arg.id) {
                R.id.inter_close -> finish()
                R.id.inter_cta -> {
                    // Blank input, including input of only spaces, is stopped here; otherwise the
                    // trimmed text is sent, and the !! holds because the text was just checked to
                    // be non-null.
                    if (viewModel.interEditText.get().isNullOrBlank()) {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.inter_empty), this)
                    } else {
                        viewModel.submitData(pageFor, viewModel.interEditText.get()!!.trim())
                    }
                }
            }
            is String -> {
                // Any String from the view model counts as a good save; its content is not read.
                MenuFragment.isPcsedited = true
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.inter_saved), this)
                finish()
            }
            is ErrorHandler -> CommonUtilities.getInstance().displayToastMessage(getString(arg.getError() as Int), this)
        }
    }
}
