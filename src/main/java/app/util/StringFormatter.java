/*
 * Static helpers that build strings from pieces, mix a hash, apply a linear transform, log a
 * tagged debug value, and map small integer codes to boolean flags or uppercase names. No method
 * keeps state, so calls need no order. newBuilder and appendIntAndString can be chained to build a
 * string in two steps.
 */
package app.util;

import android.util.Log;


public final class StringFormatter {
    /**
     * Int arithmetic wraps on overflow. For example, ("a", 3, 31) gives (97 + 3) * 31 = 3100.
     */
    public static int hashCombine(String s, int hashCode, int multiplier) {
        return (s.hashCode() + hashCode) * multiplier;
    }

    public static String concatThreeParts(String part1, String part2, String part3) {
        return new StringBuilder(part1)
                .append(part2).append(part3).toString();
    }

    public static String concatFourParts(String part1, int part2, String part3, int part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).toString();
    }

    /**
     * Returns the builder before toString so a caller can finish it with appendIntAndString. For
     * example, ("w=", 3, ",h=") followed by (4, "px") yields "w=3,h=4px".
     */
    public static StringBuilder newBuilder(String part1, int part2, String part3) {
        return new StringBuilder(part1).append(part2).append(part3);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String part) {
        return builder.append(value).append(part).toString();
    }

    /**
     * Subtracts the second argument, multiplies by the third, then adds the fourth. For example,
     * (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static double scaleAndOffset(double value, double scale, double offset, double halfScale) {
        return (value - scale) * offset + halfScale;
    }

    /**
     * Logs at debug level under tag, with the message being prefix followed by the decimal value.
     */
    public static void logDebugValue(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * Read together with collapseColumn: code 1 sets neither flag, 2 only expands, 3 only
     * collapses and 4 does both. Any other code throws NullPointerException.
     */
    public static boolean expandRow(int column) {
        switch (column) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return false;
            case 4:
                return true;
            default:
                throw null;
        }
    }

    public static boolean collapseColumn(int column) {
        switch (column) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return true;
            default:
                throw null;
        }
    }

    /**
     * An unlisted code returns the literal text "null", not a null reference, here and in the two
     * lookups below.
     */
    public static String altitudeModeName(int altitudeMode) {
        switch (altitudeMode) {
            case 1:
                return "ABSOLUTE";
            case 2:
                return "CLAMP_TO_GROUND";
            case 3:
                return "RELATIVE_TO_GROUND";
            default:
                return "null";
        }
    }

    public static String dayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return "MONDAY";
            case 2:
                return "TUESDAY";
            case 3:
                return "WEDNESDAY";
            case 4:
                return "THURSDAY";
            case 5:
                return "FRIDAY";
            case 6:
                return "SATURDAY";
            case 7:
                return "SUNDAY";
            default:
                return "null";
        }
    }

    public static String layerTypeName(int layerType) {
        switch (layerType) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }
}
