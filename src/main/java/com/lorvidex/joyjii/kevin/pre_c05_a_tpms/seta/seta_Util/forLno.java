/*
 * Highlights and tracks selections on three 36-button grids, each laid out as nine rows of two
 * left and two right buttons whose texts are integers or one of six fixed placeholder strings.
 * Each of the six public binders stores the root view and a source byte in shared static fields.
 * It then draws a cyan 3-pixel border on every grid button whose integer text equals that byte
 * masked to 0..255, and installs click listeners on the grid plus one extra button. A click first
 * routes the button's text to a target chosen by the matching page-number field, then calls
 * setRedBorder, which moves the single selection border from the button held in previousView to
 * the clicked one. The RC and WO binders for the same grid register on the same button ids, so on
 * one root the binder that ran last owns the clicks; the clearRC methods reset a grid to dark gray
 * and forget the selection.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

/**
 * Every field and method is static, so the root, the source value, the page numbers, the text
 * targets and the current selection form one shared set for the whole process; binding a second
 * grid or a second root overwrites what the first binder stored.
 */
public class forLno {
    /**
     * Holds the simple class name, "forLno", and is passed as the first argument to Utils.iLog
     * from forLnoWO_H and setRedBorder.
     */
    private static final String TAG = forLno.class.getSimpleName();
    private static final int logLevelA = 6;
    /**
     * Level value handed to both Utils.iLog calls in this class.
     */
    private static final int logLevelS = 1;

    /**
     * Replaced by every binder call. The listeners read this field at click time rather than
     * capturing the binder's argument, so after binding root A and then root B, a click on A still
     * passes B to setRedBorder.
     */
    private static View rootView;
    /**
     * Stores the signed byte widened to int, so a source byte 0xC8 is kept as -56; every
     * comparison masks it back with 0xff, and -56 & 0xff = 200. Like rootView it is overwritten by
     * the latest binder, so clicks on any grid compare against the most recently bound source.
     */
    private static int sourceId;

    /**
     * Selects what a click on the _a grid does after forLnoRC_H installed the listeners: 1 copies
     * the clicked text into rcHeaderButton, 5 writes the w_Change text plus the clicked text into
     * rcHeaderChangeText, and any other value, including the starting 0, changes no text while the
     * selection border still moves.
     */
    private static int pageNumberRC_H  = 0;
    /**
     * Same switch for the _b grid bound by forLnoRC_T1, choosing between rcTable1Button for 1 and
     * rcTable1ChangeText for 5.
     */
    private static int pageNumberRC_T1 = 0;
    /**
     * Same switch for the _c grid bound by forLnoRC_T2, choosing between rcTable2Button for 1 and
     * rcTable2ChangeText for 5.
     */
    private static int pageNumberRC_T2 = 0;

    /**
     * Read by setTextWO_H. Only the value 5 has an effect, writing into woHeaderChangeText, so 1
     * behaves like 0 on the WO path.
     */
    private static int pageNumberWO_H  = 0;
    /**
     * Read by setTextWO_T1; 5 writes into woTable1ChangeText and every other value leaves the text
     * alone.
     */
    private static int pageNumberWO_T1 = 0;
    /**
     * Read by setTextWO_T2; 5 writes into woTable2ChangeText and every other value leaves the text
     * alone.
     */
    private static int pageNumberWO_T2 = 0;

    /**
     * The button that currently carries the blue or white selection border, or null before the
     * first click and after any clearRC call. It is one field for all three grids and both binder
     * families, so a click on the _b grid restores the border of a button last clicked on the _a
     * grid.
     */
    private static View previousView = null;

    /**
     * The setters store their value without range checks. Because setText methods read the field
     * at click time, a change takes effect on the next click without rebinding. Example: after
     * setPageNumberRC_H(5), clicking a button showing "17" sets rcHeaderChangeText to
     * _l.get("w_Change") followed by "17".
     */
    public static void setPageNumberRC_H  ( int pageNumber) { pageNumberRC_H  = pageNumber; }
    /**
     * With 1, a click on a _b button showing "42" makes rcTable1Button show "42".
     */
    public static void setPageNumberRC_T1 ( int pageNumber) { pageNumberRC_T1 = pageNumber; }
    /**
     * With 5, a click on a _c button appends its text to the w_Change string in
     * rcTable2ChangeText; with 1 the text is copied into rcTable2Button instead.
     */
    public static void setPageNumberRC_T2 ( int pageNumber) { pageNumberRC_T2 = pageNumber; }

