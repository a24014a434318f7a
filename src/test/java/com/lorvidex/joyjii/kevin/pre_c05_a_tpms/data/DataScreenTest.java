/*
 * Drives the DATA screen end to end under Robolectric. Each test attaches the TpmsReceiver stub,
 * which feeds tyre, warning and reply frames, then starts the main activity and idles it so its
 * startup exchange finishes. The DATA screen and one of its tab activities are then built from the
 * intents the app itself starts. Tabs are checked by asking each list's adapter for row views,
 * with no scrolling. Static flags and database rows a tab should show are set before openTab
 * builds that tab.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1._DataActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2._DataActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3._DataActivity_Tab3;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.for_mHandler;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataScreenTest {

    /**
     * Advances the paused main looper by simulated time, running every message and delayed
     * runnable due within it; no real time passes.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static TpmsReceiver receiver() {
        return TpmsReceiver.attach(RuntimeEnvironment.getApplication());
    }

    private static _MainActivity start() {
        // setup() runs create, start and resume; three more seconds of looper time let the startup
        // requests and their replies settle before a test looks or navigates.
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle(3);
        return main;
    }

    /** Opens DATA from the main screen's drawer, then the activity of the tab with this tag. */
    private static <T extends Activity> T openTab(_MainActivity main, String tag, Class<T> type) {
        // Selecting the drawer item does not launch _Data: Robolectric records the started intent,
        // and the activity is built from it by hand.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_slideshow));
        _Data data = Robolectric.buildActivity(_Data.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TabHost tabs = data.findViewById(android.R.id.tabhost);
        // Robolectric does not run a TabHost's child activities, so the intent is taken from the
        // tab's spec and the tab activity is built from it; the assert catches a tag that leads to
        // another class.
        Intent tab = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getContentAsIntent();
        assertEquals(type.getName(), tab.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, tab).setup().get();
        idle(1);
        return activity;
    }

    /** The text of one view of list row `row` (0 = first row under the header), drawn by the list's adapter. */
    private static String cell(Activity activity, int list, int row, int id) {
        ListView listView = activity.findViewById(list);
        // Position row + 1 steps over the list's single header view. A null convertView makes the
        // adapter inflate a fresh row.
        return ((TextView) listView.getAdapter().getView(row + 1, null, listView).findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int list) {
        ListView listView = activity.findViewById(list);
        // The adapter's count includes headers: one header and 8 entries give 9, and this returns
        // 8.
        return listView.getAdapter().getCount() - listView.getHeaderViewsCount();
    }

    @Test
    public void tpmsTabListsTheSavedTyreFramesPerUnitNewestFirstInTheChosenUnit() throws Exception {
        // Committed before the main screen starts, so pressures are shown in bar.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("setUnit", "1").commit();
        TpmsReceiver r = receiver();
        _MainActivity main = start();
        // The six-minute tick of BlackThread, then the next tyre frames are saved.
        for_mHandler.five_minH = true;
        // Head and trailer 1 are both marked for the first batch only; trailer 1 is not marked
        // again below, so it gets a single saved frame.
        for_mHandler.five_minT1 = true;
        r.sendWheels();
        idle(1);
        // Saved times have one-second resolution, so a real pause of over a second makes the
        // second frame's time strictly later; the check of row 3 against row 4 relies on this.
        Thread.sleep(1100);
        r.sensor(0, 1).psi = 110;
        for_mHandler.five_minH = true;
        r.sendWheels();
        idle(1);

        Activity tpms = openTab(main, "Tab One", _DataActivity_Tab1.class);
        // Head type 0x15: L-NO 1, 4, 5, 8; the newest frame first, L-NO 1 now at 110 psi.
        assertEquals(8, rows(tpms, R.id.listView_tab11));
        // Two frames of four rows, newest first with L-NO descending (8, 5, 4, 1), put the newest
        // L-NO 1 at row 3 and the older one at row 7: 110 psi × 0.0689 ≈ 7.58 bar and 96 psi ≈
        // 6.62 bar.
        assertEquals("1", cell(tpms, R.id.listView_tab11, 3, R.id.Text32));
        assertEquals("7.58", cell(tpms, R.id.listView_tab11, 3, R.id.Text33));
        // The stored temperature less 50: a stored 71 reads as 21.
        assertEquals("21", cell(tpms, R.id.listView_tab11, 3, R.id.Text34));
        assertEquals("6.62", cell(tpms, R.id.listView_tab11, 7, R.id.Text33));
        assertTrue(cell(tpms, R.id.listView_tab11, 3, R.id.Text31).compareTo(cell(tpms, R.id.listView_tab11, 4, R.id.Text31)) > 0);
        // Trailer 1 was saved once, on its own page: L-NO 1 at 101 psi.
        assertEquals(4, rows(tpms, R.id.listView_tab12));
        // 101 psi × 0.0689 ≈ 6.96 bar.
        assertEquals("6.96", cell(tpms, R.id.listView_tab12, 3, R.id.Text33));
    }

    @Test
    public void withNeitherHeadNorTrailerOneCoupledEveryTabOpensOnTrailerOnesPage() {
        TpmsReceiver r = receiver();
        // Set before start; per the test's name these leave head and trailer 1 uncoupled, and each
        // tab's pager must then start at index 1.
        r.headStatus = 1;
        r.type[1] = (byte) 0xFF;
        _MainActivity main = start();
        assertEquals(1, ((ViewPager) openTab(main, "Tab One", _DataActivity_Tab1.class).findViewById(R.id.datatab1_pager)).getCurrentItem());
        assertEquals(1, ((ViewPager) openTab(main, "Tab Two", _DataActivity_Tab2.class).findViewById(R.id.datatab2_pager)).getCurrentItem());
        assertEquals(1, ((ViewPager) openTab(main, "Tab Three", _DataActivity_Tab3.class).findViewById(R.id.datatab3_pager)).getCurrentItem());
    }

    @Test
    public void warningTabListsStartTimeDtcTextAndEndTimePerUnit() {
        TpmsReceiver r = receiver();
        _MainActivity main = start();
        // Head: axle 1 left inside opens a high-pressure warning; trailer 1: axle 1 right outside
        // opens a low-pressure warning, which then closes.
        byte[] frame = new byte[38];
        // Only the bytes set here are non-zero. The second send differs from the first in byte 14
        // alone, and that change closes trailer 1's warning while the head's stays open.
        frame[2] = 0x16;
        frame[3] = 0x05;
        frame[14] = 0x1E;
        frame[15] = 0x01;
        r.sendWarning(frame);
        idle(1);
        frame[14] = 0x1F;
        r.sendWarning(frame);
        idle(1);

        Activity warning = openTab(main, "Tab Two", _DataActivity_Tab2.class);
        assertEquals(1, rows(warning, R.id.listView_tab21));
        // Wheel name and warning text share one cell, joined by a space and a line break.
        assertEquals("AXLE1 LEFT INSIDE WHEEL \nHIGHPRESSURE WARNING", cell(warning, R.id.listView_tab21, 0, R.id.Text42));
        assertTrue(cell(warning, R.id.listView_tab21, 0, R.id.Text41).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The head's warning is still open, so its end time is empty.
        assertEquals("", cell(warning, R.id.listView_tab21, 0, R.id.Text43));
        // The trailer page names the wheel as the head page does.
        assertEquals(1, rows(warning, R.id.listView_tab22));
        assertEquals("AXLE1 RIGHT OUTSIDE WHEEL \nLOWPRESSURE WARNING", cell(warning, R.id.listView_tab22, 0, R.id.Text42));
        // Only non-emptiness is checked, since the end time comes from the clock.
        assertNotEquals("", cell(warning, R.id.listView_tab22, 0, R.id.Text43));

        // Sent while the warning tab is open; no assertion follows, so only an exception raised
        // while the frame is handled fails the test.
        frame[2] = 0x17;
        r.sendWarning(frame);
        idle(1);
    }

    @Test
    public void dotTabStoresADotEnteredForTheTappedSensorAndListsItsHistory() {
        TpmsReceiver r = receiver();
        _MainActivity main = start();
        // Set before the tab activity is built, together with an older 2018 record for the head's
        // first L-NO, so the list has a DOT to show and history gets a second record.
        _DataActivity_Tab3.history0 = true;
        _SQLiteAdapter.writeDot(_MainActivity.mv_Type[0], 1, Integer.parseInt(_MainActivity.tab1_Lno[0]), "OLD0418", "2018-02-01 00:00:00");

        Activity dot = openTab(main, "Tab Three", _DataActivity_Tab3.class);
        // codes() lists what the app sent; the tab must have requested 0x5F01 when opened.
        assertTrue(r.codes().contains(0x5F01));
        ListView list = dot.findViewById(R.id.listView_tab31);
        // The entry field lies beside the list in its parent, not in a row, though it shares the
        // id Text63 with the rows' DOT cell.
        EditText entry = ((View) list.getParent()).findViewById(R.id.Text63);
        assertEquals(_MainActivity.tab1_Lno[0], cell(dot, R.id.listView_tab31, 0, R.id.Text62));
        assertEquals("OLD0418", cell(dot, R.id.listView_tab31, 0, R.id.Text63));

        // Nothing is stored by a tap without a DOT, nor by a tap on the header.
        list.performItemClick(null, 1, 0);
        // The tap above came while the field was empty, and the next tap hits position 0, the
        // header, so the stored DOT must still be the old one.
        entry.setText("DOT4521");
        list.performItemClick(null, 0, 0);
        idle(1);
        assertEquals("OLD0418", cell(dot, R.id.listView_tab31, 0, R.id.Text63));

        // Position 1 is the first row under the header.
        list.performItemClick(null, 1, 0);
        idle(1);
        assertEquals("DOT4521", cell(dot, R.id.listView_tab31, 0, R.id.Text63));
        // The new record carries the current time, later than the 2018 one, and the field is
        // cleared for the next entry.
        assertTrue(cell(dot, R.id.listView_tab31, 0, R.id.Text64).compareTo("2018-02-01 00:00:00") > 0);
        assertEquals("", entry.getText().toString());

        // History: every record of each sensor that has one, newest first.
        dot.findViewById(R.id.btn_dd619).performClick();
        idle(1);
        // Both records of that L-NO: the new DOT at row 0, OLD0418 at row 1.
        assertEquals(2, rows(dot, R.id.listView_tab31));
        assertEquals("OLD0418", cell(dot, R.id.listView_tab31, 1, R.id.Text63));
    }

    @Test
    public void trailerOnePageStoresADotForTheTappedSensor() {
        receiver();
        _MainActivity main = start();
        _DataActivity_Tab3.history1 = true;
        Activity dot = openTab(main, "Tab Three", _DataActivity_Tab3.class);
        ((ViewPager) dot.findViewById(R.id.datatab3_pager)).setCurrentItem(1);
        idle(1);
        ListView list = dot.findViewById(R.id.listView_tab32);
        EditText entry = ((View) list.getParent()).findViewById(R.id.Text63);
        // Rows follow tab2_Lno's order, so L-NO 4's row is its index there; were 4 absent, indexOf
        // would give -1 and the tap would land on the header.
        int row = Arrays.asList(_MainActivity.tab2_Lno).indexOf("4");

        entry.setText("T1-7788");
        list.performItemClick(null, row + 1, 0);
        idle(1);
        assertEquals("T1-7788", cell(dot, R.id.listView_tab32, row, R.id.Text63));
        assertEquals("", entry.getText().toString());
    }

    @Test
    public void trailer2HistoryButtonShowsTrailer2History() {
        TpmsReceiver r = receiver();
        // Set before start so trailer 2 has a type when the main screen starts; tab3_Lno is read
        // only after that.
        r.type[2] = 0x22;
        _MainActivity main = start();
        _DataActivity_Tab3.history0 = true;
        _DataActivity_Tab3.history2 = true;
        int lno = Integer.parseInt(_MainActivity.tab3_Lno[0]);
        // Two records for one L-NO: the page shows only the 2021 one, history shows both, newest
        // first.
        _SQLiteAdapter.writeDot(_MainActivity.mv_Type[2], 1, lno, "T2OLD", "2019-05-01 00:00:00");
        _SQLiteAdapter.writeDot(_MainActivity.mv_Type[2], 1, lno, "T2NEW", "2021-07-01 00:00:00");

        Activity dot = openTab(main, "Tab Three", _DataActivity_Tab3.class);
        ((ViewPager) dot.findViewById(R.id.datatab3_pager)).setCurrentItem(2);
        idle(1);
        assertEquals("T2NEW", cell(dot, R.id.listView_tab33, 0, R.id.Text63));
        assertEquals("2021-07-01 00:00:00", cell(dot, R.id.listView_tab33, 0, R.id.Text64));

        dot.findViewById(R.id.btn_dd621).performClick();
        idle(1);
        assertEquals(2, rows(dot, R.id.listView_tab33));
        assertEquals("T2OLD", cell(dot, R.id.listView_tab33, 1, R.id.Text63));
    }
}
