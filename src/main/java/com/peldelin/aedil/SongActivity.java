/*
 * Shows a single song screen. The header and song text come from the launching Intent's extras,
 * and a banner ad is loaded below them. Taps go through onClick: the star opens this package's
 * store listing and the back icon closes the activity.
 */
package com.peldelin.aedil;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SongActivity extends AppCompatActivity implements View.OnClickListener {

    TextView txtHeaderSong, txtGanSong;

    String headerSong, songReal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        // A key the caller did not set reads as null.
        headerSong = getIntent().getStringExtra("headerSong");
        songReal = getIntent().getStringExtra("songReal");
        txtHeaderSong = findViewById(R.id.txtHeader);
        txtGanSong = findViewById(R.id.txtSong);
        txtHeaderSong.setText(headerSong);
        txtGanSong.setText(songReal);
        // This lookup needs setContentView to have run first, or the view is null and loadAd
        // fails.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than these two matches no case and is ignored.
        switch (v.getId()){
            case R.id.ivStar : launchMarketPlayStore() ; break;
            case R.id.ivBack : finish() ; break;
        }
    }
    private void launchMarketPlayStore() {
        // No store app to handle the market URI makes startActivity throw, and the catch turns the
        // tap into a no-op.
        Uri uriMarket = Uri.parse("market://details?id=com.peldelin.aedil");
        Intent intent = new Intent(Intent.ACTION_VIEW, uriMarket);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
