package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * DOT list rows. Like its siblings it keeps its own list beside ArrayAdapter's store: getCount and
 * getItem read only this list, so items must go in through add(Object).
 */
public class MoveAdapter_dataTab3 extends ArrayAdapter {

    List list = new ArrayList();

    public MoveAdapter_dataTab3(Context context, int resource) {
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
        DataHandler_Tab31 handler;
        // A new row is inflated and its views cached once; a recycled row brings its holder back
        // through its tag.
        if (row == null) {
            LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.sub_list_data_dot, parent, false);
            handler = new DataHandler_Tab31();
            handler.vtype = (TextView) row.findViewById(R.id.Text61);
            handler.lno = (TextView) row.findViewById(R.id.Text62);
            handler.dot = (EditText) row.findViewById(R.id.Text63);
            handler.date = (TextView) row.findViewById(R.id.Text64);
            row.setTag(handler);
        } else {
            handler = (DataHandler_Tab31) row.getTag();
        }
        // Items must be MoveProvider_dataTab3, or this cast fails.
        MoveProvider_dataTab3 dataProvider = (MoveProvider_dataTab3) this.getItem(position);
        handler.vtype.setText(dataProvider.getMove_vtype());
        handler.lno.setText(dataProvider.getMove_lno());
        handler.dot.setText(dataProvider.getMove_dot());
        handler.date.setText(dataProvider.getMove_date());
        return row;
    }

    /**
     * View holder kept in each row's tag.
     */
    static class DataHandler_Tab31 {
        TextView vtype;
        TextView lno;
        EditText dot;
        TextView date;
    }
}
