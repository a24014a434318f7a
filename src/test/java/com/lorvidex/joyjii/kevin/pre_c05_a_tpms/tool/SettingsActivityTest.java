/*
 * Checks SettingsActivity running on top of a live _MainActivity, with a TpmsReceiver attached to
 * the application. Each test verifies that preference rows show their values, and that picks reach
 * the receiver, the main screen and later starts. Every test begins with startMainThenSettings: it
 * resets the static trailer type, sets the receiver's road value, starts the main screen and runs
 * its looper for three seconds before settings opens. The helpers tap rows through the list
 * adapter, pick dialog entries and collect row texts. restartMain restarts the main screen so that
 * values read at start-up take effect.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.Preference;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forWarning;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * restartMain replaces this, so asserts made after a restart read the newly attached receiver.
     */
    private TpmsReceiver receiver;
    private ActivityController<_MainActivity> main;
    private ActivityController<SettingsActivity> settings;

    @Before
    public void startMainThenSettings() {
        // virtualTrailer1_saved is static and outlives each test, so it is zeroed here and in
        // closeSettings to keep one test's trailer type out of the next.
        _MainActivity.virtualTrailer1_saved = 0;
        receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        // Road value 1 is the start state for the road-switch test: one tap moves it to 2, and a
        // second tap moves it back to 1.
        receiver.road = 1;
        main = Robolectric.buildActivity(_MainActivity.class).setup();
        // Runs delayed main-thread work queued by the main screen's start before settings opens.
        idle(3);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    @After
    public void closeSettings() {
        // Only settings is torn down here; main is left as the test left it, and restartMain may
        // already have destroyed it.
        settings.pause().stop().destroy();
        _MainActivity.virtualTrailer1_saved = 0;
    }

    /**
     * The paused main looper runs only what is due within this much simulated time, so each step
     * that waits on posted work calls this.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private ListView list() {
        return settings.get().getListView();
    }

    /** Taps the row of the preference with this key, as a user does. */
    private void tap(String key) {
        // Rows are matched by identity with the Preference object, because the adapter's items are
        // the preferences themselves; a key that is not on the screen reaches the AssertionError
        // below.
        Preference preference = settings.get().findPreference(key);
        ListAdapter adapter = list().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            if (adapter.getItem(i) == preference) {
                // performItemClick on a freshly built row acts as a user tap: it opens a list
                // preference's dialog or flips a switch.
                list().performItemClick(adapter.getView(i, null, list()), i, adapter.getItemId(i));
                idle(1);
                return;
            }
        throw new AssertionError("no row " + key);
    }

    /** Taps the list preference's row, then its entry at position. */
    private void pick(String key, int position) {
        tap(key);
        // clickOnItem acts on the dialog the tap just opened; positions are zero-based, so
        // pick("setIntervalEmail", 2) takes the third entry.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
        idle(1);
    }

    /** The texts of every row as shown: titles and summaries. */
    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list().getAdapter();
        // Each row is built anew with a null convertView, so its texts reflect the current values
        // and not a recycled view.
        for (int i = 0; i < adapter.getCount(); i++) collect(adapter.getView(i, null, list()), texts);
        return texts;
    }

    /**
     * Walks the view tree depth-first and adds the text of every TextView it meets, parents before
     * children.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private int roadIcon() {
        // Reads the resource id the road ImageView's drawable was created from, so it can be
        // compared with R.drawable constants.
        return shadowOf(((ImageView) main.get().findViewById(R.id.imageView41)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Settings is only stopped, because closeSettings destroys it later. The main field keeps the
     * old, destroyed controller, so callers inspect the returned activity instead.
     */
    private _MainActivity restartMain() {
        settings.pause().stop();
        main.pause().stop().destroy();
        receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity next = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle(3);
        return next;
    }

    @Test
    public void preferencesShowWithTheirValues() {
        // Reopening settings after the pick checks that the summary is read back from the stored
        // preference; the same pick sets mailTerm to 2.
        pick("setIntervalEmail", 2);
        settings.pause().stop().destroy();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup();

        List<String> texts = shownTexts();
        assertTrue(texts.toString(), texts.contains("E-mail interval"));
        assertTrue(texts.toString(), texts.contains("Every day"));
        assertTrue(texts.toString(), texts.contains("psi"));
        assertTrue(texts.toString(), texts.contains("Trailer 2-axle 4W --- 0x22"));
        // Only the start of the version text is fixed, so any suffix passes.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("TP2 V0.992")));
        assertEquals(2, _MainActivity.mailTerm);
    }

    @Test
    public void roadSwitchSendsItsCommandToastsTheReplyAndTheRoadIconFollows() {
        tap("setRoad_sw");
        idle(2);
        // Skips the first two recorded codes; after one tap only 10512 (0x2910) follows.
        assertEquals("[10512]", receiver.codes().subList(2, receiver.codes().size()).toString());
        assertEquals(2, receiver.road);
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.offroad, roadIcon());

        tap("setRoad_sw");
        idle(2);
        // On the second tap the last code is 0x2920, and road and icon return to their starting
        // values.
        assertEquals(0x2920, (int) receiver.codes().get(receiver.codes().size() - 1));
        assertEquals(1, receiver.road);
        assertEquals(R.drawable.onroad, roadIcon());
    }

    @Test
    public void roadSwitchRefusedByAReceiverWithoutRoadModeToastsTheRefusal() {
        // In this test, road value 0xFF marks a receiver without road mode, so the tap ends in the
        // refusal toast.
        receiver.road = (byte) 0xFF;
        tap("setRoad_sw");
        idle(2);
        assertEquals("OFF Road Settings Cannot be enabled!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void muteSwitchSilencesTheTone() {
        // Tone counts are compared with the count taken just before each playTone call. Because
        // toSilent is static on forWarning, the second tap turns silence off again.
        int played = ShadowToneGenerator.getPlayedTones().size();
        forWarning.playTone();
        assertEquals(played + 1, ShadowToneGenerator.getPlayedTones().size());
        tap("devMute_sw");
        assertTrue(forWarning.toSilent);
        played = ShadowToneGenerator.getPlayedTones().size();
        forWarning.playTone();
        assertEquals(played, ShadowToneGenerator.getPlayedTones().size());
        tap("devMute_sw");
        assertFalse(forWarning.toSilent);
    }

    @Test
    public void trailerTypeListShowsItsImagesAndSetsTheTypeTheMainScreenUses() {
        tap("imageTypeList");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = dialog.getListView();
        // Rows 0 and 1 of the type dialog must show the 0x22 and 0x23 trailer images, in that
        // order.
        int[] images = {R.drawable._trailer_0x22, R.drawable._trailer_0x23};
        for (int i = 0; i < 2; i++) {
            ImageView image = rows.getAdapter().getView(i, null, rows).findViewById(R.id.dt_image_list_image);
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Row 1 stores 0x23 in virtualTrailer1_saved and opens a dialog with the larger preview
        // picture.
        shadowOf(dialog).clickOnItem(1);
        idle(1);
        assertEquals(0x23, _MainActivity.virtualTrailer1_saved);
        // The chosen type's picture is previewed.
        ImageView preview = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable._trailer_0x23x2, shadowOf(preview.getDrawable()).getCreatedFromResId());

        // After sendWheels and one second of idling, the main screen draws trailer 1 as x2b for
        // type 0x23.
        receiver.sendWheels();
        idle(1);
        ImageView trailer = main.get().findViewById(R.id.imageView221);
        assertEquals(R.drawable.x2b, shadowOf(trailer.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void testTypesTakeEffectOnTheNextStart() {
        // The setTruck entry 2 and setTrailer1 entry 1 show up as mv_Type 0x12 and 0x24 only after
        // restartMain; the head image becomes x12.
        pick("setTruck", 2);
        pick("setTrailer1", 1);
        _MainActivity next = restartMain();
        assertEquals(0x12, _MainActivity.mv_Type[0]);
        assertEquals(0x24, _MainActivity.mv_Type[1]);
        ImageView head = next.findViewById(R.id.imageView211);
        assertEquals(R.drawable.x12, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unitAndLanguageChosenAreShownAfterTheNextStart() {
        pick("setUnit", 2);
        pick("Language", 1);
        _MainActivity next = restartMain();
        // Head L-NO 1 reads 96 psi: shown in kPa; the drawer in Japanese.
        assertEquals(" 661", ((TextView) next.findViewById(R.id.btn_dl1_a)).getText().toString());
        assertEquals("マイカー", ((NavigationView) next.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_camera).getTitle().toString());
    }
}
