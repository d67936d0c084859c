// Stand-in for Crashlytics' report model CrashlyticsReport, with its files part.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {

    /** The files attached to a report, and the organisation they belong to. */
    public abstract static class FilesData {
        public abstract ImmutableList<FileEntry> getFiles();

        public abstract String getOrgId();

        /** One attached file. */
        public abstract static class FileEntry {
        }
    }
}
