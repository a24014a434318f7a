/*
 * Translates a numeric vehicle-type code into a display label, such as an axle layout, using one
 * static map filled once when the class loads. The map's lookup is overridden so that an unknown
 * code yields a fallback string instead of null, and callers of getVCarType can show the result
 * without a null check. Lookups are static, so no instance is needed to use them.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class forCarType {
    private static final String TAG = forCarType.class.getSimpleName();
    public Activity activity = null;

    /**
     * Any key absent from the map, for example 32 or 39, returns "Not Defined Cartype". Keys that
     * were put explicitly, such as 0, return their stored text instead.
     */
    private final static Map<Integer, String> vCarType
            = new HashMap<Integer, String>() {
        @Override
        public String get(Object key) {
            String value = super.get(key);
            if(value == null) value = "Not Defined Cartype";
            return value;
        }
    };

    static {
        // Codes -1 and 255 both map here, so a byte of 0xFF gives the same label whether it was
        // read signed (-1) or unsigned (255). Their stored text differs from the fallback only in
        // the case of its first letter.
        vCarType.put(-1,"not Defined Cartype");
        vCarType.put(0,"not Defined Cartype");
        vCarType.put(255,"not Defined Cartype");
        //Truck
        vCarType.put(16,"FORK LIFT : 4 X 2");
        vCarType.put(17,"TRUCK : 4 X 2_1");
        vCarType.put(18,"TRUCK : 6 X 2_2");
        vCarType.put(19,"TRUCK : 8 X 4");
        vCarType.put(20,"TRUCK : 10 X 4");
        vCarType.put(21,"TRUCK : 4 X 2_2");
        vCarType.put(22,"TRUCK : 6 X 2_1");
        vCarType.put(24,"TRUCK : 12 X 4");
        vCarType.put(49,"TRUCK : 6 X 2_3");
        vCarType.put(50,"TRUCK : 4 X 2_3");
        //BUS
        vCarType.put(23,"BUS : 6 x 2_2");
        vCarType.put(25,"BUS : 4 X 2");
        vCarType.put(26,"Articulated BUS : 8 X 2_1");
        vCarType.put(27,"Articulated BUS : 8 X 2_2");
        vCarType.put(28,"Articulated BUS : 8 X 2_3");
        vCarType.put(29,"BUS : 6 X 2_1");
        vCarType.put(30,"BUS : 8 X 2");
        vCarType.put(31,"BUS : 6 X 2_3");
        //Trailer
        vCarType.put(33,"Trailer : 2 X 0_1");
        vCarType.put(34,"Trailer : 4 X 0_4");
        vCarType.put(35,"Trailer : 4 X 0_5");
        vCarType.put(36,"Trailer : 4 X 0_1");
        vCarType.put(37,"Trailer : 6 X 0_2");
        vCarType.put(38,"Trailer : 6 X 0_1");
        vCarType.put(40,"Trailer : 8 X 0_2");
        vCarType.put(41,"Trailer : 8 X 0_1");
        vCarType.put(42,"Trailer : 6 X 0_3");
        vCarType.put(43,"Trailer : 4 X 0_2");
        vCarType.put(44,"Trailer : 4 X 0_3");
        vCarType.put(45,"Trailer : 8 X 0_3");
        vCarType.put(46,"Trailer : 10 X 0");
        vCarType.put(47,"Trailer : 2 X 0_2");
        vCarType.put(54,"Trailer : 6 axle");
        vCarType.put(55,"Trailer : 7 axle");
        vCarType.put(56,"Trailer : 8 axle");
        vCarType.put(57,"Trailer : 9 axle");
        //CRANE
        vCarType.put(48,"Crane : 8 X 0");
        vCarType.put(58,"Crane : 10 X 0");
        vCarType.put(59,"Crane : 12 X 0");
        vCarType.put(60,"Crane : 14 X 0");
        vCarType.put(61,"Crane : 16 X 0");
        vCarType.put(62,"Crane : 18 X 0");
    }

    public forCarType(Activity _activity) {
        this.activity = _activity;
    }

    /**
     * The int is boxed to an Integer key. For example, 25 returns "BUS : 4 X 2" and 100 returns
     * the fallback text.
     */
    public static String getVCarType(int cartype) {
        return vCarType.get(cartype);
    }
}
