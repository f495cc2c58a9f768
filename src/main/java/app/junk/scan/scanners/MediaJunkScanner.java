/*
 * Builds one JunkGroup from the entries that MediaLibrary returns for a decoded name and hands it
 * to the callback in a single call. Each entry becomes a JunkItem, and the entry lengths are
 * summed into the group size. clean reports success without doing anything, and stop does nothing.
 * Any failure during the scan leaves through sneakyThrow as the original throwable, not wrapped.
 */
package app.junk.scan.scanners;

import app.common.util.text.codec.ByteStringDecoder;
import app.common.util.text.codec.StringDecoder;
import app.core.AppContext;
import app.junk.media.model.MediaItem;
import app.media.provider.MediaLibrary;
import app.cleaner.junk.scan.task.base.JunkScanner;
import app.cleaner.junk.model.ItemDescription;
import app.cleaner.junk.model.JunkGroup;
import app.cleaner.junk.model.JunkItem;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class MediaJunkScanner extends JunkScanner {

    @Override
    public String getName() {
        return ByteStringDecoder.decode(new byte[]{}, 135);
    }

    @Override
    public boolean scan(Consumer<JunkGroup> callback) {
        try {
            // The group starts with size 0L and no items; the items and the summed size are set
            // only after the loop.
            JunkGroup junkGroup = new JunkGroup(
                    2, ByteStringDecoder.decode(new byte[]{}, 200), ByteStringDecoder.decode(new byte[]{}, 23),
                    null, 0L, new ItemDescription(StringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 156)), null, 0, 208, null
            );
            List<MediaItem> mediaList = new MediaLibrary().getMediaListByName(AppContext.getApplication(), StringDecoder.decode(new byte[]{}, 192), 1, Integer.MAX_VALUE);

            List<JunkItem> junkItems = new ArrayList();
            long totalJunkSize = 0L;
            // A null result still produces a group, with no items and size 0, which is delivered
            // to the callback.
            if (mediaList != null) {
                for (MediaItem mediaItem : mediaList) {
                    // A null creation date becomes 0L and a null path becomes "", so the item
                    // never gets null in those two slots.
                    junkItems.add(new JunkItem(
                            null, 0, 1, StringDecoder.decode(new byte[]{}, 217),
                            ByteStringDecoder.decode(new byte[]{}, 254),
                            mediaItem.getCreateData() != null ? mediaItem.getCreateData() : 0L,
                            mediaItem.getLength(),
                            mediaItem.getOriginalPath() != null ? mediaItem.getOriginalPath() : "",
                            mediaItem, 0, null, null, 3585, null
                    ));
                    // The total is kept as a long; entries of length 3 and 5 give a group size of
                    // 8.
                    totalJunkSize += mediaItem.getLength();
                }
            }
            junkGroup.setJunks(junkItems);
            junkGroup.setJunkSize(totalJunkSize);
            // On success the callback runs exactly once, before true is returned.
            callback.accept(junkGroup);
            return true;
        } catch (Throwable e) {
            // Writing throw lets the compiler treat this branch as ending here; sneakyThrow itself
            // never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean clean(JunkGroup junkInfo) {
        return true;
    }

    @Override
    public void stop() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
