/*
 * Registry holding a map; both static accessors return one shared instance built with an immutable
 * empty map, while the package constructor gives a fresh mutable HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    private final Map map;

    private ExtensionRegistry(boolean empty) {
        this.map = Collections.emptyMap();
    }

    ExtensionRegistry() {
        this.map = new HashMap();
    }

    public static ExtensionRegistry getDefaultInstance() {
        return EMPTY;
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
