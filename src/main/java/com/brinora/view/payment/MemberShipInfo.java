package com.brinora.view.payment;

import androidx.appcompat.app.AppCompatActivity;

/** Membership details (placeholder: its area fills it in). */
public class MemberShipInfo extends AppCompatActivity {
}
