/*
 * Abstract base for an API call. It carries required features and a method key, and subclasses
 * implement doExecute to run against a client and complete a TaskCompletionSource.
 */
package app.signin;

import callback.IndexedCallback;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiMethod<A,ResultT> {

    public final boolean usesFeatures;
    public final int methodKey;
    public final Feature[] features;

    public ApiMethod(Feature[] features, boolean flag, int methodKey) {
        this.features = features;
        // usesFeatures needs both a non-null feature array and the flag; null features with flag
        // true gives false.
        this.usesFeatures = features != null && flag;
        this.methodKey = methodKey;
    }

    public abstract void doExecute(Api.AnyClient client, TaskCompletionSource taskSource);

    public static final class Builder<A,ResultT> {

        public IndexedCallback holder;


    }

}
