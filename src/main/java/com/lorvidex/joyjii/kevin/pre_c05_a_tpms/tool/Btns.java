/*
 * Wires a grid of 36 buttons (nine rows, A to I, each with Left2, Left1, Right1 and Right2) so
 * that a click writes the w_Change string plus that button's caption into one label. Btns_cl2
 * first stores the page number and looks up the label and the buttons from the given view into
 * static fields. It then attaches one listener per button. The listeners read those static fields
 * only when clicked, so they use the page number and views from the most recent call to Btns_cl2.
 * A click changes anything only while that page number is 5.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta.setaTab02._SetaActivity_Tab2;

public class Btns extends _SetaActivity_Tab2 {

	/**
	 * Label that every button listener writes to; it is static, so all listeners share it, and
	 * each call to Btns_cl2 replaces it.
	 */
	private static TextView changeLabel;
	private static Button
			buttonALeft2,buttonALeft1,
			buttonARight1,buttonARight2,
			buttonBLeft2,buttonBLeft1,
			buttonBRight1,buttonBRight2,
			buttonCLeft2,buttonCLeft1,
			buttonCRight1,buttonCRight2,
			buttonDLeft2,buttonDLeft1,
			buttonDRight1,buttonDRight2,
			buttonELeft2,buttonELeft1,
			buttonERight1,buttonERight2,
			buttonFLeft2,buttonFLeft1,
			buttonFRight1,buttonFRight2,
			buttonGLeft2,buttonGLeft1,
			buttonGRight1,buttonGRight2,
			buttonHLeft2,buttonHLeft1,
			buttonHRight1,buttonHRight2,
			buttonILeft2,buttonILeft1,
			buttonIRight1,buttonIRight2;

	/**
	 * Page number checked by every listener on each click; it starts at 0, so no click has an
	 * effect until Btns_cl2 is called with 5.
	 */
	private static int pageNumber = 0;
	/**
	 * Must be given a view that contains the label id and all 36 button ids, because each listener
	 * is attached by calling setOnClickListener directly on the result of findViewById. Calling it
	 * again replaces the shared page number, label and button fields, which also changes what
	 * listeners attached by earlier calls read.
	 */
	public static void Btns_cl2(final View view,int pageNumb,TextView tv) {
		// Listeners compare this value with 5 when clicked, not when attached, so a later call
		// with another page number switches them all on or off.
		pageNumber = pageNumb;
		changeLabel = (TextView) tv;

		changeLabel = (TextView) view.findViewById(R.id.imageView_s21_cl2);
		// Row A is looked up into the static fields that its four listeners read on click.
		buttonALeft2 = (Button) view.findViewById(R.id.btn_al2_a);
		buttonALeft1 = (Button) view.findViewById(R.id.btn_al1_a);
		buttonARight1 = (Button) view.findViewById(R.id.btn_ar1_a);
		buttonARight2 = (Button) view.findViewById(R.id.btn_ar2_a);

		// The listener is attached through a fresh lookup of the same id, which yields the same
		// button that was just stored in buttonALeft2.
		view.findViewById(R.id.btn_al2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Any page number other than 5 leaves the label unchanged.
				if (pageNumber == 5){
					// The caption is read now, not at setup, so a button whose text changed after
					// Btns_cl2 shows its current text. For a caption of X, the label becomes the
					// w_Change string followed directly by X, with no separator added here.
					changeLabel.setText(_l.get("w_Change")
							+ buttonALeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_al1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonALeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_ar1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonARight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_ar2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonARight2.getText());
				}
			}
		});

		// Row B repeats row A with the btn_b ids; its listeners differ from row A's only in which
		// static button field they read.
		buttonBLeft2 = (Button) view.findViewById(R.id.btn_bl2_a);
		buttonBLeft1 = (Button) view.findViewById(R.id.btn_bl1_a);
		buttonBRight1 = (Button) view.findViewById(R.id.btn_br1_a);
		buttonBRight2 = (Button) view.findViewById(R.id.btn_br2_a);

		// Every row writes into the one shared label, so whichever button was clicked last on page
		// 5 decides its text, whatever its row.
		view.findViewById(R.id.btn_bl2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonBLeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_bl1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonBLeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_br1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonBRight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_br2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonBRight2.getText());
				}
			}
		});

		// Row C keeps the lookup-then-listen order; each stored field and the id used for its
		// listener must name the same button, or a click would show another button's caption.
		buttonCLeft2 = (Button) view.findViewById(R.id.btn_cl2_a);
		buttonCLeft1 = (Button) view.findViewById(R.id.btn_cl1_a);
		buttonCRight1 = (Button) view.findViewById(R.id.btn_cr1_a);
		buttonCRight2 = (Button) view.findViewById(R.id.btn_cr2_a);

		// With page number 5 and a caption of 3, a click here sets the label to the w_Change
		// string followed by 3.
		view.findViewById(R.id.btn_cl2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonCLeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_cl1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonCLeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_cr1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonCRight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_cr2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonCRight2.getText());
				}
			}
		});

		// Row D fields are static like the rest, so a later Btns_cl2 call on another view also
		// changes what these listeners read.
		buttonDLeft2 = (Button) view.findViewById(R.id.btn_dl2_a);
		buttonDLeft1 = (Button) view.findViewById(R.id.btn_dl1_a);
		buttonDRight1 = (Button) view.findViewById(R.id.btn_dr1_a);
		buttonDRight2 = (Button) view.findViewById(R.id.btn_dr2_a);

		view.findViewById(R.id.btn_dl2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonDLeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_dl1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonDLeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_dr1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonDRight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_dr2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonDRight2.getText());
				}
			}
		});

		// Row E: adding a button to any row needs both a field lookup here and a listener below
		// that reads that field.
		buttonELeft2 = (Button) view.findViewById(R.id.btn_el2_a);
		buttonELeft1 = (Button) view.findViewById(R.id.btn_el1_a);
		buttonERight1 = (Button) view.findViewById(R.id.btn_er1_a);
		buttonERight2 = (Button) view.findViewById(R.id.btn_er2_a);

		view.findViewById(R.id.btn_el2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonELeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_el1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonELeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_er1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonERight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_er2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonERight2.getText());
				}
			}
		});

		// Row F follows the same pattern; no listener uses its View argument to tell which button
		// was clicked, and each one reads its own fixed field instead.
		buttonFLeft2 = (Button) view.findViewById(R.id.btn_fl2_a);
		buttonFLeft1 = (Button) view.findViewById(R.id.btn_fl1_a);
		buttonFRight1 = (Button) view.findViewById(R.id.btn_fr1_a);
		buttonFRight2 = (Button) view.findViewById(R.id.btn_fr2_a);

		view.findViewById(R.id.btn_fl2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonFLeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_fl1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonFLeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_fr1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonFRight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_fr2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonFRight2.getText());
				}
			}
		});

		// Row G: these lookups store whatever findViewById returns, so a missing id leaves a null
		// field, and the setOnClickListener call on that id throws.
		buttonGLeft2 = (Button) view.findViewById(R.id.btn_gl2_a);
		buttonGLeft1 = (Button) view.findViewById(R.id.btn_gl1_a);
		buttonGRight1 = (Button) view.findViewById(R.id.btn_gr1_a);
		buttonGRight2 = (Button) view.findViewById(R.id.btn_gr2_a);
		view.findViewById(R.id.btn_gl2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonGLeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_gl1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonGLeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_gr1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonGRight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_gr2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonGRight2.getText());
				}
			}
		});

		// Row H: one lookup and one listener per button, as in the rows above.
		buttonHLeft2 = (Button) view.findViewById(R.id.btn_hl2_a);
		buttonHLeft1 = (Button) view.findViewById(R.id.btn_hl1_a);
		buttonHRight1 = (Button) view.findViewById(R.id.btn_hr1_a);
		buttonHRight2 = (Button) view.findViewById(R.id.btn_hr2_a);
		view.findViewById(R.id.btn_hl2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonHLeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_hl1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonHLeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_hr1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonHRight1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_hr2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonHRight2.getText());
				}
			}
		});

		buttonILeft2 = (Button) view.findViewById(R.id.btn_il2_a);
		buttonILeft1 = (Button) view.findViewById(R.id.btn_il1_a);
		buttonIRight1 = (Button) view.findViewById(R.id.btn_ir1_a);
		buttonIRight2 = (Button) view.findViewById(R.id.btn_ir2_a);
		view.findViewById(R.id.btn_il2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonILeft2.getText());
				}
			}
		});
		view.findViewById(R.id.btn_il1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonILeft1.getText());
				}
			}
		});
		view.findViewById(R.id.btn_ir1_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonIRight1.getText());
				}
			}
		});
		// Once this last listener is attached the method returns; from then on all work happens in
		// the click callbacks, which Android runs on the UI thread.
		view.findViewById(R.id.btn_ir2_a).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (pageNumber == 5){
					changeLabel.setText(_l.get("w_Change")
							+ buttonIRight2.getText());
				}
			}
		});


	}

}
