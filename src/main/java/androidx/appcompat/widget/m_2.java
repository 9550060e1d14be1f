package androidx.appcompat.widget;

import com.google.android.material.imageview.ShapeableImageView;

/** The binding of recycler_app_rating, whose root image is both a and b. */
public final class m_2 {
    public final ShapeableImageView a;
    public final ShapeableImageView b;

    public m_2(ShapeableImageView a, ShapeableImageView b) {
        this.a = a;
        this.b = b;
    }
}
