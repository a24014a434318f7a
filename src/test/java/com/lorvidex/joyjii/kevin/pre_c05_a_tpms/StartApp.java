package com.lorvidex.joyjii.kevin.pre_c05_a_tpms;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): runs the app under Robolectric, its host here, with the receiver stand-in,
 * prints the head page's wheel values and saves a screenshot to target/start.png.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        _MainActivity main = Robolectric.buildActivity(_MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        StringBuilder shown = new StringBuilder("Head page:");
        // From Java 8 on, splitting on the empty string gives the nine letters a to i with no
        // empty first element; with the four sides this builds ids such as btn_dl1_a.
        for (String axle : "abcdefghi".split("")) {
            for (String side : new String[]{"l2", "l1", "r1", "r2"}) {
                Button wheel = main.findViewById(main.getResources().getIdentifier("btn_" + axle + side + "_a", "id", main.getPackageName()));
                if (wheel.getVisibility() == View.VISIBLE) shown.append(' ').append(axle).append(side).append('=').append(wheel.getText());
            }
        }
        System.out.println(shown);

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist,
        // because the stream does not create it.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
