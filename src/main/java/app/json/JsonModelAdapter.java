/*
 * Parses crash-report model objects from JSON and pads views by window insets, with one int kind
 * choosing what both entry points do. parse reads exactly one JSON object from a JsonReader: kinds
 * 0, 1, 2 and 4 each walk the object's names, keep the properties they know, skip the rest and
 * pass the values to a CrashlyticsReport builder, while any other kind is refused.
 * onApplyWindowInsets serves as a window-insets listener and sets the view's padding from the
 * insets it receives. The kind is fixed at construction, so one instance always parses one model.
 */
package app.json;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import app.prefs.DoubleHashing;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * onApplyWindowInsets acts the same for every kind.
 */
public final class JsonModelAdapter implements OnApplyWindowInsetsListener {
    /**
     * Selects the branch in both parse and onApplyWindowInsets; being final, it cannot change
     * after construction, so an instance never switches model between calls.
     */
    public final int kind;

    /**
     * No range check is made: any int is accepted here, and an unsupported kind only shows up
     * later, when parse throws UnsupportedOperationException.
     */
    public JsonModelAdapter(int kind) {
        this.kind = kind;
    }

    // Reads one JSON object of the report model selected by kind.
    public Object parse(JsonReader jsonReader) throws IOException {
        // Every branch expects the reader to sit just before an object's opening brace and leaves
        // it just past the closing brace, so a caller reading an array of such objects can call
        // parse once per element.
        switch (this.kind) {
            case 0:
                // The properties start as null so that, after the loop, null means the key never
                // appeared; a key seen twice keeps only its last value.
                String str = null;
                String str2 = null;
                String str3 = null;
                // beginObject throws IllegalStateException if the next token is not the start of
                // an object, so a malformed report stops here before any builder is used.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // getClass() forces a NullPointerException for a null name before the switch,
                    // which would also reject a null string.
                    nextName.getClass();
                    switch (nextName) {
                        case "libraryName":
                            str2 = jsonReader.nextString();
                            // A null value becomes a NullPointerException naming the property; the
                            // same guard follows every required string read below.
                            if (str2 == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        case "arch":
                            str3 = jsonReader.nextString();
                            if (str3 == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        case "buildId":
                            str = jsonReader.nextString();
                            if (str == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        default:
                            // Unknown keys are skipped whole, nested objects and arrays included,
                            // so the reader stays aligned on the next name.
                            jsonReader.skipValue();
                            break;
                    }
                }
                // endObject consumes the closing brace; without it the caller's reader would still
                // be inside this object.
                jsonReader.endObject();
                // All three strings are required, and the builder is reached only when each key
                // was present.
                if (str3 != null && str2 != null && str != null) {
                    return CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder().setArch(str3).setLibraryName(str2).setBuildId(str).build();
                }
                // Missing names are appended in arch, libraryName, buildId order, each led by a
                // space: an object holding only libraryName yields " arch buildId", which
                // DoubleHashing.prefixed combines with the "Missing required properties:" text to
                // form the exception message.
                StringBuilder stringBuilder = new StringBuilder();
                if (str3 == null) {
                    stringBuilder.append(" arch");
                }
                if (str2 == null) {
                    stringBuilder.append(" libraryName");
                }
                if (str == null) {
                    stringBuilder.append(" buildId");
                }
                throw new IllegalStateException(DoubleHashing.prefixed(stringBuilder, "Missing required properties:"));
            case 1:
                // Same scheme as kind 0, with two required fields; contents holds raw bytes, so
                // its JSON string is taken as Base64 text and decoded with flag 2 before the null
                // check.
                byte[] bArrDecode = null;
                String str4 = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName2 = jsonReader.nextName();
                    nextName2.getClass();
                    if (nextName2.equals("filename")) {
                        str4 = jsonReader.nextString();
                        if (str4 == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (nextName2.equals("contents")) {
                        // Invalid Base64 text makes decode throw IllegalArgumentException before
                        // the null check is reached.
                        bArrDecode = Base64.decode(jsonReader.nextString(), 2);
                        if (bArrDecode == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Only when both filename and contents were seen is a File built; otherwise the
                // names of the absent ones go into the IllegalStateException message, filename
                // before contents.
                if (str4 != null && bArrDecode != null) {
                    return CrashlyticsReport.FilesPayload.File.builder().setFilename(str4).setContents(bArrDecode).build();
                }
                StringBuilder stringBuilder2 = new StringBuilder();
                if (str4 == null) {
                    stringBuilder2.append(" filename");
                }
                if (bArrDecode == null) {
                    stringBuilder2.append(" contents");
                }
                throw new IllegalStateException(DoubleHashing.prefixed(stringBuilder2, "Missing required properties:"));
            case 2:
                // Unlike the other kinds, values go straight into a builder created up front, so
                // this branch makes no presence check on the outer properties and returns whatever
                // builder.build() yields.
                CrashlyticsReport.Session.Event.RolloutAssignment.Builder builder = CrashlyticsReport.Session.Event.RolloutAssignment.builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName3 = jsonReader.nextName();
                    nextName3.getClass();
                    switch (nextName3) {
                        case "rolloutVariant":
                            String str5 = null;
                            String str6 = null;
                            // rolloutVariant is a nested object read inline with the same reader
                            // and its own presence check; after its endObject the outer loop
                            // resumes at the next outer name.
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String nextName4 = jsonReader.nextName();
                                nextName4.getClass();
                                if (nextName4.equals("variantId")) {
                                    str6 = jsonReader.nextString();
                                    if (str6 == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (nextName4.equals("rolloutId")) {
                                    str5 = jsonReader.nextString();
                                    if (str5 == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            // Both rolloutId and variantId are needed for the variant; if either
                            // is absent the whole parse fails, not just the variant.
                            if (str5 != null && str6 != null) {
                                builder.setRolloutVariant(CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder().setRolloutId(str5).setVariantId(str6).build());
                                break;
                            }
                            StringBuilder stringBuilder3 = new StringBuilder();
                            if (str5 == null) {
                                stringBuilder3.append(" rolloutId");
                            }
                            if (str6 == null) {
                                stringBuilder3.append(" variantId");
                            }
                            throw new IllegalStateException(DoubleHashing.prefixed(stringBuilder3, "Missing required properties:"));
                        case "parameterValue":
                            String strNextString = jsonReader.nextString();
                            if (strNextString == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            builder.setParameterValue(strNextString);
                            break;
                        case "templateVersion":
                            // nextLong also accepts a numeric string and throws
                            // NumberFormatException when the value is not a whole number that fits
                            // in a long.
                            builder.setTemplateVersion(jsonReader.nextLong());
                            break;
                        case "parameterKey":
                            String strNextString2 = jsonReader.nextString();
                            if (strNextString2 == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            builder.setParameterKey(strNextString2);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder.build();
            case 4:
                // b2 is a presence bitmask for the two long fields, which cannot use null to mean
                // absent: bit 1 marks baseAddress and bit 2 marks size, so a value of 0 read from
                // JSON still counts as present.
                byte b2 = 0;
                long lNextLong = 0;
                long lNextLong2 = 0;
                String str8 = null;
                String str9 = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String nextName6 = jsonReader.nextName();
                    nextName6.getClass();
                    switch (nextName6) {
                        case "name":
                            str9 = jsonReader.nextString();
                            if (str9 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "size":
                            lNextLong2 = jsonReader.nextLong();
                            b2 = (byte) (b2 | 2);
                            break;
                        case "uuid":
                            // uuid is optional: it stays null when absent, and when present its
                            // Base64 text is decoded to bytes and those bytes are read as a UTF-8
                            // string.
                            str8 = new String(Base64.decode(jsonReader.nextString(), 2), Charset.forName("UTF-8"));
                            break;
                        case "baseAddress":
                            lNextLong = jsonReader.nextLong();
                            b2 = (byte) (b2 | 1);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // b2 == 3 means both bits are set. Example: an object with name and size but no
                // baseAddress leaves b2 at 2, the check fails, and the message lists only "
                // baseAddress".
                if (b2 == 3 && str9 != null) {
                    return CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder().setBaseAddress(lNextLong).setSize(lNextLong2).setName(str9).setUuid(str8).build();
                }
                StringBuilder stringBuilder5 = new StringBuilder();
                if ((b2 & 1) == 0) {
                    stringBuilder5.append(" baseAddress");
                }
                if ((b2 & 2) == 0) {
                    stringBuilder5.append(" size");
                }
                if (str9 == null) {
                    stringBuilder5.append(" name");
                }
                throw new IllegalStateException(DoubleHashing.prefixed(stringBuilder5, "Missing required properties:"));
            default:
                // Kind 3 (a thread with its frames) and the other kinds (a frame) read through
                // Crashlytics' private parseArray and parseEventFrame, which it offers in no public
                // form: those two branches stay out of the build.
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }

    // Each screen pads its root view by the insets of type mask 7.
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Setting the padding replaces all four values, discarding any padding the view had
        // before; for insets of left 0, top 24, right 0 and bottom 48 the padding becomes exactly
        // (0, 24, 0, 48). The insets are returned as received, not consumed.
        switch (this.kind) {
            case 7:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 16:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 17:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 18:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 21:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            case 25:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            // Kinds outside 7 to 25, including the ones parse uses, land here and still pad the
            // view, so every instance set as the listener has the same effect.
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "v");
                    Insets insets = windowInsets.getInsets(7);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
        }
    }
}
