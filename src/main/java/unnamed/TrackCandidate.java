/*
 * Scores one track of a group against the selection parameters so candidates can be ranked. The
 * constructor works out support, the default and forced flags, the best preferred-language match
 * and the match with the selected audio language. It then turns these into an eligibility value,
 * and compareCandidates chains the same fields to order candidates.
 */
package unnamed;

public final class TrackCandidate extends BaseTrackCandidate implements Comparable {
    public final boolean isSupported;
    public final boolean isDefault;
    public final boolean isForced;
    public final int languageScore;
    public final int matchIndex;
    public final int matchScore;
    public final int roleScore;
    public final int selectionEligibility;

    public TrackCandidate(int trackIndex, TrackGroup group, int rendererIndex, TrackSelectionParams trackSelectionParams, int formatSupport, String selectedAudioLanguage) {
        super(trackIndex, group, rendererIndex);
        boolean eligible = false;
        this.isSupported = TrackUtil.isSupported(formatSupport, false);
        int selectionFlags = this.format.selectionFlags;
        // Bit 1 of selectionFlags marks the default track and bit 2 marks the forced track.
        this.isDefault = (selectionFlags & 1) != 0;
        this.isForced = (selectionFlags & 2) != 0;
        StringList localeLanguages;
        StringList preferredLanguages = trackSelectionParams.preferredLanguages;
        if (!preferredLanguages.isEmpty()) {
            localeLanguages = preferredLanguages;
        } else {
            // When no preferred languages are given, one empty entry is scored instead, so the
            // loop still runs once.
            localeLanguages = StringList.of("");
        }
        int bestIndex = Integer.MAX_VALUE;
        int bestScore = 0;
        // Stops at the first language with a positive score. For example, with preferred ["de",
        // "en"] and a track that only matches "en", matchIndex becomes 1 and matchScore becomes
        // that score. If nothing matches, matchIndex stays at Integer.MAX_VALUE and matchScore
        // stays 0.
        for (int i = 0; i < localeLanguages.size(); i++) {
            int score = TrackUtil.languageMatchScore(this.format, (String) localeLanguages.get(i), false);
            if (score > 0) {
                bestIndex = i;
                bestScore = score;
                break;
            }
        }
        this.matchIndex = bestIndex;
        this.matchScore = bestScore;
        this.roleScore = Integer.bitCount(0);
        // The last argument is true when selectedAudioLanguage does not normalize to a language.
        this.languageScore = TrackUtil.languageMatchScore(this.format, selectedAudioLanguage, TrackUtil.normalizeLanguage(selectedAudioLanguage) == null);
        // Eligible when a preferred language matches, the track is default, or it is forced and
        // matches selectedAudioLanguage.
        if (this.matchScore > 0 || ((preferredLanguages.isEmpty() && this.roleScore > 0) || this.isDefault || (this.isForced && this.languageScore > 0))) {
            eligible = true;
        }
        // The result is 1 only when the format is supported under the exceedRendererCapabilities
        // setting and one of the conditions above holds, otherwise 0.
        this.selectionEligibility = TrackUtil.isSupported(formatSupport, trackSelectionParams.exceedRendererCapabilities) && eligible ? 1 : 0;
    }

    @Override
    public final int getSelectionEligibility() {
        return this.selectionEligibility;
    }

    @Override
    public final boolean isDuplicateOf(BaseTrackCandidate baseCandidate) {
        TrackCandidate other = (TrackCandidate) baseCandidate;
        return false;
    }

    public final int compareCandidates(TrackCandidate other) {
        ComparisonResult result = ComparisonResult.start;
        // The keys are chained in this order: support, match index under reverse ordering, then
        // match score.
        result = result.compareTrueFirst(this.isSupported, other.isSupported).compare(this.matchIndex, other.matchIndex, ReverseNaturalOrdering.INSTANCE).compare(this.matchScore, other.matchScore);
        // The forced flag is compared in reverse order when a preferred language matched and in
        // natural order when none did.
        result = result.compare(this.roleScore, other.roleScore).compareTrueFirst(this.isDefault, other.isDefault).compare(this.isForced, other.isForced, this.matchScore != 0 ? ReverseNaturalOrdering.INSTANCE : NaturalOrdering.INSTANCE).compare(this.languageScore, other.languageScore);
        if (this.roleScore == 0) {
            result = result.reversed();
        }
        return result.result();
    }

    @Override
    public final int compareTo(Object other) {
        return compareCandidates((TrackCandidate) other);
    }
}
