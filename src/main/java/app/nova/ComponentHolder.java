/*
 * Keeps one process-wide AppComponent in a volatile static field, created on first request. If the
 * application context implements AppComponentFactory, the application builds the component.
 * Otherwise ComponentBuilder builds it from the context that was passed in. Later calls return the
 * stored instance without locking.
 */
package app.nova;

import android.content.Context;

import com.emprezario.novatv.NovaApplication;

public final class ComponentHolder {
    /**
     * Volatile so a thread that reads a non-null value on the unlocked fast path also sees the
     * component's fully built state.
     */
    public static volatile AppComponent component;
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    // Lazily creates the shared component, double-checked under the holder's lock.
    public static final AppComponent getComponent(Context context) {
        AppComponent appComponent = component;
        if (appComponent == null) {
            synchronized (INSTANCE) {
                // Read again under the lock because another thread may have created the component
                // between the first check and entering the block.
                appComponent = component;
                if (appComponent == null) {
                    Context applicationContext = context.getApplicationContext();
                    AppComponentFactory componentFactory = applicationContext instanceof AppComponentFactory ? (AppComponentFactory) applicationContext : null;
                    if (componentFactory != null) {
                        appComponent = ((NovaApplication) componentFactory).createComponent();
                    } else {
                        // Fallback when the application is not a factory; the builder gets the
                        // caller's context, not the application context.
                        appComponent = new ComponentBuilder(context).build();
                    }
                    component = appComponent;
                }
            }
        }
        return appComponent;
    }
}
