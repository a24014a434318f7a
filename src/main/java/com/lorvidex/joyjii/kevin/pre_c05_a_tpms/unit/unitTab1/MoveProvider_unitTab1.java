/*
 * Holds one row of the repeater info list as two strings: a label in move_first and its value in
 * move_second. The constructor fills both through the setters, and neither setter checks for null
 * or empty input.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab1;

public class MoveProvider_unitTab1 {

    private String move_first;
    private String move_second;

    public void setMove_first(String move_first) {
        this.move_first = move_first;
    }

    public void setMove_second(String move_second) {
        this.move_second = move_second;
    }

    public String getMove_first() {
        return move_first;
    }

    public String getMove_second() {
        return move_second;
    }

    public MoveProvider_unitTab1(String move_first, String move_second){
        this.setMove_first(move_first);
        this.setMove_second(move_second);
    }
}
