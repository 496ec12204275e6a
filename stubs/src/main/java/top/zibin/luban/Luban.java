// Stand-in for Luban: compresses images off the main thread (scaled so the long side is at most 1280 px, JPEG
// quality 60) into the target folder; images the filter rejects or at most ignoreBy KB come back uncompressed.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnCompressListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        public Builder load(List<String> paths) {
            sources.addAll(paths);
            return this;
        }

        public Builder ignoreBy(int kb) {
            ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                for (Object source : sources) {
                    try {
                        File file = compress(source);
                        post(() -> listener.onSuccess(file));
                    } catch (IOException | RuntimeException e) {
                        post(() -> listener.onError(e));
                    }
                }
            }, "luban").start();
        }

        private void post(Runnable r) {
            if (listener != null) {
                main.post(r);
            }
        }

        private File compress(Object source) throws IOException {
            String path = source instanceof Uri ? ((Uri) source).getPath() : (String) source;
            byte[] bytes;
            try (InputStream in = source instanceof Uri
                    ? context.getContentResolver().openInputStream((Uri) source) : new FileInputStream(path)) {
                if (in == null) {
                    throw new IOException("cannot open " + source);
                }
                bytes = readAll(in);
            }
            boolean keep = (filter != null && !filter.apply(path)) || bytes.length <= ignoreByKb * 1024L;
            if (keep && source instanceof String) {
                return new File(path);
            }
            File out = newTarget();
            try (OutputStream os = new FileOutputStream(out)) {
                if (keep) {
                    os.write(bytes);
                } else {
                    scaled(bytes).compress(Bitmap.CompressFormat.JPEG, 60, os);
                }
            }
            return out;
        }

        /**
         * The long side is only halved until it is at most 1280 px, and EXIF orientation is
         * neither read nor applied, so results differ from Luban, whose own sample-size rule sets
         * the output size and which rotates JPEGs by their orientation tag.
         */
        private Bitmap scaled(byte[] bytes) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int side = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("not an image");
            }
            return bitmap;
        }

        private File newTarget() throws IOException {
            File dir = targetDir == null || targetDir.isEmpty()
                    ? new File(context.getCacheDir(), "luban_disk_cache") : new File(targetDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return File.createTempFile("luban_", ".jpg", dir);
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
