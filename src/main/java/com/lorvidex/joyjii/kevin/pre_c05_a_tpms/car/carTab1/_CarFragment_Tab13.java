/*
 * Runs the third page of the car tab pager. This page drives a second-stage ("T2") coupling and
 * decoupling flow by sending BLE requests through Utils.bSend, then updates its views from the
 * replies that reach the static cHandler. onCreateView fills every static view field and replaces
 * cHandler, so it must run before onStart, before drawBase can draw, and before any reply is
 * handled. Each click either shows the manual step controls or sends a request and opens a
 * progress dialog, which the matching handler case dismisses. Handlers read and write the shared
 * arrays _MainActivity.mv_Coupling and mv_Type, and every handled message ends by redrawing the
 * vehicle type through drawBase.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _CarFragment_Tab13 extends Fragment {
    private static final String TAG = _CarFragment_Tab13.class.getSimpleName();

    /**
     * The view fields are static, so they always point at the views from the most recent
     * onCreateView, and the static drawBase and cHandler reach them without an instance.
     */
    private static View rootView;
    private static Activity carTab1Activity;

    private static ImageView manualCouplingImage;
    private static ImageView vehicleTypeImage;

    private static TextView m_main;
    private static TextView autoF8Text;
    private static TextView m_sub;

    private static ImageButton e_main;
    private static ImageButton e_sub; //_c13e_sub
    private static ImageButton couplingButton;

    /**
     * Rebuilt on each onCreateView. Replies are dispatched on msg.arg1, which is matched against
     * the same BleConstants codes that were used in the requests.
     */
    public static Handler cHandler;

    /**
     * Each dialog field is passed to Utils.setProgress and overwritten with its return value, and
     * Utils.dismissProgress's return is stored back the same way, so each field is only ever
     * handled through these two calls.
     */
    private static ProgressDialog coupling13ManProgress = null;
    private static ProgressDialog coupling13SubProgress = null;
    private static ProgressDialog decoupling13ManProgress = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_tab13, container, false);
        // The tab activity's static instance serves as the context for every dialog, toast and
        // warning on this page.
        carTab1Activity = _CarActivity_Tab1.m_CT1;

        manualCouplingImage = rootView.findViewById(R.id.imageView_c13a);

        m_main = rootView.findViewById(R.id.imageView_c13m);
        m_sub = rootView.findViewById(R.id.imageView_c13m_sub);

        e_main = rootView.findViewById(R.id.imageView_c13e);
        e_sub = rootView.findViewById(R.id.imageView_c13e_sub);

        autoF8Text = rootView.findViewById(R.id.imageView_c13auto_f8);

        couplingButton = rootView.findViewById(R.id.imageView_c13b);

        vehicleTypeImage = rootView.findViewById(R.id.imageView_c131);

        rootView.findViewById(R.id.imageView_c13b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // There are three cases. If neither T1 nor T2 is coupled, a warning is shown. If
                // T1 is coupled but T2 is not, the button hides and the manual step controls
                // appear. If T2 is already coupled, a decoupling request is sent.
                if (!_MainActivity.getCoupling_T2()) { //not T2 Coupl
                    if (!_MainActivity.getCoupling_T1()) {
                        Utils.warning_P(carTab1Activity, "T1 & T2 Coupling", "  T2 coupling not possible", "  First couple T1", "", "");

                    } else {
                        couplingButton.setVisibility(View.INVISIBLE);
                        manualCouplingImage.setVisibility(View.VISIBLE);
                        m_main.setVisibility(View.VISIBLE);
                        e_main.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The reply comes back in the Car_setDeCoupling case, which dismisses
                    // decoupling13ManProgress and sets the final button image.
                    Utils.bSend(TAG,
                            "onCreateView_decoupling",
                            3,
                            new int[]{BleConstants.Car_setDeCoupling},
                            new int[]{2},
                            new String[]{""},
                            new byte[][]{{0}});

                    decoupling13ManProgress = Utils.setProgress(decoupling13ManProgress, carTab1Activity, _l.get("w_Decoupling_prog"));
                    // The image switches to coupling before the reply arrives; if the reply
                    // reports failure, the handler sets it back to decoupling.
                    couplingButton.setImageResource(R.drawable.w_coupling);

                }
            }
        });

        rootView.findViewById(R.id.imageView_c13e).setOnClickListener(new View.OnClickListener() { //main
            @Override
            public void onClick(View V) {

                // This is the same guard as the reveal branch of the coupling button, so a click
                // does nothing unless T1 is coupled and T2 is not.
                if (!_MainActivity.getCoupling_T2() && _MainActivity.getCoupling_T1()) {

                    // The reply is handled in the Car_T2_ManualGo case, which dismisses
                    // coupling13ManProgress.
                    Utils.bSend(TAG,
                            "onCreateView_manual",
                            3,
                            new int[]{BleConstants.Car_T2_ManualGo},
                            new int[]{0},
                            new String[]{""},
                            new byte[][]{{0}});

                    manualCouplingImage.setVisibility(View.VISIBLE);
                    coupling13ManProgress = Utils.setProgress(coupling13ManProgress, carTab1Activity, _l.get("w_coupling_prog"));
                }

            }
        });

        rootView.findViewById(R.id.imageView_c13e_sub).setOnClickListener(new View.OnClickListener() { //sub
            @Override
            public void onClick(View V) {

                // On a click that passes the guard, the sub step sends Car_T_AutoGo, and its
                // progress dialog is closed in the Car_T_AutoGo case.
                if (!_MainActivity.getCoupling_T2() && _MainActivity.getCoupling_T1()) {

                    coupling13SubProgress = Utils.setProgress(coupling13SubProgress, carTab1Activity, _l.get("w_coupling_prog"));

                    Utils.bSend(TAG,
                            "onCreateView_manual",
                            3,
                            new int[]{BleConstants.Car_T_AutoGo},
                            new int[]{1},
                            new String[]{""},
                            new byte[][]{{0}});
                }
            }
        });


        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle cBudle = new Bundle();

                switch (msg.arg1) {

                    case BleConstants.Car_T2_ManualGo: // Car_T2_ManualGo
                        Utils.iLog(TAG, "cHandler__g.Car_T2_ManualGo", 1, "");

                        // The payload is read from a Bundle key, and both index 0 and index 1 are
                        // read below, so at least two bytes are needed.
                        byte[] t2_ManualGo_data = msg.getData().getByteArray("t2_ManualGo_data");

                        coupling13ManProgress = Utils.dismissProgress(coupling13ManProgress);

                        // The reply's first two bytes pick the outcome: {0,0} shows a failure
                        // warning, {1,0} completes the coupling, {1,1} moves on to the sub step,
                        // and any other pair shows a red toast and brings the coupling button
                        // back. For example, {1,1} hides e_main and m_main and shows e_sub and
                        // m_sub.
                        if (t2_ManualGo_data[0] == 0 && t2_ManualGo_data[1] == 0) {
                            Utils.warning_P(carTab1Activity, "WARNING", _l.get("p_opfailed_only"), "", "", "");

                        } else if (t2_ManualGo_data[0] == 1 && t2_ManualGo_data[1] == 0) {
                            manualCouplingImage.setVisibility(View.INVISIBLE);
                            autoF8Text.setVisibility(View.INVISIBLE);

                            e_main.setVisibility(View.INVISIBLE);
                            e_sub.setVisibility(View.INVISIBLE);
                            manualCouplingImage.setVisibility(View.INVISIBLE);
                            m_main.setVisibility(View.INVISIBLE);
                            m_sub.setVisibility(View.INVISIBLE);

                            // Index 1 of the shared coupling array is set to 1 on success, and the
                            // decoupling success path resets it to 0.
                            _MainActivity.mv_Coupling[1] = 1;
                            _CarActivity_Tab1.iLog101_C(TAG, "Car_T2_ManualGo 0x0b10", "_MainActivity.mv_Coupling[1] = 1; //0b10_05");

                            Utils.viewToast(carTab1Activity, "Success", 0, Color.GREEN, Gravity.TOP, 700);
                            // After success, a Car_Type request is sent; its reply lands in the
                            // Car_Type case below.
                            Utils.bSend(TAG,
                                    "onCreateView_onStart_cHandler",
                                    3,
                                    new int[]{BleConstants.Car_Type},
                                    new int[]{0},
                                    new String[]{""},
                                    new byte[][]{{0}});
                            Utils.viewToast(carTab1Activity, _l.get("m_success"), 0, Color.GREEN, Gravity.TOP, 700);

                            // The button comes back, now showing the decoupling image, only after
                            // two chained delay callbacks have run.
                            Utils.delay(new Utils.DelayCallback() {
                                @Override
                                public void afterDelay() {
                                    Utils.delay(new Utils.DelayCallback() {
                                        @Override
                                        public void afterDelay() {

                                            autoF8Text.setVisibility(View.INVISIBLE);
                                            couplingButton.setVisibility(View.VISIBLE);
                                            couplingButton.setImageResource(R.drawable.w_decoupling);
                                        }
                                    });
                                }
                            });

                        } else if (t2_ManualGo_data[0] == 1 && t2_ManualGo_data[1] == 1) {

                            e_main.setVisibility(View.INVISIBLE);
                            m_main.setVisibility(View.INVISIBLE);
                            e_sub.setVisibility(View.VISIBLE);
                            m_sub.setVisibility(View.VISIBLE);

                        } else {

                            ImageButton b = rootView.findViewById(R.id.imageView_c13b);
                            Utils.viewToast(carTab1Activity, "Operation Failed!", 0, Color.RED, Gravity.TOP, 700);
                            b.setVisibility(View.VISIBLE);
                        }
                        break;

                    case BleConstants.Car_setDeCoupling: // Car_setDeCoupling
                        Utils.iLog(TAG, "cHandler__g.Car_setDeCoupling", 1, "");
                        decoupling13ManProgress = Utils.dismissProgress(decoupling13ManProgress);

                        byte[] setDeCoupling = msg.getData().getByteArray("setDeCoupling");

                        ImageButton b = rootView.findViewById(R.id.imageView_c13b);

                        // Byte 0 equal to 0 clears mv_Type[1] to -1, and byte 0 equal to 1 leaves
                        // it as it is. Byte 1 then decides the result: 1 is a failure that
                        // restores the decoupling image, and 0 is a success.
                        if (setDeCoupling[0] == 1) {
                        } else if (setDeCoupling[0] == 0) {
                            _MainActivity.mv_Type[1] = -1;
                        }

                        if (setDeCoupling[1] == 1) { //opfailed
                            Utils.viewToast(carTab1Activity, "Operation Failed!", 0, Color.RED, Gravity.TOP, 700);

                            b.setImageResource(R.drawable.w_decoupling);

                        } else if (setDeCoupling[1] == 0) { //success

                            Utils.viewToast(carTab1Activity, _l.get("m_success"), 0, Color.GREEN, Gravity.TOP, 700);

                            b.setImageResource(R.drawable.w_coupling);

                            _MainActivity.mv_Coupling[1] = 0;
                            _CarActivity_Tab1.iLog101_C(TAG, "Car_setDeCoupling 0x0520", "_MainActivity.mv_Coupling[1] = 0; //0520_12");
                            // mv_Type[2] is the entry that drawBase draws, so after clearing it
                            // the redraw at the end of handleMessage shows the type for -1. The
                            // host then switches to its first tab and tab 1 selects page 1.
                            _MainActivity.mv_Type[2] = -1;

                            _Car.TabHostWindow.setCurrentTab(0);
                            _CarActivity_Tab1.selelctPage_C1(1);
                        }
                        break;

                    case BleConstants.Car_Coupling: // Car_Coupling
                        Utils.iLog(TAG, "cHandler__g.Car_Coupling", 1, "");
                        break;

                    // This case only logs; it leads to no view change beyond the common tail.
                    case BleConstants.Car_Type: // Car_Type
                        Utils.iLog(TAG, "cHandler__g.Car_Type", 1, "");

                        String aa = " ";
                        for (int i = 0; i < _MainActivity.tab3_Lno.length; i++) {
                            aa += _MainActivity.tab3_Lno[i] + " ";
                        }
                        break;

                    case BleConstants.Car_T_AutoGo: // Car_T_AutoGo
                        coupling13SubProgress = Utils.dismissProgress(coupling13SubProgress);
                        Utils.iLog(TAG, "cHandler__g.Car_T_AutoGo", 1, "");

                        // Only arg2 equal to 2 counts as failure, and any other arg2 value is
                        // treated as success.
                        if (msg.arg2 == 2) { //coupling failed
                            Utils.warning_P(carTab1Activity, "WARNING", "Operation Failed.", "", "", "");
                        } else {
                            Utils.viewToast(carTab1Activity, _l.get("m_success"), 0, Color.GREEN, Gravity.TOP, 700);

                            // One call sends two requests, Car_Coupling and Car_Type, with each
                            // array holding one entry per request.
                            Utils.bSend(TAG,
                                    "cHandler_g.Car_Coupling",
                                    3,
                                    new int[]{BleConstants.Car_Coupling, BleConstants.Car_Type},
                                    new int[]{0, 0},
                                    new String[]{"", ""},
                                    new byte[][]{{0}, {0}});

                            manualCouplingImage.setVisibility(View.INVISIBLE);
                            e_sub.setVisibility(View.INVISIBLE);
                            m_sub.setVisibility(View.INVISIBLE);

                            // The auto text stays visible through two chained delays, after which
                            // the coupling button reappears showing the decoupling image.
                            autoF8Text.setVisibility(View.VISIBLE);
                            Utils.delay(new Utils.DelayCallback() {
                                @Override
                                public void afterDelay() {
                                    Utils.delay(new Utils.DelayCallback() {
                                        @Override
                                        public void afterDelay() {

                                            autoF8Text.setVisibility(View.INVISIBLE);
                                            couplingButton.setImageResource(R.drawable.w_decoupling);
                                            couplingButton.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            });
                        }
                        break;

                    default:
                        break;
                }

                // This runs after every message, including unmatched codes that fall to default.
                Utils.setPree(TAG, carTab1Activity, _CarActivity_Tab1.getTabPosition_CT1());

                drawBase();
            }
        };

        Utils.iLog(TAG, "onCreateView", 1, "");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Every time the fragment starts, all step controls are reset to hidden, and the coupling
        // button is shown with the image that matches the current T2 state.
        manualCouplingImage.setVisibility(View.INVISIBLE);

        e_main.setVisibility(View.INVISIBLE);
        e_sub.setVisibility(View.INVISIBLE);

        m_main.setVisibility(View.INVISIBLE);
        m_sub.setVisibility(View.INVISIBLE);
        autoF8Text.setVisibility(View.INVISIBLE);

        if (!_MainActivity.getCoupling_T2()) {
            couplingButton.setImageResource(R.drawable.w_coupling);
        } else { //T2 already coupled
            couplingButton.setImageResource(R.drawable.w_decoupling);
        }

        couplingButton.setVisibility(View.VISIBLE);

        drawBase();

        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.iLog(TAG, "onResume", 1, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only rootView is cleared here, while the other static view fields keep their references.
        rootView = null;
    }

    /**
     * Draws index 2 of mv_Type. The null check covers calls made before the first onCreateView,
     * when vehicleTypeImage is still unassigned.
     */
    public static void drawBase() {

        if (vehicleTypeImage != null) {
            Utils.iLog(TAG, "drawBase 3", 1, "" + (int) _MainActivity.mv_Type[2]);

            vehicleTypeImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[2])); //Vtype

            forButton.set_vType_Button(carTab1Activity, 2, _MainActivity.mv_Type, _MainActivity.tab3_Lno);
        }
    }
}
