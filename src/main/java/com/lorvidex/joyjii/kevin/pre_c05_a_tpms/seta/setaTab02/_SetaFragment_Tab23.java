/*
 * Drives a paged screen that reads a sensor's line number, pressure, temperature, ID and mode over
 * BLE, changes its line number or mode, and writes repeater settings. Click listeners send
 * commands through Utils.bSend and usually switch page with pageScene. Replies arrive as messages
 * on the static cHandler, keyed by msg.arg1 with a status or extra value in arg2; they update the
 * views, send follow-up commands and pick the next page. Static fields carry state between a click
 * and its reply: the last line number read, srcId for redrawing the line-number controls, and
 * doneFlag, which turns the next display reply into a return to the first tab.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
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

public class _SetaFragment_Tab23 extends Fragment {
	private       View rootView;
	private static final String TAG = _SetaFragment_Tab23.class.getSimpleName();
	/**
	 * Borrowed from _SetaActivity_Tab2.mCtx on each onCreateView and used for every dialog and
	 * toast, so it follows that activity's context.
	 */
	private static Context mCtx;
	
	/**
	 * Line number most recently reported by the device; it is set by the display replies and sent
	 * as the old number in a line-number change.
	 */
	private	static byte lineNumber = 0;
	/**
	 * Target line number parsed from changeLabel; it is sent together with lineNumber as the
	 * two-byte change payload.
	 */
	private	static byte newLineNumber = 0;
	private	static Spinner modeSpinner;
	private	static TextView pressText, tempText, idText, tlcText, lnoText;
	private	static ImageButton backButton, readButton, readLnoButton, modeChangeButton, applyModeButton, doneButton, changeLnoButton, saveButton, continueButton;
	private	static TextView readLabel, changeLabel, lnoLabel1, lnoLabel2, lnoLabel3, lnoLabel4, titleText;
	
	private	static Button aRightButton1,aLeftButton1,aRightButton2,aLeftButton2,
	bLeftButton1,bRightButton1,bLeftButton2,bRightButton2,
	cLeftButton1,cRightButton1,cLeftButton2,cRightButton2,
	dRightButton1,dLeftButton1,dRightButton2,dLeftButton2,
	eLeftButton1,eRightButton1,eLeftButton2,eRightButton2,
	fLeftButton1,fRightButton1,fLeftButton2,fRightButton2,
	gLeftButton1,gRightButton1,gLeftButton2,gRightButton2,
	hLeftButton1,hRightButton1,hLeftButton2,hRightButton2,
	iLeftButton1,iRightButton1,iLeftButton2,iRightButton2
	;
	
	private static ImageView pictureView;
	private static	boolean doneFlag = false;
	/**
	 * Number passed to the first forLnoWO_T2 call in onCreateView, before any reply has set srcId.
	 */
	private static	byte    pendingLno = 0;
	/**
	 * Line number captured only by the WoLnoChange reply; every later forLnoWO_T2 redraw uses it.
	 */
	private static	byte    srcId = 0;
	
	/**
	 * Each dialog is stored back from Utils.setProgress so the matching reply case can hand it to
	 * Utils.dismissProgress.
	 */
	ProgressDialog go23Progress = null;
	ProgressDialog change23Progress = null;
	ProgressDialog repeatergo23Progress = null;
	
	/**
	 * Public and static so the BLE side can post replies here; it is replaced on each
	 * onCreateView, so replies reach the handler built with the newest views.
	 */
	public static Handler  cHandler ;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView   = inflater.inflate(R.layout.fragment_seta_tab23, container, false);
		mCtx = _SetaActivity_Tab2.mCtx;
		backButton = (ImageButton) rootView.findViewById(R.id.imageView_s23arr);
		pictureView = (ImageView) rootView.findViewById(R.id.imageView_s23a1);
		titleText = (TextView) rootView.findViewById(R.id.imageView_s23m1);
		readButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e1);
		
		modeSpinner = (Spinner) rootView.findViewById(R.id.imageView_s23m2);
		pressText = (TextView) rootView.findViewById(R.id.imageView_s23n2);
		tempText = (TextView) rootView.findViewById(R.id.imageView_s23o2);
		idText = (TextView) rootView.findViewById(R.id.imageView_s23p2);
		tlcText = (TextView) rootView.findViewById(R.id.imageView_s23q2);
		lnoText = (TextView) rootView.findViewById(R.id.imageView_s23r2);
		
		readLnoButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e2);
		modeChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e3);
		applyModeButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e4);
		doneButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e5);
		
		readLabel = (TextView) rootView.findViewById(R.id.imageView_s23_rl2);
		changeLabel = (TextView) rootView.findViewById(R.id.imageView_s23_cl2);
		changeLnoButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e6);
		lnoLabel4 = (TextView) rootView.findViewById(R.id.imageView_s23_ll34);
		lnoLabel3 = (TextView) rootView.findViewById(R.id.imageView_s23_ll33);
		lnoLabel2 = (TextView) rootView.findViewById(R.id.imageView_s23_ll32);
		lnoLabel1 = (TextView) rootView.findViewById(R.id.imageView_s23_ll31);
		saveButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e7);
		continueButton = (ImageButton) rootView.findViewById(R.id.imageView_s23e8);

	
		// Back arrow: maps the current page to the previous one. Page 5 returns to 2 because the
		// read-line-number button opens page 5 from page 2. Pages not listed, such as 1 or 80 to
		// 92, leave the scene as it is.
		rootView.findViewById(R.id.imageView_s23arr )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				switch (forPageScene.get_WO_T2_pageNumber()){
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

		rootView.findViewById(R.id.imageView_s23e1 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The dialog stays up until the WoLnoGo reply dismisses it in cHandler.
				go23Progress = Utils.setProgress(go23Progress,  mCtx,  _l.get("w_Reading"));
				// Each bSend call passes parallel arrays with one entry per command: command code,
				// flag, data key and payload.
				Utils.bSend(TAG, "onCreate_Ready", 3,  new int[]{BleConstants.TpsSet_WoLnoGo}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e2 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Shows the stored line number three wide, e.g. 7 gives "read :   7", and clears
				// the change field before page 5.
				readLabel.setText(String.format("read : %3d", lineNumber));
				// Leaves "change : " plus blanks, which the change button below reads as nothing
				// selected.
				changeLabel.setText("change :   ");
				pageScene(5);
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e3 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Asks the device to enter mode change and unlocks the spinner, which the display
				// replies keep disabled.
				Utils.bSend(TAG, "onCreate_mode change", 3,  new int[]{BleConstants.TpsSet_WoT2ModeChange}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
				modeSpinner.setEnabled(true);
				pageScene(3);
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e4 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Payload is the line number and the chosen mode code.
				byte[] mode = new byte[2];
				// Takes the last three characters of lnoText without spaces; "LNO :  12" gives "
				// 12", then 12. Text that is not a number from -128 to 127 makes Byte.parseByte
				// throw NumberFormatException.
				mode[0] = Byte.parseByte(lnoText.getText().toString().substring(lnoText.getText().length()-3).replace(" ",""));
				// Only the exact item "Mode : Fast T" sends code 2; every other selection sends 1.
				if(modeSpinner.getSelectedItem().toString().equals("Mode : Fast T")) {mode[1] = 2;}
				else {mode[1] = 1;}
				
				change23Progress = Utils.setProgress(change23Progress,  mCtx,  _l.get("w_Changing"));
				// The ModeChange reply dismisses change23Progress and, on success, asks for the
				// changed data.
				Utils.bSend(TAG, "onCreate_change", 3,  new int[]{BleConstants.TpsSet_ReadChange_ModeChange}, new int[]{0}, new String[]{"ModeInfo"}, new byte[][]{mode});
				
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e5 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Requests the mode display for the new data and goes straight back to page 1
				// without waiting for the reply.
				Utils.bSend(TAG, "onCreate_done", 3,  new int[]{BleConstants.TpsSet_WoHeadChange_ModeDisplay}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
				pageScene(1);
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e6 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The label starts with the nine characters "change : ", so substring(9) is the
				// chosen number, e.g. "change : 12" gives "12". If only blanks remain, a warning
				// is shown and nothing is sent.
				if( !changeLabel.getText().toString().substring(9).replace(" ","").equals(""))
					{
					newLineNumber = Byte.parseByte(changeLabel.getText().toString().substring(9));
					
					change23Progress = Utils.setProgress(change23Progress,  mCtx,  _l.get("w_Changing"));
					
					// Sends two commands in order: LnoChange with an empty payload, then
					// LnoChange_T2 carrying the old and new line numbers. The LnoChange_T2 reply
					// dismisses the dialog.
					Utils.bSend(TAG, "onCreate_change", 3,  new int[]{BleConstants.TpsSet_ReadChange_LnoChange, BleConstants.TpsSet_ReadChange_LnoChange_T2}, new int[]{0, 0}, new String[]{"", "ChangeLno"},
							new byte[][]{{0x00}, {lineNumber, newLineNumber}});
					} else {
					Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_notselectedlno"), "", "" ,"");
					}
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e8 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The Continue_T2 reply decides whether page 1 opens or the limit toast shows.
				Utils.bSend(TAG, "onCreate_continue", 3,  new int[]{BleConstants.TpsSet_ReadChange_Continue_T2}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e7 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Starts the repeater write with the Disp1 display and moves to page 7. The result
				// of WriteRepeater_T2 comes back in the matching cHandler case.
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_ReadChange_WriteRepeater_T2, BleConstants.TpsSet_WriteRepeater_Disp1}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0x00},{0x00}});
				
				pageScene(7);
			}
		});
		// The Head, Bus and T1 buttons below send one selection each; a successful reply requests
		// the trailer status and opens page 8.
		rootView.findViewById(R.id.imageView_s23e71 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_Head}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		rootView.findViewById(R.id.imageView_s23e72 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_Bus}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		rootView.findViewById(R.id.imageView_s23e73 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_T1}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		rootView.findViewById(R.id.imageView_s23e74 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Main and sub buttons send the same Disp2 command but open different pages, 91
				// and 92.
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_T2Main, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0x00},{0x00}});
				
				pageScene(91);
			}
		});
		rootView.findViewById(R.id.imageView_s23e74sub )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_T2Sub, BleConstants.TpsSet_WriteRepeater_Disp2}, new int[]{0, 0}, new String[]{"", ""}, new byte[][]{{0x00},{0x00}});
				
				pageScene(92);
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e75 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Both write buttons show this dialog, and the T2Go reply dismisses it. Only the
				// main button also moves to page 9; the sub button keeps the page.
				repeatergo23Progress = Utils.setProgress(repeatergo23Progress,  mCtx,  _l.get("w_Write Repeater"));
				
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_T2Go}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
				pageScene(9);
			}
		});
		rootView.findViewById(R.id.imageView_s23e75sub )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				repeatergo23Progress = Utils.setProgress(repeatergo23Progress,  mCtx,  _l.get("w_Write Repeater"));
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_T2Go}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		rootView.findViewById(R.id.imageView_s23e76 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The TrailerStatus reply chooses page 80 to 83 from its second byte.
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});
		
		rootView.findViewById(R.id.imageView_s23e77 )  .setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Utils.bSend(TAG, "onCreate_save", 3,  new int[]{BleConstants.TpsSet_ReadChange_Display}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
			}
		});

		// Runs on the thread that created it. In every case that checks arg2, 2 means failure,
		// except ModeChange, which treats only 1 as success. After the switch, every case except
		// the WriteRepeater_T2 results 0 to 2 falls through to the final forLnoWO_T2 redraw; those
		// three call it themselves and return.
		cHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// onDestroyView clears rootView, so replies that arrive after the view is gone are
				// dropped before they touch the views.
				if (rootView == null) return;
				Bundle bundle = new Bundle();
				switch (msg.arg1) {
				case BleConstants.TpsSet_WriteRepeater_Head:
					// Head, Bus and T1 replies share one rule: status 2 shows the wrong-selection
					// warning and stays, any other status requests the trailer status and opens
					// page 8.
					if(msg.arg2==2){
						Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
						break;
					}
					Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
					pageScene(8);
					break;
				case BleConstants.TpsSet_WriteRepeater_Bus:
					if(msg.arg2==2){
						Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
						break;
					}
					Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
					pageScene(8);
					break;
				case BleConstants.TpsSet_WriteRepeater_T1:
					if(msg.arg2==2){
						Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_wrongselection"), "", "", "");
						break;
					}
					Utils.bSend(TAG, "cHandler_selection SUCCESS ", 3,  new int[]{BleConstants.TpsSet_WriteRepeater_TrailerStatus}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
					pageScene(8);
					break;
				case BleConstants.TpsSet_WoLnoGo:
					// The dialog is dismissed before the status is checked, so it closes on
					// failure too.
					go23Progress = Utils.dismissProgress(go23Progress);
					if(msg.arg2==2){
						Utils.viewToast(mCtx, _l.get("m_fail"), 0, 0xffff0000, 48, 900);
					} else {
						
						// Success chains into WoLnoChange, whose reply fills the views and opens
						// page 2.
						Utils.bSend(TAG, "cHandler_go SUCCESS", 3,  new int[]{BleConstants.TpsSet_WoLnoChange}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});                          
						Utils.viewToast(mCtx, _l.get("m_success"), 0, 0xff00ff00, 48, 900);
					}
					break;
				case BleConstants.TpsSet_ReadChange_ModeChanged:
					bundle = msg.getData();
						byte[] stReadChange_ModeChanged = bundle.getByteArray("seta_ModeChanged_DispInfo");						
						StringBuilder hexBuilder = new StringBuilder(stReadChange_ModeChanged.length);
						// Hex dump for the log only, e.g. bytes 1 and 255 give "01 FF ".
						for (int i = 0; i < stReadChange_ModeChanged.length; i++) { hexBuilder.append(String.format("%02X ", stReadChange_ModeChanged[i]));}
						Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, " " + hexBuilder);
						// [0] lno, [1] tlc, [2..5] id, [6] pressure, [7] temp + 50, [8] mode (3: Initiation, 4: Run, 5: Fast T, otherwise Storage)
						lineNumber = stReadChange_ModeChanged[0] ;

						// Line number and TLC are printed as signed bytes. Pressure is masked to 0
						// to 255, so a raw 0xC8 shows "200 PSI".
						lnoText.setText("LNO : " + String.format("%3d", stReadChange_ModeChanged[0]));						
						tlcText.setText("TLC : " + String.format("%3d", stReadChange_ModeChanged[1]));
						// The ID bytes are zero-padded, e.g. 0A 1B C3 04 shows as "0A1BC304". %X on
						// a Byte prints its unsigned two digits.
						idText.setText("ID : " + String.format("%02X%02X%02X%02X", stReadChange_ModeChanged[2], stReadChange_ModeChanged[3], stReadChange_ModeChanged[4], stReadChange_ModeChanged[5]));
						pressText.setText("Press : " + String.format("%3d PSI", stReadChange_ModeChanged[6] & 0xFF));
						// Temperature is stored plus 50, e.g. a raw 75 shows 25 'C.
						tempText.setText("Temp : " + String.format("%3d 'C", ((stReadChange_ModeChanged[7] & 0xFF) - 50) ));	
						Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5,  "Here is   ---------------   1f00 [" +  stReadChange_ModeChanged[8] + "]");		
						// Only the prompt changes to show the device's mode; the spinner's
						// selected item does not, and the spinner is then locked.
						switch (stReadChange_ModeChanged[8]) {
						case 3 : modeSpinner.setPrompt("Mode : Initiation"); break;
						case 4 : modeSpinner.setPrompt("Mode : Run"); break;
						case 5: modeSpinner.setPrompt("Mode : Fast T"); break; 
						default: modeSpinner.setPrompt("Mode : Storage"); break;
						}
						modeSpinner.setEnabled(false);
						
						
						Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReadChange_ModeChanged);
						break;
				case BleConstants.TpsSet_ReadChange_ModeChange:
					change23Progress = Utils.dismissProgress(change23Progress);					
					// A successful mode change asks for the changed data, whose reply is handled
					// by the ModeChanged case, and opens page 4.
					if(msg.arg2==1){
						Utils.viewToast(mCtx, _l.get("m_success"), 0, 0xff00ff00, 48, 900);
						Utils.bSend(TAG, "cHandler_changed MODE SUCCESS", 3,  new int[]{BleConstants.TpsSet_ReadChange_ModeChanged}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});                          
						pageScene(4);
					} else {Utils.viewToast(mCtx, _l.get("m_fail"), 0, 0xffff0000, 48, 900);}
					break;

				case BleConstants.TpsSet_WoLnoChange:
					bundle = msg.getData();
					byte[] stWoLnoChange = bundle.getByteArray("seta_WoLnoChange");
					// The only place srcId is set, so the reply to the read button fixes the
					// number every later redraw uses.
					lineNumber = srcId = stWoLnoChange[0];
					Utils.viewLno_T(stWoLnoChange, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
					Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stWoLnoChange);
					modeSpinner.setEnabled(false);
					pageScene(2);
					break;
				case BleConstants.TpsSet_ReadChange_LnoChange_T2:
					change23Progress = Utils.dismissProgress(change23Progress);
					if(msg.arg2==2){
						Utils.viewToast(mCtx, _l.get("m_fail"), 0, 0xffff0000, 48, 900);
					} else {
						Utils.viewToast(mCtx, _l.get("m_success"), 0, 0xff00ff00, 48, 900);
						Utils.bSend(TAG, "cHandler_change SUCCESS", 3,  new int[]{BleConstants.TpsSet_ReadChange_Display}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
						
						// On success the display is requested again, so the Display case refreshes
						// the views and labels for page 6.
						pageScene(6);
					}
					break;

				case BleConstants.TpsSet_WoHeadChange_ModeDisplay:
					bundle = msg.getData();
					byte[] stWoModeChange = bundle.getByteArray("seta_woModeChanged_DispInfo");
					// Refreshes line number and views but keeps the current page.
					lineNumber = stWoModeChange[0];
					Utils.viewLno_T(stWoModeChange, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
					Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stWoModeChange);
					

					break;
				case BleConstants.TpsSet_ReadChange_Display:
					bundle = msg.getData();
					byte[] stReadChange_Display = bundle.getByteArray("seta_ReadChange_Display");
					change23Progress = Utils.dismissProgress(change23Progress);
					// doneFlag is set by a T2Go reply whose second byte is 2. The next display
					// reply clears it, switches to the first tab and opens page 1 there, skipping
					// the view update.
					if(doneFlag) {doneFlag = false;
					_Seta.TabHostWindow.setCurrentTab(0);
					_SetaActivity_Tab1.selelctPage_S1(1);
					break;
					}
					lineNumber = stReadChange_Display[0];
					Utils.viewLno_T(stReadChange_Display, modeSpinner, pressText, tempText, idText, tlcText, lnoText);
					Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReadChange_Display);
					// Also fills the four line-number labels, which the other display cases leave
					// as they are.
					Utils.viewLno_C(mCtx, stReadChange_Display, lnoLabel1, lnoLabel2, lnoLabel3, lnoLabel4);
					break;
				case BleConstants.TpsSet_ReadChange_WriteRepeater_T2: {
					bundle = msg.getData();
					byte[] stReadChange_WriteRepeater_Head = bundle.getByteArray("seta_ReadChange_WriteRepeater_T2");
					Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_T2", 5, stReadChange_WriteRepeater_Head.length + "]" );
					int i;
					String s;
					// Byte 0 is the write result: 1 for duplicate sensor IDs, 2 for the maximum
					// reached, 0 for saved. Any other value breaks out to the shared redraw.
					switch (stReadChange_WriteRepeater_Head[0]) {
					case 1:
						s = "the same Sensor IDs!\n";
						// s only feeds the log. 0xaa is a negative byte, so it passes the < 0x25
						// test and is then dropped by the "aa  " comparison.
						for (i = 0; i < 8; i++) { if(stReadChange_WriteRepeater_Head[i+1]<0x25 ){
							s = s + (String.format("%02x  ", stReadChange_WriteRepeater_Head[i+1]).equals("aa  ")? "" : String.format("%02x  ", stReadChange_WriteRepeater_Head[i+1]));}}
							Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_T2", 5, s);
							String[] ss = new String[4];
							ss[0] = "";
							ss[1] = "";
							ss[2] = "";
							ss[3] = "";
							int j = 0;
							// Bytes 1 to 8 hold four pairs; a pair of two 0xaa is empty and
							// skipped. For example 03 and 0xaa give p_sensor + "03,  " +
							// p_sameids.
							for (i = 0; i < 4; i++) {if (((stReadChange_WriteRepeater_Head[i * 2 + 1] & 0xff) == 0xaa) && ((stReadChange_WriteRepeater_Head[i * 2 + 2] & 0xff) == 0xaa)) continue; String st = _l.get("p_sensor");
							st = st + ((stReadChange_WriteRepeater_Head[i * 2 + 1] & 0xff) == 0xaa ? "" : String.format("%02d,  ", stReadChange_WriteRepeater_Head[i * 2 + 1]));
							st += ((stReadChange_WriteRepeater_Head[i * 2 + 2] & 0xff) == 0xaa ? "" : String.format("%02d  ", stReadChange_WriteRepeater_Head[i * 2 + 2]));
							// j counts only non-empty pairs, so at most four lines fill ss and the
							// unused ones stay "".
							ss[j++] = st + _l.get("p_sameids");}
							Utils.warning_P(mCtx,
									_l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
							// After the duplicate-ID warning the screen returns to page 2.
							pageScene(2);forLno.forLnoWO_T2(rootView, srcId);
							return;
					case 2:
							Utils.viewToast(mCtx, "max changed!", 0, 0xffff0000, 48, 900);
							pageScene(1);forLno.forLnoWO_T2(rootView, srcId);
							return;
					case 0:
							Utils.viewToast(mCtx, "SAVED!", 0, 0xff00ff00, 48, 900);forLno.forLnoWO_T2(rootView, srcId);
							return;

					}
					break;
				}
				case BleConstants.TpsSet_ReadChange_Continue_T2:
					if(msg.arg2==2){
						// Status 2 means no further sensor can be added; otherwise the workflow
						// restarts at page 1.
						Utils.viewToast(mCtx, "Maximum Limit Reached!", 0, 0xffff0000, 48, 900);
					} else {
						pageScene(1);
					}
					break;
				case BleConstants.TpsSet_WriteRepeater_T2Go: {
					repeatergo23Progress = Utils.dismissProgress(repeatergo23Progress);
					byte[] stWriteRepeater_T2Go = msg.getData().getByteArray("seta_WriteRepeater_T2Go");
					Utils.iLog(TAG, "cHandler_g.TpsSet_WriteRepeater_T2Go", 5,"[" + stWriteRepeater_T2Go.length + "]");
					
					int j = 0;
					String[] ss = new String[4];
					ss[0] = "";
					ss[1] = "";
					ss[2] = "";
					ss[3] = "";
					// Same pair decoding as the duplicate-ID case, but the four pairs start at
					// byte 2 here because byte 1 holds the next-step code.
					for (int i = 0; i < 4; i++) {if (((stWriteRepeater_T2Go[i * 2 + 2] & 0xff) != 0xaa) || ((stWriteRepeater_T2Go[i * 2 + 3] & 0xff) != 0xaa)) {
							String st = _l.get("p_sensor");
							st = st + (((stWriteRepeater_T2Go[i * 2 + 2] & 0xff) == 0xaa) ? "" : String.format("%02d,  ", stWriteRepeater_T2Go[i * 2 + 2]));
							st += (((stWriteRepeater_T2Go[i * 2 + 3] & 0xff) == 0xaa) ? "" : String.format("%02d  ", stWriteRepeater_T2Go[i * 2 + 3]));
							ss[j++] = st + _l.get("p_sameids");
					}
					}
					// Byte 0 picks the dialog: 2 lists the duplicate pairs, 1 shows the generic
					// failure, and any other value shows none.
					switch (stWriteRepeater_T2Go[0]) {
					case 2:
						Utils.warning_P(mCtx, _l.get("p_warning"), ss[0], ss[1], ss[2], ss[3]);
						break;
					case 1:
						Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_opfailed"), "", "", "");
						break;
					}
					// Byte 1 picks the next page: 1 opens page 10, 2 opens page 11 and arms
					// doneFlag for the next display reply. Other values keep the page.
					if (stWriteRepeater_T2Go[1] == 1) {
					pageScene(10);
					break;
					} else if (stWriteRepeater_T2Go[1] == 2) {
					pageScene(11);
					doneFlag = true;
					break; 
					}
					break;
				}
				case BleConstants.TpsSet_WriteRepeater_TrailerStatus: 
					bundle = msg.getData();
					byte[] seta_WriteR_Trailerstatus = bundle.getByteArray("seta_WriteR_Trailerstatus");
					Utils.iLog(TAG , "TpsSet_WriteRepeater_TrailerStatus", 1,
							"["+ seta_WriteR_Trailerstatus.length + "]");
					// Byte 1 of the status maps 1, 2 and 3 to pages 81, 82 and 83; any other
					// value, including 0, opens page 80.
					if(seta_WriteR_Trailerstatus[1]==1) {pageScene(81);}
					else if(seta_WriteR_Trailerstatus[1]==2) {pageScene(82);}
					else if(seta_WriteR_Trailerstatus[1]==3) {pageScene(83);}
					else {pageScene(80);}
					break;
				default:
				}
				// Redraws the line-number controls with srcId after each handled or unknown
				// message, so they match whatever page was just chosen.
				forLno.forLnoWO_T2(rootView, srcId);
			}
		};
		
		// First draw of the line-number controls, made before any reply arrives.
		forLno.forLnoWO_T2(rootView, pendingLno);
		Utils.iLog(TAG, "onCreateView" , 1, "");
		
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Utils.iLog(TAG, "onViewCreated" , 1, "");
	}


	@Override
	public void onStart() {
		super.onStart();
		// Each start resets to page 1 and redraws the vehicle picture and buttons.
		pageScene(1);drawBase();
		Utils.iLog(TAG, "onStart" , 1, "");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Asks for the display and line-number data only while tab position 2 is showing, so a
		// resume on another tab sends nothing.
		if( _SetaActivity_Tab2.getTabPositon_ST2()==2 ){
			Utils.bSend(TAG, "onResume", 3,  new int[]{BleConstants.TpsSet_Disp, BleConstants.TpsSet_ReadWoLno},new int[]{0, 0},new String[]{"", ""}, new byte[][]{{0x00},{0x00}});
		}
		pageScene(1);drawBase();
	}

	@Override
	public void onDestroyView() {
    	super.onDestroyView();
        // Handle the cleanup
        rootView = null;
	}

	/**
	 * Uses entry 2 of _MainActivity.mv_Type for the base picture and passes the same array with
	 * tab3_Lno to forButton. It needs rootView, so it may run only between onCreateView and
	 * onDestroyView.
	 */
	private void drawBase() {
		ImageView baseImage =(ImageView)rootView.findViewById(R.id.imageView_s231); baseImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[2]));
		forButton.set_vType_Button(getActivity() , 2 ,  _MainActivity.mv_Type , _MainActivity.tab3_Lno  );}

	
	/**
	 * Every page switch goes through here, so the stored page number and the visible scene are
	 * always updated together.
	 */
	private void pageScene(int page){
		Utils.iLog(TAG, "pageScene", 5, "pageScene setPageNumberRC_T2[" + page +"]");
		forLno.setPageNumberWO_T2(page);
		forPageScene.forPageSceneWO_T2(rootView, page);
		
	}

}
