// Plain stand-in for the image loading library: downloads the image off the main thread, resizes or
// center-crops it, and sets it on the image view; a failed download leaves the view as it was.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private static final ExecutorService downloads = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image loader");
        t.setDaemon(true);
        return t;
    });

    public Request LoadUrl(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;
        private int width, height;
        private boolean crop;

        Request(String url) {
            this.url = url;
        }

        public Request Resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Request CenterCrop() {
            crop = true;
            return this;
        }

        public void IntoImageView(ImageView view) {
            downloads.execute(() -> {
                Bitmap b;
                try (InputStream in = new URL(url).openStream()) {
                    b = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return;
                }
                if (b == null)
                    return;
                // CenterCrop without a positive Resize is ignored here, and nothing is cached, so
                // each call downloads the image again.
                Bitmap image = width > 0 && height > 0 ? fit(b) : b;
                BA.handler.post(() -> view.setImageBitmap(image));
            });
        }

        private Bitmap fit(Bitmap b) {
            if (!crop)
                return Bitmap.createScaledBitmap(b, width, height, true);
            float scale = Math.max((float) width / b.getWidth(), (float) height / b.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(b, Math.max(width, Math.round(b.getWidth() * scale)), Math.max(height, Math.round(b.getHeight() * scale)), true);
            return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
        }
    }
}
