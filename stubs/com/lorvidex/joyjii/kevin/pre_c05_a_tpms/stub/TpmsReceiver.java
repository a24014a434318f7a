package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.stub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BluetoothLeService;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * STAND-IN for the TPMS receiver, a Bluetooth LE device that cannot be had here. It plugs into
 * Robolectric's Bluetooth shadows: it advertises the app's service in the LE scan, serves the service
 * and its characteristic, checks every frame the app writes (STX, code, length, payload, ETX, XOR)
 * and answers it from the state it keeps, with reply packets cut as the receiver sends them (a
 * header packet of STX, code, length and 16 payload bytes, then 20-byte packets, ETX and XOR at the
 * end). Screens' commands are answered by the {@link Part}s registered here; what a screen writes
 * is kept, so that it reads it back later.
 */
public class TpmsReceiver {
    public static final String ADDRESS = "0C:1D:2E:3F:40:51";
    static final byte STX = 0x02, ETX = 0x03;

    /** One group of commands the receiver understands. */
    public interface Part {
        /** Answers code, or returns false when the code is not this part's. */
        boolean answer(int code, byte[] payload);
    }

    /** Head, trailer 1, trailer 2 vehicle type; 0xFF = none. */
    public final byte[] type = {0x15, 0x22, (byte) 0xFF};
    /** Head unit coupling status as the start reply carries it: 0 coupled. */
    public byte headStatus = 0;
    /** Road mode: 1 on-road, 2 off-road, 0xFF feature not supported. */
    public byte road = (byte) 0xFF;
    /** Sensors of each unit, by location number (L-NO). */
    public final List<List<Sensor>> sensors = new ArrayList<>();
    /** The last warning frame sent, 38 bytes; see {@link #sendWarning}. */
    public final byte[] warning = new byte[38];
    /** Alert limits per unit: pressure below lowPsi or above highPsi, temperature above highTempC. */
    public final int[] lowPsi = {80, 80, 80}, highPsi = {130, 130, 130}, highTempC = {85, 85, 85};
    /** Byte 0 of the warning frame: 8 monitor battery low, 16 repeater battery low, 24/32 no reply from T1/T2. */
    public int notice;
    /** Every valid frame the app wrote, in order; frames whose checksum failed are in rejected. */
    public final List<byte[]> received = new ArrayList<>();
    public final List<byte[]> rejected = new ArrayList<>();
    /** Last one-byte answers the app gave: mute (0xCCB2), speed (0xCCB5), suspend (0xCCFF). */
    public int mute = -1, speed = -1, suspend = -1;

    private final List<Part> parts = new ArrayList<>();
    /** Warnings standing in the last frame sent, per unit, as lno << 8 | code. */
    private final List<List<Integer>> standing = new ArrayList<>();
    private final Handler air = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic data;
    private BluetoothGattCallback app;

    public static class Sensor {
        public int lno;
        public int psi;
        public int tempC;
        public byte[] id;
        public int tlc = 100;
        /** 3 Init, 4 Run, 5 Fast T, else Storage. */
        public int mode = 4;

        Sensor(int lno, int psi, int tempC, byte[] id) {
            this.lno = lno;
            this.psi = psi;
            this.tempC = tempC;
            this.id = id;
        }
    }

