/*
 * Builds outgoing command frames and parses incoming packets from a connected device, turning each
 * recognised response into an Android Message posted to the main activity's handler. Outgoing
 * frames come from getCommand, which wraps the bytes returned by Tp2Commands.lookup in STX, ETX
 * and an XOR checksum, optionally with a payload. Incoming data goes through distributeCommand one
 * packet at a time: a header packet is dispatched on its 16-bit code, and short responses are
 * posted at once with the code in arg1 and either a status byte in arg2 or byte arrays in a
 * Bundle. Longer responses set one of several static counters, and the packets that follow are
 * appended into a fixed-size static buffer until it is full, and then it is posted. All parse
 * state is static, so packets have to be passed in the order they arrive.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Arrays;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

/**
 * Every member is static, so the whole process shares one parse state and one set of reassembly
 * buffers, whichever caller feeds packets in.
 */
public class BluetoothLeCommand {
    private final static String TAG = BluetoothLeCommand.class.getSimpleName();
    /**
     * Frame start marker: written as the first byte of every outgoing frame, and compared with
     * data[0] to recognise an incoming header packet.
     */
    private static byte STX = (byte) 0x02;
    /**
     * Frame end marker, placed just before the checksum in outgoing frames. Incoming packets are
     * not checked for it anywhere in this class.
     */
    private static byte ETX = (byte) 0x03;
    private static BluetoothLeService mBluetoothLeService;

    /**
     * Warning continuation counter: 0 when idle, 1 after the header when a full 20-byte packet is
     * expected next, and 2 when the final 2-byte packet is next.
     */
    private static int inWarning = 0;
    /**
     * The 38 bytes are 16 from the header packet, 20 from the first continuation and 2 from the
     * last one.
     */
    private static byte[] warning = new byte[38];

    /**
     * Wheel continuation counters for the three wheel responses. Each is 0 when idle, and
     * otherwise numbers the next continuation packet from 1 to 5, with 5 taking the final packet.
     */
    private static int h_inWheel = 0;
    private static int t1_inWheel = 0;
    private static int t2_inWheel = 0;
    /**
     * Each wheel buffer holds exactly 108 bytes: 16 from the header packet, four continuations of
     * 20 bytes (80) and a final 12.
     */
    private static byte[] h_Wheel = new byte[108];
    private static byte[] t1_Wheel = new byte[108];
    private static byte[] t2_Wheel = new byte[108];
    /**
     * Info continuation counters. Each is 0 when idle, and otherwise runs from 1 to 11, with 11
     * marking the last packet.
     */
    private static int h_inInfo = 0;
    private static int t1_inInfo = 0;
    private static int t2_inInfo = 0;
    /**
     * Each info buffer holds 217 = 16 + 10 × 20 + 1 bytes, so a complete response is twelve
     * packets.
     */
    private static byte[] h_Info = new byte[217];
    private static byte[] t1_Info = new byte[217];
    private static byte[] t2_Info = new byte[217];
    /**
     * Repeater info counter runs from 1 to 9 while a response is in progress. At 9 the last five
     * bytes are expected.
     */
    private static int tpsId_inInfo = 0;
    /**
     * 181 = 16 + 8 × 20 + 5: one header, eight full continuations and a final 5-byte packet.
     */
    private static byte[] tpsId_Info = new byte[181];
    /**
     * The header sets this to 1, which already selects the final branch, so this response has just
     * one continuation packet.
     */
    private static int PhoneAM_inInfo1 = 0;
    /**
     * 19 = 16 header bytes + 3 from the single continuation.
     */
    private static byte[] PhoneAM_Info1 = new byte[19];
    private static int PhoneAM_inInfo2 = 0;
    /**
     * Same 181-byte layout as tpsId_Info, with the counter running from 1 to 9.
     */
    private static byte[] PhoneAM_Info2 = new byte[181];
    private static int h_inInfo_ReadChange_Display = 0;
    /**
     * 21 = 16 header bytes + 5 from the single continuation, whose counter likewise starts at its
     * final value 1.
     */
    private static byte[] h_Info_ReadChange_Display = new byte[21];
    /**
     * Type bytes shared by several Car_* cases. Car_T1_Press and Car_T2_Press write only one index
     * each, so the other entries keep whatever earlier packets stored.
     */
    private static byte[] mv_Type = new byte[3];
    /**
     * Nine pressure bytes, shared and overwritten by Car_Press, Car_Tr_Press, Car_T1_Press and
     * Car_T2_Press.
     */
    private static byte[] mv_Press = new byte[9];
    /**
     * Five alert bytes, filled alongside _MainActivity.mv_Alert by the alert cases and sent in
     * their Bundles.
     */
    private static byte[] mv_Alert = new byte[5];

    /**
     * Running log text for the info responses. Each header case resets it, and each continuation
     * appends its bytes as signed decimals.
     */
    private static String h_InfoLog = "";
    private static String t1_InfoLog = "";
    private static String t2_InfoLog = "";
    /**
     * 16-bit code of the most recent header packet. It changes only on header packets, so it keeps
     * its value while continuation packets arrive.
     */
    private static int lastCmd = BleConstants.start;
    /**
     * Length byte data[3] of the most recent header, kept as a signed byte. Values 0x80..0xFF
     * therefore read as negative, and copyPayload then returns an empty array.
     */
    private static int lastLength = 0;


    /**
     * Handler that receives every parsed result.
     */
    private static Handler _main;

    static {
        // Runs once, when the class is first used. A later reassignment of _MainActivity.mHandler
        // is not picked up here.
        _main = _MainActivity.mHandler;
    }

    /**
     * Builds a frame with no payload; see makeCmd(int).
     */
    public static byte[] getCommand(final int cKey) {
        return makeCmd(cKey);
    }

