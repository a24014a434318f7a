/*
 * Drives a car tab's coupling and decoupling screen. Button taps send requests through Utils.bSend
 * tagged with BleConstants codes, and the Handler stored in the static cHandler receives messages
 * whose arg1 carries the same codes. Each reply updates view visibility, progress dialogs and the
 * shared coupling state in _MainActivity. Views, the handler and most dialog holders are static,
 * so each onCreateView replaces them and drawBase can run without an instance. onCreateView must
 * run before onStart, which hides every step view and restores button B's image from
 * getCoupling_T1; after each handled message, setPree and drawBase redraw the type image from
 * _MainActivity.mv_Type[1].
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * The screen's steps are shown by toggling the visibility of views in one layout rather than by
 * switching layouts, so each handler branch must hide the views of the step it leaves.
 */
public class _CarFragment_Tab12 extends Fragment {

    private static final String TAG = _CarFragment_Tab12.class.getSimpleName();

    /**
     * imageA is shown during the manual and sub coupling steps and imageAa during the automatic
     * attempt; the reply handling hides both.
     */
    private static ImageView imageA, imageAa ;
    /**
     * Chooses what buttonEMain sends: false sends Car_T_AutoGo, true opens a progress dialog and
     * sends Car_T1_ManualGo. Being static, the value outlives a recreated view.
     */
    private static boolean inManual = false;
    private static ImageButton buttonB; //coupling button

    private static ImageButton buttonC; //Manual mode select button
    private static ImageButton buttonD; //Auto mode  select button
    private static ImageButton buttonEMain;
    private static ImageButton buttonESub;
    private static ImageButton buttonF;
    private static TextView mainText, subText, autoF8Text, autoF9Text, autoF9nText;
    private static ImageView typeImage;

    /**
     * Each holder keeps the dialog returned by Utils.setProgress so the case for the matching
     * reply can pass it to Utils.dismissProgress: coupling12ManProgress pairs with
     * Car_T1_ManualGo, coupling12SubProgress with Car_T_AutoGo, decoupling12ManProgress with
     * Car_setDeCoupling.
     */
    private static ProgressDialog coupling12ManProgress = null;
    private static ProgressDialog coupling12SubProgress = null;
    private static ProgressDialog decoupling12ManProgress = null;

    /**
     * Unlike the other holders this is an instance field; the handler reaches it through the
     * fragment whose onCreateView built that handler, and it pairs with the Car_T_Auto reply.
     */
    ProgressDialog ct12CpProgress = null;

    /**
     * Public and static so code outside this class can post messages to it; a new Handler replaces
     * it on every onCreateView.
     */
    public static Handler cHandler;
    private static View rootView;
    private static Activity activity;
    public static byte pre_mv_Type = 0;

