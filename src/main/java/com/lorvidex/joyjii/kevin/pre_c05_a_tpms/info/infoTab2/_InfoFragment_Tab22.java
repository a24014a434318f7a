/*
 * Shows the second set of rows, read from _MainActivity's tab2 arrays, in a list under a header.
 * After a first fill in onViewCreated, a static handler rebuilds the rows from those same arrays
 * on any message, so values written into them appear after a message is sent. onDestroyView clears
 * and removes the handler.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info.infoTab2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;

public class _InfoFragment_Tab22 extends Fragment {

    private View rootView;
    String[] move_text51, move_text52, move_text53;
    ListView listView;
    MoveAdapter_infoTab2 adapter;
    /** Refills the list once the receiver's reply (0x1320) has filled the arrays; see for_mHandler. */
    public static Handler cHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_info_tab22, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab52);

        // The arrays are referenced, not copied: fill() reads them again when a reply arrives.
        move_text51 = _MainActivity.tab2_Lno;
        move_text52 = _MainActivity.tab2_TLC;
        move_text53 = _MainActivity.tab2_ID;

        View header = getActivity().getLayoutInflater().inflate(R.layout.sub_list_info_tlc_header, null, false);
        // Added before setAdapter, as older ListView versions require, so it stays above all rows.
        listView.addHeaderView(header);

        adapter = new MoveAdapter_infoTab2(getActivity().getApplicationContext(), R.layout.sub_list_info_tlc);
        listView.setAdapter(adapter);

        fill();
        // Bound to the main looper because it is created on the UI thread without one; what the
        // message holds does not matter.
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Emptied before fill() so each refill starts from no rows instead of appending.
                adapter.list.clear();
                fill();
                adapter.notifyDataSetChanged();
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            }
        });
    }

    /**
     * Walks the arrays from index 0 and stops at the first lno that is null, "0" or "-1"; nothing
     * after it shows. For lno {"3", "-1", "5"}, one row appears. The TLC and ID arrays need at
     * least the lno array's length.
     */
    private void fill() {
        for (int i = 0; i < move_text51.length; i++) {
            MoveProvider_infoTab2 moveProvider;
            moveProvider = new MoveProvider_infoTab2(move_text51[i], move_text52[i], move_text53[i]);
            if (move_text51[i] != null && !move_text51[i].equals("0") && !move_text51[i].equals("-1")) {
                adapter.add(moveProvider);
            } else {
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Queued messages are removed so none refills this adapter after its view is destroyed,
        // and nulling the field lets this fragment go.
        if (cHandler != null) {
            cHandler.removeCallbacksAndMessages(null);
            cHandler = null;
        }
    }
}
