// Stand-in for the ads SDK's listener told of an ad event.
package unnamed;

public interface ResultEvent {
    void onEvent();
}
