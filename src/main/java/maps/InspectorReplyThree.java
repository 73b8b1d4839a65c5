/*
 * Turns one decoded channel message into a call on a MapsInspectorApi chosen by type (0 to 4). It
 * replies with [result], or with wrapError's three-element list when the call throws. Types 0 and
 * 1 take the overlay id or cluster manager id from the message's first element.
 */
package maps;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;

/** Answers the MapsInspectorApi channels that PigeonHelpers registers with this class; type picks the method. */
public final class InspectorReplyThree implements BasicMessageChannel.MessageHandler<Object> {
    private final MapsApiMessages.MapsInspectorApi api;
    /**
     * Any other value calls nothing and replies [null].
     */
    private final int type;

    public InspectorReplyThree(MapsApiMessages.MapsInspectorApi api, int type) {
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
                case 0: result = api.getTileOverlayInfo((String) args.get(0)); break;
                // The cluster list goes back as the single element of the reply list.
                case 1: result = api.getClusters((String) args.get(0)); break;
                case 2: result = api.areZoomControlsEnabled(); break;
                case 3: result = api.areZoomGesturesEnabled(); break;
                case 4: result = api.isMapToolbarEnabled(); break;
            }
        } catch (Throwable exception) {
            // Argument errors, such as a missing first element, end up here too and become error
            // replies.
            reply.reply(MapsApiMessages.wrapError(exception));
            return;
        }
        reply.reply(Collections.singletonList(result));
    }
}
