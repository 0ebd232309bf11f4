/*
 * Adapts a Kotlin Function1 to a Play services OnSuccessListener by passing the task's result
 * straight to the function. Both branches of the switch do the same thing, and the one-argument
 * constructor fixes the kind at 1.
 */
package app.weather.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.gardatix.weather.view.activity.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessListenerAdapter implements OnSuccessListener {
   public final int kind;
   public final Function1 function;
   public SuccessListenerAdapter(Function1 lambda, int kind) {
      this.kind = kind;
      this.function = (Function1) lambda;
   }

   public SuccessListenerAdapter(Function1 function) {
      this(function, 1);
   }

   @Override
   public final void onSuccess(Object obj) {
      Function1 function1 = this.function;
      switch (this.kind) {
         case 0:
            int index = HomeActivity.initialIndex;
            // Throws if the wrapped function is null; otherwise the result object is forwarded
            // unchanged, null included.
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;
         default:
            Intrinsics.checkNotNullParameter(function1, "$tmp0");
            function1.invoke(obj);
            return;
      }
   }
}
