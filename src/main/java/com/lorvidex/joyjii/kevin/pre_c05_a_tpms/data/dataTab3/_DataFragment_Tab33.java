/*
 * Lists L-NO entries from _MainActivity.tab3_Lno, each with the DOT values that
 * _SQLiteAdapter.readDot returns for mv_Type[2]. onViewCreated adds the header and adapter and
 * fills one row per entry. The static cHandler, on arg1 2, rebuilds the adapter from the same
 * entries, in a shape chosen by _DataActivity_Tab3.history2. A row tap passes the typed DOT to
 * _DataFragment_Tab31.storeDot, and a true result posts that refresh. onResume picks the history
 * button image from history2.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

public class _DataFragment_Tab33 extends Fragment {
    private static final String TAG = _DataFragment_Tab33.class.getSimpleName();

    private View rootView;

    MoveAdapter_dataTab3 adapter;
    ListView listView;
    EditText edittext;
    /**
     * Only move_text41 drives the list here; the fill loops stop at its first null, "0" or empty
     * element.
     */
    String[] move_text41,move_text42,move_text43,move_text44;
    /**
     * Static, so it points at the handler of whichever instance last ran onViewCreated.
     */
    public static Handler cHandler;
    ImageButton historyButton;
    public _DataFragment_Tab33() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_data_tab33, container, false);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.listView_tab33);
        edittext = (EditText) view.findViewById(R.id.Text63);
        historyButton = (ImageButton) view.findViewById(R.id.btn_dd621);
        // This keeps the same array object, so later changes to its elements show up when cHandler
        // refills the list; assigning a new array to tab3_Lno does not.
        move_text41 = _MainActivity.tab3_Lno;
        move_text42 = getResources().getStringArray(R.array.move_text33);
        move_text43 = getResources().getStringArray(R.array.move_text34);
        move_text44 = getResources().getStringArray(R.array.move_text35);

        // The header sits at list position 0, so data rows start at position 1 in the click
        // callbacks.
        View header = getActivity().getLayoutInflater().inflate(R.layout.sub_list_data_dot_header2, null, false);
        listView.addHeaderView(header);
        adapter = new MoveAdapter_dataTab3(getActivity().getApplicationContext(), R.layout.sub_list_data_dot);

        listView.setAdapter(adapter);
        if( move_text41 != null) {
            for(int i1=0; i1< move_text41.length; i1++) {
                // For {"3","5","0","7"} only entries 3 and 5 get rows. Non-numeric text would make
                // parseInt throw a NumberFormatException.
                if(move_text41[i1] == null || move_text41[i1].equals("0") || move_text41[i1].isEmpty()) break;
                Cursor c = _SQLiteAdapter.readDot(_MainActivity.mv_Type[2],1, Integer.parseInt(move_text41[i1]));
                c.moveToFirst();
                MoveProvider_dataTab3 dataProvider;
                // With an empty cursor no column is read, and the row shows "0" and " "; otherwise
                // columns 3 and 4 of the first row are used.
                dataProvider = new MoveProvider_dataTab3("",move_text41[i1],((c.getCount() == 0 )?"0":c.getString(3)) , ((c.getCount() == 0 )? " ":c.getString(4)));
                adapter.add(dataProvider);
                c.close();
            }
        }
        // Only arg1 == 2 does anything: it replaces the adapter and refills it from scratch. Any
        // other value is ignored. rootView must be set, so this message is only valid while the view
        // exists.
        cHandler = new Handler() {
            @Override public void handleMessage(Message msg) {
                Utils.iLog(TAG, "cHandler", 1, "msg.arg1 = "+msg.arg1+" history2 = "+_DataActivity_Tab3.history2);
                Bundle bData = new Bundle();
                MoveProvider_dataTab3 dataProvider;
                switch (msg.arg1) {
                    case 2:
                        // The old adapter is detached and a new empty one is filled, so no rows
                        // from the last fill remain.
                        listView.setAdapter(null);
                        listView = (ListView)rootView.findViewById(R.id.listView_tab33);
                        adapter = new MoveAdapter_dataTab3(getActivity().getApplicationContext(), R.layout.sub_list_data_dot);
                        listView.setAdapter(adapter);

                            if( move_text41 != null) {
                                for(int i1=0; i1< move_text41.length; i1++) {
                                    if(move_text41[i1] == null || move_text41[i1].equals("0") || move_text41[i1].isEmpty()) break;
                                    Cursor c = _SQLiteAdapter.readDot(_MainActivity.mv_Type[2],1, Integer.parseInt(move_text41[i1]));
                                    c.moveToFirst();
                                    // With history2 set there is one row per entry, as in
                                    // onViewCreated. Otherwise every cursor row is listed, and the
                                    // entry label appears only on its first row.
                                    if(_DataActivity_Tab3.history2) {
                                        dataProvider = new MoveProvider_dataTab3("", move_text41[i1], ((c.getCount() == 0) ? "0" : c.getString(3)), ((c.getCount() == 0) ? " " : c.getString(4)));
                                        adapter.add(dataProvider);
                                    }else {
                                        // For entry "5" with a three-row cursor this adds rows
                                        // labelled "5", " ", " ", each with that row's columns 3
                                        // and 4.
                                        for (int i2 = 0; i2 < c.getCount() ; i2++) {
                                            dataProvider = new MoveProvider_dataTab3("", ((i2 == 0 ) ? move_text41[i1]:" "), ((c.getCount() == 0) ? "0" : c.getString(3)), ((c.getCount() == 0) ? " " : c.getString(4)));
                                            adapter.add(dataProvider);
                                            c.moveToNext();
                                        }
                                    }
                                    c.close();
                                }
                            }
                    // Case 2 falls through to here, which only breaks.
                    default:
                        break;
                }
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position shown counts the header row.
                Toast.makeText(getActivity().getBaseContext(), position + "is selected", Toast.LENGTH_SHORT).show();
                // As on the head page: a DOT typed in Text63 is stored for the tapped row's L-NO.
                if (_DataFragment_Tab31.storeDot(parent, position, edittext, _MainActivity.mv_Type[2])) {
                    Message msg = cHandler.obtainMessage();
                    msg.arg1 = 2;
                    cHandler.sendMessage(msg);
                }
            }
            // Position 1 is the first row after the header: it lets children take focus and
            // focuses the Text63 field found under the list. Any other position gives focus back
            // to the list, unless the list already has it.
            public void onItemSelected(AdapterView<?> listView, View view, int position, long id) {
                if (position == 1) {
                    listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    EditText editText = (EditText) listView.findViewById(R.id.Text63);
                    editText.requestFocus();
                    Log.w(TAG, "--------------------------- onItemSelected    position[" + position + "]");
                } else if (!listView.isFocused()) {
                    listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    listView.requestFocus();
                    Log.w(TAG, "--------------------------- onItemSelected    position[" + position + "]");
                }
            }
        });
    }



    @Override
    public void onResume(){
        super.onResume();
        // Found through the activity's view tree, not through the historyButton field.
        ImageButton historyButton = (ImageButton) getActivity().findViewById(R.id.btn_dd621);
        if(_DataActivity_Tab3.history2)
            historyButton.setImageResource(R.drawable.i_hhistory);
        else
            historyButton.setImageResource(R.drawable.i_shistory);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only rootView is cleared; listView and adapter still refer to the old views.
        rootView = null;
    }
}
