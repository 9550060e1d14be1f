/*
 * Rebuilds a StringIntParcel from a parcel written as a header followed by tagged fields. Field 1
 * supplies the name and field 2 the count. Unknown fields are skipped, and absent ones stay null
 * or zero.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntCreator implements Parcelable.Creator {
    /* Transport Object -> POJO */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Returns the parcel position where this object's fields end, which bounds the loop below.
        int end = safeparcel.ParcelFieldReader.readHeader(source);
        String name = null;
        int count = 0;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    name = safeparcel.ParcelFieldReader.readString(source, header);
                    break;
                case 2:
                    count = safeparcel.ParcelFieldReader.readInt(source, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels with extra fields still be read.
                    safeparcel.ParcelFieldReader.skipField(source, header);
                    break;
            }// end switch
        }
        // Checks that reading stopped exactly at the end position from the header.
        safeparcel.ParcelFieldReader.ensureAtEnd(source, end);
        return new StringIntParcel(name, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
