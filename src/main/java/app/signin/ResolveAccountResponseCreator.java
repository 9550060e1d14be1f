/*
 * Rebuilds a ResolveAccountResponse from a parcel. It reads the version, status code and
 * resolution Intent from ids 1 to 3 and skips any other id.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelFieldReader.readHeader(parcel);
        // Absent fields keep these defaults. A parcel without field 2 gives code 0, which
        // getStatus reports as success.
        int status = 0;
        int version = 0;
        Intent resolution = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch ((char) header) {
                case 1:
                    version = safeparcel.ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    status = safeparcel.ParcelFieldReader.readInt(parcel, header);
                    break;
                case 3:
                    // The Intent is rebuilt through its own CREATOR inside the field's bounds.
                    resolution = safeparcel.ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    safeparcel.ParcelFieldReader.skipField(parcel, header);
            }
        }

        // Confirms that the read position matches the header's end before the object is built.
        safeparcel.ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ResolveAccountResponse(version, status, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }
}
