/*
 * Serves ViewPager2 pages from a public, mutable list of fragments. Both the page count and each
 * page come straight from that list, so callers must fill it before the pager requests pages.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Fragment> fragments;

    public PdfPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        this.fragments = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instance itself rather than creating one.
        return this.fragments.get(position);
    }
}
