/*
 * Gives static entry points into the SafeParcel reader. readHeader comes first and yields the
 * object's end. Each field header then chooses a typed read or skipField. ensureAtEnd finishes
 * with that same end position.
 */
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the SafeParcel format: a field header is size << 16 | id, or 0xFFFF << 16 | id followed by
 * the size; an object starts with the header of id 20293.
 */
public final class ParcelFieldReader {
    /** Reads an object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * Returns the field's byte length taken from the header, reading one more int from the parcel
     * when the header uses the long form.
     */
    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Jumps over the field by its size, so a field whose id the reader doesn't handle leaves the
     * position at the next header.
     */
    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Refuses an object whose fields do not end where its header says. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
