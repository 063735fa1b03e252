package com.brinora.view.settings;

import androidx.appcompat.app.AppCompatActivity;

/** Account settings (placeholder: its area fills it in). */
public class SettingsActivity extends AppCompatActivity {
}