    /**
     * Only 5 matters for the WO values; storing 1 here leaves clicks without any text update,
     * because the WO setText methods test for 5 alone.
     */
    public static void setPageNumberWO_H  ( int pageNumber) { pageNumberWO_H  = pageNumber; }
    /**
     * Takes effect at the next click on a _b button bound by forLnoWO_T1.
     */
    public static void setPageNumberWO_T1 ( int pageNumber) { pageNumberWO_T1 = pageNumber; }
    /**
     * Takes effect at the next click on a _c button bound by forLnoWO_T2.
     */
    public static void setPageNumberWO_T2 ( int pageNumber) { pageNumberWO_T2 = pageNumber; }

    // control
    private static Button   rcHeaderButton;
    /**
     * Target for pageNumberRC_T1 == 1. forLnoRC_T1 assigns it from btn_s12_c before installing the
     * listeners that write to it; it is null until that binder runs.
     */
    private static Button   rcTable1Button;
    /**
     * Target for pageNumberRC_T2 == 1, assigned by forLnoRC_T2 from btn_s13_c before its listeners
     * are installed.
     */
    private static Button   rcTable2Button;
    /**
     * Target for pageNumberRC_H == 5. forLnoRC_H looks it up as imageView_s11_cl2 and casts it to
     * TextView, so that id must name a TextView or a subclass in the bound root.
     */
    private static TextView rcHeaderChangeText;
    /**
     * Target for pageNumberRC_T1 == 5, looked up by forLnoRC_T1 as imageView_s12_cl2 and cast to
     * TextView.
     */
    private static TextView rcTable1ChangeText;
    /**
     * Target for pageNumberRC_T2 == 5, looked up by forLnoRC_T2 as imageView_s13_cl2 and cast to
     * TextView.
     */
    private static TextView rcTable2ChangeText;

    /**
     * Only text target of the WO path for the _a grid. forLnoWO_H assigns it from
     * imageView_s21_cl2, and setTextWO_H writes it when pageNumberWO_H is 5.
     */
    private static TextView woHeaderChangeText;
    /**
     * Assigned by forLnoWO_T1 from imageView_s22_cl2 and written by setTextWO_T1 when
     * pageNumberWO_T1 is 5.
     */
    private static TextView woTable1ChangeText;
    /**
     * Assigned by forLnoWO_T2 from imageView_s23_cl2 and written by setTextWO_T2 when
     * pageNumberWO_T2 is 5.
     */
    private static TextView woTable2ChangeText;

    // Left
    private static Button rowALeft1;
    private static Button rowALeft2;
    private static Button rowBLeft1;
    private static Button rowBLeft2;
    private static Button rowCLeft1;
    private static Button rowCLeft2;
    private static Button rowDLeft1;
    private static Button rowDLeft2;
    private static Button rowELeft1;
    private static Button rowELeft2;
    private static Button rowFLeft1;
    private static Button rowFLeft2;
    private static Button rowGLeft1;
    private static Button rowGLeft2;
    private static Button rowHLeft1;
    private static Button rowHLeft2;
    private static Button rowILeft1;
    private static Button rowILeft2;

    // Right
    private static Button rowARight1;
    private static Button rowARight2;
    private static Button rowBRight1;
    private static Button rowBRight2;
    private static Button rowCRight1;
    private static Button rowCRight2;
    private static Button rowDRight1;
    private static Button rowDRight2;
    private static Button rowERight1;
    private static Button rowERight2;
    private static Button rowFRight1;
    private static Button rowFRight2;
    private static Button rowGRight1;
    private static Button rowGRight2;
    private static Button rowHRight1;
    private static Button rowHRight2;
    private static Button rowIRight1;
    private static Button rowIRight2;

    /**
     * Ids of the 36 _a buttons, four per row for rows a to i, in the order l2, l1, r1, r2. Index i
     * is row i/4 and column i%4, so index 13 is row d (13/4 = 3) and column 1, which is btn_dl1_a.
     * forLnoRC_H, forLnoWO_H and clearRC_H loop over exactly 36 entries, so the array must keep
     * that length. btn_ac_a is not listed, so the bind loop never highlights it and clearRC_H
     * never resets it.
     */
    private static int [] id_H = new int[] { R.id.btn_al2_a, R.id.btn_al1_a, R.id.btn_ar1_a, R.id.btn_ar2_a,
                                             R.id.btn_bl2_a, R.id.btn_bl1_a, R.id.btn_br1_a, R.id.btn_br2_a,
                                             R.id.btn_cl2_a, R.id.btn_cl1_a, R.id.btn_cr1_a, R.id.btn_cr2_a,
                                             R.id.btn_dl2_a, R.id.btn_dl1_a, R.id.btn_dr1_a, R.id.btn_dr2_a,
                                             R.id.btn_el2_a, R.id.btn_el1_a, R.id.btn_er1_a, R.id.btn_er2_a,
                                             R.id.btn_fl2_a, R.id.btn_fl1_a, R.id.btn_fr1_a, R.id.btn_fr2_a,
                                             R.id.btn_gl2_a, R.id.btn_gl1_a, R.id.btn_gr1_a, R.id.btn_gr2_a,
                                             R.id.btn_hl2_a, R.id.btn_hl1_a, R.id.btn_hr1_a, R.id.btn_hr2_a,
                                             R.id.btn_il2_a, R.id.btn_il1_a, R.id.btn_ir1_a, R.id.btn_ir2_a };

