/*
 * Hosts the car screen's three-tab pager and exposes its instance, current tab position and a
 * command handler through static fields, so other classes such as the tab fragments can reach
 * them. Tabs and pager are linked both ways. Swiping a page selects its tab. Selecting a tab
 * records its position through Utils.setPree and moves the pager. On resume the shown page is
 * forced to 1 while the head unit is not coupled.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _CarActivity_Tab1 extends FragmentActivity {
	private static final String TAG = _CarActivity_Tab1.class.getSimpleName();
	
	 public static View ct1_v = null;
	
	/**
	 * Set in onCreate to the live instance; the fragments read it as the Activity they pass to
	 * dialogs, toasts and Utils calls.
	 */
	public static Activity m_CT1; 
	/**
	 * Last selected tab index, 0 to 2 with the three tabs added below; other classes read it
	 * through getTabPosition_CT1 to pass the shown page to Utils.setPree.
	 */
	private static int tabPosition_CT1 = 0;

	private static TabLayout tab_layout_Car1 = null;
	private static ViewPager view_pager_Car1 = null;
	
	/**
	 * Public and static so other code can post messages to it, with arg1 holding a BleConstants
	 * command code.
	 */
	public static Handler cHandler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_tab1);
		
		m_CT1 = _CarActivity_Tab1.this;
		
		tab_layout_Car1 = (TabLayout) findViewById(R.id.cartab1_layout);
		
		tab_layout_Car1.addTab(tab_layout_Car1.newTab().setText("TPMS Dummy")); 
		tab_layout_Car1.addTab(tab_layout_Car1.newTab().setText("Alert Dummy"));
		tab_layout_Car1.addTab(tab_layout_Car1.newTab().setText("DOT Dummy"));

		view_pager_Car1 = (ViewPager) findViewById(R.id.cartab1_pager);
		
		// The adapter gets the tab count, 3 here, so page indexes and tab indexes line up one to
		// one.
		carTab1_ViewPagerAdapter tab1PagerAdapter = new carTab1_ViewPagerAdapter(getSupportFragmentManager(), tab_layout_Car1.getTabCount());
		
		view_pager_Car1.setAdapter(tab1PagerAdapter);
		// A swipe selects the matching tab, which fires the listener below, so the position is
		// recorded whether the user swipes or taps.
		view_pager_Car1.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab_layout_Car1));	
	 
		tab_layout_Car1.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			 		
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						// The position is stored before the field is updated. Moving the page is
						// left to the pager listener added after this one, so both run on each
						// selection.
						Utils.setPree(TAG, m_CT1, tab.getPosition());			
						Utils.iLog(TAG, "onCreate_onTabSelected", 1, "tab.getPosition() = " + String.valueOf(tab.getPosition()));
						tabPosition_CT1 = tab.getPosition();
			       
						switch(tab.getPosition()){
			       		case 0:	       		
			       			break;
			       		case 1:	       	
			       			break;
			       		case 2:	       		
			       			break;
			        	}
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {

					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {

					}
			});	
		// A tapped tab (its unit picture) shows its page.
		tab_layout_Car1.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(view_pager_Car1));
			
		// Each of the three known commands only writes a log line, and any other arg1 value falls
		// through the switch without effect.
		cHandler = new Handler() {
	    	public void handleMessage(Message msg) {
	    		Bundle bundle = new Bundle();
	    	
	    		switch (msg.arg1) {
	    			case BleConstants.Car_Coupling: // Car_Coupling
	    				Utils.iLog(TAG, "cHandler__g.Car_Coupling", 1, "");
	    				break;
	    			case BleConstants.Car_setDeCoupling: // Car_setDeCoupling
	    				Utils.iLog(TAG, "cHandler__g.Car_setDeCoupling", 1, "");	
	    				break;
	    			case BleConstants.Car_T1_ManualGo: // Car_T1_ManualGo
	    				Utils.iLog(TAG, "cHandler__g.Car_T1_ManualGo", 1, "");
	    				break; 	
	    			}	
	    		}
	    	};
	    	
	    Utils.iLog(TAG, "onCreate", 1, "");
	}
	
	public static int getTabPosition_CT1() {
		return tabPosition_CT1;
	}
	
	/**
	 * Moves the tab indicator and the page to index p. The page change then selects the tab
	 * through the page listener, so onTabSelected records p. Both views are static fields that
	 * stay null until onCreate has run, so this must not be called earlier.
	 */
	static public void selelctPage_C1(int p) {
		Utils.iLog(TAG, "selelctPage_C1", 1, " " + p);
		tab_layout_Car1.setScrollPosition(p, 0, true);
		view_pager_Car1.setCurrentItem(p);
		return;
	}
	
	@Override
	public void onStart() {		
		super.onStart();
		Utils.iLog(TAG, "onStart", 1, "");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The position is taken from the page shown on every resume (a tab switch leaves the pager
		// where it was). It becomes 1 when the head unit is not coupled, so Utils.setPree and the
		// 0x0A10 routing always receive the page actually shown.
		tabPosition_CT1 = view_pager_Car1.getCurrentItem();
		
		if(! _MainActivity.getCoupling_H()){
			tabPosition_CT1 = 1;
			view_pager_Car1.setCurrentItem(1);			
		}	
		
		Utils.setPree(TAG, m_CT1, tabPosition_CT1);
	}
	
	@Override
	public void onDestroy () {
		super.onDestroy();
				
		System.gc();
		
		System.gc();
	}
	
	/**
	 * Adds one flag per unit to the logged text, C- when its coupling getter returns true and d-
	 * when it returns false. For example, a coupled head unit with neither trailer coupled gives
	 * "C-d-d-".
	 */
	static public void iLog101_C(String tag, String Title, String Contact) {
		// coupling state of head unit, trailer 1 and trailer 2
		String empty = "";
		if(_MainActivity.getCoupling_H()) empty += "C-";
		else                               empty += "d-";
		if(_MainActivity.getCoupling_T1())empty+= "C-";
		else					          empty+= "d-";
		if(_MainActivity.getCoupling_T2())empty+= "C-";
		else					          empty+= "d-";
		
		Utils.iLog(tag, Title, 1, " ~~~~~ " + Contact + " ~~~~~ " + empty);		
	}
}
