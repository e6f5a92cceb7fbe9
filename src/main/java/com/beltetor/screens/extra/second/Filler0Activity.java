/*
 * Displays one fixed layout when the activity is created, holding no state and handling no input
 * or results.
 */
package com.beltetor.screens.extra.second;

import android.app.Activity;
import android.os.Bundle;

import com.host.app.main.R;

public class Filler0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_dvshg_mjtwd_vmafh_afdhle4_activity_bvcoxa0);
    }
}
