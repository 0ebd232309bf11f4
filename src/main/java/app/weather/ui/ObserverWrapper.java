/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and onChanged passes each new
 * value straight to that function. The kind value is stored, but every branch of each method does
 * the same thing. Identity therefore rests on the function alone: two wrappers are equal when they
 * wrap equal functions, whatever their kind, and hashCode agrees with that.
 */
package app.weather.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {

    /**
     * Must be non-null, because hashCode calls its hashCode without a check.
     */
    public final Function1 function;
    public final int kind;

    public ObserverWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = (Function1) function;
    }

    /**
     * Defaults kind to 0, which behaves the same as any other kind.
     */
    public ObserverWrapper(Function1 function) {
        this(function, 0);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                this.function.invoke(obj);
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }

    public final Function1 getFunction() {
        switch (kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // Only another ObserverWrapper can be equal, so any other Observer or a null
                // returns false here.
                if (!(other instanceof Observer) || !(other instanceof ObserverWrapper)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe, and kind is not compared, so wrappers of equal
                // functions match across kinds.
                return Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
            case 1:
                if (!(other instanceof Observer) || !(other instanceof ObserverWrapper)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
            case 2:
                if (!(other instanceof Observer) || !(other instanceof ObserverWrapper)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
            default:
                if (!(other instanceof Observer) || !(other instanceof ObserverWrapper)) {
                    return false;
                }
                return Intrinsics.areEqual(this.function, ((ObserverWrapper) other).getFunction());
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashing only the function keeps hashCode consistent with equals, which also
                // ignores kind.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

}
