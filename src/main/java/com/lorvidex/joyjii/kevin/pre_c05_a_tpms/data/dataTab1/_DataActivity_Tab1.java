/*
 * Shows three pages in a ViewPager tied to a three-tab TabLayout and keeps the shown page in step
 * with _MainActivity's coupling flags. onCreate publishes the launch arrays and this instance in
 * static fields for the page fragments to read, then wires two tab listeners: one redirects tabs
 * whose flag is false, the other moves the pager to the chosen tab. The chosen position is kept in
 * a static field that onResume reapplies and passes to Utils.setPree.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1;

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

public class _DataActivity_Tab1 extends FragmentActivity {

    private final static String TAG = _DataActivity_Tab1.class.getSimpleName();

    public static Activity m_DT1;
    public static Handler cHandler;

    /**
     * Public and static so that fragments such as _DataFragment_Tab11 can copy these arrays in
     * onCreateView. They hold whatever the latest instance received as extras.
     */
    public static byte[] df1_Coupling = new byte[3], mv_Type = new byte[3];

    private static TabLayout tab_layout;
    private static ViewPager view_pager;

    /**
     * Because this is static, the remembered position outlives the instance, and onResume reuses
     * it.
     */
    private static int tabPosition_DT1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_tab1);

        m_DT1 = this;

        Intent iin= getIntent();
        Bundle b = iin.getExtras();
        if (b != null) {
            df1_Coupling = (byte[]) b.get("dv1_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.datatab1_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.datatab1_pager);
        // The pager adapter is given the tab count (three here), so pages match tabs one to one.
        dataTab1_ViewPagerAdapter adapter = new dataTab1_ViewPagerAdapter(getSupportFragmentManager(), tab_layout.getTabCount());
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is recorded before the checks, so it holds the tapped position even
                // when a redirect branch runs and setPree is skipped.
                tabPosition_DT1 = tab.getPosition();

                // Page 1 needs getCoupling_T1 and falls back to page 0 when getCoupling_H holds.
                // Page 2 needs getCoupling_T2 and falls back to page 1. Page 0 needs getCoupling_H
                // and falls back to page 1.
                if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H()) {
                    // setScrollPosition moves only the indicator, and setCurrentItem changes the
                    // page. Example: if getCoupling_T1 and getCoupling_H are both false, tapping
                    // tab 1 matches no redirect and reaches setPree with 1. If getCoupling_T2 is
                    // false, tapping tab 2 shows page 1 instead.
                    tab_layout.setScrollPosition(0,0f,true);
                    view_pager.setCurrentItem(0);
                } else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2()) {
                    tab_layout.setScrollPosition(1,0f,true);
                    view_pager.setCurrentItem(1);
                } else if (tab.getPosition() == 0 & !_MainActivity.getCoupling_H()) { //select 0 but host is not coupled
                    tab_layout.setScrollPosition(1,0f,true);
                    view_pager.setCurrentItem(1);
                } else {
                    Utils.setPree(TAG, m_DT1, tab.getPosition());
                }
                Utils.iLog(TAG, "onCreate_onTabSelected", 6, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Utils.iLog(TAG, "onCreate_onTabUnselected", 6, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Utils.iLog(TAG, "onCreate_onTabReselected", 6, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
            }
        });
        // A tapped tab (its unit picture) shows its page; added last, this runs before the redirect above.
        tab_layout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager));

        Utils.iLog(TAG, "onCreate", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without host coupling, page 1 is forced and remembered before setPree runs, so a resume
        // in that state never shows page 0.
        if (!_MainActivity.getCoupling_H()) {
            tabPosition_DT1 = 1;
            view_pager.setCurrentItem(1);
        }
        Utils.setPree(TAG, m_DT1, tabPosition_DT1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static references are cleared only if they still belong to this instance, so
        // destroying an older instance keeps a newer one's views.
        if (m_DT1 == this) {
            m_DT1 = null;
            tab_layout = null;
            view_pager = null;
        }
        System.gc();System.gc();
    }

}
