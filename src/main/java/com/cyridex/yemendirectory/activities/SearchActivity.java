/*
 * Hosts a SearchFragment under this screen's toolbar and passes it a copy of the launch extras
 * with fromMain set to true.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;

import com.cyridex.yemendirectory.R;

import unnamed.HostActivity;
import unnamed.SearchFragment;
import unnamed.ToolbarHelper;

/**
 * The search screen outside the main tabs. The extras (keyword, section_id, section_title) become
 * the search's arguments; a passed keyword is searched at once.
 */
public class SearchActivity extends HostActivity {

    public ToolbarHelper toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        toolbar = new ToolbarHelper(this);
        toolbar.setTitle(R.string.search_title);
        toolbar.init();

        // Copying the extras leaves the intent's own bundle unchanged when fromMain is added. With
        // no extras, an empty bundle is used.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putBoolean("fromMain", true);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_search_container, fragment, null)
                .commit();
    }
}
