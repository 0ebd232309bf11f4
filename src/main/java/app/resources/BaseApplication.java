package app.resources;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application base the Hilt compiler would generate for MyApplication, written by hand: it
 * owns the singleton component (AppComponent.SingletonCImpl) that the activities' component
 * managers reach through getApplication().
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent.SingletonCImpl(this));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
