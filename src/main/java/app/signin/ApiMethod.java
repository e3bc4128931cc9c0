package app.signin;

import callback.IndexedCallback;
import connection.FeatureInfo;
import tasks.TaskSource;

/**
 * Base for an API call; feature checks apply only when features are given and the flag is set.
 */
public abstract class ApiMethod<A,ResultT> {

    public final boolean usesFeatures;
    public final int methodKey;
    public final FeatureInfo[] features;

    public ApiMethod(FeatureInfo[] features, boolean flag, int methodKey) {
        this.features = features;
        this.usesFeatures = features != null && flag;
        this.methodKey = methodKey;
    }

    public abstract void doExecute(com.google.android.gms.common.api.a_2.e_2 client, TaskSource taskSource);

    public static final class Builder<A,ResultT> {

        public IndexedCallback holder;


    }

}
