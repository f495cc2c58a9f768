/*
 * Scans for junk tied to the package names that the repository returns when asked to exclude every
 * installed package, and deletes found files on request. scan builds the list of installed names,
 * fetches matching JunkEntry rows, groups them per app through AppMapper, and hands the map to a
 * JunkParser chosen by platform level, which reports JunkGroup results through the callback. The
 * chosen parser is kept in mParser so stop can halt it. clean works only on the paths inside the
 * JunkGroup it is given.
 */
package app.clean.scanner;

import android.content.pm.PackageInfo;
import android.util.Log;

import app.crypto.FileDeleter;
import app.crypto.VersionChecker;
import app.junk.parser.JunkParser;
import app.junk.parser.JunkParserLegacy;
import app.junk.parser.JunkParserV30;
import app.cleaner.junk.data.repository.JunkPackageRepository;
import app.cleaner.junk.db.entry.JunkEntry;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;
import app.junk.scan.AppMapper;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.files.PackageUtils;
import app.core.AppContext;
import app.protect.text.codec.decode.StringDecoder;
import app.protect.text.codec.decode.StringDecoder2;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExcludedPackageJunkCleaner extends JunkScanner {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 31);
    /**
     * Set by each scan call and read by stop. It stays null until a scan gets past the
     * empty-result check, so calling stop before then does nothing.
     */
    private JunkParser mParser;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 122);
    }

    @Override
    public boolean clean(JunkGroup junkGroup) {
        // A failure on any path ends the loop and returns false, and files deleted before it stay
        // deleted. A group whose junks list is null counts as cleaned.
        try {
            Iterable<JunkItem> junks = junkGroup.getJunks();
            if (junks != null) {
                Iterator<JunkItem> it = junks.iterator();
                while (it.hasNext()) {
                    FileDeleter.INSTANCE.delete(it.next().getPath());
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void stop() {
        JunkParser junkParser = this.mParser;
        if (junkParser != null) {
            junkParser.stop();
        }
    }

    @Override
    public boolean scan(Consumer<JunkGroup> resultCallback) {
        List<PackageInfo> packages = PackageUtils.getInstalledPackages$default(PackageUtils.INSTANCE, AppContext.getApplication(), false, false, 6, null);
        Log.i(StringDecoder2.decode(new byte[]{}, 89), StringDecoder2.decode(new byte[]{}, 170) + packages.size());
        // collectionSizeOrDefault returns the list's own size here because packages is a
        // collection, so the list is presized to one slot per installed package.
        ArrayList<String> packageNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packages, 10));
        Iterator<PackageInfo> it = packages.iterator();
        while (it.hasNext()) {
            packageNames.add(it.next().packageName);
        }
        List<JunkEntry> listByExcludePackageNames = JunkPackageRepository.Companion.getInstance().getListByExcludePackageNames(packageNames);
        Log.i(StringDecoder.decode(new byte[]{}, 138), StringDecoder.decode(new byte[]{}, 134) + (listByExcludePackageNames != null ? Integer.valueOf(listByExcludePackageNames.size()) : null));
        // With no entries the callback is never invoked, so the caller sees only the false return.
        if (listByExcludePackageNames == null || listByExcludePackageNames.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{}, 7), StringDecoder2.decode(new byte[]{}, 41));
            return false;
        }
        Map<String, List<JunkEntry>> appMap = AppMapper.INSTANCE.getAppMap(packageNames, listByExcludePackageNames);
        this.mParser = VersionChecker.INSTANCE.isAbove30() ? new JunkParserV30() : new JunkParserLegacy();
        JunkParser junkParser = this.mParser;
        if (junkParser != null) {
            // This scanner passes 16 as the third argument, where the single-package and
            // all-installed scanners pass 1.
            junkParser.parseJunk(appMap, resultCallback, 16);
            return true;
        }
        return true;
    }
}
