/*
 * Switches six screens between numbered pages by deciding which widgets are shown and which are
 * hidden. Each forPageScene method first stores its page number in a static int, which the
 * matching getter returns. It then looks up its screen's widgets by id under the given root view
 * and stores them in static fields that all six methods share. Finally it sets each widget VISIBLE
 * or INVISIBLE in a switch on the page number. A number with no case falls to a default branch: it
 * first calls a forLno clear method and then applies the arrangement used for page 1. Every lookup
 * in a method runs before its switch, so the switch only touches references from the screen just
 * passed in.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.seta_Util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaFragment_Tab21;

/**
 * All state is static, so callers use the class without an instance, and every call to any of the
 * six methods writes into the same fields. INVISIBLE, used throughout rather than GONE, hides a
 * widget but keeps its space in the layout, so the remaining widgets do not move when the page
 * changes. Android expects these setVisibility calls to run on the thread that owns the views,
 * normally the main thread.
 */
public class forPageScene {

	/**
	 * These widget references are filled by findViewById at the start of each method. A method
	 * assigns only the fields its own screen has. The rest keep whatever an earlier call stored,
	 * possibly from another screen, until a method whose screen has them reassigns them. In every
	 * method, each setVisibility call in the switch goes through a reference that the same call
	 * has just looked up.
	 */
	private static ImageButton backArrowButton = null;
	private static ImageButton actionButton1 = null;
	private static ImageButton actionButton2 = null;
	private static ImageButton actionButton3 = null;
	private static ImageButton actionButton4 = null;
	private static ImageButton actionButton5 = null;
	private static ImageButton actionButton6 = null;
	private static ImageButton actionButton7 = null;
	private static ImageButton actionButton71 = null;
	private static ImageButton actionButton72 = null;
	private static ImageButton actionButton73 = null;
	private static ImageButton actionButton74 = null;
	private static ImageButton actionButton75 = null;
	private static ImageButton actionButton76 = null;
	private static ImageButton actionButton77 = null;
	private static ImageButton actionButton78 = null;
	private static ImageButton actionButton79 = null;
	private static ImageButton actionButton7aMain = null;
	private static ImageButton actionButton7aSub = null;
	private static ImageButton actionButton7bMain = null;
	private static ImageButton actionButton7bSub = null;
	private static ImageButton actionButton7cNext = null;
	private static ImageButton actionButton7cDone = null;
	private static ImageButton actionButton7Write = null;
	private static ImageButton actionButton74Sub = null;
	private static ImageButton actionButton75Sub = null;
	private static ImageButton actionButton8 = null;
	private static ImageButton actionButton11 = null;
	private static ImageButton actionButton12 = null;
	private static ImageView topLeftBadge = null;
	private static ImageView topRightBadge = null;
	private static TextView statusLabel1 = null;
	private static TextView statusLabel12 = null;
	private static TextView statusLabel13 = null;
	private static TextView listLabel31 = null;
	private static TextView listLabel32 = null;
	private static TextView listLabel33 = null;
	private static TextView listLabel34 = null;
	private static TextView statusLabel1Main = null;
	private static TextView statusLabel1Sub = null;
	private static TextView statusLabel1DoneDone = null;
	private static TextView statusLabel1DoneFailed = null;
	private static TextView statusLabel1FailedDone = null;
	private static TextView statusLabel1FailedFailed = null;
	private static TextView statusLabel1Done = null;
	private static TextView statusLabel1Failed = null;
	private static TextView titleLabel35 = null;
	/**
	 * The spinner is always switched together with valueLabelN to valueLabelR. In every case of
	 * every method, these six widgets get the same visibility. This group is referred to below as
	 * the spinner block.
	 */
	private static Spinner statusSpinner = null;
	private static TextView unitLabel = null;
	private static Button unitButtonA = null;
	private static Button unitButtonC = null;
	private static TextView valueLabelN = null;
	private static TextView valueLabelO = null;
	private static TextView valueLabelP = null;
	private static TextView valueLabelQ = null;
	private static TextView valueLabelR = null;
	private static TextView rowLabel2 = null;
	private static TextView columnLabel2 = null;
	private static ImageView titleImage35 = null;
	/**
	 * The three accessory buttons use ids without a screen prefix. A is looked up by the RC_H and
	 * WO_H methods, B by RC_T1 and WO_T1, and C by RC_T2 and WO_T2. Only a few cases set them at
	 * all, so on every other page they keep the visibility they had.
	 */
	private static Button accessoryButtonA = null;
	private static Button accessoryButtonB = null;
	private static Button accessoryButtonC = null;

	/**
	 * Each page number is overwritten as the first statement of its method, and the getters below
	 * read it. The starting value 1 has no case in any switch, so before the first call each
	 * number names the default arrangement.
	 */
	private static int RC_H_pageNumber = 1;
	private static int RC_T1_pageNumber = 1;
	private static int RC_T2_pageNumber = 1;
	private static int WO_H_pageNumber = 1;
	private static int WO_T1_pageNumber = 1;
	private static int WO_T2_pageNumber = 1;
	
	private static final String TAG = _SetaFragment_Tab21.class.getSimpleName();

	/**
	 * Returns the page most recently passed to forPageSceneRC_H, or 1 if that method has not run
	 * yet. The number is stored before any lookup, so it changes even when that call later throws.
	 */
	static public int get_RC_H_pageNumber() {
		return RC_H_pageNumber;
	}
	/**
	 * Returns the page last given to forPageSceneRC_T1, starting at 1. It reports the requested
	 * number even when that number fell to the default branch. Example: after a call with page 60
	 * it returns 60, although the screen shows the default arrangement.
	 */
	static public int get_RC_T1_pageNumber() {
		return RC_T1_pageNumber;
	}
	/**
	 * Returns the page last given to forPageSceneRC_T2, or 1 before that method has run. The value
	 * is read without any check, so it may be a number the switch has no case for.
	 */
	static public int get_RC_T2_pageNumber() {
		return RC_T2_pageNumber;
	}
	/**
	 * Returns the page last given to forPageSceneWO_H. Example: after forPageSceneWO_H(root, 11)
	 * it returns 11, while the widgets show the default arrangement, because that method has no
	 * case 11.
	 */
	static public int get_WO_H_pageNumber() {
		return WO_H_pageNumber;
	}
	/**
	 * Returns the page last given to forPageSceneWO_T1, starting at 1. The number and the visible
	 * arrangement are both set by the same call, and no other method changes this field.
	 */
	static public int get_WO_T1_pageNumber() {
		return WO_T1_pageNumber;
	}
	/**
	 * Returns the page last given to forPageSceneWO_T2, or 1 before any call. Only
	 * forPageSceneWO_T2 writes the field it reads.
	 */
	static public int get_WO_T2_pageNumber() {
		return WO_T2_pageNumber;
	}
	
