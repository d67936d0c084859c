// Stand-in for the ads SDK's callback attached to a created mediation adapter.
package unnamed;

public class AdapterCallback {
}
