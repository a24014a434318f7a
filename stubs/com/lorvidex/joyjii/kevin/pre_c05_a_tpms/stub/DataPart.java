package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): DATA: DOT numbers (0x5Fxx). */
class DataPart implements TpmsReceiver.Part {
    private final TpmsReceiver receiver;

    DataPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        return false;
    }
}
