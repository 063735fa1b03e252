package com.brinora.view.bmlogin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.LoginViaBmBinding
import com.brinora.viewmodel.bmlogin.BMLoginViewModel
import java.util.Observable
import java.util.Observer

/**
 * "Continue as": lists the accounts linked to the ID handed over by the parent site ("bmmatriid")
 * and returns the picked one's MATRIID ("matriid") to the login screen.
 */
class LoginViaBM : AppCompatActivity(), Observer {

    lateinit var binding: LoginViaBmBinding
    lateinit var viewModel: BMLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_via_bm)
        viewModel = BMLoginViewModel()
        binding.setViewmodel(viewModel)
        viewModel.addObserver(this)
        // A missing extra asks for the list of "".
        viewModel.getList(intent.getStringExtra("bmmatriid") ?: "")
    }

    override fun update(o: Observable?, arg: Any?) {
        // a click sends the view id; an ErrorHandler means there is nothing to continue with
        val picked = listOf(R.id.first_id, R.id.second_id, R.id.third_id).indexOf(arg)
        // The three rows map to the first three RESULTS, in order.
        if (picked >= 0) setResult(RESULT_OK, Intent().putExtra("matriid", viewModel.model.getRESULTS()[picked].getMATRIID()))
        finish()
    }
}
