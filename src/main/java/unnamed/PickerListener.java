/*
 * Items arrive as Object, so each host casts them to the type it expects.
 */
package unnamed;

/**
 * The host of a picker sheet (CityPickerSheet, CategoryBottomSheet, TimePickerSheet), told the
 * item the user picked: a CityModel, a CategoryModel or a time range.
 */
public interface PickerListener {
    void onItemSelected(Object item);
}
