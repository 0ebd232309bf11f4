/*
 * Forwards the search field's whole text to a Kotlin function after each edit. beforeTextChanged
 * and onTextChanged do nothing, so the listener runs once per change, after the change is in the
 * text.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Hands the search field's text to the listener after every change.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Function1 listener;
    public final EditText editText;

    public SearchTextWatcher(Function1 listener, EditText editText) {
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Reads editText rather than s, and passes the text on as a String.
        this.listener.invoke(this.editText.getText().toString());
    }
}
