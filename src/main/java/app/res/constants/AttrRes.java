/*
 * Holds integer identifiers for attributes, one public static field each, mostly for font loading
 * and font styling plus a few others. The fields are not final, so Java cannot inline them into
 * callers, and every read sees the value currently assigned.
 */
package app.res.constants;

/**
 * Attribute resource identifiers.
 */
public abstract class AttrRes {
    public static int queryPatterns = 0x7f0303a7;
    public static int shortcutMatchRequired = 0x7f0303eb;
    public static int lStar = 0x7f030269;
    public static int font = 0x7f0301fe;
    public static int fontStyle = 0x7f030207;
    public static int alpha = 0x7f03002e;
    public static int fontWeight = 0x7f030209;
    public static int fontProviderAuthority = 0x7f030200;
    public static int fontVariationSettings = 0x7f030208;
    public static int fontProviderQuery = 0x7f030205;
    public static int fontProviderSystemFontFamily = 0x7f030206;
    public static int fontProviderPackage = 0x7f030204;
    public static int fontProviderFetchTimeout = 0x7f030203;
    public static int ttcIndex = 0x7f0304ed;
    public static int fontProviderFetchStrategy = 0x7f030202;
    public static int fontProviderCerts = 0x7f030201;
    public static int nestedScrollViewStyle = 0x7f03036b;
};
