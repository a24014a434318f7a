/*
 * Holds the integer codes that other classes use as message identifiers, such as the msg.arg1
 * values a handler switches on and the code arrays passed to Utils.bSend. Every field is a public
 * static final int set from a literal, so each is a compile-time constant that can be a switch
 * case label and is copied into any class that reads it when that class compiles. The codes are
 * grouped by screen area, and related Head/Ht/h, T1 and T2 codes often differ in only one hex
 * digit. Every value fits in 16 bits.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble;

/**
 * The class has no instance state or methods and only groups the constants. Because callers hold
 * copies of the values, changing one means rebuilding every class that reads it. A switch on these
 * codes needs distinct case values, so a new code must not reuse a value that another case in the
 * same switch already handles.
 */
public class BleConstants {

    // Main
    public static final int off_Road			= 0x0102;
    public static final int on_Road				= 0x0103;
    public static final int start				= 0x0101;
    public static final int stop				= 0x0200;
    /**
     * The three wheel codes step by one in the low byte, 0xAA01, 0xAA02 and 0xAA03, in the order
     * h, t1, t2.
     */
    public static final int h_wheel				= 0xAA01;
    public static final int t1_wheel			= 0xAA02;
    public static final int t2_wheel			= 0xAA03;
    public static final int ble_status			= 0xAAB1;
    public static final int warning				= 0xFE00;
    public static final int retry				= 0x7F7F;
    public static final int mute				= 0xCCB2;
    public static final int speed				= 0xCCB5;
    /**
     * The read codes keep the index 1, 2 or 3 in the last hex digit, while the matching write
     * codes move it one digit left (0x5F10, 0x5F20, 0x5F30), so a read and its write never share a
     * value.
     */
    public static final int Data_Ht_Dot			= 0x5F01;
    public static final int Data_T1_Dot			= 0x5F02;
    public static final int Data_T2_Dot			= 0x5F03;
    public static final int Data_Ht_Dot_Write	= 0x5F10;
    public static final int Data_T1_Dot_Write	= 0x5F20;
    public static final int Data_T2_Dot_Write	= 0x5F30;

    // TPMS
    public static final int TpsInfo_Disp		= 0x1000;
    /**
     * TPMS information codes sit between 0x1000 and 0x13xx. Within each set, the Ht, T1 and T2
     * entries differ only in the second-lowest hex digit (1, 2, 3).
     */
    public static final int TpsInfo_Location	= 0x1010;
    public static final int TpsInfo_TlcId		= 0x1020;
    public static final int TpsInfo_Ty_Disp		= 0x1300;
    public static final int TpsInfo_Ht_Disp		= 0x1310;
    public static final int TpsInfo_T1_Disp		= 0x1320;
    public static final int TpsInfo_T2_Disp		= 0x1330;
    public static final int TpsInfo_Ht_type		= 0x1110;
    public static final int TpsInfo_T1_type		= 0x1120;
    public static final int TpsInfo_T2_type		= 0x1130;

    /**
     * TpsSet_Disp opens the settings block at 0x1400, and the read-change and read-without-Lno
     * entries follow it at 0x1410 and 0x1420.
     */
    public static final int TpsSet_Disp			= 0x1400;

    public static final int TpsSet_ReadChange	= 0x1410;
    public static final int TpsSet_ReadChange_DispInfo	= 0x1700;
    public static final int TpsSet_ReadChange_Display	= 0xC100;

    public static final int TpsSet_ReadChange_MainDisplay1	= 0x1500;
    public static final int TpsSet_ReadChange_MainDisplay2 	= 0x1600;


