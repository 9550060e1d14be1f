package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {

    /* Transport Object -> POJO */
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = t2.b_2.n(source);

        // A field absent from the parcel leaves its value null.
        String first = null;
        String second = null;

        // Fields may arrive in any order; ids other than 1 and 2 go to the default branch, so
        // reading continues.
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The (char) cast keeps the low 16 bits of the header as the field id.
            switch ((char) header) {
                case 1:
                    first = t2.b_2.d(source, header);
                    break;
                case 2:
                    second = t2.b_2.d(source, header);
                    break;
                default:
                    t2.b_2.m(source, header);
                    break;
            }// end switch
        }
        t2.b_2.g(source, end);

        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
