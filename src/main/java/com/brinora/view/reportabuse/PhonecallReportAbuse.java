package com.brinora.view.reportabuse;

import androidx.appcompat.app.AppCompatActivity;

/** Report a member (placeholder: its area fills it in). */
public class PhonecallReportAbuse extends AppCompatActivity {
}
