package app.databinding.info;

import iIiii11I.iI11iiI.i11I1iII.iI1II11i_2;
import iIiii11I.iI11iiI.i11I1iII.iII11Ii1_2;

import lib.strings.StringDecoder;
import lib.strings.StringDecoder2;

public final class BindingInfo {
    public final String title;
    public final String subtitle;
    public final String summary;
    public final int sourceId;

    public final String getTitle() {
        return this.title;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public BindingInfo(int sourceId, String title, String subtitle, String summary) {
        iII11Ii1_2.ii1IIIii(title, StringDecoder2.decode(new byte[]{}, 8));
        iII11Ii1_2.ii1IIIii(subtitle, StringDecoder2.decode(new byte[]{}, 42));
        iII11Ii1_2.ii1IIIii(summary, StringDecoder.decode(new byte[]{}, 68));
        this.sourceId = sourceId;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
    }

    // Replaces the arguments flagged in mask with their defaults.
    public BindingInfo(int sourceId, String title, String subtitle, String summary, int mask, iI1II11i_2 marker) {
        this((mask & 1) != 0 ? 0 : sourceId,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : subtitle,
                (mask & 8) != 0 ? "" : summary);
    }

    public BindingInfo() {
        this(0, (String)null, (String)null, (String)null, 15, (iI1II11i_2)null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BindingInfo) {
                BindingInfo that = (BindingInfo)other;
                if (this.sourceId == that.sourceId && iII11Ii1_2.Ii11iI(this.title, that.title) && iII11Ii1_2.Ii11iI(this.subtitle, that.subtitle) && iII11Ii1_2.Ii11iI(this.summary, that.summary)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.sourceId * 31;
        String value = this.title;
        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.subtitle;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.summary;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, 178) + this.sourceId + StringDecoder.decode(new byte[]{}, 25) + this.title + StringDecoder.decode(new byte[]{}, 32) + this.subtitle + StringDecoder.decode(new byte[]{}, 212) + this.summary + StringDecoder.decode(new byte[]{}, 207);
    }
}
