/*
 * Value class for crash-report files data: a list of file entries plus an optional organisation
 * id. Its equality works against any FilesData implementation through its getters, and its hash is
 * consistent with that equality.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

public final class FilesPayload extends CrashlyticsReport.FilesData {
        /**
         * Must not be null, because equals and hashCode dereference it.
         */
        public final ImmutableList<CrashlyticsReport.FilesData.FileEntry> files;
        public final String orgId;

        public FilesPayload(ImmutableList<CrashlyticsReport.FilesData.FileEntry> files, String orgId) {
            this.files = files;
            this.orgId = orgId;
        }

        @Override
        public ImmutableList<CrashlyticsReport.FilesData.FileEntry> getFiles() {
            return this.files;
        }

        @Override
        public String getOrgId() {
            return this.orgId;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Any FilesData counts, not only FilesPayload, so two implementations with equal files
            // and orgId compare equal.
            if (obj instanceof CrashlyticsReport.FilesData) {
                CrashlyticsReport.FilesData that = (CrashlyticsReport.FilesData) obj;
                // A null orgId equals only another null orgId.
                return this.files.equals(that.getFiles()) && (this.orgId == null ? that.getOrgId() == null : this.orgId.equals(that.getOrgId()));
            }
            return false;
        }

        public int hashCode() {
            // Multiply-xor with the constant 1000003, wrapping on overflow; a null orgId
            // contributes 0. For example, two payloads with equal files and both orgIds null get
            // the same hash, matching equals.
            int h = (this.files.hashCode() ^ 1000003) * 1000003;
            return h ^ (this.orgId == null ? 0 : this.orgId.hashCode());
        }

        public String toString() {
            return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
        }
    }
