/*
 * Names each tab from a list of titles for a TabLayoutMediator, using the tab's position as the
 * index.
 */
package app.ui.base;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final ArrayList<String> titles;

    public TabTitleBinder(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int size = this.titles.size();
        int i = 0;
        while (true) {
            // The loop sets the same title once per list entry. With an empty list the tab gets no
            // text; otherwise position must be below the list size.
            if (i >= size) {
                return;
            }

            tab.setText(this.titles.get(position));
            ++i;
        }
    }
}
