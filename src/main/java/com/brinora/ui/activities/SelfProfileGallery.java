package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** The own photos, full screen (placeholder: its area fills it in). */
public class SelfProfileGallery extends AppCompatActivity {
}