    @Override
    public View onCreateView(    LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {

        // Views are looked up into static fields here, so each call replaces the ones held from an
        // earlier view.
        rootView = inflater.inflate(R.layout.fragment_car_tab12, container, false);
        // Dialogs, toasts and drawBase all use this activity.
        activity = _CarActivity_Tab1.m_CT1;

        imageA = (ImageView) rootView.findViewById(R.id.imageView_c12a);
        imageAa = (ImageView) rootView.findViewById(R.id.imageView_c12aa);
        buttonB = (ImageButton) rootView.findViewById(R.id.imageView_c12b);
        buttonC = (ImageButton) rootView.findViewById(R.id.imageView_c12c);
        buttonD = (ImageButton) rootView.findViewById(R.id.imageView_c12d);
        buttonEMain = (ImageButton) rootView.findViewById(R.id.imageView_c12e);
        buttonESub = (ImageButton) rootView.findViewById(R.id.imageView_c12e_sub);
        buttonF = (ImageButton) rootView.findViewById(R.id.imageView_c12f);

        mainText = (TextView) rootView.findViewById(R.id.imageView_c12m);
        subText = (TextView) rootView.findViewById(R.id.imageView_c12m_sub);

        autoF8Text = (TextView) rootView.findViewById(R.id.imageView_c12auto_f8);
        autoF9Text = (TextView) rootView.findViewById(R.id.imageView_c12auto_f9);
        autoF9nText = (TextView) rootView.findViewById(R.id.imageView_c12auto_f9n);

        typeImage = (ImageView) rootView.findViewById(R.id.imageView_c121);

        //coupling button / decoupling button
        rootView.findViewById(R.id.imageView_c12b).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // T1이 coupling 동작이 아닐 때
                if (_MainActivity.getCoupling_T1() == false) {
                    // Each bSend call here passes parallel arrays with one entry per code; this
                    // one carries only Car_T_Coupling.
                    Utils.bSend(TAG, "onCreateView_coupling", 3, new int[]{BleConstants.Car_T_Coupling}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                    buttonB.setVisibility(View.INVISIBLE);
                    buttonC.setVisibility(View.VISIBLE);
                    buttonD.setVisibility(View.VISIBLE);
                }
                // T1이 couppling 동작일 때
                else {

                    // T1+과 T2가 모두 커플링 일때 decoupling 선택시
                    if (_MainActivity.getCoupling_T2() == true) {    //T2까지 커플링

                        // Decoupling while T2 is also coupled asks for confirmation first; NO only
                        // closes the dialog and nothing is sent.
                        AlertDialog.Builder myDialogBuilder = new AlertDialog.Builder(activity);
                        myDialogBuilder.setTitle("T1 & T2 Decoupling");

                        //알림창 글 내용
                        String popUpMsg = "<font color='#FFFFFF'>" +
                                "<pre>  T1 coupled</pre>" + "<br/>" + "<br/>" +
                                "<pre>  T2 also coupled</pre>" + "<br/>" + "<br/>" +
                                "Do you want to decouple T1 & T2?<br/><br/></font>";
                        myDialogBuilder.setMessage(Html.fromHtml(popUpMsg));

                        myDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Sends the same Car_setDeCoupling request as the unconfirmed
                                // branch; the Car_setDeCoupling case dismisses this progress
                                // dialog when the reply arrives.
                                Utils.bSend(TAG, "onCreateView_decoupling", 3, new int[]{BleConstants.Car_setDeCoupling}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                                // 진행 원형 실행
                                decoupling12ManProgress=Utils.setProgress(decoupling12ManProgress,activity,_l.get("w_Decoupling_prog"));;

                                // Shows the coupling image before any reply; if the reply's first
                                // byte is 0x01, the handler puts the decoupling image back.
                                buttonB.setImageResource(R.drawable.w_coupling);

                                dialog.dismiss();
                            }
                        });

                        myDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        });

                        AlertDialog myDialog = myDialogBuilder.create();
                        // getWindow is used after create() and before show(), so the flags and
                        // background apply to the shown dialog; clearing FLAG_DIM_BEHIND leaves
                        // the screen behind it undimmed.
                        myDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        myDialog.getWindow().setBackgroundDrawableResource(R.color.LightGray_Tri);
                        myDialog.show();
                    }

