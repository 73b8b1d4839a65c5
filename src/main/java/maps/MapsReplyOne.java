/*
 * Turns one decoded channel message into a call on a MapsApi chosen by type (0 to 7). The message
 * is the argument list. The reply is [result], or wrapError's three-element list if the call
 * threw. Void methods leave result null, so their reply is [null].
 */
package maps;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Answers the MapsApi channels that PigeonHelpers registers with this class; type picks the method. */
public final class MapsReplyOne implements BasicMessageChannel.MessageHandler<Object> {
    private final MapsApiMessages.MapsApi api;
    /**
     * Values outside 0 to 7 call nothing and reply [null].
     */
    private final int type;

    public MapsReplyOne(MapsApiMessages.MapsApi api, int type) {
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
                case 0: api.waitForMap(); break;
                case 1: result = api.getVisibleRegion(); break;
                case 2: result = api.getZoomLevel(); break;
                // A non-String first element throws ClassCastException inside the try, so it comes
                // back as an error reply.
                case 3: result = api.isInfoWindowShown((String) args.get(0)); break;
                case 4: result = api.didLastStyleSucceed(); break;
                // The three update methods read toAdd, toChange and idsToRemove from elements 0, 1
                // and 2; a shorter message throws IndexOutOfBoundsException, which is caught
                // below.
                case 5: api.updateCircles((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
                case 6: api.updateMarkers((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
                case 7: api.updateTileOverlays((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
            }
        } catch (Throwable exception) {
            // The return keeps the success reply from also being sent.
            reply.reply(MapsApiMessages.wrapError(exception));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
