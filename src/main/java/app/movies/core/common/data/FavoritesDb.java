package app.movies.core.common.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite movies, kept in the table "favourite".
 */
public class FavoritesDb extends SQLiteOpenHelper {

    public FavoritesDb(Context context) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No key or uniqueness on id, so the same movie can be stored more than once.
        db.execSQL("CREATE TABLE favourite (id INTEGER, title TEXT, url TEXT, subtitle TEXT, image TEXT,"
                + " director TEXT, description TEXT)");
    }

    /**
     * With version 1 this is never called; a schema change needs the version raised and this
     * filled in.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isFavorite(int id) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM favourite WHERE id = ?",
                new String[]{String.valueOf(id)});
        // True when at least one row has the id, duplicates included.
        boolean found = cursor.moveToFirst();
        cursor.close();
        return found;
    }
}
