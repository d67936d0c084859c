// Stand-in for Crashlytics' crash report model, with its files part.
package unnamed;

public abstract class CrashReport {

    /** The files attached to a report, and the organisation they belong to. */
    public abstract static class FilesData {
        public abstract ReadOnlyList<FileEntry> getFiles();

        public abstract String getOrgId();

        /** One attached file. */
        public abstract static class FileEntry {
        }
    }
}
