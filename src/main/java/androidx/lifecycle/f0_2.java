/*
 * Stores an int tag and one untyped value, and implements several callback interfaces that each
 * cast that value to a different type. The int-only constructor picks a fresh value from the tag:
 * a HashMap, a ConcurrentHashMap, or, for tag 10, a Moshi adapter for a list of string-keyed maps.
 * The other constructors store whatever object they are given. Apart from the constructor,
 * dispatch is the only method that branches on tag; every other method casts value directly, so an
 * instance works only through the methods that match what it was built with. parseSortSpec uses
 * the tag-10 adapter to turn a JSON sort spec into a SortBuilder, and transform runs a long fixed
 * sequence of bitwise updates over the fields of the CipherState held in value.
 */
package androidx.lifecycle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi._MoshiKotlinExtensionsKt;
import kotlin.jvm.internal.Reflection;
import fr.JsonStringType;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.reflect.KTypeProjection;
import sn.SortBuilder;
import sn.SortDirection;
import kotlin.collections.CollectionsKt;
import tn.SortClause;
import tn.SortField;
import ads.BundleListener;
import ads.Callback;
import ads.CipherState;
import ads.Cleanable;
import ads.Consumer;
import ads.Factory;
import ads.Handler;
import ads.ItemRef;
import ads.Key;
import ads.Listener;
import ads.Observer;
import ads.Receiver;
import ads.RequestContext;
import ads.ResultSink;
import ads.TaggedFuture;
import ads.Visitor;
import yf.Logger2;

