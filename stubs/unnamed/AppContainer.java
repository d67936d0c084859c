// Stand-in for the process-wide service container the edit-profile screen asks for its repository; nothing reads the repository.
package unnamed;

public final class AppContainer {
    private static AppContainer instance;
    private final Repository repository = new Repository();

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    public Repository getRepository() {
        return repository;
    }
}
