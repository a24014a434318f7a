/*
 * Backs the rows of the data lists. Each added item goes both to ArrayAdapter's own store and to a
 * local list, and getCount and getItem read the local list. getView inflates the row layout only
 * when there is no view to recycle. It caches the row's four text views in a holder kept in the
 * view's tag, then fills them from a MoveProvider_dataTab1.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1;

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

public class MoveAdapter_dataTab1 extends ArrayAdapter {

    /**
     * Items must arrive through add(Object). Other ArrayAdapter changes such as remove or clear
     * touch only the superclass store, which leaves getCount out of step with it.
     */
    List list = new ArrayList();

    public MoveAdapter_dataTab1(Context context, int resource){
        super(context, resource);
    }
    public void add (Object object) {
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
        View row;
        row = convertView;
        DataHandler_Tab11 handler;
        // A null convertView means there is no row to recycle. Otherwise the holder stored in its
        // tag is reused, so recycled rows must come from this adapter.
        if (convertView == null)    {
            LayoutInflater layoutInflater =(LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = layoutInflater.inflate(R.layout.sub_list_data_tpms, parent, false);
            handler = new DataHandler_Tab11();
            handler.date = (TextView) row.findViewById(R.id.Text31);
            handler.posi = (TextView) row.findViewById(R.id.Text32);
            handler.pres = (TextView) row.findViewById(R.id.Text33);
            handler.temp = (TextView) row.findViewById(R.id.Text34);
            row.setTag(handler);
        } else {
            handler = (DataHandler_Tab11)row.getTag();
        }
        // Every item must be a MoveProvider_dataTab1, or this cast throws ClassCastException.
        MoveProvider_dataTab1 dataProvider = (MoveProvider_dataTab1) this.getItem(position);
        handler.date.setText(dataProvider.getMove_date());
        handler.posi.setText(dataProvider.getMove_posi());
        handler.pres.setText(dataProvider.getMove_pres());
        handler.temp.setText(dataProvider.getMove_temp());

        return row;

    }

    static class DataHandler_Tab11 {
        TextView date;
        TextView posi;
        TextView pres, temp;
        ImageView poster;
    }

}
