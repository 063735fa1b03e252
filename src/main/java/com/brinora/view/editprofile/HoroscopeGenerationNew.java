package com.brinora.view.editprofile;

import androidx.appcompat.app.AppCompatActivity;
import org.json.JSONObject;

/** Horoscope generation; jsonChartResult holds the chart styles it loaded (placeholder: its area fills it in). */
public class HoroscopeGenerationNew extends AppCompatActivity {
    public static JSONObject jsonChartResult = new JSONObject();

    public void onFlagSelect(int flag) {
    }
}