    /**
     * The Head, T1 and T2 read-change blocks share one layout, with 1, 2 or 3 in the second-lowest
     * digit n. 0x15n0 is the base code, 0x15n1 is Ready, 0x16n1 is Go, and 0x17n0 to 0x17n4 are
     * DispInfo, LnoChange, ModeChange, Continue and WriteRepeat.
     */
    public static final int TpsSet_ReadChange_Head = 0x1510;
    public static final int TpsSet_ReadChange_Head_Ready = 0x1511;
    public static final int TpsSet_ReadChange_Head_MainDisplay2 = 0x1610;
    public static final int TpsSet_ReadChange_Head_Go = 0x1611;
    public static final int TpsSet_ReadChange_Head_LnoChange = 0x1711;
    public static final int TpsSet_ReadChange_Head_ModeChange = 0x1712;
    public static final int TpsSet_ReadChange_Head_DispInfo = 0x1710;
    public static final int TpsSet_ReadChange_Head_Continue = 0x1713;
    public static final int TpsSet_ReadChange_Head_WriteRepeat = 0x1714;

    /**
     * The T1 block follows the Head layout with n = 2, but it has no counterpart of the Head-only
     * MainDisplay2 code 0x1610.
     */
    public static final int TpsSet_ReadChange_T1 = 0x1520;
    public static final int TpsSet_ReadChange_T1_Ready = 0x1521;
    public static final int TpsSet_ReadChange_T1_Go = 0x1621;
    public static final int TpsSet_ReadChange_T1_LnoChange = 0x1721;
    public static final int TpsSet_ReadChange_T1_ModeChange = 0x1722;
    public static final int TpsSet_ReadChange_T1_DispInfo = 0x1720;
    public static final int TpsSet_ReadChange_T1_Continue = 0x1723;
    public static final int TpsSet_ReadChange_T1_WriteRepeat = 0x1724;

    /**
     * The T2 block follows the same layout with n = 3 and, like T1, has only Ready and Go in the
     * 0x15 and 0x16 rows.
     */
    public static final int TpsSet_ReadChange_T2 = 0x1530;
    public static final int TpsSet_ReadChange_T2_Ready = 0x1531;
    public static final int TpsSet_ReadChange_T2_Go = 0x1631;
    public static final int TpsSet_ReadChange_T2_LnoChange = 0x1731;
    public static final int TpsSet_ReadChange_T2_ModeChange = 0x1732;
    public static final int TpsSet_ReadChange_T2_DispInfo = 0x1730;
    public static final int TpsSet_ReadChange_T2_Continue = 0x1733;
    public static final int TpsSet_ReadChange_T2_WriteRepeat = 0x1734;

    public static final int TpsSet_ReadWoLno 	= 0x1420;

    /**
     * Repeater-writing codes occupy 0x18xx to 0x1Cxx. Result and its Manual and Retry branches sit
     * at 0x1900, 0x1910 and 0x1920, and the manual selection with its Main and Sub choices sits at
     * 0x1A00, 0x1A10 and 0x1A20.
     */
    public static final int TpsSet_WriteRepeater_Disp1 	 	   = 0x1800;
    public static final int TpsSet_WriteRepeater_Result 	   = 0x1900;
    public static final int TpsSet_WriteRepeater_Retry 		   = 0x1920;
    public static final int TpsSet_WriteRepeater_Manual 	   = 0x1910;
    public static final int TpsSet_WriteRepeater_Manual_Selection 	= 0x1A00;
    public static final int TpsSet_WriteRepeater_Manual_Selected_Main 	   = 0x1A10;
    public static final int TpsSet_WriteRepeater_Manual_Selected_Sub 		= 0x1A20;
    public static final int TpsSet_WriteRepeater_Disp2 	 	   = 0x1B00;
    /**
     * For each of Head, T1 and T2, the Go code ends in 1 and the Next code ends in 2, with 1, 2 or
     * 3 in the second-lowest digit.
     */
    public static final int TpsSet_WriteRepeater_HeadNext 	   = 0x1B12;
    public static final int TpsSet_WriteRepeater_HeadGo 	   = 0x1B11;
    public static final int TpsSet_WriteRepeater_T1Next 	   = 0x1B22;
    public static final int TpsSet_WriteRepeater_T1Go 	   	   = 0x1B21;
    public static final int TpsSet_WriteRepeater_T2Next 	   = 0x1B32;
    public static final int TpsSet_WriteRepeater_T2Go 	   	   = 0x1B31;

