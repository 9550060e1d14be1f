/*
 * A parcelable holder of a version number, an Outcome and a ResponseRecord. It is written as
 * tagged fields with ids 1, 2 and 3 inside one outer header, the layout that
 * CompositeWrapperCreator reads back. A reader can therefore skip ids it does not know.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.ResponseRecord;

public final class CompositeWrapper extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<CompositeWrapper> CREATOR = new CompositeWrapperCreator();
    public final int version;
    public final outcome.Outcome primary;
    public final ResponseRecord secondary;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 20293);
        int ver = this.version;
        // field 1, 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(ver);
        parcelio.ParcelFieldWriter.writeParcelable(parcel, 2, this.primary, flags, false);
        parcelio.ParcelFieldWriter.writeParcelable(parcel, 3, this.secondary, flags, false);
        // Closing the outer header after every field lets a reader know where this object ends.
        parcelio.ParcelFieldWriter.finishHeader(parcel, headerStart);
    }

    public CompositeWrapper(int version, outcome.Outcome primary, ResponseRecord secondary) {
        this.version = version;
        this.primary = primary;
        this.secondary = secondary;
    }
}
