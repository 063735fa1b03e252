/*
 * OnBoardingViewModel calls back through ClickCallBack for its buttons, and nextAction walks the
 * pager over the images array, whose size sets the last page.
 */
package com.brinora.view.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.data.database.SharedPreferenceData
import com.brinora.databinding.ActivityOnBoardingBinding
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity
import com.brinora.viewmodel.login.OnBoardingViewModel

/** The onboarding pager, shown once over the login screen: sign up, log in, or skip page by page. */
class OnBoarding : AppCompatActivity(), OnBoardingViewModel.ClickCallBack {

    lateinit var binding: ActivityOnBoardingBinding
    private val images = intArrayOf(R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding)
        val viewModel = OnBoardingViewModel()
        viewModel.setOnBoardingCallback(this)
        binding.setViewmodel(viewModel)
        binding.viewPager.adapter = OnBoardingAdapter(this, images)
        // The flag is written as soon as the pager opens, so LoginMainActivity, which checks for
        // "1", never shows it again, even if the member leaves at once.
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "onboarding", "1")
    }

    override fun signUp() {
        // finish after starting registration keeps back from landing on the pager.
        startActivity(Intent(this, Registration_FirstPage_Home_FragmentActivity::class.java))
        finish()
    }

    /** Back to the login screen underneath. */
    override fun login() {
        finish()
    }

    override fun nextAction() {
        // With three images, pages 0 and 1 step forward; on page 2 this calls login and the pager
        // closes.
        if (binding.viewPager.currentItem < images.size - 1) binding.viewPager.currentItem = binding.viewPager.currentItem + 1 else login()
    }
}
