/*
 * Fragment for the second page of the main tab pager, at tab index 1. It follows the same pattern
 * as the first page. Each time the view is created, attached or resumed, it passes the type bytes
 * and the get_Type(0) flag from _MainActivity to forButton with index 1. onResume redraws the road
 * icon inside rootView, and onStart publishes a static Handler that toggles this page's own mute
 * icon, found through the activity stored in mCtx_M2.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forOnOff;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _MainFragment_Tab12 extends Fragment {

    private View rootView;
    private static final String TAG = _MainFragment_Tab12.class.getSimpleName();
    private static final int logLevelA = 6, logLevelS = 1;
    /**
     * Recreated in each onStart, so a sender that reads this field later reaches the newest
     * handler. It is null before the first onStart.
     */
    public static Handler cHandler;

    public _MainFragment_Tab12() {
    }

    /**
     * Assigned in onCreateView from _MainActivity.mContext. The handler relies on it, because it
     * searches the whole activity for the mute icon rather than rootView.
     */
    public static Activity mCtx_M2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_tab12,container,false);
        boolean tv_Onoff = false;
        mCtx_M2 = _MainActivity.mContext;
        _MainActivity activity = (_MainActivity)getActivity();
        Utils.iLog(TAG,"onCreateView",logLevelS,"");
        byte[] mv_Type = _MainActivity.getType();
        tv_Onoff = _MainActivity.get_Type(0);
        // The flag is still read through get_Type(0), the same as on the first page, while the tab
        // index passed is 1. The last argument is 17 when the flag is false and 1 otherwise.
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M2,1,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M2,1, mv_Type,1);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean tv_Onoff = false;
        Utils.iLog(TAG,"onViewCreated",logLevelS,"");
        _MainActivity activity = (_MainActivity)getActivity();

        byte[] mv_Type = _MainActivity.getType();
        tv_Onoff = _MainActivity.get_Type(0);
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M2,1,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M2,1, mv_Type,1);

    }

    @Override
    public void onStart() {
        super.onStart();

        Utils.iLog(TAG,"onStart",logLevelS,"");
        // Shows or hides the mute icon
        cHandler = new Handler() {
            // The Handler was built on the thread running onStart, the main thread, so this method
            // runs there and may touch views.
            @Override
            public void handleMessage(Message msg) {
                Bundle data = new Bundle();
                ImageButton icon =(ImageButton)mCtx_M2.findViewById(R.id.imageView41_2Mute);

                // arg1 of 1 shows the imageView41_2Mute icon, 2 hides it, and other values are
                // ignored.
                switch (msg.arg1) {
                    case 1 : icon.setVisibility(View.VISIBLE);
                        break;
                    case 2 : icon.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The road icon below is looked up inside rootView. forOnOff.draw_Road tolerates a null
        // result, but rootView itself must be set.
        Utils.iLog(TAG,"onResume",logLevelS,"");
        // ON-OFF Road 설정
        forOnOff.draw_Road((ImageButton)rootView.findViewById(R.id.imageView41_2));

        _MainActivity activity = (_MainActivity)getActivity();
        // Re-reads the type bytes so the buttons match the activity's current values each time the
        // page resumes.
        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M2,1,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M2,1, mv_Type,1);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, onResume must not run again until onCreateView has set rootView.
        rootView = null;
    }
}
