package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): MY CAR: coupling, target pressures, alert settings (0x04xx-0x0Exx, 0xCD10). */
class CarPart implements TpmsReceiver.Part {
    private static final byte NONE = (byte) 0xFF, NO_AXLE = (byte) 0xFE;

    private final TpmsReceiver receiver;
    /** The type each unit reports while coupled; the receiver's type[] holds 0xFF for a decoupled unit. */
    private final byte[] fitted = new byte[3];
    /** Target pressure of the head's nine axles a..i in psi, 0xFE where type 0x15 has no axle (it has d and h). */
    private final byte[] headTarget = {NO_AXLE, NO_AXLE, NO_AXLE, 100, NO_AXLE, NO_AXLE, NO_AXLE, 110, NO_AXLE};
    /** Target pressure of trailer 1 and trailer 2 (index 1, 2) in psi, one value for all their axles. */
    private final byte[] trailerTarget = {0, 95, 90};
    /** Alert settings of head, trailer 1, trailer 2: low pressure %, high pressure %, high temperature + 50. */
    private final byte[][] alert = {{15, 20, (byte) 130}, {15, 20, (byte) 130}, {15, 20, (byte) 130}};
    /** Trailer (1 or 2) whose coupling waits for its sub step (0x0A10), or 0. */
    private int pending = 0;

    CarPart(TpmsReceiver receiver) {
        this.receiver = receiver;
        for (int u = 0; u < 3; u++) fitted[u] = receiver.type[u] != NONE ? receiver.type[u] : 0x22;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        byte[] type = receiver.type;
        switch (code) {
            case 0x0400:
                receiver.reply(code, type[0], type[1], type[2]);
                return true;
            case 0x0500:
                receiver.reply(code, coupled(1), coupled(2), receiver.headStatus);
                return true;
            case 0x0530: // head coupling: 0 = coupled
                receiver.headStatus = 0;
                type[0] = fitted[0];
                receiver.reply(code, receiver.headStatus);
                return true;
            case 0x0540: // head decoupling: 1 = decoupled
                receiver.headStatus = 1;
                decouple(0);
                receiver.reply(code, receiver.headStatus);
                return true;
            case 0x0520: // decouples the trailer named and any behind it; answers what stays coupled
                for (int u = payload[0]; u < 3; u++) decouple(u);
                receiver.reply(code, coupled(1), coupled(2));
                return true;
            case 0x0700: // trailer coupling begins, and 0x0910 the auto coupling's next step: no answer
            case 0x0910:
                return true;
            case 0x0810: // trailer 1 auto: 1, 2 = go on with the next step
                return coupleMain(code, 1, 2);
            case 0xCD10: // trailer 1 manual main: 1, 1 = go on with the sub step
                return coupleMain(code, 1, 1);
            case 0x0B10: // trailer 2 manual main
                return coupleMain(code, 2, 1);
            case 0x0A10: // sub step: the waiting trailer is coupled; 2 = failed
                if (pending != 0) type[pending] = fitted[pending];
                receiver.reply(code, (byte) (pending != 0 ? 1 : 2));
                pending = 0;
                return true;
            case 0x0C00:
                receiver.reply(code, concat(new byte[]{type[0], type[1], type[2]}, headTarget));
                return true;
            case 0x0C10:
                receiver.reply(code, concat(new byte[]{1}, headTarget));
                return true;
            case 0x0C11:
                System.arraycopy(payload, 0, headTarget, 0, 9);
                receiver.reply(code);
                return true;
            case 0x0C20:
            case 0x0C30:
                receiver.reply(code, type[unit(code)], trailerTarget[unit(code)]);
                return true;
            case 0x0C21:
            case 0x0C31:
                trailerTarget[unit(code)] = payload[0];
                receiver.reply(code);
                return true;
            case 0x0E00: // the preview bases are the head's first two axle targets
                byte[] bases = new byte[2];
                for (int i = 0, j = 0; i < 9 && j < 2; i++) if (headTarget[i] != NO_AXLE) bases[j++] = headTarget[i];
                receiver.reply(code, type[0], type[1], type[2], alert[0][0], bases[0], bases[1], alert[0][1], alert[0][2]);
                return true;
            case 0x0E20:
            case 0x0E30:
                byte[] a = alert[unit(code)];
                receiver.reply(code, (byte) 1, a[0], trailerTarget[unit(code)], a[1], a[2]);
                return true;
            case 0x0E11:
            case 0x0E21:
            case 0x0E31:
                System.arraycopy(payload, 0, alert[unit(code)], 0, 3);
                receiver.reply(code, (byte) 1);
                return true;
            case 0x0D00: // end of the alert setting
                receiver.reply(code, (byte) 1);
                return true;
            default:
                return false;
        }
    }

    /** The first step of coupling trailer u: possible while the unit before it is coupled and u is not. */
    private boolean coupleMain(int code, int u, int next) {
        boolean front = u == 1 ? receiver.headStatus == 0 : receiver.type[1] != NONE;
        if (front && receiver.type[u] == NONE) {
            pending = u;
            receiver.reply(code, (byte) 1, (byte) next);
        } else {
            receiver.reply(code, (byte) 0, (byte) 0);
        }
        return true;
    }

    private void decouple(int u) {
        if (receiver.type[u] != NONE) fitted[u] = receiver.type[u];
        receiver.type[u] = NONE;
        if (pending == u) pending = 0;
    }

    private byte coupled(int u) {
        return (byte) (receiver.type[u] != NONE ? 1 : 0);
    }

    /** 0x0Cx0/0x0Ex0 and their writes: 1x = head, 2x = trailer 1, 3x = trailer 2. */
    private static int unit(int code) {
        return Math.max(0, ((code >> 4) & 0xF) - 1);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = new byte[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
