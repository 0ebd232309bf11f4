package app.util;

/**
 * The binding mapper's message helper.
 */
public final class ModelUtils {

    private ModelUtils() {
    }

    /** The message for an invalid root tag: the given prefix followed by the tag received. */
    public static String describeTag(Object tag, String prefix) {
        return prefix + tag;
    }
}
