/*
 * Static helpers for the app's screens: toasts kept on screen longer than a normal toast,
 * rendering of sensor records held in byte arrays into text views or dialogs, warning and yes/no
 * dialogs, a progress dialog shared with WhiteThread, log output, and timed dispatch of command
 * groups. The two bSend overloads schedule up to six commands 600 ms apart through delay(), post
 * each as a Message to _MainActivity.bHandler and record each in PrevSend. warning_P and
 * warning_P_YS share pre_myDialog, so a newer warning replaces any older one still showing. The
 * yes/no dialog answers through bSend, and if no button is pressed within 20 seconds it answers
 * Yes on its own. iLog prefixes each line with coupling and type state read from _MainActivity.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.Tp2CommandsStr;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forWarning;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.thread.WhiteThread;

public class Utils {
    private static final String TAG = Utils.class.getSimpleName();



    /********  delay call back function *******/
    private static final int COMMAND_PERIOD = 600;
    /**
     * Runs the callback once, COMMAND_PERIOD (600 ms) later, on the Looper of the calling thread.
     * new Handler() with no argument needs a thread that has a Looper, so this must be called from
     * the main thread or another Looper thread. bSend builds its fixed spacing by calling this
     * again from inside each callback.
     */
    public static void delay(final DelayCallback delayCallback) {
        int secs = COMMAND_PERIOD;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                 delayCallback.afterDelay();
            }
        }, secs);
    }

    /**
     * Work to run once the delay ends. It runs on the same Looper thread that called delay().
     */
    public interface DelayCallback{
        void afterDelay();
    }


    /********  Make toast many seconds *******/
    public static void viewToast(Context context, String msg, int bColor, int tColor, int size, int term){
        // Keeps a styled toast up for about term milliseconds. The toast view's background gets
        // bColor, and its message text gets tColor, size in sp and centered text.
        final Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        View view1 = toast.getView();
        view1.setBackgroundColor(bColor);
        TextView text = (TextView)view1.findViewById(android.R.id.message);
        text.setTextColor(tColor);
        text.setTextSize(size);
        text.setGravity( Gravity.CENTER );
        toast.setGravity( Gravity.CENTER, 0, 0);
        toast.setDuration(term);
        CountDownTimer toastCountDown;
        // Ticks about once per second and shows the toast again each time, so it does not expire
        // on its own; onFinish cancels it once term ms have passed. With term 3000, for example,
        // the toast is re-shown near 0, 1 and 2 seconds and is removed near 3 seconds.
        toastCountDown = new CountDownTimer(term, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }
            @Override
            public void onFinish() {
                toast.cancel();
            }
        };

        toast.show();
        toastCountDown.start();
    }



    /********  Make toast with image many seconds *******/
    public static void imageToast(Context context, String msg, int img, int tColor, int size, int term){
        // Builds a custom toast view from R.layout.toast, with the image resource img and the
        // message text. It then uses the same re-show timer as viewToast to keep it visible for
        // about term ms.
        View toastRoot = LayoutInflater.from(context).inflate( R.layout.toast, null);
        ImageView image = (ImageView) toastRoot.findViewById( R.id.toast_image);
        image.setImageResource(img);

        TextView textV = (TextView) toastRoot.findViewById( R.id.toast_text);
        textV.setText(msg);
        // Alpha 0 draws the message fully transparent, so only the image shows, while the text
        // still takes up its space in the layout at the given size.
        textV.setTextColor(Color.argb(0, 0, 0, 0));


        textV.setTextSize(size);
        textV.setGravity( Gravity.CENTER);


        // A toast made with the constructor has no view until setView supplies the inflated
        // layout.
        final Toast toast = new Toast(context);
        toast.setGravity( Gravity.CENTER, 0, 0);
        toast.setDuration(term);
        toast.setView(toastRoot);

        CountDownTimer toastCountDown;
        toastCountDown = new CountDownTimer(term, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }
            @Override
            public void onFinish() {
                toast.cancel();
            }
        };

        toast.show();
        toastCountDown.start();
    }



    /**
     * Decodes one sensor record into five labels and a spinner. It needs at least 9 bytes: [0]
     * L-NO, [1] TLC, [2..5] four ID bytes, [6] pressure, [7] temperature, [8] mode. [0] and [1]
     * are formatted as signed bytes, so values above 127 show as negative numbers.
     */
    public static void viewLno_T(byte[] data, Spinner spinner, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5){
        view5.setText( "LNO : " + String.format("%3d", data[0])); // L-NO;
        view4.setText( "TLC : " + String.format("%3d", data[1])); // TLC;
        // %X prints a negative byte as its unsigned value, so 0xAB shows as AB.
        view3.setText( "ID : " + String.format("%02X%02X%02X%02X", data[2], data[3], data[4], data[5])); // ID;
        // Masking with 0xFF reads the byte as 0 to 255, so 0xC8 shows as 200 PSI and not -56.
        view1.setText( "Press : " + String.format("%3d PSI", data[6] & 0xFF)); // Pressure;
        // Temperature is stored with an offset of 50. A stored 0x46 (70) shows as 20 'C, and 0
        // shows as -50 'C.
        view2.setText( "Temp : " + String.format("%3d 'C", (data[7] & 0xFF) - 50)); // Temperature
        // Only mode 5 selects spinner item 1. Every other mode value selects item 0.
        switch(data[8]) { // Mode
            case 5:
                spinner.setSelection(1);
                break;
            default:
                spinner.setSelection(0);
                break;
        }
        iLog(TAG, "viewLno_T", 1, ""+data[8]);
    }



    /**
     * Decodes the same 9-byte record layout as viewLno_T and shows it in a dialog titled parm1,
     * with the mode as a word: 3 is Initiation, 4 is Run, 5 is Fast T, and anything else is
     * Storage. This dialog is not stored in pre_myDialog, so the warning methods do not close it.
     */
    public static void viewLno_P(Context mCtx, String parm1, byte[] data) {
        String Lno = String.format("%3d", data[0]); // L-NO;
        String TLC = String.format("%3d", data[1]); // TLC;
        String ID = String.format("%02X%02X%02X%02X", data[2], data[3], data[4], data[5]); // ID;
        String Press = String.format("%3d PSI", data[6] & 0xFF); // Pressure;
        String Temp = String.format("%3d 'C", (data[7] & 0xFF) - 50); // Temperature
        String Mode;
        switch(data[8]) { // Mode
            case 3:
                Mode = "Initiation";
                break;
            case 4:
                Mode = "Run";
                break;
            case 5:
                Mode = "Fast T";
                break;
            default:
                Mode = "Storage";
                break;
        }

        AlertDialog.Builder myDialogBuilder;
        AlertDialog myDialog;

        myDialogBuilder = new AlertDialog.Builder(mCtx);
        myDialogBuilder.setTitle( parm1 );
        // The text is built as HTML so that Html.fromHtml can apply the white font and the line
        // breaks; the fields are put straight into the markup.
        myDialogBuilder.setMessage(Html.fromHtml("<font color='#FFFFFF'>" + "L-NO : " + Lno + "<br/><br/>" +
                "TLC : " + TLC + "<br/>" +
                "ID : " + ID + "<br/><br/>" +
                "Pressure : " + Press + "<br/>" +
                "Temperature : " + Temp + "<br/><br/>" +
                "Mode : " + Mode + "</font>"));

        myDialog = myDialogBuilder.create();
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog at full brightness. The
        // window exists as soon as create() returns, which is why these calls come after create()
        // and before show().
        myDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        myDialog.getWindow().setBackgroundDrawableResource(R.color.LightGray_Tri);
        myDialog.show();
        iLog(TAG, "viewLno_P", 1, "");
    }


    /**
     * Holds the dialog most recently shown by warning_P or warning_P_YS. Both methods dismiss it
     * if it is still showing before they show their own, so only one of these warnings appears at
     * a time.
     */
    private static AlertDialog pre_myDialog = null;
    /**
     * Shows a dialog titled parm1 with up to four lines of text. The branch is picked by which
     * trailing strings equal "". The leading strings each go in a pre block indented by two
     * spaces, and the last one used is plain text. With str3 and str4 both "" and str2 set, for
     * example, str1 goes in a pre block and str2 follows as plain text.
     */
    public static void warning_P(Context mCtx, String parm1, String str1, String str2, String str3, String str4) {
        AlertDialog.Builder myDialogBuilder;
        myDialogBuilder = new AlertDialog.Builder(mCtx);
        myDialogBuilder.setTitle( parm1 );

        if(str2 == "" && str3 == "" && str4 == "") {
                                                        myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" +                         "</font>") );
        }
        else if(str3 == "" && str4 == "") {             myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" + str2 + "<br/><br/>" +  "</font>") );
        }
        else if(str4 == "") {                           myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" + "<pre>  " + str2 + "</pre><br/><br/>" + str3 + "<br/><br/>" + "</font>") );
        }
        else                                            myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" + "<pre>  " + str2 + "</pre><br/><br/>" + "<pre>  " + str3 + "</pre><br/><br/>" + str4 + "<br/><br/>" + "</font>") );

        // Closes the previous warning first, so that two of these dialogs never stack on screen.
        if(pre_myDialog!=null && pre_myDialog.isShowing())
            pre_myDialog.dismiss();

        // The new dialog is stored before it is shown, so the next warning call can find it and
        // dismiss it.
        AlertDialog myDialog =  myDialogBuilder.create();
        pre_myDialog = myDialog;
        myDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        myDialog.getWindow().setBackgroundDrawableResource(R.color.LightGray_Tri);
        myDialog.show();


    }


    /**
     * The yes/no dialog currently asked. The timeout runnable compares against it to see whether
     * its own dialog is still the current one.
     */
    private static AlertDialog myDialog;
    /**
     * Becomes true once either button is pressed, and is read by the timeout runnable to decide
     * whether to send the default answer.
     */
    private static boolean pushed=false;
    /**
     * Shows the same message layouts as warning_P, adds Yes and No buttons, and reports the answer
     * as a one-command bSend of BleConstants.Suspend_Count. That command carries 0x1 for Yes and
     * 0x2 for No, with an empty key, so no payload goes into the Bundle. warning_P can replace
     * this dialog through pre_myDialog without changing myDialog, and in that case the timeout
     * still fires and sends Yes if no button was pressed.
     */
    public static void warning_P_YS(Context mCtx, final String parm1, final String str1, final String str2, final String str3, final String str4) {
        // One listener serves both buttons, and the which argument tells them apart. An
        // AlertDialog button closes the dialog by itself after this callback returns.
        final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Yes button clicked
                    bSend(new int[]{BleConstants.Suspend_Count}, new int[]{0x1}, new String[]{""}, new byte[][]{{0x0}});
                    break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        bSend(new int[]{BleConstants.Suspend_Count}, new int[]{0x2}, new String[]{""}, new byte[][]{{0x0}});
                    break;
                }
                pushed = true;
            }
        };

        AlertDialog.Builder myDialogBuilder;


        myDialogBuilder = new AlertDialog.Builder(mCtx);
        myDialogBuilder.setTitle( parm1 );

        // The message branches match warning_P; each one also attaches both buttons to the same
        // listener.
        if(str2 == "" && str3 == "" && str4 == "") {
            myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" +                         "</font>") ).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);
        }
        else if(str3 == "" && str4 == "") {             myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" + str2 + "<br/><br/>" +  "</font>") ).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);
        }
        else if(str4 == "") {                           myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" + "<pre>  " + str2 + "</pre><br/><br/>" + str3 + "<br/><br/>" + "</font>") ).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);
        }
        else                                            myDialogBuilder.setMessage( Html.fromHtml("<font color='#FFFFFF'><pre>  " + str1 + "</pre><br/><br/>" + "<pre>  " + str2 + "</pre><br/><br/>" + "<pre>  " + str3 + "</pre><br/><br/>" + str4 + "<br/><br/>" + "</font>") ).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener);


        // Replacing the previous dialog does not send any answer for it; only its own timer can
        // still do that.
        if(pre_myDialog!=null && pre_myDialog.isShowing())
            pre_myDialog.dismiss();

        // Both fields are updated: myDialog marks which question the pending timers belong to, and
        // pre_myDialog lets any warning call dismiss this one.
        myDialog =  myDialogBuilder.create();
        pre_myDialog = myDialog;
        // A new question starts unanswered, even while a replaced one's answer is still marked.
        pushed = false;
        myDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        myDialog.getWindow().setBackgroundDrawableResource(R.color.LightGray_Tri);
        // With cancelling turned off, neither the back key nor a touch outside can close the
        // dialog, so the only ways out are the two buttons, the timeout, or being replaced by
        // another warning.
        myDialog.setCancelable(false);
        myDialog.setCanceledOnTouchOutside(false);
        if (myDialog != null)
            myDialog.show();

        // without an answer, send the "yes" command after the timeout
        Handler handler = new Handler();
        // Captures this call's dialog so the delayed runnable can check whether it is still the
        // one stored in myDialog.
        final AlertDialog asked = myDialog;
        // Fires 20 seconds after the dialog is shown, whether or not it was answered. If no button
        // was pressed it sends the same command as Yes, so silence counts as Yes. It then clears
        // pushed so the next dialog starts unanswered, and closes the dialog. Once another question
        // has replaced this one, the timer is the newer question's and this one does nothing.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (asked != myDialog) return;
                if (!pushed) bSend(new int[]{BleConstants.Suspend_Count}, new int[]{0x1}, new String[]{""}, new byte[][]{{0x0}});
                pushed = false;
                myDialog.dismiss();
            }
        }, 20000 /* 20 sec */);
    }



    /**
     * Shows up to four byte pairs from the record, data[13..20], as "from >>> to" with two digits
     * each: 13/14 go to ptext4, 15/16 to ptext3, 17/18 to ptext2 and 19/20 to ptext1. The array
     * needs at least 21 bytes. For example, data[13]=3 and data[14]=7 show "03 >>> 07".
     */
    public static void viewLno_C(Context mCtx, byte[] data, TextView ptext1, TextView ptext2, TextView ptext3, TextView ptext4) {
        // A pair is shown only when neither byte is 0xAA; if either one is, the view turns
        // INVISIBLE, which hides it but keeps its place in the layout.
        if(data[13]!=(byte)0xAA && data[14]!=(byte)0xAA) {
            ptext4.setVisibility(View.VISIBLE);
            ptext4.setText( String.format("%02d >>> %02d", data[13], data[14] ) ) ;
        }
        else ptext4.setVisibility(View.INVISIBLE);
        if(data[15]!=(byte)0xAA && data[16]!=(byte)0xAA) {
            ptext3.setVisibility(View.VISIBLE);
            ptext3.setText(String.format("%02d >>> %02d", data[15], data[16]));
        }
        else ptext3.setVisibility(View.INVISIBLE);
        if(data[17]!=(byte)0xAA && data[18]!=(byte)0xAA) {
            ptext2.setVisibility(View.VISIBLE);
            ptext2.setText(String.format("%02d >>> %02d", data[17], data[18]));
        }
        else ptext2.setVisibility(View.INVISIBLE);
        if(data[19]!=(byte)0xAA && data[20]!=(byte)0xAA) {
            ptext1.setVisibility(View.VISIBLE);
            ptext1.setText(String.format("%02d >>> %02d", data[19], data[20]));
        }
        else ptext1.setVisibility(View.INVISIBLE);
    }



    /**
     * Creates the progress dialog only when prog is null; otherwise it returns prog unchanged and
     * ignores str. The caller must keep the returned reference and pass it back to this method and
     * to dismissProgress. A new dialog gets an indeterminate spinner, and its message is drawn at
     * twice the size, in white, and centered.
     */
    public static ProgressDialog setProgress(ProgressDialog prog, Context mContext, String str){
        if (prog == null) {
            prog = ProgressDialog.show(mContext, "", "", true);

            SpannableString ss1 = new SpannableString(str);
            ss1.setSpan(new RelativeSizeSpan(2f), 0, ss1.length(), 0); // set size
            ss1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, ss1.length(), 0);// set color
            ss1.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),0,ss1.length(),0);
            prog.setMessage(ss1);
            prog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
            // A dim amount of 0.1 darkens the screen only slightly, and the transparent background
            // leaves just the spinner and the message visible.
            prog.getWindow().setDimAmount(0.1f);
            prog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // WhiteThread receives the dialog and a count. The count is 60 only when str is the
            // same String object that the w_auto_prog lookup returns, because == compares
            // references, and 15 otherwise.
            WhiteThread.prog = prog;
            if (str==_l.get("w_auto_prog"))  WhiteThread.progressCnt = 60;
            else WhiteThread.progressCnt = 15;
        }
        return prog;
    }



    /**
     * Dismisses the dialog, sets WhiteThread.progressCnt back to 0, and returns null. Setting the
     * parameter to null does not affect the caller's variable, so the caller should assign the
     * result: prog = dismissProgress(prog). A null argument does nothing and returns null.
     */
    public static ProgressDialog dismissProgress(ProgressDialog prog) {
        if (prog != null) {
            prog.dismiss();
            WhiteThread.progressCnt = 0;
            prog = null;
        }
        return prog;
    }





    /*** send group of commands, by delaying each of them ***/
    public static void bSend(
                    final int[] gCmd,
                    final int[] arg2,
                    final String[] key,
                    final byte[][] data){
        // The whole group is recorded in PrevSend before anything goes out, and after that each
        // dispatched command is also recorded on its own with PrevSend.set.
        PrevSend.setGroup(gCmd, arg2, key, data);

        // Sends only the first six entries, index 0 to 5; any entries beyond that are recorded by
        // setGroup but never dispatched. arg2, key and data run parallel to gCmd and must have at
        // least as many entries as are sent. An empty gCmd sends nothing.
        int cnt = gCmd.length;
        // The handler is read once, at call time, so every delayed message goes to that handler
        // even if _MainActivity.bHandler changes before the chain ends.
        final Handler bHhandler = _MainActivity.bHandler;

        // setting work for every commands
        if (cnt > 0) {
            // Each step sends its command and only then schedules the next one 600 ms later, so a
            // group of six goes out at roughly 0.6, 1.2, 1.8, 2.4, 3.0 and 3.6 s, always in array
            // order.
            Utils.delay(new Utils.DelayCallback() {
                @Override
                public void afterDelay() {
                    Message msg0 = bHhandler.obtainMessage();
                    // arg1 carries the command code and arg2 its argument; the receiving handler
                    // reads them from these two fields.
                    msg0.arg1 = gCmd[0];  msg0.arg2 = arg2[0];
                    Bundle ndata0 = new Bundle();
                    // An empty key leaves the Bundle empty, so the handler gets no payload and
                    // data[0] can be a placeholder such as {0x0}. A non-empty key stores data[0]
                    // under that key.
                    if (!key[0].isEmpty())
                        ndata0.putByteArray(key[0], data[0]);
                    msg0.setData(ndata0);
                    bHhandler.sendMessage(msg0);
                    PrevSend.set(gCmd[0], arg2[0], key[0], data[0]);


                    // The checks for later commands run inside the callbacks, so each one's delay
                    // starts only after the previous message has been sent.
                    if (cnt > 1) {
                        Utils.delay(new DelayCallback() {
                            public void afterDelay() {
                                Message msg1 = bHhandler.obtainMessage();
                                msg1.arg1 = gCmd[1];   msg1.arg2 = arg2[1];
                                Bundle ndata1 = new Bundle();
                                if (!key[1].isEmpty())
                                    ndata1.putByteArray(key[1], data[1]);
                                msg1.setData(ndata1);
                                bHhandler.sendMessage(msg1);
                                PrevSend.set(gCmd[1], arg2[1], key[1], data[1]);



                                if (cnt > 2) {
                                    Utils.delay(new DelayCallback() {
                                        public void afterDelay() {
                                            Message msg2 = bHhandler.obtainMessage();
                                            msg2.arg1 = gCmd[2]; msg2.arg2 = arg2[2];
                                            Bundle ndata2 = new Bundle();
                                            if (!key[2].isEmpty())
                                                ndata2.putByteArray(key[2], data[2]);
                                            msg2.setData(ndata2);
                                            bHhandler.sendMessage(msg2);
                                            PrevSend.set(gCmd[2], arg2[2], key[2], data[2]);


                                            if (cnt > 3) {
                                                Utils.delay(new DelayCallback() {
                                                    public void afterDelay() {
                                                        Message msg3 = bHhandler.obtainMessage();
                                                        msg3.arg1 = gCmd[3];  msg3.arg2 = arg2[3];
                                                        Bundle ndata3 = new Bundle();
                                                        if (!key[3].isEmpty())
                                                            ndata3.putByteArray(key[3], data[3]);
                                                        msg3.setData(ndata3);
                                                        bHhandler.sendMessage(msg3);
                                                        PrevSend.set(gCmd[3], arg2[3], key[3], data[3]);


                                                        if (cnt > 4) {
                                                            Utils.delay(new DelayCallback() {
                                                                public void afterDelay() {
                                                                    Message msg4 = bHhandler.obtainMessage();
                                                                    msg4.arg1 = gCmd[4];  msg4.arg2 = arg2[4];
                                                                    Bundle ndata4 = new Bundle();
                                                                    if (!key[4].isEmpty())
                                                                        ndata4.putByteArray(key[4], data[4]);
                                                                    msg4.setData(ndata4);
                                                                    bHhandler.sendMessage(msg4);
                                                                    PrevSend.set(gCmd[4], arg2[4], key[4], data[4]);


                                                                    if (cnt > 5) {
                                                                        Utils.delay(new DelayCallback() {
                                                                            public void afterDelay() {
                                                                                Message msg5 = bHhandler.obtainMessage();
                                                                                msg5.arg1 = gCmd[5];  msg5.arg2 = arg2[5];
                                                                                Bundle ndata5 = new Bundle();
                                                                                if (!key[5].isEmpty())
                                                                                    ndata5.putByteArray(key[5], data[5]);
                                                                                msg5.setData(ndata5);
                                                                                bHhandler.sendMessage(msg5);
                                                                                PrevSend.set(gCmd[5], arg2[5], key[5], data[5]);
                                                                            }
                                                                        });
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }



    public static final int progressArg=0x71;
    /**
     * The minimum level iLog writes. At 1, any call whose level ends up below 1 produces no
     * output.
     */
    private static int mv_lv = 1;

    /**
     * Writes a warning-level log line when lv, after the remapping below, is at least mv_lv.
     * Before the message comes a state block repeated lv times: coupling flags for H, T1 and T2 as
     * C or d, then the hex values of virtualTrailer1_saved and mv_Type[0..2], then
     * forWarning.toSilent. With lv 2 and couplings true, false, true, the block begins " CdC/" and
     * appears twice.
     */
    public static void iLog(String bTAG, String at, int lv, String info){
        String line="";
        // Levels 5, 6, 8 and 9 become 0, so with mv_lv at 1 these calls log nothing. A negative lv
        // also builds no prefix and logs nothing.
        if(lv==5) lv = 0; else if(lv==6) lv = 0; else if(lv==8) lv = 0; else if(lv==9) lv = 0;
        // The prefix is built before the level check, so _MainActivity state is read even when
        // nothing ends up being logged.
        for(int i=0; i< lv; i++) line = line + " " +
                (_MainActivity.getCoupling_H()  ? "C" : "d") +
                (_MainActivity.getCoupling_T1() ? "C" : "d") +
                (_MainActivity.getCoupling_T2() ? "C" : "d") + "/" +
                String.format("%02x %02x%02x%02x", _MainActivity.virtualTrailer1_saved, _MainActivity.mv_Type[0], _MainActivity.mv_Type[1], _MainActivity.mv_Type[2]) + " toSilent:" + forWarning.toSilent +
                " " + " ~~~~~~ ";
        if (lv >= mv_lv) {
            String str = at + " : " + info;
            Log.w(bTAG, line + "  " + str);
        }
    }


    private static final int logLevelS=1;








    /**
     * Logs the group, then dispatches it with the same six-entry, 600 ms chain as the other
     * overload. Unlike that overload, it does not call PrevSend.setGroup; only the per-command
     * PrevSend.set calls are made.
     */
    public static void bSend(String bTAG, String at, int lv,
                             final int[] gCmd,
                             final int[] arg2,
                             final String[] key,
                             final byte[][] data){

        String str = " > ";
        // Every entry in gCmd is named in the log, including any beyond the six that get sent. Two
        // commands give " > " followed by " name>" for each, with each name coming from
        // Tp2CommandsStr.lookup.
        for (int i=0; i<gCmd.length; i++) {
            str += " " + Tp2CommandsStr.lookup(gCmd[i]) + ">";
        }
        iLog(bTAG, at, lv, str);

        int cnt = gCmd.length;
        // As in the first overload, the handler is captured once, and each later step is scheduled
        // only after the previous message has been sent.
        final Handler bHhandler = _MainActivity.bHandler;

        // setting work for every commands
        if (cnt > 0) {
            Utils.delay(new Utils.DelayCallback() {
                @Override
                public void afterDelay() {
                    Message msg0 = bHhandler.obtainMessage();
                    msg0.arg1 = gCmd[0];  msg0.arg2 = arg2[0];
                    Bundle ndata0 = new Bundle();
                    // An empty key sends an empty Bundle, so the handler sees only arg1 and arg2.
                    if (!key[0].isEmpty())
                        ndata0.putByteArray(key[0], data[0]);
                    msg0.setData(ndata0);
                    bHhandler.sendMessage(msg0);
                    PrevSend.set(gCmd[0], arg2[0], key[0], data[0]);


                    if (cnt > 1) {
                        Utils.delay(new DelayCallback() {
                            public void afterDelay() {
                                Message msg1 = bHhandler.obtainMessage();
                                msg1.arg1 = gCmd[1];   msg1.arg2 = arg2[1];
                                Bundle ndata1 = new Bundle();
                                if (!key[1].isEmpty())
                                    ndata1.putByteArray(key[1], data[1]);
                                msg1.setData(ndata1);
                                bHhandler.sendMessage(msg1);
                                PrevSend.set(gCmd[1], arg2[1], key[1], data[1]);



                                if (cnt > 2) {
                                    Utils.delay(new DelayCallback() {
                                        public void afterDelay() {
                                            Message msg2 = bHhandler.obtainMessage();
                                            msg2.arg1 = gCmd[2]; msg2.arg2 = arg2[2];
                                            Bundle ndata2 = new Bundle();
                                            if (!key[2].isEmpty())
                                                ndata2.putByteArray(key[2], data[2]);
                                            msg2.setData(ndata2);
                                            bHhandler.sendMessage(msg2);
                                            PrevSend.set(gCmd[2], arg2[2], key[2], data[2]);


                                            if (cnt > 3) {
                                                Utils.delay(new DelayCallback() {
                                                    public void afterDelay() {
                                                        Message msg3 = bHhandler.obtainMessage();
                                                        msg3.arg1 = gCmd[3];  msg3.arg2 = arg2[3];
                                                        Bundle ndata3 = new Bundle();
                                                        if (!key[3].isEmpty())
                                                            ndata3.putByteArray(key[3], data[3]);
                                                        msg3.setData(ndata3);
                                                        bHhandler.sendMessage(msg3);
                                                        PrevSend.set(gCmd[3], arg2[3], key[3], data[3]);


                                                        if (cnt > 4) {
                                                            Utils.delay(new DelayCallback() {
                                                                public void afterDelay() {
                                                                    Message msg4 = bHhandler.obtainMessage();
                                                                    msg4.arg1 = gCmd[4];  msg4.arg2 = arg2[4];
                                                                    Bundle ndata4 = new Bundle();
                                                                    if (!key[4].isEmpty())
                                                                        ndata4.putByteArray(key[4], data[4]);
                                                                    msg4.setData(ndata4);
                                                                    bHhandler.sendMessage(msg4);
                                                                    PrevSend.set(gCmd[4], arg2[4], key[4], data[4]);


                                                                    if (cnt > 5) {
                                                                        Utils.delay(new DelayCallback() {
                                                                            public void afterDelay() {
                                                                                Message msg5 = bHhandler.obtainMessage();
                                                                                msg5.arg1 = gCmd[5];  msg5.arg2 = arg2[5];
                                                                                Bundle ndata5 = new Bundle();
                                                                                if (!key[5].isEmpty())
                                                                                    ndata5.putByteArray(key[5], data[5]);
                                                                                msg5.setData(ndata5);
                                                                                bHhandler.sendMessage(msg5);
                                                                                PrevSend.set(gCmd[5], arg2[5], key[5], data[5]);
                                                                            }
                                                                        });
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }





    /**
     * Sets the three unit images (R.id.imageView107, 108 and 109 for H, T1 and T2). Each one first
     * gets its normal image, using the _not variant when that unit's coupling is false. The image
     * at position (0, 1 or 2) is then replaced with its pree variant, which also follows the
     * coupling. For example, position 1 with T1 not coupled shows trailer1_pree_not. Any other
     * position leaves all three images normal.
     */
    public static void setPree(String _tag, Activity aty, int position) {
        ImageView set_Img_H = (ImageView) aty.findViewById(R.id.imageView107);
        ImageView set_Img_T1 = (ImageView) aty.findViewById(R.id.imageView108);
        ImageView set_Img_T2 = (ImageView) aty.findViewById(R.id.imageView109);

        // Every image is reset before the switch, so the one marked by an earlier call goes back
        // to normal.
        set_Img_H.setImageResource(_MainActivity.getCoupling_H() ?
                (_MainActivity.mv_Error[0] == 0 ? R.drawable.truck_nor : R.drawable.truck_nor) :
                (_MainActivity.mv_Error[0] == 0 ? R.drawable.truck_nor_not : R.drawable.truck_nor_not));
        set_Img_T1.setImageResource(_MainActivity.getCoupling_T1() ?
                (_MainActivity.mv_Error[1] == 0 ? R.drawable.trailer1_nor : R.drawable.trailer1_nor) :
                (_MainActivity.mv_Error[1] == 0 ? R.drawable.trailer1_nor_not : R.drawable.trailer1_nor_not));
        set_Img_T2.setImageResource(_MainActivity.getCoupling_T2() ?
                (_MainActivity.mv_Error[2] == 0 ? R.drawable.trailer2_nor : R.drawable.trailer2_nor) :
                (_MainActivity.mv_Error[2] == 0 ? R.drawable.trailer2_nor_not : R.drawable.trailer2_nor_not));

        iLog(_tag, "setPree", 1, "position[" + position + "]");

        // Only the image matching position is changed here.
        switch (position) {
            case 0:
                if (_MainActivity.getCoupling_H()) {
                    if (_MainActivity.mv_Error[0] == 0) { set_Img_H.setImageResource(R.drawable.truck_pree); }
                    else {set_Img_H.setImageResource(R.drawable.truck_pree);                                  }
                } else {
                    if (_MainActivity.mv_Error[0] == 0) {set_Img_H.setImageResource(R.drawable.truck_pree_not);}
                    else                                {set_Img_H.setImageResource(R.drawable.truck_pree_not);}
                }
                break;
            case 1:
                if (_MainActivity.getCoupling_T1()) {
                    if (_MainActivity.mv_Error[1] == 0) {set_Img_T1.setImageResource(R.drawable.trailer1_pree); }
                    else                                {set_Img_T1.setImageResource(R.drawable.trailer1_pree); }
                } else {
                    if (_MainActivity.mv_Error[1] == 0) {set_Img_T1.setImageResource(R.drawable.trailer1_pree_not);}
                    else                                {set_Img_T1.setImageResource(R.drawable.trailer1_pree_not);}
                }
                break;
            case 2:
                if (_MainActivity.getCoupling_T2()) {
                    if (_MainActivity.mv_Error[2] == 0) {set_Img_T2.setImageResource(R.drawable.trailer2_pree); }
                    else                                {set_Img_T2.setImageResource(R.drawable.trailer2_pree); }
                } else {
                    if (_MainActivity.mv_Error[2] == 0) {set_Img_T2.setImageResource(R.drawable.trailer2_pree_not);}
                    else                                {set_Img_T2.setImageResource(R.drawable.trailer2_pree_not);}
                }
                break;
        }
    }








}
