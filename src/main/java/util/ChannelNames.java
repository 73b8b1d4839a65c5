/*
 * join adds no separator: join("MapsApi.getZoomLevel", ".1") gives "MapsApi.getZoomLevel.1".
 */
package util;

public final class ChannelNames {
    public static String join(String name, String suffix) {
        return name + suffix;
    }
}
