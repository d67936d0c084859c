/*
 * Holds the picked city until its delayed run, then applies it to the currency screen's views and
 * reloads the rates.
 */
package unnamed;

import android.view.View;

import com.cyridex.yemendirectory.activities.CurrenciesActivity;
import com.cyridex.yemendirectory.models.CityModel;

/**
 * Posted by the currency screen (type 6) a moment after a city was picked: shows the city's name,
 * brings the city card and the update time back and lists that city's rates.
 */
public final class CityDelayedRunnable implements Runnable {
    public final CurrenciesActivity activity;
    public final int type;
    public final CityModel city;

    public CityDelayedRunnable(CurrenciesActivity activity, int type, CityModel city) {
        this.activity = activity;
        this.type = type;
        this.city = city;
    }

    @Override
    public void run() {
        // Only type 6 does anything; any other type makes the run a no-op.
        if (type == 6) {
            activity.cityText.setText(city.getName());
            activity.cityCard.setVisibility(View.VISIBLE);
            activity.updateText.setVisibility(View.VISIBLE);
            // The rates reload last, after the city name and views are in place.
            activity.updateCurrencies();
        }
    }
}
