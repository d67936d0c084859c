// Stand-in for the media player's CodecSpecificDataUtil: codec string helpers.
package unnamed;

public final class CodecSpecificDataUtil {
    /** The RFC 6381 codecs string of an H.265 stream, e.g. "hvc1.1.6.L93.B0". */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc,
            int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder builder = new StringBuilder("hvc1.");
        if (profileSpace > 0) {
            builder.append((char) ('A' + profileSpace - 1));
        }
        builder.append(profileIdc).append('.');
        builder.append(Integer.toHexString(Integer.reverse(compatibilityFlags)).toUpperCase());
        builder.append('.').append(tierFlag ? 'H' : 'L').append(levelIdc);
        int end = constraintBytes.length;
        while (end > 0 && constraintBytes[end - 1] == 0) {
            end--;
        }
        for (int i = 0; i < end; i++) {
            builder.append('.').append(String.format("%02X", constraintBytes[i]));
        }
        return builder.toString();
    }
}
