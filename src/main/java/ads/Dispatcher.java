/*
 * Routes calls from several unrelated callback interfaces through one object whose behaviour is
 * fixed by its constructor: an int kind plus an untyped delegate, which each interface method
 * casts to the one type it works with. The constructor therefore decides which methods can be
 * called, and a method whose cast does not match the delegate throws ClassCastException before
 * doing any work. onError and onDescriptorReady forward to an hb_2 target. They catch
 * RemoteException and call ug.b_2.Q() instead of rethrowing. parseMember turns JSON text into a
 * MemberEntity, populateEvent fills nested builders, onActivityState either updates an e6_2 owner
 * or queues a DispatchTask, mixBlocks rewrites the fields of a CipherState, and wrapResult wraps a
 * nested ResultSource's result. The static initMeasurement uses no instance state: it locates a
 * measurement manager through a binder and registers a callback with it.
 */
package ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzcjk;
import com.squareup.moshi.JsonAdapter;

import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import json.JsonStringType;
import results.ResultSource;
import app.async.DispatchTask;
import ads.bi0;
import ads.dc1;
import ads.e6_2;
import ads.hb_2;
import ads.hg_2;
import ads.i7_2;
import ads.mh_2;
import ads.ph;
import ads.qb1;
import ads.qm_2;
import ads.sm_2;
import ads.tm_2;
import ads.u5_2;
import ads.uh0;
import ads.zb1;

/**
 * Implements five callback interfaces at once, so one instance can be handed to any API that
 * expects one of them. Nothing stops a caller from invoking a method meant for a different kind,
 * so the constructor chosen where the object is made must match the method that will be called on
 * it.
 */
public final class Dispatcher implements OutcomeCallback, BuilderPopulator, Cleanable, BundleListener, ResultSource {
    /**
     * Role selector. Among the instance methods only onActivityState reads it, to choose between
     * updating an e6_2 owner (kind 0) and queueing a DispatchTask (every other value). The other
     * methods depend on the runtime type of delegate instead.
     */
    public int kind;
    /**
     * Role-specific target, whose runtime type is set by the constructor. It is an hb_2 for kind
     * 5, a WeakHashMap for kind 3, the y_2.e result for kind 9, a ViewGroupOverlay for kind 7, a
     * CipherState for kind 6, and a false AtomicBoolean for other kinds built from an int alone.
     * It is public and not final, so assigning an object of another type makes the cast fail in
     * whichever method runs next.
     */
    public Object delegate;

    /**
     * Single static reference shared across the process, separate from the per-instance kind and
     * delegate. Assigning it replaces the value seen by every reader.
     */
    public static Dispatcher instance;

    /**
     * General constructor for callers that already have the delegate. No check ties kind to the
     * delegate's type. For example, Dispatcher(0, owner) must pass an e6_2 for onActivityState's
     * kind-0 branch, and Dispatcher(6, state) must pass a CipherState for mixBlocks.
     */
    public Dispatcher(int kind, Object delegate) {
        // Neither argument is validated. Kind values other than those the typed constructors use
        // are accepted and are sent to onActivityState's default branch like any other non-zero
        // kind.
        this.kind = kind;
        // A null delegate is accepted, and every later cast of null succeeds. The failure then
        // shows up as NullPointerException at the first member access: p5, e3, fromJson, source.b,
        // wrapResult, or the first field read in mixBlocks.
        this.delegate = delegate;
    }

    /**
     * Builds the remote-callback role, kind 5, with an hb_2 target; onError and onDescriptorReady
     * cast delegate to this type. A null callback is stored as given and fails only later, when
     * those methods call p5 or e3 on it.
     */
    public Dispatcher(hb_2 callback) {
        // Kind 5 is not 0, so onActivityState on this instance takes its default branch and queues
        // a DispatchTask instead of touching the callback.
        this.kind = 5;
        // Stored in an Object field, so the compiler no longer checks the hb_2 type; the casts in
        // onError and onDescriptorReady rely on nothing having replaced it since.
        this.delegate = callback;
    }

    /**
     * Builds a dispatcher whose delegate is created here from the kind alone. Kind 3 gets an empty
     * WeakHashMap, kind 9 gets the value y_2.e returns for the MemberEntity type, and every other
     * kind, 0, 5 and 6 included, gets a new AtomicBoolean set to false.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        // Switches on the parameter, which equals this.kind after the assignment above. A new case
        // added here needs no change in onActivityState, which singles out only kind 0.
        switch (kind) {
            case 3:
                // A WeakHashMap holds its keys weakly, so an entry disappears once its key is no
                // longer reachable from elsewhere. Code that stores into this map cannot count on
                // an entry staying present.
                delegate = new WeakHashMap<>();
                // Without this break, control would fall into case 9 and overwrite the map with
                // the kind-9 value.
                break;
            case 9:
                // Passes JsonStringType.moshi and the MemberEntity type from h0_2.d to y_2.e and
                // keeps the result. parseMember later casts it to JsonAdapter and calls fromJson,
                // so among the int-only kinds only kind 9 is built for parseMember. The static
                // moshi field is read now, at construction time, not when parsing.
                this.delegate = androidx.compose.ui.platform.y_2.e(JsonStringType.moshi, ew.h0_2.d(MemberEntity.class));
                // Without this break, kind 9 would fall into default and replace the stored value
                // with an AtomicBoolean.
                break;
            // Kinds other than 3 and 9 get an AtomicBoolean starting at false. The interface
            // methods that cast delegate expect other types, so on such an instance the only one
            // that runs without a cast is onActivityState's non-zero branch, which hands this
            // dispatcher to a DispatchTask.
            default:
                delegate = new AtomicBoolean(false);
        }
    }

    /**
     * Overlay role, kind 7: stores the overlay returned by ViewGroup.getOverlay for the given
     * container, which Android draws on top of that container's children. A null container throws
     * NullPointerException here, at construction, rather than later.
     */
    public Dispatcher(ViewGroup container) {
        // Kind 7 is not 0, so onActivityState on an overlay dispatcher queues a DispatchTask and
        // does not use the overlay itself.
        this.kind = 7;
        this.delegate = container.getOverlay();
    }

    /**
     * CipherState role, kind 6. mixBlocks is the method that casts delegate to CipherState, so
     * this is the constructor to use before calling it.
     */
    public Dispatcher(CipherState state) {
        // Chains to the general constructor so kind and delegate are set in one place. Kind 6 is
        // non-zero, so onActivityState on this instance would take its queueing branch.
        this(6, state);
    }

