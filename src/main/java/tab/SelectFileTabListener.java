/*
 * Restyles the file picker's custom tab views as the selection moves. The newly selected tab shows
 * its underline view and turns its title green. The tab left hides the line with INVISIBLE, so the
 * line keeps its space, and its title turns grey. Reselecting the current tab changes nothing.
 */
package tab;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.SelectFileActivity;

/**
 * Underlines and colours the selected tab of the file picker, and clears the one left.
 */
public class SelectFileTabListener implements TabLayout.OnTabSelectedListener {
    public final SelectFileActivity activity;

    public SelectFileTabListener(SelectFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mark(tab, View.VISIBLE, "#60CE99");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mark(tab, View.INVISIBLE, "#333333");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Every tab needs a custom view holding both ids; otherwise getCustomView or findViewById
     * returns null and this throws.
     */
    private void mark(TabLayout.Tab tab, int lineVisibility, String color) {
        View view = tab.getCustomView();
        view.findViewById(R.id.area_item_tab_line).setVisibility(lineVisibility);
        ((TextView) view.findViewById(R.id.tvSelectFileTabTitle)).setTextColor(Color.parseColor(color));
    }
}
