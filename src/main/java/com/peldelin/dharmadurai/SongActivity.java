/*
 * Renders a song page: a header and song body passed in as Intent extras, a banner ad loaded at
 * creation, and star and back taps dispatched by onClick. A helper can also build, load and show a
 * full-screen interstitial ad, using the ad unit id kept in the inters_id string resource.
 */
package com.peldelin.dharmadurai;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SongActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txtHeaderSong, txtGanSong;

    String headerSong, songReal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        // Each extra is null when the launching Intent did not carry that key.
        headerSong = getIntent().getStringExtra("headerSong");
        songReal = getIntent().getStringExtra("songReal");
        txtHeaderSong = findViewById(R.id.txtHeader);
        txtGanSong = findViewById(R.id.txtSong);
        txtHeaderSong.setText(headerSong);
        txtGanSong.setText(songReal);
        // findViewById works only after setContentView, so this order must hold for the banner to
        // load.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void showIntersTitialAd() {
        // The ad object is final so the anonymous listener below can refer to it.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inters_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Loading runs asynchronously, so the ad shows only when onAdLoaded fires, not at the
        // moment this method returns.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The isLoaded check keeps show() from running on an ad that is not ready.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Other view ids match no case and do nothing.
        switch (v.getId()){
            case R.id.ivStar : launchMarketPlayStore() ; break;
            case R.id.ivBack : finish() ; break;
        }
    }
    private void launchMarketPlayStore() {
        // The URI points at this package's store listing, and a missing handler is caught so the
        // tap just does nothing.
        Uri uriMarket = Uri.parse("market://details?id=com.peldelin.dharmadurai");
        Intent intent = new Intent(Intent.ACTION_VIEW, uriMarket);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
