package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car.carTab3._CarFragment_Tab31;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub.TpmsReceiver;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
    private TpmsReceiver receiver;

    @Before
    public void startWithReceiver() {
        receiver = TpmsReceiver.attach(RuntimeEnvironment.getApplication());
        receiver.type[0] = 0x12;
        receiver.type[1] = (byte) 0xFF;
        receiver.headStatus = 0;
        Robolectric.buildActivity(_MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void startHandshakeSetsTypesAndCoupling() {
        // Index 1 is the second frame sent: STX, code 0x01 0x01, length 0, ETX, then
        // 0x02^0x01^0x01^0x00^0x03 = 0x01.
        assertArrayEquals(new byte[]{0x02, 0x01, 0x01, 0x00, 0x03, 0x01}, receiver.received.get(1));
        assertArrayEquals(new byte[]{0x12, (byte) 0xFF, (byte) 0xFF}, _MainActivity.mv_Type);
        assertTrue(_MainActivity.getCoupling_H());
        assertEquals(false, _MainActivity.getCoupling_T1());
    }

    @Test
    public void payloadGoesOutFramedWithItsChecksum() {
        // The receiver's answer goes to MY CAR's alert page, which this test does not open.
        _CarFragment_Tab31.cHandler = new Handler(Looper.getMainLooper());
        Utils.bSend(new int[]{0x0E11}, new int[]{0}, new String[]{"mv_Tr_Alert_Data"}, new byte[][]{{15, 20, (byte) 140}});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        byte[] frame = receiver.received.get(receiver.received.size() - 1);
        // STX, code, length 3, payload, ETX, XOR of all before it.
        assertArrayEquals(new byte[]{0x02, 0x0E, 0x11, 0x03, 15, 20, (byte) 140, 0x03, (byte) 0x8A}, frame);
        assertEquals(0, receiver.rejected.size());
    }

    @Test
    public void alertReplyFillsTheFiveAlertBytes() {
        // Fed straight to distributeCommand with no receiver involved; length 6 covers the leading
        // 0x01 and the five bytes that are copied to mv_Alert.
        BluetoothLeCommand.distributeCommand(new byte[]{0x02, 0x0E, 0x10, 0x06, 0x01, 15, 0, 0, 20, (byte) 140, 0x03, 0});
        assertArrayEquals(new byte[]{15, 0, 0, 20, (byte) 140}, _MainActivity.mv_Alert);
    }

    @Test
    public void aContinuationPacketOpeningWithTwoStaysInItsTyreFrame() {
        // A flat tyre: 2 psi at L-NO 8 is the first byte of the frame's second packet.
        receiver.fitSensors(0, new int[]{1, 4, 5, 6, 7, 8});
        receiver.sensor(0, 8).psi = 2;
        receiver.sendWheels();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", ((Button) _MainActivity.mContext.findViewById(R.id.btn_gr2_a)).getText());
    }
}
