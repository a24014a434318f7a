/*
 * Checks numeric text typed into an edit field against a min–max range, but never blocks the
 * input. filter works out what the field will hold after the edit, removes spaces, parses the
 * result, and shows a red toast when the number is outside the range. It then stores the number in
 * a static value that getCurrent returns. All instances share that value and the context used for
 * toasts.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

public class InputFilterMinMax_T implements InputFilter {

    private int min, max;
    private static int current = 0;
    private static Context mCtx = null;
    private static final String TAG = InputFilterMinMax_T.class.getSimpleName();

    public InputFilterMinMax_T(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax_T(String min, String max, Context ctx) {
        this.min = Integer.parseInt(min.replace(" ",""));
        this.max = Integer.parseInt(max.replace(" ",""));
        mCtx = ctx;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String tout = "";
        source = source.toString().replace(" ","");
        tout = dest.toString().replace(" ","");
        int input = 0;
        try {
            input = Integer.parseInt(tout+source);
        } catch (NumberFormatException nfe) { }
        int cnt = tout.length();
        // An empty source means a deletion, so the deleted span dstart..dend is cut from the old
        // text: "12" with dstart 1 and dend 2 becomes "1". An insertion splices source in instead:
        // "12" plus "5" at position 2 gives "125".
        if (start == end) {
            if((end-start) == cnt)
                tout = tout;
            else
                tout = tout.substring(0,dstart) + tout.substring(dend);
        } else {
            if(tout.isEmpty())
                tout = source.toString();
            else
                tout = tout.substring(0,dstart) + source.toString() + tout.substring(dend);
        }
        tout = tout.replace(" ","");
        // An empty field counts as 0, so clearing it is range-checked as zero.
        if(tout.isEmpty()) {
            tout = "0";
        }
        try {
            input = Integer.parseInt(tout);
        } catch (NumberFormatException nfe) {
            // Text that does not parse as an int, such as a lone "-" or a number beyond int range,
            // is accepted as typed, with no range check and current left unchanged.
            return source.toString();
        }
        Log.w(TAG, "T   source, start, end, dest, dstart, dend, input [" + source.toString() + ", " + start + ", " + end + ",    " + dest.toString().replace(" ", "") + ", " + dstart + ", " + dend + ",    " + (dest.toString().replace(" ", "")+source.toString())+"]");
        try {
            if (!isInRange(min, max, input)) {
                String message = "out of Range!";
                Utils.viewToast(mCtx, message, 0, Color.RED, 48, 900);
            }
        }
        catch (NumberFormatException nfe) { }
        setCurrent(input);
        // Returning the space-stripped source keeps the edit but drops any spaces it contained;
        // out-of-range values are accepted too.
        return source.toString();
    }

    private static void setCurrent(int cur) {
        current = cur;
    }
    public static int getCurrent() {
        return current;
    }
    // check input range
    private boolean isInRange(int min, int max, int value) {
        // The bounds may come in either order: with min 10 and max 0, the value 5 is in range.
        return max > min ? value >= min && value <= max
                : value >= max && value <= min;
    }

}
