/*
 * Shows and edits three alert settings (a low-pressure percentage, a high-pressure percentage and
 * a high-temperature limit) and previews the thresholds derived from two base values. onStart
 * requests the current settings through Utils.bSend. The reply reaches the static cHandler as a
 * Car_SetAlert message, which clamps the values, fills the fields and computes the previews. Text
 * watchers recompute those previews as the user types, sharing the static mv_Alert array and the
 * base and adjusted fields with the handler. The save button checks the ranges, converts the
 * temperature and sends a Car_Tr_SetAlert request; the handler closes the progress dialog when the
 * result arrives and switches tabs on success. onCreateView must run before onStart and onResume,
 * because it assigns cHandler and every view field they use.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarFragment_Tab21;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * The alert values and preview bases are static, so they outlive the view and are shared by every
 * instance of this fragment, while the view fields are rebound on each onCreateView.
 */
public class _CarFragment_Tab31 extends Fragment {
    private static final String TAG = _CarFragment_Tab31.class.getSimpleName();
    /**
     * logLevelS is passed to Utils.iLog for setup, handler and save logs, and logLevelA for the
     * typing watchers.
     */
    private static final int logLevelS = 1;
    private static final int logLevelA = 1;
    private View rootView;

    private Activity mCtx;
    private TextView headerText;
    private EditText valueInput;
    private TextView unitLabel;
    private ImageButton infoButton;
    private RadioGroup unitRadioGroup;
    private RadioButton unitRadioButton1,unitRadioButton2,unitRadioButton3;
    private EditText pressureInput;
    private TextView pressureUnitLabel;
    private EditText highTempInput;
    private EditText lowPressureInput;
    private TextView lowPressureLabel;
    private TextView lowPressureValueText;
    private TextView lowPressureValueText2;
    private EditText highPressureInput;
    private TextView highPressureLabel;
    private TextView highPressureValueText;
    private TextView highPressureValueText2;
    private Button btn_f, btn_g, btn_h, btn_i , btn_d, btn_e;
    private ImageView vehicleImage;

    /**
     * Kept in a field so the Car_Tr_SetAlert case of cHandler can dismiss the dialog that the save
     * button opened; Utils.setProgress receives the previous value and its result replaces it.
     */
    ProgressDialog ct31CpProgress = null;
    private int nButton = 0;

    /**
     * Static and public, so it is reached through the class rather than an instance; each
     * onCreateView replaces it with a handler bound to the newly inflated views.
     */
    public static Handler cHandler;

    /**
     * Slot 0 holds the low-pressure percent, 1 and 2 the two base values, 3 the high-pressure
     * percent and 4 the temperature setting. The handler fills the slots from received bytes, and
     * the watchers overwrite slots 0, 3 and 4 from the fields.
     */
    private static int[] mv_Alert = new int[5] ;
    /**
     * Filled in onStart from _CarFragment_Tab21; only the first six entries are read, and only to
     * build the order log in the handler.
     */
    private static int[] mv_Press = new int[9] ;
    /**
     * The bases are set from mv_Alert[1] and mv_Alert[2] when a Car_SetAlert reply arrives. Until
     * then they are 0, so any preview computed earlier is 0 whatever percent is typed.
     */
    private static int  firstBaseValue  = 0;
    /**
     * The adjusted values hold only the result of whichever preview ran last. The high watcher,
     * the low watcher and the handler all overwrite them, so they are read right after being
     * computed and never kept.
     */
    private static int firstAdjustedValue = 0;
    private static int secondBaseValue = 0;
    private static int secondAdjustedValue = 0;

    private Button alertButtonAL2, alertButtonAL1, alertButtonAR1, alertButtonAR2;
    private Button alertButtonBL2, alertButtonBL1, alertButtonBR1, alertButtonBR2;
    private Button alertButtonCL2, alertButtonCL1, alertButtonCR1, alertButtonCR2;
    private Button alertButtonDL2, alertButtonDL1, alertButtonDR1, alertButtonDR2;
    private Button alertButtonEL2, alertButtonEL1, alertButtonER1, alertButtonER2;
    private Button alertButtonFL2, alertButtonFL1, alertButtonFR1, alertButtonFR2;
    private Button alertButtonGL2, alertButtonGL1, alertButtonGR1, alertButtonGR2;
    private Button alertButtonHL2, alertButtonHL1, alertButtonHR1, alertButtonHR2;
    private Button alertButtonIL2, alertButtonIL1, alertButtonIR1, alertButtonIR2;

