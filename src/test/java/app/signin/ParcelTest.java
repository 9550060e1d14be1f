/*
 * Checks the sign-in Parcelables against the SafeParcel format: each reads back what it wrote,
 * unknown fields are skipped, and an object whose fields overrun its stated size is refused. It
 * also checks how two responses map their codes to a Status. Last, it checks that
 * SignInServiceProxy carries a request to SignInServiceStandIn and rethrows what that throws.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import accounts.RequestRecord;
import accounts.ResponseRecord;

import app.parcel.StringIntParcel;
import app.parcel.StringPairParcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import outcome.Outcome;
import parcelio.ParcelFieldWriter;
import stubs.SignInServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Writes the value, rewinds and runs the creator, so a field lost or mismatched on either side
     * shows up as a changed value.
     */
    static <T> T readBack(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without the rewind, the creator would start reading at the end of what was written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void eachTypeReadsBackWhatItWrote() {
        StringIntParcel stringInt = readBack(new StringIntParcel("name", 7), StringIntParcel.CREATOR);
        assertEquals("name", stringInt.name);
        assertEquals(7, stringInt.count);
        // A null string field reads back as null.
        StringPairParcel pair = readBack(new StringPairParcel("first", null), StringPairParcel.CREATOR);
        assertEquals("first", pair.first);
        assertNull(pair.second);
        RecordWrapper request = readBack(new RecordWrapper(1, new RequestRecord(2, "ann@example.org")), RecordWrapper.CREATOR);
        assertEquals(1, request.version);
        assertEquals(2, request.payload.version);
        assertEquals("ann@example.org", request.payload.accountName);
        CompositeWrapper answer = readBack(new CompositeWrapper(3, new Outcome(4, "done"), new ResponseRecord(5, 6)), CompositeWrapper.CREATOR);
        assertEquals(3, answer.version);
        assertEquals(4, answer.primary.statusCode);
        assertEquals("done", answer.primary.message);
        // The secondary record's second value, 6, comes back as its statusCode.
        assertEquals(6, answer.secondary.statusCode);
        assertNull(readBack(new CompositeWrapper(3, null, null), CompositeWrapper.CREATOR).secondary);
        ResolveAccountResponse resolved = readBack(new ResolveAccountResponse(2, 8, new Intent("resolve")), ResolveAccountResponse.CREATOR);
        assertEquals(8, resolved.statusCode);
        assertEquals("resolve", resolved.resolution.getAction());
        ScopesResponse scopes = readBack(new ScopesResponse(List.of("email", "profile"), "ann"), ScopesResponse.CREATOR);
        assertEquals(List.of("email", "profile"), scopes.scopes);
        assertEquals("ann", scopes.accountName);
        // A null scope list comes back as null, not as an empty list.
        assertNull(readBack(new ScopesResponse(null, "ann"), ScopesResponse.CREATOR).scopes);
    }

    @Test
    public void unknownFieldsAreSkippedAndOverrunObjectsRefused() {
        Parcel parcel = Parcel.obtain();
        // Writes the object header for id 20293 and returns where its size is patched later.
        int start = ParcelFieldWriter.beginHeader(parcel, 20293);
        // A field with id 9 and size 4 in the short header form, which StringPairParcel doesn't
        // read.
        parcel.writeInt(4 << 16 | 9);
        // The four payload bytes the skip has to jump over.
        parcel.writeInt(42);
        ParcelFieldWriter.writeString(parcel, 2, "kept", false);
        // Patches the object's size now that all its fields are written.
        ParcelFieldWriter.finishHeader(parcel, start);
        parcel.setDataPosition(0);
        // Field 2 still lands in second, so the unknown field was skipped by its size.
        assertEquals("kept", StringPairParcel.CREATOR.createFromParcel(parcel).second);

        Parcel overrun = Parcel.obtain();
        // The long header form: 0xFFFF in the upper half means the object's size follows as the
        // next int.
        overrun.writeInt(0xFFFF0000 | 20293);
        // The object claims 4 bytes, but the string field after it is longer, so reading runs past
        // the end and the reader throws.
        overrun.writeInt(4);
        ParcelFieldWriter.writeString(overrun, 1, "longer than its object", false);
        overrun.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> StringIntParcel.CREATOR.createFromParcel(overrun));
    }

    @Test
    public void statusFollowsTheCodeAndTheAccountName() {
        // A status code of 0 gives success and 8 gives cancelled.
        assertSame(Status.RESULT_SUCCESS, new ResolveAccountResponse(2, 0, null).getStatus());
        assertSame(Status.RESULT_CANCELED, new ResolveAccountResponse(2, 8, null).getStatus());
        // ScopesResponse succeeds when it has an account name and is cancelled without one, even
        // when scopes are given.
        assertSame(Status.RESULT_SUCCESS, new ScopesResponse(null, "ann").getStatus());
        assertSame(Status.RESULT_CANCELED, new ScopesResponse(List.of("email"), null).getStatus());
    }

    @Test
    public void sendRequestReachesTheServiceAndRethrowsItsException() throws Exception {
        SignInServiceStandIn service = new SignInServiceStandIn();
        SignInServiceProxy proxy = new SignInServiceProxy(service);
        // An anonymous SignInCallbacksStub serves as the callback binder.
        proxy.sendRequest(new RecordWrapper(1, new RequestRecord(2, "ann")), new SignInCallbacksStub() { });
        assertEquals("ann", service.request.payload.accountName);
        // The callbacks reach the service as a binder carrying the ISignInCallbacks descriptor.
        assertEquals("com.google.android.gms.signin.internal.ISignInCallbacks", service.callbacks.getInterfaceDescriptor());

        // The exception the service is set to throw comes back out of sendRequest.
        service.answer = new SecurityException("refused");
        assertThrows(SecurityException.class, () -> proxy.sendRequest(new RecordWrapper(1, null), new SignInCallbacksStub() { }));
    }
}
