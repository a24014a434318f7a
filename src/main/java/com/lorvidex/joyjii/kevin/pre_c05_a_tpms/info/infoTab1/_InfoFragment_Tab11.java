/*
 * Builds the first pager page, which shows the picture and button for type byte 0 of
 * _MainActivity.mv_Type, using tab1_Lno. The page redraws on start and on resume, and again
 * whenever its static handler receives TpsInfo_Ht_Disp in arg1.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class _InfoFragment_Tab11 extends Fragment {

    private static final String TAG = _InfoFragment_Tab11.class.getSimpleName();

    /**
     * Static so other classes can ask this page to redraw; it is replaced in every onStart and
     * left null until the first one.
     */
    public static Handler cHandler;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_info_tab11, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {

        super.onStart();

        // Built in onStart so the handler always refers to the fragment instance currently
        // started.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                Bundle b = new Bundle();
                switch (msg.arg1) {

                    // Only this code triggers a redraw; any other arg1 value is ignored.
                    case BleConstants.TpsInfo_Ht_Disp:

                        drawBase();
                        break;

                }
            }
        };

        drawBase();

    }

    // 該Fragment會重新被設置為可見
    @Override
    public void onResume() {
        super.onResume();
        drawBase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // drawBase dereferences rootView, so it may only run between onCreateView and
        // onDestroyView.
        rootView = null;
    }

    private void drawBase() {
        ImageView x = (ImageView) rootView.findViewById(R.id.imageView_i111);
        // Masking with 0xFF turns the signed byte into 0 to 255, so 0x90 arrives as 144 rather
        // than -112.
        x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0] & 0xFF));
        forButton.set_vType_Button(getActivity(), 0, _MainActivity.mv_Type, _MainActivity.tab1_Lno);
    }
}
