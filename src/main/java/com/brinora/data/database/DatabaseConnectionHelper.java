package com.brinora.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database: Login_Details keeps the member who logged in on this device
 * (Matriid, Password, Community_Id); Registration_Details keeps an unfinished registration.
 */
public class DatabaseConnectionHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "CommunityDB";
    private static final int DATABASE_VERSION = 1;
    /**
     * Opened lazily by openDB; closeDB clears it so the next openDB reopens it.
     */
    private SQLiteDatabase db;

    public DatabaseConnectionHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS Login_Details(Matriid TEXT, Password TEXT, Community_Id TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Registration_Details(Field TEXT, Value TEXT)");
    }

    /**
     * Only creates tables still missing; existing tables keep their old columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        onCreate(database);
    }

    public void openDB() {
        if (db == null || !db.isOpen()) db = getWritableDatabase();
    }

    public void closeDB() {
        if (db != null && db.isOpen()) db.close();
        db = null;
    }

    /** Forgets the stored login: the whole row when all is true, else only its password. */
    public void delete(boolean all) {
        openDB();
        // Neither branch has a where clause, so every stored row is affected. The database stays
        // open afterwards.
        if (all) db.delete("Login_Details", null, null);
        else db.execSQL("UPDATE Login_Details SET Password = ?", new Object[]{""});
    }

    /** Forgets an unfinished registration. */
    public void deleteReg(Context context) {
        openDB();
        db.delete("Registration_Details", null, null);
    }
}
