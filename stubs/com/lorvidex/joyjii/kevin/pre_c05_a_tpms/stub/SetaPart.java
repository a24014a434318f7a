package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Part of the receiver stand-in ({@link TpmsReceiver}): TPS SETTING: read and change sensors, read without L-NO, repeater writing (0x14xx-0x25xx, 0xC0xx-0xC1xx). */
class SetaPart implements TpmsReceiver.Part {
    private static final byte NONE = (byte) 0xAA;
    private final TpmsReceiver receiver;

    /** The unit the last unit-bound code named (0 head, 1 T1, 2 T2); the sensor read or changed last. */
    private int unit = 0;
    private TpmsReceiver.Sensor current;
    /** L-NO changes (old, new) made since the last save, as 0xC100 lists them. */
    private final List<int[]> changes = new ArrayList<>();
    /** Repeater writing: the side picked (0 main, 1 sub); from the head, each side's last result (0 none, 1 done, 2 failed); per trailer, the sides written. */
    private int side = 0;
    private final int[] written = new int[2];
    private final boolean[][] trailerWritten = new boolean[3][2];

    SetaPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] p) {
        int hi = code & 0xFF00, low = code & 0xFF;
        if ((hi == 0x1500 || hi == 0x1600 || hi == 0xC000 || hi == 0xC100) && low >= 0x10) unit = (low >> 4) - 1;
        switch (code) {
            case 0x1400:
                // Truck role: 0x00 no trailer (no repeater), 0x01 one trailer, 0x11 two.
                receiver.reply(code, (byte) (present(2) ? 0x11 : present(1) ? 0x01 : 0x00));
                return true;
            case 0x1611: case 0x1621: case 0x1631:
                current = receiver.sensor(unit, p[0]);
                receiver.reply(code, (byte) (current != null ? 1 : 2));
                return true;
            case 0x1700: case 0x1F00: case 0x2500:
                receiver.reply(code, record(current));
                return true;
            case 0x2010:
                // The nearest sensor: the first one heard, looking from the unit last named on; its unit is the one in use.
                current = null;
                for (int i = 0; i < 3 && current == null; i++) {
                    int u = (unit + i) % 3;
                    if (present(u) && !receiver.sensors.get(u).isEmpty()) {
                        unit = u;
                        current = receiver.sensors.get(u).get(0);
                    }
                }
                receiver.reply(code, (byte) (current != null ? 1 : 2));
                return true;
            case 0x2100:
                receiver.reply(code, Arrays.copyOf(record(current), 12));
                return true;
            case 0x1E10: {
                TpmsReceiver.Sensor s = receiver.sensor(unit, p[0]);
                if (s != null) {
                    s.mode = p[1] == 2 ? 5 : 4;
                    current = s;
                }
                receiver.reply(code, (byte) (s != null ? 1 : 2));
                return true;
            }
            case 0xC010: case 0xC020: case 0xC030: {
                TpmsReceiver.Sensor s = receiver.sensor(unit, p[0]), taken = receiver.sensor(unit, p[1]);
                boolean ok = s != null && (taken == null || taken == s);
                if (ok) {
                    s.lno = p[1];
                    current = s;
                    changes.add(new int[]{p[0], p[1]});
                }
                receiver.reply(code, (byte) (ok ? 1 : 2));
                return true;
            }
            case 0xC100: {
                byte[] out = Arrays.copyOf(record(current), 21);
                Arrays.fill(out, 13, 21, NONE);
                for (int i = 0; i < 4 && i < changes.size(); i++) {
                    out[13 + i * 2] = (byte) changes.get(i)[0];
                    out[14 + i * 2] = (byte) changes.get(i)[1];
                }
                receiver.reply(code, out);
                return true;
            }
            case 0xC110: case 0xC120: case 0xC130:
                receiver.reply(code, (byte) (changes.size() >= 4 ? 2 : 1));
                return true;
            case 0xC111: case 0xC121: case 0xC131: {
                // Saves the unit's sensors: 0 saved, 1 two L-NOs hold the same ID (pairs follow), 2 too many changes.
                byte[] out = new byte[9];
                Arrays.fill(out, 1, 9, NONE);
                int pairs = sameIds(unit, out, 1);
                out[0] = (byte) (changes.size() > 4 ? 2 : pairs > 0 ? 1 : 0);
                if (out[0] == 0) changes.clear();
                receiver.reply(code, out);
                return true;
            }
            case 0x1810: case 0x1820: case 0x1830: {
                // Where the repeater is: truck or bus for the head (type 0x1x, 0x3x), trailer for a trailer; 2 = wrong selection.
                int kind = code == 0x1830 ? 0x20 : code == 0x1810 ? 0x10 : 0x30;
                boolean ok = code == 0x1830 ? unit > 0 && present(unit) : unit == 0 && (receiver.type[0] & 0xF0) == kind;
                receiver.reply(code, (byte) (ok ? 1 : 2));
                return true;
            }
            case 0x1900: case 0x1920:
                for (int i = 0; i < 2; i++) written[i] = write(i + 1);
                receiver.reply(code, (byte) written[0], (byte) written[1]);
                return true;
            case 0x1A00:
                // Sides left to write by hand: 1 main, 2 sub, 3 both.
                receiver.reply(code, (byte) ((written[0] == 2 ? 1 : 0) | (written[1] == 2 ? 2 : 0)));
                return true;
            case 0x1A10: case 0x1C10: case 0x1C20:
                side = 0;
                return true;
            case 0x1A20: case 0x1C11: case 0x1C21:
                side = 1;
                return true;
            case 0x1B11:
                written[side] = write(side + 1);
                receiver.reply(code, (byte) written[side], (byte) (written[0] == 2 || written[1] == 2 ? 1 : 2));
                return true;
            case 0x1C00:
                // Per trailer (byte 0 trailer 1, byte 1 trailer 2), the repeater sides it can be written to: 3 main and sub, 0 none.
                receiver.reply(code, (byte) (present(1) ? 3 : 0), (byte) (present(2) ? 3 : 0));
                return true;
            case 0x1B21: case 0x1B31: {
                // Writes this trailer's IDs into the picked side: 0 done, 1 failed, 2 same IDs (pairs follow); then 1 a side is left, 2 both written.
                int t = code == 0x1B21 ? 1 : 2;
                byte[] out = new byte[10];
                Arrays.fill(out, 2, 10, NONE);
                int pairs = sameIds(t, out, 2);
                out[0] = (byte) (pairs > 0 ? 2 : write(t) == 1 ? 0 : 1);
                trailerWritten[t][side] |= out[0] == 0;
                out[1] = (byte) (trailerWritten[t][0] && trailerWritten[t][1] ? 2 : 1);
                receiver.reply(code, out);
                return true;
            }
            default:
                // Mode and step codes with no reply: 0x1410, 0x1420, 0x1500, 0x15x0, 0x15x1, 0x1800, 0x1B00, 0x1E00, 0x2110, 0x2111, 0x2121, 0xC000.
                return (code >= 0x1400 && code < 0x2600) || hi == 0xC000 || hi == 0xC100;
        }
    }

    private boolean present(int u) {
        return receiver.type[u] != (byte) 0xFF;
    }

    /** Result of writing trailer t's IDs to the repeater: 0 no such trailer, 1 done, 2 failed (no sensor heard). */
    private int write(int t) {
        return !present(t) ? 0 : receiver.sensors.get(t).isEmpty() ? 2 : 1;
    }

    /** Puts the L-NO pairs of unit u's sensors that share an ID into out from index at (four at most); returns how many. */
    private int sameIds(int u, byte[] out, int at) {
        List<TpmsReceiver.Sensor> list = receiver.sensors.get(u);
        int n = 0;
        for (int i = 0; i < list.size(); i++)
            for (int j = i + 1; j < list.size() && n < 4; j++)
                if (Arrays.equals(list.get(i).id, list.get(j).id)) {
                    out[at + n * 2] = (byte) list.get(i).lno;
                    out[at + n * 2 + 1] = (byte) list.get(j).lno;
                    n++;
                }
        return n;
    }

    /** Lno, TLC, ID[4], psi, temperature + 50, mode. */
    private static byte[] record(TpmsReceiver.Sensor s) {
        if (s == null) return new byte[9];
        return new byte[]{(byte) s.lno, (byte) s.tlc, s.id[0], s.id[1], s.id[2], s.id[3], (byte) s.psi, (byte) (s.tempC + 50), (byte) s.mode};
    }
}
