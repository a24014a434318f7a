/*
 * A client binds to get this service, then calls connect. connect either uses the saved address or
 * runs a scan filtered on the service, and the GATT callbacks then run discovery, subscription and
 * the ready post in turn. Shared state is mGatt and mData: writes need both, a disconnect clears
 * mData, and close clears both and stops any scan. onUnbind calls close, so the link lasts only
 * while a client stays bound.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import java.util.Collections;
import java.util.UUID;

/**
 * Link to the TPMS receiver over Bluetooth LE. It connects to the saved receiver, or scans for one
 * advertising SERVICE_UUID, enables notifications on DATA_UUID, then reports ready. Frames go out
 * through writeCharacteristic; each notification is handed, in arrival order and one packet a call,
 * to BluetoothLeCommand.distributeCommand on the main thread.
 */
public class BluetoothLeService extends Service {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID DATA_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    /**
     * Standard Client Characteristic Configuration descriptor; writing the enable value to it is
     * what makes the peripheral start sending notifications.
     */
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** Default SharedPreferences key of the last receiver's address. */
    public static final String KEY_ADDRESS = "deviceAddress";

    private final IBinder mBinder = new LocalBinder();
    /**
     * GATT callbacks can arrive off the main thread, so the ready callback and each packet are
     * posted through this handler.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * Set only on the scan path; it stays null after a direct connect to a saved address, which
     * close checks.
     */
    private BluetoothLeScanner mScanner;
    private BluetoothGatt mGatt;
    private BluetoothGattCharacteristic mData;
    /**
     * Kept from the latest connect call and posted after every descriptor write, so it can run
     * again after a reconnect.
     */
    private Runnable mOnReady;

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /** Finds and connects the receiver; onReady runs on the main thread once frames can flow. */
    public void connect(Runnable onReady) {
        // Stored before the adapter check, so it is kept even when Bluetooth is off and nothing
        // connects.
        mOnReady = onReady;
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            Utils.iLog(TAG, "connect", 1, "Bluetooth is off");
            return;
        }
        // The address is written in onDescriptorWrite and removed by
        // _MainActivity.clearDeviceAddress; while it is present, no scan runs.
        String address = PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_ADDRESS, null);
        if (address != null) {
            connectGatt(adapter.getRemoteDevice(address));
            return;
        }
        mScanner = adapter.getBluetoothLeScanner();
        // Only advertisers of SERVICE_UUID are reported, with default scan settings, to
        // mScanCallback.
        mScanner.startScan(
                Collections.singletonList(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(SERVICE_UUID)).build()),
                new ScanSettings.Builder().build(), mScanCallback);
    }

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Several results can arrive before the scan stops; once a connection has started,
            // later ones are ignored.
            if (mGatt != null) return;
            mScanner.stopScan(this);
            connectGatt(result.getDevice());
        }
    };

    private void connectGatt(BluetoothDevice device) {
        Utils.iLog(TAG, "connectGatt", 1, device.getAddress());
        // Closes any earlier GATT, so at most one connection stays open.
        if (mGatt != null) mGatt.close();
        // autoConnect false makes one direct attempt; all events go to mGattCallback.
        mGatt = device.connectGatt(this, false, mGattCallback);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // With mData cleared, writeCharacteristic drops frames until the next discovery
                // sets it again.
                mData = null;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE_UUID);
            // A device without the service stays connected but never becomes ready.
            if (service == null) return;
            mData = service.getCharacteristic(DATA_UUID);
            // This only enables delivery on the phone side; the CCCD write below turns
            // notifications on at the receiver.
            gatt.setCharacteristicNotification(mData, true);
            BluetoothGattDescriptor cccd = mData.getDescriptor(CCCD_UUID);
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(cccd);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The address is saved only once the subscription step completes, so a later connect
            // goes straight to this receiver.
            PreferenceManager.getDefaultSharedPreferences(BluetoothLeService.this).edit()
                    .putString(KEY_ADDRESS, gatt.getDevice().getAddress()).apply();
            if (mOnReady != null) mMain.post(mOnReady);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Cloned because the characteristic's buffer may be overwritten by the next
            // notification before the posted runnable runs.
            final byte[] packet = characteristic.getValue().clone();
            // The handler queue is FIFO, so packets reach distributeCommand in the order they
            // arrived.
            mMain.post(new Runnable() {
                public void run() {
                    BluetoothLeCommand.distributeCommand(packet);
                }
            });
        }
    };

    /** Sends one frame made by BluetoothLeCommand.getCommand; dropped while not connected. */
    public void writeCharacteristic(byte[] frame) {
        if (mGatt == null || mData == null) return;
        mData.setValue(frame);
        mGatt.writeCharacteristic(mData);
    }

    public void close() {
        // stopScan needs the same callback instance that started the scan.
        if (mScanner != null) mScanner.stopScan(mScanCallback);
        if (mGatt != null) mGatt.close();
        // Cleared so writes drop and the scan guard in mScanCallback lets a later scan connect.
        mGatt = null;
        mData = null;
    }
}
