// Stand-in for the ads SDK's scheduler type that ChainedTask checks before reading a source's name.
package unnamed;

public interface TaskHolder {
}
