/*
 * Shows exchange rates, or gold prices when the "is_currencies" extra is false, for one chosen
 * city beneath a self-scrolling ad carousel. onResume first replays the JSON cached under key 8
 * through onFetchResult, then asks FetchData for a fresh copy, showing its loading state only when
 * nothing is cached. onFetchResult caches the response, parses the ads and every rate of the
 * selected kind into currencies, and updateCurrencies copies the rows matching cityId into
 * cityCurrencies, the list the rates adapter holds. The city can be changed from a picker sheet,
 * and the visible rows can be shared as plain text.
 */
package com.cyridex.yemendirectory.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rd.PageIndicatorView;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.CurrencyModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ToolbarHelper;
import unnamed.AdsAdapter;
import unnamed.AdsScrollListener;
import unnamed.AutoScroller;
import unnamed.AutoScrollCallback;
import unnamed.FetchResultListener;
import unnamed.ListsDao;
import unnamed.CityDelayedRunnable;
import unnamed.PickerListener;
import unnamed.CityPickerSheet;
import unnamed.CurrenciesAdapter;
import unnamed.HostActivity;
import unnamed.IntentUtils;
import unnamed.ModelParser;

public class CurrenciesActivity extends HostActivity implements View.OnClickListener, PickerListener, FetchResultListener {

    //Views
    public View mainLayout, cityCard, cityLayout, shareLayout;
    public TextView cityText, updateText;
    public RecyclerView adsRecycler, currenciesRecycler;
    public PageIndicatorView adsIndicator;

    //Fields
    public ArrayList<AdModel> ads;
    /**
     * currencies holds every parsed row of the selected kind for all cities; cityCurrencies is the
     * subset for cityId and is the same list instance given to currenciesAdapter, so it must only
     * be changed in place, never reassigned.
     */
    public ArrayList<CurrencyModel> currencies, cityCurrencies;

    //Adapters
    public AdsAdapter adsAdapter;
    public CurrenciesAdapter currenciesAdapter;

    //Helpers
    public ListsDao database;
    /**
     * True by default; false switches the JSON array and update-time keys, the toolbar title and
     * the share header to the gold variants.
     */
    public boolean isCurrencies;
    public FetchData dataFetcher;
    public AutoScroller autoScroll;
    public ToolbarHelper helper;

