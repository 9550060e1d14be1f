/*
 * Rebuilds a ScopesResponse from a parcel. It reads the scope list from field 1 and the account
 * name from field 2, and skips other ids.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ScopesResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelFieldReader.readHeader(parcel);
        ArrayList<String> scopes = null;
        String accountName = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            ArrayList<String> list;
            switch((char) header) {
                case 1:
                    // The size is read first so that the position can be set past the list
                    // afterwards, however many bytes createStringArrayList used.
                    int size = safeparcel.ParcelFieldReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    // A zero-size field yields a null list, not an empty one.
                    if(size != 0) {
                        list = parcel.createStringArrayList();
                        // Jumping to start plus size keeps the next header read aligned with the
                        // written layout.
                        parcel.setDataPosition(start + size);
                    } else {
                        list = null;
                    }

                    scopes = list;
                    break;
                case 2:
                    accountName = safeparcel.ParcelFieldReader.readString(parcel, header);
                    break;
                default:
                    safeparcel.ParcelFieldReader.skipField(parcel, header);
            }
        }

        safeparcel.ParcelFieldReader.ensureAtEnd(parcel, end);
        return new ScopesResponse(scopes, accountName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ScopesResponse[size];
    }
}
