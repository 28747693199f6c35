/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key and bound to one
 * AppComponent. handleException only calls getClass on the owner; the context and exception are
 * not read, logged or rethrown.
 */
package app.nova;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ComponentErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AppComponent owner;

    public ComponentErrorHandler(AppComponent appComponent) {
        super(CoroutineExceptionHandler.Key);
        this.owner = appComponent;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        this.owner.getClass();
    }
}
