// Stand-in for the ads SDK's object wrapper handed to mediation adapters.
package unnamed;

public interface uo0 {
}
