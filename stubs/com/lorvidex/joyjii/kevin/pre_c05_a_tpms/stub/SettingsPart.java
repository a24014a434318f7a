package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

/** Part of the receiver stand-in ({@link TpmsReceiver}): Settings and off-road: road mode and off-road pressures (0x29xx, 0x2Axx). */
class SettingsPart implements TpmsReceiver.Part {
    private final TpmsReceiver receiver;

    SettingsPart(TpmsReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean answer(int code, byte[] payload) {
        return false;
    }
}
