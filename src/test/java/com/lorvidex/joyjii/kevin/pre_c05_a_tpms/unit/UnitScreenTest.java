/*
 * Reads the repeater and OBU records through the DEVICE INFO tabs. Each test checks the codes sent
 * to the receiver, the toast and every list row. Each test attaches and configures a TpmsReceiver
 * before calling read, so that state holds for the whole exchange. read starts the main screen,
 * opens _Unit from the drawer, starts the tab from the intent its TabHost spec holds, taps the
 * read bar and idles five seconds. rows renders each row as its label and value joined by " | ".
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab1._UnitActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab2._UnitActivity_Tab2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnitScreenTest {

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Opens DEVICE INFO from the drawer, starts the tab as its TabHost would and taps its read bar. */
    private static <T extends Activity> T read(String tag, Class<T> tab, int readId) {
        // Each call builds its own main screen, so the receiver must already be attached, as every
        // test does first.
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle(3);
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_send));
        Robolectric.buildActivity(_Unit.class, shadowOf(main).getNextStartedActivity()).setup();
        // TabHostWindow is read only after _Unit's setup; the spec found by tag ("Tab One" or "Tab
        // Two") supplies the tab's starting intent.
        T activity = Robolectric.buildActivity(tab, shadowOf(shadowOf(_Unit.TabHostWindow).getSpecByTag(tag)).getContentAsIntent()).setup().get();
        activity.findViewById(readId).performClick();
        // Five seconds cover the chain of requests and replies that one tap sets off.
        idle(5);
        return activity;
    }

    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // A null adapter gives an empty list instead of an exception.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Text71 holds the label and Text72 the value.
            rows.add(((TextView) row.findViewById(R.id.Text71)).getText() + " | " + ((TextView) row.findViewById(R.id.Text72)).getText());
        }
        return rows;
    }

    @Test
    public void readRepeaterListsItsRecords() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // Sensors at L-NO 1 and 4 on trailer 1 give the last two expected rows.
        receiver.fitSensors(1, new int[]{1, 4});
        _UnitActivity_Tab1 repeater = read("Tab One", _UnitActivity_Tab1.class, R.id.listView_tab71_read);

        // After the first two codes come 0x2600, 0x0200 and 0x2600, then the repeater read 0x2700
        // and its result request 0x2710.
        assertEquals(List.of(0x2600, 0x0200, 0x2600, 0x2700, 0x2710), receiver.codes().subList(2, 7));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // These are the eight repeater records in order. The high temperature is sent as 85 + 50
        // and shown as 85 ℃, and the ID slots give one row per heard sensor.
        assertEquals(List.of("Serial No. | TR5-2311-0042", "Version | V2.07", "Vehicle Type | Trailer : 4 X 0_4",
                        "Repeater Type | Trailer Main", "Repeater ID | 4a107c", "Target Pressure | 110  PSI",
                        "Alert Setting L.P. |  15 %", "Alert Setting H.P. |  20 %", "Alert Setting H.T. | 85 \u2103",
                        "L-NO 1 | 32A0115C", "L-NO 4 | 32A0145C"),
                rows(repeater.findViewById(R.id.listView_tab71)));
    }

    @Test
    public void aRepeaterVersionPaddedWithFfIsListed() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _UnitActivity_Tab1 repeater = read("Tab One", _UnitActivity_Tab1.class, R.id.listView_tab71_read);
        // A further record 2 carrying V, 3 and a 0xFF byte is added as the last row, with the 0xFF
        // byte shown as U+00FF.
        receiver.reply(0x2800, (byte) 2, (byte) 'V', (byte) '3', (byte) 0xFF);
        idle(1);

        List<String> rows = rows(repeater.findViewById(R.id.listView_tab71));
        assertEquals("Version | V3\u00ff", rows.get(rows.size() - 1));
    }

    @Test
    public void readRepeaterWithoutTrailerFailsAndListsNothing() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // A trailer 1 type of 0xFF leaves the repeater absent, so the read shows Fail! and the
        // list never gets an adapter.
        receiver.type[1] = (byte) 0xFF;
        _UnitActivity_Tab1 repeater = read("Tab One", _UnitActivity_Tab1.class, R.id.listView_tab71_read);

        assertEquals("Fail!", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) repeater.findViewById(R.id.listView_tab71)).getAdapter());
    }

    @Test
    public void readObuListsItsRecordsInTheChosenUnit() {
        // setUnit "1" is stored before the main screen starts, so the targets show in bar: 100 psi
        // ≈ 6.89 and 120 psi ≈ 8.27.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("setUnit", "1").commit();
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        receiver.fitSensors(0, new int[]{1, 4});
        _UnitActivity_Tab2 obu = read("Tab Two", _UnitActivity_Tab2.class, R.id.listView_tab72_read);

        // The OBU read sends 0x2720 and 0x2820 where the repeater read sent 0x2700 and 0x2710.
        assertEquals(List.of(0x2600, 0x0200, 0x2600, 0x2720, 0x2820), receiver.codes().subList(2, 7));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // Two axles in bar (100 and 120 psi); the seven unused axles (0xFE) get no row.
        assertEquals(List.of("Serial No. | OB2-2309-0117", "H/W Version | HW 1.2", "S/W Version | SW 3.05",
                        "Vehicle Type | TRUCK : 4 X 2_2", "Repeater | Main, ---", "OBU ID | 215b08",
                        "Target Pressure Axle 1 | 6.89  bar", "Target Pressure Axle 2 | 8.27  bar",
                        "Alert Setting L.P. |  12 %", "Alert Setting H.P. |  25 %", "Alert Setting H.T. | 90 \u2103",
                        "L-NO 01 |  31A0115C", "L-NO 04 |  31A0145C"),
                rows(obu.findViewById(R.id.listView_tab72)));
    }
}
