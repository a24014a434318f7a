/*
 * Fills a list with the rows returned by _SQLiteAdapter.readTmps(1). onViewCreated copies cursor
 * columns 1 to 4 into four parallel arrays, passing columns 3 and 4 through forButton.getUnitValue
 * with codes 1 and 17. It then closes the cursor, adds a header, and adds one
 * MoveProvider_dataTab1 per row to a MoveAdapter_dataTab1. onCreateView copies
 * _DataActivity_Tab1's static arrays, so that activity's onCreate must have run first.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;

public class _DataFragment_Tab11 extends Fragment {

    private final static String TAG = _DataFragment_Tab11.class.getSimpleName();

    public static Handler cHandler;
    private View rootView;

    private static byte[] df_Coupling = new byte[3], mv_Type = new byte[3];

    ListView listView;
    MoveAdapter_dataTab1 adapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_data_tab11, container, false);

        df_Coupling = _DataActivity_Tab1.df1_Coupling;
        mv_Type = _DataActivity_Tab1.mv_Type;

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab11);

        Cursor c = _SQLiteAdapter.readTmps(1);

        // All four arrays are sized by the row count, so an empty result gives empty arrays and a
        // list that shows only the header.
        String[] move_text31 = new String[c.getCount()];
        String[] move_text32 = new String[c.getCount()];
        String[] move_text33 = new String[c.getCount()];
        String[] move_text34 = new String[c.getCount()];
        int i = 0;

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                move_text31[i] = c.getString(1);
                move_text32[i] = c.getString(2);
                // Spaces are removed before parsing, and only the low 8 bits are kept. For
                // example, "1 23" gives 123, and "300" gives 300 & 0xFF = 44. Values from 128 to
                // 255 become negative bytes, so 200 becomes -56. A non-numeric string throws
                // NumberFormatException, and a null column throws NullPointerException.
                move_text33[i] = forButton.getUnitValue(1, (byte) (Integer.parseInt(c.getString(3).toString().replace(" ", "")) & 0xFF));
                move_text34[i] = forButton.getUnitValue(17, (byte) (Integer.parseInt(c.getString(4).toString().replace(" ", "")) & 0xFF));
                c.moveToNext();
                i++;
            }
        }
        // The cursor is closed as soon as its values are copied, since nothing after this point
        // reads from it.
        c.close();

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View header = inflater.inflate(R.layout.sub_list_data_tpms_header, null, false);
        // The header is added before setAdapter, as older ListView versions require. It takes
        // position 0, so the first data row reaches onItemClick as position 1.
        listView.addHeaderView(header);

        int v = 0;
        adapter = new MoveAdapter_dataTab1(getActivity().getApplicationContext(), R.layout.sub_list_data_tpms);
        listView.setAdapter(adapter);

        // v walks the other three arrays in step with this loop, pairing the values of each row.
        for (String mddd : move_text31) {
            MoveProvider_dataTab1 dataProvider = new MoveProvider_dataTab1(mddd, move_text32[v], move_text33[v], move_text34[v]);
            adapter.add(dataProvider);
            v++;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                Toast.makeText(getActivity().getBaseContext(), position + "is selected", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

}
