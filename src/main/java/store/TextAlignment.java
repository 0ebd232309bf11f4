package store;

/**
 * Slot of a TextView's compound drawable that ViewUtils.setDrawableTint tints.
 */
public enum TextAlignment {
    START,
    TOP,
    END
}
