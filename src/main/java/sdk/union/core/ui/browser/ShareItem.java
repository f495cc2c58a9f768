package sdk.union.core.ui.browser;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import sdk.text.codec.decoder.impl.ByteStringDecoder;
import sdk.text.codec.decoder.impl.StringDecoder;

/**
 * Parcelable item passed to the browser activity
 */
public class ShareItem implements Parcelable
{

    /**
     * The constant containing the implementation of the Parcelable class to the outside world.
     */
    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>()
    {
        @Override
        public ShareItem createFromParcel(Parcel in)
        {
            return new ShareItem(in);
        }

        @Override
        public ShareItem[] newArray(int size)
        {
            return new ShareItem[size];
        }
    };
    /**
     * Object id
     */
    public String key;
    /**
     * Object type
     */
    public int type;
    /**
     * Object flags
     */
    public int flags;
    /**
     * Object status
     */
    public int state;
    /**
     * Object count
     */
    public int count;
    /**
     * Object level
     */
    public int level;
    /**
     * Object label
     */
    public String label;
    /**
     * Object summary
     */
    public String summary;
    /**
     * Object detail text
     */
    public String detail;
    /**
     * Object link
     */
    public String url;
    /**
     * Object icon
     */
    public Bitmap icon;
    /**
     * Object icon path
     */
    public String path;
    /**
     * Object additional info
     */
    public String extra;
    /**
     * Object version
     */
    public int version;

    /**
     * Class constructor
     */
    public ShareItem()
    {
        // default values
        key = ByteStringDecoder.decode(new byte[]{81}, 97);
        type = 0;
        flags = 1;
        state = 0;
        level = 1;
        count = 1;

        label = StringDecoder.decode(new byte[]{}, 34);
        summary = "";
        detail = "";
        url = null;
        icon = null;
        path = null;

        version = 1;
    }

    /**
     * Restores the item from a parcel
     */
    public ShareItem(Parcel in)
    {
        key = in.readString();
        label = in.readString();
        type = in.readInt();
        flags = in.readInt();
        state = in.readInt();
        count = in.readInt();
        level = in.readInt();
        summary = in.readString();
        detail = in.readString();
        url = in.readString();
        extra = in.readString();
        path = in.readString();
        icon = in.readParcelable(Bitmap.class.getClassLoader());
        version = in.readInt();
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the item in the order the parcel constructor reads it
     *
     * @param parcel the parcel to write to
     */
    @Override
    public void writeToParcel(Parcel parcel, int writeFlags)
    {
        // string represent
        parcel.writeString(key);
        parcel.writeString(label);

        // integer represent
        parcel.writeInt(type);
        parcel.writeInt(flags);
        parcel.writeInt(state);
        parcel.writeInt(count);
        parcel.writeInt(level);

        // string
        parcel.writeString(summary);
        parcel.writeString(detail);
        parcel.writeString(url);
        parcel.writeString(extra);
        parcel.writeString(path);

        // image
        parcel.writeParcelable(icon, 0);

        // int represent
        parcel.writeInt(version);
    }

}
