/*
 * Turns each 38-byte warning frame into the main screen's alarm display for three tabs, with
 * wheel-button blinking, status icons, popups, an alarm command, a notification and a stored
 * record per slot. forWarning(Activity) must run first to store the activity and build the blink
 * animation and tone generator. drawWarning then compares each frame with the last one kept in
 * pre_warning, and only on a change or a tab switch it calls lastDraw, writes the changed slots
 * through dbAdapter and keeps the new copy. lastDraw classifies all eighteen slots, raises
 * one-shot popups from byte 0 and sends the current tab's six slots to drawIcon. The imsiWarning
 * map links the calls: a slot's start adds its key and calls onMute once, its clear removes the
 * key, and an all-zero frame empties the map.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainFragment_Tab11;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainFragment_Tab12;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainFragment_Tab13;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

import java.util.HashMap;
import java.util.Map;

/**
 * Every member is static, so the stored activity, the blink animation, the last frame and the
 * warning map are shared by all callers. forWarning(Activity) has to run once before drawWarning,
 * which reads mContext and mAnimation without checking them.
 */
public class forWarning extends _MainActivity{
    private static final String  TAG    = forWarning.class.getSimpleName();
    /**
     * Passed as the level argument of every Utils.iLog call: logLevelA in getButtonId and
     * logLevelS everywhere else.
     */
    private static int logLevelA=6;
    private static int logLevelS=1;
    private static boolean[] lmv_Warning =  { false, false, false};

    private static int cnt = 0;
    private static boolean sim = false;

    /**
     * Copy of the last frame that drawWarning acted on. It starts all zero, so the first frame
     * with any nonzero byte counts as a change.
     */
    static public byte[] pre_warning = new byte[38];
  /**
   * Tab that was shown when the last frame was drawn. If the current tab differs, drawWarning
   * redraws even when the frame is unchanged.
   */
  private static int pre_currentTab = 0;

    private static ImageButton pressureIconTab1, temperatureIconTab1, systemIconTab1, warningIconTab1;
    private static ImageButton pressureIconTab2, temperatureIconTab2, systemIconTab2, warningIconTab2;
    private static ImageButton pressureIconTab3, temperatureIconTab3, systemIconTab3, warningIconTab3;
    private static ImageButton demoIcon;

    /**
     * Filled by assignButtonA, assignButtonB or assignButtonC with the buttons of one tab at a
     * time, so after each call these fields refer only to that tab's buttons; clearButton depends
     * on this.
     */
    private static Button wheelButtonAL1, wheelButtonAL2, wheelButtonAR1, wheelButtonAR2;
    private static Button wheelButtonBL1, wheelButtonBL2, wheelButtonBR1, wheelButtonBR2;
    private static Button wheelButtonCL1, wheelButtonCL2, wheelButtonCR1, wheelButtonCR2;
    private static Button wheelButtonDL1, wheelButtonDL2, wheelButtonDR1, wheelButtonDR2;
    private static Button wheelButtonEL1, wheelButtonEL2, wheelButtonER1, wheelButtonER2;
    private static Button wheelButtonFL1, wheelButtonFL2, wheelButtonFR1, wheelButtonFR2;
    private static Button wheelButtonGL1, wheelButtonGL2, wheelButtonGR1, wheelButtonGR2;
    private static Button wheelButtonHL1, wheelButtonHL2, wheelButtonHR1, wheelButtonHR2;
    private static Button wheelButtonIL1, wheelButtonIL2, wheelButtonIR1, wheelButtonIR2;

    /**
     * One blink animation, built in forWarning(Activity) and shared by every wheel button that is
     * alarming, so all of them blink in step.
     */
    private static Animation mAnimation;
    /**
     * Created in forWarning(Activity); both playTone overloads skip the tone while it is still
     * null.
     */
    private static ToneGenerator toneG;

    /**
     * Warnings that have already sounded the alarm, keyed by position bits, tab and code (the key
     * is built in drawIcon) and always stored with the value "hear". The get override returns
     * "none" for a missing key instead of null. lastDraw empties the map when a frame is all zero.
     */
    private static final Map<Integer, String> imsiWarning = new HashMap<Integer, String>() {
        @Override
        public String get(Object key) {
            String value = super.get(key);
            if(value ==null)  value = "none";
            return value;
        }
    };

