/*
 * Checks each edit of a text field against a min–max range and shows an "out of Range!" toast when
 * the resulting value falls outside it, without blocking the edit. filter rebuilds the field's
 * text after the edit, parses it, and stores the number in a static current that getCurrent
 * returns. The string constructor also stores the toast context in a static field, so all
 * instances share both the context and current.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class InputFilterMinMax_AHp implements InputFilter {

	private static final String TAG = InputFilterMinMax_AHp.class.getSimpleName();

	private static Context mCtx = null;

	private static int current = 0;

    private int min;
    private int max;
    
    public InputFilterMinMax_AHp(int min, int max) {
        this.min = min;
        this.max = max;
    }

	/**
	 * Spaces are removed from the bounds before parsing; a non-numeric bound makes this
	 * constructor throw NumberFormatException.
	 */
	public InputFilterMinMax_AHp(String min, String max, Context ctx) {
		this.min = Integer.parseInt(min.replace(" ",""));
		this.max = Integer.parseInt(max.replace(" ",""));
		mCtx = ctx;
	}

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

		String sS = source.toString().replace(" ","");
		String dS = dest.toString().replace(" ","");

		// Old and new text joined as typed;
		// this only appears in the log.
		String possibilityValue = dS+sS;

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
		// An emptied field counts as 0.
		if (input.isEmpty()){ input="0";	}

		// If parsing below fails, inInt keeps this previous value. For example, text such as
		// 3000000000, which exceeds the int range, leaves current unchanged.
		int inInt = getCurrent();
		Log.w(TAG, "AHp  source, start, end, dest, dstart, dend, input [" + sS.toString() + ", " + start + ", " + end + ",    "
				+ dS.toString() + ", " + dstart + ", " + dend + ",    " + possibilityValue + "]");
		try {
			inInt = Integer.parseInt(input);
			if(!isInRange(min, max, inInt))
			{
				Utils.viewToast(mCtx, "out of Range!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
			}
		} catch (NumberFormatException nfe) {
		}

		setCurrent(inInt);

		// Returning the source with spaces removed accepts every edit and only strips spaces from
		// the inserted text.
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
