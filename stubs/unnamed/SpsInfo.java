// Stand-in for the media player's values read from an H.265 sequence parameter set.
package unnamed;

public class SpsInfo {
    public int profileSpace;
    public boolean tierFlag;
    public int profileIdc;
    public int compatibilityFlags;
    public int[] constraintBytes;
    public int levelIdc;
    public int width;
    public int height;
    public int pixelWidthRatio = -1;
    public float pixelAspectRatio = 1.0F;
}
