/*
 * details launches DetailsActivity for a place and returns it once mainLayout is visible. Place 1
 * leads to MealsActivity, whose menu sections open on tap and whose delivery card dials the
 * place's number. Place 2 leads to ProductsActivity.
 */
package com.cyridex.yemendirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.MealsActivity;
import com.cyridex.yemendirectory.activities.ProductsActivity;

import org.junit.Test;

public class MealsActivityTest extends AppTest {
    private DetailsActivity details(int placeId) {
        DetailsActivity details = launch(new Intent(app, DetailsActivity.class).putExtra("place_id", placeId), DetailsActivity.class);
        waitFor(() -> details.mainLayout.getVisibility() == View.VISIBLE);
        return details;
    }

    /** Job 21: a place's menus with the delivery call, and a place's products. */
    @Test
    public void menusWithDeliveryAndProducts() {
        details(1).mealsLayout.performClick();
        MealsActivity meals = (MealsActivity) follow();
        // The two menu sections, Main dishes and Drinks, must load before the list is read.
        waitFor(() -> meals.meals.size() == 2);
        assertTrue(texts(meals.mealsRecycler).containsAll(java.util.Arrays.asList("Main dishes", "Drinks")));
        // Tapping the first section's name text opens it, so its dish Saltah joins the list.
        meals.mealsRecycler.getChildAt(0).findViewById(R.id.item_meal_section_name_text).performClick();
        assertTrue(texts(meals.mealsRecycler).contains("Saltah"));
        assertEquals(View.VISIBLE, meals.deliveryCard.getVisibility());
        meals.deliveryCard.performClick();
        // The delivery call starts a tel: URI with the number as stored, with no country prefix.
        assertEquals("tel:771000102", shadowOf(app).getNextStartedActivity().getDataString());

        details(2).productsLayout.performClick();
        ProductsActivity products = (ProductsActivity) follow();
        waitFor(() -> texts(products.listRecycler).contains("Gift card"));
    }
}
