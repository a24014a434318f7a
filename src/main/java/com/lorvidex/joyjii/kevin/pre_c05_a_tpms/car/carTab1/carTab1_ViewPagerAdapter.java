/*
 * Supplies the fragments for the car tab 1 pager by position: 0 gives _CarFragment_Tab11, 1 gives
 * _CarFragment_Tab12 and 2 gives _CarFragment_Tab13, with a new instance on each call. The page
 * count is the number passed to the constructor.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class carTab1_ViewPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public carTab1_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                _CarFragment_Tab11 tab1 = new _CarFragment_Tab11();
                return tab1;

            case 1:
                _CarFragment_Tab12 tab2 = new _CarFragment_Tab12();
                return tab2;


            case 2:
                _CarFragment_Tab13 tab3 = new _CarFragment_Tab13();
                return tab3;

            // Any position outside 0 to 2 returns null, so the count given to the constructor
            // should be at most 3.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
