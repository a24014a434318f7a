/*
 * Supplies the info activity's pager with one new fragment per page: position 0 gives
 * _InfoFragment_Tab21, 1 gives _InfoFragment_Tab22 and 2 gives _InfoFragment_Tab23.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class infoTab2_ViewPagerAdapter extends FragmentStatePagerAdapter
{
        int mNumOfTabs;

        public infoTab2_ViewPagerAdapter(FragmentManager fm, int NumOfTabs)
        {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position)
        {

            // The state adapter calls this whenever it needs a page, including after it destroyed
            // one off screen, so each call builds a fresh fragment that installs its own static
            // handler.
            switch (position) {
                case 0:
                    _InfoFragment_Tab21 tab1 = new _InfoFragment_Tab21();
                    return tab1;
                case 1:
                    _InfoFragment_Tab22 tab2 = new _InfoFragment_Tab22();
                    return tab2;
                case 2:
                    _InfoFragment_Tab23 tab3 = new _InfoFragment_Tab23();
                    return tab3;
                default:
                    return null;
            }
        }

        /**
         * The count comes from the constructor; only positions 0 to 2 have a page, so it must not
         * exceed 3.
         */
        @Override
        public int getCount()
        {
            return mNumOfTabs;
        }
}
