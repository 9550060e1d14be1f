package binderstub;

public final class ParcelCodec {
    /** Written before a parcelable that is present. */
    public static final int marker = 1;
}
