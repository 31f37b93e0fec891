/*
 * Keeps one SQLite table of star rows and reads back their total. Each getAllStars call opens the
 * database, sums the stars of every row whatever its category, then closes it again.
 */
package com.garsaren.chinesparaviajar.bd;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The stars earned in each category. */
public class FeedReaderStarsContract extends SQLiteOpenHelper {

    public FeedReaderStarsContract(Context context) {
        super(context, "Stars.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stars (_id INTEGER PRIMARY KEY, category TEXT, stars INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The sum of the stars of every category, 0 when there are none. */
    public int getAllStars() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT SUM(stars) FROM stars", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            // Closing the helper after each read means the next call to getReadableDatabase opens
            // the database again.
            close();
        }
    }
}
