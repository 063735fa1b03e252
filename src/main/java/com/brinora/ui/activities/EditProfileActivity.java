package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Edit one part of the own profile (placeholder: its area fills it in). */
public class EditProfileActivity extends AppCompatActivity {
}
