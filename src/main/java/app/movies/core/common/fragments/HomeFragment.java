package app.movies.core.common.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.MovieListTask;
import app.movies.core.common.data.NetworkHelper;

import com.misavex.nmcbtroier.R;

/**
 * Home list of the main screen: the movie API's home movies as a poster grid.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sumukhaya_movie_grid, container, false);
        // Offline, nothing is requested and the layout stays as inflated; nothing retries later.
        if (NetworkHelper.isConnected(inflater.getContext())) {
            // HOME_URL is set only by ApiConstants.init(), which must have run before this.
            new MovieListTask(view).execute(ApiConstants.HOME_URL);
        }
        return view;
    }
}
