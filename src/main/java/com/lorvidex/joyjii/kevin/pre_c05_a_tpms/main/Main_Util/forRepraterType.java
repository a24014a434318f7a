/*
 * Translates a numeric repeater-type code into a display label through a static map built once at
 * class load. The map's get is overridden to return a fallback string rather than null.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class forRepraterType {
    private static final String TAG = forRepraterType.class.getSimpleName();
    public Activity activity = null;

    private final static Map<Integer, String> vRepeaterType
            = new HashMap<Integer, String>() {
        @Override
        public String get(Object key) {
            String value = super.get(key);
            if(value == null) value = "Not Defined RepeaterType";
            return value;
        }
    };

    static {

        vRepeaterType.put(1,"Main");
        vRepeaterType.put(2,"Main with Sub");
        vRepeaterType.put(3,"Main with Slave");
        vRepeaterType.put(4,"Sub Repeater");
        vRepeaterType.put(5,"Trailer Main");
        vRepeaterType.put(6,"Trailer Main with Sub");
        vRepeaterType.put(7,"Trailer Main with Slave");
        vRepeaterType.put(8,"Trailer Sub");
        vRepeaterType.put(9,"Slave");
    }

    public forRepraterType(Activity _activity) {
        this.activity = _activity;
    }

    /**
     * Codes 1 to 9 have labels. Anything else, such as 0 or 10, returns "Not Defined
     * RepeaterType". The int is boxed to an Integer key.
     */
    public static String getVRepeaterType(int reapterType) {
        return vRepeaterType.get(reapterType);
    }
}
