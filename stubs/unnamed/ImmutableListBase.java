// Stand-in for Play services' bundled immutable list base.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableListBase extends AbstractList {
}
