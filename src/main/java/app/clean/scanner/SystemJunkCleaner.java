/*
 * Scans for junk tied to every installed package and deletes found files on request. scan collects
 * installed package names, asks the repository for JunkEntry rows matching those names, groups
 * them per app with AppMapper, and starts a JunkParser chosen by platform level, which pushes
 * JunkGroup results to the callback. The parser is kept in mParser so stop can interrupt it. clean
 * deletes the paths of a given group.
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

public final class SystemJunkCleaner extends JunkScanner {
    public static final String TAG = StringDecoder.decode(new byte[]{}, 160);
    /**
     * Null until a scan gets past the empty-result check. stop does nothing while it is null.
     */
    private JunkParser mParser;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // app.cleaner.junk.scan.clean.base.JunkScanner
    public String getName() {
        return StringDecoder2.decode(new byte[]{}, 213);
    }

    @Override // app.cleaner.junk.scan.clean.base.JunkScanner
    public void stop() {
        JunkParser junkParser = this.mParser;
        if (junkParser != null) {
            junkParser.stop();
        }
    }

    @Override // app.cleaner.junk.scan.clean.base.JunkScanner
    public boolean clean(JunkGroup junkGroup) {
        // The first path that throws ends the loop with false, and earlier deletions stay in
        // place. A null junks list returns true.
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

    @Override // app.cleaner.junk.scan.clean.base.JunkScanner
    public boolean scan(Consumer<JunkGroup> resultCallback) {
        List<PackageInfo> packages = PackageUtils.getInstalledPackages$default(PackageUtils.INSTANCE, AppContext.getApplication(), false, false, 6, null);
        // Presized to the package count, since collectionSizeOrDefault returns a collection's own
        // size.
        ArrayList<String> packageNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packages, 10));
        Iterator<PackageInfo> it = packages.iterator();
        while (it.hasNext()) {
            packageNames.add(it.next().packageName);
        }
        List<JunkEntry> listByPackageNames = JunkPackageRepository.Companion.getInstance().getListByPackageNames(packageNames);
        // No entries means no parse and no callback. Unlike the excluded-package scanner, no info
        // log of the count is written first.
        if (listByPackageNames == null || listByPackageNames.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{}, 55), StringDecoder2.decode(new byte[]{}, 248));
            return false;
        }
        Map<String, List<JunkEntry>> appMap = AppMapper.INSTANCE.getAppMap(packageNames, listByPackageNames);
        this.mParser = VersionChecker.INSTANCE.isAbove30() ? new JunkParserV30() : new JunkParserLegacy();
        JunkParser junkParser = this.mParser;
        if (junkParser != null) {
            // True is returned once parseJunk returns. Results reach the caller only through
            // resultCallback.
            junkParser.parseJunk(appMap, resultCallback, 1);
            return true;
        }
        return true;
    }
}
