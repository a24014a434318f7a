/*
 * Holds the four display strings of one list row, which MoveAdapter_dataTab1.getView copies into
 * its four text views.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1;

public class MoveProvider_dataTab1 {

    private String move_date, move_posi;
    private String move_pres, move_temp;


    public void setMove_posi(String move_posi) {
        this.move_posi = move_posi;
    }

    public void setMove_date(String move_date) {
        this.move_date = move_date;
    }
    public void setMove_pres(String move_pres) {
        this.move_pres = move_pres;
    }
    public void setMove_temp(String move_temp) {
        this.move_temp = move_temp;
    }

    public String getMove_date(){
        return move_date;
    }
    public String getMove_posi(){
        return move_posi;
    }
    public String getMove_pres(){
        return move_pres;
    }
    public String getMove_temp(){
        return move_temp;
    }

    /**
     * Each argument goes through its setter and is stored unchanged, null included, in the order
     * date, posi, pres, temp.
     */
    public MoveProvider_dataTab1(String move_date, String move_posi,
                                 String move_pres, String move_temp){

        this.setMove_date(move_date);
        this.setMove_posi(move_posi);
        this.setMove_pres(move_pres);
        this.setMove_temp(move_temp);
    }
}
