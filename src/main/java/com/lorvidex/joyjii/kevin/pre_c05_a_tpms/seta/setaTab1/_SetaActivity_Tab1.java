/*
 * Shows the same three-page layout and coupling redirects as the tab 2 activity. In addition, each
 * accepted selection sends a read-change code through Utils.bSend: TpsSet_ReadChange_Head for page
 * 0, TpsSet_ReadChange_T1 for page 1 and TpsSet_ReadChange_T2 for page 2. The position is kept in
 * static tabPosition_ST1 and reported through Utils.setPree in onStart, onResume and on accepted
 * selections. selelctPage_S1 changes pages from outside through the static views. onDestroy clears
 * those views only if they still belong to this instance.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _SetaActivity_Tab1 extends FragmentActivity
{
    private static final String TAG = _SetaActivity_Tab1.class.getSimpleName();     //取得目前檔名

    public static Context mCtx;
    public static Activity m_ST1;

    public static Handler cHandler;
    private static TabLayout tab_layout = null;
    private static ViewPager view_pager = null;
    /**
     * Filled from the sv1_Coupling extra set by the host tab activity; it is null if the bundle
     * lacks that key.
     */
    public static byte[] sf1_Coupling =new byte[3];
    public static byte[] mv_Type =new byte[3];
    private static int tabPosition_ST1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seta_tab1);

        mCtx = this;
        m_ST1 = this;

        Intent iin= getIntent();
        Bundle b = iin.getExtras();

        if(b!=null)
        {
            sf1_Coupling =(byte[])b.get("sv1_Coupling");
            mv_Type =(byte[])b.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.setatab1_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.setatab1_pager);
        setaTab1_ViewPagerAdapter adapter = new setaTab1_ViewPagerAdapter(getSupportFragmentManager(),tab_layout.getTabCount());//Creating our pager adapter
        view_pager.setAdapter(adapter);//Adding adapter to pager
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));

        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Page 1 needs T1, otherwise it falls back to 0 when H is coupled. Page 2 needs
                // T2, otherwise 1. Page 0 needs H, otherwise 1.
                tabPosition_ST1 = tab.getPosition();
                // Example: tapping tab 0 with H uncoupled moves to page 1. If that move re-selects
                // tab 1 and T1 is uncoupled, the first rule does not fire, because H is uncoupled,
                // so page 1 is accepted and its code is sent.
                if((tab.getPosition()==1)&&(!_MainActivity.getCoupling_T1())&&(_MainActivity.getCoupling_H())) {
                    tab_layout.setScrollPosition(0,0,true);
                    view_pager.setCurrentItem(0);
                }
                else if((tab.getPosition()==2)&&(!_MainActivity.getCoupling_T2())) {
                    tab_layout.setScrollPosition(1,0,true);
                    view_pager.setCurrentItem(1);
                }
                else if((tab.getPosition()==0)&(!_MainActivity.getCoupling_H())) {
                    tab_layout.setScrollPosition(1,0,true);
                    view_pager.setCurrentItem(1);
                }else {
                    Utils.setPree(TAG,m_ST1,tab.getPosition());
                    setTabPositon_ST1(tab.getPosition());
                }
                Utils.iLog(TAG,"onTabSelected",1,""+getTabPositon_ST1());
                // One code per page shown: 0 gives 5392, 1 gives 5408, 2 gives 5424. After a
                // redirect, the re-entrant call has already sent the code for the redirected page.
                if (tabPosition_ST1 != tab.getPosition()) {
                    return;
                }
                switch (tab.getPosition()){
                    case 0:
                        // The three calls differ only in the code; each passes a single code, a 0,
                        // an empty string and a one-byte zero payload.
                        Utils.bSend(TAG, "onCreateView_onTabSelected", 3, new int[]{BleConstants.TpsSet_ReadChange_Head}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    case 1:
                        Utils.bSend(TAG, "onCreateView_onTabSelected", 3, new int[]{BleConstants.TpsSet_ReadChange_T1}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    case 2:
                        Utils.bSend(TAG, "onCreateView_onTabSelected", 3, new int[]{BleConstants.TpsSet_ReadChange_T2}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }
        });
        // A tapped tab (its unit picture) shows its page; added last, this runs before the redirect above.
        tab_layout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager));
        Utils.iLog(TAG,"onCreate",1,"");

    }

    public static void setTabPositon_ST1(int cur) {
        tabPosition_ST1 = cur;
    }

    public static int getTabPositon_ST1() {
        return tabPosition_ST1;
    }

    public static void selelctPage_S1(int pageIndex)
    {
        Utils.iLog(TAG,"selelctPage_S1",1," "+pageIndex);
        // Covers calls made before onCreate or after onDestroy has cleared the static views; the
        // log line above still runs in that case.
        if (tab_layout == null || view_pager == null) return;
        tab_layout.setScrollPosition(pageIndex,0,true);
        view_pager.setCurrentItem(pageIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports page 0 here; onResume follows and reports the stored position, so that value is
        // the last one set.
        Utils.setPree(TAG,m_ST1,0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without H, page 0 is never allowed, so resuming forces page 1 and records it before
        // reporting.
        if(!_MainActivity.getCoupling_H()){
            tabPosition_ST1 = 1;
            view_pager.setCurrentItem(1);
        }
        Utils.setPree(TAG,m_ST1,tabPosition_ST1);
        Utils.iLog(TAG,"onResume",1,"");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced these statics; clearing them only while they
        // still point at this instance leaves the newer references intact.
        if (m_ST1 == this) {
            mCtx = null;
            m_ST1 = null;
            tab_layout = null;
            view_pager = null;
        }
        System.gc();
        System.gc();
    }

}
