/*
 * Starts _MainActivity with a TpmsReceiver attached, then opens tool screens the way the
 * navigation drawer does: fromDrawer selects a menu item through onNavigationItemSelected, and the
 * intent it started is passed to Robolectric.buildActivity. One test checks the language spinner's
 * three entries, its English default and the toast after a pick; the other checks the made-by
 * screen's first text.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.ViewGroup;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    private _MainActivity main;

    @Before
    public void startMain() {
        TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Three seconds of simulated time let delayed work from an activity's start run before
        // views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Picks the drawer item and returns the intent it starts. */
    private Intent fromDrawer(int item) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(item));
        // getNextStartedActivity takes the intent off the shadow's queue, and it returns null if
        // the menu pick started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void languageListShowsAndAnswersAPickWithItsToast() {
        _Tool tool = Robolectric.buildActivity(_Tool.class, fromDrawer(R.id.nav_manage)).setup().get();
        idle();
        Spinner spinner = tool.findViewById(R.id.spinnerLanguage);
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("English", ((TextView) spinner.getSelectedView()).getText().toString());

        // Position 2 is the third entry; its toast shows only after the looper idles.
        spinner.setSelection(2);
        idle();
        assertEquals("Selected: 日本語", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void madeByOpens() {
        MadebyActivity madeBy = Robolectric.buildActivity(MadebyActivity.class, fromDrawer(R.id.nav_madeby)).setup().get();
        ViewGroup content = madeBy.findViewById(android.R.id.content);
        // Expects the made-by text as the first child of the layout's root view.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("TP2 Trucker"));
    }
}
