package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2;

/**
 * data Tab2 for alert
 */
public class MoveProvider_dataTab2 {
    /**
     * One row of the alert list holds the three strings bound to the start, alert and end text
     * views. Any of them may be null.
     */
    private String move_start;
    private String move_alert;
    private String move_end;

    /**
     * @return String move_start
     */
    public String getMove_start() {
        return this.move_start;
    }

    /**
     * @return String move_alert
     */
    public String getMove_alert() {
        return this.move_alert;
    }

    /**
     * @return String move_end
     */
    public String getMove_end() {
        return this.move_end;
    }

    /**
     * @param move_alert String move_alert
     */
    public void setMove_alert(String move_alert) {
        this.move_alert = move_alert;
    }

    /**
     * @param move_start String move_start
     */
    public void setMove_start(String move_start) {
        this.move_start = move_start;
    }

    /**
     * @param move_end String move_end
     */
    public void setMove_end(String move_end) {
        this.move_end = move_end;
    }

    /**
     * @param move_start String move_start
     * @param move_alert String move_alert
     * @param move_end String move_end
     */
    public MoveProvider_dataTab2(String move_start, String move_alert, String move_end) {
        // The fields are set through the setters, so anything added to a setter also applies when
        // a row is built.
        this.setMove_start(move_start);
        this.setMove_alert(move_alert);
        this.setMove_end(move_end);
    }
}
