/*
 * Supplies the pages for _CarActivity_Tab2's pager. getItem builds a new fragment for each of
 * positions 0, 1 and 2 in tab order, and getCount returns the count the activity passed in, which
 * is its tab count of three.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class carTab2_ViewPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public carTab2_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // Any other position falls through and returns null, so the count passed in must not
        // exceed three.
        switch (position) {
            case 0: {
                fragment = new _CarFragment_Tab21();
                break;
            }
            case 1: {
                fragment = new _CarFragment_Tab22();
                break;
            }
            case 2: {
                fragment = new _CarFragment_Tab23();
                break;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
