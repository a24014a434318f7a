/*
 * onCreate loads the saved settings into static fields, builds the handlers, the three-page pager
 * and the drawer, starts the timer threads once per process, and binds BluetoothLeService. When
 * the service binds, it connects and later posts mStart, which sends the start command. A start
 * reply on cHandler runs setFrag again to relabel the pages. Drawer entries open the other
 * screens, passing the live mv_Coupling and mv_Type arrays as extras. Static accessors let
 * handlers, threads and other screens read and change coupling, type and display state.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.R;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BleConstants;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.ble.BluetoothLeService;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.car._Car;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.data._Data;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.demo._Demo;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.info._Info;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forOnOff;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.forWarning;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.for_bHandler;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.main.Main_Util.for_mHandler;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.seta._Seta;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite._SQLiteAdapter;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.thread.BlackThread;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.thread.WhiteThread;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.MadebyActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.OffRoadActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.SettingsActivity;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool.Utils;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._Tool;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.tool._l;
import com.lorvidex.joyjii.kevin.pre_c05_a_tpms.unit._Unit;

/**
 * Launcher and live tyre screen: three pages (head, trailer 1, trailer 2) and the drawer to the
 * other screens. It owns the state the rest of the code shares through these static members, the
 * three handlers of the command flow, the database, the BLE service and the two timer threads.
 */
