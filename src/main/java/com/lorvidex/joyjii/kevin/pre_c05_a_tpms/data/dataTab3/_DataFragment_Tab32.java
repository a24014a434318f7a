/*
 * Shows page 1 of the data pages like _DataFragment_Tab31, but for the L-NOs in
 * _MainActivity.tab2_Lno and the unit type mv_Type[1], with history1 choosing one row per item or
 * every stored record. Its static cHandler rebuilds only for arg1 1, which the activity's
 * itemClicked1 and a row tap here send. Row taps reuse _DataFragment_Tab31.storeDot, so the header
 * and blank history rows store nothing. Unlike page 0, it keeps its arrays and list as instance
 * fields and sends no delayed message on resume.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public class _DataFragment_Tab32 extends android.support.v4.app.Fragment {
    private static final String TAG = _DataFragment_Tab32.class.getSimpleName();
    /**
     * Set in onViewCreated to the array _MainActivity.tab2_Lno held then. A rebuild sees later
     * changes to its entries, but not a newly assigned array.
     */
    String[] move_text41;
    String[] move_text42;
    String[] move_text43;
    String[] move_text44;
    ImageButton historyButton;
    EditText edittext;

    ListView listView;
    /**
     * Static so the activity can reach it. The newest view of this page replaces it, and its
     * handler works on that fragment's fields.
     */
    public static Handler cHandler;

    private static MoveAdapter_dataTab3 adapter;
    private static EditText txtEdit;
    private View rootView;

    public _DataFragment_Tab32(){
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_data_tab32, container, false);
        return rootView;
    }

    public void onViewCreated (View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab32);
        edittext = (EditText) view.findViewById(R.id.Text63);
        historyButton = (ImageButton) view.findViewById(R.id.btn_dd620);
        final View header = getActivity().getLayoutInflater().inflate(R.layout.sub_list_data_dot_header1, null, false);
        // Added before setAdapter, so the header is position 0, and storeDot treats a tap on it as
        // no row.
        listView.addHeaderView(header);
        // With FOCUS_AFTER_DESCENDANTS, the list takes focus only when none of its focusable
        // children wants it.
        listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        adapter = new MoveAdapter_dataTab3(getActivity().getApplicationContext(),R.layout.sub_list_data_dot );
        listView.setAdapter(adapter);

        move_text41 = _MainActivity.tab2_Lno;
        move_text42 = getResources().getStringArray(R.array.move_text33);
        move_text43 = getResources().getStringArray(R.array.move_text34);
        move_text44 = getResources().getStringArray(R.array.move_text35);

        if (move_text41 != null) {
            // Stops at the first null, "0" or empty L-NO, and each entry it reaches must parse as
            // an int. This first fill always shows one row per item, whatever history1 holds.
            for (int jj = 0; jj < move_text41.length && move_text41[jj] != null && !move_text41[jj].equals("0") && !move_text41[jj].isEmpty(); jj++) {

                Cursor cc = _SQLiteAdapter.readDot(_MainActivity.mv_Type[1], 1, Integer.parseInt(move_text41[jj]));

                cc.moveToFirst();
                // No stored record gives DOT "0" and date " "; otherwise the cursor's first row
                // supplies columns 3 and 4.
                MoveProvider_dataTab3 dataProvider = new MoveProvider_dataTab3("", move_text41[jj], cc.getCount() == 0 ? "0" : cc.getString(3), cc.getCount() == 0 ? " " : cc.getString(4));
                adapter.add(dataProvider);
                cc.close();
            }
        }

        //--------------------------------------------------------- RECEIVE MSG FROM _DataActivity_Tab3 ----
        cHandler = new Handler() {
            public void handleMessage(Message msg) {
                Utils.iLog(TAG, "cHandler", 1, "msg.arg1 = "+msg.arg1+" history1 = "+_DataActivity_Tab3.history1);

                Bundle mv = new Bundle();
                switch (msg.arg1) {
                    // Only arg1 1, sent by itemClicked1 or a row tap here, rebuilds this page; any
                    // other value does nothing.
                    case 1:
                        // rebuild the list, one row per item or the full history
                        listView.setAdapter(null);
                        // Needs rootView. After onDestroyView it is null, and this line throws.
                        listView = (ListView) rootView.findViewById(R.id.listView_tab32);

                        // getActivity() must be non-null when the message is handled, which means
                        // the fragment is still attached.
                        adapter = new MoveAdapter_dataTab3(getActivity().getApplicationContext(), R.layout.sub_list_data_dot);
                        listView.setAdapter(adapter);

                        if (move_text41 != null) {
                            for (int jj = 0; jj < move_text41.length && move_text41[jj] != null && !move_text41[jj].equals("0") && !move_text41[jj].isEmpty(); jj++) {

                                Cursor cc = _SQLiteAdapter.readDot(_MainActivity.mv_Type[1], 1, Integer.parseInt(move_text41[jj]));
                                cc.moveToFirst();

                                // When history1 is true, each item's first record is kept; when
                                // false, all its records are listed.
                                if (_DataActivity_Tab3.history1) {
                                    MoveProvider_dataTab3 dataProvider = new MoveProvider_dataTab3("", move_text41[jj], cc.getCount() == 0 ? "0" : cc.getString(3), cc.getCount() == 0 ? " " : cc.getString(4));
                                    adapter.add(dataProvider);
                                } else {
                                    // The L-NO appears only on an item's first record, with " "
                                    // after it. An item with no record adds no row in this mode.
                                    for (int ii = 0; ii < cc.getCount(); ii++) {
                                        MoveProvider_dataTab3 dataProvider = new MoveProvider_dataTab3("", ii == 0 ? move_text41[jj] : " ", cc.getCount() == 0 ? "0" : cc.getString(3), cc.getCount() == 0 ? " " : cc.getString(4));
                                        adapter.add(dataProvider);
                                        cc.moveToNext();
                                    }
                                }
                                cc.close();
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                Toast.makeText(getActivity().getBaseContext(),position+"is selected",Toast.LENGTH_SHORT).show();

                // As on the head page: a DOT typed in Text63 is stored for the tapped row's L-NO.
                if (_DataFragment_Tab31.storeDot(parent, position, edittext, _MainActivity.mv_Type[1])) {
                    // Sent only after storeDot reports a write, and queued, so the rebuild runs
                    // after this click returns.
                    Message msg = cHandler.obtainMessage();
                    msg.arg1 = 1;
                    cHandler.sendMessage(msg);
                }
            }
            public void onItemSelected(AdapterView<?> listView, View view, int position, long id) {
                if (position == 1){
                    listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                    EditText editText = (EditText)listView.findViewById(R.id.Text63);
                    editText.requestFocus();
                    Log.w(TAG, "--------------------------- onItemSelected    position["+position+"]");
                }else if(!listView.isFocused()){
                    listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    listView.requestFocus();
                    Log.w(TAG, "--------------------------- onItemSelected    position["+position+"]");
                }

            }
        });
    }
    @Override
    public void onResume(){
        super.onResume();
        // history1 is static and can change while this page is away, so each resume resyncs the
        // icon from it.
        ImageButton historyButton = (ImageButton) getActivity().findViewById(R.id.btn_dd620);
        if (_DataActivity_Tab3.history1) {
            historyButton.setImageResource(R.drawable.i_hhistory);
        } else {
            historyButton.setImageResource(R.drawable.i_shistory);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view tree, which the rebuild in cHandler reads through rootView.
        rootView = null; //or null all view objects

    }


}
