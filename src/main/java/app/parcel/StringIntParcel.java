/*
 * Immutable name and count pair that writes itself as tagged fields. StringIntCreator reads those
 * fields back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcel extends safeparcel.SafeParcelableBase {
    public final String name;
    public final int count;

    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntCreator();

    public StringIntParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position lets finishHeader complete the header once the fields are
        // written.
        int headerStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 20293);
        parcelio.ParcelFieldWriter.writeString(parcel, 1, this.name, false);

        // header of field 2 with a length of four bytes
        parcel.writeInt(262146);
        // The header before this is 4 << 16 | 2 = 262146: the low 16 bits give field id 2 and the
        // high bits give this int's four-byte length.
        parcel.writeInt(this.count);

        parcelio.ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