public final class f0_2 implements Handler,
	Observer,
	Cleanable,
	BundleListener,
	ResultSink,
	Listener {
    /**
     * Written only by the constructors; no method here changes it afterwards. It chooses the
     * initial value in the int constructor and the branch in dispatch.
     */
    public int tag;
    /**
     * Its runtime type is fixed by the constructor call. Each method casts it to its own type
     * (Callback or TaggedFuture, Factory, ItemRef, JsonAdapter, String, CipherState), so a value
     * of any other type fails that cast with ClassCastException.
     */
    public Object value;

    /**
     * Derives a default value from the tag alone, so every tag leaves value non-null.
     */
    public f0_2(int tag) {
        this.tag = tag;
        switch (tag) {
            // Any tag other than 1 and 10 lands here, so f0_2(0) and f0_2(5), for example, both
            // start with an empty HashMap.
            default: {
                this.value = new HashMap();
                break;
            }
            case 1: {
                // Tag 1 gets a concurrent map instead; unlike HashMap, ConcurrentHashMap rejects
                // null keys and values.
                this.value = new ConcurrentHashMap();
                break;
            }
            case 10: {
                // JSON adapter for a list of string-keyed maps
                com.squareup.moshi.Moshi oVar = JsonStringType.moshi;
                // Builds the Kotlin type List<Map<String, Object>> with invariant projections and
                // asks the shared moshi instance for a matching adapter; parseSortSpec later casts
                // value back to JsonAdapter to use it.
                this.value = _MoshiKotlinExtensionsKt.adapter(oVar, Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(Object.class))))));
                break;
            }
        }
    }

    /**
     * Stores the cipher state under tag 6; transform reads value back as this CipherState.
     */
    public f0_2(CipherState cipher) {
        // Delegates to the two-argument constructor, which stores the reference as given.
        this(6, cipher);
    }

    /**
     * Sets both fields directly with no check, so the caller must pass a value whose type matches
     * the methods it will call.
     */
    public f0_2(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final void dispatch(Object obj) {
        // Tag 5 sends a Callback to a Receiver; every other tag takes the TaggedFuture branch.
        switch (tag) {
            case 5: {
                // value must hold a Callback for this branch, and obj must be a Receiver.
                Callback callback = (Callback) this.value;
                ((Receiver) obj).receive(callback);
                return;
            }
            default: {
                // Unpacks the TaggedFuture's tag field, cast to Key, and its label, and passes
                // both to the Consumer in one accept call.
                TaggedFuture taggedFuture = (TaggedFuture) this.value;
                ((Consumer) obj).accept((Key) taggedFuture.tag, taggedFuture.label);
                return;
            }
        }
    }

    @Override
    public final Factory getResult(RequestContext context) {
        // Returns the stored value as the Factory, so every call yields the same object no matter
        // which RequestContext is passed.
        return (Factory) this.value;
    }

    @Override
    public final void applyTo(Object target) {
        // value must be an ItemRef and target a Visitor; the visitor receives the stored reference
        // itself.
        ItemRef itemRef = (ItemRef) this.value;
        ((Visitor) target).visit(itemRef);
    }

    /**
     * Turns a JSON spec such as [{"field":"name","direction":1},{"field":"date","direction":-1}]
     * into a SortBuilder, handling the elements in array order. A null or empty string, or JSON
     * that the adapter decodes to null, yields an empty builder. An element with a bad field or
     * direction throws IllegalStateException whose message carries that element's map.
     */
    public final SortBuilder parseSortSpec(String value) throws IOException {
        SortBuilder sortBuilder;
        if (!(value == null || value.length() == 0)) {
            // This cast works only when the instance was built with tag 10. For Object map values
            // Moshi decodes JSON numbers as Double, which is why direction is read as a Number
            // rather than an Integer.
            List<Map<String, Object>> list = (List) ((JsonAdapter) this.value).fromJson(value);
            if (list != null) {
                SortBuilder sortBuilder2 = new SortBuilder();
                // An element without a String "field" or without a numeric "direction" aborts the
                // whole parse, and clauses already added for earlier elements are lost with
                // sortBuilder2. Keys other than field and direction are not read.
                for (Map map : list) {
                    String str = null;
                    Object obj = map.get("field");
                    if (obj instanceof String) {
                        str = (String) obj;
                    }
                    if (str != null) {
                        Object obj2 = map.get("direction");
                        Number number = obj2 instanceof Number ? (Number) obj2 : null;
                        if (number != null) {
                            // intValue truncates toward zero, so 1.0 and 1.9 both select ascending
                            // and -1.5 selects descending, while 0.5 or 2 fall through to the
                            // exception.
                            int directionInt = number.intValue();
                            if (directionInt == 1) {
                                // For ascending, the ColumnName wrapper and SortClause are built
                                // here and appended to the end of clauses, so each ascending
                                // clause keeps its position in the array order.
                                SortField.ColumnName columnName = new SortField.ColumnName<>(str);
                                SortDirection sortDirection = SortDirection.ASC;
                                // Replaces clauses with the list that plus returns.
                                sortBuilder2.clauses = CollectionsKt.plus(sortBuilder2.clauses, new SortClause<>(columnName, sortDirection));
                            } else if (directionInt == -1) {
                                // Descending goes through the builder's own addDescending rather
                                // than the manual append used for ascending.
                                sortBuilder2.addDescending(str);
                            } else {
                                throw new IllegalStateException(("Cannot parse sortSpec to query sort\n" + map).toString());
                            }
                        } else {
                            throw new IllegalStateException(("Cannot parse sortSpec to query sort\n" + map).toString());
                        }
                    } else {
                        throw new IllegalStateException(("Cannot parse sortSpec to query sort\n" + map).toString());
                    }
                }
                // Reached only after every element produced a clause, so an empty JSON array []
                // returns a builder with no clauses.
                return sortBuilder2;
            }
            // fromJson produced null, which is treated the same way as an empty input string.
            sortBuilder = new SortBuilder();
        } else {
            sortBuilder = new SortBuilder();
        }
        return sortBuilder;
    }

    @Override
    public final void onError(Throwable th) {
        // Reports the throwable through the shared Logger2 instance, with the stored String as the
        // accompanying text; if value is not a String, the cast fails before anything is reported.
        Logger2.instance.reporter.report((String) this.value, th);
    }

    @Override
    public final void transform(byte[] source, byte[] target) {
        // Each step below overwrites one field of this shared CipherState with the XOR, AND, OR or
        // AND-NOT of two fields. AND-NOT (x & ~y) keeps the bits of x where y is 0; for example
        // 0b1100 & ~0b1010 = 0b0100. Fields are reused as scratch many times, and later steps read
        // the newest value, so the order of the lines is part of the result: moving or merging any
        // line changes what the state holds afterwards.
        CipherState cipherState = (CipherState) this.value;
        // F0 is rebuilt in three steps as K1 ^ (i2 & ~(D0 ^ F0)) and then folded into F. For
        // example, when D0 and F0 are equal their XOR is 0, the mask keeps all of i2, and F gains
        // K1 ^ i2. The old D0, F0 and K1 are read here before the next block overwrites all three.
        cipherState.F0 = cipherState.D0 ^ cipherState.F0;
        cipherState.F0 = cipherState.i2 & ~cipherState.F0;
        cipherState.F0 = cipherState.K1 ^ cipherState.F0;
        cipherState.F = cipherState.F0 ^ cipherState.F;
        // The new F is combined with l0, N and p to form a set of products (K1 = l0 | F, D0 = F &
        // l0, Z1 = l0 ^ F and so on). Several of them, such as x2, y2, z2, A2, e2, W, s and R0,
        // are not read again until d0 and V are updated much further down. They must not be
        // overwritten in between.
        cipherState.F0 = cipherState.p | cipherState.F;
        cipherState.K1 = cipherState.l0 | cipherState.F;
        cipherState.D0 = cipherState.F & cipherState.l0;
        cipherState.s = cipherState.N & cipherState.D0;
        cipherState.Z1 = cipherState.l0 ^ cipherState.F;
        cipherState.X1 = cipherState.N & ~cipherState.Z1;
        cipherState.X1 = cipherState.K1 ^ cipherState.X1;
        cipherState.W = cipherState.N & cipherState.Z1;
        cipherState.W = cipherState.Z1 ^ cipherState.W;
        cipherState.e2 = cipherState.N & ~cipherState.Z1;
        cipherState.R0 = cipherState.Z1 ^ cipherState.N;
        cipherState.g0 = cipherState.N & ~cipherState.F;
        cipherState.w2 = cipherState.N & cipherState.F;
        cipherState.w2 = cipherState.K1 ^ cipherState.w2;
        cipherState.K1 = cipherState.N & cipherState.F;
        cipherState.K1 = cipherState.D0 ^ cipherState.K1;
        // D0 is replaced by F & p. This value waits until h is computed, and then D0 becomes h &
        // ~D0.
        cipherState.D0 = cipherState.F & cipherState.p;
        cipherState.x2 = cipherState.l0 & ~cipherState.F;
        cipherState.y2 = cipherState.N & ~cipherState.x2;
        cipherState.z2 = cipherState.x2 | cipherState.F;
        cipherState.A2 = cipherState.N & cipherState.z2;
        cipherState.A2 = cipherState.x2 ^ cipherState.A2;
        // R1 and H0 are updated from their previous contents rather than replaced, so the values
        // they held on entry still affect the outcome.
        cipherState.R1 = cipherState.z2 ^ cipherState.R1;
        cipherState.z2 = cipherState.N & cipherState.z2;
        cipherState.z2 = cipherState.Z1 ^ cipherState.z2;
        cipherState.x2 = cipherState.N & ~cipherState.x2;
        cipherState.Z1 = cipherState.N & cipherState.F;
        cipherState.Z1 = cipherState.l0 ^ cipherState.Z1;
        cipherState.B2 = cipherState.N & ~cipherState.F;
        cipherState.C2 = cipherState.F & ~cipherState.l0;
        cipherState.D2 = cipherState.F & ~cipherState.C2;
        cipherState.y2 = cipherState.D2 ^ cipherState.y2;
        cipherState.H0 = cipherState.D2 ^ cipherState.H0;
        cipherState.D2 = cipherState.N & ~cipherState.C2;
        cipherState.D2 = cipherState.C2 ^ cipherState.D2;
        cipherState.B2 = cipherState.C2 ^ cipherState.B2;
        cipherState.E2 = cipherState.N & ~cipherState.C2;
        cipherState.E2 = cipherState.F ^ cipherState.E2;
        cipherState.F2 = cipherState.C2 ^ cipherState.N;
        // A second chain starts from y and P1. One branch goes through T1, k0, O and o2 into d1
        // and then L. The other goes through O, z0 and G into z, Z0 and then L0. L is paired with
        // h soon after, and L0 masks several results once d0 is known.
        cipherState.P1 = cipherState.y ^ cipherState.P1;
        cipherState.G2 = cipherState.P1 & cipherState.T1;
        cipherState.G2 = cipherState.k0 ^ cipherState.G2;
        cipherState.G2 = cipherState.O & ~cipherState.G2;
        cipherState.G2 = cipherState.o2 ^ cipherState.G2;
        cipherState.d1 = cipherState.G2 ^ cipherState.d1;
        cipherState.L = cipherState.d1 ^ cipherState.L;
        cipherState.q1 = cipherState.P1 ^ cipherState.q1;
        cipherState.q1 = cipherState.O & ~cipherState.q1;
        cipherState.q1 = cipherState.z0 ^ cipherState.q1;
        cipherState.q1 = cipherState.q1 & ~cipherState.G;
        cipherState.z = cipherState.P1 ^ cipherState.z;
        cipherState.Z0 = cipherState.z ^ cipherState.Z0;
        cipherState.q1 = cipherState.Z0 ^ cipherState.q1;
        cipherState.L0 = cipherState.q1 ^ cipherState.L0;
        // a is cleared wherever z1 has bits, then flows through n2, x0 and q into Q. The new Q
        // drives the next stretch, which masks many fields by Q and A before the outcome is folded
        // into h.
        cipherState.a = cipherState.a & ~cipherState.z1;
        cipherState.n2 = cipherState.a ^ cipherState.n2;
        cipherState.f1 = cipherState.n2 ^ cipherState.f1;
        cipherState.f1 = cipherState.x0 & ~cipherState.f1;
        cipherState.f1 = cipherState.q ^ cipherState.f1;
        cipherState.Q = cipherState.f1 ^ cipherState.Q;
        // f1 is repurposed as W1 ^ Q and held until k2 is assembled several dozen steps later.
        cipherState.f1 = cipherState.W1 ^ cipherState.Q;
        cipherState.C0 = cipherState.Q & ~cipherState.C0;
        cipherState.L1 = cipherState.Q & cipherState.L1;
        cipherState.L1 = cipherState.V1 ^ cipherState.L1;
        cipherState.L1 = cipherState.A & ~cipherState.L1;
        cipherState.V1 = cipherState.Q & ~cipherState.I;
        cipherState.V1 = cipherState.n ^ cipherState.V1;
        cipherState.V1 = cipherState.A & cipherState.V1;
        cipherState.n = cipherState.Q & cipherState.Y;
        cipherState.n = cipherState.h0 ^ cipherState.n;
        cipherState.O1 = cipherState.Q & cipherState.O1;
        cipherState.O1 = cipherState.A & cipherState.O1;
        cipherState.O1 = cipherState.C0 ^ cipherState.O1;
        // ORing with u1 sets every bit of u1 in O1, so those bits no longer depend on Q or A; for
        // u1 = 0b0011 and O1 = 0b0101 the result is 0b0111. The same u1 OR is applied to j2 and
        // V1.
        cipherState.O1 = cipherState.u1 | cipherState.O1;
        cipherState.A0 = cipherState.Q & cipherState.A0;
        cipherState.A0 = cipherState.I1 ^ cipherState.A0;
        cipherState.B = cipherState.Q & cipherState.B;
        cipherState.B = cipherState.A & ~cipherState.B;
        cipherState.j2 = cipherState.Q & ~cipherState.j2;
        cipherState.j2 = cipherState.W1 ^ cipherState.j2;
        cipherState.j2 = cipherState.A & ~cipherState.j2;
        cipherState.j2 = cipherState.A0 ^ cipherState.j2;
        cipherState.j2 = cipherState.u1 | cipherState.j2;
        cipherState.a0 = cipherState.Q & ~cipherState.a0;
        cipherState.a0 = cipherState.H1 ^ cipherState.a0;
        cipherState.L1 = cipherState.a0 ^ cipherState.L1;
        cipherState.j2 = cipherState.L1 ^ cipherState.j2;
        // h absorbs j2, which by now combines the a0 and L1 branches built from Q and A.
        cipherState.h = cipherState.j2 ^ cipherState.h;
        cipherState.D0 = cipherState.h & ~cipherState.D0;
        // From h and L the next steps take the basic two-input splits. a0 = (L | h) & ~L reduces
        // to h & ~L, the same bits as j2. For L = 0b1100 and h = 0b1010 both give 0b0010, while H1
        // = 0b1000 and A0 = 0b0100.
        cipherState.j2 = cipherState.h & ~cipherState.L;
        cipherState.L1 = cipherState.L | cipherState.h;
        cipherState.a0 = cipherState.L1 & ~cipherState.L;
        cipherState.H1 = cipherState.h & cipherState.L;
        cipherState.A0 = cipherState.L & ~cipherState.h;
        // V1 gathers the B0/c1 and g1/m1/n branches, is ORed with u1 and is XORed into V. V then
        // masks H0 and, later, several terms that depend on d0.
        cipherState.B0 = cipherState.Q & cipherState.B0;
        cipherState.B0 = cipherState.c1 ^ cipherState.B0;
        cipherState.V1 = cipherState.B0 ^ cipherState.V1;
        cipherState.V1 = cipherState.u1 | cipherState.V1;
        cipherState.g1 = cipherState.Q & ~cipherState.g1;
        cipherState.g1 = cipherState.m1 ^ cipherState.g1;
        cipherState.g1 = cipherState.A & cipherState.g1;
        cipherState.g1 = cipherState.n ^ cipherState.g1;
        cipherState.V1 = cipherState.g1 ^ cipherState.V1;
        cipherState.V = cipherState.V1 ^ cipherState.V;
        cipherState.H0 = cipherState.V & ~cipherState.H0;
        // k2 and v0 are built from Q, A and u1 and folded into f2. v0 is then reset to f2 | E1 and
        // kept unchanged until it is combined with R1, P and i1 in the n1 block.
        cipherState.k2 = cipherState.Q & cipherState.k2;
        cipherState.k2 = cipherState.J ^ cipherState.k2;
        cipherState.k2 = cipherState.A & cipherState.k2;
        cipherState.k2 = cipherState.f1 ^ cipherState.k2;
        cipherState.M1 = cipherState.Q & ~cipherState.M1;
        cipherState.M1 = cipherState.o1 ^ cipherState.M1;
        cipherState.v0 = cipherState.Q & ~cipherState.v0;
        cipherState.v0 = cipherState.r0 ^ cipherState.v0;
        cipherState.v0 = cipherState.A & ~cipherState.v0;
        cipherState.v0 = cipherState.M1 ^ cipherState.v0;
        cipherState.v0 = cipherState.v0 & ~cipherState.u1;
        cipherState.v0 = cipherState.k2 ^ cipherState.v0;
        cipherState.f2 = cipherState.v0 ^ cipherState.f2;
        cipherState.v0 = cipherState.f2 | cipherState.E1;
        // d is cleared where Q has bits and mixed with the incoming I1, and the result passes
        // through B and O1 into v.
        cipherState.d = cipherState.d & ~cipherState.Q;
        cipherState.d = cipherState.I1 ^ cipherState.d;
        cipherState.B = cipherState.d ^ cipherState.B;
        cipherState.O1 = cipherState.B ^ cipherState.O1;
        cipherState.v = cipherState.O1 ^ cipherState.v;
        // t is built from a, n1 and B1 and folded into y1 and then M. The updated M feeds nearly
        // every step until d0 is formed, mostly as M & X, M & ~X or X | M with fields such as E,
        // R, i2, o0, w1 and b2.
        cipherState.t = cipherState.t & ~cipherState.a;
        cipherState.t = cipherState.n1 & ~cipherState.t;
        cipherState.t = cipherState.B1 ^ cipherState.t;
        cipherState.y1 = cipherState.t ^ cipherState.y1;
        cipherState.M = cipherState.y1 ^ cipherState.M;
        // y1, t, B1, O1 and B start here as fresh products of M with o0, R, c0, b2 and v1, whereas
        // h1 mixes B1 into its old value.
        cipherState.y1 = cipherState.M & ~cipherState.o0;
        cipherState.y1 = cipherState.R ^ cipherState.y1;
        cipherState.t = cipherState.y1 & ~cipherState.c0;
        cipherState.y1 = cipherState.c0 | cipherState.y1;
        cipherState.B1 = cipherState.b2 ^ cipherState.M;
        cipherState.O1 = cipherState.B1 & ~cipherState.c0;
        cipherState.h1 = cipherState.B1 ^ cipherState.h1;
        cipherState.B = cipherState.v1 ^ cipherState.M;
        cipherState.B = cipherState.B & ~cipherState.c0;
        cipherState.d = cipherState.M & cipherState.i2;
        cipherState.d = cipherState.R ^ cipherState.d;
        // K0, N1, M0, Q1, D1, U1, n0 and f0 are each first combined with M together with their own
        // previous value (K0, for example, becomes r ^ (K0 | M)), so what they held on entry
        // matters.
        cipherState.K0 = cipherState.K0 | cipherState.M;
        cipherState.K0 = cipherState.r ^ cipherState.K0;
        cipherState.N1 = cipherState.M | cipherState.N1;
        cipherState.N1 = cipherState.a1 ^ cipherState.N1;
        cipherState.N1 = cipherState.C1 | cipherState.N1;
        cipherState.a1 = cipherState.f0 ^ cipherState.M;
        cipherState.W0 = cipherState.a1 ^ cipherState.W0;
        cipherState.a1 = cipherState.M & ~cipherState.i2;
        cipherState.a1 = cipherState.b2 ^ cipherState.a1;
        cipherState.M0 = cipherState.M0 | cipherState.M;
        cipherState.M0 = cipherState.S0 ^ cipherState.M0;
        cipherState.r = cipherState.q0 | cipherState.M;
        cipherState.r = cipherState.C1 | cipherState.r;
        cipherState.I1 = cipherState.M & cipherState.R;
        cipherState.k2 = cipherState.I1 & ~cipherState.c0;
        cipherState.M1 = cipherState.M & cipherState.E;
        cipherState.M1 = cipherState.E ^ cipherState.M1;
        cipherState.O1 = cipherState.M1 ^ cipherState.O1;
        cipherState.M1 = cipherState.M & ~cipherState.N0;
        cipherState.M1 = cipherState.R ^ cipherState.M1;
        cipherState.t = cipherState.M1 ^ cipherState.t;
        cipherState.t = cipherState.y0 | cipherState.t;
        cipherState.Q1 = cipherState.M & cipherState.Q1;
        cipherState.Q1 = cipherState.w1 ^ cipherState.Q1;
        // M1 chains D1, O0, C1, j1, e0 and W0, and i1 absorbs the result. i1 is later used to
        // clear or set bits in several results that depend on n1 and l1.
        cipherState.M1 = cipherState.D1 & ~cipherState.M;
        cipherState.M1 = cipherState.O0 ^ cipherState.M1;
        cipherState.M1 = cipherState.M1 & ~cipherState.C1;
        cipherState.M1 = cipherState.j1 ^ cipherState.M1;
        cipherState.M1 = cipherState.e0 & ~cipherState.M1;
        cipherState.M1 = cipherState.W0 ^ cipherState.M1;
        cipherState.i1 = cipherState.M1 ^ cipherState.i1;
        cipherState.M1 = cipherState.M & cipherState.E;
        cipherState.M1 = cipherState.M1 & ~cipherState.c0;
        cipherState.W0 = cipherState.M & ~cipherState.E;
        cipherState.W0 = cipherState.R ^ cipherState.W0;
        cipherState.W0 = cipherState.W0 & ~cipherState.c0;
        cipherState.W0 = cipherState.a1 ^ cipherState.W0;
        cipherState.W0 = cipherState.W0 & ~cipherState.y0;
        cipherState.W0 = cipherState.d ^ cipherState.W0;
        cipherState.W0 = cipherState.U | cipherState.W0;
        cipherState.d = cipherState.M & cipherState.w1;
        cipherState.r = cipherState.d ^ cipherState.r;
        cipherState.r = cipherState.e0 & cipherState.r;
        cipherState.d = cipherState.M & ~cipherState.i2;
        cipherState.d = cipherState.J1 ^ cipherState.d;
        cipherState.a1 = cipherState.c0 | cipherState.d;
        cipherState.M1 = cipherState.d ^ cipherState.M1;
        cipherState.U1 = cipherState.U1 | cipherState.M;
        cipherState.U1 = cipherState.J0 ^ cipherState.U1;
        cipherState.U1 = cipherState.U1 & ~cipherState.C1;
        cipherState.U1 = cipherState.K0 ^ cipherState.U1;
        cipherState.K0 = cipherState.M & cipherState.i2;
        cipherState.K0 = cipherState.J1 ^ cipherState.K0;
        cipherState.B = cipherState.K0 ^ cipherState.B;
        cipherState.B = cipherState.y0 | cipherState.B;
        cipherState.B = cipherState.O1 ^ cipherState.B;
        cipherState.B = cipherState.B | cipherState.U;
        cipherState.O1 = cipherState.M & cipherState.b2;
        cipherState.O1 = cipherState.J1 ^ cipherState.O1;
        cipherState.n0 = cipherState.M & cipherState.n0;
        cipherState.n0 = cipherState.s0 ^ cipherState.n0;
        cipherState.N1 = cipherState.n0 ^ cipherState.N1;
        cipherState.n0 = cipherState.M & ~cipherState.J1;
        cipherState.n0 = cipherState.b2 ^ cipherState.n0;
        cipherState.S1 = cipherState.n0 ^ cipherState.S1;
        cipherState.k2 = cipherState.n0 ^ cipherState.k2;
        cipherState.k2 = cipherState.k2 & ~cipherState.y0;
        cipherState.f0 = cipherState.f0 | cipherState.M;
        cipherState.f0 = cipherState.s0 ^ cipherState.f0;
        cipherState.f0 = cipherState.C1 | cipherState.f0;
        cipherState.f0 = cipherState.M0 ^ cipherState.f0;
        cipherState.f0 = cipherState.e0 & cipherState.f0;
        cipherState.f0 = cipherState.N1 ^ cipherState.f0;
        // Z absorbs f0, the end of the s0, C1, M0, e0 and N1 chain.
        cipherState.Z = cipherState.f0 ^ cipherState.Z;
        cipherState.f0 = cipherState.M & cipherState.E;
        cipherState.f0 = cipherState.N0 ^ cipherState.f0;
        cipherState.N0 = cipherState.c0 & ~cipherState.f0;
        cipherState.N0 = cipherState.n0 ^ cipherState.N0;
        cipherState.N0 = cipherState.N0 & ~cipherState.y0;
        cipherState.N0 = cipherState.M1 ^ cipherState.N0;
        cipherState.N0 = cipherState.U | cipherState.N0;
        cipherState.f0 = cipherState.c0 | cipherState.f0;
        cipherState.f0 = cipherState.I1 ^ cipherState.f0;
        cipherState.f0 = cipherState.y0 | cipherState.f0;
        cipherState.f0 = cipherState.S1 ^ cipherState.f0;
        cipherState.f0 = cipherState.f0 & ~cipherState.U;
        cipherState.S1 = cipherState.M & ~cipherState.o0;
        cipherState.S1 = cipherState.c0 | cipherState.S1;
        cipherState.S1 = cipherState.O1 ^ cipherState.S1;
        cipherState.t = cipherState.S1 ^ cipherState.t;
        cipherState.W0 = cipherState.t ^ cipherState.W0;
        // j takes in t and W0 built from the M-derived terms. M1 = j ^ (E1 & j) reduces to j &
        // ~E1: for j = 0b1100 and E1 = 0b1010 it is 0b0100. S1 and I1 are both E1 & ~j, and t
        // finishes masked by L0.
        cipherState.j = cipherState.W0 ^ cipherState.j;
        cipherState.W0 = cipherState.j ^ cipherState.E1;
        cipherState.t = cipherState.W0 & ~cipherState.l0;
        cipherState.S1 = cipherState.E1 & ~cipherState.j;
        cipherState.O1 = cipherState.S1 & cipherState.l0;
        cipherState.I1 = cipherState.E1 & ~cipherState.j;
        cipherState.M1 = cipherState.E1 & cipherState.j;
        cipherState.M1 = cipherState.j ^ cipherState.M1;
        cipherState.t = cipherState.M1 ^ cipherState.t;
        cipherState.t = cipherState.L0 & ~cipherState.t;
        // D1 is finished from M, w1, C1, Q1, e0 and U1 and folded into d0. d0 is the pivot for the
        // following block, which finally consumes the F-derived values left from the start of the
        // method.
        cipherState.D1 = cipherState.M & ~cipherState.D1;
        cipherState.D1 = cipherState.w1 ^ cipherState.D1;
        cipherState.D1 = cipherState.C1 | cipherState.D1;
        cipherState.D1 = cipherState.Q1 ^ cipherState.D1;
        cipherState.D1 = cipherState.e0 & ~cipherState.D1;
        cipherState.D1 = cipherState.U1 ^ cipherState.D1;
        cipherState.d0 = cipherState.D1 ^ cipherState.d0;
        // K1, x2, g0, F2, C2, B2, E2, y2, w2 and s are each combined with d0, mostly masked by V,
        // and then gathered under L0. The results go into I0, k and u1, and F2 is finished with a
        // final XOR by e0. F2, I0 and u1 are read again in later blocks.
        cipherState.K1 = cipherState.K1 & cipherState.d0;
        cipherState.K1 = cipherState.X1 ^ cipherState.K1;
        cipherState.K1 = cipherState.V & ~cipherState.K1;
        cipherState.x2 = cipherState.d0 | cipherState.x2;
        cipherState.x2 = cipherState.X1 ^ cipherState.x2;
        cipherState.H0 = cipherState.x2 ^ cipherState.H0;
        cipherState.g0 = cipherState.g0 & ~cipherState.d0;
        cipherState.g0 = cipherState.R1 ^ cipherState.g0;
        cipherState.g0 = cipherState.V & cipherState.g0;
        cipherState.x2 = cipherState.y2 & cipherState.d0;
        cipherState.x2 = cipherState.e2 ^ cipherState.x2;
        cipherState.K1 = cipherState.x2 ^ cipherState.K1;
        cipherState.K1 = cipherState.L0 & ~cipherState.K1;
        cipherState.K1 = cipherState.H0 ^ cipherState.K1;
        cipherState.I0 = cipherState.K1 ^ cipherState.I0;
        cipherState.K1 = cipherState.d0 & cipherState.R1;
        cipherState.K1 = cipherState.l0 ^ cipherState.K1;
        cipherState.F2 = cipherState.d0 & ~cipherState.F2;
        cipherState.F2 = cipherState.i ^ cipherState.F2;
        cipherState.F2 = cipherState.V & ~cipherState.F2;
        cipherState.C2 = cipherState.C2 & cipherState.d0;
        cipherState.C2 = cipherState.A2 ^ cipherState.C2;
        cipherState.C2 = cipherState.V & ~cipherState.C2;
        cipherState.C2 = cipherState.K1 ^ cipherState.C2;
        cipherState.K1 = cipherState.B2 & cipherState.d0;
        cipherState.K1 = cipherState.D2 ^ cipherState.K1;
        cipherState.K1 = cipherState.V & cipherState.K1;
        cipherState.D2 = cipherState.d0 | cipherState.l0;
        cipherState.D2 = cipherState.R0 ^ cipherState.D2;
        cipherState.A2 = cipherState.d0 & ~cipherState.R0;
        cipherState.A2 = cipherState.Z1 ^ cipherState.A2;
        cipherState.A2 = cipherState.V & cipherState.A2;
        cipherState.A2 = cipherState.D2 ^ cipherState.A2;
        cipherState.E2 = cipherState.E2 & ~cipherState.d0;
        cipherState.E2 = cipherState.R1 ^ cipherState.E2;
        cipherState.y2 = cipherState.d0 & ~cipherState.y2;
        cipherState.y2 = cipherState.l0 ^ cipherState.y2;
        cipherState.F2 = cipherState.y2 ^ cipherState.F2;
        cipherState.F2 = cipherState.L0 & ~cipherState.F2;
        cipherState.F2 = cipherState.A2 ^ cipherState.F2;
        cipherState.F2 = cipherState.F2 ^ cipherState.e0;
        cipherState.w2 = cipherState.d0 & ~cipherState.w2;
        cipherState.w2 = cipherState.R0 ^ cipherState.w2;
        cipherState.g0 = cipherState.w2 ^ cipherState.g0;
        cipherState.s = cipherState.s & cipherState.d0;
        cipherState.s = cipherState.W ^ cipherState.s;
        cipherState.K1 = cipherState.s ^ cipherState.K1;
        cipherState.K1 = cipherState.L0 & ~cipherState.K1;
        cipherState.K1 = cipherState.C2 ^ cipherState.K1;
        cipherState.k = cipherState.K1 ^ cipherState.k;
        cipherState.B2 = cipherState.B2 & cipherState.d0;
        cipherState.B2 = cipherState.z2 ^ cipherState.B2;
        cipherState.B2 = cipherState.V & ~cipherState.B2;
        cipherState.B2 = cipherState.E2 ^ cipherState.B2;
        cipherState.B2 = cipherState.L0 & cipherState.B2;
        cipherState.B2 = cipherState.g0 ^ cipherState.B2;
        cipherState.u1 = cipherState.B2 ^ cipherState.u1;
        // S0, q0, B1 and a1 are rebuilt from M with E, i2, J1, v1 and C1. a1 and k2 then carry
        // into f0 and z1, while v1 carries through q0 into N0 and r1.
        cipherState.S0 = cipherState.M & ~cipherState.S0;
        cipherState.S0 = cipherState.q0 ^ cipherState.S0;
        cipherState.S0 = cipherState.S0 & ~cipherState.C1;
        cipherState.q0 = cipherState.M & ~cipherState.E;
        cipherState.q0 = cipherState.J1 ^ cipherState.q0;
        cipherState.q0 = cipherState.q0 & cipherState.c0;
        cipherState.q0 = cipherState.B1 ^ cipherState.q0;
        cipherState.B1 = cipherState.M & ~cipherState.i2;
        cipherState.B1 = cipherState.v1 ^ cipherState.B1;
        cipherState.a1 = cipherState.B1 ^ cipherState.a1;
        cipherState.k2 = cipherState.a1 ^ cipherState.k2;
        cipherState.f0 = cipherState.k2 ^ cipherState.f0;
        cipherState.z1 = cipherState.f0 ^ cipherState.z1;
        cipherState.v1 = cipherState.M & cipherState.v1;
        cipherState.v1 = cipherState.E ^ cipherState.v1;
        cipherState.v1 = cipherState.c0 | cipherState.v1;
        cipherState.v1 = cipherState.d ^ cipherState.v1;
        cipherState.v1 = cipherState.v1 & ~cipherState.y0;
        cipherState.v1 = cipherState.q0 ^ cipherState.v1;
        cipherState.N0 = cipherState.v1 ^ cipherState.N0;
        cipherState.r1 = cipherState.N0 ^ cipherState.r1;
        cipherState.N0 = cipherState.r1 | cipherState.H;
        cipherState.v1 = cipherState.Y1 & ~cipherState.r1;
        // o0, y0 and h1 complete y1, which passes through B into j0. The new j0 is then paired
        // with h, L, H1, A0, F and p to form the temporaries that the D block and the x block
        // read.
        cipherState.o0 = cipherState.M & ~cipherState.o0;
        cipherState.o0 = cipherState.x1 ^ cipherState.o0;
        cipherState.y1 = cipherState.o0 ^ cipherState.y1;
        cipherState.y1 = cipherState.y0 | cipherState.y1;
        cipherState.y1 = cipherState.h1 ^ cipherState.y1;
        cipherState.B = cipherState.y1 ^ cipherState.B;
        cipherState.j0 = cipherState.B ^ cipherState.j0;
        cipherState.B = cipherState.j0 & ~cipherState.h;
        cipherState.y1 = cipherState.j0 & cipherState.h;
        cipherState.y1 = cipherState.L ^ cipherState.y1;
        cipherState.h1 = cipherState.j0 & cipherState.H1;
        cipherState.o0 = cipherState.j0 & cipherState.h;
        cipherState.o0 = cipherState.L1 ^ cipherState.o0;
        cipherState.x1 = cipherState.F & ~cipherState.j0;
        cipherState.q0 = cipherState.j0 & ~cipherState.p;
        cipherState.d = cipherState.j0 & cipherState.A0;
        cipherState.d = cipherState.H1 ^ cipherState.d;
        cipherState.f0 = cipherState.j0 & ~cipherState.h;
        cipherState.f0 = cipherState.H1 ^ cipherState.f0;
        cipherState.k2 = cipherState.j0 & ~cipherState.L;
        cipherState.k2 = cipherState.L1 ^ cipherState.k2;
        cipherState.a1 = cipherState.a0 ^ cipherState.j0;
        // B1, J1, B2, g0, E2, z2, K1, C2, w2 and y2 are products of j0, F and p. They wait until x
        // is known, and no step between here and that block overwrites them.
        cipherState.B1 = cipherState.j0 | cipherState.F;
        cipherState.J1 = cipherState.B1 & ~cipherState.F;
        cipherState.B2 = cipherState.p | cipherState.B1;
        cipherState.g0 = cipherState.B1 & ~cipherState.p;
        cipherState.E2 = cipherState.j0 & cipherState.F;
        cipherState.z2 = cipherState.F & ~cipherState.E2;
        cipherState.K1 = cipherState.z2 & ~cipherState.p;
        cipherState.C2 = cipherState.p | cipherState.z2;
        cipherState.s = cipherState.L1 ^ cipherState.j0;
        cipherState.W = cipherState.j0 & cipherState.h;
        cipherState.w2 = cipherState.j0 ^ cipherState.F;
        cipherState.R0 = cipherState.j0 & ~cipherState.H1;
        cipherState.R0 = cipherState.h ^ cipherState.R0;
        cipherState.a0 = cipherState.j0 & ~cipherState.a0;
        cipherState.a0 = cipherState.L ^ cipherState.a0;
        cipherState.A2 = cipherState.j0 & cipherState.A0;
        cipherState.A2 = cipherState.h ^ cipherState.A2;
        cipherState.y2 = cipherState.j0 & ~cipherState.F;
        cipherState.y2 = cipherState.y2 & ~cipherState.p;
        cipherState.R1 = cipherState.j0 & cipherState.j2;
        cipherState.R1 = cipherState.H1 ^ cipherState.R1;
        cipherState.D2 = cipherState.j0 & cipherState.h;
        cipherState.D2 = cipherState.H1 ^ cipherState.D2;
        // H1 is recomputed from M, E and j1 and goes via S0 and r into D. The new D then masks
        // most of the h, L and j0 temporaries before they are grouped under b0 and T.
        cipherState.H1 = cipherState.M & ~cipherState.E;
        cipherState.H1 = cipherState.j1 ^ cipherState.H1;
        cipherState.S0 = cipherState.H1 ^ cipherState.S0;
        cipherState.r = cipherState.S0 ^ cipherState.r;
        cipherState.D = cipherState.r ^ cipherState.D;
        cipherState.r = cipherState.D & ~cipherState.h;
        cipherState.r = cipherState.y1 ^ cipherState.r;
        cipherState.A2 = cipherState.A2 & ~cipherState.D;
        cipherState.A2 = cipherState.s ^ cipherState.A2;
        cipherState.s = cipherState.h1 & ~cipherState.D;
        cipherState.s = cipherState.L ^ cipherState.s;
        cipherState.s = cipherState.s & ~cipherState.b0;
        cipherState.R1 = cipherState.R1 & ~cipherState.D;
        cipherState.R1 = cipherState.W ^ cipherState.R1;
        cipherState.L1 = cipherState.L1 | cipherState.D;
        cipherState.L1 = cipherState.o0 ^ cipherState.L1;
        cipherState.L1 = cipherState.L1 & ~cipherState.b0;
        cipherState.o0 = cipherState.D2 & ~cipherState.D;
        cipherState.o0 = cipherState.A0 ^ cipherState.o0;
        cipherState.o0 = cipherState.o0 & ~cipherState.b0;
        cipherState.A0 = cipherState.j2 & ~cipherState.D;
        cipherState.A0 = cipherState.D2 ^ cipherState.A0;
        cipherState.A0 = cipherState.A0 & ~cipherState.b0;
        cipherState.A0 = cipherState.R1 ^ cipherState.A0;
        cipherState.A0 = cipherState.T & ~cipherState.A0;
        cipherState.R1 = cipherState.D & ~cipherState.h;
        cipherState.R1 = cipherState.j2 ^ cipherState.R1;
        cipherState.j2 = cipherState.d & ~cipherState.D;
        cipherState.j2 = cipherState.a0 ^ cipherState.j2;
        cipherState.o0 = cipherState.j2 ^ cipherState.o0;
        cipherState.o0 = cipherState.T & ~cipherState.o0;
        cipherState.j2 = cipherState.v & ~cipherState.D;
        cipherState.a0 = cipherState.D | cipherState.a1;
        cipherState.a0 = cipherState.a0 & ~cipherState.b0;
        cipherState.k2 = cipherState.k2 | cipherState.D;
        cipherState.k2 = cipherState.f0 ^ cipherState.k2;
        cipherState.k2 = cipherState.b0 | cipherState.k2;
        cipherState.k2 = cipherState.r ^ cipherState.k2;
        cipherState.A0 = cipherState.k2 ^ cipherState.A0;
        // c, d2, e and w each take one finished combination from this D-dependent block: c after
        // the k2/A0 chain, d2 after o0, e after L1, and w after B and A0.
        cipherState.c = cipherState.A0 ^ cipherState.c;
        cipherState.A0 = cipherState.D & cipherState.B;
        cipherState.A0 = cipherState.A0 & ~cipherState.b0;
        cipherState.A0 = cipherState.R1 ^ cipherState.A0;
        cipherState.A0 = cipherState.T & ~cipherState.A0;
        cipherState.R1 = cipherState.R0 & ~cipherState.D;
        cipherState.R1 = cipherState.y1 ^ cipherState.R1;
        cipherState.a0 = cipherState.R1 ^ cipherState.a0;
        cipherState.o0 = cipherState.a0 ^ cipherState.o0;
        cipherState.d2 = cipherState.o0 ^ cipherState.d2;
        cipherState.h1 = cipherState.D & ~cipherState.h1;
        cipherState.h1 = cipherState.R0 ^ cipherState.h1;
        cipherState.s = cipherState.h1 ^ cipherState.s;
        cipherState.a1 = cipherState.D & ~cipherState.a1;
        cipherState.a1 = cipherState.y1 ^ cipherState.a1;
        cipherState.L1 = cipherState.a1 ^ cipherState.L1;
        cipherState.L1 = cipherState.T & ~cipherState.L1;
        cipherState.L1 = cipherState.s ^ cipherState.L1;
        cipherState.e = cipherState.L1 ^ cipherState.e;
        cipherState.B = cipherState.D & cipherState.B;
        cipherState.B = cipherState.d ^ cipherState.B;
        cipherState.B = cipherState.b0 | cipherState.B;
        cipherState.B = cipherState.A2 ^ cipherState.B;
        cipherState.A0 = cipherState.B ^ cipherState.A0;
        cipherState.w = cipherState.A0 ^ cipherState.w;
        // From F2 and w the next steps take the two-input splits. s = w & ~(w & ~F2) reduces to w
        // & F2, the same bits as a1. For w = 0b1100 and F2 = 0b1010, L1 = 0b0100 and both s and a1
        // are 0b1000.
        cipherState.A0 = cipherState.F2 | cipherState.w;
        cipherState.B = cipherState.F2 ^ cipherState.w;
        cipherState.A2 = cipherState.F2 & ~cipherState.w;
        cipherState.d = cipherState.A2 | cipherState.w;
        cipherState.L1 = cipherState.w & ~cipherState.F2;
        cipherState.s = cipherState.w & ~cipherState.L1;
        cipherState.a1 = cipherState.w & cipherState.F2;
        // A new chain runs from a and t0 through k1, n1 and Q0 into Y0 and then S. The updated S,
        // together with C1, s1, e0, K and e1, fills E0, g2, V0, X0, u0, h2, R0 and a2, and these
        // end in x.
        cipherState.t0 = cipherState.a ^ cipherState.t0;
        cipherState.k1 = cipherState.t0 ^ cipherState.k1;
        cipherState.k1 = cipherState.n1 & ~cipherState.k1;
        cipherState.k1 = cipherState.Q0 ^ cipherState.k1;
        cipherState.Y0 = cipherState.k1 ^ cipherState.Y0;
        cipherState.S = cipherState.Y0 ^ cipherState.S;
        cipherState.Y0 = cipherState.S & ~cipherState.C1;
        cipherState.k1 = cipherState.Y0 & ~cipherState.s1;
        cipherState.Y0 = cipherState.Y0 & ~cipherState.s1;
        cipherState.Q0 = cipherState.C1 | cipherState.S;
        cipherState.t0 = cipherState.s1 | cipherState.Q0;
        cipherState.t0 = cipherState.Q0 ^ cipherState.t0;
        cipherState.E0 = cipherState.t0 ^ cipherState.E0;
        // K is ORed into E0, V0, X0, u0, R0 and h2, so every bit set in K is set in each of them
        // at that point. E0 and R0 are afterwards cleared wherever e1 has bits.
        cipherState.E0 = cipherState.K | cipherState.E0;
        cipherState.t0 = cipherState.Q0 & ~cipherState.C1;
        cipherState.t0 = cipherState.s1 | cipherState.t0;
        cipherState.Y0 = cipherState.Q0 ^ cipherState.Y0;
        cipherState.Y0 = cipherState.e0 & ~cipherState.Y0;
        cipherState.Y0 = cipherState.C1 ^ cipherState.Y0;
        cipherState.g2 = cipherState.Y0 ^ cipherState.g2;
        cipherState.g2 = cipherState.e1 | cipherState.g2;
        cipherState.Y0 = cipherState.C1 & ~cipherState.S;
        cipherState.V0 = cipherState.Y0 ^ cipherState.V0;
        cipherState.V0 = cipherState.e0 & cipherState.V0;
        cipherState.E0 = cipherState.V0 ^ cipherState.E0;
        cipherState.E0 = cipherState.E0 & ~cipherState.e1;
        cipherState.V0 = cipherState.Y0 & ~cipherState.s1;
        cipherState.V0 = cipherState.V0 & ~cipherState.e0;
        cipherState.V0 = cipherState.K | cipherState.V0;
        cipherState.Y0 = cipherState.Y0 & ~cipherState.s1;
        cipherState.Y0 = cipherState.Q0 ^ cipherState.Y0;
        cipherState.X0 = cipherState.Y0 ^ cipherState.X0;
        cipherState.X0 = cipherState.K | cipherState.X0;
        cipherState.Y0 = cipherState.S ^ cipherState.C1;
        cipherState.a = cipherState.s1 | cipherState.Y0;
        cipherState.a = cipherState.Q0 ^ cipherState.a;
        cipherState.y1 = cipherState.e0 & ~cipherState.a;
        cipherState.k1 = cipherState.Y0 ^ cipherState.k1;
        cipherState.k1 = cipherState.e0 | cipherState.k1;
        cipherState.h1 = cipherState.S & cipherState.C1;
        cipherState.u0 = cipherState.h1 ^ cipherState.u0;
        cipherState.u0 = cipherState.K | cipherState.u0;
        cipherState.R0 = cipherState.h1 & ~cipherState.s1;
        cipherState.R0 = cipherState.Q0 ^ cipherState.R0;
        cipherState.R0 = cipherState.K | cipherState.R0;
        cipherState.o0 = cipherState.s1 | cipherState.h1;
        cipherState.o0 = cipherState.h1 ^ cipherState.o0;
        cipherState.h2 = cipherState.o0 ^ cipherState.h2;
        cipherState.h2 = cipherState.K | cipherState.h2;
        cipherState.o0 = cipherState.h1 & cipherState.e0;
        cipherState.a0 = cipherState.s1 | cipherState.h1;
        cipherState.a0 = cipherState.Y0 ^ cipherState.a0;
        cipherState.o0 = cipherState.a0 ^ cipherState.o0;
        cipherState.V0 = cipherState.o0 ^ cipherState.V0;
        cipherState.o0 = cipherState.C1 & ~cipherState.h1;
        cipherState.a0 = cipherState.s1 | cipherState.o0;
        cipherState.a0 = cipherState.e0 & ~cipherState.a0;
        cipherState.R1 = cipherState.s1 | cipherState.o0;
        cipherState.R1 = cipherState.Q0 ^ cipherState.R1;
        cipherState.a0 = cipherState.R1 ^ cipherState.a0;
        cipherState.R0 = cipherState.a0 ^ cipherState.R0;
        cipherState.R0 = cipherState.R0 & ~cipherState.e1;
        cipherState.t0 = cipherState.o0 ^ cipherState.t0;
        cipherState.a2 = cipherState.t0 ^ cipherState.a2;
        cipherState.u0 = cipherState.a2 ^ cipherState.u0;
        cipherState.g2 = cipherState.u0 ^ cipherState.g2;
        cipherState.x = cipherState.g2 ^ cipherState.x;
        // x is paired with J1, B1, E2, w2, j0 and p and masked by h and N to form, in turn, K1,
        // the new G, Y and c0.
        cipherState.g2 = cipherState.J1 ^ cipherState.x;
        cipherState.u0 = cipherState.p | cipherState.g2;
        cipherState.a2 = cipherState.g2 & cipherState.p;
        cipherState.a2 = cipherState.g2 ^ cipherState.a2;
        cipherState.a2 = cipherState.h & ~cipherState.a2;
        cipherState.g2 = cipherState.x & ~cipherState.E2;
        cipherState.g2 = cipherState.B1 ^ cipherState.g2;
        cipherState.q0 = cipherState.g2 ^ cipherState.q0;
        cipherState.q0 = cipherState.h & ~cipherState.q0;
        cipherState.o0 = cipherState.x & cipherState.w2;
        cipherState.o0 = cipherState.B1 ^ cipherState.o0;
        cipherState.o0 = cipherState.p | cipherState.o0;
        cipherState.a0 = cipherState.x & ~cipherState.B1;
        cipherState.a0 = cipherState.x1 ^ cipherState.a0;
        cipherState.u0 = cipherState.a0 ^ cipherState.u0;
        cipherState.u0 = cipherState.h & ~cipherState.u0;
        cipherState.a0 = cipherState.x & cipherState.j0;
        cipherState.o0 = cipherState.a0 ^ cipherState.o0;
        cipherState.u0 = cipherState.o0 ^ cipherState.u0;
        cipherState.u0 = cipherState.N & cipherState.u0;
        cipherState.o0 = cipherState.x & ~cipherState.E2;
        cipherState.o0 = cipherState.x1 ^ cipherState.o0;
        cipherState.y2 = cipherState.o0 ^ cipherState.y2;
        cipherState.q0 = cipherState.y2 ^ cipherState.q0;
        cipherState.q0 = cipherState.N & cipherState.q0;
        // K1 is assembled from x, j0, F, B1, J1, h and N, merged with F0 and D0, and finished by
        // XOR with s1.
        cipherState.y2 = cipherState.x & cipherState.j0;
        cipherState.y2 = cipherState.F ^ cipherState.y2;
        cipherState.K1 = cipherState.y2 ^ cipherState.K1;
        cipherState.K1 = cipherState.h & cipherState.K1;
        cipherState.y2 = cipherState.x & ~cipherState.B1;
        cipherState.y2 = cipherState.J1 ^ cipherState.y2;
        cipherState.K1 = cipherState.y2 ^ cipherState.K1;
        cipherState.K1 = cipherState.N & ~cipherState.K1;
        cipherState.w2 = cipherState.x & ~cipherState.w2;
        cipherState.w2 = cipherState.E2 ^ cipherState.w2;
        cipherState.g0 = cipherState.w2 ^ cipherState.g0;
        cipherState.w2 = cipherState.x & cipherState.B1;
        cipherState.w2 = cipherState.z2 ^ cipherState.w2;
        cipherState.C2 = cipherState.w2 ^ cipherState.C2;
        cipherState.C2 = cipherState.h & cipherState.C2;
        cipherState.F0 = cipherState.w2 ^ cipherState.F0;
        cipherState.D0 = cipherState.F0 ^ cipherState.D0;
        cipherState.K1 = cipherState.D0 ^ cipherState.K1;
        cipherState.K1 = cipherState.K1 ^ cipherState.s1;
        // D0 = (x & j0) ^ j0 reduces to j0 & ~x; for x = 0b1100 and j0 = 0b1010 that is 0b0010.
        // After masking by p and h, it joins g0 and B2 in the value folded into G.
        cipherState.D0 = cipherState.x & cipherState.j0;
        cipherState.D0 = cipherState.j0 ^ cipherState.D0;
        cipherState.D0 = cipherState.D0 & cipherState.p;
        cipherState.D0 = cipherState.h & ~cipherState.D0;
        cipherState.D0 = cipherState.g0 ^ cipherState.D0;
        cipherState.g0 = cipherState.x & ~cipherState.B1;
        cipherState.g0 = cipherState.B1 ^ cipherState.g0;
        cipherState.B2 = cipherState.g0 ^ cipherState.B2;
        cipherState.B2 = cipherState.h & cipherState.B2;
        cipherState.B2 = cipherState.N & ~cipherState.B2;
        cipherState.B2 = cipherState.D0 ^ cipherState.B2;
        cipherState.G = cipherState.B2 ^ cipherState.G;
        // B2, D0 and g0 all start as the same G & ~d2 and diverge only through later XORs and
        // masks with q2, y and v2.
        cipherState.B2 = cipherState.G & ~cipherState.d2;
        cipherState.D0 = cipherState.G & ~cipherState.d2;
        cipherState.g0 = cipherState.G & ~cipherState.d2;
        cipherState.B1 = cipherState.d2 | cipherState.G;
        cipherState.B1 = cipherState.G ^ cipherState.B1;
        cipherState.F0 = cipherState.d2 | cipherState.G;
        // J1 is replaced by w2 ^ p and, through C2 and q0, goes into Y. w2 then continues through
        // p and g2, then a2 and u0, into c0.
        cipherState.w2 = cipherState.x & ~cipherState.j0;
        cipherState.w2 = cipherState.J1 ^ cipherState.w2;
        cipherState.J1 = cipherState.w2 ^ cipherState.p;
        cipherState.C2 = cipherState.J1 ^ cipherState.C2;
        cipherState.q0 = cipherState.C2 ^ cipherState.q0;
        cipherState.Y = cipherState.q0 ^ cipherState.Y;
        // E2 = e & ~z2 = e & ~(e & ~Y) reduces to e & Y, the same bits as C2; for e = 0b1100 and Y
        // = 0b1010 both are 0b1000. z2, y2, J1, E2 and q0 are kept until A is formed near the end.
        cipherState.q0 = cipherState.e | cipherState.Y;
        cipherState.C2 = cipherState.Y & cipherState.e;
        cipherState.J1 = cipherState.Y ^ cipherState.e;
        cipherState.z2 = cipherState.e & ~cipherState.Y;
        cipherState.E2 = cipherState.e & ~cipherState.z2;
        cipherState.y2 = cipherState.Y & ~cipherState.e;
        cipherState.o0 = cipherState.e | cipherState.y2;
        cipherState.w2 = cipherState.p | cipherState.w2;
        cipherState.w2 = cipherState.g2 ^ cipherState.w2;
        cipherState.a2 = cipherState.w2 ^ cipherState.a2;
        cipherState.u0 = cipherState.a2 ^ cipherState.u0;
        cipherState.c0 = cipherState.u0 ^ cipherState.c0;
        // t0 and h1 are extended with e0, and h2 collects h1 and V0 under e1 before it is XORed
        // into n1. n1 then drives the long block that follows, together with E1, l, f2, P, z1 and
        // i1.
        cipherState.t0 = cipherState.e0 | cipherState.t0;
        cipherState.t0 = cipherState.a ^ cipherState.t0;
        cipherState.t0 = cipherState.t0 & ~cipherState.K;
        cipherState.h1 = cipherState.e0 | cipherState.h1;
        cipherState.h2 = cipherState.h1 ^ cipherState.h2;
        cipherState.h2 = cipherState.e1 | cipherState.h2;
        cipherState.h2 = cipherState.V0 ^ cipherState.h2;
        cipherState.n1 = cipherState.h2 ^ cipherState.n1;
        cipherState.h2 = cipherState.n1 & ~cipherState.E1;
        cipherState.V0 = cipherState.h2 & ~cipherState.l;
        cipherState.V0 = cipherState.n1 ^ cipherState.V0;
        cipherState.h1 = cipherState.f2 | cipherState.V0;
        cipherState.h1 = cipherState.n1 ^ cipherState.h1;
        cipherState.h1 = cipherState.P | cipherState.h1;
        cipherState.e0 = cipherState.h2 & ~cipherState.f2;
        cipherState.a = cipherState.h2 & ~cipherState.f2;
        // c2, A1, m2, g, w0, q2, P0, p1, r2, s2, p2, t2 and m0 are each combined with n1 alongside
        // their own previous value. Their incoming contents therefore reach this block's outputs:
        // Q, o, b1, K, M, y0, y and P0.
        cipherState.c2 = cipherState.n1 & ~cipherState.c2;
        cipherState.c2 = cipherState.b ^ cipherState.c2;
        cipherState.b = cipherState.z1 & cipherState.c2;
        cipherState.u0 = cipherState.n1 | cipherState.p0;
        cipherState.u0 = cipherState.u0 & ~cipherState.z1;
        cipherState.u0 = cipherState.c2 ^ cipherState.u0;
        cipherState.c2 = cipherState.E1 & ~cipherState.n1;
        cipherState.a2 = cipherState.c2 & ~cipherState.l;
        cipherState.w2 = cipherState.a2 & ~cipherState.f2;
        cipherState.a2 = cipherState.f2 | cipherState.a2;
        cipherState.A1 = cipherState.n1 | cipherState.A1;
        cipherState.A1 = cipherState.m0 ^ cipherState.A1;
        cipherState.b = cipherState.A1 ^ cipherState.b;
        cipherState.A1 = cipherState.E1 | cipherState.n1;
        cipherState.g2 = cipherState.l | cipherState.A1;
        cipherState.x1 = cipherState.f2 | cipherState.A1;
        cipherState.x1 = cipherState.A1 ^ cipherState.x1;
        cipherState.a0 = cipherState.A1 & ~cipherState.l;
        cipherState.a0 = cipherState.E1 ^ cipherState.a0;
        cipherState.a = cipherState.a0 ^ cipherState.a;
        cipherState.a = cipherState.P | cipherState.a;
        cipherState.a0 = cipherState.A1 & ~cipherState.l;
        cipherState.R1 = cipherState.A1 & ~cipherState.l;
        cipherState.Q0 = cipherState.A1 & ~cipherState.n1;
        cipherState.k2 = cipherState.l | cipherState.Q0;
        cipherState.k2 = cipherState.h2 ^ cipherState.k2;
        cipherState.r = cipherState.A1 & ~cipherState.l;
        cipherState.r = cipherState.f2 | cipherState.r;
        cipherState.m2 = cipherState.n1 & cipherState.m2;
        cipherState.m2 = cipherState.z1 & ~cipherState.m2;
        cipherState.f0 = cipherState.E1 & cipherState.n1;
        cipherState.D2 = cipherState.f0 & ~cipherState.l;
        cipherState.D2 = cipherState.n1 ^ cipherState.D2;
        cipherState.W = cipherState.f2 | cipherState.D2;
        cipherState.D2 = cipherState.D2 & cipherState.f2;
        cipherState.D2 = cipherState.n1 ^ cipherState.D2;
        cipherState.D2 = cipherState.P | cipherState.D2;
        cipherState.S0 = cipherState.n1 & ~cipherState.f0;
        cipherState.H1 = cipherState.l | cipherState.S0;
        cipherState.H1 = cipherState.A1 ^ cipherState.H1;
        cipherState.a2 = cipherState.H1 ^ cipherState.a2;
        cipherState.h1 = cipherState.a2 ^ cipherState.h1;
        cipherState.R1 = cipherState.S0 ^ cipherState.R1;
        cipherState.v0 = cipherState.R1 ^ cipherState.v0;
        cipherState.v0 = cipherState.v0 & ~cipherState.P;
        cipherState.v0 = cipherState.x1 ^ cipherState.v0;
        cipherState.v0 = cipherState.i1 & ~cipherState.v0;
        cipherState.w2 = cipherState.f0 ^ cipherState.w2;
        cipherState.x1 = cipherState.f0 & ~cipherState.l;
        cipherState.x1 = cipherState.c2 ^ cipherState.x1;
        cipherState.c2 = cipherState.l | cipherState.n1;
        cipherState.c2 = cipherState.A1 ^ cipherState.c2;
        cipherState.c2 = cipherState.f2 & ~cipherState.c2;
        cipherState.c2 = cipherState.n1 ^ cipherState.c2;
        cipherState.c2 = cipherState.c2 & ~cipherState.P;
        cipherState.g = cipherState.g & ~cipherState.n1;
        cipherState.w0 = cipherState.n1 & cipherState.w0;
        cipherState.w0 = cipherState.U0 ^ cipherState.w0;
        cipherState.w0 = cipherState.z1 & cipherState.w0;
        cipherState.w0 = cipherState.u2 ^ cipherState.w0;
        cipherState.w0 = cipherState.f2 | cipherState.w0;
        cipherState.w0 = cipherState.b ^ cipherState.w0;
        // Q gets its second update of the call here. The first update fed the early block masked
        // by Q; this one is read by the A-dependent terms near the end.
        cipherState.Q = cipherState.w0 ^ cipherState.Q;
        cipherState.w0 = cipherState.Q & ~cipherState.E2;
        cipherState.w0 = cipherState.Y ^ cipherState.w0;
        cipherState.w0 = cipherState.u1 | cipherState.w0;
        cipherState.b = cipherState.Q & ~cipherState.y2;
        cipherState.u2 = cipherState.E1 ^ cipherState.n1;
        cipherState.U0 = cipherState.u2 & ~cipherState.l;
        cipherState.U0 = cipherState.f0 ^ cipherState.U0;
        cipherState.W = cipherState.U0 ^ cipherState.W;
        cipherState.D2 = cipherState.W ^ cipherState.D2;
        cipherState.g2 = cipherState.u2 ^ cipherState.g2;
        cipherState.r = cipherState.g2 ^ cipherState.r;
        cipherState.a = cipherState.r ^ cipherState.a;
        cipherState.v0 = cipherState.a ^ cipherState.v0;
        cipherState.o = cipherState.v0 ^ cipherState.o;
        cipherState.v0 = cipherState.o & cipherState.F2;
        cipherState.v0 = cipherState.F2 ^ cipherState.v0;
        cipherState.a = cipherState.A0 ^ cipherState.o;
        cipherState.r = cipherState.o & cipherState.F2;
        cipherState.r = cipherState.w ^ cipherState.r;
        cipherState.g2 = cipherState.o & cipherState.L1;
        cipherState.W = cipherState.o & ~cipherState.F2;
        cipherState.W = cipherState.F2 ^ cipherState.W;
        cipherState.U0 = cipherState.o & cipherState.w;
        cipherState.U0 = cipherState.L1 ^ cipherState.U0;
        cipherState.f0 = cipherState.o & cipherState.A2;
        cipherState.f0 = cipherState.d ^ cipherState.f0;
        cipherState.d = cipherState.o & cipherState.d;
        cipherState.d = cipherState.a1 ^ cipherState.d;
        cipherState.A1 = cipherState.o & ~cipherState.B;
        cipherState.A1 = cipherState.L1 ^ cipherState.A1;
        cipherState.R1 = cipherState.o & ~cipherState.F2;
        cipherState.R1 = cipherState.w ^ cipherState.R1;
        cipherState.S0 = cipherState.o & ~cipherState.F2;
        cipherState.S0 = cipherState.A2 ^ cipherState.S0;
        cipherState.a2 = cipherState.o & cipherState.B;
        cipherState.a2 = cipherState.B ^ cipherState.a2;
        cipherState.H1 = cipherState.o & ~cipherState.A0;
        cipherState.H1 = cipherState.a1 ^ cipherState.H1;
        cipherState.a1 = cipherState.o & cipherState.F2;
        cipherState.a1 = cipherState.A2 ^ cipherState.a1;
        // A2 and e0 combine u2 with h2, V0, w2 and h1 under P and i1. A2 then goes into b1, and
        // e0, after c2 and a0, goes into K.
        cipherState.A2 = cipherState.u2 & ~cipherState.l;
        cipherState.A2 = cipherState.h2 ^ cipherState.A2;
        cipherState.e0 = cipherState.A2 ^ cipherState.e0;
        cipherState.e0 = cipherState.e0 & ~cipherState.P;
        cipherState.e0 = cipherState.i1 & ~cipherState.e0;
        cipherState.A2 = cipherState.f2 | cipherState.u2;
        cipherState.A2 = cipherState.V0 ^ cipherState.A2;
        cipherState.A2 = cipherState.A2 & ~cipherState.P;
        cipherState.A2 = cipherState.w2 ^ cipherState.A2;
        cipherState.A2 = cipherState.i1 & cipherState.A2;
        cipherState.A2 = cipherState.h1 ^ cipherState.A2;
        cipherState.b1 = cipherState.A2 ^ cipherState.b1;
        cipherState.a0 = cipherState.u2 ^ cipherState.a0;
        cipherState.a0 = cipherState.f2 | cipherState.a0;
        cipherState.a0 = cipherState.k2 ^ cipherState.a0;
        cipherState.c2 = cipherState.a0 ^ cipherState.c2;
        cipherState.e0 = cipherState.c2 ^ cipherState.e0;
        cipherState.K = cipherState.e0 ^ cipherState.K;
        cipherState.q2 = cipherState.q2 & ~cipherState.n1;
        cipherState.P0 = cipherState.n1 & cipherState.P0;
        cipherState.P0 = cipherState.z1 & cipherState.P0;
        cipherState.p1 = cipherState.n1 & ~cipherState.p1;
        cipherState.p1 = cipherState.v2 ^ cipherState.p1;
        cipherState.p1 = cipherState.z1 & cipherState.p1;
        cipherState.p1 = cipherState.g ^ cipherState.p1;
        cipherState.p1 = cipherState.f2 | cipherState.p1;
        cipherState.r2 = cipherState.n1 & cipherState.r2;
        cipherState.r2 = cipherState.T0 ^ cipherState.r2;
        cipherState.r2 = cipherState.z1 & cipherState.r2;
        cipherState.r2 = cipherState.q2 ^ cipherState.r2;
        cipherState.r2 = cipherState.f2 | cipherState.r2;
        cipherState.r2 = cipherState.u0 ^ cipherState.r2;
        // M receives a second update from the r2 chain built on T0, q2, f2 and u0.
        cipherState.M = cipherState.r2 ^ cipherState.M;
        cipherState.r2 = cipherState.f2 | cipherState.n1;
        cipherState.r2 = cipherState.x1 ^ cipherState.r2;
        cipherState.r2 = cipherState.P | cipherState.r2;
        cipherState.s2 = cipherState.n1 & ~cipherState.s2;
        cipherState.s2 = cipherState.i0 ^ cipherState.s2;
        cipherState.i0 = cipherState.l | cipherState.n1;
        cipherState.i0 = cipherState.f2 | cipherState.i0;
        cipherState.i0 = cipherState.Q0 ^ cipherState.i0;
        cipherState.r2 = cipherState.i0 ^ cipherState.r2;
        cipherState.r2 = cipherState.i1 & ~cipherState.r2;
        cipherState.r2 = cipherState.D2 ^ cipherState.r2;
        cipherState.y0 = cipherState.r2 ^ cipherState.y0;
        // With the new y0, the block derives splits of G, y0 and d2 (i0 = y0 ^ G, q2 = G & ~y0 and
        // others). Once y is updated, it masks them by y and I0 to produce r2, p1, B1, F0, q2, g0
        // and g.
        cipherState.r2 = cipherState.G | cipherState.y0;
        cipherState.D2 = cipherState.d2 | cipherState.r2;
        cipherState.r2 = cipherState.d2 | cipherState.r2;
        cipherState.r2 = cipherState.y0 ^ cipherState.r2;
        cipherState.i0 = cipherState.y0 ^ cipherState.G;
        cipherState.Q0 = cipherState.d2 | cipherState.i0;
        cipherState.x1 = cipherState.i0 & ~cipherState.d2;
        cipherState.u0 = cipherState.i0 ^ cipherState.d2;
        cipherState.q2 = cipherState.G & ~cipherState.y0;
        cipherState.T0 = cipherState.G & ~cipherState.q2;
        cipherState.T0 = cipherState.d2 | cipherState.T0;
        cipherState.T0 = cipherState.q2 ^ cipherState.T0;
        cipherState.B2 = cipherState.q2 ^ cipherState.B2;
        cipherState.x1 = cipherState.q2 ^ cipherState.x1;
        cipherState.g = cipherState.y0 & cipherState.G;
        cipherState.g = cipherState.g ^ cipherState.d2;
        cipherState.v2 = cipherState.y0 & ~cipherState.G;
        cipherState.e0 = cipherState.G | cipherState.v2;
        cipherState.Q0 = cipherState.e0 ^ cipherState.Q0;
        cipherState.e0 = cipherState.e0 & ~cipherState.d2;
        cipherState.e0 = cipherState.y0 ^ cipherState.e0;
        cipherState.c2 = cipherState.d2 | cipherState.v2;
        cipherState.c2 = cipherState.i0 ^ cipherState.c2;
        cipherState.i0 = cipherState.v2 & ~cipherState.d2;
        cipherState.g0 = cipherState.v2 ^ cipherState.g0;
        cipherState.p2 = cipherState.n1 & ~cipherState.p2;
        cipherState.p2 = cipherState.Y1 ^ cipherState.p2;
        cipherState.p2 = cipherState.z1 & ~cipherState.p2;
        cipherState.p2 = cipherState.s2 ^ cipherState.p2;
        cipherState.p1 = cipherState.p2 ^ cipherState.p1;
        cipherState.y = cipherState.p1 ^ cipherState.y;
        // I0, filled in the d0 block, masks several of these terms through AND-NOT, so those
        // results keep only bits that are set in I0.
        cipherState.r2 = cipherState.r2 & ~cipherState.y;
        cipherState.r2 = cipherState.u0 ^ cipherState.r2;
        cipherState.p1 = cipherState.B1 & cipherState.y;
        cipherState.p1 = cipherState.F0 ^ cipherState.p1;
        cipherState.p1 = cipherState.I0 & ~cipherState.p1;
        cipherState.e0 = cipherState.y | cipherState.e0;
        cipherState.D0 = cipherState.y & ~cipherState.D0;
        cipherState.D0 = cipherState.Q0 ^ cipherState.D0;
        cipherState.B1 = cipherState.B1 & cipherState.y;
        cipherState.B1 = cipherState.D2 ^ cipherState.B1;
        cipherState.p1 = cipherState.B1 ^ cipherState.p1;
        cipherState.B1 = cipherState.q2 & ~cipherState.y;
        cipherState.B1 = cipherState.q2 ^ cipherState.B1;
        cipherState.B1 = cipherState.I0 & ~cipherState.B1;
        cipherState.B1 = cipherState.D0 ^ cipherState.B1;
        cipherState.c2 = cipherState.y & ~cipherState.c2;
        cipherState.c2 = cipherState.u0 ^ cipherState.c2;
        cipherState.F0 = cipherState.y & ~cipherState.F0;
        cipherState.F0 = cipherState.x1 ^ cipherState.F0;
        cipherState.F0 = cipherState.I0 & ~cipherState.F0;
        cipherState.F0 = cipherState.e0 ^ cipherState.F0;
        cipherState.q2 = cipherState.y & ~cipherState.q2;
        cipherState.q2 = cipherState.y0 ^ cipherState.q2;
        cipherState.q2 = cipherState.I0 & ~cipherState.q2;
        cipherState.q2 = cipherState.r2 ^ cipherState.q2;
        cipherState.T0 = cipherState.T0 ^ cipherState.y;
        cipherState.r2 = cipherState.y & ~cipherState.g;
        cipherState.r2 = cipherState.y0 ^ cipherState.r2;
        cipherState.r2 = cipherState.r2 & cipherState.I0;
        cipherState.r2 = cipherState.T0 ^ cipherState.r2;
        cipherState.g = cipherState.y | cipherState.g;
        cipherState.g = cipherState.u0 ^ cipherState.g;
        cipherState.g = cipherState.I0 & ~cipherState.g;
        cipherState.u0 = cipherState.G | cipherState.y;
        cipherState.g0 = cipherState.g0 & cipherState.y;
        cipherState.g0 = cipherState.B2 ^ cipherState.g0;
        cipherState.g0 = cipherState.I0 & ~cipherState.g0;
        cipherState.g0 = cipherState.c2 ^ cipherState.g0;
        cipherState.c2 = cipherState.y & ~cipherState.G;
        cipherState.i0 = cipherState.i0 & cipherState.y;
        cipherState.i0 = cipherState.G ^ cipherState.i0;
        cipherState.g = cipherState.i0 ^ cipherState.g;
        cipherState.i0 = cipherState.y & ~cipherState.G;
        // P0 collects the t2/G1 and m0/l2/m2 branches, is cleared where f2 has bits, and finishes
        // with an XOR by S.
        cipherState.t2 = cipherState.n1 & cipherState.t2;
        cipherState.t2 = cipherState.G1 ^ cipherState.t2;
        cipherState.P0 = cipherState.t2 ^ cipherState.P0;
        cipherState.P0 = cipherState.P0 & ~cipherState.f2;
        cipherState.m0 = cipherState.n1 & ~cipherState.m0;
        cipherState.m0 = cipherState.l2 ^ cipherState.m0;
        cipherState.m2 = cipherState.m0 ^ cipherState.m2;
        cipherState.P0 = cipherState.m2 ^ cipherState.P0;
        cipherState.P0 = cipherState.P0 ^ cipherState.S;
        // s1, k1 and t0 finish through R0 into l1. l1, j, E1, l0 and L0 then form the next group,
        // whose result goes into E, and the new E clears bits of r.
        cipherState.s1 = cipherState.S & ~cipherState.s1;
        cipherState.s1 = cipherState.Y0 ^ cipherState.s1;
        cipherState.k1 = cipherState.s1 ^ cipherState.k1;
        cipherState.t0 = cipherState.k1 ^ cipherState.t0;
        cipherState.R0 = cipherState.t0 ^ cipherState.R0;
        cipherState.l1 = cipherState.R0 ^ cipherState.l1;
        cipherState.R0 = cipherState.j & ~cipherState.l1;
        cipherState.t0 = cipherState.E1 & cipherState.R0;
        cipherState.k1 = cipherState.l1 & cipherState.j;
        cipherState.Y0 = cipherState.E1 & cipherState.k1;
        cipherState.Y0 = cipherState.R0 ^ cipherState.Y0;
        cipherState.Y0 = cipherState.l0 | cipherState.Y0;
        cipherState.R0 = cipherState.j | cipherState.l1;
        cipherState.R0 = cipherState.E1 & ~cipherState.R0;
        cipherState.R0 = cipherState.R0 & cipherState.l0;
        cipherState.R0 = cipherState.W0 ^ cipherState.R0;
        cipherState.W0 = cipherState.l1 & ~cipherState.j;
        cipherState.S = cipherState.E1 & cipherState.W0;
        cipherState.S = cipherState.W0 ^ cipherState.S;
        cipherState.S = cipherState.S & cipherState.l0;
        cipherState.t0 = cipherState.W0 ^ cipherState.t0;
        cipherState.m2 = cipherState.l0 | cipherState.t0;
        cipherState.t0 = cipherState.t0 & cipherState.l0;
        cipherState.W0 = cipherState.j | cipherState.W0;
        cipherState.m0 = cipherState.E1 & cipherState.W0;
        cipherState.m0 = cipherState.k1 ^ cipherState.m0;
        cipherState.t0 = cipherState.m0 ^ cipherState.t0;
        cipherState.W0 = cipherState.W0 ^ cipherState.E1;
        cipherState.W0 = cipherState.l0 & cipherState.W0;
        cipherState.W0 = cipherState.M1 ^ cipherState.W0;
        cipherState.W0 = cipherState.L0 & ~cipherState.W0;
        // M1, R0 and S1 are each cleared or set by i1 (M1 & ~i1, R0 & ~i1, S1 | i1) before being
        // folded into O, E and m; a later S1 | i1 feeds A.
        cipherState.M1 = cipherState.l1 & ~cipherState.l0;
        cipherState.M1 = cipherState.S1 ^ cipherState.M1;
        cipherState.M1 = cipherState.L0 & ~cipherState.M1;
        cipherState.M1 = cipherState.t0 ^ cipherState.M1;
        cipherState.M1 = cipherState.M1 & ~cipherState.i1;
        cipherState.t0 = cipherState.l1 ^ cipherState.j;
        cipherState.O1 = cipherState.t0 ^ cipherState.O1;
        cipherState.O1 = cipherState.L0 & cipherState.O1;
        cipherState.O1 = cipherState.R0 ^ cipherState.O1;
        cipherState.R0 = cipherState.E1 & ~cipherState.t0;
        cipherState.R0 = cipherState.j ^ cipherState.R0;
        cipherState.S1 = cipherState.l0 | cipherState.R0;
        cipherState.R0 = cipherState.l0 | cipherState.R0;
        cipherState.m0 = cipherState.E1 & ~cipherState.t0;
        cipherState.m0 = cipherState.l1 ^ cipherState.m0;
        cipherState.R0 = cipherState.m0 ^ cipherState.R0;
        cipherState.R0 = cipherState.L0 & ~cipherState.R0;
        cipherState.R0 = cipherState.m2 ^ cipherState.R0;
        cipherState.R0 = cipherState.R0 & ~cipherState.i1;
        cipherState.m2 = cipherState.E1 & ~cipherState.t0;
        cipherState.m2 = cipherState.l0 | cipherState.m2;
        cipherState.k1 = cipherState.E1 & ~cipherState.l1;
        cipherState.k1 = cipherState.t0 ^ cipherState.k1;
        cipherState.k1 = cipherState.k1 ^ cipherState.l0;
        cipherState.I1 = cipherState.l1 ^ cipherState.I1;
        cipherState.Y0 = cipherState.I1 ^ cipherState.Y0;
        cipherState.t = cipherState.Y0 ^ cipherState.t;
        cipherState.R0 = cipherState.t ^ cipherState.R0;
        cipherState.E = cipherState.R0 ^ cipherState.E;
        cipherState.r = cipherState.r & ~cipherState.E;
        cipherState.R0 = cipherState.L0 & cipherState.I1;
        cipherState.R0 = cipherState.k1 ^ cipherState.R0;
        cipherState.M1 = cipherState.R0 ^ cipherState.M1;
        cipherState.O = cipherState.M1 ^ cipherState.O;
        // The new O is paired with y and masked by G, built from k1 = O & ~y, e0 = y & ~O and x1 =
        // y & ~e0, which reduces to y & O. For O = 0b1100 and y = 0b1010, k1 = 0b0100, e0 = 0b0010
        // and x1 = 0b1000.
        cipherState.M1 = cipherState.O ^ cipherState.y;
        cipherState.R0 = cipherState.G | cipherState.O;
        cipherState.R0 = cipherState.M1 ^ cipherState.R0;
        cipherState.k1 = cipherState.O & ~cipherState.y;
        cipherState.t = cipherState.k1 & ~cipherState.G;
        cipherState.Y0 = cipherState.k1 & ~cipherState.G;
        cipherState.l2 = cipherState.y | cipherState.k1;
        cipherState.t2 = cipherState.l2 & ~cipherState.G;
        cipherState.G1 = cipherState.l2 & ~cipherState.G;
        cipherState.G1 = cipherState.y ^ cipherState.G1;
        cipherState.i0 = cipherState.k1 ^ cipherState.i0;
        cipherState.B2 = cipherState.k1 & ~cipherState.G;
        cipherState.B2 = cipherState.y ^ cipherState.B2;
        cipherState.T0 = cipherState.O | cipherState.y;
        cipherState.u0 = cipherState.T0 ^ cipherState.u0;
        cipherState.T0 = cipherState.O & ~cipherState.G;
        cipherState.e0 = cipherState.y & ~cipherState.O;
        cipherState.Y0 = cipherState.e0 ^ cipherState.Y0;
        cipherState.x1 = cipherState.y & ~cipherState.e0;
        cipherState.t2 = cipherState.x1 ^ cipherState.t2;
        cipherState.D0 = cipherState.G | cipherState.x1;
        cipherState.D0 = cipherState.e0 ^ cipherState.D0;
        cipherState.D2 = cipherState.e0 & ~cipherState.G;
        cipherState.D2 = cipherState.l2 ^ cipherState.D2;
        cipherState.l2 = cipherState.e0 ^ cipherState.G;
        cipherState.Q0 = cipherState.O & ~cipherState.G;
        cipherState.Q0 = cipherState.O ^ cipherState.Q0;
        cipherState.p2 = cipherState.O & cipherState.y;
        cipherState.p2 = cipherState.p2 & ~cipherState.G;
        cipherState.p2 = cipherState.x1 ^ cipherState.p2;
        cipherState.S1 = cipherState.I1 ^ cipherState.S1;
        cipherState.S1 = cipherState.L0 & cipherState.S1;
        cipherState.m2 = cipherState.I1 ^ cipherState.m2;
        cipherState.S1 = cipherState.m2 ^ cipherState.S1;
        cipherState.S1 = cipherState.S1 | cipherState.i1;
        cipherState.S1 = cipherState.O1 ^ cipherState.S1;
        cipherState.m = cipherState.S1 ^ cipherState.m;
        // S1 is rebuilt from E1, l1 and t0 and, with l0, L0, m0, S and i1, goes into A, which the
        // closing block uses as its driver.
        cipherState.S1 = cipherState.E1 & cipherState.l1;
        cipherState.S1 = cipherState.t0 ^ cipherState.S1;
        cipherState.t0 = cipherState.l0 & cipherState.S1;
        cipherState.t0 = cipherState.I1 ^ cipherState.t0;
        cipherState.W0 = cipherState.t0 ^ cipherState.W0;
        cipherState.S1 = cipherState.l0 & ~cipherState.S1;
        cipherState.S1 = cipherState.m0 ^ cipherState.S1;
        cipherState.S1 = cipherState.L0 & cipherState.S1;
        cipherState.S1 = cipherState.S ^ cipherState.S1;
        cipherState.S1 = cipherState.i1 | cipherState.S1;
        cipherState.S1 = cipherState.W0 ^ cipherState.S1;
        cipherState.A = cipherState.S1 ^ cipherState.A;
        // The closing block masks A-derived terms by Q and u1. For example, S1 = Q & ~((A & e) ^
        // e), where (A & e) ^ e reduces to e & ~A. For A = 0b1100 and e = 0b1010 that is 0b0010,
        // and S1 keeps the bits of Q outside it.
        cipherState.S1 = cipherState.A & cipherState.e;
        cipherState.S1 = cipherState.e ^ cipherState.S1;
        cipherState.S1 = cipherState.Q & ~cipherState.S1;
        cipherState.W0 = cipherState.A & cipherState.y2;
        cipherState.W0 = cipherState.e ^ cipherState.W0;
        cipherState.S = cipherState.Q & ~cipherState.W0;
        cipherState.W0 = cipherState.Q & ~cipherState.W0;
        cipherState.m0 = cipherState.e ^ cipherState.A;
        cipherState.m0 = cipherState.Q & ~cipherState.m0;
        cipherState.t0 = cipherState.A & cipherState.J1;
        cipherState.t0 = cipherState.J1 ^ cipherState.t0;
        cipherState.I1 = cipherState.Q & ~cipherState.A;
        cipherState.O1 = cipherState.A & cipherState.e;
        cipherState.O1 = cipherState.E2 ^ cipherState.O1;
        cipherState.O1 = cipherState.Q & ~cipherState.O1;
        cipherState.m2 = cipherState.A & ~cipherState.y2;
        cipherState.m2 = cipherState.z2 ^ cipherState.m2;
        cipherState.I1 = cipherState.m2 ^ cipherState.I1;
        cipherState.S1 = cipherState.m2 ^ cipherState.S1;
        cipherState.S1 = cipherState.S1 & ~cipherState.u1;
        cipherState.m2 = cipherState.A & ~cipherState.e;
        cipherState.m2 = cipherState.z2 ^ cipherState.m2;
        cipherState.m2 = cipherState.Q & cipherState.m2;
        cipherState.x1 = cipherState.A & cipherState.z2;
        cipherState.x1 = cipherState.z2 ^ cipherState.x1;
        cipherState.s2 = cipherState.A & ~cipherState.z2;
        cipherState.s2 = cipherState.Y ^ cipherState.s2;
        cipherState.m0 = cipherState.s2 ^ cipherState.m0;
        cipherState.m0 = cipherState.m0 & ~cipherState.u1;
        // q0 still holds e | Y from just after the Y update, so A & ~q0 equals A & ~e & ~Y before
        // it is masked by Q and u1.
        cipherState.q0 = cipherState.A & ~cipherState.q0;
        cipherState.q0 = cipherState.q0 & ~cipherState.Q;
        cipherState.q0 = cipherState.u1 | cipherState.q0;
        cipherState.q0 = cipherState.I1 ^ cipherState.q0;
        cipherState.I1 = cipherState.A & cipherState.Y;
        cipherState.I1 = cipherState.E2 ^ cipherState.I1;
        cipherState.I1 = cipherState.Q & ~cipherState.I1;
        cipherState.s2 = cipherState.A & cipherState.e;
        cipherState.s2 = cipherState.Q & ~cipherState.s2;
        cipherState.s2 = cipherState.t0 ^ cipherState.s2;
        cipherState.s2 = cipherState.s2 & ~cipherState.u1;
        cipherState.v2 = cipherState.A & ~cipherState.z2;
        cipherState.v2 = cipherState.e ^ cipherState.v2;
        cipherState.b = cipherState.v2 ^ cipherState.b;
        // b is read into a local after its last update and folded into w0, which has held u1 | (Y
        // ^ (Q & ~E2)) since the second Q update.
        int val = cipherState.b;
        cipherState.w0 = cipherState.w0 ^ val;
    }

    @Override
    public final void handle(Object obj) {}
}
