/*
 * Calls one of five argument-free MapsInspectorApi getters chosen by type (0 to 4). It replies
 * with [result], or with wrapError's three-element list when the getter throws. The incoming
 * message is never read, so any message works, null included.
 */
package maps;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;

/** Answers the MapsInspectorApi channels that PigeonHelpers registers with this class; type picks the method. */
public final class InspectorReplyTwo implements BasicMessageChannel.MessageHandler<Object> {
    private final MapsApiMessages.MapsInspectorApi api;
    /**
     * Any other value calls nothing and replies [null].
     */
    private final int type;

    public InspectorReplyTwo(MapsApiMessages.MapsInspectorApi api, int type) {
        this.api = api;
        this.type = type;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        Object result = null;
        try {
            switch (type) {
                case 0: result = api.isTrafficEnabled(); break;
                case 1: result = api.getZoomRange(); break;
                case 2: result = api.areRotateGesturesEnabled(); break;
                case 3: result = api.areTiltGesturesEnabled(); break;
                case 4: result = api.isLiteModeEnabled(); break;
            }
        } catch (Throwable exception) {
            reply.reply(MapsApiMessages.wrapError(exception));
            return;
        }
        // A null result is still sent, as [null], since singletonList accepts null.
        reply.reply(Collections.singletonList(result));
    }
}
