/*
 * Routes Bluetooth LE frames, which arrive as Android Messages keyed on msg.arg1, to the screens
 * that show them. Most branches copy arg1, arg2 or one byte array into a fresh Message and post it
 * to a screen's static cHandler. The target is often picked from the current tab positions of the
 * Car, Seta, Unit, Settings or off-road screens. The start, type, coupling, sensor-info and wheel
 * branches first write static arrays inherited from _MainActivity. virtualType reruns after each
 * trailer type update, and the five_min flags and firstWarningSinceStart carry state between
 * calls.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BluetoothLeService;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarFragment_Tab11;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarFragment_Tab12;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab1._CarFragment_Tab13;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarFragment_Tab21;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarFragment_Tab22;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab2._CarFragment_Tab23;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarActivity_Tab3;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarFragment_Tab31;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarFragment_Tab32;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarFragment_Tab33;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data._Data;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info._Info;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab1._InfoFragment_Tab11;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2._InfoFragment_Tab21;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2._InfoFragment_Tab22;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2._InfoFragment_Tab23;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta._Seta;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaActivity_Tab2;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaFragment_Tab21;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaFragment_Tab22;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaFragment_Tab23;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaFragment_Tab11;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaFragment_Tab12;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab1._SetaFragment_Tab13;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.OffRoadActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.PrevSend;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.SettingsActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._Tool;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit._Unit;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab1._UnitActivity_Tab1;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab2._UnitActivity_Tab2;

/**
 * Extends _MainActivity so that its static fields, such as mv_Type, mv_Coupling, the tab*_PV/CV
 * arrays, dbAdapter and startProgesss, can be used without qualification. Every member declared
 * here is static, so all state is shared across calls of mHandler.
 */
public class for_mHandler extends _MainActivity {

    /**
     * Passed as the tag to every Utils.iLog call in this class and handed on to iLog101, so all
     * traces from this router share one tag.
     */
    private static final String TAG = for_mHandler.class.getSimpleName();
    /**
     * Log levels handed to Utils.iLog: logLevelS (1) for the short coupling trace in iLog101,
     * logLevelA (6) for the frame and label dumps in the type, info and wheel branches.
     */
    private static final int logLevelS = 1;
    private static final int logLevelA = 6;

    private static int loop = 0;

    private static int color_blink;
    private static int color_warning = 0x33FF0000;

    /**
     * Filled from the passed activity's layout at the top of every mHandler call, so they always
     * refer to the views of the most recent caller.
     */
    private static Button tyreButtonAr1, tyreButtonBr2, tyreButtonCl1, tyreButtonDl2;
    private static Button tyreButtonEr1, tyreButtonFr2, tyreButtonGl1, tyreButtonHl2, tyreButtonIr1;

    /**
     * Public one-shot flags set from outside this class. When a wheel frame for the matching unit
     * (head, first trailer, second trailer) arrives while its flag is true, 24 positions are
     * written to SQLite and the flag is cleared, giving one write per arming.
     */
    public static boolean five_minH = false;
    public static boolean five_minT1 = false;
    public static boolean five_minT2 = false;

    /**
     * Set only by the warning branch, when the first warning after start dismisses the progress
     * dialog, and consumed and cleared by the next first-trailer wheel frame, which may then
     * switch the main tab.
     */
    private static boolean firstWarningSinceStart = false;
    private static boolean __second = false;

    // Maps the first trailer type to the saved virtual trailer type of the same family
    public static void virtualType() {
        // Keeps the value from before the switch so the log line at the end can show the type code
        // both before and after the mapping.
        byte pre_t1 = _MainActivity.mv_Type[1];
        // Each case group lists codes that may replace one another. mv_Type[1] changes only when
        // virtualTrailer1_saved is also in the current code's group. Example: type 36 with saved
        // 44 becomes 44, but type 36 with saved 34 stays 36, because 34 belongs to a different
        // group.
        switch (_MainActivity.mv_Type[1]) {
            case 34:
            case 35:
                if (_MainActivity.virtualTrailer1_saved == 34) {
                    _MainActivity.mv_Type[1] = 34;
                } else
                if (_MainActivity.virtualTrailer1_saved == 35) {
                    _MainActivity.mv_Type[1] = 35;
                }
                break;
            case 36:
            case 43:
            case 44:
                if (_MainActivity.virtualTrailer1_saved == 36) {
                    _MainActivity.mv_Type[1] = 36;
                } else
                if (_MainActivity.virtualTrailer1_saved == 44) {
                    _MainActivity.mv_Type[1] = 44;
                } else
                if (_MainActivity.virtualTrailer1_saved == 43) {
                    _MainActivity.mv_Type[1] = 43;
                }
                break;
            case 38:
            case 42:
                if (_MainActivity.virtualTrailer1_saved == 38) {
                    _MainActivity.mv_Type[1] = 38;
                } else
                if (_MainActivity.virtualTrailer1_saved == 42) {
                    _MainActivity.mv_Type[1] = 42;
                }
                break;
            case 40:
            case 41:
            case 45:
                if (_MainActivity.virtualTrailer1_saved == 41) {
                    _MainActivity.mv_Type[1] = 41;
                } else
                if (_MainActivity.virtualTrailer1_saved == 40) {
                    _MainActivity.mv_Type[1] = 40;
                } else
                if (_MainActivity.virtualTrailer1_saved == 45) {
                    _MainActivity.mv_Type[1] = 45;
                }
                break;
            // Codes outside the four groups, such as 0, -1, 33, 37, 46 or 47, pass through
            // unchanged.
            default:
                break;
        }
        // %02x formats a byte argument as an unsigned two-digit value, so a code of -1 prints as
        // "ff" and 36 prints as "24".
        Utils.iLog(TAG, "virtualType", 1, "preT1[" + String.format("%02x", pre_t1) + "] "
                + "saved[" + String.format("%02x", _MainActivity.virtualTrailer1_saved) + "] "
                + "T1[" + String.format("%02x", _MainActivity.mv_Type[1]) + "]");
    }

