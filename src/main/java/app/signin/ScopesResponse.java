/*
 * A parcelable result holding a list of scope strings and an account name. Its Status is success
 * only when the name is present. The list goes in field 1, wrapped in its own size header, and the
 * name goes in field 2. Both sit inside an outer header that ScopesResponseCreator walks.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import api.StatusResult;

public final class ScopesResponse extends safeparcel.SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<ScopesResponse> CREATOR = new ScopesResponseCreator();
    public final List<String> scopes;
    public final String accountName;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 20293);
        List<String> list = this.scopes;
        // A null list writes no field 1 at all, so the reader leaves scopes null.
        if(list != null) {
            // Opening a header for field 1 lets finishHeader record the list's byte size, which
            // the reader uses to jump past it.
            int fieldStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 1);
            parcel.writeStringList(list);
            parcelio.ParcelFieldWriter.finishHeader(parcel, fieldStart);
        }

        parcelio.ParcelFieldWriter.writeString(parcel, 2, this.accountName, false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, headerStart);
    }

    public ScopesResponse(List<String> scopes, String accountName) {
        this.scopes = scopes;
        this.accountName = accountName;
    }

    /**
     * A missing account name maps to Status.RESULT_CANCELED. Any name maps to Status.RESULT_SUCCESS.
     */
    @Override
    public final Status getStatus() {
        return this.accountName != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}
