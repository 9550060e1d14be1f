/*
 * Its two fields are expected to reference one view, so styling image also styles root.
 */
package databinding;

import com.google.android.material.imageview.ShapeableImageView;

/** The views of recycler_app_rating, whose root image is both root and image. */
public final class RecyclerAppRatingBinding {
    public final ShapeableImageView root;
    public final ShapeableImageView image;

    public RecyclerAppRatingBinding(ShapeableImageView root, ShapeableImageView image) {
        this.root = root;
        this.image = image;
    }
}
