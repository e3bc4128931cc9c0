/*
 * Acts as one adapter object for many unrelated callbacks. Each interface method casts the stored
 * target to the type it expects and acts on it, so the target's runtime type decides which methods
 * can run without a ClassCastException. The kind field picks a branch in two methods. In show it
 * either launches an ad overlay from a result holder, or sets immersive mode and shows an
 * interstitial through an adapter. In onStateChanged it either notifies a listener or delivers a
 * task's own value. Elsewhere, apply starts a load session under the session's lock, onSuccess and
 * onFailure record 1 or -1 in an atomic status, run records an error, and process mixes a
 * CipherState's words in place.
 */
package app.overlay.internal;

import android.content.Context;
import android.os.IInterface;
import android.view.View;

import app.async.NotificationListAdapter;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzakd;
import ads.zzbxy;
import ads.zzclc;
import com.google.android.gms.internal.ads.zzdfa;

import java.util.concurrent.atomic.AtomicInteger;

import ads.AdExecutors;
import ads.AdapterHolder;
import ads.AdapterWrapper;
import ads.AsyncResult;
import ads.BundleListener;
import ads.Callback;
import ads.ChangeListener;
import ads.CipherState;
import ads.Cleanable;
import ads.CompletionListener;
import ads.EventSink;
import ads.FutureUtil;
import ads.Job;
import ads.LoadSession;
import ads.Payload;
import ads.Receiver;
import ads.ResultHolder;
import ads.ResultSink;
import ads.SessionHolder;
import ads.ShowHandler;
import ads.StatusHolder;
import ads.ValueTask;

import handlers.Hook;

import listeners.Trigger;

import logging.AdLog;

import mediation.ListenerHost;

import registry.Logger2;

