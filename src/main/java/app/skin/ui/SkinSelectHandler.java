package app.skin.ui;

import androidx.fragment.app.Fragment;

import app.common.NavigationUtils;
import app.functions.UnaryFunction;
import app.lang.NoValue;
import app.refs.FunctionBase;

import com.solnevo.wapp.fragments.details.DetailsFragment;
import com.solnevo.wapp.net.GameSkin;

import net.bfcbgw.mod.master.R;

/**
 * Stores the chosen skin in the static DetailsFragment.skin before navigating, so the value
 * is in place when navigation runs.
 */
public final class SkinSelectHandler extends FunctionBase implements UnaryFunction {
    public final Fragment fragment;

    public SkinSelectHandler(Fragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a GameSkin or this cast fails.
        GameSkin gameSkin = (GameSkin) o;

        // Update current skin
        DetailsFragment.skin = gameSkin;

        // Navigate to the skin details screen
        NavigationUtils.findNavController(fragment)
                .navigate(R.id.detailsFragment, null, null);
        // Exit from the method
        return NoValue.INSTANCE;
    }
}
