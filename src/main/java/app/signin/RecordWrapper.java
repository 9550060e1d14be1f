/*
 * A parcelable pair of a version number and a RequestRecord, written as tagged fields 1 and 2
 * inside an outer header and read back by RecordWrapperCreator. SignInServiceProxy writes it as
 * the body of its request.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.RequestRecord;

public final class RecordWrapper extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<RecordWrapper> CREATOR = new RecordWrapperCreator();
    /**
     * Written as-is; a reader gets 0 if this field is absent.
     */
    public final int version;
    public final RequestRecord payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 20293);
        int ver = this.version;
        // field 1, 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(ver);
        parcelio.ParcelFieldWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, headerStart);
    }

    public RecordWrapper(int version, RequestRecord payload) {
        this.version = version;
        this.payload = payload;
    }
}
