/*
 * Moves a call's status code and optional message through a Parcel in SafeParcel form.
 * writeToParcel writes an object header, the two fields and then the header's size. CREATOR reads
 * fields until the header's end in any order and skips unknown ids.
 */
package outcome;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelFieldWriter;
import safeparcel.ParcelFieldReader;
import safeparcel.SafeParcelableBase;

/**
 * The outcome of a call: a status code and an optional message, fields 1 and 2.
 */
public final class Outcome extends SafeParcelableBase {
    public static final Parcelable.Creator<Outcome> CREATOR = new Parcelable.Creator<Outcome>() {
        @Override
        public Outcome createFromParcel(Parcel parcel) {
            int end = ParcelFieldReader.readHeader(parcel);
            int statusCode = 0;
            // Absent fields keep these defaults: code 0 and no message.
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the header's low 16 bits as the field id.
                switch ((char) header) {
                    case 1:
                        statusCode = ParcelFieldReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = ParcelFieldReader.readString(parcel, header);
                        break;
                    default:
                        ParcelFieldReader.skipField(parcel, header);
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end);
            return new Outcome(statusCode, message);
        }

        @Override
        public Outcome[] newArray(int size) {
            return new Outcome[size];
        }
    };
    public final int statusCode;
    public final String message;

    public Outcome(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position just after its size placeholder, and finishHeader needs
        // exactly that value.
        int headerStart = ParcelFieldWriter.beginHeader(parcel, 20293);
        // field 1, 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(statusCode);
        // A null message is written as no field at all, because writeNull is false.
        ParcelFieldWriter.writeString(parcel, 2, message, false);
        ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