    /**
     * Rows are shown only when their getCityId equals this value, so before any city is picked the
     * rows for city 1 are listed.
     */
    public int cityId = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currencies);

        database = RoomDB.getInstance(this).getListsDao();

        isCurrencies = getIntent().getBooleanExtra("is_currencies", true);

        ads = new ArrayList<>();
        currencies = new ArrayList<>();
        cityCurrencies = new ArrayList<>();

        mainLayout = findViewById(R.id.activity_currencies_main_layout);
        cityCard = findViewById(R.id.activity_currencies_city_card);
        cityLayout = findViewById(R.id.activity_currencies_city_layout);
        shareLayout = findViewById(R.id.activity_currencies_share_layout);
        cityText = findViewById(R.id.activity_currencies_city_text);
        updateText = findViewById(R.id.activity_currencies_update_text);
        adsRecycler = findViewById(R.id.activity_currencies_ads_recycler);
        currenciesRecycler = findViewById(R.id.activity_currencies_currencies_recycler);
        adsIndicator = findViewById(R.id.activity_currencies_ads_indicator);

        adsAdapter = new AdsAdapter(this);
        currenciesAdapter = new CurrenciesAdapter(cityCurrencies);
        autoScroll = new AutoScroller();
        helper = new ToolbarHelper(this);
        dataFetcher = new FetchData(this, findViewById(R.id.activity_currencies_frame_layout));

        // Stays hidden until the first result has been parsed in onFetchResult.
        mainLayout.setVisibility(View.GONE);

        adsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adsRecycler.setAdapter(adsAdapter);
        new PagerSnapHelper().attachToRecyclerView(adsRecycler);
        adsRecycler.addOnScrollListener(new AdsScrollListener(this));

        currenciesRecycler.setNestedScrollingEnabled(false);
        currenciesRecycler.setAdapter(currenciesAdapter);

        cityLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);

        //Start scrolling the ads every 6 seconds
        autoScroll.callback = new AutoScrollCallback(6, this);
        autoScroll.handler.removeCallbacks(autoScroll.task);
        // The first carousel tick runs 6000 ms after creation; any earlier posting of the same
        // task is removed first so it is never queued twice.
        autoScroll.handler.postDelayed(autoScroll.task, 6000L);

        helper.setBackEnabled(true);
        helper.setTitle(isCurrencies ? R.string.currencies_title : R.string.currencies_gold_title);
        helper.init();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the ads carousel posted in onCreate
        autoScroll.handler.removeCallbacks(autoScroll.task);
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // A cached copy is fed through the same onFetchResult path as a network result, with
            // resultCode 0, so the screen fills at once from the last saved data.
            if(database.getData(8) != null) {
                onFetchResult(0, 0, new JSONObject(database.getData(8)));
            }

            // The loading indicator is requested only on the first visit, when no cached copy
            // exists; otherwise the fresh fetch runs quietly over the cached content.
            boolean showLoading = database.getData(8) == null;

            dataFetcher.endpoint = "curencies.php";
            dataFetcher.action = "get_curencies_golds";
            dataFetcher.retryEnabled = true;
            dataFetcher.showLoading = showLoading;
            dataFetcher.fetchJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemSelected(Object city) {
        CityModel model = (CityModel) city;
        // cityId is updated at once, while the card and update time are hidden and the picked
        // model is handed to a runnable posted 300 ms later.
        cityId = model.getId();

        cityCard.setVisibility(View.GONE);
        updateText.setVisibility(View.GONE);
        new Handler().postDelayed(new CityDelayedRunnable(this, 6, model), 300L);
    }

    @Override
    public final void onFetchResult(int requestCode, int resultCode, JSONObject json) {
        // Any non-zero resultCode is ignored, leaving whatever is already on screen.
        if(resultCode == 0) {
            try {
                // The raw response is saved under the same key onResume reads, before parsing, so
                // even a response that later fails to parse replaces the cache.
                database.insert(new LocalDBModel(8, json.toString()));

                JSONObject result = json.getJSONObject("result");
                ads.clear();
                ads.addAll(ModelParser.parseAds(result.getJSONArray("ads")));

                currencies.clear();
                // If this key is missing the outer catch skips the rest, leaving currencies empty
                // while cityCurrencies and the screen keep their previous contents.
                JSONArray currenciesArray = result.getJSONArray(isCurrencies ? "curencies" : "golds");
                ArrayList<CurrencyModel> parsedCurrencies = new ArrayList<>();
                // A malformed entry stops the loop, but entries parsed before it are still kept;
                // for example, a failure at index 2 of 5 leaves 2 rows.
                try {
                    for(int i = 0; i < currenciesArray.length(); i++) {
                        parsedCurrencies.add(ModelParser.parseCurrency(currenciesArray.getJSONObject(i), isCurrencies));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                currencies.addAll(parsedCurrencies);

                String updateTime = result.getString(isCurrencies ? "last_update_curencies" : "last_update_golds");
                updateText.setText(String.format(getResources().getString(R.string.currencies_update), updateTime));

                adsAdapter.ads = ads;
                adsAdapter.notifyDataSetChanged();
                adsIndicator.setCount(ads.size());

                updateCurrencies();

                // The main layout is made visible only once every step above has succeeded.
                mainLayout.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Shows only the rates of the selected city
    public final void updateCurrencies() {
        // The list is refilled in place because the adapter was built with this same list
        // instance. The adapter is told of the clearing before the rows are added back.
        cityCurrencies.clear();
        // Notifying right after the clear keeps the adapter's count in step with the emptied list
        // before rows are appended one by one.
        currenciesAdapter.notifyDataSetChanged();

        for(int i = 0; i < currencies.size(); i++) {
            CurrencyModel model = currencies.get(i);

            // For example, with rows for cities [1, 2, 1] and cityId 1, two rows are added and
            // positions 0 and then 1 are notified.
            if(model.getCityId() == cityId) {
                cityCurrencies.add(model);

                // The item animator is removed so the per-row notifications do not animate.
                currenciesRecycler.setItemAnimator(null);
                currenciesAdapter.notifyItemChanged(cityCurrencies.size() - 1);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v == cityLayout) {
            // Opens the city picker seeded with the current cityId.
            CityPickerSheet.newInstance(cityId, false, false, false).show(getSupportFragmentManager(), "");
        } else if (v == shareLayout){
            Intent intent = IntentUtils.create(Intent.ACTION_SEND, "text/plain");

            String text = String.format(getResources().getString(isCurrencies ? R.string.currencies_share : R.string.currencies_gold_share), cityText.getText().toString());
            // Only the rows currently shown for the chosen city are shared, one line each in the
            // form "name sell-label: sell - buy-label: buy", below a header built from the city
            // name.
            for(int i = 0; i < cityCurrencies.size(); i++) {
                CurrencyModel model = cityCurrencies.get(i);
                text = String.format("%s\n%s %s: %s - %s: %s", text, model.getName(), getResources().getString(R.string.currencies_sell), model.getSell(), getResources().getString(R.string.currencies_buy), model.getBuy());
            }
            // A fixed footer is appended after a blank line.
            text = String.format("%s\n\n[ عبر تطبيق دليل اليمن ]\nاندرويد: http://app.example/android\nايفون: http://app.example/ios", text);
            intent.putExtra(Intent.EXTRA_TEXT, text);

            startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
        }
    }
}
