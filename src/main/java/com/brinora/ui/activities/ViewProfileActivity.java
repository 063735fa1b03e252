package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** A member's full profile (placeholder: its area fills it in). */
public class ViewProfileActivity extends AppCompatActivity {
}
