/*
 * Carries a sign-in answer's version and status code through a Parcel in the SafeParcel field
 * format. writeToParcel writes both ints as fields 1 and 2 between an object header and its size.
 * CREATOR reads fields until that header's end in any order and skips ids it does not know.
 */
package accounts;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelFieldWriter;
import safeparcel.ParcelFieldReader;
import safeparcel.SafeParcelableBase;

/**
 * The account record of a sign-in answer: a version and a status code, fields 1 and 2.
 */
public final class ResponseRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ResponseRecord> CREATOR = new Parcelable.Creator<ResponseRecord>() {
        @Override
        public ResponseRecord createFromParcel(Parcel parcel) {
            int end = ParcelFieldReader.readHeader(parcel);
            int version = 0;
            // A missing field 2 leaves statusCode at 0, which reads the same as a written 0.
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Casting to char takes the header's low 16 bits as the id; 262146 gives 2.
                switch ((char) header) {
                    case 1:
                        version = ParcelFieldReader.readInt(parcel, header);
                        break;
                    case 2:
                        statusCode = ParcelFieldReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelFieldReader.skipField(parcel, header);
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end);
            return new ResponseRecord(version, statusCode);
        }

        @Override
        public ResponseRecord[] newArray(int size) {
            return new ResponseRecord[size];
        }
    };
    public final int version;
    public final int statusCode;

    public ResponseRecord(int version, int statusCode) {
        this.version = version;
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginHeader(parcel, 20293);
        // field 1, 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // field 2, 4-byte int
        parcel.writeInt(262146);
        parcel.writeInt(statusCode);
        // Must follow the last field: it fills in the size that beginHeader left as 0, counted
        // from headerStart.
        ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
