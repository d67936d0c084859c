/*
 * Shows all products of one place, fetched in a single request with no paging. loadProducts sends
 * the place id to the products endpoint through FetchData, and onFetchResult replaces the whole
 * list with the parsed entries and redraws it. Pull to refresh repeats the same request.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.ProductModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ModelParser;
import unnamed.FetchResultListener;
import unnamed.AppUtils;
import unnamed.HostActivity;
import unnamed.ProductAdapter;
import unnamed.ToolbarHelper;

public class ProductsActivity extends HostActivity implements FetchResultListener, SwipeRefreshLayout.OnRefreshListener {

    public int placeId;
    public String placeMenuTitle;

    public ArrayList<ProductModel> products;

    public ProductAdapter adapter;

    public ToolbarHelper titleBar;
    public FetchData fetchData;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView listRecycler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        // Without a place_id extra, the fixed default 4679 is sent as it stands.
        placeId = getIntent().getIntExtra("place_id", 4679);
        // The title comes only from the intent and is used for the toolbar. A missing extra gives
        // null.
        placeMenuTitle = getIntent().getStringExtra("place_menu_title");
        products = new ArrayList<>();

        swipeLayout = findViewById(R.id.fragment_recycler_swipe_layout);
        listRecycler = findViewById(R.id.fragment_recycler_list_recycler);
        adapter = new ProductAdapter(products);
        titleBar = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        swipeLayout.setColorSchemeColors(AppUtils.getAccentColor(this));
        swipeLayout.setOnRefreshListener(this);
        listRecycler.setPadding(getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8));
        listRecycler.setAdapter(adapter);
        titleBar.setTitle(placeMenuTitle);
        titleBar.init();
        loadProducts();
    }

    public final void loadProducts() {
        fetchData.endpoint = "places_products.php";
        fetchData.action = "get_place_products";
        // Only the place id is sent, and the reply holds a plain "result" array rather than a
        // paged object.
        fetchData.putParam("place_id", String.valueOf(placeId));
        // The background is dimmed only once products are shown, so the first load runs without
        // it.
        if (products.size() > 0) fetchData.dimBackground = true;
        fetchData.fetchJson();
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once; the list changes only when the reply arrives.
        swipeLayout.setRefreshing(false);
        loadProducts();
    }

    @Override
    public void onFetchResult(int requestCode, int responseCode, JSONObject result) {
        try {
            if (responseCode == 0) {
                // Every success replaces the whole list, since each reply carries all products of
                // the place.
                products.clear();
                JSONArray jsonArray = result.getJSONArray("result");
                ArrayList<ProductModel> parsed = new ArrayList<>();
                // keeps the entries parsed before a malformed one
                try {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        parsed.add(ModelParser.parseProduct(jsonArray.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                products.addAll(parsed);
                // The adapter is notified even when no product was parsed, so the cleared rows go.
                adapter.notifyDataSetChanged();
            } else {
                // On failure the current list stays as it is and the server's message is shown.
                Toast.makeText(this, result.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A missing "result" array or "message" key stops handling here.
            e.printStackTrace();
        }
    }
}
