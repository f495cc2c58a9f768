/*
 * Background task built by BitmapCache.loadFromDisk that reads the file recorded in the cache's
 * filePaths for one URL and decodes it. On success it posts the bitmap to the callback on the main
 * thread; a missing file or any error is reported through onError on the worker thread.
 */
package sdk.union.core.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.util.common.Logger;
import app.util.common.MainThread;
import app.task.executor.Task;

import sdk.support.text.codec.decoder.StringDecoder;
import sdk.support.text.codec.decoder.StringDecoder2;

import java.io.File;

public class LoadFromDiskTask extends Task {
    public final BitmapCache cache;
    public final BitmapCache.Callback callback;
    public final String key;

    public LoadFromDiskTask(BitmapCache cache, String key, BitmapCache.Callback callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void doWork() {
        // The path is read from the cache again here, so the file may have been deleted since the
        // task was queued.
        if (new File((String) this.cache.filePaths.get(this.key)).exists()) {
            try {
                String stringDecoder = StringDecoder2.decode(new byte[0], 165);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(new byte[0], 178));
                stringBuilder.append((String) this.cache.filePaths.get(this.key));
                Logger.log(stringDecoder, stringBuilder.toString());
                // The decoded bitmap is handed over as-is, with no RGB_565 copy, unlike downloaded
                // images.
                Bitmap decodeFile = BitmapFactory.decodeFile((String) this.cache.filePaths.get(this.key));
                String stringDecoder2 = StringDecoder2.decode(new byte[0], 244);
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(StringDecoder.decode(new byte[0], 220));
                stringBuilder2.append(decodeFile.getByteCount());
                stringBuilder2.append(StringDecoder2.decode(new byte[0], 131));
                stringBuilder2.append(BitmapCache.formatFileSizeOf((long) decodeFile.getByteCount()));
                Logger.log(stringDecoder2, stringBuilder2.toString());
                if (decodeFile != null) {
                    // Only success is posted to the main thread; throwables from the callback are
                    // printed and not passed on.
                    MainThread.post2(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LoadFromDiskTask loadFromDiskTask = LoadFromDiskTask.this;
                                loadFromDiskTask.callback.onSuccess(loadFromDiskTask.key, decodeFile);
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Throwable th) {
                // Any failure here, including from decoding or logging, reports onError on the
                // worker thread.
                this.callback.onError(this.key, StringDecoder.decode(new byte[0], 56));
                th.printStackTrace();
            }
        } else {
            // A missing file is reported but its mapping is left in the cache.
            this.callback.onError(this.key, StringDecoder2.decode(new byte[0], 79));
        }
    }
}
