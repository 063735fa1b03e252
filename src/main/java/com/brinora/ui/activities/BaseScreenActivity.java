package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Base of plain screens (placeholder: its area fills it in). */
public class BaseScreenActivity extends AppCompatActivity {
}