    public static final int TpsSet_WriteRepeater_Head 	   	   = 0x1810;

    public static final int TpsSet_WriteRepeater_T1	   	   	   = 0x1830;

    public static final int TpsSet_WriteRepeater_Bus 	   	   = 0x1820;

    /**
     * Trailer-status codes pair a Main code ending in 0 with a Sub code one higher, at 0x1C1x for
     * T1 and 0x1C2x for T2.
     */
    public static final int TpsSet_WriteRepeater_TrailerStatus = 0x1C00;

    public static final int TpsSet_WriteRepeater_T1Main	   	   = 0x1C10;
    public static final int TpsSet_WriteRepeater_T1Sub 	   	   = 0x1C11;

    public static final int TpsSet_WriteRepeater_T2Main	   	   = 0x1C20;
    public static final int TpsSet_WriteRepeater_T2Sub 	   	   = 0x1C21;

    /**
     * Lno and Mode change codes come in pairs where the Mode value is the Lno value plus one, for
     * example 0x2110 and 0x2111 for Head.
     */
    public static final int TpsSet_WoHeadLnoChange = 0x2110;
    public static final int TpsSet_WoHeadModeChange = 0x2111;

    public static final int TpsSet_WoT1LnoChange = 0x2120;
    public static final int TpsSet_WoT1ModeChange = 0x2121;

    public static final int TpsSet_WoT2LnoChange = 0x2120;
    public static final int TpsSet_WoT2ModeChange = 0x2121;

    /**
     * WoLnoDisp at 0x2000 and WoLnoGo at 0x2010 share the 0x20xx block, and WoLnoChange at 0x2100
     * heads the per-item Lno and Mode pairs.
     */
    public static final int TpsSet_WoLnoChange = 0x2100;
    public static final int TpsSet_WoLnoDisp = 0x2000;
    public static final int TpsSet_WoLnoGo = 0x2010;

    /**
     * Mode change codes for Head, T1 and T2 are 0x2410, 0x2420 and 0x2430, with ModeInfo at 0x2400
     * and ModeDisplay at 0x2500.
     */
    public static final int TpsSet_WoHeadChange_Mode = 0x2410;
    public static final int TpsSet_WoHeadChange_ModeInfo = 0x2400;
    public static final int TpsSet_WoHeadChange_ModeDisplay = 0x2500;

    public static final int TpsSet_WoT1Change_Mode = 0x2420;
    public static final int TpsSet_WoT2Change_Mode = 0x2430;

    public static final int TpsSet_ReadChange_ModeChanged 	   = 0x1F00;
    public static final int TpsSet_ReadChange_ModeChange 	   = 0x1E10;
    public static final int TpsSet_ReadChange_ModeChange_display	   = 0x1E00;
    /**
     * The Lno change family starts at 0xC000 and adds 0x10, 0x20 or 0x30 for Head, T1 and T2.
     */
    public static final int TpsSet_ReadChange_LnoChange 	   = 0xC000;
    public static final int TpsSet_ReadChange_LnoChange_Head 	   = 0xC010;
    public static final int TpsSet_ReadChange_LnoChange_T1	   = 0xC020;
    public static final int TpsSet_ReadChange_LnoChange_T2	   = 0xC030;

    /**
     * Each Continue code has a WriteRepeater partner one higher, such as 0xC110 and 0xC111 for
     * Head, and both sit under ReadChange_Display at 0xC100.
     */
    public static final int TpsSet_ReadChange_Continue_Head 	 = 0xC110;
    public static final int TpsSet_ReadChange_Continue_T1 	   = 0xC120;
    public static final int TpsSet_ReadChange_Continue_T2 	   = 0xC130;

    public static final int TpsSet_ReadChange_WriteRepeater_Head 	 = 0xC111;
    public static final int TpsSet_ReadChange_WriteRepeater_T1 	   = 0xC121;
    public static final int TpsSet_ReadChange_WriteRepeater_T2 	   = 0xC131;