	/**
	 * Shows page `page` of the s11 layout found under rootView. Every id looked up here must exist
	 * somewhere below rootView. findViewById returns null for an id it cannot find, and the first
	 * setVisibility on that field then throws NullPointerException. Pages 2, 3, 4, 5, 7, 11, 60,
	 * 62, 63, 80 to 85, 91 to 93, 101, 102, 111 and 112 have their own arrangements. Page 1 and
	 * every other number, such as 0, 6 or a negative value, fall to the default branch.
	 */
	public static void forPageSceneRC_H(View rootView, int page) {
		
		// The page is recorded before any widget lookup. If a later cast or setVisibility call
		// throws, get_RC_H_pageNumber already reports the new page while the widgets still show
		// the old one.
		RC_H_pageNumber=page;
		
		// These lookups read ids from the s11 group. Each cast must match the class of the widget
		// with that id in the layout, or a ClassCastException stops the call before the switch
		// runs. This method's screen has the most widgets of the six, including the Done/Failed
		// labels, the write button, the 7a to 7c buttons and the title widgets.
		backArrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s11arr);
		topLeftBadge = (ImageView) rootView.findViewById(R.id.imageView_s11a1);
		statusLabel1 = (TextView) rootView.findViewById(R.id.imageView_s11m1);
		// Each of these status variants is shown by exactly one page here. statusLabel1Main is
		// shown by 101 and statusLabel1Sub by 102. DoneDone, DoneFailed, FailedDone, FailedFailed,
		// Failed and Done are shown by 80 to 85 in that order.
		statusLabel1Main = (TextView) rootView.findViewById(R.id.imageView_s11m1main);
		statusLabel1Sub = (TextView) rootView.findViewById(R.id.imageView_s11m1sub);
		statusLabel1DoneDone = (TextView) rootView.findViewById(R.id.imageView_s11m1donedone);
		statusLabel1DoneFailed = (TextView) rootView.findViewById(R.id.imageView_s11m1donefailed);
		statusLabel1FailedDone = (TextView) rootView.findViewById(R.id.imageView_s11m1faileddone);
		statusLabel1FailedFailed = (TextView) rootView.findViewById(R.id.imageView_s11m1failedfailed);
		statusLabel1Done = (TextView) rootView.findViewById(R.id.imageView_s11m1done);
		statusLabel1Failed = (TextView) rootView.findViewById(R.id.imageView_s11m1failed);
		// actionButton1 is shown only by the default branch in this method, and actionButton11
		// only by page 11. actionButton12 is hidden wherever it is set and never shown.
		actionButton1 = (ImageButton) rootView.findViewById(R.id.imageView_s11e1);
		actionButton11 = (ImageButton) rootView.findViewById(R.id.imageView_s11e11);
		actionButton12 = (ImageButton) rootView.findViewById(R.id.imageView_s11e12);
		unitLabel = (TextView) rootView.findViewById(R.id.imageView_s11_b);
		unitButtonA = (Button) rootView.findViewById(R.id.btn_s11_a);
		unitButtonC = (Button) rootView.findViewById(R.id.btn_s11_c);
		statusSpinner = (Spinner) rootView.findViewById(R.id.imageView_s11m2);
		valueLabelN = (TextView) rootView.findViewById(R.id.imageView_s11n2);
		valueLabelO = (TextView) rootView.findViewById(R.id.imageView_s11o2);
		valueLabelP = (TextView) rootView.findViewById(R.id.imageView_s11p2);
		valueLabelQ = (TextView) rootView.findViewById(R.id.imageView_s11q2);
		valueLabelR = (TextView) rootView.findViewById(R.id.imageView_s11r2);
		actionButton2 = (ImageButton) rootView.findViewById(R.id.imageView_s11e2);
		actionButton3 = (ImageButton) rootView.findViewById(R.id.imageView_s11e3);
		actionButton4 = (ImageButton) rootView.findViewById(R.id.imageView_s11e4);
		actionButton5 = (ImageButton) rootView.findViewById(R.id.imageView_s11e5);
		rowLabel2 = (TextView) rootView.findViewById(R.id.imageView_s11_rl2);
		columnLabel2 = (TextView) rootView.findViewById(R.id.imageView_s11_cl2);
		actionButton6 = (ImageButton) rootView.findViewById(R.id.imageView_s11e6);
		listLabel34 = (TextView) rootView.findViewById(R.id.imageView_s11_ll34);
		listLabel33 = (TextView) rootView.findViewById(R.id.imageView_s11_ll33);
		listLabel32 = (TextView) rootView.findViewById(R.id.imageView_s11_ll32);
		listLabel31 = (TextView) rootView.findViewById(R.id.imageView_s11_ll31);
		actionButton7 = (ImageButton) rootView.findViewById(R.id.imageView_s11e7);
		// The write button is shown only by pages 62 and 63, in the slot where page 60 shows
		// actionButton7. Both are hidden at the start of that case, so only one of them is ever
		// left visible there.
		actionButton7Write = (ImageButton) rootView.findViewById(R.id.imageView_s11e7writerepeater);
		actionButton8 = (ImageButton) rootView.findViewById(R.id.imageView_s11e8);
		titleLabel35 = (TextView) rootView.findViewById(R.id.imageView_s11_t35);
		titleImage35 = (ImageView) rootView.findViewById(R.id.imageView_s11_ti35);
		topRightBadge = (ImageView) rootView.findViewById(R.id.imageView_s11a2);
		statusLabel12 = (TextView) rootView.findViewById(R.id.imageView_s11m12);
		statusLabel13 = (TextView) rootView.findViewById(R.id.imageView_s11m13);
		actionButton71 = (ImageButton) rootView.findViewById(R.id.imageView_s11e71);
		actionButton72 = (ImageButton) rootView.findViewById(R.id.imageView_s11e72);
		actionButton73 = (ImageButton) rootView.findViewById(R.id.imageView_s11e73);
		actionButton74 = (ImageButton) rootView.findViewById(R.id.imageView_s11e74);
		actionButton74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s11e74sub);
		actionButton75 = (ImageButton) rootView.findViewById(R.id.imageView_s11e75);
		actionButton75Sub = (ImageButton) rootView.findViewById(R.id.imageView_s11e75sub);
		actionButton76 = (ImageButton) rootView.findViewById(R.id.imageView_s11e76);
		actionButton77 = (ImageButton) rootView.findViewById(R.id.imageView_s11e77);
		actionButton78 = (ImageButton) rootView.findViewById(R.id.imageView_s11e78);
		actionButton79 = (ImageButton) rootView.findViewById(R.id.imageView_s11e79);
		actionButton7aMain = (ImageButton) rootView.findViewById(R.id.imageView_s11e7a_main);
		actionButton7aSub = (ImageButton) rootView.findViewById(R.id.imageView_s11e7a_sub);
		actionButton7bMain = (ImageButton) rootView.findViewById(R.id.imageView_s11e7b_main);
		actionButton7bSub = (ImageButton) rootView.findViewById(R.id.imageView_s11e7b_sub);
		actionButton7cNext = (ImageButton) rootView.findViewById(R.id.imageView_s11e7c_next);
		actionButton7cDone = (ImageButton) rootView.findViewById(R.id.imageView_s11e7c_done);

		// btn_ac_a is also looked up by forPageSceneWO_H, so both methods drive the same id. Here
		// only pages 5 and 60, 62 and 63 set its visibility.
		accessoryButtonA = (Button) rootView.findViewById(R.id.btn_ac_a);

		// Each page number shows its own set of widgets; page 1 and unknown pages use the default layout.
		switch (page) {
		
		// Page 2 shows the back arrow, the spinner block, actionButton2 and actionButton3, and
		// hides every other widget it sets. accessoryButtonA is not set in this case. Pages 3 and
		// 4 keep the same spinner block but show one action button in place of this pair.
		case 2:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			actionButton3.setVisibility(View.VISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			titleLabel35.setVisibility(View.INVISIBLE);
			titleImage35.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;

		// This matches page 2 except for the action buttons: actionButton4 is shown, and
		// actionButton2 and actionButton3 are hidden. Example: going from page 2 to page 3 changes
		// only those three buttons, because every other widget gets the same value in both cases.
		case 3:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.VISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			titleLabel35.setVisibility(View.INVISIBLE);
			titleImage35.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Page 4 matches page 3, except that actionButton5 is the only action button shown. The
		// statusLabel1 Main, Sub, Done and Failed variants are hidden in this case.
		case 4:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			// The spinner block is visible on pages 2 to 5 and on 60, 62 and 63, and hidden on
			// every other page of this method.
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			titleLabel35.setVisibility(View.INVISIBLE);
			titleImage35.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Page 5 keeps the spinner block and hides actionButton2 to actionButton5. In their place
		// it shows accessoryButtonA, rowLabel2, columnLabel2 and actionButton6, the only case in
		// this method where those last three are visible.
		case 5:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			// This is the only VISIBLE assignment for accessoryButtonA in forPageSceneRC_H. The
			// 60, 62 and 63 group is the only place that hides it again. No other case sets it, so
			// it keeps the value from the last case that did.
			accessoryButtonA.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.VISIBLE);
			columnLabel2.setVisibility(View.VISIBLE);
			actionButton6.setVisibility(View.VISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			titleLabel35.setVisibility(View.INVISIBLE);
			titleImage35.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Page 7 hides the spinner block and shows statusLabel12 together with actionButton71 and
		// actionButton73. actionButton72 is hidden, as it is in every case here.
		case 7:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			// This case does not set actionButton11, actionButton12, the unit widgets, the title
			// widgets or accessoryButtonA, so each keeps the visibility the previous page gave it.
			// Example: going from page 11 straight to page 7 leaves actionButton11 and the unit
			// widgets as page 11 left them.
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			// statusLabel12 is visible only on page 7 in this method, and actionButton71 and
			// actionButton73 are shown only beside it.
			statusLabel12.setVisibility(View.VISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.VISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.VISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Page 11 shows the back arrow and topLeftBadge together. It also shows actionButton11 and
		// the unit widgets, and hides statusLabel1, actionButton1 and the spinner block.
		case 11:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.VISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			// Only page 11 and the default branch show unitButtonA, unitLabel and unitButtonC.
			// Only the default branch rewrites unitButtonC's text, so page 11 shows the button
			// with whatever text it already had.
			unitButtonA.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			unitButtonC.setVisibility(View.VISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			titleLabel35.setVisibility(View.INVISIBLE);
			titleImage35.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;

		// Pages 60, 62 and 63 share one arrangement. It contains the spinner block, listLabel31,
		// actionButton8 and the two title widgets, plus one of actionButton7 or actionButton7Write
		// chosen by the exact page number below.
		case 60:
		case 62:
		case 63:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			// This hides accessoryButtonA, so leaving page 5 for one of these pages removes the
			// button page 5 showed.
			accessoryButtonA.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.VISIBLE);
			actionButton8.setVisibility(View.VISIBLE);
			// Both buttons are hidden first and then one is shown, so exactly one of the pair ends
			// up visible. Page 60 gives actionButton7; 62 and 63 give actionButton7Write. The else
			// covers both 62 and 63, because no other number reaches this case.
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			if (page == 60) {
				actionButton7.setVisibility(View.VISIBLE); 
			} else {
				actionButton7Write.setVisibility(View.VISIBLE);
			}
			// titleLabel35 and titleImage35 are visible only in this group. Pages 2 to 5, 11 and
			// the default branch hide them. Pages 7, 80 to 85, 91 to 93, 101, 102, 111 and 112 do
			// not set them.
			titleLabel35.setVisibility(View.VISIBLE);
			titleImage35.setVisibility(View.VISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;

		// Pages 80 to 85 hide the spinner block and every action button from 1 to 6. They show one
		// result label from the statusLabel1 family and one or two of actionButton77 to
		// actionButton79.
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			// All eight statusLabel1 widgets are hidden before the if chain below shows one.
			// Whatever label an earlier page of this group showed therefore does not stay visible.
			// Example: going from 80 to 81 hides DoneDone and then shows DoneFailed.
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			// Each page from 80 to 85 maps to one label. 80 gives DoneDone, 81 DoneFailed, 82
			// FailedDone and 83 FailedFailed. 84 gives the single Failed label and 85 the single
			// Done label.
			if (page==80) statusLabel1DoneDone.setVisibility(View.VISIBLE);
			else if (page==81) statusLabel1DoneFailed.setVisibility(View.VISIBLE);
			else if (page==82) statusLabel1FailedDone.setVisibility(View.VISIBLE);
			else if (page==83) statusLabel1FailedFailed.setVisibility(View.VISIBLE);
			else if (page==84) statusLabel1Failed.setVisibility(View.VISIBLE);
			else if (page==85) statusLabel1Done.setVisibility(View.VISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			// actionButton77 to actionButton79 were all hidden just above, so only the buttons
			// named for the page become visible. Pages 80 and 85 show actionButton77 alone, and
			// pages 81 to 84 show actionButton78 and actionButton79. Example: page 83 ends with
			// statusLabel1FailedFailed, actionButton78 and actionButton79 visible.
			if (page==80) {
				actionButton77.setVisibility(View.VISIBLE);
			} else if (page==81) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==82) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==83) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==84) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==85) {
				actionButton77.setVisibility(View.VISIBLE);
			} 
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;

		// Pages 91 to 93 hide the spinner block and every status label they set. They show
		// statusLabel13 and one or both of the 7a buttons. statusLabel1Done and statusLabel1Failed
		// are not set in this group.
		case 91:
		case 92:
		case 93:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			// In this method statusLabel13 is visible only on pages 91 to 93, and it is the label
			// shown beside the 7a buttons.
			statusLabel13.setVisibility(View.VISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			// Both 7a buttons are set in each branch, so the result does not depend on the page
			// shown before. Page 91 shows only actionButton7aMain, page 92 only actionButton7aSub,
			// and page 93 shows both.
			if (page == 91) {
				actionButton7aMain.setVisibility(View.VISIBLE);
				actionButton7aSub.setVisibility(View.INVISIBLE);
			} else if (page == 92) {
				actionButton7aMain.setVisibility(View.INVISIBLE);
				actionButton7aSub.setVisibility(View.VISIBLE);
			} else if (page == 93) {
				actionButton7aMain.setVisibility(View.VISIBLE);
				actionButton7aSub.setVisibility(View.VISIBLE);
			} 
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
			
		// Pages 101 and 102 show topRightBadge with a Main or Sub label and the 7b button that
		// matches it. topLeftBadge and statusLabel1 are hidden.
		case 101:
		case 102:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			// Only the label matching the page is set visible here, and the other of the pair is
			// not set in this case. Example: page 101 shows statusLabel1Main and leaves
			// statusLabel1Sub as the previous page set it. statusLabel1Done and statusLabel1Failed
			// are also left unset in this case.
			if (page == 101) statusLabel1Main.setVisibility(View.VISIBLE);
			else if (page == 102) statusLabel1Sub.setVisibility(View.VISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			// In this method topRightBadge is visible only on 101, 102, 111 and 112; every other
			// case, including the default branch, hides it.
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			// The button follows the same rule as the label above. 101 shows actionButton7bMain
			// and 102 shows actionButton7bSub, and the partner button is not set in this case.
			if (page == 101) {
				actionButton7bMain.setVisibility(View.VISIBLE);
			} else if (page == 102) {
				actionButton7bSub.setVisibility(View.VISIBLE);
			} 
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
			
		// Pages 111 and 112 keep topRightBadge visible and hide the other widgets they set. They
		// then show either actionButton7cNext or actionButton7cDone. statusLabel1Main,
		// statusLabel1Sub, statusLabel1Done and statusLabel1Failed are not set here.
		case 111:
		case 112:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			// In this method actionButton7cNext is visible only on page 111 and actionButton7cDone
			// only on page 112. Example: going from 111 to 112 shows the Done button and leaves
			// the Next button as 111 left it, because this branch does not hide it.
			if (page == 111) {
				actionButton7cNext.setVisibility(View.VISIBLE);
			} else if (page == 112) {
				actionButton7cDone.setVisibility(View.VISIBLE);
			} 
			break;
		// Numbers next to a case also land here, for example 61, 86, 94, 103 and 110, even though
		// 60, 85, 93, 102 and 111 have cases of their own.
		default:
			// forLno.clearRC_H receives the same rootView and runs before any visibility change in
			// this branch. If it throws, none of the default visibilities below are applied.
			forLno.clearRC_H(rootView);
			backArrowButton.setVisibility(View.INVISIBLE);
			topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.VISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.VISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			unitButtonC.setVisibility(View.VISIBLE);
			// "?" is written into unitButtonC each time the default arrangement is applied. This
			// is the only text change the method makes.
			unitButtonC.setText("?");
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			titleLabel35.setVisibility(View.INVISIBLE);
			titleImage35.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		}
	}

	/**
	 * Applies page `page` to the screen whose ids carry the s12 prefix. Its cases are 2 to 7, 10,
	 * 11, 81 to 83, 91, 92 and 110. Numbers that forPageSceneRC_H handles but this method has no
	 * case for, such as 60, 80, 85, 93, 101 or 111, fall to its default branch.
	 */
	static public void forPageSceneRC_T1(View rootView, int page) {
		
		// Stored before any lookup, so get_RC_T1_pageNumber reports this page even if a cast or
		// setVisibility call below throws.
		RC_T1_pageNumber=page;
		
		// This screen has no Done/Failed labels, no write button, no actionButton75Sub, 78 or 79,
		// no 7a to 7c buttons and no title widgets. Those fields keep what an earlier call stored
		// and are not used in this method. Every id below must exist under rootView, because each
		// one reaches a setVisibility call in at least one case.
		backArrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s12arr);
		topLeftBadge = (ImageView) rootView.findViewById(R.id.imageView_s12a1);
		statusLabel1 = (TextView) rootView.findViewById(R.id.imageView_s12m1);
		actionButton1 = (ImageButton) rootView.findViewById(R.id.imageView_s12e1);
		actionButton11 = (ImageButton) rootView.findViewById(R.id.imageView_s12e11); 
		actionButton12 = (ImageButton) rootView.findViewById(R.id.imageView_s12e12); 
		unitLabel = (TextView) rootView.findViewById(R.id.imageView_s12_b);
		unitButtonA = (Button) rootView.findViewById(R.id.btn_s12_a);
		unitButtonC = (Button) rootView.findViewById(R.id.btn_s12_c);
		statusSpinner = (Spinner) rootView.findViewById(R.id.imageView_s12m2);
		valueLabelN = (TextView) rootView.findViewById(R.id.imageView_s12n2);
		valueLabelO = (TextView) rootView.findViewById(R.id.imageView_s12o2);
		valueLabelP = (TextView) rootView.findViewById(R.id.imageView_s12p2);
		valueLabelQ = (TextView) rootView.findViewById(R.id.imageView_s12q2);
		valueLabelR = (TextView) rootView.findViewById(R.id.imageView_s12r2);
		actionButton2 = (ImageButton) rootView.findViewById(R.id.imageView_s12e2);
		actionButton3 = (ImageButton) rootView.findViewById(R.id.imageView_s12e3);
		actionButton4 = (ImageButton) rootView.findViewById(R.id.imageView_s12e4);
		actionButton5 = (ImageButton) rootView.findViewById(R.id.imageView_s12e5);
		rowLabel2 = (TextView) rootView.findViewById(R.id.imageView_s12_rl2);
		columnLabel2 = (TextView) rootView.findViewById(R.id.imageView_s12_cl2);
		actionButton6 = (ImageButton) rootView.findViewById(R.id.imageView_s12e6);
		listLabel34 = (TextView) rootView.findViewById(R.id.imageView_s12_ll34);
		listLabel33 = (TextView) rootView.findViewById(R.id.imageView_s12_ll33);
		listLabel32 = (TextView) rootView.findViewById(R.id.imageView_s12_ll32);
		listLabel31 = (TextView) rootView.findViewById(R.id.imageView_s12_ll31);
		actionButton7 = (ImageButton) rootView.findViewById(R.id.imageView_s12e7);
		actionButton8 = (ImageButton) rootView.findViewById(R.id.imageView_s12e8);
		topRightBadge = (ImageView) rootView.findViewById(R.id.imageView_s12a2);
		statusLabel12 = (TextView) rootView.findViewById(R.id.imageView_s12m12);
		statusLabel13 = (TextView) rootView.findViewById(R.id.imageView_s12m13);
		actionButton71 = (ImageButton) rootView.findViewById(R.id.imageView_s12e71);
		actionButton72 = (ImageButton) rootView.findViewById(R.id.imageView_s12e72);
		actionButton73 = (ImageButton) rootView.findViewById(R.id.imageView_s12e73);
		actionButton74 = (ImageButton) rootView.findViewById(R.id.imageView_s12e74);
		// The Sub and Main ids in this group have an underscore before the suffix (e74_sub,
		// m1_main), while the s11 group writes them without one.
		actionButton74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s12e74_sub);
		statusLabel1Main = (TextView) rootView.findViewById(R.id.imageView_s12m1_main);
		statusLabel1Sub = (TextView) rootView.findViewById(R.id.imageView_s12m1_sub);
		actionButton75 = (ImageButton) rootView.findViewById(R.id.imageView_s12e75);
		actionButton76 = (ImageButton) rootView.findViewById(R.id.imageView_s12e76);
		actionButton77 = (ImageButton) rootView.findViewById(R.id.imageView_s12e77);
		
		// btn_ac_b is also looked up by forPageSceneWO_T1. Here only page 5 shows it and only page
		// 6 hides it; every other case leaves it unchanged.
		accessoryButtonB = (Button) rootView.findViewById(R.id.btn_ac_b);

		switch (page) {

		// Page 2 shows the back arrow, the spinner block, actionButton2 and actionButton3, the
		// same arrangement as page 2 on the s11 screen. Every other widget set here is hidden.
		case 2:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			actionButton3.setVisibility(View.VISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// This matches page 2 with actionButton4 shown in place of actionButton2 and
		// actionButton3. Example: going from 2 to 3 changes just those three buttons.
		case 3:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.VISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// The spinner block stays visible and actionButton5 is the only action button shown. The
		// statusLabel1Main and statusLabel1Sub lines sit among the button lines but still set both
		// labels hidden.
		case 4:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
			
		// Page 5 shows the spinner block together with accessoryButtonB, rowLabel2, columnLabel2
		// and actionButton6. No other case of this method shows those four widgets.
		case 5:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			// This is the only VISIBLE assignment for accessoryButtonB in this method, and page 6
			// is the only case that hides it again.
			accessoryButtonB.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.VISIBLE);
			columnLabel2.setVisibility(View.VISIBLE);
			actionButton6.setVisibility(View.VISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// Page 6 shows the same set that page 60 shows on the s11 screen, minus the title widgets:
		// the spinner block, listLabel31, actionButton8 and actionButton7. accessoryButtonB is
		// hidden.
		case 6:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			accessoryButtonB.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			// listLabel31, actionButton8 and actionButton7 are visible only on this page in this
			// method. Every other case hides them, except the default branch, which also sets them
			// hidden.
			listLabel31.setVisibility(View.VISIBLE);
			actionButton8.setVisibility(View.VISIBLE);
			actionButton7.setVisibility(View.VISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;

		// Page 7 hides the spinner block and shows statusLabel12 with actionButton71 and
		// actionButton73, as page 7 does on the s11 screen.
		case 7:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE); 
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.VISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.VISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.VISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			
			break;
		// Page 10 hides everything it sets except the back arrow, topRightBadge and
		// actionButton76. No other case in this method shows actionButton76.
		case 10:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.VISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// Page 11 shows topLeftBadge, actionButton11 and the unit widgets next to the back arrow.
		// Only this case and the default branch show the unit widgets, and this case leaves
		// unitButtonC's text unchanged.
		case 11:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.VISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			unitButtonC.setVisibility(View.VISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			
			break;

		// Pages 81 to 83 hide the spinner block and show statusLabel13 with one or both of
		// actionButton74 and actionButton74Sub. Pages 80, 84 and 85 have no case here and get the
		// default arrangement.
		case 81:
		case 82:
		case 83:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.VISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			// Each branch sets both buttons, so the pair never keeps a value from an earlier page.
			// 81 shows actionButton74 only, 82 actionButton74Sub only, and 83 both.
			if (page==81) {
				actionButton74.setVisibility(View.VISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
			} else if (page==82) {
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.VISIBLE);
			} else if (page==83) {
				actionButton74.setVisibility(View.VISIBLE);
				actionButton74Sub.setVisibility(View.VISIBLE);
			} 
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;

		// Pages 91 and 92 show topRightBadge and actionButton75 and hide the other widgets set
		// here. The exact page number then decides between the Main and Sub label. Page 93 has no
		// case in this method.
		case 91:
		case 92:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			// Both labels are set in each branch. Page 91 ends with statusLabel1Main visible and
			// statusLabel1Sub hidden, and page 92 the reverse.
			if (page == 91) {
				statusLabel1Main.setVisibility(View.VISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE); 
			} else if (page == 92) {
				statusLabel1Main.setVisibility(View.INVISIBLE); 
				statusLabel1Sub.setVisibility(View.VISIBLE);
			} 
			// actionButton75 is visible on both 91 and 92; in this method it has no Sub partner to
			// choose between.
			actionButton75.setVisibility(View.VISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;

		// Page 110 shows only the back arrow, topRightBadge and actionButton77 among the widgets
		// it sets. No other case here shows actionButton77.
		case 110:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.VISIBLE);
			break;
			
		// Page 1 and every number without a case come here, which in this method includes 8, 9,
		// 80, 84, 85, 93 and 111.
		default: 
			// forLno.clearRC_T1 runs with the same rootView before any visibility is set in this
			// branch, so anything it throws stops the branch before the widgets change.
			forLno.clearRC_T1(rootView);
			backArrowButton.setVisibility(View.INVISIBLE);
			topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.VISIBLE);
			actionButton1.setVisibility(View.VISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			unitButtonC.setVisibility(View.VISIBLE);
			// This resets unitButtonC's text to "?" whenever the default arrangement is applied;
			// no case in this method writes any other text.
			unitButtonC.setText("?");
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		}

	}

	
	/**
	 * Applies page `page` to the s13 screen. It has the same cases and arrangements as
	 * forPageSceneRC_T1, with accessoryButtonC in place of accessoryButtonB, and its default
	 * branch calls forLno.clearRC_T2.
	 */
	static public void forPageSceneRC_T2(View rootView, int page) {
		
		// Set before the lookups, so get_RC_T2_pageNumber returns this value even if the rest of
		// the call throws.
		RC_T2_pageNumber=page;

		// The same widget fields as in forPageSceneRC_T1 are filled from s13 ids, replacing the
		// s12 references. After this call, any further setVisibility on those fields reaches the
		// s13 widgets.
		backArrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s13arr);
		topLeftBadge = (ImageView) rootView.findViewById(R.id.imageView_s13a1);
		statusLabel1 = (TextView) rootView.findViewById(R.id.imageView_s13m1);
		actionButton1 = (ImageButton) rootView.findViewById(R.id.imageView_s13e1);
		actionButton11 = (ImageButton) rootView.findViewById(R.id.imageView_s13e11); 
		actionButton12 = (ImageButton) rootView.findViewById(R.id.imageView_s13e12); 
		unitLabel = (TextView) rootView.findViewById(R.id.imageView_s13_b);
		unitButtonA = (Button) rootView.findViewById(R.id.btn_s13_a);
		unitButtonC = (Button) rootView.findViewById(R.id.btn_s13_c);
		statusSpinner = (Spinner) rootView.findViewById(R.id.imageView_s13m2);
		valueLabelN = (TextView) rootView.findViewById(R.id.imageView_s13n2);
		valueLabelO = (TextView) rootView.findViewById(R.id.imageView_s13o2);
		valueLabelP = (TextView) rootView.findViewById(R.id.imageView_s13p2);
		valueLabelQ = (TextView) rootView.findViewById(R.id.imageView_s13q2);
		valueLabelR = (TextView) rootView.findViewById(R.id.imageView_s13r2);
		actionButton2 = (ImageButton) rootView.findViewById(R.id.imageView_s13e2);
		actionButton3 = (ImageButton) rootView.findViewById(R.id.imageView_s13e3);
		actionButton4 = (ImageButton) rootView.findViewById(R.id.imageView_s13e4);
		actionButton5 = (ImageButton) rootView.findViewById(R.id.imageView_s13e5);
		rowLabel2 = (TextView) rootView.findViewById(R.id.imageView_s13_rl2);
		columnLabel2 = (TextView) rootView.findViewById(R.id.imageView_s13_cl2);
		actionButton6 = (ImageButton) rootView.findViewById(R.id.imageView_s13e6);
		listLabel34 = (TextView) rootView.findViewById(R.id.imageView_s13_ll34);
		listLabel33 = (TextView) rootView.findViewById(R.id.imageView_s13_ll33);
		listLabel32 = (TextView) rootView.findViewById(R.id.imageView_s13_ll32);
		listLabel31 = (TextView) rootView.findViewById(R.id.imageView_s13_ll31);
		actionButton7 = (ImageButton) rootView.findViewById(R.id.imageView_s13e7);
		actionButton8 = (ImageButton) rootView.findViewById(R.id.imageView_s13e8);
		topRightBadge = (ImageView) rootView.findViewById(R.id.imageView_s13a2);
		statusLabel12 = (TextView) rootView.findViewById(R.id.imageView_s13m12);
		statusLabel13 = (TextView) rootView.findViewById(R.id.imageView_s13m13);
		actionButton71 = (ImageButton) rootView.findViewById(R.id.imageView_s13e71);
		actionButton72 = (ImageButton) rootView.findViewById(R.id.imageView_s13e72);
		actionButton73 = (ImageButton) rootView.findViewById(R.id.imageView_s13e73);
		actionButton74 = (ImageButton) rootView.findViewById(R.id.imageView_s13e74);
		actionButton74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s13e74_sub);
		statusLabel1Main = (TextView) rootView.findViewById(R.id.imageView_s13m1_main);
		statusLabel1Sub = (TextView) rootView.findViewById(R.id.imageView_s13m1_sub);
		actionButton75 = (ImageButton) rootView.findViewById(R.id.imageView_s13e75);
		actionButton76 = (ImageButton) rootView.findViewById(R.id.imageView_s13e76);
		actionButton77 = (ImageButton) rootView.findViewById(R.id.imageView_s13e77);
		// btn_ac_c is also looked up by forPageSceneWO_T2. In this method only pages 5 and 6 set
		// it.
		accessoryButtonC = (Button) rootView.findViewById(R.id.btn_ac_c);

		switch (page) {

		// Page 2 shows the spinner block with actionButton2 and actionButton3; every other widget
		// set here is hidden, and accessoryButtonC is left as it was.
		case 2:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			actionButton3.setVisibility(View.VISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// Same as page 2 except that actionButton4 is the only action button shown.
		case 3:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.VISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// Same spinner block as pages 2 and 3, with only actionButton5 visible among the action
		// buttons.
		case 4:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;

		// Page 5 adds accessoryButtonC, rowLabel2, columnLabel2 and actionButton6 to the spinner
		// block. Page 5 is the only case in this method that shows any of these four.
		case 5:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			// This is the only place accessoryButtonC becomes visible in this method. Example:
			// moving from 5 to 6 hides it, but moving from 5 to 7 leaves it visible because case 7
			// does not set it.
			accessoryButtonC.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.VISIBLE);
			columnLabel2.setVisibility(View.VISIBLE);
			actionButton6.setVisibility(View.VISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// Page 6 keeps the spinner block and shows listLabel31, actionButton8 and actionButton7,
		// with accessoryButtonC hidden. This is the same arrangement as page 6 on the s12 screen.
		case 6:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			accessoryButtonC.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			// listLabel31, actionButton8 and actionButton7 are visible together only on this page
			// of this method.
			listLabel31.setVisibility(View.VISIBLE);
			actionButton8.setVisibility(View.VISIBLE);
			actionButton7.setVisibility(View.VISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;

		// Page 7 hides the spinner block and shows statusLabel12 with actionButton71 and
		// actionButton73. actionButton72 stays hidden.
		case 7:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.VISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.VISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.VISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			
			break;
		// Page 10 keeps only the back arrow, topRightBadge and actionButton76 visible among the
		// widgets it sets. actionButton76 is shown by no other case here.
		case 10:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.VISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		// Page 11 shows topLeftBadge, actionButton11 and the three unit widgets next to the back
		// arrow, and hides the spinner block and statusLabel1.
		case 11:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.VISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			unitButtonC.setVisibility(View.VISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			
			break;
		// Pages 81 to 83 show statusLabel13 and choose among the actionButton74 pair below. Every
		// other widget they set is hidden.
		case 81:
		case 82:
		case 83:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.VISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			// Both buttons are assigned in each branch. Example: page 82 ends with actionButton74
			// hidden and actionButton74Sub visible, whatever page came before.
			if (page==81) {
				actionButton74.setVisibility(View.VISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
			} else if (page==82) {
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.VISIBLE);
			} else if (page==83) {
				actionButton74.setVisibility(View.VISIBLE);
				actionButton74Sub.setVisibility(View.VISIBLE);
			} 
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			
			break;

		// Pages 91 and 92 show topRightBadge and actionButton75, and switch between
		// statusLabel1Main and statusLabel1Sub by the exact number.
		case 91:
		case 92:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			// Page 91 shows statusLabel1Main and page 92 statusLabel1Sub; the other label of the
			// pair is hidden in the same branch.
			if (page == 91) {
				statusLabel1Main.setVisibility(View.VISIBLE); 
				statusLabel1Sub.setVisibility(View.INVISIBLE); 
			} else if (page == 92) {
				statusLabel1Main.setVisibility(View.INVISIBLE); 
				statusLabel1Sub.setVisibility(View.VISIBLE); 
			}
			actionButton75.setVisibility(View.VISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;

		// Page 110 ends with the back arrow, topRightBadge and actionButton77 visible. No other
		// case here shows actionButton77.
		case 110:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.INVISIBLE);
			unitLabel.setVisibility(View.INVISIBLE);
			unitButtonC.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.VISIBLE);
			break;
		
		// Page 1, the starting value of RC_T2_pageNumber, and any number without a case reach this
		// branch. Examples are 0, 8, 60, 80, 93 and 111.
		default:
			// forLno.clearRC_T2 is called with the same rootView before this branch sets any
			// visibility.
			forLno.clearRC_T2(rootView);
			backArrowButton.setVisibility(View.INVISIBLE);
			topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.VISIBLE);
			actionButton1.setVisibility(View.VISIBLE);
			actionButton11.setVisibility(View.INVISIBLE);
			actionButton12.setVisibility(View.INVISIBLE);
			unitButtonA.setVisibility(View.VISIBLE);
			unitLabel.setVisibility(View.VISIBLE);
			unitButtonC.setVisibility(View.VISIBLE);
			// "?" replaces unitButtonC's text each time this default arrangement is applied.
			unitButtonC.setText("?");
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE); 
			statusLabel1Sub.setVisibility(View.INVISIBLE); 
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
		}

	}
	
	/**
	 * Applies page `page` to the s21 screen with the same page numbers as forPageSceneRC_H, except
	 * that there is no case 11. This screen has no actionButton11, actionButton12, unit widgets or
	 * title widgets, so page 11 falls to the default branch here. The default branch calls
	 * forLno.clearRC_H, the same call made by forPageSceneRC_H's default.
	 */
	static public void forPageSceneWO_H(View rootView, int page) {
		
		// Stored before any lookup, so get_WO_H_pageNumber returns this page even if the call
		// fails further down.
		WO_H_pageNumber=page;
		
		// This block fills the s21 widget fields, including all eight statusLabel1 variants and
		// the 7a to 7c buttons, which only this method and forPageSceneRC_H look up. Every field
		// assigned here is used in at least one case below.
		backArrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s21arr);
		topLeftBadge = (ImageView) rootView.findViewById(R.id.imageView_s21a1);
		statusLabel1 = (TextView) rootView.findViewById(R.id.imageView_s21m1);
		statusLabel1Main = (TextView) rootView.findViewById(R.id.imageView_s21m1main);
		statusLabel1Sub = (TextView) rootView.findViewById(R.id.imageView_s21m1sub);
		statusLabel1DoneDone = (TextView) rootView.findViewById(R.id.imageView_s21m1donedone);
		statusLabel1DoneFailed = (TextView) rootView.findViewById(R.id.imageView_s21m1donefailed);
		statusLabel1FailedDone = (TextView) rootView.findViewById(R.id.imageView_s21m1faileddone);
		statusLabel1FailedFailed = (TextView) rootView.findViewById(R.id.imageView_s21m1failedfailed);
		statusLabel1Done = (TextView) rootView.findViewById(R.id.imageView_s21m1done);
		statusLabel1Failed = (TextView) rootView.findViewById(R.id.imageView_s21m1failed);
        actionButton1 = (ImageButton) rootView.findViewById(R.id.imageView_s21e1);
        statusSpinner = (Spinner) rootView.findViewById(R.id.imageView_s21m2);
        valueLabelN = (TextView) rootView.findViewById(R.id.imageView_s21n2);
        valueLabelO = (TextView) rootView.findViewById(R.id.imageView_s21o2);
        valueLabelP = (TextView) rootView.findViewById(R.id.imageView_s21p2);
        valueLabelQ = (TextView) rootView.findViewById(R.id.imageView_s21q2);
        valueLabelR = (TextView) rootView.findViewById(R.id.imageView_s21r2);
        actionButton2 = (ImageButton) rootView.findViewById(R.id.imageView_s21e2);
        actionButton3 = (ImageButton) rootView.findViewById(R.id.imageView_s21e3);
        actionButton4 = (ImageButton) rootView.findViewById(R.id.imageView_s21e4);
        actionButton5 = (ImageButton) rootView.findViewById(R.id.imageView_s21e5);
		rowLabel2 = (TextView) rootView.findViewById(R.id.imageView_s21_rl2);
		columnLabel2 = (TextView) rootView.findViewById(R.id.imageView_s21_cl2);
		actionButton6 = (ImageButton) rootView.findViewById(R.id.imageView_s21e6);
		listLabel34 = (TextView) rootView.findViewById(R.id.imageView_s21_ll34);
		listLabel33 = (TextView) rootView.findViewById(R.id.imageView_s21_ll33);
		listLabel32 = (TextView) rootView.findViewById(R.id.imageView_s21_ll32);
		listLabel31 = (TextView) rootView.findViewById(R.id.imageView_s21_ll31);
		actionButton7 = (ImageButton) rootView.findViewById(R.id.imageView_s21e7);
		actionButton7Write = (ImageButton) rootView.findViewById(R.id.imageView_s21e7writerepeater);
        actionButton8 = (ImageButton) rootView.findViewById(R.id.imageView_s21e8);
		topRightBadge = (ImageView) rootView.findViewById(R.id.imageView_s21a2);
		statusLabel12 = (TextView) rootView.findViewById(R.id.imageView_s21m12);
		statusLabel13 = (TextView) rootView.findViewById(R.id.imageView_s21m13);
		actionButton71 = (ImageButton) rootView.findViewById(R.id.imageView_s21e71);
		actionButton72 = (ImageButton) rootView.findViewById(R.id.imageView_s21e72);
		actionButton73 = (ImageButton) rootView.findViewById(R.id.imageView_s21e73);
		actionButton74 = (ImageButton) rootView.findViewById(R.id.imageView_s21e74);
		actionButton74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s21e74sub);
		actionButton75 = (ImageButton) rootView.findViewById(R.id.imageView_s21e75);
		actionButton75Sub = (ImageButton) rootView.findViewById(R.id.imageView_s21e75sub);
		actionButton76 = (ImageButton) rootView.findViewById(R.id.imageView_s21e76);
		actionButton77 = (ImageButton) rootView.findViewById(R.id.imageView_s21e77);
		actionButton78 = (ImageButton) rootView.findViewById(R.id.imageView_s21e78);
		actionButton79 = (ImageButton) rootView.findViewById(R.id.imageView_s21e79);
		actionButton7aMain = (ImageButton) rootView.findViewById(R.id.imageView_s21e7a_main);
		actionButton7aSub = (ImageButton) rootView.findViewById(R.id.imageView_s21e7a_sub);
		actionButton7bMain = (ImageButton) rootView.findViewById(R.id.imageView_s21e7b_main);
		actionButton7bSub = (ImageButton) rootView.findViewById(R.id.imageView_s21e7b_sub);
		actionButton7cNext = (ImageButton) rootView.findViewById(R.id.imageView_s21e7c_next);
		actionButton7cDone = (ImageButton) rootView.findViewById(R.id.imageView_s21e7c_done);

		// btn_ac_a is the same id that forPageSceneRC_H looks up. Here it is shown by page 5 and
		// hidden by 60, 62 and 63, and the other cases leave it alone.
		accessoryButtonA = (Button) rootView.findViewById(R.id.btn_ac_a);
        
        // This switch assigns widgets the same visibility as the one in forPageSceneRC_H for each
        // shared page, leaving out the widgets this screen lacks.
        switch(page) {

		// Page 2 shows the spinner block with actionButton2 and actionButton3 and hides the other
		// widgets it sets. accessoryButtonA is not set.
		case 2:
			backArrowButton.setVisibility(View.VISIBLE);
	        topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			actionButton3.setVisibility(View.VISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
            actionButton74.setVisibility(View.INVISIBLE);
            actionButton74Sub.setVisibility(View.INVISIBLE);
            actionButton75.setVisibility(View.INVISIBLE);
            actionButton75Sub.setVisibility(View.INVISIBLE);
            actionButton76.setVisibility(View.INVISIBLE);
            actionButton77.setVisibility(View.INVISIBLE);
            actionButton78.setVisibility(View.INVISIBLE);
            actionButton79.setVisibility(View.INVISIBLE);
            actionButton7aMain.setVisibility(View.INVISIBLE);
            actionButton7aSub.setVisibility(View.INVISIBLE);
            actionButton7bMain.setVisibility(View.INVISIBLE);
            actionButton7bSub.setVisibility(View.INVISIBLE);
            actionButton7cNext.setVisibility(View.INVISIBLE);
            actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// This matches page 2, with actionButton4 alone in place of actionButton2 and
		// actionButton3.
		case 3:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.VISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// The spinner block stays visible and actionButton5 is the only action button shown; all
		// eight statusLabel1 widgets are hidden.
		case 4:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				statusLabel1DoneDone.setVisibility(View.INVISIBLE);
				statusLabel1FailedDone.setVisibility(View.INVISIBLE);
				statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
				statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
				statusLabel1Done.setVisibility(View.INVISIBLE);
				statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Page 5 shows the spinner block, accessoryButtonA, rowLabel2, columnLabel2 and
		// actionButton6. No other case here shows rowLabel2, columnLabel2 or actionButton6.
		case 5:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				statusLabel1DoneDone.setVisibility(View.INVISIBLE);
				statusLabel1FailedDone.setVisibility(View.INVISIBLE);
				statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
				statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
				statusLabel1Done.setVisibility(View.INVISIBLE);
				statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			// This is the only VISIBLE assignment for accessoryButtonA in this method; the 60, 62
			// and 63 group hides it again.
			accessoryButtonA.setVisibility(View.VISIBLE);
			rowLabel2.setVisibility(View.VISIBLE);
			columnLabel2.setVisibility(View.VISIBLE);
			actionButton6.setVisibility(View.VISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);
			statusLabel13.setVisibility(View.INVISIBLE);
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE);
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Page 7 hides the spinner block and every statusLabel1 variant, and shows statusLabel12
		// with actionButton71 and actionButton73.
		case 7:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				statusLabel1DoneDone.setVisibility(View.INVISIBLE);
				statusLabel1FailedDone.setVisibility(View.INVISIBLE);
				statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
				statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
				statusLabel1Done.setVisibility(View.INVISIBLE);
				statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE); 
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.VISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.VISIBLE);
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.VISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Pages 60, 62 and 63 show the spinner block, listLabel31, actionButton8 and one of
		// actionButton7 or actionButton7Write. There are no title widgets on this screen.
		case 60:
		case 62:
		case 63:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				statusLabel1DoneDone.setVisibility(View.INVISIBLE);
				statusLabel1FailedDone.setVisibility(View.INVISIBLE);
				statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
				statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
				statusLabel1Done.setVisibility(View.INVISIBLE);
				statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			// The accessory button is hidden here, undoing page 5's VISIBLE.
			accessoryButtonA.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.VISIBLE);
			actionButton8.setVisibility(View.VISIBLE);
			// The pair is hidden first, then the if picks one. Page 60 shows actionButton7, and 62
			// and 63 both take the else and show actionButton7Write.
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			if (page==60) actionButton7.setVisibility(View.VISIBLE);
			else actionButton7Write.setVisibility(View.VISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE);    
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);  
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);  
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;

		// Pages 80 to 85 hide the spinner block and every action button from 1 to 76. They show
		// one result label and one or two of actionButton77 to actionButton79.
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
			backArrowButton.setVisibility(View.VISIBLE);
	        topLeftBadge.setVisibility(View.INVISIBLE);
			// All statusLabel1 variants are hidden before the chain below picks one, so exactly
			// one result label is visible when the case ends.
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			// The label mapping matches the s11 screen. 80 gives DoneDone, 81 DoneFailed, 82
			// FailedDone and 83 FailedFailed. 84 gives Failed and 85 gives Done.
			if (page==80) statusLabel1DoneDone.setVisibility(View.VISIBLE);
			else if (page==81) statusLabel1DoneFailed.setVisibility(View.VISIBLE);
			else if (page==82) statusLabel1FailedDone.setVisibility(View.VISIBLE);
			else if (page==83) statusLabel1FailedFailed.setVisibility(View.VISIBLE);
			else if (page==84) statusLabel1Failed.setVisibility(View.VISIBLE);
			else if (page==85) statusLabel1Done.setVisibility(View.VISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			// Buttons 77 to 79 were hidden just above. Pages 80 and 85 show actionButton77, and 81
			// to 84 show actionButton78 and actionButton79. Example: page 84 ends with
			// statusLabel1Failed plus buttons 78 and 79.
			if (page==80) {
				actionButton77.setVisibility(View.VISIBLE);
			} else if (page==81) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==82) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==83) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==84) {
				actionButton78.setVisibility(View.VISIBLE);
				actionButton79.setVisibility(View.VISIBLE);
			} else if (page==85) {
				actionButton77.setVisibility(View.VISIBLE);
			} 
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Pages 91 to 93 hide the spinner block and every status label, including the Done and
		// Failed ones. They show statusLabel13 and one or both 7a buttons.
		case 91:
		case 92:
		case 93:
			backArrowButton.setVisibility(View.VISIBLE);
	        topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			// In this method statusLabel13 is visible only on pages 91 to 93.
			statusLabel13.setVisibility(View.VISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			// Each branch sets both 7a buttons. Page 91 shows Main only, 92 shows Sub only and 93
			// shows both.
			if (page==91) {
				actionButton7aMain.setVisibility(View.VISIBLE);
				actionButton7aSub.setVisibility(View.INVISIBLE); 
			} else if (page==92) {
				actionButton7aMain.setVisibility(View.INVISIBLE); 
				actionButton7aSub.setVisibility(View.VISIBLE);
			} else if (page==93) {
				actionButton7aMain.setVisibility(View.VISIBLE);
				actionButton7aSub.setVisibility(View.VISIBLE);
			} 
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;
		// Pages 101 and 102 show topRightBadge, one label and its matching 7b button. Unlike the
		// s11 version, this group also hides statusLabel1Done and statusLabel1Failed.
		case 101:
		case 102:
			backArrowButton.setVisibility(View.VISIBLE);
			 topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			// Only the label for the page is set visible. Page 101 leaves statusLabel1Sub unset
			// and page 102 leaves statusLabel1Main unset, so the partner keeps its earlier value.
			if (page==101) {
				statusLabel1Main.setVisibility(View.VISIBLE);
			} else if (page==102) {
				statusLabel1Sub.setVisibility(View.VISIBLE);
			}
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			// topRightBadge is visible on 101, 102, 111 and 112 and hidden by every other case in
			// this method.
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);  
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);  
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			if (page==101) {
				actionButton7bMain.setVisibility(View.VISIBLE);
			} else if (page==102) {
				actionButton7bSub.setVisibility(View.VISIBLE);
			}
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
			break;

		// Pages 111 and 112 show topRightBadge and one 7c button. statusLabel1Main and
		// statusLabel1Sub are not set here.
		case 111:
		case 112:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1DoneDone.setVisibility(View.INVISIBLE);
				statusLabel1FailedDone.setVisibility(View.INVISIBLE);
				statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
				statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
				statusLabel1Done.setVisibility(View.INVISIBLE);
				statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.VISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);  
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);  
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			// 111 shows actionButton7cNext and 112 shows actionButton7cDone. Neither button is
			// hidden earlier in this case, and both are hidden by every other case here.
			if (page==111) { 
				actionButton7cNext.setVisibility(View.VISIBLE);
			} else if (page==112) {
				actionButton7cDone.setVisibility(View.VISIBLE);
			}
			break;
    	// Page 1, page 11 and every other number without a case end here, for example 6, 10, 86 or
    	// 110.
    	default:
    		// forLno.clearRC_H is called with this screen's rootView before the default
    		// visibilities are set. This branch sets no button text.
    		forLno.clearRC_H(rootView);
 			backArrowButton.setVisibility(View.INVISIBLE);
	        topLeftBadge.setVisibility(View.VISIBLE);
			statusLabel1.setVisibility(View.VISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			statusLabel1DoneDone.setVisibility(View.INVISIBLE);
			statusLabel1FailedDone.setVisibility(View.INVISIBLE);
			statusLabel1DoneFailed.setVisibility(View.INVISIBLE);
			statusLabel1FailedFailed.setVisibility(View.INVISIBLE);
			statusLabel1Done.setVisibility(View.INVISIBLE);
			statusLabel1Failed.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.VISIBLE);
			statusSpinner.setVisibility(View.INVISIBLE);
			valueLabelN.setVisibility(View.INVISIBLE);
			valueLabelO.setVisibility(View.INVISIBLE);
			valueLabelP.setVisibility(View.INVISIBLE);
			valueLabelQ.setVisibility(View.INVISIBLE);
			valueLabelR.setVisibility(View.INVISIBLE);
			actionButton2.setVisibility(View.INVISIBLE);
			actionButton3.setVisibility(View.INVISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			actionButton7Write.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);  
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);  
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			actionButton78.setVisibility(View.INVISIBLE);
			actionButton79.setVisibility(View.INVISIBLE);
			actionButton7aMain.setVisibility(View.INVISIBLE);
			actionButton7aSub.setVisibility(View.INVISIBLE);
			actionButton7bMain.setVisibility(View.INVISIBLE);
			actionButton7bSub.setVisibility(View.INVISIBLE);
			actionButton7cNext.setVisibility(View.INVISIBLE);
			actionButton7cDone.setVisibility(View.INVISIBLE);
    		
    		break;
        }
	}
	
	/**
	 * Applies page `page` to the s22 screen. Its cases are 2 to 7, 10, 11, 80 to 83, 91 and 92,
	 * and its default branch calls forLno.clearRC_T1. Where a page number is shared with
	 * forPageSceneRC_T1 the arrangement is not always the same: for example page 11 here shows
	 * topRightBadge and actionButton77 rather than the unit widgets.
	 */
	static public void forPageSceneWO_T1(View rootView, int page) {
		
		// Stored first, so get_WO_T1_pageNumber matches this call even if a lookup or
		// setVisibility call below throws.
		WO_T1_pageNumber=page;
		
		// rowLabel2, columnLabel2 and actionButton6 are looked up first here. The order of lookups
		// has no effect, because every lookup finishes before the switch reads the fields.
		rowLabel2 = (TextView) rootView.findViewById(R.id.imageView_s22_rl2);
		columnLabel2 = (TextView) rootView.findViewById(R.id.imageView_s22_cl2);
		actionButton6 = (ImageButton) rootView.findViewById(R.id.imageView_s22e6);
		backArrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s22arr);
		topLeftBadge = (ImageView) rootView.findViewById(R.id.imageView_s22a1);
        statusLabel1 = (TextView) rootView.findViewById(R.id.imageView_s22m1);
        statusLabel1Main = (TextView) rootView.findViewById(R.id.imageView_s22m1main);
        statusLabel1Sub = (TextView) rootView.findViewById(R.id.imageView_s22m1sub);
        actionButton1 = (ImageButton) rootView.findViewById(R.id.imageView_s22e1);
        statusSpinner = (Spinner) rootView.findViewById(R.id.imageView_s22m2);
        valueLabelN = (TextView) rootView.findViewById(R.id.imageView_s22n2);
        valueLabelO = (TextView) rootView.findViewById(R.id.imageView_s22o2);
        valueLabelP = (TextView) rootView.findViewById(R.id.imageView_s22p2);
        valueLabelQ = (TextView) rootView.findViewById(R.id.imageView_s22q2);
        valueLabelR = (TextView) rootView.findViewById(R.id.imageView_s22r2);
        actionButton2 = (ImageButton) rootView.findViewById(R.id.imageView_s22e2);
        actionButton3 = (ImageButton) rootView.findViewById(R.id.imageView_s22e3);
        actionButton4 = (ImageButton) rootView.findViewById(R.id.imageView_s22e4);
        actionButton5 = (ImageButton) rootView.findViewById(R.id.imageView_s22e5);
		listLabel34 = (TextView) rootView.findViewById(R.id.imageView_s22_ll34);
		listLabel33 = (TextView) rootView.findViewById(R.id.imageView_s22_ll33);
		listLabel32 = (TextView) rootView.findViewById(R.id.imageView_s22_ll32);
		listLabel31 = (TextView) rootView.findViewById(R.id.imageView_s22_ll31);
        actionButton7 = (ImageButton) rootView.findViewById(R.id.imageView_s22e7);
        actionButton8 = (ImageButton) rootView.findViewById(R.id.imageView_s22e8);
		topRightBadge = (ImageView) rootView.findViewById(R.id.imageView_s22a2);
		statusLabel12 = (TextView) rootView.findViewById(R.id.imageView_s22m12);
		statusLabel13 = (TextView) rootView.findViewById(R.id.imageView_s22m13);
		actionButton71 = (ImageButton) rootView.findViewById(R.id.imageView_s22e71);
		actionButton72 = (ImageButton) rootView.findViewById(R.id.imageView_s22e72);
		actionButton73 = (ImageButton) rootView.findViewById(R.id.imageView_s22e73);
		actionButton74 = (ImageButton) rootView.findViewById(R.id.imageView_s22e74);
		actionButton74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s22e74sub);
		actionButton75 = (ImageButton) rootView.findViewById(R.id.imageView_s22e75);
		actionButton75Sub = (ImageButton) rootView.findViewById(R.id.imageView_s22e75sub);
		actionButton76 = (ImageButton) rootView.findViewById(R.id.imageView_s22e76);
		actionButton77 = (ImageButton) rootView.findViewById(R.id.imageView_s22e77);
		
		// btn_ac_b is shared with forPageSceneRC_T1. Here page 5 shows it and page 6 hides it, and
		// other cases leave it as it was.
		accessoryButtonB = (Button) rootView.findViewById(R.id.btn_ac_b);

        switch(page) {
        
        // Page 2 shows the spinner block with actionButton2 and actionButton3 and hides every
        // other widget it sets.
        case 2:
			backArrowButton.setVisibility(View.VISIBLE);
			topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			actionButton3.setVisibility(View.VISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE);  
			actionButton72.setVisibility(View.INVISIBLE); 
			actionButton73.setVisibility(View.INVISIBLE);  
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
			// This matches page 2, but actionButton4 is the single action button shown.
			case 3:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.VISIBLE);
				valueLabelN.setVisibility(View.VISIBLE);
				valueLabelO.setVisibility(View.VISIBLE);
				valueLabelP.setVisibility(View.VISIBLE);
				valueLabelQ.setVisibility(View.VISIBLE);
				valueLabelR.setVisibility(View.VISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.VISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE);  
				actionButton72.setVisibility(View.INVISIBLE); 
				actionButton73.setVisibility(View.INVISIBLE);  
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			// The spinner block is shown with actionButton5 as the only visible action button.
			case 4:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.VISIBLE);
				valueLabelN.setVisibility(View.VISIBLE);
				valueLabelO.setVisibility(View.VISIBLE);
				valueLabelP.setVisibility(View.VISIBLE);
				valueLabelQ.setVisibility(View.VISIBLE);
				valueLabelR.setVisibility(View.VISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.VISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
				
				// Page 5 shows the spinner block with accessoryButtonB, rowLabel2, columnLabel2
				// and actionButton6, the only case here that shows the last three.
				case 5:
					backArrowButton.setVisibility(View.VISIBLE);
					topLeftBadge.setVisibility(View.INVISIBLE);
					statusLabel1.setVisibility(View.INVISIBLE);
					statusLabel1Main.setVisibility(View.INVISIBLE);
					statusLabel1Sub.setVisibility(View.INVISIBLE);
					actionButton1.setVisibility(View.INVISIBLE);
					statusSpinner.setVisibility(View.VISIBLE);
					valueLabelN.setVisibility(View.VISIBLE);
					valueLabelO.setVisibility(View.VISIBLE);
					valueLabelP.setVisibility(View.VISIBLE);
					valueLabelQ.setVisibility(View.VISIBLE);
					valueLabelR.setVisibility(View.VISIBLE);
					actionButton2.setVisibility(View.INVISIBLE);
					actionButton3.setVisibility(View.INVISIBLE);
					actionButton4.setVisibility(View.INVISIBLE);
					actionButton5.setVisibility(View.INVISIBLE);
					// The only VISIBLE assignment for accessoryButtonB in this method; page 6
					// hides it.
					accessoryButtonB.setVisibility(View.VISIBLE);
					rowLabel2.setVisibility(View.VISIBLE);
					columnLabel2.setVisibility(View.VISIBLE);
					actionButton6.setVisibility(View.VISIBLE);
					listLabel34.setVisibility(View.INVISIBLE);
					listLabel33.setVisibility(View.INVISIBLE);
					listLabel32.setVisibility(View.INVISIBLE);
					listLabel31.setVisibility(View.INVISIBLE);
					actionButton8.setVisibility(View.INVISIBLE);
					actionButton7.setVisibility(View.INVISIBLE);
					topRightBadge.setVisibility(View.INVISIBLE);
					statusLabel12.setVisibility(View.INVISIBLE); 
					statusLabel13.setVisibility(View.INVISIBLE);    
					actionButton71.setVisibility(View.INVISIBLE); 
					actionButton72.setVisibility(View.INVISIBLE);  
					actionButton73.setVisibility(View.INVISIBLE); 
					actionButton74.setVisibility(View.INVISIBLE);
					actionButton74Sub.setVisibility(View.INVISIBLE);
					actionButton75.setVisibility(View.INVISIBLE);
					actionButton75Sub.setVisibility(View.INVISIBLE);
					actionButton76.setVisibility(View.INVISIBLE);
					actionButton77.setVisibility(View.INVISIBLE);
					break;
				// Page 6 keeps the spinner block and shows listLabel31, actionButton8 and
				// actionButton7 with accessoryButtonB hidden.
				case 6:
					backArrowButton.setVisibility(View.VISIBLE);
					topLeftBadge.setVisibility(View.INVISIBLE);
					statusLabel1.setVisibility(View.INVISIBLE);
					statusLabel1Main.setVisibility(View.INVISIBLE);
					statusLabel1Sub.setVisibility(View.INVISIBLE);
					actionButton1.setVisibility(View.INVISIBLE);
					statusSpinner.setVisibility(View.VISIBLE);
					valueLabelN.setVisibility(View.VISIBLE);
					valueLabelO.setVisibility(View.VISIBLE);
					valueLabelP.setVisibility(View.VISIBLE);
					valueLabelQ.setVisibility(View.VISIBLE);
					valueLabelR.setVisibility(View.VISIBLE);
					actionButton2.setVisibility(View.INVISIBLE);
					actionButton3.setVisibility(View.INVISIBLE);
					actionButton4.setVisibility(View.INVISIBLE);
					actionButton5.setVisibility(View.INVISIBLE);
					accessoryButtonB.setVisibility(View.INVISIBLE);
					rowLabel2.setVisibility(View.INVISIBLE);
					columnLabel2.setVisibility(View.INVISIBLE);
					actionButton6.setVisibility(View.INVISIBLE);
					listLabel34.setVisibility(View.INVISIBLE);
					listLabel33.setVisibility(View.INVISIBLE);
					listLabel32.setVisibility(View.INVISIBLE);
					// Only page 6 shows listLabel31, actionButton8 and actionButton7 in this
					// method.
					listLabel31.setVisibility(View.VISIBLE);
					actionButton8.setVisibility(View.VISIBLE);
					actionButton7.setVisibility(View.VISIBLE);
					topRightBadge.setVisibility(View.INVISIBLE);
					statusLabel12.setVisibility(View.INVISIBLE); 
					statusLabel13.setVisibility(View.INVISIBLE);    
					actionButton71.setVisibility(View.INVISIBLE); 
					actionButton72.setVisibility(View.INVISIBLE);  
					actionButton73.setVisibility(View.INVISIBLE); 
					actionButton74.setVisibility(View.INVISIBLE);
					actionButton74Sub.setVisibility(View.INVISIBLE);
					actionButton75.setVisibility(View.INVISIBLE);
					actionButton75Sub.setVisibility(View.INVISIBLE);
					actionButton76.setVisibility(View.INVISIBLE);
					actionButton77.setVisibility(View.INVISIBLE);
					break;
			
			// Page 7 hides the spinner block and shows statusLabel12 with actionButton71 and
			// actionButton73, as page 7 does on the other screens.
			case 7:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE); 
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.VISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.VISIBLE);
				actionButton72.setVisibility(View.INVISIBLE); 
				actionButton73.setVisibility(View.VISIBLE);
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			// Page 10 ends with the back arrow, topRightBadge and actionButton76 visible and every
			// other widget it sets hidden. No other case here shows actionButton76.
			case 10:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				if (page==91) {
					statusLabel1Main.setVisibility(View.VISIBLE);
					statusLabel1Sub.setVisibility(View.INVISIBLE); 
				} else if (page==92) {
					statusLabel1Main.setVisibility(View.INVISIBLE); 
					statusLabel1Sub.setVisibility(View.VISIBLE);
				} 
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE); 
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.VISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.VISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			// Page 11 shows the back arrow, topRightBadge and actionButton77 and keeps
			// topLeftBadge hidden. No other case in this method shows actionButton77.
			case 11:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				if (page==91) {
					statusLabel1Main.setVisibility(View.VISIBLE);
					statusLabel1Sub.setVisibility(View.INVISIBLE); 
				} else if (page==92) {
					statusLabel1Main.setVisibility(View.INVISIBLE); 
					statusLabel1Sub.setVisibility(View.VISIBLE);
				} 
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.VISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.VISIBLE);
				break;
				
			// Pages 80 to 83 hide the spinner block and show statusLabel13. Page 80 matches none
			// of the branches below, so it ends with both actionButton74 and actionButton74Sub
			// hidden.
			case 80:
			case 81:
			case 82:
			case 83:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				// In this method statusLabel13 is visible only on pages 80 to 83.
				statusLabel13.setVisibility(View.VISIBLE);  
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE);
				// Both buttons are hidden first, and only pages 81 to 83 show them here. 81 shows
				// actionButton74, 82 shows actionButton74Sub and 83 shows both, so a button not
				// named for the page stays hidden.
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				if (page==81) actionButton74.setVisibility(View.VISIBLE);
				else if (page==82) actionButton74Sub.setVisibility(View.VISIBLE);
				else if (page==83) {
					actionButton74.setVisibility(View.VISIBLE);
					actionButton74Sub.setVisibility(View.VISIBLE);
				} 
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			
			// Page 91 shows statusLabel1Main and actionButton75, and page 92 shows statusLabel1Sub
			// and actionButton75Sub, both with topRightBadge. The partner label and partner button
			// are not set here.
			case 91:
			case 92:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				// Only the label for the page is set. Example: page 92 after page 91 shows
				// statusLabel1Sub and leaves statusLabel1Main as page 91 set it.
				if (page==91) {
					statusLabel1Main.setVisibility(View.VISIBLE);
				} else if (page==92) {
					statusLabel1Sub.setVisibility(View.VISIBLE);
				} 
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.VISIBLE); 
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				// Page 91 gives actionButton75 and page 92 gives actionButton75Sub. This case sets
				// no other visibility for the pair.
				if (page==91) {
					actionButton75.setVisibility(View.VISIBLE);
				} else if (page==92) {
					actionButton75Sub.setVisibility(View.VISIBLE);
				} 
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			
			// Page 1 and every number without a case end here, for example 8, 60, 84, 93 or 110.
			default:
				// forLno.clearRC_T1 receives this screen's rootView and runs before the default
				// visibilities. This branch does not change any button text.
				forLno.clearRC_T1(rootView);
				backArrowButton.setVisibility(View.INVISIBLE);
				topLeftBadge.setVisibility(View.VISIBLE);
				statusLabel1.setVisibility(View.VISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.VISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
        }

	}
	
	/**
	 * Applies page `page` to the s23 screen. It has the same cases and arrangements as
	 * forPageSceneWO_T1, with accessoryButtonC in place of accessoryButtonB, and its default
	 * branch calls forLno.clearRC_T2.
	 */
	static public void forPageSceneWO_T2(View rootView, int page) {
		
		// Stored before the lookups, so get_WO_T2_pageNumber reports this page even when the call
		// stops early with an exception.
		WO_T2_pageNumber=page;
		
		// These lookups replace the shared field references with s23 widgets. The set of fields
		// matches forPageSceneWO_T1's, so after this call those fields no longer point at s22
		// views.
		backArrowButton = (ImageButton) rootView.findViewById(R.id.imageView_s23arr);
		topLeftBadge = (ImageView) rootView.findViewById(R.id.imageView_s23a1);
		statusLabel1 = (TextView) rootView.findViewById(R.id.imageView_s23m1);
		statusLabel1Main = (TextView) rootView.findViewById(R.id.imageView_s23m1main);
		statusLabel1Sub = (TextView) rootView.findViewById(R.id.imageView_s23m1sub);
        actionButton1 = (ImageButton) rootView.findViewById(R.id.imageView_s23e1);
        statusSpinner = (Spinner) rootView.findViewById(R.id.imageView_s23m2);
        valueLabelN = (TextView) rootView.findViewById(R.id.imageView_s23n2);
        valueLabelO = (TextView) rootView.findViewById(R.id.imageView_s23o2);
        valueLabelP = (TextView) rootView.findViewById(R.id.imageView_s23p2);
        valueLabelQ = (TextView) rootView.findViewById(R.id.imageView_s23q2);
        valueLabelR = (TextView) rootView.findViewById(R.id.imageView_s23r2);
        actionButton2 = (ImageButton) rootView.findViewById(R.id.imageView_s23e2);
        actionButton3 = (ImageButton) rootView.findViewById(R.id.imageView_s23e3);
        actionButton4 = (ImageButton) rootView.findViewById(R.id.imageView_s23e4);
        actionButton5 = (ImageButton) rootView.findViewById(R.id.imageView_s23e5);
		rowLabel2 = (TextView) rootView.findViewById(R.id.imageView_s23_rl2);
		columnLabel2 = (TextView) rootView.findViewById(R.id.imageView_s23_cl2);
		actionButton6 = (ImageButton) rootView.findViewById(R.id.imageView_s23e6);
		listLabel34 = (TextView) rootView.findViewById(R.id.imageView_s23_ll34);
		listLabel33 = (TextView) rootView.findViewById(R.id.imageView_s23_ll33);
		listLabel32 = (TextView) rootView.findViewById(R.id.imageView_s23_ll32);
		listLabel31 = (TextView) rootView.findViewById(R.id.imageView_s23_ll31);
		actionButton7 = (ImageButton) rootView.findViewById(R.id.imageView_s23e7);
        actionButton8 = (ImageButton) rootView.findViewById(R.id.imageView_s23e8);
		topRightBadge = (ImageView) rootView.findViewById(R.id.imageView_s23a2);
		statusLabel12 = (TextView) rootView.findViewById(R.id.imageView_s23m12);
		statusLabel13 = (TextView) rootView.findViewById(R.id.imageView_s23m13);
		actionButton71 = (ImageButton) rootView.findViewById(R.id.imageView_s23e71);
		actionButton72 = (ImageButton) rootView.findViewById(R.id.imageView_s23e72);
		actionButton73 = (ImageButton) rootView.findViewById(R.id.imageView_s23e73);
		actionButton74 = (ImageButton) rootView.findViewById(R.id.imageView_s23e74);
		actionButton74Sub = (ImageButton) rootView.findViewById(R.id.imageView_s23e74sub);
		actionButton75 = (ImageButton) rootView.findViewById(R.id.imageView_s23e75);
		actionButton75Sub = (ImageButton) rootView.findViewById(R.id.imageView_s23e75sub);
		actionButton76 = (ImageButton) rootView.findViewById(R.id.imageView_s23e76);
		actionButton77 = (ImageButton) rootView.findViewById(R.id.imageView_s23e77);

		// btn_ac_c is shared with forPageSceneRC_T2. In this method only page 5 shows it and only
		// page 6 hides it.
		accessoryButtonC = (Button) rootView.findViewById(R.id.btn_ac_c);
        
        switch(page) {
        // Page 2 shows the spinner block, actionButton2 and actionButton3, and hides the other
        // widgets it sets.
        case 2:
			backArrowButton.setVisibility(View.VISIBLE);
	        topLeftBadge.setVisibility(View.INVISIBLE);
			statusLabel1.setVisibility(View.INVISIBLE);
			statusLabel1Main.setVisibility(View.INVISIBLE);
			statusLabel1Sub.setVisibility(View.INVISIBLE);
			actionButton1.setVisibility(View.INVISIBLE);
			statusSpinner.setVisibility(View.VISIBLE);
			valueLabelN.setVisibility(View.VISIBLE);
			valueLabelO.setVisibility(View.VISIBLE);
			valueLabelP.setVisibility(View.VISIBLE);
			valueLabelQ.setVisibility(View.VISIBLE);
			valueLabelR.setVisibility(View.VISIBLE);
			actionButton2.setVisibility(View.VISIBLE);
			actionButton3.setVisibility(View.VISIBLE);
			actionButton4.setVisibility(View.INVISIBLE);
			actionButton5.setVisibility(View.INVISIBLE);
			rowLabel2.setVisibility(View.INVISIBLE);
			columnLabel2.setVisibility(View.INVISIBLE);
			actionButton6.setVisibility(View.INVISIBLE);
			listLabel34.setVisibility(View.INVISIBLE);
			listLabel33.setVisibility(View.INVISIBLE);
			listLabel32.setVisibility(View.INVISIBLE);
			listLabel31.setVisibility(View.INVISIBLE);
			actionButton8.setVisibility(View.INVISIBLE);
			actionButton7.setVisibility(View.INVISIBLE);
			topRightBadge.setVisibility(View.INVISIBLE);
			statusLabel12.setVisibility(View.INVISIBLE); 
			statusLabel13.setVisibility(View.INVISIBLE);    
			actionButton71.setVisibility(View.INVISIBLE); 
			actionButton72.setVisibility(View.INVISIBLE);  
			actionButton73.setVisibility(View.INVISIBLE); 
			actionButton74.setVisibility(View.INVISIBLE);
			actionButton74Sub.setVisibility(View.INVISIBLE);
			actionButton75.setVisibility(View.INVISIBLE);
			actionButton75Sub.setVisibility(View.INVISIBLE);
			actionButton76.setVisibility(View.INVISIBLE);
			actionButton77.setVisibility(View.INVISIBLE);
			break;
			// Same as page 2 except that actionButton4 replaces actionButton2 and actionButton3.
			case 3:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.VISIBLE);
				valueLabelN.setVisibility(View.VISIBLE);
				valueLabelO.setVisibility(View.VISIBLE);
				valueLabelP.setVisibility(View.VISIBLE);
				valueLabelQ.setVisibility(View.VISIBLE);
				valueLabelR.setVisibility(View.VISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.VISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			// The spinner block is shown with actionButton5 as the only visible action button.
			case 4:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.VISIBLE);
				valueLabelN.setVisibility(View.VISIBLE);
				valueLabelO.setVisibility(View.VISIBLE);
				valueLabelP.setVisibility(View.VISIBLE);
				valueLabelQ.setVisibility(View.VISIBLE);
				valueLabelR.setVisibility(View.VISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.VISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
				
				// Page 5 shows the spinner block together with accessoryButtonC, rowLabel2,
				// columnLabel2 and actionButton6.
				case 5:
					backArrowButton.setVisibility(View.VISIBLE);
					topLeftBadge.setVisibility(View.INVISIBLE);
					statusLabel1.setVisibility(View.INVISIBLE);
					statusLabel1Main.setVisibility(View.INVISIBLE);
					statusLabel1Sub.setVisibility(View.INVISIBLE);
					actionButton1.setVisibility(View.INVISIBLE);
					statusSpinner.setVisibility(View.VISIBLE);
					valueLabelN.setVisibility(View.VISIBLE);
					valueLabelO.setVisibility(View.VISIBLE);
					valueLabelP.setVisibility(View.VISIBLE);
					valueLabelQ.setVisibility(View.VISIBLE);
					valueLabelR.setVisibility(View.VISIBLE);
					actionButton2.setVisibility(View.INVISIBLE);
					actionButton3.setVisibility(View.INVISIBLE);
					actionButton4.setVisibility(View.INVISIBLE);
					actionButton5.setVisibility(View.INVISIBLE);
					// The only VISIBLE assignment for accessoryButtonC in this method. Example:
					// going from 5 to 7 leaves it visible, because case 7 does not set it.
					accessoryButtonC.setVisibility(View.VISIBLE);
					rowLabel2.setVisibility(View.VISIBLE);
					columnLabel2.setVisibility(View.VISIBLE);
					actionButton6.setVisibility(View.VISIBLE);
					listLabel34.setVisibility(View.INVISIBLE);
					listLabel33.setVisibility(View.INVISIBLE);
					listLabel32.setVisibility(View.INVISIBLE);
					listLabel31.setVisibility(View.INVISIBLE);
					actionButton8.setVisibility(View.INVISIBLE);
					actionButton7.setVisibility(View.INVISIBLE);
					topRightBadge.setVisibility(View.INVISIBLE);
					statusLabel12.setVisibility(View.INVISIBLE); 
					statusLabel13.setVisibility(View.INVISIBLE);    
					actionButton71.setVisibility(View.INVISIBLE); 
					actionButton72.setVisibility(View.INVISIBLE);  
					actionButton73.setVisibility(View.INVISIBLE); 
					actionButton74.setVisibility(View.INVISIBLE);
					actionButton74Sub.setVisibility(View.INVISIBLE);
					actionButton75.setVisibility(View.INVISIBLE);
					actionButton75Sub.setVisibility(View.INVISIBLE);
					actionButton76.setVisibility(View.INVISIBLE);
					actionButton77.setVisibility(View.INVISIBLE);
					break;
				// Page 6 shows the spinner block, listLabel31, actionButton8 and actionButton7,
				// and hides accessoryButtonC.
				case 6:
					backArrowButton.setVisibility(View.VISIBLE);
					topLeftBadge.setVisibility(View.INVISIBLE);
					statusLabel1.setVisibility(View.INVISIBLE);
					statusLabel1Main.setVisibility(View.INVISIBLE);
					statusLabel1Sub.setVisibility(View.INVISIBLE);
					actionButton1.setVisibility(View.INVISIBLE);
					statusSpinner.setVisibility(View.VISIBLE);
					valueLabelN.setVisibility(View.VISIBLE);
					valueLabelO.setVisibility(View.VISIBLE);
					valueLabelP.setVisibility(View.VISIBLE);
					valueLabelQ.setVisibility(View.VISIBLE);
					valueLabelR.setVisibility(View.VISIBLE);
					actionButton2.setVisibility(View.INVISIBLE);
					actionButton3.setVisibility(View.INVISIBLE);
					actionButton4.setVisibility(View.INVISIBLE);
					actionButton5.setVisibility(View.INVISIBLE);
					accessoryButtonC.setVisibility(View.INVISIBLE);
					rowLabel2.setVisibility(View.INVISIBLE);
					columnLabel2.setVisibility(View.INVISIBLE);
					actionButton6.setVisibility(View.INVISIBLE);
					listLabel34.setVisibility(View.INVISIBLE);
					listLabel33.setVisibility(View.INVISIBLE);
					listLabel32.setVisibility(View.INVISIBLE);
					// listLabel31, actionButton8 and actionButton7 are visible together only on
					// page 6 of this method.
					listLabel31.setVisibility(View.VISIBLE);
					actionButton8.setVisibility(View.VISIBLE);
					actionButton7.setVisibility(View.VISIBLE);
					topRightBadge.setVisibility(View.INVISIBLE);
					statusLabel12.setVisibility(View.INVISIBLE); 
					statusLabel13.setVisibility(View.INVISIBLE);    
					actionButton71.setVisibility(View.INVISIBLE); 
					actionButton72.setVisibility(View.INVISIBLE);  
					actionButton73.setVisibility(View.INVISIBLE); 
					actionButton74.setVisibility(View.INVISIBLE);
					actionButton74Sub.setVisibility(View.INVISIBLE);
					actionButton75.setVisibility(View.INVISIBLE);
					actionButton75Sub.setVisibility(View.INVISIBLE);
					actionButton76.setVisibility(View.INVISIBLE);
					actionButton77.setVisibility(View.INVISIBLE);
					break;
				
			// Page 7 shows statusLabel12 with actionButton71 and actionButton73 and hides the
			// spinner block.
			case 7:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE); 
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.VISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.VISIBLE);
				actionButton72.setVisibility(View.INVISIBLE); 
				actionButton73.setVisibility(View.VISIBLE);
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			// Page 10 ends with the back arrow, topRightBadge and actionButton76 visible.
			// actionButton76 is shown by no other case in this method.
			case 10:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				if (page==91) {
					statusLabel1Main.setVisibility(View.VISIBLE);
				} else if (page==92) {
					statusLabel1Sub.setVisibility(View.VISIBLE);
				} 
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE); 
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.VISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.VISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			// Page 11 shows the back arrow, topRightBadge and actionButton77 and hides
			// topLeftBadge. This is the only case here that shows actionButton77.
			case 11:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				if (page==91) {
					statusLabel1Main.setVisibility(View.VISIBLE);
				} else if (page==92) {
					statusLabel1Sub.setVisibility(View.VISIBLE);
				} 
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.VISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.VISIBLE);
				break;
				
			// Pages 80 to 83 show statusLabel13 and hide the spinner block. Page 80 matches none
			// of the branches below, so both actionButton74 and actionButton74Sub stay hidden on
			// that page.
			case 80:
			case 81:
			case 82:
			case 83:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				statusLabel1.setVisibility(View.INVISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				// statusLabel13 is visible only in this group in this method; every other case,
				// including the default branch, hides it.
				statusLabel13.setVisibility(View.VISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				// Both buttons are hidden first, and only pages 81 to 83 show them. 81 shows
				// actionButton74, 82 shows actionButton74Sub and 83 shows both, so a button not
				// named stays hidden.
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				if (page==81) actionButton74.setVisibility(View.VISIBLE);
				else if (page==82) actionButton74Sub.setVisibility(View.VISIBLE);
				else if (page==83) {
					actionButton74.setVisibility(View.VISIBLE);
					actionButton74Sub.setVisibility(View.VISIBLE);
				} 
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
			
			// Page 91 shows statusLabel1Main and actionButton75, and page 92 statusLabel1Sub and
			// actionButton75Sub, with topRightBadge visible on both.
			case 91:
			case 92:
				backArrowButton.setVisibility(View.VISIBLE);
				topLeftBadge.setVisibility(View.INVISIBLE);
				// The label for the page is set visible and its partner is not set in this case,
				// so the partner keeps its earlier value.
				if (page==91) {
					statusLabel1Main.setVisibility(View.VISIBLE);
				} else if (page==92) {
					statusLabel1Sub.setVisibility(View.VISIBLE);
				} 
				actionButton1.setVisibility(View.INVISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.VISIBLE); 
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				// Same pairing as the labels above: 91 gives actionButton75 and 92 gives
				// actionButton75Sub.
				if (page==91) {
					actionButton75.setVisibility(View.VISIBLE);
				} else if (page==92) {
					actionButton75Sub.setVisibility(View.VISIBLE);
				} 
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
				
			// Page 1, the starting value of WO_T2_pageNumber, and any number without a case reach
			// this branch, for example 8, 60, 84, 93 or 110.
			default:
				// forLno.clearRC_T2 is called with this screen's rootView before any default
				// visibility is applied. No button text is set in this branch.
				forLno.clearRC_T2(rootView);
				backArrowButton.setVisibility(View.INVISIBLE);
				topLeftBadge.setVisibility(View.VISIBLE);
				statusLabel1.setVisibility(View.VISIBLE);
				statusLabel1Main.setVisibility(View.INVISIBLE);
				statusLabel1Sub.setVisibility(View.INVISIBLE);
				actionButton1.setVisibility(View.VISIBLE);
				statusSpinner.setVisibility(View.INVISIBLE);
				valueLabelN.setVisibility(View.INVISIBLE);
				valueLabelO.setVisibility(View.INVISIBLE);
				valueLabelP.setVisibility(View.INVISIBLE);
				valueLabelQ.setVisibility(View.INVISIBLE);
				valueLabelR.setVisibility(View.INVISIBLE);
				actionButton2.setVisibility(View.INVISIBLE);
				actionButton3.setVisibility(View.INVISIBLE);
				actionButton4.setVisibility(View.INVISIBLE);
				actionButton5.setVisibility(View.INVISIBLE);
				rowLabel2.setVisibility(View.INVISIBLE);
				columnLabel2.setVisibility(View.INVISIBLE);
				actionButton6.setVisibility(View.INVISIBLE);
				listLabel34.setVisibility(View.INVISIBLE);
				listLabel33.setVisibility(View.INVISIBLE);
				listLabel32.setVisibility(View.INVISIBLE);
				listLabel31.setVisibility(View.INVISIBLE);
				actionButton8.setVisibility(View.INVISIBLE);
				actionButton7.setVisibility(View.INVISIBLE);
				topRightBadge.setVisibility(View.INVISIBLE);
				statusLabel12.setVisibility(View.INVISIBLE); 
				statusLabel13.setVisibility(View.INVISIBLE);    
				actionButton71.setVisibility(View.INVISIBLE); 
				actionButton72.setVisibility(View.INVISIBLE);  
				actionButton73.setVisibility(View.INVISIBLE); 
				actionButton74.setVisibility(View.INVISIBLE);
				actionButton74Sub.setVisibility(View.INVISIBLE);
				actionButton75.setVisibility(View.INVISIBLE);
				actionButton75Sub.setVisibility(View.INVISIBLE);
				actionButton76.setVisibility(View.INVISIBLE);
				actionButton77.setVisibility(View.INVISIBLE);
				break;
        }

	}
	
	
}
