package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Have 3 tabs, dataTab2-1 dataTab2-2 dataTab2-3
 * extends {@link FragmentStatePagerAdapter}, enhance like Tab
 */
public class dataTab2_ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count is taken as given. getItem has fragments only for positions 0 to 2, so a
     * count above 3 would ask for a page that comes back null.
     */
    int mNumOfTabs;

    /**
     * @param fm fragment manager
     * @param NumOfTabs total pages
     */
    public dataTab2_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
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
        // off-screen pages and calls this again to rebuild them.
        switch (position) {
            case 0 :
                _DataFragment_Tab21 tab1 = new _DataFragment_Tab21();
                return tab1;
            case 1 :
                _DataFragment_Tab22 tab2 = new _DataFragment_Tab22();
                return tab2;
            case 2 :
                _DataFragment_Tab23 tab3 = new _DataFragment_Tab23();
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
