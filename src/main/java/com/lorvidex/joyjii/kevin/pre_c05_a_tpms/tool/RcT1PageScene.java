/*
 * Switches one screen between its steps by turning widgets visible or invisible, with no other
 * change to them. A single static method looks up every widget under the root view it is given and
 * stores each in a static field. It then runs a switch on the page number to apply one visibility
 * set. Related numbers share one arm, and an inner if chain on the same number picks the variant.
 * Every arm sets each of the looked-up widgets, so the screen that results depends only on the
 * number passed and not on the page shown before.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

/**
 * Holds no instance state and is used only through its static method. The static fields act as a
 * cache shared by every caller. They are rewritten on each call, so two screens driven at once
 * from different root views would overwrite each other's references between calls.
 */
public class RcT1PageScene {

    /**
     * Visible only in the default layout, for example pageNumber 1 or 0, together with statusM1
     * and buttonE1.
     */
    private static ImageView imageA1;
    /**
     * Visible on pages 101, 102, 111 and 112, the two groups that also use the E7b and E7c
     * buttons, and hidden on every other page.
     */
    private static ImageView imageA2;
    private static Button buttonUa;
    private static Button buttonUc;

    /**
     * Visible only on page 5, together with labelRl2 and buttonE6, on top of the spinner block
     * that pages 2 to 5 share.
     */
    private static TextView labelCl2;
    /**
     * Visible only in the default layout. Every numbered case hides it, so a status text set on it
     * stays hidden until a call falls through to default again.
     */
    private static TextView statusM1;
    /**
     * Visible only on page 7, where it appears alongside buttonE71, buttonE72 and buttonE73.
     */
    private static TextView statusM12;
    /**
     * Visible on pages 91, 92 and 93, whichever of the E7a buttons those pages show.
     */
    private static TextView statusM13;
    /**
     * Visible only on page 101. Page 102 shows statusM1Sub in its place, in the same spot in the
     * switch.
     */
    private static TextView statusM1Main;
    private static TextView statusM1Sub;
    /**
     * One of four mutually exclusive status views used only by pages 80 to 83. Page 80 shows this
     * one, 81 shows statusM1DoneFailed, 82 shows statusM1FailedDone and 83 shows
     * statusM1FailedFailed. Note that 81 and 82 do not follow the order in which these fields are
     * declared.
     */
    private static TextView statusM1DoneDone;
    private static TextView statusM1DoneFailed;
    private static TextView statusM1FailedDone;
    private static TextView statusM1FailedFailed;
    /**
     * Visible on pages 60, 62 and 63 only, next to buttonE8. It is the only one of the four Ll
     * labels that any page makes visible.
     */
    private static TextView labelLl31;
    /**
     * Set to INVISIBLE by every arm of the switch, as are labelLl33 and labelLl34. Showing any of
     * them needs a VISIBLE line added to the arm for that page.
     */
    private static TextView labelLl32;
    private static TextView labelLl33;
    private static TextView labelLl34;
    /**
     * Visible together with labelO2, labelP2, labelQ2, labelR2 and spinnerM2 on pages 2, 3, 4, 5,
     * 60, 62 and 63. These six views always change as one block in every arm.
     */
    private static TextView labelN2;
    private static TextView labelO2;
    private static TextView labelP2;
    private static TextView labelQ2;
    private static TextView labelR2;
    private static TextView labelRl2;
    private static TextView textT35;
    private static ImageView imageTi35;
    private static TextView textUb;
    /**
     * Visible on every numbered page and hidden only in the default layout. That makes it the one
     * widget whose state tells the default layout apart from all the others.
     */
    private static ImageButton arrowButton;
    /**
     * Visible only in the default layout, where it sits with imageA1 and statusM1.
     */
    private static ImageButton buttonE1;
    private static ImageButton buttonE11;
    private static ImageButton buttonE12;
    private static ImageButton buttonE13;
    private static ImageButton buttonE14;
    private static ImageButton buttonE15;
    /**
     * Visible only on page 2, together with buttonE3. Pages 3 and 4 show buttonE4 and buttonE5
     * instead, one button each, in that same row of the switch.
     */
    private static ImageButton buttonE2;
    private static ImageButton buttonE3;
    private static ImageButton buttonE4;
    private static ImageButton buttonE5;
    /**
     * Visible only on page 5, together with labelRl2 and labelCl2.
     */
    private static ImageButton buttonE6;
    /**
     * Visible on page 60 only. Pages 62 and 63 use the same arm but show buttonE7Write instead.
     */
    private static ImageButton buttonE7;
    /**
     * Visible only on page 7, where it appears with buttonE72, buttonE73 and statusM12, while the
     * spinner block is hidden.
     */
    private static ImageButton buttonE71;
    private static ImageButton buttonE72;
    private static ImageButton buttonE73;
    /**
     * Set to INVISIBLE by every arm, as are buttonE74Sub, buttonE75, buttonE75Sub and buttonE76.
     * No page number passed to the method ever makes them visible.
     */
    private static ImageButton buttonE74;
    private static ImageButton buttonE74Sub;
    private static ImageButton buttonE75;
    private static ImageButton buttonE75Sub;
    private static ImageButton buttonE76;
    /**
     * Visible only on page 80, the page that pairs with statusM1DoneDone.
     */
    private static ImageButton buttonE77;
    /**
     * Visible on pages 81, 82 and 83 together with buttonE79, and hidden on page 80, where
     * buttonE77 is shown instead.
     */
    private static ImageButton buttonE78;
    private static ImageButton buttonE79;
    /**
     * Visible on pages 62 and 63, which take the else branch of the pageNumber==60 test in their
     * shared arm.
     */
    private static ImageButton buttonE7Write;
    /**
     * Visible on pages 91 and 93. buttonE7aSub is visible on 92 and 93, so page 93 is the only
     * page that shows both.
     */
    private static ImageButton buttonE7aMain;
    private static ImageButton buttonE7aSub;
    /**
     * Visible only on page 101. buttonE7bSub is visible only on page 102, and each of those pages
     * also shows imageA2.
     */
    private static ImageButton buttonE7bMain;
    private static ImageButton buttonE7bSub;
    /**
     * Visible only on page 111. buttonE7cDone takes its place on page 112.
     */
    private static ImageButton buttonE7cNext;
    private static ImageButton buttonE7cDone;
    /**
     * Visible on pages 60, 62 and 63 only, alongside labelLl31 and one of buttonE7 or
     * buttonE7Write.
     */
    private static ImageButton buttonE8;
    /**
     * Only its visibility is changed here, never its adapter or selection, so a selection made on
     * an earlier page is still there when a later page shows it again. It is visible on the same
     * pages as labelN2.
     */
    private static Spinner spinnerM2;

