/*
 * Wraps an Activity to give screens small UI helpers (animations, dp conversion, toasts,
 * visibility, status bar, sharing, network check) plus two database routines. saveFavorite and
 * checkAdLimit both work through the shared static AppConfig.database and AppConfig.cursor, so the
 * database must be opened before either is called, and each overwrites the shared cursor.
 * selectHomeTab reaches the main screen through its static instance, which must already be set.
 * GridSpacingItemDecoration is a separate RecyclerView decoration that spreads a fixed gap evenly
 * across grid columns.
 */
package app.data;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Support.Vighnarajaya_AdDialog;

public class UiHelper {

    /**
     * Context for every instance method: resources, window, toasts, system services and starting
     * new activities all go through it.
     */
    public Activity activity;

    // constructor
    public UiHelper(Activity activity) {
        this.activity = activity;
    }

    public Animation fadeInAnimation() {
        // Loads the platform fade_in animation; each call returns a new Animation object.
        Animation animation = AnimationUtils.loadAnimation(activity,android.R.anim.fade_in);
        return animation;
    }

    /**
     * applyDimension multiplies dp by the display density and Math.round rounds the result; for
     * example 8 dp at density 2.75 gives 22.0, so 22 px.
     */
    public int dpToPx(final int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics()));
    }

    /**
     * Packs the fifteen video fields under fixed string keys; the receiving screen must read the
     * same keys, and a null argument is stored as a null value.
     */
    public Bundle buildVideoBundle(String ids_s, String names_s, String video_desc_s, String genre_s, String video_id_s, String poster_s, String images_s, String menu_id_s, String sub_menu_id_s, String type_id_s, String likes_s, String views_s, String type_name_s, String menu_name_s, String duration_s) {

        Bundle bundle = new Bundle();
        bundle.putString("ids", ids_s);
        bundle.putString("names", names_s);
        bundle.putString("video_desc", video_desc_s);
        bundle.putString("genre", genre_s);
        bundle.putString("video_id", video_id_s);
        bundle.putString("poster", poster_s);
        bundle.putString("images", images_s);
        bundle.putString("menu_id", menu_id_s);
        bundle.putString("sub_menu_id", sub_menu_id_s);
        bundle.putString("type_id", type_id_s);
        bundle.putString("likes", likes_s);
        bundle.putString("views", views_s);
        bundle.putString("type_name", type_name_s);
        bundle.putString("menu_name", menu_name_s);
        bundle.putString("duration", duration_s);
        return bundle;

    }

    public void tintImage(final ImageView imageView, final int colorRes) {
        // colorRes is a color resource id, not a color value; ContextCompat resolves it against
        // the activity before it is applied as the filter.
        imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(activity, colorRes));
    }

    public void showToast(String message) {
        // Prefixing an empty string makes a null message show the text "null" instead of throwing.
        Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
    }

    public void showView(final View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideView(final View view) {
        // GONE takes the view out of layout, so it also frees its space.
        view.setVisibility(View.GONE);
    }


    /**
     * Adds one favorite row to db_fav unless a row with the same v_id already exists, in which
     * case nothing happens. names, desc, genre, typeName, menuName and duration must be non-null
     * because replaceAll is called on them; the other values are bound as given.
     */
    public void saveFavorite(
            String ids,
            String names,
            String desc,
            String genre,
            String videoId,
            String poster,
            String images,
            String menuId,
            String subMenuId,
            String typeId,
            String likes,
            String views,
            String typeName,
            String menuName,
            String duration) {

        // String.valueOf turns a null ids into the text "null", which is then looked up as a v_id.
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_fav where v_id=?", new String[]{String.valueOf(ids)});
        int countrow = AppConfig.cursor.getCount();
        // Only the row count is needed, so the cursor is closed before the shared field is
        // reassigned.
        AppConfig.cursor.close();
        if (countrow == 0) {

            AppConfig.cursor = AppConfig.database.rawQuery("select * from db_fav", null);
            // Once the table holds maxFavorites rows, the row with the smallest id is
            // deleted before inserting, so the count stays at that limit.
            if (AppConfig.cursor.getCount() >= AppConfig.maxFavorites) {
                AppConfig.cursor.close();
                // Finds the smallest id in the table; moveToFirst positions on the single result
                // row that the aggregate returns.
                Cursor cursor2 = AppConfig.database.rawQuery("select min(id) from db_fav", null);
                cursor2.moveToFirst();

                AppConfig.database.execSQL("delete from db_fav where id=" + cursor2.getString(0) + "");
                cursor2.close();
                // Values go in as bound parameters; apostrophes are dropped from name,
                // description, genre and duration and turned into spaces in type and menu names.
                // With maxFavorites 40 and 40 rows stored, one row is deleted and one inserted,
                // leaving 40.
                AppConfig.database.execSQL("insert into db_fav(" +
                        "v_id," +
                        "v_name," +
                        "v_video_desc," +
                        "v_video_genre," +
                        "v_video_id," +
                        "v_poster," +
                        "v_image," +
                        "menu_id," +
                        "submenu_id," +
                        "type_id," +
                        "likes," +
                        "views," +
                        "v_type_name," +
                        "menu_name," +
                        "v_duration)" +
                        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{ids,
                                names.replaceAll("'", ""),
                                desc.replaceAll("'", ""),
                                genre.replaceAll("'", ""),
                                videoId,
                                poster,
                                images,
                                menuId,
                                subMenuId,
                                typeId,
                                likes,
                                views,
                                typeName.replaceAll("'", " "),
                                menuName.replaceAll("'", " "),
                                duration.replaceAll("'", "")});
            } else {
                // Below the limit the counting cursor is closed and the same row is inserted with
                // the same cleaning rules.
                AppConfig.cursor.close();
                AppConfig.database.execSQL("insert into db_fav(" +
                        "v_id," +
                        "v_name," +
                        "v_video_desc," +
                        "v_video_genre," +
                        "v_video_id," +
                        "v_poster," +
                        "v_image," +
                        "menu_id," +
                        "submenu_id," +
                        "type_id," +
                        "likes," +
                        "views," +
                        "v_type_name," +
                        "menu_name," +
                        "v_duration)" +
                        "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{ids,
                                names.replaceAll("'", ""),
                                desc.replaceAll("'", ""),
                                genre.replaceAll("'", ""),
                                videoId,
                                poster,
                                images,
                                menuId,
                                subMenuId,
                                typeId,
                                likes,
                                views,
                                typeName.replaceAll("'", " "),
                                menuName.replaceAll("'", " "),
                                duration.replaceAll("'", "")});
            }
        }
    }


    /**
     * Only runs on Lollipop and later, where status and navigation bar colors can be set; the flag
     * lets the window paint the bars, and with both bars transparent the gradient background shows
     * through them.
     */
    public void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = activity.getWindow();
            Drawable gradient = activity.getResources().getDrawable(R.drawable.vighnarajaya_ic_gradient2);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(gradient);
        }
    }


    public void selectHomeTab() {
        // Needs Vighnarajaya_MainActivity.instance to be non-null; index 0 is used for both the
        // highlighted tab and the checked navigation menu item.
        Vighnarajaya_MainActivity.instance.highlightTab(0);
        Vighnarajaya_MainActivity.instance.navigationView.getMenu().getItem(0).setChecked(true);
    }


    /**
     * Item decoration that adds spacing around grid cells so every column ends up the same width;
     * includeEdge decides whether the outer left, right and top edges get spacing too.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int mSpanCount;
        public int mSpacing;
        public boolean mIncludeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.mSpanCount = spanCount;
            this.mSpacing = spacing;
            this.mIncludeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view); // item position
            // Assumes each item fills exactly one column, so the column is just the position
            // modulo the span count.
            int column = position % mSpanCount; // item column

            if (mIncludeEdge) {
                // Each cell's left and right shares add up so neighbouring columns always total
                // one spacing. With 3 columns and spacing 30: column 0 gets left 30, right 10;
                // column 1 gets 20 and 20; column 2 gets 10 and 30.
                rect.left = mSpacing - column * mSpacing / mSpanCount; // spacing - column * ((1f / spanCount) * spacing)
                rect.right = (column + 1) * mSpacing / mSpanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets top spacing here; every row gets bottom spacing, so rows
                // are separated by one spacing.
                if (position < mSpanCount) { // top edge
                    rect.top = mSpacing;
                }
                rect.bottom = mSpacing; // item bottom
            } else {
                // Outer edges get nothing. With 3 columns and spacing 30: column 0 gets left 0,
                // right 20; column 1 gets 10 and 10; column 2 gets 20 and 0, so each inner gap is
                // 30.
                rect.left = column * mSpacing / mSpanCount; // column * ((1f / spanCount) * spacing)
                rect.right = mSpacing - (column + 1) * mSpacing / mSpanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets top spacing, leaving the top edge flush.
                if (position >= mSpanCount) {
                    rect.top = mSpacing; // item top
                }
            }
        }
    }


    // ad counter: shows the ad dialog each time the stored counter reaches adLimit
    public void checkAdLimit() {


        // The counter table is treated as one row whose first column holds the counter as text.
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_f_ad", null);
        if (AppConfig.cursor.getCount() >= 1) {
            AppConfig.cursor.moveToFirst();
            int currentlimit = Integer.parseInt(AppConfig.cursor.getString(0));

            // With adLimit 2 and a stored 0, calls store 1, then 2, and the next call sees 2,
            // resets to 0 and opens the ad dialog, so after the first time the dialog opens on
            // every third call.
            if (currentlimit == AppConfig.adLimit) {
                AppConfig.database.execSQL("update db_f_ad set ad_limit='0'");
                activity.startActivity(new Intent(activity, Vighnarajaya_AdDialog.class));
            } else {


                // Reads the same column again and stores it plus one as text.
                String ad_limit = AppConfig.cursor.getString(0);
                int tempr = Integer.parseInt(ad_limit);
                ad_limit = "" + (tempr + 1);
                AppConfig.database.execSQL("update db_f_ad set ad_limit='" + ad_limit + "'");
            }
        } else {
            // On first use the ad is shown at once and the counter starts from 0.
            AppConfig.database.execSQL("insert into db_f_ad(ad_limit)values('0')");
            activity.startActivity(new Intent(activity, Vighnarajaya_AdDialog.class));
        }
        // Closed here in every branch, including the empty-table branch where the cursor was
        // opened but not read.
        AppConfig.cursor.close();
    }


    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no active network, which is why the null
        // check comes before isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public void share() {
        // Plain-text send intent; the chooser lets the user pick which app shares it.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String shareBodyText = "HDMovies, 5000+ Hollywood OLD Movies and New Movies Collection \n Download Now \n";
        // The store link is built from the running app's package name, so it follows whatever
        // package the app is installed under.
        String AppUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        String message = shareBodyText + AppUrl;
        share.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
