/*
 * Supplies the pages of the first main tab's ViewPager, creating a new fragment for each of the
 * three page positions.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class mainTab1_ViewPagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public mainTab1_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }
    @Override
    public Fragment getItem(int position)  {
        // Each call builds a fresh fragment. Positions other than 0 to 2 return null, so the count
        // passed to the constructor must not exceed 3.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new _MainFragment_Tab11();
                break;
            case 1:
                fragment = new _MainFragment_Tab12();
                break;
            case 2:
                fragment = new _MainFragment_Tab13();
                break;
            default:
                break;
        }
        return fragment;
    }

    /**
     * Returns the count given to the constructor, which the pager uses as the number of positions
     * it may request from getItem.
     */
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
