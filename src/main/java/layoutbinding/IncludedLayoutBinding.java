/*
 * Gives both included layouts of fragment_details one binding with five untyped slots that callers
 * cast. The constructor stores views as given. bind looks up the top bar's children by id and
 * fills the slots in constructor order.
 */
package layoutbinding;

import android.view.View;

import net.bfcbgw.mod.master.R;

import views.ViewLookup;

/**
 * One binding for the two layouts that fragment_details includes. For the statistics block the
 * slots hold the created, online, size and visits items; for the top bar, bind() fills them with
 * the action button, the icon, the author and the title.
 */
public final class IncludedLayoutBinding {
    public final View root;
    public final Object createdOrActionButton;
    public final Object online;
    public final Object sizeOrImage;
    public final Object author;
    public final Object visitsOrTitle;

    public IncludedLayoutBinding(View root, Object createdOrActionButton, Object online, Object sizeOrImage, Object author,
            Object visitsOrTitle) {
        this.root = root;
        this.createdOrActionButton = createdOrActionButton;
        this.online = online;
        this.sizeOrImage = sizeOrImage;
        this.author = author;
        this.visitsOrTitle = visitsOrTitle;
    }

    /** Binds the top bar. */
    public static IncludedLayoutBinding bind(View view) {
        // The top bar has no online item, so that slot stays null.
        return new IncludedLayoutBinding(view, ViewLookup.findChildViewById(view, R.id.actionBtn), null,
                ViewLookup.findChildViewById(view, R.id.icon), ViewLookup.findChildViewById(view, R.id.author),
                ViewLookup.findChildViewById(view, R.id.title));
    }
}
