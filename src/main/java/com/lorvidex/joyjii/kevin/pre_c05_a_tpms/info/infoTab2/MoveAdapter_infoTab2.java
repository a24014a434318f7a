/*
 * Turns MoveProvider_infoTab2 items into list rows of three text fields. Each added item also goes
 * into the adapter's own list, which getCount and getItem read, so a caller can clear that list
 * and add again to replace the rows. getView reuses recycled rows and keeps their text views in a
 * holder tied to each row.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2;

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

public class MoveAdapter_infoTab2 extends ArrayAdapter
{
    /**
     * Items the list shows, in the order add() received them; the fragments clear it directly
     * before each refill.
     */
    List list = new ArrayList();

    public MoveAdapter_infoTab2(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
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
        View row;
        row = convertView;
        InfoHandler_Tab11 handler;
        // Only a new row is inflated and searched for its views; a recycled row gets its holder
        // back from the tag, so findViewById runs once per row.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.sub_list_info_tlc, parent, false);
            handler = new InfoHandler_Tab11();
            handler.lno = (TextView) row.findViewById(R.id.Text51);
            handler.tlc = (TextView) row.findViewById(R.id.Text52);
            handler.id = (TextView) row.findViewById(R.id.Text53);
            row.setTag(handler);
        } else {
            handler = (InfoHandler_Tab11) row.getTag();
        }
        // Every item must be a MoveProvider_infoTab2, or this cast throws.
        MoveProvider_infoTab2 infoProvider = (MoveProvider_infoTab2) this.getItem(position);
        handler.lno.setText(infoProvider.getMove_lno());
        handler.tlc.setText(infoProvider.getMove_tlc() + " %");
        // A null id, or one equal to "ffffffff" once spaces are removed, shows "---"; any other id
        // loses its spaces and is upper-cased, so "1a 2b" shows "1A2B".
        handler.id.setText(
                infoProvider.getMove_id() == null ? "---" : infoProvider.getMove_id().replace(" ", "").toString().equals("ffffffff") ? "---" : infoProvider.getMove_id().replace(" ", "").toUpperCase()
        );
        return row;
    }


    static class InfoHandler_Tab11 {
        TextView lno, tlc, id;
        ImageView poster;
    }
}
