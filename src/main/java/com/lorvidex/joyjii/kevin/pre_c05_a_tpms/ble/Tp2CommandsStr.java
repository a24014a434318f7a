/*
 * Maps the same kind of 16-bit command codes used by Tp2Commands to text labels, through one
 * static map that a static initializer fills when the class loads. lookup reads from it and
 * returns null for a code that has no entry and an empty string for a code whose entry holds "".
 * Several codes are put more than once, and the last put decides the text that lookup returns.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble;

import java.util.HashMap;

/**
 * Holds static state only; it is used through the static lookup and never instantiated.
 */
public class Tp2CommandsStr {

  /**
   * Values are plain strings, and many are empty, so an entry that exists here does not mean there
   * is text to show.
   */
  private static HashMap<Integer, String> commands_str = new HashMap<Integer, String>();
  static {
    // A non-empty label is a "_g." prefix followed by a name and, after whitespace, the code
    // written in hex; the whitespace is two spaces here and one space in most other entries.
    commands_str.put(0x0101, "_g.start  0x0101");
    commands_str.put(0x0102, "_g.off_Road 0x0102");
    commands_str.put(0x0103, "_g.on_Road 0x0103");

    commands_str.put(0x0200, "_g.stop 0x0200");
    // An empty string is a real entry: lookup(0x0400) returns "", not null, so a caller must test
    // both for null and for emptiness before using the text.
    commands_str.put(0x0400, "");

    commands_str.put(0x0500, "_g.Car_Coupling 0x0500");
    commands_str.put(0x0510, "_g.Car_setCoupling 0x0510");
    commands_str.put(0x0520, "_g.Car_setDeCoupling 0x0520");
    commands_str.put(0x0530, "");
    commands_str.put(0x0540, "");

    commands_str.put(0x0700, "");
    commands_str.put(0x0710, "");

    commands_str.put(0x0810, "");
    commands_str.put(0x0910, "");
    commands_str.put(0x0a10, "");

    commands_str.put(0x0b00, "");
    commands_str.put(0x0b10, "");

    commands_str.put(0x0c00, "");
    commands_str.put(0x0c10, "");
    commands_str.put(0x0c11, "");
    commands_str.put(0x0c20, "");
    commands_str.put(0x0c21, "");
    commands_str.put(0x0c30, "");
    commands_str.put(0x0c31, "");

    commands_str.put(0x0d00, "");

    commands_str.put(0x0e00, "");
    commands_str.put(0x0e10, "");
    commands_str.put(0x0e11, "");
    commands_str.put(0x0e20, "");
    commands_str.put(0x0e21, "");
    commands_str.put(0x0e30, "");
    commands_str.put(0x0e31, "");

    commands_str.put(0x1000, "_g.TpsInfo_Disp 0x1000");
    // 0x1310 is put again a few lines down with "", and that later put replaces this text, so
    // lookup(0x1310) returns "".
    commands_str.put(0x1310, "_g.TpsInfo_Location 0x1010");
    commands_str.put(0x1010, "");
    commands_str.put(0x1110, "");
    commands_str.put(0x1120, "");
    commands_str.put(0x1130, "");

    commands_str.put(0x1300, "");
    // This is the put that decides 0x1310, making its final value the empty string.
    commands_str.put(0x1310, "");
    commands_str.put(0x1320, "");
    commands_str.put(0x1330, "");

    commands_str.put(0x1400, "");
    commands_str.put(0x1410, "_g.TpsSet_ReadChange 0x1410");
    commands_str.put(0x1420, "");

    commands_str.put(0x1500, "_g.TpsSet_ReadChange_MainDisplay1 0x1500");

    commands_str.put(0x1510, "_g.TpsSet_ReadChange_Head 0x1510");
    commands_str.put(0x1511, "_g.TpsSet_ReadChange_Head_Ready 0x1511");

    commands_str.put(0x1520, "_g.TpsSet_ReadChange_T1 0x1520");
    commands_str.put(0x1521, "_g.TpsSet_ReadChange_T1_Ready 0x1521");

    commands_str.put(0x1530, "_g.TpsSet_ReadChange_T2 0x1530");
    commands_str.put(0x1531, "_g.TpsSet_ReadChange_T2_Ready 0x1531");

    commands_str.put(0x1600, "_g.TpsSet_ReadChange_MainDisplay2 0x1600");

    commands_str.put(0x1610, "_g.TpsSet_ReadChange_Head_MainDisplay2 0x1610");
    commands_str.put(0x1611, "_g.TpsSet_ReadChange_Head_Go 0x1611");

    commands_str.put(0x1621, "_g.TpsSet_ReadChange_T1_Go 0x1621");

    commands_str.put(0x1631, "_g.TpsSet_ReadChange_T2_Go 0x1631");

    commands_str.put(0x1700, "_g.TpsSet_ReadChange_DispInfo 0x1700");

    commands_str.put(0x1710, "_g.TpsSet_ReadChange_Head_DispInfo 0x1710");
    commands_str.put(0x1711, "_g.TpsSet_ReadChange_Head_LnoChange 0x1711");
    commands_str.put(0x1712, "_g.TpsSet_ReadChange_Head_ModeChange 0x1712");
    commands_str.put(0x1713, "_g.TpsSet_ReadChange_Head_Continue 0x1713");
    commands_str.put(0x1714, "_g.TpsSet_ReadChange_Head_WriteRepeat 0x1714");

    commands_str.put(0x1720, "_g.TpsSet_ReadChange_Head_DispInfo 0x1720");
    commands_str.put(0x1721, "_g.TpsSet_ReadChange_Head_LnoChange 0x1721");
    commands_str.put(0x1722, "_g.TpsSet_ReadChange_Head_ModeChange 0x1722");
    commands_str.put(0x1723, "_g.TpsSet_ReadChange_Head_Continue 0x1723");
    commands_str.put(0x1724, "_g.TpsSet_ReadChange_Head_WriteRepeat 0x1724");

    commands_str.put(0x1730, "_g.TpsSet_ReadChange_Head_DispInfo 0x1730");
    commands_str.put(0x1731, "_g.TpsSet_ReadChange_Head_LnoChange 0x1731");
    commands_str.put(0x1732, "_g.TpsSet_ReadChange_Head_ModeChange 0x1732");
    commands_str.put(0x1733, "_g.TpsSet_ReadChange_Head_Continue 0x1733");
    commands_str.put(0x1734, "_g.TpsSet_ReadChange_Head_WriteRepeat 0x1734");

    commands_str.put(0x1800, "_g.TpsSet_WriteRepeater_Disp1 0x1800");

    commands_str.put(0x1810, "_g.TpsSet_WriteRepeater_Head 0x1810");
    commands_str.put(0x1820, "_g.TpsSet_WriteRepeater_Bus 0x1820");
    commands_str.put(0x1830, "_g.TpsSet_WriteRepeater_T1 0x1830");

    commands_str.put(0x1900, "_g.TpsSet_WriteRepeater_Result 0x1900");
    commands_str.put(0x1910, "_g.TpsSet_WriteRepeater_Manual 0x1910");
    commands_str.put(0x1920, "_g.TpsSet_WriteRepeater_Retry 0x1920");

    commands_str.put(0x1a00, "_g.TpsSet_WriteRepeater_Manual_Selection 0x1a00");
    commands_str.put(0x1a10, "_g.TpsSet_WriteRepeater_Manual_Selected_Main 0x1a10");
    commands_str.put(0x1a20, "_g.TpsSet_WriteRepeater_Manual_Selected_Sub 0x1a20");

    commands_str.put(0x1b00, "_g.TpsSet_WriteRepeater_Disp2 0x1b00");
    commands_str.put(0x1b11, "_g.TpsSet_WriteRepeater_HeadGo 0x1b11");
    commands_str.put(0x1b12, "_g.TpsSet_WriteRepeater_HeadNExt 0x1b12");

    commands_str.put(0x1b21, "_g.TpsSet_WriteRepeater_T1Go 0x1b21");
    // 0x1b22 and 0x1b32 keep empty labels while their 0x1b21 and 0x1b31 partners have text.
    commands_str.put(0x1b22, "");
    commands_str.put(0x1b31, "_g.TpsSet_WriteRepeater_T2Go 0x1b31");
    commands_str.put(0x1b32, "");

    commands_str.put(0x1c00, "_g.TpsSet_WriteRepeater_TrailerStatus 0x1c00");
    commands_str.put(0x1c10, "_g.TpsSet_WriteRepeater_T1Main 0x1c10");
    commands_str.put(0x1c11, "_g.TpsSet_WriteRepeater_T1Sub 0x1c11");
    commands_str.put(0x1c20, "_g.TpsSet_WriteRepeater_T2Main 0x1c20");
    commands_str.put(0x1c21, "_g.TpsSet_WriteRepeater_T2Sub 0x1c21");

    commands_str.put(0x1e00, "_g.TpsSet_ReadChange_ModeChange_display 0x1e00");
    commands_str.put(0x1e10, "_g.TpsSet_ReadChange_ModeChange 0x1e10");

    commands_str.put(0x1f00, "_g.TpsSet_ReadChange_ModeChanged 0x1f00");

    commands_str.put(0x2000, "");

    commands_str.put(0x2010, "");
    commands_str.put(0x2100, "");
    commands_str.put(0x2110, "");
    // Of this run, only 0x2111 keeps its text unchanged; 0x2120 and 0x2121 are each put twice
    // below.
    commands_str.put(0x2111, "_g.TpsSet_WoHeadModeChange 0x2111");
    commands_str.put(0x2120, "");
    commands_str.put(0x2121, "_g.TpsSet_WoT1ModeChange 0x2121");
    // This second put leaves 0x2120 as "" and replaces the 0x2121 text, so lookup(0x2121) returns
    // the string from the following line, not the one two lines above.
    commands_str.put(0x2120, "");
    commands_str.put(0x2121, "_g.TpsSet_WoT2ModeChange 0x2121");
    commands_str.put(0x2400, "_g.TpsSet_WoHeadChange_ModeInfo 0x2400");
    commands_str.put(0x2410, "_g.TpsSet_WoHeadChange_Mode 0x2410");
    commands_str.put(0x2420, "_g.TpsSet_WoT1Change_Mode 0x2420");
    commands_str.put(0x2430, "_g.TpsSet_WoT2Change_Mode 0x2430");
    commands_str.put(0x2500, "_g.TpsSet_WoHeadChange_ModeDisplay 0x2500");

    commands_str.put(0x2600, "");

    commands_str.put(0x2620, "_g.TpmsSet_ModemEnable 0x2620");

    commands_str.put(0x2700, "_g.TpmsSet_RepeterSettingInfo 0x2700");
    commands_str.put(0x2710, "_g.TpmsSet_RepeterSettingInfo_Go 0x2710");
    commands_str.put(0x2720, "_g.TpmsSet_PhoneAMSettingInfo 0x2720");

    commands_str.put(0x2800, "_g.TpmsSet_RepeterInfo 0x2800");
    commands_str.put(0x2820, "_g.TpmsSet_PhoneAMInfo 0x2820");

    commands_str.put(0x2900, "_g.OnOff_Info 0x2900");
    commands_str.put(0x2910, "_g.OnOff_Enable 0x2910");
    commands_str.put(0x2920, "_g.OnOff_Disable 0x2920");
    commands_str.put(0x2930, "_g.OnOff_Set 0x2920");

    commands_str.put(0x2a00, "_g.OnOff_setInfo 0x2a00");
    commands_str.put(0x2a10, "_g.OnOff_saveInfo 0x2a10");

    commands_str.put(0x5f01, "");
    commands_str.put(0x5f10, "_g.Data_Ht_Dot_Write 0x5f10");
    commands_str.put(0x5f02, "_g.Data_T1_Dot 0x5f02");
    commands_str.put(0x5f20, "_g.Data_T1_Dot_Write 0x5f20");
    commands_str.put(0x5f03, "_g.Data_T2_Dot 0x5f03");
    commands_str.put(0x5f30, "_g.Data_T2_Dot_Write 0x5f30");
    commands_str.put(0x7f7f, "");

    commands_str.put(0xaa01, "");
    commands_str.put(0xaa02, "");
    commands_str.put(0xaa03, "");
    commands_str.put(0xaab1, "");

    // Labels from this group onward write the hex code in uppercase (0xC000), while earlier labels
    // use lowercase, so code that parses the suffix must ignore case.
    commands_str.put(0xc000, "_g.TpsSet_ReadChange_LnoChange 0xC000");
    commands_str.put(0xc010, "_g.TpsSet_ReadChange_LnoChange_Head 0xC010");
    commands_str.put(0xc020, "_g.TpsSet_ReadChange_LnoChange_T1 0xC020");
    commands_str.put(0xc030, "_g.TpsSet_ReadChange_LnoChange_T2 0xC030");

    commands_str.put(0xc100, "_g.TpsSet_ReadChange_Display 0xC100");

    commands_str.put(0xc110, "_g.TpsSet_ReadChange_Continue_Head 0xC110");
    commands_str.put(0xc111, "_g.TpsSet_ReadChange_WriteRepeater_Head 0xC111");

    commands_str.put(0xc120, "_g.TpsSet_ReadChange_Continue_T1 0xC120");
    commands_str.put(0xc121, "_g.TpsSet_ReadChange_WriteRepeater_T1 0xC121");

    commands_str.put(0xc130, "_g.TpsSet_ReadChange_Continue_T2 0xC130");
    commands_str.put(0xc131, "_g.TpsSet_ReadChange_WriteRepeater_T2 0xC131");

    // Entries in the 0xcc group are mixed: only 0xccfd and 0xccff carry text, and the rest map to
    // "".
    commands_str.put(0xccb2, "");
    commands_str.put(0xccb5, "");
    commands_str.put(0xccfd, "_g.Suspend_Goto 0xCCFD");
    commands_str.put(0xccfe, "");
    commands_str.put(0xccff, "_g.Suspend_Count 0xCCFF");
    commands_str.put(0xcd10, "");

    // 0xfe00 is put after the 0xcc group; since HashMap ignores insertion order, its position has
    // no effect on lookup.
    commands_str.put(0xfe00, "_g.warning 0xFE00");

  }

  /**
   * Boxes the int and reads the map. A code never put, such as 0x0300, gives null. A code put more
   * than once gives its last value, so lookup(0x2121) returns the WoT2 label.
   */
  public static String lookup(int cmd){
    return commands_str.get(cmd);
  }
}
