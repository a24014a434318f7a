/*
 * Drives one page of a sensor-setting tab. Each click listener set up in onCreateView sends one or
 * more command codes through bSend, and often moves the screen to a numbered page through
 * pageScene. Replies arrive as Messages on the static cHandler: arg1 is the command code, and the
 * result is carried either in arg2 or in a byte array under a per-command Bundle key. The handler
 * then updates labels, closes the matching progress dialog, sends follow-up commands and picks the
 * next page. The view references and the Lno/srcId values taken from reply bytes are static and
 * shared by all listeners. onCreateView must run before pageScene or drawBase, and both onStart
 * and onResume reset the page to 1.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02;

import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.bSend;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.dismissProgress;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.iLog;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.setProgress;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.viewLno_C;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.viewLno_P;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.viewLno_T;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.viewToast;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.warning_P;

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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forLno;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forPageScene;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * Every view reference and every protocol value below is static, so all instances share them. They
 * point at the views of whichever instance last ran onCreateView.
 */
public class _SetaFragment_Tab21 extends Fragment {


    private static ImageView pageImage;

    /**
     * changeLabel is parsed for the new number when nnoChangeButton is clicked; lineLabel1 to
     * lineLabel4 are filled by viewLno_C from the ReadChange_Display reply.
     */
    private static TextView changeLabel, lineLabel1, lineLabel2, lineLabel3, lineLabel4;
    private static TextView pressLabel;
    private static TextView tempLabel;
    private static TextView idLabel;
    private static TextView tlcLabel;
    private static TextView lnoLabel;
    private static TextView readLabel;
    private static TextView titleLabel;

    /**
     * Enabled only by the mode-change click and disabled again whenever a reply is shown. Its
     * selected item text decides the mode byte sent by the apply click.
     */
    private static Spinner modeSpinner;

    private static ImageButton arrowButton;

    private static ImageButton goButton;
    private static ImageButton lnoChangeButton;
    private static ImageButton modeChangeButton;
    private static ImageButton modeApplyButton;
    private static ImageButton doneButton;
    private static ImageButton nnoChangeButton;
    private static ImageButton repeaterSelectButton;
    private static ImageButton continueButton;

    private static Button rowAButtonR1;
    private static Button rowAButtonR2;
    private static Button rowAButtonL1;
    private static Button rowAButtonL2;
    private static Button rowBButtonR1;
    private static Button rowBButtonR2;
    private static Button rowBButtonL1;
    private static Button rowBButtonL2;
    private static Button rowCButtonR1;
    private static Button rowCButtonR2;
    private static Button rowCButtonL1;
    private static Button rowCButtonL2;
    private static Button rowDButtonR1;
    private static Button rowDButtonR2;
    private static Button rowDButtonL1;
    private static Button rowDButtonL2;
    private static Button rowEButtonR1;
    private static Button rowEButtonR2;
    private static Button rowEButtonL1;
    private static Button rowEButtonL2;
    private static Button rowFButtonR1;
    private static Button rowFButtonR2;
    private static Button rowFButtonL1;
    private static Button rowFButtonL2;
    private static Button rowGButtonR1;
    private static Button rowGButtonR2;
    private static Button rowGButtonL1;
    private static Button rowGButtonL2;
    private static Button rowHButtonR1;
    private static Button rowHButtonR2;
    private static Button rowHButtonL1;
    private static Button rowHButtonL2;
    private static Button rowIButtonR1;
    private static Button rowIButtonR2;
    private static Button rowIButtonL1;
    private static Button rowIButtonL2;


    /**
     * Borrowed from _SetaActivity_Tab2 rather than taken from this fragment, and used for every
     * dialog, toast and warning shown here.
     */
    private static Context mCtx;
    /**
     * Public and static, so code outside this class can post replies to it. Each onCreateView
     * replaces it with a handler bound to the newest rootView.
     */
    public static Handler cHandler;

    /**
     * Instance field that onDestroyView clears; the handler, pageScene and drawBase all depend on
     * it.
     */
    private View rootView;
    private static final String TAG = _SetaFragment_Tab21.class.getSimpleName();

