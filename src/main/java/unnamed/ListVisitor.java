/*
 * Callback that receives a ListIterator over ListItem elements to walk or change the list.
 */
package unnamed;

import java.util.ListIterator;

public interface ListVisitor {
    void visit(ListIterator<ListItem> it);
}
