/*
 * One callback carrying the keyword as a string; searching is left to the host.
 */
package unnamed;

/**
 * The host of the home tab's search box, handed the keyword the user wants to search for.
 */
public interface SearchListener {
    void onSearch(String keyword);
}
