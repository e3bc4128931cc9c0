// Stand-in: the Play services tracker of pending results (internal to play-services-base) under the name
// app/signin/RemoveCallback gives it; only what that file reads: the set of results still awaited.
package app.signin;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class PeopleFollowAdapter {
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
}
