package app.weather.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.gardatix.weather.view.activity.HomeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Kotlin function to OnSuccessListener. Both kinds pass the task result to the function
 * unchanged.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
   public final int kind;
   public final Function1 function;
   public SuccessListenerAdapter(Lambda lambda, int kind) {
      this.kind = kind;
      // Throws ClassCastException if the lambda is not a Function1.
      this.function = (Function1) lambda;
   }

   @Override
   public final void onSuccess(Object obj) {
      Function1 function1 = this.function;
      switch (this.kind) {
         case 0:
            int index = HomeActivity.initialIndex;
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
