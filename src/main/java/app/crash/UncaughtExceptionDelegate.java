/*
 * Handles uncaught coroutine exceptions by passing them to the platform's uncaught-exception
 * pre-handler, and only does so on API 26 and 27. The first call on those levels looks up a public
 * static method on Thread reflectively and caches the result, found or null, in _preHandler, and
 * later calls reuse it. On other API levels, or when no handler comes back, the method returns
 * without acting on the exception.
 */
package app.crash;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtExceptionDelegate extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	// Holds `this` until the reflective lookup ran, then the cached Method (or null).
	private volatile Object _preHandler = this;

	public UncaughtExceptionDelegate() {
		super(CoroutineExceptionHandler.Key);
	}

	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		Method handler_get_method = null;
		Thread.UncaughtExceptionHandler handler = null;
		// Only API 26-27 expose the platform's uncaught exception pre-handler this way.
		if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
			// Comparing against the sentinel `this` tells a finished lookup that found nothing
			// (null) apart from a lookup that has not run yet.
			if (this._preHandler != this) {
				handler_get_method = (Method) this._preHandler;
			}
			else {
				try {
					handler_get_method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
					// A non-public or non-static method is treated as absent, because invoke is
					// later called with a null receiver.
					if (!Modifier.isPublic(handler_get_method.getModifiers()) || !Modifier.isStatic(handler_get_method.getModifiers()))
						handler_get_method = null;
				}
				catch (Throwable ignored) {
					handler_get_method = null;
				}
				this._preHandler = handler_get_method;
			}
			Object result = null;
			try {
			if (handler_get_method != null)
				result = handler_get_method.invoke((Object) null);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new RuntimeException(e);
			}
			if (result instanceof Thread.UncaughtExceptionHandler)
				handler = (Thread.UncaughtExceptionHandler) result;
			if (handler != null)
				handler.uncaughtException(Thread.currentThread(), exception);
		}
	}
}
