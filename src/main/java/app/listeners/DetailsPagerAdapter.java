/*
 * Supplies a fixed two-page pager for the details screen. It builds a fresh DetailsPageFragment
 * for each position and passes the position as that page's PAGE argument.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solnevo.wapp.fragments.details.DetailsPageFragment;

public final class DetailsPagerAdapter extends FragmentStateAdapter {
    public DetailsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        // The count matches the two pages described on createFragment.
        return 2;
    }

    /** Page 0 lists the skin's game passes, page 1 its badges. */
    @Override
    public Fragment createFragment(int position) {
        Fragment page = new DetailsPageFragment();
        Bundle arguments = new Bundle();
        // The page reads this index back from its arguments to decide what to list.
        arguments.putInt(DetailsPageFragment.PAGE, position);
        page.setArguments(arguments);
        return page;
    }
}
