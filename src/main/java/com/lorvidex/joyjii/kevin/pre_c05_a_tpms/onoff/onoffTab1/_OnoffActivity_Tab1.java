/*
 * Hosts a three-page ViewPager of on/off fragments under a TabLayout and redraws the type image
 * and buttons for a chosen page. onCreate publishes this instance and the iv1_Coupling and mv_Type
 * extras through static fields, which the fragments read when they build their views. drawBase
 * looks up image views through the window's decor view, so it can reach views inflated by the
 * pager's fragments. It passes mv_Type and per-page data from _MainActivity to forButton.
 * onDestroy clears only those static references that still point at this instance.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.onoff.onoffTab1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _OnoffActivity_Tab1 extends FragmentActivity {

    private final static String TAG = _OnoffActivity_Tab1.class.getSimpleName();

    public static Context mCtx;
    public static Activity m_OT1;
    public static Activity at;

    /**
     * Fragments assign these same array objects to their own fields, so a later reassignment here
     * reaches a fragment only when it next runs onCreateView.
     */
    public static byte[] if1_Coupling = new byte[3];
    public static byte[] mv_Type = new byte[3];

    public static Handler cHandler;

    private static View decorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_onoff_tab1);

        mCtx = this;

        m_OT1 = this;

        decorView = getWindow().getDecorView();

        Intent iin = getIntent();
        Bundle b = iin.getExtras();

        if (b != null) {

            if1_Coupling = (byte[]) b.get("iv1_Coupling");
            mv_Type = (byte[]) b.get("mv_Type");
        }

        final TabLayout tab_layout = (TabLayout)findViewById(R.id.onofftab1_layout);

        tab_layout.addTab(tab_layout.newTab().setText("TPMS Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("Alert Dummy"));
        tab_layout.addTab(tab_layout.newTab().setText("DOT Dummy"));


        final ViewPager view_pager = (ViewPager)findViewById(R.id.onofftab1_pager);

        // The tab count passed here, 3, becomes the adapter's page count.
        final OnoffTab1_ViewPagerAdapter adapter = new OnoffTab1_ViewPagerAdapter(getSupportFragmentManager(), tab_layout.getTabCount());

        view_pager.setAdapter(adapter);

        // A page change selects the matching tab, which in turn runs onTabSelected below.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout));

        tab_layout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                Utils.setPree(TAG, m_OT1, tab.getPosition());

                // Whichever tab is chosen, the indicator and pager move to position 0; the chosen
                // position reaches only setPree and drawBase.
                tab_layout.setScrollPosition(0,0,true);

                view_pager.setCurrentItem(0);

                drawBase(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onStart() {

        super.onStart();

        Utils.setPree(TAG, m_OT1, 0);

        // onStart and onResume both redraw page 0's views, whatever tab was selected last.
        drawBase(0);
    }

    @Override
    protected void onResume() {

        super.onResume();

        Log.w(TAG, "......................................... onResume");

        drawBase(0);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Each static is cleared only if it still refers to this instance, so a newer instance
        // that already replaced it in onCreate keeps its references.
        if (mCtx == this) {
            mCtx = null;
        }
        if (m_OT1 == this) {
            m_OT1 = null;
        }
        if (at == this) {
            at = null;
        }
        if (decorView == getWindow().getDecorView()) {
            decorView = null;
        }

        System.gc();
        System.gc();
    }

    private void drawBase(int type) {

        // This first lookup is replaced in every case, and a type outside 0 to 2 draws nothing.
        // mv_Type must hold more than type entries, or indexing it throws.
        ImageView x = (ImageView) decorView.findViewById(R.id.imageView_o111);

        switch(type) {

            case 0:

                x = (ImageView) decorView.findViewById(R.id.imageView_o111);

                // The image view belongs to a pager fragment, so it is found only while that
                // fragment's view is attached; otherwise this case draws nothing.
                if (x != null) {

                    x.setImageResource(forButton.getVtype(mv_Type[type]));

                    // stringBuilder only feeds the log line below; aa is what forButton receives.
                    StringBuilder stringBuilder = new StringBuilder(_MainActivity.tab1_PV.length);

                    String[] aa = new String[_MainActivity.tab1_PV.length];

                    for (int i = 0; i < _MainActivity.tab1_PV.length; i++) {

                        // The first 12 entries are "0", and each later group of four shares one
                        // mv_Press value: i = 12..15 read mv_Press[0] and i = 16..19 read
                        // mv_Press[1]. For a tab1_PV length of 20, mv_Press needs at least 2
                        // entries.
                        if (i < 12) {

                            aa[i] = "0";

                        } else {

                            aa[i] = String.valueOf (_OnoffFragment_Tab11.mv_Press[(i - 12) / 4]);
                        }

                        stringBuilder.append(String.format("%s ", aa[i]));
                    }

                    forButton.set_vType_Button(this, type, mv_Type, aa, "o");

                    Log.w(TAG, "0 ~~~~~ aa [" + stringBuilder + "] & aa.length [" + aa.length + "]");
                }
                break;

            case 1:

                x = (ImageView) decorView.findViewById(R.id.imageView_o121);

                if (x != null) {

                    x.setImageResource(forButton.getVtype(mv_Type[type]));

                    forButton.set_vType_Button(this, type, mv_Type, _MainActivity.tab2_Lno);
                }

                Log.w(TAG, "1 ~~~~~ aa [] & aa.length []");
                break;

            case 2:

                x = (ImageView) decorView.findViewById(R.id.imageView_o131);

                if (x != null) {

                    x.setImageResource(forButton.getVtype(mv_Type[type]));

                    forButton.set_vType_Button(this, type, mv_Type, _MainActivity.tab3_Lno);
                }

                Log.w(TAG, "2 ~~~~~ aa [] & aa.length []");
                break;
        }
    }
}
