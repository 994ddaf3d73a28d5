/*
 * Runs a case-insensitive substring search over the home screen's course types and switches which
 * of two recyclers is visible. onClick reads the search box and delegates to the static search,
 * which needs nothing from this instance and can be called directly with any query.
 */
package com.selbevo.collectivenew.Activites;

import android.view.View;

import com.selbevo.collectivenew.Adapters.HomeIconAdapter;
import com.selbevo.collectivenew.Models.CourseTypeItem;

/**
 * Home search button: filters the course types by the typed text (case-insensitive). A blank query
 * shows the full grid again.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int mode;

    public MultiClickListener(HomeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        search(activity, activity.searchEditText.getText().toString());
    }

    public static void search(HomeActivity home, String query) {
        // Trimming makes a query of only spaces count as blank, so "   " returns to the full grid.
        String q = query.trim().toLowerCase();
        if (q.isEmpty()) {
            home.gamesRecycler.setVisibility(View.VISIBLE);
            home.searchResultsRecycler.setVisibility(View.GONE);
            return;
        }
        // searchResults is reused across searches, so without this clear the matches of earlier
        // queries would pile up.
        home.searchResults.clear();
        for (Object o : home.games) {
            // Every element of games must be a CourseTypeItem or the cast throws; items with a
            // null name are skipped rather than failing.
            CourseTypeItem item = (CourseTypeItem) o;
            if (item.name != null && item.name.toLowerCase().contains(q)) {
                home.searchResults.add(item);
            }
        }
        // A new adapter is built on every search; for query "Math", an item named "Applied
        // mathematics" matches because both sides are lowercased.
        home.searchAdapter = new HomeIconAdapter(home.searchResults, home, false);
        home.searchResultsRecycler.setAdapter(home.searchAdapter);
        home.searchResultsRecycler.setVisibility(View.VISIBLE);
        home.gamesRecycler.setVisibility(View.GONE);
    }
}
