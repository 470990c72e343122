/*
 * Single background thread that services registered socket connections. Every pass sleeps about
 * 120 ms, then calls flushQueue, pollReceive and tick on each connection in list order while
 * holding the shared lock. addConnection and removeConnection take the same lock, so they wait
 * until the current pass ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Background poller that services queued socket connections
 */
public class ConnectionPoller extends Thread {

    /**
     * Guards the connections list for the polling pass and for add and remove. This is a plain
     * monitor, so close() running inside a pass can still reach removeConnection on the same
     * thread.
     */
    public Object lock;

    private boolean stopped;

    private List connections;

    // polling interval, ms
    private int intervalMs;

    public ConnectionPoller() {
        this.intervalMs = 120;
        this.stopped = false;
        if (this.lock == null) {
            this.lock = new Object();
        }
        if (this.connections == null) {
            this.connections = new ArrayList();
        }
    }

    /**
     * A failure in one connection is printed and does not stop the others in the same pass.
     */
    private void pollConnections() {
        try {
            try {
                Thread.sleep(intervalMs);
            } catch (Exception ex1) {
            }
            // The lock is held for the whole pass, including socket reads and writes, so
            // registering a connection waits for all I/O in the pass to finish.
            synchronized (lock) {
                int count = connections.size();
                int i = 0;
                while (i < count) {
                    SocketConnection con = (SocketConnection) connections.get(i);
                    if (con != null) {
                        try {
                            con.flushQueue();
                            con.pollReceive();
                            con.tick();
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                    }
                    // The size is read again because a connection can close during its own
                    // flushQueue and remove itself. After such a removal the connection that
                    // shifts into index i is skipped in this pass and serviced in the next one.
                    count = connections.size();
                    i++;
                }
            }
        } catch (Exception ex1) {
            ex1.printStackTrace();
        }
    }

    public void addConnection(SocketConnection con) {
        synchronized (lock) {
            connections.add(con);
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void removeConnection(SocketConnection con) {
        synchronized (lock) {
            connections.remove(con);
        }
    }

    @Override
    public void run() {
        // stopped is set only if pollConnections throws an Exception. It catches its own
        // Exceptions, so in practice the loop ends only through an Error.
        while (!stopped) {
            try {
                pollConnections();
            } catch (Exception ex) {
                stopped = true;
            }
        }
    }
}