    /**
     * Builds a frame that carries data as payload. data must hold at least as many bytes as the
     * looked-up command's third byte states.
     */
    public static byte[] getCommand(final int cKey, final byte[] data) {
        return makeCmd(cKey, data);
    }

    // Frame layout: STX, command bytes, ETX, XOR checksum over all previous bytes
    private static byte[] makeCmd(final int command) {
        // The frame adds three bytes around the looked-up command bytes, so a 2-byte command gives
        // a 5-byte frame.
        byte[] cmd = Tp2Commands.lookup(command);
        int c_length = cmd.length;
        int o_length = c_length + 3;
        byte[] tmp = new byte[o_length];

        byte chksum = 0x00;
        tmp[0] = STX;
        for (int i = 0; i < c_length; i++) {
            tmp[i + 1] = cmd[i];
        }
        tmp[c_length + 1] = ETX;

        // The loop also covers the last slot, which is still 0 at this point, so it leaves the sum
        // unchanged. Example: command {0x01, 0x02} gives 02 01 02 03, and 02^01^02^03 = 0x02, so
        // the frame is 02 01 02 03 02.
        for (byte aa : tmp) {
            chksum = (byte) (chksum ^ aa);
        }

        // The checksum sits after ETX, so it covers STX, the command bytes and ETX, but not
        // itself.
        tmp[o_length - 1] = chksum;

        return tmp;
    }

    // Same as above, with cmd[2] payload bytes inserted after the command bytes
    private static byte[] makeCmd(final int command, final byte[] data) {
        // The looked-up command must be at least three bytes long, because cmd[2] is read as the
        // payload length.
        byte[] cmd = Tp2Commands.lookup(command);
        int c_length = cmd.length;
        // The payload length is the command's own third byte. Since byte is signed, only values 0
        // to 127 act as a plain count.
        int d_length = cmd[2];
        // Example: a 3-byte command with cmd[2] = 4 gives 3 + 4 + 3 = 10 bytes: STX at 0, command
        // at 1..3, payload at 4..7, ETX at 8 and checksum at 9.
        int o_length = c_length + d_length + 3;
        byte[] tmp = new byte[o_length];

        byte chksum = 0x00;
        tmp[0] = STX;
        for (int i = 0; i < c_length; i++) {
            tmp[i + 1] = cmd[i];
        }
        // Only the first d_length bytes of data are copied; extra bytes are ignored. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < d_length; i++) {
            tmp[i + 1 + c_length] = data[i];
        }
        tmp[c_length + d_length + 1] = ETX;

        // As in the payload-free builder, the checksum slot is still zero here, so the XOR covers
        // every byte before it.
        for (byte aa : tmp) {
            chksum = (byte) (chksum ^ aa);
        }

        tmp[o_length - 1] = chksum;

