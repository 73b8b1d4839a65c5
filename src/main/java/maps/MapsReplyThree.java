/*
 * Turns one decoded channel message into a call on a MapsApi chosen by type (0 to 6). It replies
 * with [result], or with wrapError's list when the call throws. Only getLatLng and takeSnapshot
 * produce a result; the other five are void and reply [null].
 */
package maps;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Answers the MapsApi channels that PigeonHelpers registers with this class; type picks the method. */
public final class MapsReplyThree implements BasicMessageChannel.MessageHandler<Object> {
    private final MapsApiMessages.MapsApi api;
    /**
     * Values outside 0 to 6 call nothing and reply [null].
     */
    private final int type;

    public MapsReplyThree(MapsApiMessages.MapsApi api, int type) {
        this.api = api;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        List<Object> args = (List<Object>) message;
        Object result = null;
        try {
            switch (type) {
                case 0: result = api.getLatLng((Map<String, Object>) args.get(0)); break;
                // The second element must be a Long: 250L works, while 250 as an Integer fails the
                // cast and comes back as an error reply.
                case 1: api.animateCamera((Map<String, Object>) args.get(0), (Long) args.get(1)); break;
                case 2: api.hideInfoWindow((String) args.get(0)); break;
                case 3: api.updateMapConfiguration((Map<String, Object>) args.get(0)); break;
                // The snapshot bytes go back inside the one-element list, so even an empty array
                // gives a non-null reply element.
                case 4: result = api.takeSnapshot(); break;
                case 5: api.updateClusterManagers((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
                case 6: api.updatePolylines((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
            }
        } catch (Throwable exception) {
            // Bad arguments and exceptions thrown by the api both end up here.
            reply.reply(MapsApiMessages.wrapError(exception));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
