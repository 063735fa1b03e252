package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The mailbox (placeholder: its area fills it in). */
public class MailBox extends AppCompatActivity {
}
