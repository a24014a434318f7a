/*
 * Keeps copies of the last command sent singly and of the last group of commands, so either can be
 * sent again later. set and setGroup store deep copies of their arguments. retry posts the single
 * command to _MainActivity.bHandler, and retryGroup passes the part of the group after a given
 * command to Utils.bSend. Each retry needs its matching setter to have run first, because the
 * stored fields start out null.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.Tp2CommandsStr;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class PrevSend {
    private static final String TAG = PrevSend.class.getSimpleName();

    /**
     * On retry, cmd goes in the Message's arg1, arg2 in its arg2, and data goes into the bundle
     * under key.
     */
    private static int lastCmd;
    private static int lastArg2;
    private static String lastKey;
    private static byte[] lastData;

    private static int[] groupCmds;
    private static int[] groupArg2s;
    private static String[] groupKeys;
    private static byte[][] groupData;

    public static void set(int cmd, int arg2, String key, byte[] data) {
        lastCmd = cmd;
        lastArg2 = arg2;
        lastKey = key;
        // Because the data is copied, later changes to the caller's array do not change what gets
        // resent.
        lastData = new byte[data.length];
        System.arraycopy(data, 0, lastData, 0, data.length);
    }

    /**
     * Deep-copies four parallel arrays; each one must have at least cmds.length entries.
     */
    public static void setGroup(int[] cmds, int[] arg2s, String[] keys, byte[][] datas) {
        int i;
        // Builds one log line listing each entry's command, arg2, key and data bytes in hex.
        StringBuilder s1 = new StringBuilder(cmds.length);
        for(i = 0; i < cmds.length; i++) {
            StringBuilder s2 = new StringBuilder(datas[i].length);
            s2.append(String.format("- "));
            for(int j = 0; j < datas[i].length; j++) {
                s2.append(String.format("%02X ", datas[i][j]));
            }
            s1.append(String.format("0x%04x  0x%02x %s %s >>> ",cmds[i],arg2s[i],keys[i], s2));
        }
        Utils.iLog(TAG, "set", 1, " " + s1+" ["+cmds.length+"]");

        groupCmds  = new int[cmds.length];
        groupArg2s = new int[cmds.length];
        groupKeys  = new String[cmds.length];
        groupData  = new byte[cmds.length][0];
        for(i = 0; i < cmds.length; i++) {
            groupCmds[i] = cmds[i];
            groupArg2s[i] = arg2s[i];
            // Keys are compared with ==, so only a reference to the same "" instance takes this
            // branch, and that entry stores a single zero byte instead of its data.
            if(keys[i] == "") {
                groupKeys[i] = "";
                groupData[i] = new byte[]{0x00};
            } else {
                groupKeys[i] = keys[i];
                groupData[i] = new byte[datas[i].length];
                System.arraycopy(datas[i], 0, groupData[i], 0, datas[i].length);
            }
        }
    }

    /**
     * Rebuilds the message from the saved command and arg2. The data goes into the bundle only
     * when the key is non-empty; otherwise an empty Bundle is sent.
     */
    public static void retry() {
        Handler handler = _MainActivity.bHandler;
        Utils.iLog(TAG, "retry " + String.format("0x%04x", lastCmd)+ " "+Tp2CommandsStr.lookup(lastCmd), 1, "");
        Message msg = handler.obtainMessage();
        msg.arg1 = lastCmd;
        msg.arg2 = lastArg2;
        Bundle bundle = new Bundle();
        if(!lastKey.isEmpty())
            bundle.putByteArray(lastKey, lastData);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Working copies of the group's tail, rebuilt on every retryGroup call and handed to
     * Utils.bSend.
     */
    private static int[] backupCmds;
    private static int[] backupArg2s;
    private static String[] backupKeys;
    private static byte[][] backupData;
    /**
     * Resends the commands that follow startCmd in the stored group, not startCmd itself: with
     * cmds [A, B, C, D] and startCmd B, j ends at 1 and C and D are sent. If the command appears
     * more than once, the first match is used. startCmd must be in the group; otherwise j equals
     * the group length and the array size becomes -1, which Java rejects with
     * NegativeArraySizeException.
     */
    public static void retryGroup(int startCmd) {
        int i, j = 0;
        for(i = 0; i < groupCmds.length; i++) {
            if(groupCmds[i] == startCmd) {
                break;
            }
            j++;
        }
        backupCmds  = new int[groupCmds.length-(j+1)];
        backupArg2s = new int[groupCmds.length-(j+1)];
        backupKeys  = new String[groupCmds.length-(j+1)];
        backupData  = new byte[groupCmds.length-(j+1)][0];
        for(i = 0; i < backupCmds.length; i++) {
            backupCmds[i] = groupCmds[j + 1 + i];
            backupArg2s[i] = groupArg2s[j + 1 + i];
            if(groupKeys[j + 1 + i] == "") {
                backupKeys[i] = "";
                backupData[i] = new byte[]{0x00};
            } else {
                backupKeys[i] = groupKeys[j + 1 + i];
                backupData[i] = new byte[groupData[j + 1 + i].length];
                System.arraycopy(groupData[j + 1 + i], 0, backupData[i], 0, groupData[j + 1 + i].length);
            }
        }
        Utils.bSend(TAG, "retry"+String.format("0x%04x", startCmd), 1, backupCmds, backupArg2s, backupKeys, backupData);
    }
}
