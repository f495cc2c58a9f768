package app.glide.zipentry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.jvm.internal.Intrinsics;
import app.core.text.codec.strings.StringDecoder;
import app.core.text.codec.strings.StringDecoder2;

/**
 * Model loader that provides application icon drawables
 */
public final class ApplicationIconLoader implements ModelLoader<ZipSourceKey, Drawable>
{
    public final Context context;

    /**
     * @param context the context to use when loading the drawables; its application context is kept
     */
    public ApplicationIconLoader(Context context)
    {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 218));
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decode(new byte[]{}, 175));
        this.context = applicationContext;
    }

    @Override
    public LoadData<Drawable> buildLoadData(ZipSourceKey model, int width, int height, Options options)
    {
        Intrinsics.checkNotNullParameter(model, StringDecoder2.decode(new byte[]{}, 149));
        Intrinsics.checkNotNullParameter(options, StringDecoder.decode(new byte[]{}, 160));
        if (model.getApplicationInfo() != null)
            return new LoadData<>(new ObjectKey(model), new IconFetcher.ApplicationInfoFetcher(context, model));

        boolean isArchive = model.getEntryName().length() > 0;

        if (isArchive)
            return new LoadData<>(new ObjectKey(model), new IconFetcher.ArchiveFileFetcher(context, model));

        return new LoadData<>(new ObjectKey(model), new IconFetcher.PackageNameFetcher(context, model));
    }

    @Override
    public boolean handles(ZipSourceKey model)
    {
        Intrinsics.checkNotNullParameter(model, StringDecoder2.decode(new byte[]{}, 33));
        return true;
    }

    /**
     * Base fetcher for application icon drawables
     */
    public static abstract class IconFetcher implements DataFetcher<Drawable>
    {
        public final Context context;
        public final ZipSourceKey model;

        /**
         * @param context the context to use when fetching the drawable
         * @param model the model which contains the source to fetch the drawables for
         */
        public IconFetcher(Context context, ZipSourceKey model)
        {
            this.context = context;
            this.model = model;
        }

        /**
         * @return the context to use when loading the drawables
         */
        public final Context getContext()
        {
            return context;
        }

        /**
         * @return the source to fetch the drawables for
         */
        public final ZipSourceKey getModel()
        {
            return model;
        }

        /**
         * Nothing needs to be released when the fetcher is cleaned up.
         */
        @Override
        public void cleanup()
        {
            // do nothing
        }

        /**
         * Loading runs synchronously, hence there is nothing to cancel.
         */
        @Override
        public void cancel()
        {
            // do nothing
        }

        /**
         * @return the data source of the fetcher; icons are loaded locally
         */
        @Override
        public DataSource getDataSource()
        {
            return DataSource.LOCAL;
        }

        /**
         * @return the resource class this loader uses to represent application icons
         */
        @Override
        public Class<Drawable> getDataClass()
        {
            return Drawable.class;
        }

        /**
         * Fetches the application icon of the installed package whose name is returned by the
         * model's {@link ZipSourceKey#getFilePath()}.
         *
         * @param priority the loading priority
         * @param callback the callback notified of the result
         */
        @Override
        public void loadData(Priority priority, final DataCallback<? super Drawable> callback)
        {
            Intrinsics.checkNotNullParameter(priority, StringDecoder2.decode(new byte[]{}, 245));
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 234));

            String packageName = model.getFilePath();

            boolean shouldReturnErrorIcon = packageName == null || packageName.length() == 0;

            if (shouldReturnErrorIcon) {
                String errorId = StringDecoder2.decode(new byte[]{}, 47);
                Resources.NotFoundException error = new Resources.NotFoundException(errorId);
                callback.onLoadFailed(error);
                return;
            }

            PackageManager pm = context.getPackageManager();

            ApplicationInfo appInfo;

            try {
                appInfo = pm.getApplicationInfo(model.getFilePath(), 0);
            } catch (Exception e) {
                callback.onLoadFailed(e);
                return;
            }

            Intrinsics.checkNotNullExpressionValue(appInfo, StringDecoder2.decode(new byte[]{}, 8));

            Drawable result;

            try {
                result = pm.getApplicationIcon(appInfo);
            } catch (Exception e) {
                callback.onLoadFailed(e);
                return;
            }

            Intrinsics.checkNotNullExpressionValue(result, StringDecoder2.decode(new byte[]{}, 245));

            boolean isDataValid = result != null;

            if (isDataValid) {
                callback.onDataReady(result);
                return;
            }

            RuntimeException error = new RuntimeException(StringDecoder2.decode(new byte[]{}, 225));

            callback.onLoadFailed(error);
        }

        /**
         * Fetches an application's drawable from the application info made available through the model.
         */
        public static final class ApplicationInfoFetcher extends IconFetcher
        {
            /**
             * @param context the context to use when loading the drawable
             * @param model the model which contains the source to fetch the drawables for
             */
            public ApplicationInfoFetcher(Context context, ZipSourceKey model)
            {
                super(context, model);
                Intrinsics.checkNotNullParameter(context, StringDecoder2.decode(new byte[]{}, 199));
                Intrinsics.checkNotNullParameter(model, StringDecoder2.decode(new byte[]{}, 127));
            }

            /**
             * Fetches the application icon from the model's {@link ZipSourceKey#getApplicationInfo()}.
             * Fails when no application info is present or the icon cannot be loaded.
             *
             * @param priority the loading priority
             * @param callback the callback notified of the result
             */
            @Override
            public void loadData(Priority priority, DataCallback<? super Drawable> callback)
            {
                Intrinsics.checkNotNullParameter(priority, StringDecoder2.decode(new byte[]{}, 181));
                Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 69));

                PackageManager pm = getContext().getPackageManager();

                ApplicationInfo appInfo = getModel().getApplicationInfo();

                Drawable result = null;

                if (appInfo != null) {
                    try {
                        result = pm.getApplicationIcon(appInfo);
                    } catch (Exception e) {
                        callback.onLoadFailed(e);
                        return;
                    }
                }

                boolean isDataValid = result != null;

                if (isDataValid) {
                    callback.onDataReady(result);
                    return;
                }

                RuntimeException error = new RuntimeException(StringDecoder2.decode(new byte[]{}, 207));

                callback.onLoadFailed(error);
            }
        }

        /**
         * Fetches an application's drawable from the archive file whose path is the model's
         * {@link ZipSourceKey#getEntryName()}.
         */
        public static final class ArchiveFileFetcher extends IconFetcher
        {
            /**
             * @param context the context to use when loading the drawable
             * @param model   the model which contains the source to fetch the drawables for
             */
            public ArchiveFileFetcher(Context context, ZipSourceKey model)
            {
                super(context, model);
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 11));
                Intrinsics.checkNotNullParameter(model, StringDecoder2.decode(new byte[]{}, 254));
            }

            /**
             * Reads the archive with {@link PackageManager#getPackageArchiveInfo(String, int)} and
             * loads the icon of its application info. The source directories of that info are
             * pointed at the archive so the icon can be resolved from it.
             *
             * @param priority the loading priority
             * @param callback the callback notified of the result
             */
            @Override
            public void loadData(Priority priority, DataCallback<? super Drawable> callback)
            {
                Intrinsics.checkNotNullParameter(priority, StringDecoder.decode(new byte[]{}, 232));
                Intrinsics.checkNotNullParameter(callback, StringDecoder2.decode(new byte[]{}, 98));

                String archiveFileName = this.getModel().getEntryName();

                PackageManager pm = getContext().getPackageManager();

                PackageInfo packageInfo;

                try {
                    packageInfo = pm.getPackageArchiveInfo(archiveFileName, 0);
                } catch (Exception e) {
                    callback.onLoadFailed(e);
                    return;
                }

                ApplicationInfo appInfo = packageInfo != null ? packageInfo.applicationInfo : null;

                boolean isDataInvalid = appInfo == null;

                if (isDataInvalid) {
                    String exceptionMessage = StringDecoder2.decode(new byte[]{}, 165);
                    callback.onLoadFailed(new RuntimeException(exceptionMessage + archiveFileName));
                    return;
                }

                appInfo.sourceDir = archiveFileName;
                appInfo.publicSourceDir = archiveFileName;

                Drawable result;

                try {
                    result = pm.getApplicationIcon(appInfo);
                } catch (Exception e) {
                    callback.onLoadFailed(e);
                    return;
                }

                Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 247));

                boolean isDataValid = result != null;

                if (isDataValid) {
                    callback.onDataReady(result);
                    return;
                }

                RuntimeException error = new RuntimeException(StringDecoder.decode(new byte[]{}, 186));

                callback.onLoadFailed(error);
            }
        }

        /**
         * Fetches an installed application's drawable by the package name returned by the model's
         * {@link ZipSourceKey#getFilePath()}, using the base fetcher's loading.
         */
        public static final class PackageNameFetcher extends IconFetcher
        {
            /**
             * @param context the context to use when loading the drawable
             * @param model the model which contains the source to fetch the drawables for
             */
            public PackageNameFetcher(Context context, ZipSourceKey model)
            {
                super(context, model);
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 190));
                Intrinsics.checkNotNullParameter(model, StringDecoder2.decode(new byte[]{}, 73));
            }
        }
    }

    /**
     * A model loader factory to yield {@link ApplicationIconLoader}s when they are required
     */
    public static final class LoaderFactory implements ModelLoaderFactory<ZipSourceKey, Drawable>
    {
        public final Context context2;

        /**
         * Instantiates a new application icon model loader factory that passes the given context
         * to each application icon loader produced by it.
         *
         * @param context2 the context to use when loading the drawables
         */
        public LoaderFactory(Context context2)
        {
            Intrinsics.checkNotNullParameter(context2, StringDecoder2.decode(new byte[]{}, 16));
            this.context2 = context2;
        }

        /**
         * Creates a new application icon loader.
         *
         * @param multiFactory the multi model loader factory to be used
         * @return a platform app icon loader
         */
        @Override
        public ModelLoader<ZipSourceKey, Drawable> build(MultiModelLoaderFactory multiFactory)
        {
            Intrinsics.checkNotNullParameter(multiFactory, StringDecoder.decode(new byte[]{}, 123));

            return new ApplicationIconLoader(context2);
        }

        /**
         * The loader factory does not hold any resources and does not need to be torn down
         */
        @Override
        public void teardown()
        {
            // Do nothing
        }
    }
}
