/*
 * Hosts two tabs, each showing a separate activity started from an intent, and keeps the tab
 * titles colored to show which tab is current. Like the tool screen, it publishes itself in
 * mContext and a suspend-warning handler in cHandler as static fields for other code to reach.
 * onTabChanged repaints every title on each switch. onDestroy clears pending messages and the
 * handler only when the destroyed instance is still the one mContext points to.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit;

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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab1._UnitActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab2._UnitActivity_Tab2;

public class _Unit extends TabActivity implements TabHost.OnTabChangeListener {

    public static Context   mContext;

    private static final String TAG = _Unit.class.getSimpleName();
    /**
     * Static so onTabChanged can walk the tab widget; set in onCreate before any tab is added.
     */
    static TabHost TabHostWindow;

    public static Handler   cHandler;

    private static byte[] sv_Coupling = new byte[3];
    private static byte[] mv_Type = new byte[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unit);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;

        TabHostWindow = findViewById(android.R.id.tabhost);
        // setup() runs before any addTab call on this TabHost.
        TabHostWindow.setup();
        // The listener is registered before the tabs are added, so tab changes made while adding
        // also go through onTabChanged.
        TabHostWindow.setOnTabChangedListener(this);

        // These tags are what onTabChanged receives as tabId and logs.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Tab One");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Tab Two");

        //setting Title of the Tab
        TabMenu1.setIndicator(_l.get("i_readrep"));
        // Each tab's content is a whole activity, started inside the tab by TabActivity.
        Intent intent1 = new Intent(this, _UnitActivity_Tab1.class);
        TabMenu1.setContent(intent1);

        // Tab titles come from the localized text table through _l.get.
        TabMenu2.setIndicator(_l.get("i_readpham"));
        Intent intent2 = new Intent(this, _UnitActivity_Tab2.class);
        TabMenu2.setContent(intent2);

        /** Add the tabs to the TabHost to display. */
        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);

        // Same three suspend codes as the tool screen, but the dialog title here is also localized
        // through the "p_suspend" key.
        cHandler = new Handler () {
            @Override public void handleMessage(Message msg) {
                Bundle ndata = new Bundle();

                switch (msg.arg1) {
                    case BleConstants.Suspend_Goto:
                        Utils.warning_P(mContext,
                                _l.get("p_suspend"), _l.get("p_suspendgoto"),
                                "", "", "");
                        break;
                    case BleConstants.Suspend_LowBatt:
                        Utils.warning_P(mContext,
                                _l.get("p_suspend"), _l.get("p_suspendlowbatt"),
                                "", "", "");
                        break;
                    case BleConstants.Suspend_Count:
                        Utils.iLog(TAG, "_g.Suspend_Count", 9, "");
                        Utils.warning_P_YS(mContext,
                                _l.get("p_suspend"), _l.get("p_suspendcount1"),
                                _l.get("p_suspendcount2"), _l.get("p_suspendcount3"), "");
                        break;
                    default:

                        break;
                }
            }
        };

        Utils.iLog(TAG, "onCreate", 1, "");
    }

    // Tab이 변경되는 회수 만큼 실행 **************************************************
    @Override public void onTabChanged(String tabId) {
        // Every title is first painted unselected. With two tabs and tab 1 current, child 0 and
        // child 1 both go unselected, then the next step repaints child 1.
        for(int i=0;i < TabHostWindow.getTabWidget().getChildCount();i++) {
            TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //for Tab Title
            tv.setTextColor(this.getResources().getColor(R.color.colorTabsUnSelected));
        }
        // getCurrentTab gives the index of the tab just selected, so only its title ends up in the
        // selected color.
        TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(TabHostWindow.getCurrentTab()).findViewById(android.R.id.title); //for Tab Title
        tv.setTextColor(this.getResources().getColor(R.color.colorTabsSelected));

        Utils.iLog(TAG, "onTabChanged", 1, tabId);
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

/* Release */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced mContext and cHandler; the check keeps an
        // older instance's destruction from clearing the newer instance's handler.
        if (mContext == this) {
            // Passing null removes every pending callback and message queued on this handler.
            cHandler.removeCallbacksAndMessages(null);
            cHandler = null;
        }
        // Cleared unconditionally, even when mContext already points at another instance.
        mContext = null;
        System.gc();
        System.gc();
    }

}
