/*
 * Tests the TPS INFO screen. Each test attaches the TpmsReceiver stub, may reshape its units and
 * sensors, starts the main screen, opens INFO from the drawer and builds a tab activity from the
 * intent in the static TabHost's spec for that tag. Location No is checked through each wheel's
 * button label on each pager page. TLC and ID are checked through list rows drawn by the adapter.
 * Receiver changes come before openInfo so they are in place when the screens start.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1._InfoActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2._InfoActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoScreenTest {

    private static void idle(int seconds) {
        // Runs main-looper work due within the given simulated seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the main screen, opens TPS INFO from the drawer and starts the given tab as its TabHost would. */
    private static _Info openInfo() {
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        // Three seconds settle the startup exchange before the drawer is used.
        idle(3);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_gallery));
        // The drawer only records the _Info intent; the activity is built from it here.
        return Robolectric.buildActivity(_Info.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static <T extends Activity> T startTab(_Info info, String tag, Class<T> tab) {
        // The spec is read from the static _Info.TabHostWindow, so an _Info must be built first;
        // its content intent is what the TabHost would start.
        Intent intent = shadowOf(shadowOf(_Info.TabHostWindow).getSpecByTag(tag)).getContentAsIntent();
        T activity = Robolectric.buildActivity(tab, intent).setup().get();
        // Four seconds cover the tab's requests and the replies that fill its views.
        idle(4);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Starts past the header views, so headers must come first; each row reads as L-NO | TLC |
        // ID, e.g. "1 | 100 % | 31A0115C".
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.Text51)).getText() + " | " + ((TextView) row.findViewById(R.id.Text52)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.Text53)).getText());
        }
        return rows;
    }

    @Test
    public void locationNoLabelsTheWheelsOfHeadAndBothTrailers() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // Both set before openInfo, so trailer 2 has a type and a sensor at each of L-NO 1 to 12
        // when the screens start.
        receiver.type[2] = 0x26;
        receiver.fitSensors(2, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12});
        _InfoActivity_Tab1 location = startTab(openInfo(), "Tab One", _InfoActivity_Tab1.class);

        // The code list is the failure message, so a missing request shows what was sent instead.
        assertTrue(receiver.codes().toString(), receiver.codes().containsAll(List.of(0x1000, 0x1110, 0x1120, 0x1130)));
        // Head 0x15: L-NO 1, 4 on axle d, 5, 8 on axle h; other wheels hidden.
        assertEquals("1 4 5 8", text(location, R.id.btn_dl1_a) + " " + text(location, R.id.btn_dr1_a) + " "
                + text(location, R.id.btn_hl1_a) + " " + text(location, R.id.btn_hr1_a));
        // INVISIBLE hides a wheel the type lacks while keeping its space in the layout.
        assertEquals(View.INVISIBLE, location.findViewById(R.id.btn_al2_a).getVisibility());
        // Trailer 1, 0x22: 1, 4 on axle f, 5, 8 on axle g.
        assertEquals("1 4 5 8", text(location, R.id.btn_fl1_b) + " " + text(location, R.id.btn_fr1_b) + " "
                + text(location, R.id.btn_gl1_b) + " " + text(location, R.id.btn_gr1_b));
        // Trailer 2, 0x26, on the third page: twelve wheels on axles e, f, g.
        ((ViewPager) location.findViewById(R.id.infotab1_pager)).setCurrentItem(2);
        // A ViewPager keeps only pages next to the current one, so page 2 is shown and the looper
        // idled before its buttons are read.
        idle(1);
        assertEquals("1 4 5 12", text(location, R.id.btn_el2_c) + " " + text(location, R.id.btn_er2_c) + " "
                + text(location, R.id.btn_fl2_c) + " " + text(location, R.id.btn_gr2_c));
    }

    @Test
    public void tlcAndIdListPairsEachLnoWithItsOwnSensorAfterTyreFramesAndPageChanges() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // Head 0x15 without a sensor at L-NO 4.
        receiver.fitSensors(0, new int[]{1, 5, 8});
        // L-NO 5's row is known by its 35 %; an ID of all 0xFF bytes shows as ---.
        receiver.sensor(0, 5).tlc = 35;
        receiver.sensor(0, 8).id = new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
        // The list is built before the reply comes, and shows what the reply brings.
        _InfoActivity_Tab2 tlc = startTab(openInfo(), "Tab Two", _InfoActivity_Tab2.class);
        // The type's four L-NOs first (getLno leaves a longer type's, seen before, after them).
        List<String> head = List.of("1 | 100 % | 31A0115C", "4 | 0 % | ---", "5 | 35 % | 31A0155C", "8 | 100 % | ---");
        // L-NO 4 has no sensor, so its row shows 0 % and ---; every other row must carry its own
        // sensor's values, not its neighbour's.
        assertEquals(head, rows(tlc.findViewById(R.id.listView_tab51)).subList(0, 4));
        assertTrue(receiver.codes().containsAll(List.of(0x1300, 0x1310, 0x1320)));

        // A tyre frame, then the head page built anew (to trailer 2 and back).
        receiver.sendWheels();
        ViewPager pager = tlc.findViewById(R.id.infotab2_pager);
        // Two pages away the head page is dropped, so coming back rebuilds it from the state the
        // tyre frame left.
        pager.setCurrentItem(2);
        idle(1);
        pager.setCurrentItem(0);
        idle(1);
        // Unchanged rows after the rebuild show the tyre frame did not shift which sensor goes
        // with which L-NO.
        assertEquals(head, rows(tlc.findViewById(R.id.listView_tab51)).subList(0, 4));
    }

    @Test
    public void withNeitherHeadNorTrailerOneCoupledBothTabsOpenOnTrailerOnesPage() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // Per the test's name these leave neither head nor trailer 1 coupled; both tabs must start
        // at page 1.
        receiver.headStatus = 1;
        receiver.type[1] = (byte) 0xFF;
        _Info info = openInfo();
        assertEquals(1, ((ViewPager) startTab(info, "Tab One", _InfoActivity_Tab1.class).findViewById(R.id.infotab1_pager)).getCurrentItem());
        assertEquals(1, ((ViewPager) startTab(info, "Tab Two", _InfoActivity_Tab2.class).findViewById(R.id.infotab2_pager)).getCurrentItem());
    }

    @Test
    public void tlcAndIdAfterLocationNoLeftOnTrailerTwoListsBothUnits() {
        TpmsReceiver.attach(RuntimeEnvironment.getApplication()).type[2] = 0x26;
        _Info info = openInfo();
        _InfoActivity_Tab1 location = startTab(info, "Tab One", _InfoActivity_Tab1.class);
        // Swiped to trailer 2: the pager ends there (no scroll animation runs here).
        ((ViewPager) location.findViewById(R.id.infotab1_pager)).setCurrentItem(2, false);
        idle(1);
        // The head list's reply also redraws Location No's head page, two pages away.
        _InfoActivity_Tab2 tlc = startTab(info, "Tab Two", _InfoActivity_Tab2.class);

        // The head list and trailer 1's list each show their own unit's ID for L-NO 1.
        assertEquals("1 | 100 % | 31A0115C", rows(tlc.findViewById(R.id.listView_tab51)).get(0));
        assertEquals("1 | 100 % | 32A0115C", rows(tlc.findViewById(R.id.listView_tab52)).get(0));
    }
}
