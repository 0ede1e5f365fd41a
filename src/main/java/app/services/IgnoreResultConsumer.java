/*
 * Consumer that only casts its argument to CallbackResult, so a value of any other type throws
 * ClassCastException.
 */
package app.services;

import java.util.function.Consumer;

import callbacks.CallbackResult;

public final class IgnoreResultConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CallbackResult result = (CallbackResult) obj;
    }
}
