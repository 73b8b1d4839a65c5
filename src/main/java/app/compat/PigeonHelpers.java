/*
 * Static helpers for Flutter message channels and small code tables. Several switch tables turn
 * 1-based integer codes into fixed strings or a bit flag. Two setup methods register or clear
 * message handlers on named Flutter channels, one method for a maps API and one for a maps
 * inspector API. The tables share no state and differ only in how they treat unknown codes: some
 * throw a NullPointerException, while resultCodeName and jsonTokenName return the literal text
 * "null". Each setup method builds one channel-name suffix and shares one codec across all of its
 * channels, so every channel from a single call uses the same suffix and encoding.
 */
package app.compat;

import util.ChannelNames;

import maps.MapsApiMessages;
import maps.MapsReplyOne;
import maps.MapsReplyThree;
import maps.MapsReplyTwo;
import maps.InspectorReplyOne;
import maps.InspectorReplyThree;
import maps.InspectorReplyTwo;

import collections.MessageMaps.MessageMap;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public final class PigeonHelpers {
    /**
     * Codes 1 to 4 map to fixed "SystemUiMode." names; for example, 3 gives
     * "SystemUiMode.immersiveSticky". Code 0, negative codes and anything above 4 reach throw
     * null, which raises a NullPointerException, so callers must pass only these four codes.
     */
    public static String systemUiModeName(int mode) {
        switch (mode) {
            case 1: return "SystemUiMode.leanBack";
            case 2: return "SystemUiMode.immersive";
            case 3: return "SystemUiMode.immersiveSticky";
            case 4: return "SystemUiMode.edgeToEdge";
            default: throw null;
        }
    }

    /**
     * Returns an underscore-prefixed suffix for codes 1 to 6; for example, 5 gives "_fs". Any
     * other code throws a NullPointerException through throw null.
     */
    public static String modeSuffix(int mode) {
        switch (mode) {
            case 1: return "_as";
            case 2: return "_astui";
            case 3: return "_astfd";
            case 4: return "_asti";
            case 5: return "_fs";
            case 6: return "_bs";
            default: throw null;
        }
    }

    // Maps a 1-based index to its single bit flag.
    public static int flagForIndex(int index) {
        // Each case returns 2 raised to the power (index minus 1), the same value as 1 << (index -
        // 1). For example, index 5 gives 16, and index 29 gives 268435456, the largest case, which
        // still fits in a positive int. Index 0, negative values and anything from 30 up throw a
        // NullPointerException instead of wrapping or returning zero.
        switch (index) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 4;
            case 4: return 8;
            case 5: return 16;
            case 6: return 32;
            case 7: return 64;
            case 8: return 128;
            case 9: return 256;
            case 10: return 512;
            case 11: return 1024;
            case 12: return 2048;
            case 13: return 4096;
            case 14: return 8192;
            case 15: return 16384;
            case 16: return 32768;
            case 17: return 65536;
            case 18: return 131072;
            case 19: return 262144;
            case 20: return 524288;
            case 21: return 1048576;
            case 22: return 2097152;
            case 23: return 4194304;
            case 24: return 8388608;
            case 25: return 16777216;
            case 26: return 33554432;
            case 27: return 67108864;
            case 28: return 134217728;
            case 29: return 268435456;
            default: throw null;
        }
    }

    /**
     * Boxes value and passes it to map.put under key, then returns defaultValue boxed as a Long.
     * The result never depends on the map's contents or on value, so the caller gets back exactly
     * the defaultValue it passed. The key, null or not, goes to the map unchanged.
     */
    public static Long putLongEntry(long value, MessageMap map, Long key, long defaultValue) {
        map.put(key, value);
        return defaultValue;
    }

    /**
     * The body is empty, so a call has no effect and can happen before or after any other helper
     * here.
     */
    public static void initialize() {
    }

    // Always throws a NullPointerException.
    public static void failWith(int type, int value, Class<?> intClass) {
        throw null;
    }

    /**
     * Codes 1 to 5 map to upper-case state names; for example, 4 gives "HIDDEN". Other codes throw
     * a NullPointerException, as in the other throwing tables.
     */
    public static String lifecycleStateName(int state) {
        switch (state) {
            case 1: return "DETACHED";
            case 2: return "RESUMED";
            case 3: return "INACTIVE";
            case 4: return "HIDDEN";
            case 5: return "PAUSED";
            default: throw null;
        }
    }

    /**
     * Registers 23 channels. Each name is ChannelNames.join of a fixed MapsApi base name and the
     * shared suffix, and all use MapsApiMessages.MessageCodec.CODEC. With a non-null api, each
     * channel gets a MapsReplyOne, MapsReplyTwo or MapsReplyThree built from api and a small
     * number, and no two channels share the same class-and-number pair. With a null api, every
     * channel gets a null handler, which in Flutter removes any handler already set under that
     * name, so a call with null clears the whole set.
     */
    public static void setUpMapsApi(BinaryMessenger binaryMessenger, String suffix, MapsApiMessages.MapsApi api) {
                    // A non-empty suffix gets a leading dot, so "map1" becomes ".map1", while an
                    // empty suffix stays empty and adds no dot. A null suffix throws a
                    // NullPointerException here, before any channel is touched.
                    String channelSuffix = suffix.isEmpty() ? "" : ".".concat(suffix);
                    // Read once and passed to all 23 channels, so they all encode and decode
                    // messages the same way.
                    MapsApiMessages.MessageCodec messageCodec = MapsApiMessages.MessageCodec.CODEC;
                    // The channel object is not stored: setMessageHandler records the handler in
                    // binaryMessenger under the channel name. The null fourth argument is the task
                    // queue, so incoming messages are handled on the messenger's default thread.
                    // The same holds for every channel below.
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 0) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 3) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 5) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 5) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 5) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 6) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 6) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 6) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 7) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateGroundOverlays", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 7) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 0) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 0) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 1) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 1) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 1) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 2) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 2) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 2) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 3) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 3) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyOne(api, 4) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyTwo(api, 4) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new MapsReplyThree(api, 4) : null);
    }

    /**
     * Works like setUpMapsApi, but for 16 MapsInspectorApi channels, using InspectorReplyOne,
     * InspectorReplyTwo or InspectorReplyThree. No number repeats within any one class. A null api
     * clears all 16 handlers instead of installing them.
     */
    public static void setUpMapsInspectorApi(BinaryMessenger binaryMessenger, String suffix, MapsApiMessages.MapsInspectorApi api) {
                    // Uses the same suffix rule as setUpMapsApi: an empty suffix stays empty, any
                    // other gets a leading dot, and a null suffix throws here.
                    String channelSuffix = suffix.isEmpty() ? "" : ".".concat(suffix);
                    MapsApiMessages.MessageCodec messageCodec = MapsApiMessages.MessageCodec.CODEC;
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areBuildingsEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyOne(api, 0) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areRotateGesturesEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyTwo(api, 2) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomControlsEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyThree(api, 2) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areScrollGesturesEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyOne(api, 3) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areTiltGesturesEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyTwo(api, 3) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomGesturesEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyThree(api, 3) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isCompassEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyOne(api, 4) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isLiteModeEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyTwo(api, 4) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMapToolbarEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyThree(api, 4) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMyLocationButtonEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyOne(api, 5) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isTrafficEnabled", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyTwo(api, 0) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getTileOverlayInfo", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyThree(api, 0) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getGroundOverlayInfo", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyOne(api, 1) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getZoomRange", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyTwo(api, 1) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getClusters", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyThree(api, 1) : null);
                    new BasicMessageChannel(binaryMessenger, ChannelNames.join("dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getCameraPosition", channelSuffix), messageCodec, null).setMessageHandler(
                            api != null ? new InspectorReplyOne(api, 2) : null);
    }

    /**
     * Codes 1 to 3 give "OK", "BAD_CONFIG" and "AUTH_ERROR". Any other code returns the
     * four-letter string "null" rather than a null reference or an exception, so the result can
     * always be printed or compared.
     */
    public static String resultCodeName(int code) {
        switch (code) {
            case 1: return "OK";
            case 2: return "BAD_CONFIG";
            case 3: return "AUTH_ERROR";
            default: return "null";
        }
    }

    /**
     * Codes 1 to 10 give token-kind names; for example, 7 gives "NUMBER" and 10 gives
     * "END_DOCUMENT". As in resultCodeName, unknown codes, including 0, give the text "null",
     * which differs from case 9's "NULL" only in letter case.
     */
    public static String jsonTokenName(int status) {
        switch (status) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
