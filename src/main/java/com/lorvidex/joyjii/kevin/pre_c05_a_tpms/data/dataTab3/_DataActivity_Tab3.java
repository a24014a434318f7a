/*
 * Hosts three tabbed data pages in a ViewPager and holds the static state they share: the history
 * flags, the coupling bytes from the launching intent and the current tab. Tab taps and page
 * swipes are linked both ways. A tab whose unit is not coupled, according to _MainActivity's
 * coupling getters, is refused by moving to a neighbouring tab. Each history button handler flips
 * its flag, swaps its icon and messages the matching fragment's static cHandler, which rebuilds
 * that page's list. onResume forces page 1 when H coupling is off, and onDestroy clears the static
 * references that still point at this instance.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _DataActivity_Tab3 extends FragmentActivity {
    public static Handler cHandler;
    /**
     * Static handles to the live activity. onCreate sets them, and onDestroy clears them only
     * while they still point at that instance.
     */
    public static Context mCtx;
    public static Activity m_DT3;
    /**
     * Both start as three zero bytes. onCreate replaces them with the intent extras when any
     * extras exist, and if a key is missing, Bundle.get leaves the field null.
     */
    public static byte[] df1_Coupling = new byte[3];
    public static byte[] mv_Type = new byte[3];
    /**
     * Set on each tab selection and reset to 0 in onStart. In this activity it only feeds the log
     * lines of the history handlers.
     */
    public static int CurrTab = 0;

    /**
     * One flag per page: true lists one row per L-NO and false lists every stored record. Being
     * static, a flag outlives this activity, and each fragment's onResume copies it onto its
     * button icon.
     */
    public static boolean history0 = true;
    public static boolean history1 = true;
    public static boolean history2 = true;

    private static ViewPager view_pager;
    private static TabLayout tab_layout;
    /**
     * Position of the last tab selection, which onResume hands to Utils.setPree unless H coupling
     * is off.
     */
    private static int tabPosition_DT3 = 0;

    private static final String TAG = _DataActivity_Tab3.class.getSimpleName();
    private static final int logLevelS = 1;
    private static final int logLevelA = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_tab3);
        mCtx = this;
        m_DT3 = this;

        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        if (extra != null) {
            df1_Coupling = (byte[]) extra.get("dv3_Coupling");
            mv_Type = (byte[]) extra.get("mv_Type");
        }

        tab_layout = (TabLayout) findViewById(R.id.datatab3_layout);
        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));            // (int) 從左開始
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));

        view_pager = (ViewPager) findViewById(R.id.datatab3_pager);

        // The adapter is given the tab count, three, as built just above.
        dataTab3_ViewPagerAdapter adapter = new dataTab3_ViewPagerAdapter
                (this.getSupportFragmentManager(), tab_layout.getTabCount());

        view_pager.setAdapter(adapter);
        // Swiping the pager selects the matching tab, and that selection also runs the coupling
        // listener below.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));

        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition_DT3 = tab.getPosition() ;
                // A tab whose coupling flag is false is refused, and the strip and pager jump to a
                // neighbouring tab. Without H coupling, tab 0 sends the user to tab 1, and tab 1
                // stays.
                if (tab.getPosition() == 1 && !_MainActivity.getCoupling_T1() && _MainActivity.getCoupling_H()){
                    tab_layout.setScrollPosition(0, 0f, true);
                    view_pager.setCurrentItem(0);
                }else if (tab.getPosition() == 2 && !_MainActivity.getCoupling_T2()){
                    tab_layout.setScrollPosition(1, 0f, true);
                    view_pager.setCurrentItem(1);
                }else if ((tab.getPosition() == 0) &!_MainActivity.getCoupling_H()){
                    tab_layout.setScrollPosition(1, 0f, true);
                    view_pager.setCurrentItem(1);
                }else
                    Utils.setPree(TAG,m_DT3, tab.getPosition());

                Utils.iLog(TAG,"onCreate_onTabSelected",logLevelA,"tab.getPosition() = "+String.valueOf(tab.getPosition()));

                CurrTab = tab.getPosition();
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
        Utils.iLog(TAG, "onCreate", logLevelS, "");
    }
    /**
     * Toggles page 0's history mode and asks _DataFragment_Tab31 to rebuild with arg1 0, the only
     * value its handler acts on. That cHandler is set in the fragment's onViewCreated; before then
     * mHandler is null and obtainMessage throws.
     */
    public void itemClicked0(View view) {
        history0 = !history0;
        // Activity-level findViewById also searches the fragments' views, so this reaches the
        // button that _DataFragment_Tab31 also looks up in its own layout.
        ImageButton historyButton = (ImageButton) findViewById(R.id.btn_dd619);
        if (history0) {
            historyButton.setImageResource(R.drawable.i_hhistory);
        } else {
            historyButton.setImageResource(R.drawable.i_shistory);
        }
        Utils.iLog(TAG,"itemClicked0",logLevelA,"tab.getPosition() = " + CurrTab + " history0 = " + history0);

        // The message is queued, so the rebuild runs after this click returns and reads the flag
        // already flipped above.
        Handler mHandler = _DataFragment_Tab31.cHandler;
        Message msg = mHandler.obtainMessage();
        msg.arg1 = 0;
        mHandler.sendMessage(msg);
    }
    /**
     * Same steps as itemClicked0, for _DataFragment_Tab32 with arg1 1, the value its handler
     * rebuilds on.
     */
    public void itemClicked1(View view) {

        history1 = !history1;
        ImageButton historyButton = (ImageButton) findViewById(R.id.btn_dd620);
        if (history1) {
            historyButton.setImageResource(R.drawable.i_hhistory);
        } else {
            historyButton.setImageResource(R.drawable.i_shistory);
        }
        Utils.iLog(TAG,"itemClicked1",logLevelA,"tab.getPosition() = " + CurrTab + " history1 = " + history1);

        Handler mHandler = _DataFragment_Tab32.cHandler;
        Message msg = mHandler.obtainMessage();
        msg.arg1 = 1;
        mHandler.sendMessage(msg);
    }
    /**
     * Same steps again, for _DataFragment_Tab33 with arg1 2.
     */
    public void itemClicked2(View view) {

        history2 = !history2;
        ImageButton historyButton = (ImageButton) findViewById(R.id.btn_dd621);
        if (history2) {
            historyButton.setImageResource(R.drawable.i_hhistory);
        } else {
            historyButton.setImageResource(R.drawable.i_shistory);
        }
        Utils.iLog(TAG,"itemClicked2",logLevelA,"tab.getPosition() = " + CurrTab + " history2 = " + history2);

        Handler mHandler = _DataFragment_Tab33.cHandler;
        Message msg = mHandler.obtainMessage();
        msg.arg1 = 2;
        mHandler.sendMessage(msg);
    }
    @Override
    public void onStart() {
        super.onStart();
        // onResume follows onStart and calls setPree again, so this 0 is replaced straight away.
        Utils.setPree(TAG,m_DT3, 0);
        Utils.iLog(TAG, "onStart", logLevelS, "");
        CurrTab = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 0 is refused without H coupling, so both the remembered position and the pager move
        // to page 1 before setPree runs.
        if(!_MainActivity.getCoupling_H()){
            tabPosition_DT3 = 1;
            view_pager.setCurrentItem(1);
        }
        Utils.setPree(TAG,m_DT3, tabPosition_DT3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the statics only if no newer instance has already replaced them in its own
        // onCreate.
        if (m_DT3 == this) {
            mCtx = null;
            m_DT3 = null;
            view_pager = null;
            tab_layout = null;
        }
        System.gc();
        System.gc();
    }
}
