/*
 * Holds the three strings for one list row; the adapter reads them through the getters, and the
 * constructor stores them through the setters.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2;

public class MoveProvider_infoTab2
{

    private String move_lno, move_tlc, move_id;

    public void setMove_lno(String move_lno)
    {
        this.move_lno = move_lno;
    }

    public void setMove_tlc(String move_tlc)
    {
        this.move_tlc = move_tlc;
    }

    public void setMove_id(String move_id)
    {
        this.move_id = move_id;
    }

    public String getMove_lno()
    {
        return move_lno;
    }

    public String getMove_tlc()
    {
        return move_tlc;
    }

    public String getMove_id()
    {
        return move_id;
    }

    /**
     * Values are stored as given, without checks; fill() adds an instance only when its first
     * value is non-null and neither "0" nor "-1".
     */
    public MoveProvider_infoTab2(String move_lno, String move_tlc, String move_id)
    {
        this.setMove_lno(move_lno);
        this.setMove_tlc(move_tlc);
        this.setMove_id(move_id);
    }
}
