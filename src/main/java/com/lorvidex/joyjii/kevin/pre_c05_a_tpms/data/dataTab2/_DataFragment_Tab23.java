/*
 * Shows the third alert page the same way as the other two. Rows from readWarning(2) supply a time
 * stamp (column 3), an alert text decoded from columns 1 and 4, and an end text (column 5). These
 * are gathered into parallel arrays, the cursor is closed, and one MoveProvider_dataTab2 per row
 * goes into a MoveAdapter_dataTab2 beneath a header.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab2;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forDTC;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;

public class _DataFragment_Tab23 extends Fragment {
    ListView listView;
    MoveAdapter_dataTab2 adapter;
    String[] move_text41;
    String[] move_text42;
    String[] move_text43;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_data_tab23, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab23);

        Cursor c = _SQLiteAdapter.readWarning(2);
        // Sizing the arrays by this count keeps index i in range; zero rows leave only the header.
        int count = c.getCount();

        String[] move_text41 = new String[count];
        String[] move_text42 = new String[count];
        String[] move_text43 = new String[count];

        int i = 0;
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                move_text41[i] = c.getString(3);//time stamp
                // high bits from column 1, low byte from column 4, as on the head page
                int mv = ((c.getInt(1) << 8) & 0xFC00) | (c.getInt(4) & 0xFF);
                // mv combines column 1 shifted by 8 and masked with 0xFC00 with the low byte of
                // column 4. For example, 0x05 and 0x23 give 0x0423.
                move_text42[i] = forDTC.getVDTC(mv);
                move_text43[i] = c.getString(5);//may be null
                i++;
                c.moveToNext();
            }
        }
        // The cursor is no longer needed once its Strings are copied into the arrays.
        c.close();
        View header = (View)getActivity().getLayoutInflater().inflate(R.layout.sub_list_data_alert_header, null,false);
        // The header must be added before setAdapter on older ListView versions.
        listView.addHeaderView(header);
        int p = 0;
        adapter = new MoveAdapter_dataTab2(getActivity().getApplicationContext(), R.layout.sub_list_data_alert);
        listView.setAdapter(adapter);
        // p steps through all three arrays together, keeping cursor order.
        for(String w : move_text41)
        {
            MoveProvider_dataTab2 dataProvider = new MoveProvider_dataTab2(move_text41[p], move_text42[p], move_text43[p]);
            adapter.add(dataProvider);
            p++;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i counts the header as position 0.
                Toast.makeText(getActivity().getBaseContext(), i + "is selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy.
        rootView = null;
    }
}
