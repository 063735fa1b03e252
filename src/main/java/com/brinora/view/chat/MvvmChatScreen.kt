/*
 * Shows who a chat is with. The toolbar title and a text view both take the UserName extra, and
 * the UserImage extra is loaded into the avatar with no_image in both drawable slots. The
 * toolbar's up arrow acts as back.
 */
package com.brinora.view.chat

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.brinora.R
import com.brinora.databinding.ActivityMvvmChatScreenBinding
import com.brinora.ui.activities.BaseScreenActivity
import com.brinora.utils.CommonUtilities

/**
 * The conversation with one member (extras OppMatriid, UserName, UserImage, PaidStatus): shows
 * who the chat is with.
 */
class MvvmChatScreen : BaseScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMvvmChatScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_mvvm_chat_screen)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("UserName")
        binding.tvChatUser.text = intent.getStringExtra("UserName")
        CommonUtilities.getInstance().loadGlideImage(this, intent.getStringExtra("UserImage"), binding.ivChatUser,
            R.drawable.no_image, R.drawable.no_image, 3, true, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
