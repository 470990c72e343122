package unnamed;

/** Stand-in for the outside 2D engine: the options the engine is made with. */
public class GameEngineOptions {
	private final boolean fullscreen;
	private final ScreenOrientation orientation;
	private final ResolutionPolicy policy;
	private final GameCamera camera;
	private boolean soundEnabled, musicEnabled;

	public GameEngineOptions(boolean fullscreen, ScreenOrientation orientation, ResolutionPolicy policy, GameCamera camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.policy = policy;
		this.camera = camera;
	}

	public void setSoundEnabled(boolean b) { soundEnabled = b; }
	public void setMusicEnabled(boolean b) { musicEnabled = b; }
	public boolean isSoundEnabled() { return soundEnabled; }
	public boolean isMusicEnabled() { return musicEnabled; }
	public boolean isFullscreen() { return fullscreen; }
	public ScreenOrientation getOrientation() { return orientation; }
	public ResolutionPolicy getPolicy() { return policy; }
	public GameCamera getCamera() { return camera; }
}
