/*
 * Plain mutable record of level, score, label and timestamp, zeroed by default.
 */
package unnamed;

public class Snapshot {
	public int level;
	public int score;
	public String label;
	public long timestamp;

	public Snapshot() {
		this.level = 0;
		this.score = 0;
		this.label = "";
		this.timestamp = 0L;
	}
}
