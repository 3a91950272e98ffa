/*
 * Pages for a ViewPager, built on demand from a list of VideoDetail. instantiateItem inflates a
 * page, sets the name, passes the image path plus the poster along with the page's image view,
 * adds the page to the container and returns the page itself as its key.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.misavex.nmcbtroier.R;

import java.util.List;

import app.model.VideoDetail;

/**
 * Pages of the home slider: one poster with its name per video.
 */
public class SliderAdapter extends PagerAdapter {

    public Activity activity;
    public List<VideoDetail> items;

    public SliderAdapter(Activity activity, List<VideoDetail> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a view belongs to a key only
        // when both are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_slider_page, container, false);
        VideoDetail item = items.get(position);
        ((TextView) page.findViewById(R.id.item_slider_page_name)).setText(item.name);
        c.j.a.D.a(activity).a(item.imagePath + item.poster).a((ImageView) page.findViewById(R.id.item_slider_page_img), null);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page returned by instantiateItem, so removing it undoes the addView
        // made there.
        container.removeView((View) object);
    }
}
