package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): TPS SETTING: read and change sensors, read without L-NO, repeater writing (0x14xx-0x25xx, 0xC0xx-0xC1xx). */
class SetaPart implements TpmsReceiver.Part {
    private final TpmsReceiver receiver;

    SetaPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        return false;
    }
}
