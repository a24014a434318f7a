/*
 * Reads a repeater's settings and lists them as label and value rows. Tapping the read button
 * shows a progress dialog and sends a fixed command sequence through Utils.bSend; results come
 * back as messages to the static cHandler. A TpmsSet_RepeterSettingInfo_Go message closes the
 * dialog and toasts success or failure. Each TpmsSet_RepeterInfo message carries a byte array
 * whose first byte picks a record type, with the rest as its data. Record 1 builds a fresh
 * adapter, so it has to arrive first; record 4 sets mainRepeater, which records 6 and 7 read to
 * choose between values and dashes.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forButton;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forCarType;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forRepraterType;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _UnitActivity_Tab1 extends Activity {

    private static final String TAG = _UnitActivity_Tab1.class.getSimpleName();
    /**
     * Static context for toasts and the progress dialog, set in onCreate.
     */
    private static Context mCtx;
    /**
     * Created only by record 1; records 2 to 8 add to whatever adapter record 1 left, so they need
     * record 1 to have run first.
     */
    MoveAdapter_unitTab1 adapter;
    public static Handler cHandler;
    /**
     * Starts false, so records 6 and 7 show "---" until record 4 marks a main repeater.
     */
    private boolean mainRepeater = false;

    /**
     * The open progress dialog, or whatever Utils.dismissProgress returned after closing it.
     */
    ProgressDialog U1Progress = null;

    private static ListView listView;
    /**
     * Row labels: records 1 to 6 use indexes 0 to 5 of R.array.RepeaterInfo, which replaces this
     * initial eight-slot array in onCreate.
     */
    private static String[] move_text71 = new String[8];

    /**********************************************************
     * ListUI 초기 작업 *************************************
     *********************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unit_tab1);

        mCtx = this;

        listView = findViewById(R.id.listView_tab71);   // for repeater List View
        move_text71 = getResources().getStringArray(R.array.RepeaterInfo);

        cHandler = new Handler () {
            @Override public void handleMessage(Message msg) {
                Bundle ndata = new Bundle();

                switch (msg.arg1) {
                    // End of a read: arg2 equal to 1 counts as success, and any other value shows
                    // the failure toast.
                    case BleConstants.TpmsSet_RepeterSettingInfo_Go:          // read
                        U1Progress = Utils.dismissProgress (U1Progress);      // read OK, progress close
                        if (msg.arg2 == 1) Utils.viewToast(mCtx, _l.get("m_success"), Toast.LENGTH_SHORT, Color.GREEN, Gravity.TOP, 900);
                        else Utils.viewToast(mCtx, _l.get("m_fail"), Toast.LENGTH_SHORT, Color.RED, Gravity.TOP, 900);
                        break;

                    // Impliment Data View
                    case BleConstants.TpmsSet_RepeterInfo:
                        ndata = msg.getData();
                        // Byte 0 is the record type and bytes from index 1 on are its data; types
                        // outside 1 to 8 are ignored.
                        switch (ndata.getByteArray("ts_RepeterInfo")[0]) {
                            case 1:
                                // A new adapter per read drops the rows from any earlier read.
                                adapter = new MoveAdapter_unitTab1(getApplicationContext(), R.layout.sub_list_unit_repeater);
                                listView.setAdapter(adapter);
                                int cnt =  ndata.getByteArray("ts_RepeterInfo").length;
                                cnt--;
                                byte[] ss = new byte[cnt];
                                StringBuilder s = new StringBuilder(cnt);
                                for (int i = 0; i < cnt; i++) {
                                    // Each data byte is shown as the character with code 0 to 255,
                                    // and 0xFF shows as '-'. Example: data {0x41, 0xFF, 0x31}
                                    // gives "A-1".
                                    s.append(String.format("%c", (ndata.getByteArray("ts_RepeterInfo")[i + 1] & 0xff) == 255 ? '-' : ndata.getByteArray("ts_RepeterInfo")[i + 1] & 0xff));
                                }
                                MoveProvider_unitTab1 dataProvider1 = new MoveProvider_unitTab1(move_text71[0], s.toString());
                                adapter.add(dataProvider1);
                                break;
                            case 2:
                                cnt =  ndata.getByteArray("ts_RepeterInfo").length;
                                cnt--;
                                ss = new byte[cnt];
                                s = new StringBuilder(cnt);
                                for (int i = 0; i < cnt; i++) {
                                    // Same conversion as record 1 but without the 0xFF
                                    // substitution, so 0x41, 0x32 gives "A2".
                                    s.append(String.format("%c", ndata.getByteArray("ts_RepeterInfo")[i+1] & 0xff));
                                }
                                MoveProvider_unitTab1 dataProvider2 = new MoveProvider_unitTab1(move_text71[1], s.toString());
                                adapter.add(dataProvider2);
                                break;
                            case 3:
                                // Only data byte 1 is used, and the text forCarType returns
                                // becomes the row value.
                                String CarType = forCarType.getVCarType(ndata.getByteArray("ts_RepeterInfo")[1]);
                                MoveProvider_unitTab1 dataProvider3 = new MoveProvider_unitTab1(move_text71[2], CarType);
                                adapter.add(dataProvider3);
                                break;
                            case 4:
                                // Data byte 1 is the repeater type; its text comes from
                                // forRepraterType.
                                String tmpTps = forRepraterType.getVRepeaterType(ndata.getByteArray("ts_RepeterInfo")[1]);
                                MoveProvider_unitTab1 dataProvider4 = new MoveProvider_unitTab1(move_text71[3], tmpTps);
                                adapter.add(dataProvider4);
                                // Types 1, 2, 3, 4, 8 and 9 clear mainRepeater; any other type
                                // value sets it.
                                if ((ndata.getByteArray("ts_RepeterInfo")[1] == 1) || (ndata.getByteArray("ts_RepeterInfo")[1] == 2) || (ndata.getByteArray("ts_RepeterInfo")[1] == 3)
                                        || (ndata.getByteArray("ts_RepeterInfo")[1] == 4) || (ndata.getByteArray("ts_RepeterInfo")[1] == 8) || (ndata.getByteArray("ts_RepeterInfo")[1] == 9))
                                {
                                    mainRepeater = false;
                                } else {
                                    mainRepeater = true;
                                }
                                break;
                            case 5:
                                cnt =  ndata.getByteArray("ts_RepeterInfo").length;
                                cnt--;
                                ss = new byte[cnt];
                                s = new StringBuilder(cnt);
                                for (int i = 0; i < cnt; i++) {
                                    // "%02x" gives lowercase hex padded with a zero.
                                    // Example: data {0x05, 0xAB} gives "05ab".
                                    s.append(String.format("%02x", ndata.getByteArray("ts_RepeterInfo")[i+1]));
                                }
                                // Row label at index 4, with the hex string built above as its
                                // value.
                                MoveProvider_unitTab1 dataProvider5 = new MoveProvider_unitTab1(move_text71[4], s.toString());
                                adapter.add(dataProvider5);
                                break;
                            case 6:
                                cnt =  ndata.getByteArray("ts_RepeterInfo").length;
                                cnt--;
                                ss = new byte[cnt];
                                s = new StringBuilder(cnt);
                                for (int i = 0; i < cnt; i++) {
                                    // Each data byte goes through forButton.getUnitValue with mode
                                    // 1, and the returned texts are joined with nothing in
                                    // between.
                                    s.append(forButton.getUnitValue(1, (byte) (ndata.getByteArray("ts_RepeterInfo")[i + 1] & 0xff)));
                                }

                                String pr = "";
                                // Values of unit_press outside 0 to 3 leave pr empty, so the row
                                // ends in two spaces only.
                                switch (_MainActivity.unit_press)       // UI unit : 0=PSI, 1=Bar, 2=KPa, 3=kgf/cm
                                {
                                    case 0:    pr = "PSI";     break;
                                    case 1:    pr = "bar";     break;
                                    case 2:    pr = "kPa";     break;
                                    case 3:    pr = "kgf/\u33a0";     break;
                                }
                                // Example: with unit_press 1 and mainRepeater false the value
                                // reads "---  bar".
                                MoveProvider_unitTab1 dataProvider6 = new MoveProvider_unitTab1(move_text71[5], ((mainRepeater)?(s.toString()):("---")) + "  " + pr);
                                adapter.add(dataProvider6);
                                break;
                            case 7:
                                // "%3d" right-aligns the 0 to 255 value in three places, so 85
                                // becomes " 85" and the row reads " 85 %".
                                String tmp = String.format("%3d", (ndata.getByteArray("ts_RepeterInfo")[1] & 0xff));
                                // These three labels are fixed text, not taken from move_text71.
                                MoveProvider_unitTab1 dataProviderl = new MoveProvider_unitTab1("Alert Setting L.P.", ((mainRepeater)?(tmp):("---")) + " %");
                                adapter.add(dataProviderl);
                                tmp = String.format("%3d", (ndata.getByteArray("ts_RepeterInfo")[2] & 0xff));
                                MoveProvider_unitTab1 dataProviderh = new MoveProvider_unitTab1("Alert Setting H.P.", ((mainRepeater)?(tmp):("---")) + " %");
                                adapter.add(dataProviderh);
                                String dg = "";
                                // unit_degree 1 picks the U+2109 Fahrenheit sign, and any other
                                // value picks the U+2103 Celsius sign.
                                if (_MainActivity.unit_degree == 1)     // 0 = uses °Cels, 1 = uses °Fahr
                                    dg = "\u2109";
                                else
                                    dg = "\u2103";
                                // The temperature in data byte 3 is converted with mode 18 for
                                // Fahrenheit or 17 for Celsius, matching the sign chosen above.
                                tmp = forButton.getUnitValue(_MainActivity.unit_degree == 1 ? 18 : 17, (byte) (ndata.getByteArray("ts_RepeterInfo")[3] & 0xff));
                                MoveProvider_unitTab1 dataProvidert = new MoveProvider_unitTab1("Alert Setting H.T.", ((mainRepeater)?(tmp):("---")) + " " + dg);
                                adapter.add(dataProvidert);
                                break;
                            case 8:
                                cnt =  ndata.getByteArray("ts_RepeterInfo").length;
                                cnt--;
                                ss = new byte[cnt];
                                s = new StringBuilder(cnt);
                                // Data is read as 36 entries of five bytes: an index byte, then
                                // four ID bytes. This reaches array index 180, so the array must
                                // hold at least 181 bytes.
                                for (int i = 0; i < 4*9; i++) {
                                    // An entry is listed only when its index byte is nonzero and
                                    // none of its four ID bytes is 0xFF.
                                    if ((ndata.getByteArray("ts_RepeterInfo")[(i*5) + 1] != 0) && ((ndata.getByteArray("ts_RepeterInfo")[(i*5) + 2] & 0xff) != 255) && ((ndata.getByteArray("ts_RepeterInfo")[(i*5) + 3] & 0xff) != 255) && ((ndata.getByteArray("ts_RepeterInfo")[(i*5) + 4] & 0xff) != 255) && ((ndata.getByteArray("ts_RepeterInfo")[(i*5) + 5] & 0xff) != 255)) {
                                        s.setLength(0);
                                        // The index byte is appended as a signed number, so index
                                        // 3 gives "L-NO 3".
                                        String tpsid = "L-NO " + ndata.getByteArray("ts_RepeterInfo")[(i * 5) + 1];
                                        // Each byte prints as two uppercase hex digits. Example:
                                        // ID bytes 0x12, 0xAB, 0x00, 0x7F give "12AB007F".
                                        s.append(String.format("%02X%02X%02X%02X", ndata.getByteArray("ts_RepeterInfo")[(i * 5) + 2], ndata.getByteArray("ts_RepeterInfo")[(i * 5) + 3], ndata.getByteArray("ts_RepeterInfo")[(i * 5) + 4], ndata.getByteArray("ts_RepeterInfo")[(i * 5) + 5]));
                                        MoveProvider_unitTab1 dataProviderTps = new MoveProvider_unitTab1(tpsid, s.toString());
                                        adapter.add(dataProviderTps);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only shows the tapped row's position; no row data is read.
                Toast.makeText(getBaseContext(), position + "is selected", Toast.LENGTH_SHORT).show();
            }
        });


        // readIntro button
        final View viewByID = findViewById(R.id.listView_tab71_read);
        viewByID.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog is shown before sending, so the TpmsSet_RepeterSettingInfo_Go reply
                // has something to close.
                U1Progress =                                                        // show PROGRESS
                        Utils.setProgress(U1Progress, mCtx, _l.get("w_Reading"));
                // Sends five command codes in this order, each paired with a zero int, an empty
                // string and a one-byte zero payload at the same array index.
                Utils.bSend(TAG, "onStart", 3,
                        new int[]{BleConstants.TpmsSet_Info, BleConstants.stop, BleConstants.TpmsSet_Info, BleConstants.TpmsSet_RepeterSettingInfo, BleConstants.TpmsSet_RepeterSettingInfo_Go},
                        new int[]{0,0,0,0,0},
                        new String[]{"", "","","",""},
                        new byte[][]{{0}, {0},{0},{0},{0}} );
            }
        });


        Utils.iLog(TAG, "onCreate", 1, "");

    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.iLog(TAG, "onStart", 1, "");
    }

/* Release */
    @Override
    public void onDestroy() {
        // Closes any progress dialog still open before the activity is torn down.
        U1Progress = Utils.dismissProgress (U1Progress);
        super.onDestroy();
        System.gc();
        System.gc();
    }
}
