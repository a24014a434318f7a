/*
 * Shows a screen whose content is entirely the activity_made_by layout, with no behaviour of its
 * own.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.app.Activity;
import android.os.Bundle;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

public class MadebyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_made_by);
    }
}
