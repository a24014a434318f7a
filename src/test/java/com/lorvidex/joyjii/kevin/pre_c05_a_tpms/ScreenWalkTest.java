package com.lorvidex.joyjii.kevin.pre_c05_a_tpms;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the start on a phone of 360 x 740 dp: every screen, tab, page, list and settings
 * dialog is reached by touches on the centre of the controls a user has, and on each one every
 * control the code hooks up must have a size, lie on the screen (after scrolling to it) and get
 * the touch. A TabActivity's tabs are started from their TabSpec, as Robolectric's TabHost shows
 * none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String name(View v) {
        View named = v.getId() > 0 || !(v.getParent() instanceof View) ? v : (View) v.getParent();
        String id = named.getId() > 0 ? v.getResources().getResourceEntryName(named.getId()) : "";
        return id + " " + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }

    /** Puts a finger on the view's centre and fails unless the touch reaches it; with up it is a tap, else it is cancelled. */
    private static void touch(View v, boolean up) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        assertTrue(name(v) + " is hidden", v.isShown());
        assertTrue(name(v) + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect shown = new Rect();
        assertTrue(name(v) + " is off the screen", v.getGlobalVisibleRect(shown) && shown.width() * 2 >= v.getWidth()
                && shown.height() * 2 >= v.getHeight() && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown));
        boolean[] reached = {false};
        v.setOnTouchListener((view, event) -> {
            reached[0] |= event.getAction() == MotionEvent.ACTION_DOWN;
            return false;
        });
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, up ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
        v.setOnTouchListener(null);
        assertTrue(name(v) + " is covered: the touch does not reach it", reached[0]);
        if (up) frames(window);
    }

    /** Lets two seconds pass while the window is drawn as a display does, so that drawers and pages settle. */
    private static void frames(View window) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            window.draw(canvas);
        }
    }

    /** The views on the page shown: none of a ViewPager's other pages. */
    private static void controls(View v, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getParent() instanceof ViewPager && v.getLeft() != ((ViewPager) v.getParent()).getScrollX()) return;
        if (v.isEnabled() && (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton || v instanceof Spinner)) found.add(v);
        if (v instanceof ListView && ((ListView) v).getOnItemClickListener() != null && ((ListView) v).getChildCount() > 0)
            found.add(((ListView) v).getChildAt(((ListView) v).getChildCount() - 1));
        if (v instanceof ViewGroup && !(v instanceof ListView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) controls(((ViewGroup) v).getChildAt(i), found);
    }

    /** Every control on the screen must take a touch; the touch is cancelled, so nothing runs. */
    private static void checkControls(View window) {
        List<View> found = new ArrayList<>();
        controls(window, found);
        for (View control : found) touch(control, false);
    }

    /** Checks the screen once its replies are in, then walks its tabs, pages and setting rows. */
    private static void walk(Activity screen) {
        idle();
        View window = screen.getWindow().getDecorView();
        checkControls(window);
        TabHost tabHost = screen.findViewById(android.R.id.tabhost);
        for (String tag : new String[]{"Tab One", "Tab Two", "Tab Three"}) {
            TabHost.TabSpec spec = tabHost == null ? null : shadowOf(tabHost).getSpecByTag(tag);
            if (spec == null) break;
            Intent tab = shadowOf(spec).getContentAsIntent();
            walk(Robolectric.buildActivity(activityClass(tab), tab).setup().get());
        }
        TabLayout tabs = findTabLayout(window);
        for (int t = 0; tabs != null && t < tabs.getTabCount(); t++) {
            touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(t), true);
            checkControls(window);
        }
        if (tabs != null) touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(0), true);
        if (screen instanceof PreferenceActivity) {
            ListView rows = ((PreferenceActivity) screen).getListView();
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                Object row = rows.getAdapter().getItem(i);
                if (!(row instanceof Preference) || row instanceof PreferenceCategory) continue;
                rows.setSelection(i);
                idle();
                touch(rows.getChildAt(i - rows.getFirstVisiblePosition()), true);
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog == null || !dialog.isShowing()) continue;
                checkControls(dialog.getWindow().getDecorView());
                dialog.dismiss();
                idle();
            }
        }
    }

    private static TabLayout findTabLayout(View v) {
        if (v instanceof TabLayout) return (TabLayout) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TabLayout found = findTabLayout(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens what the last tap started and walks it. */
    private static void walkStarted(_MainActivity main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("the tap opened nothing", started);
        walk(Robolectric.buildActivity(activityClass(started), started).setup().get());
    }

    @Test
    public void everyScreenIsReachedByTouchAndItsControlsTakeTouches() {
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        receiver.road = 1;
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        // DEMO is offered until the receiver's first warning frame hides it: tapped at once.
        touch(main.findViewById(R.id.imageView41Demo), true);
        walkStarted(main);
        walk(main);

        Toolbar bar = main.findViewById(android.support.v7.appcompat.R.id.action_bar);
        NavigationView drawer = main.findViewById(R.id.nav_view);
        for (int i = 0; i < drawer.getMenu().size(); i++) {
            for (int c = 0; c < bar.getChildCount(); c++)
                if (bar.getChildAt(c).hasOnClickListeners()) touch(bar.getChildAt(c), true);
            ArrayList<View> item = new ArrayList<>();
            drawer.findViewsWithText(item, drawer.getMenu().getItem(i).getTitle(), View.FIND_VIEWS_WITH_TEXT);
            touch((View) item.get(0).getParent(), true);
            walkStarted(main);
        }
        touch(main.findViewById(R.id.imageView41), true);
        walkStarted(main);
    }
}
