package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

/**
 * The main Data(Alert) activity which setup 3 tabs view and set-up each tab fragment
 */
public class _DataActivity_Tab2 extends FragmentActivity {

    private static TabLayout tab_layout;
    private static ViewPager view_pager;
    private static final String TAG = _DataActivity_Tab2.class.getSimpleName();

    /**
     * These are static so other classes can read them. When extras are present, onCreate replaces
     * both arrays with them, so their length is whatever the sender put. A missing key leaves the
     * field null.
     */
    public static byte[] df1_Coupling = new byte[3]; // coupling
    public static byte[] mv_Type = new byte[3]; // movement types

    /**
     * The last requested tab. It is static, so it outlives a single instance of this activity.
     */
    private static int tabPosition_DT2 = 0;
    public static Activity m_DT2;
    public static Handler cHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_tab2);

        // This is set first because the tab listener and the lifecycle callbacks pass m_DT2 to
        // Utils.setPree.
        m_DT2 = this;
        Intent iin = getIntent();
        Bundle b = iin.getExtras();
        if(b != null)
        {
            df1_Coupling = (byte[])b.get("dv2_Coupling");
            mv_Type = (byte[])b.get("mv_Type");
        }

        tab_layout = (TabLayout)findViewById(R.id.datatab2_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        /*
         * enhance viewPager to view-pager
         */
        view_pager = (ViewPager)findViewById(R.id.datatab2_pager);

        // The page count comes from the three tabs added above. The pager adapter has fragments
        // only for positions 0 to 2.
        dataTab2_ViewPagerAdapter adapter = new dataTab2_ViewPagerAdapter(getSupportFragmentManager(), tab_layout.getTabCount());
        view_pager.setAdapter(adapter);
        // Keeps the tab strip in step when pages are swiped.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));

        /*
         * Implementing onTabSelectedListener()
         */
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * @param tab to check the tab tabSelected.getPosition()
             * Implementing onTabSelected()
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // The requested position is recorded before the checks. After a redirect below,
                // this still holds the tab asked for, not the one shown.
                tabPosition_DT2 = tab.getPosition();

                // A tab whose coupling check is false is not kept. Tab 1 falls back to page 0 when
                // H is coupled, and tabs 2 and 0 fall back to page 1. Only a selection that passes
                // is stored with setPree.
                if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H())
                {
                    tab_layout.setScrollPosition(0, 0, true);
                    view_pager.setCurrentItem(0);
                }
                else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2())
                {
                    tab_layout.setScrollPosition(1, 0, true);
                    view_pager.setCurrentItem(1);
                }
                else if(tab.getPosition() == 0 & !_MainActivity.getCoupling_H())
                {
                    tab_layout.setScrollPosition(1, 0, true);
                    view_pager.setCurrentItem(1);
                }
                else
                {
                    /*
                     * store the current Tab
                     */
                    Utils.setPree(TAG, m_DT2, tab.getPosition());
                }
                Utils.iLog(TAG, "onCreate_onTabSelected", 1, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
            }

            /**
             * @param tab to check the tab tabSelected.getPosition()
             */
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            /**
             * @param tab to check the tab tabSelected.getPosition()
             */
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A tapped tab (its unit picture) shows its page; added last, this runs before the redirect above.
        tab_layout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager));
        Utils.iLog(TAG, "onCreate", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        /*
         * reset pref
         */
        Utils.setPree(TAG, m_DT2, 0);//reset tab0
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
         * check the status of H call
         */
        if(!_MainActivity.getCoupling_H())
        {
            tabPosition_DT2 = 1;
            view_pager.setCurrentItem(tabPosition_DT2);
        }
        /*
         * store the current Tab
         */
        Utils.setPree(TAG, m_DT2, tabPosition_DT2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
        System.gc();
    }
}
