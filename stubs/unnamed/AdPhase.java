// Stand-in for the ads SDK's phases of an ad request, used as map keys.
package unnamed;

public enum AdPhase {
    SIGNALS,
    RENDERER
}
