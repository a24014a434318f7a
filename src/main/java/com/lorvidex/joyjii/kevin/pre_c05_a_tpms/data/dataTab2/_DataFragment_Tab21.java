/*
 * Fills the first alert page from the warning table. The readWarning(0) cursor is copied into
 * three parallel arrays (time stamp, alert text, end text) and then closed. The arrays are wrapped
 * in MoveProvider_dataTab2 items for a MoveAdapter_dataTab2 shown under a header row. Each cursor
 * row is also logged with its raw columns and the combined code.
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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

/**
 * this is List View
 * The fragment classes can contain the views
 * {@link Fragment}
 */
public class _DataFragment_Tab21 extends Fragment {

    private static final String TAG = _DataFragment_Tab21.class.getSimpleName();
    private static int logLevelA = 6;
    private static int logLevelS = 6;

    ListView listView;
    MoveAdapter_dataTab2 adapter;
    String[] move_text41;
    String[] move_text42;
    String[] move_text43;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =  inflater.inflate(R.layout.fragment_data_tab21, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab21);

        Cursor c = _SQLiteAdapter.readWarning(0);
        // The arrays are sized to the row count, so index i cannot run past them; an empty cursor
        // leaves only the header.
        int count = c.getCount();

        String[] move_text41 = new String[count];
        String[] move_text42 = new String[count];
        String[] move_text43 = new String[count];

        int i = 0;
        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                move_text41[i] = c.getString(3);//time stamp
                // high bits from column 1, low byte from column 4
                int mv = ((c.getInt(1) << 8) & 0xFC00) | (c.getInt(4) & 0xFF);
                // mv keeps only bits 10 to 15 of column 1. For example, column 1 = 0x05 and column
                // 4 = 0x23 give 0x0500 & 0xFC00 = 0x0400, then 0x0423, and the log shows
                // 05/23/0423.
                String toLOG = " [" + String.format("%02x", c.getInt(1)) + "/" + String.format("%02x", c.getInt(4)) + "/" + String.format("%04x", mv)
                        + "][" + c.getString(3) + "][" + c.getString(5) + "]";
                Utils.iLog(TAG, "before c.moveToNext()", logLevelS, toLOG);
                // The alert column shows the text forDTC.getVDTC returns for mv.
                move_text42[i] = forDTC.getVDTC(mv);
                move_text43[i] = c.getString(5);//may be null
                i++;
                c.moveToNext();
            }
        }
        // Every value has already been copied out as a String, so the list needs nothing more from
        // the cursor.
        c.close();

        View header = (View)getActivity().getLayoutInflater().inflate(R.layout.sub_list_data_alert_header, null,false);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(header);
        int p = 0;
        adapter = new MoveAdapter_dataTab2(getActivity().getApplicationContext(), R.layout.sub_list_data_alert);
        listView.setAdapter(adapter);
        // p walks the three arrays in step, giving one provider per cursor row in cursor order.
        for(String w : move_text41)
        {
            MoveProvider_dataTab2 dataProvider = new MoveProvider_dataTab2(move_text41[p], move_text42[p], move_text43[p]);
            adapter.add(dataProvider);
            p++;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i counts the header as row 0, so the first alert is reported as 1.
                Toast.makeText(getActivity().getBaseContext(), i + "is selected", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }
}
