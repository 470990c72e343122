package unnamed;

public class ReadBuffer {
	public byte[] buffer;
	public boolean active;
	public int position;

	public ReadBuffer(int bufferSize) {
		buffer = new byte[bufferSize];
		active = true;
		position = 0;
	}
}
