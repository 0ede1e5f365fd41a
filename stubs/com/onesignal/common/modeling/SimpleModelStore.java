// Stand-in for OneSignal SimpleModelStore: makes new models with its create function.
package com.onesignal.common.modeling;

import kotlin.jvm.functions.Function0;

public class SimpleModelStore {
    public final Function0 createModel;
    public final String name;

    public SimpleModelStore(Function0 createModel, String name, Object preferences, int defaultsMask, Object marker) {
        this.createModel = createModel;
        this.name = name;
    }

    public Object create() {
        return createModel.invoke();
    }
}
