package unnamed;

public final class FilesPayload extends CrashReport.FilesData {
        public final ReadOnlyList<CrashReport.FilesData.FileEntry> files;
        public final String orgId;

        public FilesPayload(ReadOnlyList<CrashReport.FilesData.FileEntry> files, String orgId) {
            this.files = files;
            this.orgId = orgId;
        }

        @Override
        public ReadOnlyList<CrashReport.FilesData.FileEntry> getFiles() {
            return this.files;
        }

        @Override
        public String getOrgId() {
            return this.orgId;
        }

        /**
         * Matches any FilesData, not just FilesPayload, when files and orgId are equal; two null
         * orgIds count as equal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof CrashReport.FilesData) {
                CrashReport.FilesData that = (CrashReport.FilesData) obj;
                return this.files.equals(that.getFiles()) && (this.orgId == null ? that.getOrgId() == null : this.orgId.equals(that.getOrgId()));
            }
            return false;
        }

        public int hashCode() {
            // Computes (filesHash ^ 1000003) * 1000003 with int wraparound, then XORs in orgId's
            // hash. A null orgId adds 0, consistent with equals.
            int h = (this.files.hashCode() ^ 1000003) * 1000003;
            return h ^ (this.orgId == null ? 0 : this.orgId.hashCode());
        }

        public String toString() {
            return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
        }
    }
