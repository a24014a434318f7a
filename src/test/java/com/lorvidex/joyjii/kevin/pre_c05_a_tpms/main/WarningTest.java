/*
 * Drives the main screen through warning frames from the receiver attached to the application,
 * then checks what each frame produces: the wheel's colour and animation, the pressure icon, the
 * tab title, the notification, the warning rows in the database and the payloads the app sends
 * back. Each test attaches the receiver before start() builds the activity. It then changes sensor
 * values or the notice, sends a frame and idles the main looper so the queued handling has run
 * before it asserts. rows() turns the head's warning table into one sorted string, so tests
 * compare open and closed rows without depending on insertion order.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WarningTest {

    /**
     * Advances the main looper's clock by the given seconds and runs the tasks that fall due up to
     * then; the tests use this instead of real waiting after each frame.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes the activity through create, start and resume, then idles three seconds so anything
     * the startup posts with up to that delay has run before a test sends frames.
     */
    private _MainActivity start() {
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle(3);
        return main;
    }

    /** The head's warning rows: axle, warning code, open or closed; sorted. */
    private static String rows() {
        Cursor c = _SQLiteAdapter.readWarning(0);
        List<String> rows = new ArrayList<>();
        // Columns 1, 4 and 5 give the axle byte, the warning code and the close mark, and a null
        // close mark means the row is still open. For example, axle 0x2c with code 1 and no close
        // mark reads [2c/1/open].
        while (c.moveToNext())
            rows.add(String.format("[%02x/%d/%s]", c.getInt(1), c.getInt(4), c.getString(5) == null ? "open" : "closed"));
        c.close();
        // Sorting makes the string independent of insertion order: an open and a closed row for 2c
        // always come out as [2c/1/closed][2c/1/open].
        Collections.sort(rows);
        return String.join("", rows);
    }

    @Test
    public void lowPressureMarksTheWheelWritesARowAndNotifiesItsClearingClosesTheRow() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = start();
        Button wheel = main.findViewById(R.id.btn_hr1_a);
        ImageButton pressureIcon = main.findViewById(R.id.imageView81);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);

        // At 70 psi on head L-NO 8, one idle second is enough for the wheel to turn yellow and
        // animate, the tab to gain ' !', a notification to be posted and one open row to be
        // written.
        receiver.sensor(0, 8).psi = 70;
        receiver.sendWarning();
        idle(1);

        assertEquals(Color.YELLOW, wheel.getCurrentTextColor());
        assertNotNull(wheel.getAnimation());
        assertEquals(R.drawable.main_danger_icon, shadowOf(pressureIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Head !", ((TabLayout) main.findViewById(R.id.maintab1_layout)).getTabAt(0).getText());
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals(R.drawable.tp2_72, notification.getSmallIcon().getResId());
        assertEquals("[2c/1/open]", rows());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView41_2Mute).getVisibility());
        // While the warning stands, the last payload sent under 0xCCB2 is 2; after the clear it is
        // 1.
        assertArrayEquals(new byte[]{2}, receiver.last(0xCCB2));

        // Raising the pressure to 103 closes the existing row instead of adding one, and the
        // wheel, tab, mute mark and icon return to their quiet state.
        receiver.sensor(0, 8).psi = 103;
        receiver.sendWarning();
        idle(1);

        assertEquals(Color.WHITE, wheel.getCurrentTextColor());
        assertNull(wheel.getAnimation());
        assertEquals("Head", ((TabLayout) main.findViewById(R.id.maintab1_layout)).getTabAt(0).getText());
        assertEquals("[2c/1/closed]", rows());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.imageView41_2Mute).getVisibility());
        assertEquals(View.INVISIBLE, pressureIcon.getVisibility());
        assertArrayEquals(new byte[]{1}, receiver.last(0xCCB2));

        // The next warning on the page shows its icon again.
        receiver.sensor(0, 8).psi = 70;
        receiver.sendWarning();
        idle(1);
        assertEquals(View.VISIBLE, pressureIcon.getVisibility());
        assertEquals("[2c/1/closed][2c/1/open]", rows());
        // Restores 103 so the test ends with the second warning closed as well.
        receiver.sensor(0, 8).psi = 103;
        receiver.sendWarning();
        idle(1);
    }

    @Test
    public void aStandingWarningWritesOneRowAndAlarmsOnceANoticePopsUpOnceUntilAFrameWithoutIt() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        start();
        // Notice 16 and the high pressure on L-NO 4 travel in the same frame, so the popup shows
        // the notice's text.
        receiver.notice = 16;
        receiver.sensor(0, 4).psi = 140;
        receiver.sendWarning();
        idle(1);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Repeater Battery Low Turn ON Tail Lamp", ((TextView) popup.findViewById(android.R.id.message)).getText().toString().trim());
        popup.dismiss();

        // A new warning under the same notice pops up nothing; a frame without the notice re-arms it.
        receiver.sensor(0, 5).psi = 60;
        receiver.sendWarning();
        idle(1);
        receiver.notice = 0;
        receiver.sendWarning();
        idle(1);
        // No dialog has appeared since the first one was dismissed: neither the second warning
        // under notice 16 nor the frame with notice 0 opened one.
        assertSame(popup, ShadowDialog.getLatestDialog());
        receiver.notice = 16;
        receiver.sendWarning();
        idle(1);
        // Once a frame has arrived without the notice, notice 16 opens a fresh dialog.
        assertNotSame(popup, ShadowDialog.getLatestDialog());

        // L-NO 4 is axle 1 right outside (1c), high pressure 5; L-NO 5 axle 2 left outside, low 1.
        assertEquals("[1c/5/open][20/1/open]", rows());
        // With two warnings opened, code 0xCCB2 has gone out exactly twice by this point.
        assertEquals(2, Collections.frequency(receiver.codes(), 0xCCB2));

        // Cleared one by one; the last clear silences the alarm.
        receiver.sensor(0, 5).psi = 100;
        receiver.sendWarning();
        idle(1);
        receiver.sensor(0, 4).psi = 99;
        receiver.sendWarning();
        idle(1);
        assertEquals("[1c/5/closed][20/1/closed]", rows());
        // After both clears, the last 0xCCB2 payload is 1, as in the single-wheel test.
        assertArrayEquals(new byte[]{1}, receiver.last(0xCCB2));
    }

    @Test
    public void hotTyresOnTheLastAxlesOfTheTrailerMarkItsPage() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // An 8-axle trailer: the pairs of L-NO 28 and 29 are 7e 00 and 82 00, whose signed bytes sum to 0.
        receiver.type[1] = 0x38;
        // Trailer 1 has sensors only at L-NO 28 and 29, and the next line heats both to 90 °C.
        receiver.fitSensors(1, new int[]{28, 29});
        _MainActivity main = start();
        receiver.sensor(1, 28).tempC = receiver.sensor(1, 29).tempC = 90;
        // Both the warning frame and the wheel frame are sent before idling, so both are handled
        // within the same second.
        receiver.sendWarning();
        receiver.sendWheels();
        idle(1);

        assertEquals("Trailer 1 !", ((TabLayout) main.findViewById(R.id.maintab1_layout)).getTabAt(1).getText());
    }
}
