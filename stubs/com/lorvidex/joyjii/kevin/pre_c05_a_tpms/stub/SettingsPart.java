package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): Settings and off-road: road mode and off-road pressures (0x29xx, 0x2Axx). */
class SettingsPart implements TpmsReceiver.Part {
    private static final byte NO_AXLE = (byte) 0xFE;
    private final TpmsReceiver receiver;
    /** Off-road pressure of head axles 1..9 in psi, 0xFE where the axle is absent (type 0x15: axles 4 and 8). */
    final byte[] offRoad = {NO_AXLE, NO_AXLE, NO_AXLE, 90, NO_AXLE, NO_AXLE, NO_AXLE, 110, NO_AXLE};

    SettingsPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        switch (code) {
            case 0x2910: // off-road mode on
            case 0x2920: // off-road mode off
                if (receiver.road == (byte) 0xFF) {
                    receiver.reply(code, (byte) 2);
                } else {
                    receiver.road = (byte) (code == 0x2910 ? 2 : 1);
                    receiver.reply(code, (byte) 1);
                    // The new road state, as the main screen's road icons take it.
                    receiver.reply(code == 0x2910 ? 0x0102 : 0x0103);
                }
                return true;
            case 0x2930: // the off-road screen opens; no reply
                return true;
            case 0x2A00:
                receiver.reply(0x2A00, offRoad.clone());
                return true;
            case 0x2A10:
                for (byte p : payload)
                    if (p != NO_AXLE && ((p & 0xFF) < 20 || (p & 0xFF) > 189)) {
                        receiver.reply(0x2A10, (byte) 2);
                        return true;
                    }
                System.arraycopy(payload, 0, offRoad, 0, 9);
                receiver.reply(0x2A10, (byte) 1);
                return true;
            default:
                return false;
        }
    }
}
