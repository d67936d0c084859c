// Stand-in for the repository AppContainer hands out (obfuscated at the caller; no member of it is used).
package unnamed;

public class Repository {
}
