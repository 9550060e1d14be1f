/*
 * Rebuilds a CompositeWrapper from a parcel. It walks the tagged fields inside the outer header
 * and assigns each one by its id.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import accounts.ResponseRecord;

public final class CompositeWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelFieldReader.readHeader(parcel);
        outcome.Outcome primary = null;
        ResponseRecord secondary = null;
        int version = 0;

        // Fields may arrive in any order. A missing field keeps its default: 0 for the version and
        // null for either object.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char) header) {
                case 1:
                    version = safeparcel.ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    primary = safeparcel.ParcelFieldReader.readParcelable(parcel, header, outcome.Outcome.CREATOR);
                    break;
                case 3:
                    secondary = safeparcel.ParcelFieldReader.readParcelable(parcel, header, ResponseRecord.CREATOR);
                    break;
                // Unknown ids are skipped by their recorded size, so a parcel carrying extra
                // fields still parses.
                default:
                    safeparcel.ParcelFieldReader.skipField(parcel, header);
            }
        }

        // Checks that the walk stopped at the header's end position before the object is built.
        safeparcel.ParcelFieldReader.ensureAtEnd(parcel, end);
        return new CompositeWrapper(version, primary, secondary);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CompositeWrapper[size];
    }
}
