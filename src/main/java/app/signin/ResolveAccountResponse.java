/*
 * A parcelable result that carries a version, a status code and an optional resolution Intent, and
 * reports a success or canceled Status from the code. It is written as tagged fields 1 to 3 inside
 * one outer header, the layout that ResolveAccountResponseCreator reads.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.StatusResult;

public final class ResolveAccountResponse extends safeparcel.SafeParcelableBase implements StatusResult {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();
    public final int version;
    /**
     * Unlike version, this field is mutable. Only the value 0 counts as success in getStatus.
     */
    public int statusCode;
    public Intent resolution;

    /**
     * The no-argument form builds a version 2 response with code 0 and no intent, so getStatus
     * reports success.
     */
    public ResolveAccountResponse() {
        version = 2;
        statusCode = 0;
        resolution = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = parcelio.ParcelFieldWriter.beginHeader(parcel, 20293);
        int ver = version;
        // field 1, 4-byte int
        parcel.writeInt(262145);
        parcel.writeInt(ver);

        int status = statusCode;
        // field 2, 4-byte int
        parcel.writeInt(262146);
        parcel.writeInt(status);
        // The resolution Intent goes last as field 3, after the two fixed-size int fields.
        parcelio.ParcelFieldWriter.writeParcelable(parcel, 3, resolution, flags, false);
        parcelio.ParcelFieldWriter.finishHeader(parcel, headerStart);
    }

    public ResolveAccountResponse(int version, int statusCode, Intent resolution) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    /**
     * A status code of 0 maps to Status.RESULT_SUCCESS. Any other code maps to Status.RESULT_CANCELED.
     */
    @Override
    public final Status getStatus() {
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }
}
