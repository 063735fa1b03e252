package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Wedding services pages (placeholder: its area fills it in). */
public class WeddingServices extends AppCompatActivity {
}
