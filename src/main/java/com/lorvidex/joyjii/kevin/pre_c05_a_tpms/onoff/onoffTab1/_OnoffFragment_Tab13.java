/*
 * Shows the third on/off page: the type image for mv_Type[0] in imageView_o131, plus the buttons
 * forButton builds from _MainActivity.tab3_Lno. When the view is created, it points its coupling
 * and type fields at _OnoffActivity_Tab1's static arrays. It redraws in onStart and onResume.
 * onStart also installs a static cHandler, cleared in onStop, that accepts messages without acting
 * on any.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.onoff.onoffTab1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class _OnoffFragment_Tab13 extends Fragment {

    private final static String TAG = _OnoffFragment_Tab13.class.getSimpleName();

    private static byte[] if_Coupling = new byte[3];
    private static byte[] mv_Type = new byte[3];

    public static Handler cHandler;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_onoff_tab13, container, false);

        rootView = v;

        // This reads the activity's statics, so _OnoffActivity_Tab1.onCreate must have run first;
        // the arrays are shared with it, not copied.
        if_Coupling = _OnoffActivity_Tab1.if1_Coupling;
        mv_Type = _OnoffActivity_Tab1.mv_Type;

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {

        super.onStart();

        // Only a default case exists, so whatever arg1 a message carries, handling it changes
        // nothing.
        cHandler = new Handler() {

            @Override
            public void handleMessage(Message hMsg) {

                Bundle data = new Bundle();
                int cv_id = hMsg.arg1;

                switch (cv_id) {

                    default:
                        break;
                }
            }
        };

        drawBase(0);
    }

    @Override
    public void onResume() {

        super.onResume();

        drawBase(0);
    }

    @Override
    public void onStop() {

        super.onStop();

        // Released here and recreated by the next onStart.
        cHandler = null;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // The view is released here. drawBase dereferences rootView, so it may only run between
        // onCreateView and onDestroyView, as onStart and onResume do.
        rootView = null;
    }

    private void drawBase(int type) {

        // There is no null check here, so the fragment_onoff_tab13 layout must contain
        // imageView_o131 or the next line throws NullPointerException.
        ImageView x = (ImageView)rootView.findViewById(R.id.imageView_o131);

        x.setImageResource(forButton.getVtype(mv_Type[type]));

        forButton.set_vType_Button(getActivity(), type, mv_Type, _MainActivity.tab3_Lno);

    }

}
