/*
 * Shows and edits three alert limits for the selected vehicle: a low-pressure percent, a
 * high-pressure percent and a high-temperature value. It also previews the pressures those
 * percents give against a base pressure. Values arrive as a Car_T2_DispAlert message on the static
 * cHandler, are clamped and written into the fields, and TextWatchers recompute the previews as
 * the user types. Saving follows a sequence of three image buttons: onResume shows A, A reveals B,
 * and B validates the fields and sends Car_T2_SetAlert and Car_endAlert behind a progress dialog.
 * The Car_endAlert reply dismisses the dialog and reveals C, which returns to the first tab. The
 * alert arrays, base pressures, context, tire buttons and handler are static, so they outlive a
 * single view.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarFragment_Tab23;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.bSend;
import static com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils.iLog;

public class _CarFragment_Tab33 extends Fragment
{
    private static final String TAG = _CarFragment_Tab33.class.getSimpleName();
    private static final int logLevelS = 1;
    private static final int logLevelA = 1;

    private TextView headerLabel;

    private EditText detailEdit;

    private TextView detailLabel;

    private RadioGroup pressureModeGroup;
    private RadioButton modeRadio1;
    private RadioButton modeRadio2;
    private RadioButton modeRadio3;

    private EditText pressureEdit;
    private TextView unitLabel;

    private ImageView vehicleImage;


    private EditText temperatureAlertEdit;


    private EditText lowAlertEdit;
    private TextView lowAlertLabel;
    private TextView lowResultText;
    private TextView lowResultText2;

    private EditText highAlertEdit;
    private TextView highAlertLabel;
    private TextView highResultText;
    private TextView highResultText2;

    private ImageButton stateButtonA;
    private ImageButton stateButtonB;
    private ImageButton stateButtonC;

    private ImageButton imageButtonD;

    private static Button tireButtonAR1;
    private static Button tireButtonAR2;
    private static Button tireButtonAL1;
    private static Button tireButtonAL2;
    private static Button tireButtonBR1;
    private static Button tireButtonBR2;
    private static Button tireButtonBL1;
    private static Button tireButtonBL2;
    private static Button tireButtonCR1;
    private static Button tireButtonCR2;
    private static Button tireButtonCL1;
    private static Button tireButtonCL2;

    private static Button tireButtonDR1;
    private static Button tireButtonDR2;
    private static Button tireButtonDL1;
    private static Button tireButtonDL2;
    private static Button tireButtonER1;
    private static Button tireButtonER2;
    private static Button tireButtonEL1;
    private static Button tireButtonEL2;
    private static Button tireButtonFR1;
    private static Button tireButtonFR2;
    private static Button tireButtonFL1;
    private static Button tireButtonFL2;
    private static Button tireButtonGR1;
    private static Button tireButtonGR2;
    private static Button tireButtonGL1;
    private static Button tireButtonGL2;
    private static Button tireButtonHR1;
    private static Button tireButtonHR2;
    private static Button tireButtonHL1;
    private static Button tireButtonHL2;
    private static Button tireButtonIR1;
    private static Button tireButtonIR2;
    private static Button tireButtonIL1;
    private static Button tireButtonIL2;

    private Button btn_d;
    private Button btn_e;
    private Button btn_f;
    private Button btn_g;
    private Button btn_h;
    private Button btn_i;

    private static Activity mCtx;
    /**
     * Alert values from the last Car_T2_DispAlert, each widened to 0..255. After that message,
     * index 0 holds the low percent (10..20), 1 the base pressure, 2 the high percent (5..30) and
     * 3 the temperature in offset form (110..160). The low, high and temperature TextWatchers
     * write indexes 0, 3 and 4 as the fields change.
     */
    private static int[] mv_Alert = new int[5];
    /**
     * Nine pressure slots copied from _CarFragment_Tab23 in onStart; the display handler scans
     * only the first six.
     */
    private static int[] mv_Press = new int[9];


    /**
     * Base pressure that both previews are computed from, taken from mv_Alert[1] on each
     * Car_T2_DispAlert. Before the first message it is 0, so a typed percent previews as "  0".
     */
    private static int v_1st    = 0;
    /**
     * Holds the last high preview and then the low preview, before each is passed to getUnitValue
     * in the display handler.
     */
    private static int vv_1st   = 0;
    private static int v_2nd    = 0;
    private static int vv_2nd   = 0;

    private View rootView;
    /**
     * Created by Utils.setProgress when a save is sent and handed back to Utils.dismissProgress
     * when Car_endAlert arrives.
     */
    ProgressDialog ct33CpProgress = null;
    private int nButton = 0;

    /**
     * Public and static so code outside the fragment can post replies to it. Each new view
     * replaces it, so only the latest view gets messages.
     */
    public static Handler cHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view; every
        // findViewById below depends on this root.
        rootView = inflater.inflate(R.layout.fragment_car_tab33, container, false);
        // Taken from the hosting tab activity's static field. Keyboard hiding, warnings, toasts
        // and the progress dialog all use it, so it must be set before any listener below can
        // fire.
        mCtx  =  _CarActivity_Tab3.m_CT3;

        headerLabel = (TextView)rootView.findViewById(R.id.textView_c331);
        detailEdit = (EditText)rootView.findViewById(R.id.editText_c332);
        detailLabel = (TextView)rootView.findViewById(R.id.textView_c333);

        pressureModeGroup = (RadioGroup)rootView.findViewById(R.id.RdGroup_c335);
        modeRadio1 = (RadioButton)rootView.findViewById(R.id.rBtn_c3351);
        modeRadio2 = (RadioButton)rootView.findViewById(R.id.rBtn_c3352);
        modeRadio3 = (RadioButton)rootView.findViewById(R.id.rBtn_c3353);

        pressureEdit = (EditText)rootView.findViewById(R.id.editText_c3362);
        unitLabel = (TextView)rootView.findViewById(R.id.textView_c3361);


        temperatureAlertEdit = (EditText)rootView.findViewById(R.id.editText_c336);

        lowAlertEdit = (EditText)rootView.findViewById(R.id.editText_c337);
        lowAlertLabel = (TextView)rootView.findViewById(R.id.textView_c3371);
        lowResultText = (TextView)rootView.findViewById(R.id.textView_c3372);
        lowResultText2 = (TextView)rootView.findViewById(R.id.textView_c3373);

        highAlertEdit = (EditText)rootView.findViewById(R.id.editText_c338);
        highAlertLabel = (TextView)rootView.findViewById(R.id.textView_c3381);
        highResultText = (TextView)rootView.findViewById(R.id.textView_c3382);
        highResultText2 = (TextView)rootView.findViewById(R.id.textView_c3383);

        // Each of the three alert fields hides the soft keyboard when it loses focus; the same
        // handler is repeated for the low and temperature fields.
        rootView.findViewById(R.id.editText_c338).setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if(!hasFocus)
                {
                    InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }
            }
        });
		rootView.findViewById(R.id.editText_c337).setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if(!hasFocus)
				{
					InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
			}
		});
		rootView.findViewById(R.id.editText_c336).setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if(!hasFocus)
				{
					InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				}
			}
		});

        vehicleImage = (ImageView)rootView.findViewById(R.id.imageView_c331);

        // The mode radios only display a state; they are not clickable, so the user cannot change
        // the mode from here.
        modeRadio1.setClickable(false);
        modeRadio2.setClickable(false);
        modeRadio3.setClickable(false);

		// Fires on every edit, including setText calls from the handler and the save button. It
		// stores the high percent and recomputes both high previews.
		highAlertEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Spaces are stripped because the fields are filled with space-padded formats such
				// as "%2d", and Integer.parseInt rejects spaces. A blank field counts as 0.
				mv_Alert[3] = highAlertEdit.getText().toString().replace(" ", "").isEmpty() ? 0 : Integer.parseInt(highAlertEdit.getText().toString().replace(" ", ""));
				iLog(TAG, "l3.addTextChangedListener", 5, "v_1st+mv_Alert[3]xv_1st/100 = " + v_1st + " + " + mv_Alert[3] + " x " + v_1st + " / 100");
				iLog(TAG, "l3.addTextChangedListener", 5, "v_2nd+mv_Alert[3]xv_2nd/100 = " + v_2nd + " + " + mv_Alert[3] + " x " + v_2nd + " / 100");

				// Preview = base + round(percent × base / 100); for example, base 35 and 25% give
				// 35 + round(8.75) = 44, shown as " 44".
				highResultText.setText(String.format("%3d", v_1st + (Math.round(((float)mv_Alert[3] * (float)v_1st / 100)))));
				highResultText2.setText(String.format("%3d", v_2nd + (Math.round(((float)mv_Alert[3] * (float)v_2nd / 100)))));
			}
		});

		// Mirrors the high watcher for the low percent, but subtracts the offset from the base
		// pressure.
		lowAlertEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				mv_Alert[0] = lowAlertEdit.getText().toString().replace(" ","").isEmpty() ? 0 : Integer.parseInt(lowAlertEdit.getText().toString().replace(" ", ""));
				iLog(TAG, "i2.addTextChangedListener", 5, "v_1st+mv_Alert[0]xv_1st/100 = " + v_1st + " - " + mv_Alert[0] +  " x " + v_1st + " / 100");
				iLog(TAG, "i2.addTextChangedListener", 5, "v_2nd+mv_Alert[0]xv_2nd/100 = " + v_2nd + " - " + mv_Alert[0] +  " x " + v_2nd + " / 100");

				// For example, base 35 and 15% give 35 − round(5.25) = 30, shown as " 30".
				lowResultText.setText(String.format("%3d", v_1st - (Math.round(((float)mv_Alert[0] * (float)v_1st / 100)))));
				lowResultText2.setText(String.format("%3d", v_2nd - (Math.round(((float)mv_Alert[0] * (float)v_2nd / 100)))));
			}
		});

		// Only stores the temperature value in mv_Alert[4]; no preview depends on it.
		temperatureAlertEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
				mv_Alert[4] = temperatureAlertEdit.getText().toString().replace(" ", "").isEmpty() ? 0 : Integer.parseInt(temperatureAlertEdit.getText().toString().replace(" ", ""));
				iLog(TAG, "h1.addTextChangedListener", 5, "Alert[4] = " + mv_Alert[4]);
			}
		});

        stateButtonA = (ImageButton)rootView.findViewById(R.id.imageView_c33a);
        stateButtonB = (ImageButton)rootView.findViewById(R.id.imageView_c33ab);
        stateButtonC = (ImageButton)rootView.findViewById(R.id.imageView_c33abc);

        // These look up the same views as tireButtonDR1 to tireButtonIR1 below, so both names
        // point at one button.
        btn_d = (Button)rootView.findViewById(R.id.btn_dr1_c);
        btn_e = (Button)rootView.findViewById(R.id.btn_er1_c);
        btn_f = (Button)rootView.findViewById(R.id.btn_fr1_c);
        btn_g = (Button)rootView.findViewById(R.id.btn_gr1_c);
        btn_h = (Button)rootView.findViewById(R.id.btn_hr1_c);
        btn_i = (Button)rootView.findViewById(R.id.btn_ir1_c);

        tireButtonAL2 = (Button)rootView.findViewById(R.id.btn_al2_c);
        tireButtonAL1 = (Button)rootView.findViewById(R.id.btn_al1_c);
        tireButtonAR1 = (Button)rootView.findViewById(R.id.btn_ar1_c);
        tireButtonAR2 = (Button)rootView.findViewById(R.id.btn_ar2_c);
        tireButtonBL2 = (Button)rootView.findViewById(R.id.btn_bl2_c);
        tireButtonBL1 = (Button)rootView.findViewById(R.id.btn_bl1_c);
        tireButtonBR1 = (Button)rootView.findViewById(R.id.btn_br1_c);
        tireButtonBR2 = (Button)rootView.findViewById(R.id.btn_br2_c);
        tireButtonCL2 = (Button)rootView.findViewById(R.id.btn_cl2_c);
        tireButtonCL1 = (Button)rootView.findViewById(R.id.btn_cl1_c);
        tireButtonCR1 = (Button)rootView.findViewById(R.id.btn_cr1_c);
        tireButtonCR2 = (Button)rootView.findViewById(R.id.btn_cr2_c);

        tireButtonDL2 = (Button)rootView.findViewById(R.id.btn_dl2_c);
        tireButtonDL1 = (Button)rootView.findViewById(R.id.btn_dl1_c);
        tireButtonDR1 = (Button)rootView.findViewById(R.id.btn_dr1_c);
        tireButtonDR2 = (Button)rootView.findViewById(R.id.btn_dr2_c);
        tireButtonEL2 = (Button)rootView.findViewById(R.id.btn_el2_c);
        tireButtonEL1 = (Button)rootView.findViewById(R.id.btn_el1_c);
        tireButtonER1 = (Button)rootView.findViewById(R.id.btn_er1_c);
        tireButtonER2 = (Button)rootView.findViewById(R.id.btn_er2_c);
        tireButtonFL2 = (Button)rootView.findViewById(R.id.btn_fl2_c);
        tireButtonFL1 = (Button)rootView.findViewById(R.id.btn_fl1_c);
        tireButtonFR1 = (Button)rootView.findViewById(R.id.btn_fr1_c);
        tireButtonFR2 = (Button)rootView.findViewById(R.id.btn_fr2_c);
        tireButtonGL2 = (Button)rootView.findViewById(R.id.btn_gl2_c);
        tireButtonGL1 = (Button)rootView.findViewById(R.id.btn_gl1_c);
        tireButtonGR1 = (Button)rootView.findViewById(R.id.btn_gr1_c);
        tireButtonGR2 = (Button)rootView.findViewById(R.id.btn_gr2_c);
        tireButtonHL2 = (Button)rootView.findViewById(R.id.btn_hl2_c);
        tireButtonHL1 = (Button)rootView.findViewById(R.id.btn_hl1_c);
        tireButtonHR1 = (Button)rootView.findViewById(R.id.btn_hr1_c);
        tireButtonHR2 = (Button)rootView.findViewById(R.id.btn_hr2_c);
        tireButtonIL2 = (Button)rootView.findViewById(R.id.btn_il2_c);
        tireButtonIL1 = (Button)rootView.findViewById(R.id.btn_il1_c);
        tireButtonIR1 = (Button)rootView.findViewById(R.id.btn_ir1_c);
        tireButtonIR2 = (Button)rootView.findViewById(R.id.btn_ir2_c);

		// Hides the alert controls and all three state buttons before switching the tab host to
		// index 1 and the second tab's page 2. The visibility is restored by onStart/onResume when
		// this fragment shows again.
		rootView.findViewById(R.id.imageView_c33arr).setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
                pressureModeGroup.setVisibility(ImageButton.INVISIBLE);
                pressureEdit.setVisibility(ImageButton.INVISIBLE);
                unitLabel.setVisibility(ImageButton.INVISIBLE);
                temperatureAlertEdit.setVisibility(ImageButton.INVISIBLE);
                lowAlertEdit.setVisibility(ImageButton.INVISIBLE);
                lowAlertLabel.setVisibility(ImageButton.INVISIBLE);
                lowResultText.setVisibility(ImageButton.INVISIBLE);
                lowResultText2.setVisibility(ImageButton.INVISIBLE);
                highAlertEdit.setVisibility(ImageButton.INVISIBLE);
                highAlertLabel.setVisibility(ImageButton.INVISIBLE);
                highResultText.setVisibility(ImageButton.INVISIBLE);
                highResultText2.setVisibility(ImageButton.INVISIBLE);

                stateButtonA.setVisibility(ImageButton.INVISIBLE);
                stateButtonB.setVisibility(ImageButton.INVISIBLE);
                stateButtonC.setVisibility(ImageButton.INVISIBLE);

                _Car.TabHostWindow.setCurrentTab(1);
                _CarActivity_Tab2.selelctPage_C2(2);
            }
        });

		// First step of the save sequence: swaps button A for the save button B.
		rootView.findViewById(R.id.imageView_c33a).setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
                stateButtonA.setVisibility(ImageButton.INVISIBLE);
                stateButtonB.setVisibility(ImageButton.VISIBLE);
                stateButtonC.setVisibility(ImageButton.INVISIBLE);
            }
        });

		// Save: reads the three fields, converts the temperature to offset form, checks the ranges
		// and sends only when all pass. The keyboard is hidden and blank fields are set to "0" in
		// every case.
		rootView.findViewById(R.id.imageView_c33ab).setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
                int[] tr_Alert = new int[3];
                // Blank fields are read as "0", so a cleared field fails the range check instead
                // of throwing.
                tr_Alert[0] = Integer.parseInt(lowAlertEdit.getText().toString().replace(" ","").isEmpty() ? "0" : lowAlertEdit.getText().toString().replace(" ", ""));
                tr_Alert[1] = Integer.parseInt(highAlertEdit.getText().toString().replace(" ","").isEmpty() ? "0" : highAlertEdit.getText().toString().replace(" ", ""));
                tr_Alert[2] = Integer.parseInt(temperatureAlertEdit.getText().toString().replace(" ", "").isEmpty() ? "0" : temperatureAlertEdit.getText().toString().replace(" ", ""));
                if(_MainActivity.unit_degree == 1) {
                    // Fahrenheit input is turned into the device's offset form: subtract 32,
                    // divide by 1.8, then add 50. For example, 212 °F gives 100 + 50 = 150.
                    tr_Alert[2] = (Math.round((float) (((float) tr_Alert[2] - 32) / 1.8) + 50));
                }
                else {
                    tr_Alert[2] = Math.round((tr_Alert[2] + 50));	// 포맷은 셋팅개념 50을 더해줘야한다
                }

                iLog(TAG, "onCreate_save", 1, "-------------------- setOnClickListener Save ["+tr_Alert[0]+"/"+tr_Alert[1]+"/"+tr_Alert[2]+ "/"+ (tr_Alert[2] & 0xff) +"]");

				// Temperature is checked first, then the high percent, then the low percent; only
				// the first failure is reported, and nothing is sent. Offsets 110..160 accept
				// 60..110 typed in Celsius, or 140..230 in Fahrenheit (140 → 60 + 50 = 110).
				if(tr_Alert[2] < 110) {
					Utils.warning_P(mCtx, _l.get("w_WARNING"),"High Temperature Alert Setting" ,"Out of Minimum range", "", "");
				}
				else if(tr_Alert[2] > 160){
					Utils.warning_P(mCtx, _l.get("w_WARNING"),"High Temperature Alert Setting" ,"Out of Maximum range", "", "");
                } else if (tr_Alert[1] < 5 || tr_Alert[1] > 30)
                {
                	Utils.warning_P(mCtx, _l.get("w_WARNING"),"High Pressure Alert Setting Out of range", "", "", "");
                }
                else if(tr_Alert[0] < 10 || tr_Alert[0] > 20)
                {
                	Utils.warning_P(mCtx, _l.get("w_WARNING"),"Low Pressure Alert Setting Out of range", "", "", "");
                } else {
					// The dialog opens before sending and closes only in the Car_endAlert case of
					// cHandler. The payload is low, high and temperature cast to bytes; an offset
					// of 160 becomes byte −96 but keeps the bits 0xA0.
					ct33CpProgress = Utils.setProgress(ct33CpProgress, mCtx, _l.get("i_alertsetting"));
					bSend(TAG, "onCreateView_save", 3, new int[]{BleConstants.Car_T2_SetAlert, BleConstants.Car_endAlert}, new int[]{0, 0}, new String[]{"mv_Tr_Alert_Data", ""}, new byte[][]{{(byte) tr_Alert[0], (byte) tr_Alert[1], (byte) tr_Alert[2]}, new byte[]{0}});											// BT Command 3633 Alert Set
				}

                // Runs whether or not the values passed, so a warning never leaves the keyboard
                // open.
                InputMethodManager imm = (InputMethodManager)mCtx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);

				// A field that was blank is written back as "0" so it shows the value that was
				// checked. For temperature, tr_Alert[2] already holds the offset value, so the
				// typed text is tested instead.
				if(tr_Alert[1] == 0) highAlertEdit.setText("0");
				// This test also passes when "0" was typed. setText fires the low watcher, which
				// recomputes mv_Alert[0] and the low previews.
				if(tr_Alert[0] == 0) lowAlertEdit.setText("0");
				if(temperatureAlertEdit.getText().toString().replace(" ", "").isEmpty()) temperatureAlertEdit.setText("0");

            }
        });


		// Last step of the sequence: hides the alert controls, clears _Car.cFlag and returns to
		// tab 0, page 0.
		rootView.findViewById(R.id.imageView_c33abc).setOnClickListener(new View.OnClickListener()
		{
            @Override
            public void onClick(View v)
            {
                pressureModeGroup.setVisibility(ImageButton.INVISIBLE);
                pressureEdit.setVisibility(ImageButton.INVISIBLE);
                unitLabel.setVisibility(ImageButton.INVISIBLE);
                temperatureAlertEdit.setVisibility(ImageButton.INVISIBLE);
                lowAlertEdit.setVisibility(ImageButton.INVISIBLE);
                lowAlertLabel.setVisibility(ImageButton.INVISIBLE);
                lowResultText.setVisibility(ImageButton.INVISIBLE);
                lowResultText2.setVisibility(ImageButton.INVISIBLE);
                highAlertEdit.setVisibility(ImageButton.INVISIBLE);
                highAlertLabel.setVisibility(ImageButton.INVISIBLE);
                highResultText.setVisibility(ImageButton.INVISIBLE);
                highResultText2.setVisibility(ImageButton.INVISIBLE);

                stateButtonA.setVisibility(ImageButton.INVISIBLE);
                stateButtonB.setVisibility(ImageButton.INVISIBLE);
                stateButtonC.setVisibility(ImageButton.INVISIBLE);

                _Car.cFlag = false;
                _Car.TabHostWindow.setCurrentTab(0);
                _CarActivity_Tab2.selelctPage_C2(0);
            }
        });

		// On Done, an empty pressure field is set to "0", which fires the watcher below with a
		// parseable value.
		pressureEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if(actionId == EditorInfo.IME_ACTION_DONE) {

                    if(pressureEdit.getText().length() == 0) {
						pressureEdit.setText("0");
                    }
                }
                // Returning false leaves the Done action unconsumed, so the default IME handling
                // (closing the keyboard) still runs.
                return false;
            }
        });

		// Unlike the other watchers, this one works on _MainActivity.mv_Alert rather than this
		// class's mv_Alert.
		pressureEdit.addTextChangedListener(new TextWatcher()
		{
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            	// Only the local CharSequence is replaced; the field itself stays empty until Done
            	// writes "0".
            	if(s.toString().isEmpty()) s = "0";
				iLog(TAG, "f1.addTextChangedListener", 5, "--------------- addTextChangedListener" + s.toString());

				String ss = s.toString().replace(" ", "");
				// Narrowed to a byte, so typed values above 127 wrap: 200 becomes −56.
				_MainActivity.mv_Alert[0] = (byte) Integer.parseInt(ss);
				// Integer division truncates: 35 × 25 / 100 = 875 / 100 = 8, shown as "   8".
				// Setting this text also fires the temperature watcher, which parses it after
				// stripping spaces.
				temperatureAlertEdit.setText(String.format(" %3d", _MainActivity.mv_Alert[1] * _MainActivity.mv_Alert[0] / 100));

                // A zero third entry blanks the low preview instead of showing 0.
                if(_MainActivity.mv_Alert[2] != 0)
                    lowResultText.setText(String.format(" %3d", _MainActivity.mv_Alert[2] * _MainActivity.mv_Alert[0] / 100));
                else {
                    lowResultText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

		// Created without a Looper, so it binds to the thread running onCreateView (the main
		// thread), and its cases may touch views directly. msg.arg1 selects the command and
		// msg.arg2 carries the result flag.
		cHandler = new Handler()
		{
            @Override
            public void handleMessage(Message msg)
            {
                Bundle  ndata = new Bundle();
                byte[] mv_AlertB;
                int i, j;
                String orderLog;
                byte[] order;
                switch (msg.arg1) {

					case BleConstants.Car_T2_DispAlert:
					{
						iLog(TAG, "cHandler_g.Car_T2_DispAlert", 1, "");
						iLog(TAG, "cHandler_g.Car_T2_DispAlert", 5, "---------------------------- msg.arg2[" + msg.arg2 + "]");
						ndata = msg.getData();
						// The alert bytes travel in the message bundle under "mv_Alert_data";
						// their count sets how many mv_Alert entries are filled.
						mv_AlertB = ndata.getByteArray("mv_Alert_data");

						for (i = 0; i < ndata.getByteArray("mv_Alert_data").length; i++) {
							// & 0xff undoes Java's signed bytes; for example, byte −96 becomes
							// 160, not −96.
							mv_Alert[i] = mv_AlertB[i] & 0xff;
						}

						// Received values are clamped to the same ranges the save button enforces;
						// for example, a temperature of 170 is shown as 160 and a low percent of 5
						// as 10.
						if(mv_Alert[3] > 160) {
							mv_Alert[3] = 160;
						}
						else if(mv_Alert[3] < 110) {
							mv_Alert[3] = 110;
						}

						if(mv_Alert[0] > 20) {
							mv_Alert[0] = 20;
						}
						else if(mv_Alert[0] < 10) {
							mv_Alert[0] = 10;
						}

						if(mv_Alert[2] > 30) {
							mv_Alert[2] = 30;
						}
						else if(mv_Alert[2] < 5) {
							mv_Alert[2] = 5;
						}

						if(_MainActivity.unit_degree == 1)
							unitLabel.setText(" ℉");
						else
							unitLabel.setText(" ℃");

						// The order matters. The temperature is read from mv_Alert[3] first
						// because the high field's watcher fired by setText below overwrites
						// mv_Alert[3]. The watchers also redraw the previews with the old v_1st,
						// which the result texts set further down replace.
						temperatureAlertEdit.setText(forButton.getUnitValue(17, (byte) (mv_Alert[3] & 0xff)));
						lowAlertEdit.setText(String.format("%2d", mv_Alert[0]));
						highAlertEdit.setText(String.format("%2d", mv_Alert[2]));

						orderLog = "order  : ";
						order = new byte[9];
						// collect the positions whose pressure slot is in use (0xfe marks an empty slot)
						for (i = 0, j = 0; i < 6; ++i)
						{
							// For example, slots {0xfe, 35, 0xfe, 36, …} give order {2, 4, …}.
							// order is local and feeds only the log line below.
							if (mv_Press[i] != 0xfe) {
								order[j] = (byte) (i + 1);
								orderLog = orderLog + String.format("%d(%3d)-", order[j], mv_Press[i]);
								j++;
							}
						}
						iLog(TAG, "cHandler_g.Car_T1_SetAlert", 5, orderLog);

						// Both previews start from the same base pressure, so each pair of preview
						// texts shows equal numbers.
						v_1st = v_2nd = mv_Alert[1];

						iLog(TAG, "cHandler_g.Car_T1_SetAlert", 1, "v_1st+mv_Alert[3]xv_1st/100 = " + v_1st + " + " + mv_Alert[2] + " x " + v_1st + " / 100");
						iLog(TAG, "cHandler_g.Car_T1_SetAlert", 1, "v_2nd+mv_Alert[3]xv_2nd/100 = " + v_2nd + " + " + mv_Alert[2] + " x " + v_2nd + " / 100");

						// High preview: base + round(high% × base / 100); base 35 and 30% give 35
						// + round(10.5) = 46.
						vv_1st = v_1st + (Math.round(((float) mv_Alert[2] * (float) v_1st / 100)));
						vv_2nd = v_2nd + (Math.round(((float) mv_Alert[2] * (float) v_2nd / 100)));

						// Only the low 8 bits go to getUnitValue, in mode 1, which formats the
						// text.
						highResultText.setText(forButton.getUnitValue(1, (byte) (vv_1st & 0xff)));
						highResultText2.setText(forButton.getUnitValue(1, (byte) (vv_2nd & 0xff)));

						iLog(TAG, "cHandler_g.Car_T1_SetAlert", 1, "v_1st+mv_Alert[0]xv_1st/100 = " + v_1st + " + " + mv_Alert[0] + " x " + v_1st + " / 100");
						iLog(TAG, "cHandler_g.Car_T1_SetAlert", 1, "v_2nd+mv_Alert[0]xv_2nd/100 = " + v_2nd + " + " + mv_Alert[0] + " x " + v_2nd + " / 100");

						// Low preview: base − round(low% × base / 100); base 35 and 10% give 35 −
						// round(3.5) = 31.
						vv_1st = v_1st - (Math.round(((float) mv_Alert[0] * (float) v_1st / 100)));
						vv_2nd = v_2nd - (Math.round(((float) mv_Alert[0] * (float) v_2nd / 100)));

						lowResultText.setText(forButton.getUnitValue(1, (byte) (vv_1st & 0xff)));
						lowResultText2.setText(forButton.getUnitValue(1, (byte) (vv_2nd & 0xff)));


						// Logs the first six pressure slots in hex, together with the base
						// pressures and the first two order entries.
						StringBuilder stringBuilder1 = new StringBuilder(mv_Press.length);
						stringBuilder1.append(String.format("%02X %02X %02X ", mv_Press[0], mv_Press[1], mv_Press[2]));
						stringBuilder1.append(String.format("%02X %02X %02X ", mv_Press[3], mv_Press[4], mv_Press[5]));
						iLog(TAG, "cHandler_g.Car_T1_SetAlert", 1, "---------------------------- Car_SetAlert[" + stringBuilder1 + "][" + v_1st + "/" + order[0] + "][" + v_2nd + "/" + order[1] + "]");
						break;
					}

                    // Reply to the save command: a green success toast when arg2 is 1, a red
                    // failure toast otherwise. The fields are not refreshed here.
                    case BleConstants.Car_T2_SetAlert:
                        iLog(TAG, "cHandler_g.Car_T2_SetAlert", 1, "");
                        if(msg.arg2 == 1) {
                            Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                            ndata = msg.getData();
                            mv_AlertB = ndata.getByteArray("mv_Alert_data");
                        } else {
                            Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        }
                        break;

 					// Ends the save sequence: dismisses the dialog opened on save and shows button
 					// C, whatever arg2 is.
 					case BleConstants.Car_endAlert:
 						ct33CpProgress = Utils.dismissProgress(ct33CpProgress);
 						if (msg.arg2 == 1){
						}
 						stateButtonA.setVisibility(ImageButton.INVISIBLE);
 						stateButtonB.setVisibility(ImageButton.INVISIBLE);
 						stateButtonC.setVisibility(ImageButton.VISIBLE);
                        break;
                }
            }
        };

        iLog(TAG, "onCreateView", logLevelS, "");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        iLog(TAG, "onViewCreated", logLevelS,"");
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // The header and detail views are hidden on every start, and the alert controls are shown.
        headerLabel.setVisibility(EditText.INVISIBLE);

        detailEdit.setVisibility(EditText.INVISIBLE);
        detailLabel.setVisibility(EditText.INVISIBLE);

        pressureModeGroup.setVisibility(EditText.VISIBLE);
        pressureEdit.setVisibility(EditText.VISIBLE);
        unitLabel.setVisibility(EditText.VISIBLE);

        temperatureAlertEdit.setVisibility(EditText.VISIBLE);

        lowAlertEdit.setVisibility(EditText.VISIBLE);
		lowAlertLabel.setVisibility(EditText.VISIBLE);
        lowResultText.setVisibility(EditText.VISIBLE);
        lowResultText2.setVisibility(EditText.VISIBLE);


        highAlertEdit.setVisibility(EditText.VISIBLE);
		highAlertLabel.setVisibility(EditText.VISIBLE);
        highResultText.setVisibility(EditText.VISIBLE);
        highResultText2.setVisibility(EditText.VISIBLE);

        // Copies nine slots, so the array returned by _CarFragment_Tab23 must hold at least nine
        // entries or arraycopy throws.
        System.arraycopy(_CarFragment_Tab23.get_mv_Press(), 0, mv_Press, 0, mv_Press.length);
        drawBase();

        iLog(TAG, "onStart", logLevelS, "");
    }

    @Override
    public void onResume()
    {
        super.onResume();

        iLog(TAG, "onResume", 5,"["+_MainActivity.mv_Alert[4]+"]["+_MainActivity.mv_Alert[0]+
                "/"+_MainActivity.mv_Alert[1]+
                "]["+_MainActivity.mv_Alert[3]+
                "/"+_MainActivity.mv_Alert[2]);

        // Also restores the controls hidden by the arrow and C buttons when the user comes back to
        // this tab.
        pressureModeGroup.setVisibility(EditText.VISIBLE);
        pressureEdit.setVisibility(EditText.VISIBLE);
        unitLabel.setVisibility(EditText.VISIBLE);
        
        temperatureAlertEdit.setVisibility(EditText.VISIBLE);

        lowAlertEdit.setVisibility(EditText.VISIBLE);
		lowAlertLabel.setVisibility(EditText.VISIBLE);
        lowResultText.setVisibility(EditText.VISIBLE);
        lowResultText2.setVisibility(EditText.VISIBLE);


        highAlertEdit.setVisibility(EditText.VISIBLE);
		highAlertLabel.setVisibility(EditText.VISIBLE);
        highResultText.setVisibility(EditText.VISIBLE);
        highResultText2.setVisibility(EditText.VISIBLE);

        // Each resume restarts the save sequence at button A.
        stateButtonA.setVisibility(ImageButton.VISIBLE);
        stateButtonB.setVisibility(ImageButton.INVISIBLE);
        stateButtonC.setVisibility(ImageButton.INVISIBLE);
		if(_CarActivity_Tab3.currentTab == 2) {
		}

        // Redrawn on resume as well as start, so a vehicle type changed elsewhere shows on return.
        drawBase();

        iLog(TAG, "onResume", logLevelS, "");
    }

    @Override
    public void onDestroyView() 
    {
        super.onDestroyView();

        // Only the root reference is dropped; the static fields keep their views until the next
        // onCreateView replaces them.
        rootView = null;
    }

    /**
     * Draws the vehicle picture for _MainActivity.mv_Type[2], then lets forButton set up the tire
     * buttons for index 2 from the type array and tab3_Lno.
     */
    private void drawBase()
    {
        vehicleImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[2]));
        forButton.set_vType_Button(getActivity(), 2, _MainActivity.mv_Type, _MainActivity.tab3_Lno);
    }
}
