/*
 * Implements MapsApi with a little in-memory state: markers by id, the zoom, the marker whose info
 * window is shown, and the last style. Most other methods do nothing or return their input or an
 * empty value. main registers one instance on a LocalMessenger through PigeonHelpers.setUpMapsApi
 * with the name "1", then makes calls the way a remote caller would. send encodes an argument list
 * with the shared codec on the channel PREFIX + method + ".1"; the registered handler decodes it
 * and calls the matching method here, and the reply is printed. State carries from one call to the
 * next, so the order in main matters: showInfoWindow comes before isInfoWindowShown, and
 * moveCamera before getZoomLevel.
 */
package example;

import app.compat.PigeonHelpers;
import engine.LocalMessenger;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import maps.MapsApiMessages;

/** A caller of the library: a MapsApi over a small in-memory map, driven through its channels. */
public class MapsExample implements MapsApiMessages.MapsApi {
    private static final String PREFIX = "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.";

    /**
     * Keyed by each marker map's "markerId" value, holding the whole map; a marker without that
     * key is stored under null, which HashMap allows.
     */
    private final Map<Object, Object> markers = new HashMap<>();
    private double zoom = 2;
    private String shownMarkerId;
    private String style;

    public void waitForMap() { }
    public Map<String, Object> getVisibleRegion() { return Map.of("zoom", zoom); }
    public Double getZoomLevel() { return zoom; }
    /**
     * A null markerId throws NullPointerException here, and the reply handler returns that as an
     * error reply; before any showInfoWindow the answer is false.
     */
    public Boolean isInfoWindowShown(String markerId) { return markerId.equals(shownMarkerId); }
    public Boolean didLastStyleSucceed() { return style != null; }
    public void updateCircles(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }

    public void updateMarkers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) {
        // Adds and changes are handled alike: put replaces any marker with the same id, and an
        // element that is not a Map throws ClassCastException.
        for (Object marker : toAdd) markers.put(((Map<?, ?>) marker).get("markerId"), marker);
        for (Object marker : toChange) markers.put(((Map<?, ?>) marker).get("markerId"), marker);
        // Removal runs last, so an id that is both added and removed in one call ends up absent.
        markers.keySet().removeAll(idsToRemove);
    }

    public void updateTileOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }
    public Map<String, Object> getScreenCoordinate(Map<String, Object> latLng) { return latLng; }
    /**
     * Needs a Double under "zoom": {"zoom": 14.5} sets zoom to 14.5, an Integer value throws
     * ClassCastException, and a missing key throws NullPointerException when unboxed.
     */
    public void moveCamera(Map<String, Object> cameraUpdate) { zoom = (Double) cameraUpdate.get("zoom"); }

    public void showInfoWindow(String markerId) { shownMarkerId = markerId; }
    public Boolean setStyle(String style) { this.style = style; return true; }
    public void clearTileCache(String tileOverlayId) { }
    public void updateHeatmaps(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }
    public void updatePolygons(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }
    public void updateGroundOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }
    public Map<String, Object> getLatLng(Map<String, Object> screenCoordinate) { return screenCoordinate; }
    /**
     * The duration is ignored; the zoom changes at once, as in moveCamera.
     */
    public void animateCamera(Map<String, Object> cameraUpdate, Long durationMilliseconds) { moveCamera(cameraUpdate); }
    /**
     * Hiding another marker's window leaves the shown marker as it is.
     */
    public void hideInfoWindow(String markerId) { if (markerId.equals(shownMarkerId)) shownMarkerId = null; }
    public void updateMapConfiguration(Map<String, Object> configuration) { }
    public byte[] takeSnapshot() { return new byte[0]; }
    public void updateClusterManagers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }
    public void updatePolylines(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove) { }

    public static void main(String[] args) {
        BinaryMessenger messenger = new LocalMessenger();
        PigeonHelpers.setUpMapsApi(messenger, "1", new MapsExample());
        // Three argument lists: two markers to add, none to change and none to remove; a void
        // method's reply prints as [null].
        send(messenger, "updateMarkers", List.of(List.of(Map.of("markerId", "m1"), Map.of("markerId", "m2")), List.of(), List.of()));
        send(messenger, "showInfoWindow", List.of("m2"));
        send(messenger, "isInfoWindowShown", List.of("m2"));
        // 14.5 must be a double literal; an int literal would arrive as an Integer, fail the
        // Double cast in moveCamera and give an error reply.
        send(messenger, "moveCamera", List.of(Map.of("zoom", 14.5)));
        // Prints [14.5], the zoom set by moveCamera.
        send(messenger, "getZoomLevel", List.of());
        // After null is passed, the next getZoomLevel finds no handler, so LocalMessenger answers
        // null and the line prints "-> null".
        PigeonHelpers.setUpMapsApi(messenger, "1", null);
        send(messenger, "getZoomLevel", List.of());
    }

    private static void send(BinaryMessenger messenger, String method, List<Object> message) {
        // LocalMessenger calls the handler and this callback before send returns, so the lines
        // print in call order; the suffix ".1" matches the name "1" given to setUpMapsApi.
        new BasicMessageChannel<>(messenger, PREFIX + method + ".1", MapsApiMessages.MessageCodec.CODEC, null)
                .send(message, reply -> System.out.println(method + " " + message + " -> " + reply));
    }
}
