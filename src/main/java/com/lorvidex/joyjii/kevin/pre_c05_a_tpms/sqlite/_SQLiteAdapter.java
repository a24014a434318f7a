/*
 * Wraps one SQLite database in static methods that store and query tyre dot records, pressure and
 * temperature readings, and warning intervals. The constructor must run first: it keeps the
 * context in a static field and calls open, which builds the schema through _SQLiteOpenHelper and
 * logs each table's column and row counts. Every other method uses the shared mDb that open sets.
 * writeWarning pairs a warning's start report with its later end report through the tmpWarning
 * map, which keeps each open warning's start time under a key built from vehicle type and axle
 * bits.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;

import java.sql.Date;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class _SQLiteAdapter {
    private static final String TAG = _SQLiteAdapter.class.getSimpleName();
    private static int logLevelA = 6;
    private static int logLevelS = 6;
    /**
     * Static, so one context, helper and database serve every instance and every static method; a
     * second constructor call replaces them.
     */
    private static Context mCtx = null;
    private static _SQLiteOpenHelper mDbHelper = null;
    private static SQLiteDatabase mDb = null;
    private static Date[] warningDate = new Date[18];
    public static void clearWarningDate() {
        for (int i = 0; i < 18; i++) warningDate[i] = null;
    }
    /**
     * Holds the start time, formatted as yyyy-MM-dd HH:mm:ss, of each warning that has begun but
     * not yet ended, keyed by typecode. get returns the literal "None" rather than null for an
     * absent key, and writeWarning tests for that value.
     */
    private static final Map<Integer,String> tmpWarning = new HashMap<Integer, String>(){
        @Override
        public String get(Object key) {
            String value = super.get(key);
            if (value == null) {
                value = "None";
            }
            return value;
        }
    };
    /**
     * Failures while opening are logged rather than thrown, so the caller gets an instance even
     * when opening fails.
     */
    public _SQLiteAdapter(Context ctx) {
        mCtx = ctx;
        try {
            open();
        } catch (Exception xe) {
            Utils.iLog(TAG, "sqlite", 8, xe.getMessage());
        }
    }
    public static void open() throws SQLException {
        try {
            mDbHelper = new _SQLiteOpenHelper(mCtx);
            // getWritableDatabase runs the helper's onCreate or onUpgrade when the file is new or
            // older than DATABASE_VERSION.
            mDb = mDbHelper.getWritableDatabase();
        } catch (Exception xe) {
            Utils.iLog(TAG, "sqlite", 8, xe.getMessage());
        }
        // Reads every table name first, then queries each table in turn only to log its column
        // count and row count.
        Cursor c = mDb.rawQuery("select name from sqlite_master where type='table'", null);
        String[] tablename = new String[c.getCount()];
        int i = 0;
        if(c.moveToFirst()) {
            while (!c.isAfterLast())  {
                tablename[i]= c.getString(0);
                i++;
                c.moveToNext();
            }
        }
        for (int j=0;j<i;j++)  {
            // The previous cursor is closed before c is reassigned, so only one is open at a time;
            // the last one is closed after the loop.
            c.close();
            c=mDb.rawQuery("select * from " + tablename[j], null);
            Utils.iLog(TAG, "sqlite", 8, "Table Name=>  "+tablename[j]+" ["+c.getColumnCount()+"] ["+c.getCount()+"]");
        }
        c.close();
    }
    public static void close() {
        // Closing the helper closes mDb too, so static methods called afterwards need open to run
        // again.
        if(mDb.isOpen()){
            mDbHelper.close();
        }
    }
    /**
     * sTab is stored as vehicletype here, as in writeTpms, whereas warningdata rows hold
     * _MainActivity.mv_Type[sTab]. date is passed in rather than left to the column default.
     */
    public static void writeDot(int sTab, int vehiclecode, int lno, String dotno, String date) {

        ContentValues values = new ContentValues();
        values.put("vehicletype",sTab);
        values.put("lno",lno);
        values.put("vehiclecode",vehiclecode);
        values.put("dotno",dotno);
        values.put("date",date);
        mDb.insert("dotdata", null, values);
    }
    /**
     * Returns the records for one wheel position lno of one vehicle, newest first; the caller is
     * responsible for closing the cursor.
     */
    public static Cursor readDot(int sTab, int vehiclecode, int lno) {
        return mDb.rawQuery("select * from dotdata where vehiclecode = " + vehiclecode
               + " and vehicletype = " + sTab
               + " and lno = "+lno + "  ORDER BY date DESC", null);
    }
    /**
     * Groups all dot records of a vehicle type by position lno, newest first within each position.
     */
    public static Cursor historyDot(int sTab) {
        return mDb.rawQuery("select * from dotdata where vehicletype = "+sTab
                + " order by lno, date DESC;", null);
    }
    public static Cursor readTmps(int sTab) {
        return mDb.rawQuery("select * from tpmsdata where vehicletype = "+sTab
                +" ORDER BY date DESC, lno DESC;", null);
    }
    /**
     * Filters by the mapped type _MainActivity.mv_Type[sTab], which matches how writeWarning
     * stores vehicletype, and returns the newest start first.
     */
    public static Cursor readWarning(int sTab) {
        Utils.iLog(TAG, "readWarning", logLevelS,"init ****************** "+sTab+"/"+String.format("%02x", _MainActivity.mv_Type[sTab]));

        return mDb.rawQuery("select * from warningdata where vehicletype = "+(int)_MainActivity.mv_Type[sTab]
                           +" order by starttime DESC;", null);
    }

    /**
     * A pressure or temperature of -1 skips the whole row. date is left to the column default, the
     * local time of insertion.
     */
    public static void writeTpms(int sTab, int lno, int pressure, int temperature) {
        if(pressure != -1 && temperature != -1) {
            ContentValues values = new ContentValues();
            values.put("vehicletype", sTab);
            values.put("lno", lno);
            values.put("pressure", pressure);
            values.put("temperature", temperature);
            mDb.insert("tpmsdata", null, values);
        }
    }
    private static String getTmpWarning(int typecode) {	return tmpWarning.get(typecode); }
    private static void  putTmpWarning(int typecode, String starttime) {	tmpWarning.put(typecode, starttime); }
    private static String removeTmpWarning(int typecode) { return tmpWarning.remove(typecode); }
    private static int sizeTmpWarning() {	return tmpWarning.size(); }

    /**
     * Only the low two bits of active choose the action: 0x03 ends a warning, 0x02 starts one, and
     * 0x00 or 0x01 do nothing. The upper six bits of active are stored as axle, and only the low
     * four bits of warningcode are kept.
     */
    public static void writeWarning(int sTab, int sixth, byte warningcode, byte active) {
        Utils.iLog(TAG, "writeWarning", logLevelS,"init ********************************************************************************* "+sTab+"/"+String.format("%02x", _MainActivity.mv_Type[sTab])+"/"+
                                            sixth+"/"+String.format("%02x", warningcode)+"/"+String.format("%02x", active));

        Date curr = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // key of the pending warning: vehicle type in the high byte, axle bits in the low byte
        int typecode = (_MainActivity.mv_Type[sTab] << 8 & 0xff00) | (active & 0xfc & 0xff);

        // Example: mv_Type[sTab] 0x12 and active 0x27 give typecode 0x1224 and axle 0x24, and take
        // this ending branch.
        if ((active & 0x03) == 0x03) {
            // The row to close is found by its stored start time. If no start is pending, the
            // lookup uses "None", finds no row, and the end report changes nothing.
            String q =  "select * from warningdata "
                    + "  where vehicletype = '"+(int) _MainActivity.mv_Type[sTab]+"'"
                    + " and axle = '"+(int)(active&0xfc)+"'"
                    + " and warningcode = '" + (int)(warningcode&0x000f)+"'"
                    + " and starttime = '" + getTmpWarning(typecode) + "';";
            Cursor c = mDb.rawQuery(q, null);
            Utils.iLog(TAG, "writeWarning", logLevelS,"typecode["+typecode+"] size ["+sizeTmpWarning()+"]   "+q);
            Utils.iLog(TAG, "writeWarning !null (active&0x03) == 0x02", logLevelS,"warningDate [" + getTmpWarning(typecode) +"] c.count["+c.getCount()+"]");
            // Exactly one match is required. Two rows with the same start time, which has
            // one-second resolution, leave the table untouched.
            if (c.getCount() == 1) {
                q = "delete from warningdata "
                        + "  where vehicletype = '" + (int) _MainActivity.mv_Type[sTab] + "'"
                        + " and axle = '" + (int) (active & 0xfc) + "'"
                        + " and warningcode = '" + (int) (warningcode & 0x000f) + "'"
                        + " and starttime = '" + getTmpWarning(typecode) + "';";
                // rawQuery runs its statement only when the cursor is first moved, so moveToFirst
                // is what performs the delete. The row is then inserted again with endtime set and
                // active 3.
                Cursor d = mDb.rawQuery(q, null);
                d.moveToFirst();
                d.close();

                ContentValues values = new ContentValues();
                values.put("vehicletype", _MainActivity.mv_Type[sTab]);
                values.put("axle", (active&0xfc));
                values.put("active", (active&0x03));
                values.put("endtime", sdf.format(curr));
                values.put("starttime", getTmpWarning(typecode));
                values.put("warningcode", (warningcode&0x000f));
                mDb.insert("warningdata", null, values);
                // Removing the key lets the next 0x02 report for this type and axle start a new
                // warning.
                removeTmpWarning(typecode);
                Utils.iLog(TAG, "writeWarning", logLevelS, "size [" + sizeTmpWarning() + "]   " + q);
                Utils.iLog(TAG, "writeWarning !null (active&0x03) == 0x03", logLevelS, "update & remove -- unque DTC");
            }
            c.close();
            c = readWarning(sTab);
            c.moveToFirst();
            int i = 0;
            while (c.getCount() > 0 && !c.isAfterLast()) {
                // Columns 1 and 4 are axle and warningcode in warningdata's declared order. Axle
                // 0x24 and warningcode 3 give 0x2403 for the log line, which also shows starttime
                // and endtime.
                int code = (c.getInt(1) << 8 & 0xfc00) | (c.getInt(4) & 0xff);

                String ss = " [" + String.format("%02x", c.getInt(1)) + "/"
                         + String.format("%02x", c.getInt(4)) + "/"
                         + String.format("%04x", code) + "][" + c.getString(3) + "][" + c.getString(5) + "]";
                Utils.iLog(TAG, "after update", logLevelS,ss);
                c.moveToNext();
                // i is tested before it is incremented, so at most twelve rows are logged before
                // the method returns.
                if(i++>10) { c.close(); return; }
            }
            c.close();
        } else if ((active &0x03) == 0x02) {
            String q =  "insert into warningdata (vehicletype, axle, active, warningcode, starttime) "+
                    "values ('" + (int) _MainActivity.mv_Type[sTab] + "', "
                    + "'" + (int) (active & 0xfc) + "', "
                    + "'" + (int) (active & 0x03) + "', "
                    + "'" + (int) (warningcode & 0x000f) + "', "
                    + "'" + sdf.format(curr) + "');";

            // tmpWarning.get returns the literal "None" for an absent key, and equal string
            // literals are the same object, so this identity test is true only when no start is
            // pending. A repeated 0x02 report for the same type and axle therefore inserts no
            // second row.
            if (getTmpWarning(typecode) == "None") {
                ContentValues values = new ContentValues();
                values.put("vehicletype", _MainActivity.mv_Type[sTab]);
                values.put("axle", (active&0xfc));
                values.put("active", (active&0x03));
                values.put("starttime", sdf.format(curr));
                values.put("warningcode", (warningcode&0x000f));
                mDb.insert("warningdata", null, values);
                putTmpWarning(typecode, sdf.format(curr));
                Utils.iLog(TAG, "writeWarning", logLevelS, "size [" + sizeTmpWarning() + "]   " + q);
                Utils.iLog(TAG, "writeWarning null (active&0x03) == 0x02", logLevelS, "insert & put DTC");
            }
            Cursor c = readWarning(sTab);
            c.moveToFirst();
            int i = 0;
            while (c.getCount() > 0 && !c.isLast()) {
                int code = (c.getInt(1) << 8 & 0xfc00) | (c.getInt(4) & 0xff);

                String ss = " [" + String.format("%02x", c.getInt(1)) + "/"
                        + String.format("%02x", c.getInt(4)) + "/"
                        + String.format("%04x", code) + "][" + c.getString(3) + "][" + c.getString(5) + "]";
                Utils.iLog(TAG, "after insert", logLevelS, ss);
                c.moveToNext();
                if(i++>10) { c.close(); return; }
            }
            c.close();
        }
    }
}
