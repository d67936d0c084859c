// Stand-in for the result a ResultProvider supplies.
package unnamed;

public class ProvidedResult {
}