    /**
     * Finds the measurement manager by name through mh_2.a(context).b, resolves a qm_2 for it, and
     * calls F0 with the context wrapped in vg.b_2 and the callback wrapped in i7_2. Three kinds of
     * failure end in the same log call with the same message and the exception: an exception from
     * the lookup, no binder being found, and a RemoteException from F0. None of these is rethrown
     * to the caller, and the method returns normally.
     */
    public static void initMeasurement(Context context, jh.a_2 callback) {
        // Every path through the inner try that completes normally assigns this variable, which
        // Java's definite-assignment rule requires before the F0 call reads it.
        qm_2 manager;
        try {
            // The inner try turns any exception from the lookup and interface resolution into
            // zzazx. The outer handlers can then treat lookup failures separately from F0's
            // RemoteException while still logging both.
            try {
                // Fetches the binder registered under this class name. The result may be null,
                // which the check below handles by leaving manager null.
                IBinder binder = mh_2.a(context).b("com.google.android.gms.ads.measurement.DynamiteMeasurementManager");
                // The stub's static field is read, its value is not used.
                int stubField = tm_2.y;
                // With no binder, manager stays null. The F0 call below then throws
                // NullPointerException, which the second outer handler catches and logs.
                if (binder == null) {
                    manager = null;
                } else {
                    // queryLocalInterface returns an implementation only when the binder lives in
                    // this process and was registered under this descriptor; in every other case
                    // it returns null.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
                    // A local qm_2 is used directly. Any other result, null included, leads to a
                    // new sm_2 built around the raw binder, so manager is non-null whenever a
                    // binder was found.
                    manager = local instanceof qm_2 ? (qm_2) local : new sm_2(binder);
                }
            } catch (Exception e) {
                // Catching Exception also covers runtime exceptions from the lookup, such as a
                // ClassCastException. Each of them leaves the inner block as zzazx, not as its own
                // type.
                throw new zzazx(e);
            }
            // Registers the callback: the context goes into vg.b_2 and the jh.a_2 callback into
            // i7_2 before both are passed to F0. A RemoteException from this call reaches the
            // third handler.
            manager.F0(new vg.b_2<>(context), new i7_2(callback));
        } catch (zzazx e) {
            // Lookup failures arrive here as zzazx. They are passed with the fixed message to
            // ug.b_2.L, and the method then returns.
            ug.b_2.L("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            // Only the F0 line can throw NullPointerException to this handler, which covers the
            // null-manager case. A NullPointerException inside the inner try is wrapped in zzazx
            // and reaches the handler above instead.
            ug.b_2.L("#007 Could not call remote method.", e);
        } catch (RemoteException e) {
            // RemoteException from the F0 call is handled like the other two failures, with the
            // same message, so the log text alone does not tell the three cases apart.
            ug.b_2.L("#007 Could not call remote method.", e);
        }
    }

    /**
     * Forwards a failure to the hb_2 callback as an hg_2 carrying the error's message and an int
     * code from zzcjk.a. A RemoteException from that delivery is not rethrown; ug.b_2.Q() is
     * called instead and the method returns.
     */
    @Override
    public final void onError(Throwable error) {
        // The try covers the cast, the code computation and the delivery, but its only handler is
        // for RemoteException. A ClassCastException from a delegate that is not an hb_2, or any
        // other exception, goes straight to the caller of onError.
        try {
            // The cast needs a dispatcher built with an hb_2 delegate, as the kind-5 constructor
            // provides.
            hb_2 callback = (hb_2) this.delegate;
            // The code is computed before the message is read. Throwable.getMessage may return
            // null, and that null is passed on to hg_2 unchanged.
            int code = zzcjk.a(error);
            // Delivery runs on the calling thread. The callback receives only the message and the
            // code, not the Throwable itself, so its stack trace is not passed on.
            callback.p5(new hg_2(error.getMessage(), code));
        } catch (RemoteException e) {
            // Failure to deliver is absorbed here, so onError always returns normally when the
            // delivery itself is what fails.
            ug.b_2.Q();
        }
    }

    /**
     * Parses one member from JSON text using the value stored by the kind-9 constructor. A null
     * input, an empty input, and text for which ew.m_2.a(str, "null") returns true all return null
     * before delegate is read. Those inputs therefore return null even on a dispatcher of another
     * kind.
     */
    public final MemberEntity parseMember(String str) {
        // The null test must come first, because length() on a null string would throw. Example:
        // null returns at the first test and "" at the second; only text that passes all three
        // tests reaches the adapter.
        if (str == null || str.length() == 0 || ew.m_2.a(str, "null")) {
            // Returning null for these inputs means a caller cannot tell absent text from an
            // adapter that produced null.
            return null;
        }

        // Raw JsonAdapter, so fromJson returns Object and needs the cast below. A delegate of any
        // other type throws ClassCastException here, after the three early-return tests have
        // already passed.
        JsonAdapter adapter = (JsonAdapter) this.delegate;
        // The result is whatever the adapter produces, cast to MemberEntity; a result of another
        // type throws ClassCastException at this cast.
        return (MemberEntity) adapter.fromJson(str);
    }

    /**
     * Copies the name held by the bi0 delegate into nested builders. A zb1 child builder receives
     * the name, the finished child is stored into a qb1 parent builder, and the finished parent is
     * stored into the builder passed in. The order runs from the inner builder outward, because
     * each level needs the finished g() value of the level inside it.
     */
    @Override
    public final void populateEvent(dc1.a_2 builder) {
        // Assigned once below from the b field of the uh0 reached through source.b.z.
        String name;
        // The delegate must be a bi0, as the general two-argument constructor can supply; any
        // other type throws ClassCastException before the builder is touched.
        bi0 source = (bi0) this.delegate;
        // Both the parent and child builders come from builder.z.E() before builder itself is
        // written, so they start from builder's state on entry.
        qb1.b_2 parentBuilder = (qb1.b_2) builder.z.E().s();

        // E() is called a second time instead of being reused. Both calls read the same builder.z,
        // because nothing has been written to it yet.
        zb1.a_2 childBuilder = (zb1.a_2) builder.z.E().w().s();
        // The cast to uh0 throws ClassCastException if source.b.z holds another type. A null name
        // is passed on to zb1.u unchanged.
        name = ((uh0) source.b.z).b;

        // If a builder's A flag is set, o() is called and A is cleared before the first write into
        // that builder's z. The same check guards the parent and the outer builder below, each run
        // just before its own write.
        if (childBuilder.A) {
            childBuilder.o();
            // Clearing A after o() means a later write to the same builder skips the o() call.
            childBuilder.A = false;
        }

        // Writes the name into the child's z. This comes after the A check, so the write goes to
        // the z that o() left in place.
        zb1.u((zb1) childBuilder.z, name);
        if (parentBuilder.A) {
            parentBuilder.o();
            parentBuilder.A = false;
        }

        // g() on the child yields the value stored in the parent. The child must be complete by
        // now, because later changes to childBuilder are not part of this update.
        qb1.v((qb1) parentBuilder.z, (zb1) childBuilder.g());

        // The outer builder's check runs last, just before its own write and after both nested
        // builders were read from it.
        if (builder.A) {
            builder.o();
            builder.A = false;
        }

        // Stores the finished parent into builder.z, which completes the update. The builder
        // passed in is changed in place, and nothing is returned.
        dc1.x(builder.z, (qb1) parentBuilder.g());
    }

    /**
     * Hands a file descriptor to the e3 method of the hb_2 delegate. A RemoteException from that
     * call is absorbed; other exceptions reach the caller.
     */
    @Override
    public final void onDescriptorReady(Object obj) {
        // The cast is outside the try, so an argument that is not a ParcelFileDescriptor throws
        // ClassCastException straight to the caller.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
        // The descriptor is not closed here on either path, so closing it is left to e3 or to the
        // caller.
        try {
            ((hb_2) this.delegate).e3(descriptor);
        } catch (RemoteException e) {
            // A RemoteException from e3 ends here with a call to ug.b_2.Q(), and the method
            // returns normally.
            ug.b_2.Q();
        }
    }

    /**
     * Reacts to a u5_2 state change. Kind 0 sets the e6_2 owner's h to 1 when the view reports
     * isDestroyed(); any other kind queues a DispatchTask that carries this dispatcher and the
     * view.
     */
    @Override
    public final void onActivityState(Object obj) {
        // Only kind 0 is handled here. Every other value, including the 5, 6 and 7 set by the
        // typed constructors, goes to default.
        switch (this.kind) {
            case 0:
                // Kind 0 needs an e6_2 delegate, as the general constructor can provide. The
                // int-only constructor gives kind 0 an AtomicBoolean, which makes this cast throw
                // ClassCastException.
                e6_2 owner = (e6_2) this.delegate;
                u5_2 view = (u5_2) obj;
                // Calling getClass() on a null owner throws NullPointerException, so a missing
                // owner fails here, before the view is examined.
                owner.getClass();
                // Only a destroyed view changes the owner, and each such call sets h to 1 again. A
                // view that is not destroyed leaves h as it was.
                if (view.isDestroyed())
                    owner.h = 1;
                // The break keeps kind 0 from also queueing a DispatchTask in the default branch.
                break;
            // Every non-zero kind takes this path whatever delegate holds, because delegate is not
            // cast here.
            default:
                // The view is not checked here. It goes into the DispatchTask as it is, together
                // with the first argument 1 and this dispatcher.
                u5_2 target = (u5_2) obj;
                // The task is handed to ph.e.execute and no result comes back. onActivityState
                // returns as soon as that call returns.
                ph.e.execute(new DispatchTask(1, this, target));
        }
    }

    /**
     * Advances the CipherState held in delegate by one fixed, straight-line sequence of bitwise
     * steps: AND, AND with a complement, OR, XOR and NOT over its fields, with no loops, branches
     * or calls. Each step reads some fields and overwrites one, so the fields serve both as
     * lasting state and as scratch space. With no other writer during the call, the same starting
     * values give the same ending values. The fields must be integral for ~ to compile, and no
     * operator here carries between bits, so each bit position is computed independently of the
     * others.
     */
    @Override
    public final void mixBlocks(byte[] first, byte[] second) {
        // Every later line casts obj to CipherState, so another delegate type fails with
        // ClassCastException at the first read and leaves the state untouched, and a null delegate
        // throws NullPointerException there. The order of lines matters, because a field is often
        // read, overwritten and read again in its new form. With R0 = 0b1100, N0 = 0b1010, r1 =
        // 0b0110 and C = 0b0001, the first three steps give N0 = 0b0110, then 0b0000, then 0b0001.
        // Swapping the first two steps gives 0b0101 instead.
        Object obj = this.delegate;
        ((CipherState) obj).N0 = ((CipherState) obj).R0 ^ ((CipherState) obj).N0;
        ((CipherState) obj).N0 = ((CipherState) obj).N0 & (~((CipherState) obj).r1);
        ((CipherState) obj).N0 = ((CipherState) obj).C ^ ((CipherState) obj).N0;
        ((CipherState) obj).o0 = ((CipherState) obj).N0 ^ ((CipherState) obj).o0;
        ((CipherState) obj).o0 = ((CipherState) obj).t1 & (~((CipherState) obj).o0);
        ((CipherState) obj).o0 = ((CipherState) obj).v2 ^ ((CipherState) obj).o0;
        ((CipherState) obj).U = ((CipherState) obj).o0 ^ ((CipherState) obj).U;
        ((CipherState) obj).o0 = ((CipherState) obj).U & (~((CipherState) obj).i2);
        ((CipherState) obj).v2 = ((CipherState) obj).M & ((CipherState) obj).o0;
        ((CipherState) obj).t1 = ((CipherState) obj).M & (~((CipherState) obj).U);
        ((CipherState) obj).N0 = ((CipherState) obj).M & ((CipherState) obj).U;
        ((CipherState) obj).C = ((CipherState) obj).U & ((CipherState) obj).i2;
        ((CipherState) obj).R0 = ((CipherState) obj).i2 & (~((CipherState) obj).C);
        ((CipherState) obj).B1 = ((CipherState) obj).C ^ ((CipherState) obj).B1;
        ((CipherState) obj).N0 = ((CipherState) obj).C ^ ((CipherState) obj).N0;
        ((CipherState) obj).H = ((CipherState) obj).y0 & ((CipherState) obj).N0;
        ((CipherState) obj).N0 = ((CipherState) obj).N0 | ((CipherState) obj).y0;
        ((CipherState) obj).D2 = ((CipherState) obj).M & ((CipherState) obj).C;
        ((CipherState) obj).D2 = ((CipherState) obj).U ^ ((CipherState) obj).D2;
        ((CipherState) obj).D2 = ((CipherState) obj).D2 | ((CipherState) obj).y0;
        ((CipherState) obj).r2 = ((CipherState) obj).C ^ ((CipherState) obj).r2;
        ((CipherState) obj).w0 = ((CipherState) obj).y0 & ((CipherState) obj).r2;
        ((CipherState) obj).w0 = ((CipherState) obj).B1 ^ ((CipherState) obj).w0;
        ((CipherState) obj).H0 = ((CipherState) obj).r2 | ((CipherState) obj).y0;
        ((CipherState) obj).H0 = ((CipherState) obj).B1 ^ ((CipherState) obj).H0;
        ((CipherState) obj).g0 = ((CipherState) obj).U ^ ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).y0 & ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).r2 ^ ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).g0 & (~((CipherState) obj).E);
        ((CipherState) obj).r2 = ((CipherState) obj).U | ((CipherState) obj).i2;
        ((CipherState) obj).B1 = ((CipherState) obj).M & (~((CipherState) obj).r2);
        ((CipherState) obj).B1 = ((CipherState) obj).i2 ^ ((CipherState) obj).B1;
        ((CipherState) obj).B1 = ((CipherState) obj).y0 & ((CipherState) obj).B1;
        ((CipherState) obj).F2 = ((CipherState) obj).M & ((CipherState) obj).r2;
        ((CipherState) obj).F2 = ((CipherState) obj).R0 ^ ((CipherState) obj).F2;
        ((CipherState) obj).Q0 = ((CipherState) obj).y0 | ((CipherState) obj).F2;
        ((CipherState) obj).Q0 = ((CipherState) obj).p1 ^ ((CipherState) obj).Q0;
        ((CipherState) obj).B1 = ((CipherState) obj).F2 ^ ((CipherState) obj).B1;
        ((CipherState) obj).B1 = ((CipherState) obj).B1 & (~((CipherState) obj).E);
        ((CipherState) obj).F2 = ((CipherState) obj).M & ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).r2 & (~((CipherState) obj).i2);
        ((CipherState) obj).F2 = ((CipherState) obj).r2 ^ ((CipherState) obj).F2;
        ((CipherState) obj).F2 = ((CipherState) obj).y0 | ((CipherState) obj).F2;
        ((CipherState) obj).p1 = ((CipherState) obj).M & (~((CipherState) obj).r2);
        ((CipherState) obj).p1 = ((CipherState) obj).o0 ^ ((CipherState) obj).p1;
        ((CipherState) obj).p1 = ((CipherState) obj).p1 & (~((CipherState) obj).y0);
        ((CipherState) obj).V0 = ((CipherState) obj).i2 & (~((CipherState) obj).U);
        ((CipherState) obj).g = ((CipherState) obj).V0 ^ ((CipherState) obj).g;
        ((CipherState) obj).v0 = ((CipherState) obj).g & (~((CipherState) obj).y0);
        ((CipherState) obj).v0 = ((CipherState) obj).t1 ^ ((CipherState) obj).v0;
        ((CipherState) obj).v0 = ((CipherState) obj).E | ((CipherState) obj).v0;
        ((CipherState) obj).v0 = ((CipherState) obj).Q0 ^ ((CipherState) obj).v0;
        ((CipherState) obj).Q0 = ((CipherState) obj).g & (~((CipherState) obj).y0);
        ((CipherState) obj).Q0 = ((CipherState) obj).U ^ ((CipherState) obj).Q0;
        ((CipherState) obj).Q0 = ((CipherState) obj).E | ((CipherState) obj).Q0;
        ((CipherState) obj).t1 = ((CipherState) obj).M & ((CipherState) obj).V0;
        ((CipherState) obj).t1 = ((CipherState) obj).r2 ^ ((CipherState) obj).t1;
        ((CipherState) obj).p1 = ((CipherState) obj).t1 ^ ((CipherState) obj).p1;
        ((CipherState) obj).p1 = ((CipherState) obj).E | ((CipherState) obj).p1;
        ((CipherState) obj).r2 = ((CipherState) obj).U ^ ((CipherState) obj).i2;
        ((CipherState) obj).v2 = ((CipherState) obj).r2 ^ ((CipherState) obj).v2;
        ((CipherState) obj).D2 = ((CipherState) obj).v2 ^ ((CipherState) obj).D2;
        ((CipherState) obj).g0 = ((CipherState) obj).D2 ^ ((CipherState) obj).g0;
        ((CipherState) obj).D2 = ((CipherState) obj).M & (~((CipherState) obj).r2);
        ((CipherState) obj).D2 = ((CipherState) obj).R0 ^ ((CipherState) obj).D2;
        ((CipherState) obj).F2 = ((CipherState) obj).D2 ^ ((CipherState) obj).F2;
        ((CipherState) obj).p1 = ((CipherState) obj).F2 ^ ((CipherState) obj).p1;
        ((CipherState) obj).F2 = ((CipherState) obj).M & (~((CipherState) obj).r2);
        ((CipherState) obj).F2 = ((CipherState) obj).o0 ^ ((CipherState) obj).F2;
        ((CipherState) obj).F2 = ((CipherState) obj).y0 & ((CipherState) obj).F2;
        ((CipherState) obj).F2 = ((CipherState) obj).g ^ ((CipherState) obj).F2;
        ((CipherState) obj).F2 = ((CipherState) obj).F2 & (~((CipherState) obj).E);
        ((CipherState) obj).F2 = ((CipherState) obj).w0 ^ ((CipherState) obj).F2;
        ((CipherState) obj).F2 = ((CipherState) obj).c0 & (~((CipherState) obj).F2);
        ((CipherState) obj).w0 = ((CipherState) obj).M & ((CipherState) obj).r2;
        ((CipherState) obj).w0 = ((CipherState) obj).o0 ^ ((CipherState) obj).w0;
        ((CipherState) obj).w0 = ((CipherState) obj).w0 & (~((CipherState) obj).y0);
        ((CipherState) obj).w0 = ((CipherState) obj).C ^ ((CipherState) obj).w0;
        ((CipherState) obj).w0 = ((CipherState) obj).w0 & (~((CipherState) obj).E);
        ((CipherState) obj).w0 = ((CipherState) obj).H0 ^ ((CipherState) obj).w0;
        ((CipherState) obj).w0 = ((CipherState) obj).w0 & ((CipherState) obj).c0;
        ((CipherState) obj).w0 = ((CipherState) obj).p1 ^ ((CipherState) obj).w0;
        ((CipherState) obj).z1 = ((CipherState) obj).w0 ^ ((CipherState) obj).z1;
        ((CipherState) obj).N1 = ((CipherState) obj).N1 & ((CipherState) obj).z1;
        ((CipherState) obj).N1 = ((CipherState) obj).a0 ^ ((CipherState) obj).N1;
        ((CipherState) obj).a0 = ((CipherState) obj).z1 & ((CipherState) obj).w1;
        ((CipherState) obj).a0 = ((CipherState) obj).M0 ^ ((CipherState) obj).a0;
        ((CipherState) obj).X = ((CipherState) obj).z1 & ((CipherState) obj).X;
        ((CipherState) obj).X = ((CipherState) obj).i ^ ((CipherState) obj).X;
        ((CipherState) obj).X = ((CipherState) obj).f2 & ((CipherState) obj).X;
        ((CipherState) obj).i0 = ((CipherState) obj).z1 | ((CipherState) obj).i0;
        ((CipherState) obj).i0 = ((CipherState) obj).w1 ^ ((CipherState) obj).i0;
        ((CipherState) obj).X = ((CipherState) obj).i0 ^ ((CipherState) obj).X;
        ((CipherState) obj).X = ((CipherState) obj).X ^ ((CipherState) obj).M;
        ((CipherState) obj).i0 = ((CipherState) obj).X & ((CipherState) obj).m0;
        ((CipherState) obj).w1 = ((CipherState) obj).m0 & (~((CipherState) obj).i0);
        ((CipherState) obj).i = ((CipherState) obj).X & (~((CipherState) obj).m0);
        ((CipherState) obj).M0 = ((CipherState) obj).o & ((CipherState) obj).X;
        ((CipherState) obj).w0 = ((CipherState) obj).X ^ ((CipherState) obj).m0;
        ((CipherState) obj).p1 = ((CipherState) obj).m0 | ((CipherState) obj).X;
        ((CipherState) obj).H0 = ((CipherState) obj).m0 & (~((CipherState) obj).X);
        ((CipherState) obj).y1 = ((CipherState) obj).z1 & (~((CipherState) obj).y1);
        ((CipherState) obj).y1 = ((CipherState) obj).d ^ ((CipherState) obj).y1;
        ((CipherState) obj).y1 = ((CipherState) obj).f2 & (~((CipherState) obj).y1);
        ((CipherState) obj).y1 = ((CipherState) obj).N1 ^ ((CipherState) obj).y1;
        ((CipherState) obj).y = ((CipherState) obj).y1 ^ ((CipherState) obj).y;
        ((CipherState) obj).y1 = ((CipherState) obj).y | ((CipherState) obj).I0;
        ((CipherState) obj).y1 = ((CipherState) obj).I0 ^ ((CipherState) obj).y1;
        ((CipherState) obj).y1 = ((CipherState) obj).y1 & (~((CipherState) obj).S);
        ((CipherState) obj).N1 = ~((CipherState) obj).y;
        ((CipherState) obj).d = ((CipherState) obj).I0 & (~((CipherState) obj).y);
        ((CipherState) obj).d = ((CipherState) obj).S | ((CipherState) obj).d;
        ((CipherState) obj).o0 = ((CipherState) obj).I0 ^ ((CipherState) obj).y;
        ((CipherState) obj).g = ((CipherState) obj).o0 & ((CipherState) obj).S;
        ((CipherState) obj).D2 = ((CipherState) obj).y | ((CipherState) obj).I0;
        ((CipherState) obj).U1 = ((CipherState) obj).U1 & ((CipherState) obj).z1;
        ((CipherState) obj).U1 = ((CipherState) obj).m2 ^ ((CipherState) obj).U1;
        ((CipherState) obj).U1 = ((CipherState) obj).f2 & (~((CipherState) obj).U1);
        ((CipherState) obj).n0 = ((CipherState) obj).z1 & (~((CipherState) obj).n0);
        ((CipherState) obj).n0 = ((CipherState) obj).r ^ ((CipherState) obj).n0;
        ((CipherState) obj).U1 = ((CipherState) obj).n0 ^ ((CipherState) obj).U1;
        ((CipherState) obj).P0 = ((CipherState) obj).U1 ^ ((CipherState) obj).P0;
        ((CipherState) obj).U1 = ((CipherState) obj).P0 & (~((CipherState) obj).s1);
        ((CipherState) obj).n0 = ((CipherState) obj).P0 & (~((CipherState) obj).s1);
        ((CipherState) obj).Q1 = ((CipherState) obj).Q1 & ((CipherState) obj).z1;
        ((CipherState) obj).Q1 = ((CipherState) obj).j2 ^ ((CipherState) obj).Q1;
        ((CipherState) obj).Q1 = ((CipherState) obj).f2 & (~((CipherState) obj).Q1);
        ((CipherState) obj).Q1 = ((CipherState) obj).a0 ^ ((CipherState) obj).Q1;
        ((CipherState) obj).Q = ((CipherState) obj).Q1 ^ ((CipherState) obj).Q;
        ((CipherState) obj).Q1 = ((CipherState) obj).u1 & (~((CipherState) obj).Q);
        ((CipherState) obj).a0 = ~((CipherState) obj).Q;
        ((CipherState) obj).j2 = ((CipherState) obj).M & (~((CipherState) obj).r2);
        ((CipherState) obj).j2 = ((CipherState) obj).i2 ^ ((CipherState) obj).j2;
        ((CipherState) obj).j2 = ((CipherState) obj).j2 | ((CipherState) obj).y0;
        ((CipherState) obj).j2 = ((CipherState) obj).t1 ^ ((CipherState) obj).j2;
        ((CipherState) obj).B1 = ((CipherState) obj).j2 ^ ((CipherState) obj).B1;
        ((CipherState) obj).F2 = ((CipherState) obj).B1 ^ ((CipherState) obj).F2;
        ((CipherState) obj).r1 = ((CipherState) obj).F2 ^ ((CipherState) obj).r1;
        ((CipherState) obj).B2 = ((CipherState) obj).B2 & (~((CipherState) obj).r1);
        ((CipherState) obj).B2 = ((CipherState) obj).x2 ^ ((CipherState) obj).B2;
        ((CipherState) obj).x2 = ((CipherState) obj).r1 | ((CipherState) obj).K0;
        ((CipherState) obj).x2 = ((CipherState) obj).v1 ^ ((CipherState) obj).x2;
        ((CipherState) obj).x2 = ((CipherState) obj).T0 & (~((CipherState) obj).x2);
        ((CipherState) obj).x2 = ((CipherState) obj).a ^ ((CipherState) obj).x2;
        ((CipherState) obj).x2 = ((CipherState) obj).x2 | ((CipherState) obj).F0;
        ((CipherState) obj).S0 = ((CipherState) obj).S0 & (~((CipherState) obj).r1);
        ((CipherState) obj).S0 = ((CipherState) obj).I1 ^ ((CipherState) obj).S0;
        ((CipherState) obj).S0 = ((CipherState) obj).T0 & (~((CipherState) obj).S0);
        ((CipherState) obj).M1 = ((CipherState) obj).r1 & (~((CipherState) obj).M1);
        ((CipherState) obj).M1 = ((CipherState) obj).h2 ^ ((CipherState) obj).M1;
        ((CipherState) obj).I1 = ((CipherState) obj).K0 & (~((CipherState) obj).r1);
        ((CipherState) obj).I1 = ((CipherState) obj).h2 ^ ((CipherState) obj).I1;
        ((CipherState) obj).O0 = ((CipherState) obj).r1 | ((CipherState) obj).O0;
        ((CipherState) obj).O0 = ((CipherState) obj).y2 ^ ((CipherState) obj).O0;
        ((CipherState) obj).O0 = ((CipherState) obj).T0 & (~((CipherState) obj).O0);
        ((CipherState) obj).O0 = ((CipherState) obj).M1 ^ ((CipherState) obj).O0;
        ((CipherState) obj).W = ((CipherState) obj).r1 | ((CipherState) obj).W;
        ((CipherState) obj).W = ((CipherState) obj).R ^ ((CipherState) obj).W;
        ((CipherState) obj).W = ((CipherState) obj).W & ((CipherState) obj).T0;
        ((CipherState) obj).W = ((CipherState) obj).I1 ^ ((CipherState) obj).W;
        ((CipherState) obj).W = ((CipherState) obj).W | ((CipherState) obj).F0;
        ((CipherState) obj).W = ((CipherState) obj).O0 ^ ((CipherState) obj).W;
        ((CipherState) obj).C1 = ((CipherState) obj).W ^ ((CipherState) obj).C1;
        ((CipherState) obj).W = ((CipherState) obj).C1 & (~((CipherState) obj).X);
        ((CipherState) obj).W = ((CipherState) obj).H0 ^ ((CipherState) obj).W;
        ((CipherState) obj).W = ((CipherState) obj).o & ((CipherState) obj).W;
        ((CipherState) obj).O0 = ((CipherState) obj).C1 & (~((CipherState) obj).X);
        ((CipherState) obj).O0 = ((CipherState) obj).X ^ ((CipherState) obj).O0;
        ((CipherState) obj).W = ((CipherState) obj).O0 ^ ((CipherState) obj).W;
        ((CipherState) obj).I1 = ((CipherState) obj).C1 & ((CipherState) obj).i0;
        ((CipherState) obj).I1 = ((CipherState) obj).w0 ^ ((CipherState) obj).I1;
        ((CipherState) obj).M0 = ((CipherState) obj).I1 ^ ((CipherState) obj).M0;
        ((CipherState) obj).R = ((CipherState) obj).C1 & (~((CipherState) obj).i0);
        ((CipherState) obj).M1 = ((CipherState) obj).R & (~((CipherState) obj).o);
        ((CipherState) obj).M1 = ((CipherState) obj).I1 ^ ((CipherState) obj).M1;
        ((CipherState) obj).R = ((CipherState) obj).o | ((CipherState) obj).R;
        ((CipherState) obj).R = ((CipherState) obj).O0 ^ ((CipherState) obj).R;
        ((CipherState) obj).O0 = ((CipherState) obj).C1 & (~((CipherState) obj).p1);
        ((CipherState) obj).O0 = ((CipherState) obj).p1 ^ ((CipherState) obj).O0;
        ((CipherState) obj).O0 = ((CipherState) obj).O0 | ((CipherState) obj).o;
        ((CipherState) obj).I1 = ((CipherState) obj).C1 & ((CipherState) obj).p1;
        ((CipherState) obj).I1 = ((CipherState) obj).i ^ ((CipherState) obj).I1;
        ((CipherState) obj).y2 = ((CipherState) obj).C1 & ((CipherState) obj).X;
        ((CipherState) obj).y2 = ((CipherState) obj).w0 ^ ((CipherState) obj).y2;
        ((CipherState) obj).w0 = ((CipherState) obj).C1 & (~((CipherState) obj).m0);
        ((CipherState) obj).w0 = ((CipherState) obj).m0 ^ ((CipherState) obj).w0;
        ((CipherState) obj).h2 = ((CipherState) obj).C1 & (~((CipherState) obj).m0);
        ((CipherState) obj).h2 = ((CipherState) obj).h2 & (~((CipherState) obj).o);
        ((CipherState) obj).h2 = ((CipherState) obj).w0 ^ ((CipherState) obj).h2;
        ((CipherState) obj).w0 = ((CipherState) obj).C1 & ((CipherState) obj).i0;
        ((CipherState) obj).a = ((CipherState) obj).C1 & ((CipherState) obj).H0;
        ((CipherState) obj).a = ((CipherState) obj).m0 ^ ((CipherState) obj).a;
        ((CipherState) obj).v1 = ((CipherState) obj).C1 & (~((CipherState) obj).i0);
        ((CipherState) obj).v1 = ((CipherState) obj).H0 ^ ((CipherState) obj).v1;
        ((CipherState) obj).F2 = ((CipherState) obj).C1 & ((CipherState) obj).i;
        ((CipherState) obj).B1 = ((CipherState) obj).C1 & ((CipherState) obj).m0;
        ((CipherState) obj).B1 = ((CipherState) obj).i ^ ((CipherState) obj).B1;
        ((CipherState) obj).B1 = ((CipherState) obj).B1 & (~((CipherState) obj).o);
        ((CipherState) obj).B1 = ((CipherState) obj).y2 ^ ((CipherState) obj).B1;
        ((CipherState) obj).y2 = ((CipherState) obj).X ^ ((CipherState) obj).C1;
        ((CipherState) obj).y2 = ((CipherState) obj).y2 ^ ((CipherState) obj).o;
        ((CipherState) obj).w1 = ((CipherState) obj).w1 ^ ((CipherState) obj).C1;
        ((CipherState) obj).w1 = ((CipherState) obj).o & (~((CipherState) obj).w1);
        ((CipherState) obj).w1 = ((CipherState) obj).w0 ^ ((CipherState) obj).w1;
        ((CipherState) obj).p1 = ((CipherState) obj).C1 & (~((CipherState) obj).p1);
        ((CipherState) obj).p1 = ((CipherState) obj).o | ((CipherState) obj).p1;
        ((CipherState) obj).p1 = ((CipherState) obj).a ^ ((CipherState) obj).p1;
        ((CipherState) obj).i0 = ((CipherState) obj).C1 & ((CipherState) obj).i0;
        ((CipherState) obj).i0 = ((CipherState) obj).m0 ^ ((CipherState) obj).i0;
        ((CipherState) obj).i0 = ((CipherState) obj).o & ((CipherState) obj).i0;
        ((CipherState) obj).i0 = ((CipherState) obj).w0 ^ ((CipherState) obj).i0;
        ((CipherState) obj).K0 = ((CipherState) obj).K0 ^ ((CipherState) obj).r1;
        ((CipherState) obj).S0 = ((CipherState) obj).K0 ^ ((CipherState) obj).S0;
        ((CipherState) obj).K0 = ((CipherState) obj).r1 | ((CipherState) obj).z2;
        ((CipherState) obj).K0 = ((CipherState) obj).s ^ ((CipherState) obj).K0;
        ((CipherState) obj).L1 = ((CipherState) obj).K0 ^ ((CipherState) obj).L1;
        ((CipherState) obj).L1 = ((CipherState) obj).L1 & (~((CipherState) obj).F0);
        ((CipherState) obj).K0 = ((CipherState) obj).A2 & (~((CipherState) obj).r1);
        ((CipherState) obj).K0 = ((CipherState) obj).C2 ^ ((CipherState) obj).K0;
        ((CipherState) obj).i2 = ((CipherState) obj).K0 ^ ((CipherState) obj).i2;
        ((CipherState) obj).K0 = ~((CipherState) obj).i2;
        ((CipherState) obj).s = ((CipherState) obj).J0 & ((CipherState) obj).r1;
        ((CipherState) obj).s = ((CipherState) obj).f0 ^ ((CipherState) obj).s;
        ((CipherState) obj).I = ((CipherState) obj).s ^ ((CipherState) obj).I;
        ((CipherState) obj).s = ((CipherState) obj).I & (~((CipherState) obj).u1);
        ((CipherState) obj).a = ((CipherState) obj).u1 & (~((CipherState) obj).I);
        ((CipherState) obj).i = ((CipherState) obj).I & ((CipherState) obj).u1;
        ((CipherState) obj).j2 = ((CipherState) obj).u1 & (~((CipherState) obj).i);
        ((CipherState) obj).t1 = ((CipherState) obj).I ^ ((CipherState) obj).u1;
        ((CipherState) obj).r = ((CipherState) obj).t1 & ((CipherState) obj).Q;
        ((CipherState) obj).m2 = ~((CipherState) obj).I;
        ((CipherState) obj).R0 = ((CipherState) obj).I | ((CipherState) obj).u1;
        ((CipherState) obj).v2 = ((CipherState) obj).R0 & (~((CipherState) obj).u1);
        ((CipherState) obj).b2 = ((CipherState) obj).r1 | ((CipherState) obj).b2;
        ((CipherState) obj).b2 = ((CipherState) obj).k1 ^ ((CipherState) obj).b2;
        ((CipherState) obj).b2 = ((CipherState) obj).b2 & ((CipherState) obj).T0;
        ((CipherState) obj).A2 = ((CipherState) obj).r1 & (~((CipherState) obj).A2);
        ((CipherState) obj).A2 = ((CipherState) obj).C2 ^ ((CipherState) obj).A2;
        ((CipherState) obj).e1 = ((CipherState) obj).A2 ^ ((CipherState) obj).e1;
        ((CipherState) obj).A2 = ((CipherState) obj).e1 & ((CipherState) obj).s1;
        ((CipherState) obj).C2 = ((CipherState) obj).e1 & (~((CipherState) obj).P0);
        ((CipherState) obj).k2 = ((CipherState) obj).r1 | ((CipherState) obj).k2;
        ((CipherState) obj).k2 = ((CipherState) obj).g2 ^ ((CipherState) obj).k2;
        ((CipherState) obj).O1 = ((CipherState) obj).k2 ^ ((CipherState) obj).O1;
        ((CipherState) obj).L1 = ((CipherState) obj).O1 ^ ((CipherState) obj).L1;
        ((CipherState) obj).u = ((CipherState) obj).L1 ^ ((CipherState) obj).u;
        ((CipherState) obj).t = ((CipherState) obj).t & ((CipherState) obj).r1;
        ((CipherState) obj).t = ((CipherState) obj).z2 ^ ((CipherState) obj).t;
        ((CipherState) obj).t = ((CipherState) obj).T0 & (~((CipherState) obj).t);
        ((CipherState) obj).t = ((CipherState) obj).B2 ^ ((CipherState) obj).t;
        ((CipherState) obj).t = ((CipherState) obj).t & (~((CipherState) obj).F0);
        ((CipherState) obj).t = ((CipherState) obj).S0 ^ ((CipherState) obj).t;
        ((CipherState) obj).F1 = ((CipherState) obj).t ^ ((CipherState) obj).F1;
        ((CipherState) obj).t = ((CipherState) obj).F1 & ((CipherState) obj).y;
        ((CipherState) obj).g2 = ((CipherState) obj).g2 & (~((CipherState) obj).r1);
        ((CipherState) obj).g2 = ((CipherState) obj).s0 ^ ((CipherState) obj).g2;
        ((CipherState) obj).b2 = ((CipherState) obj).g2 ^ ((CipherState) obj).b2;
        ((CipherState) obj).x2 = ((CipherState) obj).b2 ^ ((CipherState) obj).x2;
        ((CipherState) obj).x2 = ((CipherState) obj).x2 ^ ((CipherState) obj).U;
        ((CipherState) obj).b2 = ((CipherState) obj).x2 | ((CipherState) obj).S;
        ((CipherState) obj).g2 = ((CipherState) obj).x2 & ((CipherState) obj).S;
        ((CipherState) obj).s0 = ~((CipherState) obj).x2;
        ((CipherState) obj).J0 = ((CipherState) obj).r1 | ((CipherState) obj).J0;
        ((CipherState) obj).J0 = ((CipherState) obj).f0 ^ ((CipherState) obj).J0;
        ((CipherState) obj).T1 = ((CipherState) obj).J0 ^ ((CipherState) obj).T1;
        ((CipherState) obj).J0 = ~((CipherState) obj).T1;
        ((CipherState) obj).r2 = ((CipherState) obj).M & ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).V0 ^ ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).y0 & ((CipherState) obj).r2;
        ((CipherState) obj).U = ((CipherState) obj).M & (~((CipherState) obj).U);
        ((CipherState) obj).U = ((CipherState) obj).C ^ ((CipherState) obj).U;
        ((CipherState) obj).r2 = ((CipherState) obj).U ^ ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).E | ((CipherState) obj).r2;
        ((CipherState) obj).H = ((CipherState) obj).U ^ ((CipherState) obj).H;
        ((CipherState) obj).r2 = ((CipherState) obj).H ^ ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).c0 & (~((CipherState) obj).r2);
        ((CipherState) obj).r2 = ((CipherState) obj).g0 ^ ((CipherState) obj).r2;
        ((CipherState) obj).j = ((CipherState) obj).r2 ^ ((CipherState) obj).j;
        ((CipherState) obj).r2 = ((CipherState) obj).j | ((CipherState) obj).L0;
        ((CipherState) obj).g0 = ((CipherState) obj).l1 | ((CipherState) obj).r2;
        ((CipherState) obj).g0 = ((CipherState) obj).j ^ ((CipherState) obj).g0;
        ((CipherState) obj).H = ((CipherState) obj).r2 & ((CipherState) obj).i1;
        ((CipherState) obj).r2 = ((CipherState) obj).i1 & (~((CipherState) obj).r2);
        ((CipherState) obj).r2 = ((CipherState) obj).g0 ^ ((CipherState) obj).r2;
        ((CipherState) obj).g0 = ((CipherState) obj).L0 & (~((CipherState) obj).j);
        ((CipherState) obj).C = ((CipherState) obj).L0 & (~((CipherState) obj).g0);
        ((CipherState) obj).D1 = ((CipherState) obj).g0 ^ ((CipherState) obj).D1;
        ((CipherState) obj).D1 = ((CipherState) obj).D1 & (~((CipherState) obj).i1);
        ((CipherState) obj).D1 = ((CipherState) obj).c2 ^ ((CipherState) obj).D1;
        ((CipherState) obj).o1 = ((CipherState) obj).g0 ^ ((CipherState) obj).o1;
        ((CipherState) obj).M = ((CipherState) obj).j & (~((CipherState) obj).L0);
        ((CipherState) obj).y0 = ((CipherState) obj).i1 & (~((CipherState) obj).M);
        ((CipherState) obj).y0 = ((CipherState) obj).o1 ^ ((CipherState) obj).y0;
        ((CipherState) obj).J = ((CipherState) obj).y0 ^ ((CipherState) obj).J;
        ((CipherState) obj).X1 = ((CipherState) obj).M ^ ((CipherState) obj).X1;
        ((CipherState) obj).X1 = ((CipherState) obj).i1 & (~((CipherState) obj).X1);
        ((CipherState) obj).X1 = ((CipherState) obj).C ^ ((CipherState) obj).X1;
        ((CipherState) obj).X1 = ((CipherState) obj).E1 & (~((CipherState) obj).X1);
        ((CipherState) obj).C = ((CipherState) obj).L0 | ((CipherState) obj).M;
        ((CipherState) obj).y0 = ((CipherState) obj).j ^ ((CipherState) obj).L0;
        ((CipherState) obj).o1 = ((CipherState) obj).y0 & (~((CipherState) obj).l1);
        ((CipherState) obj).o1 = ((CipherState) obj).y0 ^ ((CipherState) obj).o1;
        ((CipherState) obj).o1 = ((CipherState) obj).o1 & ((CipherState) obj).i1;
        ((CipherState) obj).o1 = ((CipherState) obj).c2 ^ ((CipherState) obj).o1;
        ((CipherState) obj).o1 = ((CipherState) obj).E1 & (~((CipherState) obj).o1);
        ((CipherState) obj).o1 = ((CipherState) obj).r2 ^ ((CipherState) obj).o1;
        ((CipherState) obj).o1 = ((CipherState) obj).l0 | ((CipherState) obj).o1;
        ((CipherState) obj).f1 = ((CipherState) obj).y0 ^ ((CipherState) obj).f1;
        ((CipherState) obj).r2 = ((CipherState) obj).f1 & (~((CipherState) obj).i1);
        ((CipherState) obj).r2 = ((CipherState) obj).f1 ^ ((CipherState) obj).r2;
        ((CipherState) obj).c2 = ((CipherState) obj).f1 & ((CipherState) obj).i1;
        ((CipherState) obj).f1 = ((CipherState) obj).i1 & (~((CipherState) obj).f1);
        ((CipherState) obj).f1 = ((CipherState) obj).g0 ^ ((CipherState) obj).f1;
        ((CipherState) obj).g0 = ((CipherState) obj).l1 | ((CipherState) obj).y0;
        ((CipherState) obj).g0 = ((CipherState) obj).M ^ ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).i1 & (~((CipherState) obj).g0);
        ((CipherState) obj).M = ((CipherState) obj).y0 ^ ((CipherState) obj).l1;
        ((CipherState) obj).H = ((CipherState) obj).M ^ ((CipherState) obj).H;
        ((CipherState) obj).X1 = ((CipherState) obj).H ^ ((CipherState) obj).X1;
        ((CipherState) obj).o1 = ((CipherState) obj).X1 ^ ((CipherState) obj).o1;
        ((CipherState) obj).A = ((CipherState) obj).o1 ^ ((CipherState) obj).A;
        ((CipherState) obj).o1 = ((CipherState) obj).F1 & (~((CipherState) obj).A);
        ((CipherState) obj).H = ((CipherState) obj).A & ((CipherState) obj).R0;
        ((CipherState) obj).M = ((CipherState) obj).A & ((CipherState) obj).s;
        ((CipherState) obj).M = ((CipherState) obj).v2 ^ ((CipherState) obj).M;
        ((CipherState) obj).V0 = ((CipherState) obj).A & ((CipherState) obj).I;
        ((CipherState) obj).V0 = ((CipherState) obj).t1 ^ ((CipherState) obj).V0;
        ((CipherState) obj).V0 = ((CipherState) obj).V0 & ((CipherState) obj).Q;
        ((CipherState) obj).f0 = ((CipherState) obj).A ^ ((CipherState) obj).F1;
        ((CipherState) obj).S0 = ((CipherState) obj).A & ((CipherState) obj).u1;
        ((CipherState) obj).S0 = ((CipherState) obj).I ^ ((CipherState) obj).S0;
        ((CipherState) obj).B2 = ((CipherState) obj).S0 & (~((CipherState) obj).Q);
        ((CipherState) obj).z2 = ((CipherState) obj).A & (~((CipherState) obj).I);
        ((CipherState) obj).z2 = ((CipherState) obj).s ^ ((CipherState) obj).z2;
        ((CipherState) obj).z2 = ((CipherState) obj).z2 & (~((CipherState) obj).Q);
        ((CipherState) obj).v2 = ((CipherState) obj).A & (~((CipherState) obj).v2);
        ((CipherState) obj).v2 = ((CipherState) obj).a ^ ((CipherState) obj).v2;
        ((CipherState) obj).v2 = ((CipherState) obj).v2 & (~((CipherState) obj).Q);
        ((CipherState) obj).s = ((CipherState) obj).A & (~((CipherState) obj).i);
        ((CipherState) obj).s = ((CipherState) obj).R0 ^ ((CipherState) obj).s;
        ((CipherState) obj).L1 = ((CipherState) obj).A & ((CipherState) obj).u1;
        ((CipherState) obj).B2 = ((CipherState) obj).L1 ^ ((CipherState) obj).B2;
        ((CipherState) obj).L1 = ((CipherState) obj).A & (~((CipherState) obj).j2);
        ((CipherState) obj).L1 = ((CipherState) obj).t1 ^ ((CipherState) obj).L1;
        ((CipherState) obj).O1 = ((CipherState) obj).Q | ((CipherState) obj).L1;
        ((CipherState) obj).k2 = ((CipherState) obj).A & (~((CipherState) obj).I);
        ((CipherState) obj).k2 = ((CipherState) obj).u1 ^ ((CipherState) obj).k2;
        ((CipherState) obj).k1 = ((CipherState) obj).Q | ((CipherState) obj).k2;
        ((CipherState) obj).k2 = ((CipherState) obj).Q | ((CipherState) obj).k2;
        ((CipherState) obj).a = ((CipherState) obj).A & ((CipherState) obj).a;
        ((CipherState) obj).a = ((CipherState) obj).Q | ((CipherState) obj).a;
        ((CipherState) obj).t2 = ((CipherState) obj).A & ((CipherState) obj).F1;
        ((CipherState) obj).t0 = ((CipherState) obj).F1 & (~((CipherState) obj).t2);
        ((CipherState) obj).a1 = ((CipherState) obj).b1 & ((CipherState) obj).t2;
        ((CipherState) obj).x1 = ((CipherState) obj).A | ((CipherState) obj).F1;
        ((CipherState) obj).X0 = ((CipherState) obj).x1 & (~((CipherState) obj).F1);
        ((CipherState) obj).J1 = ((CipherState) obj).A & (~((CipherState) obj).F1);
        ((CipherState) obj).R1 = ((CipherState) obj).b1 & ((CipherState) obj).J1;
        ((CipherState) obj).Y1 = ((CipherState) obj).b1 & ((CipherState) obj).J1;
        ((CipherState) obj).a2 = ((CipherState) obj).A & (~((CipherState) obj).j2);
        ((CipherState) obj).a2 = ((CipherState) obj).R0 ^ ((CipherState) obj).a2;
        ((CipherState) obj).a = ((CipherState) obj).a2 ^ ((CipherState) obj).a;
        ((CipherState) obj).O1 = ((CipherState) obj).a2 ^ ((CipherState) obj).O1;
        ((CipherState) obj).a2 = ((CipherState) obj).A & (~((CipherState) obj).R0);
        ((CipherState) obj).a2 = ((CipherState) obj).R0 ^ ((CipherState) obj).a2;
        ((CipherState) obj).a2 = ((CipherState) obj).Q | ((CipherState) obj).a2;
        ((CipherState) obj).a2 = ((CipherState) obj).H ^ ((CipherState) obj).a2;
        ((CipherState) obj).H = ((CipherState) obj).A & (~((CipherState) obj).j2);
        ((CipherState) obj).u0 = ((CipherState) obj).Q | ((CipherState) obj).H;
        ((CipherState) obj).u0 = ((CipherState) obj).L1 ^ ((CipherState) obj).u0;
        ((CipherState) obj).k1 = ((CipherState) obj).H ^ ((CipherState) obj).k1;
        ((CipherState) obj).H = ((CipherState) obj).A & (~((CipherState) obj).t1);
        ((CipherState) obj).L1 = ((CipherState) obj).H & (~((CipherState) obj).Q);
        ((CipherState) obj).L1 = ((CipherState) obj).s ^ ((CipherState) obj).L1;
        ((CipherState) obj).r = ((CipherState) obj).H ^ ((CipherState) obj).r;
        ((CipherState) obj).H = ((CipherState) obj).A & (~((CipherState) obj).u1);
        ((CipherState) obj).H = ((CipherState) obj).u1 ^ ((CipherState) obj).H;
        ((CipherState) obj).H = ((CipherState) obj).H & (~((CipherState) obj).Q);
        ((CipherState) obj).H = ((CipherState) obj).S0 ^ ((CipherState) obj).H;
        ((CipherState) obj).S0 = ((CipherState) obj).A & (~((CipherState) obj).I);
        ((CipherState) obj).S0 = ((CipherState) obj).t1 ^ ((CipherState) obj).S0;
        ((CipherState) obj).k2 = ((CipherState) obj).S0 ^ ((CipherState) obj).k2;
        ((CipherState) obj).Q = ((CipherState) obj).S0 & (~((CipherState) obj).Q);
        ((CipherState) obj).Q = ((CipherState) obj).M ^ ((CipherState) obj).Q;
        ((CipherState) obj).v2 = ((CipherState) obj).S0 ^ ((CipherState) obj).v2;
        ((CipherState) obj).R0 = ((CipherState) obj).A & ((CipherState) obj).R0;
        ((CipherState) obj).R0 = ((CipherState) obj).i ^ ((CipherState) obj).R0;
        ((CipherState) obj).Q1 = ((CipherState) obj).R0 ^ ((CipherState) obj).Q1;
        ((CipherState) obj).R0 = ((CipherState) obj).j & (~((CipherState) obj).l1);
        ((CipherState) obj).i = ((CipherState) obj).R0 & ((CipherState) obj).i1;
        ((CipherState) obj).i = ((CipherState) obj).E1 & ((CipherState) obj).i;
        ((CipherState) obj).i = ((CipherState) obj).r2 ^ ((CipherState) obj).i;
        ((CipherState) obj).i = ((CipherState) obj).l0 | ((CipherState) obj).i;
        ((CipherState) obj).r2 = ((CipherState) obj).j & ((CipherState) obj).L0;
        ((CipherState) obj).K = ((CipherState) obj).r2 ^ ((CipherState) obj).K;
        ((CipherState) obj).K = ((CipherState) obj).K & ((CipherState) obj).i1;
        ((CipherState) obj).r2 = ((CipherState) obj).j & (~((CipherState) obj).l1);
        ((CipherState) obj).r2 = ((CipherState) obj).y0 ^ ((CipherState) obj).r2;
        ((CipherState) obj).g0 = ((CipherState) obj).r2 ^ ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).E1 & (~((CipherState) obj).g0);
        ((CipherState) obj).g0 = ((CipherState) obj).f1 ^ ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).l0 & ((CipherState) obj).g0;
        ((CipherState) obj).g0 = ((CipherState) obj).X1 ^ ((CipherState) obj).g0;
        ((CipherState) obj).E = ((CipherState) obj).g0 ^ ((CipherState) obj).E;
        ((CipherState) obj).g0 = ((CipherState) obj).S ^ ((CipherState) obj).E;
        ((CipherState) obj).X1 = ((CipherState) obj).S & ((CipherState) obj).E;
        ((CipherState) obj).f1 = ((CipherState) obj).S & (~((CipherState) obj).E);
        ((CipherState) obj).r2 = ((CipherState) obj).E | ((CipherState) obj).f1;
        ((CipherState) obj).r2 = ((CipherState) obj).r2 & (~((CipherState) obj).x2);
        ((CipherState) obj).y0 = ((CipherState) obj).E & (~((CipherState) obj).S);
        ((CipherState) obj).S0 = ((CipherState) obj).E & (~((CipherState) obj).y0);
        ((CipherState) obj).M = ((CipherState) obj).S0 & (~((CipherState) obj).x2);
        ((CipherState) obj).t1 = ((CipherState) obj).x2 | ((CipherState) obj).S0;
        ((CipherState) obj).s = ((CipherState) obj).S | ((CipherState) obj).E;
        ((CipherState) obj).h1 = ~((CipherState) obj).E;
        ((CipherState) obj).r0 = ((CipherState) obj).l1 | ((CipherState) obj).j;
        ((CipherState) obj).r0 = ((CipherState) obj).C ^ ((CipherState) obj).r0;
        ((CipherState) obj).C = ((CipherState) obj).i1 | ((CipherState) obj).r0;
        ((CipherState) obj).C = ((CipherState) obj).R0 ^ ((CipherState) obj).C;
        ((CipherState) obj).C = ((CipherState) obj).E1 & ((CipherState) obj).C;
        ((CipherState) obj).C = ((CipherState) obj).D1 ^ ((CipherState) obj).C;
        ((CipherState) obj).i = ((CipherState) obj).C ^ ((CipherState) obj).i;
        ((CipherState) obj).O = ((CipherState) obj).i ^ ((CipherState) obj).O;
        ((CipherState) obj).i = ~((CipherState) obj).O;
        ((CipherState) obj).K = ((CipherState) obj).r0 ^ ((CipherState) obj).K;
        ((CipherState) obj).K = ((CipherState) obj).E1 & ((CipherState) obj).K;
        ((CipherState) obj).c2 = ((CipherState) obj).r0 ^ ((CipherState) obj).c2;
        ((CipherState) obj).K = ((CipherState) obj).c2 ^ ((CipherState) obj).K;
        ((CipherState) obj).K = ((CipherState) obj).K & (~((CipherState) obj).l0);
        ((CipherState) obj).K = ((CipherState) obj).J ^ ((CipherState) obj).K;
        ((CipherState) obj).m = ((CipherState) obj).K ^ ((CipherState) obj).m;
        ((CipherState) obj).K = ((CipherState) obj).u & (~((CipherState) obj).m);
        ((CipherState) obj).J = ((CipherState) obj).K & (~((CipherState) obj).s1);
        ((CipherState) obj).c2 = ((CipherState) obj).m ^ ((CipherState) obj).u;
        ((CipherState) obj).r0 = ((CipherState) obj).m & (~((CipherState) obj).u);
        ((CipherState) obj).C = ((CipherState) obj).r0 | ((CipherState) obj).u;
        ((CipherState) obj).D1 = ~((CipherState) obj).m;
        ((CipherState) obj).R0 = ((CipherState) obj).u & ((CipherState) obj).m;
        ((CipherState) obj).N0 = ((CipherState) obj).U ^ ((CipherState) obj).N0;
        ((CipherState) obj).Q0 = ((CipherState) obj).N0 ^ ((CipherState) obj).Q0;
        ((CipherState) obj).Q0 = ((CipherState) obj).c0 & ((CipherState) obj).Q0;
        ((CipherState) obj).Q0 = ((CipherState) obj).v0 ^ ((CipherState) obj).Q0;
        ((CipherState) obj).j0 = ((CipherState) obj).Q0 ^ ((CipherState) obj).j0;
        ((CipherState) obj).Q0 = ((CipherState) obj).j0 & (~((CipherState) obj).W0);
        ((CipherState) obj).Q0 = ((CipherState) obj).G1 ^ ((CipherState) obj).Q0;
        ((CipherState) obj).v0 = ((CipherState) obj).j0 & (~((CipherState) obj).N);
        ((CipherState) obj).v0 = ((CipherState) obj).b ^ ((CipherState) obj).v0;
        ((CipherState) obj).v0 = ((CipherState) obj).v0 & (~((CipherState) obj).p);
        ((CipherState) obj).v0 = ((CipherState) obj).D0 ^ ((CipherState) obj).v0;
        ((CipherState) obj).N0 = ((CipherState) obj).j0 & (~((CipherState) obj).N);
        ((CipherState) obj).N0 = ((CipherState) obj).N ^ ((CipherState) obj).N0;
        ((CipherState) obj).N0 = ((CipherState) obj).F | ((CipherState) obj).N0;
        ((CipherState) obj).U = ((CipherState) obj).j0 & ((CipherState) obj).G1;
        ((CipherState) obj).U = ((CipherState) obj).N ^ ((CipherState) obj).U;
        ((CipherState) obj).U0 = ((CipherState) obj).j0 & ((CipherState) obj).p2;
        ((CipherState) obj).U0 = ((CipherState) obj).Z1 ^ ((CipherState) obj).U0;
        ((CipherState) obj).j1 = ((CipherState) obj).U0 ^ ((CipherState) obj).j1;
        ((CipherState) obj).U0 = ((CipherState) obj).j0 & (~((CipherState) obj).G1);
        ((CipherState) obj).U0 = ((CipherState) obj).b ^ ((CipherState) obj).U0;
        ((CipherState) obj).q0 = ((CipherState) obj).j0 & ((CipherState) obj).p2;
        ((CipherState) obj).N0 = ((CipherState) obj).q0 ^ ((CipherState) obj).N0;
        ((CipherState) obj).N0 = ((CipherState) obj).x & ((CipherState) obj).N0;
        ((CipherState) obj).q0 = ((CipherState) obj).j0 & (~((CipherState) obj).E2);
        ((CipherState) obj).q0 = ((CipherState) obj).p | ((CipherState) obj).q0;
        ((CipherState) obj).q0 = ((CipherState) obj).U ^ ((CipherState) obj).q0;
        ((CipherState) obj).U = ((CipherState) obj).j0 & (~((CipherState) obj).W0);
        ((CipherState) obj).U = ((CipherState) obj).Z1 ^ ((CipherState) obj).U;
        ((CipherState) obj).n = ((CipherState) obj).j0 & ((CipherState) obj).p2;
        ((CipherState) obj).n = ((CipherState) obj).W0 ^ ((CipherState) obj).n;
        ((CipherState) obj).n = ((CipherState) obj).F | ((CipherState) obj).n;
        ((CipherState) obj).V1 = ((CipherState) obj).j0 & (~((CipherState) obj).V1);
        ((CipherState) obj).V1 = ((CipherState) obj).A1 ^ ((CipherState) obj).V1;
        ((CipherState) obj).d2 = ((CipherState) obj).V1 ^ ((CipherState) obj).d2;
        ((CipherState) obj).V1 = ((CipherState) obj).d2 & ((CipherState) obj).I0;
        ((CipherState) obj).V1 = ((CipherState) obj).V1 & (~((CipherState) obj).y);
        ((CipherState) obj).V1 = ((CipherState) obj).I0 ^ ((CipherState) obj).V1;
        ((CipherState) obj).g = ((CipherState) obj).V1 ^ ((CipherState) obj).g;
        ((CipherState) obj).A1 = ((CipherState) obj).I0 & (~((CipherState) obj).d2);
        ((CipherState) obj).A1 = ((CipherState) obj).A1 & (~((CipherState) obj).y);
        ((CipherState) obj).A1 = ((CipherState) obj).I0 ^ ((CipherState) obj).A1;
        ((CipherState) obj).H1 = ((CipherState) obj).d2 & (~((CipherState) obj).I0);
        ((CipherState) obj).m1 = ((CipherState) obj).H1 & (~((CipherState) obj).y);
        ((CipherState) obj).m1 = ((CipherState) obj).H1 ^ ((CipherState) obj).m1;
        ((CipherState) obj).y1 = ((CipherState) obj).m1 ^ ((CipherState) obj).y1;
        ((CipherState) obj).m1 = ((CipherState) obj).y | ((CipherState) obj).H1;
        ((CipherState) obj).m1 = ((CipherState) obj).I0 ^ ((CipherState) obj).m1;
        ((CipherState) obj).H1 = ((CipherState) obj).y | ((CipherState) obj).H1;
        ((CipherState) obj).B0 = ((CipherState) obj).d2 | ((CipherState) obj).I0;
        ((CipherState) obj).B0 = ((CipherState) obj).B0 ^ ((CipherState) obj).y;
        ((CipherState) obj).B0 = ((CipherState) obj).B0 & ((CipherState) obj).S;
        ((CipherState) obj).c1 = ((CipherState) obj).d2 & (~((CipherState) obj).y);
        ((CipherState) obj).c1 = ((CipherState) obj).I0 ^ ((CipherState) obj).c1;
        ((CipherState) obj).W1 = ((CipherState) obj).S | ((CipherState) obj).c1;
        ((CipherState) obj).W1 = ((CipherState) obj).V1 ^ ((CipherState) obj).W1;
        ((CipherState) obj).V1 = ((CipherState) obj).c1 & (~((CipherState) obj).S);
        ((CipherState) obj).V1 = ((CipherState) obj).I0 ^ ((CipherState) obj).V1;
        ((CipherState) obj).B0 = ((CipherState) obj).c1 ^ ((CipherState) obj).B0;
        ((CipherState) obj).c1 = ~((CipherState) obj).d2;
        ((CipherState) obj).C0 = ((CipherState) obj).d2 ^ ((CipherState) obj).I0;
        ((CipherState) obj).D2 = ((CipherState) obj).C0 ^ ((CipherState) obj).D2;
        ((CipherState) obj).h0 = ((CipherState) obj).S | ((CipherState) obj).D2;
        ((CipherState) obj).h0 = ((CipherState) obj).H1 ^ ((CipherState) obj).h0;
        ((CipherState) obj).D2 = ((CipherState) obj).D2 & (~((CipherState) obj).S);
        ((CipherState) obj).H1 = ((CipherState) obj).y | ((CipherState) obj).C0;
        ((CipherState) obj).H1 = ((CipherState) obj).d2 ^ ((CipherState) obj).H1;
        ((CipherState) obj).q = ((CipherState) obj).S | ((CipherState) obj).H1;
        ((CipherState) obj).q = ((CipherState) obj).I0 ^ ((CipherState) obj).q;
        ((CipherState) obj).H1 = ((CipherState) obj).S | ((CipherState) obj).H1;
        ((CipherState) obj).H1 = ((CipherState) obj).m1 ^ ((CipherState) obj).H1;
        ((CipherState) obj).m1 = ((CipherState) obj).y | ((CipherState) obj).C0;
        ((CipherState) obj).m1 = ((CipherState) obj).I0 ^ ((CipherState) obj).m1;
        ((CipherState) obj).I0 = ((CipherState) obj).m1 & (~((CipherState) obj).S);
        ((CipherState) obj).I0 = ((CipherState) obj).m1 ^ ((CipherState) obj).I0;
        ((CipherState) obj).m1 = ((CipherState) obj).C0 ^ ((CipherState) obj).y;
        ((CipherState) obj).d = ((CipherState) obj).m1 ^ ((CipherState) obj).d;
        ((CipherState) obj).m1 = ((CipherState) obj).C0 & (~((CipherState) obj).y);
        ((CipherState) obj).m1 = ((CipherState) obj).d2 ^ ((CipherState) obj).m1;
        ((CipherState) obj).D2 = ((CipherState) obj).m1 ^ ((CipherState) obj).D2;
        ((CipherState) obj).C0 = ((CipherState) obj).C0 & ((CipherState) obj).S;
        ((CipherState) obj).C0 = ((CipherState) obj).o0 ^ ((CipherState) obj).C0;
        ((CipherState) obj).d2 = ((CipherState) obj).d2 & (~((CipherState) obj).S);
        ((CipherState) obj).d2 = ((CipherState) obj).A1 ^ ((CipherState) obj).d2;
        ((CipherState) obj).S1 = ((CipherState) obj).j0 & (~((CipherState) obj).S1);
        ((CipherState) obj).S1 = ((CipherState) obj).q2 ^ ((CipherState) obj).S1;
        ((CipherState) obj).c = ((CipherState) obj).S1 ^ ((CipherState) obj).c;
        ((CipherState) obj).S1 = ((CipherState) obj).b1 & ((CipherState) obj).c;
        ((CipherState) obj).S1 = ((CipherState) obj).f0 ^ ((CipherState) obj).S1;
        ((CipherState) obj).q2 = ((CipherState) obj).F1 & ((CipherState) obj).c;
        ((CipherState) obj).X0 = ((CipherState) obj).c | ((CipherState) obj).X0;
        ((CipherState) obj).X0 = ((CipherState) obj).o1 ^ ((CipherState) obj).X0;
        ((CipherState) obj).A1 = ((CipherState) obj).c & (~((CipherState) obj).y);
        ((CipherState) obj).o0 = ((CipherState) obj).A1 ^ ((CipherState) obj).F1;
        ((CipherState) obj).m1 = ((CipherState) obj).F1 & ((CipherState) obj).A1;
        ((CipherState) obj).m1 = ((CipherState) obj).A1 ^ ((CipherState) obj).m1;
        ((CipherState) obj).m1 = ((CipherState) obj).m1 & ((CipherState) obj).T1;
        ((CipherState) obj).A1 = ((CipherState) obj).x1 & (~((CipherState) obj).c);
        ((CipherState) obj).A1 = ((CipherState) obj).J1 ^ ((CipherState) obj).A1;
        ((CipherState) obj).x0 = ((CipherState) obj).c | ((CipherState) obj).t0;
        ((CipherState) obj).x0 = ((CipherState) obj).k & (~((CipherState) obj).x0);
        ((CipherState) obj).t2 = ((CipherState) obj).t2 ^ ((CipherState) obj).c;
        ((CipherState) obj).a1 = ((CipherState) obj).t2 ^ ((CipherState) obj).a1;
        ((CipherState) obj).a1 = ((CipherState) obj).k & (~((CipherState) obj).a1);
        ((CipherState) obj).a1 = ((CipherState) obj).S1 ^ ((CipherState) obj).a1;
        ((CipherState) obj).S1 = ((CipherState) obj).c | ((CipherState) obj).x1;
        ((CipherState) obj).S1 = ((CipherState) obj).x1 ^ ((CipherState) obj).S1;
        ((CipherState) obj).R1 = ((CipherState) obj).S1 ^ ((CipherState) obj).R1;
        ((CipherState) obj).R1 = ((CipherState) obj).k & ((CipherState) obj).R1;
        ((CipherState) obj).t2 = ((CipherState) obj).c | ((CipherState) obj).y;
        ((CipherState) obj).n2 = ((CipherState) obj).F1 & (~((CipherState) obj).t2);
        ((CipherState) obj).n2 = ((CipherState) obj).t2 ^ ((CipherState) obj).n2;
        ((CipherState) obj).n2 = ((CipherState) obj).T1 | ((CipherState) obj).n2;
        ((CipherState) obj).m1 = ((CipherState) obj).t2 ^ ((CipherState) obj).m1;
        ((CipherState) obj).q1 = ((CipherState) obj).F1 & ((CipherState) obj).t2;
        ((CipherState) obj).Z0 = ((CipherState) obj).T1 | ((CipherState) obj).t2;
        ((CipherState) obj).z = ((CipherState) obj).F1 & ((CipherState) obj).t2;
        ((CipherState) obj).z = ((CipherState) obj).y ^ ((CipherState) obj).z;
        ((CipherState) obj).n2 = ((CipherState) obj).z ^ ((CipherState) obj).n2;
        ((CipherState) obj).n2 = ((CipherState) obj).n2 & (~((CipherState) obj).O);
        ((CipherState) obj).t2 = ((CipherState) obj).t2 & (~((CipherState) obj).y);
        ((CipherState) obj).z = ((CipherState) obj).o1 & (~((CipherState) obj).c);
        ((CipherState) obj).z = ((CipherState) obj).f0 ^ ((CipherState) obj).z;
        ((CipherState) obj).P1 = ((CipherState) obj).b1 & (~((CipherState) obj).z);
        ((CipherState) obj).z0 = ((CipherState) obj).b1 & ((CipherState) obj).z;
        ((CipherState) obj).d1 = ~((CipherState) obj).c;
        ((CipherState) obj).G2 = ((CipherState) obj).c | ((CipherState) obj).x1;
        ((CipherState) obj).G2 = ((CipherState) obj).t0 ^ ((CipherState) obj).G2;
        ((CipherState) obj).G2 = ((CipherState) obj).b1 & ((CipherState) obj).G2;
        ((CipherState) obj).G2 = ((CipherState) obj).X0 ^ ((CipherState) obj).G2;
        ((CipherState) obj).X0 = ((CipherState) obj).c | ((CipherState) obj).F1;
        ((CipherState) obj).X0 = ((CipherState) obj).x1 ^ ((CipherState) obj).X0;
        ((CipherState) obj).o2 = ((CipherState) obj).b1 & (~((CipherState) obj).X0);
        ((CipherState) obj).k0 = ((CipherState) obj).y & (~((CipherState) obj).c);
        ((CipherState) obj).H2 = ((CipherState) obj).F1 & ((CipherState) obj).k0;
        ((CipherState) obj).H2 = ((CipherState) obj).H2 & (~((CipherState) obj).T1);
        ((CipherState) obj).I2 = ((CipherState) obj).T1 | ((CipherState) obj).k0;
        ((CipherState) obj).I2 = ((CipherState) obj).o0 ^ ((CipherState) obj).I2;
        ((CipherState) obj).o0 = ((CipherState) obj).F1 & ((CipherState) obj).k0;
        ((CipherState) obj).k0 = ((CipherState) obj).k0 & ((CipherState) obj).T1;
        ((CipherState) obj).J2 = ((CipherState) obj).J1 & (~((CipherState) obj).c);
        ((CipherState) obj).J2 = ((CipherState) obj).k & (~((CipherState) obj).J2);
        ((CipherState) obj).K2 = ((CipherState) obj).c ^ ((CipherState) obj).y;
        ((CipherState) obj).L2 = ((CipherState) obj).K2 & (~((CipherState) obj).T1);
        ((CipherState) obj).M2 = ((CipherState) obj).F1 & (~((CipherState) obj).K2);
        ((CipherState) obj).M2 = ((CipherState) obj).y ^ ((CipherState) obj).M2;
        ((CipherState) obj).k0 = ((CipherState) obj).M2 ^ ((CipherState) obj).k0;
        ((CipherState) obj).k0 = ((CipherState) obj).O | ((CipherState) obj).k0;
        ((CipherState) obj).k0 = ((CipherState) obj).m1 ^ ((CipherState) obj).k0;
        ((CipherState) obj).o0 = ((CipherState) obj).K2 ^ ((CipherState) obj).o0;
        ((CipherState) obj).L2 = ((CipherState) obj).o0 ^ ((CipherState) obj).L2;
        ((CipherState) obj).L2 = ((CipherState) obj).L2 & (~((CipherState) obj).O);
        ((CipherState) obj).o0 = ((CipherState) obj).x1 & (~((CipherState) obj).c);
        ((CipherState) obj).o0 = ((CipherState) obj).f0 ^ ((CipherState) obj).o0;
        ((CipherState) obj).o0 = ((CipherState) obj).b1 & ((CipherState) obj).o0;
        ((CipherState) obj).o0 = ((CipherState) obj).z ^ ((CipherState) obj).o0;
        ((CipherState) obj).x0 = ((CipherState) obj).o0 ^ ((CipherState) obj).x0;
        ((CipherState) obj).x0 = ((CipherState) obj).I | ((CipherState) obj).x0;
        ((CipherState) obj).f0 = ((CipherState) obj).f0 & (~((CipherState) obj).c);
        ((CipherState) obj).z0 = ((CipherState) obj).f0 ^ ((CipherState) obj).z0;
        ((CipherState) obj).t0 = ((CipherState) obj).c | ((CipherState) obj).t0;
        ((CipherState) obj).t0 = ((CipherState) obj).F1 ^ ((CipherState) obj).t0;
        ((CipherState) obj).o0 = ((CipherState) obj).t0 | ((CipherState) obj).b1;
        ((CipherState) obj).o0 = ((CipherState) obj).z ^ ((CipherState) obj).o0;
        ((CipherState) obj).J2 = ((CipherState) obj).o0 ^ ((CipherState) obj).J2;
        ((CipherState) obj).x0 = ((CipherState) obj).J2 ^ ((CipherState) obj).x0;
        ((CipherState) obj).T = ((CipherState) obj).x0 ^ ((CipherState) obj).T;
        ((CipherState) obj).P1 = ((CipherState) obj).t0 ^ ((CipherState) obj).P1;
        ((CipherState) obj).x1 = ((CipherState) obj).x1 & (~((CipherState) obj).c);
        ((CipherState) obj).x1 = ((CipherState) obj).F1 ^ ((CipherState) obj).x1;
        ((CipherState) obj).o2 = ((CipherState) obj).x1 ^ ((CipherState) obj).o2;
        ((CipherState) obj).x1 = ((CipherState) obj).x1 & (~((CipherState) obj).b1);
        ((CipherState) obj).x1 = ((CipherState) obj).X0 ^ ((CipherState) obj).x1;
        ((CipherState) obj).R1 = ((CipherState) obj).x1 ^ ((CipherState) obj).R1;
        ((CipherState) obj).R1 = ((CipherState) obj).I | ((CipherState) obj).R1;
        ((CipherState) obj).x1 = ((CipherState) obj).c & ((CipherState) obj).y;
        ((CipherState) obj).X0 = ((CipherState) obj).T1 | ((CipherState) obj).x1;
        ((CipherState) obj).X0 = ((CipherState) obj).t ^ ((CipherState) obj).X0;
        ((CipherState) obj).X0 = ((CipherState) obj).O | ((CipherState) obj).X0;
        ((CipherState) obj).q1 = ((CipherState) obj).x1 ^ ((CipherState) obj).q1;
        ((CipherState) obj).t = ((CipherState) obj).F1 & ((CipherState) obj).x1;
        ((CipherState) obj).t0 = ((CipherState) obj).O | ((CipherState) obj).t;
        ((CipherState) obj).X0 = ((CipherState) obj).t ^ ((CipherState) obj).X0;
        ((CipherState) obj).t = ((CipherState) obj).F1 & (~((CipherState) obj).x1);
        ((CipherState) obj).t = ((CipherState) obj).c ^ ((CipherState) obj).t;
        ((CipherState) obj).t = ((CipherState) obj).t & (~((CipherState) obj).T1);
        ((CipherState) obj).t = ((CipherState) obj).q1 ^ ((CipherState) obj).t;
        ((CipherState) obj).q1 = ((CipherState) obj).F1 & (~((CipherState) obj).x1);
        ((CipherState) obj).q1 = ((CipherState) obj).T1 | ((CipherState) obj).q1;
        ((CipherState) obj).q1 = ((CipherState) obj).K2 ^ ((CipherState) obj).q1;
        ((CipherState) obj).t0 = ((CipherState) obj).q1 ^ ((CipherState) obj).t0;
        ((CipherState) obj).q2 = ((CipherState) obj).x1 ^ ((CipherState) obj).q2;
        ((CipherState) obj).q1 = ((CipherState) obj).F1 & (~((CipherState) obj).x1);
        ((CipherState) obj).q1 = ((CipherState) obj).y ^ ((CipherState) obj).q1;
        ((CipherState) obj).H2 = ((CipherState) obj).q1 ^ ((CipherState) obj).H2;
        ((CipherState) obj).H2 = ((CipherState) obj).H2 & (~((CipherState) obj).O);
        ((CipherState) obj).H2 = ((CipherState) obj).I2 ^ ((CipherState) obj).H2;
        ((CipherState) obj).x1 = ((CipherState) obj).y & (~((CipherState) obj).x1);
        ((CipherState) obj).x1 = ((CipherState) obj).F1 & (~((CipherState) obj).x1);
        ((CipherState) obj).x1 = ((CipherState) obj).t2 ^ ((CipherState) obj).x1;
        ((CipherState) obj).x1 = ((CipherState) obj).T1 & (~((CipherState) obj).x1);
        ((CipherState) obj).t2 = ((CipherState) obj).F1 & ((CipherState) obj).c;
        ((CipherState) obj).t2 = ((CipherState) obj).c ^ ((CipherState) obj).t2;
        ((CipherState) obj).t2 = ((CipherState) obj).t2 & (~((CipherState) obj).T1);
        ((CipherState) obj).t2 = ((CipherState) obj).q2 ^ ((CipherState) obj).t2;
        ((CipherState) obj).q2 = ((CipherState) obj).F1 & (~((CipherState) obj).c);
        ((CipherState) obj).q2 = ((CipherState) obj).F1 ^ ((CipherState) obj).q2;
        ((CipherState) obj).y = ((CipherState) obj).q2 & (~((CipherState) obj).b1);
        ((CipherState) obj).y = ((CipherState) obj).S1 ^ ((CipherState) obj).y;
        ((CipherState) obj).y = ((CipherState) obj).k & (~((CipherState) obj).y);
        ((CipherState) obj).y = ((CipherState) obj).G2 ^ ((CipherState) obj).y;
        ((CipherState) obj).R1 = ((CipherState) obj).y ^ ((CipherState) obj).R1;
        ((CipherState) obj).R1 = ((CipherState) obj).R1 ^ ((CipherState) obj).N;
        ((CipherState) obj).q2 = ((CipherState) obj).b1 & ((CipherState) obj).q2;
        ((CipherState) obj).q2 = ((CipherState) obj).A1 ^ ((CipherState) obj).q2;
        ((CipherState) obj).q2 = ((CipherState) obj).k & ((CipherState) obj).q2;
        ((CipherState) obj).q2 = ((CipherState) obj).o2 ^ ((CipherState) obj).q2;
        ((CipherState) obj).q2 = ((CipherState) obj).q2 & (~((CipherState) obj).I);
        ((CipherState) obj).q2 = ((CipherState) obj).a1 ^ ((CipherState) obj).q2;
        ((CipherState) obj).e0 = ((CipherState) obj).q2 ^ ((CipherState) obj).e0;
        ((CipherState) obj).e0 = ~((CipherState) obj).e0;
        ((CipherState) obj).o1 = ((CipherState) obj).o1 & (~((CipherState) obj).c);
        ((CipherState) obj).o1 = ((CipherState) obj).A ^ ((CipherState) obj).o1;
        ((CipherState) obj).Y1 = ((CipherState) obj).o1 ^ ((CipherState) obj).Y1;
        ((CipherState) obj).Y1 = ((CipherState) obj).k & (~((CipherState) obj).Y1);
        ((CipherState) obj).Y1 = ((CipherState) obj).P1 ^ ((CipherState) obj).Y1;
        ((CipherState) obj).P1 = ((CipherState) obj).F1 & ((CipherState) obj).c;
        ((CipherState) obj).P1 = ((CipherState) obj).K2 ^ ((CipherState) obj).P1;
        ((CipherState) obj).x1 = ((CipherState) obj).P1 ^ ((CipherState) obj).x1;
        ((CipherState) obj).n2 = ((CipherState) obj).x1 ^ ((CipherState) obj).n2;
        ((CipherState) obj).Z0 = ((CipherState) obj).P1 ^ ((CipherState) obj).Z0;
        ((CipherState) obj).Z0 = ((CipherState) obj).Z0 & (~((CipherState) obj).O);
        ((CipherState) obj).Z0 = ((CipherState) obj).t2 ^ ((CipherState) obj).Z0;
        ((CipherState) obj).T1 = ((CipherState) obj).P1 & (~((CipherState) obj).T1);
        ((CipherState) obj).T1 = ((CipherState) obj).M2 ^ ((CipherState) obj).T1;
        ((CipherState) obj).T1 = ((CipherState) obj).O | ((CipherState) obj).T1;
        ((CipherState) obj).T1 = ((CipherState) obj).t ^ ((CipherState) obj).T1;
        ((CipherState) obj).c = ((CipherState) obj).J1 ^ ((CipherState) obj).c;
        ((CipherState) obj).c = ((CipherState) obj).b1 & (~((CipherState) obj).c);
        ((CipherState) obj).c = ((CipherState) obj).f0 ^ ((CipherState) obj).c;
        ((CipherState) obj).c = ((CipherState) obj).k & ((CipherState) obj).c;
        ((CipherState) obj).c = ((CipherState) obj).z0 ^ ((CipherState) obj).c;
        ((CipherState) obj).c = ((CipherState) obj).I | ((CipherState) obj).c;
        ((CipherState) obj).c = ((CipherState) obj).Y1 ^ ((CipherState) obj).c;
        ((CipherState) obj).E1 = ((CipherState) obj).c ^ ((CipherState) obj).E1;
        ((CipherState) obj).G1 = ((CipherState) obj).j0 & (~((CipherState) obj).G1);
        ((CipherState) obj).D0 = ((CipherState) obj).j0 & (~((CipherState) obj).D0);
        ((CipherState) obj).D0 = ((CipherState) obj).h ^ ((CipherState) obj).D0;
        ((CipherState) obj).D0 = ((CipherState) obj).F | ((CipherState) obj).D0;
        ((CipherState) obj).D0 = ((CipherState) obj).U0 ^ ((CipherState) obj).D0;
        ((CipherState) obj).D0 = ((CipherState) obj).x & (~((CipherState) obj).D0);
        ((CipherState) obj).U0 = ((CipherState) obj).j0 & (~((CipherState) obj).h);
        ((CipherState) obj).c = ((CipherState) obj).U0 & (~((CipherState) obj).p);
        ((CipherState) obj).c = ((CipherState) obj).j0 ^ ((CipherState) obj).c;
        ((CipherState) obj).n = ((CipherState) obj).c ^ ((CipherState) obj).n;
        ((CipherState) obj).n = ((CipherState) obj).x & (~((CipherState) obj).n);
        ((CipherState) obj).U0 = ((CipherState) obj).p | ((CipherState) obj).U0;
        ((CipherState) obj).b = ((CipherState) obj).j0 & ((CipherState) obj).b;
        ((CipherState) obj).b = ((CipherState) obj).N ^ ((CipherState) obj).b;
        ((CipherState) obj).b = ((CipherState) obj).b & ((CipherState) obj).p;
        ((CipherState) obj).N = ((CipherState) obj).j0 & (~((CipherState) obj).Z1);
        ((CipherState) obj).N = ((CipherState) obj).h ^ ((CipherState) obj).N;
        ((CipherState) obj).N = ((CipherState) obj).p | ((CipherState) obj).N;
        ((CipherState) obj).N = ((CipherState) obj).Q0 ^ ((CipherState) obj).N;
        ((CipherState) obj).N = ((CipherState) obj).F | ((CipherState) obj).N;
        ((CipherState) obj).N = ((CipherState) obj).q0 ^ ((CipherState) obj).N;
        ((CipherState) obj).D0 = ((CipherState) obj).N ^ ((CipherState) obj).D0;
        ((CipherState) obj).Y = ((CipherState) obj).D0 ^ ((CipherState) obj).Y;
        ((CipherState) obj).D0 = ~((CipherState) obj).Y;
        ((CipherState) obj).Z1 = ((CipherState) obj).Z1 ^ ((CipherState) obj).j0;
        ((CipherState) obj).U0 = ((CipherState) obj).Z1 ^ ((CipherState) obj).U0;
        ((CipherState) obj).g1 = ((CipherState) obj).j0 & (~((CipherState) obj).g1);
        ((CipherState) obj).g1 = ((CipherState) obj).A0 ^ ((CipherState) obj).g1;
        ((CipherState) obj).w = ((CipherState) obj).g1 ^ ((CipherState) obj).w;
        ((CipherState) obj).F2 = ((CipherState) obj).w & (~((CipherState) obj).F2);
        ((CipherState) obj).F2 = ((CipherState) obj).M1 ^ ((CipherState) obj).F2;
        ((CipherState) obj).M0 = ((CipherState) obj).w & (~((CipherState) obj).M0);
        ((CipherState) obj).M0 = ((CipherState) obj).O0 ^ ((CipherState) obj).M0;
        ((CipherState) obj).M0 = ((CipherState) obj).E & ((CipherState) obj).M0;
        ((CipherState) obj).W = ((CipherState) obj).w & ((CipherState) obj).W;
        ((CipherState) obj).W = ((CipherState) obj).w1 ^ ((CipherState) obj).W;
        ((CipherState) obj).M0 = ((CipherState) obj).W ^ ((CipherState) obj).M0;
        ((CipherState) obj).d0 = ((CipherState) obj).M0 ^ ((CipherState) obj).d0;
        ((CipherState) obj).d0 = ~((CipherState) obj).d0;
        ((CipherState) obj).v1 = ((CipherState) obj).w & ((CipherState) obj).v1;
        ((CipherState) obj).v1 = ((CipherState) obj).p1 ^ ((CipherState) obj).v1;
        ((CipherState) obj).H0 = ((CipherState) obj).w & ((CipherState) obj).H0;
        ((CipherState) obj).H0 = ((CipherState) obj).R ^ ((CipherState) obj).H0;
        ((CipherState) obj).H0 = ((CipherState) obj).E & (~((CipherState) obj).H0);
        ((CipherState) obj).H0 = ((CipherState) obj).F2 ^ ((CipherState) obj).H0;
        ((CipherState) obj).D = ((CipherState) obj).H0 ^ ((CipherState) obj).D;
        ((CipherState) obj).h2 = ((CipherState) obj).w & (~((CipherState) obj).h2);
        ((CipherState) obj).h2 = ((CipherState) obj).y2 ^ ((CipherState) obj).h2;
        ((CipherState) obj).w0 = ((CipherState) obj).w & (~((CipherState) obj).w0);
        ((CipherState) obj).w0 = ((CipherState) obj).i0 ^ ((CipherState) obj).w0;
        ((CipherState) obj).w0 = ((CipherState) obj).w0 & ((CipherState) obj).E;
        ((CipherState) obj).w0 = ((CipherState) obj).h2 ^ ((CipherState) obj).w0;
        ((CipherState) obj).i1 = ((CipherState) obj).w0 ^ ((CipherState) obj).i1;
        ((CipherState) obj).I1 = ((CipherState) obj).w & ((CipherState) obj).I1;
        ((CipherState) obj).I1 = ((CipherState) obj).B1 ^ ((CipherState) obj).I1;
        ((CipherState) obj).I1 = ((CipherState) obj).E & (~((CipherState) obj).I1);
        ((CipherState) obj).I1 = ((CipherState) obj).v1 ^ ((CipherState) obj).I1;
        ((CipherState) obj).Z = ((CipherState) obj).I1 ^ ((CipherState) obj).Z;
        ((CipherState) obj).Z = ~((CipherState) obj).Z;
        ((CipherState) obj).Y0 = ((CipherState) obj).j0 & ((CipherState) obj).Y0;
        ((CipherState) obj).Y0 = ((CipherState) obj).B ^ ((CipherState) obj).Y0;
        ((CipherState) obj).e = ((CipherState) obj).Y0 ^ ((CipherState) obj).e;
        ((CipherState) obj).a2 = ((CipherState) obj).e & (~((CipherState) obj).a2);
        ((CipherState) obj).a2 = ((CipherState) obj).u0 ^ ((CipherState) obj).a2;
        ((CipherState) obj).r = ((CipherState) obj).e & ((CipherState) obj).r;
        ((CipherState) obj).r = ((CipherState) obj).Q ^ ((CipherState) obj).r;
        ((CipherState) obj).r = ((CipherState) obj).Y | ((CipherState) obj).r;
        ((CipherState) obj).k1 = ((CipherState) obj).e & (~((CipherState) obj).k1);
        ((CipherState) obj).k1 = ((CipherState) obj).Q1 ^ ((CipherState) obj).k1;
        ((CipherState) obj).k1 = ((CipherState) obj).k1 & (~((CipherState) obj).Y);
        ((CipherState) obj).O1 = ((CipherState) obj).e & (~((CipherState) obj).O1);
        ((CipherState) obj).O1 = ((CipherState) obj).v2 ^ ((CipherState) obj).O1;
        ((CipherState) obj).r = ((CipherState) obj).O1 ^ ((CipherState) obj).r;
        ((CipherState) obj).h = ((CipherState) obj).r ^ ((CipherState) obj).h;
        ((CipherState) obj).h = ~((CipherState) obj).h;
        ((CipherState) obj).V0 = ((CipherState) obj).e & (~((CipherState) obj).V0);
        ((CipherState) obj).V0 = ((CipherState) obj).H ^ ((CipherState) obj).V0;
        ((CipherState) obj).L1 = ((CipherState) obj).e & ((CipherState) obj).L1;
        ((CipherState) obj).L1 = ((CipherState) obj).j2 ^ ((CipherState) obj).L1;
        ((CipherState) obj).L1 = ((CipherState) obj).Y | ((CipherState) obj).L1;
        ((CipherState) obj).L1 = ((CipherState) obj).a2 ^ ((CipherState) obj).L1;
        ((CipherState) obj).f2 = ((CipherState) obj).L1 ^ ((CipherState) obj).f2;
        ((CipherState) obj).f2 = ~((CipherState) obj).f2;
        ((CipherState) obj).z2 = ((CipherState) obj).e & (~((CipherState) obj).z2);
        ((CipherState) obj).z2 = ((CipherState) obj).a ^ ((CipherState) obj).z2;
        ((CipherState) obj).k1 = ((CipherState) obj).z2 ^ ((CipherState) obj).k1;
        ((CipherState) obj).V = ((CipherState) obj).k1 ^ ((CipherState) obj).V;
        ((CipherState) obj).B2 = ((CipherState) obj).e & ((CipherState) obj).B2;
        ((CipherState) obj).B2 = ((CipherState) obj).k2 ^ ((CipherState) obj).B2;
        ((CipherState) obj).B2 = ((CipherState) obj).Y | ((CipherState) obj).B2;
        ((CipherState) obj).B2 = ((CipherState) obj).V0 ^ ((CipherState) obj).B2;
        ((CipherState) obj).v = ((CipherState) obj).B2 ^ ((CipherState) obj).v;
        ((CipherState) obj).B2 = ((CipherState) obj).j0 & (~((CipherState) obj).W0);
        ((CipherState) obj).B2 = ((CipherState) obj).W0 ^ ((CipherState) obj).B2;
        ((CipherState) obj).u2 = ((CipherState) obj).B2 ^ ((CipherState) obj).u2;
        ((CipherState) obj).u2 = ((CipherState) obj).u2 & (~((CipherState) obj).F);
        ((CipherState) obj).u2 = ((CipherState) obj).v0 ^ ((CipherState) obj).u2;
        ((CipherState) obj).u2 = ((CipherState) obj).x & (~((CipherState) obj).u2);
        ((CipherState) obj).b = ((CipherState) obj).B2 ^ ((CipherState) obj).b;
        ((CipherState) obj).b = ((CipherState) obj).F | ((CipherState) obj).b;
        ((CipherState) obj).b = ((CipherState) obj).j1 ^ ((CipherState) obj).b;
        ((CipherState) obj).u2 = ((CipherState) obj).b ^ ((CipherState) obj).u2;
        ((CipherState) obj).c0 = ((CipherState) obj).u2 ^ ((CipherState) obj).c0;
        ((CipherState) obj).u2 = ((CipherState) obj).S ^ ((CipherState) obj).c0;
        ((CipherState) obj).b = ((CipherState) obj).c0 | ((CipherState) obj).s;
        ((CipherState) obj).b = ((CipherState) obj).g0 ^ ((CipherState) obj).b;
        ((CipherState) obj).b = ((CipherState) obj).x2 | ((CipherState) obj).b;
        ((CipherState) obj).j1 = ((CipherState) obj).c0 | ((CipherState) obj).E;
        ((CipherState) obj).j1 = ((CipherState) obj).g0 ^ ((CipherState) obj).j1;
        ((CipherState) obj).M = ((CipherState) obj).j1 ^ ((CipherState) obj).M;
        ((CipherState) obj).j1 = ((CipherState) obj).y0 & (~((CipherState) obj).c0);
        ((CipherState) obj).r2 = ((CipherState) obj).j1 ^ ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).i2 | ((CipherState) obj).r2;
        ((CipherState) obj).v0 = ((CipherState) obj).c0 | ((CipherState) obj).y0;
        ((CipherState) obj).v0 = ((CipherState) obj).E ^ ((CipherState) obj).v0;
        ((CipherState) obj).W0 = ((CipherState) obj).g0 & (~((CipherState) obj).c0);
        ((CipherState) obj).s = ((CipherState) obj).c0 | ((CipherState) obj).s;
        ((CipherState) obj).s = ((CipherState) obj).S ^ ((CipherState) obj).s;
        ((CipherState) obj).V0 = ((CipherState) obj).x2 | ((CipherState) obj).s;
        ((CipherState) obj).b2 = ((CipherState) obj).s ^ ((CipherState) obj).b2;
        ((CipherState) obj).b2 = ((CipherState) obj).i2 | ((CipherState) obj).b2;
        ((CipherState) obj).Y = ((CipherState) obj).X1 & (~((CipherState) obj).c0);
        ((CipherState) obj).Y = ((CipherState) obj).Y & (~((CipherState) obj).x2);
        ((CipherState) obj).Y = ((CipherState) obj).i2 | ((CipherState) obj).Y;
        ((CipherState) obj).k2 = ((CipherState) obj).c0 | ((CipherState) obj).E;
        ((CipherState) obj).k2 = ((CipherState) obj).S0 ^ ((CipherState) obj).k2;
        ((CipherState) obj).S0 = ((CipherState) obj).y0 & (~((CipherState) obj).c0);
        ((CipherState) obj).S0 = ((CipherState) obj).y0 ^ ((CipherState) obj).S0;
        ((CipherState) obj).S0 = ((CipherState) obj).x2 | ((CipherState) obj).S0;
        ((CipherState) obj).k1 = ((CipherState) obj).E & (~((CipherState) obj).c0);
        ((CipherState) obj).S0 = ((CipherState) obj).k1 ^ ((CipherState) obj).S0;
        ((CipherState) obj).k1 = ((CipherState) obj).c0 | ((CipherState) obj).E;
        ((CipherState) obj).k1 = ((CipherState) obj).E ^ ((CipherState) obj).k1;
        ((CipherState) obj).k1 = ((CipherState) obj).k1 & (~((CipherState) obj).x2);
        ((CipherState) obj).k1 = ((CipherState) obj).W0 ^ ((CipherState) obj).k1;
        ((CipherState) obj).W0 = ((CipherState) obj).f1 & (~((CipherState) obj).c0);
        ((CipherState) obj).W0 = ((CipherState) obj).f1 ^ ((CipherState) obj).W0;
        ((CipherState) obj).z2 = ((CipherState) obj).x2 | ((CipherState) obj).W0;
        ((CipherState) obj).z2 = ((CipherState) obj).u2 ^ ((CipherState) obj).z2;
        ((CipherState) obj).u2 = ((CipherState) obj).S & (~((CipherState) obj).c0);
        ((CipherState) obj).u2 = ((CipherState) obj).E ^ ((CipherState) obj).u2;
        ((CipherState) obj).b = ((CipherState) obj).u2 ^ ((CipherState) obj).b;
        ((CipherState) obj).Y = ((CipherState) obj).b ^ ((CipherState) obj).Y;
        ((CipherState) obj).u2 = ((CipherState) obj).x2 & ((CipherState) obj).u2;
        ((CipherState) obj).u2 = ((CipherState) obj).j1 ^ ((CipherState) obj).u2;
        ((CipherState) obj).b2 = ((CipherState) obj).u2 ^ ((CipherState) obj).b2;
        ((CipherState) obj).b2 = ((CipherState) obj).b2 & (~((CipherState) obj).X);
        ((CipherState) obj).S = ((CipherState) obj).c0 | ((CipherState) obj).S;
        ((CipherState) obj).S = ((CipherState) obj).y0 ^ ((CipherState) obj).S;
        ((CipherState) obj).V0 = ((CipherState) obj).S ^ ((CipherState) obj).V0;
        ((CipherState) obj).S = ((CipherState) obj).c0 | ((CipherState) obj).y0;
        ((CipherState) obj).S = ((CipherState) obj).S & (~((CipherState) obj).x2);
        ((CipherState) obj).S = ((CipherState) obj).s ^ ((CipherState) obj).S;
        ((CipherState) obj).S = ((CipherState) obj).i2 | ((CipherState) obj).S;
        ((CipherState) obj).S = ((CipherState) obj).k1 ^ ((CipherState) obj).S;
        ((CipherState) obj).b2 = ((CipherState) obj).S ^ ((CipherState) obj).b2;
        ((CipherState) obj).b2 = ((CipherState) obj).b2 ^ ((CipherState) obj).j0;
        ((CipherState) obj).b2 = ~((CipherState) obj).b2;
        ((CipherState) obj).S = ~((CipherState) obj).c0;
        ((CipherState) obj).k1 = ((CipherState) obj).y0 & (~((CipherState) obj).c0);
        ((CipherState) obj).k1 = ((CipherState) obj).X1 ^ ((CipherState) obj).k1;
        ((CipherState) obj).X1 = ((CipherState) obj).x2 | ((CipherState) obj).k1;
        ((CipherState) obj).X1 = ((CipherState) obj).W0 ^ ((CipherState) obj).X1;
        ((CipherState) obj).X1 = ((CipherState) obj).X1 & (~((CipherState) obj).i2);
        ((CipherState) obj).X1 = ((CipherState) obj).M ^ ((CipherState) obj).X1;
        ((CipherState) obj).k1 = ((CipherState) obj).k1 & (~((CipherState) obj).x2);
        ((CipherState) obj).k1 = ((CipherState) obj).k2 ^ ((CipherState) obj).k1;
        ((CipherState) obj).k1 = ((CipherState) obj).k1 & (~((CipherState) obj).i2);
        ((CipherState) obj).k1 = ((CipherState) obj).z2 ^ ((CipherState) obj).k1;
        ((CipherState) obj).z2 = ((CipherState) obj).f1 & (~((CipherState) obj).c0);
        ((CipherState) obj).z2 = ((CipherState) obj).g0 ^ ((CipherState) obj).z2;
        ((CipherState) obj).g2 = ((CipherState) obj).z2 ^ ((CipherState) obj).g2;
        ((CipherState) obj).g2 = ((CipherState) obj).i2 | ((CipherState) obj).g2;
        ((CipherState) obj).g2 = ((CipherState) obj).S0 ^ ((CipherState) obj).g2;
        ((CipherState) obj).g2 = ((CipherState) obj).X | ((CipherState) obj).g2;
        ((CipherState) obj).g2 = ((CipherState) obj).X1 ^ ((CipherState) obj).g2;
        ((CipherState) obj).j = ((CipherState) obj).g2 ^ ((CipherState) obj).j;
        ((CipherState) obj).x2 = ((CipherState) obj).z2 & (~((CipherState) obj).x2);
        ((CipherState) obj).x2 = ((CipherState) obj).v0 ^ ((CipherState) obj).x2;
        ((CipherState) obj).r2 = ((CipherState) obj).x2 ^ ((CipherState) obj).r2;
        ((CipherState) obj).r2 = ((CipherState) obj).r2 & (~((CipherState) obj).X);
        ((CipherState) obj).r2 = ((CipherState) obj).k1 ^ ((CipherState) obj).r2;
        ((CipherState) obj).r1 = ((CipherState) obj).r2 ^ ((CipherState) obj).r1;
        ((CipherState) obj).y0 = ((CipherState) obj).c0 | ((CipherState) obj).y0;
        ((CipherState) obj).y0 = ((CipherState) obj).f1 ^ ((CipherState) obj).y0;
        ((CipherState) obj).t1 = ((CipherState) obj).y0 ^ ((CipherState) obj).t1;
        ((CipherState) obj).t1 = ((CipherState) obj).t1 & (~((CipherState) obj).i2);
        ((CipherState) obj).t1 = ((CipherState) obj).V0 ^ ((CipherState) obj).t1;
        ((CipherState) obj).t1 = ((CipherState) obj).X | ((CipherState) obj).t1;
        ((CipherState) obj).t1 = ((CipherState) obj).Y ^ ((CipherState) obj).t1;
        ((CipherState) obj).z1 = ((CipherState) obj).t1 ^ ((CipherState) obj).z1;
        ((CipherState) obj).z1 = ~((CipherState) obj).z1;
        ((CipherState) obj).B2 = ((CipherState) obj).p | ((CipherState) obj).B2;
        ((CipherState) obj).B2 = ((CipherState) obj).B2 & (~((CipherState) obj).F);
        ((CipherState) obj).B2 = ((CipherState) obj).U0 ^ ((CipherState) obj).B2;
        ((CipherState) obj).n = ((CipherState) obj).B2 ^ ((CipherState) obj).n;
        ((CipherState) obj).G = ((CipherState) obj).n ^ ((CipherState) obj).G;
        ((CipherState) obj).L2 = ((CipherState) obj).G | ((CipherState) obj).L2;
        ((CipherState) obj).L2 = ((CipherState) obj).T1 ^ ((CipherState) obj).L2;
        ((CipherState) obj).L = ((CipherState) obj).L2 ^ ((CipherState) obj).L;
        ((CipherState) obj).H1 = ((CipherState) obj).G & (~((CipherState) obj).H1);
        ((CipherState) obj).H1 = ((CipherState) obj).g ^ ((CipherState) obj).H1;
        ((CipherState) obj).H1 = ((CipherState) obj).i2 & (~((CipherState) obj).H1);
        ((CipherState) obj).W1 = ((CipherState) obj).G & ((CipherState) obj).W1;
        ((CipherState) obj).W1 = ((CipherState) obj).B0 ^ ((CipherState) obj).W1;
        ((CipherState) obj).W1 = ((CipherState) obj).W1 & (~((CipherState) obj).i2);
        ((CipherState) obj).d2 = ((CipherState) obj).G & ((CipherState) obj).d2;
        ((CipherState) obj).d2 = ((CipherState) obj).i2 | ((CipherState) obj).d2;
        ((CipherState) obj).Z0 = ((CipherState) obj).Z0 | ((CipherState) obj).G;
        ((CipherState) obj).Z0 = ((CipherState) obj).n2 ^ ((CipherState) obj).Z0;
        ((CipherState) obj).L0 = ((CipherState) obj).Z0 ^ ((CipherState) obj).L0;
        ((CipherState) obj).I0 = ((CipherState) obj).G & (~((CipherState) obj).I0);
        ((CipherState) obj).I0 = ((CipherState) obj).d ^ ((CipherState) obj).I0;
        ((CipherState) obj).W1 = ((CipherState) obj).I0 ^ ((CipherState) obj).W1;
        ((CipherState) obj).F0 = ((CipherState) obj).W1 ^ ((CipherState) obj).F0;
        ((CipherState) obj).F0 = ~((CipherState) obj).F0;
        ((CipherState) obj).H1 = ((CipherState) obj).I0 ^ ((CipherState) obj).H1;
        ((CipherState) obj).H1 = ((CipherState) obj).H1 ^ ((CipherState) obj).F;
        ((CipherState) obj).H1 = ~((CipherState) obj).H1;
        ((CipherState) obj).h0 = ((CipherState) obj).G & ((CipherState) obj).h0;
        ((CipherState) obj).h0 = ((CipherState) obj).D2 ^ ((CipherState) obj).h0;
        ((CipherState) obj).d2 = ((CipherState) obj).h0 ^ ((CipherState) obj).d2;
        ((CipherState) obj).P = ((CipherState) obj).d2 ^ ((CipherState) obj).P;
        ((CipherState) obj).k0 = ((CipherState) obj).k0 & (~((CipherState) obj).G);
        ((CipherState) obj).k0 = ((CipherState) obj).H2 ^ ((CipherState) obj).k0;
        ((CipherState) obj).p0 = ((CipherState) obj).k0 ^ ((CipherState) obj).p0;
        ((CipherState) obj).q = ((CipherState) obj).G & (~((CipherState) obj).q);
        ((CipherState) obj).q = ((CipherState) obj).y1 ^ ((CipherState) obj).q;
        ((CipherState) obj).i2 = ((CipherState) obj).q & (~((CipherState) obj).i2);
        ((CipherState) obj).V1 = ((CipherState) obj).G & (~((CipherState) obj).V1);
        ((CipherState) obj).V1 = ((CipherState) obj).C0 ^ ((CipherState) obj).V1;
        ((CipherState) obj).i2 = ((CipherState) obj).V1 ^ ((CipherState) obj).i2;
        ((CipherState) obj).G0 = ((CipherState) obj).i2 ^ ((CipherState) obj).G0;
        ((CipherState) obj).X0 = ((CipherState) obj).X0 & (~((CipherState) obj).G);
        ((CipherState) obj).X0 = ((CipherState) obj).t0 ^ ((CipherState) obj).X0;
        ((CipherState) obj).X0 = ((CipherState) obj).X0 ^ ((CipherState) obj).p;
        ((CipherState) obj).X0 = ~((CipherState) obj).X0;
        ((CipherState) obj).p2 = ((CipherState) obj).j0 & ((CipherState) obj).p2;
        ((CipherState) obj).p2 = ((CipherState) obj).E2 ^ ((CipherState) obj).p2;
        ((CipherState) obj).E2 = ((CipherState) obj).p2 & (~((CipherState) obj).p);
        ((CipherState) obj).E2 = ((CipherState) obj).G1 ^ ((CipherState) obj).E2;
        ((CipherState) obj).F = ((CipherState) obj).E2 & (~((CipherState) obj).F);
        ((CipherState) obj).p2 = ((CipherState) obj).p | ((CipherState) obj).p2;
        ((CipherState) obj).p2 = ((CipherState) obj).U ^ ((CipherState) obj).p2;
        ((CipherState) obj).F = ((CipherState) obj).p2 ^ ((CipherState) obj).F;
        ((CipherState) obj).N0 = ((CipherState) obj).F ^ ((CipherState) obj).N0;
        ((CipherState) obj).K1 = ((CipherState) obj).N0 ^ ((CipherState) obj).K1;
        ((CipherState) obj).N0 = ((CipherState) obj).e1 & (~((CipherState) obj).K1);
        ((CipherState) obj).R0 = ((CipherState) obj).R0 & (~((CipherState) obj).K1);
        ((CipherState) obj).R0 = ((CipherState) obj).u ^ ((CipherState) obj).R0;
        ((CipherState) obj).R0 = ((CipherState) obj).R0 & ((CipherState) obj).s1;
        ((CipherState) obj).F = ((CipherState) obj).P0 & ((CipherState) obj).K1;
        ((CipherState) obj).p2 = ((CipherState) obj).F & (~((CipherState) obj).s1);
        ((CipherState) obj).p2 = ((CipherState) obj).e1 & ((CipherState) obj).p2;
        ((CipherState) obj).p2 = ((CipherState) obj).C1 & (~((CipherState) obj).p2);
        ((CipherState) obj).U = ((CipherState) obj).C & (~((CipherState) obj).K1);
        ((CipherState) obj).U = ((CipherState) obj).u ^ ((CipherState) obj).U;
        ((CipherState) obj).p = ((CipherState) obj).s1 | ((CipherState) obj).K1;
        ((CipherState) obj).E2 = ((CipherState) obj).p & (~((CipherState) obj).e1);
        ((CipherState) obj).p = ((CipherState) obj).p | ((CipherState) obj).e1;
        ((CipherState) obj).G1 = ((CipherState) obj).u & (~((CipherState) obj).K1);
        ((CipherState) obj).G1 = ((CipherState) obj).r0 ^ ((CipherState) obj).G1;
        ((CipherState) obj).G1 = ((CipherState) obj).s1 & (~((CipherState) obj).G1);
        ((CipherState) obj).j0 = ((CipherState) obj).m & (~((CipherState) obj).K1);
        ((CipherState) obj).j0 = ((CipherState) obj).u ^ ((CipherState) obj).j0;
        ((CipherState) obj).j0 = ((CipherState) obj).s1 | ((CipherState) obj).j0;
        ((CipherState) obj).j0 = ((CipherState) obj).c2 ^ ((CipherState) obj).j0;
        ((CipherState) obj).j0 = ((CipherState) obj).e & (~((CipherState) obj).j0);
        ((CipherState) obj).t0 = ((CipherState) obj).K1 | ((CipherState) obj).u;
        ((CipherState) obj).t0 = ((CipherState) obj).c2 ^ ((CipherState) obj).t0;
        ((CipherState) obj).i2 = ((CipherState) obj).t0 & (~((CipherState) obj).s1);
        ((CipherState) obj).i2 = ((CipherState) obj).U ^ ((CipherState) obj).i2;
        ((CipherState) obj).R0 = ((CipherState) obj).t0 ^ ((CipherState) obj).R0;
        ((CipherState) obj).j0 = ((CipherState) obj).R0 ^ ((CipherState) obj).j0;
        ((CipherState) obj).R0 = ((CipherState) obj).P0 & (~((CipherState) obj).K1);
        ((CipherState) obj).t0 = ((CipherState) obj).R0 & (~((CipherState) obj).s1);
        ((CipherState) obj).t0 = ((CipherState) obj).F ^ ((CipherState) obj).t0;
        ((CipherState) obj).N0 = ((CipherState) obj).t0 ^ ((CipherState) obj).N0;
        ((CipherState) obj).t0 = ((CipherState) obj).e1 & ((CipherState) obj).R0;
        ((CipherState) obj).U = ((CipherState) obj).R0 & (~((CipherState) obj).s1);
        ((CipherState) obj).C2 = ((CipherState) obj).U ^ ((CipherState) obj).C2;
        ((CipherState) obj).C2 = ((CipherState) obj).C1 & ((CipherState) obj).C2;
        ((CipherState) obj).C2 = ((CipherState) obj).E2 ^ ((CipherState) obj).C2;
        ((CipherState) obj).C2 = ((CipherState) obj).C2 & (~((CipherState) obj).m0);
        ((CipherState) obj).R0 = ((CipherState) obj).R0 ^ ((CipherState) obj).s1;
        ((CipherState) obj).R0 = ((CipherState) obj).R0 ^ ((CipherState) obj).e1;
        ((CipherState) obj).E2 = ((CipherState) obj).K1 | ((CipherState) obj).c2;
        ((CipherState) obj).E2 = ((CipherState) obj).u ^ ((CipherState) obj).E2;
        ((CipherState) obj).U = ((CipherState) obj).K1 | ((CipherState) obj).u;
        ((CipherState) obj).U = ((CipherState) obj).K ^ ((CipherState) obj).U;
        ((CipherState) obj).U = ((CipherState) obj).U & (~((CipherState) obj).s1);
        ((CipherState) obj).V1 = ((CipherState) obj).K1 | ((CipherState) obj).m;
        ((CipherState) obj).V1 = ((CipherState) obj).u ^ ((CipherState) obj).V1;
        ((CipherState) obj).V1 = ((CipherState) obj).s1 & (~((CipherState) obj).V1);
        ((CipherState) obj).V1 = ((CipherState) obj).c2 ^ ((CipherState) obj).V1;
        ((CipherState) obj).V1 = ((CipherState) obj).e & ((CipherState) obj).V1;
        ((CipherState) obj).C0 = ((CipherState) obj).K1 & (~((CipherState) obj).s1);
        ((CipherState) obj).C0 = ((CipherState) obj).F ^ ((CipherState) obj).C0;
        ((CipherState) obj).K = ((CipherState) obj).K & (~((CipherState) obj).K1);
        ((CipherState) obj).K = ((CipherState) obj).s1 | ((CipherState) obj).K;
        ((CipherState) obj).K = ((CipherState) obj).E2 ^ ((CipherState) obj).K;
        ((CipherState) obj).V1 = ((CipherState) obj).K ^ ((CipherState) obj).V1;
        ((CipherState) obj).c2 = ((CipherState) obj).K1 | ((CipherState) obj).c2;
        ((CipherState) obj).c2 = ((CipherState) obj).m ^ ((CipherState) obj).c2;
        ((CipherState) obj).U = ((CipherState) obj).c2 ^ ((CipherState) obj).U;
        ((CipherState) obj).U = ((CipherState) obj).e & ((CipherState) obj).U;
        ((CipherState) obj).U = ((CipherState) obj).i2 ^ ((CipherState) obj).U;
        ((CipherState) obj).i2 = ((CipherState) obj).U & ((CipherState) obj).u1;
        ((CipherState) obj).i2 = ((CipherState) obj).j0 ^ ((CipherState) obj).i2;
        ((CipherState) obj).l = ((CipherState) obj).i2 ^ ((CipherState) obj).l;
        ((CipherState) obj).U = ((CipherState) obj).u1 | ((CipherState) obj).U;
        ((CipherState) obj).U = ((CipherState) obj).j0 ^ ((CipherState) obj).U;
        ((CipherState) obj).T0 = ((CipherState) obj).U ^ ((CipherState) obj).T0;
        ((CipherState) obj).G1 = ((CipherState) obj).c2 ^ ((CipherState) obj).G1;
        ((CipherState) obj).G1 = ((CipherState) obj).e & (~((CipherState) obj).G1);
        ((CipherState) obj).c2 = ((CipherState) obj).s1 | ((CipherState) obj).K1;
        ((CipherState) obj).U = ~((CipherState) obj).K1;
    }

    /**
     * Produces this dispatcher's result by asking the ResultSource in delegate for its own result
     * and wrapping that in a new xi.r1_2. A new wrapper is created on each call.
     */
    @Override
    public final Object wrapResult() {
        // Dispatcher itself implements ResultSource, so the delegate may be another dispatcher,
        // whose wrapResult then runs first. A dispatcher that is its own delegate recurses until
        // StackOverflowError, and a delegate of any other non-ResultSource type throws
        // ClassCastException here.
        ResultSource source = (ResultSource) this.delegate;
        // The inner result must be an xi.t_2, or the cast throws ClassCastException. A null inner
        // result passes the cast and reaches the xi.r1_2 constructor as null.
        return new xi.r1_2((xi.t_2) source.wrapResult());
    }
}