    // Car
    public static final int OnOff_Info			= 0x2900;
    /**
     * The enable, disable and set codes step by 0x10 from the info code 0x2900, while the set-info
     * and save-info codes use the next block, 0x2A00 and 0x2A10.
     */
    public static final int OnOff_Enable		= 0x2910;
    public static final int OnOff_Disable		= 0x2920;
    public static final int OnOff_Set			= 0x2930;
    public static final int OnOff_setInfo		= 0x2A00;
    public static final int OnOff_saveInfo		= 0x2A10;

    /**
     * The three suspend codes are consecutive (0xCCFD, 0xCCFE, 0xCCFF), and the handler in _Car
     * reads each from msg.arg1 and shows a suspend warning for it.
     */
    public static final int Suspend_Goto 		= 0xCCFD;
    public static final int Suspend_LowBatt		= 0xCCFE;
    public static final int Suspend_Count 		= 0xCCFF;
    /**
     * _Car passes Car_Type together with Car_Coupling (0x0500) to Utils.bSend in its onCreate.
     */
    public static final int Car_Type			= 0x0400;

    public static final int TpmsSet_Info		= 0x2600;
    public static final int TpmsSet_ModemEnable	= 0x2620;

    /**
     * Each setting-info code at 0x27n0 has an info code at 0x28n0, here for n = 0 (repeater) and n
     * = 2 (phone AM).
     */
    public static final int TpmsSet_RepeterSettingInfo		= 0x2700;
    public static final int TpmsSet_RepeterSettingInfo_Go	= 0x2710;
    public static final int TpmsSet_RepeterInfo				= 0x2800;
    public static final int TpmsSet_PhoneAMSettingInfo		= 0x2720;
    public static final int TpmsSet_PhoneAMInfo				= 0x2820;

    /**
     * The coupling codes step by 0x10 from 0x0500: set, decouple, and then the Tr couple and
     * decouple variants.
     */
    public static final int Car_Coupling	                = 0x0500;
    public static final int Car_setCoupling					= 0x0510;
    public static final int Car_setDeCoupling				= 0x0520;
    public static final int Car_Tr_Coupling	                = 0x0530;
    public static final int Car_Tr_DeCoupling				= 0x0540;

    public static final int Car_T_Coupling					= 0x0700;
    public static final int Car_T_Auto						= 0x0810;
    public static final int Car_T_AutoGo					= 0x0A10;
    public static final int Car_T_Next						= 0x0910;
    /**
     * Press codes build on Car_Press (0x0C00). Tr, T1 and T2 use 0x0C10, 0x0C20 and 0x0C30, each
     * with a Next code one higher. _Car sends Car_Press when Tab Two is shown.
     */
    public static final int Car_Tr_Press					= 0x0C10;
    public static final int Car_Tr_PressNext				= 0x0C11;
    /**
     * Alert codes build on Car_SetAlert (0x0E00) the same way, with Disp ending in 0 and Set
     * ending in 1. _Car sends Car_SetAlert when Tab Three is shown.
     */
    public static final int Car_Tr_DispAlert				= 0x0E10;
    public static final int Car_Tr_SetAlert					= 0x0E11;
    public static final int Car_Press						= 0x0C00;
    public static final int Car_T1_Manual					= 0x0710;
    public static final int Car_T1_ManualGo				    = 0xCD10;
    public static final int Car_T1_Press					= 0x0C20;
    public static final int Car_T1_PressNext				= 0x0C21;
    public static final int Car_T1_DispAlert				= 0x0E20;
    public static final int Car_T1_SetAlert					= 0x0E21;
    public static final int Car_T2_Manual					= 0x0B00;
    public static final int Car_T2_ManualGo				    = 0x0B10;
    public static final int Car_T2_Press					= 0x0C30;
    public static final int Car_T2_PressNext				= 0x0C31;
    public static final int Car_T2_DispAlert				= 0x0E30;
    public static final int Car_T2_SetAlert					= 0x0E31;
    public static final int Car_endAlert					= 0x0D00;
    public static final int Car_SetAlert				 	= 0x0E00;

}
