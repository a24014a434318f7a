/*
 * Shows, for each of three tabs, a layout image and up to 36 buttons whose visibility and text
 * follow a per-tab type byte, and converts byte readings to display text in a chosen unit and
 * back. get_v_Type picks the tab's byte, the static tables turn it into a drawable and a 36-slot
 * pattern, and getButton resolves each slot to a button in that tab's layout. Visible buttons take
 * values in slot order from static arrays on _MainActivity, which must be filled first and hold
 * one entry per visible slot. getLno copies a pattern's numbers into _MainActivity's per-tab
 * arrays.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method below is static and takes its Activity as a parameter, so the views touched are
 * those of the Activity passed on each call; the tables and the snapshot buffers are shared by all
 * callers.
 */
public class forButton {
	private static final String TAG = forButton.class.getSimpleName();
	/**
	 * All three levels are android.util.Log.ERROR and are passed to Utils.iLog with each message;
	 * logLevelA is used by getLno, getUnitValue, getUnitValue_toPSI, getButton and the mode
	 * overloads, while logLevelS and logLevelS1 are used by the remaining overloads.
	 */
	private static final int logLevelS  = android.util.Log.ERROR;
	private static final int logLevelS1 = android.util.Log.ERROR;
    private static final int logLevelA  = android.util.Log.ERROR;
	public  Activity  	 activity;
	/**
	 * Keeps the given Activity in the public field; the static methods receive their Activity as
	 * an argument instead.
	 */
	public  forButton (Activity _activity) { this.activity     = _activity; }


// ---------------------------Const
	private final static Map<Integer, boolean[]> vType_Button = new HashMap<Integer, boolean[]>() {
		@Override
		public boolean[] get(Object key) {
			// A missing key yields a fresh all-false array of 36, so callers always get 36 entries
			// and see every button hidden; a listed key returns the stored array itself.
			boolean[] value=super.get(key);
			return value==null?
					new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false}:value;
		}
	};
	static {
		vType_Button.put(0x00,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, false,false,false,false,false,false,false,false,false,false,false,false, false,false,false,false,false,false,false,false,false,false,false,false});//0
		// Flags slots 17, 18 and 24 to 31, the same ten slots as the 0x12 row of vType_iButton, so
		// both table families show the same buttons for this type.
		vType_Button.put(0x12,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, false,false,false,false,false,true,true,false,false,false,false,false, true,true,true,true,true,true,true,true,false,false,false,false});//1
		vType_Button.put(0x15,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, false,true,true,false,false,false,false,false,false,false,false,false, false,false,false,false,false,true,true,false,false,false,false,false});//2
		vType_Button.put(0x22,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, false,false,false,false,false,false,false,false,false,true,true,false, false,true,true,false,false,false,false,false,false,false,false,false});//3
		vType_Button.put(0x26,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, false,false,false,false,false,false,false,false,false,false,false,false, false,true,true,false,false,true,true,false,false,true,true,false});//4
		// Turns on slots 12 through 31, twenty buttons in all.
		vType_Button.put(0x2E,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, true,true,true,true,true,true,true,true,true,true,true,true, true,true,true,true,true,true,true,true,false,false,false,false});//5
		vType_Button.put(0x2F,new boolean[] {false,false,false,false,false,false,false,false,false,false,false,false, false,false,false,false,false,false,false,false,false,true,true,false, false,true,true,false,false,false,false,false,false,false,false,false});//6

	}

    /**
     * Type byte to 36 numbers, one per slot: zero hides the slot and any other value shows it. The
     * non-zero values rise in slot order and are the numbers getLno copies out and the aa1
     * overload without option prints on the buttons. Row 0x12, for example, holds 1 and 4 at slots
     * 17 and 18 and 5 through 12 at slots 24 to 31, so ten buttons appear.
     */
    private final static Map<Integer, int[]> vType_iButton = new HashMap<Integer, int[]>() {

        @Override
        public int[] get(Object key) {
            // Unknown keys get a fresh all-zero array, so every button is hidden and getLno writes
            // nothing.
            int[] value=super.get(key);
            return value==null?
                    new int[] {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}:value;
        }
    };
    static {
        // -1, 0x00 and 0xFF all hide every slot; on tab 1 or 2 the callers that mask with & 0xff
        // turn a 0xff byte into 255 and land on the 0xFF row.
        vType_iButton.put(-1,   new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x00, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x10, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,1,2,3,4,0,0,0,0, 0,5,8,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x11, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,1,4,0,0,0,0,0,0,0,0,0, 0,0,0,0,5,6,7,8,0,0,0,0});
        vType_iButton.put(0x12, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,1,4,0,0,0,0,0, 5,6,7,8,9,10,11,12,0,0,0,0});
        vType_iButton.put(0x13, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,1,4,0,0,5,8,0,0,0,0,0, 9,10,11,12,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x14, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,1,4,0,0,5,8,0,0,9,12,0, 13,14,15,16,17,18,19,20,0,0,0,0});
        vType_iButton.put(0x15, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,1,4,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,5,8,0,0,0,0,0});
        vType_iButton.put(0x16, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,1,4,0,0,0,0,0, 0,5,8,0,0,9,12,0,0,0,0,0});
        vType_iButton.put(0x18, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,5,8,0,0,9,12,0,13,14,15,16, 17,18,19,20,21,22,23,24,0,0,0,0});
        vType_iButton.put(0x31, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,1,4,0,0,0,0,0, 0,5,8,0,9,10,11,12,0,0,0,0});
        vType_iButton.put(0x32, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 1,2,3,4,0,0,0,0,0,0,0,0, 0,0,0,0,5,6,7,8,0,0,0,0});
        vType_iButton.put(0x17, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,5,8,0,9,10,11,12,0,0,0,0});
        vType_iButton.put(0x19, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,5,6,7,8,0,0,0,0});
        vType_iButton.put(0x1A, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 5,6,7,8,0,0,0,0,9,10,11,12, 0,0,0,0,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x1B, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,0,0,0,5,6,7,8,0,0,0,0, 9,10,11,12,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x1C, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,0,0,0,5,6,7,8,9,10,11,12, 0,0,0,0,0,13,16,0,0,0,0,0});
        vType_iButton.put(0x1D, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,0,0,0,0,0,0,0,0,0,0,0, 5,6,7,8,9,10,11,12,0,0,0,0});
        vType_iButton.put(0x1E, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,5,8,0,0,0,0,0,0,0,0,0, 9,10,11,12,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x1F, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,0,0,0,0,0,0,0,0,0,0,0, 5,6,7,8,0,9,10,0,0,0,0,0});
        vType_iButton.put(0x21, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,1,4,0,0,0,0,0});
        vType_iButton.put(0x22, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,1,4,0, 0,5,8,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x23, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,1,4,0,0,5,8,0, 0,0,0,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x24, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,1,2,3,4, 5,6,7,8,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x25, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,1,4,0,0,5,8,0, 0,9,12,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x26, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,1,2,3,4,5,6,7,8, 9,10,11,12,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x28, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,1,2,3,4,5,6,7,8, 9,10,11,12,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x29, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 1,2,3,4,5,6,7,8,0,0,0,0, 9,10,11,12,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x2A, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 1,2,3,4,0,0,0,0,5,6,7,8, 9,10,11,12,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x2B, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,1,2,3,4,5,6,7,8, 0,0,0,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x2C, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 1,2,3,4,0,0,0,0,5,6,7,8, 0,0,0,0,0,0,0,0,0,0,0,0});
        vType_iButton.put(0x2D, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 1,2,3,4,0,0,0,0,5,6,7,8, 9,10,11,12,13,14,15,16,0,0,0,0});
        vType_iButton.put(0x2E, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 1,2,3,4,5,6,7,8,9,10,11,12, 13,14,15,16,17,18,19,20,0,0,0,0});
        vType_iButton.put(0x2F, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,1,2,3,4,0,0,0,0});
        vType_iButton.put(0x36, new int[] {0,0,0,0,0,0,0,0,1,2,3,4, 5,6,7,8,9,10,11,12,13,14,15,16, 17,18,19,20,21,22,23,24,0,0,0,0});
        vType_iButton.put(0x37, new int[] {0,0,0,0,1,2,3,4,5,6,7,8, 9,10,11,12,13,14,15,16,17,18,19,20, 21,22,23,24,25,26,27,28,0,0,0,0});
        vType_iButton.put(0x38, new int[] {0,0,0,0,1,2,3,4,5,6,7,8, 9,10,11,12,13,14,15,16,17,18,19,20, 21,22,23,24,25,26,27,28,29,30,31,32});
        // The only row that shows all 36 slots, numbered 1 to 36 in slot order.
        vType_iButton.put(0x39, new int[] {1,2,3,4,5,6,7,8,9,10,11,12, 13,14,15,16,17,18,19,20,21,22,23,24, 25,26,27,28,29,30,31,32,33,34,35,36});
        // 0x30 and 0x3A to 0x3E use pairs of adjacent slots, such as slots 5 and 6 here, numbered
        // n and n+3.
        vType_iButton.put(0x30, new int[] {0,0,0,0,0,1,4,0,0,0,0,0, 0,5,8,0,0,0,0,0,0,9,12,0, 0,0,0,0,0,13,16,0,0,0,0,0});
        vType_iButton.put(0x3A, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,5,8,0,0,0,0,0,0,9,12,0, 0,13,16,0,0,17,20,0,0,0,0,0});
        vType_iButton.put(0x3B, new int[] {0,0,0,0,0,0,0,0,0,1,4,0, 0,5,8,0,0,9,12,0,0,13,16,0, 0,17,20,0,0,21,24,0,0,0,0,0});
        vType_iButton.put(0x3C, new int[] {0,0,0,0,0,1,4,0,0,5,8,0, 0,9,12,0,0,13,16,0,0,17,20,0, 0,21,24,0,0,25,28,0,0,0,0,0});
        vType_iButton.put(0x3D, new int[] {0,0,0,0,0,1,4,0,0,5,8,0, 0,9,12,0,0,13,16,0,0,17,20,0, 0,21,24,0,0,25,28,0,0,29,32,0});
        vType_iButton.put(0x3E, new int[] {0,1,4,0,0,5,8,0,0,9,12,0, 0,13,16,0,0,17,20,0,0,21,24,0, 0,25,28,0,0,29,32,0,0,33,36,0});
        vType_iButton.put(0xFF, new int[] {0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0,0,0});

    }


	/**
	 * Type byte to the drawable for the tab's layout image; several types share one drawable, for
	 * instance 0x11 and 0x32 both use x15, and 0x2e, 0x2f and 0x36 to 0x39 all use x2e.
	 */
	private final static Map<Integer, Integer> vType = new HashMap<Integer, Integer>(){
		@Override
		public Integer get(Object key) {
			// A missing key falls back to x00, so getVtype never unboxes null.
			Integer value = super.get(key);
			if( value == null ) { value = R.drawable.x00; }
            if( value == -1 || value == 0 || value == 0xff ) { value = R.drawable.x00; }     // placeholder values map to no image
			return value;
		}
	};
	static {
		// The -1 key is reached by callers that pass the type unmasked, where a 0xff byte on tab 1
		// or 2 arrives as -1.
		vType.put(-1,   R.drawable.x00);     // none image
		vType.put(0x00, R.drawable.x00);
		vType.put(0xff, R.drawable.x00);     // none image
        vType.put(0x10, R.drawable.x10);
        vType.put(0x11, R.drawable.x15);
        vType.put(0x12, R.drawable.x12);
        vType.put(0x13, R.drawable.x13);
        vType.put(0x14, R.drawable.x14);
        vType.put(0x15, R.drawable.x15);
        vType.put(0x16, R.drawable.x12);
        vType.put(0x18, R.drawable.x18);
        vType.put(0x31, R.drawable.x12);
        vType.put(0x32, R.drawable.x15);
        vType.put(0x17, R.drawable.x17);
        vType.put(0x19, R.drawable.x19);
        // Hex int literals are case-insensitive, so 0x1a here is the same key as 0x1A in the other
        // tables.
        vType.put(0x1a, R.drawable.x1a);
        vType.put(0x1b, R.drawable.x1b);
        vType.put(0x1c, R.drawable.x1c);

        vType.put(0x1d, R.drawable.x19);
        vType.put(0x1e, R.drawable.x1e);
        vType.put(0x1f, R.drawable.x19);
        vType.put(0x21, R.drawable.x21);

        vType.put(0x22, R.drawable.x22);
        vType.put(0x23, R.drawable.x2b);
        vType.put(0x24, R.drawable.x22);
        vType.put(0x25, R.drawable.x26);
        vType.put(0x26, R.drawable.x26);
        vType.put(0x28, R.drawable.x28);
        vType.put(0x29, R.drawable.x28);
        vType.put(0x2a, R.drawable.x26);
        vType.put(0x2b, R.drawable.x2b);
        vType.put(0x2c, R.drawable.x2c);
        vType.put(0x2d, R.drawable.x28);
        vType.put(0x2e, R.drawable.x2e);
        vType.put(0x2f, R.drawable.x2e);
        vType.put(0x36, R.drawable.x2e);
        vType.put(0x37, R.drawable.x2e);
        vType.put(0x38, R.drawable.x2e);
        vType.put(0x39, R.drawable.x2e);
        vType.put(0x30, R.drawable.x30);
        vType.put(0x3A, R.drawable.xc5h);
        vType.put(0x3B, R.drawable.xc6h);
        vType.put(0x3C, R.drawable.xc6h);
        vType.put(0x3D, R.drawable.xc6h);
        vType.put(0x3E, R.drawable.xc6h);
	}


	// -------------
	public static int       		getVtype(int types)   		{ return vType.get(types); }
	/**
	 * For a listed key both getters hand back the stored array itself, so a caller that writes
	 * into it changes the table for every later lookup.
	 */
	public static boolean[] 		getVtype_Button(int types) 	{ return vType_Button.get(types); }
    public static int[]    		getVtype_iButton(int types) 	{ return vType_iButton.get(types); }

    /**
     * Copies the non-zero numbers of the type's slot row, in slot order, into
     * _MainActivity.tab1_Lno, tab2_Lno or tab3_Lno for tab 0, 1 or 2. The target needs one entry
     * per non-zero number, up to 36 for 0x39, and entries past that count keep what they held. Any
     * other tab is only logged. Example: type 0x15 writes "1", "4", "5" and "8" to indexes 0 to 3.
     */
    public static void getLno(int tab, byte mv_Type ) {
        // The mask turns a negative byte such as 0x80 back into 128 so it matches the table keys.
        int[] buttonLno = vType_iButton.get( mv_Type & 0xFF );
        String logLine = "vType_iButton["+ String.format( "%02x", mv_Type ) + "]      [";
        int idx = 0;
        // The first pass only counts and logs the non-zero numbers; the second pass below writes
        // them.
        for(int i=0; i<buttonLno.length; i++) {
            if( buttonLno[i] != 0 ) {
                logLine += buttonLno[i] + ", ";
                idx++;
            }

        }
        logLine += "]            " + idx;
        Utils.iLog(TAG, "getLno", forButton.logLevelA, logLine);

        String[] str = new String[idx];
        // Reset so the second pass writes from index 0, packed without gaps for the hidden slots.
        idx = 0;
        for(int i=0; i<buttonLno.length; i++) {
            if( buttonLno[i] != 0 ) {
                switch( tab ) {
                case 0: _MainActivity.tab1_Lno[idx] = String.valueOf(buttonLno[i]);  break;
                case 1: _MainActivity.tab2_Lno[idx] = String.valueOf(buttonLno[i]);  break;
                case 2: _MainActivity.tab3_Lno[idx] = String.valueOf(buttonLno[i]);  break;
                }

                idx++;

            }

        }

    }

	/**
	 * One 108-byte snapshot per tab, written by setPrev and read by getPrev.
	 */
	private static byte[] prevT  = new byte[108];  // tab 0
	private static byte[] prevT1 = new byte[108];  // tab 1
    private static byte[] prevT2 = new byte[108];  // tab 2
    /**
     * Draws the tab's layout image and shows or hides each of the 36 buttons from the int table,
     * then writes readings into the visible ones in slot order: from _MainActivity.ptab1/2/3_PV
     * when mode is below 0x10 and from the matching _CV array otherwise, formatted by getUnitValue
     * with the same mode. A tab outside 0 to 2 shows and hides buttons on the _o layout but writes
     * no text.
     */
    public static void set_vType_Button(Activity mContext, int Lab, byte[] mv_Type, int mode ) {

        // get_v_Type returns the byte sign-extended, so & 0xff is needed for bytes 0x80 and above
        // to match the 0 to 255 keys.
        int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
        // A missing image view is only logged; the buttons are still updated.
        ImageView img=mContext.findViewById(get_ImageId(Lab));
        if (img != null)
            img.setImageResource(getVtype(v_Type));
        else
            Utils.iLog(TAG, "set_vType_Button",forButton.logLevelA, "A-1.vType_Button.get("+v_Type+")        null image and button");

        String bb = "set_vType_Button PSI -- ";
        String cc = "  C -- ";
        // An unknown type yields all zeros, so every button ends up hidden.
        int[] aa = forButton.getVtype_iButton( v_Type );
        StringBuilder sb = new StringBuilder(mv_Type.length);
        // The log reads _MainActivity.mv_Type for all three tabs, not the mv_Type argument.
        sb.append(String.format(" type %02X %02X %02X ",_MainActivity.mv_Type[0],_MainActivity.mv_Type[1],_MainActivity.mv_Type[2]));
        sb.append(String.format(" couple %b %b %b ",_MainActivity.getCoupling_H(),_MainActivity.getCoupling_T1(),_MainActivity.getCoupling_T2()));
        Utils.iLog(TAG, "set_vType_Button "+aa.length, forButton.logLevelA, "A-2.vType_Button.get("+String.format("%02X",v_Type)+").length["+aa.length+"] currentTab["+Lab+"]"+sb);
        if (aa.length > 0) {
            int idx=0;
            // ii walks all 36 slots in getButton's order while idx counts only the visible ones,
            // so the k-th visible slot shows entry k-1 of the tab's array. For type 0x15, slots
            // 13, 14, 29 and 30 take entries 0 to 3.
            for (int ii = 0; ii < aa.length; ii++) {
                Button child=getButton(mContext, ii, Lab);
                // A slot whose button is not in the current layout is skipped without advancing
                // idx, so the following visible buttons take the earlier entries.
                if (child != null) {
                    // Hidden slots lose any animation started by the lno overload; in this
                    // overload visible buttons keep whatever animation they had.
                    if( aa[ii] == 0 ) child.clearAnimation();
                    child.setVisibility((aa[ii] ==0 ?View.INVISIBLE:View.VISIBLE));
                    if( aa[ii] != 0 ) {
                        switch (Lab) {
                            case 0: {
                                // mode picks both the source array and the conversion: 1 to 4 are
                                // the pressure cases in getUnitValue and 0x11 or 0x12 the
                                // temperature ones.
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.ptab1_PV[idx] : _MainActivity.ptab1_CV[idx]));
                                bb += " ["+idx+"]"+_MainActivity.ptab1_PV[idx];
                                cc += " ["+idx+"]"+_MainActivity.ptab1_CV[idx];
                                break;
                            }

                            case 1: {
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.ptab2_PV[idx] : _MainActivity.ptab2_CV[idx]));
                                bb += " ["+idx+"]"+_MainActivity.ptab2_PV[idx] ;
                                cc += " ["+idx+"]"+_MainActivity.ptab2_CV[idx];
                                break;
                            }

                            case 2: {
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.ptab3_PV[idx] : _MainActivity.ptab3_CV[idx]));
                                bb += " ["+idx+"]"+_MainActivity.ptab3_PV[idx] ;
                                cc += " ["+idx+"]"+_MainActivity.ptab3_CV[idx] ;
                                break;
                            }
                        }
                        // idx moves only for visible buttons, so the value arrays are read packed,
                        // not by slot.
                        idx++;
                    }


                }
            }
        }
        // bb and cc list the PV and CV entries for every visible button, whichever one mode chose
        // for display.
        Utils.iLog(TAG, "set_vType_Button A-2 ", forButton.logLevelA, bb + cc);

    }

    /**
     * Same layout and text as the mode overload, but reads _MainActivity.tab1/2/3_PV or _CV and
     * flashes the buttons named in lno. The first six entries of lno are read, so it needs at
     * least six; each non-zero code is turned by lno_real into a visible-button ordinal, and that
     * button blinks in red while every other visible button is stopped and drawn in white. For
     * example lno = {0x12, 0, 0, 0, 0, 0} makes the second visible button flash.
     */
    public static void set_vType_Button(Activity mContext, int Lab, byte[] mv_Type, int mode, int[] lno ) {

        int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
        ImageView img=mContext.findViewById(get_ImageId(Lab));
        if (img != null)
            img.setImageResource(getVtype(v_Type));
        else
            Utils.iLog(TAG, "set_vType_Button",forButton.logLevelA, "M-1.vType_Button.get("+v_Type+")        null image and button");

        // One Animation instance is shared by all flashing buttons in this call, so they blink in
        // step.
        final Animation animation = new AlphaAnimation(1.0f, 0.0f);// Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in

        String bb = "set_vType_Button ";
        int[] aa = forButton.getVtype_iButton( v_Type );
        StringBuilder sb = new StringBuilder(mv_Type.length);
        sb.append(String.format(" type %02X %02X %02X ",_MainActivity.mv_Type[0],_MainActivity.mv_Type[1],_MainActivity.mv_Type[2]));
        sb.append(String.format(" couple %b %b %b ",_MainActivity.getCoupling_H(),_MainActivity.getCoupling_T1(),_MainActivity.getCoupling_T2()));
        sb.append(String.format(" error %02X %02X %02X ",_MainActivity.mv_Error[0],_MainActivity.mv_Error[1],_MainActivity.mv_Error[2]));
        Utils.iLog(TAG, "set_vType_Button",forButton.logLevelA, "M-2.vType_Button.get("+String.format("%02X",v_Type)+").length["+aa.length+"] currentTab["+Lab+"]"+sb);
        // Indexed by visible-button ordinal, not by slot; lno_real returns 0 to 23, so indexes
        // stay inside the 36 entries.
        int [] lno_animation = new int[36];
        for(int i=0; i<6; i++) {
            if( lno[i] != 0 ) {
                // The int is cut to a byte first, so only its low eight bits count; 0x112 acts as
                // 0x12.
                lno_animation[lno_real((byte)lno[i])] = 1;
                Utils.iLog(TAG, "set_vType_Button",forButton.logLevelA, String.format("------------------------  i=%d, lno[%d]=%02x, lno_real.get(%02x)=%d, real[%d]=%d",
                        i, i, (byte)lno[i], (byte)lno[i], lno_real((byte)lno[i]), lno_real((byte)lno[i]), lno_animation[lno_real((byte)lno[i])]));
            }
        }
        if (aa.length > 0) {
            int idx=0;
            for (int ii = 0; ii < aa.length; ii++) {
                Button child = getButton(mContext, ii, Lab);
                if (child != null) {
                    if( aa[ii] == 0 ) child.clearAnimation();
                    child.setVisibility((aa[ii] ==0 ?View.INVISIBLE:View.VISIBLE));
                    if( aa[ii] != 0 ) {
                        switch (Lab) {
                            case 0: {
                                // Checked with idx, the ordinal among visible buttons, so an lno
                                // code selects the n-th shown button whichever slot it sits in.
                                if( lno_animation[idx] == 1 ) {
                                    child.startAnimation(animation);
                                    child.setTextColor(Color.RED);
                                } else {    // NO Flash
                                    // Clearing and repainting white on each call resets a button
                                    // that flashed on an earlier call but is no longer named in
                                    // lno.
                                    child.clearAnimation();
                                    child.setTextColor(Color.WHITE);
                                }   // if
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.tab1_PV[idx] : _MainActivity.tab1_CV[idx]));
                                bb += "" + _MainActivity.tab1_PV[idx];

                                break;
                            }

                            case 1: {
                                if( lno_animation[idx] == 1 ) {
                                    child.startAnimation(animation);
                                    child.setTextColor(Color.RED);
                                } else {    // NO Flash
                                    child.clearAnimation();
                                    child.setTextColor(Color.WHITE);
                                }   // if
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.tab2_PV[idx] : _MainActivity.tab2_CV[idx]));
                                break;
                            }

                            case 2: {
                                if( lno_animation[idx] == 1 ) {
                                    child.startAnimation(animation);
                                    child.setTextColor(Color.RED);
                                } else {    // NO Flash
                                    child.clearAnimation();
                                    child.setTextColor(Color.WHITE);
                                }   // if
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.tab3_PV[idx] : _MainActivity.tab3_CV[idx]));
                                break;
                            }
                        }
                        idx++;
                    }


                }
            }
        }
    }


    /**
     * Copies src into the snapshot of tab 0, 1 or 2 starting at index 0; a src longer than 108
     * makes System.arraycopy throw IndexOutOfBoundsException, a shorter one leaves the tail as it
     * was, and any other tab copies nothing.
     */
    public static void setPrev( int Lab, byte[] src ) {
        switch (Lab) {

            case 0: {
                System.arraycopy(src,0,prevT,0,src.length);
                break;
            }

            case 1: {
                System.arraycopy(src,0,prevT1,0,src.length);
                break;
            }

            case 2: {
                System.arraycopy(src,0,prevT2,0,src.length);
                break;
            }
        }


    }

    /**
     * Returns the live snapshot array, not a copy, so changes by the caller show up in the next
     * read; any tab other than 0 and 1 gets prevT2.
     */
    private static byte[] getPrev( int Lab ) {
	    byte[] rtn = prevT2;
        if(       Lab == 0 ) {
            rtn = prevT;
        }
        else if( Lab == 1 ) {
            rtn = prevT1;
        } // if
        return rtn;
    }

    /**
     * Turns an unsigned raw byte into display text. Modes 1 and 0x11 are replaced from
     * _MainActivity.unit_press and unit_degree; other modes pick a conversion directly, and a mode
     * without a case, such as 0 or 5, gives "0". The raw value is read as psi for pressure and as
     * degrees Celsius plus 50 for temperature.
     */
    public static String getUnitValue( int mode, byte b ) {
        String rtn = "0";

        // Mask so bytes 0x80 and up read as 128 to 255 rather than negative.
        int convert_value = b & 0xFF;

        //////////////
        if( mode == 1 ) {
            // unit_press 0 to 3 becomes modes 1 to 4, so psi keeps mode 1; a unit_press outside 0
            // to 3 gives a mode with no case and the text "0".
            mode = _MainActivity.unit_press + 1;    //    0:psi, 1:bar, 2:Kpa, 3:Kg
        } else if( mode == 0x11 ) {
            // Any unit_degree other than 0 selects Fahrenheit.
            if( _MainActivity.unit_degree == 0 )    mode = 0x11;    //    0:Celsius  1:Fahrenheit
            else                                    mode = 0x12;
        }

        // 0xff is tested before the unit switch, so it shows as "0" in every unit, temperature
        // included.
        if( convert_value == 0xff ) {   // <----------------------set as default value as 0
            rtn = "0";
        } else {
            switch( mode ) {
                case 0x01:      // A.psi
                    // Psi is the raw number unchanged, 0 to 254.
                    rtn = String.valueOf(convert_value);
                    break;

                case 0x02: {    // B.bar
                    // Example: 100 gives 6.8947 and "6.89"; 200 gives 13.789 and "13.8", since
                    // values of 10 and above drop to one decimal. String.format uses the default
                    // locale, so the decimal separator follows it.
                    double abc = convert_value / 14.504;
                    if( abc < 10 ) {
                        rtn = java.lang.String.format("%1.2f", abc);
                    } else {
                        rtn = java.lang.String.format("%2.1f", abc);
                    } // if
                    break;
                }

                case 0x03: {    // C.Kpa
                    // The cast truncates rather than rounds: 100 gives 689.47, shown as " 689"
                    // because %4d pads to four characters.
                    int abc = (int) ( convert_value / 14.504 * 100 );
                    rtn = java.lang.String.format("%4d", abc);
                    break;
                }

                case 0x04: {    // D.Kg
                    // Example: 100 / 14.223393 = 7.03, shown as "7.03"; 150 gives 10.546 and
                    // "10.5".
                    double abc = convert_value / 14.223393;
                    if( abc < 10 ) {
                        rtn = java.lang.String.format("%1.2f", abc);
                    } else {
                        rtn = java.lang.String.format("%2.1f", abc);
                    } // if
                    break;
                }

                case 0x11: {    // Degree C.
                    // Celsius is the raw value minus 50, so 0 to 254 shows as -50 to 204; raw 75
                    // shows "25".
                    rtn = String.valueOf( Math.round( (convert_value - 50) ) );
                    break;
                }

                case 0x12: {    // Degree F.
                    // Same offset then scaled: raw 75 gives 25 * 1.8 + 32 = 77 and "77"; raw 0
                    // gives -58.
                    rtn = String.valueOf( Math.round( (convert_value - 50) * 1.8 + 32) );
                    break;
                }


            }
        }


        // The log prints the mode after substitution, so a mode of 1 appears as 1 to 4.
        Utils.iLog(TAG, "getUnitValue", forButton.logLevelA, "unit ["+mode+"]v_Data ["+((byte)convert_value)+"] return b ["+rtn+"]");
        return (rtn);
    }

    /**
     * Converts entered text in the unit given by unit_type (0 psi, 1 bar, 2 kPa, 3 kg, as in
     * unit_press) back to whole psi, not cut to a byte. Any other unit_type returns 0. Each unit's
     * text goes through Float.parseFloat, which accepts decimals and surrounding blanks such as the
     * %4d padding, and throws NumberFormatException on text that is not a number.
     */
    public static int getUnitValue_toPSI( int unit_type, String psi ) {


        int b = 0;
        Utils.iLog(TAG, "getUnitValue_toPSI", forButton.logLevelA, "unit type "+unit_type+" ["+psi+"/"+b+"]");
        // Shifting by one lines unit_type up with the mode numbers of getUnitValue, so each case
        // here reverses the matching case there.
        switch(unit_type+1) {
            case 0x01:      // A.psi
                // Math.round of a float returns an int; "32.6" becomes 33.
                b = Math.round(Float.parseFloat(psi));
                break;

            case 0x02:      // B.bar
                // Math.round of a double returns a long, hence the cast. Example: "6.89" * 14.504
                // = 99.93, rounded to 100, so a bar value shown by getUnitValue comes back to the
                // raw 100.
                b = (int) Math.round(Float.parseFloat(psi) * 14.504);
                break;

            case 0x03:      // C.Kpa
                // Example: " 689" parses to 689 despite the padding, and 689 * 14.504 / 100 =
                // 99.93, rounded to 100.
                b = (int) Math.round(Float.parseFloat(psi) * 14.504 / 100);
                break;

            case 0x04:      // D.Kg
                // Example: "7.03" * 14.223393 = 99.99, rounded to 100.
                b = (int) Math.round(Float.parseFloat(psi) * 14.223393);
                break;
        }


        Utils.iLog(TAG, "getUnitValue_toPSI", forButton.logLevelA, "unit type "+unit_type+" ["+psi+"/"+b+"]");
        // Not masked, so the callers' range check sees the value typed: 300 psi stays 300.
        return b;
    }


	/**
	 * Maps slot 0 to 35 to a button of the tab: tabs 0, 1 and 2 use the _a, _b and _c ids and any
	 * other tab the _o ids. Slots go in groups of four per row letter a to i, in the order l2, l1,
	 * r1, r2, so slot 13 is the dl1 button. findViewById returns null when the id is not in the
	 * Activity's current layout, and the callers skip such slots.
	 */
	private static Button getButton(Activity mContext, int index,int currentTab) {

        // Logged once per slot, so a full pass over a layout writes 36 log lines.
        Utils.iLog(TAG, "getButton", forButton.logLevelA, " currentTab ["+currentTab+"]");

		Button child = null;


		if(currentTab == 0 ) {
			switch (index) {
				case 0:  { child = (Button) mContext.findViewById(R.id.btn_al2_a); break; }
				case 1:  { child = (Button) mContext.findViewById(R.id.btn_al1_a); break; }
				case 2:  { child = (Button) mContext.findViewById(R.id.btn_ar1_a); break; }
				case 3:  { child = (Button) mContext.findViewById(R.id.btn_ar2_a); break; }
				case 4:  { child = (Button) mContext.findViewById(R.id.btn_bl2_a); break; }
				case 5:  { child = (Button) mContext.findViewById(R.id.btn_bl1_a); break; }
				case 6:  { child = (Button) mContext.findViewById(R.id.btn_br1_a); break; }
				case 7:  { child = (Button) mContext.findViewById(R.id.btn_br2_a); break; }
				case 8:  { child = (Button) mContext.findViewById(R.id.btn_cl2_a); break; }
				case 9:  { child = (Button) mContext.findViewById(R.id.btn_cl1_a); break; }
				case 10: { child = (Button) mContext.findViewById(R.id.btn_cr1_a); break; }
				case 11: { child = (Button) mContext.findViewById(R.id.btn_cr2_a); break; }
				case 12: { child = (Button) mContext.findViewById(R.id.btn_dl2_a); break; }
				case 13: { child = (Button) mContext.findViewById(R.id.btn_dl1_a); break; }
				case 14: { child = (Button) mContext.findViewById(R.id.btn_dr1_a); break; }
				case 15: { child = (Button) mContext.findViewById(R.id.btn_dr2_a); break; }
				case 16: { child = (Button) mContext.findViewById(R.id.btn_el2_a); break; }
				case 17: { child = (Button) mContext.findViewById(R.id.btn_el1_a); break; }
				case 18: { child = (Button) mContext.findViewById(R.id.btn_er1_a); break; }
				case 19: { child = (Button) mContext.findViewById(R.id.btn_er2_a); break; }
				case 20: { child = (Button) mContext.findViewById(R.id.btn_fl2_a); break; }
				case 21: { child = (Button) mContext.findViewById(R.id.btn_fl1_a); break; }
				case 22: { child = (Button) mContext.findViewById(R.id.btn_fr1_a); break; }
				case 23: { child = (Button) mContext.findViewById(R.id.btn_fr2_a); break; }
				case 24: { child = (Button) mContext.findViewById(R.id.btn_gl2_a); break; }
				case 25: { child = (Button) mContext.findViewById(R.id.btn_gl1_a); break; }
				case 26: { child = (Button) mContext.findViewById(R.id.btn_gr1_a); break; }
				case 27: { child = (Button) mContext.findViewById(R.id.btn_gr2_a); break; }
				case 28: { child = (Button) mContext.findViewById(R.id.btn_hl2_a); break; }
				case 29: { child = (Button) mContext.findViewById(R.id.btn_hl1_a); break; }
				case 30: { child = (Button) mContext.findViewById(R.id.btn_hr1_a); break; }
				case 31: { child = (Button) mContext.findViewById(R.id.btn_hr2_a); break; }
				case 32: { child = (Button) mContext.findViewById(R.id.btn_il2_a); break; }
				case 33: { child = (Button) mContext.findViewById(R.id.btn_il1_a); break; }
				case 34: { child = (Button) mContext.findViewById(R.id.btn_ir1_a); break; }
				case 35: { child = (Button) mContext.findViewById(R.id.btn_ir2_a); break; }
				// Slots outside 0 to 35 fall back to the cr2 button, the same view as slot 11.
				default: { child = (Button) mContext.findViewById(R.id.btn_cr2_a); break; }
			}
		} else if(currentTab == 1 ) {
			switch (index) {
                case 0:  { child = (Button) mContext.findViewById(R.id.btn_al2_b); break; }
                case 1:  { child = (Button) mContext.findViewById(R.id.btn_al1_b); break; }
                case 2:  { child = (Button) mContext.findViewById(R.id.btn_ar1_b); break; }
                case 3:  { child = (Button) mContext.findViewById(R.id.btn_ar2_b); break; }
                case 4:  { child = (Button) mContext.findViewById(R.id.btn_bl2_b); break; }
                case 5:  { child = (Button) mContext.findViewById(R.id.btn_bl1_b); break; }
                case 6:  { child = (Button) mContext.findViewById(R.id.btn_br1_b); break; }
                case 7:  { child = (Button) mContext.findViewById(R.id.btn_br2_b); break; }
                case 8:  { child = (Button) mContext.findViewById(R.id.btn_cl2_b); break; }
                case 9:  { child = (Button) mContext.findViewById(R.id.btn_cl1_b); break; }
                case 10: { child = (Button) mContext.findViewById(R.id.btn_cr1_b); break; }
                case 11: { child = (Button) mContext.findViewById(R.id.btn_cr2_b); break; }
                case 12: { child = (Button) mContext.findViewById(R.id.btn_dl2_b); break; }
                case 13: { child = (Button) mContext.findViewById(R.id.btn_dl1_b); break; }
                case 14: { child = (Button) mContext.findViewById(R.id.btn_dr1_b); break; }
                case 15: { child = (Button) mContext.findViewById(R.id.btn_dr2_b); break; }
                case 16: { child = (Button) mContext.findViewById(R.id.btn_el2_b); break; }
                case 17: { child = (Button) mContext.findViewById(R.id.btn_el1_b); break; }
                case 18: { child = (Button) mContext.findViewById(R.id.btn_er1_b); break; }
                case 19: { child = (Button) mContext.findViewById(R.id.btn_er2_b); break; }
                case 20: { child = (Button) mContext.findViewById(R.id.btn_fl2_b); break; }
                case 21: { child = (Button) mContext.findViewById(R.id.btn_fl1_b); break; }
                case 22: { child = (Button) mContext.findViewById(R.id.btn_fr1_b); break; }
                case 23: { child = (Button) mContext.findViewById(R.id.btn_fr2_b); break; }
                case 24: { child = (Button) mContext.findViewById(R.id.btn_gl2_b); break; }
                case 25: { child = (Button) mContext.findViewById(R.id.btn_gl1_b); break; }
                case 26: { child = (Button) mContext.findViewById(R.id.btn_gr1_b); break; }
                case 27: { child = (Button) mContext.findViewById(R.id.btn_gr2_b); break; }
                case 28: { child = (Button) mContext.findViewById(R.id.btn_hl2_b); break; }
                case 29: { child = (Button) mContext.findViewById(R.id.btn_hl1_b); break; }
                case 30: { child = (Button) mContext.findViewById(R.id.btn_hr1_b); break; }
                case 31: { child = (Button) mContext.findViewById(R.id.btn_hr2_b); break; }
                case 32: { child = (Button) mContext.findViewById(R.id.btn_il2_b); break; }
                case 33: { child = (Button) mContext.findViewById(R.id.btn_il1_b); break; }
                case 34: { child = (Button) mContext.findViewById(R.id.btn_ir1_b); break; }
                case 35: { child = (Button) mContext.findViewById(R.id.btn_ir2_b); break; }
                default: { child = (Button) mContext.findViewById(R.id.btn_cr2_b); break; }
			}
		} else if(currentTab == 2 ) {
			switch (index) {
                case 0:  { child = (Button) mContext.findViewById(R.id.btn_al2_c); break; }
                case 1:  { child = (Button) mContext.findViewById(R.id.btn_al1_c); break; }
                case 2:  { child = (Button) mContext.findViewById(R.id.btn_ar1_c); break; }
                case 3:  { child = (Button) mContext.findViewById(R.id.btn_ar2_c); break; }
                case 4:  { child = (Button) mContext.findViewById(R.id.btn_bl2_c); break; }
                case 5:  { child = (Button) mContext.findViewById(R.id.btn_bl1_c); break; }
                case 6:  { child = (Button) mContext.findViewById(R.id.btn_br1_c); break; }
                case 7:  { child = (Button) mContext.findViewById(R.id.btn_br2_c); break; }
                case 8:  { child = (Button) mContext.findViewById(R.id.btn_cl2_c); break; }
                case 9:  { child = (Button) mContext.findViewById(R.id.btn_cl1_c); break; }
                case 10: { child = (Button) mContext.findViewById(R.id.btn_cr1_c); break; }
                case 11: { child = (Button) mContext.findViewById(R.id.btn_cr2_c); break; }
                case 12: { child = (Button) mContext.findViewById(R.id.btn_dl2_c); break; }
                case 13: { child = (Button) mContext.findViewById(R.id.btn_dl1_c); break; }
                case 14: { child = (Button) mContext.findViewById(R.id.btn_dr1_c); break; }
                case 15: { child = (Button) mContext.findViewById(R.id.btn_dr2_c); break; }
                case 16: { child = (Button) mContext.findViewById(R.id.btn_el2_c); break; }
                case 17: { child = (Button) mContext.findViewById(R.id.btn_el1_c); break; }
                case 18: { child = (Button) mContext.findViewById(R.id.btn_er1_c); break; }
                case 19: { child = (Button) mContext.findViewById(R.id.btn_er2_c); break; }
                case 20: { child = (Button) mContext.findViewById(R.id.btn_fl2_c); break; }
                case 21: { child = (Button) mContext.findViewById(R.id.btn_fl1_c); break; }
                case 22: { child = (Button) mContext.findViewById(R.id.btn_fr1_c); break; }
                case 23: { child = (Button) mContext.findViewById(R.id.btn_fr2_c); break; }
                case 24: { child = (Button) mContext.findViewById(R.id.btn_gl2_c); break; }
                case 25: { child = (Button) mContext.findViewById(R.id.btn_gl1_c); break; }
                case 26: { child = (Button) mContext.findViewById(R.id.btn_gr1_c); break; }
                case 27: { child = (Button) mContext.findViewById(R.id.btn_gr2_c); break; }
                case 28: { child = (Button) mContext.findViewById(R.id.btn_hl2_c); break; }
                case 29: { child = (Button) mContext.findViewById(R.id.btn_hl1_c); break; }
                case 30: { child = (Button) mContext.findViewById(R.id.btn_hr1_c); break; }
                case 31: { child = (Button) mContext.findViewById(R.id.btn_hr2_c); break; }
                case 32: { child = (Button) mContext.findViewById(R.id.btn_il2_c); break; }
                case 33: { child = (Button) mContext.findViewById(R.id.btn_il1_c); break; }
                case 34: { child = (Button) mContext.findViewById(R.id.btn_ir1_c); break; }
                case 35: { child = (Button) mContext.findViewById(R.id.btn_ir2_c); break; }
                default: { child = (Button) mContext.findViewById(R.id.btn_cr2_c); break; }
			}
		} else {
			switch (index) {
                case 0:  { child = (Button) mContext.findViewById(R.id.btn_al2_o); break; }
                case 1:  { child = (Button) mContext.findViewById(R.id.btn_al1_o); break; }
                case 2:  { child = (Button) mContext.findViewById(R.id.btn_ar1_o); break; }
                case 3:  { child = (Button) mContext.findViewById(R.id.btn_ar2_o); break; }
                case 4:  { child = (Button) mContext.findViewById(R.id.btn_bl2_o); break; }
                case 5:  { child = (Button) mContext.findViewById(R.id.btn_bl1_o); break; }
                case 6:  { child = (Button) mContext.findViewById(R.id.btn_br1_o); break; }
                case 7:  { child = (Button) mContext.findViewById(R.id.btn_br2_o); break; }
                case 8:  { child = (Button) mContext.findViewById(R.id.btn_cl2_o); break; }
                case 9:  { child = (Button) mContext.findViewById(R.id.btn_cl1_o); break; }
                case 10: { child = (Button) mContext.findViewById(R.id.btn_cr1_o); break; }
                case 11: { child = (Button) mContext.findViewById(R.id.btn_cr2_o); break; }
                case 12: { child = (Button) mContext.findViewById(R.id.btn_dl2_o); break; }
                case 13: { child = (Button) mContext.findViewById(R.id.btn_dl1_o); break; }
                case 14: { child = (Button) mContext.findViewById(R.id.btn_dr1_o); break; }
                case 15: { child = (Button) mContext.findViewById(R.id.btn_dr2_o); break; }
                case 16: { child = (Button) mContext.findViewById(R.id.btn_el2_o); break; }
                case 17: { child = (Button) mContext.findViewById(R.id.btn_el1_o); break; }
                case 18: { child = (Button) mContext.findViewById(R.id.btn_er1_o); break; }
                case 19: { child = (Button) mContext.findViewById(R.id.btn_er2_o); break; }
                case 20: { child = (Button) mContext.findViewById(R.id.btn_fl2_o); break; }
                case 21: { child = (Button) mContext.findViewById(R.id.btn_fl1_o); break; }
                case 22: { child = (Button) mContext.findViewById(R.id.btn_fr1_o); break; }
                case 23: { child = (Button) mContext.findViewById(R.id.btn_fr2_o); break; }
                case 24: { child = (Button) mContext.findViewById(R.id.btn_gl2_o); break; }
                case 25: { child = (Button) mContext.findViewById(R.id.btn_gl1_o); break; }
                case 26: { child = (Button) mContext.findViewById(R.id.btn_gr1_o); break; }
                case 27: { child = (Button) mContext.findViewById(R.id.btn_gr2_o); break; }
                case 28: { child = (Button) mContext.findViewById(R.id.btn_hl2_o); break; }
                case 29: { child = (Button) mContext.findViewById(R.id.btn_hl1_o); break; }
                case 30: { child = (Button) mContext.findViewById(R.id.btn_hr1_o); break; }
                case 31: { child = (Button) mContext.findViewById(R.id.btn_hr2_o); break; }
                case 32: { child = (Button) mContext.findViewById(R.id.btn_il2_o); break; }
                case 33: { child = (Button) mContext.findViewById(R.id.btn_il1_o); break; }
                case 34: { child = (Button) mContext.findViewById(R.id.btn_ir1_o); break; }
                case 35: { child = (Button) mContext.findViewById(R.id.btn_ir2_o); break; }
                default: { child = (Button) mContext.findViewById(R.id.btn_cr2_o); break; }
			}
		}

		return child;
	}

	/**
	 * Maps an alarm position code to a 0-based slot among the visible buttons. Codes come in bands
	 * of eight starting at 0x08, and only low bits 0 to 5 of each band count. For a matched code
	 * the result is (code >> 3) - 1. For example, 0x12 gives band 2 and returns 1, so the second
	 * visible button flashes. Codes 0x00 to 0x07, codes whose low three bits are 6 or 7, and codes
	 * above 0xc5 all return 0, the same slot as 0x08 to 0x0d.
	 */
	private static byte lno_real( byte data ) {
        byte rtn = 0;

        // rtn keeps the last matching band; the bands do not overlap, so at most one test
        // succeeds.
        if( data >= 0x08 && data <= 0x0d ) { rtn = 1; }
        if( data >= 0x10 && data <= 0x15 ) { rtn = 2; }
        if( data >= 0x18 && data <= 0x1d ) { rtn = 3; }
        if( data >= 0x20 && data <= 0x25 ) { rtn = 4; }
        if( data >= 0x28 && data <= 0x2d ) { rtn = 5; }
        if( data >= 0x30 && data <= 0x35 ) { rtn = 6; }
        if( data >= 0x38 && data <= 0x3d ) { rtn = 7; }
        if( data >= 0x40 && data <= 0x45 ) { rtn = 8; }
        if( data >= 0x48 && data <= 0x4d ) { rtn = 9; }
        if( data >= 0x50 && data <= 0x55 ) { rtn = 10; }
        if( data >= 0x58 && data <= 0x5d ) { rtn = 11; }
        if( data >= 0x60 && data <= 0x65 ) { rtn = 12; }
        if( data >= 0x68 && data <= 0x6d ) { rtn = 13; }
        if( data >= 0x70 && data <= 0x75 ) { rtn = 14; }
        if( data >= 0x78 && data <= 0x7d ) { rtn = 15; }

        // Codes 0x80 and up are negative as a signed byte, so they are compared against constants
        // cast to byte; (byte)0x80 is -128 and (byte)0x85 is -123, so each range keeps its order
        // and none collides with the positive bands above.
        if( data >= (byte)0x80 && data <= (byte)0x85 ) { rtn = 16; }
        if( data >= (byte)0x88 && data <= (byte)0x8d ) { rtn = 17; }
        if( data >= (byte)0x90 && data <= (byte)0x95 ) { rtn = 18; }
        if( data >= (byte)0x98 && data <= (byte)0x9d ) { rtn = 19; }
        if( data >= (byte)0xa0 && data <= (byte)0xa5 ) { rtn = 20; }
        if( data >= (byte)0xa8 && data <= (byte)0xad ) { rtn = 21; }
        if( data >= (byte)0xb0 && data <= (byte)0xb5 ) { rtn = 22; }
        if( data >= (byte)0xb8 && data <= (byte)0xbd ) { rtn = 23; }
        if( data >= (byte)0xc0 && data <= (byte)0xc5 ) { rtn = 24; }

        // Turns the 1-based band into the 0-based visible-button ordinal used by lno_animation; a
        // code with no band stays 0.
        if( rtn != 0 ) rtn--;

        return rtn;

    }


    // ---------------ORG---------------------------------------------------------------------------------------------------------------------------------------------------------

    public static void set_vType_Button_ORG(Activity mContext, int Lab, byte[] mv_Type, int mode ) {
		//1. set vType image
		int v_Type = get_v_Type(Lab,mv_Type);

		// The type is not masked here, so a byte of 0x80 or more arrives as a negative key that
		// neither table holds, except -1 in vType, giving the x00 image and every button hidden.
		// Visible buttons are filled from _MainActivity.tab1/2/3_PV or _CV as in the lno overload.
		ImageView        img=(ImageView)mContext.findViewById(get_ImageId(Lab));
		if (img != null) 
			img.setImageResource(getVtype(v_Type));
		else
			Utils.iLog(TAG, "set_vType_Button",logLevelS, "1-1.vType_Button.get("+v_Type+")        null image and button");

		//2. set visible of button

		String bb = "set_vType_Button ";
		// Any type besides 0x00, 0x12, 0x15, 0x22, 0x26, 0x2E and 0x2F hides every button here,
		// even when vType_iButton has a row for it.
		boolean[] aa = forButton.getVtype_Button(v_Type);
		Utils.iLog(TAG, "set_vType_Button", logLevelS, "1-2.vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");
        if (aa.length > 0) {
            int idx=0;
            for (int ii = 0; ii < aa.length; ii++) {
                Button child=getButton(mContext, ii, Lab);
                if (child != null) {
                    child.setVisibility(aa[ii] ? View.VISIBLE : View.INVISIBLE);
                    if(aa[ii]) {
                        switch (Lab) {
                            case 0: {
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.tab1_PV[idx] : _MainActivity.tab1_CV[idx]));
                                bb += "" + _MainActivity.tab1_PV[idx];
                                break;
                            }

                            case 1: {
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.tab2_PV[idx] : _MainActivity.tab2_CV[idx]));
                                break;
                            }

                            case 2: {
                                child.setText(getUnitValue(mode, (mode < 0x10) ? _MainActivity.tab3_PV[idx] : _MainActivity.tab3_CV[idx]));
                                break;
                            }
                        }
                        idx++;
                    }
                }
            }
        }
        Utils.iLog(TAG, "set_vType_Button", logLevelS, bb);

    }


	/**
	 * Sets the image and shows or hides buttons from the boolean table, then writes "0" into every
	 * button found, hidden ones included; as in the overload above, the type is not masked.
	 */
	public static void set_vType_Button_ORG(Activity mContext, int Lab, byte[] mv_Type) {
		int v_Type = get_v_Type(Lab,mv_Type);

		ImageView        img=(ImageView)mContext.findViewById(get_ImageId(Lab));
		if (img != null) 
			img.setImageResource(getVtype(v_Type));
		else
			Utils.iLog(TAG, "set_vType_Button",logLevelS1, "2-1.vType_Button.get("+v_Type+")        null image and button");
		
		// Reads the map directly; its get override still supplies the all-false default.
		boolean[] aa = vType_Button.get(v_Type);
		
		Utils.iLog(TAG, "set_vType_Button", logLevelS1, "2-2.vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");
		if (aa.length > 0)
			for (int ii = 0; ii < aa.length; ii++) {
				Button child=getButton(mContext, ii, Lab);
				if (child != null) {
					child.setVisibility((aa[ii] ?View.VISIBLE:View.INVISIBLE));
					child.setText("0");
				}
			}

	}


    /**
     * Shows buttons from the boolean table and writes src entries in order into the visible ones,
     * so src needs one entry per true flag, 20 for type 0x2E; unlike the two overloads above, the
     * type is masked.
     */
    public static void set_vType_Button_ORG(Activity mContext, int Lab, byte[] mv_Type, String[] src) {
		int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
		ImageView       img=(ImageView)mContext.findViewById(get_ImageId(Lab));
		if (img != null)
			img.setImageResource(getVtype(v_Type));
		else
			Utils.iLog(TAG, "set_vType_Button", logLevelS, "vType_Button.get("+v_Type+")        null image and button");

		boolean[] aa = forButton.getVtype_Button(v_Type);
		Utils.iLog(TAG, "set_vType_Button", logLevelS, "1. vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");
		if (aa.length > 0) 
		{
			int idx=0;
			for (int ii = 0; ii < aa.length; ii++) 
			{
				Button child=getButton(mContext, ii, Lab);				
				if (child != null) 
				{
					child.setVisibility((aa[ii] ?View.VISIBLE:View.INVISIBLE));
					if( aa[ii] )
					{
						// idx advances only on visible buttons found in the layout, so src is read
						// packed, not by slot.
						child.setText(src[idx]);
						idx++;
					}
				}
			}
		}
	}

	
	/**
	 * Picks the type byte for the tab: tab 1 reads index 1, tab 2 index 2, and tab 0 or any other
	 * tab index 0, so mv_Type needs three bytes whenever tab 1 or 2 is asked for. The byte is
	 * returned sign-extended, so 0xff comes back as -1 unless the caller masks it.
	 */
	private static int get_v_Type(int currentTab,byte[] v_Type) {
		int v_Type_ext=0;
		switch(currentTab) {		
			case 1:
				v_Type_ext=v_Type[1];
				break;
			case 2:
				v_Type_ext=v_Type[2];
				break;
			case 0 :
			default:
				v_Type_ext=v_Type[0];
				// Only this branch folds 0xff and 0x2f to 0, which gives the x00 image and no
				// buttons; tabs 1 and 2 keep 0x2f and look up its rows.
				if(v_Type_ext == -1 || v_Type_ext == 0x2f) {
                    v_Type_ext = 0;
                }
				break;    	

		}		
		return v_Type_ext;
	}
	
	
	/**
	 * Tabs 0, 1 and 2 map to imageView211, imageView221 and imageView231; any other tab keeps the
	 * imageView211 start value.
	 */
	private static int get_ImageId(int currentTab) {
		int ii = R.id.imageView211;		
        switch(currentTab) {
		case 0 :	        	
            ii= R.id.imageView211;
			break;
	    case 1 :	        	
            ii= R.id.imageView221;	
	        break;
	    case 2 :	        	
            	ii= R.id.imageView231;
            	break;
	    default :	        	
            	break;	    
		}		
		return ii;
	}

	/**
	 * Image ids used only by the aa1 overload without option: imageView_c111, imageView_c121 and
	 * imageView_c131 for tabs 0 to 2, with imageView211 for any other tab.
	 */
	private static int get_ImageId_D(int currentTab) {
		int ii = R.id.imageView211;		

        switch(currentTab) {
		case 0 :	        	
            	ii= R.id.imageView_c111;	
            	break;
	    case 1 :	        	
	        	ii= R.id.imageView_c121;	
	        	break;
	    case 2 :	        	
	        	ii= R.id.imageView_c131;	
	        	break;
	    default :	        	
            	break;	    
		}			
		return ii;
	}	
	
    /**
     * Sets the image and shows or hides buttons from the int table, then writes "0" into every
     * button found, hidden ones included; unlike the mode overloads it touches no animation.
     */
    public static void set_vType_Button(Activity mContext, int Lab , byte[] mv_Type) {
        int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
        ImageView        img=(ImageView)mContext.findViewById(get_ImageId(Lab));
        if (img != null) 
            img.setImageResource(getVtype(v_Type));
        else
            Utils.iLog(TAG, "set_vType_Button",logLevelS1, "B-1.vType_Button.get("+v_Type+")        null image and button");

        int[] aa = vType_iButton.get(v_Type);
        Utils.iLog(TAG, "set_vType_Button", logLevelS1, "B-2.vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");
        if (aa.length > 0)
            for (int ii = 0; ii < aa.length; ii++) {
                Button child=getButton(mContext, ii, Lab);
                if (child != null) {
                    child.setVisibility((aa[ii] != 0 ?View.VISIBLE:View.INVISIBLE));
                    child.setText("0");

                }
            }
    }


    /**
     * Boolean-table version of the overload above; with option "none" each button's text is
     * cleared right after being set to "0", and a null option leaves "0" because "none".equals
     * handles null.
     */
    public static void set_vType_Button_ORG(Activity mContext, int Lab , byte[] mv_Type, String option) {
        int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
        ImageView        img=(ImageView)mContext.findViewById(get_ImageId(Lab));
        if (img != null) 
            img.setImageResource(getVtype(v_Type));
        else
            Utils.iLog(TAG, "set_vType_Button",logLevelS1, "3-1.vType_Button.get("+v_Type+")        null image and button");

        boolean[] aa = vType_Button.get(v_Type);
        Utils.iLog(TAG, "set_vType_Button", logLevelS1, "3-2.vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");
        if (aa.length > 0)
            for (int ii = 0; ii < aa.length; ii++) {
                Button child=getButton(mContext, ii, Lab);
                if (child != null) {
                    child.setVisibility((aa[ii] ?View.VISIBLE:View.INVISIBLE));
                    child.setText("0");
                    if( "none".equals(option) ) child.setText("");

                }
            }
    }


    /**
     * Shows each visible button's table number, for example 1, 4, 5 and 8 for type 0x15, and sets
     * the get_ImageId_D image. aa1 is only scanned, never written to the buttons, and must hold at
     * least 36 entries; null entries are skipped. If any entry, with spaces removed, equals "170",
     * the method changes nothing on screen.
     */
    public static void set_vType_Button(Activity mContext, int Lab , byte[] mv_Type, String[] aa1 ) {
		boolean sw = true;
		StringBuilder sb = new StringBuilder(36);
		for(int i=0;i<36;i++) {
			if( aa1[i] != null ) {
				String cc = aa1[i].replace(" ","");
                // Spaces are removed first, so padded text such as " 170" also matches.
                if( "170".equals(cc) ) sw = false;
				sb.append( String.format( "%s ", aa1[i] ) );
			}
		}

		Utils.iLog(TAG, "set_vType_Button", logLevelS1, "aa ["+sb+"] & aa.length ["+aa1.length+"]");


		if( sw ) {

            int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
            ImageView        img=(ImageView)mContext.findViewById(get_ImageId_D(Lab));
            if (img != null)
                img.setImageResource(getVtype(v_Type));
            else
                Utils.iLog(TAG, "set_vType_Button",logLevelS1, "vType_Button.get("+v_Type+")        null image and button");

            int[] aa = vType_iButton.get(v_Type);
            Utils.iLog(TAG, "set_vType_Button", logLevelS1, "D. vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");

            if (aa.length > 0) {
                int idx=0;
                for (int ii = 0; ii < aa.length; ii++) {
                    Button child=getButton(mContext, ii, Lab);
                    if (child != null) {
                        child.setVisibility((aa[ii] != 0 ?View.VISIBLE:View.INVISIBLE));
                        if( aa[ii] != 0 ) {
                            // The text is the table number itself, not a value from aa1.
                            child.setText(String.valueOf(aa[ii]));
                            idx++;
                        }   // if
                    }   // if button
                }   // for
            }	// if aa.length

        } // sw


	}

    /**
     * Like the overload above but without the "170" check and with get_ImageId's image: each
     * visible button shows aa1 at its own slot index, so aa1 is laid out by slot with 36 entries,
     * not packed.
     */
    public static void set_vType_Button(Activity mContext, int Lab , byte[] mv_Type, String[] aa1, String option ) {
        int v_Type = get_v_Type(Lab,mv_Type)& 0xff;
        ImageView        img=(ImageView)mContext.findViewById(get_ImageId(Lab));
        if (img != null) 
            img.setImageResource(getVtype(v_Type));
        else
            Utils.iLog(TAG, "set_vType_Button",logLevelS1, "vType_Button.get("+v_Type+")        null image and button");


        int[] aa = vType_iButton.get(v_Type);
        Utils.iLog(TAG, "set_vType_Button", logLevelS1, "E. vType_Button.get("+v_Type+").length["+aa.length+"] currentTab["+Lab+"]");
        if (aa.length > 0) {
            int idx=0;
            for (int ii = 0; ii < aa.length; ii++) {
                Button child=getButton(mContext, ii, Lab);
                if (child != null) {
                    child.setVisibility((aa[ii] != 0 ?View.VISIBLE:View.INVISIBLE));
                    if( aa[ii] != 0 ) {
                        // String.valueOf turns a null entry into the text "null"; an aa1 shorter
                        // than the highest visible slot plus one throws
                        // ArrayIndexOutOfBoundsException.
                        child.setText(String.valueOf(aa1[ii]));
                        idx++;
                    }
                }
            }
        }
    }

}
