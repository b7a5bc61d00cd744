/*
 * Opens one app's SongActivity from -D properties, prints its header and song text, then draws the
 * window into a bitmap and saves it as a PNG. Native graphics mode is what makes the drawing hold
 * real pixels.
 */
package com.peldelin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts one app's SongActivity as its host would, with the song from -DheaderSong and -DsongReal:
 * mvn -q test -Dtest=SongLauncher -Dapp=ulkuthu -DheaderSong="..." -DsongReal="..."
 * Prints what the screen shows and writes a screenshot to target/&lt;app&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SongLauncher {

    @Test
    public void launch() throws Exception {
        // The name becomes part of a package name. With no such class, forName throws
        // ClassNotFoundException, and asSubclass throws ClassCastException if the class is not an
        // Activity.
        String app = System.getProperty("app", "ulkuthu");
        Class<? extends Activity> song = Class.forName("com.peldelin." + app + ".SongActivity")
                .asSubclass(Activity.class);
        // A property left unset puts a null extra on the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), song)
                .putExtra("headerSong", System.getProperty("headerSong"))
                .putExtra("songReal", System.getProperty("songReal"));
        // visible() attaches and lays out the window; without it the decor view measures 0 by 0
        // and createBitmap throws.
        Activity activity = Robolectric.buildActivity(song, intent).setup().visible().get();
        System.out.println(((TextView) activity.findViewById(R.id.txtHeader)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.txtSong)).getText());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create target/, so that folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + app + ".png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
