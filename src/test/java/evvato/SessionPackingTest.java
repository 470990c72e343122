package evvato;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import org.junit.Test;

/** The usage report packs a session with its nested entries in PacketWriter's tagged layout. */
public class SessionPackingTest {

    @Test
    public void sessionWithOneEventPacksFieldsInOrder() throws Exception {
        SessionEntry session = new SessionEntry();
        session.mSessionId = "s1";
        session.mSessionStartTime = 5L;
        session.mSessionDuration = 9;
        AppEventEntry event = new AppEventEntry();
        event.mEventId = "e";
        session.mAppEventEntryList.add(event);

        ByteArrayOutputStream actual = new ByteArrayOutputStream();
        new PacketWriter(new DataOutputStream(actual)).writePackable(session);

        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(expected);
        out.writeByte(3); out.writeInt(7);
        out.writeByte(7); out.writeInt(2); out.write("s1".getBytes("UTF-8"));
        out.writeByte(5); out.writeLong(5L);
        out.writeByte(3); out.writeInt(0);
        out.writeByte(3); out.writeInt(9);
        out.writeByte(3); out.writeInt(0);
        out.writeByte(3); out.writeInt(1);
        out.writeByte(3); out.writeInt(5);
        out.writeByte(7); out.writeInt(1); out.write('e');
        out.writeByte(12); // the empty label goes as null
        out.writeByte(3); out.writeInt(0);
        out.writeByte(5); out.writeLong(0L);
        out.writeByte(10); out.writeInt(0);
        out.writeByte(3); out.writeInt(0);
        assertArrayEquals(expected.toByteArray(), actual.toByteArray());
    }
}
