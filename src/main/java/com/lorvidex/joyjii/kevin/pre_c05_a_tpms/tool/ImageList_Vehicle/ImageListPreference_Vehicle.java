/*
 * Shows a list preference's choices in a single-choice dialog in which each row has a picture
 * beside its text. The picture for a row is chosen by the row's position in the array given to
 * setEntryImages. onPrepareDialogBuilder builds the adapter and click handler each time the dialog
 * opens, so images set before opening are used. A tap passes the value through the normal
 * change-listener check and then closes the dialog.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.ImageList_Vehicle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

/**
 * A ListPreference whose dialog shows each entry with its picture. The images are matched to the
 * entries by position; an entry without an image shows none.
 */
public class ImageListPreference_Vehicle extends ListPreference {

    /**
     * Never null, because setEntryImages turns null into an empty array, so getView needs only the
     * length check; the caller's array is kept as given.
     */
    private int[] entryImages = new int[0];

    public ImageListPreference_Vehicle(Context context) {
        super(context);
    }

    public void setEntryImages(int[] entryImages) {
        this.entryImages = (entryImages == null) ? new int[0] : entryImages;
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        final CharSequence[] entries = getEntries();
        final CharSequence[] entryValues = getEntryValues();
        if (entries == null || entryValues == null) {
            throw new IllegalStateException("ImageListPreference_Vehicle requires entries and entryValues.");
        }

        ListAdapter adapter = new ArrayAdapter<CharSequence>(getContext(), R.layout.dt_image_list_row, R.id.dt_image_list_text, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ImageView image = (ImageView) row.findViewById(R.id.dt_image_list_image);
                // Rows are recycled, so a row past the end of the image array must have its
                // picture cleared, or it would keep the picture of the entry it showed before;
                // with five entries and three images, rows 3 and 4 show none.
                if (position < entryImages.length) {
                    image.setImageResource(entryImages[position]);
                } else {
                    image.setImageDrawable(null);
                }
                return row;
            }
        };

        // A tap stores the value at once and closes the dialog, as ListPreference does.
        builder.setSingleChoiceItems(adapter, findIndexOfValue(getValue()), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String value = entryValues[which].toString();
                if (callChangeListener(value)) {
                    setValue(value);
                }
                dialog.dismiss();
            }
        });
        // Null text leaves the dialog with no OK button, so a tap is the only way to choose.
        builder.setPositiveButton(null, null);
    }
}