    /**
     * Same layout for the _b grid, read by forLnoRC_T1, forLnoWO_T1 and clearRC_T1; index 35 is
     * btn_ir2_b, the outer right button of row i. With fewer than 36 entries, those 36-step loops
     * would throw ArrayIndexOutOfBoundsException at the first missing index.
     */
    private static int [] id_T1= new int[]{ R.id.btn_al2_b, R.id.btn_al1_b, R.id.btn_ar1_b, R.id.btn_ar2_b,
                                            R.id.btn_bl2_b, R.id.btn_bl1_b, R.id.btn_br1_b, R.id.btn_br2_b,
                                            R.id.btn_cl2_b, R.id.btn_cl1_b, R.id.btn_cr1_b, R.id.btn_cr2_b,
                                            R.id.btn_dl2_b, R.id.btn_dl1_b, R.id.btn_dr1_b, R.id.btn_dr2_b,
                                            R.id.btn_el2_b, R.id.btn_el1_b, R.id.btn_er1_b, R.id.btn_er2_b,
                                            R.id.btn_fl2_b, R.id.btn_fl1_b, R.id.btn_fr1_b, R.id.btn_fr2_b,
                                            R.id.btn_gl2_b, R.id.btn_gl1_b, R.id.btn_gr1_b, R.id.btn_gr2_b,
                                            R.id.btn_hl2_b, R.id.btn_hl1_b, R.id.btn_hr1_b, R.id.btn_hr2_b,
                                            R.id.btn_il2_b, R.id.btn_il1_b, R.id.btn_ir1_b, R.id.btn_ir2_b};

    /**
     * Same layout for the _c grid, read by forLnoRC_T2, forLnoWO_T2 and clearRC_T2; index 0 is
     * btn_al2_c, the outer left button of row a, and index 3 is btn_ar2_c, the outer right one.
     */
    private static int [] id_T2=new int[]{ R.id.btn_al2_c, R.id.btn_al1_c, R.id.btn_ar1_c, R.id.btn_ar2_c,
                                           R.id.btn_bl2_c, R.id.btn_bl1_c, R.id.btn_br1_c, R.id.btn_br2_c,
                                           R.id.btn_cl2_c, R.id.btn_cl1_c, R.id.btn_cr1_c, R.id.btn_cr2_c,
                                           R.id.btn_dl2_c, R.id.btn_dl1_c, R.id.btn_dr1_c, R.id.btn_dr2_c,
                                           R.id.btn_el2_c, R.id.btn_el1_c, R.id.btn_er1_c, R.id.btn_er2_c,
                                           R.id.btn_fl2_c, R.id.btn_fl1_c, R.id.btn_fr1_c, R.id.btn_fr2_c,
                                           R.id.btn_gl2_c, R.id.btn_gl1_c, R.id.btn_gr1_c, R.id.btn_gr2_c,
                                           R.id.btn_hl2_c, R.id.btn_hl1_c, R.id.btn_hr1_c, R.id.btn_hr2_c,
                                           R.id.btn_il2_c, R.id.btn_il1_c, R.id.btn_ir1_c, R.id.btn_ir2_c };

    /**
     * Routes a clicked _a button's text according to pageNumberRC_H. It is reached from the
     * listeners that forLnoRC_H installs, which pass the clicked view, so the text is read from
     * that button at click time rather than taken from the bind loop.
     */
    private static void setTextRC_H(View view) {
        // A view that is not a Button would throw ClassCastException here, before any text is
        // changed.
        Button clickedButton = (Button)view;

         // 1 and 5 are the only values acted on. With 1, a click on a placeholder such as "9.28"
         // copies that text too, since no placeholder filter applies in this method.
         if (pageNumberRC_H == 1)
             rcHeaderButton.setText(clickedButton.getText());
         else if (pageNumberRC_H == 5)
             rcHeaderChangeText.setText(_l.get("w_Change") +clickedButton.getText());

    }

    /**
     * Same routing for the _b grid, driven by pageNumberRC_T1 and the two targets forLnoRC_T1
     * looked up.
     */
    private static void setTextRC_T1(View view) {
        Button clickedButton = (Button)view;

        // Example: with pageNumberRC_T1 = 5, a click on a button showing "8" sets
        // rcTable1ChangeText to the w_Change string with "8" appended directly; no separator is
        // added here.
        if (pageNumberRC_T1 == 1)
            rcTable1Button.setText(clickedButton.getText());
        else if (pageNumberRC_T1 == 5)
            rcTable1ChangeText.setText(_l.get("w_Change") +clickedButton.getText());

    }

