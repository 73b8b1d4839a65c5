/*
 * Declares the two interfaces a map implementation provides, one for commands and queries and one
 * for inspection. It also holds the codec that every channel of both uses and the builder of the
 * error reply. The reply handlers cast each message to a list of arguments in the order of the
 * parameters declared here and call the method. They send back either [result] or the list from
 * wrapError, so a caller tells the two apart by length, one versus three.
 */
package maps;

import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The map API's two interfaces, implemented by the library's caller, and the codec of their
 * channels. Maps and lists hold the codec's plain values.
 */
public final class MapsApiMessages {
    /**
     * Dispatched by MapsReplyOne (waitForMap to updateTileOverlays, types 0 to 7), MapsReplyTwo
     * (getScreenCoordinate to updateGroundOverlays, 0 to 7) and MapsReplyThree (getLatLng to
     * updatePolylines, 0 to 6), each in the order declared here.
     */
    public interface MapsApi {
        void waitForMap();

        Map<String, Object> getVisibleRegion();

        Double getZoomLevel();

        Boolean isInfoWindowShown(String markerId);

        Boolean didLastStyleSucceed();

        /**
         * Each update method takes its three lists from the message's first three elements.
         */
        void updateCircles(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updateMarkers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updateTileOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        Map<String, Object> getScreenCoordinate(Map<String, Object> latLng);

        void moveCamera(Map<String, Object> cameraUpdate);

        void showInfoWindow(String markerId);

        Boolean setStyle(String style);

        void clearTileCache(String tileOverlayId);

        void updateHeatmaps(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updatePolygons(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updateGroundOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        Map<String, Object> getLatLng(Map<String, Object> screenCoordinate);

        /**
         * The duration must arrive as a Long, since the handler casts it; an Integer gives an
         * error reply.
         */
        void animateCamera(Map<String, Object> cameraUpdate, Long durationMilliseconds);

        void hideInfoWindow(String markerId);

        void updateMapConfiguration(Map<String, Object> configuration);

        byte[] takeSnapshot();

        void updateClusterManagers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

        void updatePolylines(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);
    }

    /**
     * Dispatched by InspectorReplyOne (areBuildingsEnabled to isMyLocationButtonEnabled, types 0
     * to 5), InspectorReplyTwo (isTrafficEnabled to isLiteModeEnabled, 0 to 4) and
     * InspectorReplyThree (getTileOverlayInfo to isMapToolbarEnabled, 0 to 4).
     */
    public interface MapsInspectorApi {
        Boolean areBuildingsEnabled();

        Map<String, Object> getGroundOverlayInfo(String groundOverlayId);

        Map<String, Object> getCameraPosition();

        Boolean areScrollGesturesEnabled();

        Boolean isCompassEnabled();

        Boolean isMyLocationButtonEnabled();

        Boolean isTrafficEnabled();

        Map<String, Object> getZoomRange();

        Boolean areRotateGesturesEnabled();

        Boolean areTiltGesturesEnabled();

        Boolean isLiteModeEnabled();

        Map<String, Object> getTileOverlayInfo(String tileOverlayId);

        List<Object> getClusters(String clusterManagerId);

        Boolean areZoomControlsEnabled();

        Boolean areZoomGesturesEnabled();

        Boolean isMapToolbarEnabled();
    }

    public static class MessageCodec extends StandardMessageCodec {
        /**
         * One shared instance is used at both ends of every channel, so each message is decoded
         * with the codec that encoded it.
         */
        public static final MessageCodec CODEC = new MessageCodec();
    }

    /** The reply for a call whose api threw: the exception's simple class name, its message and null. */
    static List<Object> wrapError(Throwable exception) {
        // For an IllegalStateException("getZoomLevel") this gives ["IllegalStateException",
        // "getZoomLevel", null]; an exception with no message leaves null in the second place too.
        return Arrays.asList(exception.getClass().getSimpleName(), exception.getMessage(), null);
    }
}
