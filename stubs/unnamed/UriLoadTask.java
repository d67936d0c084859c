// Stand-in for the image library's marker type of a pending uri load.
package unnamed;

public interface UriLoadTask {
}
