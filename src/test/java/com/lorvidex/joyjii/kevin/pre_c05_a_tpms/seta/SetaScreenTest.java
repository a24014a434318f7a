/*
 * Drives the TPS SETTING screens end to end. open() starts the main screen, follows the drawer
 * item into the settings activity and builds the chosen tab's page. Tests then tap buttons and
 * check the commands the receiver saw along with the texts, dialogs and toasts the page shows.
 * Every tap() requires the view to be visible and idles three seconds, so each command and its
 * reply finish before the next step. Tab and page positions are held in static setters on the
 * settings classes, so tests set them directly where a real switch would. codes() lists commands
 * in the order they were sent, and last(code) gives the latest payload under one code.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SetaScreenTest {
    /**
     * Set in open(), so every test must call open() before using it.
     */
    private TpmsReceiver receiver;
    /**
     * The page activity under test; every helper looks its views up here.
     */
    private Activity screen;
    /**
     * Kept so a test can take the page through pause, stop and destroy itself.
     */
    private ActivityController<? extends Activity> screenController;

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the main screen with the stand-in, opens TPS SETTING from the drawer and its tab (0 read & change, 1 read w/o L-NO). */
    private void open(int tab) {
        receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle(3);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Selecting the drawer item only records a start intent; Robolectric does not launch it,
        // so the next line builds _Seta from that intent.
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_share));
        _Seta seta = Robolectric.buildActivity(_Seta.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The tab widget has no children under Robolectric, so the tab switch is set as onTabChanged would.
        _Seta.setTabPositon_ST(tab);
        // Both inner page positions are reset to 0 before the page is built, so it opens on the
        // page at index 0.
        _SetaActivity_Tab1.setTabPositon_ST1(0);
        _SetaActivity_Tab2.setTabPositon_ST2(0);
        // The tags 'Tab One' and 'Tab Two' name the two tabs; the spec's content intent is the one
        // the tab host would use to build that page.
        TabHost.TabSpec spec = shadowOf((TabHost) seta.findViewById(android.R.id.tabhost)).getSpecByTag(tab == 0 ? "Tab One" : "Tab Two");
        Intent content = shadowOf(spec).getContentAsIntent();
        Class<? extends Activity> page = tab == 0 ? _SetaActivity_Tab1.class : _SetaActivity_Tab2.class;
        screenController = Robolectric.buildActivity(page, content).setup();
        screen = screenController.get();
        idle(3);
    }

    /** Taps a view the current page shows, then lets the commands and replies run. */
    private void tap(int id) {
        View v = screen.findViewById(id);
        // performClick fires even on a hidden view, so this check limits tests to what a user
        // could actually tap. On failure, the message names the view's resource entry.
        assertEquals("visible " + screen.getResources().getResourceEntryName(id), View.VISIBLE, v.getVisibility());
        v.performClick();
        idle(3);
    }

    /** Taps the middle of a unit picture, which lies over its tab, as a finger would. */
    private void tapPicture(int id) {
        View pic = screen.findViewById(id);
        int[] xy = new int[2];
        pic.getLocationInWindow(xy);
        // A DOWN and then an UP at the picture's centre are dispatched from the activity, so
        // hit-testing decides which of the overlapping views gets them. For example, a picture at
        // (100, 40) that is 200 wide and 80 high is touched at (200, 80).
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + pic.getWidth() / 2f, xy[1] + pic.getHeight() / 2f, 0));
        idle(3);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Needs a dialog with a standard message view to have been shown.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /** Head page: picks the wheel holding L-NO 1, Ready, Read. */
    private void readHeadWheelOne() {
        // The wheel is picked first; as the last test shows, Ready without a pick only warns.
        tap(R.id.btn_dl1_a);
        assertEquals("1", text(R.id.btn_s11_c));
        tap(R.id.imageView_s11e1);
        tap(R.id.imageView_s11e11);
    }

    /** From the read page: L-NO change, pick the wheel labelled 8, Write. */
    private void changeHeadLnoOneToEight() {
        // Fitted before Write; the callers then expect no sensor under 1 and one under 8.
        receiver.fitSensors(0, new int[]{1, 4, 5});
        tap(R.id.imageView_s11e2);
        tap(R.id.btn_hr1_a);
        assertEquals("change : 8", text(R.id.imageView_s11_cl2));
        tap(R.id.imageView_s11e6);
    }

    @Test
    public void readShowsThePickedSensor() {
        open(0);
        // Pressure and temperature + 50 above 127, an ID byte under 0x10.
        receiver.sensor(0, 1).psi = 131;
        receiver.sensor(0, 1).tempC = 79;
        receiver.sensor(0, 1).id[0] = 0x0A;
        readHeadWheelOne();

        // Both read commands carry the picked L-NO, 1, as their single byte.
        assertArrayEquals(new byte[]{1}, receiver.last(0x1511));
        assertArrayEquals(new byte[]{1}, receiver.last(0x1611));
        assertTrue(ShadowToast.showedToast("Success!"));
        assertEquals("Press : 131 PSI", text(R.id.imageView_s11n2));
        // Temperature and L-NO are right-aligned to three characters, giving 'Temp :  79' and 'LNO
        // :   1'.
        assertEquals("Temp :  79 'C", text(R.id.imageView_s11o2));
        // Each ID byte prints as two hex digits, so id[0] = 0x0A appears as the leading 0A.
        assertEquals("ID : 0AA0115C", text(R.id.imageView_s11p2));
        assertEquals("TLC : 100", text(R.id.imageView_s11q2));
        assertEquals("LNO :   1", text(R.id.imageView_s11r2));
        assertTrue(dialogMessage().contains("Mode : Run"));
        assertTrue(dialogMessage().contains("Pressure : 131 PSI"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s11e2).getVisibility());
    }

    @Test
    public void tappedTrailerPictureShowsItsPageAndTheReadLandsThere() {
        open(0);
        // Tapping trailer 1's picture moves the pager to page 1 and sends 0x1520; the read that
        // follows fills trailer 1's s12 labels, not the head's.
        tapPicture(R.id.imageView108);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.setatab1_pager)).getCurrentItem());
        assertTrue(receiver.codes().contains(0x1520));
        tap(R.id.btn_fl1_b);
        tap(R.id.imageView_s12e1);
        tap(R.id.imageView_s12e11);
        assertEquals("LNO :   1", text(R.id.imageView_s12r2));
    }

    @Test
    public void tappedPictureOfUncoupledTrailerTwoShowsTrailerOnesPageAndAsksOnlyForIt() {
        open(0);
        tapPicture(R.id.imageView109);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.setatab1_pager)).getCurrentItem());
        // The last command is 0x1520, the same one trailer 1's picture sends, so nothing is asked
        // for trailer 2.
        assertEquals(0x1520, (int) receiver.codes().get(receiver.codes().size() - 1));
    }

    @Test
    public void changeLnoRenumbersTheSensorAndListsOldAndNew() {
        open(0);
        readHeadWheelOne();
        changeHeadLnoOneToEight();

        // The change payload is the old L-NO followed by the new one.
        assertArrayEquals(new byte[]{1, 8}, receiver.last(0xC010));
        // The receiver now knows this sensor only under 8.
        assertNull(receiver.sensor(0, 1));
        assertEquals(0x11, receiver.sensor(0, 8).id[2]);
        assertEquals("LNO :   8", text(R.id.imageView_s11r2));
        // The page lists the change as two-digit old and new L-NOs.
        assertEquals("01 >>> 08", text(R.id.imageView_s11_ll34));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageView_s11_ll33).getVisibility());
        // One trailer coupled: truck role 0x01, so the page offers writing the repeater.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s11e7writerepeater).getVisibility());
    }

    @Test
    public void leavingBeforeTheSaveReplyComesDoesNotCrash() {
        open(0);
        readHeadWheelOne();
        changeHeadLnoOneToEight();
        // Save, then Back before the reply arrives.
        screen.findViewById(R.id.imageView_s11e7writerepeater).performClick();
        // The save was clicked without tap(), so no idle has run and its reply is still queued
        // when the page is paused, stopped and destroyed.
        screenController.pause().stop().destroy();
        // Idling now delivers the reply after destroy; the test passes as long as nothing throws
        // and the save command went out.
        idle(3);
        assertTrue(receiver.codes().contains(0xC111));
    }

    @Test
    public void changeModeSetsFastTAndTheReadBackShowsIt() {
        open(0);
        readHeadWheelOne();
        tap(R.id.imageView_s11e3);
        ((Spinner) screen.findViewById(R.id.imageView_s11m2)).setSelection(1);
        tap(R.id.imageView_s11e4);

        // Spinner index 1 goes out as byte 2 after the L-NO, giving {1, 2}; the receiver then
        // reports mode 5 for the sensor.
        assertArrayEquals(new byte[]{1, 2}, receiver.last(0x1E10));
        assertEquals(5, receiver.sensor(0, 1).mode);
        // 0x1F00 follows the mode change, and the dialog names the new mode.
        assertTrue(receiver.codes().contains(0x1F00));
        assertTrue(dialogMessage().contains("Mode : Fast T"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s11e5).getVisibility());
    }

    @Test
    public void saveToRepeaterThenTruckWritesItAndTrailerOneSavesOnItsPage() {
        open(0);
        readHeadWheelOne();
        changeHeadLnoOneToEight();
        tap(R.id.imageView_s11e7writerepeater);

        // The head's save through the repeater sends 0xC111, after which the m12 view appears.
        assertTrue(receiver.codes().contains(0xC111));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s11m12).getVisibility());
        tap(R.id.imageView_s11e71);
        // Trailer 1 written through the repeater's main side, no trailer 2: "Done".
        assertTrue(receiver.codes().contains(0x1900));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s11m1done).getVisibility());

        // Trailer 1: its save reply (0xC121) reaches its page.
        _SetaActivity_Tab1.selelctPage_S1(1);
        idle(3);
        // Trailer 1 gets its own sensors 1, 4 and 5, then repeats the head's read, change and
        // write with the s12 views.
        receiver.fitSensors(1, new int[]{1, 4, 5});
        tap(R.id.btn_fl1_b);
        tap(R.id.imageView_s12e1);
        tap(R.id.imageView_s12e11);
        tap(R.id.imageView_s12e2);
        tap(R.id.btn_gr1_b);
        tap(R.id.imageView_s12e6);
        // Earlier toasts are cleared so that 'SAVED!' can only come from this save.
        ShadowToast.reset();
        tap(R.id.imageView_s12e7);
        assertTrue(receiver.codes().contains(0xC121));
        assertTrue(ShadowToast.showedToast("SAVED!"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s12e71).getVisibility());
    }

    @Test
    public void readWithoutLnoChangesTheNearestSensorsLnoAndMode() {
        open(1);
        // Read & change was left on trailer 1's page: replies must still find the w/o L-NO head page.
        _SetaActivity_Tab1.setTabPositon_ST1(1);
        // L-NO 5 is listed first, and the read without L-NO returns it, as the next assert shows.
        receiver.fitSensors(0, new int[]{5, 1, 4});
        tap(R.id.imageView_s21e1);
        assertEquals("LNO :   5", text(R.id.imageView_s21r2));
        assertTrue(dialogMessage().contains("L-NO : 5"));

        tap(R.id.imageView_s21e2);
        tap(R.id.btn_hr1_a);
        tap(R.id.imageView_s21e6);
        // The change sends the L-NO just read, 5, as old and 8 as new.
        assertArrayEquals(new byte[]{5, 8}, receiver.last(0xC010));
        assertEquals("05 >>> 08", text(R.id.imageView_s21_ll34));

        // e8 and then e1 read again, so the mode change below is addressed to the renumbered
        // sensor 8.
        tap(R.id.imageView_s21e8);
        tap(R.id.imageView_s21e1);
        tap(R.id.imageView_s21e3);
        ((Spinner) screen.findViewById(R.id.imageView_s21m2)).setSelection(1);
        tap(R.id.imageView_s21e4);
        // Same mode step as on the read & change page: L-NO 8, then byte 2.
        assertArrayEquals(new byte[]{8, 2}, receiver.last(0x1E10));
        assertEquals(5, receiver.sensor(0, 8).mode);
        tap(R.id.imageView_s21e5);
        // After e5, 0x1400 is the last command sent.
        assertEquals(0x1400, (int) receiver.codes().get(receiver.codes().size() - 1));
    }

    @Test
    public void saveWithoutLnoOnTrailerOneIsAnsweredOnce() {
        open(1);
        // Moves the w/o L-NO tab to its trailer 1 page.
        _SetaActivity_Tab2.selelctPage_S2(1);
        idle(3);
        // No head sensor in range: the nearest is trailer 1's L-NO 1.
        receiver.sensors.get(0).clear();
        receiver.fitSensors(1, new int[]{1, 4, 5});
        tap(R.id.imageView_s22e1);
        tap(R.id.imageView_s22e2);
        tap(R.id.btn_gr1_b);
        tap(R.id.imageView_s22e6);
        // Trailer 1's change goes under 0xC020, where the head's uses 0xC010.
        assertArrayEquals(new byte[]{1, 8}, receiver.last(0xC020));
        tap(R.id.imageView_s22e7);
        // Five more seconds let any late or repeated answers to the save arrive before the count
        // below.
        idle(5);

        assertTrue(ShadowToast.showedToast("SAVED!"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView_s22e73).getVisibility());
        // The button's own two saves, not one more for every answer.
        assertEquals(2, receiver.codes().stream().filter(c -> c == 0xC121).count());
    }

    @Test
    public void saveWithoutLnoListsEveryPairOfSameIds() {
        open(1);
        _SetaActivity_Tab2.selelctPage_S2(1);
        idle(3);
        receiver.sensors.get(0).clear();
        receiver.fitSensors(1, new int[]{1, 4, 5});
        // All three trailer 1 sensors report one ID: three pairs share it.
        receiver.sensor(1, 4).id = receiver.sensor(1, 5).id = receiver.sensor(1, 1).id;
        tap(R.id.imageView_s22e1);
        tap(R.id.imageView_s22e2);
        tap(R.id.btn_gr1_b);
        tap(R.id.imageView_s22e6);
        tap(R.id.imageView_s22e7);

        // The three sensors share one ID array, so all three pairs (1-4, 1-5 and 4-5) match.
        // Splitting with limit -1 keeps a trailing empty part, so a 'same IDs' at the very end
        // still counts, and the part count minus one gives the number of occurrences. The dialog
        // text serves as the failure message.
        assertEquals(dialogMessage(), 3, dialogMessage().split("same IDs", -1).length - 1);
    }

    @Test
    public void readyAndWriteWithNoWheelPickedWarnNotSelectedAndSendNothing() {
        open(0);
        // Ready with no wheel picked shows the warning and sends no read command.
        tap(R.id.imageView_s11e1);
        assertTrue(dialogMessage().contains("Not Selected Lno"));
        assertFalse(receiver.codes().contains(0x1511));

        readHeadWheelOne();
        tap(R.id.imageView_s11e2);
        // Earlier dialogs are cleared so the message checked next must come from the Write tap.
        ShadowDialog.reset();
        tap(R.id.imageView_s11e6);
        assertTrue(dialogMessage().contains("Not Selected Lno"));
        assertFalse(receiver.codes().contains(0xC010));
    }
}
