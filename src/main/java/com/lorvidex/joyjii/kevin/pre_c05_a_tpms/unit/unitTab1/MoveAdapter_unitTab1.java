/*
 * Fills a list with two-text rows, one per item, and reads both texts from each
 * MoveProvider_unitTab1 item. Every item is kept twice, once in the base adapter and once in the
 * local list, and only the local list feeds the row count and the items shown. Rows are reused
 * through a holder stored in each row's tag, so a row's two text views are looked up once, when it
 * is inflated.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Label / value rows of the device info list. getCount and getItem read only the local list, so
 * items must go in through add(Object).
 */
public class MoveAdapter_unitTab1 extends ArrayAdapter {

    /**
     * Raw list in the order of the add calls; when it is empty the count is 0 and no rows are
     * drawn.
     */
    List list = new ArrayList();

    public MoveAdapter_unitTab1(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void add(Object object) {
        super.add(object);
        list.add(object);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        UnitHandler_Tab71 handler;
        if (row == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // False leaves attaching to the ListView, and the parent is passed only for its layout
            // parameters.
            row = layoutInflater.inflate(R.layout.sub_list_unit_repeater, parent, false);
            handler = new UnitHandler_Tab71();
            handler.first = (TextView) row.findViewById(R.id.Text71);
            handler.second = (TextView) row.findViewById(R.id.Text72);
            row.setTag(handler);
        } else {
            handler = (UnitHandler_Tab71) row.getTag();
        }
        // Items must be MoveProvider_unitTab1, or this cast fails.
        MoveProvider_unitTab1 dataProvider = (MoveProvider_unitTab1) this.getItem(position);
        handler.first.setText(dataProvider.getMove_first());
        handler.second.setText(dataProvider.getMove_second());
        return row;
    }

    /**
     * View holder kept in each row's tag.
     */
    static class UnitHandler_Tab71 {
        TextView first;
        TextView second;
    }
}
