/*
 * Runs a multi-page BLE setup screen that reads a sensor's LNO and details, changes its mode or
 * LNO, and writes repeater settings. Most buttons pack one or more BleConstants request codes into
 * parallel arrays for Utils.bSend, and some also open a progress dialog. The static cHandler
 * receives the replies keyed by msg.arg1, dismisses the matching dialog, updates the text views
 * and often chains a follow-up request. Page changes go through pageScene, and the arrow button
 * steps back through those pages. Views and state live in static fields shared by clicks and
 * handler callbacks, and nulling rootView in onDestroyView makes the handler ignore late replies.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02;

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

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta._Seta;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forLno;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forPageScene;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _SetaFragment_Tab22 extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. handleMessage returns at once while it is
     * null, so replies that arrive after the view is gone touch no views.
     */
    private View rootView;
    private static Button rowALeft1Button, rowALeft2Button, rowARight1Button, rowARight2Button;
    private static Button rowBLeft1Button, rowBLeft2Button, rowBRight1Button, rowBRight2Button;
    private static Button rowCLeft1Button, rowCLeft2Button, rowCRight1Button, rowCRight2Button;
    private static Button rowDLeft1Button, rowDLeft2Button, rowDRight1Button, rowDRight2Button;
    private static Button rowELeft1Button, rowELeft2Button, rowERight1Button, rowERight2Button;
    private static Button rowFLeft1Button, rowFLeft2Button, rowFRight1Button, rowFRight2Button;
    private static Button rowGLeft1Button, rowGLeft2Button, rowGRight1Button, rowGRight2Button;
    private static Button rowHLeft1Button, rowHLeft2Button, rowHRight1Button, rowHRight2Button;
    private static Button rowILeft1Button, rowILeft2Button, rowIRight1Button, rowIRight2Button;
    private static ImageView diagramView;
    /**
     * Public and static, so it can be reached without an instance. handleMessage switches on
     * msg.arg1, compares it with the same BleConstants codes the click handlers pass to
     * Utils.bSend, and reads reply payloads from the message Bundle.
     */
    public static Handler cHandler;
    private static TextView changeLabel;
    private static ImageButton arrowButton, readButton, readChangeButton, modeChangeButton, modeApplyButton, doneButton, changeLnoButton, saveButton, continueButton;
    private static TextView lnoLabel31, lnoLabel32, lnoLabel33, lnoLabel34;
    private static TextView titleLabel;
    private static Spinner modeSpinner;
    /**
     * Copied from _SetaActivity_Tab2.mCtx in onCreateView and used as the context for every
     * progress dialog, toast and warning raised here.
     */
    private static Context mCtx;
    private static TextView pressText, tempText, idText, tlcText, lnoText, readLabel;

    private final static String TAG = _SetaFragment_Tab22.class.getSimpleName();

    /**
     * Lno is the LNO last reported by the device. The WoLnoChange, ModeChanged,
     * WoHeadChange_ModeDisplay and ReadChange_Display replies overwrite it, and it is sent as the
     * first byte of an LNO change. Nno is the target LNO parsed from changeLabel when the change
     * button is pressed.
     */
    private static byte Lno = 0, Nno = 0;
    /**
     * Set when a T1Go reply has byte 1 equal to 2. The next ReadChange_Display reply clears it and
     * switches tabs instead of refreshing the display.
     */
    private static boolean doneFlag = false;
    /**
     * Read only once, as the LNO handed to forLno.forLnoWO_T1 when the view is created; the
     * handler passes srcId instead.
     */
    private static byte frameLno = 0;

    /**
     * Set together with Lno from byte 0 of the WoLnoChange reply, and passed to forLno.forLnoWO_T1
     * after every message the handler processes.
     */
    private static byte srcId = 0;
    /**
     * A click opens each dialog through Utils.setProgress, and the matching reply in cHandler
     * dismisses it, storing the returned value back. The WoLnoGo reply dismisses go22Progress; the
     * ModeChange, LnoChange_T1 and ReadChange_Display replies dismiss change22Progress.
     */
    ProgressDialog go22Progress = null, change22Progress = null;
    /**
     * Opened by either T1Go button and dismissed by the T1Go reply.
     */
    ProgressDialog repeatergo22Progress = null;

    /**
     * Inflates the layout, caches the views in the static fields, wires each button to its request
     * or page change, and builds cHandler. cHandler is replaced on every call, so the static
     * reference points at the handler created with the most recent view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_seta_tab22, container, false);

        // Takes whatever _SetaActivity_Tab2 holds at the moment the view is built, not
        // getActivity().
        mCtx = _SetaActivity_Tab2.mCtx;

        arrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s22arr);
        diagramView = (ImageView) rootView.findViewById(R.id.imageView_s22a1);
        titleLabel = (TextView) rootView.findViewById(R.id.imageView_s22m1);
        readButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e1);
        modeSpinner = (Spinner) rootView.findViewById(R.id.imageView_s22m2);
        pressText = (TextView) rootView.findViewById(R.id.imageView_s22n2);
        tempText = (TextView) rootView.findViewById(R.id.imageView_s22o2);
        idText = (TextView) rootView.findViewById(R.id.imageView_s22p2);
        tlcText = (TextView) rootView.findViewById(R.id.imageView_s22q2);
        lnoText = (TextView) rootView.findViewById(R.id.imageView_s22r2);
        readChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e2);
        modeChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e3);
        modeApplyButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e4);
        doneButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e5);
        readLabel = (TextView) rootView.findViewById(R.id.imageView_s22_rl2);
        changeLabel = (TextView) rootView.findViewById(R.id.imageView_s22_cl2);
        changeLnoButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e6);
        lnoLabel34 = (TextView) rootView.findViewById(R.id.imageView_s22_ll34);
        lnoLabel33 = (TextView) rootView.findViewById(R.id.imageView_s22_ll33);
        lnoLabel32 = (TextView) rootView.findViewById(R.id.imageView_s22_ll32);
        lnoLabel31 = (TextView) rootView.findViewById(R.id.imageView_s22_ll31);
        saveButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e7);
        continueButton = (ImageButton) rootView.findViewById(R.id.imageView_s22e8);

        // button

        rootView.findViewById(R.id.imageView_s22arr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Maps the current page to the one before it. Pages 2 to 4 step down by one, 5
                // returns to 2 rather than 4, and 6 to 11 step down by one. Any other page number,
                // including 1, leaves the scene as it is.
                switch (forPageScene.get_WO_T1_pageNumber()) {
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
                }
            }
        });

        rootView.findViewById(R.id.imageView_s22e1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the reading dialog and sends TpsSet_WoLnoGo. The WoLnoGo reply closes the
                // dialog and, on success, requests TpsSet_WoLnoChange, whose reply fills the
                // fields and moves to page 2.
                go22Progress = Utils.setProgress(go22Progress, mCtx, _l.get("w_Reading"));
                int[] tab2_g = {BleConstants.TpsSet_WoLnoGo};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                // The four arrays are parallel, one entry per request: code, request code, key and
                // payload. Every call here keeps them the same length, and a single zero byte is
                // the payload when a request carries no data.
                Utils.bSend(TAG, "onCreate_Ready", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the current Lno right-aligned in three places, so Lno 5 gives "read :
                // 5". It resets the change label to "change : " plus three spaces, which the LNO
                // change button treats as nothing chosen.
                readLabel.setText(String.format("read : %3d", Lno));
                changeLabel.setText("change :   ");
                pageScene(5);
            }
        });

        rootView.findViewById(R.id.imageView_s22e3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the device to enter mode change and unlocks the spinner on page 3. The
                // spinner is locked again when a ModeChanged or WoLnoChange reply redraws the
                // fields.
                int[] tab2_g = {BleConstants.TpsSet_WoT1ModeChange};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_mode change", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                modeSpinner.setEnabled(true);
                pageScene(3);
            }
        });

        rootView.findViewById(R.id.imageView_s22e4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte mode[] = new byte[2];
                // Takes the last three characters of the LNO text and drops spaces, so "LNO :  12"
                // gives " 12", then "12", then 12. This expects the text to end in a number padded
                // to three places, as the %3d format of the ModeChanged reply writes it.
                mode[0] = Byte.parseByte(lnoText.getText().toString().substring(lnoText.getText().length() - 3).replace(" ", ""));
                // Byte 1 is 2 when the spinner shows "Mode : Fast T" and 1 for any other choice.
                // The pair is sent under the key "ModeInfo".
                if (modeSpinner.getSelectedItem().toString().equals("Mode : Fast T"))
                    mode[1] = 2;
                else
                    mode[1] = 1;

                change22Progress = Utils.setProgress(change22Progress, mCtx, _l.get("w_Changing"));
                int[] tab2_g = {BleConstants.TpsSet_ReadChange_ModeChange};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {"ModeInfo"};
                byte[][] tab2gBuffer = {mode};

                Utils.bSend(TAG, "onCreate_change", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends TpsSet_WoHeadChange_ModeDisplay and returns to page 1 without waiting. The
                // reply later refreshes Lno and the sensor fields.
                int[] tab2_g = {BleConstants.TpsSet_WoHeadChange_ModeDisplay};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_done", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                pageScene(1);
            }
        });

        rootView.findViewById(R.id.imageView_s22e6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text from index 9 on is the chosen LNO. With the reset text "change :
                // " plus three spaces, index 9 on is two spaces, which are empty once removed, so
                // the warning is shown; with "change : 12" it is "12". The emptiness test strips
                // spaces, but the parse below uses the raw substring.
                if (!changeLabel.getText().toString().substring(9).replace(" ", "").isEmpty()) {
                    Nno = Byte.parseByte(changeLabel.getText().toString().substring(9));

                    change22Progress = Utils.setProgress(change22Progress, mCtx, _l.get("w_Changing"));
                    // Both change codes go out in one call. Only the second carries data: the pair
                    // {Lno, Nno} under "ChangeLno", for example {5, 12} to move LNO 5 to 12. The
                    // LnoChange_T1 reply closes the dialog.
                    int[] tab2_g = {BleConstants.TpsSet_ReadChange_LnoChange, BleConstants.TpsSet_ReadChange_LnoChange_T1};
                    int[] tab2_reqcode = {0, 0};
                    String[] tab2_gKey = {"", "ChangeLno"};
                    byte[][] tab2gBuffer = {{0}, {Lno, Nno}};
                    Utils.bSend(TAG, "onCreate_change", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                } else {
                    Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "", "", "");
                }
            }
        });

        rootView.findViewById(R.id.imageView_s22e8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Continue_T1 reply shows a limit toast when arg2 is 2 and otherwise returns
                // to page 1.
                int[] tab2_g = {BleConstants.TpsSet_ReadChange_Continue_T1};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_continue", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the save request, then sends it again together with
                // TpsSet_WriteRepeater_Disp1. The page 1 call in between is replaced by page 7
                // within the same click, so page 7 stays on screen until the reply picks a page.
                int[] tab2_g = {BleConstants.TpsSet_ReadChange_WriteRepeater_T1};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);

                pageScene(1);

                int[] tab2_rg = {BleConstants.TpsSet_ReadChange_WriteRepeater_T1, BleConstants.TpsSet_WriteRepeater_Disp1};
                int[] tab2_rreqcode = {0, 0};
                String[] tab2_rgKey = {"", ""};
                byte[][] tab2rgBuffer = {{0}, {0}};
                Utils.bSend(TAG, "cHandler_saved", 3, tab2_rg, tab2_rreqcode, tab2_rgKey, tab2rgBuffer);
                pageScene(7);
            }
        });

        rootView.findViewById(R.id.imageView_s22e71).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Head, Bus and T1 (the next two buttons) each send one selection code. Their
                // replies warn when arg2 is 2 and otherwise request
                // TpsSet_WriteRepeater_TrailerStatus; Head and Bus also move to page 8.
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_Head};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e72).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_Bus};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e73).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_T1};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e74).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main and sub variants differ only in the first code and the page shown: 91
                // here, 92 for the sub button. Both add TpsSet_WriteRepeater_Disp2.
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_T1Main, BleConstants.TpsSet_WriteRepeater_Disp2};
                int[] tab2_reqcode = {0, 0};
                String[] tab2_gKey = {"", ""};
                byte[][] tab2gBuffer = {{0}, {0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                pageScene(91);
            }
        });

        rootView.findViewById(R.id.imageView_s22e74sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_T1Sub, BleConstants.TpsSet_WriteRepeater_Disp2};
                int[] tab2_reqcode = {0, 0};
                String[] tab2_gKey = {"", ""};
                byte[][] tab2gBuffer = {{0}, {0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                pageScene(92);
            }
        });

        rootView.findViewById(R.id.imageView_s22e75).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button and the sub button below send the same TpsSet_WriteRepeater_T1Go
                // request and share one dialog, which the T1Go reply dismisses.
                repeatergo22Progress = Utils.setProgress(repeatergo22Progress, mCtx, _l.get("w_Write Repeater"));
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_T1Go};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e75sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                repeatergo22Progress = Utils.setProgress(repeatergo22Progress, mCtx, _l.get("w_Write Repeater"));
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_T1Go};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e76).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the trailer status directly. The reply picks page 81, 82 or 83 from
                // byte 0, or page 80 otherwise.
                int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_TrailerStatus};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });

        rootView.findViewById(R.id.imageView_s22e77).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the display data. The reply redraws the fields and LNO labels, unless
                // doneFlag is set.
                int[] tab2_g = {BleConstants.TpsSet_ReadChange_Display};
                int[] tab2_reqcode = {0};
                String[] tab2_gKey = {""};
                byte[][] tab2gBuffer = {{0}};
                Utils.bSend(TAG, "onCreate_save", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
            }
        });


        // device handler

        cHandler = new Handler() {
            // A Handler built with no Looper uses the creating thread's Looper, here the one
            // running onCreateView, so handleMessage can touch views directly. Each case may close
            // its dialog, check arg2 or the payload, update views and send the next request. After
            // the switch, and before each early return inside it, the LNO overlay is redrawn
            // through forLno.forLnoWO_T1 with srcId.
            @Override
            public void handleMessage(Message msg) {
                if (rootView == null) return;
                // Placeholder only; each case that reads data replaces it with msg.getData().
                Bundle bundle = new Bundle();
                byte[] stReceive;
                switch (msg.arg1) {
                    case BleConstants.TpsSet_WriteRepeater_Head:
                        // An arg2 of 2 marks a rejected selection. Any other value counts as
                        // accepted and chains the trailer status request.
                        if (msg.arg2 == 2) {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        } else {
                            int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_TrailerStatus};
                            int[] tab2_reqcode = {0};
                            String[] tab2_gKey = {""};
                            byte[][] tab2gBuffer = {{0}};
                            Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                            pageScene(8);
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_Bus:
                        if (msg.arg2 == 2) {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        } else {
                            int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_TrailerStatus};
                            int[] tab2_reqcode = {0};
                            String[] tab2_gKey = {""};
                            byte[][] tab2gBuffer = {{0}};
                            Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                            pageScene(8);
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_T1:
                        if (msg.arg2 == 2) {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        } else {
                            // Unlike Head and Bus, an accepted T1 selection leaves the page as it
                            // is.
                            int[] tab2_g = {BleConstants.TpsSet_WriteRepeater_TrailerStatus};
                            int[] tab2_reqcode = {0};
                            String[] tab2_gKey = {""};
                            byte[][] tab2gBuffer = {{0}};
                            Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_T1Go:
                        // Byte 0 picks the warning: 1 is a failure, 2 is a list of duplicate
                        // sensors, and any other value shows none. Byte 1 picks the next page: 1
                        // gives page 10, while 2 gives page 11 and sets doneFlag. Bytes 2 to 9
                        // hold four sensor pairs.
                        repeatergo22Progress = Utils.dismissProgress(repeatergo22Progress);
                        bundle = msg.getData();
                        stReceive = bundle.getByteArray("seta_WriteRepeater_T1Go");
                        Utils.iLog(TAG, "cHandler_g.TpsSet_WriteRepeater_T1Go", 5, "[" + stReceive.length + "]");

                        String[] repeaterMessages = new String[4];
                        repeaterMessages[0] = "";
                        repeaterMessages[1] = "";
                        repeaterMessages[2] = "";
                        repeaterMessages[3] = "";
                        int messageCount = 0;
                        // 0xAA marks an empty sensor slot
                        for (int i = 0; i < 4; i++) {
                            // A pair is listed when either byte is filled, and each filled byte is
                            // printed with %02d. For example, 0x03 and 0xAA at bytes 2 and 3 give
                            // the sensor text, then "03,  ", then the same-IDs text. Messages fill
                            // the array from index 0 with no gaps.
                            if ((stReceive[i * 2 + 2] & 0xff) != 0xAA || (stReceive[i * 2 + 3] & 0xff) != 0xAA) {
                                String st = _l.get("p_sensor");
                                st += ((stReceive[i * 2 + 2] & 0xff) == 0xAA) ? "" : String.format("%02d,  ", stReceive[i * 2 + 2]);
                                st += ((stReceive[i * 2 + 3] & 0xff) == 0xAA) ? "" : String.format("%02d  ", stReceive[i * 2 + 3]);
                                repeaterMessages[messageCount] = st + _l.get("p_sameids");
                                messageCount++;
                            }
                        }

                        switch (stReceive[0]) {
                            case 1:
                                Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_opfailed"), "", "", "");
                                break;
                            case 2:
                                // Four messages are always passed; slots with no duplicate pair
                                // stay empty strings.
                                Utils.warning_P(mCtx, _l.get("p_warning"), repeaterMessages[0], repeaterMessages[1], repeaterMessages[2], repeaterMessages[3]);
                                break;
                            default:
                                break;
                        }

                        if (stReceive[1] == 1) {
                            pageScene(10);
                        } else if (stReceive[1] == 2) {
                            pageScene(11);
                            // Makes the next ReadChange_Display reply leave this tab instead of
                            // redrawing.
                            doneFlag = true;
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_TrailerStatus:
                        bundle = msg.getData();
                        stReceive = bundle.getByteArray("seta_WriteR_Trailerstatus");
                        Utils.iLog(TAG, "TpsSet_WriteRepeater_TrailerStatus", 1, "[" + stReceive.length + "]");
                        // Byte 0 selects the trailer status page: 1, 2 and 3 give pages 81, 82 and
                        // 83, and any other value gives page 80.
                        if (stReceive[0] == 1) {
                            pageScene(81);
                        } else if (stReceive[0] == 2) {
                            pageScene(82);
                        } else if (stReceive[0] == 3) {
                            pageScene(83);
                        } else {
                            pageScene(80);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_ModeChange:
                        change22Progress = Utils.dismissProgress(change22Progress);
                        // Here an arg2 of 1 means success, whereas most other replies treat only 2
                        // as failure. On success the new details are requested with ModeChanged
                        // and page 4 is shown.
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success"), 0, Color.GREEN, Gravity.TOP, 900);
                            int[] tab2_g = {BleConstants.TpsSet_ReadChange_ModeChanged};
                            int[] tab2_reqcode = {0};
                            String[] tab2_gKey = {""};
                            byte[][] tab2gBuffer = {{0}};

                            Utils.bSend(TAG, "cHandler_changed MODE SUCCESS", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                            pageScene(4);
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), 0, Color.RED, Gravity.TOP, 900);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_ModeChanged:
                        bundle = msg.getData();
                        stReceive = bundle.getByteArray("seta_ModeChanged_DispInfo");
                        // Builds a hex dump for the log only; for example, bytes 0x05 0x1F give
                        // "05 1F ".
                        StringBuilder infoHex1 = new StringBuilder(stReceive.length);
                        for (int i = 0; i < stReceive.length; i++) {
                            infoHex1.append(String.format("%02X ", stReceive[i]));
                        }
                        Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, " " + infoHex1);

                        // In this payload, byte 0 is the LNO, byte 1 the TLC, bytes 6 and 7 the
                        // pressure and temperature, and byte 8 the mode.
                        Lno = stReceive[0];

                        lnoText.setText("LNO : " + String.format("%3d", stReceive[0]));
                        tlcText.setText("TLC : " + String.format("%3d", stReceive[1]));
                        // Bytes 2 to 5 form the ID, zero-padded. For example, 0x01 0x2A 0x0B 0xFF shows "012A0BFF".
                        idText.setText("ID : " + String.format("%02X%02X%02X%02X", stReceive[2], stReceive[3], stReceive[4], stReceive[5]));
                        // Pressure is masked to 0..255, so a byte such as 0xC8 reads 200 PSI
                        // rather than -56. Temperature is the unsigned byte minus 50, so 75 shows
                        // 25 'C and 0 shows -50 'C.
                        pressText.setText("Press : " + String.format("%3d PSI", stReceive[6] & 0xFF));
                        tempText.setText("Temp : " + String.format("%3d 'C", (stReceive[7] & 0xFF) - 50));
                        Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, "Here is   ---------------   1f00 [" + stReceive[8] + "]");

                        // Mode byte 3 shows Initiation, 4 shows Run, 5 shows Fast T, and any other
                        // value shows Storage. Only the prompt changes, not the selected item, so
                        // the mode apply button still reads the spinner's current selection.
                        switch (stReceive[8]) {
                            case 3:
                                modeSpinner.setPrompt("Mode : Initiation");
                                break;
                            case 4:
                                modeSpinner.setPrompt("Mode : Run");
                                break;
                            case 5:
                                modeSpinner.setPrompt("Mode : Fast T");
                                break;
                            default:
                                modeSpinner.setPrompt("Mode : Storage");
                                break;
                        }

                        modeSpinner.setEnabled(false);

                        // Passes the whole payload on for the popup, with the same title used in
                        // the other read replies.
                        Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReceive);

                        break;
                    case BleConstants.TpsSet_WoLnoGo:
                        go22Progress = Utils.dismissProgress(go22Progress);

                        // An arg2 of 2 is failure; otherwise a second request, WoLnoChange,
                        // fetches the sensor details.
                        if (msg.arg2 == 2) {
                            Utils.viewToast(mCtx, _l.get("m_fail"), 0, Color.RED, Gravity.TOP, 900);
                        } else {
                            int[] tab2_rg = {BleConstants.TpsSet_WoLnoChange};
                            int[] tab2_reqcode = {0};
                            String[] tab2_gKey = {""};
                            byte[][] tab2gBuffer = {{0}};
                            Utils.bSend(TAG, "cHandler_go SUCCESS", 3, tab2_rg, tab2_reqcode, tab2_gKey, tab2gBuffer);
                            Utils.viewToast(mCtx, _l.get("m_success"), 0, Color.GREEN, Gravity.TOP, 900);
                        }
                        break;
                    case BleConstants.TpsSet_WoLnoChange:
                        bundle = msg.getData();
                        stReceive = bundle.getByteArray("seta_WoLnoChange");

                        // srcId is assigned only here, so the LNO overlay keeps the LNO read at
                        // this step even after later replies move Lno.
                        Lno = srcId = stReceive[0];

                        Utils.viewLno_T(stReceive, modeSpinner, pressText, tempText, idText, tlcText, lnoText);

                        Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReceive);

                        modeSpinner.setEnabled(false);

                        // Reading succeeded, so the scene moves to page 2; the arrow leads back
                        // from there to page 1.
                        pageScene(2);

                        break;
                    case BleConstants.TpsSet_WoHeadChange_ModeDisplay:
                        bundle = msg.getData();

                        stReceive = bundle.getByteArray("seta_woModeChanged_DispInfo");
                        // Only refreshes Lno and the views; the page was already set to 1 when the
                        // done button was pressed.
                        Lno = stReceive[0];

                        Utils.viewLno_T(stReceive, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
                        Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReceive);
                        break;
                    case BleConstants.TpsSet_ReadChange_LnoChange_T1:
                        change22Progress = Utils.dismissProgress(change22Progress);
                        // An arg2 of 2 is failure. On success, ReadChange_Display is requested to
                        // show the result and page 6 is shown.
                        if (msg.arg2 == 2) {
                            Utils.viewToast(mCtx, _l.get("m_fail"), 0, Color.RED, Gravity.TOP, 900);
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_success"), 0, Color.GREEN, Gravity.TOP, 900);
                            int[] tab2_g = {BleConstants.TpsSet_ReadChange_Display};
                            int[] tab2_reqcode = {0};
                            String[] tab2_gKey = {""};
                            byte[][] tab2gBuffer = {{0}};
                            Utils.bSend(TAG, "cHandler_change SUCCESS", 3, tab2_g, tab2_reqcode, tab2_gKey, tab2gBuffer);
                            pageScene(6);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_Display:
                        bundle = msg.getData();
                        stReceive = bundle.getByteArray("seta_ReadChange_Display");
                        change22Progress = Utils.dismissProgress(change22Progress);
                        // When the T1Go reply has finished the flow, the flag is cleared, the tab
                        // host returns to tab 0 and Tab1 shows page 0. The break skips the redraw
                        // but still reaches the overlay call after the switch.
                        if (doneFlag) {
                            doneFlag = false;
                            _Seta.TabHostWindow.setCurrentTab(0);
                            _SetaActivity_Tab1.selelctPage_S1(0);
                            break;
                        }
                        Lno = stReceive[0];

                        Utils.viewLno_T(stReceive, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
                        Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReceive);
                        // Besides the fields and popup, this reply also fills the four LNO labels.
                        Utils.viewLno_C(mCtx, stReceive, lnoLabel31, lnoLabel32, lnoLabel33, lnoLabel34);

                        break;
                    case BleConstants.TpsSet_ReadChange_Continue_T1:
                        // Shows a limit toast when arg2 is 2; otherwise the flow restarts at page
                        // 1.
                        if (msg.arg2 == 2) {
                            Utils.viewToast(mCtx, "Maximum Limit Reached!", 0, Color.RED, Gravity.TOP, 900);
                        } else {
                            pageScene(1);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_WriteRepeater_T1:
                        byte caseSf = 0;

                        bundle = msg.getData();
                        stReceive = bundle.getByteArray("seta_ReadChange_WriteRepeater_T1");
                        Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_T1", 5, stReceive.length + "]");
                        // Byte 0 is the result: 0 means saved (page 7), 1 means duplicate sensor
                        // IDs (warning, page 2), and 2 means a limit was reached (page 1). Any
                        // other value changes no page. Every branch redraws the overlay and
                        // returns, so the call after the outer switch is not reached a second
                        // time.
                        caseSf = stReceive[0];

                        switch (caseSf) {
                            case 0:
                                Utils.viewToast(mCtx, "SAVED!", 0, Color.GREEN, Gravity.TOP, 900);
                                pageScene(7);

                                forLno.forLnoWO_T1(rootView, srcId);
                                return;
                            case 1:
                                String stringR = "the same Sensor IDs!\n";
                                for (int i = 0; i < 8; i++) {
                                    // Builds a log line only: of bytes 1 to 8, those whose signed
                                    // value is below 37 are printed in hex. 0xAA is -86 as a
                                    // signed byte, so it passes that test and is then dropped by
                                    // the "aa" check, while 0x05 adds "05  ".
                                    if (stReceive[1 + i] < 37)
                                        stringR += String.format("%02x  ", stReceive[1 + i]).equals("aa  ") ? "" : String.format("%02x  ", stReceive[1 + i]);
                                }
                                Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_T1", 5, stringR);

                                String[] samemassage = new String[4];
                                samemassage[0] = "";
                                samemassage[1] = "";
                                samemassage[2] = "";
                                samemassage[3] = "";

                                // Bytes 1 to 8 hold four pairs. Filled pairs are packed from
                                // index 0, so every duplicate pair is shown without gaps.
                                int sameCount = 0;
                                for (int i = 0; i < 4; i++) {
                                    // A pair is skipped only when both bytes are 0xAA; a
                                    // half-filled pair prints just its filled byte.
                                    if ((stReceive[i * 2 + 1] & 0xff) == 0xAA && (stReceive[i * 2 + 2] & 0xff) == 0xAA)
                                        continue;
                                    String st = _l.get("p_sensor");
                                    st += ((stReceive[i * 2 + 1] & 0xff) == 0xAA) ? "" : String.format("%02d,  ", stReceive[i * 2 + 1]);
                                    st += ((stReceive[i * 2 + 2] & 0xff) == 0xAA) ? "" : String.format("%02d  ", stReceive[i * 2 + 2]);
                                    samemassage[sameCount++] = st + _l.get("p_sameids");
                                }
                                Utils.warning_P(mCtx, _l.get("p_warning"), samemassage[0], samemassage[1], samemassage[2], samemassage[3]);

                                pageScene(2);
                                forLno.forLnoWO_T1(rootView, srcId);
                                return;
                            case 2:
                                Utils.viewToast(mCtx, "max changed!", 0, Color.RED, Gravity.TOP, 900);

                                pageScene(1);
                                forLno.forLnoWO_T1(rootView, srcId);
                                return;
                            default:
                                break;
                        }
                        forLno.forLnoWO_T1(rootView, srcId);
                        return;
                    default:
                        break;
                }
                forLno.forLnoWO_T1(rootView, srcId);
            }
        };

        // The first overlay draw for a new view uses frameLno, which nothing assigns after its
        // initial 0.
        forLno.forLnoWO_T1(rootView, frameLno);
        Utils.iLog(TAG, "onCreateView", 1, "");
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.iLog(TAG, "onViewCreated", 1, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, the scene resets to page 1 and the base drawing is
        // redone, dropping whatever page was reached before.
        pageScene(1);
        drawBase();
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();

        // TpsSet_Disp and TpsSet_ReadWoLno are requested only while _SetaActivity_Tab2 reports tab
        // position 1. The page reset and redraw happen either way, repeating what onStart has just
        // done.
        if (_SetaActivity_Tab2.getTabPositon_ST2() == 1) {
            Utils.bSend(TAG, "onResume", 3, new int[]{BleConstants.TpsSet_Disp, BleConstants.TpsSet_ReadWoLno}
                    , new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
        }
        pageScene(1);
        drawBase();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the instance field makes cHandler's first check return, so replies that arrive
        // after the view is destroyed are dropped. The static view fields still hold the old
        // views.
        this.rootView = null;
    }

    /**
     * Sets the base image from _MainActivity.mv_Type[1] through forButton.getVtype, and lets
     * forButton set up the type buttons from the same type array and _MainActivity.tab2_Lno. It
     * reads rootView, and it is called only from onStart and onResume, which come after
     * onCreateView.
     */
    private void drawBase() {
        ImageView image1 = (ImageView) rootView.findViewById(R.id.imageView_s221);
        image1.setImageResource(forButton.getVtype(_MainActivity.mv_Type[1]));

        forButton.set_vType_Button(getActivity(), 1, _MainActivity.mv_Type, _MainActivity.tab2_Lno);
    }

    /**
     * Every page change goes through here: the number is logged, stored with
     * forLno.setPageNumberWO_T1, then used by forPageScene.forPageSceneWO_T1 to redraw rootView.
     * The page numbers used include 1 to 11, 80 to 83, 91 and 92.
     */
    private void pageScene(int i) {
        Utils.iLog(TAG, "pageScene", 5, "pageScene setPageNumberRC_T1[" + i + "]");

        forLno.setPageNumberWO_T1(i);
        forPageScene.forPageSceneWO_T1(rootView, i);
    }

}
