/*
 * Shows categories in a two-column grid that filters by the search text and reloads on a pull to
 * refresh. The list handed in through the intent, or an empty one, is shared with the adapter, and
 * results from sections.php are written into it. A fetch happens only when no section id was
 * passed, so a screen opened for a specific section shows just the categories it was given.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.CategoryAdapter;
import unnamed.FetchResultListener;
import unnamed.HostActivity;
import unnamed.ModelParser;
import unnamed.ToolbarHelper;

public class CategoriesActivity extends HostActivity implements View.OnClickListener, TextWatcher,
        FetchResultListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 0 when the intent carries no section id, which is the only case that loads from the server.
     */
    public int sectionId;
    public String sectionTitle;
    public EditText searchEdit;

    public ArrayList<CategoryModel> categories;
    public CategoryAdapter categoriesAdapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ToolbarHelper toolbarHelper;
    public FetchData fetchData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        sectionId = getIntent().getIntExtra("section_id", 0);
        // Without a passed title the toolbar shows the general sections string.
        sectionTitle = getIntent().hasExtra("section_title") ? getIntent().getStringExtra("section_title") :
                getResources().getString(R.string.sections);

        // The adapter holds this same list object. onFetchResult therefore refills it in place rather
        // than replacing it.
        categories = getIntent().hasExtra("array") && getIntent().getSerializableExtra("array") != null ?
                (ArrayList<CategoryModel>) getIntent().getSerializableExtra("array") : new ArrayList<CategoryModel>();

        ImageView searchImage = findViewById(R.id.activity_categories_search_image);
        searchEdit = findViewById(R.id.activity_categories_search_edit);

        refreshLayout = findViewById(R.id.fragment_recycler_swipe_layout);
        recyclerView = findViewById(R.id.fragment_recycler_list_recycler);

        categoriesAdapter = new CategoryAdapter(categories, CategoryAdapter.TYPE_GRID, this);

        toolbarHelper = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        refreshLayout.setColorSchemeColors(AppUtils.getAccentColor(this));
        refreshLayout.setOnRefreshListener(this);

        int padding = getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8);
        recyclerView.setPadding(padding, padding, padding, padding);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(categoriesAdapter);

        searchEdit.addTextChangedListener(this);

        toolbarHelper.setTitle(sectionTitle);
        toolbarHelper.init();

        loadSections();
    }

    @Override
    public void onClick(View v) {

    }

    public void loadSections() {
        fetchData.endpoint = "sections.php";
        fetchData.action = "get_sections";

        // Dimming is switched on only when categories are already shown; a first load into an
        // empty list leaves the flag unchanged.
        if (categories.size() > 0) fetchData.dimBackground = true;

        // With a non-zero section id no request is made and the grid keeps the passed list.
        if (sectionId == 0) fetchData.fetchJson();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each edit filters the adapter through a new CategoryFilter using the full current search
        // text.
        categoriesAdapter.new CategoryFilter().filter(searchEdit.getText().toString());
    }

    @Override
    public void onFetchResult(int requestId, int type, JSONObject response) {
        try {
            // The list is cleared only once "result" is read, so an answer without it keeps the
            // grid as it was.
            JSONArray result = response.getJSONArray("result");
            categories.clear();
            // The parsed categories replace the old ones, and refresh() redraws the grid with
            // them.
            categories.addAll(ModelParser.parseCategories(this, result,
                    false, false, 0, 0));
            categoriesAdapter.refresh();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once instead of waiting for the reply. Clearing the search text
        // also fires afterTextChanged, so the filter runs with an empty string before the reload.
        refreshLayout.setRefreshing(false);
        searchEdit.setText("");
        searchEdit.clearFocus();
        AppUtils.hideKeyboard(this);
        loadSections();
    }
}