public final class OverlayTask implements EventSink, CompletionListener, Trigger, Hook, Cleanable,
                             ResultSink, ShowHandler, BundleListener, Job {
    /**
     * Only show (0 against any other value) and onStateChanged (1 against any other value) read
     * this selector. It is public and not final, so a caller can change the branch after
     * construction.
     */
    public int kind;
    /**
     * Fixed at construction and never replaced. Each method casts it to a different type (Payload,
     * ViewRevealer, StatusHolder, ResultHolder, AdapterHolder, SessionHolder, ListenerHost,
     * ValueTask, CipherState), so only the methods matching its real type can be called.
     */
    public final Object target;

    /**
     * General form: the selector comes first and any object can be the target; nothing is checked
     * until a method casts it.
     */
    public OverlayTask (int k, Object o) {
        this.kind = k;
        this.target = o;
    }

    /**
     * Same effect as the general constructor but with the arguments in the other order. Java picks
     * this overload only when the first argument is statically an IInterface.
     */
    public OverlayTask (IInterface iInterface, int k) {
        this.kind = k;
        this.target = iInterface;
    }

    /**
     * Delegates with selector 10. That matches neither 0 nor 1, so if show or onStateChanged were
     * called they would take their default branches; process is the method that uses this target.
     */
    public OverlayTask (CipherState state) {
        this(10, state);
    }

    /**
     * Casts the stored target to Payload before touching the argument, so a wrong target type
     * fails before the argument is cast to Receiver. The receiver gets the same payload object on
     * every call.
     */
    @Override
      public void accept (Object o) {
        final Payload payload = (Payload)target;
        ((Receiver)o).receive(payload);
      }

    /**
     * Cancelling comes first and happens on every call, so a running animator is stopped even when
     * the view is already visible. The rest runs only for INVISIBLE: a VISIBLE or GONE view is
     * left as it is.
     */
    public void reveal () {
        final ViewRevealer e = (ViewRevealer)target;
        e.animator.cancel();
        if (e.view.getVisibility() == View.INVISIBLE) {
            // The view is made visible before resetState and start, so the animation runs on a
            // view that is already shown.
            e.view.setVisibility(View.VISIBLE);
            e.resetState();
            e.animation.start();
        }
    }

    /**
     * The argument is ignored. Success is recorded as 1 in the holder's AtomicInteger, and
     * onFailure writes -1 into the same counter, so the last callback to run decides the stored
     * value. An atomic set makes the value visible to other threads that read the counter.
     */
    @Override
    public void onSuccess (Object o) {
        ((AtomicInteger)((StatusHolder)target).status).set(1);
    }

    /**
     * The outer try catches every Throwable from either branch and rethrows it unchanged through
     * throwUnchecked, so this method can pass on checked exceptions its signature does not
     * declare.
     */
    @Override
    public void show (Context context, boolean immersive) {
        try {
            switch (kind) {
                // For selector 0 the target is a ResultHolder whose get() supplies the overlay
                // parcel; the immersive argument is not used in this branch.
                case 0:
                    final ResultHolder holder = (ResultHolder)target;
                    // Any Exception from get(), the cast to AdOverlayInfoParcel or the launch is
                    // caught and dropped, so show returns normally. Only an Error escapes to the
                    // outer handler.
                    try {
                        Logger2.instance.overlayLauncher.launchAdOverlay (context, (AdOverlayInfoParcel)holder.get(), true);
                    } catch (Exception e) {}
                    break;
                // Every selector other than 0 comes here, including 10 from the CipherState
                // constructor; in that case the cast to AdapterHolder throws a ClassCastException,
                // which is caught by the outer handler and rethrown.
                default:
                    final AdapterHolder adapterHolder = (AdapterHolder) target;
                    try {
                        // The holder's adapter field is read again for each step rather than once.
                        // If another thread swapped it in between, the two calls could reach
                        // different adapters.
                        final AdapterWrapper wrapper = (AdapterWrapper)adapterHolder.adapter;
                        try {
                            // Immersive mode is set before showInterstitial so the setting is
                            // already in place when the interstitial is shown. If this step
                            // throws, the show step never runs.
                            wrapper.adapter.setImmersiveMode (immersive);
                        } catch (Throwable t) {
                            // Both adapter steps wrap any Throwable in zzdfa, so one catch below
                            // turns either failure into the same outcome.
                            throw new zzdfa (t);
                        }
                        final AdapterWrapper showWrapper = (AdapterWrapper)adapterHolder.adapter;
                        try {
                            showWrapper.adapter.showInterstitial();
                        } catch (Throwable t) {
                            throw new zzdfa (t);
                        }
                    } catch (zzdfa e) {
                        // Logs at level 4, then replaces the wrapper with zzbxy built from the
                        // original Throwable (the wrapper's cause). Callers see zzbxy rather than
                        // zzdfa.
                        AdLog.log (4);
                        throw new zzbxy (e.getCause ());
                    }
            }
        } catch (Throwable t) {
            // Written as throw so the compiler treats this path as ending. throwUnchecked itself
            // throws the same object and never returns.
            throw throwUnchecked (t);
        }
      }

    /**
     * The session must be in state 1 or 3. If it is not yet started, this call moves it to 3,
     * marks it started, stores the callback data, starts its tracker and registers a completion
     * listener. Either way the call returns the session's own result future. Any other state
     * yields an already failed future instead.
     */
    @Override
    public AsyncResult apply (final Callback callback) {
        final LoadSession session = (LoadSession)((SessionHolder)target).session;
        // The data is read before the lock is taken. Later calls on a started session never store
        // their data, so only the first successful start's data is kept.
        final String data = callback.data;
        // The lock covers both the state check and the update, so two threads cannot both see
        // started as false and start the tracker twice.
        synchronized (session.lock) {
            final int n = session.state;
            AsyncResult result;
            // Example: a session in state 2 gets a failed future carrying zzclc(1), and its fields
            // are left untouched. States 1 and 3 go on to the started check.
            if (n != 1 && n != 3) {
                final zzclc zzclc = new zzclc(1);
                result = new FutureUtil.Failed<>(zzclc);
            }
            else if (session.started) {
               result = session.result;
            }
            else {
                // The state becomes 3 together with started. A later call passes the state check
                // and then returns from the started branch. Trace: state 1 → this branch, state 3
                // and started true → the next call takes the shared result.
                session.state = 3;
                session.started = true;
                session.data = data;
                session.tracker.start();
                // The listener is attached before the future is returned, so it runs on the shared
                // executor when the result completes, even if completion happens right away.
                session.result.addListener(new NotificationListAdapter(5, session), AdExecutors.sharedExecutor);
                result = session.result;
            }
            // Returned while still holding the lock, so the caller gets the future that matches
            // the state it checked.
            return result;
        }
    }

    /**
     * The throwable is ignored; only the sign of the stored value tells failure (-1) from success
     * (1).
     */
    @Override
    public void onFailure (Throwable t) {
        ((AtomicInteger)((StatusHolder)target).status).set(-1);
    }

    /**
     * The boolean argument is never read; the branch depends only on the selector.
     */
    @Override
    public void onStateChanged (boolean b) {
        switch (kind) {
            case 1:
                final ChangeListener listener = ((ListenerHost)target).listener;
                // A host with no listener set makes this a no-op rather than a
                // NullPointerException.
                if (listener != null) {
                    listener.onChanged();
                }
                break;
            default:
                // Every selector other than 1 lands here: the task receives its own current value
                // field, read at call time.
                final ValueTask task = (ValueTask)target;
                task.deliver (task.value);
        }
    }

    // Mixes the bit-sliced state words in place; the byte arrays are not read.
    @Override
    public void process (byte[] input, byte[] output) {
        // Every step uses only ^, &, | and ~ with no shifts or arithmetic, so bit i of each result
        // depends only on bit i of the inputs, and a trace of one bit position predicts all of
        // them. The state words are both input and output: each call starts from whatever the
        // previous call left. The statements must run in their written order, because many words
        // are overwritten right after other words have read them.
        final CipherState cipherState = (CipherState)target;
        // XOR does not depend on order, so these two updates could swap. Both must come before the
        // next line, which folds the combined word into S1.
        cipherState.e2 ^= cipherState.q1;
        cipherState.e2 ^= cipherState.z;
        cipherState.S1 ^= cipherState.e2;
        cipherState.r1 &= cipherState.z;
        // r1 reads U1 here, one line before U1 is overwritten with b ^ d0. Swapping the two lines
        // would feed the new value into r1 instead.
        cipherState.r1 ^= cipherState.U1;
        cipherState.U1 = cipherState.b ^ cipherState.d0;
        cipherState.e2 = cipherState.U1 ^ cipherState.N;
        // (N | U1) ^ U1 clears every bit set in U1, leaving N & ~U1. With N = 1100 and U1 = 1010
        // in the low four bits: N | U1 = 1110, and XOR with U1 gives 0100, the same as 1100 &
        // 0101.
        cipherState.q1 = (cipherState.N | cipherState.U1);
        cipherState.q1 ^= cipherState.U1;
        cipherState.v0 ^= cipherState.q1;
        // N | U1 is formed again because q1 was overwritten and v0 has already absorbed the
        // earlier result. This starts a new expression, masked by ~l0 and folded into P1.
        cipherState.q1 = (cipherState.N | cipherState.U1);
        cipherState.q1 &= (~cipherState.l0);
        cipherState.q1 ^= cipherState.Z1;
        cipherState.P1 ^= cipherState.q1;
        // A fresh chain in q1: each stage reads the stage before, so the six steps cannot be
        // reordered.
        cipherState.q1 = (cipherState.b & (~cipherState.N));
        cipherState.q1 ^= cipherState.d0;
        cipherState.q1 = (cipherState.l0 | cipherState.q1);
        cipherState.q1 ^= cipherState.I1;
        cipherState.q1 = (cipherState.V | cipherState.q1);
        // This reads v0 after it absorbed N & ~U1. The next line overwrites v0, so this is the
        // last use of that value.
        cipherState.q1 ^= cipherState.v0;
        // v0 is rebuilt from b, r, z, R1 and l0 and finally r1. Here r1 is the word updated near
        // the top with z and the old U1.
        cipherState.v0 = cipherState.b ^ cipherState.r;
        cipherState.v0 &= cipherState.z;
        cipherState.v0 ^= cipherState.R1;
        cipherState.v0 = (cipherState.l0 & (~cipherState.v0));
        cipherState.v0 ^= cipherState.r1;
        cipherState.V0 ^= cipherState.v0;
        // A is updated before the next two lines because both V0 and v0 are then derived from the
        // new A together with Q.
        cipherState.A ^= cipherState.V0;
        cipherState.V0 = (cipherState.A & (~cipherState.Q));
        cipherState.v0 = (cipherState.Q | cipherState.A);
        // R1 is overwritten only after its old value fed v0; from here on R1 holds d0 & b for I1,
        // F1 and the lines below.
        cipherState.R1 = cipherState.d0 & cipherState.b;
        cipherState.I1 = cipherState.R1 & cipherState.l0;
        cipherState.I1 ^= cipherState.L1;
        cipherState.I1 &= ~cipherState.V;
        cipherState.F1 ^= cipherState.R1;
        cipherState.s0 ^= cipherState.F1;
        cipherState.s0 = (cipherState.V | cipherState.s0);
        // F1 is reassigned here because its XOR-updated value was already folded into s0 on the
        // line before.
        cipherState.F1 = (cipherState.R1 & (~cipherState.N));
        cipherState.F1 ^= cipherState.U1;
        cipherState.F1 = (cipherState.l0 | cipherState.F1);
        cipherState.F1 ^= cipherState.e2;
        // H0 is updated with F1, ORed with F, XORed with u0 and then folded into g0. g0 must
        // change before H0 and u0 are reused as Q & ~g0 and A & ~g0.
        cipherState.H0 ^= cipherState.F1;
        cipherState.H0 |= cipherState.F;
        cipherState.H0 ^= cipherState.u0;
        cipherState.g0 ^= cipherState.H0;
        cipherState.H0 = (cipherState.Q & (~cipherState.g0));
        cipherState.u0 = (cipherState.A & (~cipherState.g0));
        cipherState.F1 = (cipherState.N | cipherState.R1);
        cipherState.F1 ^= cipherState.N0;
        // N0 = (R1 & ~N) ^ R1 equals R1 & N. With R1 = 1100 and N = 1010: R1 & ~N = 0100, and XOR
        // with R1 gives 1000. F1 has already read the old N0 on the line before.
        cipherState.N0 = (cipherState.R1 & (~cipherState.N));
        cipherState.N0 ^= cipherState.R1;
        cipherState.U1 = (cipherState.N0 & (~cipherState.l0));
        cipherState.U1 ^= cipherState.L0;
        cipherState.I1 ^= cipherState.U1;
        cipherState.I1 |= cipherState.F;
        cipherState.I1 ^= cipherState.q1;
        // i0 absorbs the I1 chain. Most of the next fifty lines build words from g, i0, M and o.
        cipherState.i0 ^= cipherState.I1;
        cipherState.I1 = (cipherState.g & cipherState.i0);
        cipherState.q1 = (cipherState.g & (~cipherState.i0));
        cipherState.q1 &= cipherState.o;
        cipherState.q1 ^= cipherState.i0;
        cipherState.h1 ^= cipherState.i0;
        // L0 and U1 both get g & i0 & ~M. U1 then changes through XOR with i0 and the o mask,
        // while L0 keeps the product until E is ORed in further down.
        cipherState.U1 = (cipherState.i0 & (~cipherState.M));
        cipherState.L0 = (cipherState.g & cipherState.U1);
        cipherState.U1 = (cipherState.g & cipherState.U1);
        cipherState.U1 ^= cipherState.i0;
        cipherState.f2 ^= cipherState.U1;
        cipherState.U1 = (cipherState.U1 & (~cipherState.o));
        cipherState.U1 ^= cipherState.i0;
        cipherState.L1 = (cipherState.M & (~cipherState.i0));
        cipherState.Z1 = (cipherState.g & cipherState.L1);
        // Z1 = L1 ^ (g & L1) equals L1 & ~g. With L1 = 1100 and g = 1010: g & L1 = 1000, and XOR
        // with L1 gives 0100.
        cipherState.Z1 = (cipherState.L1 ^ cipherState.Z1);
        cipherState.Z1 &= ~cipherState.o;
        cipherState.L1 = (cipherState.g & cipherState.L1);
        cipherState.L1 = (cipherState.o & (~cipherState.L1));
        cipherState.L1 = (cipherState.h1 ^ cipherState.L1);
        // h1 = M | i0, so C1's first form, h1 & ~i0, equals M & ~i0. With M = 0110 and i0 = 0011:
        // h1 = 0111, and masking with ~i0 gives 0100.
        cipherState.h1 = (cipherState.M | cipherState.i0);
        cipherState.c1 = (cipherState.g & (~cipherState.h1));
        cipherState.I1 ^= cipherState.h1;
        cipherState.I1 = (cipherState.o & (~cipherState.I1));
        cipherState.C1 = (cipherState.h1 & ~cipherState.i0);
        cipherState.C1 = (cipherState.g & (~cipherState.C1));
        cipherState.C1 ^= cipherState.h1;
        // h1 is reassigned to M & i0 only after the three reads of M | i0 above. T0, e1 and O0 use
        // this product.
        cipherState.h1 = (cipherState.M & cipherState.i0);
        cipherState.T0 = cipherState.h1 ^ cipherState.g;
        cipherState.T0 |= cipherState.o;
        cipherState.e1 = (cipherState.i0 & (~cipherState.h1));
        cipherState.g1 = (cipherState.g & (~cipherState.e1));
        cipherState.o0 = (cipherState.g1 & cipherState.o);
        cipherState.g1 |= cipherState.o;
        cipherState.g1 ^= cipherState.d2;
        cipherState.e1 = (cipherState.g & (~cipherState.e1));
        cipherState.e1 = (cipherState.h1 ^ cipherState.e1);
        cipherState.T0 ^= cipherState.e1;
        cipherState.O0 = (cipherState.h1 ^ cipherState.O0);
        cipherState.O0 &= cipherState.o;
        // d2 is read here before it is rebuilt on the next line as M ^ i0, which later lines then
        // combine with g.
        cipherState.O0 = (cipherState.d2 ^ cipherState.O0);
        cipherState.d2 = (cipherState.M ^ cipherState.i0);
        cipherState.G1 = (cipherState.g & (~cipherState.d2));
        cipherState.G1 ^= cipherState.h1;
        cipherState.I1 = (cipherState.G1 ^ cipherState.I1);
        cipherState.d2 ^= cipherState.g;
        cipherState.o0 = (cipherState.d2 ^ cipherState.o0);
        cipherState.b2 = (cipherState.N0 ^ cipherState.b2);
        cipherState.b2 = (cipherState.V | cipherState.b2);
        cipherState.b2 = (cipherState.f1 ^ cipherState.b2);
        cipherState.b2 = (cipherState.b2 & (~cipherState.F));
        cipherState.b2 = (cipherState.P1 ^ cipherState.b2);
        // k absorbs the b2 chain built from N0, V, f1, F and P1; b2 is reused for a new product
        // soon after.
        cipherState.k = (cipherState.b2 ^ cipherState.k);
        cipherState.R1 = (cipherState.d0 & (~cipherState.R1));
        cipherState.R1 = (cipherState.N | cipherState.R1);
        cipherState.R1 = (cipherState.Y1 ^ cipherState.R1);
        // Y1 depends on R1, which was just rebuilt from its own old value through d0, N and the
        // old Y1.
        cipherState.Y1 = (cipherState.l0 & (~cipherState.R1));
        cipherState.Y1 = (cipherState.e2 ^ cipherState.Y1);
        cipherState.m0 ^= cipherState.Y1;
        cipherState.R1 = (cipherState.R1 & (~cipherState.l0));
        cipherState.R1 = (cipherState.F1 ^ cipherState.R1);
        cipherState.s0 ^= cipherState.R1;
        cipherState.s0 = (cipherState.s0 & (~cipherState.F));
        cipherState.s0 = (cipherState.m0 ^ cipherState.s0);
        // i absorbs s0. Several copies follow: s0, e2 and P1 get i & ~G; m0, Y1 and b2 get i & G;
        // R1 and F1 both get m0 & ~y. Each copy then goes down its own later chain, so they must
        // stay separate words.
        cipherState.i ^= cipherState.s0;
        cipherState.s0 = (cipherState.i & (~cipherState.G));
        cipherState.m0 = (cipherState.i & cipherState.G);
        cipherState.R1 = (cipherState.m0 & (~cipherState.y));
        cipherState.F1 = (cipherState.m0 & (~cipherState.y));
        cipherState.Y1 = (cipherState.i & cipherState.G);
        cipherState.e2 = (cipherState.i & (~cipherState.G));
        // e2 = G ^ (i & ~G) equals G | i. With G = 1100 and i = 1010: i & ~G = 0010, and XOR with
        // G gives 1110.
        cipherState.e2 = (cipherState.G ^ cipherState.e2);
        cipherState.b2 = (cipherState.i & cipherState.G);
        cipherState.P1 = (cipherState.i & (~cipherState.G));
        cipherState.f1 = (cipherState.j & (~cipherState.b));
        cipherState.w1 ^= cipherState.f1;
        cipherState.w1 = (cipherState.w1 & (~cipherState.l0));
        cipherState.w1 ^= cipherState.r1;
        cipherState.V1 ^= cipherState.w1;
        // E absorbs V1. The next lines OR E into L0, C1 and Z1 and XOR it into N1, so E must be
        // final before any of them.
        cipherState.E ^= cipherState.V1;
        cipherState.L0 |= cipherState.E;
        cipherState.L0 ^= cipherState.q1;
        cipherState.C1 |= cipherState.E;
        cipherState.C1 ^= cipherState.e1;
        cipherState.Z1 |= cipherState.E;
        cipherState.Z1 ^= cipherState.T0;
        cipherState.N1 ^= cipherState.E;
        cipherState.T0 = (cipherState.a | cipherState.E);
        // e1 = (a | E) & ~E equals a & ~E, while T0 keeps a | E for the lines below.
        cipherState.e1 = (cipherState.T0 & (~cipherState.E));
        cipherState.q1 = (cipherState.c0 & (~cipherState.e1));
        cipherState.q1 ^= cipherState.a;
        cipherState.V1 = (cipherState.c0 & (~cipherState.T0));
        // V1 = (c0 & ~T0) ^ T0 equals c0 | T0, because the two operands share no set bits. With c0
        // = 1010 and T0 = 1100: c0 & ~T0 = 0010, and XOR with T0 gives 1110.
        cipherState.V1 ^= cipherState.T0;
        cipherState.w1 = (cipherState.c0 & (~cipherState.T0));
        cipherState.r1 = (cipherState.a & cipherState.E);
        // N0, d2 and G1 all start from c0 & r1, with r1 = a & E. N0 then takes a and G1 takes E,
        // while d2 keeps the bare product.
        cipherState.N0 = (cipherState.c0 & cipherState.r1);
        cipherState.N0 ^= cipherState.a;
        cipherState.d2 = (cipherState.c0 & cipherState.r1);
        cipherState.G1 = (cipherState.c0 & cipherState.r1);
        cipherState.G1 ^= cipherState.E;
        cipherState.D0 = (cipherState.a & (~cipherState.E));
        cipherState.w1 ^= cipherState.D0;
        // p1, J0, S0, h2 and finally D0 itself all take c0 & D0. The self-assignment comes last so
        // that w1 and z0 can still read the a & ~E value first.
        cipherState.p1 = (cipherState.c0 & cipherState.D0);
        cipherState.z0 = (cipherState.D0 ^ cipherState.c0);
        cipherState.J0 = (cipherState.c0 & cipherState.D0);
        cipherState.J0 ^= cipherState.E;
        cipherState.S0 = (cipherState.c0 & cipherState.D0);
        cipherState.h2 = (cipherState.c0 & cipherState.D0);
        cipherState.h2 ^= cipherState.r1;
        cipherState.D0 = (cipherState.c0 & cipherState.D0);
        cipherState.h1 = (cipherState.h1 & (~cipherState.E));
        cipherState.h1 = (cipherState.c1 ^ cipherState.h1);
        cipherState.c1 = (cipherState.c0 & cipherState.E);
        cipherState.c1 ^= cipherState.r1;
        cipherState.i2 = (cipherState.E & (~cipherState.a));
        cipherState.p1 = (cipherState.i2 ^ cipherState.p1);
        cipherState.i2 = (cipherState.c0 & cipherState.i2);
        cipherState.I1 = (cipherState.E | cipherState.I1);
        cipherState.I1 = (cipherState.L1 ^ cipherState.I1);
        cipherState.L1 = (cipherState.c0 & cipherState.E);
        cipherState.L1 = (cipherState.a ^ cipherState.L1);
        cipherState.f2 = (cipherState.f2 & (~cipherState.E));
        cipherState.f2 = (cipherState.O0 ^ cipherState.f2);
        cipherState.g1 = (cipherState.g1 & (~cipherState.E));
        cipherState.g1 = (cipherState.o0 ^ cipherState.g1);
        // o0 = a ^ E feeds O0, i2 and S0 before being replaced by a ^ (c0 & ~o0).
        cipherState.o0 = (cipherState.a ^ cipherState.E);
        cipherState.O0 = (cipherState.c0 & (~cipherState.o0));
        cipherState.i2 = (cipherState.o0 ^ cipherState.i2);
        cipherState.S0 = (cipherState.o0 ^ cipherState.S0);
        cipherState.o0 = (cipherState.c0 & (~cipherState.o0));
        cipherState.o0 = (cipherState.a ^ cipherState.o0);
        cipherState.U1 = (cipherState.U1 & (~cipherState.E));
        cipherState.U1 = (cipherState.F0 ^ cipherState.U1);
        cipherState.p0 = (cipherState.f1 ^ cipherState.p0);
        cipherState.s1 ^= cipherState.p0;
        cipherState.R0 = (cipherState.s1 ^ cipherState.R0);
        cipherState.R0 = (cipherState.H & (~cipherState.R0));
        cipherState.R0 = (cipherState.n ^ cipherState.R0);
        // O absorbs R0. Then R0 and n both get y & ~O, and s1 and p0 both get O | y, ready for
        // separate later chains.
        cipherState.O ^= cipherState.R0;
        cipherState.R0 = (cipherState.y & (~cipherState.O));
        cipherState.n = (cipherState.y & (~cipherState.O));
        cipherState.s1 = (cipherState.O | cipherState.y);
        cipherState.p0 = (cipherState.O | cipherState.y);
        cipherState.f1 = (cipherState.r | cipherState.b);
        cipherState.f1 ^= cipherState.b;
        // f1 = ((r | b) ^ b) & z equals r & ~b & z. With r = 1010 and b = 1100: r | b = 1110, XOR
        // with b gives 0010, and the z mask comes after.
        cipherState.f1 &= cipherState.z;
        cipherState.f1 = (cipherState.a2 ^ cipherState.f1);
        cipherState.M0 = (cipherState.f1 ^ cipherState.M0);
        cipherState.M0 = (cipherState.H & (~cipherState.M0));
        cipherState.M0 = (cipherState.S1 ^ cipherState.M0);
        cipherState.m ^= cipherState.M0;
        cipherState.a1 = (cipherState.a1 & (~cipherState.c));
        cipherState.a1 = (cipherState.J1 ^ cipherState.a1);
        cipherState.C0 = (cipherState.a1 ^ cipherState.C0);
        cipherState.C0 = (cipherState.e0 | cipherState.C0);
        cipherState.C0 = (cipherState.u1 ^ cipherState.C0);
        // L absorbs C0. Many later lines replace a word w with L & w or L & ~w and then XOR in a
        // partner word; every one of them reads this updated L.
        cipherState.L ^= cipherState.C0;
        cipherState.q0 = (cipherState.L & cipherState.q0);
        cipherState.q0 = (cipherState.s ^ cipherState.q0);
        cipherState.q0 |= cipherState.j0;
        // s reads x0 here. x0 is itself replaced by L & x0 a few lines down, so the two lines
        // cannot swap.
        cipherState.s = (cipherState.L & cipherState.x0);
        cipherState.s = (cipherState.n0 ^ cipherState.s);
        cipherState.s = (cipherState.A1 | cipherState.s);
        cipherState.K1 = (cipherState.L & cipherState.K1);
        cipherState.K1 = (cipherState.Q0 ^ cipherState.K1);
        cipherState.A0 = (cipherState.L & (~cipherState.A0));
        cipherState.A0 = (cipherState.y1 ^ cipherState.A0);
        cipherState.w0 = (cipherState.L & cipherState.w0);
        cipherState.w0 = (cipherState.y0 ^ cipherState.w0);
        cipherState.w0 |= cipherState.j0;
        // y0 reads o1 before o1 is rewritten further down as L & ~o1.
        cipherState.y0 = (cipherState.L & (~cipherState.o1));
        cipherState.y0 = (cipherState.B0 ^ cipherState.y0);
        cipherState.s ^= cipherState.y0;
        cipherState.x0 = (cipherState.L & cipherState.x0);
        cipherState.x0 = (cipherState.O1 ^ cipherState.x0);
        cipherState.x0 |= cipherState.A1;
        cipherState.v1 = (cipherState.L & cipherState.v1);
        cipherState.v1 = (cipherState.t0 ^ cipherState.v1);
        cipherState.v1 = (cipherState.v1 & (~cipherState.j0));
        cipherState.G0 = (cipherState.L & (~cipherState.G0));
        cipherState.G0 = (cipherState.r0 ^ cipherState.G0);
        cipherState.q0 = (cipherState.G0 ^ cipherState.q0);
        // q absorbs q0. Lines down to P1's use rebuild many words from q, G, i and y, with a as a
        // final mask.
        cipherState.q ^= cipherState.q0;
        cipherState.q0 = (cipherState.G & cipherState.q);
        cipherState.b2 = (cipherState.q0 ^ cipherState.b2);
        cipherState.b2 |= cipherState.y;
        cipherState.G0 = (cipherState.G & (~cipherState.q0));
        cipherState.G0 = (cipherState.i & (~cipherState.G0));
        cipherState.G0 = (cipherState.q0 ^ cipherState.G0);
        cipherState.r0 = (cipherState.i & cipherState.q0);
        cipherState.t0 = (cipherState.i & cipherState.q);
        cipherState.O1 = (cipherState.t0 & (~cipherState.y));
        cipherState.O1 = (cipherState.e2 ^ cipherState.O1);
        cipherState.t0 |= cipherState.y;
        cipherState.y0 = (cipherState.G & (~cipherState.q));
        cipherState.y0 ^= cipherState.i;
        cipherState.F1 = (cipherState.y0 ^ cipherState.F1);
        cipherState.F1 = (cipherState.F1 & (~cipherState.a));
        cipherState.B0 = (cipherState.q & (~cipherState.G));
        cipherState.y1 = (cipherState.i & cipherState.B0);
        cipherState.y1 = (cipherState.q0 ^ cipherState.y1);
        cipherState.y1 |= cipherState.y;
        cipherState.y1 = (cipherState.G0 ^ cipherState.y1);
        cipherState.Y1 = (cipherState.B0 ^ cipherState.Y1);
        cipherState.G0 = (cipherState.Y1 & (~cipherState.y));
        cipherState.G0 = (cipherState.s0 ^ cipherState.G0);
        cipherState.G0 = (cipherState.G0 & (~cipherState.a));
        cipherState.G0 = (cipherState.O1 ^ cipherState.G0);
        cipherState.Y1 = (cipherState.y & (~cipherState.Y1));
        cipherState.Y1 = (cipherState.s0 ^ cipherState.Y1);
        cipherState.Y1 |= cipherState.a;
        cipherState.O1 = (cipherState.B0 & (~cipherState.a));
        cipherState.B0 |= cipherState.y;
        cipherState.q0 = (cipherState.q | cipherState.G);
        cipherState.Q0 = (cipherState.q0 ^ cipherState.i);
        cipherState.b2 = (cipherState.Q0 ^ cipherState.b2);
        // Q0 = (q | G) & ~G equals q & ~G. With q = 1010 and G = 1100: q | G = 1110, and the mask
        // gives 0010. Q0 first held (q | G) ^ i, which fed b2.
        cipherState.Q0 = (cipherState.q0 & (~cipherState.G));
        cipherState.P1 = (cipherState.Q0 ^ cipherState.P1);
        cipherState.n0 = (cipherState.P1 | cipherState.y);
        cipherState.n0 = (cipherState.m0 ^ cipherState.n0);
        cipherState.n0 = (cipherState.n0 & (~cipherState.a));
        cipherState.P1 |= cipherState.y;
        cipherState.P1 = (cipherState.y0 ^ cipherState.P1);
        cipherState.Y1 = (cipherState.P1 ^ cipherState.Y1);
        cipherState.P1 = (cipherState.i & (~cipherState.q0));
        cipherState.P1 = (cipherState.q0 ^ cipherState.P1);
        cipherState.P1 = (cipherState.y & (~cipherState.P1));
        cipherState.P1 = (cipherState.e2 ^ cipherState.P1);
        cipherState.O1 = (cipherState.P1 ^ cipherState.O1);
        // P1 = q ^ G is read by e2, t0, R1 and r0. Each combines it with a different partner.
        cipherState.P1 = (cipherState.q ^ cipherState.G);
        cipherState.e2 = (cipherState.i & cipherState.P1);
        cipherState.e2 = (cipherState.Q0 ^ cipherState.e2);
        cipherState.B0 = (cipherState.e2 ^ cipherState.B0);
        cipherState.B0 = (cipherState.B0 & (~cipherState.a));
        cipherState.B0 = (cipherState.y1 ^ cipherState.B0);
        cipherState.t0 = (cipherState.P1 ^ cipherState.t0);
        cipherState.F1 = (cipherState.t0 ^ cipherState.F1);
        cipherState.R1 = (cipherState.P1 ^ cipherState.R1);
        cipherState.R1 |= cipherState.a;
        cipherState.R1 = (cipherState.b2 ^ cipherState.R1);
        cipherState.r0 = (cipherState.P1 ^ cipherState.r0);
        cipherState.r0 &= cipherState.y;
        cipherState.r0 = (cipherState.s0 ^ cipherState.r0);
        cipherState.n0 = (cipherState.r0 ^ cipherState.n0);
        cipherState.l1 = (cipherState.L & cipherState.l1);
        cipherState.l1 = (cipherState.B1 ^ cipherState.l1);
        cipherState.x0 = (cipherState.l1 ^ cipherState.x0);
        cipherState.o1 = (cipherState.L & (~cipherState.o1));
        cipherState.o1 = (cipherState.D1 ^ cipherState.o1);
        cipherState.o1 |= cipherState.A1;
        cipherState.d1 = (cipherState.L & (~cipherState.d1));
        cipherState.d1 = (cipherState.k1 ^ cipherState.d1);
        cipherState.d1 = (cipherState.d1 & (~cipherState.j0));
        cipherState.d1 = (cipherState.A0 ^ cipherState.d1);
        // w absorbs d1. The next lines apply w as a mask and fold the results into D, H, Z and d0,
        // in that order.
        cipherState.w ^= cipherState.d1;
        cipherState.h1 = (cipherState.w & (~cipherState.h1));
        cipherState.h1 = (cipherState.g1 ^ cipherState.h1);
        cipherState.D ^= cipherState.h1;
        cipherState.L0 = (cipherState.L0 & cipherState.w);
        cipherState.L0 = (cipherState.U1 ^ cipherState.L0);
        cipherState.H ^= cipherState.L0;
        cipherState.C1 = (cipherState.w & (~cipherState.C1));
        cipherState.C1 = (cipherState.I1 ^ cipherState.C1);
        cipherState.Z ^= cipherState.C1;
        cipherState.f2 = (cipherState.w & (~cipherState.f2));
        cipherState.f2 = (cipherState.Z1 ^ cipherState.f2);
        cipherState.d0 ^= cipherState.f2;
        cipherState.n1 = (cipherState.L & (~cipherState.n1));
        cipherState.n1 = (cipherState.M1 ^ cipherState.n1);
        cipherState.o1 ^= cipherState.n1;
        cipherState.n1 = (cipherState.h0 & cipherState.o1);
        cipherState.n1 = (cipherState.x0 ^ cipherState.n1);
        // k0 absorbs n1. Many later words are masked with ~k0 or ORed with it, so this update must
        // come first.
        cipherState.k0 ^= cipherState.n1;
        cipherState.n1 = (cipherState.h2 & (~cipherState.k0));
        cipherState.n1 = (cipherState.o0 ^ cipherState.n1);
        cipherState.n1 = (cipherState.M & (~cipherState.n1));
        cipherState.o0 = (cipherState.q1 & (~cipherState.k0));
        cipherState.o0 = (cipherState.G1 ^ cipherState.o0);
        cipherState.T0 = (cipherState.T0 & (~cipherState.k0));
        cipherState.T0 = (cipherState.N0 ^ cipherState.T0);
        cipherState.T0 = (cipherState.M & (~cipherState.T0));
        cipherState.J0 = (cipherState.J0 & (~cipherState.k0));
        cipherState.J0 = (cipherState.q1 ^ cipherState.J0);
        cipherState.N0 = (cipherState.k0 & (~cipherState.p1));
        cipherState.N0 = (cipherState.r1 ^ cipherState.N0);
        cipherState.V1 = (cipherState.V1 & (~cipherState.k0));
        cipherState.V1 = (cipherState.E ^ cipherState.V1);
        cipherState.T0 = (cipherState.V1 ^ cipherState.T0);
        cipherState.T0 |= cipherState.U;
        cipherState.V1 = (cipherState.q1 & (~cipherState.k0));
        cipherState.V1 = (cipherState.h2 ^ cipherState.V1);
        cipherState.V1 = (cipherState.M & cipherState.V1);
        cipherState.L1 |= cipherState.k0;
        cipherState.L1 = (cipherState.z0 ^ cipherState.L1);
        cipherState.V1 = (cipherState.L1 ^ cipherState.V1);
        cipherState.T0 = (cipherState.V1 ^ cipherState.T0);
        // l absorbs the T0 chain, which combines V1, the M-masked terms and U.
        cipherState.l ^= cipherState.T0;
        cipherState.n0 = (cipherState.n0 & (~cipherState.k0));
        cipherState.n0 = (cipherState.Y1 ^ cipherState.n0);
        cipherState.F ^= cipherState.n0;
        // F was just updated; the next lines form its pairwise combinations with d0. Here T0 = (F
        // | d0) & ~d0 equals F & ~d0, the same as z0. L1 = d0 & ~(d0 & F) equals d0 & ~F, the same
        // as M1. With d0 = 1100 and F = 1010: V1 = 1000, and L1 = M1 = 0100.
        cipherState.n0 = (cipherState.F | cipherState.d0);
        cipherState.T0 = (cipherState.n0 & (~cipherState.d0));
        cipherState.V1 = (cipherState.d0 & cipherState.F);
        cipherState.L1 = (cipherState.d0 & (~cipherState.V1));
        cipherState.z0 = (cipherState.F & (~cipherState.d0));
        cipherState.G1 = (cipherState.F ^ cipherState.d0);
        cipherState.M1 = (cipherState.d0 & (~cipherState.F));
        cipherState.S0 = (cipherState.S0 & (~cipherState.k0));
        cipherState.S0 = (cipherState.e1 ^ cipherState.S0);
        cipherState.e1 = (cipherState.k0 | cipherState.i2);
        cipherState.e1 = (cipherState.w1 ^ cipherState.e1);
        cipherState.e1 = (cipherState.M & (~cipherState.e1));
        cipherState.e1 = (cipherState.J0 ^ cipherState.e1);
        cipherState.G0 = (cipherState.k0 | cipherState.G0);
        cipherState.G0 = (cipherState.F1 ^ cipherState.G0);
        cipherState.G0 = (cipherState.G0 ^ cipherState.A1);
        cipherState.F1 = (cipherState.k0 & (~cipherState.a));
        cipherState.F1 = (cipherState.h2 ^ cipherState.F1);
        cipherState.F1 = (cipherState.M & cipherState.F1);
        cipherState.F1 = (cipherState.N0 ^ cipherState.F1);
        cipherState.F1 = (cipherState.U | cipherState.F1);
        cipherState.F1 = (cipherState.e1 ^ cipherState.F1);
        // j absorbs the F1 chain. F1 is then free for reuse, while B0 is rebuilt for B.
        cipherState.j = (cipherState.F1 ^ cipherState.j);
        cipherState.d2 = (cipherState.d2 & (~cipherState.k0));
        cipherState.d2 = (cipherState.D0 ^ cipherState.d2);
        cipherState.d2 = (cipherState.M & (~cipherState.d2));
        cipherState.d2 = (cipherState.o0 ^ cipherState.d2);
        cipherState.c1 = (cipherState.k0 | cipherState.c1);
        cipherState.c1 = (cipherState.p1 ^ cipherState.c1);
        cipherState.n1 = (cipherState.c1 ^ cipherState.n1);
        cipherState.B0 = (cipherState.k0 & (~cipherState.B0));
        cipherState.B0 = (cipherState.Y1 ^ cipherState.B0);
        cipherState.B = (cipherState.B0 ^ cipherState.B);
        cipherState.B0 = (cipherState.a & (~cipherState.k0));
        cipherState.B0 = (cipherState.N1 ^ cipherState.B0);
        cipherState.B0 = (cipherState.M & (~cipherState.B0));
        cipherState.O1 = (cipherState.O1 & (~cipherState.k0));
        cipherState.O1 = (cipherState.R1 ^ cipherState.O1);
        // P absorbs O1. O1, R1, Y1, p1 and o0 then all get H & P, and N1 and c1 get H & ~P. c1
        // then becomes P ^ (H & ~P), which equals P | H.
        cipherState.P = (cipherState.O1 ^ cipherState.P);
        cipherState.O1 = (cipherState.H & cipherState.P);
        cipherState.R1 = (cipherState.H & cipherState.P);
        cipherState.N1 = (cipherState.H & (~cipherState.P));
        cipherState.Y1 = (cipherState.H & cipherState.P);
        cipherState.c1 = (cipherState.H & (~cipherState.P));
        cipherState.c1 = (cipherState.P ^ cipherState.c1);
        cipherState.p1 = (cipherState.H & cipherState.P);
        cipherState.o0 = (cipherState.H & cipherState.P);
        cipherState.q1 |= cipherState.k0;
        cipherState.q1 = (cipherState.O0 ^ cipherState.q1);
        cipherState.B0 = (cipherState.q1 ^ cipherState.B0);
        cipherState.B0 = (cipherState.B0 & (~cipherState.U));
        cipherState.B0 = (cipherState.d2 ^ cipherState.B0);
        // j0 is updated before B0 = j0 ^ F, which is later masked with ~x once x is updated.
        cipherState.j0 = (cipherState.B0 ^ cipherState.j0);
        cipherState.B0 = (cipherState.j0 ^ cipherState.F);
        cipherState.r1 |= cipherState.k0;
        cipherState.r1 = (cipherState.i2 ^ cipherState.r1);
        cipherState.r1 = (cipherState.M & (~cipherState.r1));
        cipherState.r1 = (cipherState.S0 ^ cipherState.r1);
        cipherState.r1 |= cipherState.U;
        cipherState.r1 = (cipherState.n1 ^ cipherState.r1);
        // The last step of r1; later lines use r1 as a mask in the R-dependent block.
        cipherState.r1 ^= cipherState.h0;
        cipherState.o1 |= cipherState.h0;
        cipherState.o1 = (cipherState.x0 ^ cipherState.o1);
        // a0 absorbs o1; the next three lines set o1 = a0 ^ (K & ~(C | a0)).
        cipherState.a0 ^= cipherState.o1;
        cipherState.o1 = (cipherState.C | cipherState.a0);
        cipherState.o1 = (cipherState.K & (~cipherState.o1));
        cipherState.o1 = (cipherState.a0 ^ cipherState.o1);
        cipherState.x0 = (cipherState.a0 & (~cipherState.C));
        // With x0 = a0 & ~C, n1 = a0 & ~x0 equals a0 & C. With a0 = 1100 and C = 1010: x0 = 0100,
        // and n1 = 1000.
        cipherState.n1 = (cipherState.a0 & (~cipherState.x0));
        cipherState.S0 = (cipherState.S | cipherState.n1);
        cipherState.i2 = (cipherState.K & cipherState.x0);
        cipherState.i2 = (cipherState.x0 ^ cipherState.i2);
        cipherState.W1 = (cipherState.x0 ^ cipherState.W1);
        cipherState.W1 = (cipherState.W1 & (~cipherState.S));
        cipherState.W1 = (cipherState.t1 ^ cipherState.W1);
        cipherState.W1 = (cipherState.g & cipherState.W1);
        cipherState.d2 = (cipherState.K & cipherState.x0);
        cipherState.z1 = (cipherState.x0 ^ cipherState.z1);
        cipherState.W1 = (cipherState.z1 ^ cipherState.W1);
        cipherState.W1 = (cipherState.W1 & (~cipherState.i0));
        cipherState.z1 = (cipherState.K & (~cipherState.a0));
        cipherState.Y0 = (cipherState.a0 ^ cipherState.Y0);
        cipherState.Y0 = (cipherState.Y0 & (~cipherState.S));
        cipherState.Y0 = (cipherState.a0 ^ cipherState.Y0);
        cipherState.Y0 = (cipherState.g & cipherState.Y0);
        cipherState.Y0 = (cipherState.o1 ^ cipherState.Y0);
        cipherState.Y0 |= cipherState.i0;
        cipherState.o1 = (cipherState.a0 & (~cipherState.S));
        cipherState.o1 = (cipherState.i2 ^ cipherState.o1);
        cipherState.o1 = (cipherState.g & cipherState.o1);
        cipherState.o1 = (cipherState.i1 ^ cipherState.o1);
        cipherState.o1 |= cipherState.i0;
        // i1 is rebuilt as C & ~a0 only after its previous value was read on the o1 line above.
        cipherState.i1 = (cipherState.C & (~cipherState.a0));
        cipherState.q1 = (cipherState.K & (~cipherState.i1));
        cipherState.q1 = (cipherState.a0 ^ cipherState.q1);
        cipherState.q1 |= cipherState.S;
        cipherState.q1 = (cipherState.d2 ^ cipherState.q1);
        cipherState.q1 = (cipherState.g & cipherState.q1);
        cipherState.d2 = (cipherState.K & (~cipherState.i1));
        cipherState.d2 = (cipherState.d2 & (~cipherState.S));
        cipherState.O0 = (cipherState.i1 & (~cipherState.S));
        cipherState.i1 = (cipherState.K & cipherState.i1);
        cipherState.i1 = (cipherState.C ^ cipherState.i1);
        cipherState.i1 &= cipherState.S;
        cipherState.i1 = (cipherState.g & (~cipherState.i1));
        cipherState.D0 = (cipherState.C & cipherState.a0);
        cipherState.F1 = (cipherState.K & cipherState.D0);
        cipherState.F1 = (cipherState.a0 ^ cipherState.F1);
        cipherState.F1 = (cipherState.F1 & (~cipherState.S));
        cipherState.F1 = (cipherState.i2 ^ cipherState.F1);
        cipherState.F1 = (cipherState.g & (~cipherState.F1));
        cipherState.D0 = (cipherState.D0 ^ cipherState.K);
        cipherState.D0 &= cipherState.S;
        cipherState.D0 = (cipherState.t1 ^ cipherState.D0);
        cipherState.D0 = (cipherState.g & cipherState.D0);
        // t1 = C ^ a0 replaces t1 only after the W1 and D0 lines have read its earlier value.
        cipherState.t1 = (cipherState.C ^ cipherState.a0);
        cipherState.i2 = (cipherState.K & (~cipherState.t1));
        cipherState.i2 = (cipherState.n1 ^ cipherState.i2);
        cipherState.S0 = (cipherState.i2 ^ cipherState.S0);
        cipherState.D0 = (cipherState.S0 ^ cipherState.D0);
        cipherState.S0 = (cipherState.t1 ^ cipherState.K);
        cipherState.i2 = (cipherState.S0 ^ cipherState.S);
        cipherState.i1 = (cipherState.i2 ^ cipherState.i1);
        cipherState.Y0 = (cipherState.i1 ^ cipherState.Y0);
        // d absorbs Y0; c1 and Y0 are then rebuilt from the new d.
        cipherState.d = (cipherState.Y0 ^ cipherState.d);
        cipherState.c1 = (cipherState.c1 & (~cipherState.d));
        cipherState.Y0 = (cipherState.d & cipherState.H);
        cipherState.z1 = (cipherState.t1 ^ cipherState.z1);
        cipherState.d2 = (cipherState.z1 ^ cipherState.d2);
        cipherState.F1 = (cipherState.d2 ^ cipherState.F1);
        cipherState.o1 = (cipherState.F1 ^ cipherState.o1);
        cipherState.f = (cipherState.o1 ^ cipherState.f);
        // f was just updated. d2 = (f | Z) & ~Z equals f & ~Z, the same as z1, and i2 = Z & ~(Z &
        // f) equals Z & ~f. With f = 1100 and Z = 1010: d2 = z1 = 0100, and i2 = 0010.
        cipherState.o1 = (cipherState.f ^ cipherState.Z);
        cipherState.F1 = (cipherState.f | cipherState.Z);
        cipherState.d2 = (cipherState.F1 & (~cipherState.Z));
        cipherState.z1 = (cipherState.f & (~cipherState.Z));
        cipherState.i1 = (cipherState.Z & cipherState.f);
        cipherState.i2 = (cipherState.Z & (~cipherState.i1));
        cipherState.n1 = (cipherState.K & cipherState.t1);
        cipherState.n1 = (cipherState.x0 ^ cipherState.n1);
        cipherState.O0 = (cipherState.n1 ^ cipherState.O0);
        cipherState.n1 = (cipherState.g & cipherState.O0);
        cipherState.n1 = (cipherState.O0 ^ cipherState.n1);
        cipherState.n1 = (cipherState.i0 | cipherState.n1);
        cipherState.n1 = (cipherState.D0 ^ cipherState.n1);
        // x absorbs n1, and B0 is masked with ~x at once, so B0 uses the new x.
        cipherState.x ^= cipherState.n1;
        cipherState.B0 = (cipherState.B0 & (~cipherState.x));
        cipherState.n1 = (cipherState.K & (~cipherState.t1));
        cipherState.n1 = (cipherState.t1 ^ cipherState.n1);
        cipherState.n1 = (cipherState.S | cipherState.n1);
        cipherState.n1 = (cipherState.S0 ^ cipherState.n1);
        cipherState.q1 = (cipherState.n1 ^ cipherState.q1);
        cipherState.W1 = (cipherState.q1 ^ cipherState.W1);
        // r absorbs W1 here, after r was read near the top when v0 and f1 were built.
        cipherState.r ^= cipherState.W1;
        cipherState.x1 = (cipherState.L & (~cipherState.x1));
        cipherState.x1 = (cipherState.E0 ^ cipherState.x1);
        cipherState.v1 = (cipherState.x1 ^ cipherState.v1);
        // e absorbs the v1 chain. From here most words are rebuilt from e, A, Q and g0.
        cipherState.e ^= cipherState.v1;
        cipherState.T1 |= cipherState.e;
        cipherState.T1 ^= cipherState.X1;
        cipherState.T1 = (cipherState.m & (~cipherState.T1));
        cipherState.X1 = (cipherState.A & cipherState.e);
        // v1 = e & ~(A & e) equals e & ~A. With e = 1100 and A = 1010: X1 = 1000, and v1 = 0100.
        cipherState.v1 = (cipherState.e & (~cipherState.X1));
        cipherState.x1 = (cipherState.Q | cipherState.v1);
        cipherState.x1 = (cipherState.X1 ^ cipherState.x1);
        cipherState.E0 = (cipherState.g0 | cipherState.x1);
        cipherState.W1 = (cipherState.g0 | cipherState.v1);
        // v0 takes v1 before Q is folded into v1 on the next line; swapping them would give v0 a
        // different value.
        cipherState.v0 ^= cipherState.v1;
        cipherState.v1 ^= cipherState.Q;
        cipherState.q1 = (cipherState.Q | cipherState.X1);
        cipherState.q1 = (cipherState.e ^ cipherState.q1);
        cipherState.V0 ^= cipherState.X1;
        cipherState.V0 = (cipherState.g0 | cipherState.V0);
        cipherState.V0 = (cipherState.q1 ^ cipherState.V0);
        // Q | X1 is formed again here (and once more for n1) because each copy is then changed in
        // its own way.
        cipherState.q1 = (cipherState.Q | cipherState.X1);
        cipherState.q1 = (cipherState.X1 ^ cipherState.q1);
        cipherState.q1 = (cipherState.g0 | cipherState.q1);
        cipherState.n1 = (cipherState.Q | cipherState.X1);
        cipherState.S0 = (cipherState.X0 & cipherState.e);
        cipherState.S0 = (cipherState.c2 ^ cipherState.S0);
        cipherState.S0 = (cipherState.m & (~cipherState.S0));
        cipherState.t1 = (cipherState.e & (~cipherState.Q));
        cipherState.D0 = (cipherState.g0 | cipherState.t1);
        cipherState.D0 = (cipherState.v1 ^ cipherState.D0);
        cipherState.X0 = (cipherState.X0 & (~cipherState.e));
        cipherState.X0 = (cipherState.H1 ^ cipherState.X0);
        cipherState.T1 = (cipherState.X0 ^ cipherState.T1);
        cipherState.c2 = (cipherState.e | cipherState.c2);
        cipherState.c2 = (cipherState.m1 ^ cipherState.c2);
        cipherState.m1 = (cipherState.A & (~cipherState.e));
        cipherState.Z0 = (cipherState.e | cipherState.Z0);
        cipherState.Z0 = (cipherState.Q1 ^ cipherState.Z0);
        cipherState.S0 = (cipherState.Z0 ^ cipherState.S0);
        cipherState.E1 &= cipherState.e;
        cipherState.E1 = (cipherState.H1 ^ cipherState.E1);
        // H1 is reassigned to A ^ e only after X0 and E1 have read its old value.
        cipherState.H1 = (cipherState.A ^ cipherState.e);
        cipherState.n1 = (cipherState.H1 ^ cipherState.n1);
        cipherState.n1 = (cipherState.n1 & (~cipherState.g0));
        cipherState.Z0 = (cipherState.H1 & (~cipherState.Q));
        cipherState.X0 = (cipherState.Q | cipherState.H1);
        cipherState.X0 = (cipherState.m1 ^ cipherState.X0);
        cipherState.u0 = (cipherState.X0 ^ cipherState.u0);
        cipherState.X0 = (cipherState.H1 & (~cipherState.Q));
        cipherState.X0 = (cipherState.A ^ cipherState.X0);
        cipherState.U0 = (cipherState.U0 & (~cipherState.e));
        cipherState.U0 = (cipherState.Q1 ^ cipherState.U0);
        cipherState.U0 = (cipherState.m & cipherState.U0);
        cipherState.U0 = (cipherState.c2 ^ cipherState.U0);
        cipherState.c2 = (cipherState.g0 & (~cipherState.U0));
        cipherState.c2 = (cipherState.T1 ^ cipherState.c2);
        // l0 and then b0 take their new values here. U0, T1 and c2 all start as b0 | D, and c2 ^=
        // D turns its copy into b0 & ~D.
        cipherState.l0 = (cipherState.c2 ^ cipherState.l0);
        cipherState.U0 = (cipherState.U0 & (~cipherState.g0));
        cipherState.U0 = (cipherState.T1 ^ cipherState.U0);
        cipherState.b0 = (cipherState.U0 ^ cipherState.b0);
        cipherState.U0 = (cipherState.b0 | cipherState.D);
        cipherState.T1 = (cipherState.b0 | cipherState.D);
        cipherState.c2 = (cipherState.b0 | cipherState.D);
        cipherState.c2 ^= cipherState.D;
        cipherState.Q1 = (cipherState.D ^ cipherState.b0);
        cipherState.W0 = (cipherState.W0 & (~cipherState.e));
        cipherState.W0 = (cipherState.g2 ^ cipherState.W0);
        cipherState.W0 = (cipherState.m & cipherState.W0);
        cipherState.W0 = (cipherState.E1 ^ cipherState.W0);
        cipherState.E1 = (cipherState.g0 | cipherState.W0);
        cipherState.E1 = (cipherState.S0 ^ cipherState.E1);
        // J absorbs E1. E1 is then reused as d & ~J, so g2 = d & ~E1 equals d & J, the same as m1.
        // With d = 1100 and J = 1010: E1 = 0100, and g2 = 1000.
        cipherState.J = (cipherState.E1 ^ cipherState.J);
        cipherState.E1 = (cipherState.d & (~cipherState.J));
        cipherState.g2 = (cipherState.d & (~cipherState.E1));
        cipherState.m1 = (cipherState.J & cipherState.d);
        cipherState.v1 = (cipherState.J & (~cipherState.d));
        cipherState.O0 = (cipherState.d | cipherState.v1);
        cipherState.x0 = (cipherState.v1 & cipherState.l);
        cipherState.e1 = (cipherState.v1 & cipherState.l);
        cipherState.N0 = (cipherState.J ^ cipherState.d);
        cipherState.h2 = (cipherState.J | cipherState.d);
        cipherState.J0 = (cipherState.l & (~cipherState.h2));
        cipherState.w1 = (cipherState.l & (~cipherState.h2));
        cipherState.f2 = (cipherState.h2 & cipherState.l);
        cipherState.W0 = (cipherState.W0 & cipherState.g0);
        cipherState.W0 = (cipherState.S0 ^ cipherState.W0);
        // X absorbs W0. W0 is then reused for several products of e with ~Q, ~A and ~g0.
        cipherState.X = (cipherState.W0 ^ cipherState.X);
        cipherState.W0 = (cipherState.e & (~cipherState.Q));
        cipherState.W0 = (cipherState.H1 ^ cipherState.W0);
        cipherState.q1 = (cipherState.W0 ^ cipherState.q1);
        cipherState.W0 = (cipherState.e & (~cipherState.A));
        cipherState.S0 = (cipherState.W0 & (~cipherState.Q));
        cipherState.S0 = (cipherState.X1 ^ cipherState.S0);
        cipherState.Z1 = (cipherState.W0 & (~cipherState.Q));
        cipherState.Z1 = (cipherState.W0 ^ cipherState.Z1);
        cipherState.n1 = (cipherState.Z1 ^ cipherState.n1);
        cipherState.W0 = (cipherState.W0 & (~cipherState.Q));
        cipherState.W0 = (cipherState.H1 ^ cipherState.W0);
        cipherState.E0 = (cipherState.W0 ^ cipherState.E0);
        cipherState.W0 = (cipherState.e & (~cipherState.Q));
        cipherState.W0 = (cipherState.X1 ^ cipherState.W0);
        cipherState.W0 = (cipherState.W0 & (~cipherState.g0));
        // X1 is reassigned to e | A only after all reads of its earlier A & e value.
        cipherState.X1 = (cipherState.e | cipherState.A);
        cipherState.W0 = (cipherState.X1 ^ cipherState.W0);
        cipherState.H1 = (cipherState.X1 & (~cipherState.Q));
        cipherState.H1 = (cipherState.X1 ^ cipherState.H1);
        cipherState.H1 = (cipherState.g0 & cipherState.H1);
        cipherState.H1 = (cipherState.t1 ^ cipherState.H1);
        cipherState.t1 = (cipherState.Q | cipherState.X1);
        cipherState.t1 = (cipherState.X1 ^ cipherState.t1);
        cipherState.Z1 = (cipherState.g0 | cipherState.t1);
        cipherState.Z1 = (cipherState.x1 ^ cipherState.Z1);
        cipherState.W1 = (cipherState.t1 ^ cipherState.W1);
        cipherState.x1 = (cipherState.t1 & cipherState.g0);
        cipherState.C1 = (cipherState.X1 & (~cipherState.e));
        cipherState.H0 = (cipherState.C1 ^ cipherState.H0);
        cipherState.x1 = (cipherState.C1 ^ cipherState.x1);
        cipherState.C1 = (cipherState.g0 | cipherState.C1);
        cipherState.C1 = (cipherState.t1 ^ cipherState.C1);
        cipherState.Z0 = (cipherState.X1 ^ cipherState.Z0);
        cipherState.Z0 = (cipherState.g0 | cipherState.Z0);
        cipherState.Z0 = (cipherState.v0 ^ cipherState.Z0);
        cipherState.P0 = (cipherState.L & (~cipherState.P0));
        cipherState.P0 = (cipherState.K0 ^ cipherState.P0);
        cipherState.w0 = (cipherState.P0 ^ cipherState.w0);
        // c absorbs w0. The next lines build many words from c, O, y and G.
        cipherState.c ^= cipherState.w0;
        cipherState.w0 = (cipherState.A & (~cipherState.c));
        cipherState.w0 = (cipherState.c ^ cipherState.w0);
        cipherState.P0 = (cipherState.c & (~cipherState.O));
        cipherState.K0 = (cipherState.c ^ cipherState.O);
        cipherState.v0 = (cipherState.c & (~cipherState.y));
        cipherState.X1 = (cipherState.v0 & (~cipherState.O));
        cipherState.s1 = (cipherState.v0 ^ cipherState.s1);
        cipherState.s1 = (cipherState.G & (~cipherState.s1));
        cipherState.v0 = (cipherState.c & (~cipherState.k));
        cipherState.t1 = (cipherState.O | cipherState.c);
        cipherState.I1 = (cipherState.y & cipherState.c);
        cipherState.L0 = (cipherState.I1 & (~cipherState.O));
        cipherState.X1 = (cipherState.I1 ^ cipherState.X1);
        cipherState.X1 = (cipherState.G | cipherState.X1);
        cipherState.t1 = (cipherState.I1 ^ cipherState.t1);
        cipherState.t1 = (cipherState.t1 ^ cipherState.G);
        cipherState.U1 = (cipherState.c & (~cipherState.I1));
        cipherState.h1 = (cipherState.O | cipherState.U1);
        cipherState.g1 = (cipherState.h1 & (~cipherState.G));
        cipherState.h1 = (cipherState.h1 | cipherState.G);
        cipherState.P0 = (cipherState.U1 ^ cipherState.P0);
        cipherState.d1 = (cipherState.I1 & (~cipherState.G));
        cipherState.A0 = (cipherState.c & (~cipherState.G));
        cipherState.k1 = (cipherState.y & (~cipherState.c));
        cipherState.l1 = (cipherState.k1 & (~cipherState.O));
        cipherState.B1 = (cipherState.k1 & (~cipherState.O));
        cipherState.B1 = (cipherState.c ^ cipherState.B1);
        cipherState.B1 = (cipherState.G & cipherState.B1);
        cipherState.B1 = (cipherState.U1 ^ cipherState.B1);
        cipherState.R0 = (cipherState.k1 ^ cipherState.R0);
        cipherState.R0 = (cipherState.R0 & (~cipherState.G));
        cipherState.k1 = (cipherState.y | cipherState.c);
        cipherState.l1 = (cipherState.k1 ^ cipherState.l1);
        cipherState.A0 = (cipherState.l1 ^ cipherState.A0);
        cipherState.l1 = (cipherState.O | cipherState.k1);
        cipherState.l1 = (cipherState.I1 ^ cipherState.l1);
        cipherState.l1 |= cipherState.G;
        cipherState.l1 = (cipherState.k1 ^ cipherState.l1);
        cipherState.k1 = (cipherState.O | cipherState.k1);
        cipherState.s1 = (cipherState.k1 ^ cipherState.s1);
        cipherState.d1 = (cipherState.k1 ^ cipherState.d1);
        cipherState.k1 |= cipherState.G;
        // I1 is set to c & ~O only after the L0, X1, t1, U1 and d1 lines have read the earlier y &
        // c value.
        cipherState.I1 = (cipherState.c & (~cipherState.O));
        cipherState.r0 = (cipherState.I1 & (~cipherState.G));
        cipherState.r0 = (cipherState.K0 ^ cipherState.r0);
        cipherState.K0 = (cipherState.y ^ cipherState.c);
        cipherState.s0 = (cipherState.O | cipherState.K0);
        cipherState.s0 |= cipherState.G;
        cipherState.P1 = (cipherState.O | cipherState.K0);
        cipherState.P1 = (cipherState.c ^ cipherState.P1);
        cipherState.s0 = (cipherState.P1 ^ cipherState.s0);
        cipherState.n = (cipherState.K0 ^ cipherState.n);
        cipherState.k1 = (cipherState.n ^ cipherState.k1);
        cipherState.n = (cipherState.K0 & (~cipherState.O));
        cipherState.n = (cipherState.G & cipherState.n);
        cipherState.n = (cipherState.I1 ^ cipherState.n);
        cipherState.p0 = (cipherState.K0 ^ cipherState.p0);
        cipherState.R0 = (cipherState.p0 ^ cipherState.R0);
        cipherState.L0 = (cipherState.K0 ^ cipherState.L0);
        cipherState.X1 = (cipherState.L0 ^ cipherState.X1);
        // K0 takes O last, after n, p0 and L0 have read y ^ c; g1 then uses this new value.
        cipherState.K0 = (cipherState.K0 ^ cipherState.O);
        cipherState.g1 = (cipherState.K0 ^ cipherState.g1);
        cipherState.j1 = (cipherState.j1 & (~cipherState.L));
        cipherState.j1 = (cipherState.D1 ^ cipherState.j1);
        cipherState.A1 = (cipherState.j1 & (~cipherState.A1));
        cipherState.A1 = (cipherState.K1 ^ cipherState.A1);
        cipherState.K1 = (cipherState.h0 & cipherState.A1);
        cipherState.K1 = (cipherState.s ^ cipherState.K1);
        cipherState.I = (cipherState.K1 ^ cipherState.I);
        cipherState.Z0 = (cipherState.I | cipherState.Z0);
        cipherState.Z0 = (cipherState.H0 ^ cipherState.Z0);
        cipherState.C1 = (cipherState.C1 & (~cipherState.I));
        cipherState.C1 = (cipherState.x1 ^ cipherState.C1);
        cipherState.C1 = (cipherState.Y & (~cipherState.C1));
        cipherState.x1 = (cipherState.A & cipherState.I);
        cipherState.H0 = (cipherState.x1 & (~cipherState.k));
        cipherState.K1 = (cipherState.I | cipherState.c);
        cipherState.j1 = (cipherState.K1 | cipherState.k);
        cipherState.D1 = (cipherState.K1 & (~cipherState.c));
        cipherState.K0 = (cipherState.A & (~cipherState.D1));
        cipherState.L0 = (cipherState.A & (~cipherState.D1));
        cipherState.D1 = (cipherState.A & (~cipherState.D1));
        cipherState.D1 = (cipherState.c ^ cipherState.D1);
        cipherState.D1 = (cipherState.D1 & (~cipherState.k));
        cipherState.p0 = (cipherState.A & (~cipherState.K1));
        cipherState.p0 = (cipherState.k | cipherState.p0);
        cipherState.I1 = (cipherState.c & cipherState.I);
        cipherState.L0 = (cipherState.I1 ^ cipherState.L0);
        cipherState.P1 = (cipherState.L0 & (~cipherState.k));
        cipherState.b2 = (cipherState.c & (~cipherState.I1));
        cipherState.t0 = (cipherState.A & cipherState.I1);
        cipherState.t0 = (cipherState.I1 ^ cipherState.t0);
        cipherState.j1 = (cipherState.t0 ^ cipherState.j1);
        cipherState.W1 = (cipherState.W1 & (~cipherState.I));
        cipherState.W1 = (cipherState.D0 ^ cipherState.W1);
        cipherState.W1 = (cipherState.Y & (~cipherState.W1));
        cipherState.W1 = (cipherState.Z0 ^ cipherState.W1);
        // V absorbs W1, and W1 is reused as V & n0, where n0 still holds F | d0 from earlier.
        cipherState.V = (cipherState.W1 ^ cipherState.V);
        cipherState.W1 = (cipherState.V & cipherState.n0);
        cipherState.X0 = (cipherState.X0 & (~cipherState.I));
        cipherState.X0 = (cipherState.H1 ^ cipherState.X0);
        cipherState.X0 = (cipherState.Y & (~cipherState.X0));
        cipherState.H1 = (cipherState.I & (~cipherState.c));
        cipherState.Z0 = (cipherState.A & cipherState.H1);
        cipherState.Z0 = (cipherState.I1 ^ cipherState.Z0);
        cipherState.H0 = (cipherState.Z0 ^ cipherState.H0);
        cipherState.H0 = (cipherState.I0 & cipherState.H0);
        cipherState.H0 = (cipherState.j1 ^ cipherState.H0);
        cipherState.H0 = (cipherState.H0 & (~cipherState.b1));
        cipherState.Z0 = (cipherState.I0 & cipherState.Z0);
        cipherState.j1 = (cipherState.A & cipherState.H1);
        cipherState.j1 = (cipherState.K1 ^ cipherState.j1);
        cipherState.j1 = (cipherState.j1 | cipherState.k);
        cipherState.j1 = (cipherState.w0 ^ cipherState.j1);
        cipherState.j1 = (cipherState.I0 & (~cipherState.j1));
        cipherState.S0 = (cipherState.I | cipherState.S0);
        cipherState.S0 = (cipherState.q1 ^ cipherState.S0);
        cipherState.X0 = (cipherState.S0 ^ cipherState.X0);
        // v absorbs X0. Then S0 and X0 both get D & ~(f ^ v).
        cipherState.v = (cipherState.X0 ^ cipherState.v);
        cipherState.X0 = (cipherState.f ^ cipherState.v);
        cipherState.S0 = (cipherState.D & (~cipherState.X0));
        cipherState.X0 = (cipherState.D & (~cipherState.X0));
        cipherState.q1 = (cipherState.v & (~cipherState.f));
        // q1 = f ^ (v & ~f) equals f | v. With f = 1100 and v = 1010: v & ~f = 0010, and XOR with
        // f gives 1110.
        cipherState.q1 = (cipherState.f ^ cipherState.q1);
        cipherState.w0 = (cipherState.A & (~cipherState.I));
        cipherState.w0 = (cipherState.I1 ^ cipherState.w0);
        cipherState.P1 = (cipherState.w0 ^ cipherState.P1);
        cipherState.P1 = (cipherState.I0 & (~cipherState.P1));
        cipherState.w0 = (cipherState.A & (~cipherState.I));
        cipherState.w0 = (cipherState.c ^ cipherState.w0);
        cipherState.w0 = (cipherState.w0 & (~cipherState.k));
        cipherState.w0 = (cipherState.L0 ^ cipherState.w0);
        cipherState.w0 = (cipherState.I0 & cipherState.w0);
        cipherState.L0 = (cipherState.c & (~cipherState.I));
        cipherState.I1 = (cipherState.A & cipherState.L0);
        cipherState.I1 = (cipherState.I ^ cipherState.I1);
        cipherState.I1 = (cipherState.I1 | cipherState.k);
        cipherState.K1 = (cipherState.L0 ^ cipherState.A);
        cipherState.D0 = (cipherState.k & cipherState.K1);
        cipherState.D0 = (cipherState.x1 ^ cipherState.D0);
        cipherState.D0 = (cipherState.I0 & cipherState.D0);
        cipherState.x1 = (cipherState.K1 & (~cipherState.k));
        cipherState.v0 = (cipherState.K1 ^ cipherState.v0);
        cipherState.w0 = (cipherState.v0 ^ cipherState.w0);
        cipherState.w0 = (cipherState.w0 & (~cipherState.b1));
        cipherState.L0 = (cipherState.A & cipherState.L0);
        cipherState.I1 = (cipherState.L0 ^ cipherState.I1);
        cipherState.I1 = (cipherState.I0 & cipherState.I1);
        cipherState.L0 = (cipherState.I ^ cipherState.c);
        cipherState.v0 = (cipherState.A & (~cipherState.L0));
        cipherState.v0 = (cipherState.H1 ^ cipherState.v0);
        cipherState.v0 = (cipherState.k & cipherState.v0);
        cipherState.v0 = (cipherState.t0 ^ cipherState.v0);
        cipherState.v0 = (cipherState.I0 & (~cipherState.v0));
        cipherState.x1 = (cipherState.L0 ^ cipherState.x1);
        cipherState.D0 = (cipherState.x1 ^ cipherState.D0);
        cipherState.D0 = (cipherState.D0 | cipherState.b1);
        cipherState.x1 = (cipherState.L0 ^ cipherState.k);
        cipherState.P1 = (cipherState.x1 ^ cipherState.P1);
        cipherState.w0 = (cipherState.P1 ^ cipherState.w0);
        // N absorbs w0. The lines up to the K0 update rebuild words from N, F, V, j0, l0, x and
        // d0.
        cipherState.N = (cipherState.w0 ^ cipherState.N);
        cipherState.w0 = (cipherState.N | cipherState.F);
        cipherState.w0 = (cipherState.w0 & (~cipherState.V));
        cipherState.P1 = (cipherState.F & (~cipherState.N));
        cipherState.W1 = (cipherState.P1 ^ cipherState.W1);
        cipherState.W1 = (cipherState.l0 & (~cipherState.W1));
        cipherState.P1 = (cipherState.N | cipherState.F);
        cipherState.P1 = (cipherState.n0 ^ cipherState.P1);
        cipherState.x1 = (cipherState.P1 & cipherState.V);
        cipherState.P1 = (cipherState.P1 & cipherState.V);
        cipherState.t0 = (cipherState.N | cipherState.F);
        cipherState.t0 = (cipherState.V1 ^ cipherState.t0);
        cipherState.H1 = (cipherState.V & (~cipherState.t0));
        cipherState.G1 = (cipherState.N | cipherState.G1);
        cipherState.G1 = (cipherState.F ^ cipherState.G1);
        cipherState.y1 = (cipherState.j0 & (~cipherState.N));
        cipherState.y1 = (cipherState.j0 ^ cipherState.y1);
        cipherState.e2 = (cipherState.y1 & (~cipherState.F));
        cipherState.Q0 = (cipherState.y1 & (~cipherState.x));
        cipherState.q0 = (cipherState.n0 & (~cipherState.N));
        cipherState.q0 = (cipherState.T0 ^ cipherState.q0);
        cipherState.P1 = (cipherState.q0 ^ cipherState.P1);
        cipherState.P1 = (cipherState.l0 & (~cipherState.P1));
        cipherState.q0 = (cipherState.N | cipherState.j0);
        cipherState.q0 = (cipherState.j0 ^ cipherState.q0);
        cipherState.y0 = (cipherState.q0 & cipherState.F);
        cipherState.q0 = (cipherState.q0 & cipherState.F);
        cipherState.m0 = (cipherState.N | cipherState.L1);
        cipherState.C0 = (cipherState.V | cipherState.m0);
        cipherState.C0 = (cipherState.t0 ^ cipherState.C0);
        cipherState.W1 = (cipherState.C0 ^ cipherState.W1);
        cipherState.x1 = (cipherState.m0 ^ cipherState.x1);
        cipherState.x1 = (cipherState.l0 & (~cipherState.x1));
        cipherState.L1 = (cipherState.N | cipherState.L1);
        cipherState.L1 = (cipherState.n0 ^ cipherState.L1);
        cipherState.H1 = (cipherState.L1 ^ cipherState.H1);
        cipherState.m0 = (cipherState.F & (~cipherState.N));
        cipherState.m0 = (cipherState.M1 ^ cipherState.m0);
        cipherState.m0 = (cipherState.m0 & (~cipherState.V));
        cipherState.m0 = (cipherState.L1 ^ cipherState.m0);
        cipherState.m0 = (cipherState.l0 & cipherState.m0);
        cipherState.C0 = (cipherState.z0 & (~cipherState.N));
        cipherState.C0 = (cipherState.d0 ^ cipherState.C0);
        cipherState.w0 = (cipherState.C0 ^ cipherState.w0);
        cipherState.P1 = (cipherState.w0 ^ cipherState.P1);
        cipherState.w0 = (cipherState.z0 & (~cipherState.N));
        cipherState.t0 = (cipherState.N | cipherState.j0);
        cipherState.t0 = (cipherState.F & (~cipherState.t0));
        cipherState.t0 = (cipherState.x | cipherState.t0);
        cipherState.u1 = (cipherState.N | cipherState.n0);
        cipherState.e0 = (cipherState.N | cipherState.T0);
        cipherState.e0 = (cipherState.V1 ^ cipherState.e0);
        cipherState.e0 = (cipherState.V & (~cipherState.e0));
        cipherState.e0 = (cipherState.u1 ^ cipherState.e0);
        cipherState.m0 = (cipherState.e0 ^ cipherState.m0);
        // n0 still holds F | d0 here; it becomes (n0 ^ N) & V and then takes e0 and the l0 mask.
        cipherState.n0 = (cipherState.n0 ^ cipherState.N);
        cipherState.n0 = (cipherState.n0 & cipherState.V);
        cipherState.e0 = (cipherState.N | cipherState.T0);
        cipherState.e0 = (cipherState.T0 ^ cipherState.e0);
        cipherState.n0 = (cipherState.e0 ^ cipherState.n0);
        cipherState.n0 = (cipherState.l0 & cipherState.n0);
        cipherState.u1 = (cipherState.e0 & (~cipherState.V));
        cipherState.u1 = (cipherState.L1 ^ cipherState.u1);
        cipherState.x1 = (cipherState.u1 ^ cipherState.x1);
        cipherState.z0 = (cipherState.z0 & (~cipherState.N));
        cipherState.z0 = (cipherState.V1 ^ cipherState.z0);
        cipherState.V1 = (cipherState.V & (~cipherState.z0));
        cipherState.V1 = (cipherState.G1 ^ cipherState.V1);
        cipherState.G1 = (cipherState.N | cipherState.d0);
        cipherState.G1 = (cipherState.V & (~cipherState.G1));
        cipherState.G1 = (cipherState.C0 ^ cipherState.G1);
        cipherState.n0 = (cipherState.G1 ^ cipherState.n0);
        cipherState.G1 = (cipherState.N | cipherState.j0);
        cipherState.C0 = (cipherState.V & (~cipherState.N));
        cipherState.C0 = (cipherState.w0 ^ cipherState.C0);
        cipherState.C0 = (cipherState.l0 & (~cipherState.C0));
        cipherState.C0 = (cipherState.V1 ^ cipherState.C0);
        cipherState.V1 = (cipherState.j0 ^ cipherState.N);
        cipherState.e2 = (cipherState.V1 ^ cipherState.e2);
        cipherState.e2 = (cipherState.x | cipherState.e2);
        // T0 still holds F & ~d0 from earlier; it takes N, the V mask, e0 and the l0 mask, and
        // ends as H1 ^ that value.
        cipherState.T0 = (cipherState.T0 ^ cipherState.N);
        cipherState.T0 = (cipherState.T0 & cipherState.V);
        cipherState.T0 = (cipherState.e0 ^ cipherState.T0);
        cipherState.T0 = (cipherState.l0 & (~cipherState.T0));
        cipherState.T0 = (cipherState.H1 ^ cipherState.T0);
        cipherState.H1 = (cipherState.M1 ^ cipherState.N);
        cipherState.H1 = (cipherState.V & (~cipherState.H1));
        cipherState.H1 = (cipherState.z0 ^ cipherState.H1);
        cipherState.H1 = (cipherState.l0 & cipherState.H1);
        cipherState.M1 = (cipherState.M1 & (~cipherState.N));
        cipherState.M1 = (cipherState.F ^ cipherState.M1);
        cipherState.M1 = (cipherState.V & (~cipherState.M1));
        cipherState.H1 = (cipherState.M1 ^ cipherState.H1);
        cipherState.M1 = (cipherState.j0 & (~cipherState.N));
        cipherState.M1 = (cipherState.F | cipherState.M1);
        cipherState.M1 = (cipherState.V1 ^ cipherState.M1);
        cipherState.M1 = (cipherState.x | cipherState.M1);
        cipherState.K0 = (cipherState.L0 ^ cipherState.K0);
        cipherState.p0 = (cipherState.K0 ^ cipherState.p0);
        cipherState.j1 = (cipherState.p0 ^ cipherState.j1);
        cipherState.p0 = (cipherState.k & cipherState.L0);
        cipherState.p0 = (cipherState.K1 ^ cipherState.p0);
        cipherState.I1 = (cipherState.p0 ^ cipherState.I1);
        cipherState.D0 = (cipherState.I1 ^ cipherState.D0);
        // R absorbs D0 after the K0, p0, j1 and I1 chain. The block after it combines R with f, Z,
        // r1, J and B.
        cipherState.R = (cipherState.D0 ^ cipherState.R);
        // D0 and I1 both start as F1 & ~R; I1 then takes d2 and so diverges.
        cipherState.D0 = (cipherState.F1 & (~cipherState.R));
        cipherState.I1 = (cipherState.F1 & (~cipherState.R));
        cipherState.I1 = (cipherState.d2 ^ cipherState.I1);
        cipherState.p0 = (cipherState.r1 & cipherState.I1);
        cipherState.K1 = (cipherState.i1 & (~cipherState.R));
        cipherState.K1 = (cipherState.r1 & cipherState.K1);
        cipherState.K0 = (cipherState.z1 & (~cipherState.R));
        cipherState.K0 = (cipherState.i2 ^ cipherState.K0);
        cipherState.K0 = (cipherState.J & (~cipherState.K0));
        cipherState.z0 = (cipherState.R | cipherState.f);
        cipherState.z0 = (cipherState.Z ^ cipherState.z0);
        cipherState.z0 = (cipherState.r1 & cipherState.z0);
        cipherState.e0 = (cipherState.f & (~cipherState.R));
        cipherState.e0 = (cipherState.Z ^ cipherState.e0);
        cipherState.w0 = (cipherState.f & (~cipherState.R));
        cipherState.w0 = (cipherState.F1 ^ cipherState.w0);
        cipherState.w0 = (cipherState.r1 & cipherState.w0);
        cipherState.u1 = (cipherState.f & (~cipherState.R));
        cipherState.u1 = (cipherState.d2 ^ cipherState.u1);
        cipherState.w0 = (cipherState.u1 ^ cipherState.w0);
        cipherState.w0 = (cipherState.J & (~cipherState.w0));
        cipherState.u1 = (cipherState.R | cipherState.i1);
        cipherState.L1 = (cipherState.r1 & (~cipherState.u1));
        cipherState.a1 = (cipherState.z1 ^ cipherState.R);
        cipherState.K1 = (cipherState.a1 ^ cipherState.K1);
        cipherState.a1 = (cipherState.F1 & (~cipherState.R));
        cipherState.a1 = (cipherState.f ^ cipherState.a1);
        cipherState.a1 = (cipherState.a1 | cipherState.r1);
        cipherState.a1 = (cipherState.e0 ^ cipherState.a1);
        cipherState.J1 = (cipherState.o1 ^ cipherState.R);
        cipherState.J1 = (cipherState.r1 & cipherState.J1);
        cipherState.J1 = (cipherState.D0 ^ cipherState.J1);
        cipherState.J1 = (cipherState.J & (~cipherState.J1));
        cipherState.J1 = (cipherState.a1 ^ cipherState.J1);
        cipherState.a1 = (cipherState.R | cipherState.o1);
        cipherState.a1 = (cipherState.r1 & cipherState.a1);
        cipherState.a1 = (cipherState.I1 ^ cipherState.a1);
        cipherState.K0 = (cipherState.a1 ^ cipherState.K0);
        cipherState.a1 = (cipherState.f & (~cipherState.R));
        cipherState.a1 = (cipherState.o1 ^ cipherState.a1);
        cipherState.a1 = (cipherState.r1 & (~cipherState.a1));
        cipherState.z1 = (cipherState.z1 & (~cipherState.R));
        cipherState.z1 = (cipherState.F1 ^ cipherState.z1);
        cipherState.F1 = (cipherState.R | cipherState.f);
        cipherState.F1 = (cipherState.i1 ^ cipherState.F1);
        cipherState.F1 |= cipherState.r1;
        cipherState.F1 = (cipherState.u1 ^ cipherState.F1);
        cipherState.F1 = (cipherState.J & cipherState.F1);
        cipherState.F1 = (cipherState.K1 ^ cipherState.F1);
        cipherState.F1 = (cipherState.B & (~cipherState.F1));
        cipherState.d2 = (cipherState.R | cipherState.d2);
        cipherState.d2 = (cipherState.i1 ^ cipherState.d2);
        cipherState.p0 = (cipherState.d2 ^ cipherState.p0);
        cipherState.d2 = (cipherState.i2 ^ cipherState.R);
        cipherState.K1 = (cipherState.r1 & cipherState.d2);
        cipherState.K1 = (cipherState.e0 ^ cipherState.K1);
        cipherState.e0 = (cipherState.d2 ^ cipherState.r1);
        cipherState.w0 = (cipherState.e0 ^ cipherState.w0);
        cipherState.F1 = (cipherState.w0 ^ cipherState.F1);
        // Nothing below reassigns F1, so it keeps this value in the state when the method returns.
        cipherState.F1 = (cipherState.F1 ^ cipherState.I0);
        cipherState.d2 = (cipherState.r1 & (~cipherState.d2));
        cipherState.d2 = (cipherState.z1 ^ cipherState.d2);
        cipherState.d2 = (cipherState.J & cipherState.d2);
        cipherState.d2 = (cipherState.i2 ^ cipherState.d2);
        cipherState.d2 = (cipherState.B & (~cipherState.d2));
        cipherState.i2 = (cipherState.f & (~cipherState.R));
        cipherState.i2 = (cipherState.f ^ cipherState.i2);
        cipherState.a1 = (cipherState.i2 ^ cipherState.a1);
        cipherState.a1 = (cipherState.J & (~cipherState.a1));
        cipherState.a1 = (cipherState.p0 ^ cipherState.a1);
        cipherState.d2 = (cipherState.a1 ^ cipherState.d2);
        // U absorbs the d2 chain, and d2 is then reused for R | Z.
        cipherState.U = (cipherState.d2 ^ cipherState.U);
        cipherState.d2 = (cipherState.R | cipherState.Z);
        cipherState.d2 = (cipherState.i1 ^ cipherState.d2);
        cipherState.z0 = (cipherState.d2 ^ cipherState.z0);
        cipherState.z0 = (cipherState.J & (~cipherState.z0));
        cipherState.z0 = (cipherState.K1 ^ cipherState.z0);
        cipherState.z0 = (cipherState.z0 & cipherState.B);
        cipherState.z0 = (cipherState.J1 ^ cipherState.z0);
        // g absorbs z0 here, after the many earlier reads of g in this method.
        cipherState.g ^= cipherState.z0;
        cipherState.z0 = (cipherState.R | cipherState.f);
        cipherState.L1 = (cipherState.z0 ^ cipherState.L1);
        cipherState.o1 = (cipherState.o1 & (~cipherState.R));
        cipherState.o1 = (cipherState.J & cipherState.o1);
        cipherState.o1 = (cipherState.L1 ^ cipherState.o1);
        cipherState.o1 = (cipherState.B & cipherState.o1);
        cipherState.o1 = (cipherState.K0 ^ cipherState.o1);
        // u absorbs o1, which the L1, J and B masks have just built up.
        cipherState.u ^= cipherState.o1;
        cipherState.L0 = (cipherState.A & cipherState.L0);
        cipherState.L0 = (cipherState.b2 ^ cipherState.L0);
        cipherState.Z0 = (cipherState.L0 ^ cipherState.Z0);
        cipherState.Z0 = (cipherState.b1 | cipherState.Z0);
        cipherState.Z0 = (cipherState.j1 ^ cipherState.Z0);
        // T absorbs Z0. The lines after it leave Z0, j1, L0 and b2 derived from T, D and b0 for
        // the next call.
        cipherState.T ^= cipherState.Z0;
        cipherState.Z0 = (cipherState.T | cipherState.D);
        cipherState.j1 = (cipherState.b0 | cipherState.Z0);
        cipherState.j1 = (cipherState.D ^ cipherState.j1);
        cipherState.L0 = (cipherState.b0 | cipherState.T);
        // L0 = (b0 | T) ^ T equals b0 & ~T. With b0 = 1100 and T = 1010: b0 | T = 1110, and XOR
        // with T gives 0100.
        cipherState.L0 = (cipherState.T ^ cipherState.L0);
        // b2 = T & ~b0 is the mirror of L0 above; with the same numbers it is 0010.
        cipherState.b2 = (cipherState.T & (~cipherState.b0));
        return;
    }

    /**
     * When run as a job, records an error with a fixed message on the result holder; no value is
     * set.
     */
    @Override
    public void run () {
        ((ResultHolder)target).setError(new zzakd("Cannot get Javascript Engine"));
    }

    // Lets a checked exception pass through a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked (Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown as it is.
        // At the call site T is inferred as RuntimeException, so the caller needs no throws
        // clause.
        throw (T) thrown;
    }
}
