package com.brinora.view.webview;

import androidx.appcompat.app.AppCompatActivity;

/** Policy and payment web pages (placeholder: its area fills it in). */
public class WebViewActivity extends AppCompatActivity {
}
