/*
 * Checks PigeonHelpers' code-to-name tables, its bit-flag and map helpers, and how both map APIs
 * are wired onto channels. The channel checks go through a LocalMessenger, which answers
 * synchronously. They use proxy implementations built from each interface, so every method of
 * MapsApi and MapsInspectorApi is driven by reflection rather than listed by hand.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import collections.MessageMaps.MessageMap;
import engine.LocalMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import maps.MapsApiMessages;
import org.junit.Test;

public class PigeonHelpersTest {
    private static final String PREFIX = "dev.flutter.pigeon.google_maps_flutter_android.";

    @Test
    public void namesCodes() {
        assertEquals("SystemUiMode.edgeToEdge", PigeonHelpers.systemUiModeName(4));
        assertEquals("_bs", PigeonHelpers.modeSuffix(6));
        assertEquals("PAUSED", PigeonHelpers.lifecycleStateName(5));
        assertEquals("AUTH_ERROR", PigeonHelpers.resultCodeName(3));
        assertEquals("END_DOCUMENT", PigeonHelpers.jsonTokenName(10));
    }

    /**
     * Codes outside each table behave in one of two ways: the first three calls throw
     * NullPointerException, and the last two return the four-letter string "null".
     */
    @Test
    public void unlistedCodesThrowOrGiveTheStringNull() {
        assertThrows(NullPointerException.class, () -> PigeonHelpers.systemUiModeName(0));
        assertThrows(NullPointerException.class, () -> PigeonHelpers.modeSuffix(7));
        assertThrows(NullPointerException.class, () -> PigeonHelpers.lifecycleStateName(6));
        assertEquals("null", PigeonHelpers.resultCodeName(0));
        assertEquals("null", PigeonHelpers.jsonTokenName(11));
    }

    @Test
    public void flagForIndexGivesOneBitAnIndex() {
        // Index n maps to bit n-1: 1 gives 1, 3 gives 4 and 29 gives 1 << 28; indexes 0 and 30
        // throw.
        for (int index = 1; index <= 29; index++) {
            assertEquals(1 << (index - 1), PigeonHelpers.flagForIndex(index));
        }
        assertThrows(NullPointerException.class, () -> PigeonHelpers.flagForIndex(0));
        assertThrows(NullPointerException.class, () -> PigeonHelpers.flagForIndex(30));
    }

    @Test
    public void putLongEntryStoresTheValueAndReturnsTheDefault() {
        MessageMap map = new MessageMap();
        map.put(3L, 1L);
        // The first argument, 5, is stored under the key and replaces 1, and the last argument, 9,
        // is what comes back.
        assertEquals(Long.valueOf(9), PigeonHelpers.putLongEntry(5, map, 3L, 9));
        assertEquals(Long.valueOf(5), map.get(3L));
    }

    @Test
    public void failWithThrows() {
        assertThrows(NullPointerException.class, () -> PigeonHelpers.failWith(1, 2, int.class));
    }

    @Test
    public void everyMapsApiChannelReachesItsMethod() {
        // The name "1" shows up in channel names as the suffix ".1"; in the next test the empty
        // name gives no suffix.
        checkEveryChannel(MapsApiMessages.MapsApi.class, PREFIX + "MapsApi.", ".1",
                (messenger, api) -> PigeonHelpers.setUpMapsApi(messenger, "1", api));
    }

    @Test
    public void everyInspectorChannelReachesItsMethod() {
        checkEveryChannel(MapsApiMessages.MapsInspectorApi.class, PREFIX + "MapsInspectorApi.", "",
                (messenger, api) -> PigeonHelpers.setUpMapsInspectorApi(messenger, "", api));
    }

    /**
     * Sends each method's arguments on its channel: the api records the call and the reply is
     * [result]; an api that throws gives the error reply; a null api removes every handler.
     */
    private static <T> void checkEveryChannel(Class<T> type, String prefix, String suffix, BiConsumer<BinaryMessenger, T> setUp) {
        LocalMessenger messenger = new LocalMessenger();
        List<String> calls = new ArrayList<>();
        // The proxy records each call as its name plus its argument list; args is null for a
        // method with no parameters, hence List.of(), which gives for example "getZoomLevel[]".
        setUp.accept(messenger, api(type, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? List.of() : Arrays.asList(args)));
            // The result is the sample for the return type, or null for void.
            return sample(method.getReturnType());
        }));
        // getMethods has no fixed order, but each pass clears calls, so every method is checked on
        // its own.
        for (Method method : type.getMethods()) {
            List<Object> args = arguments(method);
            List<?> reply = (List<?>) send(messenger, prefix + method.getName() + suffix, args);
            // assertArrayEquals compares nested arrays by content, which takeSnapshot needs
            // because its byte[] comes back as a new array after the codec's round trip; void
            // methods expect [null].
            assertArrayEquals(method.getName(), new Object[] {sample(method.getReturnType())}, reply.toArray());
            // Exactly one recorded call, with the same arguments, shows that the channel reached
            // its own method and no other.
            assertEquals(List.of(method.getName() + args), calls);
            calls.clear();
        }
        setUp.accept(messenger, api(type, (proxy, method, args) -> {
            // A proxy passes an unchecked exception through unwrapped, so the handler sees the
            // IllegalStateException itself and the reply carries its class name and the method
            // name as message.
            throw new IllegalStateException(method.getName());
        }));
        for (Method method : type.getMethods()) {
            assertEquals(Arrays.asList("IllegalStateException", method.getName(), null),
                    send(messenger, prefix + method.getName() + suffix, arguments(method)));
        }
        // With a null api every channel's handler is gone, so LocalMessenger replies null and send
        // returns null instead of its "no reply" marker.
        setUp.accept(messenger, null);
        for (Method method : type.getMethods()) {
            assertNull(send(messenger, prefix + method.getName() + suffix, List.of()));
        }
    }

    private static <T> T api(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    private static List<Object> arguments(Method method) {
        List<Object> args = new ArrayList<>();
        for (Class<?> parameter : method.getParameterTypes()) {
            args.add(sample(parameter));
        }
        return args;
    }

    /**
     * Gives every parameter and return type of the two interfaces a non-null serializable value;
     * Long is 250L because animateCamera's handler casts to Long. Other types, void included, give
     * null.
     */
    private static Object sample(Class<?> type) {
        if (type == String.class) return "m1";
        if (type == Long.class) return 250L;
        if (type == Double.class) return 12.5;
        if (type == Boolean.class) return true;
        if (type == Map.class) return Map.of("zoom", 3.0);
        if (type == List.class) return List.of("c1", 2L);
        if (type == byte[].class) return new byte[] {1, 2};
        return null;
    }

    private static Object send(BinaryMessenger messenger, String channel, Object message) {
        // The marker stays only if no reply arrives before send returns.
        Object[] reply = {"no reply"};
        new BasicMessageChannel<>(messenger, channel, MapsApiMessages.MessageCodec.CODEC, null).send(message, r -> reply[0] = r);
        return reply[0];
    }
}
