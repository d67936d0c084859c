// Stand-in for the repository AppContainer hands out; no member of it is used.
package unnamed;

public class Repository {
}
