/*
 * Collects the media entries returned by a MediaLibrary name query into one JunkGroup and passes
 * that group to the caller's callback. scan builds the group first and then fetches the media
 * list. It wraps each MediaItem in a JunkItem while summing the item lengths. It stores the items
 * and the total on the group before calling the callback once, and each JunkItem keeps a reference
 * to its MediaItem.
 */
package app.junk.scan.scanners;

import app.core.AppContext;
import app.media.provider.MediaLibrary;
import app.junk.media.model.MediaItem;
import app.junk.scan.model.ItemDescription;
import app.junk.scan.model.JunkGroup;
import app.junk.scan.model.JunkItem;
import app.junk.scan.scanners.common.base.JunkScanner;
import app.protect.strings.codec.impl.ByteStringDecoder;
import app.protect.strings.codec.impl.StringDecoder;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

import java.util.ArrayList;
import java.util.List;

public final class MediaJunkScanner2
extends JunkScanner {
    @Override
    public String getName() {
        return ByteStringDecoder.decode(new byte[]{}, 87);
    }

    @Override
    public boolean scan(iII11Ii1.Ii11iI.Ii11iI.ii1IIIii.ii1IIIii_2<JunkGroup> callback) {
        iII11Ii1_2.ii1IIIii(callback, ByteStringDecoder.decode(new byte[]{}, 220));
        JunkGroup junkGroup = new JunkGroup(Integer.valueOf(2),
                ByteStringDecoder.decode(new byte[]{}, 250),
                StringDecoder.decode(new byte[]{}, 209), null, 0L,
                new ItemDescription(ByteStringDecoder.decode(new byte[]{}, 64),
                        StringDecoder.decode(new byte[]{}, 194)), null, 0, 208, null);
        // The query uses the application context from AppContext and passes 1 and
        // Integer.MAX_VALUE as its last two arguments; a null result leaves the group with an
        // empty list and a size of 0.
        Iterable<MediaItem> mediaListByName = new MediaLibrary()
                .getMediaListByName(AppContext.get(),
                        ByteStringDecoder.decode(new byte[]{}, 177), 1, Integer.MAX_VALUE);
        List<JunkItem> list = new ArrayList<>();
        long l = 0L;
        if (mediaListByName != null) {
            l = 0L;
            for (MediaItem mediaItem : mediaListByName) {
                Long createData;
                String originalPath;
                // A null creation date becomes 0 and a null original path becomes an empty string,
                // so every JunkItem gets a numeric timestamp and a non-null path.
                JunkItem junkItem = new JunkItem(null, 0, 1,
                        StringDecoder.decode(new byte[]{}, 239),
                        ByteStringDecoder.decode(new byte[]{}, 168),
                        (createData = mediaItem.getCreateData()) != null ? createData.longValue() : 0L,
                        mediaItem.getLength(),
                        (originalPath = mediaItem.getOriginalPath()) == null ? "" : originalPath,
                        mediaItem, 0, null, null, 3585, null);
                list.add(junkItem);
                // Running total of lengths; for example, items of 100 and 250 give a group size of
                // 350.
                l += mediaItem.getLength();
            }
        }
        junkGroup.setJunks(list);
        junkGroup.setJunkSize(l);
        callback.accept(junkGroup);
        return true;
    }

    @Override
    public boolean clean(JunkGroup junkGroup) {
        iII11Ii1_2.ii1IIIii(junkGroup, ByteStringDecoder.decode(new byte[]{}, 43));
        return true;
    }

    @Override
    public void stop() {
    }
}
