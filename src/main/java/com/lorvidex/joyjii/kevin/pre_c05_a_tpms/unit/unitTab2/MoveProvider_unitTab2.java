/*
 * Holds one list row as two strings, a label and a value, which are set by the constructor or the
 * setters and read back by the getters.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab2;

public class MoveProvider_unitTab2 {
    private String move_first;
    private String move_second;
    public void setMove_first(String word){move_first = word;}
    public void setMove_second(String word){move_second = word;}
    public String getMove_first(){return move_first;}
    public String getMove_second(){return move_second;}
    public MoveProvider_unitTab2(String move_first, String move_second){
        this.setMove_first(move_first);
        this.setMove_second(move_second);
    }
}
