/*
 * Lays out the home screen as a RecyclerView whose rows are picked from a list of ViewType
 * entries: slider, day, popular, or a default home row. Each row's kind is fixed when its holder
 * is created, from its position. Binding a slider, day or popular row first replaces its data list
 * with an empty one, and day, popular and home rows get a nested RecyclerView with a new adapter.
 * Then, if the network is available, a POST goes to that row's URL with a callback that is given
 * this adapter and the holder. showRetryDialog builds a dialog from the error layout and shows it.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Vighnarajaya_Widget.Vighnarajaya_CustomViewPager;
import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.data.AppConfig;
import app.data.UiHelper;
import app.model.Category;
import app.model.Movie;
import app.model.Section;
import app.model.VideoDetail;
import app.model.VideoItem;
import app.model.ViewType;
import app.ui.ads.AppHttpClient;
import c.a.a.h;
import com.loopj.android.http.RequestParams;

public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Context used to inflate every row, to build the nested adapters and the dialog, and to
     * create the helper.
     */
    public Activity activity;


    /**
     * Created from the activity in the constructor; it answers the network check before each
     * request, converts the 25 dp grid spacing to pixels and hides the slider's page indicator.
     */
    public UiHelper helper;
    /**
     * One entry per row: the entry at index i decides the layout of row i, and a null list shows
     * no rows.
     */
    public List<ViewType> viewTypes;
    /**
     * Starts empty and is handed to every MovieListAdapter created for a home row, so all of them
     * share this one list; nothing in this class adds to it.
     */
    public List<Section> sections = new ArrayList<>();

    public HomeAdapter(List<ViewType> viewTypes, Activity activity) {
        this.viewTypes = viewTypes;
        this.activity = activity;
        helper = new UiHelper(this.activity);
    }

    @Override
    public int getItemCount() {
        return viewTypes == null ? 0 : viewTypes.size();
    }

    // Every position is its own view type; onCreateViewHolder looks the row up by it.
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Because viewType is the row's position, the layout comes from the entry at that index: types
     * 0, 1 and 2 give the slider, day and popular layouts, and any other value gives the home
     * layout. For example, [SLIDER, DAY, POPULAR, ViewType(5)] yields slider, day, popular and
     * home rows at positions 0 to 3.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewTypes.get(viewType).type == ViewType.TYPE_SLIDER) {
            return new HomeAdapter.SliderViewHolder(LayoutInflater.from(activity)
                    .inflate(R.layout.vighnarajaya_item_slider, parent, false));

        } else if (viewTypes.get(viewType).type == ViewType.TYPE_DAY) {
            return new HomeAdapter.DayViewHolder(LayoutInflater.from(activity)
                    .inflate(R.layout.vighnarajaya_item_day, parent, false));

        } else if (viewTypes.get(viewType).type == ViewType.TYPE_POPULAR) {
            return new HomeAdapter.PopularViewHolder(LayoutInflater.from(activity)
                    .inflate(R.layout.vighnarajaya_item_popular, parent, false));

        } else {
            return new HomeAdapter.HomeViewHolder(LayoutInflater.from(activity)
                    .inflate(R.layout.vighnarajaya_item_home, parent, false));
        }
    }


    /**
     * Picks the setup by the holder's class, not by position; each bind sends a new request, so a
     * row that is bound again fetches its data again.
     */
    @Override
    public void onBindViewHolder( final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SliderViewHolder) {
            final SliderViewHolder sliderVH = (SliderViewHolder) holder;
            // A fresh empty list on every bind; when offline the method returns here, so the
            // slider row gets no request.
            sliderVH.items = new ArrayList<>();
            if (!helper.isNetworkAvailable()) {
                return;
            }
            // Posts with empty parameters; the callback is given this adapter and the holder.
            AppHttpClient.createClient().post(AppConfig.sliderUrl, new RequestParams(), new SliderLoadCallback(this, sliderVH));

        } else if (holder instanceof HomeAdapter.HomeViewHolder) {
            final HomeAdapter.HomeViewHolder homeVH = (HomeAdapter.HomeViewHolder) holder;
            // A one-column grid, so the categories stack vertically.
            homeVH.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
            // The spacing decoration is added once, on the holder's first bind.
            if (homeVH.recyclerView.getItemDecorationCount() == 0) homeVH.recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(1, helper.dpToPx(25), false));
            homeVH.recyclerView.setItemAnimator(new DefaultItemAnimator());

            // Unlike the other rows, the items list is not replaced here: the new MovieListAdapter
            // wraps the list the holder has kept since it was created, together with the shared
            // sections. The adapter is attached before the network check, so it is in place even
            // when offline.
            homeVH.adapter = new MovieListAdapter(activity, homeVH.items, sections);
            homeVH.recyclerView.setAdapter(homeVH.adapter);
            if (!helper.isNetworkAvailable()) {
                return;
            }
            // Reached only when online; the request goes to the home URL with empty parameters.
            AppHttpClient.createClient().post(AppConfig.homeUrl, new RequestParams(),new HomeLoadCallback(this,homeVH));

        }
        else if (holder instanceof DayViewHolder) {
            final DayViewHolder dayVH = (DayViewHolder) holder;
            dayVH.items = new ArrayList<>();
            // Horizontal list; the DayAdapter is built on the fresh empty list, so it starts with
            // no entries.
            dayVH.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            dayVH.adapter = new DayAdapter(activity, dayVH.items);
            dayVH.recyclerView.setAdapter(dayVH.adapter);

            // Unlike the slider and home rows, being offline does not return early: the request is
            // skipped but the listener below is still set.
            if (helper.isNetworkAvailable()) {

                AppHttpClient.createClient().post(AppConfig.dayUrl, new RequestParams(),new DayLoadCallback(this,dayVH));

            }

            // A new listener holding this adapter is set on every bind, replacing the one from the
            // previous bind.
            dayVH.moreText.setOnClickListener(new DayMoreListener(this));

        }
        else if (holder instanceof PopularViewHolder) {
            final PopularViewHolder popularVH = (PopularViewHolder) holder;
            popularVH.items = new ArrayList<>();
            // Same setup as the day row, but with VideoItem entries, a PopularAdapter and the
            // random URL.
            popularVH.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            popularVH.adapter = new PopularAdapter(activity, popularVH.items);
            popularVH.recyclerView.setAdapter(popularVH.adapter);

            if (helper.isNetworkAvailable()) {
                AppHttpClient.createClient().post(AppConfig.randomUrl, new RequestParams(), new PopularLoadCallback(this,popularVH));
            }

            // Set whether or not the request was sent.
            popularVH.moreText.setOnClickListener(new PopularMoreListener(this));
        }
    }

    /**
     * This class is not static because its constructor uses the outer adapter's helper to hide the
     * page indicator.
     */
    public class SliderViewHolder extends RecyclerView.ViewHolder {
         public Vighnarajaya_CustomViewPager viewPager;
         public PageIndicatorView pageIndicator;
         public SliderAdapter adapter;
         public List<VideoDetail> items;

        public SliderViewHolder(View itemView) {
            super(itemView);
            viewPager = itemView.findViewById(R.id.item_slider_viewpager);
            pageIndicator = itemView.findViewById(R.id.item_slider_page_indicator);
            helper.hideView(pageIndicator);
        }
    }

    /**
     * Static, since it needs nothing from the outer adapter; items and adapter are assigned on
     * each bind, so they are null until the first bind.
     */
    public static class PopularViewHolder extends RecyclerView.ViewHolder {
         public RecyclerView recyclerView;
         public TextView moreText;
         public PopularAdapter adapter;
         public List<VideoItem> items;

        public PopularViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_popular_recycler);
            moreText = itemView.findViewById(R.id.item_popular_tv_more);
        }
    }

    /**
     * Holds the day row's horizontal list and its more label; items and adapter are replaced on
     * every bind.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {
         public RecyclerView recyclerView;
         public TextView moreText;
         public DayAdapter adapter;
         public List<Movie> items;

        public DayViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_day_recycler);
            moreText = itemView.findViewById(R.id.item_day_tv_more);
        }
    }

    public static class HomeViewHolder extends RecyclerView.ViewHolder {
         public RecyclerView recyclerView;
         public MovieListAdapter adapter;
         /**
          * Created once with the holder and kept across binds, since the home bind never replaces
          * it.
          */
         public List<Category> items = new ArrayList<>();
         public AVLoadingIndicatorView loadingIndicator;

        public HomeViewHolder( View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.item_home_recycler);
            loadingIndicator = itemView.findViewById(R.id.item_home_process_loading);
        }
    }

    /**
     * Builds a dialog from the vighnarajaya_layout_error layout, the strings Retry and Cancel and
     * the dialog colors read from the activity's resources, then shows it only if it is not
     * already showing.
     */
    public void showRetryDialog() {
        h.a_2 builder = new h.a_2(activity);
        builder.a(R.layout.vighnarajaya_layout_error, true);
        builder.M=false;
        builder.m = "Retry";
        builder.o = "Cancel";
        builder.aa = activity.getResources().getColor(R.color.dialog_background);
        builder.b(activity.getResources().getColor(R.color.dialog_button_color));
        builder.a(activity.getResources().getColor(R.color.dialog_button_color));
        builder.H = false;
        builder.I = false;

        h dialog = builder.a();
        if (!dialog.isShowing())
            dialog.show();


        // RetryListener and CancelListener each receive this adapter.
        builder.w = new RetryListener(this);
        builder.x = new CancelListener(this);
    }
}
