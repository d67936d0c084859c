// Stand-in for the builder of a range merge: optional bound lists and the snapshot values.
package unnamed;

import java.util.List;

public class RangeMergeBuilder {
    public List<String> optExclusiveStart;
    public List<String> optInclusiveEnd;
    public List<String> snap;
}
