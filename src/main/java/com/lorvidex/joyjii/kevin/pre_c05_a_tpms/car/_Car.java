/*
 * Builds a three-tab screen in which each tab runs its own activity, and shows warning dialogs for
 * three suspend codes. onCreate creates the tabs and gives every tab activity the same two static
 * byte arrays. It then installs a static Handler that turns the suspend codes arriving in msg.arg1
 * into dialogs, and passes Car_Type and Car_Coupling to Utils.bSend. onTabChanged recolours the
 * tab titles and, unless a skip flag is cleared, passes Car_Press or Car_SetAlert to Utils.bSend
 * when the second or third tab is shown. The context, handler and flags are public static, so
 * other classes can reach them.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BluetoothLeService;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarActivity_Tab3;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _Car extends TabActivity implements TabHost.OnTabChangeListener {

    private static final String TAG = _Car.class.getSimpleName();
	public static TabHost TabHostWindow;

	/**
	 * Holds this activity from onCreate until onDestroy, so that the static handler has a context
	 * for building its dialogs.
	 */
	public static Context mContext;

	/**
	 * Both arrays are zero-filled 3-byte buffers created once when the class loads. Every tab
	 * intent receives the same two arrays, the coupling one under a tab-specific key (cv1_, cv2_
	 * or cv3_Coupling).
	 */
	private static byte[] cv_Coupling = new byte[3];
	private static byte[] mv_Type = new byte[3];
	/**
	 * When cFlag or eFlag is false, the next switch to tab two or three skips its send and resets
	 * the flag to true, so one clear suppresses exactly one send.
	 */
	public static boolean cFlag = true;
	public static boolean eFlag = true;
	public static int tabID_Car = 0;
	public static Handler cHandler;

	private BluetoothLeService mBluetoothLeService = _MainActivity.mBluetoothLeService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mContext = this;

		TabHostWindow = (TabHost) findViewById(android.R.id.tabhost);
		TabHostWindow.setup();
		// The listener is registered before any tab is added, so the first addTab, which selects
		// tab 0, already triggers onTabChanged with "Tab One".
		TabHostWindow.setOnTabChangedListener(this);
		// These tag strings must match the case labels that onTabChanged switches on.
		TabHost.TabSpec TabMenu1 = TabHostWindow.newTabSpec("Tab One");
		TabHost.TabSpec TabMenu2 = TabHostWindow.newTabSpec("Tab Two");
		TabHost.TabSpec TabMenu3 = TabHostWindow.newTabSpec("Tab Three");

		TabMenu1.setIndicator(_l.get("i_coupling"));
		Intent intent = new Intent(this, _CarActivity_Tab1.class);
		intent.putExtra("cv1_Coupling", cv_Coupling);
		intent.putExtra("mv_Type", mv_Type);
		TabMenu1.setContent(intent);

		TabMenu2.setIndicator(_l.get("i_targetpressue"));
		Intent intent2 = new Intent(this, _CarActivity_Tab2.class);
		intent2.putExtra("cv2_Coupling", cv_Coupling);
		intent2.putExtra("mv_Type", mv_Type);
		TabMenu2.setContent(intent2);

		TabMenu3.setIndicator(_l.get("i_alertsetting"));
		Intent intent3 = new Intent(this, _CarActivity_Tab3.class);
		intent3.putExtra("cv3_Coupling", cv_Coupling);
		intent3.putExtra("mv_Type", mv_Type);
		TabMenu3.setContent(intent3);

		// Adding all TabSpec to TabHost
		TabHostWindow.addTab(TabMenu1);
		TabHostWindow.addTab(TabMenu2);
		TabHostWindow.addTab(TabMenu3);

		// The handler is created on the thread running onCreate, so handleMessage runs on that
		// thread's looper. It dispatches on msg.arg1 and ignores any code other than the three
		// suspend codes.
		cHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				Bundle bundle = new Bundle();

				switch (msg.arg1) {
					case BleConstants.Suspend_Goto:
						Utils.warning_P(mContext, _l.get("p_suspend"), _l.get("p_suspendgoto"), "", "", "");
						break;
					case BleConstants.Suspend_LowBatt:
						Utils.warning_P(mContext, _l.get("p_suspend"), _l.get("p_suspendlowbatt"), "", "", "");
						break;
					case BleConstants.Suspend_Count:
						Utils.iLog(TAG, "_g.Suspend_Count", 9, "");
						Utils.warning_P_YS(mContext, _l.get("p_suspend"), _l.get("p_suspendcount1"), _l.get("p_suspendcount2"), _l.get("p_suspendcount3"), "");
						break;
					default:
						break;
				}
			}
		};

		// One call carries two codes, and each of the four arrays has one entry per code, so
		// adding a code means adding an entry to all four.
		Utils.bSend(TAG, "onCreate", 3, new int[]{BleConstants.Car_Type, BleConstants.Car_Coupling}, new int[]{0, 0}, new String[]{"", "",}, new byte[][]{{0x00}, {0x00}});

        Utils.iLog(TAG, "onCreate", 1, "");
	}

	@Override
	public void onTabChanged(String tabId) {

		// For setting texts of all tabs with unselected color.
		for (int i = 0; i < TabHostWindow.getTabWidget().getChildCount(); i++) {
			TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(i)
					.findViewById(android.R.id.title); // Unselected Tabs
			tv.setTextColor(getResources().getColor(R.color.colorTabsUnSelected));
		}

		// for setting text color of selected tab.
		TextView tv = (TextView) TabHostWindow.getTabWidget().getChildAt(
				TabHostWindow.getCurrentTab()).findViewById(android.R.id.title); // Selected Tab
		tv.setTextColor(getResources().getColor(R.color.colorTabsSelected));

		// Only Tab One updates tabID_Car, setting it to 0.
		switch (tabId) {
			case "Tab One":
				tabID_Car = 0;
				break;
			case "Tab Two":
				if (cFlag) {
					Utils.bSend(TAG, "onTabChanged", 3, new int[]{BleConstants.Car_Press}, new int[]{0x00}, new String[]{""}, new byte[][]{{0x00}});
				} else {
					cFlag = true;
				}
				break;
			case "Tab Three":
				if (eFlag) {
					Utils.bSend(TAG, "onTabChanged", 3, new int[]{BleConstants.Car_SetAlert}, new int[]{0x00}, new String[]{""}, new byte[][]{{0x00}});
				} else {
					eFlag = true;
				}
				break;
		}
        Utils.iLog(TAG, "onTabChanged", 1, tabId);
	}

	@Override
	public void onStart() {
		super.onStart();

        Utils.iLog(TAG, "onStart", 1, "");

		// This runs after onCreate has set mContext, so it receives the live activity.
		_l.init_Car(mContext);

	}

	@Override
	public void onResume() {
		super.onResume();
        Utils.iLog(TAG, "onResume", 1, "");
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static reference lets the destroyed activity be garbage-collected, since
        // the static field would otherwise keep it reachable.
        mContext = null;
        	System.gc();
        System.gc();
    }
}
