/*
 * Hosts a two-tab screen in which each tab runs its own embedded activity. The coupling and type
 * byte arrays from the launching intent are passed on to both tabs, under a different coupling key
 * for each tab. On each tab change the title colours are repainted so that only the current tab
 * shows the selected colour. A public static Handler, rebuilt in every onCreate, shows a suspend
 * warning dialog chosen by the message's arg1. onDestroy clears the static context that those
 * dialogs use.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info;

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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1._InfoActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2._InfoActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _Info extends TabActivity implements
        TabHost.OnTabChangeListener {

    private static final String TAG = _Info.class.getSimpleName();

    /**
     * Public and static so other classes can post to this screen; it is null until the first
     * onCreate, and handleMessage reads only arg1.
     */
    public static Handler cHandler;

    /**
     * Both arrays start as three zero bytes and are replaced only when the launching intent
     * carries extras; being static, they otherwise keep whatever an earlier launch stored.
     */
    private static byte[] cv_Coupling = new byte[3];
    private static byte[] mv_Type = new byte[3];

    /**
     * Static so the tab host can be reached without an instance; assigned in onCreate before any
     * tab is added.
     */
    public static TabHost TabHostWindow;
    /**
     * Static context used by the handler's dialogs; set in onCreate and nulled in onDestroy.
     */
    public static Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mContext = this;

        Intent iin = getIntent();
        Bundle b = iin.getExtras();

        // With no extras, both tabs receive the current static arrays. If extras exist but lack a
        // key, Bundle.get returns null and null is forwarded.
        if (b != null) {
            cv_Coupling = (byte[]) b.get("cv_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost found with findViewById must have setup() called before tabs are added.
        TabHostWindow.setup();
        // Registered before addTab, so the selection that happens when the first tab is added
        // already passes through onTabChanged.
        TabHostWindow.setOnTabChangedListener(this);

        // These tag strings are the tabId values that onTabChanged switches on; renaming one means
        // changing its case as well.
        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Tab One");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Tab Two");

        TabMenu1.setIndicator(_l.get("i_lno"));
        Intent intent1 = new Intent(this, _InfoActivity_Tab1.class);
        // Tab one reads the coupling array under "iv1_Coupling" and tab two under "iv2_Coupling",
        // while both read the type array as "mv_Type".
        intent1.putExtra("iv1_Coupling", cv_Coupling);
        intent1.putExtra("mv_Type", mv_Type);
        TabMenu1.setContent(intent1);

        TabMenu2.setIndicator(_l.get("i_tlcid"));
        Intent intent2 = new Intent(this, _InfoActivity_Tab2.class);
        intent2.putExtra("iv2_Coupling", cv_Coupling);
        intent2.putExtra("mv_Type", mv_Type);
        TabMenu2.setContent(intent2);

        TabHostWindow.addTab(TabMenu1);
        TabHostWindow.addTab(TabMenu2);

        // The no-argument Handler binds to the looper of the thread running onCreate, so
        // handleMessage runs on the UI thread and may show dialogs.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                Bundle b = new Bundle();
                // Only the three suspend codes are handled; any other arg1 value is ignored.
                switch (msg.arg1) {

                    case BleConstants.Suspend_Goto:
                        Utils.warning_P(mContext,
                                _l.get("p_suspend"),
                                _l.get("p_suspendgoto"),
                                "",
                                "",
                                "");
                        break;

                    case BleConstants.Suspend_LowBatt:
                        Utils.warning_P(mContext,
                                _l.get("p_suspend"),
                                _l.get("p_suspendlowbatt"),
                                "",
                                "",
                                "");
                        break;

                    // The suspend-count case also logs, and uses the three-line dialog variant
                    // instead of the two-line one.
                    case BleConstants.Suspend_Count:
                        Utils.iLog(TAG, "_g.Suspend_Count", 9, "");

                        Utils.warning_P_YS(mContext,
                                _l.get("p_suspend"),
                                _l.get("p_suspendcount1"),
                                _l.get("p_suspendcount2"),
                                _l.get("p_suspendcount3"),
                                "");
                        break;
                }
            }
        };

        Utils.iLog(TAG, "onCreate", 1, "");
    }

    @Override
    public void onTabChanged(String tabId) {
        // Every title is first reset to the unselected colour, then only the current tab's title
        // is painted as selected. Each indicator must contain a TextView with android.R.id.title,
        // which the string indicators set above provide.
        for (int i = 0; i < TabHostWindow.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(i).findViewById(android.R.id.title); //Unselected Tabs
            tv.setTextColor(getResources().getColor(R.color.colorTabsUnSelected));
        }
        TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(TabHostWindow.getCurrentTab()).findViewById(android.R.id.title); //for Selected Tab
        tv.setTextColor(getResources().getColor(R.color.colorTabsSelected));

        // Both cases are empty, so a tab change only recolours the titles and logs.
        switch (tabId) {

            case "Tab One":
                break;

            case "Tab Two":
                break;

            default:
                break;
        }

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

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Drops the static reference to this activity once it is destroyed.
        mContext = null;

        System.gc();
        System.gc();
    }
}
