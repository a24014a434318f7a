/*
 * Declares an empty class with no fields or methods.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util;

public class forRetry {
}
