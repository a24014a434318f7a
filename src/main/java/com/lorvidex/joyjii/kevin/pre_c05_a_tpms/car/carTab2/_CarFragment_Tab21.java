/*
 * Lets the user set one target tyre pressure per axle, for up to nine axles, and passes the whole
 * set to the next setup page. A tap on any of an axle's four wheel buttons goes to clicked, which
 * selects that axle and fills pressureInput. The text watcher then copies each edit onto that
 * axle's four buttons and stores the PSI-converted value in the static mv_PressH. cHandler fills
 * mv_PressH from received pressure data. The next button range-checks the values, packs them into
 * tmv_Press, sends them with Utils.bSend and switches to tab 2, while drawBase and drawPressure
 * redraw the vehicle and the button labels from this shared state.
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

public class _CarFragment_Tab21 extends Fragment {
    private static final String TAG = _CarFragment_Tab21.class.getSimpleName();
    /**
     * Passed as the level argument of Utils.iLog. logLevelS goes with lifecycle calls and the
     * zero-strip in afterTextChanged, and logLevelA goes with per-event traces.
     */
    private static final int logLevelS = 1;
    private static final int logLevelA = 6;
    private TextView axleNameText, pressureUnitText, statusText, valueLabelOne, valueLabelTwo;
    private RadioGroup unitRadioGroup;
    private RadioButton firstUnitRadio, secondUnitRadio;
    private EditText pressureInput, valueInput;
    private ImageButton nextButton, extraImageButton;
    /**
     * These button fields are static, so every instance shares them. Each onCreateView points them
     * at the buttons of the newest view, and drawPressure and the text watcher write to whatever
     * view was built last.
     */
    private static Button axleALeftButton1, axleARightButton1, axleBLeftButton1, axleBRightButton1;
    private static Button axleALeftButton2, axleARightButton2, axleBLeftButton2, axleBRightButton2;
    private static Button axleCLeftButton1, axleCRightButton1, axleDLeftButton1, axleDRightButton1;
    private static Button axleCLeftButton2, axleCRightButton2, axleDLeftButton2, axleDRightButton2;
    private static Button axleELeftButton1, axleERightButton1, axleFLeftButton1, axleFRightButton1;
    private static Button axleELeftButton2, axleERightButton2, axleFLeftButton2, axleFRightButton2;
    private static Button axleGLeftButton1, axleGRightButton1, axleHLeftButton1, axleHRightButton1;
    private static Button axleGLeftButton2, axleGRightButton2, axleHLeftButton2, axleHRightButton2;
    private static Button axleILeftButton1, axleIRightButton1;
    private static Button axleILeftButton2, axleIRightButton2;

    private View rootView;
    /**
     * Per-axle byte codes held as ints. 0xfe marks a disabled axle, and it displays as "0" along
     * with 0xff. Values loaded by cHandler are 0..255; typed ones are kept as typed, in PSI.
     */
    private static int[] mv_PressH = {0, 0, 0, 0, 0, 0, 0, 0, 0};  // for max 9 axle
    /**
     * Nine-byte buffer handed to Utils.bSend by the next button. Once cHandler loads pressure
     * data, this field holds the received array itself, so next writes into that array.
     */
    private static byte[] tmv_Press = new byte[9];

    /**
     * Read once, when the fragment object is built, from a static of another class. It is used to
     * hide the keyboard and to show the range warning; clicked uses getContext() instead.
     */
    private Context mCtx= _CarActivity_Tab2.mCtx;
    /**
     * Public and static so other code can post to it. Each onCreateView replaces it with a new
     * handler bound to the thread that built the view.
     */
    public static Handler cHandler;
    /**
     * Axle number from 1 to 9 chosen by the last tap, or 0 when none is chosen. While it is 0,
     * edits to pressureInput update neither buttons nor mv_PressH.
     */
    private int nButton = 0;

    /**
     * Text of pressureInput just before the latest edit. beforeTextChanged writes it and
     * afterTextChanged reads it.
     */
    private static String ss="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_tab21, container, false);

        // Only axle 1 is reset when the view is built. The other eight keep whatever the static
        // array held before, such as values from an earlier view or from cHandler.
        mv_PressH[0]=0x00;

        axleNameText = (TextView) rootView.findViewById(R.id.textView_c211);
        pressureInput = (EditText) rootView.findViewById(R.id.editText_c212);
        pressureUnitText = (TextView) rootView.findViewById(R.id.textView_c213);
        nextButton = (ImageButton) rootView.findViewById(R.id.imageView_c214);
        unitRadioGroup = (RadioGroup) rootView.findViewById(R.id.RdGroup_c215);
        valueInput = (EditText) rootView.findViewById(R.id.editText_c216);
        valueLabelOne = (TextView) rootView.findViewById(R.id.textView_c2161);
        valueLabelTwo = (TextView) rootView.findViewById(R.id.textView_c2162);
        statusText = (TextView) rootView.findViewById(R.id.textView_c2182);
        extraImageButton = (ImageButton) rootView.findViewById(R.id.imageView_c21a);

        // Hides the soft keyboard once the pressure field loses focus. It uses mCtx rather than
        // the view's own context.
        rootView.findViewById(R.id.editText_c212).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { //Close the soft keyboard
                    InputMethodManager imm= (InputMethodManager) mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        rootView.findViewById(R.id.imageView_c214).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                boolean bPress=true;
                // Each axle not marked 0xfe must hold 20 to 189 inclusive, judged on the value
                // typed, so 0xff and 300 fail. Disabled axles skip the check but are still copied,
                // so the sent buffer always has all 9 entries.
                for (int i=0; i<mv_PressH.length; i++){
                    if (mv_PressH[i] != 0xfe){
                        Utils.iLog(TAG,"imageView_c214 (next)",logLevelA,"mv_PressH["+i+"/"+(mv_PressH[i] & 0xff) +"]");
                        if (mv_PressH[i]<20){
                            Utils.iLog(TAG,"imageView_c214 (next)  < 20",logLevelA,"["+ (mv_PressH[i] & 0xff) +"]");
                            bPress=false;
                        }
                        if (mv_PressH[i]>189){
                            Utils.iLog(TAG,"imageView_c214 (next)  > 190",logLevelA,"["+ (mv_PressH[i] & 0xff) +"]");
                            bPress=false;
                        }
                    }
                    // Masking keeps the low 8 bits, so 40 is sent as 40 and 0xfe as the byte 0xfe.
                    // The copy happens even when a check fails, so tmv_Press is updated before the
                    // warning appears.
                    tmv_Press[i]=((byte) (mv_PressH[i] & 0xff));
                }

                if (bPress) {
                    // Hides the entry views before leaving. The radio group and the other value
                    // views were already hidden in onStart.
                    axleNameText.setVisibility(View.INVISIBLE);
                    pressureInput.setVisibility(View.INVISIBLE);
                    pressureUnitText.setVisibility(View.INVISIBLE);
                    nextButton.setVisibility(View.INVISIBLE);
                    // Utils.bSend takes parallel arrays with one entry per item. The single item
                    // here is named "mv_Press_data", the same key cHandler reads back with
                    // getByteArray.
                    int[] nID={BleConstants.Car_Tr_PressNext};
                    int[] nLen = { 0 };
                    String[] tmp = { "mv_Press_data"};
                    byte[][] data = {tmv_Press};
                    Utils.bSend(TAG,"onCreateView_next",3,nID,nLen,tmp,data);
                    // The page switches as soon as the send is made, without waiting for the
                    // Car_Tr_PressNext reply. cHandler later makes the same switch again when that
                    // reply arrives.
                    _Car.TabHostWindow.setCurrentTab(2);
                    _CarActivity_Tab3.selelctPage_C3(0x00);
                }
                else {
                    // Any value out of range blocks both the send and the page change. mv_PressH
                    // stays as it is, so the user can fix the value and tap next again.
                    Utils.warning_P(mCtx, _l.get("w_WARNING"), "Pressure Setting Error", "", "", "");
                }
            }
        });

        // Every axle group repeats this pattern: four buttons stored in the static fields, each
        // wired to clicked with the axle number, here 1. A button's position on the left or right,
        // or as the first or second wheel, does not change what the tap does.
        axleALeftButton1 = (Button) rootView.findViewById(R.id.btn_al1_a);
        axleALeftButton2 = (Button) rootView.findViewById(R.id.btn_al2_a);
        axleARightButton1 = (Button) rootView.findViewById(R.id.btn_ar1_a);
        axleARightButton2 = (Button) rootView.findViewById(R.id.btn_ar2_a);
        rootView.findViewById(R.id.btn_al2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,1);}
        });
        rootView.findViewById(R.id.btn_al1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,1);}
        });
        rootView.findViewById(R.id.btn_ar1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,1);}
        });
        rootView.findViewById(R.id.btn_ar2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,1);}
        });

        // Axle B buttons; each reports axle number 2 to clicked, which writes slot 1 of mv_PressH.
        axleBLeftButton2 = (Button) rootView.findViewById(R.id.btn_bl2_a);
        axleBLeftButton1 = (Button) rootView.findViewById(R.id.btn_bl1_a);
        axleBRightButton1 = (Button) rootView.findViewById(R.id.btn_br1_a);
        axleBRightButton2 = (Button) rootView.findViewById(R.id.btn_br2_a);
        rootView.findViewById(R.id.btn_bl2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,2);}
        });
        rootView.findViewById(R.id.btn_bl1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,2);}
        });
        rootView.findViewById(R.id.btn_br1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,2);}
        });
        rootView.findViewById(R.id.btn_br2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,2);}
        });

        axleCLeftButton2 = (Button) rootView.findViewById(R.id.btn_cl2_a);
        axleCLeftButton1 = (Button) rootView.findViewById(R.id.btn_cl1_a);
        axleCRightButton1 = (Button) rootView.findViewById(R.id.btn_cr1_a);
        axleCRightButton2 = (Button) rootView.findViewById(R.id.btn_cr2_a);
        rootView.findViewById(R.id.btn_cl2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,3);}
        });
        rootView.findViewById(R.id.btn_cl1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,3);}
        });
        rootView.findViewById(R.id.btn_cr1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,3);}
        });
        rootView.findViewById(R.id.btn_cr2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,3);}
        });

        // Axle D buttons report axle number 4. The pattern goes on through axle I, number 9, which
        // matches the nine slots of mv_PressH.
        axleDLeftButton2 = (Button) rootView.findViewById(R.id.btn_dl2_a);
        axleDLeftButton1 = (Button) rootView.findViewById(R.id.btn_dl1_a);
        axleDRightButton1 = (Button) rootView.findViewById(R.id.btn_dr1_a);
        axleDRightButton2 = (Button) rootView.findViewById(R.id.btn_dr2_a);
        rootView.findViewById(R.id.btn_dl2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,4);}
        });
        rootView.findViewById(R.id.btn_dl1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,4);}
        });
        rootView.findViewById(R.id.btn_dr1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,4);}
        });
        rootView.findViewById(R.id.btn_dr2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,4);}
        });

        axleELeftButton2 = (Button) rootView.findViewById(R.id.btn_el2_a);
        axleELeftButton1 = (Button) rootView.findViewById(R.id.btn_el1_a);
        axleERightButton1 = (Button) rootView.findViewById(R.id.btn_er1_a);
        axleERightButton2 = (Button) rootView.findViewById(R.id.btn_er2_a);
        rootView.findViewById(R.id.btn_el2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,5);}
        });
        rootView.findViewById(R.id.btn_el1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,5);}
        });
        rootView.findViewById(R.id.btn_er1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,5);}
        });
        rootView.findViewById(R.id.btn_er2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,5);}
        });

        axleFLeftButton2 = (Button) rootView.findViewById(R.id.btn_fl2_a);
        axleFLeftButton1 = (Button) rootView.findViewById(R.id.btn_fl1_a);
        axleFRightButton1 = (Button) rootView.findViewById(R.id.btn_fr1_a);
        axleFRightButton2 = (Button) rootView.findViewById(R.id.btn_fr2_a);
        rootView.findViewById(R.id.btn_fl2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,6);}
        });
        rootView.findViewById(R.id.btn_fl1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,6);}
        });
        rootView.findViewById(R.id.btn_fr1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,6);}
        });
        rootView.findViewById(R.id.btn_fr2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,6);}
        });

        axleGLeftButton2 = (Button) rootView.findViewById(R.id.btn_gl2_a);
        axleGLeftButton1 = (Button) rootView.findViewById(R.id.btn_gl1_a);
        axleGRightButton1 = (Button) rootView.findViewById(R.id.btn_gr1_a);
        axleGRightButton2 = (Button) rootView.findViewById(R.id.btn_gr2_a);
        rootView.findViewById(R.id.btn_gl2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,7);}
        });
        rootView.findViewById(R.id.btn_gl1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,7);}
        });
        rootView.findViewById(R.id.btn_gr1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,7);}
        });
        rootView.findViewById(R.id.btn_gr2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,7);}
        });

        axleHLeftButton2 = (Button) rootView.findViewById(R.id.btn_hl2_a);
        axleHLeftButton1 = (Button) rootView.findViewById(R.id.btn_hl1_a);
        axleHRightButton1 = (Button) rootView.findViewById(R.id.btn_hr1_a);
        axleHRightButton2 = (Button) rootView.findViewById(R.id.btn_hr2_a);
        rootView.findViewById(R.id.btn_hl2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,8);}
        });
        rootView.findViewById(R.id.btn_hl1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,8);}
        });
        rootView.findViewById(R.id.btn_hr1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,8);}
        });
        rootView.findViewById(R.id.btn_hr2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,8);}
        });

        // Axle I, the last of the nine; its buttons report 9, which selects mv_PressH[8].
        axleILeftButton2 = (Button) rootView.findViewById(R.id.btn_il2_a);
        axleILeftButton1 = (Button) rootView.findViewById(R.id.btn_il1_a);
        axleIRightButton1 = (Button) rootView.findViewById(R.id.btn_ir1_a);
        axleIRightButton2 = (Button) rootView.findViewById(R.id.btn_ir2_a);
        rootView.findViewById(R.id.btn_il2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,9);}
        });
        rootView.findViewById(R.id.btn_il1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,9);}
        });
        rootView.findViewById(R.id.btn_ir1_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,9);}
        });
        rootView.findViewById(R.id.btn_ir2_a).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {clicked(v,9);}
        });

        // Pressing Done on an empty field puts back "0" through setText, which runs the watcher.
        // Returning false leaves the action unconsumed, so the keyboard's default Done handling
        // still happens.
        pressureInput.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (pressureInput.getText().length()==0){
                        pressureInput.setText("0");
                    }
                }
                return false;
            }
        });


        // Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each
        // edit. So mv_PressH is stored from the raw text first and again after any zero-strip.
        // Typing 5 after "0" stores convert("05"), then setText("5") starts a second round that
        // stores convert("5").
        pressureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Utils.iLog(TAG, "afterTextChanged", logLevelA, " " + s);
                // ss holds the text from before this edit. When that was "0" and the new text
                // differs, leading zeros before a digit are dropped: typing 5 after "0" gives
                // "05", shown as "5", while "0." stays. Deleting the lone "0" gives "", which is
                // put back as "0".
                if ((ss.toString().replace(" ","")).equals("0")){
                    if (!s.toString().replace(" ","").equals("0") ) {
                        // drop the leading zero and move the caret to the end
                        Utils.iLog(TAG, "afterTextChanged in == 0                           ", logLevelS, " " + ss);
                        String sss = s.toString().replace(" ","");
                        if (sss.equals("")){
                            sss="0";
                        }
                        // The lookahead drops zeros only when a digit follows. "007" becomes "7",
                        // while "0" and "0." stay as they are. The setText call runs this watcher
                        // again before the next line runs.
                        pressureInput.setText(sss.replaceFirst("^0+(?=\\d)", ""));
                        // Puts the caret after the last character, because setText would otherwise
                        // leave it at the start.
                        pressureInput.setSelection(pressureInput.length(), pressureInput.length());
                        // Cleared after the nested run started by setText, so that run cannot
                        // strip the text twice within one edit.
                        ss = "";
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                ss = s.toString();
                Utils.iLog(TAG, "beforeTextChanged", logLevelA, " " + s + " " + count + " ["+ss+"]");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Utils.iLog(TAG, "onTextChanged", logLevelA, " " + s + " " + count);
                String ax;
                CharSequence aa;
                // Empty or all-space text counts as "0". Clearing the field therefore shows "0" on
                // the four buttons and stores the PSI value of "0", which fails the next check
                // unless the axle is 0xfe.
                if (s.toString().replace(" ","").isEmpty()){
                    aa = "0";
                }else{
                    aa = s;
                }
                // nButton picks the axle: case n writes to the four buttons of axle n and to
                // mv_PressH[n-1]. For example, when nButton is 3, axle C's buttons show the text
                // and mv_PressH[2] gets the converted value.
                switch (nButton){
                    case 0x01:
                        ax = aa.toString();
                        axleALeftButton1.setText(ax);
                        axleALeftButton2.setText(ax);
                        axleARightButton1.setText(ax);
                        axleARightButton2.setText(ax);
                        // The typed number is read in the current unit_press and converted to PSI.
                        // Each axle stores the converter's int as returned.
                        mv_PressH[0] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x02:
                        ax = aa.toString();
                        axleBLeftButton1.setText(ax);
                        axleBLeftButton2.setText(ax);
                        axleBRightButton1.setText(ax);
                        axleBRightButton2.setText(ax);
                        mv_PressH[1] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x03:
                        ax = aa.toString();
                        axleCLeftButton1.setText(ax);
                        axleCLeftButton2.setText(ax);
                        axleCRightButton1.setText(ax);
                        axleCRightButton2.setText(ax);
                        mv_PressH[2] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x04:
                        ax = aa.toString();
                        axleDLeftButton1.setText(ax);
                        axleDLeftButton2.setText(ax);
                        axleDRightButton1.setText(ax);
                        axleDRightButton2.setText(ax);
                        mv_PressH[3] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x05:
                        ax = aa.toString();
                        axleELeftButton1.setText(ax);
                        axleELeftButton2.setText(ax);
                        axleERightButton1.setText(ax);
                        axleERightButton2.setText(ax);
                        mv_PressH[4] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x06:
                        ax = aa.toString();
                        axleFLeftButton1.setText(ax);
                        axleFLeftButton2.setText(ax);
                        axleFRightButton1.setText(ax);
                        axleFRightButton2.setText(ax);
                        mv_PressH[5] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x07:
                        ax = aa.toString();
                        axleGLeftButton1.setText(ax);
                        axleGLeftButton2.setText(ax);
                        axleGRightButton1.setText(ax);
                        axleGRightButton2.setText(ax);
                        mv_PressH[6] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x08:
                        ax = aa.toString();
                        axleHLeftButton1.setText(ax);
                        axleHLeftButton2.setText(ax);
                        axleHRightButton1.setText(ax);
                        axleHRightButton2.setText(ax);
                        mv_PressH[7] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    case 0x09:
                        ax = aa.toString();
                        axleILeftButton1.setText(ax);
                        axleILeftButton2.setText(ax);
                        axleIRightButton1.setText(ax);
                        axleIRightButton2.setText(ax);
                        mv_PressH[8] = forButton.getUnitValue_toPSI(_MainActivity.unit_press, aa.toString().replace(" ", ""));
                        break;
                    default:
                        break;
                }
            }
        });

        // Static, so the handler of the most recently built view replaces any earlier one. It ends
        // in drawBase, which needs rootView, so messages are expected only while the view exists.
        cHandler = new Handler() {
            // msg.arg1 carries the message's function code. For the pressure loads, the payload
            // comes from msg.getData().
            public void handleMessage(Message msg) {

                int msgFunc = msg.arg1;
                Bundle bundle = new Bundle();

                // 3072 and 3088 load a full pressure set. 3089 answers the send from "next". Every
                // message, including unknown ones, ends with a redraw while the view exists.
                switch (msgFunc) {
                    case BleConstants.Car_Press:
                    case BleConstants.Car_Tr_Press:
                        // Replaces the static buffer reference rather than copying into it. A
                        // message without "mv_Press_data" would leave tmv_Press null, and the loop
                        // below would then throw.
                        tmv_Press = msg.getData().getByteArray("mv_Press_data");
                        // The copy is masked, so a disabled axle's 0xfe lands here as 254, as the
                        // range check in "next" expects. The received array must hold at least 9
                        // entries, or this loop throws ArrayIndexOutOfBoundsException.
                        for(int i=0; i<mv_PressH.length; i++) {
                            mv_PressH[i]=tmv_Press[i] & 0xff;
                        }
                        break;
                    case BleConstants.Car_Tr_PressNext:
                        // Reply to the send made by next. Clears the shared _Car flag and goes to
                        // the same tab and page that next already selected.
                        _Car.eFlag = false;
                        _Car.TabHostWindow.setCurrentTab(2);
                        _CarActivity_Tab3.selelctPage_C3(0x00);
                        break;
                    default:
                        break;
                }
                Utils.iLog(TAG,"cHandler",logLevelA,"");
                if (rootView != null) drawBase();
            }
        };

        Utils.iLog(TAG,"onCreateView",logLevelS,"");
        // First draw of the new view, done once rootView and the button fields are set and before
        // the view is returned.
        drawBase();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.iLog(TAG,"onViewCreated",logLevelS,"");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting layout: only the prompt label and the next button show. The entry field and
        // unit label stay hidden until clicked shows them.
        axleNameText.setVisibility(View.VISIBLE);
        pressureInput.setVisibility(View.INVISIBLE);
        pressureUnitText.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        unitRadioGroup.setVisibility(View.INVISIBLE);
        valueInput.setVisibility(View.INVISIBLE);
        valueLabelOne.setVisibility(View.INVISIBLE);
        valueLabelTwo.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.INVISIBLE);
        extraImageButton.setVisibility(View.INVISIBLE);
        drawBase();
        Utils.iLog(TAG,"onStart",logLevelS,"");
    }

    @Override
    public void onResume() {
        super.onResume();
        nextButton.setVisibility(View.VISIBLE);
        // Redraws from the static data, which cHandler may have changed while the fragment was
        // paused.
        drawBase();
        // Clears the axle choice so that edits reaching pressureInput change no axle until the
        // user taps a wheel again.
        nButton=0;
        axleNameText.setText("press any axle wheel \nto set pressure");
        axleNameText.setVisibility(View.VISIBLE);
        pressureInput.setVisibility(View.INVISIBLE);
        pressureUnitText.setVisibility(View.INVISIBLE);
        Utils.iLog(TAG,"onResume",logLevelS,"");
    }

    /**
     * drawBase and clicked dereference rootView, so they must not run after this.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();
        rootView=null;
    }

    /**
     * Requires rootView, so it may run only between onCreateView and onDestroyView. Redraws the
     * vehicle image and type buttons from _MainActivity state, then the pressure labels.
     */
    private void drawBase(){
        // The vehicle image comes from the first byte of _MainActivity.mv_Type, masked to 0..255.
        // The null check skips the image if the layout has no such view.
        ImageView md = (ImageView)rootView.findViewById(R.id.imageView_c211);
        if (md!=null) md.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0] & 0xff));

        // tab1_PV values are turned into strings and passed, together with mv_Type, to
        // forButton.set_vType_Button.
        String[] key= new String[_MainActivity.tab1_PV.length];
        for (int i=0; i<_MainActivity.tab1_PV.length; i++){
            key[i]=String.valueOf(_MainActivity.tab1_PV[i]);
        }
        forButton.set_vType_Button(getActivity(),0x00,_MainActivity.mv_Type,key);

        drawPressure();
    }

    private void drawPressure(){
        String ax_1st,ax_2nd,ax_3rd,ax_4th,ax_5th,ax_6th,ax_7th,ax_8th,ax_9th;
        // The byte casts make 0xfe and 0xff match whether they are stored as 254/255 or as
        // -2/-1. Both codes display as "0".
        ax_1st  = ((byte) mv_PressH[0] != (byte)0xfe && (byte) mv_PressH[0] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[0]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_2nd  = ((byte) mv_PressH[1] != (byte)0xfe && (byte) mv_PressH[1] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[1]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_3rd  = ((byte) mv_PressH[2] != (byte)0xfe && (byte) mv_PressH[2] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[2]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_4th  = ((byte) mv_PressH[3] != (byte)0xfe && (byte) mv_PressH[3] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[3]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_5th  = ((byte) mv_PressH[4] != (byte)0xfe && (byte) mv_PressH[4] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[4]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_6th  = ((byte) mv_PressH[5] != (byte)0xfe && (byte) mv_PressH[5] != (byte)0xff ) ?
                 forButton.getUnitValue(0x01, ((byte) (mv_PressH[5]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_7th  = ((byte) mv_PressH[6] != (byte)0xfe && (byte) mv_PressH[6] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[6]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_8th  = ((byte) mv_PressH[7] != (byte)0xfe && (byte) mv_PressH[7] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[7]& 0xff))) :
                 "0";   // not enable axle disable.
        ax_9th  = ((byte) mv_PressH[8] != (byte)0xfe && (byte) mv_PressH[8] != (byte)0xff ) ?
                forButton.getUnitValue(0x01, ((byte) (mv_PressH[8]& 0xff))) :
                 "0";   // not enable axle disable.

        // All four buttons of an axle show the same text, so a tap on any one of them puts the
        // same value into pressureInput.
        axleALeftButton1.setText(ax_1st);
        axleALeftButton2.setText(ax_1st);
        axleARightButton1.setText(ax_1st);
        axleARightButton2.setText(ax_1st);

        axleBLeftButton1.setText(ax_2nd);
        axleBLeftButton2.setText(ax_2nd);
        axleBRightButton1.setText(ax_2nd);
        axleBRightButton2.setText(ax_2nd);

        axleCLeftButton1.setText(ax_3rd);
        axleCLeftButton2.setText(ax_3rd);
        axleCRightButton1.setText(ax_3rd);
        axleCRightButton2.setText(ax_3rd);

        axleDLeftButton1.setText(ax_4th);
        axleDLeftButton2.setText(ax_4th);
        axleDRightButton1.setText(ax_4th);
        axleDRightButton2.setText(ax_4th);

        axleELeftButton1.setText(ax_5th);
        axleELeftButton2.setText(ax_5th);
        axleERightButton1.setText(ax_5th);
        axleERightButton2.setText(ax_5th);

        axleFLeftButton1.setText(ax_6th);
        axleFLeftButton2.setText(ax_6th);
        axleFRightButton1.setText(ax_6th);
        axleFRightButton2.setText(ax_6th);

        axleGLeftButton1.setText(ax_7th);
        axleGLeftButton2.setText(ax_7th);
        axleGRightButton1.setText(ax_7th);
        axleGRightButton2.setText(ax_7th);

        axleHLeftButton1.setText(ax_8th);
        axleHLeftButton2.setText(ax_8th);
        axleHRightButton1.setText(ax_8th);
        axleHRightButton2.setText(ax_8th);

        axleILeftButton1.setText(ax_9th);
        axleILeftButton2.setText(ax_9th);
        axleIRightButton1.setText(ax_9th);
        axleIRightButton2.setText(ax_9th);
    }

    /**
     * Handles a tap on any of an axle's four buttons, where nBtn is the axle number 1 to 9. The
     * views are looked up again from rootView so they belong to the current view.
     */
    private void clicked(View v, int nBtn){
        axleNameText = (TextView) rootView.findViewById(R.id.textView_c211);
        pressureInput = (EditText) rootView.findViewById(R.id.editText_c212);
        pressureUnitText = (TextView) rootView.findViewById(R.id.textView_c213);
        nextButton = (ImageButton) rootView.findViewById(R.id.imageView_c214);

        // order lists the enabled axles by number, packed from index 0 with 0 after them. If axles
        // 1 and 3 hold 0xfe, order starts {2,4,5,...}.
        byte[] order = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        int j=0;
        for (int i=0; i<9; i++){
            if (((byte) (mv_PressH[i] & 0xff)) != (byte)0xfe){
                order[j++]=(byte)(i+1);
            }
        }
        // Set before the setText at pressureInput, so the watcher that this setText triggers
        // writes to this axle.
        nButton=nBtn;
        String nn="";
        // The label follows the axle's position among the enabled axles, not its number. With
        // order {2,4,5,...}, tapping axle 4 finds it at index 1 and shows w_AXLE2. A disabled axle
        // is not found, so its label is left empty.
        for (int i=0; i<order.length; i++){
            if (order[i] ==nBtn){
                if (i==0){nn="   " + _l.get("w_AXLE1") + "  ";}
                else if (i==1){nn="   " + _l.get("w_AXLE2") + "  ";}
                else if (i==2){nn="   " + _l.get("w_AXLE3") + "  ";}
                else if (i==3){nn="   " + _l.get("w_AXLE4") + "  ";}
                else if (i==4){nn="   " + _l.get("w_AXLE5") + "  ";}
                else if (i==5){nn="   " + _l.get("w_AXLE6") + "  ";}
                else if (i==6){nn="   " + _l.get("w_AXLE7") + "  ";}
                else if (i==7){nn="   " + _l.get("w_AXLE8") + "  ";}
                else if (i==8){nn="   " + _l.get("w_AXLE9") + "  ";}
            }
        }
        axleNameText.setText(nn);
        axleNameText.setVisibility(View.VISIBLE);
        Button bb = (Button) v;
        // setText below runs onTextChanged, which stores the converted button text into this slot.
        // A disabled axle shows "0", so its 0xfe would be lost without this saved copy.
        int prevPress = mv_PressH[nBtn-1];
        pressureInput.setText(bb.getText().toString().replace(" ",""));
        // Only the 0xfe marker is put back. For an enabled axle, the value converted from the
        // shown text stays in place.
        if (((byte) (prevPress & 0xff)) == (byte)0xfe) mv_PressH[nBtn-1] = prevPress;
        pressureInput.setVisibility(View.VISIBLE);
        String pr= "";
        // unit_press values 0 to 3 pick the unit label. Any other value leaves the label empty.
        switch(_MainActivity.unit_press) {
            case 0x00:
                pr = "PSI";
                break;
            case 0x01:
                pr = "bar";
                break;
            case 0x02:
                pr = "kPa";
                break;
            case 0x03:
                pr = "kgf/㎠";
                break;
            default:
                break;
        }
        pressureUnitText.setText(pr);
        pressureUnitText.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        // The caret goes after the last character, so typing adds to the shown value.
        pressureInput.setSelection( pressureInput.getText().length());

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks the input method to open the keyboard for pressureInput without
        // forcing it.
        imm.showSoftInput(pressureInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns the live static array, not a copy, so callers see later edits and can change the
     * values that drawPressure and next use.
     */
    public static int[] get_mv_Press() {
        return mv_PressH;
    }
}
