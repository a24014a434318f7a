/*
 * Gives a ViewPager its data tab pages. getItem builds a new _DataFragment_Tab31,
 * _DataFragment_Tab32 or _DataFragment_Tab33 for positions 0, 1 and 2. getCount reports the tab
 * count passed to the constructor.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class dataTab3_ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * If this is more than 3, getItem returns null for position 3 and above.
     */
    int mNumOfTabs;

    public dataTab3_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentStatePagerAdapter calls this only for pages it cannot restore from saved state,
        // and each call returns a new fragment.
        switch (position) {
            case 0:
                _DataFragment_Tab31 tab31 = new _DataFragment_Tab31();
                return tab31;
            case 1:
                _DataFragment_Tab32 tab32 = new _DataFragment_Tab32();
                return tab32;
            case 2:
                _DataFragment_Tab33 tab33 = new _DataFragment_Tab33();
                return tab33;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
