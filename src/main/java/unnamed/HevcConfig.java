/*
 * Parses an HEVC decoder configuration record in two passes. The first pass adds up the NAL unit
 * sizes, and the second copies each unit behind a 4-byte start code into one buffer. The first SPS
 * unit found gives the dimensions, the aspect data and the codec string.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final int width;
    public final int height;
    public final String codecsString;
    public final List nalUnits;
    /**
     * Byte count of each NAL length prefix, from 1 to 4.
     */
    public final int nalLengthSize;
    public final int pixelWidthRatio;
    public final float pixelAspectRatio;

    public HevcConfig(List nalUnits, int nalLengthSize, int width, int height, int pixelWidthRatio, float pixelAspectRatio, String codecsString) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.pixelWidthRatio = pixelWidthRatio;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecsString = codecsString;
    }

    public static HevcConfig parse(ParsableByteArray reader) throws ParserException {
        try {
            // Skips the 21 fixed header bytes that come before the byte holding the length size.
            reader.skipBytes(21);
            // Only the low 2 bits are kept; a value of 3 gives a length size of 4.
            int nalLengthSizeMinusOne = reader.readUnsignedByte() & 3;
            int numArrays = reader.readUnsignedByte();
            // Saved so the second pass can reread the arrays from their start.
            int position = reader.position;
            int totalSize = 0;
            for (int arrayIndex = 0; arrayIndex < numArrays; arrayIndex++) {
                reader.skipBytes(1);
                int numNalus = reader.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < numNalus; nalIndex++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    // Each unit adds 4 bytes for its start code; units of 24 and 40 bytes give a
                    // totalSize of 72.
                    totalSize += nalUnitLength + 4;
                    reader.skipBytes(nalUnitLength);
                }
            }
            reader.setPosition(position);
            byte[] data = new byte[totalSize];
            String codecsString = null;
            int offset = 0;
            // Values of -1 and an aspect ratio of 1.0 remain when the record holds no SPS unit.
            int width = -1;
            int height = -1;
            int pixelWidthRatio = -1;
            float pixelAspectRatio = 1.0F;
            for (int arrayIndex = 0; arrayIndex < numArrays; arrayIndex++) {
                // The low 6 bits of the array's first byte give the NAL unit type.
                int nalType = reader.readUnsignedByte() & 0x3f;
                int numNalus = reader.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < numNalus; nalIndex++) {
                    int nalUnitLength = reader.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, data, offset, 4);
                    offset += 4;
                    // The copy leaves the reader's position unchanged; skipBytes below advances it
                    // past the unit.
                    System.arraycopy(reader.data, reader.position, data, offset, nalUnitLength);
                    // Only the first unit of a type-33 array is parsed, and a later type-33 array
                    // would overwrite these values.
                    if (nalType == 33 && nalIndex == 0) {
                        // Starts 2 bytes in to skip the NAL unit header, and ends at the unit's
                        // end.
                        SpsInfo spsInfo = NalUnitUtil.parseSps(data, offset + 2, offset + nalUnitLength);
                        width = spsInfo.width;
                        height = spsInfo.height;
                        pixelWidthRatio = spsInfo.pixelWidthRatio;
                        pixelAspectRatio = spsInfo.pixelAspectRatio;
                        codecsString = CodecSpecificDataUtil.buildHevcCodecString(spsInfo.profileSpace, spsInfo.tierFlag, spsInfo.profileIdc, spsInfo.compatibilityFlags, spsInfo.constraintBytes, spsInfo.levelIdc);
                        nalIndex = 0;
                    }
                    offset += nalUnitLength;
                    reader.skipBytes(nalUnitLength);
                }
            }
            // An empty list when there are no units; otherwise a single buffer holding all units
            // in order.
            List list = totalSize == 0 ? Collections.emptyList() : Collections.singletonList(data);
            return new HevcConfig(list, nalLengthSizeMinusOne + 1, width, height, pixelWidthRatio, pixelAspectRatio, codecsString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedInput("Error parsing HEVC config", e);
        }
    }
}
