/*
 * Supplies the pages of the tab 1 activity's pager. It builds a new fragment for positions 0, 1
 * and 2. The count is the tab count passed to the constructor, which is 3 from that activity.
 * Positions above 2 yield null, so the count must stay at 3 or less.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class setaTab1_ViewPagerAdapter extends FragmentStatePagerAdapter
{

    int mNumOfTabs;

    public setaTab1_ViewPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position)
    {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new _SetaFragment_Tab11();
                break;
            case 1:
                fragment = new _SetaFragment_Tab12();
                break;
            case 2:
                fragment = new _SetaFragment_Tab13();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount()
    {
        return mNumOfTabs;
    }
}