        return tmp;
    }

    // Copies the payload that follows the 4-byte header, limited to the bytes actually received
    private static byte[] copyPayload(final byte[] data, final int length) {
        // Example: a 10-byte packet with length 20 gives n = min(20, 6) = 6, so bytes 4..9. A
        // negative length gives n = 0 and an empty array. Packets need at least 4 bytes, because
        // copyOfRange throws when its start index 4 lies past the end.
        int n = Math.max(0, Math.min(length, data.length - 4));
        return Arrays.copyOfRange(data, 4, 4 + n);
    }

    // True while any multi-packet response still awaits continuation packets
    private static boolean reassemblyPending() {
        // At most one of these counters is nonzero at a time. A header can start a new response
        // only when this returns false, and each header case sets at most one counter.
        return inWarning > 0 || h_inWheel > 0 || t1_inWheel > 0 || t2_inWheel > 0
                || h_inInfo > 0 || t1_inInfo > 0 || t2_inInfo > 0 || tpsId_inInfo > 0
                || PhoneAM_inInfo1 > 0 || PhoneAM_inInfo2 > 0 || h_inInfo_ReadChange_Display > 0;
    }

    /**
     * Parses one received packet. While a multi-packet response is pending, every packet continues
     * it, even one starting with STX. Otherwise a packet starting with STX is a header: data[1..2]
     * is the big-endian command code, data[3] a length byte, and the payload starts at data[4].
     * Any other packet is dropped. data must be non-empty, since data[0] is read before any
     * length check.
     */
    public static void distributeCommand(byte[] data) {

        // A message is taken from the handler's pool for every packet, but only branches that call
        // sendMessage deliver it. Headers that start a multi-packet response, unknown codes and
        // intermediate continuations send nothing.
        Message msg1 = _main.obtainMessage();

        if (data[0] == STX && !reassemblyPending()) {
            // Passing this check guarantees only data[0..3]. Cases that read data[4] or beyond
            // need a longer packet, or the array access throws.
            if (data.length < 4) {
                return;
            }
            // Example: data[1] = 0x12 and data[2] = 0x34 give 0x1234. The & 0xFF masks stop sign
            // extension, so a byte 0x80 contributes 0x80 and not 0xFFFFFF80.
            lastCmd = (((data[1] & 0xFF) << 8) | (data[2] & 0xFF));
            lastLength = data[3];

            // After the masks above, lastCmd already lies in 0..0xFFFF, so the switch value equals
            // lastCmd.
            switch ((lastCmd & 0xFFFF)) {
                case BleConstants.start: {
                    // The length used here is the header's own length byte, clamped by copyPayload
                    // to the bytes actually present in the packet.
                    byte[] mv_start = copyPayload(data, data[3]);

                    // arg1 carries the command code for the handler to branch on, and the payload
                    // travels in the Bundle under the key mv_start.
                    msg1.arg1 = BleConstants.start;

                    Bundle ndata01 = new Bundle();
                    ndata01.putByteArray("mv_start", mv_start);

                    msg1.setData(ndata01);
                    _main.sendMessage(msg1);

                    break;
                }

                // These six codes share one reply shape: the code in arg1 and the first payload
                // byte in arg2. The byte is sign-extended, so 0xFF arrives as -1.
                case BleConstants.off_Road:
                case BleConstants.on_Road:
                case BleConstants.OnOff_Info:
                case BleConstants.OnOff_Enable:
                case BleConstants.OnOff_Disable:
                case BleConstants.OnOff_saveInfo: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Type: {
                    // Type bytes data[4..6] go into the shared mv_Type array, not a fresh one, so
                    // the next packet that carries type bytes overwrites them.
                    for (int i = 0; i < 3; i++) {
                        mv_Type[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.Car_Type;
                    Bundle ndata1 = new Bundle();
                    ndata1.putByteArray("mv_Type_data", mv_Type);
                    msg1.setData(ndata1);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Coupling: {
                    // The whole clamped payload is forwarded, whatever its size, under the key
                    // tv_Coupling_data.
                    byte[] tv_Coupling = copyPayload(data, data[3]);
                    msg1.arg1 = BleConstants.Car_Coupling;
                    Bundle ndata2 = new Bundle();
                    ndata2.putByteArray("tv_Coupling_data", tv_Coupling);
                    msg1.setData(ndata2);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_setDeCoupling: {
                    // lastLength holds the same header byte data[3] that Car_Coupling passes
                    // directly. It was set at the top of this call.
                    byte[] t1_setDeCoupling = copyPayload(data, lastLength);
                    msg1.arg1 = BleConstants.Car_setDeCoupling;
                    Bundle ndata4 = new Bundle();
                    ndata4.putByteArray("t1_setDeCoupling", t1_setDeCoupling);
                    msg1.setData(ndata4);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Tr_Coupling: {
                    // Status-only reply: code in arg1 and data[4] in arg2, with no Bundle.
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Tr_DeCoupling: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T_Auto: {
                    // The variable-length payload is clamped to the packet, so a short packet
                    // yields a shorter array rather than an exception.
                    byte[] t1_Auto = copyPayload(data, lastLength);
                    msg1.arg1 = BleConstants.Car_T_Auto;
                    Bundle ndata3 = new Bundle();
                    ndata3.putByteArray("t1_Auto_data", t1_Auto);
                    msg1.setData(ndata3);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T_AutoGo: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T2_ManualGo: {
                    byte[] t2_ManualGo = copyPayload(data, lastLength);
                    // The log line is guarded because the clamped payload may hold fewer than two
                    // bytes.
                    if (t2_ManualGo.length >= 2) {
                        Utils.iLog(TAG, "ble", 9, "Car_T2_Auto ------------------------ [" + t2_ManualGo[0] + "][" + t2_ManualGo[1] + "]");
                    }
                    msg1.arg1 = BleConstants.Car_T2_ManualGo;
                    Bundle ndata51 = new Bundle();
                    ndata51.putByteArray("t2_ManualGo_data", t2_ManualGo);
                    msg1.setData(ndata51);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Press: {
                    // Car_Press needs a 16-byte packet: 4 header bytes, type at data[4..6] and
                    // pressure at data[7..15].
                    for (int i = 0; i < 3; i++) {
                        mv_Type[i] = data[4 + i];
                    }
                    for (int i = 0; i < 9; i++) {
                        mv_Press[i] = data[7 + i];
                    }
                    Bundle ndata0C = new Bundle();
                    ndata0C.putByteArray("mv_Type_data", mv_Type);
                    ndata0C.putByteArray("mv_Press_data", mv_Press);
                    msg1.setData(ndata0C);

                    msg1.arg1 = BleConstants.Car_Press;
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Tr_Press: {
                    // Here data[4] is a status byte sent as arg2, so the nine pressure bytes start
                    // one position later, at data[5..13], and the packet needs 14 bytes.
                    for (int i = 0; i < 9; i++) {
                        mv_Press[i] = data[5 + i];
                    }
                    Bundle ndata0C1 = new Bundle();
                    ndata0C1.putByteArray("mv_Press_data", mv_Press);
                    msg1.setData(ndata0C1);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Tr_PressNext: {
                    // The Next codes carry no payload; only arg1 is set.
                    msg1.arg1 = BleConstants.Car_Tr_PressNext;
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T1_Press: {
                    // Only the second type entry changes here, and the same byte data[4] is also
                    // sent as arg2 below.
                    mv_Type[1] = data[4];
                    Utils.iLog(TAG, "_g.Car_T1_Press", 1, "");
                    for (int i = 0; i < 9; i++) {
                        mv_Press[i] = data[5];
                    }

                    Bundle ndata0C2 = new Bundle();
                    ndata0C2.putByteArray("mv_Type_data", mv_Type);
                    ndata0C2.putByteArray("mv_Press_data", mv_Press);
                    msg1.setData(ndata0C2);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T1_PressNext: {
                    msg1.arg1 = BleConstants.Car_T1_PressNext;
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T2_Press: {
                    // Like the T1 case, but this updates the third type entry.
                    mv_Type[2] = data[4];
                    for (int i = 0; i < 9; i++) {
                        mv_Press[i] = data[5];
                    }

                    Bundle ndata0C3 = new Bundle();
                    ndata0C3.putByteArray("mv_Type_data", mv_Type);
                    ndata0C3.putByteArray("mv_Press_data", mv_Press);
                    msg1.setData(ndata0C3);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T2_PressNext: {
                    msg1.arg1 = BleConstants.Car_T2_PressNext;
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_endAlert: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_SetAlert: {
                    // Car_SetAlert needs 12 bytes: type at data[4..6] and alert at data[7..11].
                    for (int i = 0; i < 3; i++) {
                        mv_Type[i] = data[4 + i];
                    }
                    for (int i = 0; i < 5; i++) {
                        // Each alert byte is written twice: into _MainActivity.mv_Alert, which the
                        // activity reads directly, and into this class's mv_Alert, which is the
                        // array the Bundle carries.
                        _MainActivity.mv_Alert[i] = data[7 + i];
                        mv_Alert[i] = data[7 + i];
                    }
                    msg1.arg1 = BleConstants.Car_SetAlert;
                    Bundle ndata0E = new Bundle();
                    ndata0E.putByteArray("mv_Type_data", mv_Type);
                    ndata0E.putByteArray("mv_Alert_data", mv_Alert);
                    msg1.setData(ndata0E);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Tr_DispAlert: {
                    // The alert bytes start at data[5], because data[4] is the status byte sent as
                    // arg2. The packet needs 10 bytes.
                    for (int i = 0; i < 5; i++) {
                        _MainActivity.mv_Alert[i] = data[5 + i];
                        mv_Alert[i] = data[5 + i];
                    }
                    Bundle ndata0E1 = new Bundle();
                    ndata0E1.putByteArray("mv_Alert_data", mv_Alert);
                    msg1.setData(ndata0E1);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_Tr_SetAlert: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T1_DispAlert: {
                    // Only four alert bytes arrive in this reply. The activity's fifth entry is
                    // set to 0xFF below, while this class's mv_Alert[4] keeps the value from the
                    // last packet that wrote it.
                    for (int i = 0; i < 4; i++) {
                        _MainActivity.mv_Alert[i] = data[5 + i];
                        mv_Alert[i] = data[5 + i];
                    }
                    _MainActivity.mv_Alert[4] = (byte) (0xff);

                    Bundle ndata0E2 = new Bundle();
                    ndata0E2.putByteArray("mv_Alert_data", mv_Alert);
                    msg1.setData(ndata0E2);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T1_SetAlert: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T2_DispAlert: {
                    for (int i = 0; i < 4; i++) {
                        _MainActivity.mv_Alert[i] = data[5 + i];
                        mv_Alert[i] = data[5 + i];
                    }
                    _MainActivity.mv_Alert[4] = (byte) (0xff);

                    Bundle ndata0E3 = new Bundle();
                    // Unlike the T1 variant, this Bundle also carries the current mv_Type.
                    ndata0E3.putByteArray("mv_Type_data", mv_Type);
                    ndata0E3.putByteArray("mv_Alert_data", mv_Alert);
                    msg1.setData(ndata0E3);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T2_SetAlert: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsInfo_Ht_Disp: {
                    // Starts a 12-packet response. This header supplies 16 bytes from data[4..19],
                    // so it must be at least 20 bytes long. Counter value 1 means the next packet
                    // is the first continuation.
                    h_inInfo = 1;
                    // The log text is reset here, so it collects only this response's bytes.
                    h_InfoLog = "TpsInfo_Ht_Disp  ";
                    for (int i = 0; i < 16; i++) {
                        h_Info[i] = data[4 + i];
                        h_InfoLog = h_InfoLog + h_Info[i] + ",";
                    }
                    break;
                }

                case BleConstants.TpsInfo_T1_Disp: {
                    // Starts the same 12-packet, 217-byte reassembly as the head info, into
                    // t1_Info.
                    t1_inInfo = 1;
                    t1_InfoLog = "TpsInfo_T1_Disp  ";
                    for (int i = 0; i < 16; i++) {
                        t1_Info[i] = data[4 + i];
                        t1_InfoLog = t1_InfoLog + t1_Info[i] + ",";
                    }
                    break;
                }

                case BleConstants.TpsInfo_T2_Disp: {
                    // Starts the same 12-packet, 217-byte reassembly, into t2_Info.
                    t2_inInfo = 1;
                    t2_InfoLog = "TpsInfo_T1_Disp  ";
                    for (int i = 0; i < 16; i++) {
                        t2_Info[i] = data[4 + i];
                        t2_InfoLog = t2_InfoLog + t1_Info[i] + ",";
                    }
                    break;
                }

                case BleConstants.TpsSet_Disp: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_MainDisplay1: {
                    // This is the only case that copies from data[3]. Its bundle carries the
                    // length byte followed by data[4] and data[5].
                    byte[] seta_ReadChange_MainDisplay1 = new byte[3];
                    for (int i = 0; i < 3; i++) {
                        seta_ReadChange_MainDisplay1[i] = data[3 + i];
                    }

                    msg1.arg1 = BleConstants.TpsSet_ReadChange_MainDisplay1;
                    Bundle ndata1500 = new Bundle();
                    ndata1500.putByteArray("seta_ReadChange_MainDisplay1", seta_ReadChange_MainDisplay1);
                    msg1.setData(ndata1500);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_Head_Go: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_T1_Go: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_T2_Go: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_DispInfo: {
                    // Nine bytes from data[4..12], so the packet needs 13 bytes.
                    byte[] seta_DispInfo = new byte[9];
                    for (int i = 0; i < 9; i++) {
                        seta_DispInfo[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_ReadChange_DispInfo;
                    Bundle ndata1700 = new Bundle();
                    // The hex text is built only for the log line; the Bundle gets the raw bytes.
                    // Example: the bytes 0x0A and 0xFF format as "0A FF ".
                    StringBuilder nBuilder = new StringBuilder(seta_DispInfo.length);
                    for (int i = 0; i < seta_DispInfo.length; i++) {
                        nBuilder.append(String.format("%02X ", seta_DispInfo[i]));
                    }
                    Utils.iLog(TAG, "ble", 9, "BluetoothKeCommand TpsSet_WoLnoChange   " + nBuilder);
                    ndata1700.putByteArray("seta_DispInfo", seta_DispInfo);
                    msg1.setData(ndata1700);
                    _main.sendMessage(msg1);

                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_Head: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_Bus: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_T1: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_Result: {
                    // Two result bytes from data[4..5], so the packet needs 6 bytes.
                    byte[] seta_WriteRepeater_Result = new byte[2];
                    for (int i = 0; i < 2; i++) {
                        seta_WriteRepeater_Result[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WriteRepeater_Result;
                    Bundle ndata1900 = new Bundle();
                    ndata1900.putByteArray("seta_WriteRepeater_Result", seta_WriteRepeater_Result);
                    msg1.setData(ndata1900);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_Retry: {
                    byte[] seta_WriteRepeater_Retry = new byte[2];
                    for (int i = 0; i < 2; i++) {
                        seta_WriteRepeater_Retry[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WriteRepeater_Retry;
                    Bundle ndata1920 = new Bundle();
                    ndata1920.putByteArray("seta_WriteRepeater_Retry", seta_WriteRepeater_Retry);
                    msg1.setData(ndata1920);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_Manual_Selection: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_HeadGo: {
                    byte[] seta_WriteRepeater_HeadGo = new byte[2];
                    for (int i = 0; i < 2; i++) {
                        seta_WriteRepeater_HeadGo[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WriteRepeater_HeadGo;
                    Bundle ndata1b11 = new Bundle();
                    ndata1b11.putByteArray("seta_WriteRepeater_HeadGo", seta_WriteRepeater_HeadGo);
                    msg1.setData(ndata1b11);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_T1Go: {
                    // Ten bytes from data[4..13], so the packet needs 14 bytes. The T2 case below
                    // has the same layout.
                    byte[] seta_WriteRepeater_T1Go = new byte[10];
                    for (int i = 0; i < 10; i++) {
                        seta_WriteRepeater_T1Go[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WriteRepeater_T1Go;
                    Bundle ndata1b21 = new Bundle();
                    ndata1b21.putByteArray("seta_WriteRepeater_T1Go", seta_WriteRepeater_T1Go);
                    msg1.setData(ndata1b21);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_T2Go: {
                    byte[] seta_WriteRepeater_T2Go = new byte[10];
                    for (int i = 0; i < 10; i++) {
                        seta_WriteRepeater_T2Go[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WriteRepeater_T2Go;
                    Bundle ndata1b31 = new Bundle();
                    ndata1b31.putByteArray("seta_WriteRepeater_T2Go", seta_WriteRepeater_T2Go);
                    msg1.setData(ndata1b31);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WriteRepeater_TrailerStatus: {
                    byte[] seta_WriteR_Trailerstatus = new byte[2];
                    for (int i = 0; i < 2; i++) {
                        seta_WriteR_Trailerstatus[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WriteRepeater_TrailerStatus;
                    Bundle ndata1c00 = new Bundle();
                    ndata1c00.putByteArray("seta_WriteR_Trailerstatus", seta_WriteR_Trailerstatus);
                    msg1.setData(ndata1c00);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_ModeChange: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_ModeChanged: {
                    byte[] seta_ModeChanged = new byte[9];
                    for (int i = 0; i < 9; i++) {
                        seta_ModeChanged[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_ReadChange_ModeChanged;
                    Bundle ndata1f00 = new Bundle();
                    ndata1f00.putByteArray("seta_ModeChanged_DispInfo", seta_ModeChanged);
                    msg1.setData(ndata1f00);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WoLnoGo: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WoLnoChange: {
                    // Twelve bytes from data[4..15], so the packet needs 16 bytes.
                    byte[] seta_WoLnoChange = new byte[12];
                    for (int i = 0; i < 12; i++) {
                        seta_WoLnoChange[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WoLnoChange;
                    Bundle ndata2100 = new Bundle();
                    ndata2100.putByteArray("seta_WoLnoChange", seta_WoLnoChange);
                    msg1.setData(ndata2100);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_WoHeadChange_ModeDisplay: {
                    byte[] seta_woModeChanged = new byte[9];
                    for (int i = 0; i < 9; i++) {
                        seta_woModeChanged[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_WoHeadChange_ModeDisplay;
                    Bundle ndata2500 = new Bundle();
                    ndata2500.putByteArray("seta_woModeChanged_DispInfo", seta_woModeChanged);
                    msg1.setData(ndata2500);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpmsSet_RepeterSettingInfo_Go: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpmsSet_PhoneAMSettingInfo: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpmsSet_RepeterInfo: {
                    // 0x08 starts a multi-packet repeater info response
                    if(data[4] == (byte) 0x08) {
                        // The 16 header bytes include the selector 0x08 at index 0, so the
                        // reassembled 181-byte buffer begins with it.
                        tpsId_inInfo = 1;
                        for (int i = 0; i < 16; i++) {
                            tpsId_Info[i] = data[4 + i];
                        }
                    }
                    else
                    {
                        // Otherwise the whole response fits in this packet. It is posted with the
                        // same arg1 and key as the 181-byte multi-packet result, and the two
                        // differ only in array length.
                        byte[] ts_RepeterInfo = copyPayload(data, lastLength);

                        msg1.arg1 = BleConstants.TpmsSet_RepeterInfo;
                        Bundle nts_RepeterInfo = new Bundle();
                        nts_RepeterInfo.putByteArray("ts_RepeterInfo", ts_RepeterInfo);
                        msg1.setData(nts_RepeterInfo);
                        _main.sendMessage(msg1);
                    }
                    break;
                }

                case BleConstants.TpmsSet_PhoneAMInfo: {
                    // 0x04 and 0x05 start multi-packet responses
                    if(data[4] == (byte) 0x04){
                        // Selector 0x04 leads to the 19-byte response and 0x05 to the 181-byte
                        // one. Both keep the selector as their first stored byte.
                        PhoneAM_inInfo1 = 1;

                        for (int i = 0; i < 16; i++) {
                            PhoneAM_Info1[i] = data[4 + i];
                        }
                    }
                    else if(data[4] == (byte) 0x05){
                        PhoneAM_inInfo2 = 1;
                        for (int i = 0; i < 16; i++) {
                            PhoneAM_Info2[i] = data[4 + i];
                        }
                    }
                    else
                    {
                        // A single-packet reply, posted with the same arg1 and key ts_PhoneAMInfo
                        // as both multi-packet forms.
                        byte[] ts_PhoneAMInfo = copyPayload(data, lastLength);

                        msg1.arg1 = BleConstants.TpmsSet_PhoneAMInfo;
                        Bundle nts_PhoneAMInfo = new Bundle();
                        nts_PhoneAMInfo.putByteArray("ts_PhoneAMInfo", ts_PhoneAMInfo);
                        msg1.setData(nts_PhoneAMInfo);
                        _main.sendMessage(msg1);
                    }

                    break;
                }

                case BleConstants.OnOff_setInfo:
                {
                    // This is the header length byte itself, the same value that lastLength holds.
                    int length = data[3];
                    byte[] mv = copyPayload(data, length);

                    msg1.arg1 = (lastCmd & 0xFFFF);
                    Bundle ndatamv = new Bundle();
                    ndatamv.putByteArray("mv_OnOff_setInfo", mv);
                    msg1.setData(ndatamv);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.retry: {
                    // No arg2 or Bundle is set; the code alone is the message. mute, speed and the
                    // Suspend codes below follow the same shape.
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.h_wheel: {
                    // Starts a 6-packet response: 16 bytes from this header, which needs 20 bytes,
                    // then five continuations.
                    h_inWheel = 1;
                    for (int i = 0; i < 16; i++) {
                        h_Wheel[i] = data[4 + i];
                    }
                    break;
                }

                case BleConstants.t1_wheel: {
                    t1_inWheel = 1;
                    for (int i = 0; i < 16; i++) {
                        t1_Wheel[i] = data[4 + i];
                    }
                    break;
                }

                case BleConstants.t2_wheel: {
                    t2_inWheel = 1;
                    for (int i = 0; i < 16; i++) {
                        t2_Wheel[i] = data[4 + i];
                    }
                    break;
                }

                case BleConstants.TpsSet_ReadChange_LnoChange_Head: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_LnoChange_T1: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_LnoChange_T2: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_Display: {
                    // Starts a 2-packet response: 16 bytes here and 5 from the next packet.
                    h_inInfo_ReadChange_Display = 1;
                    for (int i = 0; i < 16; i++) {
                        h_Info_ReadChange_Display[i] = data[4 + i];
                    }
                    break;
                }

                case BleConstants.TpsSet_ReadChange_Continue_Head: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_WriteRepeater_Head: {
                    // Nine bytes from data[4..12]. The T1 and T2 variants below use the same
                    // layout and differ only in code and key.
                    byte[] seta_ReadChange_WriteRepeater_Head = new byte[9];
                    for (int i = 0; i < 9; i++) {
                        seta_ReadChange_WriteRepeater_Head[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_Head;
                    Bundle ndataC111 = new Bundle();
                    ndataC111.putByteArray("seta_ReadChange_WriteRepeater_Head", seta_ReadChange_WriteRepeater_Head);
                    msg1.setData(ndataC111);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_Continue_T1: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_WriteRepeater_T1: {
                    byte[] seta_ReadChange_WriteRepeater_T1 = new byte[9];
                    for (int i = 0; i < 9; i++) {
                        seta_ReadChange_WriteRepeater_T1[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_T1;
                    Bundle ndataC121 = new Bundle();
                    ndataC121.putByteArray("seta_ReadChange_WriteRepeater_T1", seta_ReadChange_WriteRepeater_T1);
                    msg1.setData(ndataC121);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_Continue_T2: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    msg1.arg2 = data[4];
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.TpsSet_ReadChange_WriteRepeater_T2: {
                    byte[] seta_ReadChange_WriteRepeater_T2 = new byte[9];
                    for (int i = 0; i < 9; i++) {
                        seta_ReadChange_WriteRepeater_T2[i] = data[4 + i];
                    }
                    msg1.arg1 = BleConstants.TpsSet_ReadChange_WriteRepeater_T2;
                    Bundle ndataC131 = new Bundle();
                    ndataC131.putByteArray("seta_ReadChange_WriteRepeater_T2", seta_ReadChange_WriteRepeater_T2);
                    msg1.setData(ndataC131);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.mute: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.speed: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Suspend_Goto: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Suspend_LowBatt: {
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Suspend_Count: {
                    Utils.iLog(TAG, "_g.Suspend_Count", 9, "");
                    msg1.arg1 = (lastCmd & 0xFFFF);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.Car_T1_ManualGo: {
                    // Like Car_T_Auto, the length comes from lastLength and copyPayload clamps it
                    // to the packet.
                    byte[] t1_ManualGo = copyPayload(data, lastLength);
                    msg1.arg1 = BleConstants.Car_T1_ManualGo;
                    Bundle ndata5 = new Bundle();
                    ndata5.putByteArray("t1_ManualGo_data", t1_ManualGo);
                    msg1.setData(ndata5);
                    _main.sendMessage(msg1);
                    break;
                }

                case BleConstants.warning: {
                    // Starts a 3-packet response: 16 bytes here, then 20 bytes and finally 2.
                    inWarning = 1;
                    for (int i = 0; i < 16; i++) {
                        warning[i] = data[4 + i];
                    }
                    break;
                }

                // Unknown codes are dropped without sending a message or touching any counter.
                default:
                    break;
            }
        }
        // Other packets continue a multi-packet response started above
        else if (inWarning > 0) {
            // Each continuation is placed at offset 16 + (k - 1) × 20. With k = 1 its 20 bytes
            // land at 16..35, and with k = 2 the last 2 bytes land at 36..37, filling the 38-byte
            // buffer.
            if (inWarning == 1) {
                for (int i = 0; i < 20; i++) {
                    warning[i + 16 + (inWarning - 1) * 20] = data[i];
                }
                inWarning++;
            } else if (inWarning == 2) {
                for (int i = 0; i < 2; i++) {
                    warning[i + 16 + (inWarning - 1) * 20] = data[i];
                }
                msg1.arg1 = BleConstants.warning;

                Bundle ndata = new Bundle();
                ndata.putByteArray("warning_data", warning);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                // Clearing the counter lets the next packet starting with STX be parsed as a
                // header again.
                inWarning = 0;
            }
        } else if (h_inWheel > 0) {
            // For k = 1..4 each packet fills 20 bytes, from 16..35 up to 76..95. k = 5 then adds
            // 12 bytes at 96..107.
            if (h_inWheel < 5) {
                for (int i = 0; i < 20; i++) {
                    h_Wheel[i + 16 + (h_inWheel - 1) * 20] = data[i];
                }
                h_inWheel++;
            } else if (h_inWheel == 5) {
                for (int i = 0; i < 12; i++) {
                    h_Wheel[i + 16 + (h_inWheel - 1) * 20] = data[i];
                }
                msg1.arg1 = BleConstants.h_wheel;

                Bundle ndata = new Bundle();
                ndata.putByteArray("h_Wheel_data", h_Wheel);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                // The counter is reset only after the final packet. If a packet is lost, the next
                // unrelated packet is taken as part of this response.
                h_inWheel = 0;
            }
        } else if (t1_inWheel > 0) {
            // Same layout as the head wheel, into t1_Wheel.
            if (t1_inWheel < 5) {
                for (int i = 0; i < 20; i++) {
                    t1_Wheel[i + 16 + (t1_inWheel - 1) * 20] = data[i];
                }
                t1_inWheel++;
            } else if (t1_inWheel == 5) {
                for (int i = 0; i < 12; i++) {
                    t1_Wheel[i + 16 + (t1_inWheel - 1) * 20] = data[i];
                }
                msg1.arg1 = BleConstants.t1_wheel;
                Bundle ndata = new Bundle();
                ndata.putByteArray("t1_Wheel_data", t1_Wheel);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                t1_inWheel = 0;
            }
        } else if (t2_inWheel > 0) {
            // Same layout again, into t2_Wheel.
            if (t2_inWheel < 5) {
                for (int i = 0; i < 20; i++) {
                    t2_Wheel[i + 16 + (t2_inWheel - 1) * 20] = data[i];
                }
                t2_inWheel++;
            } else if (t2_inWheel == 5) {
                for (int i = 0; i < 12; i++) {
                    t2_Wheel[i + 16 + (t2_inWheel - 1) * 20] = data[i];
                }
                msg1.arg1 = BleConstants.t2_wheel;
                Bundle ndata = new Bundle();
                ndata.putByteArray("t2_Wheel_data", t2_Wheel);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                t2_inWheel = 0;
            }
        } else if (h_inInfo > 0) {
            // For k = 1..10 each packet copies 20 bytes, with k = 10 landing at 196..215. k = 11
            // copies a single byte into 216, the last slot of the 217-byte buffer.
            if (h_inInfo < 11) {
                for (int i = 0; i < 20; i++) {
                    h_Info[i + 16 + (h_inInfo - 1) * 20] = data[i];
                    // Each byte is appended to the log as a signed decimal, so 0xFF appears as -1.
                    h_InfoLog = h_InfoLog + h_Info[i + 16 + (h_inInfo - 1) * 20] + ",";
                }
                h_inInfo++;
            } else if (h_inInfo == 11) {
                for (int i = 0; i < 1; i++) {
                    h_Info[i + 16 + (h_inInfo - 1) * 20] = data[i];
                    h_InfoLog = h_InfoLog + h_Info[i + 16 + (h_inInfo - 1) * 20] + ",";
                }
                // The accumulated log is printed before the message is sent. A second line below
                // prints the whole buffer again.
                Utils.iLog(TAG, "ble", 9, h_InfoLog);
                msg1.arg1 = BleConstants.TpsInfo_Ht_Disp;

                Bundle ndata = new Bundle();
                ndata.putByteArray("h_Info_data", h_Info);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                String logLine = "h_Info  ";
                // This walks all 217 entries, so the line includes the header bytes as well as the
                // continuations.
                for (int i = 0; i < h_Info.length; i++) {
                    logLine = logLine + h_Info[i] + ",";
                }
                Utils.iLog(TAG, "ble", 9, logLine);
                h_inInfo = 0;
            }
        } else if (t1_inInfo > 0) {
            // Same 12-packet layout as the head info, into t1_Info.
            if (t1_inInfo < 11) {
                for (int i = 0; i < 20; i++) {
                    t1_Info[i + 16 + (t1_inInfo - 1) * 20] = data[i];
                    t1_InfoLog = t1_InfoLog + t1_Info[i + 16 + (t1_inInfo - 1) * 20] + ",";
                }
                t1_inInfo++;
            } else if (t1_inInfo == 11) {
                for (int i = 0; i < 1; i++) {
                    t1_Info[i + 16 + (t1_inInfo - 1) * 20] = data[i];
                    t1_InfoLog = t1_InfoLog + t1_Info[i + 16 + (t1_inInfo - 1) * 20] + ",";
                }
                Utils.iLog(TAG, "ble", 9, t1_InfoLog);
                msg1.arg1 = BleConstants.TpsInfo_T1_Disp;

                Bundle ndata = new Bundle();
                ndata.putByteArray("t1_Info_data", t1_Info);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                String logLine = "t1_Info  ";
                for (int i = 0; i < t1_Info.length; i++) {
                    logLine = logLine + t1_Info[i] + ",";
                }
                Utils.iLog(TAG, "ble", 9, logLine);
                t1_inInfo = 0;
            }
        } else if (t2_inInfo > 0) {
            // Same 12-packet layout, into t2_Info. This branch posts the result without writing a
            // log line.
            if (t2_inInfo < 11) {
                for (int i = 0; i < 20; i++) {
                    t2_Info[i + 16 + (t2_inInfo - 1) * 20] = data[i];
                    t2_InfoLog = t2_InfoLog + t2_Info[i + 16 + (t2_inInfo - 1) * 20] + ",";
                }
                t2_inInfo++;
            } else if (t2_inInfo == 11) {
                for (int i = 0; i < 1; i++) {
                    t2_Info[i + 16 + (t2_inInfo - 1) * 20] = data[i];
                    t2_InfoLog = t2_InfoLog + t2_Info[i + 16 + (t2_inInfo - 1) * 20] + ",";
                }
                msg1.arg1 = BleConstants.TpsInfo_T2_Disp;
                Bundle ndata = new Bundle();
                ndata.putByteArray("t2_Info_data", t2_Info);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                t2_inInfo = 0;
            }
        } else if (tpsId_inInfo > 0) {
            // For k = 1..8 each packet copies 20 bytes, with k = 8 landing at 156..175. k = 9
            // copies 5 bytes into 176..180.
            if (tpsId_inInfo < 9) {
                for (int i = 0; i < 20; i++) {
                    tpsId_Info[i + 16 + (tpsId_inInfo - 1) * 20] = data[i];

                }
                tpsId_inInfo++;
            } else if (tpsId_inInfo == 9) {
                for (int i = 0; i < 5; i++) {
                    tpsId_Info[i + 16 + (tpsId_inInfo - 1) * 20] = data[i];
                }
                // Posted with the same code and key as the single-packet repeater info. The array
                // here is always 181 bytes long.
                msg1.arg1 = BleConstants.TpmsSet_RepeterInfo;

                Bundle ts_RepeterInfo = new Bundle();
                ts_RepeterInfo.putByteArray("ts_RepeterInfo", tpsId_Info);
                msg1.setData(ts_RepeterInfo);

                _main.sendMessage(msg1);
                tpsId_inInfo = 0;
            }
        } else if (PhoneAM_inInfo1 > 0) {
            if (PhoneAM_inInfo1 < 1) {
                for (int i = 0; i < 20; i++) {
                    PhoneAM_Info1[i + 16 + (PhoneAM_inInfo1 - 1) * 20] = data[i];
                }
                PhoneAM_inInfo1++;
            } else if (PhoneAM_inInfo1 == 1) {
                // The header sets the counter to 1, so the first continuation lands here: 3 bytes
                // at 16..18 complete the 19-byte buffer.
                for (int i = 0; i < 3; i++) {
                    PhoneAM_Info1[i + 16 + (PhoneAM_inInfo1 - 1) * 20] = data[i];
                }


                // Same arg1 and key as the single-packet and 181-byte PhoneAM results, so the
                // array length is what differs.
                msg1.arg1 = BleConstants.TpmsSet_PhoneAMInfo;

                Bundle ts_RepeterInfo = new Bundle();
                ts_RepeterInfo.putByteArray("ts_PhoneAMInfo", PhoneAM_Info1);
                msg1.setData(ts_RepeterInfo);

                _main.sendMessage(msg1);
                PhoneAM_inInfo1 = 0;
            }
        }

        else if (PhoneAM_inInfo2 > 0) {
            // This runs for every continuation packet of this response, including the final one,
            // before the branch below.
            Utils.iLog(TAG, "ble", 1, "------------------------------------- PhoneAM_inInfo2 ["+PhoneAM_inInfo2+"]");
            // Same 181-byte layout as the repeater info: k = 1..8 copy 20 bytes, and k = 9 copies
            // the last 5.
            if (PhoneAM_inInfo2 < 9) {
                for (int i = 0; i < 20; i++) {
                    PhoneAM_Info2[i + 16 + (PhoneAM_inInfo2 - 1) * 20] = data[i];

                }
                PhoneAM_inInfo2++;
            }
            else if (PhoneAM_inInfo2 == 9) {
                for (int i = 0; i < 5; i++) {
                    PhoneAM_Info2[i + 16 + (PhoneAM_inInfo2 - 1) * 20] = data[i];
                }


                msg1.arg1 = BleConstants.TpmsSet_PhoneAMInfo;

                Bundle ts_RepeterInfo = new Bundle();
                ts_RepeterInfo.putByteArray("ts_PhoneAMInfo", PhoneAM_Info2);
                msg1.setData(ts_RepeterInfo);

                _main.sendMessage(msg1);
                PhoneAM_inInfo2 = 0;
            }
        }

        else if (h_inInfo_ReadChange_Display > 0) {
            if (h_inInfo_ReadChange_Display < 1) {
                for (int i = 0; i < 20; i++) {
                    h_Info_ReadChange_Display[i + 16 + (h_inInfo_ReadChange_Display - 1) * 20] = data[i];
                }
                h_inInfo_ReadChange_Display++;
            } else if (h_inInfo_ReadChange_Display == 1) {
                // The header set the counter to 1, so the first continuation is the final one: 5
                // bytes at 16..20 fill the 21-byte buffer.
                for (int i = 0; i < 5; i++) {
                    h_Info_ReadChange_Display[i + 16 + (h_inInfo_ReadChange_Display - 1) * 20] = data[i];
                }
                msg1.arg1 = BleConstants.TpsSet_ReadChange_Display;


                Bundle ndata = new Bundle();
                ndata.putByteArray("seta_ReadChange_Display", h_Info_ReadChange_Display);
                msg1.setData(ndata);

                _main.sendMessage(msg1);
                // Clearing the counter returns the parser to header mode for the next packet.
                h_inInfo_ReadChange_Display = 0;
            }
        }
    }
}
