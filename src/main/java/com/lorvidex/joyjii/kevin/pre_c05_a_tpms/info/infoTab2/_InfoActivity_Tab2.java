/*
 * Hosts three list pages behind a tab bar and keeps the bar and pager in step, steering away from
 * pages whose coupling flag in _MainActivity is false. onCreate reads the coupling bytes from the
 * launching intent, builds tabs and pager and wires the listeners. onResume sends a batch of
 * display codes through Utils.bSend, sized by _MainActivity.mv_Type, and may force the second
 * page. The chosen tab lives in a static field and is passed to Utils.setPree.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2;

import android.app.Activity;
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

public class _InfoActivity_Tab2 extends FragmentActivity {

    private static final String TAG = _InfoActivity_Tab2.class.getSimpleName();

    /**
     * Static so the tab listener can reach the bar and pager through the class name; each onCreate
     * sets them again.
     */
    private static TabLayout tab_layout;
    private static ViewPager view_pager;

    /**
     * Three-byte defaults, replaced by the "iv2_Coupling" and "mv_Type" extras whenever the
     * launching intent carries an extras bundle.
     */
    public static byte[]
            if1_Coupling = new byte[3],
            mv_Type = new byte[3];

    public static Handler cHandler;

    /**
     * Last selected tab; being static, it carries over to the next instance, and onResume sets it
     * to 1 when getCoupling_H() is false.
     */
    private static int tabPosition_IT2 = 0;

    /**
     * Current instance, set first in onCreate so the tab listener and the Utils calls can pass it.
     */
    public static Activity m_IT2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_tab2);
        m_IT2= this;

        // Coupling Information
        Intent iin = getIntent();
        Bundle b = iin.getExtras();
        if (b != null) {
            if1_Coupling = (byte[]) b.get("iv2_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.infotab2_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.infotab2_pager);
        final infoTab2_ViewPagerAdapter adapter = new infoTab2_ViewPagerAdapter
                (getSupportFragmentManager(), tab_layout.getTabCount());
        view_pager.setAdapter(adapter);

        // A swipe moves the tab indicator; the opposite direction, tab to page, comes from the
        // listener added at the end of onCreate.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                                                @Override
                                                public void onTabSelected(TabLayout.Tab tab) {

                                                    tabPosition_IT2 = tab.getPosition();

                                                    // Tab Limit Setting
                                                    if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H()) {

                                                        // Tab 1 is refused when getCoupling_T1() is false
                                                        // while getCoupling_H() is true; bar and pager then
                                                        // go back to tab 0. With H true and T1 false,
                                                        // tapping tab 1 shows tab 0.
                                                        _InfoActivity_Tab2.tab_layout.setScrollPosition(0, 0f, true);
                                                        _InfoActivity_Tab2.view_pager.setCurrentItem(0);

                                                    } else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2()) {

                                                        // Tab 2 is refused when getCoupling_T2() is false;
                                                        // both the bar and the pager step back to tab 1.
                                                        _InfoActivity_Tab2.tab_layout.setScrollPosition(1, 0f, true);
                                                        _InfoActivity_Tab2.view_pager.setCurrentItem(1);

                                                    } else if (tab.getPosition() == 0 & !_MainActivity.getCoupling_H()) {

                                                        // Tab 0 is refused when getCoupling_H() is false,
                                                        // sending the view to tab 1, the same page onResume
                                                        // forces in that case.
                                                        _InfoActivity_Tab2.tab_layout.setScrollPosition(1, 0f, true);
                                                        _InfoActivity_Tab2.view_pager.setCurrentItem(1);

                                                    } else {
                                                        // Only a tab that passed every check is passed to
                                                        // Utils.setPree.
                                                        Utils.setPree(TAG, m_IT2, tab.getPosition());
                                                    }
                                                    Utils.iLog(TAG, "onCreate" + "_onTabSelected", 1, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
                                                }

                                                @Override
                                                public void onTabUnselected(TabLayout.Tab tab) {
                                                }

                                                @Override
                                                public void onTabReselected(TabLayout.Tab tab) {
                                                }
                                            }
        );
        // A tapped tab (its unit picture) shows its page; added last, this runs before the redirect above.
        tab_layout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager));
        Utils.iLog(TAG, "onCreate", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes tab 0 here; onResume runs after onStart and passes the stored position, so that
        // value is the last one sent.
        Utils.setPree(TAG, m_IT2, 0);
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The number of display codes grows with the type bytes: index 2 non-zero sends all five,
        // with T1 and T2; else index 1 non-zero sends four, with T1; else only the first three.
        // The four arrays run in parallel and must share one length.
        if (_MainActivity.mv_Type[2] != 0x00) {
            Utils.bSend(TAG, "onStart", 3,
                    new int[] {BleConstants.TpsInfo_Disp, BleConstants.TpsInfo_Ty_Disp, BleConstants.TpsInfo_Ht_Disp, BleConstants.TpsInfo_T1_Disp, BleConstants.TpsInfo_T2_Disp}, new int[] {0, 0, 0, 0, 0}, new String[] {"","","","",""},
                    new byte[][] {{0},{0},{0},{0},{0}});
        } else if (_MainActivity.mv_Type[1] != 0x00) {
            Utils.bSend(TAG, "onStart", 3,
                    new int[] {BleConstants.TpsInfo_Disp, BleConstants.TpsInfo_Ty_Disp, BleConstants.TpsInfo_Ht_Disp, BleConstants.TpsInfo_T1_Disp}, new int[] {0, 0, 0, 0}, new String[] {"","","",""},
                    new byte[][] {{0},{0},{0},{0}});
        } else {
            Utils.bSend(TAG, "onStart", 3,
                    new int[] {BleConstants.TpsInfo_Disp, BleConstants.TpsInfo_Ty_Disp, BleConstants.TpsInfo_Ht_Disp}, new int[] {0, 0, 0}, new String[] {"","",""},
                    new byte[][] {{0},{0},{0}});
        }

        // Coupling Setting
        if (!_MainActivity.getCoupling_H()){
            // Without H coupling the first page is not allowed, so the stored tab and the pager
            // both move to tab 1.
            tabPosition_IT2 = 1;
            view_pager.setCurrentItem(1);
        }

        // Sent after the possible override above, so it carries tab 1 whenever that override
        // happened.
        Utils.setPree(TAG, m_IT2, tabPosition_IT2); // Tab Position Current
        Utils.iLog(TAG, "onResume", 1, "");
    }

    @Override
    public void onDestroy() {
    	super.onDestroy();
        System.gc();
    	System.gc();
    }
}
