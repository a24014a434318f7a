/*
 * Hosts the on/off road settings screen as a portrait-only TabActivity with one tab, whose content
 * is _OnoffActivity_Tab1. onCreate copies the cv_Coupling and mv_Type byte arrays from its launch
 * extras into static fields. It then forwards them to the tab activity as iv1_Coupling and
 * mv_Type. onTabChanged recolors the tab titles so that only the current one uses the selected
 * color.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.onoff;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.onoff.onoffTab1._OnoffActivity_Tab1;

public class _Onoff extends TabActivity implements TabHost.OnTabChangeListener{

    private final static String TAG = _Onoff.class.getSimpleName();

    public static TabHost TabHostWindow;

    public static Handler cHandler;

    /**
     * These fields are static, so when the launch intent has no extras, the arrays from an earlier
     * launch are forwarded. On a first launch those are the initial three zero bytes.
     */
    private static byte[] cv_Coupling = new byte[3];
    private static byte[] mv_Type = new byte[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onoff);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent iin = getIntent();
        Bundle b = iin.getExtras();

        if(b!=null) {

            // Bundle.get returns null for a missing key, so an extras bundle without these keys
            // sets the fields to null. A value that is not a byte[] throws ClassCastException
            // here.
            cv_Coupling = (byte[]) b.get("cv_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

/// Construct a mTabHost.

        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        TabHostWindow.setup();

        TabHostWindow.setOnTabChangedListener(this);

/// Construct a tab 1.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Tab One");
        TabMenu1.setIndicator("OnOff Road setting");

        Intent intent1 = new Intent(this, _OnoffActivity_Tab1.class);

        intent1.putExtra("iv1_Coupling", cv_Coupling);
        intent1.putExtra("mv_Type", mv_Type);

        TabMenu1.setContent(intent1);

/// Adding tab one
        TabHostWindow.addTab(TabMenu1);

    }

    @Override
    public void onTabChanged(String tabId) {

        // Every title is reset to the unselected color first and only then is the current one
        // recolored, so exactly one title shows as selected after any change.
        for (int i = 0; i < TabHostWindow.getTabWidget().getChildCount(); ++i) {

            TextView tv = (TextView)TabHostWindow.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(this.getResources().getColor(R.color.colorTabsUnSelected));
        }

/// Use this to set the mCurrentTab1 color after a tab has been selected.
        TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(TabHostWindow.getCurrentTab()).findViewById(android.R.id.title);
        tv.setTextColor(this.getResources().getColor(R.color.colorTabsSelected));

        switch (tabId) {

            // This string must match the tag given to newTabSpec; renaming one without the other
            // sends the tab to default.
            case "Tab One":
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        System.gc();
        System.gc();
    }
}
