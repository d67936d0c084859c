/*
 * Groups consecutive samples into chunks and writes each chunk as one metadata entry. Nothing is
 * kept until detectSyncWord finds the sync pattern in peeked input; after that, appendSample adds
 * sizes to the open chunk, taking its time and flags from the first sample, and writes the chunk
 * at 16 samples or on flush.
 */
package unnamed;

/** Buffers samples into TrueHD chunks. */
public final class TrueHdSampleBuffer {

  public final byte[] syncBuffer;

  public int chunkSize;
  public int chunkSampleCount;
  public long chunkTimeUs;
  public int chunkFlags;
  public int chunkEndAccessUnit;

  public TrueHdSampleBuffer() {
    this.syncBuffer = new byte[10];
  }

  public void flush(TrackOutput sampleQueue, TrackOutput.CryptoData cryptoData) {
    if (this.chunkSampleCount > 0) {
      sampleQueue.sampleMetadata(this.chunkTimeUs, this.chunkFlags,
          this.chunkSize, this.chunkEndAccessUnit, cryptoData);
      this.chunkSampleCount = 0;
    }
  }

  public void appendSample(TrackOutput sampleQueue,
      long timeUs, int flags, int sampleSize,
      int startAccessUnit, TrackOutput.CryptoData cryptoData) {

    if (this.chunkEndAccessUnit > sampleSize + startAccessUnit) {
      throw new IllegalStateException(
          "TrueHD chunk samples must be contiguous in the sample queue.");
    }

    if (!this.synced) {
      return;
    }

    if (this.chunkSampleCount++ == 0) {
      this.chunkTimeUs = timeUs;
      this.chunkFlags = flags;
      this.chunkSize = 0;
    }
    this.chunkSize += sampleSize;
    this.chunkEndAccessUnit = startAccessUnit;

    // For example, 16 samples of 1,000 bytes become one entry of size 16,000 that carries the
    // first sample's time.
    if (this.chunkSampleCount >= 16) {
      this.flush(sampleQueue, cryptoData);
    }
  }

  public void detectSyncWord(PeekableInput input) {
    if (!this.synced) {
      input.peekFully(
          this.syncBuffer, 0, 10);
      // The peek position is reset so the sync check does not consume any input.
      input.resetPeekPosition();
      // Bytes 4 to 7 are compared with fixed values, and the low bit of byte 7 is masked off, so
      // two values of that byte match.
      if (this.syncBuffer[4] == (byte) 0xF8
          && this.syncBuffer[5] == (byte) 0x72
          && this.syncBuffer[6] == (byte) 0x6F
          && (this.syncBuffer[7] & 0xFE) == 0xBA) {
        this.synced = true;
      }
    }
  }

  public boolean synced = false;
}