public class _MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = _MainActivity.class.getSimpleName();

    /**
     * Both point to the latest main activity instance; clearDeviceAddress and setFrag reach views
     * and preferences through mContext.
     */
    public static Activity mContext;
    public static Activity mCxt;
    /** Replies from the receiver, command requests to it, and this screen's own events. */
    public static Handler mHandler, bHandler, cHandler;
    /**
     * Set when the service binds and cleared when it disconnects; _Car copies it once when it is
     * constructed.
     */
    public static BluetoothLeService mBluetoothLeService;
    /**
     * A new adapter is made on each onCreate.
     */
    public static _SQLiteAdapter dbAdapter;
    /**
     * Passed back into Utils.setProgress each time mStart runs.
     */
    public static ProgressDialog startProgesss;

    /** Head, trailer 1, trailer 2 type codes; 0xFF = absent. */
    public static byte[] mv_Type = {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF};
    /** Trailer 1 and trailer 2 coupled when not 0; index 2, the head, is coupled when 0. */
    public static byte[] mv_Coupling = {0, 0, 1};
    /**
     * One byte per page, indexed 0 to 2 as in setFrag; any nonzero value marks that page with " !"
     * and shows its icons.
     */
    public static byte[] mv_Error = new byte[3];
    public static byte[] mv_Alert = new byte[5];

    /**
     * Each array holds 36 entries; they start as nulls and zeros until other code fills them.
     */
    public static String[] tab1_Lno = new String[36], tab2_Lno = new String[36], tab3_Lno = new String[36];
    public static String[] tab1_TLC = new String[36], tab2_TLC = new String[36], tab3_TLC = new String[36];
    public static String[] tab1_ID = new String[36], tab2_ID = new String[36], tab3_ID = new String[36];
    public static byte[] tab1_PV = new byte[36], tab2_PV = new byte[36], tab3_PV = new byte[36];
    public static byte[] tab1_CV = new byte[36], tab2_CV = new byte[36], tab3_CV = new byte[36];
    public static byte[] ptab1_PV = new byte[36], ptab2_PV = new byte[36], ptab3_PV = new byte[36];
    public static byte[] ptab1_CV = new byte[36], ptab2_CV = new byte[36], ptab3_CV = new byte[36];

    public static int virtualTrailer1_saved;
    /** 0 psi, 1 bar, 2 kPa, 3 kgf/cm2. */
    public static int unit_press;
    /** 0 C, 1 F. */
    public static int unit_degree;
    /** "0" English, "1" Japanese, "2" Korean. */
    public static String Language = "0";
    /**
     * These and the test fields hold list positions parsed in readSettings.
     */
    public static int mailTerm, ipTerm, saveTerm;
    public static int testTruck, testTrailer1, testTrailer2;
    public static boolean swSendMail;
    public static boolean silent = true;
    public static boolean demo = true;
    public static boolean enableOnOff, mv_OnOff;
    public static boolean retry_start;
    public static boolean enableSystemPopup = true;
    public static boolean enableMute;
    /** Per page: true shows pressures, false temperatures. */
    public static boolean BarC1 = true, BarC2 = true, BarC3 = true;

    /**
     * Static so the static setFrag, getCurrentTab and selelctPage_M can reach them; they are null
     * until the first onCreate.
     */
    private static TabLayout tabLayout;
    private static ViewPager viewPager;
    /**
     * Static, so the null check in onCreate starts the two threads only once even when the
     * activity is recreated.
     */
    private static Thread whiteThread, blackThread;
    private DrawerLayout drawer;

    /** Runs once the receiver is linked: the start command, behind its progress dialog. */
    private final Runnable mStart = new Runnable() {
        // Posted on the main thread by BluetoothLeService after each subscription.
        public void run() {
            // The dialog closes on the first warning frame (for_mHandler 0xFE00).
            startProgesss = Utils.setProgress(startProgesss, _MainActivity.this, _l.get("i_start"));
            // 0xAAB1 1 tells the receiver the link is up; from then on it may ask for a resend.
            Utils.bSend(new int[]{BleConstants.ble_status, BleConstants.start}, new int[]{1, 0}, new String[]{"", ""}, new byte[][]{{0}, {0}});
        }
    };

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works because the service runs in this process and returns its LocalBinder.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            // mStart runs only once notifications are enabled, so the start command goes over a
            // ready link.
            mBluetoothLeService.connect(mStart);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing it makes onRequestPermissionsResult skip its connect retry.
            mBluetoothLeService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first, so every handler and forWarning call made below sees this instance.
        mContext = this;
        mCxt = this;
        readSettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dbAdapter = new _SQLiteAdapter(this);
        forWarning.forWarning(this);

        // BluetoothLeCommand keeps the first mHandler for good, so both work on the current screen.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // mContext and mBluetoothLeService are read when each message is handled, not when
                // the handler is made.
                for_mHandler.mHandler(mContext, msg, mBluetoothLeService);
            }
        };
        bHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                for_bHandler.bHandler(mContext, msg, mBluetoothLeService);
            }
        };
        cHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // As in _Car, dispatch is on arg1.
                switch (msg.arg1) {
                    case BleConstants.start:
                        setFrag();
                        break;
                    case BleConstants.off_Road:
                    case BleConstants.on_Road:
                        // For example, off_Road gives false and on_Road gives true; then the road
                        // icon on each of the three pages is redrawn.
                        mv_OnOff = msg.arg1 == BleConstants.on_Road;
                        forOnOff.draw_Road((ImageButton) findViewById(R.id.imageView41));
                        forOnOff.draw_Road((ImageButton) findViewById(R.id.imageView41_2));
                        forOnOff.draw_Road((ImageButton) findViewById(R.id.imageView41_3));
                        break;
                    case BleConstants.Suspend_Goto:
                        Utils.warning_P(mContext, _l.get("p_suspend"), _l.get("p_suspendgoto"), "", "", "");
                        break;
                    case BleConstants.Suspend_LowBatt:
                        Utils.warning_P(mContext, _l.get("p_suspend"), _l.get("p_suspendlowbatt"), "", "", "");
                        break;
                    case BleConstants.Suspend_Count:
                        Utils.warning_P_YS(mContext, _l.get("p_suspend"), _l.get("p_suspendcount1"),
                                _l.get("p_suspendcount2"), _l.get("p_suspendcount3"), "");
                        break;
                    default:
                        break;
                }
            }
        };

        tabLayout = (TabLayout) findViewById(R.id.maintab1_layout);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        viewPager = (ViewPager) findViewById(R.id.maintab1_pager);
        // All three pages stay alive: forWarning reaches their icons without null checks.
        viewPager.setOffscreenPageLimit(2);
        // The page count comes from tabLayout, which holds three tabs at this point.
        viewPager.setAdapter(new mainTab1_ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // The two listeners keep swipes and tab taps in step in both directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The first call uses the initial arrays: with mv_Coupling {0,0,1}, getCoupling_H sees 1
        // and the two trailers see 0, so all three names show in parentheses, and no " !" is added
        // because mv_Error is all zero.
        setFrag();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, 0, 0);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // The home button then opens the drawer through onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        _l.updateMenuTitles(navigationView.getMenu());

        if (whiteThread == null) {
            whiteThread = new WhiteThread();
            // Daemon threads do not keep the process from exiting.
            whiteThread.setDaemon(true);
            whiteThread.start();
            blackThread = new BlackThread();
            blackThread.setDaemon(true);
            blackThread.start();
        }

        // If the dialog is shown, the answer arrives in onRequestPermissionsResult, which retries
        // connect.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected runs later on the
        // main thread, after onCreate returns.
        bindService(new Intent(this, BluetoothLeService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        Utils.iLog(TAG, "onCreate", 1, "");
    }

    /** Takes up what SettingsActivity stored; its lists keep each entry's position as the value. */
    private static void readSettings(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Language stays a string, unlike the other lists, which are parsed to int.
        Language = prefs.getString("Language", "0");
        unit_press = position(prefs, "setUnit");
        saveTerm = position(prefs, "TPMSdatasaving");
        mailTerm = position(prefs, "setIntervalEmail");
        ipTerm = position(prefs, "setIntervalData");
        testTruck = position(prefs, "setTruck");
        testTrailer1 = position(prefs, "setTrailer1");
        testTrailer2 = position(prefs, "setTrailer2");
        // A missing key gives false, so muting is off until the user sets it.
        forWarning.toSilent = prefs.getBoolean("devMute_sw", false);
    }

    private static int position(SharedPreferences prefs, String key) {
        // A missing key gives 0; a stored value that is not an integer string throws
        // NumberFormatException.
        return Integer.parseInt(prefs.getString(key, "0"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The retry happens only when the service is already bound and the first result is
        // granted; if the service binds later, onServiceConnected makes the connect call.
        if (mBluetoothLeService != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mBluetoothLeService.connect(mStart);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawer.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An unmatched item leaves intent null: the drawer still closes, nothing starts, and the
        // selection is still reported as handled.
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.nav_camera:
                intent = new Intent(this, _Car.class);
                break;
            case R.id.nav_gallery:
                // The live arrays are passed under keys that differ per screen (cv_, dv_,
                // sv_Coupling).
                intent = new Intent(this, _Info.class).putExtra("cv_Coupling", mv_Coupling).putExtra("mv_Type", mv_Type);
                break;
            case R.id.nav_slideshow:
                intent = new Intent(this, _Data.class).putExtra("dv_Coupling", mv_Coupling).putExtra("mv_Type", mv_Type);
                break;
            case R.id.nav_manage:
                intent = new Intent(this, _Tool.class);
                break;
            case R.id.nav_share:
                intent = new Intent(this, _Seta.class).putExtra("sv_Coupling", mv_Coupling).putExtra("mv_Type", mv_Type);
                break;
            case R.id.nav_send:
                intent = new Intent(this, _Unit.class);
                break;
            case R.id.nav_settings:
                intent = new Intent(this, SettingsActivity.class);
                break;
            case R.id.nav_madeby:
                intent = new Intent(this, MadebyActivity.class);
                break;
        }
        drawer.closeDrawer(GravityCompat.START);
        if (intent != null) startActivity(intent);
        return true;
    }

    /** The road icons of the three pages (android:onClick). */
    public void openOffRoad(View view) {
        startActivity(new Intent(this, OffRoadActivity.class));
    }

    /** The DEMO icon (android:onClick); WhiteThread steps the slides while demo is false. */
    public void openDemo(View view) {
        // Set before the demo screen starts, so WhiteThread begins stepping slides right away.
        demo = false;
        startActivity(new Intent(this, _Demo.class));
    }

    @Override
    protected void onDestroy() {
        // When this is the service's last client, its onUnbind closes the BLE link.
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    public static boolean getCoupling_H() {
        // Index 2 uses the opposite test from the trailers: with the initial value 1 the head
        // reads as not coupled, and it reads as coupled only at 0.
        return mv_Coupling[2] == 0;
    }

    public static boolean getCoupling_T1() {
        return mv_Coupling[0] != 0;
    }

    public static boolean getCoupling_T2() {
        return mv_Coupling[1] != 0;
    }

    public static void setCoupling_H(byte status) {
        // Writes only index 2; pass 0 to mark the head coupled.
        mv_Coupling[2] = status;
    }

    public static byte[] getType() {
        // Returns the live array, so changes made through it are seen by every holder of it.
        return mv_Type;
    }

    public static int getType_H() {
        // Masking turns the absent code 0xFF into 255 instead of -1.
        return mv_Type[0] & 0xFF;
    }

    public static void setType(byte[] type) {
        // Copies into the existing array so its identity is kept; a source shorter than three
        // bytes throws IndexOutOfBoundsException.
        System.arraycopy(type, 0, mv_Type, 0, 3);
    }

    /** Page n's display mode: true pressure, false temperature. */
    public static boolean get_Type(int n) {
        // n of 2 gives BarC3 and 1 gives BarC2; any other value, including 0 or 5, gives BarC1.
        return n == 2 ? BarC3 : n == 1 ? BarC2 : BarC1;
    }

    public static boolean get_BarC1() {
        return BarC1;
    }

    public static boolean get_BarC2() {
        return BarC2;
    }

    public static boolean get_BarC3() {
        return BarC3;
    }

    /** Each page's system, temperature, pressure and warning icons; forWarning.clearErrBox hides them. */
    private static final int[][] errorIcons = {
            {R.id.imageView61, R.id.imageView71, R.id.imageView81, R.id.imageView91},
            {R.id.imageView62, R.id.imageView72, R.id.imageView82, R.id.imageView92},
            {R.id.imageView63, R.id.imageView73, R.id.imageView83, R.id.imageView93}};

    /**
     * Names the three pages and marks those with a warning (mv_Error) or no unit coupled; a page
     * with a warning shows its icons again (forWarning.setErrBox sets the flag, then calls this).
     */
    public static void setFrag() {
        // Does nothing before the first onCreate has built the tabs.
        if (tabLayout == null) return;
        String[] names = {"Head", _l.get("i_trailer") + " 1", _l.get("i_trailer") + " 2"};
        boolean[] coupled = {getCoupling_H(), getCoupling_T1(), getCoupling_T2()};
        for (int i = 0; i < 3; i++) {
            String name = coupled[i] ? names[i] : "(" + names[i] + ")";
            // For example, a coupled head with mv_Error[0] of 3 reads "Head !", and an uncoupled
            // head with no error reads "(Head)".
            tabLayout.getTabAt(i).setText(mv_Error[i] != 0 ? name + " !" : name);
            // Icons are only shown here, never hidden; clearing them is left to
            // forWarning.clearErrBox.
            if (mv_Error[i] == 0) continue;
            for (int id : errorIcons[i]) {
                View icon = mContext.findViewById(id);
                // Ids not present in the current layout return null and are skipped.
                if (icon != null) icon.setVisibility(View.VISIBLE);
            }
        }
    }

    public static int getCurrentTab() {
        // Returns 0 while the pager does not exist yet.
        return viewPager == null ? 0 : viewPager.getCurrentItem();
    }

    public static void selelctPage_M(int p) {
        // The indicator is moved as well as the pager, so both show page p.
        tabLayout.setScrollPosition(p, 0, true);
        viewPager.setCurrentItem(p);
    }

    /**
     * Forgets the saved receiver, so the next start scans again. WhiteThread calls it a second
     * after each progress dialog ends, on its own thread.
     */
    public static void clearDeviceAddress() {
        // Read once into a local, so the null check and the use see the same value; this can run
        // on WhiteThread.
        Activity context = mContext;
        if (context != null)
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove(BluetoothLeService.KEY_ADDRESS).apply();
    }
}
