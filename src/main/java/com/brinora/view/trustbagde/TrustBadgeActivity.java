package com.brinora.view.trustbagde;

import androidx.appcompat.app.AppCompatActivity;

/** Trust badge verification (placeholder: its area fills it in). */
public class TrustBadgeActivity extends AppCompatActivity {
}
