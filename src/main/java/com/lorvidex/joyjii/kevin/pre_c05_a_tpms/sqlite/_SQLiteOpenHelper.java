/*
 * Defines the schema of the TPMSMonitor.db file that _SQLiteAdapter opens: four tables, created on
 * first open and dropped and recreated, losing their rows, whenever the stored version is below
 * DATABASE_VERSION.
 */
package com.lorvidex.joyjii.kevin.pre_c05_a_tpms.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class _SQLiteOpenHelper  extends SQLiteOpenHelper {
	private static final String TAG = _SQLiteOpenHelper.class.getSimpleName();
	//Definition of the variable database
	public static final String DATABASE_NAME = "TPMSMonitor.db";
	/**
	 * Raising this value clears all four tables through onUpgrade on the next open.
	 */
	public static final int DATABASE_VERSION = 9;

	// Constructor
	public _SQLiteOpenHelper(Context context) {  
	    super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
 
	// Database Recreate with new version (Upgrade)
	@Override  
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	   	if(newVersion > oldVersion) {
			db.execSQL("drop table if  exists dotdata");
			db.execSQL("drop table if  exists historydotdata");
			db.execSQL("drop table if  exists tpmsdata");
			db.execSQL("drop table if  exists warningdata");
		}
		// Every statement in onCreate uses if not exists, so calling it on tables that already
		// exist leaves them and their rows unchanged.
		onCreate(db);  
	}  
	
	// Table Creation
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The date columns default to the local time of insertion, stored as yyyy-MM-dd HH:mm:ss
		// text.
		db.execSQL("create table if not exists dotdata (vehicletype int, "
				+ "vehiclecode int, "
				+ "lno int, "
				+ "dotno varchar(12), date datetime default (datetime(CURRENT_TIMESTAMP, 'localtime')));");	

		db.execSQL("create table if not exists historydotdata (vehicletype int, "
				+ "vehiclecode int, "
				+ "lno int, "
				+ "dotno varchar(12), date datetime default (datetime(CURRENT_TIMESTAMP, 'localtime')));");

		db.execSQL("create table if not exists tpmsdata (vehicletype int, "
				+ "date datetime default (datetime(CURRENT_TIMESTAMP, 'localtime')), lno int, "
				+ "pressure int, temperature int);");

		// warningdata has no defaults: writeWarning supplies starttime and endtime, and endtime
		// stays null until the warning ends.
		db.execSQL("create table if not exists warningdata (vehicletype int, "
								+ "axle int, active int, starttime datetime, warningcode int, endtime datetime);");
	}
}
