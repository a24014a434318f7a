/*
 * Runs a three-page pager tied to a tab strip, using the same coupling-based redirect rules as the
 * Tab2 screen, and sends an alert command (Car_SetAlert, Car_T1_DispAlert or Car_T2_DispAlert) for
 * the page that ends up selected. Taps and swipes both reach onTabSelected, which redirects or
 * calls Utils.setPree, then sends. The selected position is kept in two static fields and read
 * through getTabPosition_CT3, and selelctPage_C3 moves the page through the static views. onResume
 * resyncs the position from the pager and forces page 1 when the H coupling is off.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _CarActivity_Tab3 extends FragmentActivity {
    private final static String TAG = _CarActivity_Tab3.class.getSimpleName();

    private static TabLayout tab_layout_Car3 = null;
    private static ViewPager view_pager_Car3 = null;
    /**
     * Both are set to the selected position by the listener; only tabPosition_CT3 is also
     * refreshed in onResume.
     */
    public static int tabPosition_CT3;
    public static int currentTab;

    /**
     * Set in onCreate. onDestroy never clears it or the static views.
     */
    public static Activity m_CT3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_tab3);

        m_CT3 = this;

        tab_layout_Car3 = (TabLayout) findViewById(R.id.cartab3_layout);
        tab_layout_Car3.addTab(tab_layout_Car3.newTab().setText("TPMS Dummy"));
        tab_layout_Car3.addTab(tab_layout_Car3.newTab().setText("Alert Dummy"));
        tab_layout_Car3.addTab(tab_layout_Car3.newTab().setText("DOT Dummy"));

        view_pager_Car3 = (ViewPager) findViewById(R.id.cartab3_pager);
        carTab3_ViewPagerAdapter adapter_Car3 =
                new carTab3_ViewPagerAdapter(getSupportFragmentManager(), tab_layout_Car3.getTabCount());
        view_pager_Car3.setAdapter(adapter_Car3);
        view_pager_Car3.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout_Car3));
        tab_layout_Car3.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                // Written before the redirect checks so that a nested call for the redirected page
                // overwrites it, which the return check below relies on.
                tabPosition_CT3 = tab.getPosition();

                // Redirect away from tabs whose coupling is not present
                if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H()) {
                    // Example: tab 1 is chosen with T1 off and H on. The pager moves to page 0,
                    // the nested call stores 0, calls setPree and sends Car_SetAlert, and back
                    // here 0 differs from 1, so Car_T1_DispAlert is not sent.
                    tab_layout_Car3.setScrollPosition(0, 0f, true);
                    view_pager_Car3.setCurrentItem(0);
                } else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2()) {
                    tab_layout_Car3.setScrollPosition(1, 0f, true);
                    view_pager_Car3.setCurrentItem(1);
                } else if ((tab.getPosition() == 0) & !(_MainActivity.getCoupling_H())) {
                    tab_layout_Car3.setScrollPosition(1, 0f, true);
                    view_pager_Car3.setCurrentItem(1);
                } else {
                    // Reached only when no redirect applies, including tab 1 with both T1 and H
                    // off, since the first rule needs H on.
                    Utils.setPree(TAG, m_CT3, tab.getPosition());
                }

                Utils.iLog(TAG, "onCreate_onTabSelected", 1, "tab.getPosition() = " + String.valueOf(tab.getPosition()));

                // A redirect above re-entered this listener, which already sent for the page shown.
                if (tabPosition_CT3 != tab.getPosition()) {
                    return;
                }
                // This bSend overload takes no tag or name arguments. Positions outside 0 to 2
                // send nothing.
                switch (tab.getPosition()) {
                    case 0:
                        Utils.bSend(new int[]{BleConstants.Car_SetAlert},
                                new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    case 1:
                        Utils.bSend(new int[]{BleConstants.Car_T1_DispAlert},
                                new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    case 2:
                        Utils.bSend(new int[]{BleConstants.Car_T2_DispAlert},
                                new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A tapped tab (its unit picture) shows its page; added last, this runs before the redirect above.
        tab_layout_Car3.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager_Car3));

        Utils.iLog(TAG, "onCreate", 1, "");
    }

    public static int getTabPosition_CT3() {
        return tabPosition_CT3;
    }

    /**
     * Requires onCreate to have run, since it dereferences the static views without a check. A
     * page change made here runs the tab listener just as a tap does.
     */
    public static void selelctPage_C3(int pageIndex) {
        tab_layout_Car3.setScrollPosition(pageIndex, 0f, true);
        view_pager_Car3.setCurrentItem(pageIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static position outlives this activity, so it is taken from the page shown.
        tabPosition_CT3 = view_pager_Car3.getCurrentItem();
        // Without the H coupling, resume always lands on page 1 and setPree receives 1, matching
        // the rule that turns tab 0 away.
        if (!(_MainActivity.getCoupling_H())) {
            tabPosition_CT3 = 1;
            view_pager_Car3.setCurrentItem(1);
        }
        Utils.setPree(TAG, m_CT3, tabPosition_CT3);
    }

    /**
     * The static views and m_CT3 keep pointing at this instance after destroy until the next
     * onCreate replaces them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
        System.gc();
    }
}
