/*
 * Shows three pages through a tab layout bound to a view pager, and steers the user away from
 * pages whose unit is not coupled, using flags read from the main activity. The pager listener
 * moves the tab strip, and the tab listeners move the pager and may redirect to another page. The
 * chosen position is kept in static tabPosition_ST2 and reported through Utils.setPree in onStart,
 * onResume and on each accepted selection. selelctPage_S2 uses the static layout and pager to
 * change pages from outside.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _SetaActivity_Tab2 extends FragmentActivity
{
    private static final String TAG = _SetaActivity_Tab2.class.getSimpleName();     //取得目前檔名

    public static Context mCtx;
    public static Activity m_ST2;
    public static Handler cHandler;
    private static TabLayout tab_layout = null;
    private static ViewPager view_pager = null;
    /**
     * Filled from the sv2_Coupling extra set by the host tab activity; it is null if the bundle
     * lacks that key.
     */
    public static byte[] sf2_Coupling =new byte[3];
    public static byte[] mv_Type =new byte[3];
    private static int tabPosition_ST2 = 0;
    private static boolean once1415 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seta_tab2);
        mCtx = this;
        m_ST2 = this;

        Intent iin= getIntent();
        Bundle b = iin.getExtras();

        if(b!=null)
        {
            sf2_Coupling =(byte[])b.get("sv2_Coupling");
            mv_Type =(byte[])b.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.setatab2_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.setatab2_pager);
        setaTab2_ViewPagerAdapter adapter = new setaTab2_ViewPagerAdapter(getSupportFragmentManager(),tab_layout.getTabCount());//Creating our pager adapter
        view_pager.setAdapter(adapter);//Adding adapter to pager
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));

        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Page 1 needs T1, otherwise it falls back to 0 when H is coupled. Page 2 needs
                // T2, otherwise 1. Page 0 needs H, otherwise 1.
                tabPosition_ST2 = tab.getPosition();
                // tabPosition_ST2 is written before these checks, so a rejected position is stored
                // too, unless the redirect re-enters this listener and overwrites it. Example:
                // with T1 and T2 uncoupled but H coupled, tapping tab 2 moves to page 1; if that
                // re-selects tab 1, the listener moves on to page 0.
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
                    Utils.setPree(TAG,m_ST2,tab.getPosition());
                    setTabPositon_ST2(tab.getPosition());
                }
                Utils.iLog(TAG,"onTabSelected",1,""+getTabPositon_ST2());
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

        Utils.iLog(TAG,"onCreate",1,""+getTabPositon_ST2());

    }

    public static void setTabPositon_ST2(int cur) {
        tabPosition_ST2 = cur;
    }

    public static int getTabPositon_ST2() {
        return tabPosition_ST2;
    }

    /**
     * Uses the static layout and pager directly, so it needs onCreate to have run first; before
     * that both are null.
     */
    public static void selelctPage_S2(int pageIndex)
    {
        Utils.iLog(TAG,"selelctPage_S2",1," "+pageIndex);
        tab_layout.setScrollPosition(pageIndex,0,true);
        view_pager.setCurrentItem(pageIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports page 0 here; onResume follows onStart and then reports the stored position, so
        // that later call sets the final value.
        Utils.setPree(TAG,m_ST2,0);
        Utils.iLog(TAG,"onStart",1,"");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without H, page 0 is never allowed, so resuming forces page 1 and records it before
        // reporting.
        if(!_MainActivity.getCoupling_H()){
            tabPosition_ST2 = 1;
            view_pager.setCurrentItem(1);
        }
        Utils.setPree(TAG,m_ST2,tabPosition_ST2);
        Utils.iLog(TAG,"onResume",1,"");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
        System.gc();
    }

}
