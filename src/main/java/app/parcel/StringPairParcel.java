/*
 * Immutable pair of strings written as fields 1 and 2 inside a header, matching the ids
 * StringPairCreator reads.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends safeparcel.SafeParcelableBase {
    public final String first;
    public final String second;
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position is kept so finishHeader can complete the header after both strings
        // are written.
        int headerStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 20293);
        parcelio.ParcelFieldWriter.writeString(parcel, 1, this.first, false);
        parcelio.ParcelFieldWriter.writeString(parcel, 2, this.second, false);
        // Must run last, after every field has been written.
        parcelio.ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
