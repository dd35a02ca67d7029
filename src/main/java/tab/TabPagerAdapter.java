/*
 * Serves the file picker's pages and titles straight from the activity through
 * SelectFileActivity's static accessors. Each call reads them afresh, so the count, pages and
 * titles follow the activity's current fragment list and titles.
 */
package tab;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.activity.SelectFileActivity;

/**
 * The file picker's pages and their titles.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final SelectFileActivity activity;

    public TabPagerAdapter(SelectFileActivity activity, FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the other
        // pages are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return SelectFileActivity.getFragmentList(activity).get(position);
    }

    @Override
    public int getCount() {
        return SelectFileActivity.getFragmentList(activity).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed like the fragment list, so the titles array must be at least as long
        // as that list.
        return SelectFileActivity.getTitles(activity)[position];
    }
}
