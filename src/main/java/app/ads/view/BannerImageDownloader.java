/*
 * Runnable that downloads an image and re-encodes it as PNG into interstitialAdBanner.png in the
 * cache directory, overwriting the previous file; since run does network I/O it must not run on
 * the main thread, and any failure is only printed.
 */
package app.ads.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

public class BannerImageDownloader implements Runnable {
    public final Context context;
    public final String imageUrl;

    public BannerImageDownloader(String imageUrl, Context context) {
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(this.imageUrl);
            String path = this.context.getCacheDir().getAbsolutePath() + "/interstitialAdBanner.png";
            File file = new File(path);
            // FileOutputStream creates or truncates the file before decoding starts, and
            // try-with-resources closes both streams either way.
            try (InputStream in = url.openStream(); FileOutputStream out = new FileOutputStream(file)) {
                // decodeStream returns null for unreadable data, so compress then throws and an
                // empty file is left behind; quality 100 is ignored for lossless PNG.
                BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
