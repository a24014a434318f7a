/*
 * Drives a multi-page screen that reads the entry at a chosen lno over BLE, shows its pressure,
 * temperature, ID and mode, changes its lno or mode, and writes repeater settings. Each user step
 * sends one or more commands through Utils.bSend, and each reply arrives on the static cHandler as
 * a Message whose arg1 names the command and whose arg2, or a byte array in its Bundle, carries
 * the result. The handler shows toasts or warnings, fills labels, sends follow-up commands and
 * picks the next page through pageScene. pageScene records the page number and lets forPageScene
 * show the matching scene, and the arrow button walks back through a fixed page map. State such as
 * currentLno, srcId and onlyou sits in static fields shared by the click listeners and the
 * handler, and messages are dropped once onDestroyView has cleared rootView.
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

public class _SetaFragment_Tab13 extends Fragment {
    private static final String TAG = _SetaFragment_Tab13.class.getSimpleName();
    /**
     * Set true only when a Go command succeeds, and read by the DispInfo reply, which moves to
     * page 2 once and clears it. Later DispInfo replies then refresh the labels without changing
     * the page.
     */
    private static boolean onlyou = false;
    private View rootView;
    /**
     * Copied from _SetaActivity_Tab1.mCtx in onCreateView. Every toast, warning and progress
     * dialog in this class uses it.
     */
    private static Context mCtx;
    /**
     * Lno most recently reported by the device: byte 0 of the DispInfo, ModeChanged and Display
     * payloads. It is shown as the "read" value and sent as the first byte of the ChangeLno
     * payload.
     */
    private static byte currentLno = 0;
    /**
     * Lno the user asked for. The Go click sets it from btn_uc, the lno apply click sets it from
     * the change label, and the apply click sends it as the second ChangeLno byte.
     */
    private static byte newLno = 0;
    private static byte pendingId = 0;
    /**
     * Lno taken from btn_uc when a Go reply reports success. The handler passes it to
     * forLno.forLnoRC_T2 after each message it handles.
     */
    private static byte srcId = 0;
    private static ImageView diagramImage;
    private static TextView titleLabel;
    /**
     * These view fields are static, so each onCreateView rebinds them to the newest inflated
     * layout. The handler and the listeners always write to the latest views.
     */
    private static ImageButton arrowButton, goButton, checkLnoButton, lnoChangeButton, modeChangeButton, modeApplyButton, backButton, lnoApplyButton, saveButton, continueButton, readDoneButton;
    private static TextView idLabel, tlcLabel, tempLabel, pressLabel, lnoLabel, readLnoLabel, changeLnoLabel, lnoCountLabel4, lnoCountLabel3, lnoCountLabel2, lnoCountLabel1;
    private static Spinner modeSpinner;
    private static TextView infoLabel;

    /**
     * Static, so each onCreateView replaces the handler, and whatever posts BLE replies reaches
     * only the newest instance. arg1 selects the case and arg2 holds a result code: 1 means
     * success for Go and both change commands, and 2 marks a limit or a wrong selection.
     */
    public static Handler cHandler;

    private Button btn_ua;
    private Button btn_uc;

    public _SetaFragment_Tab13() {
        // Required empty public constructor
    }


    /**
     * Each dialog belongs to one flow. go13Progress covers a Go read, change13Progress covers mode
     * and lno changes, and repeatergo13Progress covers the repeater write. The matching reply case
     * closes it through Utils.dismissProgress and stores the returned value back.
     */
    ProgressDialog go13Progress = null;
    ProgressDialog change13Progress = null;
    ProgressDialog repeatergo13Progress = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_seta_tab13, container, false);
        // Later dialogs and toasts depend on this, so _SetaActivity_Tab1.mCtx has to be set before
        // this view is inflated.
        mCtx = _SetaActivity_Tab1.mCtx;
        arrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s13arr);
        diagramImage = (ImageView) rootView.findViewById(R.id.imageView_s13a1);
        titleLabel = (TextView) rootView.findViewById(R.id.imageView_s13m1);
        checkLnoButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e1);
        goButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e11);
        readDoneButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e12);
        infoLabel = (TextView) rootView.findViewById(R.id.imageView_s13_b);
        btn_ua = (Button) rootView.findViewById(R.id.btn_s13_a);
        btn_uc = (Button) rootView.findViewById(R.id.btn_s13_c);
        modeSpinner = (Spinner) rootView.findViewById(R.id.imageView_s13m2);

        pressLabel = (TextView) rootView.findViewById(R.id.imageView_s13n2);
        tempLabel = (TextView) rootView.findViewById(R.id.imageView_s13o2);
        idLabel = (TextView) rootView.findViewById(R.id.imageView_s13p2);
        tlcLabel = (TextView) rootView.findViewById(R.id.imageView_s13q2);
        lnoLabel = (TextView) rootView.findViewById(R.id.imageView_s13r2);
        lnoChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e2);
        modeChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e3);
        modeApplyButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e4);
        backButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e5);
        readLnoLabel = (TextView) rootView.findViewById(R.id.imageView_s13_rl2);
        changeLnoLabel = (TextView) rootView.findViewById(R.id.imageView_s13_cl2);
        lnoApplyButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e6);
        lnoCountLabel4 = (TextView) rootView.findViewById(R.id.imageView_s13_ll34);
        lnoCountLabel3 = (TextView) rootView.findViewById(R.id.imageView_s13_ll33);
        lnoCountLabel2 = (TextView) rootView.findViewById(R.id.imageView_s13_ll32);
        lnoCountLabel1 = (TextView) rootView.findViewById(R.id.imageView_s13_ll31);
        saveButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e7);
        continueButton = (ImageButton) rootView.findViewById(R.id.imageView_s13e8);


        // Back arrow: maps the page currently reported by forPageScene to its parent page, 2→1,
        // 3→2, 4→3, 5→2, 6→5 and 11→1. On any other page, such as 7 or the repeater pages, the
        // click does nothing.
        rootView.findViewById(R.id.imageView_s13arr).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                switch (forPageScene.get_RC_T2_pageNumber()) {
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
                }


            }
        });

        rootView.findViewById(R.id.imageView_s13e1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // btn_uc holds the chosen lno as text, and "?" with its spaces removed means none
                // has been picked. In that case it warns and sends nothing. Otherwise it sends
                // Ready with the parsed number and moves to page 11.
                if (btn_uc.getText().toString().replace(" ", "").equals("?")) {
                    Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "", "", "");
                } else {
                    Utils.bSend(TAG, "onCreate_Ready " + btn_uc.getText().toString(), 3,
                            new int[]{BleConstants.TpsSet_ReadChange_T2_Ready},
                            new int[]{Integer.parseInt(btn_uc.getText().toString().replace(" ", ""))},
                            new String[]{""},
                            new byte[][]{{0}});

                    pageScene(11);
                }


            }
        });
        rootView.findViewById(R.id.btn_s13_a).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // Writes "0" into btn_uc, so the other buttons then treat lno 0 as selected.
                btn_uc.setText("0");


            }
        });
        rootView.findViewById(R.id.imageView_s13e11).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // Opens the reading dialog before sending. The Go reply case in cHandler closes
                // it, whether the result is success or failure.
                go13Progress = Utils.setProgress(go13Progress, mCtx, _l.get("w_Reading"));


                // Cleared here so that a DispInfo reply arriving before this Go result cannot move
                // to page 2. Only the success branch of the Go reply sets it again.
                onlyou = false;
                String aa = btn_uc.getText().toString();
                newLno = Byte.parseByte(aa);

                Utils.bSend(TAG, "onCreate_go " + btn_uc.getText().toString(), 3,
                        new int[]{BleConstants.TpsSet_ReadChange_T2_Go},
                        new int[]{Integer.parseInt(btn_uc.getText().toString().replace(" ", ""))},
                        new String[]{""},
                        new byte[][]{{0}});

                // Hides the Go button and shows readDoneButton in its place right after sending,
                // before any reply comes back.
                goButton.setVisibility(View.INVISIBLE);
                readDoneButton.setVisibility(View.VISIBLE);


            }
        });
        rootView.findViewById(R.id.imageView_s13e2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // Starts an lno change. The read label shows currentLno padded to three places,
                // for example 7 gives "read :   7". The change label is reset to the bare "change
                // :" prefix with no number, and the view moves to page 5.
                Utils.bSend(TAG, "onCreate_Lno change", 3,
                        new int[]{BleConstants.TpsSet_ReadChange_LnoChange},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});
                readLnoLabel.setText(String.format("read : %3d", currentLno));
                changeLnoLabel.setText("change :   ");

                pageScene(5);


            }
        });

        rootView.findViewById(R.id.imageView_s13e3).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // Asks the device to show the mode-change display, enables the spinner so a new
                // mode can be chosen, and moves to page 3.
                Utils.bSend(TAG, "onCreate_mode change", 3,
                        new int[]{BleConstants.TpsSet_ReadChange_ModeChange_display},
                        new int[]{0}, new String[]{""},
                        new byte[][]{{0}});
                modeSpinner.setEnabled(true);
                pageScene(3);


            }
        });

        rootView.findViewById(R.id.imageView_s13e4).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {


                byte[] mode = new byte[2];
                // Takes the last three characters of the lno label and strips spaces. For example
                // "LNO :  12" gives " 12", then "12", then 12. Byte 1 is 2 when the spinner shows
                // "Mode : Fast T" and 1 for any other item, and the two bytes go out as ModeInfo.
                mode[0] = Byte.parseByte(lnoLabel.getText().toString().substring(lnoLabel.getText().length() - 3).replace(" ", ""));
                if (modeSpinner.getSelectedItem().toString().equals("Mode : Fast T")) {
                    mode[1] = 2;
                } else {
                    mode[1] = 1;
                }
                change13Progress = Utils.setProgress(change13Progress, mCtx, _l.get("w_Changing"));
                Utils.bSend(TAG, "onCreate_change - Mode", 3,
                        new int[]{BleConstants.TpsSet_ReadChange_ModeChange},
                        new int[]{0},
                        new String[]{"ModeInfo"},
                        new byte[][]{mode});


            }
        });

        rootView.findViewById(R.id.imageView_s13e5).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // Sends TpsSet_Disp and returns to page 1 without waiting for a reply.
                Utils.bSend(TAG, "onCreate_change - Mode", 3,
                        new int[]{BleConstants.TpsSet_Disp},
                        new int[]{0}, new String[]{""},
                        new byte[][]{{0}});
                pageScene(1);

            }
        });

        rootView.findViewById(R.id.imageView_s13e6).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // The first 9 characters are the "change : " prefix. If only spaces follow, no new
                // lno has been entered, so it warns. Otherwise the remainder is parsed into newLno
                // and sent with currentLno as the two ChangeLno bytes.
                if (changeLnoLabel.getText().toString().substring(9).replace(" ", "").isEmpty()) {
                    Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "", "", "");
                } else {
                    newLno = Byte.parseByte(changeLnoLabel.getText().toString().substring(9));

                    change13Progress = Utils.setProgress(change13Progress, mCtx, _l.get("w_Changing"));
                    Utils.bSend(TAG, "onCreate_change", 3,
                            new int[]{BleConstants.TpsSet_ReadChange_LnoChange_T2},
                            new int[]{0},
                            new String[]{"ChangeLno"},
                            new byte[][]{{currentLno, newLno}});
                }
            }
        });


        rootView.findViewById(R.id.imageView_s13e8).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // The page is not switched here. The Continue_T2 reply decides whether to stay and
                // warn or go back to page 1.
                Utils.bSend(TAG, "onCreate_continue", 3,
                        new int[]{BleConstants.TpsSet_ReadChange_Continue_T2},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});


            }
        });
        rootView.findViewById(R.id.imageView_s13e7).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // bSend takes parallel arrays with one entry per command. This click sends
                // WriteRepeater_T2 followed by Disp1 in a single call, then shows page 7.
                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_ReadChange_WriteRepeater_T2, BleConstants.TpsSet_WriteRepeater_Disp1},
                        new int[]{0, 0},
                        new String[]{"", ""},
                        new byte[][]{{0}, {0}});
                pageScene(7);

            }
        });

        // The Head, Bus and T1 buttons below each send a single selection command. Their reply
        // cases warn on a wrong selection when arg2 is 2.
        rootView.findViewById(R.id.imageView_s13e71).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_Head},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});


            }
        });
        rootView.findViewById(R.id.imageView_s13e72).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_Bus},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});


            }
        });
        rootView.findViewById(R.id.imageView_s13e73).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_T1},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});


            }
        });
        rootView.findViewById(R.id.imageView_s13e74).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                // The main and sub variants differ only in their first command and in the target
                // page: 91 for main, 92 for sub. Both are paired with Disp2.
                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_T2Main, BleConstants.TpsSet_WriteRepeater_Disp2},
                        new int[]{0, 0},
                        new String[]{"", ""},
                        new byte[][]{{0}, {0}});
                pageScene(91);

            }
        });
        rootView.findViewById(R.id.imageView_s13e74_sub).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_T2Sub, BleConstants.TpsSet_WriteRepeater_Disp2},
                        new int[]{0, 0},
                        new String[]{"", ""},
                        new byte[][]{{0}, {0}});
                pageScene(92);

            }
        });
        rootView.findViewById(R.id.imageView_s13e75).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {

                // The dialog stays open until the WriteRepeater_T2Go reply arrives and closes it.
                repeatergo13Progress = Utils.setProgress(repeatergo13Progress, mCtx, _l.get("w_Write Repeater"));

                Utils.bSend(TAG, "onCreate_save", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_T2Go},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});


            }
        });
        rootView.findViewById(R.id.imageView_s13e76).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {

                // Requests the trailer status directly. The T1 reply case sends the same command
                // when its selection is accepted.
                Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3,
                        new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus},
                        new int[]{0},
                        new String[]{""},
                        new byte[][]{{0}});


            }
        });
        rootView.findViewById(R.id.imageView_s13e77).setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {

                // Finishes the flow: resets this tab to page 1, switches the tab host to its first
                // tab and selects page 0 in _SetaActivity_Tab1.
                pageScene(1);
                _Seta.TabHostWindow.setCurrentTab(0);
                _SetaActivity_Tab1.selelctPage_S1(0);


            }
        });
        cHandler = new Handler() {
            public void handleMessage(Message msg) {
                // Replies that arrive after onDestroyView would otherwise touch views that are no
                // longer shown, so they are ignored here.
                if (rootView == null) return;

                Bundle seta_DispInfo = new Bundle();
                Bundle seta_DispInfoo;
                switch (msg.arg1) {
                    case BleConstants.TpsSet_ReadChange_T2_Go: // GO
                        // The dialog is closed first on both outcomes. Success requests the
                        // display info and records the lno in srcId, and the DispInfo reply then
                        // moves to page 2. Failure returns to page 1.
                        go13Progress = Utils.dismissProgress(go13Progress);
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            Utils.bSend(TAG, "cHandler_go SUCCESS", 3,
                                    new int[]{BleConstants.TpsSet_ReadChange_DispInfo},
                                    new int[]{0},
                                    new String[]{""},
                                    new byte[][]{{0}});
                            srcId = Byte.parseByte(btn_uc.getText().toString().replace(" ", ""));
                            onlyou = true;
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                            pageScene(1);
                        }
                        break;

                    case BleConstants.TpsSet_ReadChange_DispInfo: // Lno view
                        seta_DispInfoo = msg.getData();
                        byte[] stWoLnoChange = seta_DispInfoo.getByteArray("seta_DispInfo");
                        // Byte 0 of the payload is the lno. It is stored before the labels are
                        // filled so that a later lno change sends the right current value.
                        currentLno = stWoLnoChange[0];
                        Utils.viewLno_T(stWoLnoChange, modeSpinner, pressLabel, tempLabel, idLabel, tlcLabel, lnoLabel);
                        Utils.viewLno_P(mCtx, "TPS Setting - read & change", stWoLnoChange);
                        // The spinner only shows the mode here. It becomes editable again only
                        // through the mode change button.
                        modeSpinner.setEnabled(false);
                        if (onlyou) {
                            pageScene(2);
                            onlyou = false;
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_ModeChange: // change mode
                        change13Progress = Utils.dismissProgress(change13Progress);
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            Utils.bSend(TAG, "cHandler_change MODE SUCCESS", 3,
                                    new int[]{BleConstants.TpsSet_ReadChange_ModeChanged},
                                    new int[]{0},
                                    new String[]{""},
                                    new byte[][]{{0}});
                            // After a successful mode change, this requests the updated values and
                            // shows page 4. The ModeChanged case then fills the labels. A failure
                            // leaves the page unchanged.
                            pageScene(4);
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_ModeChanged: // Mode View
                        Bundle seta_ModeChanged_DispInfo;
                        seta_ModeChanged_DispInfo = msg.getData();
                        byte[] stReadChange_ModeChanged = seta_ModeChanged_DispInfo.getByteArray("seta_ModeChanged_DispInfo");
                        // Builds a hex dump of the whole payload just for the log, for example
                        // {0x0C, 0x01} gives "0C 01 ".
                        final StringBuilder stringBuilder1 = new StringBuilder(stReadChange_ModeChanged.length);
                        for (int i = 0; i < stReadChange_ModeChanged.length; i++) {
                            stringBuilder1.append(String.format("%02X ", stReadChange_ModeChanged[i]));
                        }
                        Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, " " + stringBuilder1);
                        currentLno = stReadChange_ModeChanged[0];
                        // Payload layout used by this case: byte 0 is the lno, byte 1 is TLC,
                        // bytes 2 to 5 are the ID printed as eight hex digits, byte 6 is pressure,
                        // byte 7 is temperature and byte 8 is mode.
                        lnoLabel.setText("LNO : " + String.format("%3d", stReadChange_ModeChanged[0]));
                        tlcLabel.setText("TLC : " + String.format("%3d", stReadChange_ModeChanged[1]));
                        idLabel.setText("ID : " + String.format("%02X%02X%02X%02X", stReadChange_ModeChanged[2], stReadChange_ModeChanged[3], stReadChange_ModeChanged[4], stReadChange_ModeChanged[5]));
                        // The mask reads the byte as unsigned, so 0xC8 shows as 200 PSI instead of
                        // -56.
                        pressLabel.setText("Press : " + String.format("%3d PSI", stReadChange_ModeChanged[6] & 0xFF));
                        // Temperature is stored unsigned with an offset of 50, so a byte of 75
                        // shows 25 'C and a byte of 30 shows -20 'C.
                        tempLabel.setText("Temp : " + String.format("%3d 'C", (stReadChange_ModeChanged[7] & 0xFF) - 50));  // 50 °C 뺀 값을 표시해야 되요

                        Utils.iLog(TAG,"cHandler_g.TpsSet_ReadChange_ModeChanged",5,"Here is   " +   "---------------   1f00 " + "[" + stReadChange_ModeChanged[8]  +"]");
                        // Mode byte 3, 4 or 5 chooses the Initiation, Run or Fast T prompt. Any
                        // other value, including 0, shows Storage.
                        switch (stReadChange_ModeChanged[8]) {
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
                        Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno",  stReadChange_ModeChanged);
                        break;
                    case BleConstants.TpsSet_ReadChange_LnoChange_T2: // change lno
                        change13Progress = Utils.dismissProgress(change13Progress);
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            // On success it requests the refreshed display and shows page 6. On
                            // failure it stays on the current page after the red toast.
                            Utils.bSend(TAG, "cHandler_go SUCCESS", 3,
                                    new int[]{BleConstants.TpsSet_ReadChange_Display},
                                    new int[]{0},
                                    new String[]{""},
                                    new byte[][]{{0}});
                            pageScene(6);
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_Display: // change lno
                        Bundle seta_ReadChange_Display;
                        seta_ReadChange_Display = msg.getData();
                        byte[] stReadChange_Display = seta_ReadChange_Display.getByteArray("seta_ReadChange_Display");
                        // Closes change13Progress a second time, as the LnoChange_T2 result case
                        // already does, and then refreshes the labels and the four lno count
                        // labels from the same payload.
                        change13Progress = Utils.dismissProgress(change13Progress);
                        currentLno = stReadChange_Display[0];
                        Utils.viewLno_T(stReadChange_Display, modeSpinner, pressLabel, tempLabel, idLabel, tlcLabel, lnoLabel);
                        Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno",  stReadChange_Display);
                        Utils.viewLno_C(mCtx, stReadChange_Display, lnoCountLabel1, lnoCountLabel2, lnoCountLabel3, lnoCountLabel4);
                        break;


                    case BleConstants.TpsSet_ReadChange_Continue_T2: //continue
                        // arg2 of 2 means the maximum has been reached, and the page stays where
                        // it is. Any other value asks for the main display and returns to page 1.
                        if (msg.arg2 == 2) {
                            Utils.viewToast(mCtx, "Maximum Limit Reached!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        } else {
                            Utils.bSend(TAG, "cHandler_continue", 3,
                                    new int[]{BleConstants.TpsSet_ReadChange_MainDisplay1},
                                    new int[]{0},
                                    new String[]{""},
                                    new byte[][]{{0}});
                            pageScene(1);
                        }
                        break;
                    case BleConstants.TpsSet_ReadChange_WriteRepeater_T2: // save
                        Bundle seta_ReadChange_WriteRepeater_Head;
                        seta_ReadChange_WriteRepeater_Head = msg.getData();
                        byte[] stReadChange_WriteRepeater_Head = seta_ReadChange_WriteRepeater_Head.getByteArray("seta_ReadChange_WriteRepeater_T2");
                        // Byte 0 is the save status, and every branch, default included, ends with
                        // forLnoRC_T2 and a return. The shared call after the switch is skipped,
                        // and control never falls into the next case. Status 0 means saved, 1
                        // means duplicate sensor IDs (warns and shows page 2) and 2 means the
                        // maximum was reached (page 1).
                        switch (stReadChange_WriteRepeater_Head[0]) {
                            case 0:
                                Utils.viewToast(mCtx, "SAVED!", Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                                forLno.forLnoRC_T2(rootView, srcId);
                                return;
                            case 1:

                                String s = "the same Sensor IDs!" + "\n";
                                // Builds a log line from bytes 1 to 8 that are below 37 as signed
                                // values. %02x prints a negative byte as two unsigned hex digits,
                                // so 0xaa becomes "aa  " and is dropped, while 5 becomes "05  ".
                                for (int i = 0; i < 8; i++) {
                                    if (stReadChange_WriteRepeater_Head[i + 1] < 37) {
                                        s = s + (String.format("%02x  ", stReadChange_WriteRepeater_Head[i + 1]).equals("aa  ") ? "" : String.format("%02x  ", stReadChange_WriteRepeater_Head[i + 1]));
                                    }
                                }
                                Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_T2", 5, s);

                                String[] ss = {"", "", "", ""};
                                // Bytes 1 to 8 hold four pairs, filled from the front; a pair of
                                // two 0xaa is empty and skipped. A byte equal to 0xaa is left out. For
                                // example, {1, 3, 0xaa} gives the sensor text, "03,  " and the
                                // same-ids text.
                                for (int i = 0; i < ss.length; i++) {
                                    if ((stReadChange_WriteRepeater_Head[i * 2 + 1] & 0x000000FF) == 0xaa && (stReadChange_WriteRepeater_Head[i * 2 + 2] & 0x000000FF) == 0xaa) continue;
                                    String st = _l.get("p_sensor");
                                    st = st + ((stReadChange_WriteRepeater_Head[i * 2 + 1] & 0x000000FF) == 0xaa ? "" : String.format("%02d,  ", stReadChange_WriteRepeater_Head[i * 2 + 1]));
                                    st = st + ((stReadChange_WriteRepeater_Head[i * 2 + 2] & 0x000000FF) == 0xaa ? "" : String.format("%02d  ", stReadChange_WriteRepeater_Head[i * 2 + 2]));
                                    ss[i] = st + _l.get("p_sameids");
                                }

                                // warning_P takes four lines, and unused lines stay empty strings.
                                Utils.warning_P(mCtx, _l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
                                pageScene(2);
                                forLno.forLnoRC_T2(rootView, srcId);
                                return;
                            case 2:
                                Utils.viewToast(mCtx, "max changed!", Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                                pageScene(1);
                                forLno.forLnoRC_T2(rootView, srcId);
                                return;
                            default:
                                forLno.forLnoRC_T2(rootView, srcId);
                                return;

                        }
                    case BleConstants.TpsSet_WriteRepeater_Head: // save
                        if (msg.arg2 == 2) {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_Bus: // save
                        if (msg.arg2 == 2) {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        }
                        break;
                    case BleConstants.TpsSet_WriteRepeater_T1: // save
                        Utils.iLog(TAG, "TpsSet_WriteRepeater_T1", 1,  "[" + msg.arg2 + "]");

                        if (msg.arg2 == 2) {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        } else {
                            Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3,
                                    new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus},
                                    new int[]{0},
                                    new String[]{""},
                                    new byte[][]{{0}});
                        }
                        break;


                    case BleConstants.TpsSet_WriteRepeater_T2Go: // write repeater
                        Bundle seta_WriteRepeater_T2Go;
                        seta_WriteRepeater_T2Go = msg.getData();
                        // Payload layout: byte 0 is the status, byte 1 chooses the next page, and
                        // bytes 2 to 9 hold four sensor pairs with 0xaa marking an empty slot.
                        byte[] stWriteRepeater_T2Go = seta_WriteRepeater_T2Go.getByteArray("seta_WriteRepeater_T2Go");
                        repeatergo13Progress = Utils.dismissProgress(repeatergo13Progress);

                        Utils.iLog(TAG, "cHandler_g.TpsSet_WriteRepeater_T2Go", 5, "[" + stWriteRepeater_T2Go.length + "]");

                        String[] ss = {"", "", "", ""};
                        int j = 0;
                        // Unlike the save case, non-empty pairs are packed to the front through j.
                        // For example, if only pairs 2 and 4 hold data, they land in ss[0] and
                        // ss[1].
                        for (int i = 0; i < 4; i++) {
                            if (((stWriteRepeater_T2Go[i*2+2] & 0x000000FF) != 0xaa) || ((stWriteRepeater_T2Go[i*2+3]& 0x000000FF) != 0xaa)) {
                                String st = _l.get("p_sensor");
                                st = st + ((stWriteRepeater_T2Go[i*2+2]& 0x000000FF) == 0xaa ? "" : String.format("%02d,  ", stWriteRepeater_T2Go[i*2+2]));
                                st = st + ((stWriteRepeater_T2Go[i*2+3]& 0x000000FF) == 0xaa ? "" : String.format("%02d  ", stWriteRepeater_T2Go[i*2+3]));
                                ss[j] = st + _l.get("p_sameids");
                                j++;
                            }


                        }
                        // Status 1 shows the generic failure warning, and status 2 lists the
                        // duplicate pairs. Any other status shows no warning, but the page is
                        // still changed below.
                        switch (stWriteRepeater_T2Go[0]) {
                            case 0x01:
                                Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_opfailed"), "", "", "");
                                break;
                            case 0x02:
                                Utils.warning_P(mCtx, _l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
                                break;
                        }

                        // Byte 1 equal to 1 leads to page 10, and any other value leads to page
                        // 110.
                        if (stWriteRepeater_T2Go[1] == 1) {
                            pageScene(10);
                        } else {
                            pageScene(110);
                        }

                        break;

                    case BleConstants.TpsSet_WriteRepeater_TrailerStatus: // Trailer Status
                        Bundle seta_WriteR_Trailerstatus;
                        seta_WriteR_Trailerstatus = msg.getData();
                        byte[] stWriteRepeater_Trailerstatus = seta_WriteR_Trailerstatus.getByteArray("seta_WriteR_Trailerstatus");
                        Utils.iLog(TAG, "TpsSet_WriteRepeater_TrailerStatus", 1,  "[" + stWriteRepeater_Trailerstatus[0] + "]");
                        // Byte 1 of the status, values 1, 2 and 3, selects page 81, 82 or 83. Any
                        // other value keeps the page and warns about a wrong selection. Only byte
                        // 0 is logged.
                        if (stWriteRepeater_Trailerstatus[1] == 1) {
                            pageScene(81);
                        } else if (stWriteRepeater_Trailerstatus[1] == 2) {
                            pageScene(82);
                        } else if (stWriteRepeater_Trailerstatus[1] == 3) {
                            pageScene(83);
                        } else {
                            Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
                        }
                        break;


                }

                // Runs after every case that ends with break, and also for arg1 values not listed,
                // so the lno area is redrawn with srcId after each of those messages.
                forLno.forLnoRC_T2(rootView, srcId);
            }
        };

        // Draws the lno area once at creation, before any reply, using pendingId instead of srcId.
        forLno.forLnoRC_T2(rootView, pendingId);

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
        // Always starts on page 1. onResume, which runs next, then switches to the page number
        // that forPageScene reports.
        pageScene(1);

        drawBase();
        Utils.iLog(TAG, "onStart", 1, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only when the parent activity reports tab position 2, it re-requests the base display,
        // read-change mode and main display 1 in a single send. This overload takes no tag or log
        // text.
        if (_SetaActivity_Tab1.getTabPositon_ST1() == 2) {
            Utils.bSend(new int[]{BleConstants.TpsSet_Disp, BleConstants.TpsSet_ReadChange, BleConstants.TpsSet_ReadChange_MainDisplay1}, new int[]{0, 0, 0}, new String[]{"", "", ""}, new byte[][]{{0}, {0}, {0}});
        }
        pageScene(forPageScene.get_RC_T2_pageNumber());
        drawBase();
        Utils.iLog(TAG, "onResume", 1, "");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // drawBase and pageScene use rootView, so they must only run between onCreateView and this
        // point.
        rootView = null;

    }

    private void drawBase() {
        // Shows the image that forButton.getVtype picks for entry 2 of _MainActivity.mv_Type, then
        // lets forButton set up its button for index 2 from mv_Type and tab3_Lno.
        ImageView x = (ImageView) rootView.findViewById(R.id.imageView_s131);
        x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[2]));
        forButton.set_vType_Button(getActivity(), 2, _MainActivity.mv_Type, _MainActivity.tab3_Lno);
    }

    private void pageScene(int page) {
        // Every page switch goes through here. The number is recorded through forLno first, and
        // then forPageScene shows the matching views on rootView, so rootView must still be set.
        Utils.iLog(TAG, "pageScene", 5, "pageScene setPageNumberRC_T2" + "[" + page + "]");
        forLno.setPageNumberRC_T2(page);
        forPageScene.forPageSceneRC_T2(rootView, page);


    }

}
