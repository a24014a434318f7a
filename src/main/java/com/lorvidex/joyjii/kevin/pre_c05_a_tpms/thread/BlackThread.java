/*
 * Runs a one-minute tick that counts minutes toward two periodic jobs: setting the three five_min
 * flags of for_mHandler, and sending a message with arg1 256 to _MainActivity.cHandler when mail
 * sending is on. Both counters are public static fields and increase after the checks on every
 * tick.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.thread;

import android.os.Message;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.for_mHandler;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import java.text.SimpleDateFormat;

public class BlackThread extends Thread {
	private static final String TAG = BlackThread.class.getSimpleName();
	public static int tpms_save = 5;
	public static int cntTpmsSave = 0;
	public static int mail_send = 1;
	public static int cntSendMail = 0;
	@Override
	public void run() {
		long start = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("mm:ss:SSS");
		do {
			try {
				long end = System.currentTimeMillis();
				Thread.sleep(1000*60);
				// With tpms_save 5 the counter must reach 6. Counting starts at 0, so the first
				// trigger comes on the seventh tick. Later triggers come every six ticks, because
				// the reset is followed by the increment at the end of the same tick.
				if (BlackThread.cntTpmsSave > BlackThread.tpms_save) {
					Utils.iLog(TAG, "bThread run", 1, "----------------------- tpms_save ["+BlackThread.tpms_save+"mins]  ["+sdf.format((end-start)).substring(0, 8)+"]");
					for_mHandler.five_minH = true;	for_mHandler.five_minT1 = true;	for_mHandler.five_minT2 = true;
					BlackThread.cntTpmsSave = 0;
				}
				if (_MainActivity.swSendMail) {
					// Converts mailTerm to minutes: 0 hourly, 1 every 12 hours, 2 daily, 3 weekly,
					// 4 every 30 days; any other value keeps the previous period.
					switch(_MainActivity.mailTerm) {
						case 0 : BlackThread.mail_send = 60*1;		break;
						case 1 : BlackThread.mail_send = 60*12;		break;
						case 2 : BlackThread.mail_send = 60*24;		break;
						case 3 : BlackThread.mail_send = 60*24*7;	break;
						case 4 : BlackThread.mail_send = 60*24*30;	break;
					}
					if (BlackThread.cntSendMail > BlackThread.mail_send) {
						Utils.iLog(TAG, "bThread run", 1, "----------------------- mail_send ["+BlackThread.mail_send+"mins]  ["+sdf.format((end-start)).substring(0, 8)+"]");
						if (_MainActivity.cHandler != null) {
							Message msg = _MainActivity.cHandler.obtainMessage();
							msg.arg1 = 256;
							_MainActivity.cHandler.sendMessage(msg);
						}
						cntSendMail = 0;
					}
				}
				// cntSendMail grows even while swSendMail is off, so turning mail on after a long
				// time can trigger a send at the next tick.
				cntSendMail++;
				cntTpmsSave++;
			} catch (InterruptedException e) {
				e.printStackTrace();
				// Restores the interrupt flag and ends the loop, so an interrupt stops the thread.
				Thread.currentThread().interrupt();
				return;
			}
		} while (true);
	}
}
