package unnamed;

public class ReadBuffer {
	public byte[] buffer;
	// volatile: the poller thread sees the filled slot once it sees active = false.
	public volatile boolean active;
	public int position;

	public ReadBuffer(int bufferSize) {
		buffer = new byte[bufferSize];
		active = true;
		position = 0;
	}
}
