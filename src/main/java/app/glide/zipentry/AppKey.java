package app.glide.zipentry;

import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;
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
        return iII11Ii1_2.Ii11iI(this.name, foreign.name) && iII11Ii1_2.Ii11iI(this.path, foreign.path);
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
