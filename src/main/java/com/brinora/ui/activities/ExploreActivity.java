package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** A web page inside the app (explore, help) (placeholder: its area fills it in). */
public class ExploreActivity extends AppCompatActivity {
}
