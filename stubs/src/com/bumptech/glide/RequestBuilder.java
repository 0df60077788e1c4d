// Stand-in for com.bumptech.glide.RequestBuilder: decodes a URL, file or resource off the main thread, sets it on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.File;

public class RequestBuilder extends com.bumptech.glide.request.BaseRequestOptions<RequestBuilder> {
    private static final java.util.Map<ImageView, Object> LAST = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    Object model;

    RequestBuilder(Object model) { this.model = model; }

    public RequestBuilder load(File file) { model = file; return this; }

    public void into(ImageView view) {
        Object m = model, token = new Object();
        LAST.put(view, token);
        if (m == null || (m instanceof String && ((String) m).isEmpty())) { view.setImageDrawable(null); return; }
        if (m instanceof Integer) { view.setImageResource((Integer) m); return; }
        // The view keeps its old image while loading and after a failure, unlike Glide, which
        // first clears it to the placeholder.
        stubs.Async.bg(() -> {
            Bitmap b = null;
            try {
                byte[] data = m instanceof File ? java.nio.file.Files.readAllBytes(((File) m).toPath())
                        : ((String) m).startsWith("http") ? stubs.Http.read(stubs.Http.open((String) m, "GET", 60000))
                        : java.nio.file.Files.readAllBytes(new File(((String) m).replaceFirst("^file://", "")).toPath());
                b = BitmapFactory.decodeByteArray(data, 0, data.length);
            } catch (Exception e) { android.util.Log.w("Glide", "load failed: " + m, e); }
            Bitmap bmp = b;
            if (bmp != null) stubs.Async.ui(() -> { if (LAST.get(view) == token) view.setImageBitmap(bmp); });
        });
    }
}
