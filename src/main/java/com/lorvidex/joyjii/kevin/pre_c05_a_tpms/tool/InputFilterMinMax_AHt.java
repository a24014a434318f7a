/*
 * Range-checks each edit to a numeric field and shows an "out of Range!" toast when the value
 * falls outside min..max, but first skips the check whenever the old text with the new text
 * appended does not parse as an integer. In that case, and when the rebuilt text does not parse,
 * the edit is kept and current keeps its old value. Otherwise the parsed value is checked, toasted
 * if outside the range, and stored in the static current that getCurrent returns, even when out of
 * range.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class InputFilterMinMax_AHt implements InputFilter {

	private static final String TAG = InputFilterMinMax_AHt.class.getSimpleName();

	private static Context mCtx = null;

	private static int current = 0;

    private int min;
    private int max;
    
    public InputFilterMinMax_AHt(int min, int max) {
        this.min = min;
        this.max = max;
    }

	public InputFilterMinMax_AHt(String min, String max, Context ctx) {
		this.min = Integer.parseInt(min.replace(" ",""));
		this.max = Integer.parseInt(max.replace(" ",""));
		mCtx = ctx;
	}

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		String sS = source.toString().replace(" ","");
		String dS = dest.toString().replace(" ","");

		// non-numeric input is kept without a range check
		try {
			// This test appends the new text to the end and ignores the cursor position. For dest
			// 12 and source a, the text 12a fails here even if the a was inserted in the middle of
			// the field.
			Integer.parseInt(dS+sS);
		} catch (NumberFormatException nfe) {
			return sS;
		}


		int cnt =  dS.length();
		String input = "";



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
		Log.w(TAG, "AHt  source, start, end, dest, dstart, dend, input [" + sS.toString() + ", " + start + ", " + end + ",    "
				+ dS.toString() + ", " + dstart + ", " + dend + ",    " + inInt + "]");

        try {
			if(!isInRange(min, max,inInt))
			{
				Utils.viewToast(mCtx, "out of Range!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
			}            
        } catch (NumberFormatException nfe) {
        }

		setCurrent(inInt);
		return sS.toString();
    }

	private static void setCurrent(int newCurrent){
		current = newCurrent;
	}

	public static int getCurrent(){

		return current;
	}

    /**
     * Bounds work in either order: with min 10 and max 2, the accepted range is 2 to 10 inclusive.
     */
    private boolean isInRange(int a, int b, int input){
        return b > a ? input >= a && input <= b : input >= b && input <= a ;
    }
}
