package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Part of the receiver stand-in ({@link TpmsReceiver}): TPS INFO and DEVICE INFO: location numbers, TLC and IDs, repeater and OBU records (0x10xx-0x13xx, 0x26xx-0x28xx). */
class InfoUnitPart implements TpmsReceiver.Part {
    private final TpmsReceiver receiver;

    /** The repeater sits on trailer 1 and answers only while trailer 1 is coupled. */
    String repeaterSerial = "TR5-2311-0042", repeaterVersion = "V2.07";
    /** 5 Trailer Main (1-4, 8, 9 are no main repeater: no target or alert values shown). */
    int repeaterType = 5;
    byte[] repeaterId = {0x4A, 0x10, 0x7C};
    /** Target pressure in psi, alert low and high in %, high temperature in C. */
    int repeaterTarget = 110, repeaterLow = 15, repeaterHigh = 20, repeaterHot = 85;

    /** The OBU is the receiver itself (head unit). */
    String obuSerial = "OB2-2309-0117", obuHardware = "HW 1.2", obuSoftware = "SW 3.05";
    byte[] obuId = {0x21, 0x5B, 0x08};
    /** Nine axle target pressures in psi, 0xFE = no such axle. */
    int[] obuTargets = {100, 120, 0xFE, 0xFE, 0xFE, 0xFE, 0xFE, 0xFE, 0xFE};
    int obuLow = 12, obuHigh = 25, obuHot = 90;

    InfoUnitPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        switch (code) {
            case 0x0200:
            case 0x1000:
            case 0x1110:
            case 0x1120:
            case 0x1130:
            case 0x1300:
            case 0x2600:
                return true;
            // TLC & ID asks for each unit's sensor records.
            case 0x1310:
            case 0x1320:
            case 0x1330:
                int u = ((code >> 4) & 0xF) - 1;
                receiver.reply(0x1310 + u * 0x10, sensorInfo(u));
                return true;
            case 0x2700:
                if (repeaterPresent()) repeaterRecords();
                return true;
            case 0x2710:
                receiver.reply(0x2710, (byte) (repeaterPresent() ? 1 : 2));
                return true;
            case 0x2720:
                receiver.reply(0x2720, (byte) 1);
                return true;
            case 0x2820:
                obuRecords();
                return true;
            default:
                return false;
        }
    }

    private boolean repeaterPresent() {
        return receiver.type[1] != (byte) 0xFF;
    }

    /** Unit u's sensors in L-NO order, as sensors of an uncoupled unit are not heard. */
    private List<TpmsReceiver.Sensor> heard(int u) {
        List<TpmsReceiver.Sensor> list = new ArrayList<>();
        if (receiver.type[u] != (byte) 0xFF) list.addAll(receiver.sensors.get(u));
        list.sort((a, b) -> a.lno - b.lno);
        return list;
    }

    /** 217 bytes: the unit's type, then 36 records of L-NO, TLC, ID[4], one per wheel position of the type in its L-NO order; ID ffffffff where no sensor is, L-NO 0 after the last position. */
    private byte[] sensorInfo(int u) {
        byte[] out = new byte[217];
        out[0] = receiver.type[u];
        for (int i = 0; i < 36; i++) Arrays.fill(out, i * 6 + 3, i * 6 + 7, (byte) 0xFF);
        int[] lnos = receiver.lnos(u);
        for (int i = 0; i < lnos.length; i++) {
            TpmsReceiver.Sensor s = receiver.sensor(u, lnos[i]);
            out[i * 6 + 1] = (byte) lnos[i];
            if (s == null) continue;
            out[i * 6 + 2] = (byte) s.tlc;
            System.arraycopy(s.id, 0, out, i * 6 + 3, 4);
        }
        return out;
    }

    /** 36 slots of L-NO, ID[4] after the record kind: 181 bytes. */
    private byte[] idSlots(int kind, int u) {
        byte[] out = new byte[181];
        out[0] = (byte) kind;
        List<TpmsReceiver.Sensor> list = heard(u);
        for (int i = 0; i < list.size(); i++) {
            out[i * 5 + 1] = (byte) list.get(i).lno;
            System.arraycopy(list.get(i).id, 0, out, i * 5 + 2, 4);
        }
        return out;
    }

    private static byte[] record(int kind, byte[] data) {
        byte[] out = new byte[data.length + 1];
        out[0] = (byte) kind;
        System.arraycopy(data, 0, out, 1, data.length);
        return out;
    }

    private static byte[] text(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** Records 1-8 of the repeater (0x2800). */
    private void repeaterRecords() {
        receiver.reply(0x2800, record(1, text(repeaterSerial)));
        receiver.reply(0x2800, record(2, text(repeaterVersion)));
        receiver.reply(0x2800, (byte) 3, receiver.type[1]);
        receiver.reply(0x2800, (byte) 4, (byte) repeaterType);
        receiver.reply(0x2800, record(5, repeaterId));
        receiver.reply(0x2800, (byte) 6, (byte) repeaterTarget);
        receiver.reply(0x2800, (byte) 7, (byte) repeaterLow, (byte) repeaterHigh, (byte) (repeaterHot + 50));
        receiver.reply(0x2800, idSlots(8, 1));
    }

    /** Records 1-5 of the OBU (0x2820); record 4 is 19 bytes, record 5 181. */
    private void obuRecords() {
        receiver.reply(0x2820, record(1, text(obuSerial)));
        receiver.reply(0x2820, record(2, text(obuHardware)));
        receiver.reply(0x2820, record(3, text(obuSoftware)));
        byte[] settings = new byte[19];
        settings[0] = 4;
        settings[1] = receiver.type[0];
        settings[2] = (byte) (repeaterPresent() ? 1 : 0);
        System.arraycopy(obuId, 0, settings, 4, 3);
        for (int i = 0; i < 9; i++) settings[7 + i] = (byte) obuTargets[i];
        settings[16] = (byte) obuLow;
        settings[17] = (byte) obuHigh;
        settings[18] = (byte) (obuHot + 50);
        receiver.reply(0x2820, settings);
        receiver.reply(0x2820, idSlots(5, 0));
    }
}
