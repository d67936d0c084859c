// Stand-in for Firebase's ComponentContainer: what a component factory builds from.
package unnamed;

public interface ComponentContainer {
}
