/*
 * Two-argument callback whose mode selects unrelated work: mode 0 records a language picked in
 * LanguageActivity and rebuilds its list. Any other mode is a fold step that checks one element of
 * a flow emission's coroutine context against the collector's context. In that fold, target must
 * be a SafeCollector, and each element either adds one to the running count or yields
 * Integer.MIN_VALUE on a mismatch.
 */
package app.weather.ui;

import app.hourly.forecast.DailyWeatherAdapter;
import com.gardatix.weather.view.activity.LanguageActivity;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class LanguageSelectionCallback extends Lambda implements Function2 {
    public final int mode;
    /**
     * Holds a LanguageActivity or a SafeCollector depending on mode; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public LanguageSelectionCallback(Object target, int mode) {
        super(2);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String selectedLang = (String) obj;
                String selectedLangCode = (String) obj2;
                Intrinsics.checkNotNullParameter(selectedLang, "selectedLang");
                Intrinsics.checkNotNullParameter(selectedLangCode, "selectedLangCode");
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // Dereferences the activity, so a null target fails here before any field is
                // written.
                languageActivity.getClass();
                languageActivity.selectedLanguageName = selectedLang;
                languageActivity.selectedLanguageCode = selectedLangCode;
                DailyWeatherAdapter dailyWeatherAdapter = languageActivity.adapter;
                if (dailyWeatherAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The list is rebuilt from the newly selected code and swapped into the adapter
                // before a full redraw.
                dailyWeatherAdapter.items = languageActivity.buildLanguageList(selectedLangCode);
                dailyWeatherAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default: {
                // count is the fold accumulator, the number of elements checked so far that
                // agreed.
                int count = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                // Looks up the collector's element under the same key; it is null when the
                // collector's context has no element for that key.
                CoroutineContext.Element collectElement = ((SafeCollector) this.target).collectContext.get(key);
                // The Job key is handled separately because the emitting job may be a scope
                // coroutine nested under the collector's job.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Climb through scope coroutines until the collecting job or a non-scope job is reached
                    while (true) {
                        Job parent = null;
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        // Stops on reaching the collector's job or any job that is not a
                        // ScopeCoroutine; only scope coroutines are climbed through.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                            break;
                        }
                        JobSupport jobSupport = (JobSupport) emissionJob;
                        ChildHandle parentHandle = jobSupport.getParentHandle$kotlinx_coroutines_core();
                        // A missing parent handle ends the climb with null.
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                        }
                        emissionJob = parent;
                    }
                    // The climb must end exactly at the collector's job, otherwise the emission
                    // came from another coroutine and the exception is thrown.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A null collector job is accepted only when the climb also ended at null, and
                    // then it is not counted: count 2 stays 2, whereas with a job present it
                    // becomes 3.
                    return collectJob != null ? count + 1 : count;
                }
                // Other keys must hold the very same element instance; any difference returns
                // Integer.MIN_VALUE, so count 3 becomes MIN_VALUE instead of 4.
                return element != collectElement ? Integer.MIN_VALUE : count + 1;
            }
        }
    }
}
