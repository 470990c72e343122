package evvato;

/**
 * 此类位置信息
 *
 */
public class LocationInfo implements Packable {

	public double latitude = 0.0D;
	public double longitude = 0.0D;

	@Override
	public void write(PacketWriter writer) {
		writer.writeInteger(2);
		writer.writeDouble(latitude);
		writer.writeDouble(longitude);
	}

}