    /**
     * Starts at 1. If it were passed to aforPageSceneRC_T1 as it is, it would produce the default
     * layout, since 1 has no case of its own.
     */
    private static int RC_T1_pageNumber = 1;
    private static int RC_T2_pageNumber = 1;

    /**
     * Shows one page of the screen under rootView by setting each widget's visibility for the given
     * pageNumber. The pages with their own case are 2, 3, 4, 5, 7, 60, 62, 63, 80 to 83, 91 to 93,
     * 101, 102, 111 and 112. Every other value, including 1, 6, 61, zero and negatives, gets the
     * default layout. It changes Views, so call it on the UI thread that owns rootView.
     */
    public static void aforPageSceneRC_T1(View rootView, int pageNumber) {
        // Views are looked up again on every call, so the static fields always point into the
        // rootView passed last and keep those views reachable until the next call replaces them.
        // findViewById returns null for an id that is not under rootView, and the first setVisibility
        // on that field then throws NullPointerException. The layout passed in must therefore
        // contain every id below. Each cast must also match the widget type in that layout, or it
        // throws ClassCastException here.
        arrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s21arr);
        // imageA1 and statusM1 are the two views, besides buttonE1, that only the default arm
        // shows.
        imageA1 = (ImageView) rootView.findViewById(R.id.imageView_s21a1);
        statusM1 = (TextView) rootView.findViewById(R.id.imageView_s21m1);
        statusM1Main = (TextView) rootView.findViewById(R.id.imageView_s21m1main);
        statusM1Sub = (TextView) rootView.findViewById(R.id.imageView_s21m1sub);
        statusM1DoneDone = (TextView) rootView.findViewById(R.id.imageView_s21m1donedone);
        statusM1DoneFailed = (TextView) rootView.findViewById(R.id.imageView_s21m1donefailed);
        statusM1FailedDone = (TextView) rootView.findViewById(R.id.imageView_s21m1faileddone);
        statusM1FailedFailed = (TextView) rootView.findViewById(R.id.imageView_s21m1failedfailed);
        buttonE1 = (ImageButton) rootView.findViewById(R.id.imageView_s21e1);
        // The cast to Spinner is the only one here that is not a TextView, ImageView or
        // ImageButton. The widget under this id must therefore be a Spinner or a subclass of it.
        spinnerM2 = (Spinner) rootView.findViewById(R.id.imageView_s21m2);
        labelN2 = (TextView) rootView.findViewById(R.id.imageView_s21n2);
        labelO2 = (TextView) rootView.findViewById(R.id.imageView_s21o2);
        labelP2 = (TextView) rootView.findViewById(R.id.imageView_s21p2);
        labelQ2 = (TextView) rootView.findViewById(R.id.imageView_s21q2);
        labelR2 = (TextView) rootView.findViewById(R.id.imageView_s21r2);

