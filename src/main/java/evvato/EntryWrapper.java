package evvato;

/**
 * Holds one of three entry kinds, picked by type. Only the entry matching type is written.
 */
public class EntryWrapper implements Packable
{
    public int type;
    public DeviceProfileEntry profileEntry;
    public SessionEntry sessionEntry;
    public ErrorReportEntry errorReportEntry;
    
    public EntryWrapper() {
        this.type = -1;
    }
    
    public void setType(final int type) {
        this.type = type;
    }
    
    @Override
    public void write(final PacketWriter packet) {
        // The count 2 covers the type and the chosen entry.
        packet.writeInteger(Integer.valueOf(2)).writeInteger(Integer.valueOf(this.type));
        // For the default -1 or any type other than 1 to 3, nothing follows the type. A null entry
        // for a matching type is written as tag 12.
        switch (this.type) {
            case 1: {
                packet.writePackable(this.profileEntry);
                break;
            }
            case 2: {
                packet.writePackable(this.sessionEntry);
                break;
            }
            case 3: {
                packet.writePackable(this.errorReportEntry);
                break;
            }
        }
    }
    
    @Override
    public String toString() {
        return "EntryWrapper [mType=" + this.type + ", mmProfileEntry=" + this.profileEntry + ", mSessinEntry=" + this.sessionEntry + ", mErrorReportEntry=" + this.errorReportEntry + "]";
    }
}
