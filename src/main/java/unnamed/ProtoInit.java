/*
 * Static hook that ProtoMessage's static initializer calls before preparing its default instance.
 */
package unnamed;

public final class ProtoInit {

    public static void init() {
    }

}