    /**
     * Same routing for the _c grid, driven by pageNumberRC_T2 and the targets forLnoRC_T2 looked
     * up.
     */
    private static void setTextRC_T2(View view) {
        Button clickedButton = (Button)view;

        // With any value other than 1 or 5, neither rcTable2Button nor rcTable2ChangeText is
        // touched, yet the calling listener still moves the selection border afterwards.
        if (pageNumberRC_T2 == 1)
            rcTable2Button.setText(clickedButton.getText());
        else if (pageNumberRC_T2 == 5)
            rcTable2ChangeText.setText(_l.get("w_Change")+clickedButton.getText());

    }

    /**
     * WO counterpart for the _a grid. The WO path has no target button, so only page 5 has an
     * effect.
     */
    private static void setTextWO_H(View view) {
        Button clickedButton = (Button)view;

        // woHeaderChangeText is assigned by forLnoWO_H before it installs the listeners that reach
        // this line.
        if (pageNumberWO_H == 5)
             woHeaderChangeText.setText(_l.get("w_Change") +clickedButton.getText());

    }

    /**
     * WO counterpart for the _b grid, acting only when pageNumberWO_T1 is 5.
     */
    private static void setTextWO_T1(View view) {
        Button clickedButton = (Button)view;

        // The clicked text is concatenated after the w_Change string, so a button showing "23"
        // yields that string followed by "23".
        if (pageNumberWO_T1 == 5)
             woTable1ChangeText.setText(_l.get("w_Change") +clickedButton.getText());

    }

    /**
     * WO counterpart for the _c grid, acting only when pageNumberWO_T2 is 5.
     */
    private static void setTextWO_T2(View view) {
        Button clickedButton = (Button)view;

        // Writes woTable2ChangeText, which forLnoWO_T2 assigned from imageView_s23_cl2.
        if (pageNumberWO_T2 == 5)
            woTable2ChangeText.setText(_l.get("w_Change")+clickedButton.getText());

    }

    private static void setTextRC(View view,
                                  int pageNumber,
                                  Button   updateControl,
                                  TextView changeLabel2) {

        Button clickedButton = (Button)view;

        if (pageNumber == 1)
            updateControl.setText(clickedButton.getText());
        else if (pageNumber == 5)
            changeLabel2.setText(_l.get("w_Change")+clickedButton.getText());


    }

