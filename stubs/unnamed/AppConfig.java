// Stand-in for the app settings object LoginActivity keeps from its settings provider (never read).
package unnamed;

public class AppConfig {
}
