package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.elteria.main.OGWorld;

/**
 * GameServerConn against a loopback socket that plays the game server: one exchange per kind of
 * message (GameServerConn's wire table), each changing GameData and posting the events
 * GameController handles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class GameServerConnTest {

    private DataInputStream in;
    private OutputStream out;
    // The last heartbeat the client sent; BaseSocketClient's tick sends one on its first poll.
    private Heartbeat heartbeat;

    @Test
    public void roundOverLoopbackUpdatesGameDataAndPostsEvents() throws Exception {
        ActivityController<OGWorld> controller = Robolectric.buildActivity(OGWorld.class).setup();
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            final GameData data = GameData.getInstance();
            data.initData();
            for (int seat = 0; seat < 3; seat++) {
                GamePlayer p = new GamePlayer();
                p.reset(true);
                p.setSeatId(seat);
                p.setSide(seat);
                p.setAvatar("user" + seat);
                data.addPlayer(p);
            }
            data.setSelfSeatId(1);
            GameState2.sessionToken = "token-1";

            GameServerConn.getInstance().connect("127.0.0.1", server.getLocalPort(), 16711688);
            Socket s = server.accept();
            // a lost message fails the read where it waits, instead of hanging
            s.setSoTimeout(10000);
            in = new DataInputStream(s.getInputStream());
            out = s.getOutputStream();

            // ENTER
            NamedValueBuilder enter = NamedValue.newBuilder();
            enter.mergeFrom(read(GameServerConn.ID_ENTER));
            assertEquals("token-1", enter.build().getValue());
            write(GameServerConn.ID_ENTER | GameServerConn.ACK, action(1, 0, -1, -1, 1).build());
            await(() -> data.serverStatus == 1);

            // DEAL: 17 cards, seat 0 calls first
            TableActionBuilder deal = action(1, 0, -1, 0, 2).setMultiple(1);
            for (int c = 3; c < 20; c++) deal.addCard(c);
            write(GameServerConn.ID_DEAL, deal.build());
            await(() -> queued(16711720) != null);
            assertEquals(2, data.serverStatus);
            assertEquals(-1, data.landlordSeat);
            assertEquals(0, data.currentSeat);
            List hand = new ArrayList();
            for (int i = 0; i < 17; i++) hand.add(Integer.valueOf(data.selfHandCards[i].value));
            for (int c = 3; c < 20; c++) assertTrue(hand.contains(Integer.valueOf(c)));
            // the calling opens at the first seat (its call buttons, on the table)
            assertEquals(0, queued(16711711).getBundle().getInt("curr"));
            EventBus.getInstance().finishEvent(16711711, -1);

            // CALL_SCORE: own call of 3, seat 2 next
            GameRequestSender.getInstance().sendCallScore(3);
            ToggleValueBuilder call = ToggleValue.newBuilder();
            call.mergeFrom(read(GameServerConn.ID_CALL_SCORE));
            assertEquals(3, call.build().getToggle());
            write(GameServerConn.ID_CALL_SCORE | GameServerConn.ACK, action(1, 3, 2, 0, 2).setMultiple(3).build());
            await(() -> queued(16711711) != null);
            assertEquals(2, queued(16711711).getBundle().getInt("curr"));
            assertEquals(0, queued(16711711).getBundle().getInt("frt"));
            assertEquals(3, data.findPlayerBySeat(1).getBidValue());

            // ROB: robbing goes on with seat 0
            GameRequestSender.getInstance().sendRob(true);
            read(GameServerConn.ID_ROB);
            write(GameServerConn.ID_ROB | GameServerConn.ACK, action(1, 1, 0, 1, 3).build());
            await(() -> queued(16711712) != null);
            assertEquals(0, queued(16711712).getBundle().getInt("curr"));
            assertEquals(3, data.serverStatus);

            // LANDLORD: the own seat, three reserved cards, doubling follows
            write(GameServerConn.ID_LANDLORD, action(1, -1, -1, -1, 4).addCard(50).addCard(51).addCard(52).setMultiple(6).build());
            await(() -> queued(16711713) != null);
            assertEquals(1, data.landlordSeat);
            // The reserved cards show as the bonus cards and join the own hand (dealt to slots
            // 17..19, then the 20 cards are sorted).
            assertEquals(Arrays.asList(50, 51, 52), Arrays.asList(data.hiddenCards[0].value, data.hiddenCards[1].value, data.hiddenCards[2].value));
            hand.clear();
            for (int i = 0; i < 20; i++) hand.add(Integer.valueOf(data.selfHandCards[i].value));
            assertTrue(hand.containsAll(Arrays.asList(50, 51, 52)));
            assertTrue(OGWorld.instance.mainHandler.hasMessages(16711689));

            // DOUBLE: play starts with the landlord
            GameRequestSender.getInstance().sendDouble(true);
            read(GameServerConn.ID_DOUBLE);
            write(GameServerConn.ID_DOUBLE | GameServerConn.ACK, action(1, 1, 1, -1, 6).setMultiple(12).build());
            await(() -> data.serverStatus == 6);
            assertEquals(1, data.currentSeat);
            assertTrue(data.lastPlayed);
            assertTrue(data.findPlayerBySeat(1).mIsDoubled);

            // SHOW: seat 0's open hand lands on its table
            GameRequestSender.getInstance().sendSeen();
            assertEquals(0, read(GameServerConn.ID_SHOW).length);
            write(GameServerConn.ID_SHOW | GameServerConn.ACK, action(0, 0, -1, -1, 6).addCard(20).addCard(21).build());
            await(() -> data.handGrid[0][1].value == 21);

            // DISCARD: the own 3, then two passes give the own seat a free play
            GameRequestSender.getInstance().sendDiscard(new int[] {3, -1, -1});
            IntListValueBuilder discard = IntListValue.newBuilder();
            discard.mergeFrom(read(GameServerConn.ID_DISCARD));
            assertEquals(Arrays.asList(3), discard.build().getValuesList());
            write(GameServerConn.ID_DISCARD | GameServerConn.ACK, action(1, 0, 2, -1, 6).addCard(3).setCount(19).build());
            await(() -> data.handGrid[1][0].value == 3 && OGWorld.instance.mainHandler.hasMessages(2));
            for (int i = 0; i < 20; i++) {
                if (data.selfHandCards[i].value == 3) assertEquals(1, data.selfHandCards[i].state);
            }
            assertEquals(1, LaiziSearcher.getInstance().m_nLastCardsNum);
            assertFalse(data.lastPlayed);
            write(GameServerConn.ID_DISCARD | GameServerConn.ACK, action(2, 0, 0, -1, 6).setCount(17).build());
            await(() -> OGWorld.instance.mainHandler.hasMessages(3) && data.currentSeat == 0);
            write(GameServerConn.ID_DISCARD | GameServerConn.ACK, action(0, 0, 1, -1, 6).setCount(17).build());
            await(() -> data.currentSeat == 1 && data.lastPlayed); // both set by the socket thread

            // AUTO
            GameRequestSender.getInstance().sendAutoPlay(true);
            read(GameServerConn.ID_AUTO);
            write(GameServerConn.ID_AUTO | GameServerConn.ACK, action(1, 1, -1, -1, 6).build());
            await(() -> data.findPlayerBySeat(1).isAutoPlay());

            // PROP
            GameRequestSender.getInstance().sendUseProp("pid-1", "code-1", Arrays.asList("user0"), "");
            PropUseBuilder prop = PropUse.newBuilder();
            prop.mergeFrom(read(GameServerConn.ID_PROP));
            PropUse asked = prop.build();
            assertEquals(Arrays.asList("user0"), asked.getTargetList());
            write(GameServerConn.ID_PROP | GameServerConn.ACK, PropUse.newBuilder().setPid("pid-1").setGoodCode("code-1").addTarget("user0").setSeat(1).setResult(0).build());
            await(() -> data.pendingPropRefresh);

            // COMMENT: seat 0's text shows as a bubble
            GameRequestSender.getInstance().sendComment(3, "");
            TableActionBuilder comment = TableAction.newBuilder();
            comment.mergeFrom(read(GameServerConn.ID_COMMENT));
            assertEquals(3, comment.build().getValue());
            write(GameServerConn.ID_COMMENT | GameServerConn.ACK, action(0, 3, -1, -1, 6).setText("hello").build());
            await(() -> OGWorld.instance.loadHandler.hasMessages(12));

            // SETTLE: the own seat wins 600; seats 0 and 2 keep cards
            SettleNotifyBuilder settle = SettleNotify.newBuilder();
            settle.addResult(SeatResult.newBuilder().setSeat(1).setWin(true).setCoinChange(600).setCoins(1600).build());
            settle.addResult(SeatResult.newBuilder().setSeat(0).setWin(false).setCoinChange(-300).setCoins(700).addCard(5).addCard(6).build());
            settle.addResult(SeatResult.newBuilder().setSeat(2).setWin(false).setCoinChange(-300).setCoins(700).addCard(7).build());
            settle.addFactor(12).addFactor(2).addFactor(1).setChallengePassed(true);
            write(GameServerConn.ID_SETTLE, settle.build());
            await(() -> data.serverStatus == 8 && data.handGrid[2][0].value == 7);
            assertEquals(1, data.winRounds);
            assertEquals(600L, data.coinResult);
            assertEquals(12, data.dealCounter);
            assertTrue(data.findPlayerBySeat(1).isWinner());
            assertEquals(5, data.handGrid[0][0].value);
            assertTrue(GameRequestSender.getInstance().challengePassed);

            // CHANGE (the next round at this table), CANCEL, LEAVE; the heartbeat came on the first tick
            GameRequestSender.getInstance().sendNextRound();
            read(GameServerConn.ID_CHANGE);
            write(GameServerConn.ID_CHANGE | GameServerConn.ACK, action(1, 0, -1, -1, 1).build());
            await(() -> data.serverStatus == 1);
            assertNotNull(heartbeat);
            assertEquals(1, heartbeat.getSequence());
            GameRequestSender.getInstance().sendCancel();
            read(GameServerConn.ID_CANCEL);
            GameRequestSender.getInstance().sendLeave();
            read(GameServerConn.ID_LEAVE);
            write(GameServerConn.ID_LEAVE | GameServerConn.ACK, action(1, 0, -1, -1, 9).build());
            await(() -> data.serverStatus == 9);

            GameServerConn.getInstance().dismiss(false);
            assertFalse(GameServerConn.getInstance().isConnected());
            assertEquals(-1, in.read());
        } finally {
            GameServerConn.getInstance().closeSocket();
            server.close();
            controller.pause().stop().destroy();
        }
    }

    private static TableActionBuilder action(int seat, int value, int next, int first, int stage) {
        return TableAction.newBuilder().setSeat(seat).setValue(value).setNext(next).setFirst(first).setStage(stage);
    }

    /** Reads the next framed request (heartbeats aside) and checks its id; returns the payload. */
    private byte[] read(int expectedId) throws Exception {
        while (true) {
            byte[] header = new byte[12];
            in.readFully(header);
            byte[] payload = new byte[SocketConnection.readIntLE(header, 4)];
            in.readFully(payload);
            int id = SocketConnection.readIntLE(header, 0);
            if (id == GameServerConn.ID_HEARTBEAT) {
                HeartbeatBuilder beat = Heartbeat.newBuilder();
                beat.mergeFrom(payload);
                heartbeat = beat.build();
                continue;
            }
            assertEquals(expectedId, id);
            return payload;
        }
    }

    private void write(int id, BaseUiView msg) throws Exception {
        ProtoWriter w = ProtoWriter.newInstance(new ByteArrayOutputStream());
        msg.writeTo(w);
        byte[] payload = w.toByteArray();
        int length = payload == null ? 0 : payload.length;
        byte[] packet = new byte[12 + length];
        SocketConnection.writeIntLE(packet, 0, id);
        SocketConnection.writeIntLE(packet, 4, length);
        if (length > 0) System.arraycopy(payload, 0, packet, 12, length);
        out.write(packet);
        out.flush();
    }

    /** The queued (controller) event with this id, if EventBus holds one. */
    private static GameEvent queued(int id) {
        try {
            Field f = EventBus.class.getDeclaredField("events");
            f.setAccessible(true);
            for (Object o : (List) f.get(EventBus.getInstance())) {
                if (((GameEvent) o).eventId == id) return (GameEvent) o;
            }
            return null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // between two passes of the socket poller, so that an answer is seen handled whole
            synchronized (standin.GameHost.pollerLock()) {
                if (done.getAsBoolean()) return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
