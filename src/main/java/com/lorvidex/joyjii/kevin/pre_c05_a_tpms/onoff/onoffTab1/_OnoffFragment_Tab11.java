/*
 * Shows an image picked from mv_Type and a grid of nine rows of four buttons whose labels come
 * from the six-entry mv_Press array, lets the user edit one row's value in a text field, and
 * exchanges mv_Press with the rest of the app through handler messages. onResume waits through a
 * chain of six Utils.delay calls, then asks _MainActivity.bHandler for OnOff_setInfo; returned
 * values are applied by the static cHandler built in onStart, which overwrites mv_Press and
 * redraws. Clicking a button in rows d to i sets nButton to 1 to 6 and loads that button's text
 * into the field, and the text watcher copies each edit to that row's four buttons and into
 * mv_Press[nButton - 1]. The send button packs mv_Press into bytes for Utils.bSend under
 * OnOff_saveInfo, and cHandler turns an OnOff_saveInfo message into a toast. mv_Press, the button
 * fields, mCtx and cHandler are static, so they are shared by every instance and are not cleared
 * by onDestroyView.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.onoff.onoffTab1;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _OnoffFragment_Tab11 extends Fragment {

    private static final String TAG = _OnoffFragment_Tab11.class.getSimpleName();
    private static byte[] if_Coupling = new byte[3];
    /**
     * Replaced in onCreateView by the array held in _OnoffActivity_Tab1, so both names refer to
     * the same array from then on; drawBase reads entry type, masked to 0..255, to choose the
     * image.
     */
    private static byte[] mv_Type = new byte[3];
    /**
     * Six per-row values. cHandler stores them as 0 to 255, but typed values are not
     * range-checked. 0xAA marks an entry that clicked() leaves out of the axle count. Public and
     * static, so the values persist across fragment instances; drawBase, clicked and the send
     * button read them, and cHandler and the text watcher write them.
     */
    public static int[] mv_Press = {0xAA, 5, 0xAA, 6, 7, 0xAA};
    /**
     * Reused buffer for the send button; it is sized from mv_Press once, so the two arrays must
     * keep the same length.
     */
    private static byte[] tmv_Press = new byte[mv_Press.length];

    /**
     * Static context taken from _OnoffActivity_Tab1 in onCreateView; cHandler's toasts use it, so
     * it has to be set before an OnOff_saveInfo message is handled.
     */
    private static Context mCtx;
    private View rootView;
    private TextView axleLabel, unitLabel;
    private EditText valueInput;
    /**
     * Static references to the 36 row buttons, rows a to i with four each; defineButton refills
     * them on every onCreateView, and the text watcher writes row values into rows d to i through
     * them.
     */
    private static Button __al2, __al1, __ar2, __ar1,
            __bl2, __bl1, __br2, __br1,
            __cl2, __cl1, __cr2, __cr1,
            __dl2, __dl1, __dr2, __dr1,
            __el2, __el1, __er2, __er1,
            __fl2, __fl1, __fr2, __fr1,
            __gl2, __gl1, __gr2, __gr1,
            __hl2, __hl1, __hr2, __hr1,
            __il2, __il1, __ir2, __ir1;
    /**
     * Public and static so other code can post to it; null until the first onStart and replaced by
     * a new handler on each start. msg.arg1 selects the case.
     */
    public static Handler cHandler = null;
    ProgressDialog oo11Progress = null;
    private ImageButton sendButton, spareButton;
    /**
     * Row passed to the last clicked() call. Values 1 to 6 select mv_Press[0] to mv_Press[5] in
     * the text watcher; -2, -1 and 0 (rows a to c) and the initial 0 match no case there.
     */
    private int nButton = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_onoff_tab11, container, false);

        // These assignments come before drawBase below so that it reads the activity's arrays
        // instead of the blank three-byte ones.
        mCtx = _OnoffActivity_Tab1.mCtx;
        if_Coupling = _OnoffActivity_Tab1.if1_Coupling;
        mv_Type = _OnoffActivity_Tab1.mv_Type;

        axleLabel = (TextView) rootView.findViewById(R.id.textView_o111);
        valueInput = (EditText) rootView.findViewById(R.id.editText_o112);
        unitLabel = (TextView) rootView.findViewById(R.id.textView_o113);
        sendButton = (ImageButton) rootView.findViewById(R.id.imageView_o11a);
        rootView.findViewById(R.id.imageView_o11a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The mask keeps the low eight bits and the cast stores them as a signed byte, so
                // a typed 300 is sent as 44 and 170 is sent as 0xAA.
                for (int i = 0; i < mv_Press.length; i++)
                    tmv_Press[i] = (byte)(mv_Press[i] & 0xFF);

                // A single-entry save request: code OnOff_saveInfo, 0, key "mv_Onoff_data" and the
                // six packed bytes. When a message with arg1 OnOff_saveInfo reaches cHandler, it
                // shows the result as a toast.
                Utils.bSend(new int[] {BleConstants.OnOff_saveInfo},
                        new int[] {0},
                        new String[] {"mv_Onoff_data"},
                        new byte[][] { tmv_Press });
            }
        }); // imageView_o11a


        // Runs after the three views above are found, because it attaches the editor and text
        // listeners to valueInput.
        defineButton();

        drawBase(0);

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The field and its two labels stay hidden until clicked() shows them, and each restart
        // hides them again.
        axleLabel.setVisibility(View.INVISIBLE);
        valueInput.setVisibility(View.INVISIBLE);
        unitLabel.setVisibility(View.INVISIBLE);

        // The no-argument Handler binds to the looper of the thread running onStart, the main
        // thread, so handleMessage may update views directly.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                Bundle bundle = new Bundle();

                switch (msg.arg1) {
                    case (BleConstants.OnOff_setInfo): {
                        // The array needs at least 7 bytes. Byte 0 is skipped and bytes 1 to 6
                        // fill mv_Press. Bytes are stored as 0 to 255, so 0xAA is kept as 0xAA
                        // and the & 0xFF checks elsewhere still see it as 0xAA.
                        byte[] mv = msg.getData().getByteArray("mv");
                        for (int i = 0; i < mv_Press.length; i++)
                            mv_Press[i] = mv[i + 1] & 0xFF;
                        // rootView is null between onDestroyView and the next onCreateView. The
                        // values are still stored, so the next drawBase shows them.
                        if (rootView != null)
                            drawBase(0);
                    }
                    break;

                    case (BleConstants.OnOff_saveInfo): {
                        // arg2 carries the result: 1 shows the success toast, 2 shows the refusal
                        // toast, and any other value shows nothing.
                        if (msg.arg2 == 1)
                            Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT,
                                    Color.GREEN, Gravity.TOP, 900);
                        else if (msg.arg2 == 2)
                            Utils.viewToast(mCtx, "OFF Road Settings Cannot be enabled!", Toast.LENGTH_SHORT,
                                    Color.RED, Gravity.TOP, 900);
                        break;
                    }
                } // switch(arg1)
            }
        };

        // Redraws from the static mv_Press, which cHandler may have changed while the fragment was
        // stopped.
        drawBase(0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Six nested Utils.delay calls postpone the request, and it is sent only when the
        // innermost callback runs. Nothing here cancels the chain, so it still completes if the
        // fragment pauses first.
        Utils.delay(new Utils.DelayCallback() {
                        @Override
                        public void afterDelay() {
                            Utils.delay(new Utils.DelayCallback() {
                                @Override
                                public void afterDelay() {
                                    Utils.delay(new Utils.DelayCallback() {
                                        @Override
                                        public void afterDelay() {
                                            Utils.delay(new Utils.DelayCallback() {
                                                @Override
                                                public void afterDelay() {
                                                    Utils.delay(new Utils.DelayCallback() {
                                                        @Override
                                                        public void afterDelay() {
                                                            Utils.delay(new Utils.DelayCallback() {
                                                                @Override
                                                                public void afterDelay() {
                                                                    // Posts a message with arg1 OnOff_setInfo and no
                                                                    // data; any values that come back are applied in
                                                                    // cHandler's OnOff_setInfo case.
                                                                    Handler bHhandler = _MainActivity.bHandler;
                                                                    Message msg3 = bHhandler.obtainMessage();
                                                                    msg3.arg1 = BleConstants.OnOff_setInfo;
                                                                    bHhandler.sendMessage(msg3);
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    }
        );
        // Draws at once from the current values; data that arrives later through cHandler triggers
        // another drawBase.
        drawBase(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, drawBase() and clicked() must not run, since both look up views through
        // rootView.
        rootView = null;
    }


    /**
     * type indexes mv_Type, so it must be within that array; every call in this fragment passes 0.
     * getVtype turns the masked byte into the resource id for the main image.
     */
    private void drawBase(int type) {
        ImageView x = (ImageView) rootView.findViewById(R.id.imageView_o111);
        x.setImageResource(forButton.getVtype(mv_Type[type] & 0xff));

        // The builder and the log at the end only trace the labels and do not affect what is
        // drawn.
        StringBuilder stringBuilder = new StringBuilder(_MainActivity.tab1_PV.length);
        String[] aa = new String [_MainActivity.tab1_PV.length];
        for(int i = 0; i < _MainActivity.tab1_PV.length; i++) {
            // One label is built per tab1_PV entry. The first 12 are fixed at "0"; from index 12
            // on, each group of four shares one mv_Press entry. For example, i = 21 gives (21 -
            // 12) / 4 = 2, which is mv_Press[2]. tab1_PV.length must stay at most 36 so the index
            // stays within the six entries.
            if (i < 12)
                aa[i] = "0";
            else
                aa[i] = String.valueOf(mv_Press[(i - 12) / 4]);

            stringBuilder.append(String.format("%s ", aa[i]));
        }
        // Passes the label array, mv_Type, type and "o" to forButton as they are; this fragment
        // does no further drawing.
        forButton.set_vType_Button(getActivity(), type, mv_Type, aa, "o");

        Log.w(TAG, "aa [" + stringBuilder + "] & aa.length [" + aa.length + "/" + _MainActivity.tab1_PV.length + "]");
    }



    /**
     * Called by every row button with its row number. It finds the axle ordinal for that row,
     * shows it, copies the button's text into valueInput and asks for the keyboard.
     */
    private void clicked(View V, int nBtn) {

        int i, j;
        axleLabel = (TextView) rootView.findViewById(R.id.textView_o111);
        valueInput = (EditText) rootView.findViewById(R.id.editText_o112);
        unitLabel = (TextView) rootView.findViewById(R.id.textView_o113);

        // order receives the 1-based indices of mv_Press entries other than 0xAA, in ascending
        // order, and j their count; slots past j stay 0. With the initial {0xAA, 5, 0xAA, 6, 7,
        // 0xAA} it becomes {2, 4, 5} and j = 3.
        byte[] order = new byte[9];
        for (i=0, j=0; i < 6; i++) {
            // The mask compares only the low byte, which is the byte that is sent. -86 & 0xFF
            // gives 0xAA.
            if ((mv_Press[i] & 0xFF) != 0xAA)
                order[j++] = (byte)(i + 1);
        }

        StringBuilder stringBuilder = new StringBuilder(_MainActivity.mv_Type.length);
        // Only the first six of the nine slots are logged; j can reach at most 6 because the loop
        // runs six times.
        stringBuilder.append(String.format("%02x %02x %02x ", order[0], order[1], order[2]));
        stringBuilder.append(String.format("%02x %02x %02x ", order[3], order[4], order[5]));

        Log.w(TAG, "mv_Press [" + stringBuilder + "] & order.length [" + order.length + "]");

        // nButton is set before valueInput.setText below, because that call fires onTextChanged,
        // which uses nButton to choose the row it writes.
        nButton = nBtn;
        String nn = "";
        // The ordinal counts only entries that are not 0xAA. With order {2, 4, 5}, nBtn 4 is found
        // at i = 1 and the label reads "2nd Axle"; i = 3 would read "4th Axle". If nBtn is not in
        // order, as for rows a to c (-2 to 0) or a row whose entry is 0xAA, nn stays empty.
        for (i = 0; i < j; i++) {

            if (order[i] == nBtn) {
                if (i == 0) nn = "   1st Axle  ";
                else if (i == 1) nn = "   2nd Axle  ";
                else if (i == 2) nn = "   3rd Axle  ";
                else nn = "   " + (i + 1) + "th Axle  ";
                break;
            }
        }

        axleLabel.setText(nn);
        axleLabel.setVisibility(View.VISIBLE);
        Button bb = (Button) V;
        // This setText fires the text watcher, which writes the same text back to the row's four
        // buttons and, for rows 1 to 6, parses it into mv_Press. That text must parse as an
        // integer once spaces are removed, or Integer.parseInt throws NumberFormatException.
        valueInput.setText(bb.getText());
        valueInput.setVisibility(View.VISIBLE);
        unitLabel.setVisibility(View.VISIBLE);
        // Moves the cursor after the copied text so that typing appends to it.
        valueInput.setSelection(valueInput.getText().length());

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may leave it
        // hidden.
        imm.showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT);
    } // clicked


    /**
     * Stores each button in its static field and gives it a listener that passes a fixed row
     * number to clicked. Rows a to i pass -2 to 6 in order, and the four buttons of a row share
     * one number, so each of them selects the same entry.
     */
    private void defineButton() {
        __al2 = (Button) rootView.findViewById(R.id.btn_al2_a);
        __al1 = (Button) rootView.findViewById(R.id.btn_al1_a);
        __ar1 = (Button) rootView.findViewById(R.id.btn_ar1_a);
        __ar2 = (Button) rootView.findViewById(R.id.btn_ar2_a);
        rootView.findViewById(R.id.btn_al2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -2);
            }
        }); // button a1
        rootView.findViewById(R.id.btn_al1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -2);
            }
        }); // button a2
        rootView.findViewById(R.id.btn_ar1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -2);
            }
        }); // button a3
        rootView.findViewById(R.id.btn_ar2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -2);
            }
        }); // button a4

        __bl2 = (Button) rootView.findViewById(R.id.btn_bl2_a);
        __bl1 = (Button) rootView.findViewById(R.id.btn_bl1_a);
        __br1 = (Button) rootView.findViewById(R.id.btn_br1_a);
        __br2 = (Button) rootView.findViewById(R.id.btn_br2_a);
        rootView.findViewById(R.id.btn_bl2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -1);
            }
        }); // button b1
        rootView.findViewById(R.id.btn_bl1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -1);
            }
        }); // button b2
        rootView.findViewById(R.id.btn_br1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -1);
            }
        }); // button b3
        rootView.findViewById(R.id.btn_br2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, -1);
            }
        }); // button b4

        __cl2 = (Button) rootView.findViewById(R.id.btn_cl2_a);
        __cl1 = (Button) rootView.findViewById(R.id.btn_cl1_a);
        __cr1 = (Button) rootView.findViewById(R.id.btn_cr1_a);
        __cr2 = (Button) rootView.findViewById(R.id.btn_cr2_a);
        rootView.findViewById(R.id.btn_cl2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 0);
            }
        }); // button c1
        rootView.findViewById(R.id.btn_cl1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 0);
            }
        }); // button c2
        rootView.findViewById(R.id.btn_cr1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 0);
            }
        }); // button c3
        rootView.findViewById(R.id.btn_cr2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 0);
            }
        }); // button c4

        __dl2 = (Button) rootView.findViewById(R.id.btn_dl2_a);
        __dl1 = (Button) rootView.findViewById(R.id.btn_dl1_a);
        __dr1 = (Button) rootView.findViewById(R.id.btn_dr1_a);
        __dr2 = (Button) rootView.findViewById(R.id.btn_dr2_a);
        rootView.findViewById(R.id.btn_dl2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 1);
            }
        }); // button d1
        rootView.findViewById(R.id.btn_dl1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 1);
            }
        }); // button d2
        rootView.findViewById(R.id.btn_dr1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 1);
            }
        }); // button d3
        rootView.findViewById(R.id.btn_dr2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 1);
            }
        }); // button d4

        __el2 = (Button) rootView.findViewById(R.id.btn_el2_a);
        __el1 = (Button) rootView.findViewById(R.id.btn_el1_a);
        __er1 = (Button) rootView.findViewById(R.id.btn_er1_a);
        __er2 = (Button) rootView.findViewById(R.id.btn_er2_a);
        rootView.findViewById(R.id.btn_el2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 2);
            }
        }); // button e1
        rootView.findViewById(R.id.btn_el1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 2);
            }
        }); // button e2
        rootView.findViewById(R.id.btn_er1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 2);
            }
        }); // button e3
        rootView.findViewById(R.id.btn_er2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 2);
            }
        }); // button e4

        __fl2 = (Button) rootView.findViewById(R.id.btn_fl2_a);
        __fl1 = (Button) rootView.findViewById(R.id.btn_fl1_a);
        __fr1 = (Button) rootView.findViewById(R.id.btn_fr1_a);
        __fr2 = (Button) rootView.findViewById(R.id.btn_fr2_a);
        rootView.findViewById(R.id.btn_fl2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 3);
            }
        }); // button f1
        rootView.findViewById(R.id.btn_fl1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 3);
            }
        }); // button f2
        rootView.findViewById(R.id.btn_fr1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 3);
            }
        }); // button f3
        rootView.findViewById(R.id.btn_fr2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 3);
            }
        }); // button f4

        __gl2 = (Button) rootView.findViewById(R.id.btn_gl2_a);
        __gl1 = (Button) rootView.findViewById(R.id.btn_gl1_a);
        __gr1 = (Button) rootView.findViewById(R.id.btn_gr1_a);
        __gr2 = (Button) rootView.findViewById(R.id.btn_gr2_a);
        rootView.findViewById(R.id.btn_gl2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 4);
            }
        }); // button g1
        rootView.findViewById(R.id.btn_gl1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 4);
            }
        }); // button g2
        rootView.findViewById(R.id.btn_gr1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 4);
            }
        }); // button g3
        rootView.findViewById(R.id.btn_gr2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 4);
            }
        }); // button g4

        __hl2 = (Button) rootView.findViewById(R.id.btn_hl2_a);
        __hl1 = (Button) rootView.findViewById(R.id.btn_hl1_a);
        __hr1 = (Button) rootView.findViewById(R.id.btn_hr1_a);
        __hr2 = (Button) rootView.findViewById(R.id.btn_hr2_a);
        rootView.findViewById(R.id.btn_hl2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 5);
            }
        }); // button h1
        rootView.findViewById(R.id.btn_hl1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 5);
            }
        }); // button h2
        rootView.findViewById(R.id.btn_hr1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 5);
            }
        }); // button h3
        rootView.findViewById(R.id.btn_hr2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 5);
            }
        }); // button h4

        __il2 = (Button) rootView.findViewById(R.id.btn_il2_a);
        __il1 = (Button) rootView.findViewById(R.id.btn_il1_a);
        __ir1 = (Button) rootView.findViewById(R.id.btn_ir1_a);
        __ir2 = (Button) rootView.findViewById(R.id.btn_ir2_a);
        rootView.findViewById(R.id.btn_il2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 6);
            }
        }); // button i1
        rootView.findViewById(R.id.btn_il1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 6);
            }
        }); // button i2
        rootView.findViewById(R.id.btn_ir1_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 6);
            }
        }); // button i3
        rootView.findViewById(R.id.btn_ir2_a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                clicked(V, 6);
            }
        }); // button i4

        // On DONE an empty field shows "0" again. Returning false leaves the event unconsumed, so
        // the editor's default DONE handling still runs.
        valueInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (valueInput.getText().length() == 0)
                        valueInput.setText("0");
                }
                return false;
            }
        });

        valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank or all-space text counts as "0", so clearing the field writes 0 to the row
                // instead of failing to parse. The assignment replaces only the local s.
                if (s.toString().replace(" ", "").isEmpty()) s = "0";

                // Cases 1 to 6 write rows d to i and mv_Press[0] to mv_Press[5]. Button text keeps
                // any spaces, but spaces are stripped before parsing. Typed values are not
                // range-checked: 170 stores 0xAA, which clicked() then leaves out of the count,
                // and 300 is sent as its low byte, 44. Text that is not an integer, or is too
                // large for an int, makes parseInt throw NumberFormatException.
                switch (nButton) {
                    case 1: {
                        String ax_1st = s.toString();
                        __dl1.setText(ax_1st);
                        __dl2.setText(ax_1st);
                        __dr1.setText(ax_1st);
                        __dr2.setText(ax_1st);
                        mv_Press[0] = Integer.parseInt(s.toString().replace(" ", ""));
                    }
                    break;
                    case 2: {
                        String ax_2nd = s.toString();
                        __el1.setText(ax_2nd);
                        __el2.setText(ax_2nd);
                        __er1.setText(ax_2nd);
                        __er2.setText(ax_2nd);
                        mv_Press[1] = Integer.parseInt(s.toString().replace(" ", ""));
                    }
                    break;
                    case 3:{
                        String ax_3rd = s.toString();
                        __fl1.setText(ax_3rd);
                        __fl2.setText(ax_3rd);
                        __fr1.setText(ax_3rd);
                        __fr2.setText(ax_3rd);
                        mv_Press[2] = Integer.parseInt(s.toString().replace(" ", ""));
                    }
                    break;
                    case 4: {
                        String ax_4th = s.toString();
                        __gl1.setText(ax_4th);
                        __gl2.setText(ax_4th);
                        __gr1.setText(ax_4th);
                        __gr2.setText(ax_4th);
                        mv_Press[3] = Integer.parseInt(s.toString().replace(" ", ""));
                    }
                    break;
                    case 5: {
                        String ax_5th = s.toString();
                        __hl1.setText(ax_5th);
                        __hl2.setText(ax_5th);
                        __hr1.setText(ax_5th);
                        __hr2.setText(ax_5th);
                        mv_Press[4] = Integer.parseInt(s.toString().replace(" ", ""));
                    }
                    break;
                    case 6: {
                        String ax_6th = s.toString();
                        __il1.setText(ax_6th);
                        __il2.setText(ax_6th);
                        __ir1.setText(ax_6th);
                        __ir2.setText(ax_6th);
                        mv_Press[5] = Integer.parseInt(s.toString().replace(" ", ""));
                    }
                    break;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    } // defineButton()


} // onoffFragment
