/*
 * MessageMap is a HashMap from Long to Long that adds no members of its own.
 */
package collections;

import java.util.HashMap;

public final class MessageMaps {
    public static class MessageMap extends HashMap<Long, Long> {
    }
}
