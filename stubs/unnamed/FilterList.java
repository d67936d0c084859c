// Stand-in for the ads SDK's list of request filters.
package unnamed;

public class FilterList {
}