    /**
     * Each dialog is opened by one click listener and closed in the handler case for the matching
     * reply. setProgress and dismissProgress return the value stored back here, so both sides
     * refer to the same dialog.
     */
    ProgressDialog go21Progress = null;
    ProgressDialog change21Progress = null;
    ProgressDialog repeatergo21Progress = null;
    ProgressDialog autowrite21Progress = null;

    /**
     * Lno is overwritten with byte 0 of several replies and is sent as the first byte of the
     * number-change payload. Nno holds the number parsed from changeLabel.
     */
    private static byte Lno = 0;
    private static byte Nno = 0;

    private static boolean doneFlag = false;

    /**
     * sourceId is passed to forLnoWO_H once at the end of onCreateView. srcId is set only by the
     * TpsSet_WoLnoChange reply and is passed after every handled message.
     */
    private static byte sourceId = 0;
    private static byte srcId = 0;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_seta_tab21, container, false);

        mCtx = _SetaActivity_Tab2.mCtx;

        arrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s21arr);
        pageImage = (ImageView) rootView.findViewById(R.id.imageView_s21a1);

        titleLabel = (TextView) rootView.findViewById(R.id.imageView_s21m1);
        goButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e1);
        modeSpinner = (Spinner) rootView.findViewById(R.id.imageView_s21m2);

        pressLabel = (TextView) rootView.findViewById(R.id.imageView_s21n2);
        tempLabel = (TextView) rootView.findViewById(R.id.imageView_s21o2);
        idLabel = (TextView) rootView.findViewById(R.id.imageView_s21p2);
        tlcLabel = (TextView) rootView.findViewById(R.id.imageView_s21q2);
        lnoLabel = (TextView) rootView.findViewById(R.id.imageView_s21r2);

        lnoChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e2);
        modeChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e3);
        modeApplyButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e4);

        doneButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e5);

        readLabel = (TextView) rootView.findViewById(R.id.imageView_s21_rl2);
        changeLabel = (TextView) rootView.findViewById(R.id.imageView_s21_cl2);
        nnoChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e6);

        lineLabel4 = (TextView) rootView.findViewById(R.id.imageView_s21_ll34);
        lineLabel3 = (TextView) rootView.findViewById(R.id.imageView_s21_ll33);
        lineLabel2 = (TextView) rootView.findViewById(R.id.imageView_s21_ll32);
        lineLabel1 = (TextView) rootView.findViewById(R.id.imageView_s21_ll31);

        repeaterSelectButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e7);
        continueButton = (ImageButton) rootView.findViewById(R.id.imageView_s21e8);

        // Back arrow: maps the current page to the page before it. Page 5 goes back to 2, not 4.
        // Page 1 and the higher scenes such as 60, 80 or 91 match no case, so the click does
        // nothing.
        rootView.findViewById(R.id.imageView_s21arr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The page number is read from forPageScene; for example, on page 7 the click
                // calls pageScene(6).
                switch (forPageScene.get_WO_H_pageNumber()) {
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
                    case 7:
                        pageScene(6);
                        break;
                    case 8:
                        pageScene(7);
                        break;
                    case 9:
                        pageScene(8);
                        break;
                    case 10:
                        pageScene(9);
                        break;
                    case 11:
                        pageScene(10);
                        break;
                }
            }
        });

        rootView.findViewById(R.id.imageView_s21e1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Shows a reading dialog that stays open until the TpsSet_WoLnoGo reply reaches
                // the handler.
                go21Progress = setProgress(go21Progress, mCtx, _l.get("w_Reading"));
                // In every bSend call the command, integer, key and payload arrays have one entry
                // per command; here there is a single command with placeholder values.
                bSend(TAG, "onCreate_Ready", 3, new int[]{BleConstants.TpsSet_WoLnoGo}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Sends two commands in one call, then prepares page 5 for entering a new number.
                bSend(TAG, "onCreate_Lno change", 3, new int[]{BleConstants.TpsSet_WoHeadLnoChange, BleConstants.TpsSet_ReadChange_LnoChange}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                // %3d pads to three characters, so an Lno of 5 shows as "read :   5".
                readLabel.setText(String.format("read : %3d", Lno));
                // Resets the text so that nothing follows the 9-character "change : " prefix.
                // Until that part is filled in, the number-change click shows a warning instead of
                // sending.
                changeLabel.setText("change :   ");
                pageScene(5);
            }
        });

        rootView.findViewById(R.id.imageView_s21e3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                bSend(TAG, "onCreate_mode change", 3, new int[]{BleConstants.TpsSet_WoHeadModeChange, BleConstants.TpsSet_ReadChange_ModeChange_display}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                // Unlocks the spinner so a mode can be picked on page 3.
                modeSpinner.setEnabled(true);
                pageScene(3);
            }
        });

        rootView.findViewById(R.id.imageView_s21e4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                byte[] mode = new byte[2];
                // Takes the last three characters of lnoLabel and drops spaces; for example "LNO :
                // 12" gives " 12" and then 12. Byte.parseByte accepts only -128 to 127 and throws
                // NumberFormatException for text outside that range.
                mode[0] = Byte.parseByte((lnoLabel.getText().toString().substring(lnoLabel.getText().length() - 3)).replace(" ", ""));
                // Byte 1 of the payload is 2 only when the exact text "Mode : Fast T" is selected;
                // any other selection gives 1.
                if (modeSpinner.getSelectedItem().toString().equals("Mode : Fast T")) {
                    mode[1] = 2;
                } else {
                    mode[1] = 1;
                }
                change21Progress = setProgress(change21Progress, mCtx, _l.get("w_Changing"));
                // The payload is {number, mode}, sent under the key "ModeInfo"; the result comes
                // back as TpsSet_ReadChange_ModeChange.
                bSend(TAG, "onCreate_change", 3, new int[]{BleConstants.TpsSet_ReadChange_ModeChange}, new int[]{0}, new String[]{"ModeInfo"}, new byte[][]{mode});

            }
        });

        rootView.findViewById(R.id.imageView_s21e5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Sends the display command and returns to the first page without waiting for a
                // reply.
                bSend(TAG, "onCreate_done", 3, new int[]{BleConstants.TpsSet_Disp}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                pageScene(1);
            }
        });

        rootView.findViewById(R.id.imageView_s21e6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // substring(9) skips the "change : " prefix. If only spaces remain, a warning is
                // shown and nothing is sent.
                if (!(changeLabel.getText().toString().substring(9)).replace(" ", "").isEmpty()) {
                    // Unlike the emptiness test above, this parse does not strip spaces, so the
                    // digits must fill the text after the prefix exactly; for example "change :
                    // 12" gives 12.
                    Nno = Byte.parseByte(changeLabel.getText().toString().substring(9));
                    change21Progress = setProgress(change21Progress, mCtx, _l.get("w_Changing"));
                    // Payload {Lno, Nno} under "ChangeLno" pairs the number last read from the
                    // device with the new one; the reply is handled in
                    // TpsSet_ReadChange_LnoChange_Head.
                    bSend(TAG, "onCreate_change", 3, new int[]{BleConstants.TpsSet_ReadChange_LnoChange_Head}, new int[]{0}, new String[]{"ChangeLno"}, new byte[][]{{Lno, Nno}});
                } else {
                    warning_P(mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "", "", "");
                }

            }
        });

        rootView.findViewById(R.id.imageView_s21e8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The reply arrives as TpsSet_ReadChange_Continue_Head, where arg2 decides between
                // a limit toast and a return to page 1.
                bSend(TAG, "onCreate_continue", 3, new int[]{BleConstants.TpsSet_ReadChange_Continue_Head}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e7writerepeater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Sends the same head command as repeaterSelectButton, followed by a second
                // display command.
                bSend(TAG, "onCreate_repeater", 3, new int[]{BleConstants.TpsSet_ReadChange_WriteRepeater_Head, BleConstants.TpsSet_WriteRepeater_Disp1}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The reply is handled in the TpsSet_ReadChange_WriteRepeater_Head case, where
                // byte 0 selects the duplicate-ID warning, the save path or the limit toast.
                bSend(TAG, "onCreate_rc_truckselect", 3, new int[]{BleConstants.TpsSet_ReadChange_WriteRepeater_Head}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e71).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The dialog text is a literal rather than a _l lookup; it is closed in the
                // TpsSet_WriteRepeater_Head case.
                autowrite21Progress = setProgress(autowrite21Progress, mCtx, "auto write ...");
                bSend(TAG, "onCreate_truckselect", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Head}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e72).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // No page change here; a reply with arg2 == 2 only raises a wrong-selection
                // warning.
                bSend(TAG, "onCreate_busselect", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Bus}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e73).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                bSend(TAG, "onCreate_trailerselect", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e74).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Sends the selection plus a display command, then shows page 91 at once without
                // waiting for a reply.
                bSend(TAG, "onCreate_t1main", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Main, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(91);
            }
        });

        rootView.findViewById(R.id.imageView_s21e74sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Same as the main button above, but with the sub command and page 92.
                bSend(TAG, "onCreate_tisub", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Sub, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(92);
            }
        });

        rootView.findViewById(R.id.imageView_s21e75).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // This button and the sub variant below send the identical command; the result
                // comes back through the Result/Retry case.
                repeatergo21Progress = setProgress(repeatergo21Progress, mCtx, _l.get("w_Write Repeater"));
                bSend(TAG, "onCreate_t1go", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Go}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e75sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                repeatergo21Progress = setProgress(repeatergo21Progress, mCtx, _l.get("w_Write Repeater"));
                bSend(TAG, "onCreate_t1go", 3, new int[]{BleConstants.TpsSet_WriteRepeater_T1Go}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e76).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Sends a status request; no reply case for this code appears in the handler
                // below.
                bSend(TAG, "onCreate_status", 3, new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });
        rootView.findViewById(R.id.imageView_s21e77).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Switches to the first tab and selects its page 0. The save path in the handler
                // selects page 1 instead.
                _Seta.TabHostWindow.setCurrentTab(0);
                _SetaActivity_Tab1.selelctPage_S1(0);
            }
        });

        rootView.findViewById(R.id.imageView_s21e79).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Its reply shares a handler case with TpsSet_WriteRepeater_Result, where two
                // result bytes map to pages 80 to 85.
                bSend(TAG, "onCreate_retry", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Retry}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e78).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The reply arg2 (1, 2 or 3) chooses page 91, 92 or 93 in the Manual_Selection
                // case.
                bSend(TAG, "onCreate_manual", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Manual_Selection}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e7a_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Manual main choice: sends the choice plus a display command and moves straight
                // to page 101.
                bSend(TAG, "onCreate_status", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Manual_Selected_Main, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(101);
            }
        });

        rootView.findViewById(R.id.imageView_s21e7a_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Manual sub choice: same as above, but with page 102.
                bSend(TAG, "onCreate_status", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Manual_Selected_Sub, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
                pageScene(102);
            }
        });

        rootView.findViewById(R.id.imageView_s21e7b_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                repeatergo21Progress = setProgress(repeatergo21Progress, mCtx, _l.get("w_Write Repeater"));
                // Both this button and the sub one send TpsSet_WriteRepeater_HeadGo; bytes 0 and 1
                // of the reply decide between pages 111 and 112.
                bSend(TAG, "onCreate_status", 3, new int[]{BleConstants.TpsSet_WriteRepeater_HeadGo}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e7b_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                repeatergo21Progress = setProgress(repeatergo21Progress, mCtx, _l.get("w_Write Repeater"));
                bSend(TAG, "onCreate_status", 3, new int[]{BleConstants.TpsSet_WriteRepeater_HeadGo}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });

        rootView.findViewById(R.id.imageView_s21e7c_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Same exit as the e77 button: first tab, page 0.
                _Seta.TabHostWindow.setCurrentTab(0);
                _SetaActivity_Tab1.selelctPage_S1(0);
            }
        });

        rootView.findViewById(R.id.imageView_s21e7c_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // Starts manual selection again with the same command as the e78 button.
                bSend(TAG, "onCreate_status", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Manual_Selection}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
            }
        });


        // Created on the main thread during onCreateView, so the no-argument constructor binds it
        // to that thread's Looper and messages are handled on the UI thread.
        cHandler = new Handler() {
            public void handleMessage(final Message msg) {
                // Messages can still arrive after onDestroyView cleared rootView; returning early
                // keeps view calls from running against a destroyed layout.
                if (rootView == null) return;
                final Bundle ndata = new Bundle();
                // arg1 is the command code the reply belongs to. Codes with no case fall through
                // to the final forLnoWO_H call.
                switch (msg.arg1) {
                    case BleConstants.TpsSet_WoLnoGo:
                        go21Progress = dismissProgress(go21Progress);

                        // arg2 == 2 means failure. Any other value counts as success and
                        // immediately requests the TpsSet_WoLnoChange data.
                        if (msg.arg2 == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("w_Failed in read without L-NO"), "", "", "");
                        } else {
                            bSend(TAG, "cHandler_go SUCCESS", 3, new int[]{BleConstants.TpsSet_WoLnoChange}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                        }
                        break;

                    case BleConstants.TpsSet_WoLnoChange:
                        byte[] stWoLnoChange = msg.getData().getByteArray("seta_WoLnoChange");
                        // Byte 0 becomes both Lno and srcId; srcId is passed to forLnoWO_H at the
                        // end of this message.
                        srcId = Lno = stWoLnoChange[0];
                        viewLno_T(stWoLnoChange, modeSpinner, pressLabel, tempLabel, idLabel, tlcLabel, lnoLabel);
                        viewLno_P(mCtx, "TPS Setting - read wo Lno", stWoLnoChange);
                        // The spinner shows the read mode but stays locked until the mode-change
                        // click.
                        modeSpinner.setEnabled(false);
                        pageScene(2);
                        break;

                    case BleConstants.TpsSet_ReadChange_ModeChanged:
                        byte[] stReadChange_ModeChanged = msg.getData().getByteArray("seta_ModeChanged_DispInfo");
                        // Builds a hex dump for the log only; for example {0x0C, 0x05} logs "0C 05
                        // ".
                        StringBuilder stringBuilder1 = new StringBuilder(stReadChange_ModeChanged.length);
                        for (int i = 0; i < stReadChange_ModeChanged.length; i++) {
                            stringBuilder1.append(String.format("%02X ", stReadChange_ModeChanged[i]));
                        }
                        iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, " " + stringBuilder1);
                        Lno = stReadChange_ModeChanged[0];
                        // Bytes 0 and 1 are printed signed with %3d, while the pressure below is
                        // masked with 0xFF; for example 0xC8 shows as 200 PSI rather than -56.
                        lnoLabel.setText("LNO : " + String.format("%3d", stReadChange_ModeChanged[0]));
                        tlcLabel.setText("TLC : " + String.format("%3d", stReadChange_ModeChanged[1]));
                        // Bytes 2 to 5 form the ID. %X prints a byte unsigned, so
                        // {0x0A,0x1B,0xFF,0x03} gives "0A1BFF03".
                        idLabel.setText("ID : " + String.format("%02X%02X%02X%02X", stReadChange_ModeChanged[2], stReadChange_ModeChanged[3], stReadChange_ModeChanged[4], stReadChange_ModeChanged[5]));
                        pressLabel.setText("Press : " + String.format("%3d PSI", stReadChange_ModeChanged[6] & 0xFF));
                        // Byte 7 is shown offset by 50, so a raw 75 displays as " 25 'C".
                        tempLabel.setText("Temp : " + String.format("%3d 'C", ((stReadChange_ModeChanged[7] & 0xFF) - 50)));
                        iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, "Here is   ---------------   1f00 [" + stReadChange_ModeChanged[8] + "]");
                        // The reply needs at least 9 bytes. A byte 8 of 5 sets the prompt to Fast
                        // T; every other value shows Storage.
                        switch (stReadChange_ModeChanged[8]) {
                            case 5:
                                modeSpinner.setPrompt("Mode : Fast T");
                                break;
                            default:
                                modeSpinner.setPrompt("Mode : Storage");
                                break;
                        }
                        modeSpinner.setEnabled(false);
                        viewLno_P(mCtx, "TPS Setting - read wo Lno", stReadChange_ModeChanged);
                        break;

                    case BleConstants.TpsSet_WoHeadChange_ModeDisplay:
                        byte[] stWoModeChange = msg.getData().getByteArray("seta_woModeChanged_DispInfo");
                        // Updates Lno and the labels but leaves the page and the spinner state
                        // unchanged.
                        Lno = stWoModeChange[0];
                        viewLno_T(stWoModeChange, modeSpinner, pressLabel, tempLabel, idLabel, tlcLabel, lnoLabel);
                        viewLno_P(mCtx, "TPS Setting - read wo Lno", stWoModeChange);

                        break;

                    case BleConstants.TpsSet_ReadChange_ModeChange:
                        change21Progress = dismissProgress(change21Progress);
                        // Only arg2 == 1 is success. It then requests the updated ModeChanged
                        // data, whose case above refreshes the labels, and moves to page 4.
                        if (msg.arg2 != 1) {
                            viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        } else {
                            viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            bSend(TAG, "cHandler_changed MODE SUCCESS", 3, new int[]{BleConstants.TpsSet_ReadChange_ModeChanged}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            pageScene(4);
                        }
                        break;

                    case BleConstants.TpsSet_ReadChange_WriteRepeater_Head:
                        byte[] stReadChange_WriteRepeater_Head = msg.getData().getByteArray("seta_ReadChange_WriteRepeater_Head");
                        iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_Head", 5, stReadChange_WriteRepeater_Head.length + "]");
                        // Byte 0 selects the outcome: 1 shows the duplicate-ID warning, 0 takes
                        // the save path, 2 shows the limit toast. Any other value does nothing.
                        switch (stReadChange_WriteRepeater_Head[0]) {
                            case 1:
                                String s = ("the same Sensor IDs!\n");
                                // Log text only. Bytes 1 to 8 are compared signed, so 0xaa, which
                                // is -86, passes the < 0x25 test, but its "aa  " form is then
                                // dropped. Values from 0x25 up are skipped.
                                for (int i = 0; i < 8; i++) {
                                    if ((stReadChange_WriteRepeater_Head[i + 1] < 0x25)) {
                                        s = s + (String.format("%02x  ", stReadChange_WriteRepeater_Head[i + 1])
                                                .equals("aa  ") ? "" : String.format("%02x  ", stReadChange_WriteRepeater_Head[i + 1]));
                                    }
                                }
                                iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_Head", 5, s);
                                // One warning line for each of four byte pairs (1-2, 3-4, 5-6,
                                // 7-8); lines for unused pairs stay empty.
                                String[] ss = new String[4];
                                ss[0] = "";
                                ss[1] = "";
                                ss[2] = "";
                                ss[3] = "";
                                // 0xaa marks an empty sensor slot
                                for (int i = 0; i < ss.length; i++) {
                                    if ((stReadChange_WriteRepeater_Head[i * 2 + 1] & 0xff) == 0xaa && (stReadChange_WriteRepeater_Head[i * 2 + 2] & 0xff) == 0xaa) {
                                        continue;
                                    }
                                    String st = _l.get("p_sensor");
                                    // Each non-0xaa byte is printed in two-digit decimal; for
                                    // example the pair {3, 7} yields the sensor prefix, then "03,
                                    // 07  ", then the same-IDs text.
                                    st = new StringBuilder().append(st).append((stReadChange_WriteRepeater_Head[i * 2 + 1] & 0xff) == 0xaa ? "" : String.format("%02d,  ", stReadChange_WriteRepeater_Head[i * 2 + 1])).toString();
                                    st = new StringBuilder().append(st).append((stReadChange_WriteRepeater_Head[i * 2 + 2] & 0xff) == 0xaa ? "" : String.format("%02d  ", stReadChange_WriteRepeater_Head[i * 2 + 2])).toString();
                                    ss[i] = st + _l.get("p_sameids");
                                }
                                // After the warning, the flow returns to page 2, where the number
                                // can be changed.
                                warning_P(mCtx, _l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
                                pageScene(2);
                                break;
                            case 0:
                                // Role 0 saves and leaves this tab for the first tab's page 1.
                                // Roles 1 and 17 continue to page 7. Any other role gets no
                                // action.
                                if (_Seta.getTruckRole() == 0) {
                                    viewToast(mCtx, "SAVED!", Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                                    _Seta.TabHostWindow.setCurrentTab(0);
                                    _SetaActivity_Tab1.selelctPage_S1(1);
                                } else if (_Seta.getTruckRole() == 1) {
                                    pageScene(7);
                                } else if (_Seta.getTruckRole() == 17) {
                                    pageScene(7);
                                }
                                break;
                            case 2:
                                viewToast(mCtx, "max changed!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                                pageScene(1);
                                break;
                        }
                        break;

                    case BleConstants.TpsSet_WriteRepeater_HeadGo:
                        repeatergo21Progress = dismissProgress(repeatergo21Progress);
                        byte[] WriteRepeater_HeadGo = msg.getData().getByteArray("seta_WriteRepeater_HeadGo");
                        // Byte 0 of 2 raises a warning. Byte 0 of 1 uses byte 1 to choose page 111
                        // or 112. Other values only close the dialog.
                        if (WriteRepeater_HeadGo[0] == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_failedagain"), "", "", "");
                        }
                        if (WriteRepeater_HeadGo[0] == 1) {
                            if (WriteRepeater_HeadGo[1] == 1) {
                                pageScene(111);
                            } else if (WriteRepeater_HeadGo[1] == 2) {
                                pageScene(112);
                            }
                        }
                        break;

                    case BleConstants.TpsSet_WriteRepeater_Result:
                    case BleConstants.TpsSet_WriteRepeater_Retry:
                        // Both codes share one case; only the Bundle key differs, chosen by arg1.
                        byte[] WriteRepeater_Result = (msg.arg1 == BleConstants.TpsSet_WriteRepeater_Result) ? msg.getData().getByteArray("seta_WriteRepeater_Result") : msg.getData().getByteArray("seta_WriteRepeater_Retry");

                        // The pair (byte 0, byte 1) maps to pages: (1,1)→80, (1,2)→81, (2,1)→82,
                        // (2,2)→83, (2,0)→84, (1,0)→85. All pairs except (1,1) and (1,0) also show
                        // a failure warning; other pairs change nothing.
                        if (WriteRepeater_Result[0] == 1 && WriteRepeater_Result[1] == 1) {
                            pageScene(80);
                        } else if (WriteRepeater_Result[0] == 1 && WriteRepeater_Result[1] == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_failed"), "", "", "");
                            pageScene(81);
                        } else if (WriteRepeater_Result[0] == 2 && WriteRepeater_Result[1] == 1) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_failed"), "", "", "");
                            pageScene(82);
                        } else if (WriteRepeater_Result[0] == 2 && WriteRepeater_Result[1] == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_failed"), "", "", "");
                            pageScene(83);
                        } else if (WriteRepeater_Result[0] == 2 && WriteRepeater_Result[1] == 0) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_failed"), "", "", "");
                            pageScene(84);
                        } else if (WriteRepeater_Result[0] == 1 && WriteRepeater_Result[1] == 0) {
                            pageScene(85);
                        }
                        break;

                    case BleConstants.TpsSet_ReadChange_Display:
                        byte[] stReadChange_Display = msg.getData().getByteArray("seta_ReadChange_Display");
                        Lno = stReadChange_Display[0];
                        viewLno_T(stReadChange_Display, modeSpinner, pressLabel, tempLabel, idLabel, tlcLabel, lnoLabel);
                        viewLno_P(mCtx, "TPS Setting - read wo Lno", stReadChange_Display);
                        // Besides the shared label update, this reply also fills the four line
                        // labels.
                        viewLno_C(mCtx, stReadChange_Display, lineLabel1, lineLabel2, lineLabel3, lineLabel4);
                        break;

                    case BleConstants.TpsSet_ReadChange_LnoChange_Head:
                        change21Progress = dismissProgress(change21Progress);
                        if (msg.arg2 == 2) {
                            viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        } else if (msg.arg2 == 1) {
                            viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            // The success path requests fresh display data, which the
                            // ReadChange_Display case applies once it arrives.
                            bSend(TAG, "cHandler_change SUCCESS", 3, new int[]{BleConstants.TpsSet_ReadChange_Display}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            // The masked test also matches a role whose low byte is 0xff, for
                            // example -1 or 255, sending it to page 60 together with role 0. Role
                            // 1 goes to 62 and role 17 to 63; other roles stay on the current
                            // page.
                            if (_Seta.getTruckRole() == 0 || (_Seta.getTruckRole() & 0xff) == 0xff) {
                                pageScene(60);
                            } else if (_Seta.getTruckRole() == 1) {
                                pageScene(62);
                            } else if (_Seta.getTruckRole() == 17) {
                                pageScene(63);
                            }
                        }
                        break;

                    case BleConstants.TpsSet_ReadChange_Continue_Head:
                        // arg2 == 2 only shows a toast and stays on the page. Any other value
                        // requests the display without a number and starts again from page 1.
                        if (msg.arg2 == 2) {
                            viewToast(mCtx, "Maximum Limit Reached!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        } else {
                            bSend(TAG, "cHandler_continue", 3, new int[]{BleConstants.TpsSet_WoLnoDisp}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                            pageScene(1);
                        }
                        break;

                    case BleConstants.TpsSet_WriteRepeater_Head:
                        autowrite21Progress = dismissProgress(autowrite21Progress);

                        // arg2 == 1 chains to a Result request, whose reply is handled in the
                        // Result/Retry case. arg2 == 2 warns. Other values only close the dialog.
                        if (msg.arg2 == 1) {
                            bSend(TAG, "cHandler_WriteRepeater_Head", 3, new int[]{BleConstants.TpsSet_WriteRepeater_Result}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
                        } else if (msg.arg2 == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        }
                        break;

                    // The bus and trailer selections react only to failure (arg2 == 2); success
                    // changes nothing on screen.
                    case BleConstants.TpsSet_WriteRepeater_Bus:
                        if (msg.arg2 == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        }
                        break;

                    case BleConstants.TpsSet_WriteRepeater_T1:
                        if (msg.arg2 == 2) {
                            warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        }
                        break;

                    case BleConstants.TpsSet_WriteRepeater_Manual_Selection:
                        iLog(TAG, "cHandler_g.TpsSet_WriteRepeater_Manual_Selection", 5, "Here is   ---------------   1a00 [" + msg.arg2 + "]");
                        switch (msg.arg2) {
                            case 1:
                                pageScene(91);
                                break;
                            case 2:
                                pageScene(92);
                                break;
                            // Value 3 splits on the role: role 1 reuses page 92 and every other
                            // role gets 93. Values other than 1 to 3 leave the page unchanged.
                            case 3:
                                if (_Seta.getTruckRole() == 1) {
                                    pageScene(92);
                                } else {
                                    pageScene(93);
                                }
                                break;
                        }
                        break;

                } //SWITCH END

                // Runs after every message, including codes with no case, so forLnoWO_H always
                // receives the current srcId.
                forLno.forLnoWO_H(rootView, srcId);
            }
        };

        // Initial call with sourceId, made before any reply has arrived.
        forLno.forLnoWO_H(rootView, sourceId);
        iLog(TAG, "onCreateView", 1, "");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iLog(TAG, "onViewCreated", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every restart shows page 1, whatever page was showing before.
        pageScene(1);
        drawBase();

        iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The display and read requests are sent only when this is the first position in
        // _SetaActivity_Tab2.
        if (_SetaActivity_Tab2.getTabPositon_ST2() == 0) {
            bSend(TAG, "onResume", 3, new int[]{BleConstants.TpsSet_Disp, BleConstants.TpsSet_ReadWoLno}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});

        }
        // Resets to page 1 again even though onStart already did.
        pageScene(1);
        drawBase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // pageScene and drawBase read rootView, so they only work between onCreateView and this
        // point.
        rootView = null;
    }

    /**
     * Uses rootView without a null check, so it must be called only while the view exists.
     */
    private void drawBase() {
        ImageView x = (ImageView) rootView.findViewById(R.id.imageView_s211);
        // The picture comes from the first entry of _MainActivity.mv_Type.
        x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0]));

        forButton.set_vType_Button(getActivity(), 0, _MainActivity.mv_Type, _MainActivity.tab2_Lno);

    }

    /**
     * Records the page number through forLno, then lets forPageScene show the views for that page.
     * Codes such as 60, 80 or 111 are passed through unchanged.
     */
    private void pageScene(int page) {
        iLog(TAG, "pageScene", 5, "pageScene setPageNumberRC_Head[" + page + "]");
        forLno.setPageNumberWO_H(page);
        forPageScene.forPageSceneWO_H(rootView, page);
    }
}
