/*
 * Range-checks each edit to a numeric field, showing an "out of Range!" toast when the rebuilt
 * text parses to a value outside min..max, and keeps every edit with its spaces removed. The
 * parsed value is stored in the static current for getCurrent. If the rebuilt text does not parse,
 * filter returns early and current keeps its old value.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class InputFilterMinMax_ALp implements InputFilter {

	private static final String TAG = InputFilterMinMax_ALp.class.getSimpleName();

	private static Context mCtx = null;

	private static int current = 0;

    private int min;
    private int max;
    
    public InputFilterMinMax_ALp(int min, int max) {
        this.min = min;
        this.max = max;
    }

	public InputFilterMinMax_ALp(String min, String max, Context ctx) {
		this.min = Integer.parseInt(min.replace(" ",""));
		this.max = Integer.parseInt(max.replace(" ",""));
		mCtx = ctx;
	}

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		String sS = source.toString().replace(" ","");
		String dS = dest.toString().replace(" ","");

		// Used only for logging; it stays 0 when the old text with the new text appended does not
		// parse, for example dest 12 with source -.
		int possibilityValue = 0;
		try {
			possibilityValue = Integer.parseInt(dS+sS);
		} catch (NumberFormatException nfe) {
		}


		int cnt =  dS.length();
		String input = "";



		// An empty source means a deletion. For dest 250 with the 0 deleted at dstart 2 and dend
		// 3, the rebuilt text is 25.
		if (start == end){ // delete
			if (end-start == cnt){

				input =  dS;
			}else{
				input =  dS.substring(0,dstart) + dS.substring(dend);
			}
		}else{ // input
			if (dS.isEmpty()){

				input = sS;
			}else{

				input =   dS.substring(0,dstart)+sS.toString()+ dS.substring(dend);
			}
		}
		input = input.replace(" ","");
		if (input.isEmpty()){ input="0";	}

		int inInt;
		try {
			inInt = Integer.parseInt(input);
		} catch (NumberFormatException nfe) {
			return sS;
		}
		Log.w(TAG, "ALp  source, start, end, dest, dstart, dend, input [" + sS.toString() + ", " + start + ", " + end + ",    "
				+ dS.toString() + ", " + dstart + ", " + dend + ",    " + possibilityValue + "]");
        try {
			if(!isInRange(min, max, inInt))
			{
				Utils.viewToast(mCtx, "out of Range!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
			}            
        } catch (NumberFormatException nfe) {
        }
		// Out-of-range values are stored too, so getCurrent can return a number outside min..max.
		setCurrent(inInt);
        return sS.toString();
    }

	private static void setCurrent(int newCurrent){
		current = newCurrent;
	}

	public static int getCurrent(){

		return current;
	}

    private boolean isInRange(int a, int b, int input){
        return b > a ? input >= a && input <= b : input >= b && input <= a ;
    }
}
