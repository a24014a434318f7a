/*
 * Drives an alert-settings screen for a car tab: three editors take a low-pressure percentage, a
 * high-pressure percentage and a high-temperature limit, and the text views beside them show the
 * pressures those percentages give around a base value. The class-wide arrays alertValues and
 * pressValues and the base and adjusted values are shared between the text watchers, the save
 * click and the static cHandler. cHandler fills the editors when a Car_T1_DispAlert message
 * arrives and handles the result of a save when a Car_endAlert message arrives. onCreateView must
 * run before onStart and onResume, because both lifecycle methods use the views it binds.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarFragment_Tab22;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * Runs on the main thread: the editor listeners, click listeners and cHandler all update the same
 * static state and views, so changing an index in one of them means checking the others.
 */
public class _CarFragment_Tab32 extends Fragment {

    private static final String TAG = _CarFragment_Tab32.class.getSimpleName();
    private static final int logLevelA = 1;
    private static final int logLevelS = 1;
    /**
     * Static, so cHandler and the listeners can reach it; it is taken from _CarActivity_Tab3.m_CT3
     * on each onCreateView and is used for system services, dialogs and toasts.
     */
    private static Activity mCtx;

    private View rootView;

    /**
     * Holds alert bytes as unsigned ints. Car_T1_DispAlert reads index 0 as the low-pressure
     * percentage, 1 as the base pressure, 2 as the high-pressure percentage and 3 as the
     * temperature. The watchers write indexes 0, 3 and 4 as the user types.
     */
    private static int[] alertValues = new int[5];
    /**
     * Copied from _CarFragment_Tab22.get_mv_Press() in onStart; Car_T1_DispAlert reads only its
     * first six entries to build the order log.
     */
    private static int[] pressValues = new int[9];

    /**
     * Both bases are set to alertValues[1] in Car_T1_DispAlert. Each adjusted value is overwritten
     * by whichever watcher or handler step ran last, so it holds no lasting meaning between calls.
     */
    private static int baseValue1 = 0;
    private static int adjustedValue1 = 0;
    private static int baseValue2 = 0;
    private static int adjustedValue2 = 0;

    /**
     * Public and static so code outside this instance can post to it by class name; it is replaced
     * with a new Handler on each onCreateView, and message arg1 picks the case.
     */
    public static Handler cHandler;

    /**
     * Created by the save click just before sending, and dismissed again in the Car_endAlert case
     * of cHandler.
     */
    ProgressDialog ct32CpProgress = null;

    private TextView titleLabel;
    private EditText headerInput;
    private TextView captionLabel;
    private RadioGroup modeGroup;
    private RadioButton modeRadio1;
    private RadioButton modeRadio2;
    private RadioButton modeRadio3;
    private EditText pressureDeltaInput;
    private TextView unitLabel;
    private EditText highTempInput;
    private EditText pressureLimitInput;
    private TextView pressureLimitLabel;
    private TextView lowPressureValue;
    private TextView lowPressureValueAlt;
    private EditText percentInput;
    private TextView percentLabel;
    private TextView highPressureValue;
    private TextView highPressureValueAlt;
    private ImageView vehicleImage;
    private ImageButton tabButtonA;
    private ImageButton tabButtonB;
    private ImageButton tabButtonC;
    private Button rightSlotDButton;
    private Button rightSlotEButton;
    private Button rightSlotFButton;
    private Button rightSlotGButton;
    private Button rightSlotHButton;
    private Button rightSlotIButton;

    /**
     * Static button fields, all filled in onCreateView. The six rightSlot fields above are bound
     * to the same ids as the matching slotXRight1 fields, so each such pair refers to one view.
     */
    private static Button slotALeft2Button;
    private static Button slotALeft1Button;
    private static Button slotARight1Button;
    private static Button slotARight2Button;
    private static Button slotBLeft2Button;
    private static Button slotBLeft1Button;
    private static Button slotBRight1Button;
    private static Button slotBRight2Button;
    private static Button slotCLeft2Button;
    private static Button slotCLeft1Button;
    private static Button slotCRight1Button;
    private static Button slotCRight2Button;
    private static Button slotDLeft2Button;
    private static Button slotDLeft1Button;
    private static Button slotDRight1Button;
    private static Button slotDRight2Button;
    private static Button slotELeft2Button;
    private static Button slotELeft1Button;
    private static Button slotERight1Button;
    private static Button slotERight2Button;
    private static Button slotFLeft2Button;
    private static Button slotFLeft1Button;
    private static Button slotFRight1Button;
    private static Button slotFRight2Button;
    private static Button slotGLeft2Button;
    private static Button slotGLeft1Button;
    private static Button slotGRight1Button;
    private static Button slotGRight2Button;
    private static Button slotHLeft2Button;
    private static Button slotHLeft1Button;
    private static Button slotHRight1Button;
    private static Button slotHRight2Button;
    private static Button slotILeft2Button;
    private static Button slotILeft1Button;
    private static Button slotIRight1Button;
    private static Button slotIRight2Button;

