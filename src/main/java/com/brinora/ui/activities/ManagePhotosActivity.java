package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Manage the own photos (placeholder: its area fills it in). */
public class ManagePhotosActivity extends AppCompatActivity {
    public void changeContent(String content) {
    }
}
