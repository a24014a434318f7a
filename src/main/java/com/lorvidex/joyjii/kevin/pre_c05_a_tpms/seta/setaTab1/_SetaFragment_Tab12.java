/*
 * Drives one tab of a settings screen: each button sends one or more BleConstants request codes
 * through Utils.bSend and usually switches the visible page by number through pageScene. Replies
 * come back as Messages on the static cHandler, keyed by the same codes in arg1, often with a
 * status in arg2 and byte arrays in the Bundle. The handler fills the text views, closes the
 * matching progress dialog and picks the next page. Shared static state carries values between
 * steps: lnoValue comes from the latest display reply and srcId from a successful go, and the
 * onlyou flag makes only the display reply after a go advance to page 2. A typical order is
 * select, then go, then a display reply, then a change or mode request, then its confirmation.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta._Seta;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forLno;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forPageScene;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * Views are kept in static fields and reassigned on each onCreateView, so they always refer to the
 * most recently inflated layout.
 */
public class _SetaFragment_Tab12 extends Fragment {
    private static Button slotAL2Button;
    private static Button slotAL1Button;
    private static Button slotAR2Button;
    private static Button slotAR1Button;
    private static Button slotBL2Button;
    private static Button slotBL1Button;
    private static Button slotBR2Button;
    private static Button slotBR1Button;
    private static Button slotCL2Button;
    private static Button slotCL1Button;
    private static Button slotCR2Button;
    private static Button slotCR1Button;
    private static Button slotDL2Button;
    private static Button slotDL1Button;
    private static Button slotDR2Button;
    private static Button slotDR1Button;
    private static Button slotEL2Button;
    private static Button slotEL1Button;
    private static Button slotER2Button;
    private static Button slotER1Button;
    private static Button slotFL2Button;
    private static Button slotFL1Button;
    private static Button slotFR2Button;
    private static Button slotFR1Button;
    private static Button slotGL2Button;
    private static Button slotGL1Button;
    private static Button slotGR2Button;
    private static Button slotGR1Button;
    private static Button slotHL2Button;
    private static Button slotHL1Button;
    private static Button slotHR2Button;
    private static Button slotHR1Button;
    private static Button slotIL2Button;
    private static Button slotIL1Button;
    private static Button slotIR2Button;
    private static Button slotIR1Button;

    private static ImageView pageImageView;

    /**
     * Public and static so that other code can post replies to it; each onCreateView builds a new
     * Handler and replaces the previous one.
     */
    public static Handler cHandler;

    /**
     * Taken from _SetaActivity_Tab1.mCtx rather than getActivity(), and used for every dialog,
     * toast and progress box in this class.
     */
    private static Context mCtx;
    private static TextView headerText;
    private static TextView bLabel;
    static private ImageButton goButton;
    static private ImageButton goDoneButton;
    private static TextView lnoText;
    private static TextView pressText;
    private static TextView tempText;
    private static TextView idText;
    private static TextView tlcText;
    private static TextView readLnoText;
    private static TextView changeLnoText;
    private static ImageButton arrowButton;
    private static ImageButton selectButton;
    private static ImageButton changeLnoButton;
    private static ImageButton changeModeButton;
    private static ImageButton applyModeButton;
    private static ImageButton applyLnoButton;
    private static ImageButton cancelButton;
    private static Spinner modeSpinner;
    private static ImageButton saveButton;
    private static ImageButton continueButton;
    private static TextView sensorLabel4;
    private static TextView sensorLabel3;
    private static TextView sensorLabel2;
    private static TextView sensorLabel1;

    private static final String TAG = _SetaFragment_Tab12.class.getSimpleName();

