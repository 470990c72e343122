/*
 * Moves game events either straight to the main-thread handler or through a queue that tick
 * advances. addEvent sends an event as an android Message at once, unless the event reports
 * isCancelled, in which case it is queued. tick then drives each queued event through state 1
 * (dispatch to its controller), state 2 (wait out its timeout) and state 3 (remove). finishEvent
 * can drop a queued event early, and the queue and currentEventId are shared under one lock
 * object.
 */
package unnamed;

import android.os.Message;

import com.elteria.main.OGWorld;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static EventBus instance;
    private int currentEventId;
    private CopyOnWriteArrayList events;
    private Object lock;

    public EventBus() {
        if (lock == null)
            lock = new Object();
        if (events == null) {
            events = new CopyOnWriteArrayList();
            // -1 marks that no queued event is being dispatched; tick sets it and finishEvent
            // resets it.
            currentEventId = -1;
        }
    }

    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    private void removeEvent(GameEvent fd) {
        synchronized (lock) {
            events.remove(fd);
        }
    }

    /**
     * Advances at most one waiting event per call: the loop stops at the first event in state 1 or
     * 2, so later events wait behind it. State-3 events found before that one are removed on the
     * way, and events in any other state or null entries are skipped.
     */
    public void tick(float timeDelta, ResponseCallback callback) {
        try {
            synchronized (lock) {
                for (Object object : events) {
                    GameEvent event = (GameEvent) object;
                    if (event == null) {
                        continue;
                    }
                    if (event.repeatCount == 1) {
                        event.repeatCount = 2;
                        currentEventId = event.eventId;
                        // The upper 16 bits pick the controller; for example, 1114172 (0x11003C)
                        // masks to 0x110000. That controller receives the event only if it has
                        // started.
                        int param = event.eventId & 0xFFFF0000;
                        if (StateMachine.createController(param).isStarted())
                            StateMachine.createController(param).onResponse(
                                    event);
                        break;
                    }
                    if (event.repeatCount == 2) {
                        // timeDelta is subtracted on each tick until the timeout reaches zero or
                        // below, which marks the event for removal on a later tick.
                        event.timeoutMillis -= timeDelta;
                        if (event.timeoutMillis <= 0L)
                            event.repeatCount = 3;
                        break;
                    }
                    if (event.repeatCount == 3)
                        removeEvent(event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendMessage(final int msg) {
        Message m = new Message();
        m.what = msg;
        OGWorld.instance.mainHandler.sendMessage(m);
    }

    /**
     * Removes the first queued event with this id whose state equals status; any negative status
     * removes it whatever its state. Exceptions are swallowed without logging.
     */
    public void finishEvent(int eventID, int status) {
        try {
            Logger.log("[finishEvent]" + eventID);
            boolean descend = status < 0;
            synchronized (lock) {
                for (Object object : events) {
                    GameEvent event = (GameEvent) object;
                    if (event != null) {
                        Logger.log("[finishEvent]!=null" + event.eventId + "/"
                                + event.repeatCount + "==" + status);
                    }
                    if (event != null && event.eventId == eventID) {
                        if (event.repeatCount == status || descend) {
                            Logger.log("[finishEvent]" + eventID + ".remove");
                            removeEvent(event);
                            if (currentEventId == event.eventId)
                                currentEventId = -1;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /** Queues a plain event with this id, as addEvent(new GameEvent(eventId)). */
    public void postEvent(int eventId) {
        addEvent(new GameEvent(eventId));
    }

    public void addEvent(GameEvent fd) {
        Logger.log("[addEvent]"
                + new StringBuilder().append(".fd.id=").append(fd.eventId).append("/fd.status=")
                        .append(fd.repeatCount).append("/").append(fd.isCancelled()).toString());
        if (fd.isCancelled()) {
            synchronized (lock) {
                events.add(fd);
            }
        } else {
            final Message m = new Message();
            m.what = fd.eventId;
            // If both a string and a bundle are set, setData replaces the data that held "param",
            // so only the bundle arrives.
            if (fd.isStringSet()) {
                m.getData().putString("param", fd.getStringValue());
            }
            if (fd.isBundleSet()) {
                m.setData(fd.getBundle());
            }
            OGWorld.instance.mainHandler.sendMessage(m);
        }
    }
}
