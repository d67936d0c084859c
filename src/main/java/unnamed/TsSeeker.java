package unnamed;

/**
 * Scans input near a target time. A return of -1 means the target lies before the scanned range,
 * and -2 means it lies after.
 */
public final class TsSeeker implements pp2 {

    // 0: searches frame headers described by an fr2; 1: searches 188-byte transport stream packets
    public final int kind;
    /**
     * In frame mode this is the 16-bit sync word to match. In packet mode it is passed to kk.V.
     */
    public final int streamType;
    public final Object source;
    public final Object buffer;

    public TsSeeker(fr2 source, int streamType) {
        kind = 0;
        this.source = source;
        this.streamType = streamType;
        this.buffer = new zq2();
    }

    /**
     * Moves the peek position to the next frame header that kk.a0 accepts and returns that frame's
     * sample number. If no header is found, it peeks to the end and returns the value held by the
     * metadata.
     */
    public final long findFrameSampleNumber(vp2 input) {
        long length;
        Object holder;
        Object metadata;
        while (true) {
            long peekPosition = input.zze();
            length = input.c;
            holder = this.buffer;
            metadata = this.source;
            // Scanning ends once the peek position is within 6 bytes of the end of input.
            if (peekPosition >= length + -6L) {
                break;
            }
            fr2 streamMetadata = (fr2) metadata;
            zq2 sampleHolder = (zq2) holder;
            long framePosition = input.zze();
            byte[] header = new byte[2];
            input.g(header, 0, 2, false);
            int high = header[0] & 0xff;
            // Reads a big-endian 16-bit word. For example, bytes 0xFF 0xF8 give 0xFFF8.
            int syncWord = header[1] & 0xff | high << 8;
            int streamType = this.streamType;
            if (syncWord == streamType) {
                pn5 frame = new pn5(16);
                System.arraycopy(header, 0, frame.a, 0, 2);
                byte[] frameData = frame.a;
                int total;
                int read;
                // read the rest of the 16-byte header, stopping at end of input
                for (total = 0; total < 14; total += read) {
                    read = input.j(frameData, 2 + total, 14 - total);
                    if (read == -1) {
                        break;
                    }
                }
                frame.d(total);
                input.f = 0;
                input.l((int) (framePosition - input.d), false);
                if (kk.a0(frame, streamMetadata, streamType, sampleHolder)) {
                    break;
                }
            } else {
                input.f = 0;
                input.l((int) (framePosition - input.d), false);
            }
            // After a miss, moves one byte past the failed candidate and tries again.
            input.l(1, false);
        }
        // No match was found before the end, so this moves the peek position to the end.
        if (input.zze() >= -6L + length) {
            input.l((int) (length - input.zze()), false);
            return ((fr2) metadata).j;
        }
        return ((zq2) holder).a;
    }

    @Override
    public final np2 seek(vp2 input, long timeUs) {
        switch (kind) {
            case 0:
                {
                    long initialPosition = input.d;
                    long sampleBefore = findFrameSampleNumber(input);
                    long positionBefore = input.zze();
                    // Skips at least 6 bytes, so the second search starts past the frame that the
                    // first search found.
                    input.l(Math.max(6, ((fr2) source).c), false);
                    long sampleAfter = findFrameSampleNumber(input);
                    long positionAfter = input.zze();
                    // If the target falls between the two frames, the result is a seek to the
                    // first one. Otherwise the target is reported as before (-1) or after (-2)
                    // this range.
                    return sampleBefore <= timeUs && sampleAfter > timeUs
                            ? np2.a(positionBefore)
                            : sampleAfter <= timeUs
                                    ? new np2(-2, sampleAfter, positionAfter)
                                    : new np2(-1, sampleBefore, initialPosition);
                }
            default:
                {
                    long initialPosition = input.d;
                    // Reads at most 112800 bytes, which is 600 packets of 188 bytes. Near the end
                    // of input it reads fewer.
                    int searchSize = (int) Math.min(112800L, input.c - initialPosition);
                    pn5 packetBuffer = (pn5) this.buffer;
                    packetBuffer.b(searchSize);
                    input.g(packetBuffer.a, 0, searchSize, false);
                    int packetEnd = packetBuffer.c;
                    long lastPacketPosition = -1L;
                    long lastPcrPosition = -1L;
                    // -9223372036854775807 marks "no timestamp", both here and in the value
                    // returned by kk.V.
                    long lastPacketTimeUs = -9223372036854775807L;
                    while (true) {
                        int limit = packetBuffer.c;
                        int packetStart = packetBuffer.b;
                        // With fewer than 188 bytes left, scanning stops. The last timed packet is
                        // then reported as lying before the target (-2), or np2.d is returned if
                        // no packet was timed.
                        if (limit - packetStart >= 188) {
                            byte[] data = packetBuffer.a;
                            // skip to the next sync byte
                            for (; packetStart < packetEnd && data[packetStart] != 71; packetStart++) {}
                            int packetEndIndex = packetStart + 188;
                            // A packet cut off by the end of the buffer is not parsed, and the
                            // loop ends.
                            if (packetEndIndex <= packetEnd) {
                                long packetTimeUs = kk.V(packetBuffer, packetStart, streamType);
                                if (packetTimeUs != -9223372036854775807L) {
                                    long adjustedTimeUs = ((rr5) source).b(packetTimeUs);
                                    long targetPosition;
                                    // If this first timed packet is already past the target, the
                                    // target lies earlier. Otherwise the result is a seek to the
                                    // previous timed packet.
                                    if (adjustedTimeUs > timeUs) {
                                        if (lastPacketTimeUs == -9223372036854775807L) {
                                            return new np2(-1, adjustedTimeUs, initialPosition);
                                        }
                                        targetPosition = initialPosition + lastPcrPosition;
                                        return np2.a(targetPosition);
                                    }
                                    // A packet timed within 100000 µs (0.1 s) at or before the
                                    // target is close enough, so the result is a seek to it.
                                    if (100000L + adjustedTimeUs > timeUs) {
                                        targetPosition = initialPosition + packetStart;
                                        return np2.a(targetPosition);
                                    }
                                    lastPcrPosition = packetStart;
                                    lastPacketTimeUs = adjustedTimeUs;
                                }
                                // Offsets are relative to the buffer and are added to
                                // initialPosition only when returned.
                                packetBuffer.e(packetEndIndex);
                                lastPacketPosition = packetEndIndex;
                                continue;
                            }
                        }
                        // Not enough data for a full packet
                        return lastPacketTimeUs != -9223372036854775807L
                                ? new np2(-2, lastPacketTimeUs, initialPosition + lastPacketPosition)
                                : np2.d;
                    }
                }
        }
    }

    @Override
    public final void release() {
        // Frame mode holds no buffer. Packet mode resets its packet buffer to gt5.f.
        switch (kind) {
            case 0:
                return;
            default:
                {
                    pn5 packetBuffer = (pn5) this.buffer;
                    byte[] emptyArray = gt5.f;
                    int length = emptyArray.length;
                    packetBuffer.c(0, emptyArray);
                    return;
                }
        }
    }

    /**
     * Packet mode, where times read from packets are adjusted through source before being
     * compared.
     */
    public TsSeeker(int streamType, rr5 source) {
        kind = 1;
        this.streamType = streamType;
        this.source = source;
        this.buffer = new pn5();
    }
}
