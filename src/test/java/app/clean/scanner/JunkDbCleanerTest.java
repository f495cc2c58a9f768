/*
 * Tests the junk cleaners and parsers. With no junk tables, the scans of SystemJunkCleaner and
 * PackageJunkCleaner return false, and one empty group is reported between them. The second test
 * writes two 250-byte files under the SD path and maps one package to three paths, one of them
 * missing. JunkParserLegacy counts both files, while JunkParserV30 counts only the one outside
 * Android/data. Cleaning the V30 group deletes its file and leaves the other.
 */
package app.clean.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cleaner.junk.db.entry.JunkEntry;
import app.cleaner.junk.model.JunkGroup;
import app.crypto.FileDeleter;
import app.junk.parser.JunkParserLegacy;
import app.junk.parser.JunkParserV30;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JunkDbCleanerTest {

    @Test
    public void junkDbWithoutTablesTakesTheErrorPath() throws Throwable {
        List<JunkGroup> groups = new ArrayList<>();
        // the junk DB's table SQL is hidden: the repository answers null
        assertFalse(new SystemJunkCleaner().scan(groups::add));
        assertFalse(new PackageJunkCleaner("com.example.game", "Game").scan(groups::add));
        // Only one group arrives from the two scans together.
        assertEquals(1, groups.size());
        assertEquals(0L, groups.get(0).getJunkSize());
    }

    @Test
    public void parserGroupsTheFilesOfEachPackageAndCleanDeletesThem() throws Throwable {
        File log = new File(FileDeleter.INSTANCE.getSDPath(), "game/logs/a.log");
        File data = new File(FileDeleter.INSTANCE.getSDPath(), "Android/data/com.example.game/cache/b");
        for (File f : Arrays.asList(log, data)) {
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Each file is 250 bytes, so a total of 250 or 500 shows which files a parser
                // counted.
                out.write(new byte[250]);
            }
        }
        Map<String, List<JunkEntry>> map = Collections.singletonMap("com.example.game", Arrays.asList(
                new JunkEntry("com.example.game", "Game", "game/logs"),
                new JunkEntry("com.example.game", "Game", "Android/data/com.example.game/cache"),
                new JunkEntry("com.example.game", "Game", "game/missing")));
        List<JunkGroup> legacy = new ArrayList<>();
        new JunkParserLegacy().parseJunk(map, legacy::add, 1);
        assertEquals(500L, legacy.get(0).getJunkSize());
        // Two junks, not three, because the missing path adds no entry.
        assertEquals(2, legacy.get(0).getJunks().size());

        List<JunkGroup> v30 = new ArrayList<>();
        new JunkParserV30().parseJunk(map, v30::add, 1);
        // V30 counts 250 bytes, leaving out the file under Android/data, as the check below
        // confirms.
        assertEquals(250L, v30.get(0).getJunkSize());
        assertTrue(new SystemJunkCleaner().clean(v30.get(0)));
        assertFalse(log.exists());
        // The Android/data file survives because it was never part of the V30 group.
        assertTrue(data.exists());
    }
}