    /**
     * Switches Bluetooth on and lets the receiver advertise; call before the main screen starts.
     * As the host, it also hands the app's real BluetoothLeService to bindService.
     */
    public static TpmsReceiver attach(Context context) {
        TpmsReceiver receiver = new TpmsReceiver();
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(
                new ComponentName(context, BluetoothLeService.class), service.onBind(null));
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setGattConnectionInterceptor(receiver::link);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60, 0));
        return receiver;
    }

    public TpmsReceiver() {
        for (int u = 0; u < 3; u++) sensors.add(new ArrayList<Sensor>());
        for (int u = 0; u < 3; u++) standing.add(new ArrayList<Integer>());
        for (int u = 0; u < 3; u++) fitSensors(u, new int[]{1, 4, 5, 8});
        add(new MainPart());
        add(new CarPart(this));
        add(new InfoUnitPart(this));
        add(new SetaPart(this));
        add(new SettingsPart(this));
    }

    /** Registers a part; parts added later are asked first. */
    public TpmsReceiver add(Part part) {
        parts.add(0, part);
        return this;
    }

    /** Fits sensors at the given location numbers of unit u (0 head, 1 T1, 2 T2). */
    public void fitSensors(int u, int[] lnos) {
        List<Sensor> list = sensors.get(u);
        list.clear();
        for (int lno : lnos)
            list.add(new Sensor(lno, 95 + u * 5 + lno, 20 + lno, new byte[]{(byte) (0x31 + u), (byte) 0xA0, (byte) (0x10 + lno), (byte) 0x5C}));
    }

    public Sensor sensor(int u, int lno) {
        for (Sensor s : sensors.get(u)) if (s.lno == lno) return s;
        return null;
    }

    // ------------------------------------------------------------------ radio link

    /** Flags, then the complete list of 128-bit service UUIDs holding the app's service. */
    private static byte[] advertisement() {
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        UUID u = BluetoothLeService.SERVICE_UUID;
        uuid.putLong(u.getLeastSignificantBits()).putLong(u.getMostSignificantBits());
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(2); ad.write(0x01); ad.write(0x06);
        ad.write(17); ad.write(0x07); ad.write(uuid.array(), 0, 16);
        return ad.toByteArray();
    }

    private void link(BluetoothGatt gatt) {
        this.gatt = gatt;
        BluetoothGattService service = new BluetoothGattService(BluetoothLeService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        data = new BluetoothGattCharacteristic(BluetoothLeService.DATA_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        data.addDescriptor(new BluetoothGattDescriptor(BluetoothLeService.CCCD_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(data);
        app = shadowOf(gatt).getGattCallback();
        // The receiver's side of the link: it sees the app's writes, then the app sees the usual events.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override public void onConnectionStateChange(BluetoothGatt g, int status, int state) { app.onConnectionStateChange(g, status, state); }
            @Override public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }
            @Override public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(g, d, status); }
            @Override public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicWrite(g, c, status);
                receive(c.getValue().clone());
            }
        });
        air.post(() -> app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    /** Checks one frame from the app and answers it. */
    void receive(byte[] frame) {
        int n = frame.length;
        byte xor = 0;
        for (int i = 0; i < n - 1; i++) xor ^= frame[i];
        if (n < 6 || frame[0] != STX || frame[n - 2] != ETX || frame[n - 1] != xor || frame[3] != n - 6) {
            rejected.add(frame);
            return;
        }
        received.add(frame);
        int code = ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF);
        byte[] payload = Arrays.copyOfRange(frame, 4, n - 2);
        for (Part part : parts) if (part.answer(code, payload)) return;
    }

    /** Codes of the frames received so far, in order. */
    public List<Integer> codes() {
        List<Integer> codes = new ArrayList<>();
        for (byte[] f : received) codes.add(((f[1] & 0xFF) << 8) | (f[2] & 0xFF));
        return codes;
    }

    /** The payload of the last frame received with this code, or null. */
    public byte[] last(int code) {
        for (int i = received.size() - 1; i >= 0; i--) {
            byte[] f = received.get(i);
            if ((((f[1] & 0xFF) << 8) | (f[2] & 0xFF)) == code) return Arrays.copyOfRange(f, 4, f.length - 2);
        }
        return null;
    }

    /** Sends one reply: the frame cut into notification packets, each delivered in order. */
    public void reply(int code, byte... payload) {
        byte[] frame = new byte[payload.length + 6];
        frame[0] = STX;
        frame[1] = (byte) (code >> 8);
        frame[2] = (byte) code;
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        frame[frame.length - 2] = ETX;
        for (int i = 0; i < frame.length - 1; i++) frame[frame.length - 1] ^= frame[i];
        for (int at = 0; at < frame.length; at += 20) {
            final byte[] packet = Arrays.copyOfRange(frame, at, Math.min(frame.length, at + 20));
            air.post(() -> {
                data.setValue(packet);
                app.onCharacteristicChanged(gatt, data, packet);
            });
        }
    }

    // ------------------------------------------------------------------ what a test can ask of it

    /** Sends the warning frame (0xFE00) of the present sensors and limits; see {@link #warnings}. */
    public void sendWarning() {
        sendWarning(warnings());
    }

    /** Sends a given warning frame (0xFE00), 38 bytes; see forWarning.drawWarning for its layout. */
    public void sendWarning(byte[] frame) {
        System.arraycopy(frame, 0, warning, 0, 38);
        reply(0xFE00, warning.clone());
    }

    /**
     * The warning frame as forWarning.drawWarning reads it: [0] notice, [1] number of pairs, then
     * for head, T1 and T2 six (status, code) pairs each. Status is (axle + 1) << 4 | side << 2 |
     * state, where lno - 1 = axle * 4 + side, state 2 standing and 3 cleared (sent once, first);
     * code 0 high temperature, 1 low pressure, 5 high pressure (forDTC).
     */
    byte[] warnings() {
        byte[] frame = new byte[38];
        frame[0] = (byte) notice;
        for (int u = 0; u < 3; u++) {
            List<Integer> now = new ArrayList<>();
            if (type[u] != (byte) 0xFF) for (Sensor s : sensors.get(u)) {
                int code = s.tempC > highTempC[u] ? 0 : s.psi < lowPsi[u] ? 1 : s.psi > highPsi[u] ? 5 : -1;
                if (code >= 0) now.add(s.lno << 8 | code);
            }
            List<int[]> pairs = new ArrayList<>(); // {lno << 8 | code, state}
            for (int w : standing.get(u)) if (!now.contains(w)) pairs.add(new int[]{w, 3});
            for (int w : now) pairs.add(new int[]{w, 2});
            for (int k = 0; k < pairs.size() && k < 6; k++, frame[1]++) {
                int lno = pairs.get(k)[0] >> 8;
                frame[2 + u * 12 + k * 2] = (byte) (((lno - 1) / 4 + 1) << 4 | (lno - 1) % 4 << 2 | pairs.get(k)[1]);
                frame[3 + u * 12 + k * 2] = (byte) pairs.get(k)[0];
            }
            standing.set(u, now);
        }
        return frame;
    }

    /** The receiver's suspend prompts: 0xCCFD, 0xCCFE or 0xCCFF. */
    public void sendSuspend(int code) {
        reply(code);
    }

    /** Asks the app to send its last command again. */
    public void sendRetry() {
        reply(0x7F7F);
    }

    /** The tyre frames 0xAA01..0xAA03 of every unit present. */
    public void sendWheels() {
        for (int u = 0; u < 3; u++) if (type[u] != (byte) 0xFF) reply(0xAA01 + u, wheels(u));
    }

    /** The L-NOs of unit u's wheel positions, in the order of its type's list (forButton.getLno). */
    int[] lnos(int u) {
        return Arrays.stream(forButton.getVtype_iButton(type[u] & 0xFF)).filter(lno -> lno != 0).toArray();
    }

    /** 36 records of L-NO, psi, temperature + 50, one per wheel position (see {@link #lnos}); 0xFF where no sensor is. */
    byte[] wheels(int u) {
        byte[] out = new byte[108];
        Arrays.fill(out, (byte) 0xFF);
        int[] lnos = lnos(u);
        for (int i = 0; i < lnos.length; i++) {
            Sensor s = sensor(u, lnos[i]);
            out[i * 3] = (byte) lnos[i];
            if (s == null) continue;
            out[i * 3 + 1] = (byte) s.psi;
            out[i * 3 + 2] = (byte) (s.tempC + 50);
        }
        return out;
    }

    /** Start, tyre frames, mute, speed and suspend answers, status. */
    private class MainPart implements Part {
        @Override
        public boolean answer(int code, byte[] p) {
            switch (code) {
                case 0x0101:
                    reply(0x0101, type[0], type[1], type[2], road, headStatus);
                    sendWheels();
                    sendWarning();
                    return true;
                case 0xAAB1:
                    return true;
                case 0xCCB2:
                    mute = p[0];
                    return true;
                case 0xCCB5:
                    speed = p[0];
                    return true;
                case 0xCCFF:
                    suspend = p[0];
                    return true;
                default:
                    return false;
            }
        }
    }
}
