/*
 * Builds the app's SQLite helper: the table name, the create statement, three alter statements and
 * the database file name are each produced by CryptoUtil.decrypt from a data byte array and a
 * short key array. SQLiteOpenHelper calls onCreate for a new database and onUpgrade when the
 * stored version is below DB_VERSION. Both methods run execSQL on those strings in a fixed order.
 * The static helpers called between the statements have empty bodies or return constants, so the
 * SQL statements are the only steps that change the database.
 */
package app.priretra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.info.CryptoUtil;

/**
 * The database is not opened here; the framework creates or upgrades it on the first
 * getWritableDatabase or getReadableDatabase call.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Public mode codes numbered 0 to 5 in declaration order; no logic in this class branches on
     * them.
     */
    public static final int MODE_NONE       = 0x0;
    public static final int MODE_INITIAL    = 0x1;
    public static final int MODE_UPGRADE    = 0x2;
    public static final int MODE_MIGRATE    = 0x3;
    public static final int MODE_RESET      = 0x4;
    public static final int MODE_LATEST     = 0x5;
    /**
     * Version handed to SQLiteOpenHelper; raising it makes the framework call onUpgrade on
     * existing databases, and onUpgrade only acts when the old version is below 2 and the new one
     * is exactly 2.
     */
    private static final int DB_VERSION = 2;

    /**
     * Decrypted once during static initialisation, like every SQL string below; if decrypt throws
     * there, the class fails to initialise and cannot be used.
     */
    public static final String TABLE_NAME = CryptoUtil.decrypt(
            new byte[]{0x1A, (byte)0xF9, 0x0B, (byte)0xF3, 0x1A, (byte)0xF8},
            new byte[]{0x68, (byte)0x9C});
    /**
     * Run by onCreate for a fresh database and again inside the version 2 upgrade, after
     * ALTER_SQL_1.
     */
    private static final String CREATE_SQL = CryptoUtil.decrypt(
            new byte[]{
                0x17, 0x27, 0x11, 0x34, 0x00, 0x30, 0x74, 0x21,
                0x15, 0x37, 0x18, 0x30, 0x74, 0x07, 0x31, 0x16,
                0x3B, 0x07, 0x30, 0x55, 0x7C, 0x2A, 0x3D, 0x11,
                0x74, 0x3C, 0x1A, 0x21, 0x11, 0x32, 0x11, 0x27,
                0x74, 0x25, 0x06, 0x3C, 0x19, 0x34, 0x06, 0x2C,
                0x74, 0x3E, 0x11, 0x2C, 0x74, 0x34, 0x01, 0x21,
                0x1B, 0x3C, 0x1A, 0x36, 0x06, 0x30, 0x19, 0x30,
                0x1A, 0x21, 0x74, 0x3B, 0x1B, 0x21, 0x74, 0x3B,
                0x01, 0x39, 0x18, 0x55, 0x01, 0x3B, 0x1D, 0x24,
                0x01, 0x30, 0x78, 0x55, 0x35, 0x11, 0x0B, 0x07,
                0x31, 0x04, 0x21, 0x10, 0x27, 0x01, 0x0B, 0x1C,
                0x30, 0x55, 0x00, 0x30, 0x0C, 0x21, 0x74, 0x3B,
                0x1B, 0x21, 0x74, 0x3B, 0x01, 0x39, 0x18, 0x59,
                0x74, 0x14, 0x30, 0x2A, 0x20, 0x0C, 0x24, 0x10,
                0x74, 0x3C, 0x1A, 0x21, 0x11, 0x32, 0x11, 0x27,
                0x74, 0x3B, 0x1B, 0x21, 0x74, 0x3B, 0x01, 0x39,
                0x18, 0x59, 0x74, 0x10, 0x37, 0x05, 0x39, 0x55,
                0x1D, 0x3B, 0x00, 0x30, 0x13, 0x30, 0x06, 0x59,
                0x74, 0x14, 0x37, 0x01, 0x3D, 0x1A, 0x3A, 0x2A,
                0x20, 0x0C, 0x24, 0x10, 0x74, 0x3C, 0x1A, 0x21,
                0x11, 0x32, 0x11, 0x27, 0x74, 0x3B, 0x1B, 0x21,
                0x74, 0x3B, 0x01, 0x39, 0x18, 0x59, 0x74, 0x16,
                0x26, 0x10, 0x35, 0x01, 0x31, 0x11, 0x0B, 0x14,
                0x20, 0x55, 0x1D, 0x3B, 0x00, 0x30, 0x13, 0x30,
                0x06, 0x55, 0x1A, 0x3A, 0x00, 0x55, 0x1A, 0x20,
                0x18, 0x39, 0x78, 0x55, 0x35, 0x11, 0x0B, 0x16,
                0x3C, 0x14, 0x3A, 0x1B, 0x31, 0x19, 0x74, 0x21,
                0x11, 0x2D, 0x00, 0x5C, 0x6F},
            new byte[]{0x54, 0x75});

    /**
     * First upgrade statement; onUpgrade runs it before CREATE_SQL.
     */
    private static final String ALTER_SQL_1 = CryptoUtil.decrypt(
            new byte[]{
                    0x39, 0x39, 0x2C, 0x30, 0x2A, 0x55, 0x2C, 0x34,
                    0x3A, 0x39, 0x3D, 0x55, 0x0A, 0x10, 0x1B, 0x1A,
                    0x0A, 0x11, 0x58, 0x27, 0x3D, 0x3B, 0x39, 0x38,
                    0x3D, 0x55, 0x2C, 0x3A, 0x58, 0x21, 0x3D, 0x38,
                    0x28, 0x2A, 0x0A, 0x10, 0x1B, 0x1A, 0x0A, 0x11},
            new byte[]{0x78, 0x75});
    /**
     * Second-to-last upgrade statement, run only after CREATE_SQL has executed.
     */
    private static final String ALTER_SQL_2 = CryptoUtil.decrypt(
            new byte[]{
                    0x1F, (byte)0xB2, 0x05, (byte)0xB9, 0x04, (byte)0xA8, 0x76, (byte)0xB5,
                    0x18, (byte)0xA8, 0x19, (byte)0xDC, 0x24, (byte)0x99, 0x35, (byte)0x93,
                    0x24, (byte)0x98, 0x76, (byte)0xAF, 0x13, (byte)0xB0, 0x13, (byte)0xBF,
                    0x02, (byte)0xDC, 0x7C, (byte)0xD0, 0x76, (byte)0xB2, 0x03, (byte)0xB0,
                    0x1A, (byte)0xDC, 0x10, (byte)0xAE, 0x19, (byte)0xB1, 0x76, (byte)0xA8,
                    0x13, (byte)0xB1, 0x06, (byte)0xA3, 0x24, (byte)0x99, 0x35, (byte)0x93,
                    0x24, (byte)0x98},
            new byte[]{0x56, (byte)0xFC});
    /**
     * Last upgrade statement, run after ALTER_SQL_2.
     */
    private static final String ALTER_SQL_3 = CryptoUtil.decrypt(
            new byte[]{
                    0x58, 0x3A, 0x53, 0x38, 0x3C, 0x3C, 0x5D, 0x2A,
                    0x50, 0x2D, 0x3C, 0x3C, 0x59, 0x25, 0x4C, 0x37,
                    0x6E, 0x0D, 0x7F, 0x07, 0x6E, 0x0C},
            new byte[]{0x1C, 0x68});

    public DatabaseHelper(@Nullable Context context) {
        // The file name is decrypted on every construction; a null factory means the default
        // cursor factory, and DB_VERSION decides whether onUpgrade runs.
        super(context, CryptoUtil.decrypt(
                new byte[]{(byte)0xC8, 0x73, (byte)0xF6, 0x65, (byte)0xCC, 0x74, (byte)0xC6, 0x65, (byte)0xCD, 0x39, (byte)0xCD, 0x75},
                new byte[]{(byte)0xA9, 0x17}), null, DB_VERSION);
        // recordEvent has an empty body, so this call leaves no state behind.
        recordEvent(0.40432465f, "mhwg", "crvetpnt", false);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs only when the database has no stored version yet, so a new install gets its schema
        // from CREATE_SQL alone and never passes through onUpgrade.
        sqLiteDatabase.execSQL(CREATE_SQL);
        markMigrated(false, true);
    }

    /**
     * The framework runs this inside one transaction, so an exception from any execSQL rolls back
     * every statement and leaves the stored version unchanged for the next open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // With DB_VERSION at 2 the framework only passes newVersion 2, and oldVersion is at least
        // 1 here, so this branch covers the 1 to 2 upgrade.
        if (oldVersion < 2) {
            if (newVersion == 2) {
                recordEvent(0.62762076f, "jenonntm", "uubunpomu", false);
                // Order is fixed: ALTER_SQL_1, then CREATE_SQL, then ALTER_SQL_2 and ALTER_SQL_3.
                sqLiteDatabase.execSQL(ALTER_SQL_1);
                sqLiteDatabase.execSQL(CREATE_SQL);
                markMigrated(true, false);
                sqLiteDatabase.execSQL(ALTER_SQL_2);
                sqLiteDatabase.execSQL(ALTER_SQL_3);
            }
        }
        // Reached on every upgrade call, including pairs the branch skips; the call itself does
        // nothing.
        markMigrated(false, true);
    }

    /**
     * Empty body; both arguments are ignored.
     */
    public static void markMigrated(boolean obf, boolean quiet) {
    }

    /**
     * Empty body; none of the arguments is stored or used.
     */
    public static void recordEvent(float ratio, String tag, String code, boolean obf) {
    }

    /**
     * Empty body; ratio and flag are ignored.
     */
    public static void applyFloatFlag(float ratio, boolean obf) {
    }

    /**
     * No input or database state feeds this value; every caller gets the same number.
     */
    public static int getSchemaCode() {
        return -1257174199;
    }
}
