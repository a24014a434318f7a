/*
 * Hosts three tab pages in a TabHost, each page an activity started from an intent, and shows
 * pop-up warnings when a message reaches its static handler. onCreate takes two byte arrays from
 * its launch extras, passes them to every page, registers itself as the tab-change listener before
 * any tab is added, and only then builds the handler. onTabChanged recolors the tab titles so that
 * only the current one uses the selected color. The static context and handler are public for
 * other code, and onDestroy tears them down.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1._DataActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2._DataActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3._DataActivity_Tab3;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _Data extends TabActivity implements TabHost.OnTabChangeListener  {

    private final static String TAG = _Data.class.getSimpleName();

    /**
     * Static, so onTabChanged and any later code see the tab host set by the most recent onCreate.
     */
    static TabHost TabHostWindow;

    public static Context mContext;
    public static Handler cHandler;

    /**
     * These are three-byte zeroed defaults, replaced by the launch extras when a bundle is
     * present. If a bundle is present but lacks a key, Bundle.get returns null, and that null is
     * what the pages receive.
     */
    private static byte[] dv_Coupling = new byte[3], mv_Type = new byte[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;

        Intent iin= getIntent();
        Bundle b = iin.getExtras();
        if (b != null) {
            dv_Coupling = (byte[]) b.get("dv_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        TabHostWindow.setup();

        // The listener is set before addTab because adding the first tab makes it current, and
        // that already calls onTabChanged, so the first title gets its selected color at start-up.
        TabHostWindow.setOnTabChangedListener(this);

        //Creating tab menu.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Tab One");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Tab Two");
        TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Tab Three");

        //Setting up tab 1 name.
        TabMenu1.setIndicator(_l.get("i_tpms"));
        Intent intent1 = new Intent(this,_DataActivity_Tab1.class);
        // Each page reads its own key (dv1_, dv2_ or dv3_Coupling), but all three keys carry the
        // same array.
        intent1.putExtra("dv1_Coupling", dv_Coupling);
        intent1.putExtra("mv_Type", mv_Type);
        //Set tab 1 activity to tab menu 1.
        TabMenu1.setContent(intent1);

        //Setting up tab 2 name.
        TabMenu2.setIndicator(_l.get("i_warning"));
        Intent intent2 = new Intent(this,_DataActivity_Tab2.class);
        intent2.putExtra("dv2_Coupling", dv_Coupling);
        intent2.putExtra("mv_Type", mv_Type);
        //Set tab 2 activity to tab menu 2.
        TabMenu2.setContent(intent2);

        //Setting up tab 3 name.
        TabMenu3.setIndicator(_l.get("i_dot"));
        Intent intent3 = new Intent(this,_DataActivity_Tab3.class);
        intent3.putExtra("dv3_Coupling", dv_Coupling);
        intent3.putExtra("mv_Type", mv_Type);
        //Set tab 3 activity to tab menu 3.
        TabMenu3.setContent(intent3);

        //Adding all TabSpec to TabHost
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);
        TabHostWindow.addTab(TabMenu3);

        // The handler is built without a looper argument, so handleMessage runs on the thread that
        // ran onCreate. Only msg.arg1 is examined, and values matching none of the three cases are
        // dropped silently.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                Bundle b = new Bundle();
                // The empty text fills the trailing text arguments for which these warnings pass
                // nothing.
                final String t = "";
                switch(msg.arg1) {
                    case BleConstants.Suspend_Goto:
                        Utils.warning_P(mContext, _l.get("p_suspend"), _l.get("p_suspendgoto"), t,t , t);
                        break;
                    case BleConstants.Suspend_LowBatt:
                        Utils.warning_P(mContext, _l.get("p_suspend"), _l.get("p_suspendlowbatt"), t, t, t);
                        break;
                    case BleConstants.Suspend_Count:
                        Utils.iLog(TAG,"_g.Suspend_Count", 9, "");
                        Utils.warning_P_YS(mContext, _l.get("p_suspend"), _l.get("p_suspendcount1"), _l.get("p_suspendcount2"), _l.get("p_suspendcount3"), t);
                        break;
                }
            }
        };

        Utils.iLog(TAG, "onCreate", 1, "");
    }

    @Override
    public void onTabChanged(String tabId) {
        // The first pass resets every title to the unselected color; then only the current tab is
        // set to the selected color, so exactly one title shows as selected. The cast relies on
        // the default indicator that setIndicator builds from a text label.
        for (int i = 0; i < TabHostWindow.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs
            tv.setTextColor(getResources().getColor(R.color.colorTabsUnSelected));
        }

        TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(TabHostWindow.getCurrentTab()).findViewById(android.R.id.title); // for Selected Tab
        tv.setTextColor(getResources().getColor(R.color.colorTabsSelected));

        // All three ids fall through to default, so every tab change is logged with its id, and no
        // branch depends on which tab it was.
        switch (tabId) {
            case "Tab One":
            case "Tab Two":
            case "Tab Three":
            default:
                Utils.iLog(TAG, "onTabChanged", 1, tabId);
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.iLog(TAG, "onResume", 1, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is cleared only while the static context still points at this instance, so a
        // newer instance's handler survives the destruction of an older one. Pending messages are
        // removed before the reference is dropped.
        if (mContext == this) {
            cHandler.removeCallbacksAndMessages(null);
            cHandler = null;
        }
        mContext = null;
        System.gc();System.gc();
    }

}
