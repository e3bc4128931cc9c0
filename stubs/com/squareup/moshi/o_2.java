// Stand-in for moshi's Moshi under the shrunk name that androidx/lifecycle/f0_2 types it with (Moshi is final,
// so this holds one and hands on to it).
package com.squareup.moshi;

public final class o_2 {
    public final Moshi moshi;

    public o_2(Moshi moshi) {
        this.moshi = moshi;
    }
}
