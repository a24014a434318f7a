/*
 * Shows 36 wheel buttons, four per axle row across nine rows A–I, and lets the user type one
 * pressure, check it and move on to the next tab. Pressures live in the static nine-entry array
 * mv_PressT1, which the text watcher, the message handler, drawPressure and get_mv_Press all
 * share. Clicking a wheel button fills the input with that button's text, and the text watcher
 * then writes the converted value into every entry and every button. The next button checks each
 * entry's range and, on success, sends a message and switches tabs. The Handler stored in cHandler
 * either loads received bytes into the array or switches tabs, then redraws while the view exists.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarActivity_Tab3;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _CarFragment_Tab22 extends Fragment {

    /**
     * logLevelA is the level passed to every Utils.iLog call in this class.
     */
    private static final int logLevelS = 1, logLevelA = 6;
    private static final String TAG = _CarFragment_Tab22.class.getSimpleName();
    /**
     * Stays null until onCreateView first runs; each new view replaces it with a handler that
     * draws into that fragment instance's view.
     */
    public static Handler cHandler = null;
    private TextView hintText;
    private EditText valueInput;
    private TextView unitText;
    private ImageButton nextButton;
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private EditText secondaryInput;
    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelThree;
    private ImageButton actionButton;
    private View rootView;
    /**
     * Read once, when the fragment object is constructed, so it keeps whatever
     * _CarActivity_Tab2.mCtx held at that moment; the focus listener and the range warning use it.
     */
    private Context mCtx = _CarActivity_Tab2.mCtx;
    /**
     * Set to the clicked row number 1..9 by clicked and reset to 0 in onResume.
     */
    private int nButton = 0;
    private static Button wheelAl2,
                  wheelAl1,
                  wheelAr1,
                  wheelAr2,
                  wheelBl2,
                  wheelBl1,
                  wheelBr1,
                  wheelBr2,
                  wheelCl2,
                  wheelCl1,
                  wheelCr1,
                  wheelCr2,
                  wheelDl2,
                  wheelDl1,
                  wheelDr1,
                  wheelDr2,
                  wheelEl2,
                  wheelEl1,
                  wheelEr1,
                  wheelEr2,
                  wheelFl2,
                  wheelFl1,
                  wheelFr1,
                  wheelFr2,
                  wheelGl2,
                  wheelGl1,
                  wheelGr1,
                  wheelGr2,
                  wheelHl2,
                  wheelHl1,
                  wheelHr1,
                  wheelHr2,
                  wheelIl2,
                  wheelIl1,
                  wheelIr1,
                  wheelIr2;
    /**
     * This array is static, so its values outlive the view and every instance of this fragment
     * shares them. It holds one value per axle row A–I: 0..255 when received, as typed (in PSI)
     * when edited.
     */
    private static int[] mv_PressT1 = new int[9];
    /**
     * On a next click it takes the low byte of each entry; a Car_T1_Press message replaces it with
     * the received array.
     */
    private static byte[] tmv_Press = new byte[9];
    /**
     * Holds the input's text from just before the latest change, so afterTextChanged can tell when
     * the field used to read "0".
     */
    private static String ss = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_tab22, container, false);
        // Only entry 0 is reset when a view is created; entries 1..8 keep their earlier values
        // because the array is static.
        mv_PressT1[0] = 0;

        hintText = (TextView) rootView.findViewById(R.id.textView_c221);
        valueInput = (EditText) rootView.findViewById(R.id.editText_c222);
        unitText = (TextView) rootView.findViewById(R.id.textView_c223);
        nextButton = (ImageButton) rootView.findViewById(R.id.imageView_c224);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.RdGroup_c225);
        secondaryInput = (EditText) rootView.findViewById(R.id.editText_c226);
        labelOne = (TextView) rootView.findViewById(R.id.textView_c2261);
        labelTwo = (TextView) rootView.findViewById(R.id.textView_c2262);
        labelThree = (TextView) rootView.findViewById(R.id.textView_c2282);
        actionButton = (ImageButton) rootView.findViewById(R.id.imageView_c22a);

        // When the input loses focus, the soft keyboard is hidden through mCtx's input method
        // service.
        rootView.findViewById(R.id.editText_c222).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View V, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm =  (InputMethodManager) mCtx.getSystemService(mCtx.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });

        rootView.findViewById(R.id.imageView_c224).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                        // Check Range OK
                            boolean good = true;
                            for ( int i = 0 ; i < mv_PressT1.length ; i++ ) {
                                // Each entry is checked as typed. 0xFE is skipped; any other value
                                // must lie from 0x14 to 0xBD inclusive (20 to 189). For example,
                                // 20 and 189 pass, while 19, 190 or 300 makes the whole set fail.
                                if ( mv_PressT1[i] != 0xFE ) {
                                    if ( mv_PressT1[i] < 0x14 ) good=false;
                                    if ( mv_PressT1[i] > 0xBD ) good=false;
                                }
                                // Keeps only the low 8 bits, so 300 is stored as 44 and 254 as the
                                // byte -2.
                                tmv_Press[i] = (byte) (mv_PressT1[i] & 0xFF);
                            }
                            if ( good) {
                                // On success the input widgets are hidden before the message goes
                                // out and the tabs change.
                                hintText.setVisibility(View.INVISIBLE);
                                valueInput.setVisibility(View.INVISIBLE);
                                unitText.setVisibility(View.INVISIBLE);
                                nextButton.setVisibility(View.INVISIBLE);
                                // Send value
                                Utils.bSend(TAG,"onCreateView_next",3,new int[]{BleConstants.Car_T1_PressNext},new int[]{mv_PressT1[0]},new String[]{""},new byte[][]{{0}});

                                // Shows tab 2 and selects page 1 on the next tab's activity; the
                                // handler's Car_T1_PressNext case makes the same pair of calls.
                                _Car.TabHostWindow.setCurrentTab(2);
                                _CarActivity_Tab3.selelctPage_C3(1);
                            } else {
                                // On failure nothing is sent, the tab stays and every entry keeps
                                // its typed value, so the user can correct it and press next
                                // again.
                                Utils.warning_P(mCtx,_l.get("w_WARNING"),"Pressure Setting Error","","","");
                            }
                        }
                        });

        // Wheel buttons
        wheelAl2 = (Button) rootView.findViewById(R.id.btn_al2_b);
        wheelAl1 = (Button) rootView.findViewById(R.id.btn_al1_b);
        wheelAr1 = (Button) rootView.findViewById(R.id.btn_ar1_b);
        wheelAr2 = (Button) rootView.findViewById(R.id.btn_ar2_b);
        // All four buttons of row A pass 1; each later row passes its own number in the same way.
        rootView.findViewById(R.id.btn_al2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,1); }
        });
        rootView.findViewById(R.id.btn_al1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,1); }
        });
        rootView.findViewById(R.id.btn_ar1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,1); }
        });
        rootView.findViewById(R.id.btn_ar2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,1); }
        });
        // Row B passes 2, and the pattern continues row by row.
        wheelBl2 = (Button) rootView.findViewById(R.id.btn_bl2_b);
        wheelBl1 = (Button) rootView.findViewById(R.id.btn_bl1_b);
        wheelBr1 = (Button) rootView.findViewById(R.id.btn_br1_b);
        wheelBr2 = (Button) rootView.findViewById(R.id.btn_br2_b);
        rootView.findViewById(R.id.btn_bl2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,2); }
        });
        rootView.findViewById(R.id.btn_bl1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,2); }
        });
        rootView.findViewById(R.id.btn_br1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,2); }
        });
        rootView.findViewById(R.id.btn_br2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,2); }
        });
        wheelCl2 = (Button) rootView.findViewById(R.id.btn_cl2_b);
        wheelCl1 = (Button) rootView.findViewById(R.id.btn_cl1_b);
        wheelCr1 = (Button) rootView.findViewById(R.id.btn_cr1_b);
        wheelCr2 = (Button) rootView.findViewById(R.id.btn_cr2_b);
        rootView.findViewById(R.id.btn_cl2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,3); }
        });
        rootView.findViewById(R.id.btn_cl1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,3); }
        });
        rootView.findViewById(R.id.btn_cr1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,3); }
        });
        rootView.findViewById(R.id.btn_cr2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,3); }
        });
        wheelDl2 = (Button) rootView.findViewById(R.id.btn_dl2_b);
        wheelDl1 = (Button) rootView.findViewById(R.id.btn_dl1_b);
        wheelDr1 = (Button) rootView.findViewById(R.id.btn_dr1_b);
        wheelDr2 = (Button) rootView.findViewById(R.id.btn_dr2_b);
        rootView.findViewById(R.id.btn_dl2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,4); }
        });
        rootView.findViewById(R.id.btn_dl1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,4); }
        });
        rootView.findViewById(R.id.btn_dr1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,4); }
        });
        rootView.findViewById(R.id.btn_dr2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,4); }
        });
        wheelEl2 = (Button) rootView.findViewById(R.id.btn_el2_b);
        wheelEl1 = (Button) rootView.findViewById(R.id.btn_el1_b);
        wheelEr1 = (Button) rootView.findViewById(R.id.btn_er1_b);
        wheelEr2 = (Button) rootView.findViewById(R.id.btn_er2_b);
        rootView.findViewById(R.id.btn_el2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,5); }
        });
        rootView.findViewById(R.id.btn_el1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,5); }
        });
        rootView.findViewById(R.id.btn_er1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,5); }
        });
        rootView.findViewById(R.id.btn_er2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,5); }
        });
        wheelFl2 = (Button) rootView.findViewById(R.id.btn_fl2_b);
        wheelFl1 = (Button) rootView.findViewById(R.id.btn_fl1_b);
        wheelFr1 = (Button) rootView.findViewById(R.id.btn_fr1_b);
        wheelFr2 = (Button) rootView.findViewById(R.id.btn_fr2_b);
        rootView.findViewById(R.id.btn_fl2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,6); }
        });
        rootView.findViewById(R.id.btn_fl1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,6); }
        });
        rootView.findViewById(R.id.btn_fr1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,6); }
        });
        rootView.findViewById(R.id.btn_fr2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,6); }
        });
        wheelGl2 = (Button) rootView.findViewById(R.id.btn_gl2_b);
        wheelGl1 = (Button) rootView.findViewById(R.id.btn_gl1_b);
        wheelGr1 = (Button) rootView.findViewById(R.id.btn_gr1_b);
        wheelGr2 = (Button) rootView.findViewById(R.id.btn_gr2_b);
        rootView.findViewById(R.id.btn_gl2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,7); }
        });
        rootView.findViewById(R.id.btn_gl1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,7); }
        });
        rootView.findViewById(R.id.btn_gr1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,7); }
        });
        rootView.findViewById(R.id.btn_gr2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,7); }
        });
        wheelHl2 = (Button) rootView.findViewById(R.id.btn_hl2_b);
        wheelHl1 = (Button) rootView.findViewById(R.id.btn_hl1_b);
        wheelHr1 = (Button) rootView.findViewById(R.id.btn_hr1_b);
        wheelHr2 = (Button) rootView.findViewById(R.id.btn_hr2_b);
        rootView.findViewById(R.id.btn_hl2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,8); }
        });
        rootView.findViewById(R.id.btn_hl1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,8); }
        });
        rootView.findViewById(R.id.btn_hr1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,8); }
        });
        rootView.findViewById(R.id.btn_hr2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,8); }
        });
        // Row I, the last, passes 9, which matches entry 8.
        wheelIl2 = (Button) rootView.findViewById(R.id.btn_il2_b);
        wheelIl1 = (Button) rootView.findViewById(R.id.btn_il1_b);
        wheelIr1 = (Button) rootView.findViewById(R.id.btn_ir1_b);
        wheelIr2 = (Button) rootView.findViewById(R.id.btn_ir2_b);
        rootView.findViewById(R.id.btn_il2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,9); }
        });
        rootView.findViewById(R.id.btn_il1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,9); }
        });
        rootView.findViewById(R.id.btn_ir1_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,9); }
        });
        rootView.findViewById(R.id.btn_ir2_b).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) { clicked(view,9); }
        });


        // "Done" on an empty input sets it to 0
        valueInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction( TextView v, int actionId, KeyEvent event) {
                // Only the Done action on an empty field is handled; the "0" it writes goes
                // through the text watcher like any typed text.
                if (actionId == EditorInfo.IME_ACTION_DONE && valueInput.getText().length() == 0 )
                    valueInput.setText("0");
                // Returning false leaves the action unconsumed, so the system's default handling
                // for Done still runs.
                return false;
            }
        });

        // Mirror the input to all wheel buttons and store it as pressure for every axle
        valueInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { ss = s.toString(); }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reassigning s changes only the local value; the field itself stays empty while
                // the buttons and entries get "0".
                if ( s.toString().replace(" ","").isEmpty() ) s="0";
                String all = s.toString();
                wheelAl1.setText(all);    wheelAl2.setText(all);    wheelAr1.setText(all);    wheelAr2.setText(all);
                wheelBl1.setText(all);    wheelBl2.setText(all);    wheelBr1.setText(all);    wheelBr2.setText(all);
                wheelCl1.setText(all);    wheelCl2.setText(all);    wheelCr1.setText(all);    wheelCr2.setText(all);
                wheelDl1.setText(all);    wheelDl2.setText(all);    wheelDr1.setText(all);    wheelDr2.setText(all);
                wheelEl1.setText(all);    wheelEl2.setText(all);    wheelEr1.setText(all);    wheelEr2.setText(all);
                wheelFl1.setText(all);    wheelFl2.setText(all);    wheelFr1.setText(all);    wheelFr2.setText(all);
                wheelGl1.setText(all);    wheelGl2.setText(all);    wheelGr1.setText(all);    wheelGr2.setText(all);
                wheelHl1.setText(all);    wheelHl2.setText(all);    wheelHr1.setText(all);    wheelHr2.setText(all);
                wheelIl1.setText(all);    wheelIl2.setText(all);    wheelIr1.setText(all);    wheelIr2.setText(all);
                // The same value goes into all nine entries, whichever row was clicked: the result
                // of forButton.getUnitValue_toPSI for the current _MainActivity.unit_press and the
                // text with its spaces removed.
                mv_PressT1[8] = mv_PressT1[7] = mv_PressT1[6] = mv_PressT1[5] = mv_PressT1[4]
                        = mv_PressT1[3] = mv_PressT1[2] = mv_PressT1[1] = mv_PressT1[0]
                        = forButton.getUnitValue_toPSI( _MainActivity.unit_press,s.toString().replace(" ",""));
            }
            @Override public void afterTextChanged(Editable s) {
                // Runs only when the text before this change was "0" and the new text is not, for
                // example when a digit is typed next to the lone zero.
                if ( ss.toString().replace(" ","").equals("0") && !s.toString().replace(" ", "").equals("0")) {
                    Utils.iLog(TAG, "afterTextChanged in == 0                           ", logLevelA, " " + ss);
                    // If the zero was deleted and the field is now empty, the text falls back to
                    // "0", so clearing the field puts "0" back.
                    String s1 = (s.toString().replace(" ","").equals("")) ?  "0" : s.toString().replace(" ","");
                    // The regex drops leading zeros that come before another digit, so "07"
                    // becomes "7" and "00" becomes "0". This setText runs the watcher again, but
                    // ss then holds "07" rather than "0", so it does not repeat.
                    valueInput.setText(s1.replaceFirst("^0+(?=\\d)", ""));
                    // Moves the caret to the end, because setText would otherwise leave it at the
                    // start.
                    valueInput.setSelection(valueInput.length(), valueInput.length());
                    // Cleared after the nested callbacks have finished, so the next change starts
                    // without a remembered "0".
                    ss = "";
                }
            }
        });


        // The no-argument Handler binds to the looper of the thread running onCreateView, the main
        // thread, so handleMessage may update views.
        cHandler = new Handler() {
            public void handleMessage(Message msg) {
                Bundle bData = new Bundle();
                // Messages are told apart only by arg1; what and obj are ignored.
                switch (msg.arg1) {
                    case BleConstants.Car_T1_Press :
                        Utils.iLog(TAG,"cHandler__g.Car_T1_Press",logLevelA,"");
                        // The bundle must carry at least nine bytes under "mv_Press_data", because
                        // the loop reads tmv_Press up to index 8.
                        tmv_Press = msg.getData().getByteArray("mv_Press_data");
                        for ( int i = 0 ; i < mv_PressT1.length ; i++ ) {
                            // Masking reads each byte as unsigned, so the byte -2 becomes 254 and
                            // -1 becomes 255.
                            mv_PressT1[i] = (tmv_Press[i] & 0xff);
                        }
                        break;
                    case BleConstants.Car_T1_PressNext :
                        Utils.iLog(TAG,"cHandler__g.Car_T1_PressNext",logLevelA,"");
                        // Clears _Car.eFlag before switching tabs; the next button's path switches
                        // tabs without touching it.
                        _Car.eFlag=false;
                        _Car.TabHostWindow.setCurrentTab(2);
                        _CarActivity_Tab3.selelctPage_C3(1);
                        break;
                }
                // refresh every cHandler //
                Utils.iLog(TAG,"cHandler",logLevelA,"");
                // This runs after every message, including arg1 values that match neither case,
                // while the view exists.
                if (rootView != null) drawBase();
            }
        };

        Utils.iLog(TAG,"onCreateView",logLevelA,"");
        // Draws the vehicle image and the pressures once before the view is returned.
        drawBase();
        return rootView;
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.iLog(TAG,"onViewCreated",logLevelA,"");
    }


    /**
     * Each time the fragment starts it shows the hint and the next button and hides everything
     * else; the input and unit stay hidden until a wheel button is clicked.
     */
    public void onStart() {     // Called when the Fragment is visible to the user.
        super.onStart();
        hintText.setVisibility(View.VISIBLE);
        valueInput.setVisibility(View.INVISIBLE);
        unitText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        radioGroup.setVisibility(View.INVISIBLE);
        secondaryInput.setVisibility(View.INVISIBLE);
        labelOne.setVisibility(View.INVISIBLE);
        labelTwo.setVisibility(View.INVISIBLE);
        labelThree.setVisibility(View.INVISIBLE);
        actionButton.setVisibility(View.INVISIBLE);
        drawBase();
        Utils.iLog(TAG,"onStart",logLevelA,"");
    }

    /**
     * Forgets any clicked row and puts back the initial hint text, then redraws from the shared
     * array.
     */
    public void onResume() {    // Called at the start of the visible lifetime.
        super.onResume();
        nextButton.setVisibility(View.VISIBLE);
        drawBase();
        nButton = 0;
        hintText.setText("press any axle wheel \nto set pressure");
        hintText.setVisibility(View.VISIBLE);
        Utils.iLog(TAG,"onResume",logLevelA,"");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With rootView null the handler skips drawBase, so messages that arrive after the view is
        // gone only update mv_PressT1.
        rootView=null;
    }

    /**
     * Draws the vehicle image, the type buttons and then the pressures from the static state; it
     * needs rootView to be set.
     */
    private void drawBase(){
        // change Axle Image
        ImageView axleImage = (ImageView) rootView.findViewById(R.id.imageView_c221);
        if (axleImage != null) axleImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[1]));

        // set VType Button
        String[] aa = new String[ _MainActivity.tab2_PV.length];
        // Converts every value of _MainActivity.tab2_PV to its decimal string for
        // set_vType_Button.
        for ( int i = 0 ; i < _MainActivity.tab2_PV.length ; i++ ) aa[i]= String.valueOf(_MainActivity.tab2_PV[i]);
        forButton.set_vType_Button( getActivity(),1,_MainActivity.mv_Type,aa);

        // Pressures are drawn last, after the vehicle image and the type buttons.
        drawPressure();
    }

    private void drawPressure(){
        // The log line shows only entry 0.
        Utils.iLog(TAG, "drawPressure",logLevelA,""+mv_PressT1[0]);

        // Each row reads the low byte of its entry; the added term 0 * 2 is zero, so rows use
        // indices 0..8. A low byte of -2 or -1 (254 or 255, and also 510) shows "0". Any other
        // value, such as 40, is shown as forButton.getUnitValue(1, 40).
        String    ax_1st = (byte) mv_PressT1[0 + 0 * 2] == -2 || (byte) mv_PressT1[0 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[0 + 0 * 2] & 0xFF));
        String    ax_2nd = (byte) mv_PressT1[1 + 0 * 2] == -2 || (byte) mv_PressT1[1 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[1 + 0 * 2] & 0xFF));
        String    ax_3rd = (byte) mv_PressT1[2 + 0 * 2] == -2 || (byte) mv_PressT1[2 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[2 + 0 * 2] & 0xFF));
        String    ax_4th = (byte) mv_PressT1[3 + 0 * 2] == -2 || (byte) mv_PressT1[3 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[3 + 0 * 2] & 0xFF));
        String    ax_5th = (byte) mv_PressT1[4 + 0 * 2] == -2 || (byte) mv_PressT1[4 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[4 + 0 * 2] & 0xFF));
        String    ax_6th = (byte) mv_PressT1[5 + 0 * 2] == -2 || (byte) mv_PressT1[5 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[5 + 0 * 2] & 0xFF));
        String    ax_7th = (byte) mv_PressT1[6 + 0 * 2] == -2 || (byte) mv_PressT1[6 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[6 + 0 * 2] & 0xFF));
        String    ax_8th = (byte) mv_PressT1[7 + 0 * 2] == -2 || (byte) mv_PressT1[7 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[7 + 0 * 2] & 0xFF));
        String    ax_9th = (byte) mv_PressT1[8 + 0 * 2] == -2 || (byte) mv_PressT1[8 + 0 * 2] == -1 ? "0" : forButton.getUnitValue( 1,(byte) (mv_PressT1[8 + 0 * 2] & 0xFF));

            // Every button in a row shows the same text, so the four wheels of an axle always
            // display one value.
            wheelAl1.setText(ax_1st);    wheelAl2.setText(ax_1st);    wheelAr1.setText(ax_1st);    wheelAr2.setText(ax_1st);
            wheelBl1.setText(ax_2nd);    wheelBl2.setText(ax_2nd);    wheelBr1.setText(ax_2nd);    wheelBr2.setText(ax_2nd);
            wheelCl1.setText(ax_3rd);    wheelCl2.setText(ax_3rd);    wheelCr1.setText(ax_3rd);    wheelCr2.setText(ax_3rd);
            wheelDl1.setText(ax_4th);    wheelDl2.setText(ax_4th);    wheelDr1.setText(ax_4th);    wheelDr2.setText(ax_4th);
            wheelEl1.setText(ax_5th);    wheelEl2.setText(ax_5th);    wheelEr1.setText(ax_5th);    wheelEr2.setText(ax_5th);
            wheelFl1.setText(ax_6th);    wheelFl2.setText(ax_6th);    wheelFr1.setText(ax_6th);    wheelFr2.setText(ax_6th);
            wheelGl1.setText(ax_7th);    wheelGl2.setText(ax_7th);    wheelGr1.setText(ax_7th);    wheelGr2.setText(ax_7th);
            wheelHl1.setText(ax_8th);    wheelHl2.setText(ax_8th);    wheelHr1.setText(ax_8th);    wheelHr2.setText(ax_8th);
            wheelIl1.setText(ax_9th);    wheelIl2.setText(ax_9th);    wheelIr1.setText(ax_9th);    wheelIr2.setText(ax_9th);
     }

    private void clicked(View view,int nBtn){

        // Looks the four views up again from the current rootView, so the fields point at this
        // view even after a new one was created.
        hintText = (TextView) rootView.findViewById(R.id.textView_c221);
        valueInput = (EditText) rootView.findViewById(R.id.editText_c222);
        unitText = (TextView) rootView.findViewById(R.id.textView_c223);
        nextButton = (ImageButton) rootView.findViewById(R.id.imageView_c224);

        byte[] order = new byte[9];

        int j = 0; for ( int i = 0 ; i < 9 ; i++ ) if ( (byte) (mv_PressT1[i] & 0xFF) != -2 ) order[j++]= (byte) (i+1);

        // Stores the row number of the clicked button in nButton; the text watcher writes to every
        // entry regardless of it.
        nButton = nBtn;
        String nn = "";
        hintText.setText(nn);
        hintText.setVisibility(View.VISIBLE);
        Button bb = (Button) view;
        // This setText fires the text watcher, which copies the clicked button's text to all 36
        // buttons and its converted value into all nine entries.
        valueInput.setText(bb.getText().toString().replace(" ",""));
        valueInput.setVisibility(View.VISIBLE);
        String pr = "";
        // unit_press 0..3 picks PSI, bar, kPa or kgf/㎠; any other value leaves the unit label
        // empty.
        switch (_MainActivity.unit_press) {
            case 0: pr = "PSI";break;
            case 1: pr = "bar";break;
            case 2: pr = "kPa";break;
            case 3: pr = "kgf/㎠";break;
        }
        unitText.setText(pr);
        unitText.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        // Puts the caret after the copied value so that typing adds to its end.
        valueInput.setSelection(valueInput.getText().length());
        InputMethodManager imm =  (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        imm.showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns the static array itself, so callers see later changes and any write they make
     * changes what this fragment validates and draws.
     */
    public static int[] get_mv_Press(){ return mv_PressT1; }
}
