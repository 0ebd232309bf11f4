/*
 * Supplies random request codes as a no-argument Kotlin function, shared through the single
 * INSTANCE.
 */
package activity.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator INSTANCE = new RequestCodeGenerator(0);

    // Yields a value from 65536 up to Integer.MAX_VALUE.
    @Override
    public final Object invoke() {
        // The largest draw is 2147418111, and 2147418111 + 65536 = 2147483647, so the sum never
        // overflows and always stays above the 16-bit range.
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }

    public RequestCodeGenerator(int arity) {
        super(arity);
    }
}