        // Every lookup runs before the switch touches any view. A wrong widget type therefore
        // throws during this phase, before any visibility has changed. A missing id, by contrast,
        // only throws inside the switch, possibly after some views of the new page were already
        // set.
        buttonE2 = (ImageButton) rootView.findViewById(R.id.imageView_s21e2);
        buttonE3 = (ImageButton) rootView.findViewById(R.id.imageView_s21e3);
        buttonE4 = (ImageButton) rootView.findViewById(R.id.imageView_s21e4);
        buttonE5 = (ImageButton) rootView.findViewById(R.id.imageView_s21e5);
        labelRl2 = (TextView) rootView.findViewById(R.id.imageView_s21_rl2);
        labelCl2 = (TextView) rootView.findViewById(R.id.imageView_s21_cl2);
        buttonE6 = (ImageButton) rootView.findViewById(R.id.imageView_s21e6);
        labelLl34 = (TextView) rootView.findViewById(R.id.imageView_s21_ll34);
        labelLl33 = (TextView) rootView.findViewById(R.id.imageView_s21_ll33);
        labelLl32 = (TextView) rootView.findViewById(R.id.imageView_s21_ll32);
        labelLl31 = (TextView) rootView.findViewById(R.id.imageView_s21_ll31);
        buttonE7 = (ImageButton) rootView.findViewById(R.id.imageView_s21e7);
        buttonE7Write = (ImageButton) rootView.findViewById(R.id.imageView_s21e7writerepeater);
        buttonE8 = (ImageButton) rootView.findViewById(R.id.imageView_s21e8);

