/*
 * Runs the app's settings screen. It loads the preference layout and adds a vehicle-type image
 * list whose choices depend on the trailer code in _MainActivity.mv_Type[1]. List selections are
 * copied into static fields of _MainActivity. A SharedPreferences listener reacts to changes of
 * some stored keys: it updates summaries, sends on/off commands through Utils.bSend, or sets the
 * warning mute flag. cHandler, created in onStart, turns command replies into toasts, and
 * showImage previews a vehicle drawing in a popup dialog.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forWarning;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main._MainActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.ImageList_Vehicle.ImageListPreference_Vehicle;

import java.io.File;
import java.text.SimpleDateFormat;

public class SettingsActivity extends PreferenceActivity {

    private static final String CUSTOM_LIST = "vType";

    /**
     * Set in onCreate; the reply handler and showImage use it to build toasts and image views.
     */
    private static Context mCtx;
    private static final String TAG = SettingsActivity.class.getSimpleName();
    /**
     * Log levels passed to Utils.iLog: logLevelA for showImage, logLevelS for the image type
     * selection.
     */
    private static int  logLevelA = Log.ERROR;
    private static int  logLevelS = 1;
    /**
     * Created in onStart and null before then; the messages it reads carry a command constant in
     * arg1 and a status in arg2.
     */
    public static Handler cHandler = null;
    /**
     * Counts showImage calls so that the first two open no dialog; onDestroy sets it back to 0.
     * During setup, onCreate runs the change listener for imageTypeList and for imageList, and
     * each of those runs can reach showImage.
     */
    private static int in_onCnt = 0;
    /**
     * Drawables indexed by showImage; there are 32 entries, so valid indices run from 0 to 31. An
     * imageList position indexes the array directly, while the imageTypeList codes point into its
     * trailer part: 0x13 is 19, the _trailer_0x24x2 entry.
     */
    private static int[] vechileId = {

            R.drawable._truck_0x11x2  ,
            R.drawable._truck_0x12x2  ,
            R.drawable._truck_0x16x2  ,
            R.drawable._truck_0x13x2  ,
            R.drawable._truck_0x14x2  ,
            R.drawable._truck_0x15x2  ,
            R.drawable._truck_0x18x2  ,
            R.drawable._folklift_0x10x2   ,
            R.drawable._truck_0x31x2  ,
            R.drawable._truck_0x32x2  ,
            R.drawable._bus_0x19x2    ,
            R.drawable._bus_0x17x2    ,
            R.drawable._bus_0x1dx2    ,
            R.drawable._bus_0x1ex2    ,
            R.drawable._bus_0x1ax2    ,
            R.drawable._bus_0x1bx2    ,
            R.drawable._bus_0x1cx2    ,
            R.drawable._bus_0x1fx2    ,
            R.drawable._crane_0x30x2  ,
            R.drawable._trailer_0x24x2    ,
            R.drawable._trailer_0x26x2    ,
            R.drawable._trailer_0x25x2    ,
            R.drawable._trailer_0x29x2    ,
            R.drawable._trailer_0x28x2    ,
            R.drawable._trailer_0x2ex2    ,
            R.drawable._trailer_0x2cx2    ,
            R.drawable._trailer_0x22x2    ,
            R.drawable._trailer_0x2dx2    ,
            R.drawable._trailer_0x21x2    ,
            R.drawable._trailer_0x23x2    ,
            R.drawable._trailer_0x2bx2    ,
            R.drawable._trailer_0x2ax2
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findPreference call, because findPreference only returns preferences
        // from the loaded hierarchy.
        addPreferencesFromResource(R.xml.pref_settings);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mCtx = this;
        ImageListPreference_Vehicle vehicleOption_listPref;
        Preference vhicleType_listPref;
        PreferenceCategory targetCategory = (PreferenceCategory)findPreference("vehicleOption");

        // The list is built and added to the vehicleOption category before the setup calls below.
        // setListPreferenceData gives it the imageTypeList key, and
        // findPreference("imageTypeList") only finds it once it is attached.
        vehicleOption_listPref   = new ImageListPreference_Vehicle(this);
        vhicleType_listPref = setListPreferenceData(vehicleOption_listPref);
        targetCategory.addPreference(vhicleType_listPref);

        findPreference("imageList");
        findPreference("imageTypeList");

        // Each call attaches the shared change listener and runs it once with the stored value, so
        // summaries and _MainActivity fields match the saved settings when the screen opens.
        setOnPreferenceChange(findPreference("imageTypeList"));
        setOnPreferenceChange(findPreference("imageList"));
        setOnPreferenceChange(findPreference("setUnit"));
        setOnPreferenceChange(findPreference("Language"));
        setOnPreferenceChange(findPreference("TPMSdatasaving"));
        setOnPreferenceChange(findPreference("setIntervalEmail"));
        setOnPreferenceChange(findPreference("setIntervalData"));
        setOnPreferenceChange(findPreference("Language"));
        setOnPreferenceChange(findPreference("setTruck"));
        setOnPreferenceChange(findPreference("setTrailer1"));
        setOnPreferenceChange(findPreference("setTrailer2"));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Handles keys whose change needs work beyond the change listener: refreshing text
        // summaries, sending the road switch command and setting the warning mute flag.
        prefListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(
                    SharedPreferences prefs, String key) {

                Log.w(TAG, "Settings key changed: " + key);
                // Access Shared Preferences here
                if (key.equals("toEmail")) {
                    Preference exercisesPref = findPreference(key);
                    exercisesPref.setSummary(prefs.getString(key, ""));
                }
                if (key.equals("toCc")) {
                    Preference exercisesPref = findPreference(key);
                    exercisesPref.setSummary(prefs.getString(key, ""));
                }
                if (key.equals("toIPaddress")) {
                    Preference exercisesPref = findPreference(key);
                    exercisesPref.setSummary(prefs.getString(key, ""));
                }

                if (key.equals("setRoad_sw")) {
                    findPreference(key);
                    if (prefs.getBoolean("setRoad_sw", false)) {
                        // Each bSend array holds one entry: the command, arg2 0, an empty key and
                        // a single zero byte. cHandler turns a message with this command in arg1
                        // into a success or failure toast.
                        Utils.bSend(new int[]{BleConstants.OnOff_Enable}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
                    } else {
                        Utils.bSend(new int[]{BleConstants.OnOff_Disable}, new int[]{0}, new String[]{""}, new byte[][]{{0x00}});
                    }

                }
                if (key.equals("imageList")) {
                    findPreference(key);
                }
                if (key.equals("imageTypeList")) {
                    findPreference(key);
                }
                if (key.equals("devMute_sw")) {
                    findPreference(key);
                    if (prefs.getBoolean("devMute_sw", false)) {
                        // Copies the switch state straight into the shared forWarning.toSilent
                        // flag.
                        forWarning.toSilent = true;
                    } else {
                        forWarning.toSilent = false;
                    }

                }
            }
        };
        // Registered here and again in onResume; onPause removes the listener while the screen is
        // hidden.
        prefs.registerOnSharedPreferenceChangeListener(prefListener);

        String makeDateTime = getAppTimeStamp(mCtx);
        Preference etp = findPreference("version");
        // The title shows a fixed version label followed by the package file timestamp from
        // getAppTimeStamp, or nothing after the label if that lookup failed.
        etp.setTitle("TP2 V0.992 " +makeDateTime);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        // some date persist in the SharedPreferences will need to be reflected in the view
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(this);

        // Summaries are refreshed from the stored strings each time the screen starts, showing ""
        // for a key that was never set.
        Preference emailPref = findPreference("toEmail");
        emailPref.setSummary(prefs.getString("toEmail", ""));
        Preference ccPref = findPreference("toCc");
        ccPref.setSummary(prefs.getString("toCc", ""));
        Preference ipPref = findPreference("toIPaddress");
        ipPref.setSummary(prefs.getString("toIPaddress", ""));
        // The no-argument Handler binds to the looper of the thread calling onStart, the main
        // thread, so its toasts run on the UI thread.
        cHandler = new Handler() {
            @Override
            public void handleMessage (Message msg) {
                Bundle bun = new Bundle();
                switch (msg.arg1) {
                    case BleConstants.OnOff_Enable: {
                        // Status 0x01 gives a green toast with the m_success text and 0x02 a red
                        // failure toast; any other status shows nothing.
                        if(msg.arg2 == 0x01) {
                            String message = _l.get("m_success");
                            Utils.viewToast(mCtx, message, 0, Color.GREEN, 48, 900);
                        } else if(msg.arg2 == 0x02) {
                            String message = "OFF Road Settings Cannot be enabled!";
                            Utils.viewToast(mCtx, message, 0, Color.RED, 48, 900);
                        }
                    }
                    break;
                    case BleConstants.OnOff_Disable: {
                        if(msg.arg2 == 0x01) {
                            String message = _l.get("m_success");
                            Utils.viewToast(mCtx, message, 0, Color.GREEN, 48, 900);
                        } else if(msg.arg2 == 0x02) {
                            String message = "OFF Road Settings Cannot be Disabled!";
                            Utils.viewToast(mCtx, message, 0, Color.RED, 48, 900);
                        }
                    }
                    break;
                }
            }
        };
    }

    /**
     * SharedPreferences keeps only weak references to registered listeners, so the listener is
     * held in this field to stay reachable and keep firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    @Override
    public void onResume()
    {
        super.onResume();
        // Registering on resume pairs with the removal in onPause, so stored changes are handled
        // only while the screen is in front.
        this.getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        this.getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    public void onDestroy()
    {
        // Resetting the static counter makes the next opened screen skip its two setup calls to
        // showImage again.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(prefListener);
        in_onCnt = 0;
        super.onDestroy();
    }

    /**
     * Fills lp with the names and images offered for the trailer code in _MainActivity.mv_Type[1].
     * Codes in the same group share one list, and any other code gets a single "does_not_apply"
     * entry. lp must not be null, because every branch after the first uses it without a check.
     * The result always carries the imageTypeList key that onCreate looks up.
     */
    protected static Preference setListPreferenceData(ImageListPreference_Vehicle lp) {
        ImageListPreference_Vehicle listPref = lp;

        switch (_MainActivity.mv_Type[1]) {
            case 0x22:
            case 0x23:
                int[] entryImages                 = { R.drawable._trailer_0x22, R.drawable._trailer_0x23};
                if (listPref != null) {
                    listPref.setEntries(R.array.imageTypelistNamesA);
                    listPref.setEntryImages(entryImages);
                    listPref.setEntryValues(R.array.imageTypelistValuesA);
                    listPref.setDefaultValue("1");
                }
                break;
            case 0x24:
            case 0x2B:
            case 0x2C:
                CharSequence[] entries1           = {"4x0 8W --- 0x24", "4x0 8W --- 0x2b", "4x0 8W --- 0x2c"};
                CharSequence[] entryValues1        = {"1","2", "3"};
                listPref.setEntries(R.array.imageTypelistNamesB);
                // The image order 0x24, 0x2c, 0x2b matches the change listener, which maps
                // positions 0, 1 and 2 to those same codes.
                listPref.setEntryImages(new int[]{R.drawable._trailer_0x24, R.drawable._trailer_0x2c, R.drawable._trailer_0x2b});

                listPref.setEntryValues(R.array.imageTypelistValuesB);
                listPref.setDefaultValue("1");
                break;
            case 0x26:
            case 0x2A:
                listPref.setEntries(R.array.imageTypelistNamesC);
                listPref.setEntryImages(new int[]{R.drawable._trailer_0x26, R.drawable._trailer_0x2a});
                listPref.setEntryValues(R.array.imageTypelistValuesC);
                listPref.setDefaultValue("1");
                break;
            case 0x28:
            case 0x2D:
            case 0x29:
                listPref.setEntries(R.array.imageTypelistNamesD);
                // The order 0x29, 0x28, 0x2d matches the codes the change listener assigns to
                // positions 0, 1 and 2.
                listPref.setEntryImages(new int[]{R.drawable._trailer_0x29, R.drawable._trailer_0x28, R.drawable._trailer_0x2d});
                listPref.setEntryValues(R.array.imageTypelistValuesD);
                listPref.setDefaultValue("1");
                break;
            default:
        {
            CharSequence[] entries = new CharSequence[]{"does_not_apply"};
            CharSequence[] entryValues = new CharSequence[]{"1"};
            // Assigns the variable declared in the 0x22/0x23 case. All cases of a switch share one
            // scope, so the variable is visible here even though that case's initializer did not
            // run.
            entryImages = new int[]{R.drawable._trailer_0x26, };

            listPref.setEntries(entries);
            listPref.setEntryImages(entryImages);
            listPref.setEntryValues(entryValues);
            listPref.setDefaultValue("1");
        }
        break;
        }
        listPref.setKey("imageTypeList");
        listPref.setTitle("Vehicle Type");
        listPref.setSummary("change Vehicle Type - Trailer");
        listPref.setDialogTitle("Vehicle Type");
        return listPref;
    }

    /**
     * Shared by every preference passed to setOnPreferenceChange and also called directly from
     * there; it records list positions rather than the stored values.
     */
    private Preference.OnPreferenceChangeListener onPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            String stringValue = newValue.toString();
            if (preference instanceof CheckBoxPreference) {
                final CheckBoxPreference checkPreference = (CheckBoxPreference) preference;
                // Inside onPreferenceChange the preference still holds its old state; the new
                // state is only in newValue.
                boolean val = checkPreference.isChecked();

                Log.w(TAG, "-------------- OnPreferenceChangeListener CheckBoxPreference[" + val + "]");
            } else if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);

                // A stored value missing from the entries, such as the "" passed during first
                // setup, falls back to position 0, so the summary shows the first entry.
                if(index < 0) index = 0;
                preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
                Log.w(TAG, "-------------- OnPreferenceChangeListener ListPreference[" + listPreference.getKey() + "/" + index + "/" + listPreference.getEntries()[index] + "]");

                // The position, not the stored value, is copied into the matching _MainActivity
                // field, so these fields follow the order of each list's entries.
                switch (listPreference.getKey()) {
                    case "TPMSdatasaving": {
                        _MainActivity.saveTerm = index;
                        break;
                    }
                    case "setIntervalEmail":
                        _MainActivity.mailTerm = index;
                        break;
                    case "setIntervalData": {
                        _MainActivity.ipTerm = index;
                        break;
                    }
                    case "setTruck": {
                        _MainActivity.testTruck = index;
                        break;
                    }
                    case "setTrailer1": {
                        _MainActivity.testTrailer1 = index;
                        break;
                    }
                    case "setTrailer2": {
                        _MainActivity.testTrailer2 = index;
                        break;
                    }
                    case "setUnit":
                        break;
                    case "Language":
                        break;
                    case "imageList": {
                        // The position is used directly as an index into vechileId, so the
                        // imageList entries must follow that array's order.
                        showImage(index);
                        break;
                    }
                    case "imageTypeList":
                    {
                        // 0x13 stays as the image index when neither the trailer code nor the
                        // position matches a case, and virtualTrailer1_saved is then left
                        // unchanged.
                        int nindex = 0x13;
                        // With trailer code 0x2B and position 2, nindex becomes 0x1E, which is
                        // entry 30 of vechileId (_trailer_0x2bx2), and 0x2B is saved as the
                        // virtual trailer.
                        switch(_MainActivity.mv_Type[1]) {
                            case 0x22:
                            case 0x23:
                                switch(index) {
                                    case 0:
                                        nindex = 0x1A;
                                        _MainActivity.virtualTrailer1_saved = 0x22;
                                        break;
                                    case 1:
                                        nindex = 0x1D;
                                        _MainActivity.virtualTrailer1_saved = 0x23;
                                        break;
                                }
                                break;
                            case 0x24:
                            case 0x2B:
                            case 0x2C:
                                switch(index) {
                                    case 0:
                                        nindex = 0x13;
                                        _MainActivity.virtualTrailer1_saved = 0x24;
                                        break;
                                    case 1:
                                        nindex = 0x19;
                                        _MainActivity.virtualTrailer1_saved = 0x2C;
                                        break;
                                    case 2:
                                        nindex = 0x1E;
                                        _MainActivity.virtualTrailer1_saved = 0x2B;
                                        break;
                                }
                                break;
                            case 0x26:
                            case 0x2A:
                                switch(index) {
                                    case 0:
                                        nindex = 0x14;
                                        _MainActivity.virtualTrailer1_saved = 0x26;
                                        break;
                                    case 1:
                                        nindex = 0x1F;
                                        _MainActivity.virtualTrailer1_saved = 0x2A;
                                        break;
                                }
                                break;
                            case 0x28:
                            case 0x2D:
                            case 0x29:
                                switch(index) {
                                    case 0:
                                        nindex = 0x16;
                                        _MainActivity.virtualTrailer1_saved = 0x29;
                                        break;
                                    case 1:
                                        nindex = 0x17;
                                        _MainActivity.virtualTrailer1_saved = 0x28;
                                        break;
                                    case 2:
                                        nindex = 0x1B;
                                        _MainActivity.virtualTrailer1_saved = 0x2D;
                                        break;
                                }
                                break;
                        }
                        showImage(nindex);
                        Utils.iLog(TAG, "onPreferenceChangeListener", logLevelS,
                                "index["+index+"] saved["+String.format("%02x", _MainActivity.virtualTrailer1_saved)+"] T1["+String.format("%02x", _MainActivity.mv_Type[1]) + "]");
                        break;
                    }
                    case "devMute_sw":
                        break;
                }
            } else if (preference instanceof SwitchPreference) {
                SwitchPreference switchPreference = (SwitchPreference) preference;
                String swstring = switchPreference.toString();
                Log.w(TAG, "-------------- OnPreferenceChangeListener SwitchPreference[" + swstring+"]");

            }
            // Returning true lets the preference store the new value, and storing it fires the
            // SharedPreferences listener when the value differs.
            return true;
        }
    };
    /**
     * Also calls the listener at once with the stored value read as a String, defaulting to "".
     * The preference must therefore exist, and its stored value must be a string.
     */
    private void setOnPreferenceChange(Preference mPreference) {
        // 設定當內容改變時的監聽事件
        mPreference.setOnPreferenceChangeListener(onPreferenceChangeListener);
        // 取得內容目前的值
        onPreferenceChangeListener.onPreferenceChange(
                mPreference,
                PreferenceManager.getDefaultSharedPreferences(mPreference.getContext()).getString(mPreference.getKey(), "")
        );
    }
    public void showImage(int index) {
        Utils.iLog(TAG, "showImage", logLevelA, "   in_onCnt[" + in_onCnt + "]");
        in_onCnt++;
        // The first two calls only count; see in_onCnt.
        if (in_onCnt < 3) return;
        ImageView imageView = new ImageView(mCtx);
        // An index outside 0 to 31 throws here, before any dialog is built.
        imageView.setImageResource(vechileId[index]);
        // An untitled dialog with a transparent window, so only the full-size vehicle image shows.
        Dialog builder = new Dialog(this);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        builder.addContentView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        builder.show();
    }

    /**
     * Returns the last-modified time of the installed package file formatted as yyMMddHHmmss,
     * twelve digits in the device's time zone, or "" if any step throws.
     */
    public static String getAppTimeStamp(Context context) {
        String timeStamp = "";
        try {
            ApplicationInfo _ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            String _zf = _ai.sourceDir;
            long _t = new File(_zf).lastModified();
            SimpleDateFormat formatter = new SimpleDateFormat("yyMMddHHmmss");
            timeStamp = formatter.format(_t);
        }
        catch (Exception e) {}
        return timeStamp;
    }
}