                    // T1과 T2 가 커플링상태가 아닐 때 decoupling 선택시
                    else {

                        // When T2 is not coupled, decoupling is sent at once with no confirmation.
                        Utils.bSend(TAG, "onCreateView_decoupling", 3, new int[]{BleConstants.Car_setDeCoupling}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                        // 진행 원형 실행
                        decoupling12ManProgress=Utils.setProgress(decoupling12ManProgress,activity,_l.get("w_Decoupling_prog"));;

                        buttonB.setImageResource(R.drawable.w_coupling);   //coupling image 변경
                    }
                }
            }

        });         //버튼B  END


        // Manual mode select
        rootView.findViewById(R.id.imageView_c12c).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // Manual mode sends nothing yet. It only shows the main step (mainText, imageA,
                // buttonEMain), and the request goes out when buttonEMain is tapped.
                inManual = true;

                buttonC.setVisibility(View.INVISIBLE);
                buttonD.setVisibility(View.INVISIBLE);
                mainText.setVisibility(View.VISIBLE);
                subText.setVisibility(View.INVISIBLE);
                imageA.setVisibility(View.VISIBLE);
                buttonEMain.setVisibility(View.VISIBLE);
                buttonESub.setVisibility(View.INVISIBLE);
                inManual = true;
            }
        });


        // Auto mode select
        rootView.findViewById(R.id.imageView_c12d).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // Auto mode sends Car_T_Auto at once; the Car_T_Auto case dismisses ct12CpProgress
                // and picks the next view from the two reply bytes.
                Utils.bSend(TAG, "onCreateView_auto", 3, new int[]{BleConstants.Car_T_Auto}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                ct12CpProgress = Utils.setProgress(ct12CpProgress, activity, _l.get("w_auto_prog"));

                buttonC.setVisibility(View.INVISIBLE);
                buttonD.setVisibility(View.INVISIBLE);
                imageAa.setVisibility(View.VISIBLE);
            }
        });


        // Coupling Auto process : f9> next button touch > next image change
        rootView.findViewById(R.id.imageView_c12f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // buttonF becomes visible only after a Car_T_Auto reply of {0x01, 0x02}. This
                // sends Car_T_Next and moves to the sub step, where buttonESub sends Car_T_AutoGo.
                Utils.bSend(TAG, "onCreateView_next", 3, new int[]{BleConstants.Car_T_Next}, new int[]{1}, new String[]{""}, new byte[][]{{0}});

                autoF9Text.setVisibility(View.INVISIBLE);

                imageAa.setVisibility(View.INVISIBLE);
                buttonF.setVisibility(View.INVISIBLE);

                subText.setVisibility(View.VISIBLE);
                buttonESub.setVisibility(View.VISIBLE);
                imageA.setVisibility(View.VISIBLE);
            }
        });

        //auto select mode >>> main THERMO  coupling go
        rootView.findViewById(R.id.imageView_c12e).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // In auto mode no progress dialog opens here, and the reply goes to the
                // Car_T_AutoGo case; in manual mode it goes to the Car_T1_ManualGo case.
                if (inManual == false) {
                    Utils.bSend(TAG, "onCreateView_go(auto)", 3, new int[]{BleConstants.Car_T_AutoGo}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                } else {
                    coupling12ManProgress=Utils.setProgress(coupling12ManProgress,activity,_l.get("w_coupling_prog"));;

                    Utils.bSend(TAG, "onCreateView_go(manual  main)", 3, new int[]{BleConstants.Car_T1_ManualGo}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                }
            }
        });


        // sub THERMO coupling go
        rootView.findViewById(R.id.imageView_c12e_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {

                // Both branches open coupling12SubProgress and send Car_T_AutoGo, so the mode does
                // not change what this button does.
                if (inManual == false) {
                    coupling12SubProgress=Utils.setProgress(coupling12SubProgress,activity,_l.get("w_coupling_prog"));
                    Utils.bSend(TAG, "onCreateView_go(manual  go)", 3, new int[]{BleConstants.Car_T_AutoGo}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                } else {
                    coupling12SubProgress=Utils.setProgress(coupling12SubProgress,activity,_l.get("w_coupling_prog"));
                    Utils.bSend(TAG, "onCreateView_go(manual  go)", 3, new int[]{BleConstants.Car_T_AutoGo}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
                }
            }
        });


        //handler initiate
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                Bundle data = new Bundle();

                // Dispatches on msg.arg1, which holds the reply's BleConstants code. Codes without
                // a case fall to default and still reach the redraw after the switch.
                switch (msg.arg1) {

                    ////////////////////////////////////////////////////////////////
                    case BleConstants.Car_Type:        // Car_Type
                    {
                        // Car_Type and Car_Coupling only log; their effect shows through the
                        // redraw after the switch, which reads mv_Type.
                        Utils.iLog(TAG, "cHandler__g.Car_Type", 1, "");
                    }
                    break;
                    ////////////////////////////////////////////////////////////////
                    case BleConstants.Car_Coupling:        // Car_Coupling
                    {
                        Utils.iLog(TAG, "cHandler__g.Car_Coupling", 1, "");
                    }
                    break;
                    ////////////////////////////////////////////////////////////////
                    case BleConstants.Car_setDeCoupling:     // Car_setDeCoupling
                    {
                        Utils.iLog(TAG, "cHandler__g.Car_setDeCoupling", 1, "");
                        decoupling12ManProgress=Utils.dismissProgress(decoupling12ManProgress);;

                        // Expects at least two bytes under "setDeCoupling": byte 0 gives the T1
                        // result, and byte 1 separately decides whether mv_Type[2] is reset.
                        byte[] t1_decoupling = msg.getData().getByteArray("setDeCoupling");
                        // 0x01 reports failure: a red toast, and button B returns to the
                        // decoupling image that was replaced before the request.
                        if (t1_decoupling[0] == 0x01) {
                            Utils.viewToast(activity, _l.get("p_opfailed_only"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 700);
                            buttonB.setImageResource(R.drawable.w_decoupling);
                        }

                        else if (t1_decoupling[0] == 0x00) {

                            //add all image coupling
                            buttonB.setImageResource(R.drawable.w_coupling);
                            Utils.viewToast(activity, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 700);
                            _MainActivity.mv_Coupling[0] = 0; _CarActivity_Tab1.iLog101_C(TAG, "Car_setDeCoupling 0x0520", "_MainActivity.mv_Coupling[0] = 0; //0520_11");
                            // drawBase reads mv_Type[1] to choose the type image, so this value
                            // shows on the redraw after the switch.
                            _MainActivity.mv_Type[1] = (byte)0xff;
                            Utils.bSend(TAG, "cHandler_g.Car_setDeCoupling", 3, new int[]{BleConstants.Car_Coupling}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            _Car.TabHostWindow.setCurrentTab(0);
                            _CarActivity_Tab1.selelctPage_C1(0);
                        }

                        // Checked apart from byte 0, so mv_Type[2] can be reset even when T1
                        // decoupling failed.
                        if (t1_decoupling[1] == 0x00) {
                            _MainActivity.mv_Type[2] = (byte) 0xff;
                        }
                        //======================================================================
                    }
                    break;

                    ////////////////////////////////////////////////////////////////
                    case BleConstants.Car_T_Auto: // Car_T_Auto
                    {
                        Utils.iLog(TAG, "cHandler__g.Car_T_Auto", 1, "");

                        // Expects at least two bytes under "t1_Auto_data"; the pair selects one of
                        // four branches, and any other pair only leads to the redraw.
                        byte[] t1_Auto = msg.getData().getByteArray("t1_Auto_data");

                        ct12CpProgress=Utils.dismissProgress(ct12CpProgress);;

                        // {0x00, 0x00}: auto coupling failed, so the mode choice buttons are shown
                        // again for a manual try.
                        if (t1_Auto[0] == 0x00 && t1_Auto[1] == 0x00) {        //fail
                            Utils.warning_P(activity, "WARNING", "Auto Coupling not posssible.", "Try Manual Coupling", "", "");
                            imageAa.setVisibility(View.INVISIBLE);
                            buttonC.setVisibility(View.VISIBLE);
                            buttonD.setVisibility(View.VISIBLE);
                        }
                        else if (t1_Auto[0] == (byte) 0x01 && t1_Auto[1] == (byte) 0x01) {        //success
                            autoF8Text.setVisibility(View.VISIBLE);
                            imageAa.setVisibility(View.INVISIBLE);
                            imageA.setVisibility(View.INVISIBLE);
                            buttonC.setVisibility(View.INVISIBLE);
                            buttonD.setVisibility(View.INVISIBLE);
                            buttonEMain.setVisibility(View.INVISIBLE);
                            mainText.setVisibility(View.INVISIBLE);

                            Utils.viewToast(activity, "", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 1000);
                            _MainActivity.mv_Coupling[0] = 1; _CarActivity_Tab1.iLog101_C(TAG, "Car_T_Auto 0x0810", "_MainActivity.mv_Coupling[0] = 1; //0810_01");
                            Utils.bSend(TAG, "cHandler_g.Car_T_Auto", 3, new int[]{BleConstants.Car_Type}, new int[]{0}, new String[]{""}, new byte[][]{{0}});

                            // The inner callback runs only after two successive Utils.delay waits.
                            // Button B therefore reappears with the decoupling image after
                            // autoF8Text has been visible for that time.
                            Utils.delay(new Utils.DelayCallback() {
                                @Override
                                public void afterDelay() {
                                    Utils.delay(new Utils.DelayCallback() {
                                        @Override
                                        public void afterDelay() {
                                            autoF8Text.setVisibility(View.INVISIBLE);
                                            buttonB.setVisibility(View.VISIBLE);
                                            buttonB.setImageResource(R.drawable.w_decoupling);
                                        }
                                    });
                                }
                            });
                            Utils.viewToast(activity, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 700);                                // show  Toast

                        }

                        else if (t1_Auto[0] == (byte) 0x01 && t1_Auto[1] == (byte) 0x02) {
                            autoF9Text.setVisibility(View.VISIBLE);
                            buttonF.setVisibility(View.VISIBLE);

                        }

                        else if (t1_Auto[0] == (byte) 0x01 && t1_Auto[1] == (byte) 0x00) {
                            autoF9Text.setVisibility(View.VISIBLE);
                            buttonEMain.setVisibility(View.INVISIBLE);
                            imageAa.setVisibility(View.INVISIBLE);
                            imageA.setVisibility(View.INVISIBLE);
                            buttonC.setVisibility(View.INVISIBLE);
                            buttonD.setVisibility(View.INVISIBLE);
                            mainText.setVisibility(View.INVISIBLE);

                            _MainActivity.mv_Coupling[0] = 1; _CarActivity_Tab1.iLog101_C(TAG, "Car_T_Auto 0x0810", "_MainActivity.mv_Coupling[0] = 1; //0810_03");

                            Utils.bSend(TAG, "cHandler_g.Car_T_Auto", 3, new int[]{BleConstants.Car_Coupling, BleConstants.Car_Type}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                            Utils.viewToast(activity, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 700);

                            buttonB.setImageResource(R.drawable.w_decoupling);
                            buttonB.setVisibility(View.VISIBLE);
                            autoF9Text.setVisibility(View.INVISIBLE);

                        }

                    }
                    break;
                    ////////////////////////////////////////////////////////////////
                    case BleConstants.Car_T_AutoGo:      // Car_T_AutoGo

                    {

                        // Dismissed before the arg2 check, so the dialog also closes on failure.
                        coupling12SubProgress=Utils.dismissProgress(coupling12SubProgress);;

                        Utils.iLog(TAG, "cHandler__g.Car_T_AutoGo", 1, "");
                        // An arg2 of 2 counts as failure. This break leaves the switch early,
                        // skipping the view changes and the mv_Coupling update, but setPree and
                        // drawBase below still run.
                        if (msg.arg2 == 2) {
                            Utils.warning_P(activity, "WARNING", "Operation Failed.", "", "", "");
                            break;
                        } else {
                            Utils.viewToast(activity, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 700);

                        }
                        // Any other arg2 counts as success: the sub step views are hidden, T1 is
                        // marked coupled, and Car_Coupling and Car_Type are requested.
                        imageA.setVisibility(View.INVISIBLE);
                        buttonESub.setVisibility(View.INVISIBLE);
                        subText.setVisibility(View.INVISIBLE);

                        buttonB.setImageResource(R.drawable.w_decoupling);
                        buttonB.setVisibility(View.VISIBLE);

                        _MainActivity.mv_Coupling[0] = 1; _CarActivity_Tab1.iLog101_C(TAG, "Car_T_AutoGo 0x0a10", "_MainActivity.mv_Coupling[0] = 1; //0a10_02");
                        Utils.bSend(TAG, "cHandler_g.Car_T_AutoGo", 3, new int[]{BleConstants.Car_Coupling, BleConstants.Car_Type}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});


                    }
                    break;
                    ////////////////////////////////////////////////////////////////
                    case BleConstants.Car_T1_ManualGo:       // Car_T1_ManualGo

                    {
                        Utils.iLog(TAG, "cHandler__g.Car_T1_ManualGo", 1, "");

                        // Expects at least two bytes under "t1_ManualGo_data"; pairs other than
                        // the three checked below only lead to the redraw.
                        byte[] t1_ManualGo = msg.getData().getByteArray("t1_ManualGo_data");

                        coupling12ManProgress=Utils.dismissProgress(coupling12ManProgress);;

                        // {0x00, 0x00} only warns; the main step views stay visible, so
                        // buttonEMain can be tapped again.
                        if (t1_ManualGo[0] == 0x00 && t1_ManualGo[1] == 0x00) {        //fail
                            Utils.warning_P(activity, "WARNING", "Operation Failed.", "", "", "");

                        } else if (t1_ManualGo[0] == 0x01 && t1_ManualGo[1] == 0x00) {        //success
                            autoF8Text.setVisibility(View.INVISIBLE);
                            buttonEMain.setVisibility(View.INVISIBLE);
                            imageA.setVisibility(View.INVISIBLE);
                            mainText.setVisibility(View.INVISIBLE);

                            _MainActivity.mv_Coupling[0] = 1;
                            _CarActivity_Tab1.iLog101_C(TAG, "Car_T1_ManualGo 0xcd10", "_MainActivity.mv_Coupling[0] = 1; //cd01_04");

                            Utils.bSend(TAG, "cHandler_g.Car_T1_ManualGo", 3, new int[]{BleConstants.Car_Type}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            Utils.viewToast(activity, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 700);


                            Utils.delay(new Utils.DelayCallback() {
                                @Override
                                public void afterDelay() {
                                    Utils.delay(new Utils.DelayCallback() {
                                        @Override
                                        public void afterDelay() {
                                            autoF8Text.setVisibility(View.INVISIBLE);
                                            buttonB.setVisibility(View.VISIBLE);
                                            buttonB.setImageResource(R.drawable.w_decoupling);
                                        }
                                    });
                                }
                            });
                        }
                        else if (t1_ManualGo[0] == 0x01 && t1_ManualGo[1] == 0x01) {        //success(go T2 coupling)
                            Utils.viewToast(activity, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 700);

                            buttonEMain.setVisibility(View.INVISIBLE);
                            mainText.setVisibility(View.INVISIBLE);
                            buttonESub.setVisibility(View.VISIBLE);
                            subText.setVisibility(View.VISIBLE);

                          }

                    }
                    break;
                    ////////////////////////////////////////////////////////////////

                    default:
                        break;


                }

                // Runs after every message, unhandled codes included, then redraws the type image
                // from the shared state.
                Utils.setPree(TAG, activity, _CarActivity_Tab1.getTabPosition_CT1());
                _CarFragment_Tab12.drawBase();

            }//handleMessage END~~~~~~
        }; //cHandler END
        Utils.iLog(TAG, "onCreateView", 1, "");
        return rootView;
    }
    /////////////////////////////////////////////////////////////////////////////
    // LIFE Cycle
    /////////////////////////////////////////////////////////////////////////////


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.iLog(TAG, "onViewCreated", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every step view is hidden whenever the fragment starts, so the sequence is shown again
        // from its first step.
        mainText.setVisibility(View.INVISIBLE);
        subText.setVisibility(View.INVISIBLE);
        autoF8Text.setVisibility(View.INVISIBLE);
        autoF9Text.setVisibility(View.INVISIBLE);
        autoF9nText.setVisibility(View.INVISIBLE);
        imageA.setVisibility(View.INVISIBLE);
        imageAa.setVisibility(View.INVISIBLE);
        buttonC.setVisibility(View.INVISIBLE);
        buttonD.setVisibility(View.INVISIBLE);
        buttonEMain.setVisibility(View.INVISIBLE);
        buttonESub.setVisibility(View.INVISIBLE);
        buttonF.setVisibility(View.INVISIBLE);

        // Only button B's image is set here, not its visibility, and the image is chosen from the
        // shared T1 state.
        if(_MainActivity.getCoupling_T1() == false)         //coupling , decoupling 의 image 상태 복원
            buttonB.setImageResource(R.drawable.w_coupling);

        else
            buttonB.setImageResource(R.drawable.w_decoupling);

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
        rootView = null;
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    public static void drawBase() {

        if (typeImage != null) {
            Utils.iLog(TAG, "drawBase 2", 1, "" + _MainActivity.mv_Type[1]);
            // forButton.getVtype turns the mv_Type[1] byte into a drawable resource id;
            // set_vType_Button then gets index 1, the whole mv_Type array and
            // _MainActivity.tab2_Lno.
            typeImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[1]));

            forButton.set_vType_Button(activity, 1, _MainActivity.mv_Type, _MainActivity.tab2_Lno);
        }
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////////

}
