/*
 * Shows a device's stored settings as a two-column list of label and value rows. The Read button
 * shows a progress dialog, re-attaches the list and passes five command codes from BleConstants to
 * Utils.bSend. Replies arrive as Messages on the static cHandler, where arg1 tells a
 * settings-result reply from an info reply that carries a byte array under "ts_PhoneAMInfo". The
 * first byte of that array picks one of five sections, and each section is decoded into rows
 * labelled from the PhoneAMInfo string array and added to the shared adapter. Static fields tie
 * the handler and views to the newest instance until onDestroy clears them.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit.unitTab2;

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
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;

public class _UnitActivity_Tab2 extends Activity
{
    private static final String TAG = _UnitActivity_Tab2.class.getSimpleName();
    /**
     * logLevelS is the level passed to every Utils.iLog trace call in this class.
     */
    private static int logLevelA = 6;
    private static int logLevelS = 1;
    /**
     * Holds whatever Utils.setProgress and Utils.dismissProgress return, so each of those calls
     * replaces the reference.
     */
    ProgressDialog   u2Progress = null;

    /**
     * Replaced in onCreate by the PhoneAMInfo string-array resource. The 0x04 section reads
     * indices up to 18, so that resource needs at least 19 entries.
     */
    private static String [] move_text71 = new String[8];
    /** UnitActivity */
    private static Context mCtx;
    /**
     * Static and public, so messages can reach it without a reference to the activity; onDestroy
     * swaps it for an empty Handler.
     */
    public static Handler cHandler;
    /**
     * Only the 0x01 section creates this adapter. Sections 0x02 to 0x05 and the Read button use
     * whichever adapter it created last.
     */
    MoveAdapter_unitTab2 adapter;
    private static ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_tab2);

        // onDestroy compares against this value, so only the instance that set it clears the
        // static fields.
        mCtx = this;
        listView = (ListView) findViewById(R.id.listView_tab72);
        move_text71 = getResources().getStringArray(R.array.PhoneAMInfo);

        // 파라메터를 전달받는다.
        cHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                Bundle ndata = new Bundle();
                // arg1 picks the kind of reply. Any other value is ignored.
                switch(msg.arg1){
                    case BleConstants.TpmsSet_PhoneAMSettingInfo:
                        // A settings-result reply ends the read, so the dialog opened by the Read
                        // button is closed here.
                        u2Progress = Utils.dismissProgress(u2Progress);
                        // arg2 equal to 1 means success and gives a green toast; any other value
                        // gives a red failure toast.
                        if(msg.arg2 == 1){
                            Utils.viewToast(mCtx, _l.get("m_success"),Toast.LENGTH_SHORT, Color.GREEN,Gravity.TOP,900);
                        }else{
                            Utils.viewToast(mCtx, _l.get("m_fail"),Toast.LENGTH_SHORT, Color.RED,Gravity.TOP,900);
                        }
                        break;
                    case BleConstants.TpmsSet_PhoneAMInfo:
                        ndata = msg.getData();
                        Utils.iLog(TAG, "cHandler", logLevelS ,"------------------------------------- ndata.getByteArray(ts_PhoneAMInfo)[0] [" + ndata.getByteArray("ts_PhoneAMInfo")[0] +"]");
                        int[] count;
                        // Byte 0 of the payload is a section tag, and the value bytes start at
                        // index 1.
                        switch(ndata.getByteArray("ts_PhoneAMInfo")[0]){
                            case 0x01:
                                // A fresh adapter drops the rows of any earlier read, so 0x01
                                // starts a new list.
                                adapter = new MoveAdapter_unitTab2(
                                        _UnitActivity_Tab2.this.getApplicationContext(),
                                        R.layout.sub_list_unit_repeater
                                );
                                listView.setAdapter(adapter);
                                // count is used only for its length, one less than the payload
                                // length, so the loop covers every byte after the tag.
                                count = new int[ndata.getByteArray("ts_PhoneAMInfo").length -1];
                                StringBuilder result = new StringBuilder(count.length);
                                for (int i = 0 ; i <  count.length ; i++ ) {
                                    // Each byte is shown as the character with the same code,
                                    // except 0xFF, which becomes '-'. For example, the payload
                                    // {0x01, 0x41, 0xFF} gives "A-".
                                    result.append(String.format("%c", ((ndata.getByteArray("ts_PhoneAMInfo")[i+1] & 0xff) == 0xff) ? '-' : (char) (ndata.getByteArray("ts_PhoneAMInfo")[i+1] & 0xff)));
                                }
                                // The text of section 0x01 takes label 0.
                                MoveProvider_unitTab2 dataProvider1 = new MoveProvider_unitTab2(move_text71[0],result.toString());
                                adapter.add(dataProvider1);
                                break;
                            case 0x02:
                                count = new int[ndata.getByteArray("ts_PhoneAMInfo").length -1];
                                byte[] tmpData = new byte[count.length];
                                result = new StringBuilder(count.length);
                                for (int i = 0 ; i <  count.length ; i++ ) {
                                    // Unlike 0x01, 0xFF gets no substitution here. Byte 0x31 shows
                                    // as '1', and the row takes label 1 (label 2 for section
                                    // 0x03).
                                    result.append(String.format("%c", (char) (ndata.getByteArray("ts_PhoneAMInfo")[i+1] & 0xff)));
                                }
                                MoveProvider_unitTab2 dataProvider2 = new MoveProvider_unitTab2(move_text71[1],result.toString());
                                adapter.add(dataProvider2);
                                break;
                            case 0x03:
                                count = new int[ndata.getByteArray("ts_PhoneAMInfo").length -1];
                                tmpData = new byte[count.length];
                                result = new StringBuilder(count.length);
                                for (int i = 0 ; i <  count.length ; i++ ) {
                                    result.append(String.format("%c", (char) (ndata.getByteArray("ts_PhoneAMInfo")[i+1] & 0xff)));
                                }
                                MoveProvider_unitTab2 dataProvider3 = new MoveProvider_unitTab2(move_text71[2],result.toString());
                                adapter.add(dataProvider3);
                                break;
                            case 0x04:
                                // Byte 1 is the car type code, turned into text by
                                // forCarType.getVCarType and shown under label 3.
                                MoveProvider_unitTab2 dataProvider4 = new MoveProvider_unitTab2(move_text71[3], forCarType.getVCarType(ndata.getByteArray("ts_PhoneAMInfo")[1]));
                                adapter.add(dataProvider4);

                                String Main_Repeater = "---, ";
                                // Byte 2 set to 0x01 marks the main repeater; byte 3 picks Sub,
                                // Slave or both. For example, bytes 0x01, 0x02 give "Main, Slave",
                                // and 0x00, 0x00 give "---, ---".
                                if(ndata.getByteArray("ts_PhoneAMInfo")[2] == 0x01){
                                    Main_Repeater = "Main, ";
                                }
                                String Sub_Repeater = "---";
                                if(ndata.getByteArray("ts_PhoneAMInfo")[3] == 0x01){
                                    Sub_Repeater = "Sub";
                                } else if(ndata.getByteArray("ts_PhoneAMInfo")[3] == 0x02){
                                    Sub_Repeater = "Slave";
                                }else if(ndata.getByteArray("ts_PhoneAMInfo")[3] == 0x03){
                                    Sub_Repeater = "both Sub & Slave";
                                }
                                MoveProvider_unitTab2 dataProvider6 = new MoveProvider_unitTab2(move_text71[4], Main_Repeater + Sub_Repeater);
                                adapter.add(dataProvider6);


                                count = new int[ndata.getByteArray("ts_PhoneAMInfo").length -1];
                                tmpData = new byte[count.length];
                                result = new StringBuilder(count.length);
                                // Bytes 4 to 6 are shown as hex. "%02x" pads with a zero, so 0x05
                                // gives "05". A negative byte prints unsigned, so (byte)0xA0 gives "a0".
                                for (int i = 0 ; i <  3 ; i++ ) {
                                    result.append(String.format("%02x", ndata.getByteArray("ts_PhoneAMInfo")[i+1+3] ));
                                }
                                // The hex value goes under label 6, while the repeater row above
                                // used label 4.
                                MoveProvider_unitTab2 dataProvider7 = new MoveProvider_unitTab2(move_text71[6],result.toString());
                                adapter.add(dataProvider7);

                                String unit = "";
                                // The pressure unit comes from _MainActivity.unit_press. Any value
                                // other than 0 to 3 leaves the unit empty.
                                switch(_MainActivity.unit_press){
                                    case 0x00:
                                        unit = "PSI";
                                        break;
                                    case 0x01:
                                        unit = "bar";
                                        break;
                                    case 0x02:
                                        unit = "kPa";
                                        break;
                                    case 0x03:
                                        unit = "kgf/\u33a0";
                                        break;
                                }
                                // Label index i moves separately from byte index j. Bytes 7 to 15
                                // holding 0xFE (no such axle) are skipped, and the next shown value
                                // takes that label.
                                int i = 7;
                                for (int j = 7; j < 16; j++) {
                                    // getUnitValue runs for every byte, including 0xFE bytes whose
                                    // result is then dropped.
                                    String ax = forButton.getUnitValue(1, (byte) (ndata.getByteArray("ts_PhoneAMInfo")[j] & 0xff));
                                    if ((ndata.getByteArray("ts_PhoneAMInfo")[j] & 0xff) != 0xFE) {
                                        // If no byte is 0xFE, all nine values appear under labels
                                        // 7 through 15.
                                        MoveProvider_unitTab2 dataProvider = new MoveProvider_unitTab2(move_text71[i], ax + "  " + unit);
                                        adapter.add(dataProvider);
                                        i++;
                                    }
                                }

                                // Masking gives 0 to 255, and "%3d" right-aligns it to width 3, so
                                // 0x05 gives "  5" and 0xC8 gives "200".
                                String alertLP = String.format("%3d",ndata.getByteArray("ts_PhoneAMInfo")[16] & 0xff);
                                MoveProvider_unitTab2 dataProvider17 = new MoveProvider_unitTab2(move_text71[16], alertLP + " %");
                                adapter.add(dataProvider17);

                                String alertHP = String.format("%3d",ndata.getByteArray("ts_PhoneAMInfo")[17] & 0xff);
                                MoveProvider_unitTab2 dataProvider18 = new MoveProvider_unitTab2(move_text71[17], alertHP + " %");
                                adapter.add(dataProvider18);

                                String dg = "\u2103";
                                if(_MainActivity.unit_degree == 1){dg = "\u2109";}
                                // The high-temperature byte 18 uses mode 18 for Fahrenheit and 17
                                // otherwise, with the matching ℉ or ℃ sign appended.
                                String alertHT = forButton.getUnitValue(((_MainActivity.unit_degree == 1) ? (17 + 1) : 17), (byte) (ndata.getByteArray("ts_PhoneAMInfo")[18] & 0xff));
                                MoveProvider_unitTab2 dataProvider19 = new MoveProvider_unitTab2(move_text71[18], alertHT + " " + dg);
                                adapter.add(dataProvider19);

                                break;
                            case 0x05:
                                // This reuses the i declared in the 0x04 branch, since all cases
                                // share one switch scope; it is set to 0 before use. Thirty-six
                                // records of five bytes each need a payload of at least 181 bytes.
                                for (i=0; i<36; i++){
                                    // A zero number byte marks an empty record, and no row is
                                    // added for it.
                                    if(ndata.getByteArray("ts_PhoneAMInfo")[i*5+1] != 0x00) {
                                        String tpsid = String.format("L-NO %02d", ndata.getByteArray("ts_PhoneAMInfo")[i * 5 + 1]);
                                        // The four ID bytes print as eight upper-case hex digits.
                                        // Negative bytes print unsigned, so (byte)0xAB gives "AB".
                                        String ss = String.format(" %02X%02X%02X%02X",
                                                ndata.getByteArray("ts_PhoneAMInfo")[i * 5 + 2],
                                                ndata.getByteArray("ts_PhoneAMInfo")[i * 5 + 3],
                                                ndata.getByteArray("ts_PhoneAMInfo")[i * 5 + 4],
                                                ndata.getByteArray("ts_PhoneAMInfo")[i * 5 + 5]
                                        );
                                        MoveProvider_unitTab2 dataProvider20 = new MoveProvider_unitTab2(tpsid, ss);
                                        adapter.add(dataProvider20);
                                    }
                                }
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        //리스트뷰에서 아이템이 클릭되었을 때, 실행할 함수 정의
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,  View view, int position, long id) {
                // The position is zero-based, so a tap on the third row shows "2is selected".
                Toast.makeText(getBaseContext(), position+"is selected", Toast.LENGTH_SHORT).show();
            }
        });

        /** 값 읽어오기 */
        findViewById(R.id.listView_tab72_read).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The dialog stays up until a TpmsSet_PhoneAMSettingInfo reply reaches cHandler.
                u2Progress = Utils.setProgress(u2Progress,mCtx,_l.get("w_Reading"));
                // Detaching and re-attaching the adapter makes the list rebind to the current
                // adapter before new rows arrive.
                listView.setAdapter(null);
                listView.setAdapter(adapter);
                // Each of the five codes is paired with a zero int, an empty string and a one-byte
                // zero payload, in matching array positions.
                Utils.bSend(TAG, "onStart", 3
                        , new int[]{BleConstants.TpmsSet_Info, BleConstants.stop, BleConstants.TpmsSet_Info, BleConstants.TpmsSet_PhoneAMSettingInfo, BleConstants.TpmsSet_PhoneAMInfo}
                        , new int[]{0, 0, 0, 0, 0}
                        , new String[]{"", "", "", "", ""}
                        , new byte[][]{{(byte)0}
                                ,{(byte)0}
                                ,{(byte)0}
                                ,{(byte)0}
                                ,{(byte)0}});
            }
        });

        Utils.iLog(TAG, "onCreate", logLevelS, "");
    }


    @Override
    public void onStart ()
    {
        super.onStart();
        Utils.iLog(TAG, "onStart", logLevelS, "");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // A newer instance may already have replaced the static fields, so they are cleared only
        // when they still belong to this one.
        if (mCtx == this) {
            cHandler.removeCallbacksAndMessages(null);
            // Pending messages are removed, and the plain Handler has no handleMessage override,
            // so later messages sent to cHandler do nothing.
            cHandler = new Handler();
            listView = null;
            mCtx = null;
        }
        System.gc();
        System.gc();
    }
}
