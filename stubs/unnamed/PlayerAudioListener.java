// Stand-in for the media player's listener of audio output events.
package unnamed;

public interface PlayerAudioListener {
}
