/*
 * Builds the third pager page, which shows the picture and button for type byte 2 of
 * _MainActivity.mv_Type, using tab3_Lno. drawBase runs on both start and resume, so the page picks
 * up changed type data each time it is shown.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class _InfoFragment_Tab13 extends Fragment {

    private static final String TAG = _InfoFragment_Tab13.class.getSimpleName();

    public static Handler cHandler;

    private View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_info_tab13, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {

        super.onStart();
        // Draws as soon as the page starts, using the type data _MainActivity holds at that
        // moment.
        drawBase();
    }

    // 該Fragment會重新被設置為可見
    @Override
    public void onResume() {
        super.onResume();
        // Drawing again on resume keeps the page current when type data changed while it was
        // paused.
        drawBase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // drawBase needs rootView, so it is valid only between onCreateView and onDestroyView.
        rootView = null;
    }

    /**
     * Uses index 2, image i131 and tab3_Lno, the same triple as case 2 of the activity's drawBase,
     * so both paths draw identical content.
     */
    private void drawBase() {
        ImageView x = (ImageView) rootView.findViewById(R.id.imageView_i131);
        x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[2]));
        forButton.set_vType_Button(getActivity(), 2, _MainActivity.mv_Type, _MainActivity.tab3_Lno);
    }
}