    /**
     * Fixed frames with the same 38-byte length that drawWarning requires.
     */
    private static byte[] sim_highTemp = {18, 1, 40, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static byte[] sim_lowPress = {1, 4, 41, 32, 40, 32, 0, 0, 0, 0, 0, 0, 0, 0, 9, 32, 8, 32, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static byte[] sim_highPress = {92, 2, -99, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -54, 32, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static byte[] sim_rfMute = {0, 1, -102, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static byte[] sim_system = {28, 3, -101, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -54, 32, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, -41, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private static final Map<Integer, Integer> vButtonA = new HashMap<Integer, Integer>() {
        @Override
        public Integer get(Object key) {
            Integer value = super.get(key);
            return value;
        }
    };
    static {
        vButtonA.put( 0, R.id.btn_al2_a);  // #0
        vButtonA.put( 1, R.id.btn_al1_a);  // #1
        vButtonA.put( 2, R.id.btn_ar1_a);  // #2
        vButtonA.put( 3, R.id.btn_ar2_a);  // #3
        vButtonA.put( 4, R.id.btn_bl2_a);  // #4
        vButtonA.put( 5, R.id.btn_bl1_a);  // #5
        vButtonA.put( 6, R.id.btn_br1_a);  // #6
        vButtonA.put( 7, R.id.btn_br2_a);  // #7

        vButtonA.put( 8, R.id.btn_cl2_a);  // #8
        vButtonA.put( 9, R.id.btn_cl1_a);  // #9
        vButtonA.put(10, R.id.btn_cr1_a);  // #10
        vButtonA.put(11, R.id.btn_cr2_a);  // #11

        vButtonA.put(12, R.id.btn_dl2_a);  // #12
        vButtonA.put(13, R.id.btn_dl1_a);  // #13
        vButtonA.put(14, R.id.btn_dr1_a);  // #14
        vButtonA.put(15, R.id.btn_dr2_a);  // #15

        vButtonA.put(16, R.id.btn_el2_a);   // #16
        vButtonA.put(17, R.id.btn_el1_a);   // #17
        vButtonA.put(18, R.id.btn_er1_a);   // #18
        vButtonA.put(19, R.id.btn_er2_a);   // #19

        vButtonA.put(20, R.id.btn_fl2_a);   // #20
        vButtonA.put(21, R.id.btn_fl1_a);   // #21
        vButtonA.put(22, R.id.btn_fr1_a);   // #22
        vButtonA.put(23, R.id.btn_fr2_a);   // #23

        vButtonA.put(24, R.id.btn_gl2_a);   // #24
        vButtonA.put(25, R.id.btn_gl1_a);   // #25
        vButtonA.put(26, R.id.btn_gr1_a);   // #26
        vButtonA.put(27, R.id.btn_gr2_a);   // #27

        vButtonA.put(28, R.id.btn_hl2_a);   // #28
        vButtonA.put(29, R.id.btn_hl1_a);   // #29
        vButtonA.put(30, R.id.btn_hr1_a);   // #30
        vButtonA.put(31, R.id.btn_hr2_a);   // #31

        vButtonA.put(32, R.id.btn_il2_a);   // #32
        vButtonA.put(33, R.id.btn_il1_a);   // #33
        vButtonA.put(34, R.id.btn_ir1_a);   // #34
        vButtonA.put(35, R.id.btn_ir2_a);   // #35
    }

    /**
     * Same index layout as vButtonA, for the sTab 1 buttons with the "_b" ids.
     */
    private static final Map<Integer, Integer> vButtonB = new HashMap<Integer, Integer>() {
        @Override
        public Integer get(Object key) {
            Integer value = super.get(key);
            return value;
        }
    };
    static {
        vButtonB.put( 0, R.id.btn_al2_b);  // #0
        vButtonB.put( 1, R.id.btn_al1_b);  // #1
        vButtonB.put( 2, R.id.btn_ar1_b);  // #2
        vButtonB.put( 3, R.id.btn_ar2_b);  // #3
        vButtonB.put( 4, R.id.btn_bl2_b);  // #4
        vButtonB.put( 5, R.id.btn_bl1_b);  // #5
        vButtonB.put( 6, R.id.btn_br1_b);  // #6
        vButtonB.put( 7, R.id.btn_br2_b);  // #7

        vButtonB.put( 8, R.id.btn_cl2_b);  // #8
        vButtonB.put( 9, R.id.btn_cl1_b);  // #9
        vButtonB.put(10, R.id.btn_cr1_b);  // #10
        vButtonB.put(11, R.id.btn_cr2_b);  // #11

        vButtonB.put(12, R.id.btn_dl2_b);  // #12
        vButtonB.put(13, R.id.btn_dl1_b);  // #13
        vButtonB.put(14, R.id.btn_dr1_b);  // #14
        vButtonB.put(15, R.id.btn_dr2_b);  // #15

        vButtonB.put(16, R.id.btn_el2_b);   // #16
        vButtonB.put(17, R.id.btn_el1_b);   // #17
        vButtonB.put(18, R.id.btn_er1_b);   // #18
        vButtonB.put(19, R.id.btn_er2_b);   // #19

        vButtonB.put(20, R.id.btn_fl2_b);   // #20
        vButtonB.put(21, R.id.btn_fl1_b);   // #21
        vButtonB.put(22, R.id.btn_fr1_b);   // #22
        vButtonB.put(23, R.id.btn_fr2_b);   // #23

        vButtonB.put(24, R.id.btn_gl2_b);   // #24
        vButtonB.put(25, R.id.btn_gl1_b);   // #25
        vButtonB.put(26, R.id.btn_gr1_b);   // #26
        vButtonB.put(27, R.id.btn_gr2_b);   // #27

        vButtonB.put(28, R.id.btn_hl2_b);   // #28
        vButtonB.put(29, R.id.btn_hl1_b);   // #29
        vButtonB.put(30, R.id.btn_hr1_b);   // #30
        vButtonB.put(31, R.id.btn_hr2_b);   // #31

        vButtonB.put(32, R.id.btn_il2_b);   // #32
        vButtonB.put(33, R.id.btn_il1_b);   // #33
        vButtonB.put(34, R.id.btn_ir1_b);   // #34
        vButtonB.put(35, R.id.btn_ir2_b);   // #35
    }

    /**
     * Same index layout as vButtonA, for the sTab 2 buttons with the "_c" ids.
     */
    private static final Map<Integer, Integer> vButtonC = new HashMap<Integer, Integer>() {
        @Override
        public Integer get(Object key) {
            Integer value = super.get(key);
            return value;
        }
    };
    static {
        vButtonC.put( 0, R.id.btn_al2_c);  // #0
        vButtonC.put( 1, R.id.btn_al1_c);  // #1
        vButtonC.put( 2, R.id.btn_ar1_c);  // #2
        vButtonC.put( 3, R.id.btn_ar2_c);  // #3
        vButtonC.put( 4, R.id.btn_bl2_c);  // #4
        vButtonC.put( 5, R.id.btn_bl1_c);  // #5
        vButtonC.put( 6, R.id.btn_br1_c);  // #6
        vButtonC.put( 7, R.id.btn_br2_c);  // #7

        vButtonC.put( 8, R.id.btn_cl2_c);  // #8
        vButtonC.put( 9, R.id.btn_cl1_c);  // #9
        vButtonC.put(10, R.id.btn_cr1_c);  // #10
        vButtonC.put(11, R.id.btn_cr2_c);  // #11

        vButtonC.put(12, R.id.btn_dl2_c);  // #12
        vButtonC.put(13, R.id.btn_dl1_c);  // #13
        vButtonC.put(14, R.id.btn_dr1_c);  // #14
        vButtonC.put(15, R.id.btn_dr2_c);  // #15

        vButtonC.put(16, R.id.btn_el2_c);   // #16
        vButtonC.put(17, R.id.btn_el1_c);   // #17
        vButtonC.put(18, R.id.btn_er1_c);   // #18
        vButtonC.put(19, R.id.btn_er2_c);   // #19

        vButtonC.put(20, R.id.btn_fl2_c);   // #20
        vButtonC.put(21, R.id.btn_fl1_c);   // #21
        vButtonC.put(22, R.id.btn_fr1_c);   // #22
        vButtonC.put(23, R.id.btn_fr2_c);   // #23

        vButtonC.put(24, R.id.btn_gl2_c);   // #24
        vButtonC.put(25, R.id.btn_gl1_c);   // #25
        vButtonC.put(26, R.id.btn_gr1_c);   // #26
        vButtonC.put(27, R.id.btn_gr2_c);   // #27

        vButtonC.put(28, R.id.btn_hl2_c);   // #28
        vButtonC.put(29, R.id.btn_hl1_c);   // #29
        vButtonC.put(30, R.id.btn_hr1_c);   // #30
        vButtonC.put(31, R.id.btn_hr2_c);   // #31

        vButtonC.put(32, R.id.btn_il2_c);   // #32
        vButtonC.put(33, R.id.btn_il1_c);   // #33
        vButtonC.put(34, R.id.btn_ir1_c);   // #34
        vButtonC.put(35, R.id.btn_ir2_c);   // #35
    }

    /**
     * When this is set, playTone plays nothing and onMute sends argument 1 to the mute command
     * instead of 2.
     */
    public static boolean toSilent = false;


    /**
     * Must run before drawWarning or playTone. It stores the activity used for view lookups and
     * notifications, builds the shared blink animation and creates the alarm tone generator.
     * Calling it again replaces all three.
     */
    static public void forWarning(Activity mCtx){
        mContext = mCtx;

        final float startOpacity = 1.0f;
        final float endOpacity = 0.0f;

        // Fades from fully opaque to fully transparent in 500 ms. With REVERSE and INFINITE it
        // then fades back, so a blinking button completes one on-off cycle per second until
        // clearAnimation is called on it.
        mAnimation = new AlphaAnimation(startOpacity, endOpacity);
        mAnimation.setDuration(500);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);

        // Plays on the alarm stream at the generator's maximum volume, so the tone follows the
        // device's alarm volume rather than its media volume.
        toneG = new ToneGenerator( AudioManager.STREAM_ALARM , ToneGenerator.MAX_VOLUME );
    }

    /**
     * Entry point for each received frame. warning must be exactly 38 bytes long: the compare loop
     * indexes pre_warning up to warning.length, and the copy below reads 38 bytes. When the frame
     * matches the last one and the tab has not changed, nothing is drawn or stored.
     */
    static public void drawWarning(byte[] warning){
        // Hides the demo badge and sets the shared demo flag on every call, before the change
        // check runs.
        demoIcon = (ImageButton)mContext.findViewById(R.id.imageView41Demo);
        if (demoIcon != null)demoIcon.setVisibility(View.INVISIBLE);
        demo = true;

        boolean diff =false;
        int i, j;
		// Stops at the first differing byte, because only whether the frame changed matters here,
		// not where.
		for(i=0; i<warning.length; i++) {
			if((warning[i]) != pre_warning[i]){
            diff = true;
            break;
			}
		}
		// A tab switch on its own also forces a redraw, because lastDraw draws only the current
		// tab's six slots.
		if(diff || pre_currentTab != getCurrentTab()){
            Utils.iLog(TAG, "drawWarning", logLevelS, "                 pass diff & changed");
            lastDraw(warning);
			// This per-slot diff must run before pre_warning is overwritten below. Each slot is
			// two bytes at offset i*12 + 2 + j*2; for example, group 1, slot 3 gives bytes 20 and
			// 21.
			for (i = 0; i < 3; i++) {
				for (j = 0; j < 6; j++) {
                    if (((warning[i * 12 + 2 + j * 2 + 1]) & 0xff) != ((pre_warning[i * 12 + 2 + j * 2 + 1]) & 0xff) ||
							((warning[i * 12 + 2 + j * 2]) & 0xff) != ((pre_warning[i * 12 + 2 + j * 2]) & 0xff)) {
						Utils.iLog(TAG, "drawWarning  dbAdapter.writeWarning", logLevelS, "i["+i+"] j["+j+"] ["+String.format("%02x", (pre_warning[i * 12 + 2 + j * 2])&0xff)
                                +"/"+String.format("%02x", (pre_warning[i * 12 + 2 + j * 2 + 1])&0xff)
                                +"]["+String.format("%02x", (warning[i * 12 + 2 + j * 2])&0xff)
								+"/"+String.format("%02x", (warning[i * 12 + 2 + j * 2 + 1])&0xff)
								+"]");
						// Only slots in which either byte changed are written. The arguments are
						// the group, the slot, the odd (code) byte and then the even (status)
						// byte.
						dbAdapter.writeWarning(i,
								j,
								warning[i * 12 + 2 + j * 2 + 1],
								warning[i * 12 + 2 + j * 2]);

					}
				}
			}
            String ss = "[ ";
			// The copy comes last, so that the per-slot diff above still sees the previous frame.
			for(i=0; i<38; i++) {
				pre_warning[i] =  warning[i];
                ss += String.format("%02x ", pre_warning[i]&0xff);
			}
            Utils.iLog(TAG, "pre_warning", logLevelS, ss+"]");
            // Recording the tab here lets the next call detect a tab switch even when the frame is
            // identical.
            pre_currentTab = getCurrentTab();
		}
    }

    /**
     * Draws one frame for the current tab. It first derives facts across all three groups: which
     * groups are nonempty, which slots are active or cleared, which positions are duplicated and
     * which kinds of active warning each group holds. It then handles the popup bits of byte 0,
     * maps each of the current group's six slots to a wheel button and hands each one to drawIcon.
     */
    private static void lastDraw(byte[] warning) {
        int i;
        int j;
        int k;
        int l;

        // Reset first; the sums below set a group back to 1 if it is nonempty, and drawIcon may
        // then change the current tab's entry.
        mv_Error[0] = mv_Error[1] = mv_Error[2] = 0;

        // Unsigned sums of each group's 12 bytes: h covers bytes 2 to 13, t1 bytes 14 to 25 and t2
        // bytes 26 to 37. Each term is 0 to 255, so a sum is zero only if every byte of its group
        // is zero.
        int h = (warning[2]&0xff)+
                (warning[3]&0xff)+
                (warning[4]&0xff)+
                (warning[5]&0xff)+
                (warning[6]&0xff)+
                (warning[7]&0xff)+
                (warning[8]&0xff)+
                (warning[9]&0xff)+
                (warning[10]&0xff)+
                (warning[11]&0xff)+
                (warning[12]&0xff)+
                (warning[13]&0xff);

        int t1 = (warning[14]&0xff)+
                (warning[15]&0xff)+
                (warning[16]&0xff)+
                (warning[17]&0xff)+
                (warning[18]&0xff)+
                (warning[19]&0xff)+
                (warning[20]&0xff)+
                (warning[21]&0xff)+
                (warning[22]&0xff)+
                (warning[23]&0xff)+
                (warning[24]&0xff)+
                (warning[25]&0xff);

        int t2 = (warning[26]&0xff)+
                (warning[27]&0xff)+
                (warning[28]&0xff)+
                (warning[29]&0xff)+
                (warning[30]&0xff)+
                (warning[31]&0xff)+
                (warning[32]&0xff)+
                (warning[33]&0xff)+
                (warning[34]&0xff)+
                (warning[35]&0xff)+
                (warning[36]&0xff)+
                (warning[37]&0xff);
        Utils.iLog(TAG, "lastDraw", logLevelS, "                  h["+h+"] t1["+t1+"] t2["+t2+"]");

        if(h==0) { forWarning.mv_Error[0] = 0; }
        if(t1==0){ forWarning.mv_Error[1] = 0; }
        if(t2==0){ forWarning.mv_Error[2] = 0; }

        // A frame with all 36 slot bytes at zero ends every warning. The stored warning dates and
        // the sounded-warning map are cleared, so the next start of any warning sounds the alarm
        // again.
        if((h+t1+t2)==0){
            dbAdapter.clearWarningDate();
            clearImsiWarning();
        }

        // Each slot j from 0 to 17 gets one entry, and group g covers j from 6g to 6g+5. a_arr and
        // ap_arr hold the code nibble and the position bits of active slots, c_arr and cp_arr the
        // same for cleared slots, and du_arr marks duplicated positions. The three 3-entry arrays
        // hold one flag per group.
        int[] c_arr = new int[18];
        int[] a_arr = new int[18];
        int[] cp_arr = new int[18];
        int[] ap_arr = new int[18];
        int[] du_arr = new int[18];
        int[] spi_arr = new int[3];       //suspected pressure
        int[] sti_arr = new int[3];      //suspected temperature
        int[] ssi_arr = new int[3];    //suspected SYSTEM

        boolean clearStatus = false;
        boolean activeStatus = false;
        j=0;
        k=0;
        l=0;
        // i moves by two per pass (the loop's i++ plus the one in the body), so it visits status
        // bytes 2, 4, up to 36 while j counts slots 0 to 17. Example: warning[2] = 0x2a has low
        // bits 0b10, so slot 0 is active with ap_arr[0] = 0x28, and warning[3] = 0x01 gives
        // a_arr[0] = 1. Taken together, the two flags are true when any slot is active or cleared.
        for (i=2;i<37;i++){
            if( (warning[i]&0x03)==0x03) { clearStatus=true; c_arr[j]=0x0f&warning[i+1]; cp_arr[j]=0xfc&warning[i]; k++;}
            if( (warning[i]&0x03)==0x02) { activeStatus=true; clearStatus=false; a_arr[j]=0x0f&warning[i+1]; ap_arr[j]=0xfc&warning[i]; l++;}
            du_arr[j]=0;
            i++;j++;
        }

        for (i=0;i<3;i++){
            ssi_arr[i]=0;
            sti_arr[i]=0;
            spi_arr[i]=0;
        }

        // The duplicate and per-group flags are filled only inside this branch, so a frame with no
        // active or cleared slot leaves all of them zero.
        if(activeStatus || clearStatus){
            String arrayLog = String.format("a_arr [%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x]",
                    a_arr[0],a_arr[1],a_arr[2],a_arr[3],a_arr[4],a_arr[5],
                    a_arr[6],a_arr[7],a_arr[8],a_arr[9],a_arr[10],a_arr[11],
                    a_arr[12],a_arr[13],a_arr[14],a_arr[15],a_arr[16],a_arr[17]);
            Utils.iLog(TAG, "drawWarning", logLevelS," c["+clearStatus+"] a["+activeStatus+"]   "+arrayLog);

            String s_ap = String.format("ap_arr[%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x]",
                    ap_arr[0],ap_arr[1],ap_arr[2],ap_arr[3],ap_arr[4],ap_arr[5],
                    ap_arr[6],ap_arr[7],ap_arr[8],ap_arr[9],ap_arr[10],ap_arr[11],
                    ap_arr[12],ap_arr[13],ap_arr[14],ap_arr[15],ap_arr[16],ap_arr[17]);
            Utils.iLog(TAG, "drawWarning", logLevelS," c["+clearStatus+"] a["+activeStatus+"]   "+s_ap);

            // Within group 0 (slots 0 to 5), a slot counts as a duplicate when another slot of the
            // same group has the same nonzero position bits; for example, ap_arr[1] = ap_arr[4] =
            // 0x28 marks both. The slot's code nibble then sets the group's flag: 1 or 5 for
            // pressure, 0 for temperature, 2 to 4 for system. Only active slots have nonzero
            // ap_arr, so cleared slots never set these flags.
            for(i=0; i<6; i++){
                for(j=0; j<6; j++) {
                    if (i != j && ap_arr[i]==ap_arr[j] && ap_arr[i] != 0x00) {
                        du_arr[i] = 1;
                    }
                }
                if (ap_arr[i] != 0x00) {
                    //pressure
                    if ((a_arr[i]&0x0f) ==1 || (a_arr[i]&0x0f) ==5) spi_arr[0] = 1;
                    //temperature
                    if ((a_arr[i]&0x0f) == 0)   sti_arr[0] = 1;
                    //system
                    if ((a_arr[i]&0x0f) == 2 || (a_arr[i]&0x0f) ==3 || (a_arr[i]&0x0f)==4) ssi_arr[0] = 1;
                }
            }
            // Same checks as above for group 1, slots 6 to 11, setting the group flags at index 1.
            for(i=6; i<12; i++){
                for(j=6; j<12; j++) {
                    if (i != j && ap_arr[i]==ap_arr[j] && ap_arr[i] != 0x00) {
                        du_arr[i] = 1;
                    }
                }
                if (ap_arr[i] != 0x00){
                    //pressure
                    if ((a_arr[i]&0x0f) ==1 || (a_arr[i]&0x0f) ==5) spi_arr[1] = 1;
                    //temperature
                    if ((a_arr[i]&0x0f) ==0)   sti_arr[1] = 1;
                    //system
                    if ((a_arr[i]&0x0f) ==2 || (a_arr[i]&0x0f) ==3 || (a_arr[i]&0x0f)==4) ssi_arr[1] = 1;

                }
            }
            // Same checks as above for group 2, slots 12 to 17, setting the group flags at index
            // 2.
            for(i=12; i<18; i++){
                for(j=12; j<18; j++) {
                    if (i != j && ap_arr[i]==ap_arr[j] && ap_arr[i] != 0x00) {
                        du_arr[i] = 1;
                    }
                }
                if (ap_arr[i] != 0x00){
                    //pressure
                    if ((a_arr[i]&0x0f) ==1 || (a_arr[i]&0x0f) ==5) spi_arr[2] = 1;
                    //temperature
                    if ((a_arr[i]&0x0f) ==0)   sti_arr[2] = 1;
                    //system
                    if ((a_arr[i]&0x0f) ==2 || (a_arr[i]&0x0f) ==3 || (a_arr[i]&0x0f)==4) ssi_arr[2] = 1;

                }
            }

            arrayLog = String.format("spi_arr[%02x %02x %02x] sti_arr[%02x %02x %02x] ssi_arr[%02x %02x %02x]",
                    spi_arr[0], spi_arr[1], spi_arr[2],
                    sti_arr[0], sti_arr[1], sti_arr[2],
                    du_arr[0], du_arr[1], du_arr[2]);
            Utils.iLog(TAG, "drawWarning", logLevelS," c["+clearStatus+"] a["+activeStatus+"]   "+arrayLog);

            arrayLog = String.format("du_arr[%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x]",
                    du_arr[0],du_arr[1],du_arr[2],du_arr[3],du_arr[4],du_arr[5],
                    du_arr[6],du_arr[7],du_arr[8],du_arr[9],du_arr[10],du_arr[11],
                    du_arr[12],du_arr[13],du_arr[14],du_arr[15],du_arr[16],du_arr[17]);
            Utils.iLog(TAG, "drawWarning", logLevelS," c["+clearStatus+"] a["+activeStatus+"]   "+arrayLog);

            arrayLog = String.format("c_arr [%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x]",
                    c_arr[0],c_arr[1],c_arr[2],c_arr[3],c_arr[4],c_arr[5],
                    c_arr[6],c_arr[7],c_arr[8],c_arr[9],c_arr[10],c_arr[11],
                    c_arr[12],c_arr[13],c_arr[14],c_arr[15],c_arr[16],c_arr[17]);
            Utils.iLog(TAG, "drawWarning", logLevelS," c["+clearStatus+"] a["+activeStatus+"]   "+arrayLog);

            arrayLog = String.format("cp_arr[%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x][%02x %02x %02x %02x %02x %02x]",
                    cp_arr[0],cp_arr[1],cp_arr[2],cp_arr[3],cp_arr[4],cp_arr[5],
                    cp_arr[6],cp_arr[7],cp_arr[8],cp_arr[9],cp_arr[10],cp_arr[11],
                    cp_arr[12],cp_arr[13],cp_arr[14],cp_arr[15],cp_arr[16],cp_arr[17]);
            Utils.iLog(TAG, "drawWarning", logLevelS," c["+clearStatus+"] a["+activeStatus+"]   "+arrayLog);
        }


        // Group flags are set from the sums after the all-clear check. drawIcon may still
        // overwrite the current tab's entry.
        if(h!=0) mv_Error[0] = 1;
        if(t1!=0) mv_Error[1] = 1;
        if(t2!=0) mv_Error[2] = 1;

        int sTab =  getCurrentTab();
		Utils.iLog(TAG, "drawWarning", logLevelS, "         diff sTab["+sTab+"]  Curr["+getCurrentTab()+"]");
		int ii;
        // Bits 3 to 5 of byte 0 choose one popup. A value of 0 re-arms enableSystemPopup. Values
        // 8, 16, 24 and 32 each show their message once and then disarm it until a 0 arrives.
        // Values 40, 48 and 56 change nothing. Example: 0x1a & 0x38 = 0x18 = 24, which shows
        // p_norespt1.
        switch( warning[0]&0x38){
            case 0:
                enableSystemPopup = true;
                break;
            case 8:
                if(enableSystemPopup)
                    Utils.warning_P(mContext, _l.get("w_ERROR"), _l.get("p_monilowbat"), "", "", "");
                enableSystemPopup = false;
                break;
            case 16:
                if(enableSystemPopup)
                    Utils.warning_P(mContext, _l.get("w_ERROR"), _l.get("p_reptlowbat"), "", "", "");
                enableSystemPopup = false;
                break;
            case 24:
                if(enableSystemPopup)
                    Utils.warning_P(mContext, _l.get("w_ERROR"), _l.get("p_norespt1"), "", "", "");
                enableSystemPopup = false;
                break;
            case 32:
                if(enableSystemPopup)
                    Utils.warning_P(mContext, _l.get("w_ERROR"), _l.get("p_norespt2"), "", "", "");
                enableSystemPopup = false;
                break;
        }

		// Start byte of the current tab's group: 2, 14 or 26. Any other tab value falls back to 2,
		// but then none of the drawing branches below match.
		if( sTab == 0 ) ii = 2;
		else if( sTab == 1 ) ii = 2 + 12;
		else if( sTab == 2 ) ii = 2 + 24;
		else ii = 2;

		int i1 = ii;
        // Walks the group's six pairs with i1 moving by two; tab 1, for example, visits offsets
        // 14, 16 and so on up to 24.
        for(j=0;j< 6; j++){
            // Turns the slot's status byte into a button index from 0 to 35 in this tab's layout.
            int pos = getButtonId( warning[i1], warning[i1+1], sTab);
            Utils.iLog(TAG, "drawWarning  -- position ", logLevelS, "         diff dct["+warning[i1]+"] i["+i1+ "] pos["+pos+"]  sTab["+sTab+"]");

            if(sTab==0){
                ImageButton s = (ImageButton)mContext.findViewById(R.id.imageView61);
                ImageButton t = (ImageButton)mContext.findViewById(R.id.imageView71);
                ImageButton p = (ImageButton)mContext.findViewById(R.id.imageView81);
                ImageButton w = (ImageButton)mContext.findViewById(R.id.imageView91);
                ImageButton img5 = (ImageButton)mContext.findViewById(R.id.imageView51);
                String tMsg = "tab1";
                // The tab's BarC flag and mv_Error entry are passed by value; drawIcon writes its
                // results back to the shared fields itself.
                boolean barC = BarC1;
                byte mv_Err = mv_Error[0];
                // getButtonId returns only 0 to 35, and each of those is a key of vButtonA, so get
                // never yields null here.
                Button hear = (Button)mContext.findViewById(vButtonA.get(pos));
                drawIcon(sTab, i1, warning, s, t, p, w, img5, tMsg, barC, mv_Err, hear, du_arr, spi_arr, sti_arr, ssi_arr);
            }
            if(sTab==1){
                ImageButton s = (ImageButton)mContext.findViewById(R.id.imageView62);
                ImageButton t = (ImageButton)mContext.findViewById(R.id.imageView72);
                ImageButton p = (ImageButton)mContext.findViewById(R.id.imageView82);
                ImageButton w = (ImageButton)mContext.findViewById(R.id.imageView92);
                ImageButton img5 = (ImageButton)mContext.findViewById(R.id.imageView52);
                String tMsg = "tab2";
                boolean barC = BarC2;
                byte mv_Err = mv_Error[1];
                Button hear = (Button)mContext.findViewById(vButtonB.get(pos));
                drawIcon(sTab, i1, warning, s, t, p, w, img5, tMsg, barC, mv_Err, hear, du_arr, spi_arr, sti_arr, ssi_arr);
            }
            if(sTab==2){
                ImageButton s = (ImageButton)mContext.findViewById(R.id.imageView63);
                ImageButton t = (ImageButton)mContext.findViewById(R.id.imageView73);
                ImageButton p = (ImageButton)mContext.findViewById(R.id.imageView83);
                ImageButton w = (ImageButton)mContext.findViewById(R.id.imageView93);
                ImageButton img5 = (ImageButton)mContext.findViewById(R.id.imageView53);
                String tMsg = "tab3";
                boolean barC = BarC3;
                byte mv_Err = mv_Error[2];
                Button hear = (Button)mContext.findViewById(vButtonC.get(pos));
                drawIcon(sTab, i1, warning, s, t, p, w, img5, tMsg, barC, mv_Err, hear, du_arr, spi_arr, sti_arr, ssi_arr);
            }
			i1 = i1+2;
        }

        // True only if the current tab changed while this frame was being drawn; selelctPage_M is
        // then called with the tab that was drawn.
        if(sTab != getCurrentTab()){ selelctPage_M(sTab); }
    }

    /**
     * Applies one slot at even offset i (status byte i, code byte i+1) to the tab's icons and its
     * wheel button hear. Three checks on the code byte select system (2, 3, 4 or above 0xC0),
     * temperature (0 with a nonzero status) or pressure (1 or 5). Each acts only on low status
     * bits 2 (start) or 3 (complete). barC and mv_Err are written back at the end, so the last
     * slot that started or completed decides the tab's final mv_Error.
     */
    private static void drawIcon(int sTab, int i, byte[] warning, ImageButton s, ImageButton t, ImageButton p, ImageButton w, ImageButton img5, String tMsg, boolean barC, byte mv_Err, Button hear, int[] du_arr, int[] spi_arr, int[] sti_arr, int[] ssi_arr) {



        // -- system error --
        if(warning[i+1]==0x02 || warning[i+1]==0x03 || warning[i+1]==0x04 || ((warning[i+1]&0xff)>0xC0)){
            if( (warning[i]&3)==2) { // start; during
                if (s != null) s.setImageResource(R.drawable.main_system_icon);
                // A null hear, or one showing "9.28", skips the button, the alarm and setErrBox,
                // but the icon above and mv_Err below still change.
                if (hear!=null && !hear.getText().equals("9.28")){
                    Utils.iLog(TAG, tMsg, logLevelS,"["+hear.getText()+"]System error        pupple");

                    // Codes above 0xC0 stop any blinking instead of starting it, and they add no
                    // key, sound no alarm and post no notification.
                    if( (warning[i+1]&0xff)>0xC0){
                        hear.clearAnimation();
                        hear.setTextColor(Color.WHITE);
                    }else{
                        hear.startAnimation(mAnimation);
                        // du_arr is indexed by slot: i / 2 - 1 maps offset 2 to slot 0, offset 14
                        // to slot 6 and offset 26 to slot 12. A position shared with another
                        // active slot turns blue instead.
                        if (du_arr[i / 2 - 1] == 0)
                            hear.setTextColor(Color.MAGENTA);
                        else
                            hear.setTextColor(Color.BLUE);

                        // The key joins the position bits, the tab and the code. With status 0x2a,
                        // sTab 1 and code 0x01: (0x28 | 1) << 8 = 0x2900, and OR with 0x01 gives
                        // 0x2901. The low status bits are masked out, so the start and complete
                        // frames of one warning give the same key.
                        int imsi = ((warning[i] & 0xfc | (sTab & 0x03)) << 8) | warning[i + 1] & 0xff;
                        // A key that is already present means this warning has sounded, so
                        // repeated start frames do not call onMute again. The == test holds
                        // because both the fallback "none" and the stored "hear" are string
                        // literals, which Java interns; storing a built string would break it.
                        if(getImsiWarning(imsi) == "none"){
                            putImsiWarning(imsi, "hear");
                            onMute();
                            tMsg += " real onMute()";
                        }
                        Utils.iLog(TAG, tMsg, logLevelS, "imsi size["+sizeImsiWarning()+"] system 0x02");

                        viewImsiWarning();
                        showNotification(_l.get("m_title"), _l.get("m_sysErr"));
                    }
                    // Marks this tab as in error on every start that reaches the button, not only
                    // the first one.
                    setErrBox(sTab);
                }
                mv_Err = 1;
            }else if( (warning[i]&3)==3 ) { // complete
                if (hear!=null && !hear.getText().equals("9.28")){
                    // This counts as the group's last clear only for the group's first slot
                    // (offset 2, 14 or 26) and only when the next slot's status byte is zero. In
                    // that case clearErrBox resets the tab's error mark and icons and silences the
                    // alarm.
                    if( (i==2 || i==14 || i==26) && warning[i+2]==0) {
                        Utils.iLog(TAG, tMsg, logLevelS, "["+hear.getText()+"] System error       last clear");
                        clearErrBox(sTab);
                        // enableMute is re-armed only from group 0's first slot, and only when the
                        // first status bytes of groups 1 and 2 (bytes 14 and 26) are zero as well.
                        if(i==2 && (warning[14]==0) && (warning[26]==0))    enableMute = true;

                        if (s != null) s.setImageResource(R.drawable.main_system_icon_dummy);
                    }else{
                        Utils.iLog(TAG, tMsg, logLevelS, "["+hear.getText()+"] System error       clear");
                    }

                    // Start and complete give the same key, so this removes the key that the start
                    // added and lets a later start of the same warning sound again.
                    int imsi = ((warning[i] & 0xfc | (sTab & 0x03)) << 8) | warning[i + 1] & 0xff;
                    if(getImsiWarning(imsi) == "hear")   removeImsiWarning(imsi);
                    Utils.iLog(TAG, tMsg, logLevelS, "imsi size["+sizeImsiWarning()+"] system 0x03");


                    hear.clearAnimation();
                    hear.setTextColor(Color.WHITE);
                }
                // The final icon follows lastDraw's group flag, indexed by sTab, which equals the
                // group because drawWarning picks the group from the tab. After a clear the icon
                // stays lit while another active system slot remains in the group.
                if( ssi_arr[sTab] == 0 ){
                    if (s != null) s.setImageResource(R.drawable.main_system_icon_dummy);
                }else{
                    if (s != null) s.setImageResource(R.drawable.main_system_icon);
                }
                mv_Err=0;
            }
        }



        // -- temperature error --
        if(warning[i+1]==0x00 && warning[i] != 0){
            if( (warning[i]&3)==2) { // start
                if (t != null) t.setImageResource(R.drawable.main_temperature_icon);
                // The else belongs to the inner if, so a null img5 skips both branches.
                // unit_degree 0 picks u_cdegree60, and any other value picks u_fdegree60.
                if (img5 != null) if (unit_degree == 0)
                    img5.setImageResource(R.drawable.u_cdegree60);
                else
                    img5.setImageResource(R.drawable.u_fdegree60);

                // A temperature start sets the tab's BarC flag to false and a pressure start sets
                // it to true; clears leave it as it was.
                barC = false;
                if (hear!=null && !hear.getText().equals("9.28")){
                    Utils.iLog(TAG, tMsg, logLevelS,"["+hear.getText()+"] High temperature error        red");

                    hear.startAnimation(mAnimation);
                    // Red, or blue for a duplicated position, following the same duplicate rule as
                    // the system case.
                    if (du_arr[i / 2 - 1] == 0)
                        hear.setTextColor(Color.RED);
                    else
                        hear.setTextColor(Color.BLUE);

                    int imsi = ((warning[i] & 0xfc | (sTab & 0x03)) << 8) | warning[i + 1] & 0xff;
                    // Adds the key and calls onMute only the first time this warning starts, as in
                    // the system case.
                    if(getImsiWarning(imsi) == "none"){
                        putImsiWarning(imsi, "hear");
                        onMute();
                        tMsg += " real onMute()";
                    }
                    Utils.iLog(TAG, tMsg, logLevelS, "imsi size["+sizeImsiWarning()+"] temperature 0x02");
                    viewImsiWarning();
                    showNotification(_l.get("m_title"), _l.get("m_tempErr"));
                    setErrBox(sTab);
                }
                mv_Err = 1;
            }else if( (warning[i]&3)==3 ) { // complete
                if (hear!=null && !hear.getText().equals("9.28")){
                    if( (i==2 || i==14 || i==26) && warning[i+2]==0) {
                        Utils.iLog(TAG, tMsg, logLevelS, "["+hear.getText()+"] High temperature error         last clear");
                        clearErrBox(sTab);
                        if(i==2 && (warning[14]==0) && (warning[26]==0))  enableMute = true;

                        if (t != null) t.setImageResource(R.drawable.main_warning_icon_dummy);
                    }else{
                        Utils.iLog(TAG, tMsg, logLevelS, "["+hear.getText()+"] High temperature error         clear");
                    }

                    int imsi = ((warning[i] & 0xfc | (sTab & 0x03)) << 8) | warning[i + 1] & 0xff;
                    if(getImsiWarning(imsi) == "hear")   removeImsiWarning(imsi);
                    Utils.iLog(TAG, tMsg, logLevelS, "imsi size["+sizeImsiWarning()+"] temperature 0x03");

                    hear.clearAnimation();
                    hear.setTextColor(Color.WHITE);
                }
                // On a last clear the dummy image set above is replaced here right away, so the
                // final image depends only on whether another temperature slot of the group is
                // still active.
                if( sti_arr[sTab] == 0 ){
                    if (t != null) t.setImageResource(R.drawable.main_temperature_icon_dummy);
                }else{
                    if (t != null) t.setImageResource(R.drawable.main_temperature_icon);
                }
                mv_Err=0;
            }
        }

        // -- Pressure error --
        if(warning[i+1]==0x01 || warning[i+1]==0x05){
            if( (warning[i]&3)==2) {    //start
                if (p != null)
                    p.setImageResource(R.drawable.main_danger_icon);
                if (img5 != null) {
                    // unit_press values 0 to 3 pick u_psi, u_bar, u_kpa or u_kpfcm; any other
                    // value keeps the current image.
                    switch(unit_press) {
                        case 0: img5.setImageResource(R.drawable.u_psi); break;
                        case 1: img5.setImageResource(R.drawable.u_bar); break;
                        case 2: img5.setImageResource(R.drawable.u_kpa); break;
                        case 3: img5.setImageResource(R.drawable.u_kpfcm); break;
                    }
                }

                barC=true;
                if (hear!=null && !hear.getText().equals("9.28")){
                    Utils.iLog(TAG, tMsg, logLevelS,"["+hear.getText()+"]Low/High pressure error        yellow");

                    hear.startAnimation(mAnimation);
                    // Yellow, or blue for a duplicated position, following the same duplicate
                    // rule.
                    if (du_arr[i / 2 - 1] == 0)
                        hear.setTextColor(Color.YELLOW);
                    else
                        hear.setTextColor(Color.BLUE);

                    int imsi = ((warning[i] & 0xfc | (sTab & 0x03)) << 8) | warning[i + 1] & 0xff;
                    // Adds the key and calls onMute only the first time this warning starts, as in
                    // the other cases.
                    if(getImsiWarning(imsi) == "none"){
                        putImsiWarning(imsi, "hear");
                        onMute();
                        tMsg += " real onMute()";
                    }
                    Utils.iLog(TAG, tMsg, logLevelS, "imsi size["+sizeImsiWarning()+"] pressure 0x02");
                    viewImsiWarning();
                    showNotification(_l.get("m_title"), _l.get("m_presErr"));
                    setErrBox(sTab);
                }
                mv_Err = 1;
            }else if( (warning[i]&3)==3 ) { // complete
                if (hear!=null && !hear.getText().equals("9.28")){
                    if( (i==2 || i==14 || i==26) && warning[i+2]==0) {
                        Utils.iLog(TAG, tMsg, logLevelS, "["+hear.getText()+"]Low/High pressure error        last clear");
                        clearErrBox(sTab);
                        if(i==2 && (warning[14]==0) && (warning[26]==0)) enableMute = true;

                        if (p != null) p.setImageResource(R.drawable.main_warning_icon_dummy);
                    }else{
                        Utils.iLog(TAG, tMsg, logLevelS, "["+hear.getText()+"]Low/High pressure error        clear");
                    }

                    int imsi = ((warning[i] & 0xfc | (sTab & 0x03)) << 8) | warning[i + 1] & 0xff;
                    if(getImsiWarning(imsi) == "hear")   removeImsiWarning(imsi);
                    Utils.iLog(TAG, tMsg, logLevelS, "imsi size["+sizeImsiWarning()+"] pressure 0x03");

                    hear.clearAnimation();
                    hear.setTextColor(Color.WHITE);
                }
                // On a last clear this replaces the dummy image set above, so a group that still
                // has an active pressure slot keeps its danger icon.
                if( spi_arr[sTab] == 0 ){
                    if (p != null) p.setImageResource(R.drawable.main_danger_icon_dummy);
                }else{
                    if (p != null) p.setImageResource(R.drawable.main_danger_icon);
                }
                mv_Err=0;
            }
        }

        // Writes back the tab's results; an sTab above 2 writes nothing. setErrBox and clearErrBox
        // set mv_Error too, but with the same value mv_Err holds here.
        if(sTab==0){  BarC1 = barC;    mv_Error[0] = mv_Err; }
        if(sTab==1){  BarC2 = barC;    mv_Error[1] = mv_Err; }
        if(sTab==2){  BarC3 = barC;    mv_Error[2] = mv_Err; }
    }

    /**
     * Marks the tab as in error and lets setFrag refresh the display. drawIcon calls it on each
     * start that reaches a wheel button.
     */
    private static void setErrBox(int sTab) {
        mv_Error[sTab] = 1;
        setFrag();
    }

    /**
     * Clears the tab's error mark, refreshes through setFrag and silences the alarm for all tabs
     * through offMute, then hides the tab's four status icons and its mute icon. Tabs 1 and 2 pick
     * their own views, and any other value picks the tab-0 views. These five views are used
     * without null checks, so all of them must exist in the activity's layout.
     */
    private static void clearErrBox(int sTab) {
        mv_Error[sTab] = 0;
        setFrag();
        offMute();

        ImageButton s, t, p, w, img4;
        switch(sTab) {
            case 1:
                s = (ImageButton)mContext.findViewById(R.id.imageView62);
                t = (ImageButton)mContext.findViewById(R.id.imageView72);
                p = (ImageButton)mContext.findViewById(R.id.imageView82);
                w = (ImageButton)mContext.findViewById(R.id.imageView92);
                img4 = (ImageButton)mContext.findViewById(R.id.imageView41_2Mute);
                break;
            case 2:
                s = (ImageButton)mContext.findViewById(R.id.imageView63);
                t = (ImageButton)mContext.findViewById(R.id.imageView73);
                p = (ImageButton)mContext.findViewById(R.id.imageView83);
                w = (ImageButton)mContext.findViewById(R.id.imageView93);
                img4 = (ImageButton)mContext.findViewById(R.id.imageView41_3Mute);
                break;
            default:
                s = (ImageButton)mContext.findViewById(R.id.imageView61);
                t = (ImageButton)mContext.findViewById(R.id.imageView71);
                p = (ImageButton)mContext.findViewById(R.id.imageView81);
                w = (ImageButton)mContext.findViewById(R.id.imageView91);
                img4 = (ImageButton)mContext.findViewById(R.id.imageView41Mute);
                break;
        }
        s.setVisibility(View.INVISIBLE);
        t.setVisibility(View.INVISIBLE);
        p.setVisibility(View.INVISIBLE);
        w.setVisibility(View.INVISIBLE);
        img4.setVisibility(View.INVISIBLE);
    }

    // index of the wheel button for a DTC byte
    private static int getButtonId(byte dtc, byte dtcN, int sTab) {
        // Derives a wheel number lnoDTC from the status byte and returns the first index i (0 to
        // 35) whose entry in the tab's forButton location table equals it. Without a match it
        // returns 0, the same result as a match at index 0. dtcN is not read. The table must have
        // at least 36 entries.
        int pos=0;
        int axle, rpos, lnoDTC;
        // For sTab above 2, bits 3 to 7 give lnoDTC directly; for example, 0x2a gives 5. pos and
        // axle in this branch are only logged.
        if(sTab>2) {
            pos = (dtc & 0x18) >>> 3;
            axle = (dtc & 0xE0) >>> 5;
            lnoDTC = (dtc & 0xF8) >>> 3;
            Utils.iLog(TAG, "getButtonId 6axle", logLevelA, "dtc [" + String.format("%02x", dtc) + "]    pos["+pos+"]  axle[" + axle + "]    lnoDTC[" + lnoDTC + "]");
        }else {
            // pos rotates the two position bits (00 to 1, 01 to 2, 10 to 3, 11 to 0) and is only
            // logged.
            switch ((dtc & 0b00001100) >>> 2) {
                case 0b00:
                    pos = 1;
                    break;
                case 0b01:
                    pos = 2;
                    break;
                case 0b10:
                    pos = 3;
                    break;
                case 0b11:
                    pos = 0;
                    break;
            }

            // The wheel number comes from the high nibble as axle plus one and from bits 2 and 3
            // as the position. For 0x2a: rpos is 2, axle is 2 - 1 = 1, and lnoDTC is 1*4 + 2 + 1 =
            // 7. A high nibble of 0 gives axle -1 and lnoDTC from -3 to 0.
            rpos = (dtc & 0b00001100) >>> 2;
            axle = ((dtc & 0b11110000) >>> 4) - 1;
            lnoDTC = axle * 4 + rpos + 1;
            int a=axle;
            int b=a*4;
            int c=b+rpos+1;
            Utils.iLog(TAG, "getButtonId 9axle", logLevelA, "   a["+a+"]  b["+b+"]   c["+c+"]");

            Utils.iLog(TAG, "getButtonId 9axle", logLevelA, "dtc [" + String.format("%02x", dtc) + "]    pos["+pos+"]   rpos["+rpos+"]   axle[" + axle + "]    lnoDTC[" + lnoDTC + "]");
        }

        // The location table is chosen by this tab's unsigned mv_Type value, so the same status
        // byte can map to different indices on different tabs.
        int loc[] = forButton.getVtype_iButton(mv_Type[sTab]&0xff);

        for(int i=0; i<36; i++) {
            if (loc[i] == lnoDTC) {
                Utils.iLog(TAG, "getButtonId", logLevelA, "dtc [" + String.format("%02x", dtc) + "]    i [" + i + "]   lnoDTC[" + lnoDTC + "]");
                return i;
            }
        }
        return 0;
    }

    /**
     * Thin wrappers over imsiWarning. getImsiWarning yields "none" for an absent key through the
     * map's get override.
     */
    private static String getImsiWarning(int typecode) {
        return imsiWarning.get(typecode); }
    private static void putImsiWarning(int typecode, String starttime) {
        imsiWarning.put(typecode, starttime); }
    private static String removeImsiWarning(int typecode) {
        return imsiWarning.remove(typecode); }
    private static int sizeImsiWarning() {
        return imsiWarning.size(); }
    private static void clearImsiWarning() {
        imsiWarning.clear(); }

    /**
     * Logs every key as four hex digits followed by its value, for example [2901:hear].
     */
    private static void viewImsiWarning() {
        String ss = "";
        for(int key : imsiWarning.keySet()) {
            ss += "["+String.format("%04x:", key)+imsiWarning.get(key)+"] "; }
        Utils.iLog(TAG, "viewImsiWarning", logLevelS, ss);
    }


	// turns the alarm on (or paused when silent) and shows the mute icons
    private static void onMute() {
        // Sends the BleConstants.mute command through Utils.bSend, with argument 1 when toSilent
        // is set and 2 otherwise. It then shows the three mute icons and clears enableMute and
        // silent. drawIcon calls it only when a warning key is first added.
        ImageButton mHv = (ImageButton)mCxt.findViewById(R.id.imageView41Mute);
        ImageButton mT1 = (ImageButton)mCxt.findViewById(R.id.imageView41_2Mute);
        ImageButton mT2 = (ImageButton)mCxt.findViewById(R.id.imageView41_3Mute);

        if(forWarning.toSilent)
            Utils.bSend(TAG, "onMute 0x01", logLevelS, new int[]{BleConstants.mute}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
        else
            Utils.bSend(TAG, "onMute 0x01", logLevelS, new int[]{BleConstants.mute}, new int[]{2}, new String[]{""}, new byte[][]{{0}});

        if (mHv != null) mHv.setVisibility(Button.VISIBLE);
        if (mT1 != null) mT1.setVisibility(Button.VISIBLE);
        if (mT2 != null) mT2.setVisibility(Button.VISIBLE);
        // The pages' own handlers show their mute icons too (arg1 1).
        _MainFragment_Tab11.cHandler.obtainMessage(0, 1, 0).sendToTarget();
        _MainFragment_Tab12.cHandler.obtainMessage(0, 1, 0).sendToTarget();
        _MainFragment_Tab13.cHandler.obtainMessage(0, 1, 0).sendToTarget();
        // enableMute stays false until a last clear on group 0's first slot re-arms it in
        // drawIcon; offMute sets silent again.
        enableMute = false;
        silent = false;
    }

    /**
     * Always sends argument 1, the same value onMute sends when toSilent is set, then hides the
     * three mute icons and sets silent. clearErrBox calls it, so the last clear in any one tab
     * silences the alarm for all three tabs.
     */
    public static void offMute() {
        ImageButton mHv = (ImageButton)mCxt.findViewById(R.id.imageView41Mute);
        ImageButton mT1 = (ImageButton)mCxt.findViewById(R.id.imageView41_2Mute);
        ImageButton mT2 = (ImageButton)mCxt.findViewById(R.id.imageView41_3Mute);
        Utils.bSend(TAG, "offMute 0x02", logLevelS, new int[]{BleConstants.mute}, new int[]{1}, new String[]{""}, new byte[][]{{0}});
        if (mHv != null) mHv.setVisibility(Button.INVISIBLE);
        if (mT1 != null) mT1.setVisibility(Button.INVISIBLE);
        if (mT2 != null) mT2.setVisibility(Button.INVISIBLE);
        // ... and hide them (arg1 2).
        _MainFragment_Tab11.cHandler.obtainMessage(0, 2, 0).sendToTarget();
        _MainFragment_Tab12.cHandler.obtainMessage(0, 2, 0).sendToTarget();
        _MainFragment_Tab13.cHandler.obtainMessage(0, 2, 0).sendToTarget();
        silent = true;
    }

    /**
     * durationMs is the tone length in milliseconds. Nothing plays when toSilent is set or when
     * forWarning(Activity) has not yet created the generator.
     */
    public static void playTone(int durationMs){
        Utils.iLog(TAG,"playTone ", logLevelS,"("+durationMs+")  toSilent : "+toSilent);
        if(!toSilent && toneG != null) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, durationMs);
    }
    /**
     * Same as playTone(int) with a fixed length of 5000 ms.
     */
    public static void playTone(){
        Utils.iLog(TAG,"playTone ", logLevelS,"()  toSilent : "+toSilent);
        if(!toSilent && toneG != null) toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD, 5000);
    }

    /**
     * Posts with id 0, so each new warning replaces the previous notification instead of adding
     * another. Tapping it opens _MainActivity, and FLAG_UPDATE_CURRENT reuses any existing pending
     * intent with request code 0.
     */
    private static void showNotification(String title, String msg) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.tp2_72)
                .setContentTitle(title)
                .setContentText(msg);
        // Create pending intent, mention the Activity which needs to be
        // triggered when user clicks on notification
        Intent notificationIntent = new Intent(mContext, _MainActivity.class);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext,
                0, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(contentIntent);

        // Add as notification
        NotificationManager manager = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(0, builder.build());

    }

    /**
     * Cancels id 0, the only id that showNotification uses.
     */
    public static void removeNotification() {
        NotificationManager manager = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(0);
    }

    /**
     * Points the wheel button fields at one tab's buttons (0 picks A, 1 picks B, any other value
     * picks C), then stops the blinking and resets the text to white on each button found. Null
     * buttons, which are not in the current layout, are skipped.
     */
    private static void clearButton(int tab){

        if(tab==0)
            assignButtonA();
        else if(tab==1)
            assignButtonB();
        else
            assignButtonC();

        if(wheelButtonAL1 !=null) { wheelButtonAL1.clearAnimation();  wheelButtonAL1.setTextColor(Color.WHITE);}
        if(wheelButtonAL2 !=null) { wheelButtonAL2.clearAnimation();  wheelButtonAL2.setTextColor(Color.WHITE);}
        if(wheelButtonAR1 !=null) { wheelButtonAR1.clearAnimation();  wheelButtonAR1.setTextColor(Color.WHITE);}
        if(wheelButtonAR2 !=null) { wheelButtonAR2.clearAnimation();  wheelButtonAR2.setTextColor(Color.WHITE);}

        if(wheelButtonBL1 !=null) { wheelButtonBL1.clearAnimation();  wheelButtonBL1.setTextColor(Color.WHITE);}
        if(wheelButtonBL2 !=null) { wheelButtonBL2.clearAnimation();  wheelButtonBL2.setTextColor(Color.WHITE);}
        if(wheelButtonBR1 !=null) { wheelButtonBR1.clearAnimation();  wheelButtonBR1.setTextColor(Color.WHITE);}
        if(wheelButtonBR2 !=null) { wheelButtonBR2.clearAnimation();  wheelButtonBR2.setTextColor(Color.WHITE);}

        if(wheelButtonCL1 !=null) { wheelButtonCL1.clearAnimation();  wheelButtonCL1.setTextColor(Color.WHITE);}
        if(wheelButtonCL2 !=null) { wheelButtonCL2.clearAnimation();  wheelButtonCL2.setTextColor(Color.WHITE);}
        if(wheelButtonCR1 !=null) { wheelButtonCR1.clearAnimation();  wheelButtonCR1.setTextColor(Color.WHITE);}
        if(wheelButtonCR2 !=null) { wheelButtonCR2.clearAnimation();  wheelButtonCR2.setTextColor(Color.WHITE);}

        if(wheelButtonDL1 !=null) { wheelButtonDL1.clearAnimation();  wheelButtonDL1.setTextColor(Color.WHITE);}
        if(wheelButtonDL2 !=null) { wheelButtonDL2.clearAnimation();  wheelButtonDL2.setTextColor(Color.WHITE);}
        if(wheelButtonDR1 !=null) { wheelButtonDR1.clearAnimation();  wheelButtonDR1.setTextColor(Color.WHITE);}
        if(wheelButtonDR2 !=null) { wheelButtonDR2.clearAnimation();  wheelButtonDR2.setTextColor(Color.WHITE);}

        if(wheelButtonEL1 !=null) { wheelButtonEL1.clearAnimation();  wheelButtonEL1.setTextColor(Color.WHITE);}
        if(wheelButtonEL2 !=null) { wheelButtonEL2.clearAnimation();  wheelButtonEL2.setTextColor(Color.WHITE);}
        if(wheelButtonER1 !=null) { wheelButtonER1.clearAnimation();  wheelButtonER1.setTextColor(Color.WHITE);}
        if(wheelButtonER2 !=null) { wheelButtonER2.clearAnimation();  wheelButtonER2.setTextColor(Color.WHITE);}

        if(wheelButtonFL1 !=null) { wheelButtonFL1.clearAnimation();  wheelButtonFL1.setTextColor(Color.WHITE);}
        if(wheelButtonFL2 !=null) { wheelButtonFL2.clearAnimation();  wheelButtonFL2.setTextColor(Color.WHITE);}
        if(wheelButtonFR1 !=null) { wheelButtonFR1.clearAnimation();  wheelButtonFR1.setTextColor(Color.WHITE);}
        if(wheelButtonFR2 !=null) { wheelButtonFR2.clearAnimation();  wheelButtonFR2.setTextColor(Color.WHITE);}

        if(wheelButtonGL1 !=null) { wheelButtonGL1.clearAnimation();  wheelButtonGL1.setTextColor(Color.WHITE);}
        if(wheelButtonGL2 !=null) { wheelButtonGL2.clearAnimation();  wheelButtonGL2.setTextColor(Color.WHITE);}
        if(wheelButtonGR1 !=null) { wheelButtonGR1.clearAnimation();  wheelButtonGR1.setTextColor(Color.WHITE);}
        if(wheelButtonGR2 !=null) { wheelButtonGR2.clearAnimation();  wheelButtonGR2.setTextColor(Color.WHITE);}

        if(wheelButtonHL1 !=null) { wheelButtonHL1.clearAnimation();  wheelButtonHL1.setTextColor(Color.WHITE);}
        if(wheelButtonHL2 !=null) { wheelButtonHL2.clearAnimation();  wheelButtonHL2.setTextColor(Color.WHITE);}
        if(wheelButtonHR1 !=null) { wheelButtonHR1.clearAnimation();  wheelButtonHR1.setTextColor(Color.WHITE);}
        if(wheelButtonHR2 !=null) { wheelButtonHR2.clearAnimation();  wheelButtonHR2.setTextColor(Color.WHITE);}

        if(wheelButtonIL1 !=null) { wheelButtonIL1.clearAnimation();  wheelButtonIL1.setTextColor(Color.WHITE);}
        if(wheelButtonIL2 !=null) { wheelButtonIL2.clearAnimation();  wheelButtonIL2.setTextColor(Color.WHITE);}
        if(wheelButtonIR1 !=null) { wheelButtonIR1.clearAnimation();  wheelButtonIR1.setTextColor(Color.WHITE);}
        if(wheelButtonIR2 !=null) { wheelButtonIR2.clearAnimation();  wheelButtonIR2.setTextColor(Color.WHITE);}
    }


    /**
     * Looks up the sTab 2 ("_c") buttons into the shared fields, replacing whichever tab was
     * assigned before.
     */
    private static void assignButtonC() {
        wheelButtonAR1 = (Button)mContext.findViewById(R.id.btn_ar1_c);
        wheelButtonAR2 = (Button)mContext.findViewById(R.id.btn_ar2_c);
        wheelButtonAL1 = (Button)mContext.findViewById(R.id.btn_al1_c);
        wheelButtonAL2 = (Button)mContext.findViewById(R.id.btn_al2_c);

        wheelButtonBR1 = (Button)mContext.findViewById(R.id.btn_br1_c);
        wheelButtonBR2 = (Button)mContext.findViewById(R.id.btn_br2_c);
        wheelButtonBL1 = (Button)mContext.findViewById(R.id.btn_bl1_c);
        wheelButtonBL2 = (Button)mContext.findViewById(R.id.btn_bl2_c);

        wheelButtonCR1 = (Button)mContext.findViewById(R.id.btn_cr1_c);
        wheelButtonCR2 = (Button)mContext.findViewById(R.id.btn_cr2_c);
        wheelButtonCL1 = (Button)mContext.findViewById(R.id.btn_cl1_c);
        wheelButtonCR2 = (Button)mContext.findViewById(R.id.btn_cl2_c);

        wheelButtonDR1 = (Button)mContext.findViewById(R.id.btn_dr1_c);
        wheelButtonDR2 = (Button)mContext.findViewById(R.id.btn_dr2_c);
        wheelButtonDL1 = (Button)mContext.findViewById(R.id.btn_dl1_c);
        wheelButtonDL2 = (Button)mContext.findViewById(R.id.btn_dl2_c);

        wheelButtonER1 = (Button)mContext.findViewById(R.id.btn_er1_c);
        wheelButtonER2 = (Button)mContext.findViewById(R.id.btn_er2_c);
        wheelButtonEL1 = (Button)mContext.findViewById(R.id.btn_el1_c);
        wheelButtonEL2 = (Button)mContext.findViewById(R.id.btn_el2_c);

        wheelButtonFR1 = (Button)mContext.findViewById(R.id.btn_fr1_c);
        wheelButtonFR2 = (Button)mContext.findViewById(R.id.btn_fr2_c);
        wheelButtonFL1 = (Button)mContext.findViewById(R.id.btn_fl2_c);
        wheelButtonFL2 = (Button)mContext.findViewById(R.id.btn_fl1_c);

        wheelButtonGR1 = (Button)mContext.findViewById(R.id.btn_gr1_c);
        wheelButtonGR2 = (Button)mContext.findViewById(R.id.btn_gr2_c);
        wheelButtonGL1 = (Button)mContext.findViewById(R.id.btn_gl1_c);
        wheelButtonGL2 = (Button)mContext.findViewById(R.id.btn_gl2_c);

        wheelButtonHR1 = (Button)mContext.findViewById(R.id.btn_hr1_c);
        wheelButtonHR2 = (Button)mContext.findViewById(R.id.btn_hr2_c);
        wheelButtonHL1 = (Button)mContext.findViewById(R.id.btn_hl1_c);
        wheelButtonHL2 = (Button)mContext.findViewById(R.id.btn_hl2_c);

        wheelButtonIR1 = (Button)mContext.findViewById(R.id.btn_ir1_c);
        wheelButtonIR2 = (Button)mContext.findViewById(R.id.btn_ir2_c);
        wheelButtonIL1 = (Button)mContext.findViewById(R.id.btn_il1_c);
        wheelButtonIL2 = (Button)mContext.findViewById(R.id.btn_il2_c);
    }

    /**
     * Looks up the sTab 1 ("_b") buttons into the shared fields, replacing whichever tab was
     * assigned before.
     */
    private static void assignButtonB() {
        wheelButtonAR1 = (Button)mContext.findViewById(R.id.btn_ar1_b);
        wheelButtonAR2 = (Button)mContext.findViewById(R.id.btn_ar2_b);
        wheelButtonAL1 = (Button)mContext.findViewById(R.id.btn_al1_b);
        wheelButtonAL2 = (Button)mContext.findViewById(R.id.btn_al2_b);

        wheelButtonBR1 = (Button)mContext.findViewById(R.id.btn_br1_b);
        wheelButtonBR2 = (Button)mContext.findViewById(R.id.btn_br2_b);
        wheelButtonBL1 = (Button)mContext.findViewById(R.id.btn_bl1_b);
        wheelButtonBL2 = (Button)mContext.findViewById(R.id.btn_bl2_b);

        wheelButtonCR1 = (Button)mContext.findViewById(R.id.btn_cr1_b);
        wheelButtonCR2 = (Button)mContext.findViewById(R.id.btn_cr2_b);
        wheelButtonCL1 = (Button)mContext.findViewById(R.id.btn_cl1_b);
        wheelButtonCR2 = (Button)mContext.findViewById(R.id.btn_cl2_b);

        wheelButtonDR1 = (Button)mContext.findViewById(R.id.btn_dr1_b);
        wheelButtonDR2 = (Button)mContext.findViewById(R.id.btn_dr2_b);
        wheelButtonDL1 = (Button)mContext.findViewById(R.id.btn_dl1_b);
        wheelButtonDL2 = (Button)mContext.findViewById(R.id.btn_dl2_b);

        wheelButtonER1 = (Button)mContext.findViewById(R.id.btn_er1_b);
        wheelButtonER2 = (Button)mContext.findViewById(R.id.btn_er2_b);
        wheelButtonEL1 = (Button)mContext.findViewById(R.id.btn_el1_b);
        wheelButtonEL2 = (Button)mContext.findViewById(R.id.btn_el2_b);

        wheelButtonFR1 = (Button)mContext.findViewById(R.id.btn_fr1_b);
        wheelButtonFR2 = (Button)mContext.findViewById(R.id.btn_fr2_b);
        wheelButtonFL1 = (Button)mContext.findViewById(R.id.btn_fl2_b);
        wheelButtonFL2 = (Button)mContext.findViewById(R.id.btn_fl1_b);

        wheelButtonGR1 = (Button)mContext.findViewById(R.id.btn_gr1_b);
        wheelButtonGR2 = (Button)mContext.findViewById(R.id.btn_gr2_b);
        wheelButtonGL1 = (Button)mContext.findViewById(R.id.btn_gl1_b);
        wheelButtonGL2 = (Button)mContext.findViewById(R.id.btn_gl2_b);

        wheelButtonHR1 = (Button)mContext.findViewById(R.id.btn_hr1_b);
        wheelButtonHR2 = (Button)mContext.findViewById(R.id.btn_hr2_b);
        wheelButtonHL1 = (Button)mContext.findViewById(R.id.btn_hl1_b);
        wheelButtonHL2 = (Button)mContext.findViewById(R.id.btn_hl2_b);

        wheelButtonIR1 = (Button)mContext.findViewById(R.id.btn_ir1_b);
        wheelButtonIR2 = (Button)mContext.findViewById(R.id.btn_ir2_b);
        wheelButtonIL1 = (Button)mContext.findViewById(R.id.btn_il1_b);
        wheelButtonIL2 = (Button)mContext.findViewById(R.id.btn_il2_b);
    }

    /**
     * Looks up the sTab 0 ("_a") buttons into the shared fields, replacing whichever tab was
     * assigned before.
     */
    private static void assignButtonA() {
        wheelButtonAR1 = (Button)mContext.findViewById(R.id.btn_ar1_a);
        wheelButtonAR2 = (Button)mContext.findViewById(R.id.btn_ar2_a);
        wheelButtonAL1 = (Button)mContext.findViewById(R.id.btn_al1_a);
        wheelButtonAL2 = (Button)mContext.findViewById(R.id.btn_al2_a);

        wheelButtonBR1 = (Button)mContext.findViewById(R.id.btn_br1_a);
        wheelButtonBR2 = (Button)mContext.findViewById(R.id.btn_br2_a);
        wheelButtonBL1 = (Button)mContext.findViewById(R.id.btn_bl1_a);
        wheelButtonBL2 = (Button)mContext.findViewById(R.id.btn_bl2_a);

        wheelButtonCR1 = (Button)mContext.findViewById(R.id.btn_cr1_a);
        wheelButtonCR2 = (Button)mContext.findViewById(R.id.btn_cr2_a);
        wheelButtonCL1 = (Button)mContext.findViewById(R.id.btn_cl1_a);
        wheelButtonCR2 = (Button)mContext.findViewById(R.id.btn_cl2_a);

        wheelButtonDR1 = (Button)mContext.findViewById(R.id.btn_dr1_a);
        wheelButtonDR2 = (Button)mContext.findViewById(R.id.btn_dr2_a);
        wheelButtonDL1 = (Button)mContext.findViewById(R.id.btn_dl1_a);
        wheelButtonDL2 = (Button)mContext.findViewById(R.id.btn_dl2_a);

        wheelButtonER1 = (Button)mContext.findViewById(R.id.btn_er1_a);
        wheelButtonER2 = (Button)mContext.findViewById(R.id.btn_er2_a);
        wheelButtonEL1 = (Button)mContext.findViewById(R.id.btn_el1_a);
        wheelButtonEL2 = (Button)mContext.findViewById(R.id.btn_el2_a);

        wheelButtonFR1 = (Button)mContext.findViewById(R.id.btn_fr1_a);
        wheelButtonFR2 = (Button)mContext.findViewById(R.id.btn_fr2_a);
        wheelButtonFL1 = (Button)mContext.findViewById(R.id.btn_fl2_a);
        wheelButtonFL2 = (Button)mContext.findViewById(R.id.btn_fl1_a);

        wheelButtonGR1 = (Button)mContext.findViewById(R.id.btn_gr1_a);
        wheelButtonGR2 = (Button)mContext.findViewById(R.id.btn_gr2_a);
        wheelButtonGL1 = (Button)mContext.findViewById(R.id.btn_gl1_a);
        wheelButtonGL2 = (Button)mContext.findViewById(R.id.btn_gl2_a);

        wheelButtonHR1 = (Button)mContext.findViewById(R.id.btn_hr1_a);
        wheelButtonHR2 = (Button)mContext.findViewById(R.id.btn_hr2_a);
        wheelButtonHL1 = (Button)mContext.findViewById(R.id.btn_hl1_a);
        wheelButtonHL2 = (Button)mContext.findViewById(R.id.btn_hl2_a);

        wheelButtonIR1 = (Button)mContext.findViewById(R.id.btn_ir1_a);
        wheelButtonIR2 = (Button)mContext.findViewById(R.id.btn_ir2_a);
        wheelButtonIL1 = (Button)mContext.findViewById(R.id.btn_il1_a);
        wheelButtonIL2 = (Button)mContext.findViewById(R.id.btn_il2_a);
    }

    /**
     * Sets each tab's system icon to the dummy image. The tab 2 and tab 3 icons are looked up
     * here, while tab 1 uses the systemIconTab1 field, and any icon that is null is skipped.
     */
    private static void clearIcon(){
        ImageButton button, systemIconTab2, systemIconTab3;
        button = (ImageButton)mContext.findViewById(R.id.imageView61);
        systemIconTab2 = (ImageButton)mContext.findViewById(R.id.imageView62);
        systemIconTab3 = (ImageButton)mContext.findViewById(R.id.imageView63);
        if(systemIconTab1 != null) systemIconTab1.setImageResource(R.drawable.main_system_icon_dummy);
        if(systemIconTab2 != null) systemIconTab2.setImageResource(R.drawable.main_system_icon_dummy);
        if(systemIconTab3 != null) systemIconTab3.setImageResource(R.drawable.main_system_icon_dummy);
    }

}
