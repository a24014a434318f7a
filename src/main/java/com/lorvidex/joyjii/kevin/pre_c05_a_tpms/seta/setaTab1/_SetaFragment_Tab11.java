/*
 * Runs a multi-page read-and-change screen. Each button sends one or more command codes through
 * Utils.bSend. Replies come back to the static cHandler, keyed by msg.arg1, with a status in arg2
 * or a byte array in the message Bundle. Click listeners and the reply handler both change the
 * visible page through pageScene, which stores the page number in forLno and has forPageScene show
 * that page's views. The back arrow reads forPageScene's stored number to choose the previous
 * page. Widgets and LNO values live in static fields that the handler writes to. onCreateView must
 * run before any reply is posted, and onDestroyView clears rootView so that late replies are
 * ignored.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forLno;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util.forPageScene;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * Widget fields and the handler are static, while rootView, onlyou and the progress dialogs belong
 * to one instance, so a later onCreateView on any instance overwrites the widgets and the handler
 * that replies use.
 */
public class _SetaFragment_Tab11 extends Fragment {

	/**
	 * Copied from _SetaActivity_Tab1.mCtx in onCreateView. Every dialog, toast and progress call
	 * uses it, so it must be set before any click or reply.
	 */
	private static Context mCtx;
	private static final String TAG = _SetaFragment_Tab11.class.getSimpleName();

	private static Button __al1, __al2, __ar1, __ar2, __bl1, __bl2, __br1, __br2, __cl1, __cl2, __cr1, __cr2, __dl1, __dl2, __dr1, __dr2, __el1, __el2, __er1, __er2, __fl1, __fl2, __fr1, __fr2, __gl1, __gl2, __gr1, __gr2, __hl1, __hl2, __hr1, __hr2, __il1, __il2, __ir1, __ir2;
	private static ImageView stateImage;
	private static TextView titleText, subtitleText, pressureText, tempText, idText, tlcText, lnoText, readLabel,changeLabel,timeLabel,infoLabel1,infoLabel2,infoLabel3,infoLabel4;
	private static Spinner modeSpinner;
	private static ImageButton arrowButton, selectButton, goButton, goStopButton, lnoChangeButton, modeChangeButton, lnoWriteButton, modeWriteButton, returnButton,truckSelectButton, continueButton;

	/**
	 * Replaced on every onCreateView, so code that posts replies must use the current value. It is
	 * built with the no-argument Handler constructor, so messages run on the thread that created
	 * the view.
	 */
	public static Handler cHandler;
	/**
	 * currentLno is taken from byte 0 of each display reply and sent as the first byte of an LNO
	 * change. newLno is parsed from changeLabel only when the write button is pressed.
	 */
	private static byte currentLno = 0, newLno = 0;
	private static byte defaultLno = 0;
	/**
	 * sourceId starts equal to defaultLno (0). A successful Go sets it to the number shown on
	 * btn_uc, and the handler passes it to forLno.forLnoRC_H after every reply.
	 */
	private static byte sourceId = defaultLno;
	
	private View rootView;
	private Button btn_ua,btn_uc;

	/**
	 * Set false before Go is sent and true when Go succeeds. The next DispInfo reply then moves to
	 * page 2 once and clears it, so other DispInfo replies never change the page.
	 */
	private boolean onlyou = false;  
	