    //==========
    // RC
    public static void forLnoRC_H(View root, byte sourceIndex) {
        // Binds the _a grid for the RC path. The steps run in a fixed order: store root and source
        // in the statics, draw cyan borders on matching buttons, look up the two text targets,
        // then install 37 listeners. Because the targets are looked up before the listeners exist,
        // a click reaching setTextRC_H through this binder finds them assigned.
        Button        currentButton;

        // These values go into statics rather than being captured, so the listeners below use
        // whatever root and source the latest binder call stored, even one for another grid.
        rootView= root;
        sourceId= sourceIndex;
        String st=" " + (sourceIndex&0xff) + " : " ;
        // Visits all 36 entries of id_H. The grid buttons must already show their final texts,
        // because the highlight is computed once here and not redone when texts change later.
        for (int i =0; i< 36; i++) {
            // Each id must resolve to a Button inside root. A missing view yields null from
            // findViewById, and the getText call right after would then throw
            // NullPointerException.
            currentButton= (Button)rootView.findViewById(id_H[i]);
            st= st + " " + currentButton.getText();
            // placeholder values are not numeric and are never highlighted
            if (currentButton.getText().equals("9.28") || currentButton.getText().equals("8.28") ||
                currentButton.getText().equals("7.28") || currentButton.getText().equals("6.28") ||
                currentButton.getText().equals("5.28") || currentButton.getText().equals("0.0"))
                    continue;

            // Masking maps the signed byte to 0..255, so a source byte of -125 gives 131 and only
            // buttons whose text parses to 131 get the cyan border. Any text that is neither a
            // listed placeholder nor a plain integer, such as "12.5", makes parseInt throw
            // NumberFormatException and stops the binder before any listener is installed.
            if ( (sourceIndex&0xff) == Integer.parseInt(currentButton.getText().toString()) ) {
                // The background must be a GradientDrawable or the cast throws ClassCastException.
                // Non-matching buttons are not reset here, so cyan left from an earlier source
                // stays until clearRC_H repaints the grid.
                GradientDrawable sd =(GradientDrawable)currentButton.getBackground();
                // Cyan marks the source; setRedBorder restores this same colour when the selection
                // leaves a matching button.
                sd.setStroke(3, Color.CYAN);
            }// end - if()
        } // end - for()

        // Looked up after the highlight loop, so a throw inside the loop leaves the earlier target
        // and any listeners from an earlier binding in place.
        rcHeaderChangeText=
                (TextView)rootView.findViewById(R.id.imageView_s11_cl2);
        // The RC binders are the only ones that set a button target; this one receives the clicked
        // text when pageNumberRC_H is 1.
        rcHeaderButton=
                (Button)rootView.findViewById(R.id.btn_s11_c);

        // btn_ac_a is outside id_H but gets the same listener. Its text also passes through
        // isSourceButton inside setRedBorder, so it must be an integer or a placeholder, and
        // clearRC_H does not reset its border.
        rootView.findViewById(R.id.btn_ac_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener passes the clicked view itself, so the text copied is that
                        // of the button just pressed.
                        setTextRC_H (view);
                        // Runs after the text update and uses the static sourceId rather than this
                        // call's sourceIndex, so a later bind of another grid changes the source
                        // that this listener compares against.
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[0], the outer left button of row a.
        rootView.findViewById(R.id.btn_al2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[1], the inner left button of row a.
        rootView.findViewById(R.id.btn_al1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[2], the inner right button of row a.
        rootView.findViewById(R.id.btn_ar1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[3], the outer right button of row a, which closes the first row of four.
        rootView.findViewById(R.id.btn_ar2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[4], first button of row b; each row adds 4 to the index.
        rootView.findViewById(R.id.btn_bl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[8], first button of row c.
        rootView.findViewById(R.id.btn_cl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[12], first button of row d.
        rootView.findViewById(R.id.btn_dl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[13], the worked example for the array: 13/4 = 3 gives row d and 13%4 = 1 gives the
        // inner left column.
        rootView.findViewById(R.id.btn_dl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr2_a)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[16], first button of row e.
        rootView.findViewById(R.id.btn_el2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[20], first button of row f.
        rootView.findViewById(R.id.btn_fl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[24], first button of row g.
        rootView.findViewById(R.id.btn_gl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[28], first button of row h.
        rootView.findViewById(R.id.btn_hl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        // id_H[32], first button of row i.
        rootView.findViewById(R.id.btn_il2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_H[35], the last entry and the outer right button of row i. All 37 registrations in
        // this binder share one body and differ only in the id.
        rootView.findViewById(R.id.btn_ir2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_H(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
    } // end - binder

    /**
     * Binds the _b grid for the RC path in the same order as forLnoRC_H: it stores the statics,
     * draws the cyan highlight over id_T1, looks up btn_s12_c and imageView_s12_cl2, then installs
     * 37 listeners that call setTextRC_T1 and setRedBorder.
     */
    public static void forLnoRC_T1(View root, byte sourceIndex) {
        Button        currentButton;
        // Overwrites the root and source stored by any earlier binder, including the _a binders,
        // so clicks on the _a grid now compare against this source too.
        rootView= root;
        sourceId= sourceIndex;
        String st=" " + (sourceIndex&0xff) + " : " ;
        // Same 36-entry scan over id_T1. A source value of 0 highlights buttons whose text parses
        // to 0, such as "0", while "0.0" is skipped as a placeholder.
        for (int i =0; i< 36; i++) {
            currentButton= (Button)rootView.findViewById(id_T1[i]);
            st=st + " " + currentButton.getText();
            if (currentButton.getText().equals("9.28") || currentButton.getText().equals("8.28") ||
                currentButton.getText().equals("7.28") || currentButton.getText().equals("6.28") ||
                currentButton.getText().equals("5.28") || currentButton.getText().equals("0.0"))
                continue;

            // Example: sourceIndex 25 highlights a button showing "25" and also one showing "025",
            // since parseInt ignores leading zeros.
            if ( (sourceIndex&0xff) == Integer.parseInt(currentButton.getText().toString()) ) {
                // Same GradientDrawable requirement as the _a binder; earlier cyan marks on
                // non-matching buttons are not removed here.
                GradientDrawable sd =(GradientDrawable)currentButton.getBackground();
                sd.setStroke(3, Color.CYAN);
            }// end - if()
        } // end - for()
        // Assigned on every bind, so rebinding with a new root retargets the text output of every
        // earlier _b listener too, because those listeners write through this shared field.
        rcTable1ChangeText=
                (TextView)rootView.findViewById(R.id.imageView_s12_cl2);
        // Receives the clicked text when pageNumberRC_T1 is 1.
        rcTable1Button=
                (Button)rootView.findViewById(R.id.btn_s12_c);

        // btn_ac_b gets the same listener as the grid buttons but is not in id_T1, so neither the
        // highlight loop nor clearRC_T1 touches its border.
        rootView.findViewById(R.id.btn_ac_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        // setRedBorder may first repaint a button on another grid, because
                        // previousView spans all grids.
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_T1[0], the outer left button of row b's grid counterpart, row a of the _b grid.
        rootView.findViewById(R.id.btn_al2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_T1[13], row d inner left, matching the index arithmetic of id_H.
        rootView.findViewById(R.id.btn_dl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr2_b)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_T1[35], the last _b button, outer right of row i.
        rootView.findViewById(R.id.btn_ir2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
    } //end - binder

    /**
     * Binds the _c grid for the RC path: it stores the statics, draws the cyan highlight over
     * id_T2, looks up btn_s13_c and imageView_s13_cl2, then installs 37 listeners that call
     * setTextRC_T2 and setRedBorder.
     */
    public static void forLnoRC_T2(View root, byte sourceIndex) {
        Button        currentButton;
        // Overwrites the shared root and source, so listeners installed earlier by any binder now
        // pass this root and compare against this source.
        rootView= root;
        sourceId= sourceIndex;
        String st=" " + (sourceIndex&0xff) + " : " ;
        // Scans all 36 entries of id_T2 once; later text changes on these buttons do not update
        // the cyan marks.
        for (int i =0; i< 36; i++) {
            currentButton= (Button)rootView.findViewById(id_T2[i]);
            st=st + " " + currentButton.getText();
            if (currentButton.getText().equals("9.28") || currentButton.getText().equals("8.28") ||
                currentButton.getText().equals("7.28") || currentButton.getText().equals("6.28") ||
                currentButton.getText().equals("5.28") || currentButton.getText().equals("0.0"))
                continue;
            // Example: a source byte of -1 masks to 255, so a button showing "255" is highlighted
            // and one showing "-1" is not.
            if ( (sourceIndex&0xff) == Integer.parseInt(currentButton.getText().toString()) ) {
                // The cast requires a GradientDrawable background; a throw here leaves the
                // remaining buttons unscanned and no listeners installed.
                GradientDrawable sd =(GradientDrawable)currentButton.getBackground();
                sd.setStroke(3, Color.CYAN);
            }// end - if()

        } // end - for()
        // Looked up after the scan and before the listeners, so clicks through this binder find it
        // assigned.
        rcTable2ChangeText=
                (TextView)rootView.findViewById(R.id.imageView_s13_cl2);
        // Receives the clicked text when pageNumberRC_T2 is 1.
        rcTable2Button=
                (Button)rootView.findViewById(R.id.btn_s13_c);

        // btn_ac_c is outside id_T2 but goes through the same text routing and border logic, so
        // its text must also be an integer or a placeholder.
        rootView.findViewById(R.id.btn_ac_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        // Uses the static sourceId at click time; rebinding any grid changes what
                        // this comparison uses.
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr2_c)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_T2[35], the last _c button; the 37 registrations of this binder share one body.
        rootView.findViewById(R.id.btn_ir2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextRC_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

    } //end - binder

    /**
     * Binds the _a grid for the WO path. It registers on the same 37 ids as forLnoRC_H; since a
     * view keeps one click listener, whichever of the two ran last on a given root decides whether
     * clicks go to setTextWO_H or setTextRC_H.
     */
    public static void forLnoWO_H(View root, byte sourceIndex) {
        Button        currentButton;

        // Shared with every other binder; the listeners read these values at click time.
        rootView= root;
        sourceId= sourceIndex;
        // Start of the log line: a source byte of -56 gives " 200 : ", and the loop then appends
        // each button text after a space.
        String st=" " + (sourceIndex&0xff) + " : " ;
        // Same 36-entry scan over id_H as forLnoRC_H, so on one root both binders draw the same
        // cyan marks for the same source.
        for (int i =0; i< 36; i++) {
            currentButton= (Button)rootView.findViewById(id_H[i]);
            // Appended before the placeholder test, so placeholder texts appear in the log line as
            // well, in id_H order.
            st=st + " " + currentButton.getText();
            if (currentButton.getText().equals("9.28") || currentButton.getText().equals("8.28") ||
                currentButton.getText().equals("7.28") || currentButton.getText().equals("6.28") ||
                currentButton.getText().equals("5.28") || currentButton.getText().equals("0.0"))
                    continue;

            // Example: source 131 highlights a button showing "131"; "9.28" never reaches this
            // comparison.
            if ( (sourceIndex&0xff) == Integer.parseInt(currentButton.getText().toString()) ) {
                GradientDrawable sd =(GradientDrawable)currentButton.getBackground();
                sd.setStroke(3, Color.CYAN);
            }// end - if()
        } // end - for()
        // Logged after the loop, so it runs only when every button text was an integer or a
        // placeholder; a parse failure stops the binder before this call.
        Utils.iLog(TAG, "forLnoWO_H", logLevelS, st);

        // The WO path binds only a text target; no button receives the clicked text.
        woHeaderChangeText=
                (TextView)rootView.findViewById(R.id.imageView_s21_cl2);

        // Replaces any listener forLnoRC_H set on btn_ac_a in this root, so clicks here stop
        // updating the RC targets.
        rootView.findViewById(R.id.btn_ac_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        // The border logic is shared with the RC path, so switching binders keeps
                        // previousView and its colours.
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr2_a)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir1_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir2_a)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_H (view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
    } // end - binder

    /**
     * Binds the _b grid for the WO path, on the same 37 ids as forLnoRC_T1, so the later of the
     * two binders on one root owns the clicks; only woTable1ChangeText is looked up as a target.
     */
    public static void forLnoWO_T1(View root, byte sourceIndex) {
        Button        currentButton;

        // Overwrites the shared root and source for every installed listener.
        rootView= root;
        sourceId= sourceIndex;
        String st=" " + (sourceIndex&0xff) + " : " ;
        // Same scan as forLnoRC_T1, over id_T1.
        for (int i =0; i< 36; i++) {
            currentButton= (Button)rootView.findViewById(id_T1[i]);
            st=st + " " + currentButton.getText();
            if (currentButton.getText().equals("9.28") || currentButton.getText().equals("8.28") ||
                currentButton.getText().equals("7.28") || currentButton.getText().equals("6.28") ||
                currentButton.getText().equals("5.28") || currentButton.getText().equals("0.0"))
                continue;

            // Example: sourceIndex 0 highlights a button showing "0"; a button showing "0.0" has
            // already been skipped above.
            if ( (sourceIndex&0xff) == Integer.parseInt(currentButton.getText().toString()) ) {
                GradientDrawable sd =(GradientDrawable)currentButton.getBackground();
                sd.setStroke(3, Color.CYAN);
            }// end - if()

        } // end - for()

        // Assigned before the listeners, so page 5 clicks through this binder find it set.
        woTable1ChangeText=
                (TextView)rootView.findViewById(R.id.imageView_s22_cl2);

        // btn_ac_b gets the WO listener, replacing one that forLnoRC_T1 may have set on the same
        // root.
        rootView.findViewById(R.id.btn_ac_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        // Moves the selection border exactly as on the RC path.
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr2_b)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir1_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir2_b)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T1(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
    } // end - binder

    /**
     * Binds the _c grid for the WO path, on the same 37 ids as forLnoRC_T2, looking up only
     * woTable2ChangeText as a target.
     */
    public static void forLnoWO_T2(View root, byte sourceIndex) {
        Button        currentButton;

        // Overwrites the shared root and source for every installed listener.
        rootView= root;
        sourceId= sourceIndex;
        String st=" " + (sourceIndex&0xff) + " : " ;

        // Same 36-entry scan over id_T2 as forLnoRC_T2.
        for (int i =0; i< 36; i++) {
            currentButton= (Button)rootView.findViewById(id_T2[i]);
            st=st + " " + currentButton.getText();
            if (currentButton.getText().equals("9.28") || currentButton.getText().equals("8.28") ||
                currentButton.getText().equals("7.28") || currentButton.getText().equals("6.28") ||
                currentButton.getText().equals("5.28") || currentButton.getText().equals("0.0"))
                    continue;
            // Example: a source byte of -1 masks to 255, so a button showing "255" is highlighted.
            if ( (sourceIndex&0xff) == Integer.parseInt(currentButton.getText().toString()) ) {
                GradientDrawable sd =(GradientDrawable)currentButton.getBackground();
                sd.setStroke(3, Color.CYAN);
            }// end - if()

        } // end - for()

        // Assigned before the listeners, so page 5 clicks through this binder find it set.
        woTable2ChangeText=
                (TextView)rootView.findViewById(R.id.imageView_s23_cl2);

        // btn_ac_c gets the WO listener, replacing one that forLnoRC_T2 may have set on the same
        // root.
        rootView.findViewById(R.id.btn_ac_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        // Uses the static sourceId at click time, like every other listener.
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_al1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ar2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_bl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_br2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_cr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_dr2_c)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_el1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_er2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_fr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_gr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_hl1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_hr2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

        rootView.findViewById(R.id.btn_il1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        rootView.findViewById(R.id.btn_ir1_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });
        // id_T2[35], the last _c button of the WO binding.
        rootView.findViewById(R.id.btn_ir2_c)
                .setOnClickListener (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setTextWO_T2(view);
                        setRedBorder(rootView, view, sourceId);
                    }
                });

    } // end - binder
    //==========
    private static void setRedBorder( View root, View v, int sourceId) {
        // setRedBorder moves the single selection border to v. The root argument is not read. The
        // comparisons mask sourceId to 0..255 as the binders do, and the listeners pass the static
        // field.
        Utils.iLog(TAG, "setRedBorder",logLevelS, "");
        Button currentButton ;
        GradientDrawable sd;

        // The cast comes before the null test; casting null is allowed in Java, but a non-null
        // previousView must be a Button.
        currentButton = (Button)previousView;

        // restore the border of the previously clicked button
        if ( previousView != null ) {
            // A previous button without a background is left as it is; the clicked button gets no
            // such check, so its background must be a GradientDrawable.
            sd =(GradientDrawable)previousView.getBackground();
            if ( sd != null ) {
                // Uses the current sourceId, not the one in force when that button was selected.
                // Example: select "131" under source 131, which paints it blue, then rebind with
                // source 7 and click elsewhere; "131" is restored to dark gray, not cyan.
                if (isSourceButton(currentButton, sourceId)) {
                    sd.setStroke(3, Color.CYAN);
                }
                else {
                    sd.setStroke(3, Color.DKGRAY);
                }
            }
        }

        // Recorded before the new border is drawn. Clicking the same button twice first restores
        // it to cyan or dark gray and then paints it blue or white again, so it stays selected.
        previousView = v;
        sd = (GradientDrawable)v.getBackground();

        // v must be a Button whose text is a plain integer or a placeholder. A matching button is drawn blue, any
        // other clicked button white. Together with cyan and dark gray, this gives four border
        // states with the same 3-pixel width.
        if (isSourceButton((Button)v, sourceId)) {
            // Example with source 131: clicking "131" paints it blue; clicking "7" next turns
            // "131" back to cyan and "7" white.
            sd.setStroke(3, Color.BLUE);
        }
        else {
            sd.setStroke(3, Color.WHITE);
        }
    }   //end - setRedBorder

    /**
     * Decides whether a button gets the source colours. It uses the same six placeholder strings
     * and the same 0xff mask as the bind loops, so the buttons drawn cyan at bind time and the
     * buttons recognized here agree for the same source.
     */
    private static boolean isSourceButton(Button button, int sourceId) {
        // Placeholder texts are skipped as in the binders; otherwise the masked source is compared.
        if (button.getText().equals("9.28") || button.getText().equals("8.28") ||
            button.getText().equals("7.28") || button.getText().equals("6.28") ||
            button.getText().equals("5.28") || button.getText().equals("0.0"))
            return false;
        // parseInt accepts an optional sign, so "+131" also matches source 131, while "-125" never
        // matches because the masked side is 0..255. Text that is neither an integer nor a
        // placeholder throws NumberFormatException out of the click listener.
        return (sourceId & 0xff) == Integer.parseInt(button.getText().toString());
    }

    /**
     * Resets the _a grid: every id_H button, including cyan source marks, gets a dark gray 3-pixel
     * border, and the selection is forgotten. Page numbers, rootView, sourceId and the text
     * targets stay as they are, and btn_ac_a keeps its border. Rebinding afterwards redraws the
     * cyan marks.
     */
    public static void clearRC_H  ( View root )   {
        // Cleared first, so the next click restores no previous button; if the last selection was
        // on another grid, its blue or white border stays on that grid.
        previousView = null;
        Button currentButton;

        // Looks up the ids in the passed root, which need not be the root stored by the binders.
        for (int i =0; i< 36; i++) {
            currentButton= (Button)root.findViewById(id_H[i]);
            // Same GradientDrawable requirement as the binders; a missing id or another background
            // type throws.
            GradientDrawable sd = (GradientDrawable)(currentButton.getBackground());
            sd.setStroke(3, Color.DKGRAY);
        } // end - for()
    } // end - clearRC_H

    /**
     * _b grid counterpart over id_T1. Since forLnoRC_T1 and forLnoWO_T1 use the same ids, borders
     * drawn through either binder are reset.
     */
    public static void clearRC_T1  (View root )   {
        // Also forgets a selection made on the _a or _c grid, since previousView is shared,
        // without repainting that button.
        previousView = null;
        Button currentButton;

        for (int i =0; i< 36; i++) {
            currentButton= (Button)root.findViewById(id_T1[i]);
            GradientDrawable sd = (GradientDrawable)(currentButton.getBackground());
            sd.setStroke(3, Color.DKGRAY);
        } // end - for()
    } // end - clearRC_T1

    /**
     * _c grid counterpart over id_T2, resetting borders drawn through forLnoRC_T2 or forLnoWO_T2.
     */
    public static void clearRC_T2  (View root )   {
        // Also forgets a selection on any other grid, leaving that button's blue or white border
        // in place.
        previousView = null;
        Button currentButton;

        for (int i =0; i< 36; i++) {
            currentButton= (Button)root.findViewById(id_T2[i]);
            GradientDrawable sd = (GradientDrawable)(currentButton.getBackground());
            sd.setStroke(3, Color.DKGRAY);
        } // end - for()
    } // end - clearRC_T2

} //end - forLno
