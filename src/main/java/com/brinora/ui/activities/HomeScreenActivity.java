package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;
import com.brinora.data.model.ProfileInfoModel;
import com.google.android.play.core.appupdate.AppUpdateManager;

/** The hub after login; profileInfo holds the logged-in member's profile for every screen (placeholder: its area fills it in). */
public class HomeScreenActivity extends AppCompatActivity {
    public static ProfileInfoModel profileInfo;
    public AppUpdateManager appUpdateManager;
}
