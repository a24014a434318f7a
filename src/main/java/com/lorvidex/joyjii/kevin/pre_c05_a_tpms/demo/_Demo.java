/*
 * Runs a portrait slideshow of ten images. onCreate sets the layout and exit button, makes a fresh
 * alarm ToneGenerator and resets WhiteThread.demoCnt. onStart installs the static cHandler, which
 * calls changeDemo for arg1 1. changeDemo picks an image from demoCnt and fades imageViewDemo over
 * to it, with a warning tone on the last three images. Because mContext, cHandler and toneG are
 * static, they belong to the most recent instance.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.demo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forWarning;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.thread.WhiteThread;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _Demo extends Activity {
    private static final String TAG = _Demo.class.getSimpleName();
    private static final int logLevelS = 1;
    private static final int logLevelA = 6;
    /**
     * Ten drawables, indexed 0 to 9 by changeDemo.
     */
    private static int[] resIds = { R.drawable.demo01, R.drawable.demo02, R.drawable.demo03, R.drawable.demo04, R.drawable.demo05, R.drawable.demo06, R.drawable.demo07, R.drawable.demo08, R.drawable.demo09, R.drawable.demo10};

    private static int index =0;
    private static Activity mContext;
    public static Handler cHandler;
    static RelativeLayout layout;
    /**
     * Static, so it outlives one instance; onCreate releases any older one before making a new one
     * at volume 100, the top of ToneGenerator's 0 to 100 range.
     */
    private static ToneGenerator toneG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        layout = (RelativeLayout) findViewById(R.id.demoRelativeLayout);

        Utils.iLog(TAG, "onCreate", logLevelS, "");
        mContext = this;
        ImageButton exit = (ImageButton) findViewById(R.id.imageView41Exit);
        if (toneG != null) {
            toneG.release();
        }
        toneG = new ToneGenerator(AudioManager.STREAM_ALARM, 100);

        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                _Demo.this.finish();

            }
        });

        // demoCnt values 0 to 4 give index 0, so the show starts from demo01.
        WhiteThread.demoCnt = 0;

    }

    private static void changeImageWithFadeInAndOut(Context context, final ImageView imageView, final int resID, int resIndex) {

        // The image is swapped in the fade-out listener, so the change happens while the view is
        // faded out, and the fade-in follows it.
        final Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setImageResource(resID);
                imageView.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        imageView.startAnimation(fadeOutAnimation);

        // Indices 7 to 9 are demo08 to demo10; the tone starts with the fade-out, not after it.
        if (resIndex ==7 || resIndex ==8 || resIndex ==9)
            forWarning.playTone(3000);

    }
    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart", logLevelS, "");

        // Made in onStart, so each start of the activity replaces it; until then it is null or
        // still the handler of an earlier instance.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Bundle bData = new Bundle();
                switch (msg.arg1) {
                    case 1:
                        changeDemo();
                        break;
                    default:
                        break;
                }
            }
        };

    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.iLog(TAG, "onResume", logLevelS, "");


    }

    public static void changeDemo() {
        // Each image stays for five counts, and the show repeats every 50: demoCnt 7 gives 1, 47
        // gives 9, 50 gives 0. demoCnt must not be negative, since Java's % keeps the sign.
        index = (WhiteThread.demoCnt / 5) % 10;

        Utils.iLog(TAG, "changeDemo", logLevelS, "democCnt["+ WhiteThread.demoCnt +"]  ["+ (WhiteThread.demoCnt / 5) % 10 +"]  index["+ WhiteThread.demoCnt +"]" );

        // This needs mContext, which onCreate sets, and it looks the view up again on each call.
        changeImageWithFadeInAndOut(mContext,   (ImageView) mContext.findViewById(R.id.imageViewDemo), resIds[index], index);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the instance that last set mContext releases the shared generator, so destroying an
        // older instance leaves a newer one's generator alone.
        if (mContext == this && toneG != null) {
            toneG.release();
            toneG = null;
        }
        _MainActivity.demo = true;
        System.gc();
        System.gc();
    }
}
