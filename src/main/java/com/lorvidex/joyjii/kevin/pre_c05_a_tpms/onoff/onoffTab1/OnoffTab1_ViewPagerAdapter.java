/*
 * Maps ViewPager positions to new fragment instances: 0 to _OnoffFragment_Tab11, 1 to
 * _OnoffFragment_Tab12 and 2 to _OnoffFragment_Tab13. The page count is fixed by the constructor.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.onoff.onoffTab1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class OnoffTab1_ViewPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public OnoffTab1_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {

        super(fm);

        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        switch (position) {

            case 0:

                fragment = new _OnoffFragment_Tab11();

                break;

            case 1:

                fragment = new _OnoffFragment_Tab12();

                break;

            case 2:

                fragment = new _OnoffFragment_Tab13();

                break;

            default:

                // Any position above 2 yields null, so the count given to the constructor must
                // stay at most 3 for every requested page to get a fragment.
                fragment = null;

                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {

        return mNumOfTabs;
    }
}
