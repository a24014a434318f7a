/*
 * Fragment for the third page of the main tab pager, at tab index 2. Like the other pages, it
 * refreshes its type buttons through forButton.set_vType_Button in onCreateView, onViewCreated and
 * onResume, using the bytes and get_Type(0) flag held by _MainActivity. onResume also draws the
 * road on/off icon. onStart replaces the static cHandler with one that shows or hides this page's
 * mute icon in the activity stored in mCtx_M3.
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

public class _MainFragment_Tab13 extends Fragment {
    private View rootView;
    private static final String TAG = _MainFragment_Tab13.class.getSimpleName();
    private static final int logLevelA = 6, logLevelS = 1;
    /**
     * Reassigned on each onStart. Code that sends to it must run after the first onStart, or it
     * will find null.
     */
    public static Handler cHandler;

    public _MainFragment_Tab13() {
    }

    /**
     * Filled from _MainActivity.mContext when the view is created, before onStart builds the
     * handler that uses it.
     */
    public static Activity mCtx_M3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_main_tab13,container,false);
        mCtx_M3 = _MainActivity.mContext;
        Utils.iLog(TAG,"onCreateView",logLevelS,"");

        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        // Tab index 2 is passed in both branches. Only the last argument changes, 17 when
        // get_Type(0) is false and 1 when it is true.
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M3,2,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M3,2, mv_Type,1);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.iLog(TAG,"onViewCreated",logLevelS,"");
        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M3,2,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M3,2, mv_Type,1);
    }

    @Override
    public void onStart() {
        super.onStart();

        Utils.iLog(TAG,"onStart",logLevelS,"");
        // Shows or hides the mute icon
        cHandler = new Handler() {

            // Runs on the looper of the thread that created the handler in onStart, the main
            // thread, so changing visibility here is allowed.
            @Override
            public void handleMessage(Message msg) {
                Bundle data = new Bundle();
                // The search covers the whole activity, not rootView. It returns null when the id is
                // absent from the current layout.
                ImageButton icon =(ImageButton)mCtx_M3.findViewById(R.id.imageView41_3Mute);

                // arg1 of 1 shows the icon, 2 hides it, and any other value is ignored.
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
        // Just below, the road icon is looked up in rootView, not through mCtx_M3, so it is
        // limited to this page's own layout.
        Utils.iLog(TAG,"onResume",logLevelS,"");
        // ON-OFF Road 설정
        forOnOff.draw_Road((ImageButton)rootView.findViewById(R.id.imageView41_3));

        // Refreshing here picks up type changes made while the page was not in the foreground.
        byte[] mv_Type = _MainActivity.getType();
        boolean tv_Onoff = _MainActivity.get_Type(0);
        if (!tv_Onoff) forButton.set_vType_Button(mCtx_M3,2,mv_Type,17);
        else           forButton.set_vType_Button(mCtx_M3,2, mv_Type,1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onResume dereferences rootView, so it is valid only between onCreateView and here.
        rootView = null;
    }
}
