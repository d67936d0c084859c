// Stand-in for the ads SDK's settings store that a PreferenceRegistry belongs to.
package unnamed;

public class AppSettings {
}
