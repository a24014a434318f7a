/*
 * Holds one list row of the data pages as four strings (a type, an L-NO, a DOT and a date), which
 * the fragments fill from database cursors and add to their list adapter.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

public class MoveProvider_dataTab3 {
    private String move_vtype, move_lno, move_dot,move_date;

    public void setMove_vtype(String move_vtype){ this.move_vtype = move_vtype; }
    public void setMove_lno(String move_lno){ this.move_lno = move_lno; }
    public void setMove_dot(String move_dot){ this.move_dot = move_dot; }
    public void setMove_date(String move_date){ this.move_date = move_date; }

    public String getMove_vtype() {
        return this.move_vtype;
    }
    public String getMove_lno(){ return this.move_lno; }
    public String getMove_dot(){ return this.move_dot; }
    public String getMove_date() { return this.move_date; }

    /**
     * The fragments pass an empty type, and pass a single space as the L-NO on history rows after
     * an item's first; storeDot later trims that to empty.
     */
    public MoveProvider_dataTab3(String move_vtype,String move_lno,String move_dot,String move_date){
        setMove_vtype(move_vtype);
        setMove_lno(move_lno);
        setMove_dot(move_dot);
        setMove_date(move_date);
    }

}
