package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): TPS INFO and DEVICE INFO: location numbers, TLC and IDs, repeater and OBU records (0x10xx-0x13xx, 0x26xx-0x28xx). */
class InfoUnitPart implements TpmsReceiver.Part {
    private final TpmsReceiver receiver;

    InfoUnitPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        return false;
    }
}
