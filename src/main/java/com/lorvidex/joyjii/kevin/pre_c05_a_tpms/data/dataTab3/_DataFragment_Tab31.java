/*
 * Shows page 0 of the data pages: one list row per L-NO in _MainActivity.tab1_Lno, each with the
 * DOT and date that _SQLiteAdapter.readDot returns for the unit type mv_Type[0]. onViewCreated
 * builds the first list and installs the static cHandler. A message with arg1 0, sent by the
 * activity's history button or by a row tap here, rebuilds the list in one-row or full-history
 * form according to _DataActivity_Tab3.history0. Tapping a row stores the DOT typed in Text63
 * through storeDot, which _DataFragment_Tab32 also calls.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data.dataTab3;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class _DataFragment_Tab31 extends android.support.v4.app.Fragment {
    private static final String TAG = _DataFragment_Tab31.class.getSimpleName();
    /**
     * Copied from the activity's field once, when this class is first initialised; later activity
     * instances do not update it here.
     */
    public static Context mCtx = _DataActivity_Tab3.mCtx;
    private static String[] move_text41;
    private static String[] move_text42;
    private static String[] move_text43;
    private static String[] move_text44;
    private CheckBox checkBox;
    private ImageButton spareButton;

    ImageButton historyButton;
    EditText edittext;

    /**
     * Static, like adapter and cHandler, so the newest view of this page replaces them.
     */
    private static ListView listView;
    /**
     * Static so that _DataActivity_Tab3 can reach it. Each onViewCreated replaces it with a
     * handler bound to the main thread's looper that works on this instance's views.
     */
    public static Handler cHandler;

    private static MoveAdapter_dataTab3 adapter;
    private View rootView;

    public _DataFragment_Tab31(){
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_data_tab31, container, false);
        return rootView;
    }

    public void onViewCreated (View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.listView_tab31);
        edittext = (EditText) view.findViewById(R.id.Text63);
        historyButton = (ImageButton) view.findViewById(R.id.btn_dd619);

        // The header is added before setAdapter, so it takes list position 0 and every item sits
        // one position later; storeDot relies on that.
        View header = getActivity().getLayoutInflater().inflate(R.layout.sub_list_data_dot_header0, null, false);
        listView.addHeaderView(header);

        adapter = new MoveAdapter_dataTab3(getActivity().getApplicationContext(),R.layout.sub_list_data_dot );
        listView.setAdapter(adapter);

        // Holds the same array that _MainActivity.tab1_Lno held at this moment. A rebuild sees
        // later changes to its entries, but not a new array assigned there afterwards.
        move_text41 = _MainActivity.tab1_Lno;
        move_text42 = getResources().getStringArray(R.array.move_text33);
        move_text43 = getResources().getStringArray(R.array.move_text34);
        move_text44 = getResources().getStringArray(R.array.move_text35);

        if (move_text41 != null) {
            // The loop stops at the first null, "0" or empty entry, so no item after it is shown.
            // Each entry it reaches must parse as an int, or parseInt throws.
            for (int jj = 0; jj < move_text41.length && move_text41[jj] != null && !move_text41[jj].equals("0") && !move_text41[jj].isEmpty(); jj++) {

                // Each item's rows come from readDot with this page's type mv_Type[0], the
                // constant 1, and the L-NO as an int. This first fill shows one row per item
                // whatever history0 holds; only a rebuild through cHandler honours the flag.
                Cursor cc = _SQLiteAdapter.readDot(_MainActivity.mv_Type[0], 1, Integer.parseInt(move_text41[jj]));
                cc.moveToFirst();
                    // Example: L-NO "7" with no stored record gives the row ("", "7", "0", " ").
                    // With records, columns 3 and 4 of the cursor's first row supply the DOT and
                    // date.
                    MoveProvider_dataTab3 dataProvider = new MoveProvider_dataTab3(""
                                                                                , move_text41[jj]
                                                                                , cc.getCount() == 0 ? "0" : cc.getString(3)
                                                                                , cc.getCount() == 0 ? " " : cc.getString(4));
                    adapter.add(dataProvider);
                    cc.close();
            }
        }

        //--------------------------------------------------------- RECEIVE MSG FROM _DataActivity_Tab3 ----
        cHandler = new Handler() {
            public void handleMessage(Message msg) {
                Utils.iLog(TAG, "cHandler", 6, "msg.arg1 = "+msg.arg1+" history0 = "+_DataActivity_Tab3.history0);

                Bundle mv = new Bundle();
                switch (msg.arg1) {
                    case 0:
                        // rebuild the list, one row per item or the full history
                        if (rootView == null || getActivity() == null) break;
                        listView.setAdapter(null);
                        // The list is looked up again from the kept root view. rootView is null after
                        // onDestroyView, so a rebuild message arriving after that is ignored.
                        listView = (ListView) rootView.findViewById(R.id.listView_tab31);

                        adapter = new MoveAdapter_dataTab3(getActivity().getApplicationContext(), R.layout.sub_list_data_dot);
                        listView.setAdapter(adapter);

                        if (move_text41 != null) {
                            for (int jj = 0; jj < move_text41.length && move_text41[jj] != null && !move_text41[jj].equals("0") && !move_text41[jj].isEmpty(); jj++) {

                                Cursor cc = _SQLiteAdapter.readDot(_MainActivity.mv_Type[0], 1, Integer.parseInt(move_text41[jj]));
                                cc.moveToFirst();

                                // When history0 is true, only the first cursor row is kept, as in
                                // the first fill; when false, every row is listed.
                                if (_DataActivity_Tab3.history0) {
                                    MoveProvider_dataTab3 dataProvider = new MoveProvider_dataTab3("", move_text41[jj], cc.getCount() == 0 ? "0" : cc.getString(3), cc.getCount() == 0 ? " " : cc.getString(4));
                                    adapter.add(dataProvider);
                                } else {
                                    // Example: L-NO "3" with two records gives ("", "3", dot1,
                                    // date1) and ("", " ", dot2, date2). In this mode an L-NO with
                                    // no record gets no row at all, while the one-row mode shows
                                    // it with "0".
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

        // Text63 is the DOT input that storeDot reads when a row is tapped.
        if (edittext != null) {

            edittext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // EditText做相關設定時的程式區塊
                        edittext.setSelection(edittext.getText().length());
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
                    }

                }

            });

        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                Toast.makeText(getActivity().getBaseContext(),position+"is selected",Toast.LENGTH_SHORT).show();
                Log.w(TAG, "--------------------------- setOnItemClickListener ["+position+"]");

                // A DOT typed in Text63 is stored for the tapped row, and the list is rebuilt.
                if (storeDot(parent, position, edittext, _MainActivity.mv_Type[0])) {
                    // Queued rather than run inline, so the rebuild happens after this click
                    // callback has returned and after storeDot has emptied the field.
                    Message msg = cHandler.obtainMessage();
                    msg.arg1 = 0;
                    cHandler.sendMessage(msg);
                }

            }
            public void onItemSelected(AdapterView<?> listView, View view, int position, long id) {
                if (position == 1){
                    listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                    EditText editText = (EditText)listView.findViewById(R.id.Text63);
                    editText.requestFocus();
                    Log.w(TAG, "position == 1 --------------------------- onItemSelected    position["+position+"]");

                }else if(!listView.isFocused()){
                    listView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
                    listView.requestFocus();
                    Log.w(TAG, "else position == 1 --------------------------- onItemSelected    position["+position+"]");

                }

            }
        });

        listView = (ListView) view.findViewById(R.id.listView_tab31);

    }

    public void  onResume(){
        super.onResume();
        // Runs on every resume of this page, after the wait that Utils.delay applies.
        // _MainActivity.bHandler must already be set by then, or obtainMessage throws.
        Utils.delay(new Utils.DelayCallback() {
            @Override
            public void afterDelay() {
                Handler bHandler = _MainActivity.bHandler;
                Message msg = bHandler.obtainMessage();
                msg.arg1 = BleConstants.Data_Ht_Dot;
                bHandler.sendMessage(msg);
            }
        });

        // history0 is static and may have changed while this view was away, so the icon is set
        // from it on each resume.
        ImageButton historyButton = (ImageButton) getActivity().findViewById(R.id.btn_dd619);
        if (_DataActivity_Tab3.history0) {
            historyButton.setImageResource(R.drawable.i_hhistory);
        } else {
            historyButton.setImageResource(R.drawable.i_shistory);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null makes a rebuild message that arrives later stop at the guard in cHandler
        // instead of touching a dead view.
        rootView = null; //or null all view objects

    }


    /**
     * Stores a DOT typed in edittext for the L-NO of the tapped row (blank on the header and on a
     * history row after an item's first) of the unit of the given type, and empties the field.
     * Returns true when one was stored, so that the page rebuilds its list.
     */
    static boolean storeDot(AdapterView<?> parent, int position, EditText edittext, int type) {
        // Position 0 is the header. Other positions reach adapter rows because
        // ListView.getItemAtPosition skips header views. trim turns a history row's " " into an
        // empty L-NO.
        String lno = position == 0 ? "" : ((MoveProvider_dataTab3) parent.getItemAtPosition(position)).getMove_lno().trim();
        // Nothing is written when the row has no L-NO or the field is empty.
        if (lno.isEmpty() || edittext.length() == 0) return false;
        // Written with the same type and constant 1 that the page passes to readDot, plus the
        // current local time as "yyyy-MM-dd HH:mm:ss" text. The L-NO must parse as an int.
        _SQLiteAdapter.writeDot(type, 1, Integer.parseInt(lno), edittext.getText().toString(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Emptying the field keeps a second tap from storing the same DOT for another row.
        edittext.setText("");
        return true;
    }
}
