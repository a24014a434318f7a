package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.widget.Button;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data._Data;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info._Info;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta._Seta;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.MadebyActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.SettingsActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._Tool;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit._Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private _MainActivity start() {
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    @Test
    public void startShowsEachUnitsPressuresInTheChosenUnit() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("setUnit", "1").commit();
        TpmsReceiver receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = start();

        assertEquals("[43697, 257]", receiver.codes().toString());
        // Head type 0x15: L-NO 1, 4 on axle d, 5, 8 on axle h; 96, 99, 100, 103 psi shown in bar.
        assertEquals("6.62", ((Button) main.findViewById(R.id.btn_dl1_a)).getText());
        assertEquals("6.83", ((Button) main.findViewById(R.id.btn_dr1_a)).getText());
        assertEquals("7.10", ((Button) main.findViewById(R.id.btn_hr1_a)).getText());
        // Trailer 1, type 0x22, on page two: L-NO 1 on axle f at 101 psi.
        assertEquals("6.96", ((Button) main.findViewById(R.id.btn_fl1_b)).getText());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = start();
        NavigationView nav = main.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_camera, R.id.nav_gallery, R.id.nav_slideshow, R.id.nav_manage, R.id.nav_share,
                R.id.nav_send, R.id.nav_settings, R.id.nav_madeby};
        Class<?>[] screens = {_Car.class, _Info.class, _Data.class, _Tool.class, _Seta.class, _Unit.class,
                SettingsActivity.class, MadebyActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.onNavigationItemSelected(nav.getMenu().findItem(items[i]));
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        assertEquals("MY CAR", nav.getMenu().findItem(R.id.nav_camera).getTitle());
    }
}
