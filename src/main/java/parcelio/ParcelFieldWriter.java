/*
 * Writes SafeParcel object headers and fields. beginHeader and finishHeader bracket an object, and
 * string and parcelable fields go to SafeParcelWriter.
 */
package parcelio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes the SafeParcel format that safeparcel.ParcelFieldReader reads. */
public final class ParcelFieldWriter {
    /**
     * Writes the header 0xFFFF << 16 | id with a size to be filled in by finishHeader, and returns
     * where the data starts. Id 20293 heads an object.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // For id 20293 this writes 0xFFFF0000 | 20293, then a 0 size that finishHeader later
        // replaces with the byte count written after the returned position.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }
}
