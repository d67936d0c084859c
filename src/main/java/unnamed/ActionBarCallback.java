/*
 * One-method callback. Implementers decide how the favourite state is stored and shown.
 */
package unnamed;

/**
 * The host of a toolbar's favourite icon, told that the icon was tapped.
 */
public interface ActionBarCallback {
    void toggleFavorite();
}
