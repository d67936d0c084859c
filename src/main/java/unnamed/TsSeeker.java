/*
 * Implements TimestampSeeker for two stream kinds, chosen by the constructor. Frame mode scans for
 * frame headers checked against a FlacStreamMetadata and compares their sample numbers. Packet
 * mode scans 188-byte packets for timestamps of one packet id, read by readPcrFromPacket. Each
 * seek looks ahead from input.position through peek calls only and returns either a found position
 * or a -1 or -2 result that carries a time and a position. Every method casts source and buffer by
 * kind, so both fields must match the constructor that set it.
 */
package unnamed;

public final class TsSeeker implements TimestampSeeker {

    // 0: searches frame headers described by a FlacStreamMetadata; 1: searches 188-byte transport
    // stream packets
    public final int kind;
    /**
     * In frame mode this is the 16-bit sync word to match. In packet mode it is the packet id passed
     * to StreamHeaders.readPcrFromPacket.
     */
    public final int syncWordOrPid;
    /**
     * Holds a FlacStreamMetadata in frame mode and a TimestampAdjuster in packet mode.
     */
    public final Object source;
    /**
     * Holds a SampleNumberHolder that checkFrameHeader fills in frame mode, or the
     * ParsableByteArray of peeked packets in packet mode.
     */
    public final Object buffer;

    public TsSeeker(FlacStreamMetadata source, int syncWord) {
        kind = 0;
        this.source = source;
        this.syncWordOrPid = syncWord;
        this.buffer = new SampleNumberHolder();
    }

    /**
     * Moves the peek position to the next frame header that StreamHeaders.checkFrameHeader accepts
     * and returns that frame's sample number. If no header is found, it peeks to the end and returns
     * the value held by the metadata.
     */
    public final long findFrameSampleNumber(ExtractorInput input) {
        long length;
        Object holder;
        Object metadata;
        while (true) {
            long peekPosition = input.getPeekPosition();
            length = input.length;
            holder = this.buffer;
            metadata = this.source;
            // The scan needs at least 6 bytes left before length; below that, the search counts as
            // having found no frame.
            if (peekPosition >= length + -6L) {
                break;
            }
            FlacStreamMetadata streamMetadata = (FlacStreamMetadata) metadata;
            SampleNumberHolder sampleHolder = (SampleNumberHolder) holder;
            long framePosition = input.getPeekPosition();
            byte[] header = new byte[2];
            input.peekFully(header, 0, 2, false);
            int high = header[0] & 0xff;
            // The two bytes form a big-endian value: 0x12 then 0x34 give 0x1234.
            int syncWord = header[1] & 0xff | high << 8;
            int frameStartMarker = this.syncWordOrPid;
            if (syncWord == frameStartMarker) {
                ParsableByteArray frame = new ParsableByteArray(16);
                System.arraycopy(header, 0, frame.data, 0, 2);
                byte[] frameData = frame.data;
                int total;
                int read;
                // read the rest of the 16-byte header, stopping at end of input
                for (total = 0; total < 14; total += read) {
                    read = input.peek(frameData, 2 + total, 14 - total);
                    if (read == -1) {
                        break;
                    }
                }
                frame.setLimit(total);
                // Peeking moved past the frame start, so the peek position is reset to position
                // and then advanced back to framePosition.
                input.peekOffset = 0;
                input.advancePeekPosition((int) (framePosition - input.position), false);
                // On success the peek position stays at the frame start, and sampleHolder holds
                // that frame's sample number.
                if (StreamHeaders.checkFrameHeader(frame, streamMetadata, frameStartMarker, sampleHolder)) {
                    break;
                }
            } else {
                input.peekOffset = 0;
                input.advancePeekPosition((int) (framePosition - input.position), false);
            }
            input.advancePeekPosition(1, false);
        }
        // When no frame is found, the peek position moves to length and totalSamples is returned
        // instead of a frame's sample number.
        if (input.getPeekPosition() >= -6L + length) {
            input.advancePeekPosition((int) (length - input.getPeekPosition()), false);
            return ((FlacStreamMetadata) metadata).totalSamples;
        }
        return ((SampleNumberHolder) holder).sampleNumber;
    }

