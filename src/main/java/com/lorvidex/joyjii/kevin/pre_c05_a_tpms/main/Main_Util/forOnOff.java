/*
 * Shows or hides the road on/off icon on a given ImageButton, according to two static flags read
 * from _MainActivity.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.view.View;
import android.widget.ImageButton;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class forOnOff {
    private static final String TAG = forOnOff.class.getSimpleName();

    /**
     * A null button is ignored. When enableOnOff is false the icon becomes INVISIBLE and keeps its
     * layout space. Otherwise mv_OnOff picks the onroad or offroad drawable before the icon is
     * shown.
     */
    public static void draw_Road(ImageButton road) {
        if(road != null) {
            if(_MainActivity.enableOnOff) {
                if(_MainActivity.mv_OnOff) road.setImageResource(R.drawable.onroad);
                else             road.setImageResource(R.drawable.offroad);
                road.setVisibility(View.VISIBLE);
            }
            else road.setVisibility(View.INVISIBLE);
        }

    }
}
