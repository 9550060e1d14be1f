package app.skin.ui;

import android.view.View;

import com.solnevo.wapp.net.GameSkin;

/**
 * Forwards a click to the FavoriteAdapter's onSkinClick callback, passing the skin captured when
 * the row was bound. The callback is read from the adapter at click time. kind only selects a
 * switch branch, and both branches make the same call.
 */
public final class SkinClickListener implements View.OnClickListener {

    // 0 => action button, 1 => whole item; both open the skin
    public final int kind;
    public final FavoriteAdapter owner;
    public final GameSkin skin;

    public SkinClickListener(FavoriteAdapter owner, GameSkin skin, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.skin = skin;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                owner.onSkinClick.invoke(skin);
                return;
            default:
                owner.onSkinClick.invoke(skin);
                return;
        }
    }
}
