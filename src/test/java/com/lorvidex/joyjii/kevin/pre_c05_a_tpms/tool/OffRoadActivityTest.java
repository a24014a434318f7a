/*
 * Opens the off-road pressure screen from the main screen's road icon and checks how it reads,
 * edits and saves per-axle pressures through the receiver. Before every test, startMain() attaches
 * the receiver with road set to 2 and builds the main activity. openFromRoadIcon() builds a fresh
 * screen on each call, so a second call shows what the receiver now holds. Saves are checked
 * through the 9-byte payload under 0x2A10, where NO fills every slot except those of the head's
 * two axles.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OffRoadActivityTest {
    /**
     * The byte the tests expect in each payload slot the head type does not use.
     */
    private static final byte NO = (byte) 0xFE;
    private TpmsReceiver receiver;
    private _MainActivity main;

    @Before
    public void startMain() {
        receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        receiver.road = 2;
        main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle(3);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Taps the main screen's road icon and lets the off-road screen read the receiver. */
    private OffRoadActivity openFromRoadIcon() {
        main.findViewById(R.id.imageView41).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric does not start activities itself, so the intent produced by the icon click
        // is built into the screen here.
        OffRoadActivity offRoad = Robolectric.buildActivity(OffRoadActivity.class, intent).setup().get();
        idle(2);
        return offRoad;
    }

    private static String text(OffRoadActivity offRoad, int id) {
        return ((Button) offRoad.findViewById(id)).getText().toString();
    }

    /** Taps a wheel of an axle, types the pressure and taps Save. */
    private static void setAndSave(OffRoadActivity offRoad, int wheel, String psi) {
        // Wheel first, then the field, then Save; the two-second idle lets the save command and
        // its reply run.
        offRoad.findViewById(wheel).performClick();
        ((EditText) offRoad.findViewById(R.id.editText_o212)).setText(psi);
        offRoad.findViewById(R.id.imageView_o214).performClick();
        idle(2);
    }

    @Test
    public void receiversOffRoadPressuresShowOnOpening() {
        OffRoadActivity offRoad = openFromRoadIcon();
        // Opening the screen sends both 0x2930 and 0x2A00.
        assertTrue(receiver.codes().containsAll(java.util.Arrays.asList(0x2930, 0x2A00)));
        // Head type 0x15: axles 4 (row d) and 8 (row h).
        assertEquals("90", text(offRoad, R.id.btn_dl1_o));
        // Both wheels of axle 4 show the one axle value, 90.
        assertEquals("90", text(offRoad, R.id.btn_dr2_o));
        assertEquals("110", text(offRoad, R.id.btn_hl2_o));
    }

    @Test
    public void anAxlesPressureIsChangedAndSaved() {
        setAndSave(openFromRoadIcon(), R.id.btn_dr1_o, "120");
        // Axle 4's value sits in slot 3 and axle 8's in slot 7: the edited 120 and the untouched
        // 110.
        assertArrayEquals(new byte[]{NO, NO, NO, 120, NO, NO, NO, 110, NO}, receiver.last(0x2A10));
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        // After the save, 0x2600 is the last command sent.
        assertEquals(0x2600, (int) receiver.codes().get(receiver.codes().size() - 1));

        // A fresh screen shows 120 on the other wheel of axle 4, so the receiver kept the value.
        assertEquals("120", text(openFromRoadIcon(), R.id.btn_dl2_o));
    }

    @Test
    public void aPressureOutOfRangeIsRefusedAndNothingIsSent() {
        setAndSave(openFromRoadIcon(), R.id.btn_hr1_o, "300");
        // 300 is refused before anything is sent, so no 0x2A10 payload exists.
        assertNull(receiver.last(0x2A10));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("Pressure Setting Error"));
    }

    @Test
    public void aZeroInTheFieldGivesWayToTheValueFilledInOrTypedInBar() {
        // unit_press is a static on _MainActivity, set before the screen opens so that values show
        // in bar.
        _MainActivity.unit_press = 1; // bar
        OffRoadActivity offRoad = openFromRoadIcon();
        EditText field = offRoad.findViewById(R.id.editText_o212);
        offRoad.findViewById(R.id.btn_dl1_o).performClick();
        field.setText("0");
        // Another axle tapped with the zero in the field: its value in bar fills the field.
        offRoad.findViewById(R.id.btn_hl1_o).performClick();
        // Axle 8 holds 110 psi, and 110 × 0.0689476 ≈ 7.584 bar, shown as 7.58.
        assertEquals("7.58", field.getText().toString());
        // Back to the first axle, now 0, and 5 typed after the zero.
        offRoad.findViewById(R.id.btn_dl1_o).performClick();
        field.append("5");
        // The lone zero is replaced rather than kept, so the field reads '5' and not '05'.
        assertEquals("5", field.getText().toString());
        offRoad.findViewById(R.id.imageView_o214).performClick();
        idle(2);
        // 5 bar is about 72.52 psi and goes out as 73 in axle 4's slot.
        assertArrayEquals(new byte[]{NO, NO, NO, 73, NO, NO, NO, 110, NO}, receiver.last(0x2A10));
    }
}
