/*
 * Click callback that ignores its argument and hands the adapter's item at the captured position
 * to the adapter's callback. The index is fixed at creation, so a later list change reports
 * whatever sits at that index then.
 */
package app.hourly.forecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionClickListener extends Lambda implements Function1 {
    public final DailyWeatherAdapter adapter;
    public final int position;

    public PositionClickListener(DailyWeatherAdapter dailyWeatherAdapter, int position) {
        super(1);
        this.adapter = dailyWeatherAdapter;
        this.position = position;
    }

    public final Object invoke(Object object) {
        Function1 function1 = (Function1) this.adapter.callback;
        Object object2 = this.adapter.items.get(this.position);
        function1.invoke(object2);
        return Unit.INSTANCE;
    }
}
