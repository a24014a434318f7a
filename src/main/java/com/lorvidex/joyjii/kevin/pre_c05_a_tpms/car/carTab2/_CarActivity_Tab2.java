/*
 * Runs a three-page pager tied to a tab strip, steers selection away from pages whose coupling
 * flags in _MainActivity are off, and sends one Utils.bSend command for the page that ends up
 * selected. A tab tap or a swipe reaches the same onTabSelected listener, which either redirects
 * to another page or calls Utils.setPree, then sends the command for that position. The views,
 * this activity and the selected position sit in static fields, so selelctPage_C2 can change the
 * page from other classes. Intent extras can replace the static byte arrays, and onDestroy clears
 * the shared references only if this instance still owns them.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _CarActivity_Tab2 extends FragmentActivity {
    private final static String TAG = _CarActivity_Tab2.class.getSimpleName();

    //Take data from Other Activity:
    private static byte[] cv2_Coupling = new byte[3];
    /**
     * Both arrays start as three zero bytes. onCreate replaces them with the "cv2_Coupling" and
     * "mv_Type" extras whenever the intent carries extras, and a key missing from those extras
     * leaves the field null.
     */
    public static byte[] mv_Type = new byte[3];

    /**
     * Static so selelctPage_C2 can move the page without an instance; set in onCreate and nulled
     * in onDestroy.
     */
    private static TabLayout tab_layout = null;
    private static ViewPager view_pager = null;
    public static Context mCtx = null;
    public static Activity m_CT2;
    /**
     * Last selected page, written by the tab listener and by onResume.
     */
    public static int tabPosition_CT2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_tab2);

        mCtx = this;
        m_CT2 = this;
        //Take data from Other Activity:
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            cv2_Coupling = (byte[]) extras.get("cv2_Coupling");
            mv_Type = (byte[]) extras.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.cartab2_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.cartab2_pager);
        carTab2_ViewPagerAdapter adapter =
                new carTab2_ViewPagerAdapter(getSupportFragmentManager(), tab_layout.getTabCount());
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));
        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the checks so that, when a redirect re-enters this listener for
                // the new page, the nested call overwrites it and the check further down can see
                // that.
                tabPosition_CT2 = tab.getPosition();

                // Redirect away from tabs whose coupling is not present
                if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H()) {
                    tab_layout.setScrollPosition(0, 0f, true);
                    view_pager.setCurrentItem(0);
                } else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2()) {
                    // Example: tab 2 is chosen with T2 off. The pager moves to page 1, the nested
                    // call stores 1, and back here 1 differs from 2, so nothing is sent for page
                    // 2.
                    tab_layout.setScrollPosition(1, 0f, true);
                    view_pager.setCurrentItem(1);
                } else if ((tab.getPosition() == 0) & !(_MainActivity.getCoupling_H())) {
                    tab_layout.setScrollPosition(1, 0f, true);
                    view_pager.setCurrentItem(1);
                } else {
                    // Reached only when no redirect applies, including tab 1 with both T1 and H
                    // off, since the first rule needs H on.
                    Utils.setPree(TAG, m_CT2, tab.getPosition());
                }

                Utils.iLog(TAG, "onCreate_onTabSelected", 1, "tab.getPosition() = " + String.valueOf(tab.getPosition()));

                // A redirect above re-entered this listener, which already sent for the page shown.
                // Positions outside 0 to 2 send nothing.
                if (tabPosition_CT2 != tab.getPosition()) {
                    return;
                }
                // Only the command constant differs between cases; the other arguments are the
                // same one-element arrays holding 0, an empty string and a zero byte.
                switch (tab.getPosition()) {
                    case 0:
                        Utils.bSend(TAG, "onCreateView_onTabSelected", 3, new int[]{BleConstants.Car_Tr_Press},
                                new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    case 1:
                        Utils.bSend(TAG, "onCreateView_onTabSelected", 3, new int[]{BleConstants.Car_T1_Press},
                                new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    case 2:
                        Utils.bSend(TAG, "onCreateView_onTabSelected", 3, new int[]{BleConstants.Car_T2_Press},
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
        tab_layout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager));

        Utils.iLog(TAG, "onCreate", 1, "");
    }

    /**
     * When the page actually changes, moving the pager fires the tab listener, so the redirect
     * rules and sends apply to the page chosen here. Does nothing after onDestroy has nulled the
     * views or before onCreate has set them.
     */
    public static void selelctPage_C2(int pageIndex) {
        Utils.iLog(TAG, "selelctPage_C2", 1, " " + pageIndex);
        if (tab_layout == null || view_pager == null) return;
        tab_layout.setScrollPosition(pageIndex, 0f, true);
        view_pager.setCurrentItem(pageIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart", 1, "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The static position outlives this activity, so it is taken from the page shown; the
        // 0x0C00 routing needs it. Without the H coupling, resume always lands on page 1, and
        // page 1 is what setPree receives.
        tabPosition_CT2 = view_pager.getCurrentItem();
        if (!(_MainActivity.getCoupling_H())) {
            tabPosition_CT2 = 1;
            view_pager.setCurrentItem(1);
        }
        Utils.setPree(TAG, m_CT2, tabPosition_CT2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance that last ran onCreate clears the statics, so destroying an older
        // instance after a newer one was created leaves the newer one's references in place.
        if (m_CT2 == this) {
            tab_layout = null;
            view_pager = null;
            mCtx = null;
            m_CT2 = null;
        }
        System.gc();
        System.gc();
    }
}
