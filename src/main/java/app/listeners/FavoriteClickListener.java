/*
 * Toggles the current title of Sumukhaya_DetailItem in the favourite table of its favorites
 * database. When isFavorite reports movieId as present, the row is deleted. Otherwise a row with
 * id, title, url, subtitle, image, director and description is inserted. Either branch then swaps
 * the button icon and shows a short toast with the matching string.
 */
package app.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;

public class FavoriteClickListener implements View.OnClickListener {
    public final Sumukhaya_DetailItem detail;

    public FavoriteClickListener(Sumukhaya_DetailItem detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        ContentValues cv = new ContentValues();
        if (detail.favorites.isFavorite(detail.movieId)) {
            SQLiteDatabase db = detail.favorites.getWritableDatabase();
            // The id goes in as a bound argument converted with String.valueOf, so every row whose
            // id equals movieId is removed.
            db.delete("favourite", "id = ?", new String[]{String.valueOf(detail.movieId)});
            db.close();
            detail.favoriteButton.setImageResource(R.drawable.sumukhaya_ic_favoriteoff);
            Toast.makeText(detail, detail.getString(R.string.favourite_remove), Toast.LENGTH_SHORT).show();
        } else {
            // Each key must name a column of the favourite table. The id stored here is the value
            // the delete branch later matches with id = ?.
            cv.put("id", detail.movieId);
            cv.put("title", detail.title);
            cv.put("url", detail.pageUrl);
            cv.put("subtitle", detail.subtitle);
            cv.put("image", detail.imageUrl);
            cv.put("director", detail.director);
            cv.put("description", detail.description);
            detail.favorites.getWritableDatabase().insert("favourite", null, cv);
            detail.favoriteButton.setImageResource(R.drawable.sumukhaya_ic_favoriteon);
            Toast.makeText(detail, detail.getString(R.string.favourite_add), Toast.LENGTH_SHORT).show();
        }
    }
}
