/*
 * Lists a place's menu sections and offers a button to call for delivery. loadMenus sends a
 * request for the place id to places_menus.php. The reply arrives in onFetchResult, which refills
 * the one list shared with the adapter and decides whether the delivery card shows.
 * Pull-to-refresh runs loadMenus again, and tapping the card dials the phone from the last reply.
 */
package com.cyridex.yemendirectory.activities;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.MealSectionModel;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.FetchResultListener;
import unnamed.DeliveryCardLayoutListener;
import unnamed.ToolbarHelper;
import unnamed.HostActivity;
import unnamed.MealsAdapter;
import unnamed.MealsScrollListener;
import unnamed.ModelParser;

public class MealsActivity extends HostActivity implements FetchResultListener, OnRefreshListener, OnClickListener {

    public int placeId;
    public boolean hasDelivery;
    /**
     * Empty until a reply reports delivery. It is not cleared when a later reply says there is
     * none, but the card is hidden then.
     */
    public String deliveryPhone = "";

    /**
     * The same list object is given to the adapter, so it is only cleared and refilled in place,
     * never replaced.
     */
    public ArrayList<MealSectionModel> meals;
    public MealsAdapter mealsAdapter;

    public CardView deliveryCard;
    public TextView deliveryText;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView mealsRecycler;

    public ToolbarHelper header;
    public FetchData fetchData;

    public final void loadMenus() {
        fetchData.endpoint = "places_menus.php";
        fetchData.action = "get_menus";
        fetchData.putParam("place_id", String.valueOf(placeId));
        // dimBackground is set only once sections are already listed, as on a pull-to-refresh. The
        // first load leaves it at its default.
        if (meals.size() > 0) {
            // Once set, the flag stays true for every later request, since nothing here resets it.
            fetchData.dimBackground = true;
        }
        fetchData.fetchJson();
    }

    // #######################################################################################
    //
    // Override Override Override Override Override Override Override Override Override
    //
    // #######################################################################################

    @Override
    public final void onRefresh() {
        // The swipe spinner is stopped before the reload starts rather than when its reply
        // arrives.
        refreshLayout.setRefreshing(false);
        loadMenus();
    }

    @Override
    public void onClick(View v) {
        if (v == deliveryCard) {
            AppUtils.dialPhone(this, deliveryPhone);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_button);

        // This default is used when no place id is passed.
        placeId = getIntent().getIntExtra("place_id", 4679);
        meals = new ArrayList<>();
        deliveryCard = findViewById(R.id.fragment_recycler_button_layout);
        deliveryText = findViewById(R.id.fragment_recycler_button_text_text);
        ImageView deliveryImage = findViewById(R.id.fragment_recycler_button_icon_image);
        refreshLayout = findViewById(R.id.fragment_recycler_swipe_layout);
        mealsRecycler = findViewById(R.id.fragment_recycler_list_recycler);
        mealsAdapter = new MealsAdapter(this, meals);
        header = new ToolbarHelper(this);
        fetchData = new FetchData(this, findViewById(R.id.fragment_recycler_frame_layout));

        //style and design
        refreshLayout.setColorSchemeColors(AppUtils.getAccentColor(this));
        refreshLayout.setOnRefreshListener(this);
        mealsRecycler.setLayoutManager(new LinearLayoutManager(this));
        mealsRecycler.setAdapter(mealsAdapter);
        mealsRecycler.addOnScrollListener(new MealsScrollListener(this));
        deliveryText.setText(R.string.meals_delivery);
        deliveryCard.setOnClickListener(this);
        header.setTitle(R.string.meals_title);
        header.init();

        //load menus
        loadMenus();

        // The card's global layout changes are handed to DeliveryCardLayoutListener, which
        // receives this activity.
        deliveryCard.getViewTreeObserver().addOnGlobalLayoutListener(new DeliveryCardLayoutListener(this));
    }

    @Override
    public final void onFetchResult(int requestCode, int resultCode, JSONObject response) {
        try {
            // A resultCode of 0 is handled as success. Any other code shows the server's "message"
            // as a long toast.
            if (resultCode == 0) {
                //take delivery status
                JSONObject resultObject = response.getJSONObject("result");
                // Cleared before refilling so a refresh replaces the sections instead of appending
                // to them.
                meals.clear();
                // A place_delivery of 1 means delivery and any other value means none; the phone
                // is read only in the first case.
                hasDelivery = resultObject.getJSONObject("places").getInt("place_delivery") == 1;
                if (hasDelivery) {
                    deliveryPhone = resultObject.getJSONObject("places").getString("place_delivery_phone");
                }
                meals.addAll(ModelParser.parseMealSections(resultObject.getJSONArray("menu")));
                mealsAdapter.notifyDataSetChanged();
                // The card shows only with delivery and at least one section, so delivery with an
                // empty menu still hides it.
                deliveryCard.setVisibility(hasDelivery && meals.size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                Toast.makeText(this, response.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ex) {
            // JSON errors are only logged.
            ex.printStackTrace();
        }
    }
}