    /**
     * Entry point for every frame message. Branches relay payloads to screen handlers or update
     * shared static state; codes not listed fall to default and are ignored. Branches that post
     * without a null check need the target screen's cHandler to be set, or the call throws a
     * NullPointerException. Message.obtainMessage ties each new message to its target handler.
     */
    public static void mHandler(Activity mContext, Message msg, BluetoothLeService mBluetoothLeService) {

        // findViewById returns null when the current activity's layout lacks the id, so these
        // fields can be null whenever mHandler is called from a screen that does not contain the
        // tyre buttons.
        tyreButtonAr1 = (Button) mContext.findViewById(R.id.btn_ar1_c);
        tyreButtonBr2 = (Button) mContext.findViewById(R.id.btn_br2_c);
        tyreButtonCl1 = (Button) mContext.findViewById(R.id.btn_cl1_c);
        tyreButtonDl2 = (Button) mContext.findViewById(R.id.btn_dl2_c);
        tyreButtonEr1 = (Button) mContext.findViewById(R.id.btn_er1_c);
        tyreButtonFr2 = (Button) mContext.findViewById(R.id.btn_fr2_c);
        tyreButtonGl1 = (Button) mContext.findViewById(R.id.btn_gl1_c);
        tyreButtonHl2 = (Button) mContext.findViewById(R.id.btn_hl2_c);
        tyreButtonIr1 = (Button) mContext.findViewById(R.id.btn_ir1_c);

        // Starts as an empty Bundle; every branch that reads a payload replaces it with
        // msg.getData() before use.
        Bundle ndata = new Bundle();

        // One local variable is reused for whichever target handler the chosen branch posts to.
        Handler mHandler;

        // Switches on arg1, which carries the frame code; arg2 and the Bundle carry the payload.
        switch (msg.arg1) {

            // vehicle types, coupling and on/off road state at start
            case BleConstants.start: {
                // The start frame's byte array "mv_start" is read at indexes 0 to 4, so it must
                // hold at least five bytes.
                ndata = msg.getData();
                mHandler = _MainActivity.cHandler;

                // The bare start message is queued to _MainActivity before the types are decoded.
                // sendMessage only enqueues, so the receiver does not run inside this call.
                Message msg0101 = mHandler.obtainMessage();
                msg0101.arg1 = BleConstants.start;

                mHandler.sendMessage(msg0101);

                // Bytes 0 to 2 of the start frame are the head, first trailer and second trailer
                // type codes. Byte 3 is the road mode and byte 4 is copied into mv_Coupling[2]
                // further down.
                for (int i = 0; i < 3; i++) {
                    mv_Type[i] = ndata.getByteArray("mv_start")[i];
                }

                // mv_Type[0] was just copied from the frame, so this test is true when the frame's
                // head byte is 0xFF (-1). In that case the raw value is kept and the test override
                // below is skipped.
                if (mv_Type[0] == -1) {
                    mv_Type[0] = ndata.getByteArray("mv_start")[0];
                } else {
                    // testTruck 0 keeps the frame's head code. Values 1 to 24 force a fixed code;
                    // for example, testTruck 3 forces 22 and testTruck 9 forces 49. Any other
                    // value forces 0.
                    switch (_MainActivity.testTruck) {
                        case 0:
                            mv_Type[0] = ndata.getByteArray("mv_start")[0];
                            break;
                        case 1:
                            mv_Type[0] = 17;
                            break;
                        case 2:
                            mv_Type[0] = 18;
                            break;
                        case 3:
                            mv_Type[0] = 22;
                            break;
                        case 4:
                            mv_Type[0] = 19;
                            break;
                        case 5:
                            mv_Type[0] = 20;
                            break;
                        case 6:
                            mv_Type[0] = 21;
                            break;
                        case 7:
                            mv_Type[0] = 24;
                            break;
                        case 8:
                            mv_Type[0] = 16;
                            break;
                        case 9:
                            mv_Type[0] = 49;
                            break;
                        case 10:
                            mv_Type[0] = 50;
                            break;
                        case 11:
                            mv_Type[0] = 25;
                            break;
                        case 12:
                            mv_Type[0] = 23;
                            break;
                        case 13:
                            mv_Type[0] = 29;
                            break;
                        case 14:
                            mv_Type[0] = 30;
                            break;
                        case 15:
                            mv_Type[0] = 26;
                            break;
                        case 16:
                            mv_Type[0] = 27;
                            break;
                        case 17:
                            mv_Type[0] = 28;
                            break;
                        case 18:
                            mv_Type[0] = 31;
                            break;
                        case 19:
                            mv_Type[0] = 48;
                            break;
                        case 20:
                            mv_Type[0] = 58;
                            break;
                        case 21:
                            mv_Type[0] = 59;
                            break;
                        case 22:
                            mv_Type[0] = 60;
                            break;
                        case 23:
                            mv_Type[0] = 61;
                            break;
                        case 24:
                            mv_Type[0] = 62;
                            break;
                        default:
                            mv_Type[0] = 0;
                            break;
                    }
                }
                // Same rule for the first trailer as for the head: a frame byte of -1 is kept,
                // otherwise testTrailer1 may override it. The same 0-to-14 table is used for
                // testTrailer2 below.
                if (mv_Type[1] == -1) {
                    mv_Type[1] = ndata.getByteArray("mv_start")[1];
                    // virtualType runs in both branches, so mv_Type[1] is always mapped to the
                    // saved code of its group before it is used for coupling and display.
                    virtualType();
                } else {
                    // Example: testTrailer1 4 forces code 41, which virtualType may then replace
                    // with 40 or 45 when virtualTrailer1_saved is one of those.
                    switch (_MainActivity.testTrailer1) {
                        case 0:
                            mv_Type[1] = ndata.getByteArray("mv_start")[1];
                            break;
                        case 1:
                            mv_Type[1] = 36;
                            break;
                        case 2:
                            mv_Type[1] = 38;
                            break;
                        case 3:
                            mv_Type[1] = 37;
                            break;
                        case 4:
                            mv_Type[1] = 41;
                            break;
                        case 5:
                            mv_Type[1] = 40;
                            break;
                        case 6:
                            mv_Type[1] = 46;
                            break;
                        case 7:
                            mv_Type[1] = 44;
                            break;
                        case 8:
                            mv_Type[1] = 34;
                            break;
                        case 9:
                            mv_Type[1] = 45;
                            break;
                        case 10:
                            mv_Type[1] = 33;
                            break;
                        case 11:
                            mv_Type[1] = 35;
                            break;
                        case 12:
                            mv_Type[1] = 42;
                            break;
                        case 13:
                            mv_Type[1] = 43;
                            break;
                        case 14:
                            mv_Type[1] = 47;
                            break;
                        default:
                            mv_Type[1] = 0;
                            break;
                    }
                    virtualType();
                }
                // The second trailer goes through the same override table but is not passed to
                // virtualType, which only touches mv_Type[1].
                if (mv_Type[2] == -1) {
                    mv_Type[2] = ndata.getByteArray("mv_start")[2];
                } else {
                    switch (_MainActivity.testTrailer2) {
                        case 0:
                            mv_Type[2] = ndata.getByteArray("mv_start")[2];
                            break;
                        case 1:
                            mv_Type[2] = 36;
                            break;
                        case 2:
                            mv_Type[2] = 38;
                            break;
                        case 3:
                            mv_Type[2] = 37;
                            break;
                        case 4:
                            mv_Type[2] = 41;
                            break;
                        case 5:
                            mv_Type[2] = 40;
                            break;
                        case 6:
                            mv_Type[2] = 46;
                            break;
                        case 7:
                            mv_Type[2] = 44;
                            break;
                        case 8:
                            mv_Type[2] = 34;
                            break;
                        case 9:
                            mv_Type[2] = 45;
                            break;
                        case 10:
                            mv_Type[2] = 33;
                            break;
                        case 11:
                            mv_Type[2] = 35;
                            break;
                        case 12:
                            mv_Type[2] = 42;
                            break;
                        case 13:
                            mv_Type[2] = 43;
                            break;
                        case 14:
                            mv_Type[2] = 47;
                            break;
                        default:
                            mv_Type[2] = 0;
                            break;
                    }
                }

                _MainActivity.mv_Coupling[2] = (mv_Type[0] != -1) ? (byte) 0x00 : (byte) 0x01;
                // Index 0 of mv_Coupling follows the first trailer code and index 1 the second: 1
                // when that code is not -1, else 0.
                _MainActivity.mv_Coupling[0] = (mv_Type[1] != -1) ? (byte) 0x01 : (byte) 0x00;
                _MainActivity.mv_Coupling[1] = (mv_Type[2] != -1) ? (byte) 0x01 : (byte) 0x00;

                // Index 2 ends up holding byte 4 of the start frame as sent.
                _MainActivity.mv_Coupling[2] = ndata.getByteArray("mv_start")[4];

                // Up to three road-mode images may exist depending on the screen. Each is
                // null-checked, so a screen without some of them still takes the branch.
                ImageView road  = (ImageView) mContext.findViewById(R.id.imageView41);
                ImageButton road2 = (ImageButton) mContext.findViewById(R.id.imageView41_2);
                ImageButton road3 = (ImageButton) mContext.findViewById(R.id.imageView41_3);

                // Byte 3 selects the road mode: 0x01 means on road and shows the on-road image,
                // 0x02 means off road, and 0xFF hides the images and disables the switch. Any
                // other value leaves enableOnOff, mv_OnOff and the images as they were.
                if (ndata.getByteArray("mv_start")[3] == 0x01) {
                    _MainActivity.enableOnOff = true;
                    _MainActivity.mv_OnOff = true;

                    if (road != null) {
                        road.setImageResource(R.drawable.onroad);
                        road.setVisibility(View.VISIBLE);
                    }
                    if (road2 != null) {
                        road2.setImageResource(R.drawable.onroad);
                        road2.setVisibility(View.VISIBLE);
                    }
                    if (road3 != null) {
                        road3.setImageResource(R.drawable.onroad);
                        road3.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ndata.getByteArray("mv_start")[3] == 0x02) {
                        _MainActivity.enableOnOff = true;
                        _MainActivity.mv_OnOff = false;

                        if (road != null) {
                            road.setImageResource(R.drawable.offroad);
                            road.setVisibility(View.VISIBLE);
                        }
                        if (road2 != null) {
                            road2.setImageResource(R.drawable.offroad);
                            road2.setVisibility(View.VISIBLE);
                        }
                        if (road3 != null) {
                            road3.setImageResource(R.drawable.offroad);
                            road3.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // The mask is needed because Java bytes are signed: 0xFF is stored as -1,
                        // and -1 == 0xff compares -1 with 255 and fails, while -1 & 0xff gives
                        // 255.
                        if ((ndata.getByteArray("mv_start")[3] & 0xff) == 0xff) {
                            _MainActivity.enableOnOff = false;
                            if (road != null)
                                road.setVisibility(View.INVISIBLE);
                            if (road2 != null)
                                road2.setVisibility(View.INVISIBLE);
                            if (road3 != null)
                                road3.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            }
            // Both road-mode codes are relayed to the main activity with the original arg1 and
            // arg2, so one receiver branch can handle either.
            case BleConstants.off_Road:
            case BleConstants.on_Road: {
                mHandler = _MainActivity.cHandler;
                Message msg010X = mHandler.obtainMessage();
                msg010X.arg1 = msg.arg1;
                msg010X.arg2 = msg.arg2;
                mHandler.sendMessage(msg010X);
                break;
            }
            // The type frame's array must hold at least three bytes, because indexes 0 to 2 are
            // read and formatted below.
            case BleConstants.Car_Type: {
                ndata = msg.getData();

                // mv_Type now refers to the array taken from the Bundle rather than being filled
                // in place.
                mv_Type = ndata.getByteArray("mv_Type_data");
                // The fragments' previous-type fields get the codes as received, before
                // virtualType maps mv_Type[1], so Tab12 sees the unmapped first-trailer code.
                _CarFragment_Tab11.pre_mv_Type = mv_Type[0];
                _CarFragment_Tab12.pre_mv_Type = mv_Type[1];

                // setType runs before virtualType, so it receives the first-trailer code as
                // received; only afterwards is mv_Type[1] replaced by the saved code of its group.
                _MainActivity.setType(mv_Type);
                virtualType();

                // Each of the three car fragments is told to refresh only when its handler is set,
                // so fragments that do not exist yet are skipped silently.
                mHandler = _CarFragment_Tab11.cHandler;
                if (mHandler != null) {
                    Message msgD4 = mHandler.obtainMessage();
                    msgD4.arg1 = BleConstants.Car_Type;
                    mHandler.sendMessage(msgD4);
                }

                mHandler = _CarFragment_Tab12.cHandler;
                if (mHandler != null) {
                    Message msgD5 = mHandler.obtainMessage();
                    msgD5.arg1 = BleConstants.Car_Type;
                    mHandler.sendMessage(msgD5);
                }

                mHandler = _CarFragment_Tab13.cHandler;
                if (mHandler != null) {
                    Message msgD6 = mHandler.obtainMessage();
                    msgD6.arg1 = BleConstants.Car_Type;
                    mHandler.sendMessage(msgD6);
                }

                // Formats the three type codes as two-digit uppercase hex for the trace; for
                // example, codes 17, 36 and -1 print as "11 24 FF ".
                StringBuilder stringBuilder = new StringBuilder(mv_Type.length);
                stringBuilder.append(String.format("%02X %02X %02X ", mv_Type[0], mv_Type[1], mv_Type[2]));
                Utils.iLog(TAG, "mHandler", logLevelA, "----------------------_g.Car_Type      [mv_Data[" + stringBuilder + "]");

                break;
            }
            case BleConstants.Car_Coupling: {
                ndata = msg.getData();

                // Stores the coupling bytes from the frame into the shared static coupling array,
                // which the car fragments read when the notices below arrive.
                mv_Coupling = ndata.getByteArray("tv_Coupling_data");
                _MainActivity.mv_Coupling = ndata.getByteArray("tv_Coupling_data");

                // Traces the coupling state right after the new bytes are stored.
                iLog101(TAG, "_g.Car_Coupling 0x0500   ");

                // All three car fragments are notified, each only if its handler is set; the
                // messages carry no payload.
                mHandler = _CarFragment_Tab11.cHandler;
                if (mHandler != null) {
                    Message msg11 = mHandler.obtainMessage();
                    msg11.arg1 = BleConstants.Car_Coupling;
                    mHandler.sendMessage(msg11);
                }

                mHandler = _CarFragment_Tab12.cHandler;
                if (mHandler != null) {
                    Message msg12 = mHandler.obtainMessage();
                    msg12.arg1 = BleConstants.Car_Coupling;
                    mHandler.sendMessage(msg12);
                }

                mHandler = _CarFragment_Tab13.cHandler;
                if (mHandler != null) {
                    Message msg13 = mHandler.obtainMessage();
                    msg13.arg1 = BleConstants.Car_Coupling;
                    mHandler.sendMessage(msg13);
                }

                break;
            }
            case BleConstants.Car_setDeCoupling: {
                ndata = msg.getData();
                // Routes by the first two payload bytes: (0, 0) goes to the first-trailer fragment
                // Tab12 and (1, 0) to the second-trailer fragment Tab13. Any other pair is
                // dropped. The whole array is forwarded under the key "setDeCoupling".
                if (ndata.getByteArray("t1_setDeCoupling")[0] == 0 && ndata.getByteArray("t1_setDeCoupling")[1] == 0) {
                    mHandler = _CarFragment_Tab12.cHandler;
                    Message msg3 = mHandler.obtainMessage();
                    msg3.arg1 = BleConstants.Car_setDeCoupling;
                    Bundle ndata52 = new Bundle();
                    ndata52.putByteArray("setDeCoupling", ndata.getByteArray("t1_setDeCoupling"));
                    msg3.setData(ndata52);
                    mHandler.sendMessage(msg3);
                } else
                if (ndata.getByteArray("t1_setDeCoupling")[0] == 1 && ndata.getByteArray("t1_setDeCoupling")[1] == 0) {
                    mHandler = _CarFragment_Tab13.cHandler;
                    Message msg331 = mHandler.obtainMessage();
                    msg331.arg1 = BleConstants.Car_setDeCoupling;
                    Bundle ndata41 = new Bundle();
                    ndata41.putByteArray("setDeCoupling", ndata.getByteArray("t1_setDeCoupling"));
                    msg331.setData(ndata41);
                    mHandler.sendMessage(msg331);
                }
                break;
            }
            // Coupling and decoupling notices for the trailers always go to Tab11, with arg2
            // passed through unchanged.
            case BleConstants.Car_Tr_Coupling: {
                mHandler = _CarFragment_Tab11.cHandler;
                Message msg0530 = mHandler.obtainMessage();
                msg0530.arg1 = BleConstants.Car_Tr_Coupling;
                msg0530.arg2 = msg.arg2;
                mHandler.sendMessage(msg0530);
                break;
            }
            case BleConstants.Car_Tr_DeCoupling: {
                mHandler = _CarFragment_Tab11.cHandler;
                Message msg0540 = mHandler.obtainMessage();
                msg0540.arg1 = BleConstants.Car_Tr_DeCoupling;
                msg0540.arg2 = msg.arg2;
                mHandler.sendMessage(msg0540);
                break;
            }
            // The auto data goes to both Tab11 and Tab12. Each gets its own new Bundle, because a
            // Bundle set on a Message travels with that message.
            case BleConstants.Car_T_Auto: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab11.cHandler;
                Message msg2 = mHandler.obtainMessage();
                msg2.arg1 = BleConstants.Car_T_Auto;
                Bundle ndata3 = new Bundle();
                ndata3.putByteArray("t1_Auto_data", ndata.getByteArray("t1_Auto_data"));
                msg2.setData(ndata3);
                mHandler.sendMessage(msg2);

                mHandler = _CarFragment_Tab12.cHandler;
                Message msg29 = mHandler.obtainMessage();
                msg29.arg1 = BleConstants.Car_T_Auto;
                Bundle ndata39 = new Bundle();
                ndata39.putByteArray("t1_Auto_data", ndata.getByteArray("t1_Auto_data"));
                msg29.setData(ndata39);
                mHandler.sendMessage(msg29);

                break;
            }
            case BleConstants.Car_T_AutoGo: {
                // Sent to Tab12 when the first car tab group is on position 1 and to Tab13 on
                // position 2; on position 0 or any other value the message is dropped.
                if (_CarActivity_Tab1.getTabPosition_CT1() == 1) {
                    mHandler = _CarFragment_Tab12.cHandler;
                    Message msg0A = mHandler.obtainMessage();
                    msg0A.arg1 = BleConstants.Car_T_AutoGo;
                    msg0A.arg2 = msg.arg2;
                    mHandler.sendMessage(msg0A);
                } else
                if (_CarActivity_Tab1.getTabPosition_CT1() == 2) {
                    mHandler = _CarFragment_Tab13.cHandler;
                    Message msg0A = mHandler.obtainMessage();
                    msg0A.arg1 = BleConstants.Car_T_AutoGo;
                    msg0A.arg2 = msg.arg2;
                    mHandler.sendMessage(msg0A);
                }
                break;
            }
            // Manual data for the second trailer always goes to Tab13 under the same key it
            // arrived with.
            case BleConstants.Car_T2_ManualGo: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab13.cHandler;
                Message msg41 = mHandler.obtainMessage();
                msg41.arg1 = BleConstants.Car_T2_ManualGo;
                Bundle ndata51 = new Bundle();
                ndata51.putByteArray("t2_ManualGo_data", ndata.getByteArray("t2_ManualGo_data"));
                msg41.setData(ndata51);
                mHandler.sendMessage(msg41);
                break;
            }
            // car pressure
            case BleConstants.Car_Press: {
                ndata = msg.getData();
                // Forwarded only when the Car tab host shows tab 1 and its inner tab group is on
                // position 0, so frames that arrive while another car page is shown are dropped.
                if (_Car.TabHostWindow.getCurrentTab() == 1 && _CarActivity_Tab2.tabPosition_CT2 == 0) {
                    mHandler = _CarFragment_Tab21.cHandler;
                    if (mHandler != null) {
                        Message msg0C = mHandler.obtainMessage();
                        Bundle ndata0C = new Bundle();
                        ndata0C.putByteArray("mv_Press_data", ndata.getByteArray("mv_Press_data"));
                        msg0C.setData(ndata0C);
                        msg0C.arg1 = BleConstants.Car_Press;
                        mHandler.sendMessage(msg0C);
                    }
                }
                break;
            }
            // The same pressure key as Car_Press is used, but without the tab check; the receiver
            // tells them apart by arg1.
            case BleConstants.Car_Tr_Press: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab21.cHandler;
                if (mHandler != null) {
                    Message msg0C = mHandler.obtainMessage();
                    Bundle ndata0C = new Bundle();
                    ndata0C.putByteArray("mv_Press_data", ndata.getByteArray("mv_Press_data"));
                    msg0C.setData(ndata0C);
                    msg0C.arg1 = BleConstants.Car_Tr_Press;
                    mHandler.sendMessage(msg0C);
                }
                break;
            }
            // The "next" notices carry no payload and are posted without a null check, so the
            // fragment for that unit must exist.
            case BleConstants.Car_Tr_PressNext: {
                mHandler = _CarFragment_Tab21.cHandler;
                Message msg0C11 = mHandler.obtainMessage();
                msg0C11.arg1 = BleConstants.Car_Tr_PressNext;
                mHandler.sendMessage(msg0C11);
                break;
            }
            // First-trailer pressure goes to Tab22, skipped when that fragment's handler is not
            // set.
            case BleConstants.Car_T1_Press: {
                ndata = msg.getData();
                Utils.iLog(TAG, "_g.Car_T1_Press", 1, "");
                mHandler = _CarFragment_Tab22.cHandler;
                if (mHandler != null) {
                    Message msg0C = mHandler.obtainMessage();
                    Bundle ndata0C = new Bundle();
                    ndata0C.putByteArray("mv_Press_data", ndata.getByteArray("mv_Press_data"));
                    msg0C.setData(ndata0C);
                    msg0C.arg1 = BleConstants.Car_T1_Press;
                    mHandler.sendMessage(msg0C);
                }
                break;
            }
            case BleConstants.Car_T1_PressNext: {
                mHandler = _CarFragment_Tab22.cHandler;
                Message msg0C21 = mHandler.obtainMessage();
                msg0C21.arg1 = BleConstants.Car_T1_PressNext;
                mHandler.sendMessage(msg0C21);
                break;
            }
            // Second-trailer pressure goes to Tab23, skipped when that fragment's handler is not
            // set.
            case BleConstants.Car_T2_Press: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab23.cHandler;
                if (mHandler != null) {
                    Message msg0C = mHandler.obtainMessage();
                    Bundle ndata0C = new Bundle();
                    ndata0C.putByteArray("mv_Press_data", ndata.getByteArray("mv_Press_data"));
                    msg0C.setData(ndata0C);
                    msg0C.arg1 = BleConstants.Car_T2_Press;
                    mHandler.sendMessage(msg0C);
                }
                break;
            }
            case BleConstants.Car_T2_PressNext: {
                mHandler = _CarFragment_Tab23.cHandler;
                Message msg0C31 = mHandler.obtainMessage();
                msg0C31.arg1 = BleConstants.Car_T2_PressNext;
                mHandler.sendMessage(msg0C31);
                break;
            }
            case BleConstants.Car_endAlert: {
                // The position is read again for each test, so only the fragment matching the
                // third car tab group's current position gets the end-of-alert notice with arg2.
                if (_CarActivity_Tab3.getTabPosition_CT3() == 0) {
                    mHandler = _CarFragment_Tab31.cHandler;
                    if (mHandler != null) {
                        Message msg0D11 = mHandler.obtainMessage();
                        msg0D11.arg1 = BleConstants.Car_endAlert;
                        msg0D11.arg2 = msg.arg2;
                        mHandler.sendMessage(msg0D11);
                    }
                }
                if (_CarActivity_Tab3.getTabPosition_CT3() == 1) {
                    mHandler = _CarFragment_Tab32.cHandler;
                    if (mHandler != null) {
                        Message msg0D21 = mHandler.obtainMessage();
                        msg0D21.arg1 = BleConstants.Car_endAlert;
                        msg0D21.arg2 = msg.arg2;
                        mHandler.sendMessage(msg0D21);
                    }
                }
                if (_CarActivity_Tab3.getTabPosition_CT3() == 2) {
                    mHandler = _CarFragment_Tab33.cHandler;
                    if (mHandler != null) {
                        Message msg0D31 = mHandler.obtainMessage();
                        msg0D31.arg1 = BleConstants.Car_endAlert;
                        msg0D31.arg2 = msg.arg2;
                        mHandler.sendMessage(msg0D31);
                    }
                }
                break;
            }
            // car alerts
            case BleConstants.Car_SetAlert:
            // Both codes reach Tab31 with arg1 rewritten to Car_SetAlert, so the receiver cannot
            // tell which of the two arrived.
            case BleConstants.Car_Tr_DispAlert: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab31.cHandler;
                Message msge111 = mHandler.obtainMessage();
                Bundle ndata0E31 = new Bundle();
                // The copy into a 5-byte buffer requires the alert data to be at most five bytes
                // long; longer data throws before anything is sent.
                byte[] mv_Alert0 = new byte[5];
                System.arraycopy(ndata.getByteArray("mv_Alert_data"), 0, mv_Alert0, 0, ndata.getByteArray("mv_Alert_data").length);
                ndata0E31.putByteArray("mv_Alert_data", ndata.getByteArray("mv_Alert_data"));
                msge111.setData(ndata0E31);
                msge111.arg1 = BleConstants.Car_SetAlert;
                mHandler.sendMessage(msge111);
                break;
            }
            // Set-alert notices for each unit go to that unit's alert fragment with arg2 unchanged
            // and no payload.
            case BleConstants.Car_Tr_SetAlert: {
                mHandler = _CarFragment_Tab31.cHandler;
                Message msge111 = mHandler.obtainMessage();
                msge111.arg1 = BleConstants.Car_Tr_SetAlert;
                msge111.arg2 = msg.arg2;
                mHandler.sendMessage(msge111);
                break;
            }
            // The copy of length-1 bytes into a 4-byte buffer needs alert data of one to five
            // bytes; empty data gives a negative length and throws.
            case BleConstants.Car_T1_DispAlert: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab32.cHandler;
                Message msge121 = mHandler.obtainMessage();
                Bundle ndata0E32 = new Bundle();
                byte[] mv_Alert2 = new byte[4];
                System.arraycopy(ndata.getByteArray("mv_Alert_data"), 0, mv_Alert2, 0, ndata.getByteArray("mv_Alert_data").length - 1);
                ndata0E32.putByteArray("mv_Alert_data", ndata.getByteArray("mv_Alert_data"));
                msge121.setData(ndata0E32);
                msge121.arg1 = BleConstants.Car_T1_DispAlert;
                mHandler.sendMessage(msge121);
                break;
            }
            case BleConstants.Car_T1_SetAlert: {
                mHandler = _CarFragment_Tab32.cHandler;
                Message msge121 = mHandler.obtainMessage();
                msge121.arg1 = BleConstants.Car_T1_SetAlert;
                msge121.arg2 = msg.arg2;
                mHandler.sendMessage(msge121);
                break;
            }
            // Same handling as the first trailer, but the target is Tab33.
            case BleConstants.Car_T2_DispAlert: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab33.cHandler;
                Message msge131 = mHandler.obtainMessage();
                Bundle ndata0E33 = new Bundle();
                byte[] mv_Alert3 = new byte[4];
                System.arraycopy(ndata.getByteArray("mv_Alert_data"), 0, mv_Alert3, 0, ndata.getByteArray("mv_Alert_data").length - 1);
                ndata0E33.putByteArray("mv_Alert_data", ndata.getByteArray("mv_Alert_data"));
                msge131.setData(ndata0E33);
                msge131.arg1 = BleConstants.Car_T2_DispAlert;
                mHandler.sendMessage(msge131);
                break;
            }
            case BleConstants.Car_T2_SetAlert: {
                mHandler = _CarFragment_Tab33.cHandler;
                Message msge131 = mHandler.obtainMessage();
                msge131.arg1 = BleConstants.Car_T2_SetAlert;
                msge131.arg2 = msg.arg2;
                mHandler.sendMessage(msge131);
                break;
            }
            // sensor info: 6 bytes per position, TLC then 4 ID bytes
            case BleConstants.TpsInfo_Ht_Disp: {
                ndata = msg.getData();
                byte[] h_Info = ndata.getByteArray("h_Info_data");
                // Position i starts at offset i*6+1. The TLC sits at +1 and the ID at +2 to +5;
                // for example, position 2 has its TLC at byte 14 and ID bytes 15 to 18. The array
                // must hold at least 217 bytes, because position 35 reads up to byte 216.
                for (int i = 0; i < 36; i++) {
                    // The TLC byte is stored as signed decimal text, so 0x80 becomes "-128".
                    tab1_TLC[i] = String.valueOf(h_Info[i * 6 + 1 + 1]);
                    // Each %02x prints two lowercase hex digits, negative bytes included, so every
                    // ID is exactly eight characters; for example, bytes 0x12, 0xAB, 0x00, 0x7F
                    // give "12ab007f".
                    tab1_ID[i] = String.format("%02x%02x%02x%02x", h_Info[i * 6 + 1 + 2],
                            h_Info[i * 6 + 1 + 3], h_Info[i * 6 + 1 + 4], h_Info[i * 6 + 1 + 5]);
                }
                // Logs the head labels as they stand, which the wheel branches fill in through
                // forButton.getLno.
                String logLine = "tab1_Lno    ";
                for (int i = 0; i < tab1_Lno.length; i++) {
                    logLine = logLine + tab1_Lno[i] + ",";
                }
                Utils.iLog(TAG, "mHandler", logLevelA, logLine);
                // Tab11 gets the code in arg1 through obtainMessage, while Tab21 gets it through
                // sendEmptyMessage, which sets msg.what instead of arg1. The two receivers must
                // therefore read different fields.
                mHandler = _InfoFragment_Tab11.cHandler;
                if (mHandler != null) {
                    Message msg51 = mHandler.obtainMessage();
                    msg51.arg1 = BleConstants.TpsInfo_Ht_Disp;
                    mHandler.sendMessage(msg51);
                }
                if (_InfoFragment_Tab21.cHandler != null) _InfoFragment_Tab21.cHandler.sendEmptyMessage(BleConstants.TpsInfo_Ht_Disp);
                break;
            }
            case BleConstants.TpsInfo_T1_Disp: {
                ndata = msg.getData();
                byte[] t1_Info = ndata.getByteArray("t1_Info_data");
                for (int i = 0; i < 36; i++) {
                    tab2_TLC[i] = String.valueOf(t1_Info[i * 6 + 1 + 1]);
                    tab2_ID[i] = String.format("%02x%02x%02x%02x", t1_Info[i * 6 + 1 + 2],
                            t1_Info[i * 6 + 1 + 3], t1_Info[i * 6 + 1 + 4], t1_Info[i * 6 + 1 + 5]);
                }
                String logLine = "t1_Info_data    ";
                // Dumps every payload byte as a signed int, comma-separated, ahead of the label
                // dump.
                for (int i = 0; i < t1_Info.length; i++) {
                    logLine = logLine + (int) t1_Info[i] + ",";
                }
                Utils.iLog(TAG, "mHandler", logLevelA, logLine);
                logLine = "tab2_Lno    ";
                for (int i = 0; i < tab2_Lno.length; i++) {
                    logLine = logLine + tab2_Lno[i] + ",";
                }
                Utils.iLog(TAG, "mHandler", logLevelA, logLine);
                mHandler = _InfoFragment_Tab11.cHandler;
                if (mHandler != null) {
                    Message msg52 = mHandler.obtainMessage();
                    msg52.arg1 = BleConstants.TpsInfo_T1_Disp;
                    mHandler.sendMessage(msg52);
                }
                if (_InfoFragment_Tab22.cHandler != null) _InfoFragment_Tab22.cHandler.sendEmptyMessage(BleConstants.TpsInfo_T1_Disp);
                break;
            }
            // Same layout and decoding as the head and first trailer, stored into the tab3 arrays,
            // without the dumps.
            case BleConstants.TpsInfo_T2_Disp: {
                ndata = msg.getData();
                byte[] t2_Info = ndata.getByteArray("t2_Info_data");
                for (int i = 0; i < 36; i++) {
                    tab3_TLC[i] = String.valueOf(t2_Info[i * 6 + 1 + 1]);
                    tab3_ID[i] = String.format("%02x%02x%02x%02x", t2_Info[i * 6 + 1 + 2],
                            t2_Info[i * 6 + 1 + 3], t2_Info[i * 6 + 1 + 4], t2_Info[i * 6 + 1 + 5]);
                }
                mHandler = _InfoFragment_Tab11.cHandler;
                if (mHandler != null) {
                    Message msg53 = mHandler.obtainMessage();
                    msg53.arg1 = BleConstants.TpsInfo_T2_Disp;
                    mHandler.sendMessage(msg53);
                }
                if (_InfoFragment_Tab23.cHandler != null) _InfoFragment_Tab23.cHandler.sendEmptyMessage(BleConstants.TpsInfo_T2_Disp);
                break;
            }
            // The Seta activity's handler gets the display code with arg2; there is no null check,
            // so the activity must exist.
            case BleConstants.TpsSet_Disp: {
                mHandler = _Seta.cHandler;
                Message msg1400 = mHandler.obtainMessage();
                msg1400.arg1 = BleConstants.TpsSet_Disp;
                msg1400.arg2 = msg.arg2;
                mHandler.sendMessage(msg1400);
                break;
            }
            // Each read-change start goes to the first Seta group's fragment for that unit (Tab11,
            // Tab12, Tab13), whatever tab is shown.
            case BleConstants.TpsSet_ReadChange_Head_Go: {
                mHandler = _SetaFragment_Tab11.cHandler;
                Message msg1611 = mHandler.obtainMessage();
                msg1611.arg1 = BleConstants.TpsSet_ReadChange_Head_Go;
                msg1611.arg2 = msg.arg2;
                mHandler.sendMessage(msg1611);
                break;
            }
            case BleConstants.TpsSet_ReadChange_T1_Go: {
                mHandler = _SetaFragment_Tab12.cHandler;
                Message msg1621 = mHandler.obtainMessage();
                msg1621.arg1 = BleConstants.TpsSet_ReadChange_T1_Go;
                msg1621.arg2 = msg.arg2;
                mHandler.sendMessage(msg1621);
                break;
            }
            case BleConstants.TpsSet_ReadChange_T2_Go: {
                mHandler = _SetaFragment_Tab13.cHandler;
                Message msg1631 = mHandler.obtainMessage();
                msg1631.arg1 = BleConstants.TpsSet_ReadChange_T2_Go;
                msg1631.arg2 = msg.arg2;
                mHandler.sendMessage(msg1631);
                break;
            }
            case BleConstants.TpsSet_ReadChange_DispInfo: {
                ndata = msg.getData();
                // Outer Seta tab 0 picks the first fragment group by inner position ST1, and any
                // other outer position picks the second group by ST2. Inner positions outside 0 to
                // 2 drop the message.
                if (_Seta.getTabPositon_ST() == 0) {
                    switch (_SetaActivity_Tab1.getTabPositon_ST1()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab11.cHandler;
                            if (mHandler != null) {
                                Message msg1700 = mHandler.obtainMessage();
                                Bundle ndata1700 = new Bundle();
                                ndata1700.putByteArray("seta_DispInfo", ndata.getByteArray("seta_DispInfo"));
                                msg1700.setData(ndata1700);
                                msg1700.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                                mHandler.sendMessage(msg1700);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab12.cHandler;
                            if (mHandler != null) {
                                Message msg1700 = mHandler.obtainMessage();
                                Bundle ndata1700 = new Bundle();
                                ndata1700.putByteArray("seta_DispInfo", ndata.getByteArray("seta_DispInfo"));
                                msg1700.setData(ndata1700);
                                msg1700.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                                mHandler.sendMessage(msg1700);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab13.cHandler;
                            if (mHandler != null) {
                                Message msg1700 = mHandler.obtainMessage();
                                Bundle ndata1700 = new Bundle();
                                ndata1700.putByteArray("seta_DispInfo", ndata.getByteArray("seta_DispInfo"));
                                msg1700.setData(ndata1700);
                                msg1700.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                                mHandler.sendMessage(msg1700);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab21.cHandler;
                            if (mHandler != null) {
                                Message msg1700 = mHandler.obtainMessage();
                                Bundle ndata1700 = new Bundle();
                                ndata1700.putByteArray("seta_DispInfo", ndata.getByteArray("seta_DispInfo"));
                                msg1700.setData(ndata1700);
                                msg1700.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                                mHandler.sendMessage(msg1700);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab22.cHandler;
                            if (mHandler != null) {
                                Message msg1700 = mHandler.obtainMessage();
                                Bundle ndata1700 = new Bundle();
                                ndata1700.putByteArray("seta_DispInfo", ndata.getByteArray("seta_DispInfo"));
                                msg1700.setData(ndata1700);
                                msg1700.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                                mHandler.sendMessage(msg1700);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab23.cHandler;
                            if (mHandler != null) {
                                Message msg1700 = mHandler.obtainMessage();
                                Bundle ndata1700 = new Bundle();
                                ndata1700.putByteArray("seta_DispInfo", ndata.getByteArray("seta_DispInfo"));
                                msg1700.setData(ndata1700);
                                msg1700.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                                mHandler.sendMessage(msg1700);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case BleConstants.TpsSet_WriteRepeater_Head: {
                // Six independent tests send to at most one fragment, the one whose outer and
                // inner positions match. There is no null check, so the visible fragment's handler
                // must be set.
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1810 = mHandler.obtainMessage();
                    msg1810.arg1 = BleConstants.TpsSet_WriteRepeater_Head;
                    msg1810.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1810);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                    mHandler = _SetaFragment_Tab12.cHandler;
                    Message msg1810 = mHandler.obtainMessage();
                    msg1810.arg1 = BleConstants.TpsSet_WriteRepeater_Head;
                    msg1810.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1810);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                    mHandler = _SetaFragment_Tab13.cHandler;
                    Message msg1810 = mHandler.obtainMessage();
                    msg1810.arg1 = BleConstants.TpsSet_WriteRepeater_Head;
                    msg1810.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1810);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1810 = mHandler.obtainMessage();
                    msg1810.arg1 = BleConstants.TpsSet_WriteRepeater_Head;
                    msg1810.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1810);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                    mHandler = _SetaFragment_Tab22.cHandler;
                    Message msg1810 = mHandler.obtainMessage();
                    msg1810.arg1 = BleConstants.TpsSet_WriteRepeater_Head;
                    msg1810.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1810);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                    mHandler = _SetaFragment_Tab23.cHandler;
                    Message msg1810 = mHandler.obtainMessage();
                    msg1810.arg1 = BleConstants.TpsSet_WriteRepeater_Head;
                    msg1810.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1810);
                }
                break;
            }
            // Same six-way routing as the head write-repeater notice, with arg2 unchanged.
            case BleConstants.TpsSet_WriteRepeater_Bus: {
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1820 = mHandler.obtainMessage();
                    msg1820.arg1 = BleConstants.TpsSet_WriteRepeater_Bus;
                    msg1820.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1820);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                    mHandler = _SetaFragment_Tab12.cHandler;
                    Message msg1820 = mHandler.obtainMessage();
                    msg1820.arg1 = BleConstants.TpsSet_WriteRepeater_Bus;
                    msg1820.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1820);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                    mHandler = _SetaFragment_Tab13.cHandler;
                    Message msg1820 = mHandler.obtainMessage();
                    msg1820.arg1 = BleConstants.TpsSet_WriteRepeater_Bus;
                    msg1820.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1820);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1820 = mHandler.obtainMessage();
                    msg1820.arg1 = BleConstants.TpsSet_WriteRepeater_Bus;
                    msg1820.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1820);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                    mHandler = _SetaFragment_Tab22.cHandler;
                    Message msg1820 = mHandler.obtainMessage();
                    msg1820.arg1 = BleConstants.TpsSet_WriteRepeater_Bus;
                    msg1820.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1820);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                    mHandler = _SetaFragment_Tab23.cHandler;
                    Message msg1820 = mHandler.obtainMessage();
                    msg1820.arg1 = BleConstants.TpsSet_WriteRepeater_Bus;
                    msg1820.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1820);
                }
                break;
            }
            // Same six-way routing again for the first trailer notice.
            case BleConstants.TpsSet_WriteRepeater_T1: {
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1830 = mHandler.obtainMessage();
                    msg1830.arg1 = BleConstants.TpsSet_WriteRepeater_T1;
                    msg1830.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1830);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                    mHandler = _SetaFragment_Tab12.cHandler;
                    Message msg1830 = mHandler.obtainMessage();
                    msg1830.arg1 = BleConstants.TpsSet_WriteRepeater_T1;
                    msg1830.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1830);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                    mHandler = _SetaFragment_Tab13.cHandler;
                    Message msg1830 = mHandler.obtainMessage();
                    msg1830.arg1 = BleConstants.TpsSet_WriteRepeater_T1;
                    msg1830.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1830);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1830 = mHandler.obtainMessage();
                    msg1830.arg1 = BleConstants.TpsSet_WriteRepeater_T1;
                    msg1830.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1830);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                    mHandler = _SetaFragment_Tab22.cHandler;
                    Message msg1830 = mHandler.obtainMessage();
                    msg1830.arg1 = BleConstants.TpsSet_WriteRepeater_T1;
                    msg1830.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1830);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                    mHandler = _SetaFragment_Tab23.cHandler;
                    Message msg1830 = mHandler.obtainMessage();
                    msg1830.arg1 = BleConstants.TpsSet_WriteRepeater_T1;
                    msg1830.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1830);
                }
                break;
            }
            case BleConstants.TpsSet_WriteRepeater_Result: {
                ndata = msg.getData();
                // Results go only to the first inner tab of either group (Tab11 or Tab21); on any
                // other tab they are dropped.
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1900 = mHandler.obtainMessage();
                    Bundle ndata1900 = new Bundle();
                    ndata1900.putByteArray("seta_WriteRepeater_Result", ndata.getByteArray("seta_WriteRepeater_Result"));
                    msg1900.setData(ndata1900);
                    msg1900.arg1 = BleConstants.TpsSet_WriteRepeater_Result;
                    mHandler.sendMessage(msg1900);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1900 = mHandler.obtainMessage();
                    Bundle ndata1900 = new Bundle();
                    ndata1900.putByteArray("seta_WriteRepeater_Result", ndata.getByteArray("seta_WriteRepeater_Result"));
                    msg1900.setData(ndata1900);
                    msg1900.arg1 = BleConstants.TpsSet_WriteRepeater_Result;
                    mHandler.sendMessage(msg1900);
                }
                break;
            }
            // Retry payloads use the same first-inner-tab rule as results.
            case BleConstants.TpsSet_WriteRepeater_Retry: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1920 = mHandler.obtainMessage();
                    Bundle ndata1920 = new Bundle();
                    ndata1920.putByteArray("seta_WriteRepeater_Retry", ndata.getByteArray("seta_WriteRepeater_Retry"));
                    msg1920.setData(ndata1920);
                    msg1920.arg1 = BleConstants.TpsSet_WriteRepeater_Retry;
                    mHandler.sendMessage(msg1920);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1920 = mHandler.obtainMessage();
                    Bundle ndata1920 = new Bundle();
                    ndata1920.putByteArray("seta_WriteRepeater_Retry", ndata.getByteArray("seta_WriteRepeater_Retry"));
                    msg1920.setData(ndata1920);
                    msg1920.arg1 = BleConstants.TpsSet_WriteRepeater_Retry;
                    mHandler.sendMessage(msg1920);
                }
                break;
            }
            // Manual selection carries only arg2 and uses the same first-inner-tab rule.
            case BleConstants.TpsSet_WriteRepeater_Manual_Selection: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1a00 = mHandler.obtainMessage();
                    msg1a00.arg1 = BleConstants.TpsSet_WriteRepeater_Manual_Selection;
                    msg1a00.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1a00);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1a00 = mHandler.obtainMessage();
                    msg1a00.arg1 = BleConstants.TpsSet_WriteRepeater_Manual_Selection;
                    msg1a00.arg2 = msg.arg2;
                    mHandler.sendMessage(msg1a00);
                }
                break;
            }
            // The head go payload reaches only the head fragments, Tab11 or Tab21, when they are
            // the visible inner tab.
            case BleConstants.TpsSet_WriteRepeater_HeadGo: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                    mHandler = _SetaFragment_Tab11.cHandler;
                    Message msg1b11 = mHandler.obtainMessage();
                    Bundle ndata1b11 = new Bundle();
                    ndata1b11.putByteArray("seta_WriteRepeater_HeadGo", ndata.getByteArray("seta_WriteRepeater_HeadGo"));
                    msg1b11.setData(ndata1b11);
                    msg1b11.arg1 = BleConstants.TpsSet_WriteRepeater_HeadGo;
                    mHandler.sendMessage(msg1b11);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                    mHandler = _SetaFragment_Tab21.cHandler;
                    Message msg1b11 = mHandler.obtainMessage();
                    Bundle ndata1b11 = new Bundle();
                    ndata1b11.putByteArray("seta_WriteRepeater_HeadGo", ndata.getByteArray("seta_WriteRepeater_HeadGo"));
                    msg1b11.setData(ndata1b11);
                    msg1b11.arg1 = BleConstants.TpsSet_WriteRepeater_HeadGo;
                    mHandler.sendMessage(msg1b11);
                }
                break;
            }
            case BleConstants.TpsSet_WriteRepeater_T1Go: {
                ndata = msg.getData();
                // The first-trailer go payload reaches only inner tab 1 of either group.
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                    mHandler = _SetaFragment_Tab12.cHandler;
                    Message msg1b21 = mHandler.obtainMessage();
                    Bundle ndata1b21 = new Bundle();
                    ndata1b21.putByteArray("seta_WriteRepeater_T1Go", ndata.getByteArray("seta_WriteRepeater_T1Go"));
                    msg1b21.setData(ndata1b21);
                    msg1b21.arg1 = BleConstants.TpsSet_WriteRepeater_T1Go;
                    mHandler.sendMessage(msg1b21);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                    mHandler = _SetaFragment_Tab22.cHandler;
                    Message msg1b21 = mHandler.obtainMessage();
                    Bundle ndata1b21 = new Bundle();
                    ndata1b21.putByteArray("seta_WriteRepeater_T1Go", ndata.getByteArray("seta_WriteRepeater_T1Go"));
                    msg1b21.setData(ndata1b21);
                    msg1b21.arg1 = BleConstants.TpsSet_WriteRepeater_T1Go;
                    mHandler.sendMessage(msg1b21);
                }
                break;
            }
            case BleConstants.TpsSet_WriteRepeater_T2Go: {
                ndata = msg.getData();
                // The second-trailer go payload reaches only inner tab 2 of either group.
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                    mHandler = _SetaFragment_Tab13.cHandler;
                    Message msg1b31 = mHandler.obtainMessage();
                    Bundle ndata1b31 = new Bundle();
                    ndata1b31.putByteArray("seta_WriteRepeater_T2Go", ndata.getByteArray("seta_WriteRepeater_T2Go"));
                    msg1b31.setData(ndata1b31);
                    msg1b31.arg1 = BleConstants.TpsSet_WriteRepeater_T2Go;
                    mHandler.sendMessage(msg1b31);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                    mHandler = _SetaFragment_Tab23.cHandler;
                    Message msg1b31 = mHandler.obtainMessage();
                    Bundle ndata1b31 = new Bundle();
                    ndata1b31.putByteArray("seta_WriteRepeater_T2Go", ndata.getByteArray("seta_WriteRepeater_T2Go"));
                    msg1b31.setData(ndata1b31);
                    msg1b31.arg1 = BleConstants.TpsSet_WriteRepeater_T2Go;
                    mHandler.sendMessage(msg1b31);
                }
                break;
            }
            case BleConstants.TpsSet_WriteRepeater_TrailerStatus: {
                ndata = msg.getData();
                // Trailer status goes to inner tabs 1 and 2 of either group; the head tabs
                // (position 0) never receive it.
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                    mHandler = _SetaFragment_Tab12.cHandler;
                    Message msg1c00 = mHandler.obtainMessage();
                    Bundle ndata1c00 = new Bundle();
                    ndata1c00.putByteArray("seta_WriteR_Trailerstatus", ndata.getByteArray("seta_WriteR_Trailerstatus"));
                    msg1c00.setData(ndata1c00);
                    msg1c00.arg1 = BleConstants.TpsSet_WriteRepeater_TrailerStatus;
                    mHandler.sendMessage(msg1c00);
                }
                if (_Seta.getTabPositon_ST() == 0 && _SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                    mHandler = _SetaFragment_Tab13.cHandler;
                    Message msg1c00 = mHandler.obtainMessage();
                    Bundle ndata1c00 = new Bundle();
                    ndata1c00.putByteArray("seta_WriteR_Trailerstatus", ndata.getByteArray("seta_WriteR_Trailerstatus"));
                    msg1c00.setData(ndata1c00);
                    msg1c00.arg1 = BleConstants.TpsSet_WriteRepeater_TrailerStatus;
                    mHandler.sendMessage(msg1c00);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                    mHandler = _SetaFragment_Tab22.cHandler;
                    Message msg1c00 = mHandler.obtainMessage();
                    Bundle ndata1c00 = new Bundle();
                    ndata1c00.putByteArray("seta_WriteR_Trailerstatus", ndata.getByteArray("seta_WriteR_Trailerstatus"));
                    msg1c00.setData(ndata1c00);
                    msg1c00.arg1 = BleConstants.TpsSet_WriteRepeater_TrailerStatus;
                    mHandler.sendMessage(msg1c00);
                }
                if (_Seta.getTabPositon_ST() == 1 && _SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                    mHandler = _SetaFragment_Tab23.cHandler;
                    Message msg1c00 = mHandler.obtainMessage();
                    Bundle ndata1c00 = new Bundle();
                    ndata1c00.putByteArray("seta_WriteR_Trailerstatus", ndata.getByteArray("seta_WriteR_Trailerstatus"));
                    msg1c00.setData(ndata1c00);
                    msg1c00.arg1 = BleConstants.TpsSet_WriteRepeater_TrailerStatus;
                    mHandler.sendMessage(msg1c00);
                }
                break;
            }
            case BleConstants.TpsSet_ReadChange_ModeChange: {
                // Same outer/inner routing as DispInfo, but only arg2 is carried and each target
                // is null-checked.
                if (_Seta.getTabPositon_ST() == 0) {
                    switch (_SetaActivity_Tab1.getTabPositon_ST1()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab11.cHandler;
                            if (mHandler != null) {
                                Message msg1e10 = mHandler.obtainMessage();
                                msg1e10.arg1 = BleConstants.TpsSet_ReadChange_ModeChange;
                                msg1e10.arg2 = msg.arg2;
                                mHandler.sendMessage(msg1e10);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab12.cHandler;
                            if (mHandler != null) {
                                Message msg1e10 = mHandler.obtainMessage();
                                msg1e10.arg1 = BleConstants.TpsSet_ReadChange_ModeChange;
                                msg1e10.arg2 = msg.arg2;
                                mHandler.sendMessage(msg1e10);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab13.cHandler;
                            if (mHandler != null) {
                                Message msg1e10 = mHandler.obtainMessage();
                                msg1e10.arg1 = BleConstants.TpsSet_ReadChange_ModeChange;
                                msg1e10.arg2 = msg.arg2;
                                mHandler.sendMessage(msg1e10);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab21.cHandler;
                            if (mHandler != null) {
                                Message msg1e10_2 = mHandler.obtainMessage();
                                msg1e10_2.arg1 = BleConstants.TpsSet_ReadChange_ModeChange;
                                msg1e10_2.arg2 = msg.arg2;
                                mHandler.sendMessage(msg1e10_2);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab22.cHandler;
                            if (mHandler != null) {
                                Message msg1e10_2 = mHandler.obtainMessage();
                                msg1e10_2.arg1 = BleConstants.TpsSet_ReadChange_ModeChange;
                                msg1e10_2.arg2 = msg.arg2;
                                mHandler.sendMessage(msg1e10_2);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab23.cHandler;
                            if (mHandler != null) {
                                Message msg1e10_2 = mHandler.obtainMessage();
                                msg1e10_2.arg1 = BleConstants.TpsSet_ReadChange_ModeChange;
                                msg1e10_2.arg2 = msg.arg2;
                                mHandler.sendMessage(msg1e10_2);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            // Same routing again, carrying the "seta_ModeChanged_DispInfo" array.
            case BleConstants.TpsSet_ReadChange_ModeChanged: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0) {
                    switch (_SetaActivity_Tab1.getTabPositon_ST1()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab11.cHandler;
                            if (mHandler != null) {
                                Message msg1f00 = mHandler.obtainMessage();
                                Bundle ndata1f00 = new Bundle();
                                ndata1f00.putByteArray("seta_ModeChanged_DispInfo", ndata.getByteArray("seta_ModeChanged_DispInfo"));
                                msg1f00.setData(ndata1f00);
                                msg1f00.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                                mHandler.sendMessage(msg1f00);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab12.cHandler;
                            if (mHandler != null) {
                                Message msg1f00 = mHandler.obtainMessage();
                                Bundle ndata1f00 = new Bundle();
                                ndata1f00.putByteArray("seta_ModeChanged_DispInfo", ndata.getByteArray("seta_ModeChanged_DispInfo"));
                                msg1f00.setData(ndata1f00);
                                msg1f00.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                                mHandler.sendMessage(msg1f00);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab13.cHandler;
                            if (mHandler != null) {
                                Message msg1f00 = mHandler.obtainMessage();
                                Bundle ndata1f00 = new Bundle();
                                ndata1f00.putByteArray("seta_ModeChanged_DispInfo", ndata.getByteArray("seta_ModeChanged_DispInfo"));
                                msg1f00.setData(ndata1f00);
                                msg1f00.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                                mHandler.sendMessage(msg1f00);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab21.cHandler;
                            if (mHandler != null) {
                                Message msg1f00_2 = mHandler.obtainMessage();
                                Bundle ndata1f00_2 = new Bundle();
                                ndata1f00_2.putByteArray("seta_ModeChanged_DispInfo", ndata.getByteArray("seta_ModeChanged_DispInfo"));
                                msg1f00_2.setData(ndata1f00_2);
                                msg1f00_2.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                                mHandler.sendMessage(msg1f00_2);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab22.cHandler;
                            if (mHandler != null) {
                                Message msg1f00_2 = mHandler.obtainMessage();
                                Bundle ndata1f00_2 = new Bundle();
                                ndata1f00_2.putByteArray("seta_ModeChanged_DispInfo", ndata.getByteArray("seta_ModeChanged_DispInfo"));
                                msg1f00_2.setData(ndata1f00_2);
                                msg1f00_2.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                                mHandler.sendMessage(msg1f00_2);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab23.cHandler;
                            if (mHandler != null) {
                                Message msg1f00_2 = mHandler.obtainMessage();
                                Bundle ndata1f00_2 = new Bundle();
                                ndata1f00_2.putByteArray("seta_ModeChanged_DispInfo", ndata.getByteArray("seta_ModeChanged_DispInfo"));
                                msg1f00_2.setData(ndata1f00_2);
                                msg1f00_2.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                                mHandler.sendMessage(msg1f00_2);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            case BleConstants.TpsSet_WoLnoGo: {
                // These codes look only at the second group's inner position ST2, without checking
                // the outer Seta tab, so they route the same way whichever group is shown.
                switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                    case 0: {
                        mHandler = _SetaFragment_Tab21.cHandler;
                        if (mHandler != null) {
                            Message msg2010 = mHandler.obtainMessage();
                            msg2010.arg1 = BleConstants.TpsSet_WoLnoGo;
                            msg2010.arg2 = msg.arg2;
                            mHandler.sendMessage(msg2010);
                        }
                        break;
                    }
                    case 1: {
                        mHandler = _SetaFragment_Tab22.cHandler;
                        if (mHandler != null) {
                            Message msg2010 = mHandler.obtainMessage();
                            msg2010.arg1 = BleConstants.TpsSet_WoLnoGo;
                            msg2010.arg2 = msg.arg2;
                            mHandler.sendMessage(msg2010);
                        }
                        break;
                    }
                    case 2: {
                        mHandler = _SetaFragment_Tab23.cHandler;
                        if (mHandler != null) {
                            Message msg2010 = mHandler.obtainMessage();
                            msg2010.arg1 = BleConstants.TpsSet_WoLnoGo;
                            msg2010.arg2 = msg.arg2;
                            mHandler.sendMessage(msg2010);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // Unlike its neighbours, this branch posts without null checks, so the fragment for
            // the current ST2 position must exist.
            case BleConstants.TpsSet_WoLnoChange: {
                ndata = msg.getData();
                switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                    case 0: {
                        mHandler = _SetaFragment_Tab21.cHandler;
                        Message msg2100 = mHandler.obtainMessage();
                        Bundle ndata2100 = new Bundle();
                        ndata2100.putByteArray("seta_WoLnoChange", ndata.getByteArray("seta_WoLnoChange"));
                        msg2100.setData(ndata2100);
                        msg2100.arg1 = BleConstants.TpsSet_WoLnoChange;
                        mHandler.sendMessage(msg2100);
                        break;
                    }
                    case 1: {
                        mHandler = _SetaFragment_Tab22.cHandler;
                        Message msg2100_1 = mHandler.obtainMessage();
                        Bundle ndata2100_1 = new Bundle();
                        ndata2100_1.putByteArray("seta_WoLnoChange", ndata.getByteArray("seta_WoLnoChange"));
                        msg2100_1.setData(ndata2100_1);
                        msg2100_1.arg1 = BleConstants.TpsSet_WoLnoChange;
                        mHandler.sendMessage(msg2100_1);
                        break;
                    }
                    case 2: {
                        mHandler = _SetaFragment_Tab23.cHandler;
                        Message msg2100_2 = mHandler.obtainMessage();
                        Bundle ndata2100_2 = new Bundle();
                        ndata2100_2.putByteArray("seta_WoLnoChange", ndata.getByteArray("seta_WoLnoChange"));
                        msg2100_2.setData(ndata2100_2);
                        msg2100_2.arg1 = BleConstants.TpsSet_WoLnoChange;
                        mHandler.sendMessage(msg2100_2);
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // The mode-display array is routed by ST2 alone, as for WoLnoGo, with null checks.
            case BleConstants.TpsSet_WoHeadChange_ModeDisplay: {
                ndata = msg.getData();
                switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                    case 0: {
                        mHandler = _SetaFragment_Tab21.cHandler;
                        if (mHandler != null) {
                            Message msg2500 = mHandler.obtainMessage();
                            Bundle ndata2500 = new Bundle();
                            ndata2500.putByteArray("seta_woModeChanged_DispInfo", ndata.getByteArray("seta_woModeChanged_DispInfo"));
                            msg2500.setData(ndata2500);
                            msg2500.arg1 = BleConstants.TpsSet_WoHeadChange_ModeDisplay;
                            mHandler.sendMessage(msg2500);
                        }
                        break;
                    }
                    case 1: {
                        mHandler = _SetaFragment_Tab22.cHandler;
                        if (mHandler != null) {
                            Message msg2500 = mHandler.obtainMessage();
                            Bundle ndata2500 = new Bundle();
                            ndata2500.putByteArray("seta_woModeChanged_DispInfo", ndata.getByteArray("seta_woModeChanged_DispInfo"));
                            msg2500.setData(ndata2500);
                            msg2500.arg1 = BleConstants.TpsSet_WoHeadChange_ModeDisplay;
                            mHandler.sendMessage(msg2500);
                        }
                        break;
                    }
                    case 2: {
                        mHandler = _SetaFragment_Tab23.cHandler;
                        if (mHandler != null) {
                            Message msg2500 = mHandler.obtainMessage();
                            Bundle ndata2500 = new Bundle();
                            ndata2500.putByteArray("seta_woModeChanged_DispInfo", ndata.getByteArray("seta_woModeChanged_DispInfo"));
                            msg2500.setData(ndata2500);
                            msg2500.arg1 = BleConstants.TpsSet_WoHeadChange_ModeDisplay;
                            mHandler.sendMessage(msg2500);
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
            }
            // unit
            case BleConstants.TpmsSet_RepeterSettingInfo_Go: {
                // Repeater settings notices go to the first Unit tab and phone settings notices to
                // the second, each carrying arg2.
                mHandler = _UnitActivity_Tab1.cHandler;
                Message msg2700 = mHandler.obtainMessage();
                msg2700.arg1 = BleConstants.TpmsSet_RepeterSettingInfo_Go;
                msg2700.arg2 = msg.arg2;
                mHandler.sendMessage(msg2700);
                break;
            }
            case BleConstants.TpmsSet_PhoneAMSettingInfo: {
                mHandler = _UnitActivity_Tab2.cHandler;
                Message msg2720 = mHandler.obtainMessage();
                msg2720.arg1 = BleConstants.TpmsSet_PhoneAMSettingInfo;
                msg2720.arg2 = msg.arg2;
                mHandler.sendMessage(msg2720);
                break;
            }
            // The info arrays follow the same split as the settings notices, under the same keys
            // they arrived with.
            case BleConstants.TpmsSet_RepeterInfo: {
                ndata = msg.getData();
                mHandler = _UnitActivity_Tab1.cHandler;
                Message msg2800 = mHandler.obtainMessage();
                Bundle ndata2800 = new Bundle();
                ndata2800.putByteArray("ts_RepeterInfo", ndata.getByteArray("ts_RepeterInfo"));
                msg2800.setData(ndata2800);
                msg2800.arg1 = BleConstants.TpmsSet_RepeterInfo;
                mHandler.sendMessage(msg2800);
                break;
            }
            case BleConstants.TpmsSet_PhoneAMInfo: {
                ndata = msg.getData();
                mHandler = _UnitActivity_Tab2.cHandler;
                Message msg2820 = mHandler.obtainMessage();
                Bundle ndata2820 = new Bundle();
                ndata2820.putByteArray("ts_PhoneAMInfo", ndata.getByteArray("ts_PhoneAMInfo"));
                msg2820.setData(ndata2820);
                msg2820.arg1 = BleConstants.TpmsSet_PhoneAMInfo;
                mHandler.sendMessage(msg2820);
                break;
            }
            // road mode replies, for the Settings screen that sent them
            case BleConstants.OnOff_Info:
            case BleConstants.OnOff_Enable:
            case BleConstants.OnOff_Disable: {
                // All three road-mode replies reach SettingsActivity with arg1 and arg2 unchanged;
                // the activity's handler must be set.
                mHandler = SettingsActivity.cHandler;
                Message msg29X0 = mHandler.obtainMessage();
                msg29X0.arg1 = msg.arg1;
                msg29X0.arg2 = msg.arg2;
                mHandler.sendMessage(msg29X0);
                break;
            }
            // off road
            case BleConstants.OnOff_setInfo: {
                // Off-road setting data is forwarded to OffRoadActivity under the same key, with
                // the frame code kept in arg1.
                ndata = msg.getData();
                mHandler = OffRoadActivity.cHandler;

                Message msg2a00 = mHandler.obtainMessage();
                msg2a00.arg1 = msg.arg1;
                Bundle ndata4 = new Bundle();
                ndata4.putByteArray("mv_OnOff_setInfo", ndata.getByteArray("mv_OnOff_setInfo"));
                msg2a00.setData(ndata4);
                mHandler.sendMessage(msg2a00);
                break;
            }
            // The save reply goes to the off-road screen with arg1 and arg2 unchanged.
            case BleConstants.OnOff_saveInfo: {
                mHandler = OffRoadActivity.cHandler;

                Message msg2a10 = mHandler.obtainMessage();
                msg2a10.arg1 = msg.arg1;
                msg2a10.arg2 = msg.arg2;
                mHandler.sendMessage(msg2a10);
                break;
            }
            case BleConstants.retry:
                // A retry runs PrevSend.retry only while the retry_start flag in _MainActivity is
                // set; otherwise it is ignored.
                if (_MainActivity.retry_start) {
                    PrevSend.retry();
                }
                break;

            // head wheel data: 3 bytes per position (label, pressure, temperature)
            case BleConstants.h_wheel:
                ndata = msg.getData();
                Utils.iLog(TAG, "", logLevelA, "ndata.getByteArray(h_Wheel_data).length [" + ndata.getByteArray("h_Wheel_data").length + "]");
                // The data needs at least 108 bytes, because 36 positions of 3 bytes are read.
                byte[] dataHeadH = new byte[ ndata.getByteArray("h_Wheel_data").length ];
                System.arraycopy(ndata.getByteArray("h_Wheel_data"), 0, dataHeadH, 0,  ndata.getByteArray("h_Wheel_data").length);
                //
                for (int i = 0; i < 36; i++) {
                    // All four head arrays are reset to -1 before decoding, so a position missing
                    // from this frame cannot keep the previous frame's reading.
                    tab1_PV[i] = -1;
                    tab1_CV[i] = -1;
                    ptab1_PV[i] = -1;
                    ptab1_CV[i] = -1;
                }
                //---------------------------------------------------
                String[] lnoLabels = new String[36];
                // 0xAA01, 0xAA02 and 0xAA03 have no braces, so lno and validCount declared here are in
                // scope in the later cases. Those cases must assign them before use.
                int lno = 0;
                int validCount = 0;
                // Packs valid positions to the front. A position counts only when neither its
                // pressure nor its temperature byte is -1 (0xFF), and valid ones are stored at validCount
                // in frame order. Example: if only positions 0 and 3 are valid, tab1_PV[0] holds
                // position 0, tab1_PV[1] holds position 3, and slots 2 to 35 stay -1.
                for (int i = 0; i < 36; i++) {
                    if (dataHeadH[i * 3 + 1] != -1 && dataHeadH[i * 3 + 2] != -1) {
                        lnoLabels[validCount] = String.valueOf(dataHeadH[i * 3]);
                        tab1_PV[validCount] = dataHeadH[i * 3 + 1];
                        tab1_CV[validCount] = dataHeadH[i * 3 + 2];
                        validCount++;
                    } else {
                        if(lnoLabels[validCount] != null)
                            lno = Byte.parseByte(lnoLabels[validCount]);
                        else
                            lno = 0x01+i;
                        if(lno == i) {
                            tab1_PV[validCount] = dataHeadH[i * 3 + 1];
                            tab1_CV[validCount] = dataHeadH[i * 3 + 2];
                            validCount++;
                        }
                    }
                }
                //
                String headLnoLog = "---- " + _MainActivity.tab1_Lno.length + " [";
                // getLno runs before the matching loop below, which reads _MainActivity.tab1_Lno
                // for the head type in mv_Type[0].
                forButton.getLno(0, _MainActivity.mv_Type[0]);
                //
                for (int i = 0, j = 0 ; i < 36; i++) {
                    // j walks tab1_Lno while i walks the frame; the loop stops at the first null
                    // label. Labels must appear in the frame in the same order as in tab1_Lno.
                    if (_MainActivity.tab1_Lno[j] == null) {
                        headLnoLog += ("     ** " + _MainActivity.tab1_Lno.length + "/" + j + "]");
                        break;
                    }
                    // j advances only on a match. Example: with tab1_Lno {"3","4",null} and frame
                    // labels 1, 2, 3, 4, slot 0 gets position 2's reading and slot 1 gets position
                    // 3's.
                    if (_MainActivity.tab1_Lno[j].equals(String.valueOf(dataHeadH[i * 3]))) {
                        headLnoLog += (String.format("%02d",dataHeadH[i * 3]) + ",");
                        //
                        ptab1_PV[j] = dataHeadH[i * 3 + 1];
                        ptab1_CV[j] = dataHeadH[i * 3 + 2];
                        //
                        if(_MainActivity.tab1_Lno.length  < j) {
                            headLnoLog += ("     >> " + _MainActivity.tab1_Lno.length + "/" + j + "]");
                            break;
                        }
                        j++;
                    }
                }
                // The trace lists each matched label as two digits, followed by a marker if the
                // loop stopped at a null label.
                Utils.iLog(TAG,"ptab1_PV[j]",logLevelA,headLnoLog);

                // setPrev receives the Bundle's array, not the local copy.
                forButton.setPrev(0, ndata.getByteArray("h_Wheel_data"));

                // The last argument is 1 when get_BarC1() is true, otherwise 17.
                forButton.set_vType_Button(mContext,0, mv_Type, get_BarC1() ? 1 : 17);

                // Only the first 24 of the 36 positions are written, reading bytes 0 to 71. Unit 1
                // identifies the head in writeTpms.
                if(five_minH) {
                    for (int i = 0; i < 24; i++) {
                        /** Write data from Device to SQLite */
                        dbAdapter.writeTpms(1, dataHeadH[i*3], dataHeadH[i*3 + 1], dataHeadH[i*3 + 2]);
                    }
                    five_minH = false;
                }

                // setFrag runs after the arrays and buttons are updated, so it sees this frame's
                // values.
                _MainActivity.setFrag();
                break;

            // first trailer wheel data
            case BleConstants.t1_wheel:
                ndata = msg.getData();

                // virtualType runs first so that getLno(1, mv_Type[1]) below receives the mapped
                // first-trailer code.
                virtualType();

                Utils.iLog(TAG, "", logLevelA, "ndata.getByteArray(t1_Wheel_data).length [" + ndata.getByteArray("t1_Wheel_data").length + "]");

                // The first-trailer data needs at least 108 bytes: 36 positions of label, pressure
                // and temperature.
                byte[] dataT1 = new byte[ndata.getByteArray("t1_Wheel_data").length];
                System.arraycopy(ndata.getByteArray("t1_Wheel_data"), 0, dataT1, 0, ndata.getByteArray("t1_Wheel_data").length);

                // The first-trailer arrays are reset to -1 for the same reason as the head arrays.
                for (int i = 0; i < 36; i++) {
                    tab2_PV[i] = -1;
                    tab2_CV[i] = -1;
                    ptab2_PV[i] = -1;
                    ptab2_CV[i] = -1;
                }

                String[] lnoLabels2 = new String[36];
                lno = 0;
                validCount = 0;
                // Packs valid positions exactly as the head branch does, reusing lno and
                // validCount after resetting them.
                for (int i = 0; i < 36; i++) {
                    if (dataT1[i * 3 + 1] != -1 && dataT1[i * 3 + 2] != -1) {
                        lnoLabels2[validCount] = String.valueOf(dataT1[i * 3]);
                        tab2_PV[validCount] = dataT1[i * 3 + 1];
                        tab2_CV[validCount] = dataT1[i * 3 + 2];
                        validCount++;
                    }
                    else{
                        if(lnoLabels2[validCount] != null)
                            lno = Byte.parseByte(lnoLabels2[validCount]);
                        else
                            lno = 0x01+i;
                        if(lno == i) {
                            tab2_PV[validCount] = dataT1[i * 3 + 1];
                            tab2_CV[validCount] = dataT1[i * 3 + 2];
                            validCount++;
                        }
                    }
                }
                //-----------------------------------------------
                String trailerLnoLog = "---- " + _MainActivity.tab2_Lno.length + " [";
                // Must run before the loop that reads _MainActivity.tab2_Lno.
                forButton.getLno(1, _MainActivity.mv_Type[1]);
                //
                for (int i = 0, j = 0 ; i < 36; i++, j++) {
                    if (_MainActivity.tab2_Lno[j] == null) {
                        trailerLnoLog += ("     ** " + _MainActivity.tab2_Lno.length + "/" + j + "]");
                        break;
                    }
                    if (_MainActivity.tab2_Lno[j].equals(String.valueOf(dataT1[i * 3]))) {
                        trailerLnoLog += (dataT1[i * 3]+",");
                        //
                        ptab2_PV[j] = dataT1[i * 3  + 1];

                        ptab2_CV[j] = dataT1[i * 3 + 2];
                        //
                        if(_MainActivity.tab2_Lno.length < j) {
                            trailerLnoLog += ("     >> " + _MainActivity.tab2_Lno.length + "/" + j + "]");
                            break;
                        }
                    }
                }
                Utils.iLog(TAG,"ptab2_PV[j]",logLevelA,trailerLnoLog);

                // setPrev receives the Bundle's first-trailer array, not the local copy.
                forButton.setPrev(1, ndata.getByteArray("t1_Wheel_data"));

                forButton.set_vType_Button(mContext,1, mv_Type, get_BarC2() ? 1 : 17);

                /** Write data from Device to SQLite */
                if(five_minT1) {
                    // Unit 2 identifies the first trailer in writeTpms; as for the head, only the
                    // first 24 positions are stored.
                    for (int i = 0; i < 24; i++) {
                        dbAdapter.writeTpms(2, dataT1[i*3], dataT1[i*3 + 1], dataT1[i*3 + 2]);
                    }
                    five_minT1 = false;
                }

                // after the first warning following registration, show the trailer tab when both trailers are coupled
                if(firstWarningSinceStart) {
                    firstWarningSinceStart = false;
                    // The tab moves only when both trailers report coupled. The flag is cleared
                    // either way, so the check happens once per first warning.
                    if(	getCoupling_T1() && getCoupling_T2() ) {
                        TabLayout tabLayout = (TabLayout) mContext.findViewById(R.id.maintab1_layout);
                        // setScrollPosition only moves the TabLayout indicator, and setCurrentItem
                        // actually changes the ViewPager page, so both are needed to keep them in
                        // step.
                        tabLayout.setScrollPosition(1, 0, true);
                        ViewPager viewPager = (ViewPager) mContext.findViewById(R.id.maintab1_pager);
                        viewPager.setCurrentItem(1);
                    }
                    setFrag();
                }

                // Runs setFrag after the buttons and database write so it sees this frame.
                _MainActivity.setFrag();
                break;

            // second trailer wheel data
            case BleConstants.t2_wheel:
                ndata = msg.getData();

                // The second-trailer data needs at least 108 bytes, for 36 positions.
                byte[] dataT2 = new byte[ ndata.getByteArray("t2_Wheel_data").length];
                System.arraycopy(ndata.getByteArray("t2_Wheel_data"), 0, dataT2, 0 ,  ndata.getByteArray("t2_Wheel_data").length);
                // The second-trailer arrays are reset to -1 before decoding, like the other units.
                for (int i = 0; i < 36; i++) {
                    tab3_PV[i] = -1;
                    tab3_CV[i] = -1;
                    ptab3_PV[i] = -1;
                    ptab3_CV[i] = -1;
                }
                //--------------------------------------
                String[] lnoLabels3 = new String[36];
                lno = 0;
                validCount = 0;
                // Packs valid second-trailer positions the same way as the head branch.
                for (int i = 0; i < 36; i++) {
                    if (dataT2[i * 3 + 1] != -1 && dataT2[i * 3 + 2] != -1) {
                        lnoLabels3[validCount] = String.valueOf(dataT2[i*3]);
                        tab3_PV[validCount] = dataT2[i * 3 + 1];
                        tab3_CV[validCount] = dataT2[i * 3 + 2];
                        validCount++;
                    }
                    else{
                        if(lnoLabels3[validCount] != null)
                            lno = Byte.parseByte(lnoLabels3[validCount]);
                        else
                            lno = 0x01+i;
                        if(lno == i) {
                            tab3_PV[validCount] = dataT2[i * 3 + 1];
                            tab3_CV[validCount] = dataT2[i * 3 + 2];
                            validCount++;
                        }
                    }
                }
                trailerLnoLog = "---- " + _MainActivity.tab3_Lno.length + " [";
                // Runs before the loop that reads _MainActivity.tab3_Lno.
                forButton.getLno(2, _MainActivity.mv_Type[2]);
                //
                for (int i = 0, j = 0 ; i < 36; i++, j++) {
                    if (_MainActivity.tab3_Lno[j] == null) {
                        trailerLnoLog += ("     ** "+ _MainActivity.tab3_Lno.length+ "/"+ j +"]");
                        break;
                    }
                    if (_MainActivity.tab3_Lno[j].equals(String.valueOf(dataT2[i * 3]))) {
                        trailerLnoLog += (dataT2[i * 3]+",");

                        ptab3_PV[j] = dataT2[i * 3  + 1];
                        ptab3_CV[j] = dataT2[i * 3 + 2];
                        if(_MainActivity.tab3_Lno.length  < j) {
                            trailerLnoLog += ("     >> "+ _MainActivity.tab3_Lno.length+ "/"+ j +"]");
                            break;
                        }
                    }
                }
                Utils.iLog(TAG,"ptab3_PV[j]",logLevelA,trailerLnoLog);

                /** Write data from Device to SQLite */
                if(five_minT2) {
                    // Unit 3 identifies the second trailer in writeTpms. In this branch the
                    // database write happens before setPrev, and only 24 positions are stored.
                    for (int i = 0; i < 24; i++) {
                        dbAdapter.writeTpms(3, dataT2[i*3], dataT2[i*3 + 1], dataT2[i*3 + 2]);
                    }
                    five_minT2 = false;
                }
                //
                forButton.setPrev(2, ndata.getByteArray("t2_Wheel_data"));

                // The last argument is 1 when get_BarC3() is true, otherwise 17.
                forButton.set_vType_Button(mContext,2,mv_Type, get_BarC3() ? 1 : 17);

                _MainActivity.setFrag();
                break;

            case BleConstants.TpsSet_ReadChange_LnoChange_Head: {
                // A label change reaches only the fragment for its unit, and only while that
                // fragment is the visible inner tab of the current outer Seta tab; otherwise it is
                // dropped.
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                        mHandler = _SetaFragment_Tab11.cHandler;
                        if (mHandler != null) {
                            Message msgC010_1 = mHandler.obtainMessage();
                            msgC010_1.arg1 = BleConstants.TpsSet_ReadChange_LnoChange_Head;
                            msgC010_1.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC010_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                        mHandler = _SetaFragment_Tab21.cHandler;
                        if (mHandler != null) {
                            Message msgC010_2 = mHandler.obtainMessage();
                            msgC010_2.arg1 = BleConstants.TpsSet_ReadChange_LnoChange_Head;
                            msgC010_2.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC010_2);
                        }
                    }
                }
                break;
            }
            // Same rule for the first trailer: inner position 1 of whichever group is shown.
            case BleConstants.TpsSet_ReadChange_LnoChange_T1: {
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                        mHandler = _SetaFragment_Tab12.cHandler;
                        if (mHandler != null) {
                            Message msgC010_1 = mHandler.obtainMessage();
                            msgC010_1.arg1 = BleConstants.TpsSet_ReadChange_LnoChange_T1;
                            msgC010_1.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC010_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                        mHandler = _SetaFragment_Tab22.cHandler;
                        if (mHandler != null) {
                            Message msgC010_2 = mHandler.obtainMessage();
                            msgC010_2.arg1 = BleConstants.TpsSet_ReadChange_LnoChange_T1;
                            msgC010_2.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC010_2);
                        }
                    }
                }
                break;
            }
            // Same rule for the second trailer: inner position 2 of whichever group is shown.
            case BleConstants.TpsSet_ReadChange_LnoChange_T2: {
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                        mHandler = _SetaFragment_Tab13.cHandler;
                        if (mHandler != null) {
                            Message msgC010_1 = mHandler.obtainMessage();
                            msgC010_1.arg1 = BleConstants.TpsSet_ReadChange_LnoChange_T2;
                            msgC010_1.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC010_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                        mHandler = _SetaFragment_Tab23.cHandler;
                        if (mHandler != null) {
                            Message msgC010_2 = mHandler.obtainMessage();
                            msgC010_2.arg1 = BleConstants.TpsSet_ReadChange_LnoChange_T2;
                            msgC010_2.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC010_2);
                        }
                    }
                }
                break;
            }
            case BleConstants.TpsSet_ReadChange_Display: {
                ndata = msg.getData();
                // Display payloads follow the full outer/inner routing, going to whichever of the
                // six fragments is visible, each null-checked.
                if (_Seta.getTabPositon_ST() == 0) {
                    switch (_SetaActivity_Tab1.getTabPositon_ST1()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab11.cHandler;
                            if (mHandler != null) {
                                Message msgC100_1 = mHandler.obtainMessage();
                                msgC100_1.arg1 = BleConstants.TpsSet_ReadChange_Display;
                                Bundle ndataC100_1 = new Bundle();
                                ndataC100_1.putByteArray("seta_ReadChange_Display", ndata.getByteArray("seta_ReadChange_Display"));
                                msgC100_1.setData(ndataC100_1);
                                mHandler.sendMessage(msgC100_1);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab12.cHandler;
                            if (mHandler != null) {
                                Message msgC100_1 = mHandler.obtainMessage();
                                msgC100_1.arg1 = BleConstants.TpsSet_ReadChange_Display;
                                Bundle ndataC100_1 = new Bundle();
                                ndataC100_1.putByteArray("seta_ReadChange_Display", ndata.getByteArray("seta_ReadChange_Display"));
                                msgC100_1.setData(ndataC100_1);
                                mHandler.sendMessage(msgC100_1);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab13.cHandler;
                            if (mHandler != null) {
                                Message msgC100_1 = mHandler.obtainMessage();
                                msgC100_1.arg1 = BleConstants.TpsSet_ReadChange_Display;
                                Bundle ndataC100_1 = new Bundle();
                                ndataC100_1.putByteArray("seta_ReadChange_Display", ndata.getByteArray("seta_ReadChange_Display"));
                                msgC100_1.setData(ndataC100_1);
                                mHandler.sendMessage(msgC100_1);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    switch (_SetaActivity_Tab2.getTabPositon_ST2()) {
                        case 0: {
                            mHandler = _SetaFragment_Tab21.cHandler;
                            if (mHandler != null) {
                                Message msgC100_2 = mHandler.obtainMessage();
                                msgC100_2.arg1 = BleConstants.TpsSet_ReadChange_Display;
                                Bundle ndataC100_2 = new Bundle();
                                ndataC100_2.putByteArray("seta_ReadChange_Display", ndata.getByteArray("seta_ReadChange_Display"));
                                msgC100_2.setData(ndataC100_2);
                                mHandler.sendMessage(msgC100_2);
                            }
                            break;
                        }
                        case 1: {
                            mHandler = _SetaFragment_Tab22.cHandler;
                            if (mHandler != null) {
                                Message msgC100_2 = mHandler.obtainMessage();
                                msgC100_2.arg1 = BleConstants.TpsSet_ReadChange_Display;
                                Bundle ndataC100_2 = new Bundle();
                                ndataC100_2.putByteArray("seta_ReadChange_Display", ndata.getByteArray("seta_ReadChange_Display"));
                                msgC100_2.setData(ndataC100_2);
                                mHandler.sendMessage(msgC100_2);
                            }
                            break;
                        }
                        case 2: {
                            mHandler = _SetaFragment_Tab23.cHandler;
                            if (mHandler != null) {
                                Message msgC100_2 = mHandler.obtainMessage();
                                msgC100_2.arg1 = BleConstants.TpsSet_ReadChange_Display;
                                Bundle ndataC100_2 = new Bundle();
                                ndataC100_2.putByteArray("seta_ReadChange_Display", ndata.getByteArray("seta_ReadChange_Display"));
                                msgC100_2.setData(ndataC100_2);
                                mHandler.sendMessage(msgC100_2);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }
            // Continue and write-repeater notices follow the per-unit visibility rule of the
            // label-change codes; the head ones go only to inner position 0.
            case BleConstants.TpsSet_ReadChange_Continue_Head: {
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                        mHandler = _SetaFragment_Tab11.cHandler;
                        if (mHandler != null) {
                            Message msgC110_1 = mHandler.obtainMessage();
                            msgC110_1.arg1 = BleConstants.TpsSet_ReadChange_Continue_Head;
                            msgC110_1.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC110_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                        mHandler = _SetaFragment_Tab21.cHandler;
                        if (mHandler != null) {
                            Message msgC110_2 = mHandler.obtainMessage();
                            msgC110_2.arg1 = BleConstants.TpsSet_ReadChange_Continue_Head;
                            msgC110_2.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC110_2);
                        }
                    }
                }
                break;
            }
            case BleConstants.TpsSet_ReadChange_WriteRepeater_Head: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 0) {
                        mHandler = _SetaFragment_Tab11.cHandler;
                        if (mHandler != null) {
                            Message msgC111_1 = mHandler.obtainMessage();
                            msgC111_1.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_Head;
                            Bundle ndataC111_1 = new Bundle();
                            ndataC111_1.putByteArray("seta_ReadChange_WriteRepeater_Head", ndata.getByteArray("seta_ReadChange_WriteRepeater_Head"));
                            msgC111_1.setData(ndataC111_1);
                            mHandler.sendMessage(msgC111_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 0) {
                        mHandler = _SetaFragment_Tab21.cHandler;
                        if (mHandler != null) {
                            Message msgC111_2 = mHandler.obtainMessage();
                            msgC111_2.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_Head;
                            Bundle ndataC111_2 = new Bundle();
                            ndataC111_2.putByteArray("seta_ReadChange_WriteRepeater_Head", ndata.getByteArray("seta_ReadChange_WriteRepeater_Head"));
                            msgC111_2.setData(ndataC111_2);
                            mHandler.sendMessage(msgC111_2);
                        }
                    }
                }
                break;
            }
            // The first-trailer continue notice goes only to inner position 1.
            case BleConstants.TpsSet_ReadChange_Continue_T1: {
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                        mHandler = _SetaFragment_Tab12.cHandler;
                        if (mHandler != null) {
                            Message msgC120_1 = mHandler.obtainMessage();
                            msgC120_1.arg1 = BleConstants.TpsSet_ReadChange_Continue_T1;
                            msgC120_1.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC120_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                        mHandler = _SetaFragment_Tab22.cHandler;
                        if (mHandler != null) {
                            Message msgC120_2 = mHandler.obtainMessage();
                            msgC120_2.arg1 = BleConstants.TpsSet_ReadChange_Continue_T1;
                            msgC120_2.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC120_2);
                        }
                    }
                }
                break;
            }
            // The first-trailer write-repeater array goes only to inner position 1.
            case BleConstants.TpsSet_ReadChange_WriteRepeater_T1: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 1) {
                        mHandler = _SetaFragment_Tab12.cHandler;
                        if (mHandler != null) {
                            Message msgC121_1 = mHandler.obtainMessage();
                            msgC121_1.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_T1;
                            Bundle ndataC121_1 = new Bundle();
                            ndataC121_1.putByteArray("seta_ReadChange_WriteRepeater_T1", ndata.getByteArray("seta_ReadChange_WriteRepeater_T1"));
                            msgC121_1.setData(ndataC121_1);
                            mHandler.sendMessage(msgC121_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 1) {
                        mHandler = _SetaFragment_Tab22.cHandler;
                        if (mHandler != null) {
                            Message msgC121_2 = mHandler.obtainMessage();
                            msgC121_2.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_T1;
                            Bundle ndataC121_2 = new Bundle();
                            ndataC121_2.putByteArray("seta_ReadChange_WriteRepeater_T1", ndata.getByteArray("seta_ReadChange_WriteRepeater_T1"));
                            msgC121_2.setData(ndataC121_2);
                            mHandler.sendMessage(msgC121_2);
                        }
                    }
                }
                break;
            }
            // The second-trailer continue notice goes only to inner position 2.
            case BleConstants.TpsSet_ReadChange_Continue_T2: {
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                        mHandler = _SetaFragment_Tab13.cHandler;
                        if (mHandler != null) {
                            Message msgC130_1 = mHandler.obtainMessage();
                            msgC130_1.arg1 = BleConstants.TpsSet_ReadChange_Continue_T2;
                            msgC130_1.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC130_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                        mHandler = _SetaFragment_Tab23.cHandler;
                        if (mHandler != null) {
                            Message msgC130_2 = mHandler.obtainMessage();
                            msgC130_2.arg1 = BleConstants.TpsSet_ReadChange_Continue_T2;
                            msgC130_2.arg2 = msg.arg2;
                            mHandler.sendMessage(msgC130_2);
                        }
                    }
                }
                break;
            }
            // The second-trailer write-repeater array goes only to inner position 2.
            case BleConstants.TpsSet_ReadChange_WriteRepeater_T2: {
                ndata = msg.getData();
                if (_Seta.getTabPositon_ST() == 0) {
                    if (_SetaActivity_Tab1.getTabPositon_ST1() == 2) {
                        mHandler = _SetaFragment_Tab13.cHandler;
                        if (mHandler != null) {
                            Message msgC131_1 = mHandler.obtainMessage();
                            msgC131_1.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_T2;
                            Bundle ndataC131_1 = new Bundle();
                            ndataC131_1.putByteArray("seta_ReadChange_WriteRepeater_T2", ndata.getByteArray("seta_ReadChange_WriteRepeater_T2"));
                            msgC131_1.setData(ndataC131_1);
                            mHandler.sendMessage(msgC131_1);
                        }
                    }
                } else {
                    if (_SetaActivity_Tab2.getTabPositon_ST2() == 2) {
                        mHandler = _SetaFragment_Tab23.cHandler;
                        if (mHandler != null) {
                            Message msgC131_2 = mHandler.obtainMessage();
                            msgC131_2.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_T2;
                            Bundle ndataC131_2 = new Bundle();
                            ndataC131_2.putByteArray("seta_ReadChange_WriteRepeater_T2", ndata.getByteArray("seta_ReadChange_WriteRepeater_T2"));
                            msgC131_2.setData(ndataC131_2);
                            mHandler.sendMessage(msgC131_2);
                        }
                    }
                }
                break;
            }
            case BleConstants.speed:
                // Answers a speed frame directly through Utils.bSend instead of forwarding it to a
                // screen.
                Utils.bSend(TAG, "_g.speed", 3, new int[]{BleConstants.speed}, new int[]{30}, new String[]{""}, new byte[][]{{0}});
                break;

            // forwarded to every screen whose handler and context are alive
            case BleConstants.Suspend_Goto:
            case BleConstants.Suspend_LowBatt:
            case BleConstants.Suspend_Count: {
                // Only arg1 is forwarded. Each screen is checked on its own, so a missing handler
                // or context skips that screen without stopping the others.
                mHandler = _MainActivity.cHandler;
                if(mHandler != null && _MainActivity.mContext != null) {
                    Message msgMain = mHandler.obtainMessage();
                    msgMain.arg1 = msg.arg1;
                    mHandler.sendMessage(msgMain);
                }

                mHandler = _Car.cHandler;
                if(mHandler != null && _Car.mContext != null) {
                    Message msgCar = mHandler.obtainMessage();
                    msgCar.arg1 = msg.arg1;
                    mHandler.sendMessage(msgCar);
                }

                mHandler = _Info.cHandler;
                if(mHandler != null && _Info.mContext != null) {
                    Message msgInfo = mHandler.obtainMessage();
                    msgInfo.arg1 = msg.arg1;
                    mHandler.sendMessage(msgInfo);
                }

                mHandler = _Data.cHandler;
                if(mHandler != null && _Data.mContext != null) {
                    Message msgData = mHandler.obtainMessage();
                    msgData.arg1 = msg.arg1;
                    mHandler.sendMessage(msgData);
                }

                mHandler = _Tool.cHandler;
                if(mHandler != null && _Tool.mContext != null) {
                    Message msgTool = mHandler.obtainMessage();
                    msgTool.arg1 = msg.arg1;
                    mHandler.sendMessage(msgTool);
                }

                mHandler = _Unit.cHandler;
                if(mHandler != null && _Unit.mContext != null) {
                    Message msgUnit = mHandler.obtainMessage();
                    msgUnit.arg1 = msg.arg1;
                    mHandler.sendMessage(msgUnit);
                }

                mHandler = _Seta.cHandler;
                if(mHandler != null && _Seta.mContext != null) {
                    Message msgSeta = mHandler.obtainMessage();
                    msgSeta.arg1 = msg.arg1;
                    mHandler.sendMessage(msgSeta);
                }

                break;
            }
            // The first-trailer manual data always goes to Tab12 under the same key; Tab12's
            // handler must be set.
            case BleConstants.Car_T1_ManualGo: {
                ndata = msg.getData();
                mHandler = _CarFragment_Tab12.cHandler;
                Message msg4 = mHandler.obtainMessage();
                msg4.arg1 = BleConstants.Car_T1_ManualGo;
                Bundle ndata5 = new Bundle();
                ndata5.putByteArray("t1_ManualGo_data", ndata.getByteArray("t1_ManualGo_data"));
                msg4.setData(ndata5);
                mHandler.sendMessage(msg4);
                break;
            }
            // warning
            case BleConstants.warning: {

                // A warning frame dismisses the start progress dialog exactly once. Setting it to
                // null means only the first warning after start sets firstWarningSinceStart. Any later warning
                // clears firstWarningSinceStart, so if a second warning arrives before the next 0xAA02, the
                // trailer tab switch is skipped.
                ndata = msg.getData();

                // The warning array is passed to forWarning.drawWarning unchanged.
                byte[] warningData = ndata.getByteArray("warning_data");
                if(startProgesss != null) {
                    startProgesss.dismiss();
                    startProgesss = null;
                    firstWarningSinceStart = true;
                } else
                    firstWarningSinceStart = false;

                // Drawing runs for every warning, whether or not the start dialog was still
                // showing.
                forWarning.drawWarning(warningData);

                break;
            }

            default:
                break;
        }
    }

    /**
     * Logs the coupling state of head, first trailer and second trailer as "C-" for coupled or
     * "d-" for not. Example: head and first trailer coupled and second trailer not gives " ~~~~~
     * C-C-d-". The TAG parameter shadows the class field.
     */
    private static void iLog101(String TAG, String text) {
        Utils.iLog(TAG, text, logLevelS, " ~~~~~ " + ((_MainActivity.getCoupling_H()) ? "C-" : "d-")
                + ((_MainActivity.getCoupling_T1()) ? "C-" : "d-")
                + ((_MainActivity.getCoupling_T2()) ? "C-" : "d-"));
    }
}
