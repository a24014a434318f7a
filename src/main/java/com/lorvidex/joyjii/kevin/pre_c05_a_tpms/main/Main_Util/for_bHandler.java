/*
 * Turns a command Message into a Bluetooth LE characteristic write. bHandler switches on the
 * message's arg1 command id and builds the outgoing packet with BluetoothLeCommand.getCommand.
 * Most ids carry a single payload byte taken from arg2. Others carry a byte array that the sender
 * put in the message's Bundle under a key fixed per command. Any id not listed is sent with no
 * payload. Nothing is written when the service is null, and handling ble_status also raises the
 * static retry_start flag reached through _MainActivity.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BluetoothLeCommand;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BluetoothLeService;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class for_bHandler extends _MainActivity {

    private final static String TAG = for_bHandler.class.getSimpleName();

    /**
     * Whether a command's payload comes from arg2 or from a Bundle array is fixed by its case
     * below, so a sender must fill the field that matches the command id it puts in arg1.
     */
    public static void bHandler(final Activity mContext, Message bMsg, BluetoothLeService mService) {

        // With no service the message is discarded here, not queued or retried.
        if (mService != null) {

            // Case labels must be distinct compile-time constants, so a new command needs a
            // BleConstants value that no other case uses; ids with no case fall to default.
            switch (bMsg.arg1) {

                case BleConstants.Car_setCoupling:
                    // The (byte) cast keeps only the low 8 bits of arg2, so the payload is always
                    // one byte: arg2 = 300 (0x12C) is sent as 0x2C, which is 44, and arg2 = 255 is
                    // sent as byte -1. Every arg2 case below packs its payload the same way.
                    byte[] arg2_1296 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_1296));
                    break;

                case BleConstants.Car_setDeCoupling:
                    byte[] arg2_1312 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_1312));
                    break;

                case BleConstants.Car_T_Auto:
                    byte[] arg2_2064 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_2064));
                    break;

                case BleConstants.Car_T_AutoGo:
                    byte[] arg2_2576 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_2576));
                    break;

                case BleConstants.Car_Tr_PressNext:
                    // getData() supplies the Message's own
                    // Bundle. If the sender stored no array under the key, getByteArray returns
                    // null and that null is passed on.
                    Bundle data_Pressure = bMsg.getData();
                    byte[] mv_Press_data = data_Pressure.getByteArray("mv_Press_data");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Press_data));
                    break;

                case BleConstants.Car_T1_PressNext:
                    byte[] arg2_3105 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_3105));
                    break;

                case BleConstants.Car_T2_PressNext:
                    byte[] arg2_3121 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_3121));
                    break;

                case BleConstants.Car_Tr_SetAlert:
                    // The three alert commands differ only in the arg1 passed through; all read
                    // their array under the same key mv_Tr_Alert_Data, so a sender must use that
                    // key whichever of the three ids it sends.
                    Bundle data_tr_setAlert = bMsg.getData();
                    byte[] mv_Tr_Alert_Data = data_tr_setAlert.getByteArray("mv_Tr_Alert_Data");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Tr_Alert_Data));
                    break;

                case BleConstants.Car_T1_SetAlert:
                    Bundle data_tr_setAlert2 = bMsg.getData();
                    byte[] mv_Tr_Alert_Data2 = data_tr_setAlert2.getByteArray("mv_Tr_Alert_Data");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Tr_Alert_Data2));
                    break;

                case BleConstants.Car_T2_SetAlert:
                    Bundle data_tr_setAlert3 = bMsg.getData();
                    byte[] mv_Tr_Alert_Data3 = data_tr_setAlert3.getByteArray("mv_Tr_Alert_Data");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Tr_Alert_Data3));
                    break;

                case BleConstants.TpsSet_ReadChange_Head_Ready:
                    byte[] arg2_5393 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_5393));
                    break;

                case BleConstants.TpsSet_ReadChange_T1_Ready:
                    byte[] arg2_5409 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_5409));
                    break;

                case BleConstants.TpsSet_ReadChange_T2_Ready:
                    byte[] arg2_5425 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_5425));
                    break;

                case BleConstants.TpsSet_ReadChange_Head_Go:
                    byte[] arg2_5649 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_5649));
                    break;

                case BleConstants.TpsSet_ReadChange_T1_Go:
                    byte[] arg2_5665 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_5665));
                    break;

                case BleConstants.TpsSet_ReadChange_T2_Go:
                    byte[] arg2_5681 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_5681));
                    break;

                case BleConstants.TpsSet_ReadChange_ModeChange:
                    // Both mode commands read the key ModeInfo; as in the other Bundle cases, a
                    // missing key hands null to getCommand.
                    Bundle data_Mode = bMsg.getData();
                    byte[] mv_Mode_data = data_Mode.getByteArray("ModeInfo");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Mode_data));
                    break;

                case BleConstants.TpsSet_WoHeadChange_Mode:
                    Bundle data_Mode2 = bMsg.getData();
                    byte[] mv_Mode_data2 = data_Mode2.getByteArray("ModeInfo");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Mode_data2));
                    break;

                case BleConstants.OnOff_saveInfo:
                    // Bundle keys differ from case to case (mv_Onoff_data here, dot_data next) and
                    // are case-sensitive, so each sender must match its command's key exactly.
                    Bundle data_Onoff = bMsg.getData();
                    byte[] mv_Onoff_data = data_Onoff.getByteArray("mv_Onoff_data");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Onoff_data));
                    break;

                case BleConstants.Data_Ht_Dot_Write:
                    Bundle data_Dot = bMsg.getData();
                    byte[] mv_Dot_data = data_Dot.getByteArray("dot_data");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Dot_data));
                    break;

                case BleConstants.ble_status:
                    byte[] arg2_43697 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_43697));

                    // This is the only branch with an effect beyond the write: it sets the static
                    // retry_start flag after issuing the status write, and nothing in this method
                    // clears it again.
                    retry_start = true;
                    break;

                case BleConstants.TpsSet_ReadChange_LnoChange_Head:
                    // The three LnoChange commands share the key ChangeLno and differ only in the
                    // id passed through in arg1.
                    Bundle data_Loc = bMsg.getData();
                    byte[] mv_Location_data = data_Loc.getByteArray("ChangeLno");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Location_data));
                    break;

                case BleConstants.TpsSet_ReadChange_LnoChange_T1:
                    Bundle data_Loc2 = bMsg.getData();
                    byte[] mv_Location_data2 = data_Loc2.getByteArray("ChangeLno");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Location_data2));
                    break;

                case BleConstants.TpsSet_ReadChange_LnoChange_T2:
                    Bundle data_Loc3 = bMsg.getData();
                    byte[] mv_Location_data3 = data_Loc3.getByteArray("ChangeLno");

                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, mv_Location_data3));
                    break;

                case BleConstants.mute:
                    byte[] arg2_52402 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_52402));
                    break;

                case BleConstants.speed:
                    byte[] arg2_52405 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_52405));
                    break;

                case BleConstants.Suspend_Count:
                    byte[] arg2_52479 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_52479));
                    break;

                case BleConstants.Car_T1_ManualGo:
                    byte[] arg2_52496 = {(byte) bMsg.arg2};
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1, arg2_52496));
                    break;

                default:
                    // Ids without a case go through the one-argument getCommand overload, so any
                    // arg2 value or Bundle data on such a message is ignored.
                    mService.writeCharacteristic(BluetoothLeCommand.getCommand(bMsg.arg1));
                    break;
            }
        }
    }

}
