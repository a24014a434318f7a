/*
 * Checks the demo slideshow that the main screen's DEMO icon opens. Setup starts the main screen,
 * taps the icon and builds _Demo from the intent it records; teardown destroys the demo unless a
 * test already has. The slideshow moves on a thread that ticks in real time, so its test mixes
 * real sleeps with looper idling.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DemoTest {
    /**
     * Kept as a controller so teardown can drive the lifecycle to destroy.
     */
    private ActivityController<_Demo> demo;

    /** Taps the main screen's DEMO icon and opens the slideshow it starts. */
    @Before
    public void openFromDemoIcon() {
        TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.findViewById(R.id.imageView41Demo).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        demo = Robolectric.buildActivity(_Demo.class, intent).setup();
    }

    @After
    public void closeDemo() {
        // exitClosesIt destroys the activity itself, so it is not destroyed twice.
        if (!demo.get().isDestroyed()) demo.pause().stop().destroy();
    }

    private int shownImage() {
        ImageView image = demo.get().findViewById(R.id.imageViewDemo);
        // The shadow drawable keeps the resource id it was loaded from, which names the image
        // shown.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void slideshowStepsThroughItsImagesAsWhiteThreadTicks() throws InterruptedException {
        assertEquals(R.drawable.demo01, shownImage());
        // WhiteThread ticks each second of real time; every fifth tick moves to the next image.
        for (int i = 0; i < 80 && shownImage() == R.drawable.demo01; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(R.drawable.demo02, shownImage());
    }

    @Test
    public void exitClosesIt() {
        demo.get().findViewById(R.id.imageView41Exit).performClick();
        assertTrue(demo.get().isFinishing());
        demo.pause().stop().destroy();
        assertTrue(_MainActivity.demo);
    }
}
