/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

public class PlaceholderTool {

    public PlaceholderTool() {
    }

}
