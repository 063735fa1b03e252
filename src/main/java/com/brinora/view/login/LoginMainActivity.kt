package com.brinora.view.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.MainLoginBinding
import com.brinora.view.bmlogin.LoginViaBM

/**
 * The app's start: hosts LoginFragment in R.id.loginfragment under a toolbar whose title the
 * fragments set. Accounts found by the OTP login come back here to be picked (MultiLoginFragment
 * with "loginviaotp"); an ID handed over by the parent site ("bmmatriid") opens the "continue as"
 * chooser; the onboarding pager is shown once.
 */
class LoginMainActivity : AppCompatActivity() {

    lateinit var binding: MainLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_login)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.login)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Going back to LoginFragment, for example from forgot password, restores the login title
        // and hides the up arrow.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0 && supportFragmentManager.findFragmentById(R.id.loginfragment) is LoginFragment) {
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                supportActionBar?.setTitle(R.string.login)
            }
        }
        val extras = intent.extras
        // Only on first creation; after recreation the fragment manager restores the fragment and
        // neither the chooser nor onboarding opens again.
        if (savedInstanceState == null) {
            // The OTP account list takes precedence: no LoginFragment, no chooser and no
            // onboarding.
            if (extras?.containsKey("multiuserlogindetails") == true) {
                // The whole extras bundle is handed on, so MultiLoginFragment also sees
                // "loginviaotp".
                supportFragmentManager.beginTransaction().replace(R.id.loginfragment, MultiLoginFragment().apply { arguments = extras }).commit()
                supportActionBar?.setTitle(R.string.multiple_title)
            } else {
                supportFragmentManager.beginTransaction().replace(R.id.loginfragment, LoginFragment()).commit()
                val bmMatriId = intent.getStringExtra("bmmatriid")
                if (bmMatriId != null) {
                    // The picked account comes back through onActivityResult with request code 1.
                    startActivityForResult(Intent(this, LoginViaBM::class.java).putExtra("bmmatriid", bmMatriId), 1)
                } else if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "onboarding") != "1") {
                    startActivity(Intent(this, OnBoarding::class.java))
                }
            }
        }
    }

    fun setBackIconForToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** The account picked in the "continue as" chooser goes into the ID field. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.loginfragment)
        // The ID is filled only while LoginFragment is showing; otherwise the pick is dropped.
        if (resultCode == RESULT_OK && fragment is LoginFragment) {
            fragment.databinding.txtMatriid.setText(data?.getStringExtra("matriid"))
        }
    }
}
