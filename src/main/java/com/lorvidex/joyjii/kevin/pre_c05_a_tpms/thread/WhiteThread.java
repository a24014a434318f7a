/*
 * Runs a one-second tick that drives three countdowns held in public static fields. It dismisses
 * the progress dialog and clears the device address when progressCnt reaches 0, sends arg1 1 to
 * _Demo.cHandler every fifth tick while demo is false, and plays a tone every fifth tick while
 * silent is false.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.thread;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.demo._Demo;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forWarning;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import java.text.SimpleDateFormat;

public class WhiteThread extends Thread {
	private static final String TAG = WhiteThread.class.getSimpleName();
	public static Handler tHandler;
	/**
	 * -1 means idle. Setting it to N makes the dismissal happen on tick N+1; for example, 3
	 * dismisses on the fourth tick, after which the counter rests at -1.
	 */
	public static byte progressCnt = -1;
	public static int demoCnt = 0;
	public static int muteCnt = 0;
	public static int scanCnt = 0;
	public static ProgressDialog prog; 
	@Override
	public void run() {
		long start = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss:SSS");
		do {
			try {
				long end = System.currentTimeMillis();
				Thread.sleep(1000); scanCnt++;
				if (progressCnt > -1) {
					Log.w(TAG, "----------------------- 1.0 ["+sdf.format((end-start)).substring(0, 8)+"] "+progressCnt+"/"+scanCnt);
					if (progressCnt == 0) {
						if (prog != null) {
							Utils.dismissProgress(prog);
						}
						_MainActivity.clearDeviceAddress();
					}
					progressCnt--;
				}
				if (_MainActivity.demo == false) {
					// demoCnt is tested before it is incremented, so a message goes out on the
					// first tick and then on every fifth.
					if (demoCnt%5 == 0) {					
						if (_Demo.cHandler != null) {
							Message msg = _Demo.cHandler.obtainMessage();
							msg.arg1 = 1;
							_Demo.cHandler.sendMessage(msg);
						}
					}
					demoCnt++;
				}
				if (_MainActivity.silent == false) {
					// muteCnt is incremented first, so the first tone plays on the fifth tick.
					muteCnt++;
					if (muteCnt%5 == 0)	forWarning.playTone();				
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			}
		} while (true);
	}
}
