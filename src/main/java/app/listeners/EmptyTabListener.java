/*
 * A tab configuration strategy that does nothing. It is shared through the single INSTANCE so a
 * TabLayoutMediator can be built without setting any tab text or icons.
 */
package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class EmptyTabListener implements TabLayoutMediator.TabConfigurationStrategy {
    public static final EmptyTabListener INSTANCE = new EmptyTabListener();

    /** Leaves the tab as it is. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
