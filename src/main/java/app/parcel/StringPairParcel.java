package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends t2.a_2 {
    public final String first;
    public final String second;
    /**
     * Android looks up this static CREATOR field by name when unparceling.
     */
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = x2.a_2.r(parcel, 20293);
        // Field ids 1 and 2 must match StringPairCreator's cases, or values land in the wrong
        // field.
        x2.a_2.o(parcel, 1, this.first, false);
        x2.a_2.o(parcel, 2, this.second, false);
        x2.a_2.s(parcel, headerStart);
    }
}
