/*
 * Backs a list of alert rows. Each MoveProvider_dataTab2 passed to add is kept in a local list,
 * and getView turns it into a row from sub_list_data_alert, filling the start, alert and end texts
 * from the provider's getters. Rows are recycled through a holder stored in the row's tag, so the
 * findViewById lookups run only when a row is first inflated.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * data Tab2 for each sub_list
 */
public class MoveAdapter_dataTab2 extends ArrayAdapter {
    /**
     * Holds the same objects as the ArrayAdapter's own storage, but getCount and getItem read only
     * this list, so a row appears only after it goes through add.
     */
    List list = new ArrayList();

    /**
     * @param context get application context
     * @param resource resource ID SUB_LIST
     */
    public MoveAdapter_dataTab2(Context context, int resource) {
        super(context, resource);
    }

    /**
     * @param object object
     */
    @Override
    public void add(Object object) {
        super.add(object);
        list.add(object);
    }

    /**
     * @return list size
     */
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * @param position position
     * @return item
     */
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * @param position position
     * @param convertView converted view
     * @param parent parent
     * @return view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        row = convertView;
        DataHandler_Tab21 handler;
        // A null convertView means there is no row to recycle. Inflating with attachToRoot false
        // uses the parent's layout params and leaves attaching the row to the ListView.
        if (row == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.sub_list_data_alert, parent, false);
            handler = new DataHandler_Tab21();
            handler.start = (TextView) row.findViewById(R.id.Text41);
            handler.alert = (TextView) row.findViewById(R.id.Text42);
            handler.end = (TextView) row.findViewById(R.id.Text43);
            row.setTag(handler);
        } else {
            handler = (DataHandler_Tab21) row.getTag();
        }
        MoveProvider_dataTab2 dataProvider;
        // Every item must be a MoveProvider_dataTab2, or this cast throws.
        dataProvider = (MoveProvider_dataTab2) this.getItem(position);
        handler.start.setText(dataProvider.getMove_start());
        handler.alert.setText(dataProvider.getMove_alert());
        handler.end.setText(dataProvider.getMove_end());
        return row;
    }

    /**
     * data provider Tab2
     */
    static class DataHandler_Tab21 {
        ImageView poster;
        TextView start;
        TextView alert;
        TextView end;
    }
}
