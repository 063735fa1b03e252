package com.brinora.view.branchlocator;

import androidx.appcompat.app.AppCompatActivity;

/** The branch list (placeholder: its area fills it in). */
public class OurBranches extends AppCompatActivity {
}
