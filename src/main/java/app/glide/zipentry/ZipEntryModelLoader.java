/*
 * Supplies a custom Glide loader that reads an image stream from one entry inside a ZIP archive on
 * disk. Glide asks the loader for a cache key and a fetcher per model, then runs the fetcher's
 * loadData. The fetcher opens the archive named by the model's getName(), looks up the entry named
 * by getPath(), and passes the open stream to the callback. The archive and stream stay open as
 * fetcher fields until Glide calls cleanup, which closes both.
 */
package app.glide.zipentry;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import app.strings.crypt.decode.impl.StringDecoder;
import app.strings.crypt.decode.impl.StringDecryptor;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import lombok.RequiredArgsConstructor;

public final class ZipEntryModelLoader implements ModelLoader<AppKey, InputStream> {
    static {
        StringDecoder.decode(new byte[]{}, 26);
    }

    /**
     * The cache key wraps the model itself, so cache hits depend on the model's equals and
     * hashCode; width, height and options play no part in the key.
     */
    @NonNull @Override
    public LoadData<InputStream> buildLoadData(@NonNull AppKey model,
                                               int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new ZipEntryFetcher(model));
    }

    /**
     * Accepts every model, so Glide routes all of them to this loader once it is registered.
     */
    @Override
    public boolean handles(@NonNull AppKey model) {
        return true;
    }

    /**
     * One fetcher per load; its fields carry the open resources from loadData to cleanup.
     */
    @RequiredArgsConstructor
    public static final class ZipEntryFetcher implements DataFetcher<InputStream> {

        public final AppKey model;
        /**
         * Stays null if opening the archive fails, which cleanup relies on.
         */
        public ZipFile zipFile;
        /**
         * Must stay open after onDataReady, because the consumer reads it later; only cleanup
         * closes it.
         */
        public InputStream stream;

        @Override
        public void loadData(
                @NonNull Priority priority,
                @NonNull DataCallback<? super InputStream> callback) {
           // The model's getName() is taken as a file path on disk.
           try {
                zipFile = new ZipFile(new File(model.getName()));
            } catch (Exception e) {
                if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 53), Log.DEBUG)) {
                    Log.d(StringDecoder.decode(new byte[]{}, 74),
                            StringDecryptor.decrypt(new byte[]{}, 159), e);
                }
               // Each failure path reports once through the callback and returns, so onDataReady
               // is never called after a failure.
               callback.onLoadFailed(e);
               return;
            }
            ZipEntry entry;
            try {
                entry = zipFile.getEntry(model.getPath());
            } catch (Exception e) {
                if (Log.isLoggable(StringDecryptor.decrypt(new byte[]{}, 182), Log.DEBUG)) {
                    Log.d(StringDecryptor.decrypt(new byte[]{}, 104),
                            StringDecoder.decode(new byte[]{}, 74) + model.getPath()
                            + StringDecoder.decode(new byte[]{}, 246), e);
                }
                callback.onLoadFailed(e);
                return;
            }
            // getEntry returns null rather than throwing when the name is absent, so this case
            // needs its own check and is reported as a not-found error.
            if (entry == null) {
                String message = StringDecryptor.decrypt(new byte[]{}, 96)
                        + model.getPath() + StringDecoder.decode(new byte[]{}, 106);
                if (Log.isLoggable(StringDecoder.decode(new byte[]{}, 123), Log.DEBUG)) {
                    Log.d(StringDecoder.decode(new byte[]{}, 153), message);
                }
                callback.onLoadFailed(new Resources.NotFoundException(message));
                return;
            }
            try {
                stream = zipFile.getInputStream(entry);
            } catch (Exception e) {
                if (Log.isLoggable(StringDecryptor.decrypt(new byte[]{}, 217), Log.DEBUG)) {
                    Log.d(StringDecoder.decode(new byte[]{}, 164), StringDecryptor.decrypt(new byte[]{}, 16)
                            + model.getPath() + StringDecoder.decode(new byte[]{}, 103), e);
                }
                callback.onLoadFailed(e);
                return;
            }
                callback.onDataReady(stream);
    }

        @Override
        public void cleanup() {
            // Closes the stream before the archive it came from, and each close has its own try so
            // a failure in the first still lets the second run.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (Exception ex) {
                // nop
            }
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (Exception ex) {
                // nop
            }
        }


        @Override
        public void cancel() {

        }

        @NonNull @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        /**
         * Reports the data as read from the device rather than fetched remotely.
         */
        @NonNull @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

    }

    public static final class Factory implements ModelLoaderFactory<AppKey, InputStream> {

        @NonNull
        @Override
        public ModelLoader<AppKey, InputStream> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            // The loader has no fields, so a fresh one per build carries no shared state.
            return new ZipEntryModelLoader();
        }

        @Override
        public void teardown() {
            // Nothing to do.
        }
    }

    public static final class Strings {}
}
