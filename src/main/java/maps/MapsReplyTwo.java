/*
 * Turns one decoded channel message into a call on a MapsApi chosen by type (0 to 7). It replies
 * with [result], or with wrapError's list when the call throws. getScreenCoordinate and setStyle
 * return values; the six others are void and reply [null].
 */
package maps;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Answers the MapsApi channels that PigeonHelpers registers with this class; type picks the method. */
public final class MapsReplyTwo implements BasicMessageChannel.MessageHandler<Object> {
    private final MapsApiMessages.MapsApi api;
    /**
     * Values outside 0 to 7 call nothing and reply [null].
     */
    private final int type;

    public MapsReplyTwo(MapsApiMessages.MapsApi api, int type) {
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
                case 0: result = api.getScreenCoordinate((Map<String, Object>) args.get(0)); break;
                // The camera update is passed through as a map; the keys it needs are up to the
                // api, and an exception there becomes an error reply.
                case 1: api.moveCamera((Map<String, Object>) args.get(0)); break;
                case 2: api.showInfoWindow((String) args.get(0)); break;
                // setStyle's Boolean goes back as given; a null style string is passed on
                // unchanged.
                case 3: result = api.setStyle((String) args.get(0)); break;
                case 4: api.clearTileCache((String) args.get(0)); break;
                // The list updates take elements 0, 1 and 2 of the message as toAdd, toChange and
                // idsToRemove.
                case 5: api.updateHeatmaps((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
                case 6: api.updatePolygons((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
                case 7: api.updateGroundOverlays((List<Object>) args.get(0), (List<Object>) args.get(1), (List<Object>) args.get(2)); break;
            }
        } catch (Throwable exception) {
            reply.reply(MapsApiMessages.wrapError(exception));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