    /**
     * lnoValue holds byte 0 of the last DispInfo, Display or ModeChanged reply and is sent as the
     * first byte of an lno change. initialLno is never assigned in this class, so the first
     * forLnoRC_T1 call gets 0. srcId is set only after a successful go.
     */
    private static byte lnoValue = 0, newLnoValue = 0, initialLno = 0, srcId = 0;
    /**
     * Set to null in onDestroyView; the handler checks it first so replies that arrive while no
     * view exists are ignored.
     */
    private View rootView;
    private Button btn_ua;
    private Button btn_uc;
    /**
     * Cleared when go is pressed and set on a successful go reply, so only the DispInfo reply that
     * follows a go moves to page 2; it is cleared again once used.
     */
    private boolean onlyou = false;

    /**
     * Each dialog is opened by Utils.setProgress before a request and closed by
     * Utils.dismissProgress when the matching reply arrives, with the returned value stored back.
     * change12Progress is shared by the lno change and the mode change.
     */
    ProgressDialog go12Progress = null;
    ProgressDialog change12Progress = null;
    ProgressDialog repeatergo12Progress = null;

    /**
     * Inflates the layout, binds the views, wires every click listener, builds cHandler, and
     * finally draws the lno area with initialLno.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_seta_tab12, container, false);
        mCtx = _SetaActivity_Tab1.mCtx;

        arrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s12arr);
        pageImageView = (ImageView) rootView.findViewById(R.id.imageView_s12a1);
        headerText = (TextView) rootView.findViewById(R.id.imageView_s12m1);
        selectButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e1);
        goButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e11);
        goDoneButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e12);

        bLabel = (TextView) rootView.findViewById(R.id.imageView_s12_b);
        btn_ua = (Button) rootView.findViewById(R.id.btn_s12_a);
        btn_uc = (Button) rootView.findViewById(R.id.btn_s12_c);


        modeSpinner = (Spinner) rootView.findViewById(R.id.imageView_s12m2);
        pressText = (TextView) rootView.findViewById(R.id.imageView_s12n2);
        tempText = (TextView) rootView.findViewById(R.id.imageView_s12o2);
        idText = (TextView) rootView.findViewById(R.id.imageView_s12p2);
        tlcText = (TextView) rootView.findViewById(R.id.imageView_s12q2);
        lnoText = (TextView) rootView.findViewById(R.id.imageView_s12r2);

        changeLnoButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e2);
        changeModeButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e3);
        applyModeButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e4);
        cancelButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e5);

        readLnoText = (TextView) rootView.findViewById(R.id.imageView_s12_rl2);
        changeLnoText = (TextView) rootView.findViewById(R.id.imageView_s12_cl2);

        applyLnoButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e6);

        sensorLabel4 = (TextView) rootView.findViewById(R.id.imageView_s12_ll34);
        sensorLabel3 = (TextView) rootView.findViewById(R.id.imageView_s12_ll33);
        sensorLabel2 = (TextView) rootView.findViewById(R.id.imageView_s12_ll32);
        sensorLabel1 = (TextView) rootView.findViewById(R.id.imageView_s12_ll31);

        saveButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e7);
        continueButton = (ImageButton) rootView.findViewById(R.id.imageView_s12e8);

        // Back arrow map based on the current page: 2 and 11 go to 1, 3 and 5 go to 2, 4 goes to
        // 3, 6 goes to 5. Any other page, such as 7, 10 or 91, ignores the arrow.
        rootView.findViewById(R.id.imageView_s12arr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (forPageScene.get_RC_T1_pageNumber()) {
                    case 2:
                        pageScene(1);
                        break;
                    case 3:
                        pageScene(2);
                        break;
                    case 4:
                        pageScene(3);
                        break;
                    case 5:
                        pageScene(2);
                        break;
                    case 6:
                        pageScene(5);
                        break;
                    case 11:
                        pageScene(1);
                        break;
                    default:
                        break;
                }
            }
        });

        // Select button: the value shown on btn_uc must be chosen before a Ready request is sent.
        rootView.findViewById(R.id.imageView_s12e1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces are stripped before the comparison, so " ? " also counts as not selected.
                // This guard keeps the "?" text from reaching Integer.parseInt below.
                if(btn_uc.getText().toString().replace(" ","").equals("?")){
                    Utils.warning_P( mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "","","");
                }else {
                    // Sends Ready with the btn_uc number, for example text " 5" becomes 5, then
                    // shows page 11, where the go button sits.
                    Utils.bSend(TAG, "onCreate_Ready "+btn_uc.getText().toString(), 3, new int[]{BleConstants.TpsSet_ReadChange_T1_Ready}, new int[]{Integer.parseInt(btn_uc.getText().toString().replace(" ",""))}, new String[]{""}, new byte[][]{new byte[0]});
                    pageScene(11);
                }

            }
        });

        // Sets btn_uc to "0", which passes the "?" check of the select button.
        rootView.findViewById(R.id.btn_s12_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_uc.setText( "0" );
            }
        });

        // Go button: its reply is handled in the TpsSet_ReadChange_T1_Go case, which closes
        // go12Progress.
        rootView.findViewById(R.id.imageView_s12e11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go12Progress= Utils.setProgress(go12Progress,mCtx,_l.get("w_Reading"));
                // Reset here so that a stale true from an earlier go cannot advance the page on an
                // unrelated DispInfo reply.
                onlyou = false;
                Utils.bSend(TAG, "onCreate_go "+btn_uc.getText().toString(), 3, new int[]{BleConstants.TpsSet_ReadChange_T1_Go}, new int[]{Integer.parseInt(btn_uc.getText().toString().replace(" ",""))}, new String[]{""}, new byte[][]{new byte[0]});
                // Swaps the go button for the done button so that the same request is not sent
                // twice from this view.
                goButton.setVisibility(View.INVISIBLE);
                goDoneButton.setVisibility(View.VISIBLE);
            }
        });

        // Starts an lno change and shows page 5.
        rootView.findViewById(R.id.imageView_s12e2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_Lno change", 3, new int[]{BleConstants.TpsSet_ReadChange_LnoChange}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                // Shows the current lnoValue right-aligned in three places, so 7 reads as "read :
                // 7".
                readLnoText.setText(String.format("read : %3d", lnoValue));
                // The first 9 characters, "change : ", form the prefix that the apply button
                // removes with substring(9). After this reset only two spaces remain, so apply
                // warns until a value follows the prefix.
                changeLnoText.setText("change :   ");
                pageScene(5);
            }
        });

        // Enables the mode spinner, which the display replies leave disabled, and shows page 3.
        rootView.findViewById(R.id.imageView_s12e3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_mode change", 3, new int[]{BleConstants.TpsSet_ReadChange_ModeChange_display}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                modeSpinner.setEnabled(true);
                pageScene(3);
            }
        });

        // Apply mode: sends a 2-byte ModeInfo payload, and its reply is handled in the
        // TpsSet_ReadChange_ModeChange case.
        rootView.findViewById(R.id.imageView_s12e4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] mode = new byte[2];
                // Byte 0 is taken from the last three characters of lnoText with spaces removed.
                // The ModeChanged reply writes it as "LNO : " plus a 3-wide number, so "LNO :  12"
                // yields " 12", then "12", then 12.
                mode[0] = (Byte.parseByte(lnoText.getText().toString().substring(lnoText.getText().length() - 3 ).replace( " ","" ) ));
                // Byte 1 is 2 only when the selected item's text is exactly "Mode : Fast T"; any
                // other selection sends 1.
                if (modeSpinner.getSelectedItem().toString().equals("Mode : Fast T"))mode[1] = 2;
                else mode[1] = 1;

                change12Progress= Utils.setProgress(change12Progress,mCtx,_l.get("w_Changing"));
                Utils.bSend(TAG, "onCreate_change - Mode", 3, new int[]{BleConstants.TpsSet_ReadChange_ModeChange}, new int[]{0}, new String[]{"ModeInfo"}, new byte[][]{mode});
            }
        });
        // Cancel sends TpsSet_Disp and returns to page 1 without waiting for a reply.
        rootView.findViewById(R.id.imageView_s12e5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_change - Mode", 3, new int[]{BleConstants.TpsSet_Disp}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                pageScene(1);
            }
        });
        // Apply lno change: sends the pair {lnoValue, newLnoValue} under "ChangeLno"; the reply is
        // handled in the TpsSet_ReadChange_LnoChange_T1 case.
        rootView.findViewById(R.id.imageView_s12e6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whatever follows the 9-character "change : " prefix must hold something other
                // than spaces, or a warning is shown and nothing is sent.
                if(changeLnoText.getText().toString().substring(9).replace(" ","").isEmpty()){
                    Utils.warning_P( mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "","","");
                }else {
                    newLnoValue = Byte.parseByte(changeLnoText.getText().toString().substring( 9 ));
                    change12Progress= Utils.setProgress(change12Progress,mCtx,_l.get("w_Changing"));
                    Utils.bSend(TAG, "onCreate_change", 3, new int[]{BleConstants.TpsSet_ReadChange_LnoChange_T1}, new int[]{0}, new String[]{"ChangeLno"}, new byte[][]{{lnoValue, newLnoValue}});
                }
            }
        });
        // Continue: a reply with arg2 of 2 shows the limit toast, and any other value requests
        // MainDisplay1 and returns to page 1.
        rootView.findViewById(R.id.imageView_s12e8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_continue", 3, new int[]{BleConstants.TpsSet_ReadChange_Continue_T1}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });
        // Save sends WriteRepeater_T1 and Disp1 in one call and shows page 7 at once; the result
        // byte in the reply may then move to another page.
        rootView.findViewById(R.id.imageView_s12e7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_ReadChange_WriteRepeater_T1, BleConstants.TpsSet_WriteRepeater_Disp1}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(7);
            }
        });
        // Head, Bus and T1 selection buttons each send one code. Their replies warn when arg2 is
        // 2, and a successful T1 goes on to request the trailer status.
        rootView.findViewById(R.id.imageView_s12e71).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Head}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });
        rootView.findViewById(R.id.imageView_s12e72).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Bus}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });
        rootView.findViewById(R.id.imageView_s12e73).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        // Main and sub variants both send Disp2 with their own code and differ only in the page
        // shown, 91 or 92.
        rootView.findViewById(R.id.imageView_s12e74).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Main, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(91);
            }
        });
        rootView.findViewById(R.id.imageView_s12e74_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Sub, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(92);
            }
        });

        // Write-repeater go: its reply in the TpsSet_WriteRepeater_T1Go case closes
        // repeatergo12Progress and picks page 10 or 110.
        rootView.findViewById(R.id.imageView_s12e75).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repeatergo12Progress= Utils.setProgress(repeatergo12Progress,mCtx,_l.get("w_Write Repeater"));
                Utils.bSend(TAG, "onCreate_save", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Go}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        // Asks for the trailer status directly, the same request that a successful T1 selection
        // reply sends.
        rootView.findViewById(R.id.imageView_s12e76).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3, new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        // Finish: resets this tab to page 1 before switching the tab host back to tab 0 and
        // selecting page 0 in the activity.
        rootView.findViewById(R.id.imageView_s12e77).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageScene(1);
                _Seta.TabHostWindow.setCurrentTab(0);
                _SetaActivity_Tab1.selelctPage_S1(0);
            }
        });

        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Guards every case, since all of them touch views or call forLnoRC_T1 with
                // rootView.
                if (rootView == null) return;
                Bundle bundle = new Bundle();
                switch (msg.arg1) {
                    case BleConstants.TpsSet_ReadChange_T1_Go:
                        //*** go ***//
                        go12Progress= Utils.dismissProgress(go12Progress);
                        // arg2 of 1 means success; any other value is a failure and returns to
                        // page 1.
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success") , Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            Utils.bSend(TAG, "cHandler_go SUCCESS", 3, new int[]{BleConstants.TpsSet_ReadChange_DispInfo}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            // The device number is read again from btn_uc with spaces removed and
                            // kept for forLnoRC_T1 calls. onlyou then lets the DispInfo reply
                            // requested just above move to page 2.
                            srcId = Byte.parseByte(btn_uc.getText().toString().replace(" ",""));
                            onlyou=true;
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                            pageScene(1);
                        }
                        break;
                    // DispInfo reply: byte 0 becomes lnoValue, and the spinner is disabled until
                    // the change-mode button enables it.
                    case BleConstants.TpsSet_ReadChange_DispInfo:
                        //*** check_disp ***//
                        byte[] stWoLnoChange = msg.getData().getByteArray("seta_DispInfo");
                        lnoValue = stWoLnoChange[0];
                        Utils.viewLno_T(stWoLnoChange, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
                        Utils.viewLno_P( mCtx, "TPS Setting - read & change", stWoLnoChange );
                        modeSpinner.setEnabled(false);
                        if (onlyou){
                            pageScene(2);
                            onlyou=false;
                        }
                        break;
                    // Lno change reply: success requests a fresh Display and shows page 6, and
                    // failure only toasts and stays on the current page.
                    case BleConstants.TpsSet_ReadChange_LnoChange_T1:
                        //*** change ***//
                        change12Progress= Utils.dismissProgress(change12Progress);
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success") , Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            Utils.bSend(TAG, "cHandler_go SUCCESS", 3, new int[]{BleConstants.TpsSet_ReadChange_Display}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            pageScene(6);
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        }
                        break;

                    // Display reply after a change: updates lnoValue and the detail fields, and
                    // also fills the four sensor labels through viewLno_C.
                    case BleConstants.TpsSet_ReadChange_Display:
                        //*** check_disp ***//
                        byte[] stReadChange_Display = msg.getData().getByteArray("seta_ReadChange_Display");
                        change12Progress= Utils.dismissProgress(change12Progress);
                        lnoValue = stReadChange_Display[0];
                        Utils.viewLno_T(stReadChange_Display, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
                        Utils.viewLno_P( mCtx, "TPS Setting - read wo Lno", stReadChange_Display );
                        Utils.viewLno_C( mCtx, stReadChange_Display, sensorLabel1, sensorLabel2, sensorLabel3, sensorLabel4);
                        break;

                    // arg2 of 2 keeps the current page; any other status requests MainDisplay1 and
                    // goes back to page 1.
                    case BleConstants.TpsSet_ReadChange_Continue_T1:
                        if (msg.arg2 == 2) Utils.viewToast(mCtx, "Maximum Limit Reached!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        else {
                            Utils.bSend(TAG, "cHandler_continue", 3, new int[]{BleConstants.TpsSet_ReadChange_MainDisplay1}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            pageScene(1);
                        }
                        break;
                    // Byte 0 of the reply is the save result. Every inner branch ends in return,
                    // so control never falls into the WriteRepeater_Head case, and each branch
                    // calls forLnoRC_T1 itself because return skips the call at the end of
                    // handleMessage.
                    case BleConstants.TpsSet_ReadChange_WriteRepeater_T1:
                        byte[] stReadChange_WriteRepeater_Head = msg.getData().getByteArray("seta_ReadChange_WriteRepeater_T1");
                        // 0 means saved and stays on page 7, 1 reports duplicate IDs and goes to
                        // page 2, and 2 goes to page 1; any other value leaves the page unchanged.
                        switch (stReadChange_WriteRepeater_Head[0]) {
                            case 0:
                                Utils.viewToast(mCtx, "SAVED!", Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                                pageScene(7);
                                forLno.forLnoRC_T1( rootView, srcId );
                                return;
                            case 1:
                                // This first loop only builds a hex list of bytes 1 to 8 for the
                                // log; entries that format as "aa" are dropped.
                                String s = "the same Sensor IDs!\n";
                                int i=0;
                                for (i=0; i<8; i++){
                                    if(stReadChange_WriteRepeater_Head[i+1]<37){
                                        s += String.format("%02x  ", stReadChange_WriteRepeater_Head[i+1]).equals( "aa  " ) ? "" : String.format("%02x  ", stReadChange_WriteRepeater_Head[i+1]);
                                    }
                                }
                                Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_T1", 5, s);

                                // for Popup message
                                String ss[] = { "", "", "", "" };
                                // Bytes 1 to 8 hold four pairs, filled from the front. A pair
                                // of two 0xaa bytes is empty and skipped.
                                for (i = 0; i < ss.length; i++) {
                                    if (stReadChange_WriteRepeater_Head[i*2+1] == (byte)0xaa && stReadChange_WriteRepeater_Head[i*2+2] == (byte)0xaa) continue;
                                    // s is reused from the log text above and restarted for each
                                    // popup line.
                                    s  = _l.get("p_sensor");
                                    // Pairs sit at offsets i*2+1 and i*2+2. A 0xaa byte is left
                                    // out of the text.
                                    s += (stReadChange_WriteRepeater_Head[i*2+1] == (byte)0xaa) ? "" : String.format("%02d,  ", stReadChange_WriteRepeater_Head[i*2+1]);
                                    s += (stReadChange_WriteRepeater_Head[i*2+2] == (byte)0xaa) ? "" : String.format("%02d  ", stReadChange_WriteRepeater_Head[i*2+2]);
                                    // Slots follow the pair index, so an empty pair leaves a blank
                                    // line in its place. For example, bytes 1 to 4 of 03, 07, aa,
                                    // aa put the 03 and 07 text in ss[0] and leave ss[1] empty.
                                    ss[i] = s + _l.get("p_sameids");
                                }
                                Utils.warning_P( mCtx, _l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
                                pageScene(2);
                                forLno.forLnoRC_T1( rootView, srcId );
                                return;
                            case 2:
                                Utils.viewToast(mCtx, "max changed!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                                pageScene(1);
                                forLno.forLnoRC_T1( rootView, srcId );
                                return;
                            default:
                                forLno.forLnoRC_T1( rootView, srcId );
                                return;
                        }
                    // Head and Bus replies act only on arg2 of 2; any other status changes nothing
                    // here.
                    case BleConstants.TpsSet_WriteRepeater_Head:
                        if (msg.arg2 == 2) {
                            Utils.warning_P( mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "","","");
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_Bus:
                        if (msg.arg2 == 2) {
                            Utils.warning_P( mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "","","");
                        }
                        break;
                    // A failure warns and stops; success requests the trailer status, whose reply
                    // then picks page 81, 82 or 83.
                    case BleConstants.TpsSet_WriteRepeater_T1:
                        if (msg.arg2 == 2) {
                            Utils.warning_P( mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "","","");
                            break;
                        }else Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3, new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        break;
                    // Reply layout: byte 0 is the result, byte 1 selects the next page, and bytes
                    // 2 to 9 hold four pairs of sensor numbers, where 0xAA marks an unused byte.
                    case BleConstants.TpsSet_WriteRepeater_T1Go:
                        repeatergo12Progress= Utils.dismissProgress(repeatergo12Progress);
                        byte[] stWriteRepeater_T1Go = msg.getData().getByteArray("seta_WriteRepeater_T1Go");

                        Utils.iLog(TAG, "cHandler_g.TpsSet_WriteRepeater_T1Go", 5, "[" + stWriteRepeater_T1Go.length + "]");
                        String ss[] = { "", "", "", "" };
                        String s = "";
                        int j=0;
                        for (int i = 0; i < 4; i++) {
                            // Masking with 0xFF compares the unsigned value, so a byte stored as
                            // -86 matches 0xAA. A pair is listed if either of its bytes is used.
                            if (((stWriteRepeater_T1Go[i*2+2] & 0xFF)!= 0xAA)||((stWriteRepeater_T1Go[i*2+3] & 0xFF)!= 0xAA)){
                                s  = _l.get("p_sensor");
                                s += ((stWriteRepeater_T1Go[i*2+2] & 0xFF)!= 0xAA) ? String.format("%02d,  ", stWriteRepeater_T1Go[i*2+2]) : "";
                                s += ((stWriteRepeater_T1Go[i*2+3] & 0xFF)!= 0xAA) ? String.format("%02d  ",  stWriteRepeater_T1Go[i*2+3]) : "";
                                // Unlike the save reply, j packs the non-empty pairs to the front.
                                // Pairs (aa,aa) and (04,09) give ss[0] with "04,  09  " and leave
                                // the rest empty.
                                ss[j] = s + _l.get("p_sameids"); j++;
                            }
                        }

                        // 1 shows the operation-failed warning and 2 shows the duplicate list;
                        // other values show no popup.
                        switch (stWriteRepeater_T1Go[0]) {
                            case 1:
                                Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_opfailed"),"", "", "");
                                break;
                            case 2:
                                Utils.warning_P(mCtx, _l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
                                break;
                        }
                        // The page is chosen by byte 1 whatever byte 0 was: 1 gives page 10, and
                        // anything else gives 110.
                        if (stWriteRepeater_T1Go[1] == 1) pageScene(10);
                        else pageScene(110);
                        break;

                    case BleConstants.TpsSet_WriteRepeater_TrailerStatus:
                        //*** WriteR_Trailerstatus ***//
                        byte[] seta_WriteR_Trailerstatus = msg.getData().getByteArray("seta_WriteR_Trailerstatus");

                        Utils.iLog(TAG, "TpsSet_WriteRepeater_TrailerStatus", 1, "[" + seta_WriteR_Trailerstatus[0] + "]");
                        // Status 1, 2 and 3 map to pages 81, 82 and 83; any other value warns and
                        // keeps the page.
                        if (seta_WriteR_Trailerstatus[0] == 0x01) pageScene(81);
                        else if (seta_WriteR_Trailerstatus[0] == 0x02) pageScene(82);
                        else if (seta_WriteR_Trailerstatus[0] == 0x03) pageScene(83);
                        else Utils.warning_P( mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "","","");
                        break;

                    // Mode change reply: success requests the ModeChanged display and shows page
                    // 4, and failure only toasts.
                    case BleConstants.TpsSet_ReadChange_ModeChange:
                        change12Progress= Utils.dismissProgress(change12Progress);
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success") , Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            Utils.bSend(TAG, "cHandler_change MODE SUCCESS", 3, new int[]{BleConstants.TpsSet_ReadChange_ModeChanged}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            pageScene(4);
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        }
                        break;
                    // ModeChanged layout: byte 0 is lno, 1 is tlc, 2 to 5 are the ID, 6 is the
                    // press value, 7 is the temperature and 8 is the mode.
                    case BleConstants.TpsSet_ReadChange_ModeChanged:
                        //*** check_disp ***//
                        byte[] stReadChange_ModeChanged = msg.getData().getByteArray("seta_ModeChanged_DispInfo");
                        // Builds a spaced uppercase hex dump of the whole reply for the log only.
                        StringBuilder stringBuilder1 = new StringBuilder(stReadChange_ModeChanged.length);
                        for (int i = 0; i < stReadChange_ModeChanged.length; i++)
                            stringBuilder1.append(String.format("%02X ", stReadChange_ModeChanged[i])); // convert hex in hex string
                        Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, " " + stringBuilder1);

                        // lnoText is written as "LNO : " plus a 3-wide number, which is the form
                        // the apply-mode button reads back from its last three characters.
                        lnoValue = stReadChange_ModeChanged[0];
                        lnoText.setText("LNO : " + String.format("%3d", stReadChange_ModeChanged[0]));
                        tlcText.setText("TLC : " + String.format("%3d", stReadChange_ModeChanged[1]));
                        // ID is bytes 2..5 in hex, zero-padded, e.g. 0x01,0x0A,0x0B,0x0C gives "010A0B0C".
                        idText.setText("ID : " + String.format("%02X%02X%02X%02X", stReadChange_ModeChanged[2], stReadChange_ModeChanged[3], stReadChange_ModeChanged[4], stReadChange_ModeChanged[5]));
                        // Masked to unsigned, so a raw 0xC8 shows as 200 PSI instead of -56.
                        pressText.setText("Press : " + String.format("%3d PSI", stReadChange_ModeChanged[6] & 0xFF));
                        // Byte 7 is stored with an offset of 0x32 (50), so a raw 75 shows as 25 'C.
                        tempText.setText("Temp : " + String.format("%3d 'C", (stReadChange_ModeChanged[7] & 0xFF) - 0x32));

                        Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, "Here is   ---------------   1f00 [" + stReadChange_ModeChanged[8] + "]");
                        // Only 3, 4 and 5 have their own prompt; every other value, 0 included,
                        // shows Storage.
                        switch (stReadChange_ModeChanged[8]) {
                            case 0x03:
                                modeSpinner.setPrompt("Mode : Initiation");
                                break;
                            case 0x04:
                                modeSpinner.setPrompt("Mode : Run");
                                break;
                            case 0x05:
                                modeSpinner.setPrompt("Mode : Fast T");
                                break;
                            default:
                                modeSpinner.setPrompt("Mode : Storage");
                                break;
                        }
                        modeSpinner.setEnabled(false);

                        Utils.viewLno_P( mCtx, "TPS Setting - read wo Lno", stReadChange_ModeChanged );
                        break;
                    default:
                        break;
                }
                // Reached by every case that breaks, including unknown codes, so the lno area is
                // redrawn with srcId after each handled message.
                forLno.forLnoRC_T1( rootView, srcId );
            }
        };

        // First draw uses initialLno, since srcId has no value from a go reply yet.
        forLno.forLnoRC_T1( rootView, initialLno );
        Utils.iLog(TAG, "onCreateView", 1, "");
        return rootView;
    }

    /**
     * Adds only a log entry to the default behaviour.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.iLog(TAG, "onViewCreated", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start resets to page 1 and redraws the base image; onResume runs next and reapplies
        // the page number that forPageScene reports.
        pageScene(1);
        drawBase();
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when this tab is at position 1 does it send Disp, ReadChange and MainDisplay1 in
        // one call, through the bSend overload that takes no tag or label.
        if (_SetaActivity_Tab1.getTabPositon_ST1() == 1){
            Utils.bSend(new int[]{BleConstants.TpsSet_Disp, BleConstants.TpsSet_ReadChange, BleConstants.TpsSet_ReadChange_MainDisplay1}, new int[]{0, 0, 0}, new String[]{"", "", ""}, new byte[][]{{0}, {0}, {0}});
        }

        // Shows again the page that forPageScene reports, so a resume after onStart's reset lands
        // on that page.
        pageScene(forPageScene.get_RC_T1_pageNumber());
        drawBase();
        Utils.iLog(TAG, "onResume", 1, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling rootView is what makes cHandler ignore later replies.
        rootView = null;
    }

    /**
     * Sets the base image from forButton.getVtype for _MainActivity.mv_Type[1], then lets
     * forButton set up the buttons for index 1 with the tab2_Lno values. It needs rootView, so it
     * only runs from onStart and onResume.
     */
    private void drawBase() {
        ImageView x = (ImageView) rootView.findViewById(R.id.imageView_s121);
        x.setImageResource( forButton.getVtype(_MainActivity.mv_Type[1]) );
        forButton.set_vType_Button( getActivity(), 1, _MainActivity.mv_Type, _MainActivity.tab2_Lno);
    }

    /**
     * Single entry for page changes: it logs the number, stores it through
     * forLno.setPageNumberRC_T1 and then has forPageSceneRC_T1 show that page on rootView. The
     * back arrow reads the current page through forPageScene.get_RC_T1_pageNumber.
     */
    private void pageScene(int page) {
        Utils.iLog(TAG, "pageScene", 5, "pageScene setPageNumberRC_T1[" + page + "]");
        forLno.setPageNumberRC_T1(page);
        forPageScene.forPageSceneRC_T1( rootView, page );
    }
}
