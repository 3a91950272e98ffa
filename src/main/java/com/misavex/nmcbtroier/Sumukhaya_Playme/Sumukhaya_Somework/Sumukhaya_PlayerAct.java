/*
 * Reads a video URL, a subtitle URL and an episode array from the launching intent, and lists the
 * part of each episode entry before its first '-'. It connects that list, its show and hide
 * buttons and an ad view to listener classes, each of which receives this activity. The static
 * accessors and setVideoUrl let those listeners read the player, layouts and progress bar, and
 * change the URL from outside. initializePlayer runs last in onCreate: it builds the L instance,
 * attaches it to playerView and hands it both URLs. onDestroy calls x() on that instance before
 * the activity is torn down.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.listeners.EpisodeClickListener;
import app.listeners.HideViewClickListener;
import app.listeners.PlayerAdListener;
import app.listeners.PlayerEventListener;
import app.listeners.ShowViewClickListener;
import c.f.b.a.L;
import c.f.b.a.ui.PlayerView;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;

/**
 * Player screen: plays the "url" extra with the "subtitle" extra, shows a progress bar while it buffers, and lists the
 * "episodes" extra ("name-url" entries) to switch to.
 */
public class Sumukhaya_PlayerAct extends AppCompatActivity {
    /**
     * Assigned by initializePlayer, and each call replaces it with a new L, so getPlayer returns
     * whichever instance was built most recently.
     */
    public L player;
    public PlayerView playerView;
    /**
     * initializePlayer reads videoUrl, so a new URL given through setVideoUrl takes effect only if
     * initializePlayer runs after it.
     */
    public String videoUrl, subtitleUrl;
    public View episodeLayout, progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_player);
        videoUrl = getIntent().getStringExtra("url");
        subtitleUrl = getIntent().getStringExtra("subtitle");
        String[] episodes = getIntent().getStringArrayExtra("episodes");
        playerView = findViewById(R.id.player_view);
        progressBar = findViewById(R.id.player_progress);
        episodeLayout = findViewById(R.id.episode_layout);

        String[] names = new String[episodes.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = episodes[i].split("-")[0];
        }
        ListView episodeList = findViewById(R.id.episode_list);
        episodeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The listener gets the full entries rather than the names, in the same index order as the
        // adapter rows, so a row position maps straight to its entry.
        episodeList.setOnItemClickListener(new EpisodeClickListener(this, episodes));
        findViewById(R.id.player_episodes).setOnClickListener(new ShowViewClickListener(this));
        findViewById(R.id.episode_close).setOnClickListener(new HideViewClickListener(this));

        RelativeLayout adContainer = findViewById(R.id.adView);
        r adView = new r(getApplicationContext(), AdConfig.facebookBannerId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.setAdListener(new PlayerAdListener(this));
        adView.b();

        // Runs after all views are found, so playerView is already set when the player is attached
        // to it.
        initializePlayer();
    }

    public void initializePlayer() {
        player = new L(this);
        playerView.setPlayer(player);
        player.a(new PlayerEventListener(this));
        player.a(videoUrl, subtitleUrl);
    }

    @Override
    public void onDestroy() {
        // The player is handled before super.onDestroy, while the activity is still alive.
        player.x();
        super.onDestroy();
    }

    public static L getPlayer(Sumukhaya_PlayerAct activity) {
        return activity.player;
    }

    public static void setVideoUrl(Sumukhaya_PlayerAct activity, String url) {
        activity.videoUrl = url;
    }

    public static View getEpisodeLayout(Sumukhaya_PlayerAct activity) {
        return activity.episodeLayout;
    }

    public static View getProgressBar(Sumukhaya_PlayerAct activity) {
        return activity.progressBar;
    }
}
