/*
 * Rebuilds a StringPairParcel by walking the tagged fields inside a header-bounded region of the
 * parcel. Field 1 fills first and field 2 fills second. Other ids are skipped, and a field that is
 * absent leaves its value null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {

    /* Transport Object -> POJO */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Reads the object header and returns the end position that bounds the field loop.
        int end = safeparcel.ParcelFieldReader.readHeader(source);

        String first = null;
        String second = null;

        while (source.dataPosition() < end) {
            int header = source.readInt();
            // Only the low 16 bits of the header, the field id, select the case.
            switch ((char) header) {
                case 1:
                    first = safeparcel.ParcelFieldReader.readString(source, header);
                    break;
                case 2:
                    second = safeparcel.ParcelFieldReader.readString(source, header);
                    break;
                default:
                    // Unknown field ids are skipped using the length in their header.
                    safeparcel.ParcelFieldReader.skipField(source, header);
                    break;
            }// end switch
        }
        // Confirms that the read position landed on the end taken from the header.
        safeparcel.ParcelFieldReader.ensureAtEnd(source, end);

        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