    @Override
    public final TimestampSearchResult seek(ExtractorInput input, long timeUs) {
        switch (kind) {
            case 0:
                {
                    long initialPosition = input.position;
                    long sampleBefore = findFrameSampleNumber(input);
                    long positionBefore = input.getPeekPosition();
                    // Skipping at least max(6, minFrameSize) bytes keeps the second search from
                    // finding the same frame again.
                    input.advancePeekPosition(Math.max(6, ((FlacStreamMetadata) source).minFrameSize), false);
                    long sampleAfter = findFrameSampleNumber(input);
                    long positionAfter = input.getPeekPosition();
                    // With samples 1000 and 5096: timeUs 3000 gives a found result at
                    // positionBefore, timeUs 6000 gives -2 with 5096 and positionAfter, and timeUs
                    // 500 gives -1 with 1000 and initialPosition.
                    return sampleBefore <= timeUs && sampleAfter > timeUs
                            ? TimestampSearchResult.targetFoundResult(positionBefore)
                            : sampleAfter <= timeUs
                                    ? new TimestampSearchResult(-2, sampleAfter, positionAfter)
                                    : new TimestampSearchResult(-1, sampleBefore, initialPosition);
                }
            default:
                {
                    long initialPosition = input.position;
                    // At most 112800 bytes, which is 600 packets of 188, are peeked, and fewer
                    // near the end of input.
                    int searchSize = (int) Math.min(112800L, input.length - initialPosition);
                    ParsableByteArray packetBuffer = (ParsableByteArray) this.buffer;
                    // reset sizes the buffer to searchSize, so limit and packetEnd both equal the
                    // number of bytes peeked.
                    packetBuffer.reset(searchSize);
                    input.peekFully(packetBuffer.data, 0, searchSize, false);
                    int packetEnd = packetBuffer.limit;
                    long lastPacketPosition = -1L;
                    long lastPcrPosition = -1L;
                    // -9223372036854775807 marks "no timestamp", both here and in the value
                    // returned by StreamHeaders.readPcrFromPacket.
                    long lastPacketTimeUs = -9223372036854775807L;
                    while (true) {
                        int limit = packetBuffer.limit;
                        int packetStart = packetBuffer.position;
                        // With fewer than 188 bytes left, scanning stops. The last timed packet is
                        // then reported as lying before the target (-2), or
                        // NO_TIMESTAMP_IN_RANGE_RESULT is returned if no packet was timed.
                        if (limit - packetStart >= 188) {
                            byte[] data = packetBuffer.data;
                            // skip to the next sync byte
                            for (; packetStart < packetEnd && data[packetStart] != 71; packetStart++) {}
                            int packetEndIndex = packetStart + 188;
                            // A packet cut off by the end of the peeked data is not parsed, and
                            // the scan ends.
                            if (packetEndIndex <= packetEnd) {
                                long packetTimeUs = StreamHeaders.readPcrFromPacket(packetBuffer, packetStart, syncWordOrPid);
                                if (packetTimeUs != -9223372036854775807L) {
                                    long adjustedTimeUs = ((TimestampAdjuster) source).adjustTsTimestamp(packetTimeUs);
                                    long targetPosition;
                                    // For a timed packet past the target: with no earlier timed
                                    // packet the result is -1 with this time, and otherwise the
                                    // found position is the last earlier timed packet.
                                    if (adjustedTimeUs > timeUs) {
                                        if (lastPacketTimeUs == -9223372036854775807L) {
                                            return new TimestampSearchResult(-1, adjustedTimeUs, initialPosition);
                                        }
                                        targetPosition = initialPosition + lastPcrPosition;
                                        return TimestampSearchResult.targetFoundResult(targetPosition);
                                    }
                                    // A packet within 100000 µs of the target counts as found.
                                    // With timeUs 5000000, a packet at 4950000 matches, while one
                                    // at 4800000 is remembered and the scan goes on.
                                    if (100000L + adjustedTimeUs > timeUs) {
                                        targetPosition = initialPosition + packetStart;
                                        return TimestampSearchResult.targetFoundResult(targetPosition);
                                    }
                                    lastPcrPosition = packetStart;
                                    lastPacketTimeUs = adjustedTimeUs;
                                }
                                packetBuffer.setPosition(packetEndIndex);
                                lastPacketPosition = packetEndIndex;
                                continue;
                            }
                        }
                        // Not enough data for a full packet
                        return lastPacketTimeUs != -9223372036854775807L
                                ? new TimestampSearchResult(-2, lastPacketTimeUs, initialPosition + lastPacketPosition)
                                : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
                    }
                }
        }
    }

    @Override
    public final void release() {
        // Frame mode holds no buffer. Packet mode resets its packet buffer to an empty array.
        switch (kind) {
            case 0:
                return;
            default:
                {
                    ParsableByteArray packetBuffer = (ParsableByteArray) this.buffer;
                    packetBuffer.reset(0, Util.EMPTY_BYTE_ARRAY);
                    return;
                }
        }
    }

    /**
     * Packet mode starts with an empty buffer, which seek resizes on each call.
     */
    public TsSeeker(int pid, TimestampAdjuster source) {
        kind = 1;
        this.syncWordOrPid = pid;
        this.source = source;
        this.buffer = new ParsableByteArray();
    }
}
