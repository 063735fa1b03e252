package com.brinora.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

/** Membership plans and offers (placeholder: its area fills it in). */
public class PaymentOffersActivityNew extends AppCompatActivity {
}
