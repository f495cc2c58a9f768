package app.junk.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.ScanResult2;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.crypto.FileDeleter;
import app.junk.scan.scanners.VideoJunkScanner;
import app.junk.scan.scanners.WechatVideoScanner;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanerTest {

    private static File makeFile(String path, int size) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static ScanResult2 scan(JunkCleaner cleaner) throws InterruptedException {
        Job job = cleaner.startScan();
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return cleaner.getMScanData().getValue();
    }

    @Test
    public void scanFindsVideoAndWechatJunkAndDeleteRemovesIt() throws Exception {
        String sd = FileDeleter.INSTANCE.getSDPath();
        File video = makeFile(sd + app.common.util.text.codec.StringDecoder.decode(new byte[]{}, 126) + "/cache/a"
                + app.common.util.text.codec.StringDecoder.decode(new byte[]{}, 189), 300);
        File wechat = makeFile(sd + app.protect.strings.codec.impl.StringDecoder.decode(new byte[]{}, 136) + "/"
                + app.protect.strings.codec.impl.StringDecoder.decode(new byte[]{}, 188) + "/"
                + app.protect.strings.codec.impl.StringDecoder.decode(new byte[]{}, 240) + "/b"
                + app.protect.strings.codec.impl.StringDecoder.decode(new byte[]{}, 123), 700);
        List<JunkScanner> scanners = new ArrayList<>();
        scanners.add(new VideoJunkScanner());
        scanners.add(new WechatVideoScanner());
        JunkCleaner cleaner = new JunkCleaner(scanners);

        ScanResult2 result = scan(cleaner);
        assertEquals(ScanResult2.STATE_COMPLETE, result.getState());
        assertEquals(1000L, result.getJunk().getJunkSize());
        assertEquals(2, result.getJunk().getAppJunks().size());

        List<String> deleted = new ArrayList<>();
        for (JunkGroup group : result.getJunk().getAppJunks()) {
            cleaner.clean(group, junk -> {
                deleted.add(junk.getPath());
                return kotlin.Unit.INSTANCE;
            });
            assertEquals(0L, group.getJunkSize());
        }
        assertEquals(2, deleted.size());
        assertFalse(video.exists());
        assertFalse(wechat.exists());
    }

    @Test
    public void scanAndPublishReportsEachGroupThenTheTotal() throws Exception {
        String sd = FileDeleter.INSTANCE.getSDPath();
        makeFile(sd + app.common.util.text.codec.StringDecoder.decode(new byte[]{}, 126) + "/p/c"
                + app.common.util.text.codec.StringDecoder.decode(new byte[]{}, 189), 400);
        JunkCleaner cleaner = new JunkCleaner(Collections.singletonList(new VideoJunkScanner()));
        List<Integer> codes = new ArrayList<>();
        List<Long> sizes = new ArrayList<>();
        ScanAndPublish scan = new ScanAndPublish(cleaner, (code, group, cache) -> {
            codes.add(code);
            sizes.add(cache.getJunkSize());
        });
        scan.run();
        assertEquals(Arrays.asList(101, 102), codes);
        assertEquals(Arrays.asList(400L, 400L), sizes);
        // a finished scan lets the next one run
        scan.run();
        assertEquals(Arrays.asList(101, 102, 101, 102), codes);
    }

    @Test
    public void emptyScannerListTakesTheErrorPath() throws Exception {
        JunkCleaner cleaner = new JunkCleaner(Collections.emptyList());
        ScanResult2 result = scan(cleaner);
        assertEquals(ScanResult2.STATE_ERROR, result.getState());
        assertTrue(result.getJunk().getAppJunks().isEmpty());
    }
}