    private ImageButton saveButton;

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_tab31, container, false);
        // mCtx is used for system services, dialogs and toasts, so every listener
        // below depends on this assignment.
        mCtx = _CarActivity_Tab3.m_CT3;

        headerText = (TextView) rootView.findViewById(R.id.textView_c311);
        valueInput = (EditText) rootView.findViewById(R.id.editText_c312);
        unitLabel = (TextView) rootView.findViewById(R.id.textView_c313);
        infoButton = (ImageButton) rootView.findViewById(R.id.imageView_c314);

        unitRadioGroup = (RadioGroup) rootView.findViewById(R.id.RdGroup_c315);
        unitRadioButton1 =  (RadioButton) rootView.findViewById(R.id.rBtn_c3151);
        unitRadioButton2 =  (RadioButton) rootView.findViewById(R.id.rBtn_c3152);
        unitRadioButton3 =  (RadioButton) rootView.findViewById(R.id.rBtn_c3153);

        pressureInput = (EditText) rootView.findViewById(R.id.editText_c3162);
        pressureUnitLabel = (TextView) rootView.findViewById(R.id.textView_c3161);

        highTempInput = (EditText) rootView.findViewById(R.id.editText_c316);

        lowPressureInput = (EditText) rootView.findViewById(R.id.editText_c317);

        lowPressureLabel = (TextView) rootView.findViewById(R.id.textView_c3171);
        lowPressureValueText = (TextView) rootView.findViewById(R.id.textView_c3172);
        lowPressureValueText2 = (TextView) rootView.findViewById(R.id.textView_c3173);

        highPressureInput = (EditText) rootView.findViewById(R.id.editText_c318);
        highPressureLabel = (TextView) rootView.findViewById(R.id.textView_c3181);
        highPressureValueText = (TextView) rootView.findViewById(R.id.textView_c3182);
        highPressureValueText2 = (TextView) rootView.findViewById(R.id.textView_c3183);

        rootView.findViewById(R.id.editText_c318).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View V, boolean hasFocus) {
                if(!hasFocus) {
                    InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });
        rootView.findViewById(R.id.editText_c317).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View V, boolean hasFocus) {
                if(!hasFocus) {
                    InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });
        rootView.findViewById(R.id.editText_c316).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View V, boolean hasFocus) {
                if(!hasFocus) {
                    InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });
        vehicleImage = (ImageView) rootView.findViewById(R.id.imageView_c311);
        // With clicks off, taps cannot change the unit selection; the buttons only show the state
        // that code gives them.
        unitRadioButton1.setClickable(false);
        unitRadioButton2.setClickable(false);
        unitRadioButton3.setClickable(false);
        highPressureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {
                // Spaces are stripped because the handler writes this field with "%2d", which pads
                // a one-digit value, such as 5, to " 5". An empty field counts as 0 percent.
                mv_Alert[3] = ( highPressureInput.getText().toString().replace(" ","").isEmpty() ) ? 0 : Integer.parseInt( highPressureInput.getText().toString().replace(" ",""));
                Utils.iLog(TAG,"l3.addTextChangedListener", logLevelA, "v_1st+mv_Alert[3]xv_1st/100 = "+firstBaseValue+" + "+ mv_Alert[3]+" x "+firstBaseValue+" / 100");
                Utils.iLog(TAG,"l3.addTextChangedListener", logLevelA, "v_2nd+mv_Alert[3]xv_2nd/100 = "+secondBaseValue+" + "+ mv_Alert[3]+" x "+secondBaseValue+" / 100");
                // The float cast keeps the percentage from truncating: with base 35 and 25
                // percent, 25 * 35 / 100 is 8.75, which rounds to 9, so the preview is 44. Integer
                // arithmetic would give 43.
                firstAdjustedValue = firstBaseValue + Math.round((float)mv_Alert[3] * firstBaseValue / 100f);
                secondAdjustedValue = secondBaseValue + Math.round((float)mv_Alert[3] * secondBaseValue / 100f);

                // Only the low eight bits of the adjusted value reach forButton.getUnitValue, so
                // the preview is meaningful only while the value stays within 0 to 255.
                highPressureValueText.setText(forButton.getUnitValue(1,(byte)((firstAdjustedValue) & 0xff)));
                highPressureValueText2.setText(forButton.getUnitValue(1,(byte)((secondAdjustedValue) & 0xff)));

            }
        });
        lowPressureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {
                // Same parsing as the high-pressure watcher: spaces from the "%2d" padding are
                // removed, and empty text counts as 0.
                mv_Alert[0] = ( lowPressureInput.getText().toString().replace(" ","").isEmpty() ) ? 0 : Integer.parseInt( lowPressureInput.getText().toString().replace(" ",""));
                Utils.iLog(TAG,"i2.addTextChangedListener", logLevelA, "v_1st+mv_Alert[0]xv_1st/100 = "+firstBaseValue+" - "+ mv_Alert[0]+" x "+firstBaseValue+" / 100");
                Utils.iLog(TAG,"i2.addTextChangedListener", logLevelA, "v_2nd+mv_Alert[0]xv_2nd/100 = "+secondBaseValue+" - "+ mv_Alert[0]+" x "+secondBaseValue+" / 100");
                // The low threshold subtracts the percentage: base 32 at 20 percent gives 32 -
                // round(6.4) = 26.
                firstAdjustedValue = firstBaseValue - Math.round((float)mv_Alert[0] * firstBaseValue / 100f);
                secondAdjustedValue = secondBaseValue - Math.round((float)mv_Alert[0] * secondBaseValue / 100f);
                lowPressureValueText.setText(forButton.getUnitValue(1,(byte)((firstAdjustedValue) & 0xff)));
                lowPressureValueText2.setText(forButton.getUnitValue(1,(byte)((secondAdjustedValue) & 0xff)));
            }
        });
        highTempInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
            @Override
            public void afterTextChanged(Editable arg0) {
                int start;
                if (highTempInput.getText().length()>3){
                    start = highTempInput.getText().length()-3;
                }else{
                    start = highTempInput.getText().length();
                }
                highTempInput.getText().toString().substring(start);
                // The number is stored in whatever unit the field shows. Conversion to the sent
                // form happens only in the save listener.
                mv_Alert[4] = ( highTempInput.getText().toString().replace(" ","").isEmpty() ) ? 0 : Integer.parseInt(highTempInput.getText().toString().replace(" ",""));
                Utils.iLog(TAG,"h1.addTextChangedListener",logLevelA,"Alert[4] = "+mv_Alert[4]);
            }
        });


        saveButton = (ImageButton) rootView.findViewById(R.id.imageView_c31a);
        btn_d = (Button) rootView.findViewById(R.id.btn_dr1_a);
        btn_e = (Button) rootView.findViewById(R.id.btn_er1_a);
        btn_f = (Button) rootView.findViewById(R.id.btn_fr1_a);
        btn_g = (Button) rootView.findViewById(R.id.btn_gr1_a);
        btn_h = (Button) rootView.findViewById(R.id.btn_hr1_a);
        btn_i = (Button) rootView.findViewById(R.id.btn_ir1_a);

        alertButtonAL2 =(Button) rootView.findViewById(R.id.btn_al2_a);alertButtonAL1 =(Button) rootView.findViewById(R.id.btn_al1_a);
        alertButtonAR1 =(Button) rootView.findViewById(R.id.btn_ar1_a);alertButtonAR2 =(Button) rootView.findViewById(R.id.btn_ar2_a);
        alertButtonBL2 =(Button) rootView.findViewById(R.id.btn_bl2_a);alertButtonBL1 =(Button) rootView.findViewById(R.id.btn_bl1_a);
        alertButtonBR1 =(Button) rootView.findViewById(R.id.btn_br1_a);alertButtonBR2 =(Button) rootView.findViewById(R.id.btn_br2_a);
        alertButtonCL2 =(Button) rootView.findViewById(R.id.btn_cl2_a);alertButtonCL1 =(Button) rootView.findViewById(R.id.btn_cl1_a);
        alertButtonCR1 =(Button) rootView.findViewById(R.id.btn_cr1_a);alertButtonCR2 =(Button) rootView.findViewById(R.id.btn_cr2_a);
        alertButtonDL2 =(Button) rootView.findViewById(R.id.btn_dl2_a);alertButtonDL1 =(Button) rootView.findViewById(R.id.btn_dl1_a);
        alertButtonDR1 =(Button) rootView.findViewById(R.id.btn_dr1_a);alertButtonDR2 =(Button) rootView.findViewById(R.id.btn_dr2_a);
        alertButtonEL2 =(Button) rootView.findViewById(R.id.btn_el2_a);alertButtonEL1 =(Button) rootView.findViewById(R.id.btn_el1_a);
        alertButtonER1 =(Button) rootView.findViewById(R.id.btn_er1_a);alertButtonER2 =(Button) rootView.findViewById(R.id.btn_er2_a);
        alertButtonFL2 =(Button) rootView.findViewById(R.id.btn_fl2_a);alertButtonFL1 =(Button) rootView.findViewById(R.id.btn_fl1_a);
        alertButtonFR1 =(Button) rootView.findViewById(R.id.btn_fr1_a);alertButtonFR2 =(Button) rootView.findViewById(R.id.btn_fr2_a);
        alertButtonGL2 =(Button) rootView.findViewById(R.id.btn_gl2_a);alertButtonGL1 =(Button) rootView.findViewById(R.id.btn_gl1_a);
        alertButtonGR1 =(Button) rootView.findViewById(R.id.btn_gr1_a);alertButtonGR2 =(Button) rootView.findViewById(R.id.btn_gr2_a);
        alertButtonHL2 =(Button) rootView.findViewById(R.id.btn_hl2_a);alertButtonHL1 =(Button) rootView.findViewById(R.id.btn_hl1_a);
        alertButtonHR1 =(Button) rootView.findViewById(R.id.btn_hr1_a);alertButtonHR2 =(Button) rootView.findViewById(R.id.btn_hr2_a);
        alertButtonIL2 =(Button) rootView.findViewById(R.id.btn_il2_a);alertButtonIL1 =(Button) rootView.findViewById(R.id.btn_il1_a);
        alertButtonIR1 =(Button) rootView.findViewById(R.id.btn_ir1_a);alertButtonIR2 =(Button) rootView.findViewById(R.id.btn_ir2_a);

        // The back arrow hides the editing widgets and returns to tab 1, selecting page 0 of the
        // tab 2 activity; onResume shows the widgets again.
        rootView.findViewById(R.id.imageView_c31arr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                infoButton.setVisibility(View.INVISIBLE);
                unitRadioGroup.setVisibility(View.INVISIBLE);
                pressureInput.setVisibility(View.INVISIBLE);
                pressureUnitLabel.setVisibility(View.INVISIBLE);
                highTempInput.setVisibility(View.INVISIBLE);
                lowPressureInput.setVisibility(View.INVISIBLE);
                lowPressureLabel.setVisibility(View.INVISIBLE);
                lowPressureValueText.setVisibility(View.INVISIBLE);
                lowPressureValueText2.setVisibility(View.INVISIBLE);
                highPressureInput.setVisibility(View.INVISIBLE);
                highPressureLabel.setVisibility(View.INVISIBLE);
                highPressureValueText.setVisibility(View.INVISIBLE);
                highPressureValueText2.setVisibility(View.INVISIBLE);
                saveButton.setVisibility(View.INVISIBLE);
                _Car.TabHostWindow.setCurrentTab(1);
                _CarActivity_Tab2.selelctPage_C2(0);
            }
        });
        rootView.findViewById(R.id.imageView_c31a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The byte layout sent is [low-pressure %, high-pressure %, high temperature +
                // 50]. The checks below see the values typed; they are cast to bytes only when
                // sent.
                int[] tr_Alert = new int[3];
                // An empty field becomes 0, and 0 fails every range check below (low needs at
                // least 10, high at least 5, temperature at least 110 after conversion), so a
                // blank field is never sent.
                tr_Alert[0] = Integer.parseInt(( lowPressureInput.getText().toString().replace(" ","").isEmpty() ) ? "0" : lowPressureInput.getText().toString().replace(" ",""));
                tr_Alert[1] = Integer.parseInt(( highPressureInput.getText().toString().replace(" ","").isEmpty() ) ? "0" : highPressureInput.getText().toString().replace(" ",""));
                tr_Alert[2] = Integer.parseInt(( highTempInput.getText().toString().replace(" ","").isEmpty() ) ? "0" : highTempInput.getText().toString().replace(" ",""));

                // temperature is sent in degrees Celsius with an offset of 50
                if (_MainActivity.unit_degree == 1) {
                    tr_Alert[2] = Math.round((float) (((float)(tr_Alert[2]-32) / 1.8))+50f);
                } else {
                    tr_Alert[2] = Math.round((float) tr_Alert[2]+50);
                }
                Utils.iLog(TAG, "onCreate_save", logLevelS, "-------------------- setOnClickListener Save ["+tr_Alert[0]+"/"+tr_Alert[1]+"/"+tr_Alert[2]+"/"+(tr_Alert[2] & 0xff)+"]");
                // The checks run in order and stop at the first failure, so one warning shows per
                // press and nothing is sent. The limits match the clamps in the Car_SetAlert case.
                if (tr_Alert[2] < 110) {
                    Utils.warning_P( mCtx,
                            _l.get("w_WARNING"),
                            _l.get("w_High Temperature Alert Setting Out of Minimum Range") ,
                            "",
                            "",
                            "" );
                } else if (tr_Alert[2] > 160) {
                    Utils.warning_P( mCtx,
                            _l.get("w_WARNING"),
                            _l.get("w_High Temperature Alert Setting Out of Maximum Range") ,
                            "",
                            "",
                            "" );
                } else if ((tr_Alert[1] < 5) || (tr_Alert[1] > 30)) {
                    Utils.warning_P( mCtx,
                            _l.get("w_WARNING"),
                            _l.get("w_High Pressure Alert Setting Out of Range") ,
                            "",
                            "",
                            "" );
                } else if ((tr_Alert[0] < 10) || (tr_Alert[0] > 20)) {
                    Utils.warning_P( mCtx,
                            _l.get("w_WARNING"),
                            _l.get("w_Low Pressure Alert Setting Out of Range") ,
                            "",
                            "",
                            "" );
                } else  {
                    // The dialog is stored before the request goes out, so the Car_Tr_SetAlert
                    // reply can always find and dismiss it. Every accepted value is at most 160,
                    // so the byte casts keep all of it in the low eight bits.
                    ct31CpProgress = Utils.setProgress(ct31CpProgress,mCtx, _l.get("i_alertsetting"));
                    Utils.bSend(TAG, "onCreateView_save",3,
                            new int[]{BleConstants.Car_Tr_SetAlert}, new int[]{0}, new String[]{"mv_Tr_Alert_Data"}, new byte[][]{{(byte) tr_Alert[0], (byte) tr_Alert[1], (byte) tr_Alert[2]}});
                }

                // The keyboard is hidden on every press, whether the values were sent or a warning
                // was shown.
                InputMethodManager imm = (InputMethodManager) mCtx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                // Empty fields were treated as 0 above, and these lines write a visible "0" back.
                // tr_Alert[2] already holds the converted, offset temperature here, so the third
                // test looks at the field text instead.
                if (tr_Alert[1] == 0) {highPressureInput.setText("0");}
                if (tr_Alert[0] == 0) {lowPressureInput.setText("0");}
                if (highTempInput.getText().toString().replace(" ","").isEmpty()) {highTempInput.setText("0");}
            }
        });

        // On Done, an empty field is filled with "0". Returning false leaves the event unconsumed,
        // so the default Done handling still runs.
        pressureInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (pressureInput.getText().length() == 0)
                        pressureInput.setText("0");
                }
                return false;
            }
        });
        pressureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1,
                                      int arg2, int arg3) {
                // Empty text is replaced only in the local copy used for parsing; the field itself
                // stays empty.
                if (arg0.toString().isEmpty()) {arg0="0";}
                Utils.iLog(TAG, "f1.addTextChangedListener", logLevelA, "--------------- addTextChangedListener"+arg0.toString());
                String s = arg0.toString();
                String ss = s.toString().replace(" ","");
                // This writes to _MainActivity.mv_Alert, a separate array from this class's
                // mv_Alert. The byte cast keeps only the low eight bits of the parsed number.
                _MainActivity.mv_Alert[0] = (byte) Integer.parseInt(ss);
                // The product is formed before the division by 100, so the percent is not
                // truncated to 0 first. Setting highTempInput fires its watcher,
                // which stores the value in mv_Alert[4]. The " %3d" padding is what the space
                // stripping in that watcher removes.
                highTempInput.setText(String.format(" %3d",_MainActivity.mv_Alert[1] * ( _MainActivity.mv_Alert[0])/100));
                // A zero value in _MainActivity.mv_Alert[2] blanks the text instead of showing a
                // computed 0.
                if( _MainActivity.mv_Alert[2] != 0 ) {
                    lowPressureValueText.setText(String.format(" %3d",_MainActivity.mv_Alert[2] * ( _MainActivity.mv_Alert[0])/100));
                }else {
                    lowPressureValueText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Created without a Looper, the handler binds to the thread running onCreateView, the main
        // thread, so handleMessage may update the views directly.
        cHandler = new Handler(){
            @Override
            public void handleMessage(Message msg){

                Bundle bData = new Bundle();
                String orderLog="";
                // msg.arg1 selects the kind of message; any other kind is ignored.
                switch (msg.arg1) {
                    case BleConstants.Car_SetAlert:
                        Utils.iLog(TAG, "cHandler__g.Car_SetAlert", logLevelS ,"");
                        Bundle ndata = msg.getData();
                        byte[] mv_AlertB=ndata.getByteArray("mv_Alert_data");
                        // Masking with 0xff widens each byte to 0 to 255 rather than a negative
                        // int. The received array must hold at most five bytes; a shorter one
                        // leaves the later slots with their earlier values.
                        for (int i=0; i<ndata.getByteArray("mv_Alert_data").length; i++) {
                            mv_Alert[i] = (int)mv_AlertB[i] & 0xff;
                        }
                        // The clamps use the same limits as the save checks, so values loaded here
                        // pass validation unless edited. For example, a received temperature byte
                        // of 200 becomes 160 and a low-pressure percent of 3 becomes 10.
                        if( mv_Alert[4] > 160) {mv_Alert[4] = 160;}else if( mv_Alert[4] < 110) {mv_Alert[4] = 110;}
                        if( mv_Alert[0] > 20) {mv_Alert[0] = 20;}else if( mv_Alert[0] < 10) {mv_Alert[0] = 10;}
                        if( mv_Alert[3] > 30) {mv_Alert[3] = 30;}else if( mv_Alert[3] < 5) {mv_Alert[3] = 5;}

                        if( _MainActivity.unit_degree == 1 ) {
                            pressureUnitLabel.setText(" ℉");
                        }else{
                            pressureUnitLabel.setText(" ℃");
                        }
                        // Setting these texts triggers the watchers. The low and high watchers
                        // still see the base values from the previous reply, and their previews
                        // are overwritten by the recomputation below. The temperature watcher
                        // replaces mv_Alert[4] with the number parsed from the displayed text.
                        highTempInput.setText(forButton.getUnitValue(17,(byte)((mv_Alert[4]) & 0xff)));
                        lowPressureInput.setText(String.format("%2d",mv_Alert[0]));
                        highPressureInput.setText(String.format("%2d",mv_Alert[3]));

                        orderLog = "order  : ";
                        byte[] order = new byte[9];
                        int j=0;
                        // Positions 1 to 6 whose mv_Press entry is not 254 are packed to the front
                        // of order. For example, entries {30, 254, 31, ...} give order {1, 3,
                        // ...}. The array is used only in the log lines.
                        for (int i = 0; i < 6; i++) {
                            if (mv_Press[i] != 254) {
                                order[j] = (byte) (i + 1);
                                orderLog += String.format("%d(%3d)-",order[j],mv_Press[i]);
                                j++;
                            }
                        }
                        Utils.iLog(TAG, "cHandler__g.Car_SetAlert", logLevelS ,orderLog);
                        // The two bases come from slots 1 and 2 of the reply and stay in place for
                        // the watchers to use while the user types.
                        firstBaseValue = mv_Alert[1];
                        secondBaseValue = mv_Alert[2];

                        // The left operand is a float, so dividing by the int 100 is still float
                        // division: base 36 at 25 percent gives 36 + 9 = 45.
                        firstAdjustedValue = firstBaseValue + Math.round((float)mv_Alert[3] * firstBaseValue / 100);
                        secondAdjustedValue = secondBaseValue + Math.round((float)mv_Alert[3] * secondBaseValue / 100);
                        Utils.iLog(TAG,"cHandler__g.Car_SetAlert", logLevelS, "v_1st+mv_Alert[3]xv_1st/100 ["+firstAdjustedValue+"] = "+firstBaseValue+" + "+ mv_Alert[3]+" x "+firstBaseValue+" / 100");
                        Utils.iLog(TAG,"cHandler__g.Car_SetAlert", logLevelS, "v_2nd+mv_Alert[3]xv_2nd/100 ["+secondAdjustedValue+"]= "+secondBaseValue+" + "+ mv_Alert[3]+" x "+secondBaseValue+" / 100");

                        highPressureValueText.setText(forButton.getUnitValue(1,(byte)((firstAdjustedValue) & 0xff)));
                        highPressureValueText2.setText(forButton.getUnitValue(1,(byte)((secondAdjustedValue) & 0xff)));

                        // The low previews reuse the adjusted fields after the high previews have
                        // been shown: base 36 at 20 percent gives 36 - round(7.2) = 29.
                        firstAdjustedValue =  firstBaseValue - Math.round((float)mv_Alert[0] * firstBaseValue / 100);
                        secondAdjustedValue = secondBaseValue - Math.round((float)mv_Alert[0] * secondBaseValue / 100);
                        Utils.iLog(TAG,"cHandler__g.Car_SetAlert", logLevelS, "v_1st+mv_Alert[0]xv_1st/100 ["+firstAdjustedValue+"] = "+firstBaseValue+" + "+ mv_Alert[0]+" x "+firstBaseValue+" / 100");
                        Utils.iLog(TAG,"cHandler__g.Car_SetAlert", logLevelS, "v_2nd+mv_Alert[0]xv_2nd/100 ["+secondAdjustedValue+"] = "+secondBaseValue+" + "+ mv_Alert[0]+" x "+secondBaseValue+" / 100");
                        lowPressureValueText.setText(forButton.getUnitValue(1,(byte)((firstAdjustedValue) & 0xff)));
                        lowPressureValueText2.setText(forButton.getUnitValue(1,(byte)((secondAdjustedValue) & 0xff)));

                        // sb1 only builds the log line below with the five alert slots.
                        StringBuilder sb1 = new StringBuilder(mv_Press.length);
                        sb1.append(String.format("%3d %3d %3d ",mv_Alert[0],mv_Alert[1],mv_Alert[2]));
                        sb1.append(String.format("%3d %3d ",mv_Alert[3],mv_Alert[4]));

                        Utils.iLog(TAG,"cHandler__g.Car_SetAlert", logLevelS, "---------------------------- Car_SetAlert["+sb1+"]["+firstBaseValue+"/"+order[0]+"]["+secondBaseValue+"/"+order[1]+"]");
                        break;
                    case BleConstants.Car_Tr_SetAlert:
                        // The dialog is dismissed before the result is checked, so it closes on
                        // both success and failure.
                        ct31CpProgress = Utils.dismissProgress(ct31CpProgress);
                        Utils.iLog(TAG, "cHandler__g.Car_Tr_SetAlert", logLevelS ,"---------------------------- msg.arg2["+msg.arg2+"]");
                        //-------------- & Warning : 'success' or 'fail'
                        if( msg.arg2 == 1 ) {
                            Utils.viewToast(mCtx,_l.get("m_success"),0,-16711936,48,900);

                            infoButton.setVisibility(View.INVISIBLE);
                            unitRadioGroup.setVisibility(View.INVISIBLE);
                            pressureInput.setVisibility(View.INVISIBLE);
                            pressureUnitLabel.setVisibility(View.INVISIBLE);
                            highTempInput.setVisibility(View.INVISIBLE);
                            lowPressureInput.setVisibility(View.INVISIBLE);
                            lowPressureLabel.setVisibility(View.INVISIBLE);
                            lowPressureValueText.setVisibility(View.INVISIBLE);
                            lowPressureValueText2.setVisibility(View.INVISIBLE);
                            highPressureInput.setVisibility(View.INVISIBLE);
                            highPressureLabel.setVisibility(View.INVISIBLE);
                            highPressureValueText.setVisibility(View.INVISIBLE);
                            highPressureValueText2.setVisibility(View.INVISIBLE);
                            saveButton.setVisibility(View.INVISIBLE);
                            bData = msg.getData();
                            bData.getByteArray("mv_Alert_data");
                            // _Car.cFlag is cleared only after a successful save.
                            _Car.cFlag = false;
                            // When _MainActivity.getCoupling_T1() is true, the view moves to page
                            // 1 of tab 1; otherwise to page 0 of tab 0.
                            if (_MainActivity.getCoupling_T1()) {
                                Utils.iLog(TAG, "cHandler__g.Car_Tr_SetAlert", logLevelS ,"_MainActivity.mv_Coupling[0] != 0");
                                _Car.TabHostWindow.setCurrentTab(1);
                                _CarActivity_Tab2.selelctPage_C2(1);
                            } else {
                                Utils.iLog(TAG, "cHandler__g.Car_Tr_SetAlert", logLevelS ,"_MainActivity.mv_Coupling[0] == 0");
                                _Car.TabHostWindow.setCurrentTab(0);
                                _CarActivity_Tab1.selelctPage_C1(0);
                            }
                        } else {
                            Utils.viewToast(mCtx,_l.get("m_fail"),0,-65536,48,900);
                        }
                        break;
                    default:
                        break;
                }
            }
        };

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
        // The header widgets are hidden and the alert widgets shown; the save button is made
        // visible in onResume, which follows onStart.
        headerText.setVisibility(View.INVISIBLE);
        valueInput.setVisibility(View.INVISIBLE);
        unitLabel.setVisibility(View.INVISIBLE);
        infoButton.setVisibility(View.INVISIBLE);
        unitRadioGroup.setVisibility(View.VISIBLE);
        pressureInput.setVisibility(View.VISIBLE);
        pressureUnitLabel.setVisibility(View.VISIBLE);
        highTempInput.setVisibility(View.VISIBLE);
        lowPressureInput.setVisibility(View.VISIBLE);
        lowPressureLabel.setVisibility(View.VISIBLE);
        lowPressureValueText.setVisibility(View.VISIBLE);
        lowPressureValueText2.setVisibility(View.VISIBLE);
        highPressureInput.setVisibility(View.VISIBLE);
        highPressureLabel.setVisibility(View.VISIBLE);
        highPressureValueText.setVisibility(View.VISIBLE);
        highPressureValueText2.setVisibility(View.VISIBLE);

        // Requests the current settings with a one-byte zero payload. The reply arrives later at
        // cHandler as Car_SetAlert, which fills the fields.
        Utils.bSend(new int[]{BleConstants.Car_SetAlert}, new int[]{0}, new String[]{""}, new byte[][]{{0}});
        // Copies mv_Press.length, that is nine, entries, so the source array must hold at least
        // nine.
        System.arraycopy(_CarFragment_Tab21.get_mv_Press(), 0, mv_Press, 0, mv_Press.length);
        drawBase();
        Utils.iLog(TAG, "onStart", 1, "");
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows again the widgets that the back arrow and a successful save hide, including the
        // save button.
        unitRadioGroup.setVisibility(View.VISIBLE);
        pressureInput.setVisibility(View.VISIBLE);
        pressureUnitLabel.setVisibility(View.VISIBLE);
        highTempInput.setVisibility(View.VISIBLE);
        lowPressureInput.setVisibility(View.VISIBLE);
        lowPressureLabel.setVisibility(View.VISIBLE);
        lowPressureValueText.setVisibility(View.VISIBLE);
        lowPressureValueText2.setVisibility(View.VISIBLE);
        highPressureInput.setVisibility(View.VISIBLE);
        highPressureLabel.setVisibility(View.VISIBLE);
        highPressureValueText.setVisibility(View.VISIBLE);
        highPressureValueText2.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);

        if(_CarActivity_Tab3.currentTab == 0){
        }

        drawBase();
        Utils.iLog(TAG, "onResume", 1, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the inflated layout once the view is destroyed.
        rootView = null;
    }
    /**
     * Called from both onStart and onResume, so the vehicle image and buttons are redrawn each
     * time. The first type byte is masked to 0 to 255 before lookup.
     */
    private void drawBase(){
        vehicleImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0] & 0xff));
        forButton.set_vType_Button(getActivity(), 0, _MainActivity.mv_Type, _MainActivity.tab1_Lno);
    }
}
