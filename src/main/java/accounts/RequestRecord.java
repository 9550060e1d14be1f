/*
 * Carries a sign-in request's version and account name through a Parcel in the SafeParcel field
 * format. writeToParcel opens an object header through ParcelFieldWriter, writes field 1 and field
 * 2, then closes the header. CREATOR reads fields back in any order until the header's end and
 * keeps a default for any field that is absent.
 */
package accounts;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelFieldWriter;
import safeparcel.ParcelFieldReader;
import safeparcel.SafeParcelableBase;

/**
 * The account record of a sign-in request: a version and the account name, fields 1 and 2.
 */
public final class RequestRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<RequestRecord> CREATOR = new Parcelable.Creator<RequestRecord>() {
        @Override
        public RequestRecord createFromParcel(Parcel parcel) {
            int end = ParcelFieldReader.readHeader(parcel);
            int version = 0;
            String accountName = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of each field header as the field id, so the
                // 262145 that writeToParcel writes reads back as id 1.
                switch ((char) header) {
                    case 1:
                        version = ParcelFieldReader.readInt(parcel, header);
                        break;
                    case 2:
                        accountName = ParcelFieldReader.readString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                        // fields still reads.
                        ParcelFieldReader.skipField(parcel, header);
                }
            }
            ParcelFieldReader.ensureAtEnd(parcel, end);
            return new RequestRecord(version, accountName);
        }

        @Override
        public RequestRecord[] newArray(int size) {
            return new RequestRecord[size];
        }
    };
    public final int version;
    public final String accountName;

    public RequestRecord(int version, String accountName) {
        this.version = version;
        this.accountName = accountName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelFieldWriter.beginHeader(parcel, 20293);
        // field 1, 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(version);
        // With writeNull false, a null accountName writes no field 2 at all, and the reader then
        // keeps its null default.
        ParcelFieldWriter.writeString(parcel, 2, accountName, false);
        ParcelFieldWriter.finishHeader(parcel, headerStart);
    }
}
