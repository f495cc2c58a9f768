/*
 * Serves as a value key that names one entry inside an archive, together with the application it
 * belongs to. Equality and hashing both use all three fields, so two keys match only when path,
 * application info and entry name all match.
 */
package app.glide.zipentry;

import android.content.pm.ApplicationInfo;

import app.strings.crypt.decode.impl.StringDecoder;
import app.strings.crypt.decode.impl.StringDecryptor;

import java.util.Objects;

import lombok.Getter;
import lombok.experimental.Accessors;

@SuppressWarnings("CanBeFinal")
@Accessors(prefix = "")
@Getter
public final class ZipSourceKey {

    /**
     * Transient fields are skipped by Java serialization. filePath and entryName start as empty
     * strings and must stay non-null, because hashCode calls their hashCode directly.
     */
    public transient String filePath = "";        // File path.
    public transient ApplicationInfo applicationInfo;
    public transient String entryName = "";   // Entry name in the archive.

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        // A null obj yields a null class, which never equals the key class, so null returns false.
        if (!Objects.equals(ZipSourceKey.class, ((obj != null) ? obj.getClass() : null))) return false;
        final ZipSourceKey that = (ZipSourceKey) obj;
        if (!Objects.equals(this.filePath, that.filePath)) return false;
        if (!Objects.equals(this.applicationInfo, that.applicationInfo)) return false;
        return Objects.equals(this.entryName, that.entryName);
    }

    @Override
    public int hashCode() {
        // With empty path and entry name and null application info, each step gives 0, so the hash
        // is 0.
        int result = filePath.hashCode();
        result = 31 * result + (applicationInfo != null ? applicationInfo.hashCode() : 0);
        result = 31 * result + entryName.hashCode();
        return result;
    }

    /**
     * A null application info is printed as the text null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 18) + filePath
                + StringDecryptor.decrypt(new byte[]{}, 122)
                + (applicationInfo != null ? applicationInfo.packageName : null)
                + StringDecryptor.decrypt(new byte[]{}, 133) + entryName
                + StringDecryptor.decrypt(new byte[]{}, 123);
    }

    public static final class Marker {}
}
