package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the Parcelables written in the SafeParcel format. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
