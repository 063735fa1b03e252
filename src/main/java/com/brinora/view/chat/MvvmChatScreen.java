package com.brinora.view.chat;

import androidx.appcompat.app.AppCompatActivity;

/** Chat with one member (placeholder: its area fills it in). */
public class MvvmChatScreen extends AppCompatActivity {
}
