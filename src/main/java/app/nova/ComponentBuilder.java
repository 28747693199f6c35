package app.nova;

import android.content.Context;

/** Builds the image loader for a context. */
public final class ComponentBuilder {
    public final Object context;

    public ComponentBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public final AppComponent build() {
        return new AppComponent();
    }
}
