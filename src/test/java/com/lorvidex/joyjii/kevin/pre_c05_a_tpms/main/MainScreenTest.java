/*
 * Covers the main screen: startup pressures in the chosen unit, the drawer's routing, the suspend
 * notices and their yes/no question with its 20-second timer, resending on a retry frame, and
 * saving tyre frames when a minute is marked. Each test attaches and sets up the TpmsReceiver
 * stub, starts the main activity and advances the main looper. Assertions read views,
 * Robolectric's dialog shadows, the database, or what the stub recorded as sent. Other screens'
 * static contexts outlive earlier tests, so the suspend tests clear them first.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data._Data;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info._Info;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.for_mHandler;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta._Seta;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.MadebyActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.SettingsActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._Tool;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit._Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private _MainActivity start() {
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        // Three seconds of looper time let the startup exchange finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    @Test
    public void startShowsEachUnitsPressuresInTheChosenUnit() {
        // Committed before start, so values show in bar.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("setUnit", "1").commit();
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = start();

        // The two commands sent during startup, in decimal; other tests' code lists begin with
        // them.
        assertEquals("[43697, 257]", receiver.codes().toString());
        // Head type 0x15: L-NO 1, 4 on axle d, 5, 8 on axle h; 96, 99, 100, 103 psi shown in bar.
        assertEquals("6.62", ((Button) main.findViewById(R.id.btn_dl1_a)).getText());
        assertEquals("6.83", ((Button) main.findViewById(R.id.btn_dr1_a)).getText());
        assertEquals("7.10", ((Button) main.findViewById(R.id.btn_hr1_a)).getText());
        // Trailer 1, type 0x22, on page two: L-NO 1 on axle f at 101 psi.
        assertEquals("6.96", ((Button) main.findViewById(R.id.btn_fl1_b)).getText());
    }

    @Test
    public void wheelsAfterAnLnoWithoutSensorShowTheirValuesOnHeadAndTrailer() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // No sensor at L-NO 4 on the head (0x15) nor on trailer 1 (0x22).
        receiver.fitSensors(0, new int[]{1, 5, 8});
        receiver.fitSensors(1, new int[]{1, 5, 8});
        _MainActivity main = start();

        // No unit is set, so values stay in psi; L-NO 8 must still show 103 on the head and 108 on
        // trailer 1, the values it has with all four sensors fitted.
        assertEquals("103", ((Button) main.findViewById(R.id.btn_hr1_a)).getText());
        assertEquals("108", ((Button) main.findViewById(R.id.btn_gr1_b)).getText());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = start();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Parallel arrays: item i must open screen i, so both keep the same order and length.
        int[] items = {R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_manage, R.id.nav_share,
                R.id.nav_send, R.id.nav_settings, R.id.nav_madeby};
        Class<?>[] screens = {_Car.class, _Info.class, _Data.class, _Tool.class, _Seta.class, _Unit.class,
                SettingsActivity.class, MadebyActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.onNavigationItemSelected(nav.getMenu().findItem(items[i]));
            // Each selection records one started intent, read back in turn.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        assertEquals("MY CAR", nav.getMenu().findItem(R.id.nav_camera).getTitle());
    }

    @Test
    public void suspendPromptsShowAndTheQuestionAnswersYesOrNoSilenceCountingAsYes() {
        // Only the main screen is open: screens opened by earlier tests keep their static context.
        _Car.mContext = _Info.mContext = _Data.mContext = _Tool.mContext = _Seta.mContext = _Unit.mContext = null;
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        start();
        // 0xCCFD and 0xCCFE bring these two notices, in that order.
        String[] notices = {"Monitor going to SUSPEND Mode", "Monitor AM Batt Low, connect charger"};
        for (int i = 0; i < 2; i++) {
            receiver.sendSuspend(0xCCFD + i);
            // idle() runs only work due now, enough for the dialog to show.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(notices[i], ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().trim());
        }
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            receiver.sendSuspend(0xCCFF);
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Yes sends back byte 1 and No byte 2 under 0xCCFF.
            assertArrayEquals(new byte[]{(byte) (i + 1)}, receiver.last(0xCCFF));
            // The 20 s timer sees the answer and sends nothing more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            assertArrayEquals(new byte[]{(byte) (i + 1)}, receiver.last(0xCCFF));
        }
        receiver.sendSuspend(0xCCFF);
        // Unanswered: at 19 s the last answer is still the 2 from the No above; by 21 s the timer
        // has sent 1 itself and closed the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertArrayEquals(new byte[]{2}, receiver.last(0xCCFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertArrayEquals(new byte[]{1}, receiver.last(0xCCFF));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void suspendQuestionStandsOnceAndTheAnswerHolds() {
        // _Car's context is left because MY CAR is opened here and must ask as well.
        _Info.mContext = _Data.mContext = _Tool.mContext = _Seta.mContext = _Unit.mContext = null;
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = start();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_camera));
        ActivityController<_Car> car = Robolectric.buildActivity(_Car.class, shadowOf(main).getNextStartedActivity()).setup();
        // Main and MY CAR both ask; No on the question standing holds past the first one's timer.
        receiver.sendSuspend(0xCCFF);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // 21 s is past the 20 s timer, yet the answer is still 2, so no timer overrode the No.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertArrayEquals(new byte[]{2}, receiver.last(0xCCFF));

        // MY CAR closed: only the main screen asks.
        car.pause().stop().destroy();
        // Counting shown dialogs before and after proves exactly one new prompt once MY CAR is
        // gone.
        int shown = ShadowDialog.getShownDialogs().size();
        receiver.sendSuspend(0xCCFF);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void retryFrameResendsTheLastCommand() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        start();
        receiver.reply(0xCCB5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(30, receiver.speed);
        // After the 0xCCB5 exchange the stub holds speed 30; -1 means only a resend can bring it
        // back.
        receiver.speed = -1;

        receiver.sendRetry();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(30, receiver.speed);
        // 52405 is 0xCCB5: after the two startup commands it is sent once after the stub's reply
        // and once more on the retry.
        assertEquals("[43697, 257, 52405, 52405]", receiver.codes().toString());
    }

    @Test
    public void aMarkedMinuteWritesTheNextTyreFramesOnce() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // Gives trailer 2 a type, so all three units have frames to save.
        receiver.type[2] = 0x26;
        start();
        // What BlackThread does every sixth minute.
        for_mHandler.five_minH = for_mHandler.five_minT1 = for_mHandler.five_minT2 = true;
        // Trailer 1's L-NO 4 at 120 psi shows that the saved row comes from these frames.
        receiver.sensor(1, 4).psi = 120;

        receiver.sendWheels();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second batch follows the first use of the flags and must not be saved, so each unit
        // holds four rows.
        receiver.sendWheels();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Per unit: L-NO, pressure, temperature + 50; newest first, then by L-NO downwards.
        String[] rows = {"8/103/78 5/100/75 4/99/74 1/96/71 ", "8/108/78 5/105/75 4/120/74 1/101/71 ",
                "8/113/78 5/110/75 4/109/74 1/106/71 "};
        for (int u = 0; u < 3; u++) {
            // Units are numbered 1 to 3 here; columns 2, 3 and 4 hold L-NO, pressure and
            // temperature, the last stored with 50 added, so 78 stands for 28.
            Cursor c = _SQLiteAdapter.readTmps(u + 1);
            StringBuilder s = new StringBuilder();
            while (c.moveToNext()) s.append(c.getInt(2)).append('/').append(c.getInt(3)).append('/').append(c.getInt(4)).append(' ');
            c.close();
            assertEquals(rows[u], s.toString());
        }
    }
}