	/**
	 * Each dialog is passed to Utils.setProgress and stored back from its return value, and
	 * Utils.dismissProgress's return value is stored back in the same way. change11Progress is
	 * shared by the mode write and the LNO write.
	 */
	ProgressDialog go11Progress = null;
	ProgressDialog change11Progress = null;
	ProgressDialog repeatergo11Progress = null;
	ProgressDialog autowrite11Progress = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_seta_tab11, container, false);
		mCtx = _SetaActivity_Tab1.mCtx;
				
			// Views are looked up once per view creation and kept in the static fields that
			// cHandler updates.
			arrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s11arr);
			stateImage = (ImageView) rootView.findViewById(R.id.imageView_s11a1);
			titleText = (TextView) rootView.findViewById(R.id.imageView_s11m1);
			selectButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e1);
			goButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e11);
			goStopButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e12);
			subtitleText = (TextView) rootView.findViewById(R.id.imageView_s11_b);
			btn_ua = (Button) rootView.findViewById(R.id.btn_s11_a);
			btn_uc = (Button) rootView.findViewById(R.id.btn_s11_c);
			
			modeSpinner = (Spinner) rootView.findViewById(R.id.imageView_s11m2);
			pressureText = (TextView) rootView.findViewById(R.id.imageView_s11n2);
			tempText = (TextView) rootView.findViewById(R.id.imageView_s11o2);
			idText = (TextView) rootView.findViewById(R.id.imageView_s11p2);
			tlcText = (TextView) rootView.findViewById(R.id.imageView_s11q2);
			lnoText = (TextView) rootView.findViewById(R.id.imageView_s11r2);
			lnoChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e2);
			modeChangeButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e3);
			modeWriteButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e4);
			returnButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e5);
			readLabel = (TextView) rootView.findViewById(R.id.imageView_s11_rl2);
			changeLabel = (TextView) rootView.findViewById(R.id.imageView_s11_cl2);
			lnoWriteButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e6);
			infoLabel4 = (TextView) rootView.findViewById(R.id.imageView_s11_ll34);
			infoLabel3 = (TextView) rootView.findViewById(R.id.imageView_s11_ll33);
			infoLabel2 = (TextView) rootView.findViewById(R.id.imageView_s11_ll32);
			infoLabel1 = (TextView) rootView.findViewById(R.id.imageView_s11_ll31);
			truckSelectButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e7);
			continueButton = (ImageButton) rootView.findViewById(R.id.imageView_s11e8);
			timeLabel = (TextView) rootView.findViewById(R.id.imageView_s11_t35);
			
			
			rootView.findViewById(R.id.imageView_s11arr).setOnClickListener(new View.OnClickListener() {    //------------back arrow: go to the previous page
				@Override
				public void onClick(View v) {
					// Maps the current page to the one before it. For example, page 5 goes back to
					// 2, 11 goes to 1 and 110 goes to 10. On any page not listed (1, 60 or 91, for
					// instance) the arrow does nothing.
					switch (forPageScene.get_RC_H_pageNumber()) {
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
						pageScene(1);
						break;
					case 110:
						pageScene(10);
						break;
					}
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e1).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button text with spaces removed equals "?" when no number has been
					// chosen. In that case a warning is shown and no request is sent.
					if((btn_uc.getText().toString().replace(" ","")).equals("?")){
						Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_notselectedlno"), "", "", "");
					}else{
					// The four arrays carry one entry per command, as in every call in this class.
					// The chosen number goes in the int array, and the page moves to 11 right
					// after sending.
					Utils.bSend(TAG, "onCreate_Ready " + btn_uc.getText().toString(), 3, new int[] {BleConstants.TpsSet_ReadChange_Head_Ready}	, new int[] {Integer.parseInt(btn_uc.getText().toString().replace(" ",""))},
							new String[] {""}, new byte[][] {{0}});
					pageScene(11);
					}
				}
			});
			rootView.findViewById(R.id.btn_s11_a).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Puts "0" on btn_uc, so the "?" check passes and the later Integer.parseInt
					// reads 0.
					btn_uc.setText("0");
				}
			});

			rootView.findViewById(R.id.imageView_s11e11).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The progress dialog stays open until the TpsSet_ReadChange_Head_Go reply
					// dismisses it. onlyou is reset first so that a DispInfo arriving before Go
					// succeeds does not switch pages.
					go11Progress = Utils.setProgress(go11Progress, mCtx, _l.get("w_Reading"));
					onlyou = false;
					Utils.bSend(TAG, "onCreate_go " + btn_uc.getText().toString(), 3, new int[] { BleConstants.TpsSet_ReadChange_Head_Go }, new int[] { Integer.parseInt(btn_uc.getText().toString().replace(" ", "")) }, new String[] { "" }, new byte[][] { { 0 } });
					goButton.setVisibility(View.INVISIBLE);
					goStopButton.setVisibility(View.VISIBLE);
				}
			});
						
			rootView.findViewById(R.id.imageView_s11e2).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Utils.bSend(TAG, "onCreate_Lno change", 3, new int[] { BleConstants.TpsSet_ReadChange_LnoChange	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
					// Prefills both labels. With currentLno 7 the read label shows "read :   7".
					// The change label is reset to "change :   ", whose text after "change : " is
					// blank once spaces are removed, which the write button reads as "nothing
					// chosen".
					readLabel.setText(String.format("read : %3d", currentLno));
					changeLabel.setText("change :   ");
					pageScene(5);
				}
			});
			
			
			
			rootView.findViewById(R.id.imageView_s11e3).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Utils.bSend(TAG, "onCreate_mode change", 3, new int[] { BleConstants.TpsSet_ReadChange_ModeChange_display	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
					// The spinner is enabled only for choosing a mode; the DispInfo and
					// ModeChanged replies disable it again.
					modeSpinner.setEnabled(true);					
					pageScene(3);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e4).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					byte[] mode = new byte[2];
					// Takes the last three characters of lnoText, which the ModeChanged reply
					// writes padded with %3d. For example, "LNO :  12" gives " 12", then "12",
					// then 12. Byte.parseByte limits the value to -128..127.
					mode[0] = Byte.parseByte(lnoText.getText().toString().substring(lnoText.getText().length() - 3).replace(" ", ""));
					// The mode byte is 2 only when the selected item's text is exactly "Mode :
					// Fast T"; any other item gives 1.
					if (modeSpinner.getSelectedItem().toString().equals("Mode : Fast T")) {
						mode[1] = 2;
					}else {
						mode[1] = 1;
					}
					change11Progress = Utils.setProgress( change11Progress, mCtx, _l.get("w_Changing"));
					// The two-byte payload {number, mode} goes under the key "ModeInfo". The
					// TpsSet_ReadChange_ModeChange reply closes change11Progress.
					Utils.bSend(TAG, "onCreate_change - Mode", 3, new int[] {BleConstants.TpsSet_ReadChange_ModeChange	}, new int[] {0}, new String[] {"ModeInfo"}, new byte[][] { mode });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e5).setOnClickListener(new View.OnClickListener() { 		//------------return button
				@Override
				public void onClick(View v) {
					// Sends TpsSet_Disp and then shows page 1 without waiting for a reply.
					Utils.bSend(TAG, "onCreate_change - Mode", 3, new int[] { BleConstants.TpsSet_Disp	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
					pageScene(1);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e6).setOnClickListener(new View.OnClickListener() {		//------------write button
				@Override
				public void onClick(View v) {	if(changeLabel.getText().toString().substring("change : ".length()).replace(" ","").equals("")){
					Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_notselectedlno"), "", "", "");
				}else{
					// The payload is {currentLno, newLno} under "ChangeLno". The reply, handled
					// under TpsSet_ReadChange_LnoChange_Head, closes the progress dialog and picks
					// the next page from the truck role.
					newLno = Byte.parseByte(changeLabel.getText().toString().substring("change : ".length()));
					change11Progress = Utils.setProgress( change11Progress, mCtx, _l.get("w_Changing"));
					Utils.bSend(TAG, "onCreate_change", 3, new int[] {BleConstants.TpsSet_ReadChange_LnoChange_Head	}, new int[] {0}, new String[] {"ChangeLno"}, new byte[][] { {currentLno,newLno} });
				}
				}
				
			});
			
			
			rootView.findViewById(R.id.imageView_s11e8).setOnClickListener(new View.OnClickListener() {      											//------------continue button
				@Override
				public void onClick(View v) {
					// Whatever the reply, this button does not change the page itself. A reply
					// with arg2 2 shows the limit toast, and any other value requests the main
					// display and goes to page 1.
					Utils.bSend(TAG, "onCreate_continue", 3, new int[] { BleConstants.TpsSet_ReadChange_Continue_Head	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7writerepeater).setOnClickListener(new View.OnClickListener() {      								//------------writerepeater button
				@Override
				public void onClick(View v) {
					// Sends two commands in one call, so each of the four arrays holds two
					// entries.
					Utils.bSend(TAG, "onCreate_repeater", 3, new int[] { BleConstants.TpsSet_ReadChange_WriteRepeater_Head, BleConstants.TpsSet_WriteRepeater_Disp1	},
							new int[] { 0, 0 }, new String[] { "", "" }, new byte[][] { { 0 }, { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7).setOnClickListener(new View.OnClickListener() {      								//------------rc truckselect button
				@Override
				public void onClick(View v) {
					// Sends the same head code as the write-repeater button, without the display
					// command. Its reply is handled by the TpsSet_ReadChange_WriteRepeater_Head
					// case, where byte 0 picks the outcome.
					Utils.bSend(TAG, "onCreate_rc_truckselect", 3, new int[] { BleConstants.TpsSet_ReadChange_WriteRepeater_Head}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e71).setOnClickListener(new View.OnClickListener() {				//------------truckselect button
				@Override
				public void onClick(View v) {
					// This dialog is closed in the TpsSet_WriteRepeater_Head case, which on arg2 1
					// goes on to request TpsSet_WriteRepeater_Result.
					autowrite11Progress = Utils.setProgress(autowrite11Progress, mCtx, "auto write ...");
					Utils.bSend(TAG, "onCreate_truckselect", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Head }, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e72).setOnClickListener(new View.OnClickListener() {				//------------busselect button
				@Override
				public void onClick(View v) {
					// A reply with arg2 2 shows the wrong-selection warning; any other status does
					// nothing besides the refresh at the end of the handler.
					Utils.bSend(TAG, "onCreate_busselect", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Bus }, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e73).setOnClickListener(new View.OnClickListener() {      								//------------trailer button
				@Override
				public void onClick(View v) {
					// Same rule as the bus button: only arg2 2 in the reply shows a warning.
					Utils.bSend(TAG, "onCreate_trailer", 3, new int[] { BleConstants.TpsSet_WriteRepeater_T1 }, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e74).setOnClickListener(new View.OnClickListener() {				//------------t1_mainmenu button  
				@Override
				public void onClick(View v) {
					// The page moves to 91 right after sending, without waiting for a reply.
					Utils.bSend(TAG, "onCreate_t1main", 3, new int[] { BleConstants.TpsSet_WriteRepeater_T1Main,BleConstants.TpsSet_WriteRepeater_Disp2	}, new int[] { 0,0 }, new String[] { "", "" }, new byte[][] { { 0 }, { 0 } });
					pageScene(91);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e74sub).setOnClickListener(new View.OnClickListener() {				//------------t1_submenu button  
				@Override
				public void onClick(View v) {
					// Same as the main-menu button, but with the sub-menu command, and it shows
					// page 92.
					Utils.bSend(TAG, "onCreate_tisub", 3, new int[] { BleConstants.TpsSet_WriteRepeater_T1Sub,BleConstants.TpsSet_WriteRepeater_Disp2	}, new int[] { 0,0 }, new String[] { "", "" }, new byte[][] { { 0 }, { 0 } });
					pageScene(92);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e75).setOnClickListener(new View.OnClickListener() {				//------------t1_go button  
				@Override
				public void onClick(View v) {
					// Shares repeatergo11Progress with the other go buttons. Utils.setProgress
					// receives whatever dialog that field holds at the time.
					repeatergo11Progress = Utils.setProgress(repeatergo11Progress, mCtx, _l.get("w_Write Repeater"));
					Utils.bSend(TAG, "onCreate_t1go", 3, new int[] { BleConstants.TpsSet_WriteRepeater_T1Go	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e75sub).setOnClickListener(new View.OnClickListener() {				//------------t1_go button  
				@Override
				public void onClick(View v) {
					// Sends the same T1Go command as the main-menu go button.
					repeatergo11Progress = Utils.setProgress(repeatergo11Progress, mCtx, _l.get("w_Write Repeater"));
					Utils.bSend(TAG, "onCreate_t1go", 3, new int[] { BleConstants.TpsSet_WriteRepeater_T1Go	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e76).setOnClickListener(new View.OnClickListener() {				//------------status button  
				@Override
				public void onClick(View v) {
					Utils.bSend(TAG, "onCreate_status", 3, new int[] { BleConstants.TpsSet_WriteRepeater_TrailerStatus	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e77).setOnClickListener(new View.OnClickListener() {				//------------standbymain button  
				@Override
				public void onClick(View v) {
					// Switches the host tab to index 0 and selects page 0 there, then resets this
					// fragment to page 1 so it opens there next time.
					_Seta.TabHostWindow.setCurrentTab(0);
					_SetaActivity_Tab1.selelctPage_S1(0);
					pageScene(1);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e79).setOnClickListener(new View.OnClickListener() {				//------------retry button  
				@Override
				public void onClick(View v) {
					// The reply is handled together with TpsSet_WriteRepeater_Result, but its
					// payload is read from the key "seta_WriteRepeater_Retry".
					Utils.bSend(TAG, "onCreate_retry", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Retry }, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e78).setOnClickListener(new View.OnClickListener() {      								//------------manual button
				@Override
				public void onClick(View v) {
					// The reply's arg2 picks page 91, 92 or 93 in the
					// TpsSet_WriteRepeater_Manual_Selection case.
					Utils.bSend(TAG, "onCreate_manual", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Manual_Selection }, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7a_main).setOnClickListener(new View.OnClickListener() {				//------------a_t1main button  
				@Override
				public void onClick(View v) {
					Utils.bSend(TAG, "onCreate_status", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Manual_Selected_Main,BleConstants.TpsSet_WriteRepeater_Disp2	}, new int[] { 0,0 }, new String[] { "", "" }, new byte[][] { { 0 }, { 0 } });
					// The page moves to 101 right after sending the main selection and the display
					// command.
					pageScene(101);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7a_sub).setOnClickListener(new View.OnClickListener() {				//------------a_tsub button  
				@Override
				public void onClick(View v) {
					Utils.bSend(TAG, "onCreate_status", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Manual_Selected_Sub,BleConstants.TpsSet_WriteRepeater_Disp2	}, new int[] { 0,0 }, new String[] { "", "" }, new byte[][] { { 0 }, { 0 } });
					// Same as the main selection, with the sub code, and it shows page 102.
					pageScene(102);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7b_main).setOnClickListener(new View.OnClickListener() {				//------------b_go button  
				@Override
				public void onClick(View v) {
					repeatergo11Progress = Utils.setProgress(repeatergo11Progress, mCtx, _l.get("w_Write Repeater"));
					// The TpsSet_WriteRepeater_HeadGo reply closes this dialog and picks page 111
					// or 112 from its payload.
					Utils.bSend(TAG, "onCreate_status", 3, new int[] { BleConstants.TpsSet_WriteRepeater_HeadGo	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7b_sub).setOnClickListener(new View.OnClickListener() {				//------------b_go button  
				@Override
				public void onClick(View v) {
					repeatergo11Progress = Utils.setProgress(repeatergo11Progress, mCtx, _l.get("w_Write Repeater"));
					// Sends the same HeadGo command as the main-side button.
					Utils.bSend(TAG, "onCreate_status", 3, new int[] { BleConstants.TpsSet_WriteRepeater_HeadGo	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7c_done).setOnClickListener(new View.OnClickListener() {				//------------c_done button  
				@Override
				public void onClick(View v) {
					// Only logs and returns to page 1; nothing is sent to the device.
					Utils.iLog(TAG,"Done",1,"");
					pageScene(1);
				}
			});
			
			rootView.findViewById(R.id.imageView_s11e7c_next).setOnClickListener(new View.OnClickListener() {				//------------c_next button  
				@Override
				public void onClick(View v) {
					// Sends the manual selection again, so the Manual_Selection reply picks the
					// next page.
					Utils.bSend(TAG, "onCreate_status", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Manual_Selection	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
				}
			});

			// handles the replies to the requests sent with Utils.bSend
			cHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// Once onDestroyView has cleared rootView, the handler returns here. The
					// static widget fields would still point at the old views, and the refresh at
					// the end is skipped too.
					if (rootView == null) return;
					Bundle ndata = new Bundle();
					// arg1 is the command code being answered. arg2 is a status, where 1 means
					// success in the Go, LNO and mode cases, or a sub-code. Byte payloads sit in
					// the message Bundle under a key specific to each command.
					switch (msg.arg1) {
					case BleConstants.TpsSet_ReadChange_Head_Go:
						// The dialog is dismissed before checking arg2, so both success and
						// failure close it. Failure shows a toast and returns to page 1.
						go11Progress = Utils.dismissProgress(go11Progress);
						if (msg.arg2 == 1) {
							Utils.viewToast(mCtx, _l.get("m_success"), 0, Color.GREEN, 48, 900);
							Utils.bSend(TAG, "cHandler_go SUCCESS", 3, new int[] { BleConstants.TpsSet_ReadChange_DispInfo	}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
							
							// Records the number used for Go, so the refresh at the end of the
							// handler draws with it from now on.
							sourceId = Byte.parseByte(btn_uc.getText().toString().replace(" ", ""));
							onlyou = true;
						}else{
							Utils.viewToast(mCtx, _l.get("m_fail"), 0, Color.RED, 48, 900);
							pageScene(1);
						}
						break;
					case BleConstants.TpsSet_ReadChange_DispInfo:
						byte[] stWoLnoChange = msg.getData().getByteArray("seta_DispInfo");
						// Byte 0 of the payload is the current number, so the array must be
						// non-null and hold at least one byte.
						currentLno = stWoLnoChange[0];
						Utils.viewLno_T(stWoLnoChange, modeSpinner, pressureText, tempText, idText, tlcText, lnoText);					
						Utils.viewLno_P(mCtx, "TPS Setting - read & change", stWoLnoChange);
						
						modeSpinner.setEnabled(false);
						// Moves to page 2 only for the DispInfo that follows a successful Go, then
						// clears the flag so later DispInfo replies only update fields.
						if(onlyou){
							pageScene(2);
							onlyou = false;
						}
						break;
					case BleConstants.TpsSet_ReadChange_ModeChanged:
						// Payload layout: [0] number, [1] TLC, [2..5] ID, [6] pressure in PSI, [7]
						// temperature plus 50, [8] mode code. It needs at least 9 bytes.
						byte[] stReadChange_ModeChanged = msg.getData().getByteArray("seta_ModeChanged_DispInfo");
						
						// Builds a hex dump for the log. A byte formatted with %02X prints its
						// unsigned value, so {0x0C, -1} becomes "0C FF ".
						StringBuilder stringBuilder1 = new StringBuilder( stReadChange_ModeChanged.length ); 
						for ( int i = 0; i < stReadChange_ModeChanged.length; i++ )  { 
							stringBuilder1.append( String.format( "%02X ", stReadChange_ModeChanged[i] ) ); 
						} 
						Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, " " + stringBuilder1);
						
						currentLno = stReadChange_ModeChanged[0];
						lnoText.setText("LNO : " + String.format("%3d", stReadChange_ModeChanged[0]));
						tlcText.setText("TLC : " + String.format("%3d", stReadChange_ModeChanged[1]));
						// Four ID bytes, each printed as two hex digits, make an eight-character
						// ID; for example {0x12, 0x34, 0xAB, 0xCD} gives "1234ABCD".
						idText.setText("ID : " + String.format("%02X%02X%02X%02X",
								stReadChange_ModeChanged[2], stReadChange_ModeChanged[3], stReadChange_ModeChanged[4],
								stReadChange_ModeChanged[5]));
						// Masking with 0xFF reads the byte as 0..255, so 0xC8 shows as 200 PSI.
						// For temperature, byte 75 shows 25 'C and byte 0 shows -50 'C.
						pressureText.setText("Press : " + String.format("%3d PSI", stReadChange_ModeChanged[6] & 0xFF));
						tempText.setText("Temp : " + String.format("%3d 'C", (stReadChange_ModeChanged[7] & 0xFF) - 50));
						Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_ModeChanged", 5, "Here is   ---------------   1f00 " + "[" + stReadChange_ModeChanged[8] + "]");
						// Codes 3, 4 and 5 set the matching prompt. Any other value, 0 included,
						// falls to Storage.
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
						
						// Disables the spinner again now that the mode write has completed.
						modeSpinner.setEnabled(false);
						
						Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReadChange_ModeChanged);
						
						break;
					case BleConstants.TpsSet_ReadChange_Display:
						byte[] stReadChange_Display = msg.getData().getByteArray("seta_ReadChange_Display");
						
						// Byte 0 becomes currentLno. The same array then fills the read fields,
						// the popup and the four info labels.
						currentLno = stReadChange_Display[0];
						Utils.viewLno_T(stReadChange_Display, modeSpinner, pressureText, tempText, idText, tlcText, lnoText);
						Utils.viewLno_P(mCtx, "TPS Setting - read wo Lno", stReadChange_Display);
						Utils.viewLno_C(mCtx, stReadChange_Display, infoLabel1, infoLabel2, infoLabel3, infoLabel4);
						
						break;
					case BleConstants.TpsSet_ReadChange_LnoChange_Head:
						// On arg2 1, a display refresh is requested and the truck role picks the
						// page. Role 0x00, or any value whose low eight bits are all set, gives
						// page 60; 0x01 gives 62; 0x11 gives 63; any other role keeps the current
						// page.
						change11Progress = Utils.dismissProgress(change11Progress);
						if (msg.arg2 == 1) {
							Utils.viewToast(mCtx, _l.get("m_success"), 0, Color.GREEN, 48, 900);
							Utils.bSend(TAG, "cHandler_change SUCCESS", 3, new int[] {BleConstants.TpsSet_ReadChange_Display	}, new int[] {0}, new String[] {""}, new byte[][] { {0} });
							if(_Seta.getTruckRole() == 0x00 || (_Seta.getTruckRole() & 0xff) == 0xff){
								pageScene(60);
							}else if (_Seta.getTruckRole() == 0x01) {
								pageScene(62);
							}else if(_Seta.getTruckRole() == 0x11){
								pageScene(63);
							}
						}else{
							Utils.viewToast(mCtx, _l.get("m_fail"), 0, Color.RED, 48, 900);
						}
						break;
					case BleConstants.TpsSet_ReadChange_ModeChange:
						// Success requests the ModeChanged payload, which fills the fields above,
						// and shows page 4. Failure keeps the current page.
						change11Progress = Utils.dismissProgress(change11Progress);
						if (msg.arg2 == 1) {
							Utils.viewToast(mCtx, _l.get("m_success"), 0, Color.GREEN, 48, 900);
							Utils.bSend(TAG, "cHandler_changed MODE SUCCESS", 3, new int[] {BleConstants.TpsSet_ReadChange_ModeChanged	}, new int[] {0}, new String[] {""}, new byte[][] { {0} });
							pageScene(4);
						}else{
							Utils.viewToast(mCtx, _l.get("m_fail"), 0, Color.RED, 48, 900);
						}
						break;
					case BleConstants.TpsSet_ReadChange_Continue_Head:
						// Only arg2 2 blocks going on. Any other value requests main display 1 and
						// returns to page 1.
						if(msg.arg2 == 2){
							Utils.viewToast(mCtx, "Maximum Limit Reached!", 0, Color.RED, 48, 900);
						}else{
							Utils.bSend(TAG, "cHandler_continue", 3, new int[] {BleConstants.TpsSet_ReadChange_MainDisplay1	}, new int[] {0}, new String[] {""}, new byte[][] { {0} });
							pageScene(1);
						}
						break;
					case BleConstants.TpsSet_ReadChange_WriteRepeater_Head:
						byte[] stReadChange_WriteRepeater_Head = msg.getData().getByteArray("seta_ReadChange_WriteRepeater_Head");
						// Byte 0 is the outcome. 0 means saved, 1 means duplicate sensor IDs
						// listed in bytes 1 to 8, and 2 means too many changes. Other values
						// change nothing here.
						switch (stReadChange_WriteRepeater_Head[0]) {
						case 0:
							// Role 0x00 confirms with a toast and returns to page 1. Roles 0x01
							// and 0x11 go on to page 7, and any other role stays.
							if(_Seta.getTruckRole() == 0x00){
								Utils.viewToast(mCtx, "SAVED!", 0, Color.GREEN, 48, 900);
								pageScene(1);
							} else if(_Seta.getTruckRole() == 0x01){
								pageScene(7);
							} else if(_Seta.getTruckRole() == 0x11){
								pageScene(7);
							}
							break;
						case 1:
							String s = "the same Sensor IDs!\n";
							for(int i = 0; i < 8; i++){
								// The comparison is on signed bytes, so 0xAA (negative as a byte)
								// also passes and is dropped by the "AA  " check. For example,
								// bytes {0x03, 0xAA} add only "03  " to the log.
								if(stReadChange_WriteRepeater_Head[i+1] < 0x25){
									s += String.format("%02X  ", stReadChange_WriteRepeater_Head[i+1]).equals("AA  ") ? "" : String.format("%02X  ", stReadChange_WriteRepeater_Head[i+1]);
								}
							}
							Utils.iLog(TAG, "cHandler_g.TpsSet_ReadChange_WriteRepeater_Head", 5, s);
							
							// One string per warning line passed to Utils.warning_P; slots skipped
							// below stay "".
							String[] ss = new String[]{"","","",""};
							// Bytes 1 to 8 hold four pairs, filled from the front; a pair of two
							// 0xAA is empty and skipped. Each pass reads one pair at (i*2)+1
							// and (i*2)+2, leaving out any 0xAA entry. Example: {1, 3, 5, ...}
							// gives p_sensor + "03,  05  " + p_sameids.
							for(int i = 0; i < ss.length; i++){
								if(stReadChange_WriteRepeater_Head[(i*2)+1] == (byte)170 && stReadChange_WriteRepeater_Head[(i*2)+2] == (byte)170) continue;
								String st = _l.get("p_sensor");
								// Printed in decimal here, unlike the hex log above, so a byte
								// 0x0C shows as "12".
								st += ((stReadChange_WriteRepeater_Head[(i*2)+1] == (byte)170)?("") : (String.format("%02d,  ", stReadChange_WriteRepeater_Head[(i*2)+1])));
								st += ((stReadChange_WriteRepeater_Head[(i*2)+2] == (byte)170)?("") : (String.format("%02d  ", stReadChange_WriteRepeater_Head[(i*2)+2])));
								ss[i] = st + _l.get("p_sameids");
							}
							
							Utils.warning_P(mCtx, _l.get("p_warning"),ss[0], ss[1], ss[2], ss[3]);
							// After the warning, the screen returns to page 2 so a different
							// number can be chosen.
							pageScene(2);
							break;
						case 2:
							// Too many changes shows a fixed warning and returns to page 1.
							Utils.warning_P(mCtx, _l.get("p_warning"),"These many changes not allowed. in this menu", "Go to FACTORY in TPMS Settings", "", "");
							pageScene(1);
							break;
						}
						
						break;
					
						//manual list
					case BleConstants.TpsSet_WriteRepeater_Manual_Selection:
						Utils.iLog(TAG, "cHandler_g.TpsSet_WriteRepeater_Manual_Selection", 5, "Here is   ---------------   1a00 " + "[" +msg.arg2+"]");
						// arg2 1 gives page 91 and 2 gives page 92. 3 gives page 92 for role 0x01
						// and page 93 otherwise. Any other value keeps the page.
						switch (msg.arg2) {
							case 1:
								pageScene(91);
								break;
							case 2:
								pageScene(92);
								break;
							case 3:
								if(_Seta.getTruckRole() == (byte) 0x01){
									pageScene(92);
								}else{
									pageScene(93);
								}
								break;
						} 
						break;
					/* write repeater */
					case BleConstants.TpsSet_WriteRepeater_Result:
					// Result and Retry share this case; only the Bundle key that holds the payload
					// differs.
					case BleConstants.TpsSet_WriteRepeater_Retry:
						Bundle ndata1 = msg.getData();
						byte[] WriteRepeater_Result;
						if(msg.arg1 == BleConstants.TpsSet_WriteRepeater_Result){
							WriteRepeater_Result = ndata1.getByteArray("seta_WriteRepeater_Result");
						}else{
							WriteRepeater_Result = ndata1.getByteArray("seta_WriteRepeater_Retry");
						}
						// The pair (byte 0, byte 1) picks the page: (1,1) gives 80, (1,2) 81,
						// (2,1) 82, (2,2) 83, (2,0) 84 and (1,0) 85. All pairs except (1,1) and
						// (1,0) show the failed warning first. The payload needs at least two
						// bytes.
						if(WriteRepeater_Result[0] == (byte)1 && WriteRepeater_Result[1] == (byte)1){
							pageScene(80);
						}else if(WriteRepeater_Result[0] == (byte)1 && WriteRepeater_Result[1] == (byte)2){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_failed"), "", "", "");
							pageScene(81);
						}else if(WriteRepeater_Result[0] == (byte)2 && WriteRepeater_Result[1] == (byte)1){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_failed"), "", "", "");
							pageScene(82);
						}else if(WriteRepeater_Result[0] == (byte)2 && WriteRepeater_Result[1] == (byte)2){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_failed"), "", "", "");
							pageScene(83);
						}else if(WriteRepeater_Result[0] == (byte)2 && WriteRepeater_Result[1] == (byte)0){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_failed"), "", "", "");
							pageScene(84);
						}else if(WriteRepeater_Result[0] == (byte)1 && WriteRepeater_Result[1] == (byte)0){
							pageScene(85);
						}
						break;
					case BleConstants.TpsSet_WriteRepeater_HeadGo:
						// Byte 0 equal to 2 warns that the write failed again. Byte 0 equal to 1
						// picks page 111 or 112 from byte 1.
						repeatergo11Progress = Utils.dismissProgress(repeatergo11Progress);
						
						byte[] WriteRepeater_HeadGo = msg.getData().getByteArray("seta_WriteRepeater_HeadGo");
						if(WriteRepeater_HeadGo[0] == (byte)2){
							Utils.warning_P(mCtx, _l.get("p_warning"), _l.get("p_failedagain"), "", "", "");
						}
						
						if(WriteRepeater_HeadGo[0] == (byte)1){
							if(WriteRepeater_HeadGo[1] == (byte)1){
								pageScene(111);
							}else if(WriteRepeater_HeadGo[1] == (byte)2){
								pageScene(112);
							}
						}
						break;

					/* AutoWrite */
					case BleConstants.TpsSet_WriteRepeater_Head:
						autowrite11Progress = Utils.dismissProgress(autowrite11Progress);
						// arg2 1 requests the write result, whose reply picks one of pages 80 to
						// 85. arg2 2 warns of a wrong selection.
						if (msg.arg2 == 1) {
							Utils.bSend(TAG, "cHandler_WriteRepeater_Head", 3, new int[] { BleConstants.TpsSet_WriteRepeater_Result}, new int[] { 0 }, new String[] { "" }, new byte[][] { { 0 } });
						}else if (msg.arg2 == 2){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_wrongselection"), "", "", "");
						}
						break;
					case BleConstants.TpsSet_WriteRepeater_Bus:
						if (msg.arg2 == 2){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_wrongselection"), "", "", "");
						}
						break;
					case BleConstants.TpsSet_WriteRepeater_T1:
						if (msg.arg2 == 2){
							Utils.warning_P(mCtx, _l.get("p_warning"),_l.get("p_wrongselection"), "", "", "");
						}
						break;
					}
					// Runs after every reply that passes the null check, whatever its code,
					// redrawing the LNO views with the latest sourceId.
					forLno.forLnoRC_H(rootView, sourceId);
				}
			};
			// The first draw uses defaultLno (0), before any reply arrives.
			forLno.forLnoRC_H(rootView, defaultLno);
			Utils.iLog(TAG, "onCreateView", 1,"");

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);		
		Utils.iLog(TAG, "onViewCreated", 1,"");			
	}
	
	@Override
	public void onStart(){
		super.onStart();
		// Shows page 1 and the base image. onResume, which follows, shows the page that
		// forPageScene reports and redraws the base again.
		pageScene(1);
		drawBase();
		Utils.iLog(TAG, "onStart", 1,"");				
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Clears the LNO views on every resume. The three display requests are sent only while the
		// activity reports tab position 0, all in one call with three-entry arrays.
		forLno.clearRC_H(rootView);		
		if (_SetaActivity_Tab1.getTabPositon_ST1() == 0)
				Utils.bSend(new int[] {BleConstants.TpsSet_Disp, BleConstants.TpsSet_ReadChange, BleConstants.TpsSet_ReadChange_MainDisplay1	}, new int[] { 0 ,0,0}, new String[] { "" ,"","" }, new byte[][] { { 0 }, { 0 } ,{ 0 } });
		pageScene(forPageScene.get_RC_H_pageNumber());
		drawBase();
		Utils.iLog(TAG, "onResume", 1,"");		
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this, pageScene and drawBase must not run until the next onCreateView sets rootView
		// again.
		rootView = null;
	}	
	
	private void drawBase() {
		ImageView baseImage = (ImageView) rootView.findViewById(R.id.imageView_s111);
		// The first byte of mv_Type, masked to 0..255, selects the base image. rootView must be
		// set, so this works only between onCreateView and onDestroyView.
		baseImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0] & 0xFF));
		forButton.set_vType_Button(getActivity(), 0, _MainActivity.mv_Type, _MainActivity.tab1_Lno);
	}

	private void pageScene(int pageNumber) {
		// Records the page number in forLno first, then has forPageScene show that page's views.
		// It needs a non-null rootView.
		Utils.iLog(TAG, "pageScene", 5, "pageScene setPageNumberRC_Head[" + pageNumber + "]");
		forLno.setPageNumberRC_H(pageNumber);
		forPageScene.forPageSceneRC_H(rootView, pageNumber);
	}
}
