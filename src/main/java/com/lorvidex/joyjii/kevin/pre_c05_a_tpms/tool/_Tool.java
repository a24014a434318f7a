/*
 * Shows a portrait screen with a language spinner and publishes itself and a message handler
 * through static fields, so other code can raise suspend warnings on it. Picking a spinner entry
 * only shows a toast and logs the position and text; nothing here stores or applies the choice.
 * The handler reads msg.arg1 and turns three suspend codes from BleConstants into warning dialogs
 * built on mContext, ignoring any other code. mContext is set in onCreate and cleared in
 * onDestroy.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;

import java.util.ArrayList;
import java.util.List;

public class _Tool extends Activity implements AdapterView.OnItemSelectedListener {

    /**
     * Static reference to the live instance, set in onCreate and nulled in onDestroy; the handler
     * passes it to Utils as the dialog context.
     */
    public static Context   mContext;

    private static final String TAG = _Tool.class.getSimpleName();
    /**
     * Replaced on every onCreate, so senders reach the handler of the most recently created
     * instance.
     */
    public static Handler   cHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tools);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;

        Spinner spinner = (Spinner) findViewById(R.id.spinnerLanguage);
        spinner.setOnItemSelectedListener(this);

        // Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        // These entries sit at spinner positions 0, 1 and 2, which is the position onItemSelected
        // logs.
        categories.add("English");
        categories.add("한국어");
        categories.add("日本語");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);


        // Created with no Looper argument, so it binds to the thread running onCreate, the main
        // thread, and handleMessage runs there.
        cHandler = new Handler () {
            @Override public void handleMessage(Message msg) {
                Bundle ndata = new Bundle();

                // Only msg.arg1 picks the case; what, arg2 and the message data are not read.
                switch (msg.arg1) {
                    case BleConstants.Suspend_Goto:
                        Utils.warning_P(mContext,
                                "Suspend", _l.get("p_suspendgoto"),
                                "", "", "");
                        break;
                    case BleConstants.Suspend_LowBatt:
                        Utils.warning_P(mContext,
                                "Suspend", _l.get("p_suspendlowbatt"),
                                "", "", "");
                        break;
                    // Unlike the other two cases, this one logs first and uses warning_P_YS with
                    // three localized text keys.
                    case BleConstants.Suspend_Count:
                        Utils.iLog(TAG, "_g.Suspend_Count", 9, "");
                        Utils.warning_P_YS(mContext,
                                "Suspend", _l.get("p_suspendcount1"),
                                _l.get("p_suspendcount2"), _l.get("p_suspendcount3"), "");
                        break;
                    default:
                        break;
                }
            }
        };

    }

    /**
     * The spinner calls this with the chosen row's position; the text comes back from the
     * adapter's list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();

        // Showing selected spinner item
        Toast.makeText(parent.getContext(), "Selected: " + item, Toast.LENGTH_LONG).show();

        Log.w(TAG, "----------------------- Preferences onItemSelected " + position + "["+ item + "]");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        Log.w(TAG, "----------------------- Preferences onNothingSelected");

    }

/* Release */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets this Activity be collected; cHandler is not touched
        // here.
        mContext = null;
        System.gc();
        System.gc();
    }

}
