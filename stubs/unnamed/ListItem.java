// Stand-in for an item of a visited list.
package unnamed;

public class ListItem {
}