    private int nButton = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_car_tab32, container, false);

        // Must be set before any listener runs, since every listener below calls through mCtx.
        mCtx = _CarActivity_Tab3.m_CT3;

        titleLabel = (TextView) rootView.findViewById(R.id.textView_c321);
        headerInput = (EditText) rootView.findViewById(R.id.editText_c322);
        captionLabel = (TextView) rootView.findViewById(R.id.textView_c323);
        modeGroup = (RadioGroup) rootView.findViewById(R.id.RdGroup_c325);
        modeRadio1 = (RadioButton) rootView.findViewById(R.id.rBtn_c3251);
        modeRadio2 = (RadioButton) rootView.findViewById(R.id.rBtn_c3252);
        modeRadio3 = (RadioButton) rootView.findViewById(R.id.rBtn_c3253);
        pressureDeltaInput = (EditText) rootView.findViewById(R.id.editText_c3262);
        unitLabel = (TextView) rootView.findViewById(R.id.textView_c3261);
        highTempInput = (EditText) rootView.findViewById(R.id.editText_c326);
        pressureLimitInput = (EditText) rootView.findViewById(R.id.editText_c327);
        pressureLimitLabel = (TextView) rootView.findViewById(R.id.textView_c3271);
        lowPressureValue = (TextView) rootView.findViewById(R.id.textView_c3272);
        lowPressureValueAlt = (TextView) rootView.findViewById(R.id.textView_c3273);
        percentInput = (EditText) rootView.findViewById(R.id.editText_c328);
        percentLabel = (TextView) rootView.findViewById(R.id.textView_c3281);
        highPressureValue = (TextView) rootView.findViewById(R.id.textView_c3282);
        highPressureValueAlt = (TextView) rootView.findViewById(R.id.textView_c3283);

        // Each of the three editors hides the soft keyboard when it loses focus, so moving between
        // fields or tapping away closes it.
        rootView.findViewById(R.id.editText_c328).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View V, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });

        rootView.findViewById(R.id.editText_c327).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View V, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });

        rootView.findViewById(R.id.editText_c326).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View V, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
                }
            }
        });

        vehicleImage = (ImageView) rootView.findViewById(R.id.imageView_c321);

        // The radio buttons only display a mode; setting them unclickable stops the user from
        // changing it by touch.
        modeRadio1.setClickable(false);
        modeRadio2.setClickable(false);
        modeRadio3.setClickable(false);

        percentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Car_T1_DispAlert fills the editors with "%2d", which pads single digits with a
                // leading space (5 becomes " 5"), so spaces are stripped before parsing. An empty
                // field counts as 0, but any other text that is not a plain integer makes
                // Integer.parseInt throw NumberFormatException.
                String input = s.toString().isEmpty() ? "0" : s.toString().replace(" ", "");
                // The byte cast wraps values above 127 into the negatives, for example 200 becomes
                // -56, and that signed value is stored.
                alertValues[3] = (byte) (Integer.parseInt(input));
                // Raises the base by the typed percentage, rounded to the nearest whole unit.
                // Example: a base of 32 with 25 gives 32 + round(800 / 100f) = 32 + 8 = 40. Both
                // views are then formatted with unit mode 1 of forButton.getUnitValue.
                adjustedValue1 = baseValue1 + Math.round((alertValues[3] * baseValue1 / 100f));
                adjustedValue2 = baseValue2 + Math.round((alertValues[3] * baseValue2 / 100f));
                highPressureValue.setText(forButton.getUnitValue(1, (byte) (adjustedValue1 & 0xff)));
                highPressureValueAlt.setText(forButton.getUnitValue(1, (byte) (adjustedValue2 & 0xff)));
            }
        });

        pressureLimitInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().isEmpty() ? "0" : s.toString().replace(" ", "");
                alertValues[0] = (byte) (Integer.parseInt(input));
                // Lowers the base by the typed percentage. Example: a base of 32 with 15 gives 32
                // - round(4.8) = 32 - 5 = 27.
                adjustedValue1 = baseValue1 - Math.round((alertValues[0] * baseValue1 / 100f));
                adjustedValue2 = baseValue2 - Math.round((alertValues[0] * baseValue2 / 100f));
                lowPressureValue.setText(forButton.getUnitValue(1, (byte) (adjustedValue1 & 0xff)));
                lowPressureValueAlt.setText(forButton.getUnitValue(1, (byte) (adjustedValue2 & 0xff)));
            }
        });

        highTempInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores and logs the raw temperature. The converted value that gets sent is
                // computed again from the editor text when save is clicked.
                String input = s.toString().isEmpty() ? "0" : s.toString().replace(" ", "");
                alertValues[4] = (byte) (Integer.parseInt(input));
                Utils.iLog(TAG, "h1.addTextChangedListener", 5, "Alert[4] = " + alertValues[4]);
            }
        });

        tabButtonA = (ImageButton) rootView.findViewById(R.id.imageView_c32a);
        tabButtonB = (ImageButton) rootView.findViewById(R.id.imageView_c32ab);
        tabButtonC = (ImageButton) rootView.findViewById(R.id.imageView_c32abc);
        rightSlotDButton = (Button) rootView.findViewById(R.id.btn_dr1_b);
        rightSlotEButton = (Button) rootView.findViewById(R.id.btn_er1_b);
        rightSlotFButton = (Button) rootView.findViewById(R.id.btn_fr1_b);
        rightSlotGButton = (Button) rootView.findViewById(R.id.btn_gr1_b);
        rightSlotHButton = (Button) rootView.findViewById(R.id.btn_hr1_b);
        rightSlotIButton = (Button) rootView.findViewById(R.id.btn_ir1_b);

        slotALeft2Button = (Button) rootView.findViewById(R.id.btn_al2_b);
        slotALeft1Button = (Button) rootView.findViewById(R.id.btn_al1_b);
        slotARight1Button = (Button) rootView.findViewById(R.id.btn_ar1_b);
        slotARight2Button = (Button) rootView.findViewById(R.id.btn_ar2_b);
        slotBLeft2Button = (Button) rootView.findViewById(R.id.btn_bl2_b);
        slotBLeft1Button = (Button) rootView.findViewById(R.id.btn_bl1_b);
        slotBRight1Button = (Button) rootView.findViewById(R.id.btn_br1_b);
        slotBRight2Button = (Button) rootView.findViewById(R.id.btn_br2_b);
        slotCLeft2Button = (Button) rootView.findViewById(R.id.btn_cl2_b);
        slotCLeft1Button = (Button) rootView.findViewById(R.id.btn_cl1_b);
        slotCRight1Button = (Button) rootView.findViewById(R.id.btn_cr1_b);
        slotCRight2Button = (Button) rootView.findViewById(R.id.btn_cr2_b);
        slotDLeft2Button = (Button) rootView.findViewById(R.id.btn_dl2_b);
        slotDLeft1Button = (Button) rootView.findViewById(R.id.btn_dl1_b);
        slotDRight1Button = (Button) rootView.findViewById(R.id.btn_dr1_b);
        slotDRight2Button = (Button) rootView.findViewById(R.id.btn_dr2_b);
        slotELeft2Button = (Button) rootView.findViewById(R.id.btn_el2_b);
        slotELeft1Button = (Button) rootView.findViewById(R.id.btn_el1_b);
        slotERight1Button = (Button) rootView.findViewById(R.id.btn_er1_b);
        slotERight2Button = (Button) rootView.findViewById(R.id.btn_er2_b);
        slotFLeft2Button = (Button) rootView.findViewById(R.id.btn_fl2_b);
        slotFLeft1Button = (Button) rootView.findViewById(R.id.btn_fl1_b);
        slotFRight1Button = (Button) rootView.findViewById(R.id.btn_fr1_b);
        slotFRight2Button = (Button) rootView.findViewById(R.id.btn_fr2_b);
        slotGLeft2Button = (Button) rootView.findViewById(R.id.btn_gl2_b);
        slotGLeft1Button = (Button) rootView.findViewById(R.id.btn_gl1_b);
        slotGRight1Button = (Button) rootView.findViewById(R.id.btn_gr1_b);
        slotGRight2Button = (Button) rootView.findViewById(R.id.btn_gr2_b);
        slotHLeft2Button = (Button) rootView.findViewById(R.id.btn_hl2_b);
        slotHLeft1Button = (Button) rootView.findViewById(R.id.btn_hl1_b);
        slotHRight1Button = (Button) rootView.findViewById(R.id.btn_hr1_b);
        slotHRight2Button = (Button) rootView.findViewById(R.id.btn_hr2_b);
        slotILeft2Button = (Button) rootView.findViewById(R.id.btn_il2_b);
        slotILeft1Button = (Button) rootView.findViewById(R.id.btn_il1_b);
        slotIRight1Button = (Button) rootView.findViewById(R.id.btn_ir1_b);
        slotIRight2Button = (Button) rootView.findViewById(R.id.btn_ir2_b);

        // Leaves this screen: it hides the editors and the first two tab buttons, then switches
        // the tab host to tab 1 and tells _CarActivity_Tab2 to show page 1.
        rootView.findViewById(R.id.imageView_c32arr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                modeGroup.setVisibility(View.INVISIBLE);
                pressureDeltaInput.setVisibility(View.INVISIBLE);
                unitLabel.setVisibility(View.INVISIBLE);
                highTempInput.setVisibility(View.INVISIBLE);
                pressureLimitInput.setVisibility(View.INVISIBLE);
                pressureLimitLabel.setVisibility(View.INVISIBLE);
                lowPressureValue.setVisibility(View.INVISIBLE);
                lowPressureValueAlt.setVisibility(View.INVISIBLE);
                percentInput.setVisibility(View.INVISIBLE);
                percentLabel.setVisibility(View.INVISIBLE);
                highPressureValue.setVisibility(View.INVISIBLE);
                highPressureValueAlt.setVisibility(View.INVISIBLE);
                tabButtonA.setVisibility(View.INVISIBLE);
                tabButtonB.setVisibility(View.INVISIBLE);

                _Car.TabHostWindow.setCurrentTab(1);
                _CarActivity_Tab2.selelctPage_C2(1);
            }
        });

        // First of a three-step button sequence: onResume shows only A. Clicking A swaps it for B,
        // the save button, and C stays hidden.
        rootView.findViewById(R.id.imageView_c32a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                tabButtonA.setVisibility(View.INVISIBLE);
                tabButtonB.setVisibility(View.VISIBLE);
                tabButtonC.setVisibility(View.INVISIBLE);
            }
        });

        // Save: it reads the three editors again instead of using alertValues, so whatever text is
        // shown at that moment is what gets validated and sent.
        rootView.findViewById(R.id.imageView_c32ab).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                int[] tr_Alert = new int[3];
                // Index 0 is the low-pressure percentage, 1 the high-pressure percentage and 2 the
                // temperature. Blank or space-only fields count as 0, and any other text that is
                // not a number throws NumberFormatException.
                tr_Alert[0] = (Integer.parseInt((pressureLimitInput.getText().toString().replace(" ", "").isEmpty()) ? "0" : pressureLimitInput.getText().toString().replace(" ", "")));
                tr_Alert[1] = (Integer.parseInt((percentInput.getText().toString().replace(" ", "").isEmpty()) ? "0" : percentInput.getText().toString().replace(" ", "")));
                tr_Alert[2] = (Integer.parseInt((highTempInput.getText().toString().replace(" ", "").isEmpty()) ? "0" : highTempInput.getText().toString().replace(" ", "")));

                // Temperature is sent in Celsius with an offset of 50
                if (_MainActivity.unit_degree == 1) {
                    // Example: 212 °F gives (212 - 32) / 1.8 = 100, plus 50 gives 150.
                    tr_Alert[2] = Math.round((float) ((float) (tr_Alert[2] - 32) / 1.8) + 50.0F);
                } else {
                    // 100 °C is checked as 150.
                    tr_Alert[2] += 50;
                    tr_Alert[2] = Math.round(tr_Alert[2]);
                }

                Utils.iLog(TAG, "onCreate_save", 1, "-------------------- setOnClickListener Save [" + tr_Alert[0] + "/" + tr_Alert[1] + "/" + tr_Alert[2] + "/" + (tr_Alert[2] & 0xff) + "]");

                // Checks run in a fixed order and only the first failure is reported. Accepted
                // ranges are 110 to 160 for the temperature after the +50 offset, which is 60 to
                // 110 °C or 140 to 230 °F. The high-pressure value must be 5 to 30 and the
                // low-pressure value 10 to 20. Example: 86 °F gives (86 - 32) / 1.8 + 50 = 80, so
                // the minimum-range warning appears.
                if (tr_Alert[2] < 110) {
                    Utils.warning_P(mCtx, _l.get("w_WARNING"), _l.get("w_High Temperature Alert Setting Out of Minimum Range"), "", "", "");
                } else if (tr_Alert[2] > 160) {
                    Utils.warning_P(mCtx, _l.get("w_WARNING"), _l.get("w_High Temperature Alert Setting Out of Maximum Range"), "", "", "");
                } else if ((tr_Alert[1] >= 5) && (tr_Alert[1] <= 30)) {
                    if ((tr_Alert[0] >= 10) && (tr_Alert[0] <= 20)) {
                        // The progress dialog is shown only on the path that sends, so it is
                        // dismissed only when the Car_endAlert case of cHandler runs.
                        ct32CpProgress = Utils.setProgress(ct32CpProgress, mCtx, _l.get("i_alertsetting"));
                        // Passes two commands in order, Car_T1_SetAlert with the three values as
                        // bytes under the key mv_Tr_Alert_Data and Car_endAlert with one zero
                        // byte. Values above 127 keep their low eight bits, so a receiver that
                        // masks with 0xff reads 150 back as 150.
                        Utils.bSend(TAG, "onCreateView_save", 3, new int[]{BleConstants.Car_T1_SetAlert, BleConstants.Car_endAlert}, new int[]{0, 0}, new String[]{"mv_Tr_Alert_Data", ""}, new byte[][]{{(byte) tr_Alert[0], (byte) tr_Alert[1], (byte) tr_Alert[2]}, new byte[]{0}});
                    } else {
                        Utils.warning_P(mCtx, _l.get("w_WARNING"), _l.get("w_Low Pressure Alert Setting Out of Range"), "", "", "");
                    }
                } else {
                    Utils.warning_P(mCtx, _l.get("w_WARNING"), _l.get("w_High Pressure Alert Setting Out of Range"), "", "", "");
                }

                // Runs whether or not validation passed, so the keyboard closes after every save
                // attempt.
                InputMethodManager imm = (InputMethodManager) mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(V.getWindowToken(), 0);

                // Writes "0" into a pressure field whose parsed value was 0, so a blank field
                // shows 0 afterwards. setText also fires that field's text watcher, which
                // recomputes its pressure views.
                if (tr_Alert[1] == 0)
                    percentInput.setText("0");
                if (tr_Alert[0] == 0)
                    pressureLimitInput.setText("0");
                if (tr_Alert[2] == 0)
                    highTempInput.setText("0");
            }
        });

        // Hides all editors, values and all three tab buttons without sending or navigating. Only
        // onResume makes them visible again.
        rootView.findViewById(R.id.imageView_c32abc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                modeGroup.setVisibility(View.INVISIBLE);
                pressureDeltaInput.setVisibility(View.INVISIBLE);
                unitLabel.setVisibility(View.INVISIBLE);
                highTempInput.setVisibility(View.INVISIBLE);
                pressureLimitInput.setVisibility(View.INVISIBLE);
                pressureLimitLabel.setVisibility(View.INVISIBLE);
                lowPressureValue.setVisibility(View.INVISIBLE);
                lowPressureValueAlt.setVisibility(View.INVISIBLE);
                percentInput.setVisibility(View.INVISIBLE);
                percentLabel.setVisibility(View.INVISIBLE);
                highPressureValue.setVisibility(View.INVISIBLE);
                highPressureValueAlt.setVisibility(View.INVISIBLE);

                tabButtonA.setVisibility(View.INVISIBLE);
                tabButtonB.setVisibility(View.INVISIBLE);
                tabButtonC.setVisibility(View.INVISIBLE);
            }
        });

        // When the user presses Done on an empty field, it is filled with "0" so the watcher below
        // sees a number.
        pressureDeltaInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (pressureDeltaInput.getText().length() == 0) {
                        pressureDeltaInput.setText("0");
                    }
                }
                // Returning false lets the platform still run its default Done handling after the
                // text is filled in.
                return false;
            }
        });

        pressureDeltaInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Writes alertValues[0], the same entry as the low-pressure watcher, and likewise
            // subtracts the percentage from the base.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                String input = str.isEmpty() ? "0" : str.replace(" ", "");
                alertValues[0] = (byte) (Integer.parseInt(input));
                adjustedValue1 = baseValue1 - Math.round((alertValues[0] * baseValue1 / 100f));
                adjustedValue2 = baseValue2 - Math.round((alertValues[0] * baseValue2 / 100f));
                lowPressureValue.setText(forButton.getUnitValue(1, (byte) (adjustedValue1 & 0xff)));
                lowPressureValueAlt.setText(forButton.getUnitValue(1, (byte) (adjustedValue2 & 0xff)));
            }
        });

        // Created with no Looper argument, so it is bound to the thread that runs onCreateView,
        // the main thread, and may touch the views directly. msg.arg1 chooses the case, and arg1
        // values not listed are ignored.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle ndata = new Bundle();
                String orderLog = "";
                byte[] mv_AlertB;
                int i;
                byte[] order = new byte[9];

                switch (msg.arg1) {
                    case BleConstants.Car_endAlert:
                        Utils.iLog(TAG, "cHandler_g.Car_endAlert", 1, "");
                        // Closes the dialog opened by the save click, on success and on failure
                        // alike.
                        ct32CpProgress = Utils.dismissProgress(ct32CpProgress);

                        // arg2 == 1 means success. Any other value shows the red failure toast and
                        // leaves the editors visible for another attempt.
                        if (msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, 0xff00ff00, Gravity.TOP, 900);

                            modeGroup.setVisibility(View.INVISIBLE);
                            pressureDeltaInput.setVisibility(View.INVISIBLE);
                            unitLabel.setVisibility(View.INVISIBLE);
                            highTempInput.setVisibility(View.INVISIBLE);
                            pressureLimitInput.setVisibility(View.INVISIBLE);
                            pressureLimitLabel.setVisibility(View.INVISIBLE);
                            lowPressureValue.setVisibility(View.INVISIBLE);
                            lowPressureValueAlt.setVisibility(View.INVISIBLE);
                            percentInput.setVisibility(View.INVISIBLE);
                            percentLabel.setVisibility(View.INVISIBLE);
                            highPressureValue.setVisibility(View.INVISIBLE);
                            highPressureValueAlt.setVisibility(View.INVISIBLE);

                            tabButtonA.setVisibility(View.INVISIBLE);
                            tabButtonB.setVisibility(View.INVISIBLE);
                            tabButtonC.setVisibility(View.INVISIBLE);

                            msg.getData().getByteArray("mv_Alert_data");

                            // On success _Car.cFlag is cleared, and the next tab depends on T2's
                            // coupling: tab 1 page 2 (T2's target) when coupled, otherwise tab 0
                            // page 1.
                            _Car.cFlag = false;

                            if (!_MainActivity.getCoupling_T2()) {
                                _Car.TabHostWindow.setCurrentTab(0);
                                _CarActivity_Tab1.selelctPage_C1(1);
                            } else {
                                _Car.TabHostWindow.setCurrentTab(1);
                                _CarActivity_Tab2.selelctPage_C2(2);
                            }
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, 0xffff0000, Gravity.TOP, 900);
                        }

                        // Runs after either branch: only tab button C stays visible, so A and B
                        // are hidden until onResume resets them.
                        tabButtonA.setVisibility(View.INVISIBLE);
                        tabButtonB.setVisibility(View.INVISIBLE);
                        tabButtonC.setVisibility(View.VISIBLE);
                        break;

                    // Fills the screen from received alert bytes, which come in the Bundle under
                    // the key mv_Alert_data.
                    case BleConstants.Car_T1_DispAlert:
                        Utils.iLog(TAG, "cHandler_g.Car_T1_DispAlert", 1, "");
                        ndata = msg.getData();
                        mv_AlertB = ndata.getByteArray("mv_Alert_data");

                        // Masks each byte with 0xff so it reads as 0 to 255. A payload longer than
                        // the five entries of alertValues throws ArrayIndexOutOfBoundsException,
                        // and a missing key makes the length call throw NullPointerException.
                        for (i = 0; i < ndata.getByteArray("mv_Alert_data").length; i++) {
                            alertValues[i] = mv_AlertB[i] & 0xff;
                        }

                        // Clamps received values into the ranges the save click accepts. Example:
                        // a temperature byte of 170 is shown as 160, and a low-pressure percentage
                        // of 8 as 10.
                        if (alertValues[3] > 160)
                            alertValues[3] = 160;
                        else if (alertValues[3] < 110)
                            alertValues[3] = 110;

                        if (alertValues[0] > 20)
                            alertValues[0] = 20;
                        else if (alertValues[0] < 10)
                            alertValues[0] = 10;

                        if (alertValues[2] > 30)
                            alertValues[2] = 30;
                        else if (alertValues[2] < 5)
                            alertValues[2] = 5;

                        // Only the unit label changes here. The temperature value itself is
                        // formatted by forButton.getUnitValue with mode 17 from the raw byte.
                        if (_MainActivity.unit_degree == 1) {
                            unitLabel.setText(" ℉");
                        } else {
                            unitLabel.setText(" ℃");
                        }
                        highTempInput.setText(forButton.getUnitValue(17, (byte) (alertValues[3] & 0xff)));
                        // "%2d" pads single digits with a space, which the watchers strip before
                        // parsing. Each setText also fires that editor's watcher.
                        pressureLimitInput.setText(String.format("%2d", alertValues[0]));
                        percentInput.setText(String.format("%2d", alertValues[2]));

                        orderLog = "order  : ";
                        int j = 0;

                        // Records the 1-based positions of the first six pressValues entries that
                        // are not 0xFE, packed from order[0] upward, for logging only. Example:
                        // values {30, 0xFE, 31, ...} give order 1, 3, and so on.
                        for (i = 0; i < 6; i++) {
                            if (pressValues[i] != 0xFE) {
                                order[j] = (byte) (i + 1);
                                orderLog += String.format("%d(%3d)-", order[j], pressValues[i]);
                                j++;
                            }
                        }

                        Utils.iLog(TAG, "cHandler__g.Car_T1_DispAlert", 1, orderLog);

                        // Both sides use the same base, alertValues[1], so the two views in each
                        // row show the same value.
                        baseValue1 = baseValue2 = alertValues[1];

                        Utils.iLog(TAG, "cHandler__g.Car_T1_DispAlert", 1, "v_1st+mv_Alert[3]xv_1st/100 = " + baseValue1 + " + " + alertValues[2] + " x " + baseValue1 + " / 100");
                        Utils.iLog(TAG, "cHandler__g.Car_T1_DispAlert", 1, "v_2nd+mv_Alert[3]xv_2nd/100 = " + baseValue2 + " + " + alertValues[2] + " x " + baseValue2 + " / 100");

                        // Runs after the setText calls above, whose watchers have already changed
                        // the adjusted values, so the results are computed again here from
                        // alertValues[2]. Example: a base of 32 with 25 gives 32 + 8 = 40.
                        adjustedValue1 = baseValue1 + Math.round((alertValues[2] * baseValue1 / 100f));
                        adjustedValue2 = baseValue2 + Math.round((alertValues[2] * baseValue2 / 100f));
                        highPressureValue.setText(forButton.getUnitValue(1, (byte) (adjustedValue1 & 0xff)));
                        highPressureValueAlt.setText(forButton.getUnitValue(1, (byte) (adjustedValue2 & 0xff)));

                        Utils.iLog(TAG, "cHandler__g.Car_T1_DispAlert", 1, "v_1st+mv_Alert[0]xv_1st/100 = " + baseValue1 + " + " + alertValues[0] + " x " + baseValue1 + " / 100");
                        Utils.iLog(TAG, "cHandler__g.Car_T1_DispAlert", 1, "v_2nd+mv_Alert[0]xv_2nd/100 = " + baseValue2 + " + " + alertValues[0] + " x " + baseValue2 + " / 100");

                        // Low limit from alertValues[0]. Example: a base of 32 with 20 gives 32 -
                        // round(6.4) = 32 - 6 = 26.
                        adjustedValue1 = baseValue1 - Math.round((alertValues[0] * baseValue1 / 100f));
                        adjustedValue2 = baseValue2 - Math.round((alertValues[0] * baseValue2 / 100f));
                        lowPressureValue.setText(forButton.getUnitValue(1, (byte) (adjustedValue1 & 0xff)));
                        lowPressureValueAlt.setText(forButton.getUnitValue(1, (byte) (adjustedValue2 & 0xff)));

                        // Builds a hex dump of the first six pressure entries for the log line
                        // below; entries six to eight are not included.
                        StringBuilder stringBuilder1 = new StringBuilder(pressValues.length);
                        stringBuilder1.append(String.format("%02X %02X %02X ", pressValues[0], pressValues[1], pressValues[2]));
                        stringBuilder1.append(String.format("%02X %02X %02X ", pressValues[3], pressValues[4], pressValues[5]));

                        Utils.iLog(TAG, "cHandler__g.Car_T1_DispAlert", 1, "---------------------------- Car_T1_DispAlert[" + stringBuilder1 + "][" + baseValue1 + "/" + order[0] + "][" + baseValue2 + "/" + order[1] + "]");
                        break;

                    // Received only for logging; the save result is handled in the Car_endAlert
                    // case.
                    case BleConstants.Car_T1_SetAlert:
                        Utils.iLog(TAG, "cHandler_g.Car_T1_SetAlert", 1, "");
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

    /**
     * Shows the editing views and hides the title, header and caption views. It then refreshes
     * pressValues and the vehicle picture before the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        titleLabel.setVisibility(View.INVISIBLE);
        headerInput.setVisibility(View.INVISIBLE);
        captionLabel.setVisibility(View.INVISIBLE);
        modeGroup.setVisibility(View.VISIBLE);
        pressureDeltaInput.setVisibility(View.VISIBLE);
        unitLabel.setVisibility(View.VISIBLE);
        highTempInput.setVisibility(View.VISIBLE);
        pressureLimitInput.setVisibility(View.VISIBLE);
        pressureLimitLabel.setVisibility(View.VISIBLE);
        lowPressureValue.setVisibility(View.VISIBLE);
        lowPressureValueAlt.setVisibility(View.VISIBLE);
        percentInput.setVisibility(View.VISIBLE);
        percentLabel.setVisibility(View.VISIBLE);
        highPressureValue.setVisibility(View.VISIBLE);
        highPressureValueAlt.setVisibility(View.VISIBLE);

        // Copies nine entries, so the array returned by _CarFragment_Tab22.get_mv_Press() must
        // hold at least nine, or System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(_CarFragment_Tab22.get_mv_Press(), 0, pressValues, 0, pressValues.length);

        drawBase();

        Utils.iLog(TAG, "onStart", 1, "");
    }

    /**
     * Logs the alert bytes held in _MainActivity.mv_Alert, then shows the editors again. This
     * undoes the hiding done by the navigation clicks or a successful save.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utils.iLog(TAG, "onResume", 1, "[" + (int) _MainActivity.mv_Alert[4] + "][" + (int) _MainActivity.mv_Alert[0] + "/" + (int) _MainActivity.mv_Alert[1] + "][" + (int) _MainActivity.mv_Alert[3] + "/" + (int) _MainActivity.mv_Alert[2]);

        modeGroup.setVisibility(View.VISIBLE);
        pressureDeltaInput.setVisibility(View.VISIBLE);
        unitLabel.setVisibility(View.VISIBLE);
        highTempInput.setVisibility(View.VISIBLE);
        pressureLimitInput.setVisibility(View.VISIBLE);
        pressureLimitLabel.setVisibility(View.VISIBLE);
        lowPressureValue.setVisibility(View.VISIBLE);
        lowPressureValueAlt.setVisibility(View.VISIBLE);
        percentInput.setVisibility(View.VISIBLE);
        percentLabel.setVisibility(View.VISIBLE);
        highPressureValue.setVisibility(View.VISIBLE);
        highPressureValueAlt.setVisibility(View.VISIBLE);

        // Resets the button sequence so that A must be clicked before the save button B appears.
        tabButtonA.setVisibility(View.VISIBLE);
        tabButtonB.setVisibility(View.INVISIBLE);
        tabButtonC.setVisibility(View.INVISIBLE);

        if (_CarActivity_Tab3.currentTab == 1) {
        }
        // Redraws the vehicle picture on each resume, because the type in _MainActivity.mv_Type
        // may have changed while another tab was showing.
        drawBase();

        Utils.iLog(TAG, "onResume", 1, "");
    }

    /**
     * Drops the inflated view tree. The static Button fields and cHandler keep the references set
     * in onCreateView until the next onCreateView replaces them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    /**
     * Shared by onStart and onResume: it sets the picture for vehicle type mv_Type[1] and passes
     * mode 1, the type array and tab2_Lno to forButton.set_vType_Button along with the host
     * activity.
     */
    private void drawBase() {
        // getVtype maps the type byte to a drawable resource id, which is applied to vehicleImage.
        vehicleImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[1]));
        forButton.set_vType_Button(getActivity(), 1, _MainActivity.mv_Type, _MainActivity.tab2_Lno);
    }

}
