package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): MY CAR: coupling, target pressures, alert settings (0x04xx-0x0Exx, 0xCD10). */
class CarPart implements TpmsReceiver.Part {
    private final TpmsReceiver receiver;

    CarPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        return false;
    }
}
