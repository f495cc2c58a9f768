/*
 * Scans and deletes junk for the single package named by pkgName, with appName reported as the
 * scanner's name. scan looks up the repository's JunkEntry rows for that one name, maps them per
 * app with AppMapper, and lets a JunkParser chosen by platform level feed JunkGroup results into
 * the callback. mParser holds that parser so stop can halt the running parse. The setters change
 * which package a later scan targets.
 */
package app.clean.scanner;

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
import app.protect.text.codec.decode.StringDecoder;
import app.protect.text.codec.decode.StringDecoder2;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PackageJunkCleaner extends JunkScanner {
    public static final Companion Companion = new Companion(null);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 186);
    private String appName;
    private JunkParser mParser;
    /**
     * Read on each scan. A null or empty value makes scan return false before it queries the
     * repository.
     */
    private String pkgName;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // app.cleaner.junk.scan.clean.base.JunkScanner
    public String getName() {
        // Returns appName, which is null if the constructor or setter was given null.
        return this.appName;
    }

    public final String getPkgName() {
        return this.pkgName;
    }

    public final void setPkgName(String str) {
        this.pkgName = str;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public PackageJunkCleaner(String pkgName, String appName) {
        this.pkgName = pkgName;
        this.appName = appName;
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
    public boolean scan(Consumer<JunkGroup> resultCallback) throws Throwable {
        CharSequence charSequence = this.pkgName;
        if (charSequence == null || charSequence.length() == 0) {
            // No callback is made for a missing package name, unlike the no-entries case below.
            return false;
        }
        // A one-element list, so both the repository query and AppMapper see only this package.
        List<String> packageNames = kotlin.collections.CollectionsKt.listOf(this.pkgName);
        List<JunkEntry> listByPackageNames = JunkPackageRepository.Companion.getInstance().getListByPackageNames(packageNames);
        Log.i(StringDecoder2.decode(new byte[]{}, 140) + this.pkgName, StringDecoder2.decode(new byte[]{}, 69) + (listByPackageNames != null ? Integer.valueOf(listByPackageNames.size()) : null));
        if (listByPackageNames == null || listByPackageNames.isEmpty()) {
            Log.e(StringDecoder.decode(new byte[]{}, 242) + this.pkgName, StringDecoder.decode(new byte[]{}, 132));
            // Report an empty group so the caller still gets a result for this package
            resultCallback.accept(new JunkGroup(null, "", "", null, 0L, null, null, 0, 161, null));
            // False tells the caller that no parse was started, even though the callback has
            // already received a group.
            return false;
        }
        // Unlike the other scanners, this one picks the parser before building the map. The two
        // steps do not depend on each other.
        this.mParser = VersionChecker.INSTANCE.isAbove30() ? new JunkParserV30() : new JunkParserLegacy();
        Map<String, List<JunkEntry>> appMap = AppMapper.INSTANCE.getAppMap(packageNames, listByPackageNames);
        JunkParser junkParser = this.mParser;
        if (junkParser == null) {
            return true;
        }
        // The third argument is 1, the same value the all-installed scanner passes.
        junkParser.parseJunk(appMap, resultCallback, 1);
        return true;
    }
}
