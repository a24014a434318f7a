/*
 * Fragment for the first page of the main tab pager, at tab index 0. In onCreateView,
 * onViewCreated and onResume it reads the vehicle-type bytes and the get_Type(0) flag from
 * _MainActivity and passes them to forButton.set_vType_Button, so the buttons reflect the values
 * current at each of those points. onResume also redraws the road icon through forOnOff. onStart
 * installs a static Handler that shows or hides the mute icon in the activity kept in mCtx_M1.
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

public class _MainFragment_Tab11 extends Fragment {
    private View rootView;
    private static final String TAG = _MainFragment_Tab11.class.getSimpleName();
    private static final int logLevelA = 6, logLevelS = 1;
    /**
     * Replaced with a new Handler on every onStart, and null until the first onStart runs.
     */
    public static Handler cHandler;

    public _MainFragment_Tab11() {
    }

    /**
     * Set from _MainActivity.mContext in onCreateView, which the lifecycle runs before onStart, so
     * the handler has an activity to search.
     */
    public static Activity mCtx_M1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_tab11,container,false);
        mCtx_M1 = _MainActivity.mContext;

        Utils.iLog(TAG,"onCreateView",logLevelS,"");
        // Button setting
        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        // Tab index 0 is passed in both cases. The last argument is 17 when get_Type(0) is false
        // and 1 when it is true.
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M1,0,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M1,0, mv_Type,1);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Utils.iLog(TAG,"onViewCreated",logLevelS,"");
        // Button setting
        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M1,0,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M1,0, mv_Type,1);

    }

    @Override
    public void onStart() {
        super.onStart();

        Utils.iLog(TAG,"onStart",logLevelS,"");
        // Shows or hides the mute icon
        cHandler = new Handler() {
            // Built with the no-argument constructor while onStart runs on the main thread, so
            // messages are handled on that thread's looper, where views may be changed.
            @Override
            public void handleMessage(Message msg) {
                Bundle data = new Bundle();
                ImageButton icon =(ImageButton)mCtx_M1.findViewById(R.id.imageView41Mute);

                // arg1 of 1 shows the icon, 2 hides it, and any other value leaves it as it is.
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
        Utils.iLog(TAG,"onResume",logLevelS,"");
        // ON-OFF Road 설정
        forOnOff.draw_Road((ImageButton)rootView.findViewById(R.id.imageView41));

        // Reading the type bytes again here picks up values that changed while the page was
        // paused.
        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M1,0,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M1,0, mv_Type,1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // onResume dereferences rootView, so it must only run between onCreateView and onDestroyView.
        rootView = null;

    }
}
