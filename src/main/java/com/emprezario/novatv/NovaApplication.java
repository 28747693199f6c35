package com.emprezario.novatv;

import android.app.Application;

import app.nova.AppComponent;
import app.nova.AppComponentFactory;
import app.nova.ComponentBuilder;

/** The application: it makes the app-wide image loader (ComponentHolder asks for it). */
public final class NovaApplication extends Application implements AppComponentFactory {
    /** The app's mode (ProviderFactory reads it). */
    public static int mode;

    @Override
    public final AppComponent createComponent() {
        return new ComponentBuilder(this).build();
    }
}
