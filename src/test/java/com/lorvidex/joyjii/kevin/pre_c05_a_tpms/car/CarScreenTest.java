package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarActivity_Tab3;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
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

/** MY CAR from the drawer against the receiver stand-in: coupling, target pressure, alert setting. */
@RunWith(RobolectricTestRunner.class)
public class CarScreenTest {

    /**
     * Replaced by each start; tests set its types or head status before openCar, so the screens
     * read those values when they start.
     */
    private TpmsReceiver receiver;
    /**
     * Kept as a controller so a test can pause and resume the coupling tab.
     */
    private ActivityController<_CarActivity_Tab1> couplingTab;
    /**
     * Reassigned by each openCar, so after a second openCar they point to the newly built
     * activities.
     */
    private Activity coupling, target, alert;

    private void start(String unit) {
        // commit writes at once, so the unit is in place before any screen reads it; in these
        // tests "0" gives psi and "1" gives bar.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("setUnit", unit).commit();
        receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(_MainActivity.class).setup();
        // Three seconds for the start handshake and its replies.
        idle(3);
    }

    /**
     * Opens MY CAR and, as its TabHost would, its three tab activities from the intents _Car builds.
     * Robolectric's TabWidget gets no indicators, which onTabChanged colours: they are added here.
     */
    private void openCar() {
        // setup fills the static TabHostWindow that tabIntent and tab read.
        _Car car = Robolectric.buildActivity(_Car.class).setup().get();
        TabWidget widget = _Car.TabHostWindow.getTabWidget();
        // One title per tab, given the framework title id so a lookup by that id finds it.
        for (int i = 0; i < 3; i++) {
            TextView title = new TextView(car);
            title.setId(android.R.id.title);
            widget.addView(title);
        }
        // The intents come from the TabSpecs that _Car registered, so each tab activity gets the
        // extras it would get inside the TabHost.
        couplingTab = Robolectric.buildActivity(_CarActivity_Tab1.class, tabIntent("Tab One")).setup();
        coupling = couplingTab.get();
        target = Robolectric.buildActivity(_CarActivity_Tab2.class, tabIntent("Tab Two")).setup().get();
        alert = Robolectric.buildActivity(_CarActivity_Tab3.class, tabIntent("Tab Three")).setup().get();
        // Time for each tab's first read requests and their replies.
        idle(3);
    }

    private static Intent tabIntent(String tag) {
        // An unknown tag gives a null spec and this throws; the tags used are Tab One, Tab Two and
        // Tab Three.
        return shadowOf(shadowOf(_Car.TabHostWindow).getSpecByTag(tag)).getContentAsIntent();
    }

    private static void idle(double seconds) {
        // Converts seconds to milliseconds and drops any fraction of a millisecond: 1.5 gives 1500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    private static void tab(int tab) {
        // Only switches the tab; the tab's activity stays the one openCar built.
        _Car.TabHostWindow.setCurrentTab(tab);
        idle(2);
    }

    /** A swipe to page p of a tab activity's pager. */
    private static void page(Activity activity, int pager, int p) {
        ((ViewPager) activity.findViewById(pager)).setCurrentItem(p);
        // Time for the page's read request and its reply; the screen may move to another page,
        // which pageShown reports.
        idle(2);
    }

    private static int pageShown(Activity activity, int pager) {
        return ((ViewPager) activity.findViewById(pager)).getCurrentItem();
    }

    private static void click(Activity activity, int id) {
        // Cleared first, so getTextOfLatestToast sees only this click's toast and not a Success!
        // left from an earlier step.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        idle(3);
    }

