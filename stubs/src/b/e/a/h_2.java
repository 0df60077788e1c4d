// Stand-in for com.bumptech.glide.RequestBuilder (shrunk name b.e.a.h_2): decodes a URL, file or resource off the main thread, sets it on the main thread.
package b.e.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.File;

public class h_2 extends b.e.a.q.a<h_2> {
    private static final java.util.Map<ImageView, Object> LAST = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    Object model;

    h_2(Object model) { this.model = model; }

    public h_2 A(File file) { model = file; return this; }

    public void z(ImageView view) {
        Object m = model, token = new Object();
        LAST.put(view, token);
        if (m == null || (m instanceof String && ((String) m).isEmpty())) { view.setImageDrawable(null); return; }
        if (m instanceof Integer) { view.setImageResource((Integer) m); return; }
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
