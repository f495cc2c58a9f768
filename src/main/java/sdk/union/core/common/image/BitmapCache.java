/*
 * Downloads images by URL with OkHttp, shrinks the large ones and keeps their encoded bytes in an
 * app directory, recording each URL's file path in the in-memory filePaths cache. loadBitmap picks
 * one of three routes: a file read through LoadFromDiskTask when a path is recorded, joining the
 * callback set already in pendingCallbacks while a download for that URL runs, or a new request.
 * When a download completes, the OkHttp callback decodes the bytes, saves them through saveToDisk
 * or compressBitmap, and ends in notifyBitmapLoaded or notifyError. Those two post to the main
 * thread, call every waiting callback and remove the URL from pendingCallbacks.
 */
package sdk.union.core.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.LruCache;

import app.util.common.Logger;
import app.util.common.MainThread;
import sdk.union.core.common.util.Preconditions;
import app.task.executor.TaskExecutor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sdk.union.core.base.singleton.Singleton;

import sdk.support.text.codec.decoder.StringDecoder;
import sdk.support.text.codec.decoder.StringDecoder2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BitmapCache extends Singleton {
    /**
     * One client is shared by every download started from loadBitmap.
     */
    public OkHttpClient httpClient = new OkHttpClient();
    /**
     * Maps an image URL to the absolute path of its saved file and holds at most 500 entries; an
     * evicted entry loses only the mapping, not the file, and isCached then reports false.
     */
    public LruCache<String, String> filePaths = new LruCache(500);
    /**
     * Maps a URL to the callbacks waiting on its download; the entry is added before the request
     * is enqueued and removed on the main thread after delivery.
     */
    public ConcurrentHashMap<String, Set<Callback>> pendingCallbacks = new ConcurrentHashMap();

    @Deprecated
    public BitmapCache() {
        new LruCache(500);
    }

    // Sample size for a minimum side length and a maximum pixel count; -1 disables a limit
    public static int computeSampleSize(Options options, int minSideLength, int maxNumOfPixels) {
        int ceil;
        double d = (double) options.outWidth;
        double d2 = (double) options.outHeight;
        if (maxNumOfPixels == -1) {
            ceil = 1;
        } else {
            // Smallest factor that brings width times height down to maxNumOfPixels: for 2000x1500
            // and 262144, 3000000 / 262144 = 11.44, sqrt is 3.38, ceil gives 4.
            ceil = (int) Math.ceil(Math.sqrt((d * d2) / ((double) maxNumOfPixels)));
        }
        // With minSideLength -1 this is fixed at 128, so the checks below return ceil, or 1 when
        // maxNumOfPixels is also -1; every caller here passes -1.
        int min = minSideLength == -1 ? 128 : (int) Math.min(Math.floor(d / ((double) minSideLength)), Math.floor(d2 / ((double) minSideLength)));
        if (min < ceil) {
            return ceil;
        }
        if (maxNumOfPixels == -1 && minSideLength == -1) {
            return 1;
        }
        if (minSideLength == -1) {
            return ceil;
        }
        return min;
    }

    // Rounds up to a power of two up to 8, above that to a multiple of 8
    public static int computeRoundedSampleSize(Options options, int minSideLength, int maxNumOfPixels) {
        int computeSampleSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
        if (computeSampleSize <= 8) {
            // Doubles from 1 until it reaches the raw size, so 3 becomes 4 and 5 becomes 8.
            int i3 = 1;
            while (i3 < computeSampleSize) {
                i3 <<= 1;
            }
            computeSampleSize = i3;
        } else {
            // Above 8 it rounds up to a multiple of 8: 9 gives (9 + 7) / 8 * 8 = 16.
            computeSampleSize = ((computeSampleSize + 7) / 8) * 8;
        }
        return computeSampleSize;
    }

    /**
     * Returns the shared instance kept by Singleton.getInstance for this class.
     */
    public static BitmapCache getDefault() {
        return (BitmapCache) Singleton.getInstance(BitmapCache.class);
    }

    public static String formatFileSize(long j) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[0], 188));
        String stringDecoder = StringDecoder2.decode(new byte[0], 185);
        // Zero bytes returns a fixed decoded string rather than a formatted number.
        if (j == 0) {
            return stringDecoder;
        }
        // Chooses the unit by range: under 1024 the raw count, then 1024, 1048576 or 1073741824 as
        // divisor, each with its own decoded suffix; 1536 formats as 1536 / 1024 = 1.5.
        if (j >= 1024) {
            if (j < 1048576L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(decimalFormat.format(((double) j) / 1024.0d));
                stringBuilder.append(StringDecoder2.decode(new byte[0], 86));
                return stringBuilder.toString();
            } else if (j >= 1073741824) {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(decimalFormat.format(((double) j) / 1.073741824E9d));
                stringBuilder2.append(StringDecoder2.decode(new byte[0], 35));
                return stringBuilder2.toString();
            } else {
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(decimalFormat.format(((double) j) / 1048576.0d));
                stringBuilder3.append(StringDecoder.decode(new byte[0], 138));
                return stringBuilder3.toString();
            }
        }
        StringBuilder stringBuilder4 = new StringBuilder();
        stringBuilder4.append(decimalFormat.format((double) j));
        stringBuilder4.append(StringDecoder.decode(new byte[0], 148));
        return stringBuilder4.toString();
    }

    public static String formatFileSizeOf(long j) {
        return formatFileSize(j);
    }

    public void loadWithMode(final Context context, String str, int i, Callback callback) {
        loadBitmap(context, str, callback);
    }

    public void loadBitmap(final Context context, final String str, Callback callback) {
        // A recorded file path wins over the network; the file is decoded on a background task.
        if (isCached(str)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder2.decode(new byte[0], 67));
            stringBuilder.append(str);
            Logger.log(StringDecoder.decode(new byte[0], 6), stringBuilder.toString());
            loadFromDisk(str, callback);
        } else if (this.pendingCallbacks.containsKey(str)) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(StringDecoder.decode(new byte[0], 169));
            stringBuilder2.append(str);
            Logger.log(StringDecoder.decode(new byte[0], 231), stringBuilder2.toString());
            // A download for this URL is already running, so the callback is added to its waiting
            // set and served by the same response.
            Set set = (Set) this.pendingCallbacks.get(str);
            if (set == null) {
                set = new HashSet();
            }
            set.add(callback);
        } else {
            String stringDecoder;
            try {
                Request.Builder builder = new Request.Builder();
                builder.get();
                builder.url(str);
                final Request build = builder.build();
                stringDecoder = StringDecoder2.decode(new byte[0], 196);
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(StringDecoder2.decode(new byte[0], 113));
                stringBuilder3.append(str);
                Logger.log(stringDecoder, stringBuilder3.toString());
                // Registering the set before enqueue makes repeated calls for the same URL take
                // the pending branch, and lets the notify methods find the key.
                HashSet hashSet = new HashSet();
                hashSet.add(callback);
                this.pendingCallbacks.put(str, hashSet);
                // OkHttp runs these callbacks off the main thread, so decoding and disk writes
                // happen there; results reach callers through the main-thread posts in the notify
                // methods.
                this.httpClient.newCall(build).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException iOException) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(StringDecoder2.decode(new byte[0], 242));
                        stringBuilder.append(iOException.getMessage());
                        BitmapCache.this.notifyError(str, stringBuilder.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            // The whole body is read into memory, because it is decoded up to
                            // three times.
                            byte[] bytes = response.body().bytes();
                            Options options = new Options();
                            // Bounds-only decode fills outWidth and outHeight without allocating
                            // pixels.
                            options.inJustDecodeBounds = true;
                            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                            BitmapFactory.decodeStream(byteArrayInputStream, null, options);
                            byteArrayInputStream.close();
                            // Counts 81920-byte blocks beyond the first: 300000 bytes gives 3 - 1
                            // = 2, and anything under 81920 bytes gives -1.
                            int length = (bytes.length / 81920) - 1;
                            // Targets about 262144 pixels; a 2000x1500 image gets sample size 4.
                            int computeRoundedSampleSize = BitmapCache.computeRoundedSampleSize(options, -1, 262144);
                            options.inSampleSize = computeRoundedSampleSize;
                            if (computeRoundedSampleSize > 1) {
                                // Estimates the sampled size by dividing by the square of the
                                // factor: 300000 / 16 = 18750, / 81920 = 0, minus 1 gives -1.
                                length = ((bytes.length / (computeRoundedSampleSize * computeRoundedSampleSize)) / 81920) - 1;
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(StringDecoder2.decode(new byte[0], 117));
                            stringBuilder.append(BitmapCache.formatFileSizeOf((long) bytes.length));
                            Logger.log(StringDecoder.decode(new byte[0], 169), stringBuilder.toString());
                            if (length > 1) {
                                StringBuilder stringBuilder2 = new StringBuilder();
                                stringBuilder2.append(StringDecoder2.decode(new byte[0], 184));
                                stringBuilder2.append(options.inSampleSize);
                                Logger.log(StringDecoder.decode(new byte[0], 197), stringBuilder2.toString());
                            }
                            // Bounds mode must be turned off, or the next decode would return no
                            // bitmap.
                            options.inJustDecodeBounds = false;
                            Bitmap decodeStream;
                            String stringDecoder;
                            // The raw bytes are kept only when no sampling is needed and the
                            // download is under 81920 bytes.
                            if (computeRoundedSampleSize < 2 && length < 0) {
                                // Small images are stored as downloaded
                                Logger.log(StringDecoder2.decode(new byte[0], 17), StringDecoder2.decode(new byte[0], 12));
                                BitmapCache.this.saveToDisk(context, str, bytes);
                                // Test-decodes the saved file; if that fails, the mapping is
                                // dropped so later calls download again.
                                if (BitmapFactory.decodeFile((String) BitmapCache.this.filePaths.get(str)) == null) {
                                    Logger.log(StringDecoder2.decode(new byte[0], 184), StringDecoder.decode(new byte[0], 22));
                                    BitmapCache.this.filePaths.remove(str);
                                }
                                ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(bytes);
                                // Decodes the full-size image with default options for the
                                // callbacks.
                                decodeStream = BitmapFactory.decodeStream(byteArrayInputStream2, null, new Options());
                                byteArrayInputStream2.close();
                                if (decodeStream != null) {
                                    BitmapCache.this.notifyBitmapLoaded(str, decodeStream);
                                    return;
                                }
                            } else {
                                ByteArrayInputStream byteArrayInputStream3 = new ByteArrayInputStream(bytes);
                                // Decodes with the computed inSampleSize, so a factor of 4 gives a
                                // quarter of the width and height.
                                decodeStream = BitmapFactory.decodeStream(byteArrayInputStream3, null, options);
                                byteArrayInputStream3.close();
                                if (decodeStream != null) {
                                    stringDecoder = StringDecoder.decode(new byte[0], 47);
                                    StringBuilder stringBuilder3 = new StringBuilder();
                                    stringBuilder3.append(StringDecoder2.decode(new byte[0], 251));
                                    Logger.log(stringDecoder, stringBuilder3.toString());
                                    // Re-encodes the sampled bitmap and saves it; the bitmap
                                    // delivered next is this decoded one, not the method's return
                                    // value.
                                    BitmapCache.this.compressBitmap(context, 90, str, decodeStream);
                                    if (decodeStream != null) {
                                        BitmapCache.this.notifyBitmapLoaded(str, decodeStream);
                                        return;
                                    }
                                }
                            }
                            // Reached when a decode returns null on either route.
                            BitmapCache.this.notifyError(str, StringDecoder2.decode(new byte[0], 243));
                        } catch (Throwable th) {
                            th.printStackTrace();
                            StringBuilder stringBuilder4 = new StringBuilder();
                            stringBuilder4.append(StringDecoder.decode(new byte[0], 220));
                            stringBuilder4.append(th.getMessage());
                            BitmapCache.this.notifyError(str, stringBuilder4.toString());
                        }
                    }
                });
            } catch (Throwable th) {
                StringBuilder stringBuilder4 = new StringBuilder();
                stringDecoder = StringDecoder2.decode(new byte[0], 204);
                stringBuilder4.append(stringDecoder);
                stringBuilder4.append(th.getMessage());
                notifyError(str, stringBuilder4.toString());
            }
        }
    }

    public void loadDefault(Context context, String str, Callback callback) {
        loadWithMode(context, str, 2, callback);
    }

    /**
     * Checks only the in-memory mapping, not whether the file still exists; LoadFromDiskTask
     * checks that.
     */
    public final boolean isCached(String str) {
        return this.filePaths.get(str) != null;
    }

    /**
     * Re-encodes a bitmap to at most about 81920 bytes where possible and saves the result under
     * the URL; returns the bitmap that was encoded last.
     */
    public final Bitmap compressBitmap(Context context, int i, String str, Bitmap bitmap) {
        Bitmap decodeStream = bitmap;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Bitmaps with alpha are kept as PNG to preserve transparency; Android ignores the
            // quality argument for PNG.
            if (bitmap.hasAlpha()) {
                Logger.log(StringDecoder.decode(new byte[0], 254), StringDecoder2.decode(new byte[0], 230));
                CompressFormat compressFormat = CompressFormat.PNG;
                bitmap.compress(compressFormat, i, byteArrayOutputStream);
                if (byteArrayOutputStream.toByteArray().length > 81920) {
                    // Too large: decode again with a sample size and RGB_565, then compress that
                    String stringDecoder = StringDecoder2.decode(new byte[0], 255);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(StringDecoder.decode(new byte[0], 11));
                    stringBuilder.append(formatFileSize((long) byteArrayOutputStream.toByteArray().length));
                    Logger.log(stringDecoder, stringBuilder.toString());
                    Options options = new Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, options);
                    // Targets about 65536 pixels; RGB_565 on the next line drops the alpha channel
                    // and uses two bytes per pixel.
                    options.inSampleSize = computeRoundedSampleSize(options, -1, 65536);
                    options.inJustDecodeBounds = false;
                    options.inPreferredConfig = Config.RGB_565;
                    Bitmap decodeStream2 = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, options);
                    // Clears the first PNG output so that only the re-encoded one is saved.
                    byteArrayOutputStream.reset();
                    decodeStream = decodeStream2;
                    decodeStream2.compress(compressFormat, i, byteArrayOutputStream);
                } else {
                    decodeStream = bitmap;
                }
            } else {
                Logger.log(StringDecoder2.decode(new byte[0], 159), StringDecoder2.decode(new byte[0], 221));
                CompressFormat compressFormat2 = CompressFormat.JPEG;
                // Quality 90 is always tried once; lower qualities only while the output exceeds 81920 bytes
                for (; byteArrayOutputStream.toByteArray().length > 81920 && i > 5 || i == 90; i -= 5) {
                    byteArrayOutputStream.reset();
                    // With quality 90 giving 120000 bytes, 85 giving 95000 and 80 giving 70000,
                    // the loop stops after 80 and those 70000 bytes are saved; the lowest quality
                    // tried is 10.
                    bitmap.compress(compressFormat2, i, byteArrayOutputStream);
                }
                decodeStream = bitmap;
            }
            saveToDisk(context, str, byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            return decodeStream;
        } catch (IOException e) {
            e.printStackTrace();
            return decodeStream;
        }
    }

    /**
     * Synchronized so parallel downloads cannot interleave directory preparation and file writes.
     */
    public final synchronized void saveToDisk(Context context, String str, byte[] bArr) {
        // Mode 0 is Context.MODE_PRIVATE, a directory private to the app.
        File dir = context.getDir(StringDecoder2.decode(new byte[0], 68), 0);
        prepareDirectory(dir);
        try {
            // The file name is a hash of the URL, so a second save for the same URL overwrites the
            // first.
            File file = new File(dir.getAbsolutePath(), Preconditions.md5(str));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[0], 207));
            stringBuilder.append(file.getAbsolutePath());
            Logger.log(StringDecoder2.decode(new byte[0], 0), stringBuilder.toString());
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bArr);
            stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder2.decode(new byte[0], 59));
            stringBuilder.append(formatFileSize(file.length()));
            Logger.log(StringDecoder.decode(new byte[0], 0), stringBuilder.toString());
            fileOutputStream.flush();
            fileOutputStream.close();
            // The mapping is recorded only after a successful write and close; after an
            // IOException the URL stays uncached.
            this.filePaths.put(str, file.getAbsolutePath());
        } catch (IOException e) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(StringDecoder2.decode(new byte[0], 44));
            stringBuilder2.append(e.getMessage());
            Logger.log(StringDecoder.decode(new byte[0], 170), stringBuilder2.toString());
        }
    }

    // Creates the directory, or empties it when nothing is cached in memory yet
    public final void prepareDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        } else if (this.filePaths.size() == 0) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File delete : listFiles) {
                    delete.delete();
                }
            }
        }
    }

    /**
     * Acts only while the URL is pending; cached loads answer through LoadFromDiskTask instead.
     */
    public final void notifyBitmapLoaded(final String str, final Bitmap bitmap) {
        if (this.pendingCallbacks.containsKey(str)) {
            MainThread.post2(new Runnable() {
                @Override
                public void run() {
                    Set<Callback> set = BitmapCache.this.pendingCallbacks.get(str);
                    if (set != null && set.size() > 0) {
                        for (Callback callback : set) {
                            try {
                                // Each callback gets its own mutable RGB_565 copy, which lets the
                                // shared bitmap be recycled after the loop.
                                Bitmap copy = bitmap.copy(Config.RGB_565, true);
                                if (copy != null) {
                                    callback.onSuccess(str, copy);
                                } else {
                                    callback.onError(str, StringDecoder2.decode(new byte[0], 2));
                                }
                            } catch (Exception e) {
                                callback.onError(str, StringDecoder.decode(new byte[0], 25));
                            }
                        }
                        set.clear();
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                    // Removing the key lets the next call for this URL start fresh or read the
                    // saved file.
                    BitmapCache.this.removePending(str);
                }
            });
        }
    }

    public final void loadFromDisk(String str, Callback callback) {
        LruCache lruCache = this.filePaths;
        // Rechecks the mapping, since an entry can be evicted after isCached returned true; this
        // error is reported on the calling thread.
        if (lruCache == null || lruCache.get(str) == null) {
            callback.onError(str, StringDecoder.decode(new byte[0], 37));
        } else {
            // Decoding the file runs on TaskExecutor's cached pool, not on the caller's thread.
            TaskExecutor.getInstance().executeCached(new LoadFromDiskTask(this, str, callback));
        }
    }

    public final void removePending(String str) {
        this.pendingCallbacks.remove(str);
    }

    /**
     * Same main-thread dispatch as notifyBitmapLoaded, passing the message to every waiting
     * callback.
     */
    public final void notifyError(final String str, final String str2) {
        if (this.pendingCallbacks.containsKey(str)) {
            MainThread.post2(new Runnable() {
                @Override
                public void run() {
                    Set<Callback> set = BitmapCache.this.pendingCallbacks.get(str);
                    if (set != null && set.size() > 0) {
                        for (Callback onError : set) {
                            onError.onError(str, str2);
                        }
                        set.clear();
                    }
                    BitmapCache.this.removePending(str);
                }
            });
        }
    }

    /**
     * key is the URL passed to loadBitmap; methods may be called on the main thread or, for some
     * disk errors, on another thread.
     */
    public interface Callback {
        void onError(String key, String message);

        void onSuccess(String key, Bitmap bitmap);
    }
}
