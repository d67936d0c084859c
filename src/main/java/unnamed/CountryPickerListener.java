/*
 * A single-method callback that receives the picked CountryEntry with its name, code and flag.
 */
package unnamed;

/**
 * Told which country was picked in the country picker.
 */
public interface CountryPickerListener {
    void onCountrySelected(CountryEntry country);
}
