package app.glide.zipentry;

import kotlin.jvm.internal.Intrinsics;
import app.core.text.codec.strings.StringDecoder;

/**
 * A key for an application, made of its package name and its APK file path.
 */
public final class AppKey
{
    public String path;
    public String name;

    /**
     * @return the package name of an application
     */
    public final String getName() { return this.name; }

    /**
     * @return the APK file path of an application
     */
    public final String getPath() { return this.path; }

    /**
     * @return true if the two objects have the same path and are named the same, false if not
     */
    @Override
    public boolean equals(Object other)
    {
        AppKey foreign = (other instanceof AppKey ? (AppKey) other : null);
        if (foreign == null) return false;
        return Intrinsics.areEqual(this.name, foreign.name) && Intrinsics.areEqual(this.path, foreign.path);
    }

    /**
     * @return the hash code calculated based on the hash codes of the two properties
     */
    @Override
    public int hashCode() { return name.hashCode() * 31 + path.hashCode(); }

    /**
     * @return a string representation of the object, including all property values.
     */
    @Override
    public String toString()
    {
        return StringDecoder.decode(new byte[] {}, 215) + name + StringDecoder.decode(new byte[] {}, 219) + path;
    }
    public static final class Marker {}
}
