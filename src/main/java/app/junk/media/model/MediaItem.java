/*
 * Immutable description of one media file. Only the path, size and creation time can be read back.
 * A second constructor takes a bit mask that replaces chosen arguments with their defaults before
 * delegating to the full constructor.
 */
package app.junk.media.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A picture, video or audio file of the media store, or a file a scanner found. */
public final class MediaItem {
    private final Long id;
    private final String name;
    private final String originalPath;
    private final String bucketName;
    private final String mimeType;
    private final long length;
    /**
     * Creation and modification times are nullable; null means unknown.
     */
    private final Long createData;
    private final Long modifyData;
    private final Integer width;
    private final Integer height;

    public MediaItem(Long id, String name, String originalPath, String bucketName, String mimeType, long length,
                     Long createData, Long modifyData, Integer width, Integer height) {
        this.id = id;
        this.name = name;
        this.originalPath = originalPath;
        this.bucketName = bucketName;
        this.mimeType = mimeType;
        this.length = length;
        this.createData = createData;
        this.modifyData = modifyData;
        this.width = width;
        this.height = height;
    }

    public MediaItem(Long id, String name, String originalPath, String bucketName, String mimeType, long length,
                     Long createData, Long modifyData, Integer width, Integer height, int mask,
                     DefaultConstructorMarker marker) {
        // Bits 2, 8, 32, 64, 128, 256 and 512 reset name, bucketName, length (to 0), createData,
        // modifyData, width and height. Bits 1, 4 and 16 are not checked, so id, originalPath and
        // mimeType always pass through. Mask 34 (2+32) gives a null name and a length of 0.
        this(id, (mask & 2) != 0 ? null : name, originalPath, (mask & 8) != 0 ? null : bucketName, mimeType,
                (mask & 32) != 0 ? 0L : length, (mask & 64) != 0 ? null : createData,
                (mask & 128) != 0 ? null : modifyData, (mask & 256) != 0 ? null : width,
                (mask & 512) != 0 ? null : height);
    }

    public final String getOriginalPath() {
        return this.originalPath;
    }

    public final long getLength() {
        return this.length;
    }

    public final Long getCreateData() {
        return this.createData;
    }
}
