package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Have 3 tabs, dataTab1-1 dataTab1-2 dataTab1-3
 * extends {@link FragmentStatePagerAdapter}, enhance like Tab
 */
public class dataTab1_ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count is taken as given from the caller. getItem only has fragments for positions 0
     * to 2, so a count above 3 would ask for a page that comes back null.
     */
    int mNumOfTabs;

    /**
     * @param fm fragment manager
     * @param NumOfTabs total pages
     */
    public dataTab1_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm) ;
        this.mNumOfTabs = NumOfTabs;
    }

    /**
     * @param position added fragment at this position
     * @return fragment
     */
    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. FragmentStatePagerAdapter keeps only the saved state of
        // pages that are off screen and calls this again when they come back.
        switch (position) {
            case 0 :
                _DataFragment_Tab11 tab1 = new _DataFragment_Tab11();
                return tab1;
            case 1 :
                _DataFragment_Tab12 tab2 = new _DataFragment_Tab12();
                return tab2;
            case 2 :
                _DataFragment_Tab13 tab3 = new _DataFragment_Tab13();
                return tab3;
            default: return null;
        }
    }

    /**
     * @return total page
     */
    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
