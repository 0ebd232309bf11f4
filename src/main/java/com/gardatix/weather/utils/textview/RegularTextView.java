/*
 * Text view that applies the dmsans_regular font resource when it is built, removes the extra font
 * padding and keeps the text in the case it was given.
 */
package com.gardatix.weather.utils.textview;

import androidx.core.content.res.ResourcesCompat;

import app.resources.FontRes;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public final class RegularTextView extends AppCompatTextView {

    public RegularTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, FontRes.dmsans_regular));
        // Without this, extra spacing is added above and below the glyphs.
        setIncludeFontPadding(false);
        setAllCaps(false);
    }
}
