/*
 * Car tab fragment that lets the user couple and decouple the trailer and shows the current
 * vehicle-type picture. Each button sends one BleConstants command through Utils.bSend and opens a
 * progress dialog. The reply comes back through the static cHandler, with arg1 holding the command
 * and arg2 the result. The handler closes the dialog, stores the result as the head-unit coupling
 * state and updates the shared arrays in _MainActivity. It then redraws through drawBase, which
 * enables one button or the other from that state. Coupling state, vehicle type and the host
 * activity are all shared through static fields.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _CarFragment_Tab11 extends Fragment { 
	private static final String TAG = _CarFragment_Tab11.class.getSimpleName();
	
	/**
	 * Copied from the activity's static instance in onCreateView and used as the context for
	 * dialogs, toasts and the type-button setup.
	 */
	static private Activity m_CT1 = null;
	
	static private ImageView vehicleTypeImage = null;
	static public byte pre_mv_Type;

	static private ImageButton couplingButton = null;
	static private ImageButton decouplingButton = null;

	static private View rootView;
	/**
	 * Receives command replies, with arg1 holding the BleConstants command and arg2 the result
	 * value that the cases below test.
	 */
	static public Handler cHandler = null; 
		
	/**
	 * Kept on the fragment instance so the handler can dismiss the dialog that the matching button
	 * opened.
	 */
	ProgressDialog ct11CpProgress = null;
	ProgressDialog ct11DeCpProgress = null;
			
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	        rootView = inflater.inflate(R.layout.fragment_car_tab11, container, false);
	        
	        m_CT1 = _CarActivity_Tab1.m_CT1;
	        
	        couplingButton 	  = (ImageButton) rootView.findViewById(R.id.imageView_c11b);
	        decouplingButton  = (ImageButton) rootView.findViewById(R.id.imageView_c11bb);
	        vehicleTypeImage  = (ImageView) rootView.findViewById(R.id.imageView_c111);
	        	        
	        rootView.findViewById(R.id.imageView_c11b).setOnClickListener(new View.OnClickListener() {
				@Override
	        	public void onClick(View v) {
					// Coupling is requested only while the head unit reads as not coupled.
					// Otherwise a warning is shown and nothing is sent.
					if( ! _MainActivity.getCoupling_H()) {				
						ct11CpProgress = Utils.setProgress(ct11CpProgress, m_CT1, _l.get("w_coupling_prog"));
						// Sends the single command Car_Tr_Coupling with a zero value, an empty
						// string and one zero byte as payload. The reply arrives on cHandler.
						Utils.bSend(TAG, "onCreateView_coupling", 3, 
								new int[]{ BleConstants.Car_Tr_Coupling }, new int[] {0}, new String[] {""}, new byte[][]{{0}});		
					} else {  				
					    Utils.warning_P(m_CT1, "Head Unit Coupling", "  Already Head Unit coupled", "", "", "");
	        		}
	        	}
	        });
	        
	        rootView.findViewById(R.id.imageView_c11bb).setOnClickListener(new View.OnClickListener() {
				@Override
	        	public void onClick(View v) {
					// There are three cases. With head unit and trailer 1 both coupled, the
					// decoupling request is sent. With only the head unit coupled, or with it not
					// coupled, a warning is shown and nothing is sent.
					if( _MainActivity.getCoupling_H() && _MainActivity.getCoupling_T1()) {
	        			ct11DeCpProgress = Utils.setProgress(ct11DeCpProgress, m_CT1, _l.get("w_Decoupling_prog"));
	        			Utils.bSend(TAG, "onCreateView_decoupling", 3, 
	        					new int[]{ BleConstants.Car_Tr_DeCoupling }, new int[] {0}, new String[] {""}, new byte[][]{{0}});
	        		} else  if( _MainActivity.getCoupling_H() && !_MainActivity.getCoupling_T1()) {
	        			Utils.warning_P(m_CT1, "Warning", "Decouple Not Possiable!!\nOnly Head Unit Connected!", "", "", "");
	        		} else {  				
					    Utils.warning_P(m_CT1, "Warning", "Decouple Not Possiable!!\nAlready Decoupled !!", "", "", "");
	        		}
	        	}
	       });
	        
	        //Cmd Handler 
	        cHandler = new Handler() {
	        	// Every message, unknown ones included, ends with setPree and drawBase, so the
	        	// button states follow any coupling value stored here.
	        	public void handleMessage(Message msg) {
	        		switch(msg.arg1) {
	        			case BleConstants.Car_Type: // Car_Type
	        	    		Utils.iLog(TAG, "cHandler__g.Car_Type", 1, "");
	        	    		break;
	        	    	case BleConstants.Car_Coupling: // Car_Coupling
	        	    		Utils.iLog(TAG, "cHandler__g.Car_Coupling", 1, "");
	        	    		break;
	        	    	case BleConstants.Car_Tr_Coupling: // Car_Tr_Coupling
	        	    		Utils.iLog(TAG, "cHandler__g.Car_Tr_Coupling", 1, "");				
	        	    		ct11CpProgress = Utils.dismissProgress(ct11CpProgress);
	        	    		// The raw result is stored as the head-unit coupling state before
	        	    		// success is checked, so a failed reply changes it as well.
	        	    		_MainActivity.setCoupling_H((byte)msg.arg2);
	        	    		// Coupling succeeds on result 0. Slot 2 of the shared coupling array
	        	    		// is then cleared and Car_Type is requested. Its reply reaches this
	        	    		// handler and triggers another redraw.
	        	    		if(msg.arg2 == 0) {
	        	    			Utils.viewToast(m_CT1, _l.get("m_success"), 0, Color.GREEN, 48, 900);
	        	    			_MainActivity.mv_Coupling[2] = 0;
	        	    			_CarActivity_Tab1.iLog101_C(TAG,"Car_Tr_Coupling 0x0530", "_MainActivity.mv_Coupling[2] = 0; //0530_06");
	        	    			Utils.bSend(TAG, "cHandler_g.Car_Tr_Coupling", 3, 
	        	    					new int[]{ BleConstants.Car_Type }, new int[] {0}, new String[] {"",""}, new byte[][]{{0}});
	        	    		}
	        	    		else {
	        	    			Utils.iLog(TAG, "cHandler__g.Car_Tr_Coupling", 1, "return value not 0 ----- How to ?????? ");
	        	    			Utils.viewToast(m_CT1, _l.get("m_fail"), 0, Color.RED, 48, 900);
	        	    		}
	        	    		break;
	        	    	case BleConstants.Car_Tr_DeCoupling: // Car_Tr_DeCoupling
	        	    		Utils.iLog(TAG, "cHandler__g.Car_Tr_DeCoupling", 1, "");
	        	    		ct11DeCpProgress = Utils.dismissProgress(ct11DeCpProgress);
	        	    		_MainActivity.setCoupling_H((byte)msg.arg2);
	        	    		// Decoupling succeeds on result 1, the opposite value from coupling.
	        	    		// Slot 2 is set to 1 and type slot 0 is set to 0xFF, which drawBase
	        	    		// then passes to forButton.getVtype.
	        	    		if(msg.arg2 == 1) {
	        	    			Utils.viewToast(m_CT1, _l.get("m_success"), 0, Color.GREEN, 48, 900);
	        	    			_MainActivity.mv_Coupling[2] = 1;
	        	    			_CarActivity_Tab1.iLog101_C(TAG, "Car_Tr_DeCoupling 0x0540", "_MainActivity.mv_Coupling[2] = 1; //0540_13");
	        	    			_MainActivity.mv_Type[0] = (byte) 0xFF;
	        	    			
	        	    			// Returns the host to its first tab and the car pager to page 1,
	        	    			// the same page onResume forces while the head unit is not
	        	    			// coupled.
	        	    			_Car.TabHostWindow.setCurrentTab(0);
	        	    			_CarActivity_Tab1.selelctPage_C1(1);
	        	    		}
	        	    		else {
	        	    			Utils.iLog(TAG, "cHandler__g.Car_Tr_DeCoupling", 1, "return value not 0 ----- How to ?????? ");
	        	    			Utils.viewToast(m_CT1, _l.get("m_fail"), 0, Color.RED, 48, 900);
	        	    		}
	        	    		break;	
	        			default:
	        				break;
	        			}
	        		
	        		// Uses the activity's last recorded tab position, not a value held by this
	        		// fragment.
	        		Utils.setPree(TAG, m_CT1, _CarActivity_Tab1.getTabPosition_CT1());	
	        		drawBase();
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
		// Redraws on every start so the buttons and picture match coupling changes made while the
		// fragment was stopped.
		drawBase();
	
		Utils.iLog(TAG, "onStart", 1, "");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Utils.iLog(TAG, "onResume", 1, "");
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;
	}
		
	/**
	 * Static so the handler can redraw. The null check skips drawing until onCreateView has bound
	 * the widgets. The picture comes from forButton.getVtype for mv_Type[0], and
	 * forButton.set_vType_Button sets up the type buttons from mv_Type and tab1_Lno.
	 */
	static public void drawBase() {
		if(vehicleTypeImage != null) {
			ctlButton();
			
			Utils.iLog(TAG, "drawBase 1", 1, "" + _MainActivity.mv_Type[0]);
			vehicleTypeImage.setImageResource(forButton.getVtype(_MainActivity.mv_Type[0]));			
			forButton.set_vType_Button(m_CT1, 0, _MainActivity.mv_Type, _MainActivity.tab1_Lno);	
		}	
		return;
	}

	/**
	 * Exactly one button is enabled: Coupling while the head unit is not coupled, Decoupling
	 * otherwise, and the disabled one shows the none image. This needs both buttons bound, which
	 * holds when it is reached through drawBase after onCreateView.
	 */
	static private void ctlButton() {
		if( ! _MainActivity.getCoupling_H()) {
			couplingButton.setImageResource(R.drawable.w_coupling);
			couplingButton.setEnabled(true);
			decouplingButton.setImageResource(R.drawable.w_none_coupling_img);
			decouplingButton.setEnabled(false);
		} else { 
			couplingButton.setImageResource(R.drawable.w_none_coupling_img);
			couplingButton.setEnabled(false);
			decouplingButton.setImageResource(R.drawable.w_decoupling);
			decouplingButton.setEnabled(true);
		}
		return;
	}
}
