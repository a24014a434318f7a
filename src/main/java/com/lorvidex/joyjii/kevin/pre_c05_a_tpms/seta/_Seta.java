/*
 * Hosts two tabs, each running a child activity that receives the coupling and type byte arrays
 * from this activity's launch extras, and handles a few incoming handler messages. The launch
 * bundle fills the static sv_Coupling and mv_Type arrays. These are forwarded to both tab
 * activities. Static mContext, cHandler and TabHostWindow let other classes reach the current
 * instance. cHandler records the truck role and shows suspend warnings, and static getters expose
 * that role and the index of the last chosen tab.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta;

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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _Seta  extends TabActivity implements TabHost.OnTabChangeListener
{
    private static final String TAG = _Seta.class.getSimpleName();     //取得目前檔名

    public static Context mContext;
    public static Handler cHandler;
    public static TabHost TabHostWindow;

    /**
     * Three zero bytes until onCreate finds an extras bundle; being static, a later instance
     * launched without extras forwards whatever the previous instance stored.
     */
    private static byte[] sv_Coupling = new byte[3];
    private static byte[] mv_Type = new byte[3];
    private static int tabPosition_ST = 0;
    /**
     * Written only by cHandler from msg.arg2 of a TpsSet_Disp message and read through
     * getTruckRole; it stays 0 until such a message arrives.
     */
    private static int truckRole = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seta);

        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;

        Intent iin= getIntent();
        Bundle b = iin.getExtras();

        // With no extras the stored arrays are forwarded unchanged; with extras but a missing key,
        // Bundle.get returns null and that null is forwarded.
        if(b!=null)
        {
            sv_Coupling =(byte[])b.get("sv_Coupling");
            mv_Type =(byte[])b.get("mv_Type");
        }
        TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
        TabHostWindow.setup();
        TabHostWindow.setOnTabChangedListener(this);

        TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Tab One");
        TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Tab Two");

        TabMenu1.setIndicator(_l.get("i_readchg"));    // tab1的文字
        Intent intent1 = new Intent(this, _SetaActivity_Tab1.class);
        // The two child activities read the same array under different keys: tab 1 expects
        // sv1_Coupling and tab 2 expects sv2_Coupling, so renaming a key on one side alone breaks
        // the handoff.
        intent1.putExtra("sv1_Coupling",sv_Coupling);
        intent1.putExtra("mv_Type",mv_Type);
        TabMenu1.setContent(intent1);       //內容設定給Intent

        TabMenu2.setIndicator(_l.get("i_readwolno"));      // tab2的文字
        Intent intent21 = new Intent(this, _SetaActivity_Tab2.class);
        intent21.putExtra("sv2_Coupling",sv_Coupling);
        intent21.putExtra("mv_Type",mv_Type);
        TabMenu2.setContent(intent21);   //內容設定給Intent

        // Dispatches on msg.arg1: TpsSet_Disp and the three suspend codes have an effect, and any
        // other code is ignored.
        cHandler = new Handler(){   //處理訊息
            @Override
            public void handleMessage(Message msg) {
                Bundle data = new Bundle();
                switch (msg.arg1) {
                    case BleConstants.TpsSet_Disp: {    // truck role update
                        truckRole = msg.arg2;
                        break;
                    }

                    /** ---Message-------------------------------------------------------------- */
                    case BleConstants.Suspend_Goto: {   // suspend: goto
                        Utils.warning_P(mContext,_l.get("p_suspend"),
                                _l.get("p_suspendgoto"), "","","");
                        break;
                    }
                    case BleConstants.Suspend_LowBatt: {   // suspend: low battery
                        Utils.warning_P(mContext,_l.get("p_suspend"),
                                _l.get("p_suspendlowbatt"), "","","");
                        break;
                    }
                    case BleConstants.Suspend_Count: {   // suspend: count
                        Utils.iLog(TAG,"_g.Suspend_Count",9,"");
                        Utils.warning_P_YS(mContext,_l.get("p_suspend"),
                                _l.get("p_suspendcount1"), _l.get("p_suspendcount2"), _l.get("p_suspendcount3"),"");
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        TabHostWindow.addTab(TabMenu1);      // TabSpec 加入  TabHost
        TabHostWindow.addTab(TabMenu2);

        Utils.iLog(TAG,"onCreate",1,"");

    }

    @Override
    public void onTabChanged(String tabId)
    {
        // Resets every title to the unselected color first, then colors the current tab's title,
        // so only one title shows as selected.
        for (int i = 0; i < TabHostWindow.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(this.getResources().getColor(R.color.colorTabsUnSelected));
        }
        TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(TabHostWindow.getCurrentTab()).findViewById(android.R.id.title);
        tv.setTextColor(this.getResources().getColor(R.color.colorTabsSelected));
        // Maps the tags given to newTabSpec, "Tab One" to 0 and "Tab Two" to 1; any other id
        // leaves tabPosition_ST unchanged, so these strings must match onCreate.
        switch (tabId)
        {
            case ("Tab One"):
                setTabPositon_ST(0);
                break;
            case ("Tab Two"):
                setTabPositon_ST(1);
                break;
        }
        Utils.iLog(TAG,"onTabChanged",1,tabId);
    }

    public static int getTruckRole() {
        return truckRole;
    }

    public static void setTabPositon_ST(int cur) {
        tabPosition_ST = cur;
    }

    public static int getTabPositon_ST() {
        return tabPosition_ST;
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG,"onStart",1,"");
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.iLog(TAG,"onResume",1,"");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static context so later readers of mContext get null; the other static fields
        // keep their values.
        mContext = null;
        System.gc();
        System.gc();
    }

}
