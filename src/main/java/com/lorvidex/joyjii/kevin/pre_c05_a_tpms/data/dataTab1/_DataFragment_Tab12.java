/*
 * Lists the rows returned by _SQLiteAdapter.readTmps(2). onViewCreated copies columns 1 to 4 of
 * each row into four parallel arrays, converting columns 3 and 4 with forButton.getUnitValue and
 * codes 1 and 17. It then closes the cursor, adds a header view, and adds one
 * MoveProvider_dataTab1 per row to a MoveAdapter_dataTab1.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab1;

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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;

public class _DataFragment_Tab12 extends Fragment {

    private View rootView;

    ListView listView;
    MoveAdapter_dataTab1 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_data_tab12, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab12);

        Cursor c = _SQLiteAdapter.readTmps(2);

        String[] move_text31 = new String[c.getCount()];
        String[] move_text32 = new String[c.getCount()];
        String[] move_text33 = new String[c.getCount()];
        String[] move_text34 = new String[c.getCount()];
        // i rises once per row, so it stays below getCount and every array slot is filled.
        int i = 0;

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                move_text31[i] = c.getString(1);
                move_text32[i] = c.getString(2);
                // The parsed number is cut to its low 8 bits: "2 55" becomes 255, which is stored
                // as byte -1. A non-numeric string throws NumberFormatException, and a null column
                // throws NullPointerException.
                move_text33[i] = forButton.getUnitValue(1, (byte) (Integer.parseInt(c.getString(3).toString().replace(" ", "")) & 0xFF));
                move_text34[i] = forButton.getUnitValue(17, (byte) (Integer.parseInt(c.getString(4).toString().replace(" ", "")) & 0xFF));
                c.moveToNext();
                i++;
            }
        }
        // The cursor is closed once its values are copied; only the arrays are used after this.
        c.close();

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View header = inflater.inflate(R.layout.sub_list_data_tpms_header, null, false);
        // The header is added before setAdapter and is selectable, so tapping it reports position
        // 0, and data rows start at position 1.
        listView.addHeaderView(header);

        int v = 0;
        adapter = new MoveAdapter_dataTab1(getActivity().getApplicationContext(), R.layout.sub_list_data_tpms);
        listView.setAdapter(adapter);

        // With an empty cursor this loop never runs, and the list shows only the header.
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
    public void onDestroyView() {
        super.onDestroyView();
        // The view is dropped so the fragment does not keep the old view tree while the pager
        // holds the fragment without a view.
        rootView = null;
    }
}