    /**
     * setText runs the field's text watchers at once, so no idle is needed; typing in steps
     * replays what each keystroke would produce.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String warning() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Looks only at the latest dialog and returns the empty string when it is closed or none
        // exists, so comparing with the empty string proves no warning is up.
        return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : "";
    }

    @Test
    public void couplingFollowsEachReply() {
        start("0");
        openCar();
        // Trailer 1 (coupled at start) decoupled: back to the head's page.
        page(coupling, R.id.cartab1_pager, 1);
        click(coupling, R.id.imageView_c12b);
        // The 0x0520 payload carries the trailer number: 1 here, and 2 for trailer 2 further down.
        assertArrayEquals(new byte[]{1}, receiver.last(0x0520));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // 0xFF is the type these tests use for a trailer that is not coupled.
        assertEquals((byte) 0xFF, receiver.type[1]);
        assertFalse(_MainActivity.getCoupling_T1());
        assertEquals(0, pageShown(coupling, R.id.cartab1_pager));

        // Trailer 1 auto: the receiver asks for the next step, then the sub step couples it.
        page(coupling, R.id.cartab1_pager, 1);
        click(coupling, R.id.imageView_c12b);
        // Each click shows the next step's button: c12d, then c12f, then the sub step.
        assertTrue(shown(coupling, R.id.imageView_c12c) && shown(coupling, R.id.imageView_c12d));
        click(coupling, R.id.imageView_c12d);
        assertTrue(shown(coupling, R.id.imageView_c12f));
        click(coupling, R.id.imageView_c12f);
        assertTrue(shown(coupling, R.id.imageView_c12e_sub));
        click(coupling, R.id.imageView_c12e_sub);
        // Every code sent since attach, in order, so a missing, extra or reordered request fails
        // this line.
        assertEquals("[43697, 257, 1024, 3584, 1280, 1312, 1280, 1792, 2064, 2320, 2576, 1280, 1024]", receiver.codes().toString());
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertTrue(_MainActivity.getCoupling_T1());
        // 0x22 is the coupled type, the same value tests give type[2] to have trailer 2 coupled.
        assertEquals(0x22, receiver.type[1]);
        assertTrue(shown(coupling, R.id.imageView_c12b));

        // Trailer 2 manual: main, then sub; then decoupled again, back to trailer 1's page.
        page(coupling, R.id.cartab1_pager, 2);
        click(coupling, R.id.imageView_c13b);
        click(coupling, R.id.imageView_c13e);
        assertTrue(shown(coupling, R.id.imageView_c13e_sub));
        click(coupling, R.id.imageView_c13e_sub);
        assertTrue(_MainActivity.getCoupling_T2());
        assertEquals(0x22, receiver.type[2]);
        click(coupling, R.id.imageView_c13b);
        assertArrayEquals(new byte[]{2}, receiver.last(0x0520));
        assertFalse(_MainActivity.getCoupling_T2());
        assertEquals((byte) 0xFF, receiver.type[2]);
        assertEquals(1, pageShown(coupling, R.id.cartab1_pager));

        // Trailer 1 manual, after decoupling it once more: main, then sub.
        click(coupling, R.id.imageView_c12b);
        // The click before this one decouples trailer 1, which is coupled from above and moves the
        // pager off its page; the page is shown again for the manual steps.
        page(coupling, R.id.cartab1_pager, 1);
        click(coupling, R.id.imageView_c12b);
        click(coupling, R.id.imageView_c12c);
        click(coupling, R.id.imageView_c12e);
        // The manual path sends 0xCD10 with the trailer number before the sub step.
        assertArrayEquals(new byte[]{1}, receiver.last(0xCD10));
        assertTrue(shown(coupling, R.id.imageView_c12e_sub));
        click(coupling, R.id.imageView_c12e_sub);
        assertTrue(_MainActivity.getCoupling_T1());

        // The head: decoupled (its page is left for trailer 1's), then coupled again.
        page(coupling, R.id.cartab1_pager, 0);
        click(coupling, R.id.imageView_c11bb);
        // Head status 1 goes with the head uncoupled here, and 0 goes with it coupled.
        assertEquals(1, receiver.headStatus);
        assertFalse(_MainActivity.getCoupling_H());
        assertEquals(1, pageShown(coupling, R.id.cartab1_pager));
        page(coupling, R.id.cartab1_pager, 0);
        // The head's couple button is enabled only while the head is uncoupled, as the check after
        // coupling shows.
        assertTrue(coupling.findViewById(R.id.imageView_c11b).isEnabled());
        click(coupling, R.id.imageView_c11b);
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, receiver.headStatus);
        assertTrue(_MainActivity.getCoupling_H());
        // The head comes back with type 0x15, the type the target test reads its pressures for.
        assertEquals(0x15, _MainActivity.mv_Type[0]);
        assertFalse(coupling.findViewById(R.id.imageView_c11b).isEnabled());
    }

    @Test
    public void targetPressuresAreReadInTheChosenUnitChangedAndReadBack() {
        start("1");
        // Trailer 2 is coupled, so its target page is not redirected.
        receiver.type[2] = 0x22;
        openCar();
        tab(1);
        // Head type 0x15: axles d and h at 100 and 110 psi, shown in bar.
        assertEquals("6.89", text(target, R.id.btn_dl1_a));
        assertEquals("7.58", text(target, R.id.btn_hr1_a));
        click(target, R.id.btn_dl1_a);
        type(target, R.id.editText_c212, "7.50");
        click(target, R.id.imageView_c214);
        byte f = (byte) 0xFE;
        // 7.50 bar is about 108.8 psi and goes out as 109 in slot 3, axle d of a to i; slot 7,
        // axle h, keeps 110, and the other seven slots hold 0xFE.
        assertArrayEquals(new byte[]{f, f, f, 109, f, f, f, 110, f}, receiver.last(0x0C11));
        // After sending, the screen moves on to the alert tab.
        assertEquals(2, _Car.TabHostWindow.getCurrentTab());

        // Back to the target tab, which the send left.
        tab(1);
        page(target, R.id.cartab2_pager, 1);
        // 6.55 bar is 95 psi; the 6.00 bar typed next is about 87.02 psi and goes out as 87.
        assertEquals("6.55", text(target, R.id.btn_fl1_b));
        click(target, R.id.btn_fl1_b);
        type(target, R.id.editText_c222, "6.00");
        click(target, R.id.imageView_c224);
        assertArrayEquals(new byte[]{87}, receiver.last(0x0C21));

        tab(1);
        page(target, R.id.cartab2_pager, 2);
        assertEquals("6.21", text(target, R.id.btn_fl1_c));
        click(target, R.id.btn_fl1_c);
        type(target, R.id.editText_c232, "5.50");
        click(target, R.id.imageView_c234);
        // 5.50 bar is about 79.8 psi, rounded to 80.
        assertArrayEquals(new byte[]{80}, receiver.last(0x0C31));

        // A fresh MY CAR reads the stored whole psi back: 109 gives 7.515, shown as 7.52; 87 gives
        // 5.998, shown as 6.00; 80 gives 5.516, shown as 5.52.
        openCar();
        tab(1);
        assertEquals("7.52", text(target, R.id.btn_dl1_a));
        page(target, R.id.cartab2_pager, 1);
        assertEquals("6.00", text(target, R.id.btn_fl1_b));
        page(target, R.id.cartab2_pager, 2);
        assertEquals("5.52", text(target, R.id.btn_fl1_c));
    }

    @Test
    public void alertSettingsAreReadChangedAndReadBack() {
        start("0");
        receiver.type[2] = 0x22;
        openCar();
        tab(2);
        // The receiver's head alert setting as first read, in fields c316, c317 and c318.
        assertEquals("80 15 20", text(alert, R.id.editText_c316) + " " + text(alert, R.id.editText_c317) + " " + text(alert, R.id.editText_c318));
        type(alert, R.id.editText_c317, "12");
        type(alert, R.id.editText_c318, "25");
        type(alert, R.id.editText_c316, "90");
        click(alert, R.id.imageView_c31a);
        // The bytes come in the order c317, c318, then c316 plus 50, so 90 gives 140; the trailer
        // pages below turn 80 into 130 and 100 into 150 the same way.
        assertArrayEquals(new byte[]{12, 25, (byte) 140}, receiver.last(0x0E11));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // On to trailer 1's target pressure.
        assertEquals(1, _Car.TabHostWindow.getCurrentTab());
        assertEquals(1, pageShown(target, R.id.cartab2_pager));

        tab(2);
        page(alert, R.id.cartab3_pager, 1);
        assertEquals("80 15 20", text(alert, R.id.editText_c326) + " " + text(alert, R.id.editText_c327) + " " + text(alert, R.id.editText_c328));
        type(alert, R.id.editText_c327, "18");
        click(alert, R.id.imageView_c32a);
        click(alert, R.id.imageView_c32ab);
        // Only c327 changed: 18, the 20 that was read, and 80 + 50.
        assertArrayEquals(new byte[]{18, 20, (byte) 130}, receiver.last(0x0E21));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // T2 is coupled: on to its target pressure.
        assertEquals(1, _Car.TabHostWindow.getCurrentTab());
        assertEquals(2, pageShown(target, R.id.cartab2_pager));

        tab(2);
        page(alert, R.id.cartab3_pager, 2);
        type(alert, R.id.editText_c338, "10");
        type(alert, R.id.editText_c336, "100");
        click(alert, R.id.imageView_c33a);
        click(alert, R.id.imageView_c33ab);
        // c337 keeps the 15 that was read, c338 is 10, and 100 + 50 gives 150.
        assertArrayEquals(new byte[]{15, 10, (byte) 150}, receiver.last(0x0E31));
        assertTrue(shown(alert, R.id.imageView_c33abc));

        openCar();
        tab(2);
        // Read back from a fresh MY CAR, so the values come from the receiver and not from the old
        // fields.
        assertEquals("90 12 25", text(alert, R.id.editText_c316) + " " + text(alert, R.id.editText_c317) + " " + text(alert, R.id.editText_c318));
        page(alert, R.id.cartab3_pager, 1);
        assertEquals("80 18 20", text(alert, R.id.editText_c326) + " " + text(alert, R.id.editText_c327) + " " + text(alert, R.id.editText_c328));
        page(alert, R.id.cartab3_pager, 2);
        assertEquals("100 15 10", text(alert, R.id.editText_c336) + " " + text(alert, R.id.editText_c337) + " " + text(alert, R.id.editText_c338));
    }

    @Test
    public void headAlertPercentFillsItsFieldsWithTheProductNotZero() {
        start("0");
        openCar();
        tab(2);
        // 75 % of the head's bases, 100 and 110 psi: the product is taken before dividing by 100.
        type(alert, R.id.editText_c3162, "75");
        // 75 × 100 / 100 = 75 and 75 × 110 / 100 = 8250 / 100 = 82 in integer arithmetic; dividing
        // first would give 75 / 100 = 0.
        assertEquals("75 82", text(alert, R.id.editText_c316).trim() + " " + text(alert, R.id.textView_c3172).trim());
        click(alert, R.id.imageView_c31a);
        // 75 + 50 = 125 in the third byte; the other two are the 15 and 20 that were read.
        assertArrayEquals(new byte[]{15, 20, (byte) 125}, receiver.last(0x0E11));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trailerTwoAlertPercentFillsTheTemperatureFromWhatIsTyped() {
        start("0");
        receiver.type[2] = 0x22;
        openCar();
        tab(2);
        page(alert, R.id.cartab3_pager, 2);
        // 75 % of trailer 2's target, 90 psi, and of its high alert, 20 %: both take the typed percent.
        type(alert, R.id.editText_c3362, "75");
        // 75 × 90 / 100 = 67 and 75 × 20 / 100 = 15, both cut to whole numbers.
        assertEquals("67 15", text(alert, R.id.editText_c336).trim() + " " + text(alert, R.id.textView_c3372).trim());
        click(alert, R.id.imageView_c33a);
        click(alert, R.id.imageView_c33ab);
        // 117 is 67 + 50.
        assertArrayEquals(new byte[]{15, 20, (byte) 117}, receiver.last(0x0E31));
    }

    @Test
    public void suspendNoticesSayWhatTheReceiverReports() {
        start("0");
        openCar();
        receiver.sendSuspend(0xCCFD);
        idle(1);
        assertTrue(warning().contains("going to SUSPEND"));
        receiver.sendSuspend(0xCCFE);
        idle(1);
        assertTrue(warning().contains("Batt Low"));
    }

    @Test
    public void targetPressureIsCheckedAsTyped() {
        start("0");
        openCar();
        tab(1);
        click(target, R.id.btn_dl1_a);
        // 300 psi is refused, not taken as its low byte, 44; a decimal is read in psi too.
        type(target, R.id.editText_c212, "300");
        click(target, R.id.imageView_c214);
        assertTrue(warning().contains("Pressure Setting Error"));
        assertNull(receiver.last(0x0C11));
        type(target, R.id.editText_c212, "100.5");
        click(target, R.id.imageView_c214);
        byte f = (byte) 0xFE;
        // 100.5 psi goes out as 101 in axle d's slot.
        assertArrayEquals(new byte[]{f, f, f, 101, f, f, f, 110, f}, receiver.last(0x0C11));
    }

    @Test
    public void aLoneZeroLosesItsLeadingPlaceToADigitButKeepsAPoint() {
        start("1");
        openCar();
        tab(1);
        click(target, R.id.btn_dl1_a);
        // Typed in two steps, as key by key: the watcher sees "0" before "0." and keeps the point.
        type(target, R.id.editText_c212, "0");
        type(target, R.id.editText_c212, "0.");
        assertEquals("0.", text(target, R.id.editText_c212));
        page(target, R.id.cartab2_pager, 1);
        type(target, R.id.editText_c222, "0");
        // A digit typed after a lone 0 takes its place, so 05 becomes 5.
        type(target, R.id.editText_c222, "05");
        assertEquals("5", text(target, R.id.editText_c222));
        type(target, R.id.editText_c222, "0");
        type(target, R.id.editText_c222, "0.");
        assertEquals("0.", text(target, R.id.editText_c222));
    }

    @Test
    public void rejectedInputSendsNothing() {
        start("0");
        // Trailer 1 stays uncoupled for the whole test.
        receiver.type[1] = (byte) 0xFF;
        openCar();
        tab(1);
        click(target, R.id.btn_dl1_a);
        type(target, R.id.editText_c212, "10");
        click(target, R.id.imageView_c214);
        assertTrue(warning().contains("Pressure Setting Error"));
        assertNull(receiver.last(0x0C11));
        // A refused value leaves the screen on the target tab.
        assertEquals(1, _Car.TabHostWindow.getCurrentTab());

        tab(2);
        type(alert, R.id.editText_c317, "5");
        click(alert, R.id.imageView_c31a);
        assertTrue(warning().contains("Low Pressure Alert Setting Out of Range"));
        // assertNull also proves that nothing with this code was sent since attach.
        assertNull(receiver.last(0x0E11));
        // 266 % is refused, not taken as its low byte, 10 %.
        type(alert, R.id.editText_c317, "266");
        click(alert, R.id.imageView_c31a);
        assertNull(receiver.last(0x0E11));

        tab(0);
        page(coupling, R.id.cartab1_pager, 2);
        click(coupling, R.id.imageView_c13b);
        assertTrue(warning().contains("T2 coupling not possible"));
        assertFalse(shown(coupling, R.id.imageView_c13e));
        assertNull(receiver.last(0x0B10));
    }

    @Test
    public void pagesOfUncoupledUnitsLeadToACoupledOneAndAskForIt() {
        start("0");
        // Trailer 2 is not coupled: its alert page shows trailer 1's, and only that is asked for.
        openCar();
        tab(2);
        page(alert, R.id.cartab3_pager, 2);
        // A swipe to trailer 2's page ends on trailer 1's.
        assertEquals(1, pageShown(alert, R.id.cartab3_pager));
        // The last request is 0x0E20, trailer 1's alert read, and 0x0E30 was never sent.
        assertEquals(0x0E20, (int) receiver.codes().get(receiver.codes().size() - 1));
        assertNull(receiver.last(0x0E30));

        // Neither the head nor trailer 1 is coupled: their pages stay on trailer 1's.
        receiver.headStatus = 1;
        // Set before the second openCar, which reads these values when its screens start.
        receiver.type[1] = (byte) 0xFF;
        openCar();
        page(target, R.id.cartab2_pager, 1);
        assertEquals(1, pageShown(target, R.id.cartab2_pager));
        page(alert, R.id.cartab3_pager, 2);
        assertEquals(1, pageShown(alert, R.id.cartab3_pager));
    }

    @Test
    public void repliesReachThePageShownAfterTheScreenComesBack() {
        start("0");
        openCar();
        // Trailer 1's coupling page, left for another tab and shown again: its sub step still lands.
        page(coupling, R.id.cartab1_pager, 1);
        click(coupling, R.id.imageView_c12b);
        page(coupling, R.id.cartab1_pager, 1);
        // Paused and resumed between steps, as leaving for another screen and coming back would
        // do.
        couplingTab.pause().resume();
        click(coupling, R.id.imageView_c12b);
        click(coupling, R.id.imageView_c12c);
        click(coupling, R.id.imageView_c12e);
        click(coupling, R.id.imageView_c12e_sub);
        assertTrue(_MainActivity.getCoupling_T1());
        assertTrue(shown(coupling, R.id.imageView_c12b));

        // MY CAR left on trailer 1's target page and opened again: the head's pressures are read.
        tab(1);
        page(target, R.id.cartab2_pager, 1);
        // Reopened while the last shown target page was trailer 1's.
        openCar();
        tab(1);
        click(target, R.id.imageView_c214);
        // No warning appears, so the head's pressures were read for the send even though no axle
        // was picked.
        assertEquals("", warning());
        assertNotNull(receiver.last(0x0C11));
    }
}
