/*
 * Reads a RecordWrapper back from a parcel. It loops over tagged fields until the outer header's
 * end and keeps the version and the RequestRecord found under ids 1 and 2.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.RequestRecord;

public final class RecordWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelFieldReader.readHeader(parcel);
        int version = 0;
        RequestRecord payload = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header, which hold the field id.
            switch((char) header) {
                case 1:
                    version = safeparcel.ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = safeparcel.ParcelFieldReader.readParcelable(parcel, header, RequestRecord.CREATOR);
                    break;
                // Other ids are skipped by size, so extra fields do not stop parsing.
                default:
                    safeparcel.ParcelFieldReader.skipField(parcel, header);
            }
        }

        // Confirms that the read position matches the header's end before the object is built.
        safeparcel.ParcelFieldReader.ensureAtEnd(parcel, end);
        return new RecordWrapper(version, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordWrapper[size];
    }
}