        // imageA2 and the E7x buttons below belong to the page numbers from 7 upward. Only
        // statusM12, statusM13 and imageA2 share those pages with them.
        imageA2 = (ImageView) rootView.findViewById(R.id.imageView_s21a2);
        statusM12 = (TextView) rootView.findViewById(R.id.imageView_s21m12);
        statusM13 = (TextView) rootView.findViewById(R.id.imageView_s21m13);
        buttonE71 = (ImageButton) rootView.findViewById(R.id.imageView_s21e71);
        buttonE72 = (ImageButton) rootView.findViewById(R.id.imageView_s21e72);
        buttonE73 = (ImageButton) rootView.findViewById(R.id.imageView_s21e73);
        buttonE74 = (ImageButton) rootView.findViewById(R.id.imageView_s21e74);
        buttonE74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s21e74sub);
        buttonE75 = (ImageButton) rootView.findViewById(R.id.imageView_s21e75);
        buttonE75Sub = (ImageButton) rootView.findViewById(R.id.imageView_s21e75sub);
        buttonE76 = (ImageButton) rootView.findViewById(R.id.imageView_s21e76);
        buttonE77 = (ImageButton) rootView.findViewById(R.id.imageView_s21e77);
        buttonE78 = (ImageButton) rootView.findViewById(R.id.imageView_s21e78);
        buttonE79 = (ImageButton) rootView.findViewById(R.id.imageView_s21e79);
        buttonE7aMain = (ImageButton) rootView.findViewById(R.id.imageView_s21e7a_main);
        buttonE7aSub = (ImageButton) rootView.findViewById(R.id.imageView_s21e7a_sub);
        buttonE7bMain = (ImageButton) rootView.findViewById(R.id.imageView_s21e7b_main);
        buttonE7bSub = (ImageButton) rootView.findViewById(R.id.imageView_s21e7b_sub);
        buttonE7cNext = (ImageButton) rootView.findViewById(R.id.imageView_s21e7c_next);
        buttonE7cDone = (ImageButton) rootView.findViewById(R.id.imageView_s21e7c_done);

        // Every arm sets all of the views looked up above, either directly or through both
        // branches of its inner if chain. A view added to the layout and looked up here therefore
        // needs a line in every arm. Without one, it keeps whatever visibility the previous page
        // or the XML gave it. INVISIBLE, unlike GONE, keeps the view's space in the layout, so
        // switching pages never moves the widgets that stay visible.
        switch (pageNumber) {
            // Page 2 shows the arrow, the spinner block, which is spinnerM2 with labelN2 to
            // labelR2, and the button pair buttonE2 and buttonE3. Everything else is hidden.
            case 2: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.VISIBLE);
                labelN2.setVisibility(View.VISIBLE);
                labelO2.setVisibility(View.VISIBLE);
                labelP2.setVisibility(View.VISIBLE);
                labelQ2.setVisibility(View.VISIBLE);
                labelR2.setVisibility(View.VISIBLE);
                buttonE2.setVisibility(View.VISIBLE);
                buttonE3.setVisibility(View.VISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Page 3 differs from page 2 only in its buttons: buttonE2 and buttonE3 are hidden and
            // buttonE4 alone is shown under the spinner block.
            case 3: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.VISIBLE);
                labelN2.setVisibility(View.VISIBLE);
                labelO2.setVisibility(View.VISIBLE);
                labelP2.setVisibility(View.VISIBLE);
                labelQ2.setVisibility(View.VISIBLE);
                labelR2.setVisibility(View.VISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.VISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Page 4 has the same layout as page 3, except that buttonE5 takes the place of
            // buttonE4.
            case 4: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.VISIBLE);
                labelN2.setVisibility(View.VISIBLE);
                labelO2.setVisibility(View.VISIBLE);
                labelP2.setVisibility(View.VISIBLE);
                labelQ2.setVisibility(View.VISIBLE);
                labelR2.setVisibility(View.VISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.VISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Page 5 keeps the spinner block and hides buttonE2 to buttonE5. It then shows
            // labelRl2, labelCl2 and buttonE6, the only page where these three appear.
            case 5: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.VISIBLE);
                labelN2.setVisibility(View.VISIBLE);
                labelO2.setVisibility(View.VISIBLE);
                labelP2.setVisibility(View.VISIBLE);
                labelQ2.setVisibility(View.VISIBLE);
                labelR2.setVisibility(View.VISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.VISIBLE);
                labelCl2.setVisibility(View.VISIBLE);
                buttonE6.setVisibility(View.VISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Page 7 is the first page to hide the spinner block. It shows statusM12 with
            // buttonE71, buttonE72 and buttonE73, and the arrow stays visible.
            case 7: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.INVISIBLE);
                labelN2.setVisibility(View.INVISIBLE);
                labelO2.setVisibility(View.INVISIBLE);
                labelP2.setVisibility(View.INVISIBLE);
                labelQ2.setVisibility(View.INVISIBLE);
                labelR2.setVisibility(View.INVISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.VISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.VISIBLE);
                buttonE72.setVisibility(View.VISIBLE);
                buttonE73.setVisibility(View.VISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Pages 60, 62 and 63 share one layout: the arrow, the spinner block, labelLl31 and
            // buttonE8. They differ in just one button, chosen by the if below.
            case 60:
            case 62:
            case 63: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.VISIBLE);
                labelN2.setVisibility(View.VISIBLE);
                labelO2.setVisibility(View.VISIBLE);
                labelP2.setVisibility(View.VISIBLE);
                labelQ2.setVisibility(View.VISIBLE);
                labelR2.setVisibility(View.VISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.VISIBLE);
                buttonE8.setVisibility(View.VISIBLE);
                // Both candidates are hidden first so that the if below only needs to turn one of
                // them on. Dropping these two lines would leave the button from the previous page
                // visible as well.
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                // For example, pageNumber 62 reaches this arm through its case label. The test
                // 62==60 is false, so the else shows buttonE7Write, and buttonE7 stays hidden from
                // the line above. Only 60 shows buttonE7.
                if (pageNumber==60)
                    buttonE7.setVisibility(View.VISIBLE);
                else
                    buttonE7Write.setVisibility(View.VISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Pages 80 to 83 hide the spinner block and show one status view and one or two
            // buttons. Each page pairs a status variant with its buttons through the two if chains
            // in this arm.
            case 80:
            case 81:
            case 82:
            case 83: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                // All four status variants are hidden before the chain below turns one back on.
                // Because of this order, the chosen one ends up visible; reversing the order would
                // hide it again.
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                // For example, pageNumber 82 fails the 80 and 81 tests and matches the third, so
                // statusM1FailedDone is shown. The other three stay hidden from the lines above.
                if (pageNumber==80)
                    statusM1DoneDone.setVisibility(View.VISIBLE);
                else if (pageNumber==81)
                    statusM1DoneFailed.setVisibility(View.VISIBLE);
                else if (pageNumber==82)
                    statusM1FailedDone.setVisibility(View.VISIBLE);
                else if (pageNumber==83)
                    statusM1FailedFailed.setVisibility(View.VISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.INVISIBLE);
                labelN2.setVisibility(View.INVISIBLE);
                labelO2.setVisibility(View.INVISIBLE);
                labelP2.setVisibility(View.INVISIBLE);
                labelQ2.setVisibility(View.INVISIBLE);
                labelR2.setVisibility(View.INVISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                // pageNumber can only be 80 to 83 inside this arm, so the range test in the else
                // branch is true for every value that is not 80. Page 80 gets buttonE77 alone, and
                // pages 81, 82 and 83 each get the pair buttonE78 and buttonE79.
                if (pageNumber==80)
                    buttonE77.setVisibility(View.VISIBLE);
                else if (pageNumber>=81 && pageNumber<=83) {
                    // Reached for 81, 82 and 83 alike, so those three pages differ only in the
                    // status view chosen by the earlier chain, not in their buttons.
                    buttonE78.setVisibility(View.VISIBLE);
                    buttonE79.setVisibility(View.VISIBLE);
                }
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Pages 91 to 93 hide the spinner block and show statusM13 plus a combination of the
            // two E7a buttons chosen by the if chain at the end of this arm.
            case 91:
            case 92:
            case 93: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.INVISIBLE);
                labelN2.setVisibility(View.INVISIBLE);
                labelO2.setVisibility(View.INVISIBLE);
                labelP2.setVisibility(View.INVISIBLE);
                labelQ2.setVisibility(View.INVISIBLE);
                labelR2.setVisibility(View.INVISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.VISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                // Unlike the earlier arms, each branch here sets both E7a buttons, because they
                // were not hidden beforehand. Page 91 shows only buttonE7aMain, 92 shows only
                // buttonE7aSub and 93 shows both.
                if (pageNumber==91) {
                    buttonE7aMain.setVisibility(View.VISIBLE);
                    buttonE7aSub.setVisibility(View.INVISIBLE);
                } else if (pageNumber==92) {
                    // Reached only for 92, so buttonE7aMain is hidden explicitly here rather than
                    // by an earlier line.
                    buttonE7aMain.setVisibility(View.INVISIBLE);
                    buttonE7aSub.setVisibility(View.VISIBLE);
                } else if (pageNumber==93) {
                    // Page 93 is the only page on which two buttons of the same E7 group are
                    // visible at once.
                    buttonE7aMain.setVisibility(View.VISIBLE);
                    buttonE7aSub.setVisibility(View.VISIBLE);
                }
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Pages 101 and 102 show the arrow and imageA2, one of statusM1Main or statusM1Sub,
            // and the matching one of buttonE7bMain or buttonE7bSub. Both choices depend on the
            // same test of pageNumber, made twice.
            case 101:
            case 102: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                // Both status views are hidden here before the chain below shows one. For
                // pageNumber 102 the first test fails and the second shows statusM1Sub, while
                // statusM1Main stays hidden.
                statusM1Sub.setVisibility(View.INVISIBLE);
                if (pageNumber==101)
                    statusM1Main.setVisibility(View.VISIBLE);
                else if (pageNumber==102)
                    statusM1Sub.setVisibility(View.VISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.INVISIBLE);
                labelN2.setVisibility(View.INVISIBLE);
                labelO2.setVisibility(View.INVISIBLE);
                labelP2.setVisibility(View.INVISIBLE);
                labelQ2.setVisibility(View.INVISIBLE);
                labelR2.setVisibility(View.INVISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.VISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                // This second test on pageNumber keeps the button matched with the status view
                // picked above. 101 pairs statusM1Main with buttonE7bMain, and 102 pairs
                // statusM1Sub with buttonE7bSub.
                if (pageNumber==101) {
                    buttonE7bMain.setVisibility(View.VISIBLE);
                    buttonE7bSub.setVisibility(View.INVISIBLE);
                } else if (pageNumber==102) {
                    buttonE7bMain.setVisibility(View.INVISIBLE);
                    buttonE7bSub.setVisibility(View.VISIBLE);
                }
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                break;
            }
            // Pages 111 and 112 show only the arrow, imageA2 and one E7c button, with no status
            // text. This is the sparsest of the numbered layouts.
            case 111:
            case 112: {
                arrowButton.setVisibility(View.VISIBLE);
                imageA1.setVisibility(View.INVISIBLE);
                statusM1.setVisibility(View.INVISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                buttonE1.setVisibility(View.INVISIBLE);
                spinnerM2.setVisibility(View.INVISIBLE);
                labelN2.setVisibility(View.INVISIBLE);
                labelO2.setVisibility(View.INVISIBLE);
                labelP2.setVisibility(View.INVISIBLE);
                labelQ2.setVisibility(View.INVISIBLE);
                labelR2.setVisibility(View.INVISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                imageA2.setVisibility(View.VISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                // Each arm sets both buttons, so exactly one of the two is visible.
                if (pageNumber==111) {
                    // For 111 the Next button is shown. 112 takes the else branch and shows the
                    // Done button in its place.
                    buttonE7cNext.setVisibility(View.VISIBLE);
                    buttonE7cDone.setVisibility(View.INVISIBLE);
                } else if (pageNumber==112) {
                    buttonE7cNext.setVisibility(View.INVISIBLE);
                    buttonE7cDone.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Reached for every number without its own case. That includes 1, 6, 61, 84, 90, 100,
            // 110, zero and negatives. It is the only arm that hides the arrow and shows imageA1,
            // statusM1 and buttonE1. Every other looked-up view is hidden here.
            default: {
                // The arrow is hidden only here, so a caller that reads its visibility can tell
                // the default layout from any numbered page.
                arrowButton.setVisibility(View.INVISIBLE);
                imageA1.setVisibility(View.VISIBLE);
                statusM1.setVisibility(View.VISIBLE);
                statusM1Main.setVisibility(View.INVISIBLE);
                statusM1Sub.setVisibility(View.INVISIBLE);
                statusM1DoneDone.setVisibility(View.INVISIBLE);
                statusM1FailedDone.setVisibility(View.INVISIBLE);
                statusM1DoneFailed.setVisibility(View.INVISIBLE);
                statusM1FailedFailed.setVisibility(View.INVISIBLE);
                // buttonE1 is the only button the default layout shows. Every numbered page hides
                // it.
                buttonE1.setVisibility(View.VISIBLE);
                spinnerM2.setVisibility(View.INVISIBLE);
                labelN2.setVisibility(View.INVISIBLE);
                labelO2.setVisibility(View.INVISIBLE);
                labelP2.setVisibility(View.INVISIBLE);
                labelQ2.setVisibility(View.INVISIBLE);
                labelR2.setVisibility(View.INVISIBLE);
                buttonE2.setVisibility(View.INVISIBLE);
                buttonE3.setVisibility(View.INVISIBLE);
                buttonE4.setVisibility(View.INVISIBLE);
                buttonE5.setVisibility(View.INVISIBLE);
                labelRl2.setVisibility(View.INVISIBLE);
                labelCl2.setVisibility(View.INVISIBLE);
                buttonE6.setVisibility(View.INVISIBLE);
                labelLl34.setVisibility(View.INVISIBLE);
                labelLl33.setVisibility(View.INVISIBLE);
                labelLl32.setVisibility(View.INVISIBLE);
                labelLl31.setVisibility(View.INVISIBLE);
                buttonE8.setVisibility(View.INVISIBLE);
                buttonE7.setVisibility(View.INVISIBLE);
                buttonE7Write.setVisibility(View.INVISIBLE);
                // imageA2 is hidden here as well, so moving from pages 101 to 112 back to the
                // default layout swaps imageA2 for imageA1.
                imageA2.setVisibility(View.INVISIBLE);
                statusM12.setVisibility(View.INVISIBLE);
                statusM13.setVisibility(View.INVISIBLE);
                buttonE71.setVisibility(View.INVISIBLE);
                buttonE72.setVisibility(View.INVISIBLE);
                buttonE73.setVisibility(View.INVISIBLE);
                buttonE74.setVisibility(View.INVISIBLE);
                buttonE74Sub.setVisibility(View.INVISIBLE);
                buttonE75.setVisibility(View.INVISIBLE);
                buttonE75Sub.setVisibility(View.INVISIBLE);
                buttonE76.setVisibility(View.INVISIBLE);
                buttonE77.setVisibility(View.INVISIBLE);
                buttonE78.setVisibility(View.INVISIBLE);
                buttonE79.setVisibility(View.INVISIBLE);
                buttonE7aMain.setVisibility(View.INVISIBLE);
                buttonE7aSub.setVisibility(View.INVISIBLE);
                buttonE7bMain.setVisibility(View.INVISIBLE);
                buttonE7bSub.setVisibility(View.INVISIBLE);
                buttonE7cNext.setVisibility(View.INVISIBLE);
                buttonE7cDone.setVisibility(View.INVISIBLE);
                // After this break the method returns without storing pageNumber anywhere. A
                // caller that needs the current page must keep track of it itself.
                break;
            }
        }

    }

}
