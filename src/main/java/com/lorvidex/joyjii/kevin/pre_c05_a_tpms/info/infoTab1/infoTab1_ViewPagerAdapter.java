/*
 * Supplies the info pager's pages, building a new fragment for each of positions 0, 1 and 2. The
 * page count is the tab count passed in by the activity.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class infoTab1_ViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count reported to the pager; it is fixed at construction.
     */
    int mNumOfTabs;

    public infoTab1_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        // The pager calls this only for positions below getCount. Positions above 2 return null,
        // so the count must not exceed 3.
        switch (position) {
            case 0:
                fragment = new _InfoFragment_Tab11();
                break;
            case 1:
                fragment = new _InfoFragment_Tab12();
                break;
            case 2:
                fragment = new _InfoFragment_Tab13();
                break;
            default:
                fragment = null;
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // With three pages and an offscreen limit of 2, the pager keeps every page alive instead
        // of destroying and restoring them.
        return mNumOfTabs;
    }
}
