/*
 * Runs as the first tab of the info screen. It puts a three-tab TabLayout over a ViewPager whose
 * three fragment pages come from infoTab1_ViewPagerAdapter. When a tab is selected, the selection
 * can be redirected to another page according to the coupling flags read from _MainActivity, and
 * the unit picture and button for the selected position are redrawn. onStart sends a BLE info
 * request whose command list grows with the number of nonzero type bytes, and onResume falls back
 * to page 1 when H is not coupled. State is shared through static fields of this class and
 * _MainActivity.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _InfoActivity_Tab1 extends FragmentActivity {

    private static final String TAG = _InfoActivity_Tab1.class.getSimpleName();

    /**
     * Static reference to this activity, passed to Utils.setPree together with the current tab
     * position.
     */
    public static Activity m_IT1;
    public static Handler cHandler;

    /**
     * The window's decor view, so drawBase can find image views inside any created fragment page,
     * not just this layout.
     */
    private static View v;

    /**
     * Overwritten from the "iv1_Coupling" and "mv_Type" extras; drawBase reads
     * _MainActivity.mv_Type rather than this class's copy.
     */
    public static byte[] if1_Coupling = new byte[3];
    public static byte[] mv_Type = new byte[3];

    /**
     * The last tab the user selected, kept across pauses so onResume can hand it to setPree.
     */
    private static int tabPosition_IT1 = 0;

    private static TabLayout tab_layout;
    private static ViewPager view_pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_tab1);

        m_IT1 = this;
        v = getWindow().getDecorView();

        Intent iin = getIntent();
        Bundle b = iin.getExtras();

        if (b != null) {
            if1_Coupling = (byte[]) b.get("iv1_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.infotab1_layout);
        // The tab count here becomes the adapter's page count, so it must stay within the three
        // positions that getItem can build.
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.infotab1_pager);
        infoTab1_ViewPagerAdapter adapter = new infoTab1_ViewPagerAdapter(getSupportFragmentManager(), tab_layout.getTabCount());

        // All three pages stay alive: the 0x1310 reply redraws the head page (its static cHandler) from any page.
        view_pager.setOffscreenPageLimit(2);
        view_pager.setAdapter(adapter);
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));

        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the redirect below, so selecting tab 2 without T2 records 2 even
                // though page 1 is shown.
                tabPosition_IT1 = tab.getPosition();

                // Redirects: page 1 without T1 coupling goes to 0 when H is coupled, page 2 without
                // T2 goes to 1, and page 0 without H goes to 1. setScrollPosition moves the
                // indicator without selecting a tab again.
                if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H()) {
                    tab_layout.setScrollPosition(0, 0f, true);
                    view_pager.setCurrentItem(0);
                } else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2()) {
                    tab_layout.setScrollPosition(1, 0f, true);
                    view_pager.setCurrentItem(1);
                } else if ((tab.getPosition() == 0) & (!_MainActivity.getCoupling_H())) {
                    tab_layout.setScrollPosition(1, 0f, true);
                    view_pager.setCurrentItem(1);
                } else {
                    // setPree runs only when no redirect applied.
                    Utils.setPree(TAG, m_IT1, tab.getPosition());
                }

                // Draws for the selected position, not the redirected one. For example, tab 2
                // without T2 shows page 1 but calls drawBase(2), which finds imageView_i131
                // because all pages are kept alive.
                drawBase(tab.getPosition());
                Utils.iLog(TAG, "onCreate_onTabSelected", 1, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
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

    @Override
    protected void onStart() {

        super.onStart();

        // The request length follows the type bytes. If mv_Type[2] is nonzero, Disp, Ht, T1 and T2
        // are requested. Otherwise, if mv_Type[1] is nonzero, T2 is dropped. If neither is set,
        // only Disp and Ht are requested. Example: {5, 3, 0} sends three commands. In every branch
        // the int, String and byte arrays have one element more than the command list.
        if (_MainActivity.mv_Type[2] != 0) {
            Utils.bSend(TAG, "onStart", 3,
                    new int[]{BleConstants.TpsInfo_Disp, BleConstants.TpsInfo_Ht_type, BleConstants.TpsInfo_T1_type, BleConstants.TpsInfo_T2_type},
                    new int[]{0, 0, 0, 0, 0},
                    new String[]{"", "", "", "", ""},
                    new byte[][]{{0x00}, {0x00}, {0x00}, {0x00}, {0x00}});
        } else {
            if (_MainActivity.mv_Type[1] != 0) {
                Utils.bSend(TAG, "onStart", 3,
                        new int[]{BleConstants.TpsInfo_Disp, BleConstants.TpsInfo_Ht_type, BleConstants.TpsInfo_T1_type},
                        new int[]{0, 0, 0, 0},
                        new String[]{"", "", "", ""},
                        new byte[][]{{0x00}, {0x00}, {0x00}, {0x00}});
            } else {
                Utils.bSend(TAG, "onStart", 3,
                        new int[]{BleConstants.TpsInfo_Disp, BleConstants.TpsInfo_Ht_type},
                        new int[]{0, 0, 0},
                        new String[]{"", "", ""},
                        new byte[][]{{0x00}, {0x00}, {0x00}});
            }
        }

        // Resets setPree to position 0 here; onResume, which always follows onStart, then applies
        // the stored tab position.
        Utils.setPree(TAG, m_IT1, 0);

        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Without H coupling, page 0 is skipped, and position 1 is both shown and stored for
        // setPree.
        if (!_MainActivity.getCoupling_H()) {
            tabPosition_IT1 = 1;
            view_pager.setCurrentItem(1);
        }

        Utils.setPree(TAG, m_IT1, tabPosition_IT1);

        Utils.iLog(TAG, "onResume", 1, "");
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        System.gc();
        System.gc();

    }

    /**
     * Maps a position to its image id, its mv_Type index and the matching tabN_Lno. The null
     * checks cover pages whose views do not exist yet. Positions outside 0 to 2 draw nothing.
     */
    private void drawBase(int type) {
        ImageView x = (ImageView) v.findViewById(R.id.imageView_i111);

        switch (type) {
            case 0:
                x = (ImageView) v.findViewById(R.id.imageView_i111);
                if (x != null) {
                    x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[type] & 0xFF));
                    forButton.set_vType_Button(_InfoActivity_Tab1.this, type, _MainActivity.mv_Type, _MainActivity.tab1_Lno);
                }
                break;
            case 1:
                x = (ImageView) v.findViewById(R.id.imageView_i121);
                if (x != null) {
                    x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[type]));
                    forButton.set_vType_Button(_InfoActivity_Tab1.this, type, _MainActivity.mv_Type, _MainActivity.tab2_Lno);
                }
                break;
            case 2:
                x = (ImageView) v.findViewById(R.id.imageView_i131);
                if (x != null) {
                    x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[type]));
                    forButton.set_vType_Button(_InfoActivity_Tab1.this, type, _MainActivity.mv_Type, _MainActivity.tab3_Lno);
                }
                break;
        }
    }
}
