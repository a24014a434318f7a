/*
 * Lets the user enter one target tire pressure on a grid of nine button rows, four buttons per
 * row, then move on to the next tab. The static array mv_PressT2 holds one value per row. It is
 * filled either from a Car_T2_Press message posted to the static cHandler, or by typing into
 * valueInput, which writes the same converted PSI value to all nine rows and echoes the raw text
 * on all 36 buttons. drawBase runs from onCreateView, onStart, onResume and after every handler
 * message, and redraws the vehicle image, the axle buttons and each row's text from mv_PressT2.
 * The next button checks every row against 20 to 189, switches to tab 2 and hands the first row's
 * value to Utils.bSend; a Car_T2_PressNext or Car_SetAlert message makes the same tab switch.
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

public class _CarFragment_Tab23 extends Fragment {
	/**
	 * Every log line and the tag passed to Utils.bSend carry the simple name of
	 * _CarFragment_Tab22.
	 */
	private static final String TAG = _CarFragment_Tab22.class.getSimpleName();
	/**
	 * Levels passed to Utils.iLog: logLevelA for handler and watcher traces, logLevelS for
	 * lifecycle calls.
	 */
	private static final int logLevelA = 6;
	private static final int logLevelS = 1;

	private View rootView;
	/**
	 * Read from _CarActivity_Tab2.mCtx when the fragment object is built, so it holds whatever
	 * that field contained then. It is used for the input-method service in the focus listener and
	 * for the warning dialog.
	 */
	private Context mCtx = _CarActivity_Tab2.mCtx;
	private TextView hintText;
	private EditText valueInput;

	/**
	 * Public and static so code outside this fragment can post messages to it. It is reassigned
	 * each time onCreateView runs, and handleMessage switches on msg.arg1.
	 */
	public static Handler cHandler;

	/**
	 * One static field per button: rows a to i, each with l1, l2, r1 and r2. They point at the
	 * views of the most recently inflated layout, and every button in a row is given the same
	 * text.
	 */
	private static Button __al1;
	private static Button __al2;
	private static Button __ar1;
	private static Button __ar2;
	private static Button __bl1;
	private static Button __bl2;
	private static Button __br1;
	private static Button __br2;
	private static Button __cl1;
	private static Button __cl2;
	private static Button __cr1;
	private static Button __cr2;
	private static Button __dl1;
	private static Button __dl2;
	private static Button __dr1;
	private static Button __dr2;
	private static Button __el1;
	private static Button __el2;
	private static Button __er1;
	private static Button __er2;
	private static Button __fl1;
	private static Button __fl2;
	private static Button __fr1;
	private static Button __fr2;
	private static Button __gl1;
	private static Button __gl2;
	private static Button __gr1;
	private static Button __gr2;
	private static Button __hl1;
	private static Button __hl2;
	private static Button __hr1;
	private static Button __hr2;
	private static Button __il1;
	private static Button __il2;
	private static Button __ir1;
	private static Button __ir2;

	/**
	 * Row code of the last tapped button, from -2 for row a up to 6 for row i; reset to 0 in
	 * onResume.
	 */
	private int nButton = 0;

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

	/**
	 * Nine entries, one per button row a through i: 0..255 when received, as typed (in PSI) when
	 * edited.
	 */
	private static int mv_PressT2[] = new int[9];
	/**
	 * Byte copy of mv_PressT2 built by the next button. The handler also replaces this array with
	 * the one received in a Car_T2_Press bundle.
	 */
	private static byte tmv_Press[] = new byte[9];

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_car_tab23, container, false);

		// Only the first row is reset on each view creation; the other eight keep their static
		// values. Unless a Car_T2_Press message or typing replaces it, this 0 fails the minimum of
		// 20 when next is pressed.
		mv_PressT2[0] = 0;

		hintText = (TextView) rootView.findViewById(R.id.textView_c231);
		valueInput = (EditText) rootView.findViewById(R.id.editText_c232);
		unitText = (TextView) rootView.findViewById(R.id.textView_c233);
		nextButton = (ImageButton) rootView.findViewById(R.id.imageView_c234);
		radioGroup = (RadioGroup) rootView.findViewById(R.id.RdGroup_c235);
		secondaryInput = (EditText) rootView.findViewById(R.id.editText_c236);
		labelOne = (TextView) rootView.findViewById(R.id.textView_c2361);
		labelTwo = (TextView) rootView.findViewById(R.id.textView_c2362);
		labelThree = (TextView) rootView.findViewById(R.id.textView_c2382);
		actionButton = (ImageButton) rootView.findViewById(R.id.imageView_c23a);

		rootView.findViewById(R.id.editText_c232).setOnFocusChangeListener(
				new View.OnFocusChangeListener() {
					@Override
					public void onFocusChange(View V, boolean hasFocus) {
						// Hides the soft keyboard once the value field loses focus.
						if (!hasFocus) {
							InputMethodManager imm = (InputMethodManager) mCtx
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(V.getWindowToken(), 0);
						}
					}
				});

		rootView.findViewById(R.id.imageView_c234).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View V) {
						// Stays true only if every row passes, so a single failing row blocks the
						// whole step.
						boolean good = true;

						for (int i = 0; i < mv_PressT2.length; i++) {

							// 0xFE entries are not range-checked
							if (mv_PressT2[i] != 0xfe) {
								// Valid range is 20 to 189 inclusive on the value typed. For
								// example, 19, 190 or 300 makes good false, while 20 and 189 pass.
								if (mv_PressT2[i] < 20) {
									good = false;
								}
								if (mv_PressT2[i] > 189) {
									good = false;
								}
							}

							// Keeps the low eight bits: 189 becomes 0xBD, and 0xFE stays 0xFE. The
							// copy is made for every row, even after good has turned false.
							tmv_Press[i] = (byte) (mv_PressT2[i] & 0xFF);
						}

						if (good) {
							hintText.setVisibility(View.INVISIBLE);
							valueInput.setVisibility(View.INVISIBLE);
							unitText.setVisibility(View.INVISIBLE);
							nextButton.setVisibility(View.INVISIBLE);

							// Moves the tab host to index 2 and selects page 2 there, then hands
							// the first row's value to Utils.bSend with the Car_T2_PressNext code.
							// The four arrays are parallel, one entry each.
							_Car.TabHostWindow.setCurrentTab(2);
							_CarActivity_Tab3.selelctPage_C3(2);

							Utils.bSend(TAG, "onCreateView_next", 3,
									new int[] { BleConstants.Car_T2_PressNext },
									new int[] { mv_PressT2[0] },
									new String[] { "" },
									new byte[][] { { 0 } });

						} else {
							// When any row is out of range, the input stays visible and only this
							// warning is shown; nothing is sent and the tab does not change.
							Utils.warning_P(mCtx, _l.get("w_WARNING"), 
									"Pressure Setting Error", "", "", "");
						}

					}
				});

		// Row a: all four buttons open the editor with row code -2. The rows below follow the same
		// pattern with codes -1 through 6.
		__al2 = (Button) rootView.findViewById(R.id.btn_al2_c);
		__al1 = (Button) rootView.findViewById(R.id.btn_al1_c);
		__ar1 = (Button) rootView.findViewById(R.id.btn_ar1_c);
		__ar2 = (Button) rootView.findViewById(R.id.btn_ar2_c);
		rootView.findViewById(R.id.btn_al2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -2);
					}
				});
		rootView.findViewById(R.id.btn_al1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -2);
					}
				});
		rootView.findViewById(R.id.btn_ar1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -2);
					}
				});
		rootView.findViewById(R.id.btn_ar2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -2);
					}
				});

		__bl2 = (Button) rootView.findViewById(R.id.btn_bl2_c);
		__bl1 = (Button) rootView.findViewById(R.id.btn_bl1_c);
		__br1 = (Button) rootView.findViewById(R.id.btn_br1_c);
		__br2 = (Button) rootView.findViewById(R.id.btn_br2_c);
		rootView.findViewById(R.id.btn_bl2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -1);
					}
				});
		rootView.findViewById(R.id.btn_bl1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -1);
					}
				});
		rootView.findViewById(R.id.btn_br1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -1);
					}
				});
		rootView.findViewById(R.id.btn_br2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, -1);
					}
				});

		__cl2 = (Button) rootView.findViewById(R.id.btn_cl2_c);
		__cl1 = (Button) rootView.findViewById(R.id.btn_cl1_c);
		__cr1 = (Button) rootView.findViewById(R.id.btn_cr1_c);
		__cr2 = (Button) rootView.findViewById(R.id.btn_cr2_c);
		rootView.findViewById(R.id.btn_cl2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 0);
					}
				});
		rootView.findViewById(R.id.btn_cl1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 0);
					}
				});
		rootView.findViewById(R.id.btn_cr1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 0);
					}
				});
		rootView.findViewById(R.id.btn_cr2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 0);
					}
				});

		__dl2 = (Button) rootView.findViewById(R.id.btn_dl2_c);
		__dl1 = (Button) rootView.findViewById(R.id.btn_dl1_c);
		__dr1 = (Button) rootView.findViewById(R.id.btn_dr1_c);
		__dr2 = (Button) rootView.findViewById(R.id.btn_dr2_c);
		rootView.findViewById(R.id.btn_dl2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 1);
					}
				});
		rootView.findViewById(R.id.btn_dl1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 1);
					}
				});
		rootView.findViewById(R.id.btn_dr1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 1);
					}
				});
		rootView.findViewById(R.id.btn_dr2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 1);
					}
				});

		__el2 = (Button) rootView.findViewById(R.id.btn_el2_c);
		__el1 = (Button) rootView.findViewById(R.id.btn_el1_c);
		__er1 = (Button) rootView.findViewById(R.id.btn_er1_c);
		__er2 = (Button) rootView.findViewById(R.id.btn_er2_c);
		rootView.findViewById(R.id.btn_el2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 2);
					}
				});
		rootView.findViewById(R.id.btn_el1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 2);
					}
				});
		rootView.findViewById(R.id.btn_er1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 2);
					}
				});
		rootView.findViewById(R.id.btn_er2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 2);
					}
				});

		__fl2 = (Button) rootView.findViewById(R.id.btn_fl2_c);
		__fl1 = (Button) rootView.findViewById(R.id.btn_fl1_c);
		__fr1 = (Button) rootView.findViewById(R.id.btn_fr1_c);
		__fr2 = (Button) rootView.findViewById(R.id.btn_fr2_c);
		rootView.findViewById(R.id.btn_fl2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 3);
					}
				});
		rootView.findViewById(R.id.btn_fl1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 3);
					}
				});
		rootView.findViewById(R.id.btn_fr1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 3);
					}
				});
		rootView.findViewById(R.id.btn_fr2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 3);
					}
				});

		__gl2 = (Button) rootView.findViewById(R.id.btn_gl2_c);
		__gl1 = (Button) rootView.findViewById(R.id.btn_gl1_c);
		__gr1 = (Button) rootView.findViewById(R.id.btn_gr1_c);
		__gr2 = (Button) rootView.findViewById(R.id.btn_gr2_c);
		rootView.findViewById(R.id.btn_gl2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 4);
					}
				});
		rootView.findViewById(R.id.btn_gl1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 4);
					}
				});
		rootView.findViewById(R.id.btn_gr1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 4);
					}
				});
		rootView.findViewById(R.id.btn_gr2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 4);
					}
				});

		__hl2 = (Button) rootView.findViewById(R.id.btn_hl2_c);
		__hl1 = (Button) rootView.findViewById(R.id.btn_hl1_c);
		__hr1 = (Button) rootView.findViewById(R.id.btn_hr1_c);
		__hr2 = (Button) rootView.findViewById(R.id.btn_hr2_c);
		rootView.findViewById(R.id.btn_hl2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 5);
					}
				});
		rootView.findViewById(R.id.btn_hl1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 5);
					}
				});
		rootView.findViewById(R.id.btn_hr1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 5);
					}
				});
		rootView.findViewById(R.id.btn_hr2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 5);
					}
				});

		// Row i, code 6, is the ninth and last entry in mv_PressT2.
		__il2 = (Button) rootView.findViewById(R.id.btn_il2_c);
		__il1 = (Button) rootView.findViewById(R.id.btn_il1_c);
		__ir1 = (Button) rootView.findViewById(R.id.btn_ir1_c);
		__ir2 = (Button) rootView.findViewById(R.id.btn_ir2_c);
		rootView.findViewById(R.id.btn_il2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 6);
					}
				});
		rootView.findViewById(R.id.btn_il1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 6);
					}
				});
		rootView.findViewById(R.id.btn_ir1_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 6);
					}
				});
		rootView.findViewById(R.id.btn_ir2_c).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View V) {
						clicked(V, 6);
					}
				});

		// On Done with an empty field, puts "0" back. Returning false leaves the keyboard's
		// default Done handling to run.
		valueInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(final TextView v,
					final int actionId, final KeyEvent event) {

				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (valueInput.getText().length() == 0) {
						valueInput.setText("0");
					}
				}
				return false;
			}
		});

		// On each edit, beforeTextChanged saves the old text, onTextChanged spreads the new value,
		// and afterTextChanged trims a leading zero.
		valueInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Text that is empty or only spaces is treated as "0" for both the button labels
				// and the conversion.
				if (s.toString().replace(" ", "").isEmpty()) {
					s = "0";
				}
				String all = s.toString();
				// Shows the raw typed text, not a converted value, on all 36 buttons, whichever
				// row was tapped.
				__al1.setText(all);
				__al2.setText(all);
				__ar1.setText(all);
				__ar2.setText(all);
				__bl1.setText(all);
				__bl2.setText(all);
				__br1.setText(all);
				__br2.setText(all);
				__cl1.setText(all);
				__cl2.setText(all);
				__cr1.setText(all);
				__cr2.setText(all);
				__dl1.setText(all);
				__dl2.setText(all);
				__dr1.setText(all);
				__dr2.setText(all);
				__el1.setText(all);
				__el2.setText(all);
				__er1.setText(all);
				__er2.setText(all);
				__fl1.setText(all);
				__fl2.setText(all);
				__fr1.setText(all);
				__fr2.setText(all);
				__gl1.setText(all);
				__gl2.setText(all);
				__gr1.setText(all);
				__gr2.setText(all);
				__hl1.setText(all);
				__hl2.setText(all);
				__hr1.setText(all);
				__hr2.setText(all);
				__il1.setText(all);
				__il2.setText(all);
				__ir1.setText(all);
				__ir2.setText(all);

				// Converts the typed text, with spaces removed, from the unit in
				// _MainActivity.unit_press to PSI. The result is stored in all nine rows at once,
				// so one edit sets every axle.
				mv_PressT2[0] = mv_PressT2[1] = mv_PressT2[2] = mv_PressT2[3] = mv_PressT2[4] = 
				mv_PressT2[5] = mv_PressT2[6] = mv_PressT2[7] = mv_PressT2[8] = forButton
				.getUnitValue_toPSI(_MainActivity.unit_press, s.toString()
								.replace(" ", ""));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

				// Remembers the text before each change so afterTextChanged can tell whether the
				// edit started from a lone "0".
				ss = s.toString();

			}

			@Override
			public void afterTextChanged(Editable s) {

				// Strips a leading zero when typing after a lone "0", for example "05" becomes
				// "5", while "0." stays. The setText below re-enters this watcher, but there the
				// previous text is "05", not "0", so it does not loop.
				if ((ss.toString().replace(" ", "").equals("0"))
						&& (!s.toString().replace(" ", "").equals("0"))) {

					Utils.iLog(TAG, "afterTextChanged in == 0                           ", logLevelA,
							" " + ss);

					String s1 = "";

					// Deleting the lone "0" leaves an empty field, which is put back as "0".
					if (s.toString().replace(" ", "").equals(""))
						s1 = "0";
					else
						s1 = s.toString().replace(" ", "");

					// Removes zeros that come before another digit: "007" gives "7", while "0.5"
					// and "0" stay unchanged.
					valueInput.setText(s1.replaceFirst("^0+(?=\\d)", ""));

					// setText moves the cursor to the start, so it is placed back at the end.
					valueInput.setSelection(valueInput.length(),
							valueInput.length());
					// Clears the remembered text after the nested watcher pass from the setText
					// above has finished.
					ss = "";
				}
			}

		});

		// Created with the default constructor on the thread running onCreateView, so messages are
		// handled on that thread.
		cHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				Bundle data = new Bundle();
				switch (msg.arg1) {
				case BleConstants.Car_T2_Press:
					Utils.iLog(TAG, "cHandler__g.Car_T2_Press", 
							logLevelA, "");
					data = msg.getData();

					// Needs at least nine bytes under "mv_Press_data". Each byte becomes 0 to 255
					// below: byte -2 becomes 254 (0xFE), a value the next-button check skips and
					// drawPressure shows as "0".
					tmv_Press = data
							.getByteArray("mv_Press_data");

					for (int i = 0; i < mv_PressT2.length; i++) {
						mv_PressT2[i] = tmv_Press[i] & 0xFF;
					}
					break;
				case BleConstants.Car_T2_PressNext:
					Utils.iLog(TAG, "cHandler__g.Car_T2_PressNext", 
							logLevelA, "");

					// Hides the input views and switches tabs as a successful next click does, and
					// also clears _Car.eFlag; nothing is sent from here.
					hintText.setVisibility(View.INVISIBLE);
					valueInput.setVisibility(View.INVISIBLE);
					unitText.setVisibility(View.INVISIBLE);
					nextButton.setVisibility(View.INVISIBLE);

					_Car.eFlag = false;
					_Car.TabHostWindow.setCurrentTab(2);
					_CarActivity_Tab3.selelctPage_C3(2);
					break;
				case BleConstants.Car_SetAlert:
					Utils.iLog(TAG, "cHandler__g.Car_SetAlert", 
							logLevelA, "");
					data = msg.getData();

					// Clears _Car.eFlag and switches to tab 2, page 2, as Car_T2_PressNext does,
					// but leaves the input views as they are.
					_Car.eFlag = false;
					_Car.TabHostWindow.setCurrentTab(2);
					_CarActivity_Tab3.selelctPage_C3(2);
					break;
				}

				// Every message, including ones whose arg1 matches no case, ends with a redraw
				// from the current mv_PressT2 while the view exists.
				Utils.iLog(TAG, "cHandler", logLevelA, "");
				if (rootView != null)
					drawBase();
			}
		};

		Utils.iLog(TAG, "onCreateView", logLevelS, "");

		drawBase();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		Utils.iLog(TAG, "onViewCreated", logLevelS, "");
	}

	@Override
	public void onStart() {
		super.onStart();

		// Each start shows the hint and next button, hides the input, unit, radio group, second
		// field, three labels and action button, then redraws.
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

		Utils.iLog(TAG, "onStart", logLevelS, "");
	}

	@Override
	public void onResume() {
		super.onResume();

		nextButton.setVisibility(View.VISIBLE);
		drawBase();

		// Every resume goes back to row code 0 and the default prompt.
		nButton = 0;
		hintText.setText("press any axle wheel \nto set pressure");
		hintText.setVisibility(View.VISIBLE);
		Utils.iLog(TAG, "onResume", logLevelS, "");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the inflated view. drawBase and clicked read it through rootView.
		rootView = null;
	}

	private void drawBase() {

		// The layout may lack this image view, hence the null check. The picture comes from the
		// vehicle type at index 2 of _MainActivity.mv_Type.
		ImageView x = (ImageView) rootView.findViewById(R.id.imageView_c231);
		if (x != null)
			x.setImageResource(forButton.getVtype(_MainActivity.mv_Type[2]));

		String[] aa = new String[_MainActivity.tab3_PV.length];

		for (int i = 0; i < _MainActivity.tab3_PV.length; i++) {
			aa[i] = String.valueOf(_MainActivity.tab3_PV[i]);
		}

		// Sets up the axle buttons for vehicle index 2 from the type and tab3_Lno arrays, then
		// fills in the pressure texts.
		forButton.set_vType_Button(getActivity(), 2, _MainActivity.mv_Type,
				_MainActivity.tab3_Lno);

		drawPressure();
	}

	/**
	 * Builds one text per row. A row whose low byte reads as -2 (0xFE) or -1 (0xFF) shows "0"; any
	 * other goes to forButton.getUnitValue with 1 and that byte. For example 254 and 255 show "0",
	 * while 35 is passed as byte 35. Each text then goes on all four buttons of its row.
	 */
	private void drawPressure() {

		String ax_1st;
		if (((byte) mv_PressT2[0] != -2)
				&& ((byte) mv_PressT2[0] != -1)) {
			ax_1st = forButton.getUnitValue(1, (byte) (mv_PressT2[0]&0xff));
		} else {
			ax_1st = "0";
		}

		String ax_2nd;
		if (((byte) mv_PressT2[1] != -2)
				&& ((byte) mv_PressT2[1] != -1)) {

			ax_2nd = forButton.getUnitValue(1, (byte) (mv_PressT2[1]&0xff));
		} else {
			ax_2nd = "0";
		}

		String ax_3rd;
		if (((byte) mv_PressT2[2] != -2)
				&& ((byte) mv_PressT2[2] != -1)) {

			ax_3rd = forButton.getUnitValue(1, (byte) (mv_PressT2[2]&0xff));
		} else {
			ax_3rd = "0";
		}

		String ax_4th;
		if (((byte) mv_PressT2[3] != -2)
				&& ((byte) mv_PressT2[3] != -1)) {

			ax_4th = forButton.getUnitValue(1, (byte) (mv_PressT2[3]&0xff));
		} else {
			ax_4th = "0";
		}

		String ax_5th;
		if (((byte) mv_PressT2[4] != -2)
				&& ((byte) mv_PressT2[4] != -1)) {

			ax_5th = forButton.getUnitValue(1, (byte) (mv_PressT2[4]&0xff));
		} else {
			ax_5th = "0";
		}

		String ax_6th;
		if (((byte) mv_PressT2[5] != -2)
				&& ((byte) mv_PressT2[5] != -1)) {

			ax_6th = forButton.getUnitValue(1, (byte) (mv_PressT2[5]&0xff));
		} else {
			ax_6th = "0";
		}

		String ax_7th;
		if (((byte) mv_PressT2[6] != -2)
				&& ((byte) mv_PressT2[6] != -1)) {

			ax_7th = forButton.getUnitValue(1, (byte) (mv_PressT2[6]&0xff));
		} else {
			ax_7th = "0";
		}

		String ax_8th;
		if (((byte) mv_PressT2[7] != -2)
				&& ((byte) mv_PressT2[7] != -1)) {

			ax_8th = forButton.getUnitValue(1, (byte) (mv_PressT2[7]&0xff));
		} else {
			ax_8th = "0";
		}

		String ax_9th;
		if (((byte) mv_PressT2[8] != -2)
				&& ((byte) mv_PressT2[8] != -1)) {

			ax_9th = forButton.getUnitValue(1, (byte) (mv_PressT2[8]&0xff));
		} else {
			ax_9th = "0";
		}

		__al1.setText(ax_1st);
		__al2.setText(ax_1st);
		__ar1.setText(ax_1st);
		__ar2.setText(ax_1st);

		__bl1.setText(ax_2nd);
		__bl2.setText(ax_2nd);
		__br1.setText(ax_2nd);
		__br2.setText(ax_2nd);

		__cl1.setText(ax_3rd);
		__cl2.setText(ax_3rd);
		__cr1.setText(ax_3rd);
		__cr2.setText(ax_3rd);

		__dl1.setText(ax_4th);
		__dl2.setText(ax_4th);
		__dr1.setText(ax_4th);
		__dr2.setText(ax_4th);

		__el1.setText(ax_5th);
		__el2.setText(ax_5th);
		__er1.setText(ax_5th);
		__er2.setText(ax_5th);

		__fl1.setText(ax_6th);
		__fl2.setText(ax_6th);
		__fr1.setText(ax_6th);
		__fr2.setText(ax_6th);

		__gl1.setText(ax_7th);
		__gl2.setText(ax_7th);
		__gr1.setText(ax_7th);
		__gr2.setText(ax_7th);

		__hl1.setText(ax_8th);
		__hl2.setText(ax_8th);
		__hr1.setText(ax_8th);
		__hr2.setText(ax_8th);

		__il1.setText(ax_9th);
		__il2.setText(ax_9th);
		__ir1.setText(ax_9th);
		__ir2.setText(ax_9th);
	}

	private void clicked(View V, int nBtn) {
		// Looks the four input views up again from rootView, so rootView must still be set when a
		// button is clicked.
		hintText = (TextView) rootView.findViewById(R.id.textView_c231);
		valueInput = (EditText) rootView.findViewById(R.id.editText_c232);
		unitText = (TextView) rootView.findViewById(R.id.textView_c233);
		nextButton = (ImageButton) rootView.findViewById(R.id.imageView_c234);

		// Packs at the front of tmtpms the 1-based numbers of rows whose entry is not 0xFE, and
		// mixn ends as their count. For example, with only row c at 0xFE it holds 1, 2, 4 to 9 and
		// mixn is 8.
		byte tmtpms[] = new byte[9];
		int mixn = 0;
		for (int i = 0; i < 9; i++) {
			if ((byte) (mv_PressT2[i]&0xff) != -2) {
				tmtpms[mixn] = (byte) (i + 1);
				mixn++;
			}
		}

		nButton = nBtn;
		String nn = "";
		// Empties the hint while a value is being edited.
		hintText.setText(nn);
		hintText.setVisibility(View.VISIBLE);

		Button bb = (Button) V;
		// Starts the editor from the tapped button's current text. Setting it goes through the
		// text watcher above, which copies the same text to every button and converts it into all
		// nine rows.
		valueInput.setText(bb.getText());
		valueInput.setVisibility(View.VISIBLE);

		String pr = "";
		// The unit label follows _MainActivity.unit_press: 0 is PSI, 1 bar, 2 kPa, 3 the kgf
		// label; any other value leaves it empty.
		switch (_MainActivity.unit_press) {
		case 0:
			pr = "PSI";
			break;
		case 1:
			pr = "bar";
			break;
		case 2:
			pr = "kPa";
			break;
		case 3:
			pr = "kgf/\u33a0";
			break;
		}

		unitText.setText(pr);
		unitText.setVisibility(View.VISIBLE);
		nextButton.setVisibility(View.VISIBLE);
		// Puts the cursor at the end of the copied text, then requests the keyboard for the field.
		valueInput.setSelection(valueInput.getText().length());

		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(valueInput, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Returns the static array itself, not a copy, so a caller's writes change what this fragment
	 * validates and draws.
	 */
	public static int[] get_mv_Press() {
		return mv_PressT2;
	}

	/**
	 * Text before the latest change, set by beforeTextChanged. It is static, so every instance of
	 * this fragment shares it.
	 */
	private static String ss = "";
}
