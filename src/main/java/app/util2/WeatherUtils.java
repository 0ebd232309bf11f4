/*
 * Static helpers for an Android weather app's UI, networking and time handling. Most time
 * functions read the shared WeatherStore: when selectedLocation is empty they use
 * currentLocationWeather, otherwise selectedWeather, and take that object's timezone, so results
 * change with whichever location is selected. showLoader stores the dialog it builds in the static
 * loadingDialog field, and dismissLoader later closes that same dialog, so the two are meant to be
 * called as a pair. readAllBytes collects a deque of growing chunks that concatBuffers joins into
 * one array. Several methods pass any throwable through rethrow so that checked exceptions escape
 * without a throws clause.
 */
package app.util2;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.weather.state.LoadingState;
import data.WeatherStore;

import app.util.AppUtils;
import app.util.Logger2;

import okio.Buffer;

import kotlin.Result;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gardatix.weather.database.WeatherDatabase;
import com.gardatix.weather.database.entity.CurrentWeather;
import com.gardatix.weather.utils.textview.MediumTextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.drawable.DrawableCompat;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import androidx.viewbinding.ViewBindings;

import okhttp3.Response;
import okhttp3.ResponseBody;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

public abstract class WeatherUtils {

    // Lenient "%s" formatting: surplus arguments are appended in square brackets
    public static String formatMessage(String string, Object... objectArr) {
        // First pass replaces every argument in place with its string form, so the caller's
        // varargs array is changed. For example, formatMessage("a %s b", 1, 2) gives "a 1 b [2]",
        // and formatMessage("%s and %s", "x") leaves the second "%s" in the text as written.
        for (int i = 0; i < objectArr.length; i++) {
            Object obj = objectArr[i];
            String str = null;
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    // When toString throws, the argument becomes "<ClassName@hexIdentityHash threw
                    // ExceptionClass>", and the exception is logged at WARNING level instead of
                    // being passed on to the caller.
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(String.valueOf(hexString).length() + name.length() + 1);
                    sb.append(name).append('@').append(hexString);
                    str = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, new StringBuilder(str.length() + 37).append("Exception during lenientFormat for ").append(str).toString(), e);
                    String name2 = e.getClass().getName();
                    StringBuilder sb2 = new StringBuilder((String.valueOf(str).length() + 9) + name2.length());
                    sb2.append("<").append(str).append(" threw ").append(name2).append(">");
                    str = sb2.toString();
                }
            }
            objectArr[i] = str;
        }
        StringBuilder stringBuilder = new StringBuilder(string.length() + (objectArr.length * 16));
        int i2 = 0;
        int i3 = 0;
        // Each pass copies the text up to the next "%s" and then one argument. The loop stops when
        // the arguments run out or no "%s" is left, and i3 counts how many arguments were used.
        while (i3 < objectArr.length) {
            int indexOf = string.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            stringBuilder.append(string, i2, indexOf);
            stringBuilder.append(objectArr[i3]);
            i2 = indexOf + 2;
            i3++;
        }
        stringBuilder.append(string, i2, string.length());
        // Arguments with no matching placeholder are appended after the text, separated by commas,
        // inside " [ ... ]".
        if (i3 < objectArr.length) {
            stringBuilder.append(" [");
            stringBuilder.append(objectArr[i3]);
            for (i3++; i3 < objectArr.length; i3++) {
                stringBuilder.append(", ");
                stringBuilder.append(objectArr[i3]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public static final Cursor rawQuery(WeatherDatabase weatherDatabase, SupportSQLiteQuery sqLiteQuery) {
        Intrinsics.checkNotNullParameter(weatherDatabase, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        // Runs the query on the given database with null as the second argument and returns the
        // cursor unchanged. The caller owns the cursor and must close it.
        return weatherDatabase.query(sqLiteQuery, null);
    }

    /**
     * Resolves the attribute against the context's theme and follows references through to the
     * final value. Returns null when the theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttr(int attrRes, Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveThemeBoolean(Context context, int i, boolean z) {
        TypedValue resolveThemeAttr = resolveThemeAttr(i, context);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. The default z is returned when the attribute is
        // missing or holds any other type, and otherwise any non-zero data counts as true.
        return (resolveThemeAttr == null || resolveThemeAttr.type != 18) ? z : resolveThemeAttr.data != 0;
    }

    /**
     * Like resolveThemeAttr, but a missing attribute throws an IllegalArgumentException. The
     * message names the component str and the attribute's resource name.
     */
    public static TypedValue requireThemeAttr(Context context, int i, String str) {
        TypedValue resolveThemeAttr = resolveThemeAttr(i, context);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    public static void setDrawableTintRes(Drawable drawable, int i) {
        DrawableCompat.setTint(drawable, i);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList colorStateList) {
        DrawableCompat.setTintList(drawable, colorStateList);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(drawable, mode);
    }


    /**
     * The one loader dialog shared by showLoader and dismissLoader. Each showLoader call
     * overwrites this reference, so dismissLoader reaches only the most recently built dialog.
     */
    public static AlertDialog loadingDialog;


    public static final void showLoader(Activity activity, LoadingState loaderType, boolean isCancelable) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(loaderType, "loaderType");

        // The layout is inflated with no parent. Its root must be a ConstraintLayout because it is
        // cast to one below.
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(LayoutIds.loader_layout, null, false);

        // Before each lookup, id is set to the view being looked for. If any lookup returns null,
        // control falls to the throw at the end, which then names exactly the view that was
        // missing.
        int id = ViewIds.layoutProgress;
        ConstraintLayout layoutProgress = (ConstraintLayout) dialogView.findViewById(id);
        if (layoutProgress != null) {
            id = ViewIds.progressBar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(dialogView, id);
            if (progressBar != null) {
                id = ViewIds.tvTitle;
                MediumTextView tvTitle = (MediumTextView) ViewBindings.findChildViewById(dialogView, id);
                if (tvTitle != null) {
                    ConstraintLayout view = (ConstraintLayout) dialogView;

                    // Create AlertDialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setView(view);
                    // The new dialog replaces any earlier reference in loadingDialog. An earlier
                    // dialog is not dismissed here.
                    loadingDialog = builder.create();

                    // Make background transparent
                    if (loadingDialog != null && loadingDialog.getWindow() != null) {
                        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }

                    // Set cancelable state
                    if (loadingDialog != null) {
                        loadingDialog.setCancelable(isCancelable);
                    }

                    // Apply styles
                    tvTitle.setTextColor(AppUtils.getConfig(activity).getTextColor());
                    progressBar.setIndicatorColor(AppUtils.getConfig(activity).getPrimaryColor());
                    layoutProgress.setBackgroundTintList(
                            ColorStateList.valueOf(AppUtils.getConfig(activity).getBackgroundColor())
                    );

                    // Set loading message
                    switch (loaderType.ordinal()) {
                        case 0: {
                            tvTitle.setText(activity.getString(StringIds.saving_location));
                            break;
                        }
                        case 1: {
                            tvTitle.setText(activity.getString(StringIds.searching_location));
                            break;
                        }
                        case 2: {
                            tvTitle.setText(activity.getString(StringIds.fetching));
                            break;
                        }
                    }

                    // Show dialog
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }

                    return;
                }
            }
        }

        // Reached only when one of the three required views is missing. id still holds the ID of
        // the view that failed the lookup.
        String name = dialogView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    public static final Response copyResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Builds a copy that keeps the status, headers and other metadata of the response. The
        // body is replaced by an empty okio Buffer that reports the original content type and
        // content length, so none of the original body bytes are copied. response.body() must not
        // be null.
        Response build = response.newBuilder().body(ResponseBody.create(new Buffer(), response.body().contentType(), response.body().contentLength())).build();
        return build;
    }

    public static final void throwIfFailed(Object obj){
        try{
            // Any other object passes through; a Result.Failure's exception is thrown as is,
            // checked or not.
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
        } catch (Throwable th) {
            // Sends the failure's exception through rethrow, so a checked exception reaches the
            // caller unchanged even though this method declares no throws clause.
            throw rethrow(th);
        }
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ArrayDeque<byte[]> deque = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so this always works out to min(8192, max(128, 0)) = 128
        // bytes for the first chunk.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        // The cap, 2147483639, is Integer.MAX_VALUE minus 8. Each chunk is cut to the space left
        // under the cap, and every new chunk is added to the deque before any bytes are read into
        // it.
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] bArr = new byte[chunkSize];
            deque.add(bArr);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(bArr, offset, chunkSize - offset);
                // At end of stream, the chunks read so far, including a partly filled or empty
                // last one, are joined into exactly totalRead bytes.
                if (read == -1) {
                    return concatBuffers(deque, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Next chunk grows x4 while small, x2 afterwards, saturating at the int range
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // Once the cap is reached, one more byte read decides the outcome: any further byte throws
        // OutOfMemoryError, and a clean end of stream returns all bytes read.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBuffers(deque, 2147483639);
    }

    /**
     * XORs every byte that the okio cursor can reach with the key, repeating the key as needed.
     * The key position is carried across segments so the key stream runs on without restarting. An
     * empty key makes the modulo throw ArithmeticException as soon as there is a byte to process.
     */
    public static void xorWithKey(Buffer.UnsafeCursor bufferCursor, byte[] key) {
        Intrinsics.checkNotNullParameter(bufferCursor, "cursor");
        Intrinsics.checkNotNullParameter(key, "key");
        int length = key.length;
        long j = 0;
        do {
            byte[] bArr = bufferCursor.data;
            if (bArr != null) {
                for (int i = bufferCursor.start; i < bufferCursor.end; i++) {
                    // Worked example: with a 4-byte key and a first segment of 6 bytes, the
                    // segment ends with j = 2, so the next segment starts at key[2].
                    int keyIndex = (int) (j % length);
                    bArr[i] = (byte) (bArr[i] ^ key[keyIndex]);
                    j = keyIndex + 1;
                }
            }
            long j2 = bufferCursor.offset;
            Buffer dataBuffer = bufferCursor.buffer;
            Intrinsics.checkNotNull(dataBuffer);
            // Throws when, after a segment has been processed, the cursor's offset equals the
            // buffer's size.
            if (j2 == dataBuffer.size()) {
                throw new IllegalStateException("no more bytes".toString());
            }
        } while (bufferCursor.seek(bufferCursor.offset == -1 ? 0L : bufferCursor.offset + (bufferCursor.end - bufferCursor.start)) != -1);
    }

    /**
     * Priority order: a non-null formatter decides the text; otherwise a CharSequence or null is
     * appended as is, with null giving "null"; a Character is appended as a char; anything else
     * goes through String.valueOf.
     */
    public static void appendFormatted(StringBuilder sb, Object obj, Function1 formatter) throws IOException {
        if (formatter != null) {
            sb.append((CharSequence) formatter.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) String.valueOf(obj));
        }
    }



    public static void checkNotNegative(int value, String argName) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(argName.length() + 40).append(argName).append(" cannot be negative but was: ").append(value).toString());
        }
    }

    /**
     * A null response is accepted. Otherwise the response must have no network, cache or prior
     * response, checked in that order. The first one found is reported in the exception, prefixed
     * with str.
     */
    public static final void requireNoNestedResponses(String str, Response response) {
        if (response != null) {
            if (!(response.networkResponse() != null)) {
                if (!(response.cacheResponse() != null)) {
                    if (!(response.priorResponse() != null)) {
                        return;
                    }
                    throw new IllegalArgumentException((str + ".priorResponse != null").toString());
                }
                throw new IllegalArgumentException((str + ".cacheResponse != null").toString());
            }
            throw new IllegalArgumentException((str + ".networkResponse != null").toString());
        }
    }


    /**
     * With no primary throwable th, a failure in close propagates through rethrow. With a primary
     * throwable, a failure in close is handed to AppUtils.addSuppressed together with th and is
     * not thrown. A null closeable does nothing.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th2) {
                        AppUtils.addSuppressed(th, th2);
                    }
                }
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Joins the chunks from readAllBytes into exactly i bytes. An empty deque gives an empty
     * array. If the first chunk is already exactly i bytes long, it is returned without copying.
     */
    public static byte[] concatBuffers(ArrayDeque<byte[]> arr, int i) {
        if (arr.isEmpty()) {
            return new byte[0];
        }
        byte[] result = arr.remove();
        if (result.length == i) {
            return result;
        }
        int remaining = i - result.length;
        // Worked example: with chunks of 128 and 512 and i = 600, the first 128 bytes are copied
        // into a 600-byte array and 472 bytes are taken from the second chunk. For i = 0 with one
        // 128-byte chunk, remaining is -128, copyOf gives an empty array and the loop is skipped.
        result = Arrays.copyOf(result, i);
        while (remaining > 0) {
            byte[] next = arr.remove();
            int copywidth = Math.min(remaining, next.length);
            int offset = i - remaining;
            System.arraycopy(next, 0, result, offset, copywidth);
            remaining -= copywidth;
        }
        return result;
    }

    /**
     * Layers secondaryDrawable, centred, over primaryDrawable. If either drawable is null, the
     * other one is returned on its own.
     */
    public static Drawable overlayDrawable(Drawable primaryDrawable, Drawable secondaryDrawable, int widthInPixels, int heightInPixels) {
        if (primaryDrawable == null) {
            return secondaryDrawable;
        }
        if (secondaryDrawable == null) {
            return primaryDrawable;
        }
        // A size of -1 means no size was requested: the secondary's intrinsic size is used, and if
        // that is also -1 (no intrinsic size), the primary's.
        if (widthInPixels == -1) {
            widthInPixels = secondaryDrawable.getIntrinsicWidth();
            if (widthInPixels == -1) {
                widthInPixels = primaryDrawable.getIntrinsicWidth();
            }
        }
        if (heightInPixels == -1) {
            heightInPixels = secondaryDrawable.getIntrinsicHeight();
            if (heightInPixels == -1) {
                heightInPixels = primaryDrawable.getIntrinsicHeight();
            }
        }
        // When the requested size exceeds the primary in either dimension, the size is scaled to
        // fit inside the primary while keeping the requested aspect ratio. Example: primary 100x50
        // and request 200x200 give ratio 1.0 < 2.0, so the size becomes 50x50; a request of
        // 300x100 gives ratio 3.0 >= 2.0, so it becomes 100x33.
        if (widthInPixels > primaryDrawable.getIntrinsicWidth() || heightInPixels > primaryDrawable.getIntrinsicHeight()) {
            float widthHeightRatio = ((float) widthInPixels) / heightInPixels;
            if (widthHeightRatio >= ((float) primaryDrawable.getIntrinsicWidth()) / primaryDrawable.getIntrinsicHeight()) {
                widthInPixels = primaryDrawable.getIntrinsicWidth();
                heightInPixels = (int) (widthInPixels / widthHeightRatio);
            } else {
                heightInPixels = primaryDrawable.getIntrinsicHeight();
                widthInPixels = (int) (heightInPixels * widthHeightRatio);
            }
        }
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{primaryDrawable, secondaryDrawable});
        drawable.setLayerSize(1, widthInPixels, heightInPixels);
        // Layer 1 is the secondary drawable. Gravity 17 is Gravity.CENTER.
        drawable.setLayerGravity(1, 17);
        return drawable;
    }

    public static final String formatTime(long j) {

        // Gives 12-hour time with an AM/PM marker in the device's default locale, but in the
        // selected location's timezone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

        // Without a selected location the current location's weather (and timezone) is used
        CurrentWeather currentWeather = (WeatherStore.selectedLocation.length() == 0 ? WeatherStore.currentLocationWeather : WeatherStore.selectedWeather);
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown timezone
        // silently formats in GMT.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(currentWeather.getTimezone()));
        String format = simpleDateFormat.format(new Date(j));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final Result.Failure wrapFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Returns null for a null drawable. When a colour list is given, the drawable is mutated first
     * so that changes do not spill over to other users of the same drawable state, and the tint
     * mode is set if one is given.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = drawable.mutate();
            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }
        }
        return drawable;
    }

    public static final String formatDate(String pattern, boolean z, long j) {
        Calendar calendarInstance;
        // When z is true, the device's default timezone is used; otherwise the selected location's
        // timezone is used. A null pattern becomes the literal text "null" through String.valueOf.
        if (z) {
            calendarInstance = Calendar.getInstance();
        } else {
            CurrentWeather currentWeather = (WeatherStore.selectedLocation.length() == 0 ? WeatherStore.currentLocationWeather : WeatherStore.selectedWeather);
            calendarInstance = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        }
        calendarInstance.setTimeInMillis(j);
        CharSequence format = android.text.format.DateFormat.format(String.valueOf(pattern), calendarInstance);
        return format.toString();
    }


    /**
     * Returns a state set that includes android.R.attr.state_checked. If state_checked is already
     * present before any 0 entry, the same array is returned. The first 0 entry is treated as a
     * free slot and filled in a copy, for example [a, 0, 0] becomes [a, checked, 0]. Otherwise a
     * copy one entry longer is returned.
     */
    public static int[] withCheckedState(int[] stateSet) {
        for (int i = 0; i < stateSet.length; i++) {
            int state = stateSet[i];
            if (state == android.R.attr.state_checked) {
                return stateSet;
            }
            if (state == 0) {
                int[] newStateSet = stateSet.clone();
                newStateSet[i] = android.R.attr.state_checked;
                return newStateSet;
            }
        }
        stateSet = Arrays.copyOf(stateSet, stateSet.length + 1);
        stateSet[stateSet.length - 1] = android.R.attr.state_checked;
        return stateSet;
    }

    /**
     * A ColorDrawable becomes a single-colour list. A ColorStateListDrawable is handled only on
     * API 29 and later. Any other drawable gives null.
     */
    public static ColorStateList getColorStateList2(Drawable drawable) {
        int color;
        if (drawable instanceof ColorDrawable) {
            color = ((ColorDrawable)drawable).getColor();
            return ColorStateList.valueOf(color);
        } else if (Build.VERSION.SDK_INT >= 29 && (drawable instanceof ColorStateListDrawable)) {
            return ((ColorStateListDrawable)drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Dismisses the stored dialog only if it is showing. The reference is kept, so a later call
     * finds the dialog no longer showing and does nothing.
     */
    public static final void dismissLoader() {
        Dialog dialog = loadingDialog;
        if (dialog != null && (dialog != null ? dialog.isShowing() : false)) {
            Dialog dialog2 = loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }


    public static final long endOfDay(long j) {
        CurrentWeather currentWeather;
        if (WeatherStore.selectedLocation.length() == 0) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        calendar.setTimeInMillis(j);
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Milliseconds are left
        // unchanged, so a j with 250 ms past the second gives 23:59:59.250 in the location's
        // timezone.
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        return calendar.getTimeInMillis();
    }

    public static final long startOfDay(long j) {
        CurrentWeather currentWeather;
        if (WeatherStore.selectedLocation.length() == 0) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        calendar.setTimeInMillis(j);
        // Sets the time to 00:00:00 in the location's timezone. As in endOfDay, the millisecond
        // part of j is kept.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        return calendar.getTimeInMillis();
    }

    public static final long startOfHour(long j) {
        CurrentWeather currentWeather;
        if (WeatherStore.selectedLocation.length() == 0) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        calendar.setTimeInMillis(j);
        // Clears the minutes and seconds only. Both the hour in the location's timezone and the
        // milliseconds of j are kept.
        calendar.set(12, 0);
        calendar.set(13, 0);
        return calendar.getTimeInMillis();
    }

    public static final long nowMillis() {
        CurrentWeather currentWeather;
        if (WeatherStore.selectedLocation.length() == 0) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }
        // The epoch value of a new Calendar does not depend on its timezone, so this equals the
        // current system time. The timezone lookup still reads the shared weather object.
        return Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone())).getTimeInMillis();
    }

    // "Today", "Tomorrow" or a formatted date
    public static final String formatRelativeDay(android.content.Context context, long j) {
        CurrentWeather currentWeather;
        Intrinsics.checkNotNullParameter(context, "context");
        if (WeatherStore.selectedLocation.length() == 0) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        // Both bounds are strict and built from the current time, so they keep its milliseconds. A
        // j exactly equal to either bound is not counted as today.
        if (startOfDay(calendar.getTimeInMillis()) < j && j < endOfDay(calendar.getTimeInMillis())) {
            String today = context.getString(StringIds.today);
            Intrinsics.checkNotNull(today);
            return today;
        }
        // "Tomorrow" covers the 24 hours (86,400,000 ms) after today's endOfDay, with both ends
        // exclusive. Anything else is formatted as a date in the location's timezone.
        if (endOfDay(calendar.getTimeInMillis()) < j && j < endOfDay(calendar.getTimeInMillis()) + 86400000) {
            String tomorrow = context.getString(StringIds.tomorrow);
            Intrinsics.checkNotNull(tomorrow);
            return tomorrow;
        }
        return formatDate("dd MMM, EEE", false, j);
    }

    /**
     * Waits for the result of a future that is already done. A future that is not done throws
     * IllegalStateException. An ExecutionException or any other failure from get is passed on
     * unchanged.
     */
    public static Object getUncheckedResult(Future future) throws ExecutionException {
        if (future.isDone()) {
            boolean z = false;
            // An interrupt during get does not end the wait: the loop tries again. The thread's
            // interrupt flag is set again before returning or throwing, so callers still see the
            // interrupt.
            while (true) {
                try {
                    Object obj = future.get();
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    return obj;
                } catch (InterruptedException e) {
                    // remember the interrupt and restore it once a result or error is available
                    z = true;
                } catch (Throwable e2) {
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    throw e2;
                }
            }
        } else {
            throw new IllegalStateException(formatMessage("Future was expected to be done: %s", future));
        }
    }


    public static final int getHourOfDay(long j) {
        CurrentWeather currentWeather;

        if (WeatherStore.selectedLocation.isEmpty()) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        calendar.setTimeInMillis(j);
        // Returns the 24-hour clock hour, 0 to 23, in the selected location's timezone.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }


    public static final String getMinuteOfHour(long j) {
        CurrentWeather currentWeather;

        if (WeatherStore.selectedLocation.isEmpty()) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        calendar.setTimeInMillis(j);
        // Minutes are zero-padded to two digits with Locale.US digits, so 7 becomes "07" whatever
        // the device locale.
        return String.format(Locale.US, "%02d", calendar.get(Calendar.MINUTE));
    }

    public static final long normalizeToMillis(long j) {
        CurrentWeather weatherInfo;

        if (WeatherStore.selectedLocation.isEmpty()) {
            weatherInfo = WeatherStore.currentLocationWeather;
        } else {
            weatherInfo = WeatherStore.selectedWeather;
        }

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(weatherInfo.getTimezone()));

        // If j is already in ms, keep it. If it's in seconds, multiply.
        if (j > 1_000_000_000_000L) {
            calendar.setTimeInMillis(j);
        } else {
            calendar.setTimeInMillis(j * 1000);
        }

        return calendar.getTimeInMillis();
    }



    // The same times under the names the forecast screens call them by.
    public static final long hourlyRangeStart(long j) {
        // Start of the hour that contains j, in the location's timezone.
        return startOfHour(j);
    }

    public static final long hourlyRangeEnd() {
        // Same moment as endOfTodayMillis: today's 23:59:59 in the location's timezone, keeping
        // the current milliseconds.
        return endOfDay(nowMillis());
    }

    public static final long dailyRangeStart(long j) {
        return startOfDay(j);
    }

    /** An epoch time in seconds, whether given in seconds or milliseconds. */
    public static final long toEpochSeconds(int j) {
        // An int can never exceed the milliseconds threshold in normalizeToMillis, so j is always
        // multiplied by 1000 and divided back, and the result is j itself.
        return normalizeToMillis(j) / 1000;
    }

    public static final long endOfTodayMillis() {
        CurrentWeather currentWeather;
        if (WeatherStore.selectedLocation.length() == 0) {
            currentWeather = WeatherStore.currentLocationWeather;
        } else {
            currentWeather = WeatherStore.selectedWeather;
        }
        // Starts from the current moment in the location's timezone and sets the time to 23:59:59,
        // keeping the current milliseconds.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(currentWeather.getTimezone()));
        calendar.set(11, 23);
        calendar.set(12, 59);
        calendar.set(13, 59);
        return calendar.getTimeInMillis();
    }

    /** {@link Logger2#convertTemperature} under the name the notification calls it by. */
    public static double convertTemperature(Number celsius, android.content.Context context) {
        return Logger2.convertTemperature(celsius, context);
    }

    /** {@link Logger2#formatHour} under the name the notification calls it by. */
    public static String convertHour(int hourOfDay, android.content.Context context) {
        return Logger2.formatHour(hourOfDay, context);
    }

    /** {@link Logger2#iconResource} under the name the notification calls it by. */
    public static int getWeatherIconRes(String icon) {
        return Logger2.iconResource(icon);
    }

    /** {@link Logger2#log} under the name the notification calls it by. */
    public static void log(String message) {
        Logger2.log(message);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type inference makes T an unchecked type at each call site, so the cast is unchecked and
        // the original throwable, checked or not, is thrown as is. The RuntimeException return
        // type only lets callers write throw rethrow(...); the method never actually returns.
        throw (T) thrown;
    }


    // Other names the callers use; each hands on to the one above.
    public static final long now() {
        // Current epoch milliseconds, the same as nowMillis.
        return nowMillis();
    }

    public static final long currentTime() {
        return nowMillis();
    }

    /** The start of the hour of j, as startOfHour. */
    public static final long toMillis(long j) {
        return startOfHour(j);
    }

    public static final long windowEndMillis() {
        return endOfTodayMillis();
    }

    public static final long epochToMillis(long j) {
        // Normalises seconds or milliseconds to milliseconds, the same as normalizeToMillis.
        return normalizeToMillis(j);
    }

    public static final String formatHeaderDate(android.content.Context context, long j) {
        // "Today", "Tomorrow" or a "dd MMM, EEE" date, the same as formatRelativeDay.
        return formatRelativeDay(context, j);
    }
}
