/*
 * Holds one target object and gives it five separate behaviours, each method casting target to the
 * type it needs. mixBlock rewrites the fields of a CipherState with a fixed run of bitwise
 * operations. onEvent feeds events to an AnalyticsService's executor, and reportFailure works
 * against a ServiceHolder. parseStringSet reads a JSON set of strings through a Moshi adapter, and
 * referenceFor keeps one AtomicReference per key in a Map. The object constructor accepts any
 * target, while the int constructor builds either the adapter or an empty HashMap; because target
 * is fixed at construction, an instance supports only the methods whose cast matches it.
 */
package app.events;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.squareup.moshi._MoshiKotlinExtensionsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import analytics.EventListener;
import analytics.EventTask;
import analytics.ServiceLogger;
import analytics.AnalyticsService;

import ads.CipherState;
import ads.BundleListener;
import ads.CancelableTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import json.JsonStringType;
import kotlin.reflect.KTypeProjection;
import collections.EmptySets;
import failures.FailureCause;
import logging.LogUtil;
import services.ServiceHolder;

/**
 * Implements BundleListener through mixBlock and EventListener through onEvent, so an instance can
 * be registered as either listener type, but only the callback whose cast matches the stored
 * target runs without a ClassCastException.
 */
public final class EventRouter implements BundleListener, EventListener {
    /**
     * Assigned exactly once by whichever constructor runs and never changed afterwards, so what an
     * instance can do is settled at creation. Its declared type is Object, which is why every
     * method casts before use and a wrong type is only caught at run time.
     */
    public final Object target;

    /**
     * Stores obj as given, with no check. Passing null makes the methods that dereference target
     * throw NullPointerException; parseStringSet still returns EMPTY for blank input, because it
     * returns before touching target.
     */
    public EventRouter(Object obj) {
        this.target = obj;
    }

    // One mixing round over the bitsliced state; the arguments are not read.
    @Override // ads.BundleListener
    public final void mixBlock(byte[] data, byte[] outOffset) {
        // Everything below is straight-line code with no branches or loops, built only from &, |,
        // ^ and ~ on CipherState's int or long fields. Each bit position is therefore computed on
        // its own with no carries between bits, and the same starting state always yields the same
        // new state. The cast throws ClassCastException unless target is a CipherState.
        CipherState cipherState = (CipherState) this.target;
        // Worked example on four bits: with X=1100 and H=1010, h1 is 1000, N0 = H & ~X is 0010, q0
        // = H & ~N0 is 1000 and E0 is 1110. q0 always equals H & X, because H & ~(H & ~X) keeps
        // exactly the H bits that X also has. X and H are never assigned in this method, so every
        // later read sees these same inputs.
        cipherState.h1 = (cipherState.X & cipherState.H);
        cipherState.N0 = (cipherState.H & (~cipherState.X));
        cipherState.q0 = (cipherState.H & (~cipherState.N0));
        cipherState.E0 = (cipherState.X | cipherState.H);
        // X0, P0 and x0 are read before this method writes them, so the values they hold on entry
        // feed the round. The chain X0 to P0 to x0 makes each step use the value produced on the
        // line just above, so the three lines cannot be reordered.
        cipherState.X0 = (cipherState.X0 ^ cipherState.o);
        cipherState.P0 = (cipherState.X0 ^ cipherState.P0);
        cipherState.x0 = (cipherState.P0 ^ cipherState.x0);
        // Clearing the positions where g is 1 before folding in n0 means those positions of x0 end
        // up equal to n0 alone. For example, x0=0110, g=0011 and n0=0101 give x0 & ~g = 0100, then
        // 0100 ^ 0101 = 0001.
        cipherState.x0 = (cipherState.x0 & (~cipherState.g));
        cipherState.x0 = (cipherState.n0 ^ cipherState.x0);
        // Z is the only place this method assigns Z, and it does so by XOR, so a bit of Z flips
        // exactly where x0 is 1. For example, Z=0101 and x0=0011 give 0110. The Z and f masks
        // further down read this updated Z.
        cipherState.Z = (cipherState.x0 ^ cipherState.Z);
        cipherState.J0 = (cipherState.X0 ^ cipherState.J0);
        cipherState.F1 = (cipherState.J0 ^ cipherState.F1);
        cipherState.w0 = (cipherState.F1 ^ cipherState.w0);
        // D absorbs w0 first, and only then is w0 overwritten with D & ~b0, which reads the new D.
        // Swapping the two lines would fold a different w0 into D and change both results.
        cipherState.D = (cipherState.w0 ^ cipherState.D);
        cipherState.w0 = (cipherState.D & (~cipherState.b0));
        // A0 and n are read here at their entry values. n keeps its entry value for every read
        // until it is reassigned from e0 and D0 much further down, so all the n masks in this
        // early section share one input.
        cipherState.A0 = (cipherState.n & (~cipherState.A0));
        cipherState.A0 = (cipherState.O0 ^ cipherState.A0);
        cipherState.O0 = (cipherState.I1 & (~cipherState.n));
        // D0 is consumed here at its entry value and keeps it until D0 = n & D0 a few steps below,
        // so O0 must be formed before that reassignment.
        cipherState.O0 = (cipherState.D0 ^ cipherState.O0);
        cipherState.O0 = (cipherState.L & cipherState.O0);
        cipherState.y1 = (cipherState.n & (~cipherState.y1));
        cipherState.y1 = (cipherState.D1 ^ cipherState.y1);
        cipherState.D0 = (cipherState.n & cipherState.D0);
        cipherState.D0 = (cipherState.z0 ^ cipherState.D0);
        cipherState.D0 = (cipherState.L & cipherState.D0);
        cipherState.z1 = (cipherState.n & cipherState.z1);
        cipherState.z1 = (cipherState.F0 ^ cipherState.z1);
        cipherState.D0 = (cipherState.z1 ^ cipherState.D0);
        // z1 must be taken before D0 is overwritten on the next line, because both read the same
        // D0. With h0=1100 and D0=1010, z1 = h0 | D0 is 1110, and then D0 = h0 & D0 becomes 1000.
        cipherState.z1 = (cipherState.h0 | cipherState.D0);
        cipherState.D0 = (cipherState.h0 & cipherState.D0);
        cipherState.K1 = (cipherState.n & (~cipherState.K1));
        cipherState.K1 = (cipherState.J1 ^ cipherState.K1);
        cipherState.O0 = (cipherState.K1 ^ cipherState.O0);
        cipherState.K1 = (cipherState.n & (~cipherState.G1));
        cipherState.K1 = (cipherState.x1 ^ cipherState.K1);
        cipherState.K1 = (cipherState.L & (~cipherState.K1));
        cipherState.K1 = (cipherState.A0 ^ cipherState.K1);
        // A0 serves as a scratch slot several times in a row, and each use consumes the previous
        // value before the next assignment. As a result, A0 = a0 ^ g and A0 = a0 | g see a0 only
        // after it has absorbed the K1 and O0 mix.
        cipherState.A0 = (cipherState.K1 & (~cipherState.h0));
        cipherState.A0 = (cipherState.O0 ^ cipherState.A0);
        cipherState.a0 = (cipherState.A0 ^ cipherState.a0);
        cipherState.A0 = (cipherState.a0 ^ cipherState.g);
        cipherState.K0 = (cipherState.A0 ^ cipherState.K0);
        cipherState.A0 = (cipherState.a0 | cipherState.g);
        cipherState.x1 = (cipherState.S & (~cipherState.A0));
        cipherState.x1 = (cipherState.C & (~cipherState.x1));
        cipherState.x1 = (cipherState.s0 ^ cipherState.x1);
        cipherState.J1 = (cipherState.a0 ^ cipherState.S);
        cipherState.F0 = (cipherState.g & (~cipherState.a0));
        cipherState.z0 = (cipherState.F0 & (~cipherState.C));
        cipherState.z0 = (cipherState.i0 & cipherState.z0);
        cipherState.u0 = (cipherState.F0 ^ cipherState.u0);
        // D1, and a few steps later x1 and F0, all receive S & F0 from the same F0 (g & ~a0). F0
        // itself is overwritten last, so every earlier reader sees the g & ~a0 value.
        cipherState.D1 = (cipherState.S & cipherState.F0);
        cipherState.F1 = (cipherState.S & (~cipherState.F0));
        cipherState.p1 = (cipherState.F1 ^ cipherState.p1);
        cipherState.p1 = (cipherState.i0 & (~cipherState.p1));
        cipherState.p1 = (cipherState.x1 ^ cipherState.p1);
        cipherState.x1 = (cipherState.S & cipherState.F0);
        cipherState.F0 = (cipherState.S & cipherState.F0);
        // F1 is taken over here for a0 & g after its earlier S & ~F0 value has already been folded
        // into p1. F0 = g & ~a0 and F1 = a0 & g split g by a0: with g=1010 and a0=1100, F0 is 0010
        // and F1 is 1000.
        cipherState.F1 = (cipherState.a0 & cipherState.g);
        cipherState.x1 = (cipherState.F1 ^ cipherState.x1);
        cipherState.x1 = (cipherState.x1 & (~cipherState.C));
        cipherState.J0 = (cipherState.S & cipherState.F1);
        cipherState.J0 = (cipherState.A0 ^ cipherState.J0);
        cipherState.J0 = (cipherState.C | cipherState.J0);
        cipherState.J0 = (cipherState.s0 ^ cipherState.J0);
        cipherState.F1 = (cipherState.S & cipherState.F1);
        cipherState.F1 = (cipherState.a0 ^ cipherState.F1);
        cipherState.F1 = (cipherState.C | cipherState.F1);
        cipherState.F1 = (cipherState.E1 ^ cipherState.F1);
        cipherState.F1 = (cipherState.i0 & (~cipherState.F1));
        cipherState.e1 = (cipherState.a0 ^ cipherState.e1);
        cipherState.E1 = (cipherState.e1 & (~cipherState.C));
        cipherState.E1 = (cipherState.i0 & cipherState.E1);
        cipherState.s0 = (cipherState.e1 & (~cipherState.C));
        // X0 ends up as g | a0, because A0 = a0 & ~g adds back only the a0 bits missing from g.
        // With a0=1100 and g=1010, A0 is 0100 and X0 is 1110.
        cipherState.A0 = (cipherState.a0 & (~cipherState.g));
        cipherState.X0 = (cipherState.g | cipherState.A0);
        cipherState.D1 = (cipherState.X0 ^ cipherState.D1);
        cipherState.s0 = (cipherState.D1 ^ cipherState.s0);
        cipherState.s0 = (cipherState.i0 & cipherState.s0);
        cipherState.s0 = (cipherState.J0 ^ cipherState.s0);
        cipherState.J0 = (cipherState.X0 & (~cipherState.C));
        cipherState.J0 = (cipherState.J1 ^ cipherState.J0);
        cipherState.F1 = (cipherState.J0 ^ cipherState.F1);
        cipherState.B0 = (cipherState.X0 ^ cipherState.B0);
        cipherState.B0 = (cipherState.i0 & (~cipherState.B0));
        cipherState.B0 = (cipherState.u0 ^ cipherState.B0);
        // K is read here at its entry value; K is XORed with C1 further down, and the later C, u
        // and K masks see that new value.
        cipherState.B0 = (cipherState.K & (~cipherState.B0));
        cipherState.X0 = (cipherState.S & cipherState.X0);
        cipherState.X0 = (cipherState.C & cipherState.X0);
        cipherState.X0 = (cipherState.J1 ^ cipherState.X0);
        cipherState.z0 = (cipherState.X0 ^ cipherState.z0);
        cipherState.z0 = (cipherState.K & cipherState.z0);
        cipherState.z0 = (cipherState.p1 ^ cipherState.z0);
        // f is assigned only here, by XOR with z0, and it is not read before this point. Every
        // later use of f in the method sees this new value.
        cipherState.f = (cipherState.z0 ^ cipherState.f);
        // These masks split Z and the new f. With Z=1100 and f=1010: z0 = Z & ~f is 0100, p1 = f |
        // Z is 1110, X0 = p1 & ~f is 0100 (again Z & ~f), J1 is 0110, u0 = Z & f is 1000, and J0 =
        // f & ~u0 is 0010, which is f & ~Z.
        cipherState.z0 = (cipherState.Z & (~cipherState.f));
        cipherState.p1 = (cipherState.f | cipherState.Z);
        cipherState.X0 = (cipherState.p1 & (~cipherState.f));
        cipherState.J1 = (cipherState.Z ^ cipherState.f);
        cipherState.u0 = (cipherState.Z & cipherState.f);
        cipherState.J0 = (cipherState.f & (~cipherState.u0));
        // D1 and n0 both receive D & ~f, and x0 takes f | D. With D=0110 and f=1010, that is 0100
        // and 1110.
        cipherState.D1 = (cipherState.D & (~cipherState.f));
        cipherState.x0 = (cipherState.f | cipherState.D);
        cipherState.n0 = (cipherState.D & (~cipherState.f));
        cipherState.P0 = (cipherState.S & (~cipherState.A0));
        cipherState.x1 = (cipherState.P0 ^ cipherState.x1);
        cipherState.Q0 = (cipherState.x1 ^ cipherState.Q0);
        cipherState.Q0 = (cipherState.K & (~cipherState.Q0));
        cipherState.Q0 = (cipherState.F1 ^ cipherState.Q0);
        // r is assigned only here, by XOR with Q0. The r | j and j & ~r masks further down
        // therefore see this updated r.
        cipherState.r = (cipherState.Q0 ^ cipherState.r);
        cipherState.F0 = (cipherState.A0 ^ cipherState.F0);
        cipherState.F0 = (cipherState.C & cipherState.F0);
        cipherState.F0 = (cipherState.e1 ^ cipherState.F0);
        cipherState.E1 = (cipherState.F0 ^ cipherState.E1);
        cipherState.E1 = (cipherState.K & (~cipherState.E1));
        cipherState.E1 = (cipherState.s0 ^ cipherState.E1);
        // d absorbs E1 here; E1 and s0 then both get d & ~J, and F0 gets d & J. With d=0110 and
        // J=0011, E1 and s0 are 0100 and F0 is 0010.
        cipherState.d = (cipherState.E1 ^ cipherState.d);
        cipherState.E1 = (cipherState.d & (~cipherState.J));
        cipherState.s0 = (cipherState.d & (~cipherState.J));
        cipherState.F0 = (cipherState.d & cipherState.J);
        cipherState.e1 = (cipherState.S & cipherState.A0);
        cipherState.e1 = (cipherState.A0 ^ cipherState.e1);
        cipherState.e1 = (cipherState.C & cipherState.e1);
        cipherState.e1 = (cipherState.i0 & (~cipherState.e1));
        cipherState.e1 = (cipherState.K0 ^ cipherState.e1);
        cipherState.B0 = (cipherState.e1 ^ cipherState.B0);
        cipherState.x = (cipherState.B0 ^ cipherState.x);
        cipherState.K1 = (cipherState.h0 & (~cipherState.K1));
        cipherState.K1 = (cipherState.O0 ^ cipherState.K1);
        // k0 is assigned only here. The long run that follows (masks with M, c0, E and a) reads
        // the updated k0, so this line must stay ahead of all of them.
        cipherState.k0 = (cipherState.K1 ^ cipherState.k0);
        cipherState.K1 = (cipherState.M & cipherState.k0);
        cipherState.O0 = (cipherState.c0 & (~cipherState.k0));
        cipherState.B0 = (cipherState.M & cipherState.O0);
        cipherState.B0 = (cipherState.B0 & (~cipherState.E));
        cipherState.H1 = (cipherState.H1 & (~cipherState.k0));
        cipherState.H1 = (cipherState.C0 ^ cipherState.H1);
        cipherState.s1 = (cipherState.s1 & cipherState.k0);
        cipherState.s1 = (cipherState.C0 ^ cipherState.s1);
        cipherState.C0 = (cipherState.c0 ^ cipherState.k0);
        cipherState.b1 = (cipherState.C0 ^ cipherState.b1);
        cipherState.e1 = (cipherState.E & (~cipherState.b1));
        // K0, A0 and Q0 start from the same value M & C0 and then diverge. C0 keeps c0 ^ k0 until
        // C0 = M & ~C0 a few steps below, so all three must be taken before that.
        cipherState.K0 = (cipherState.M & cipherState.C0);
        cipherState.A0 = (cipherState.M & cipherState.C0);
        cipherState.Q0 = (cipherState.M & cipherState.C0);
        cipherState.Q0 = (cipherState.O0 ^ cipherState.Q0);
        cipherState.Q0 = (cipherState.Q0 & cipherState.E);
        cipherState.Q0 = (cipherState.U0 ^ cipherState.Q0);
        cipherState.Q0 = (cipherState.a & (~cipherState.Q0));
        cipherState.C0 = (cipherState.M & (~cipherState.C0));
        cipherState.C0 = (cipherState.c0 ^ cipherState.C0);
        cipherState.e1 = (cipherState.C0 ^ cipherState.e1);
        cipherState.U0 = (cipherState.M & (~cipherState.k0));
        cipherState.U0 = (cipherState.k0 ^ cipherState.U0);
        cipherState.G0 = (cipherState.k0 & (~cipherState.G0));
        cipherState.G0 = (cipherState.H0 ^ cipherState.G0);
        cipherState.R0 = (cipherState.k0 & (~cipherState.R0));
        cipherState.R0 = (cipherState.L0 ^ cipherState.R0);
        cipherState.R0 = (cipherState.a & cipherState.R0);
        cipherState.R0 = (cipherState.s1 ^ cipherState.R0);
        // F absorbs R0 here. F is next read in the N1, Q1, Y1 and c1 steps near the end, which
        // therefore see this value.
        cipherState.F = (cipherState.R0 ^ cipherState.F);
        cipherState.g1 = (cipherState.g1 & (~cipherState.k0));
        cipherState.g1 = (cipherState.L0 ^ cipherState.g1);
        cipherState.g1 = (cipherState.a & cipherState.g1);
        cipherState.g1 = (cipherState.H1 ^ cipherState.g1);
        // B absorbs g1, and the two masks right after already use the new B. g1 is then free and
        // is reused further down for J1 ^ R.
        cipherState.B = (cipherState.g1 ^ cipherState.B);
        cipherState.g1 = (cipherState.B | cipherState.J0);
        cipherState.H1 = (cipherState.B | cipherState.J);
        // L0 = k0 | c0 starts a split of k0 and c0 by overlap. With k0=1100 and c0=1010, L0 is
        // 1110, the c0-only part L0 & ~k0 below is 0010, the k0-only part k0 & ~c0 is 0100, and c0
        // & k0 further down is 1000.
        cipherState.L0 = (cipherState.k0 | cipherState.c0);
        cipherState.Z0 = (cipherState.L0 ^ cipherState.Z0);
        cipherState.I0 = (cipherState.Z0 ^ cipherState.I0);
        cipherState.B0 = (cipherState.Z0 ^ cipherState.B0);
        cipherState.B0 = (cipherState.a & cipherState.B0);
        cipherState.Z0 = (cipherState.M & cipherState.L0);
        cipherState.Z0 = (cipherState.O0 ^ cipherState.Z0);
        cipherState.R0 = (cipherState.Z0 & cipherState.E);
        cipherState.K0 = (cipherState.L0 ^ cipherState.K0);
        cipherState.K0 = (cipherState.E & (~cipherState.K0));
        cipherState.K0 = (cipherState.C0 ^ cipherState.K0);
        cipherState.K0 = (cipherState.a & (~cipherState.K0));
        cipherState.K0 = (cipherState.e1 ^ cipherState.K0);
        cipherState.K0 = (cipherState.K0 & (~cipherState.U));
        // Since L0 is k0 | c0, L0 & ~k0 equals c0 & ~k0; with the example values it is 0010.
        cipherState.e1 = (cipherState.L0 & (~cipherState.k0));
        cipherState.s1 = (cipherState.M & (~cipherState.e1));
        cipherState.s1 = (cipherState.E & (~cipherState.s1));
        cipherState.H0 = (cipherState.M & (~cipherState.e1));
        cipherState.H0 = (cipherState.O0 ^ cipherState.H0);
        cipherState.H0 = (cipherState.H0 & (~cipherState.E));
        cipherState.H0 = (cipherState.Z0 ^ cipherState.H0);
        cipherState.H0 = (cipherState.a & (~cipherState.H0));
        cipherState.t0 = (cipherState.e1 ^ cipherState.t0);
        cipherState.t0 = (cipherState.E | cipherState.t0);
        cipherState.t0 = (cipherState.b1 ^ cipherState.t0);
        // b1 takes the k0-only bits (0100 in the example) after its earlier role, as the XOR
        // target for C0, has been used by e1.
        cipherState.b1 = (cipherState.k0 & (~cipherState.c0));
        cipherState.Z0 = (cipherState.M & cipherState.b1);
        cipherState.b1 = (cipherState.M & cipherState.b1);
        cipherState.b1 = (cipherState.e1 ^ cipherState.b1);
        cipherState.b1 = (cipherState.E & (~cipherState.b1));
        cipherState.b1 = (cipherState.C0 ^ cipherState.b1);
        cipherState.b1 = (cipherState.a & cipherState.b1);
        cipherState.b1 = (cipherState.t0 ^ cipherState.b1);
        cipherState.K0 = (cipherState.b1 ^ cipherState.K0);
        // h0 absorbs K0 here. The earlier reads of h0 (the z1, D0, A0 and K1 masks) all used its
        // entry value, while the later g2, I0, m1 and C0 steps use this new one.
        cipherState.h0 = (cipherState.K0 ^ cipherState.h0);
        cipherState.A1 = (cipherState.k0 & (~cipherState.A1));
        cipherState.A1 = (cipherState.f1 ^ cipherState.A1);
        cipherState.A1 = (cipherState.a & (~cipherState.A1));
        cipherState.A1 = (cipherState.G0 ^ cipherState.A1);
        // A1 is finished by XOR with n while n still holds its entry value.
        cipherState.A1 = (cipherState.A1 ^ cipherState.n);
        cipherState.r0 = (cipherState.r0 & cipherState.k0);
        cipherState.r0 = (cipherState.o0 ^ cipherState.r0);
        cipherState.r0 = (cipherState.a & (~cipherState.r0));
        cipherState.o0 = (cipherState.M & cipherState.k0);
        cipherState.m1 = (cipherState.k0 & (~cipherState.m1));
        cipherState.m1 = (cipherState.k1 ^ cipherState.m1);
        cipherState.r0 = (cipherState.m1 ^ cipherState.r0);
        // P is assigned only here, by XOR with r0. The masks that follow combine the new P with X,
        // H, y0, N0 and C1.
        cipherState.P = (cipherState.r0 ^ cipherState.P);
        cipherState.r0 = (cipherState.P | cipherState.y0);
        cipherState.r0 = (cipherState.X ^ cipherState.r0);
        cipherState.E0 = (cipherState.P | cipherState.E0);
        cipherState.E0 = (cipherState.C1 ^ cipherState.E0);
        cipherState.m1 = (cipherState.H & (~cipherState.P));
        cipherState.m1 = (cipherState.h1 ^ cipherState.m1);
        cipherState.k1 = (cipherState.P | cipherState.N0);
        cipherState.k1 = (cipherState.C1 ^ cipherState.k1);
        cipherState.G0 = (cipherState.C1 & (~cipherState.P));
        cipherState.G0 = (cipherState.q0 ^ cipherState.G0);
        // q0 ends up as P & ~X, because X ^ (P | X) leaves only the bits P has and X lacks. With
        // P=1100 and X=1010, P | X is 1110 and q0 is 0100.
        cipherState.q0 = (cipherState.P | cipherState.X);
        cipherState.q0 = (cipherState.X ^ cipherState.q0);
        cipherState.f1 = (cipherState.y0 & (~cipherState.P));
        cipherState.K0 = (cipherState.C1 ^ cipherState.P);
        cipherState.b1 = (cipherState.X & (~cipherState.P));
        cipherState.b1 = (cipherState.h1 ^ cipherState.b1);
        cipherState.h1 = (cipherState.N0 & (~cipherState.P));
        cipherState.t0 = (cipherState.H & (~cipherState.P));
        cipherState.C0 = (cipherState.P | cipherState.C1);
        // e1 ends up as X & P, because X ^ (X & ~P) removes the X bits P lacks. With X=1010 and
        // P=1100, X & ~P is 0010 and e1 is 1000.
        cipherState.e1 = (cipherState.X & (~cipherState.P));
        cipherState.e1 = (cipherState.X ^ cipherState.e1);
        // y0 is read at its entry value by the r0 and f1 masks above, so it can only be rewritten
        // here, after both of them.
        cipherState.y0 = (cipherState.y0 & (~cipherState.P));
        cipherState.y0 = (cipherState.C1 ^ cipherState.y0);
        // C1 is overwritten only after every mask above that needed its entry value: E0, k1, G0,
        // K0, C0 and y0.
        cipherState.C1 = (cipherState.H & (~cipherState.P));
        cipherState.C1 = (cipherState.X ^ cipherState.C1);
        cipherState.O0 = (cipherState.X & (~cipherState.P));
        cipherState.F1 = (cipherState.P | cipherState.H);
        // x1 takes the overlap c0 & k0, which is 1000 with the example values, completing the
        // split begun at L0.
        cipherState.x1 = (cipherState.c0 & cipherState.k0);
        cipherState.P0 = (cipherState.k0 & (~cipherState.x1));
        cipherState.w1 = (cipherState.P0 ^ cipherState.w1);
        cipherState.w1 = (cipherState.E & (~cipherState.w1));
        cipherState.w1 = (cipherState.K1 ^ cipherState.w1);
        cipherState.w1 = (cipherState.a & cipherState.w1);
        cipherState.Z0 = (cipherState.P0 ^ cipherState.Z0);
        cipherState.s1 = (cipherState.Z0 ^ cipherState.s1);
        cipherState.s1 = (cipherState.a & (~cipherState.s1));
        cipherState.Z0 = (cipherState.x1 & cipherState.E);
        cipherState.Z0 = (cipherState.A0 ^ cipherState.Z0);
        cipherState.Z0 = (cipherState.a & cipherState.Z0);
        cipherState.Z0 = (cipherState.I0 ^ cipherState.Z0);
        cipherState.Z0 = (cipherState.U | cipherState.Z0);
        cipherState.o0 = (cipherState.x1 ^ cipherState.o0);
        cipherState.o0 = (cipherState.E | cipherState.o0);
        cipherState.I0 = (cipherState.x1 ^ cipherState.M);
        cipherState.o0 = (cipherState.I0 ^ cipherState.o0);
        cipherState.Q0 = (cipherState.o0 ^ cipherState.Q0);
        cipherState.Q0 = (cipherState.U | cipherState.Q0);
        cipherState.I0 = (cipherState.I0 ^ cipherState.E);
        cipherState.B0 = (cipherState.I0 ^ cipherState.B0);
        cipherState.Z0 = (cipherState.B0 ^ cipherState.Z0);
        // j0 is assigned only here, by XOR with Z0. It is read unchanged by all the N and h masks
        // later on.
        cipherState.j0 = (cipherState.Z0 ^ cipherState.j0);
        cipherState.Z0 = (cipherState.x1 & (~cipherState.E));
        cipherState.x1 = (cipherState.M & cipherState.x1);
        cipherState.x1 = (cipherState.L0 ^ cipherState.x1);
        cipherState.Z0 = (cipherState.x1 ^ cipherState.Z0);
        cipherState.H0 = (cipherState.Z0 ^ cipherState.H0);
        cipherState.Q0 = (cipherState.H0 ^ cipherState.Q0);
        // l is assigned only here; the N0, E1, f2 and h1 masks further down use this updated
        // value.
        cipherState.l = (cipherState.Q0 ^ cipherState.l);
        cipherState.R0 = (cipherState.x1 ^ cipherState.R0);
        cipherState.s1 = (cipherState.R0 ^ cipherState.s1);
        cipherState.R0 = (cipherState.E & (~cipherState.k0));
        cipherState.R0 = (cipherState.U0 ^ cipherState.R0);
        cipherState.w1 = (cipherState.R0 ^ cipherState.w1);
        cipherState.w1 = (cipherState.w1 & (~cipherState.U));
        cipherState.w1 = (cipherState.s1 ^ cipherState.w1);
        // j absorbs w1. w1 and R0 then both take r | j, and s1 takes j & ~r; with r=1100 and
        // j=1010, these are 1110 and 0010.
        cipherState.j = (cipherState.w1 ^ cipherState.j);
        cipherState.w1 = (cipherState.r | cipherState.j);
        cipherState.s1 = (cipherState.j & (~cipherState.r));
        cipherState.R0 = (cipherState.r | cipherState.j);
        cipherState.I1 = (cipherState.n & cipherState.I1);
        cipherState.I1 = (cipherState.G1 ^ cipherState.I1);
        cipherState.I1 = (cipherState.L & (~cipherState.I1));
        cipherState.I1 = (cipherState.y1 ^ cipherState.I1);
        cipherState.D0 = (cipherState.I1 ^ cipherState.D0);
        cipherState.I = (cipherState.D0 ^ cipherState.I);
        cipherState.D0 = (cipherState.I ^ cipherState.k);
        cipherState.y1 = (cipherState.e0 & cipherState.D0);
        cipherState.G1 = (cipherState.D0 | cipherState.c);
        cipherState.n = (cipherState.e0 & (~cipherState.D0));
        cipherState.n = (cipherState.D0 ^ cipherState.n);
        cipherState.n = (cipherState.n & (~cipherState.c));
        cipherState.U0 = (cipherState.e0 & cipherState.D0);
        cipherState.U0 = (cipherState.k ^ cipherState.U0);
        cipherState.U0 = (cipherState.U0 & cipherState.A);
        cipherState.D0 = (cipherState.D0 ^ cipherState.e0);
        // x1 first holds k & ~I, and after the Q0, H0 and y1 steps consume it, it is recomputed as
        // I & ~k. With I=1100 and k=1010, these are 0010 and 0100.
        cipherState.x1 = (cipherState.k & (~cipherState.I));
        cipherState.Q0 = (cipherState.e0 & cipherState.x1);
        cipherState.Q0 = (cipherState.k ^ cipherState.Q0);
        cipherState.Q0 = (cipherState.c | cipherState.Q0);
        cipherState.H0 = (cipherState.e0 & cipherState.x1);
        cipherState.H0 = (cipherState.H0 & (~cipherState.c));
        cipherState.y1 = (cipherState.x1 ^ cipherState.y1);
        cipherState.y1 = (cipherState.y1 & (~cipherState.c));
        cipherState.x1 = (cipherState.I & (~cipherState.k));
        cipherState.Z0 = (cipherState.e0 & cipherState.x1);
        cipherState.L0 = (cipherState.c & cipherState.Z0);
        cipherState.L0 = (cipherState.Z0 ^ cipherState.L0);
        cipherState.L0 = (cipherState.A & (~cipherState.L0));
        cipherState.H0 = (cipherState.Z0 ^ cipherState.H0);
        cipherState.H0 = (cipherState.H0 & cipherState.A);
        // B0 and x1 both receive e0 & x1; x1 is overwritten second, so B0 reads the I & ~k value.
        cipherState.B0 = (cipherState.e0 & cipherState.x1);
        cipherState.x1 = (cipherState.e0 & cipherState.x1);
        cipherState.I0 = (cipherState.e0 & (~cipherState.I));
        // o0 = I | k (1110 in the example) feeds both A0 masks with e0 and P0 = o0 & ~k, which
        // reduces to I & ~k.
        cipherState.o0 = (cipherState.I | cipherState.k);
        cipherState.A0 = (cipherState.e0 & cipherState.o0);
        cipherState.Q0 = (cipherState.A0 ^ cipherState.Q0);
        cipherState.A0 = (cipherState.e0 & (~cipherState.o0));
        cipherState.P0 = (cipherState.c | cipherState.A0);
        cipherState.P0 = (cipherState.D0 ^ cipherState.P0);
        cipherState.H0 = (cipherState.P0 ^ cipherState.H0);
        cipherState.P0 = (cipherState.o0 & (~cipherState.k));
        cipherState.B0 = (cipherState.P0 ^ cipherState.B0);
        cipherState.y1 = (cipherState.B0 ^ cipherState.y1);
        cipherState.y1 = (cipherState.A & (~cipherState.y1));
        cipherState.y1 = (cipherState.Q0 ^ cipherState.y1);
        cipherState.I0 = (cipherState.P0 ^ cipherState.I0);
        cipherState.I0 = (cipherState.c & (~cipherState.I0));
        cipherState.O1 = (cipherState.I & cipherState.O1);
        cipherState.O1 = (cipherState.M1 ^ cipherState.O1);
        // v absorbs O1, and O1 is then reused for v & ~D.
        cipherState.v = (cipherState.O1 ^ cipherState.v);
        // M1 must be taken from O1 before O1 is overwritten with O1 ^ f. With v=1100, D=1010 and
        // f=0110, O1 is 0100, M1 is 0000, and then O1 becomes 0010.
        cipherState.O1 = (cipherState.v & (~cipherState.D));
        cipherState.M1 = (cipherState.O1 & (~cipherState.f));
        cipherState.O1 = (cipherState.O1 ^ cipherState.f);
        cipherState.Q0 = (cipherState.D & cipherState.v);
        cipherState.B0 = (cipherState.v & (~cipherState.Q0));
        cipherState.D1 = (cipherState.B0 ^ cipherState.D1);
        cipherState.B0 = (cipherState.Q0 ^ cipherState.f);
        cipherState.K1 = (cipherState.Q0 & (~cipherState.f));
        cipherState.K1 = (cipherState.Q0 ^ cipherState.K1);
        cipherState.Q0 = (cipherState.f | cipherState.v);
        cipherState.Q0 = (cipherState.D ^ cipherState.Q0);
        cipherState.o1 = (cipherState.D & (~cipherState.v));
        cipherState.M1 = (cipherState.o1 ^ cipherState.M1);
        cipherState.o1 = (cipherState.v & (~cipherState.f));
        cipherState.o1 = (cipherState.v ^ cipherState.o1);
        // d1 = D ^ v, and l1 = d1 & ~f is then folded with j1 = v | D. Because j1 is read by x0,
        // n1 and l1 before it is reused, it can be overwritten with f | v only after those three.
        cipherState.d1 = (cipherState.D ^ cipherState.v);
        cipherState.l1 = (cipherState.d1 & (~cipherState.f));
        cipherState.j1 = (cipherState.v | cipherState.D);
        cipherState.x0 = (cipherState.j1 ^ cipherState.x0);
        cipherState.n1 = (cipherState.j1 & (~cipherState.f));
        cipherState.n1 = (cipherState.v ^ cipherState.n1);
        cipherState.l1 = (cipherState.j1 ^ cipherState.l1);
        cipherState.j1 = (cipherState.f | cipherState.v);
        // B1 takes the same f | v as j1 just above and then absorbs d1, so it must stay ahead of
        // the d1 reuse that follows.
        cipherState.B1 = (cipherState.f | cipherState.v);
        cipherState.B1 = (cipherState.d1 ^ cipherState.B1);
        cipherState.d1 = (cipherState.e0 & (~cipherState.I));
        cipherState.d1 = (cipherState.I ^ cipherState.d1);
        cipherState.I0 = (cipherState.d1 ^ cipherState.I0);
        cipherState.i1 = (cipherState.c & cipherState.d1);
        cipherState.i1 = (cipherState.d1 ^ cipherState.i1);
        cipherState.d1 = (cipherState.d1 | cipherState.c);
        cipherState.d1 = (cipherState.A0 ^ cipherState.d1);
        cipherState.d1 = (cipherState.A & (~cipherState.d1));
        cipherState.d1 = (cipherState.I0 ^ cipherState.d1);
        cipherState.d1 = (cipherState.s & cipherState.d1);
        cipherState.d1 = (cipherState.y1 ^ cipherState.d1);
        // z is assigned only here. The next line and the many later z masks (C1, e1, K0, b1, w1
        // and others) all see this value.
        cipherState.z = (cipherState.d1 ^ cipherState.z);
        cipherState.R0 = (cipherState.z | cipherState.R0);
        cipherState.p0 = (cipherState.I & (~cipherState.p0));
        cipherState.p0 = (cipherState.v1 ^ cipherState.p0);
        // h absorbs p0 here. The masks that follow combine the new h with D, j0 and b0; d1 and y1
        // both take b0 | h.
        cipherState.h = (cipherState.p0 ^ cipherState.h);
        cipherState.p0 = (cipherState.D & cipherState.h);
        cipherState.v1 = (cipherState.p0 & (~cipherState.b0));
        cipherState.v1 = (cipherState.p0 ^ cipherState.v1);
        cipherState.p0 = (cipherState.j0 & cipherState.h);
        cipherState.d1 = (cipherState.b0 | cipherState.h);
        cipherState.y1 = (cipherState.b0 | cipherState.h);
        cipherState.I0 = (cipherState.D & (~cipherState.h));
        cipherState.d1 = (cipherState.I0 ^ cipherState.d1);
        cipherState.I0 = (cipherState.D & cipherState.h);
        cipherState.A0 = (cipherState.h & (~cipherState.b0));
        cipherState.L1 = (cipherState.e0 & (~cipherState.I));
        cipherState.W0 = (cipherState.c & (~cipherState.L1));
        cipherState.W0 = (cipherState.I ^ cipherState.W0);
        cipherState.W0 = (cipherState.A & cipherState.W0);
        cipherState.W0 = (cipherState.i1 ^ cipherState.W0);
        cipherState.W0 = (cipherState.s & (~cipherState.W0));
        cipherState.L1 = (cipherState.L1 & (~cipherState.c));
        cipherState.L1 = (cipherState.Z0 ^ cipherState.L1);
        cipherState.L1 = (cipherState.A & (~cipherState.L1));
        cipherState.L1 = (cipherState.n ^ cipherState.L1);
        cipherState.L1 = (cipherState.s & cipherState.L1);
        cipherState.L1 = (cipherState.H0 ^ cipherState.L1);
        // N absorbs L1 here, and L1 is then reused as d0 ^ N, so it must be recomputed after N is
        // updated.
        cipherState.N = (cipherState.L1 ^ cipherState.N);
        cipherState.L1 = (cipherState.d0 ^ cipherState.N);
        cipherState.H0 = (cipherState.L1 & (~cipherState.l0));
        cipherState.n = (cipherState.j0 & cipherState.N);
        cipherState.Z0 = (cipherState.h ^ cipherState.N);
        cipherState.i1 = (cipherState.Z0 ^ cipherState.j0);
        cipherState.V0 = (cipherState.j0 & (~cipherState.Z0));
        cipherState.V0 = (cipherState.h ^ cipherState.V0);
        cipherState.q1 = (cipherState.N | cipherState.d0);
        cipherState.P1 = (cipherState.l0 | cipherState.N);
        // The N and h split: with N=1100 and h=1010, N1 = N & ~h is 0100, Q1 = N & ~N1 is N & h
        // (1000), S1 = h & ~N is 0010, and b2 = h | N is 1110.
        cipherState.N1 = (cipherState.N & (~cipherState.h));
        cipherState.n = (cipherState.N1 ^ cipherState.n);
        cipherState.Y0 = (cipherState.j0 & cipherState.N1);
        cipherState.Y0 = (cipherState.N ^ cipherState.Y0);
        cipherState.c1 = (cipherState.j0 & (~cipherState.N1));
        cipherState.c1 = (cipherState.h ^ cipherState.c1);
        cipherState.c1 = (cipherState.x & cipherState.c1);
        cipherState.Q1 = (cipherState.N & (~cipherState.N1));
        cipherState.R1 = (cipherState.h & cipherState.N);
        cipherState.R1 = (cipherState.j0 & cipherState.R1);
        cipherState.S1 = (cipherState.h & (~cipherState.N));
        cipherState.T1 = (cipherState.j0 & (~cipherState.S1));
        cipherState.T1 = (cipherState.Z0 ^ cipherState.T1);
        cipherState.U1 = (cipherState.j0 & (~cipherState.S1));
        cipherState.V1 = (cipherState.N | cipherState.S1);
        cipherState.W1 = (cipherState.j0 & cipherState.V1);
        cipherState.V1 = (cipherState.j0 & cipherState.V1);
        cipherState.V1 = (cipherState.N1 ^ cipherState.V1);
        cipherState.V1 = (cipherState.x & cipherState.V1);
        cipherState.X1 = (cipherState.j0 & cipherState.S1);
        cipherState.X1 = (cipherState.x & (~cipherState.X1));
        cipherState.Y1 = (cipherState.j0 & cipherState.S1);
        cipherState.Y1 = (cipherState.S1 ^ cipherState.Y1);
        cipherState.Y1 = (cipherState.x & (~cipherState.Y1));
        cipherState.Z1 = (cipherState.j0 & (~cipherState.S1));
        cipherState.Z1 = (cipherState.S1 ^ cipherState.Z1);
        cipherState.a2 = (cipherState.j0 & cipherState.S1);
        cipherState.a2 = (cipherState.Z0 ^ cipherState.a2);
        cipherState.Z0 = (cipherState.j0 & cipherState.S1);
        cipherState.Z0 = (cipherState.Q1 ^ cipherState.Z0);
        cipherState.Q1 = (cipherState.j0 & cipherState.N);
        cipherState.Q1 = (cipherState.N ^ cipherState.Q1);
        cipherState.Q1 = (cipherState.x & cipherState.Q1);
        cipherState.b2 = (cipherState.h | cipherState.N);
        cipherState.U1 = (cipherState.b2 ^ cipherState.U1);
        cipherState.b2 = (cipherState.j0 & (~cipherState.b2));
        cipherState.b2 = (cipherState.N ^ cipherState.b2);
        cipherState.v0 = (cipherState.v0 & cipherState.I);
        cipherState.v0 = (cipherState.S0 ^ cipherState.v0);
        // f0 is assigned only here. Everything from here to the end reads this updated f0.
        cipherState.f0 = (cipherState.v0 ^ cipherState.f0);
        cipherState.C0 = (cipherState.f0 | cipherState.C0);
        cipherState.C0 = (cipherState.y0 ^ cipherState.C0);
        cipherState.v0 = (cipherState.f0 & (~cipherState.J));
        cipherState.S0 = (cipherState.v0 & (~cipherState.B));
        cipherState.S0 = (cipherState.v0 ^ cipherState.S0);
        cipherState.c2 = (cipherState.S0 | cipherState.d);
        cipherState.v0 = (cipherState.B | cipherState.v0);
        cipherState.v0 = (cipherState.f0 ^ cipherState.v0);
        cipherState.v0 = (cipherState.d & (~cipherState.v0));
        cipherState.O0 = (cipherState.f0 & (~cipherState.O0));
        cipherState.O0 = (cipherState.r0 ^ cipherState.O0);
        cipherState.O0 = (cipherState.d & cipherState.O0);
        cipherState.q0 = (cipherState.f0 & (~cipherState.q0));
        cipherState.q0 = (cipherState.y0 ^ cipherState.q0);
        cipherState.O0 = (cipherState.q0 ^ cipherState.O0);
        cipherState.r0 = (cipherState.f0 & (~cipherState.X));
        cipherState.r0 = (cipherState.k1 ^ cipherState.r0);
        cipherState.r0 = (cipherState.r0 ^ cipherState.d);
        cipherState.d2 = (cipherState.F1 & (~cipherState.f0));
        cipherState.d2 = (cipherState.K0 ^ cipherState.d2);
        cipherState.F1 = (cipherState.f0 & cipherState.F1);
        cipherState.F1 = (cipherState.f1 ^ cipherState.F1);
        cipherState.m1 = (cipherState.m1 & cipherState.f0);
        cipherState.m1 = (cipherState.N0 ^ cipherState.m1);
        cipherState.m1 = (cipherState.d | cipherState.m1);
        cipherState.m1 = (cipherState.d2 ^ cipherState.m1);
        cipherState.K0 = (cipherState.f0 & cipherState.K0);
        cipherState.K0 = (cipherState.h1 ^ cipherState.K0);
        cipherState.K0 = (cipherState.K0 & (~cipherState.d));
        cipherState.h1 = (cipherState.f0 | cipherState.d);
        cipherState.h1 = (cipherState.S0 ^ cipherState.h1);
        cipherState.C1 = (cipherState.C1 & cipherState.f0);
        cipherState.C1 = (cipherState.d | cipherState.C1);
        cipherState.C1 = (cipherState.F1 ^ cipherState.C1);
        cipherState.C1 = (cipherState.z | cipherState.C1);
        cipherState.C1 = (cipherState.O0 ^ cipherState.C1);
        // K absorbs C1 here, having been read at its entry value by the B0, z0, Q0 and E1 masks
        // above. C1 is then reused for J & f0.
        cipherState.K = (cipherState.C1 ^ cipherState.K);
        // O0, F1, d2 and S0 all start from C1 & ~B and then diverge, so C1 must not change until
        // the last of them is taken.
        cipherState.C1 = (cipherState.J & cipherState.f0);
        cipherState.O0 = (cipherState.C1 & (~cipherState.B));
        cipherState.F1 = (cipherState.C1 & (~cipherState.B));
        cipherState.d2 = (cipherState.C1 & (~cipherState.B));
        cipherState.d2 = (cipherState.d2 & (~cipherState.d));
        cipherState.d2 = (cipherState.S0 ^ cipherState.d2);
        cipherState.S0 = (cipherState.C1 & (~cipherState.B));
        cipherState.N0 = (cipherState.f0 ^ cipherState.J);
        cipherState.O0 = (cipherState.N0 ^ cipherState.O0);
        cipherState.O0 = (cipherState.d & cipherState.O0);
        cipherState.e2 = (cipherState.N0 & (~cipherState.B));
        cipherState.f2 = (cipherState.N0 ^ cipherState.B);
        cipherState.v0 = (cipherState.f2 ^ cipherState.v0);
        cipherState.f2 = (cipherState.e1 & cipherState.f0);
        cipherState.f2 = (cipherState.f1 ^ cipherState.f2);
        cipherState.e1 = (cipherState.e1 & cipherState.f0);
        cipherState.e1 = (cipherState.E0 ^ cipherState.e1);
        cipherState.e1 = (cipherState.e1 | cipherState.d);
        cipherState.e1 = (cipherState.f2 ^ cipherState.e1);
        cipherState.e1 = (cipherState.e1 & (~cipherState.z));
        // f2 = J & ~f0 and E0 = J & ~f2 split J by f0. With J=1100 and f0=1010, f2 is 0100 and E0
        // is 1000, which is J & f0.
        cipherState.f2 = (cipherState.J & (~cipherState.f0));
        cipherState.E0 = (cipherState.J & (~cipherState.f2));
        cipherState.H1 = (cipherState.E0 ^ cipherState.H1);
        cipherState.F1 = (cipherState.E0 ^ cipherState.F1);
        cipherState.f1 = (cipherState.d & (~cipherState.F1));
        cipherState.E1 = (cipherState.F1 ^ cipherState.E1);
        cipherState.F1 = (cipherState.B | cipherState.E0);
        cipherState.F1 = (cipherState.N0 ^ cipherState.F1);
        cipherState.O0 = (cipherState.F1 ^ cipherState.O0);
        cipherState.F1 = (cipherState.B | cipherState.E0);
        cipherState.F1 = (cipherState.J ^ cipherState.F1);
        cipherState.F1 = (cipherState.d & (~cipherState.F1));
        cipherState.F1 = (cipherState.H1 ^ cipherState.F1);
        cipherState.E0 = (cipherState.B | cipherState.E0);
        cipherState.E0 = (cipherState.C1 ^ cipherState.E0);
        cipherState.F0 = (cipherState.E0 ^ cipherState.F0);
        cipherState.C1 = (cipherState.f2 & (~cipherState.B));
        cipherState.C1 = (cipherState.J ^ cipherState.C1);
        cipherState.H1 = (cipherState.d | cipherState.C1);
        cipherState.H1 = (cipherState.J ^ cipherState.H1);
        cipherState.C1 = (cipherState.d & cipherState.C1);
        cipherState.g2 = (cipherState.f2 ^ cipherState.B);
        cipherState.s0 = (cipherState.g2 ^ cipherState.s0);
        cipherState.g2 = (cipherState.B | cipherState.f2);
        cipherState.g2 = (cipherState.N0 ^ cipherState.g2);
        cipherState.N0 = (cipherState.d & cipherState.g2);
        cipherState.N0 = (cipherState.l | cipherState.N0);
        cipherState.C1 = (cipherState.g2 ^ cipherState.C1);
        cipherState.G0 = (cipherState.f0 | cipherState.G0);
        cipherState.G0 = (cipherState.k1 ^ cipherState.G0);
        cipherState.G0 = (cipherState.G0 & (~cipherState.d));
        cipherState.G0 = (cipherState.q0 ^ cipherState.G0);
        cipherState.e1 = (cipherState.G0 ^ cipherState.e1);
        // a absorbs e1 here. The many a masks above used its entry value, and only the N1 = c0 &
        // ~a step near the end sees this one.
        cipherState.a = (cipherState.e1 ^ cipherState.a);
        cipherState.e1 = (cipherState.B | cipherState.f0);
        cipherState.e1 = (cipherState.f2 ^ cipherState.e1);
        cipherState.f2 = (cipherState.f0 | cipherState.J);
        cipherState.S0 = (cipherState.f2 ^ cipherState.S0);
        cipherState.f1 = (cipherState.S0 ^ cipherState.f1);
        cipherState.c2 = (cipherState.f2 ^ cipherState.c2);
        cipherState.e2 = (cipherState.f2 ^ cipherState.e2);
        cipherState.e2 = (cipherState.d & (~cipherState.e2));
        cipherState.e2 = (cipherState.E0 ^ cipherState.e2);
        cipherState.f2 = (cipherState.d & (~cipherState.f2));
        cipherState.f2 = (cipherState.e1 ^ cipherState.f2);
        cipherState.t0 = (cipherState.t0 & cipherState.f0);
        cipherState.K0 = (cipherState.t0 ^ cipherState.K0);
        cipherState.K0 = (cipherState.z | cipherState.K0);
        cipherState.K0 = (cipherState.r0 ^ cipherState.K0);
        // o absorbs K0 here. Its only earlier read was the first XOR into X0, and the f2 and F0
        // masks after M is updated see this new value.
        cipherState.o = (cipherState.K0 ^ cipherState.o);
        cipherState.b1 = (cipherState.b1 & (~cipherState.f0));
        cipherState.b1 = (cipherState.y0 ^ cipherState.b1);
        cipherState.b1 = (cipherState.b1 & (~cipherState.d));
        cipherState.b1 = (cipherState.C0 ^ cipherState.b1);
        cipherState.b1 = (cipherState.b1 & (~cipherState.z));
        cipherState.b1 = (cipherState.m1 ^ cipherState.b1);
        // b1 is finished by XOR with s while s still holds its entry value.
        cipherState.b1 = (cipherState.b1 ^ cipherState.s);
        cipherState.m1 = (cipherState.k & cipherState.I);
        cipherState.C0 = (cipherState.k & (~cipherState.m1));
        cipherState.C0 = (cipherState.e0 & (~cipherState.C0));
        cipherState.C0 = (cipherState.P0 ^ cipherState.C0);
        cipherState.C0 = (cipherState.c & (~cipherState.C0));
        cipherState.C0 = (cipherState.A & (~cipherState.C0));
        cipherState.x1 = (cipherState.m1 ^ cipherState.x1);
        cipherState.x1 = (cipherState.c | cipherState.x1);
        cipherState.x1 = (cipherState.I ^ cipherState.x1);
        cipherState.U0 = (cipherState.x1 ^ cipherState.U0);
        cipherState.U0 = (cipherState.s & (~cipherState.U0));
        // From here s is reused as scratch. All reads of its entry value, including the XOR into
        // b1 and the U0 mask, come before this line, and s is overwritten again below. The value
        // it holds on return comes from its last assignment in the method.
        cipherState.s = (cipherState.e0 & (~cipherState.m1));
        cipherState.s = (cipherState.c & (~cipherState.s));
        cipherState.s = (cipherState.D0 ^ cipherState.s);
        cipherState.C0 = (cipherState.s ^ cipherState.C0);
        cipherState.W0 = (cipherState.C0 ^ cipherState.W0);
        // T absorbs W0, and the masks that follow split T and h. With T=1100 and h=1010, W0 = h &
        // ~T is 0010, e1 = T ^ h is 0110, S0 = T & h is 1000, D0 = h | T is 1110 and q0 = T & ~h
        // is 0100.
        cipherState.T = (cipherState.W0 ^ cipherState.T);
        cipherState.W0 = (cipherState.h & (~cipherState.T));
        cipherState.C0 = (cipherState.D & cipherState.W0);
        cipherState.s = (cipherState.D & (~cipherState.W0));
        cipherState.s = (cipherState.s & (~cipherState.b0));
        cipherState.D0 = (cipherState.D & cipherState.W0);
        cipherState.w0 = (cipherState.D0 ^ cipherState.w0);
        cipherState.x1 = (cipherState.h & (~cipherState.W0));
        cipherState.P0 = (cipherState.D & (~cipherState.x1));
        cipherState.A0 = (cipherState.x1 ^ cipherState.A0);
        cipherState.y0 = (cipherState.b0 | cipherState.x1);
        cipherState.y0 = (cipherState.x1 ^ cipherState.y0);
        cipherState.K0 = (cipherState.x1 & (~cipherState.b0));
        cipherState.x1 = (cipherState.D & (~cipherState.x1));
        cipherState.r0 = (cipherState.D & (~cipherState.W0));
        cipherState.I0 = (cipherState.W0 ^ cipherState.I0);
        cipherState.t0 = (cipherState.I0 & (~cipherState.b0));
        cipherState.e1 = (cipherState.T ^ cipherState.h);
        cipherState.x1 = (cipherState.e1 ^ cipherState.x1);
        cipherState.K0 = (cipherState.x1 ^ cipherState.K0);
        cipherState.x1 = (cipherState.D & (~cipherState.e1));
        cipherState.E0 = (cipherState.D & cipherState.T);
        cipherState.E0 = (cipherState.e1 ^ cipherState.E0);
        cipherState.E0 = (cipherState.E0 ^ cipherState.b0);
        cipherState.S0 = (cipherState.T & cipherState.h);
        cipherState.G0 = (cipherState.D & cipherState.S0);
        cipherState.P0 = (cipherState.S0 ^ cipherState.P0);
        cipherState.P0 = (cipherState.P0 & (~cipherState.b0));
        cipherState.P0 = (cipherState.D0 ^ cipherState.P0);
        cipherState.S0 = (cipherState.D & cipherState.S0);
        cipherState.D0 = (cipherState.h | cipherState.T);
        cipherState.C0 = (cipherState.D0 ^ cipherState.C0);
        cipherState.G0 = (cipherState.D0 ^ cipherState.G0);
        cipherState.G0 = (cipherState.b0 & (~cipherState.G0));
        cipherState.G0 = (cipherState.I0 ^ cipherState.G0);
        cipherState.I0 = (cipherState.D & (~cipherState.D0));
        cipherState.q0 = (cipherState.T & (~cipherState.h));
        cipherState.k1 = (cipherState.D & cipherState.q0);
        cipherState.k1 = (cipherState.e1 ^ cipherState.k1);
        cipherState.s = (cipherState.k1 ^ cipherState.s);
        cipherState.k1 = (cipherState.D & cipherState.q0);
        cipherState.k1 = (cipherState.D0 ^ cipherState.k1);
        cipherState.k1 = (cipherState.b0 & (~cipherState.k1));
        cipherState.D0 = (cipherState.h | cipherState.q0);
        cipherState.x1 = (cipherState.D0 ^ cipherState.x1);
        cipherState.t0 = (cipherState.x1 ^ cipherState.t0);
        cipherState.I0 = (cipherState.D0 ^ cipherState.I0);
        cipherState.x1 = (cipherState.I0 & (~cipherState.b0));
        cipherState.x1 = (cipherState.C0 ^ cipherState.x1);
        cipherState.k1 = (cipherState.I0 ^ cipherState.k1);
        cipherState.r0 = (cipherState.D0 ^ cipherState.r0);
        cipherState.r0 = (cipherState.r0 & (~cipherState.b0));
        cipherState.r0 = (cipherState.S0 ^ cipherState.r0);
        cipherState.q0 = (cipherState.D & (~cipherState.q0));
        cipherState.q0 = (cipherState.W0 ^ cipherState.q0);
        cipherState.y1 = (cipherState.q0 ^ cipherState.y1);
        cipherState.m1 = (cipherState.e0 & (~cipherState.m1));
        cipherState.m1 = (cipherState.o0 ^ cipherState.m1);
        cipherState.G1 = (cipherState.m1 ^ cipherState.G1);
        cipherState.L0 = (cipherState.G1 ^ cipherState.L0);
        cipherState.U0 = (cipherState.L0 ^ cipherState.U0);
        // R absorbs U0. The long run of R masks below, with z0, p1, f, u0, J1, X0 and Z, all see
        // the updated R.
        cipherState.R = (cipherState.U0 ^ cipherState.R);
        // U0 and L0 both take R & z0 and then diverge; z0 keeps its earlier value until it is
        // reused for p1 & ~B.
        cipherState.U0 = (cipherState.R & cipherState.z0);
        cipherState.U0 = (cipherState.B | cipherState.U0);
        cipherState.L0 = (cipherState.R & cipherState.z0);
        cipherState.L0 = (cipherState.J0 ^ cipherState.L0);
        cipherState.G1 = (cipherState.R & (~cipherState.p1));
        cipherState.G1 = (cipherState.G1 & (~cipherState.B));
        cipherState.m1 = (cipherState.R & cipherState.f);
        cipherState.m1 = (cipherState.Z ^ cipherState.m1);
        cipherState.m1 = (cipherState.m1 & (~cipherState.B));
        cipherState.o0 = (cipherState.R & (~cipherState.u0));
        cipherState.o0 = (cipherState.f ^ cipherState.o0);
        cipherState.W0 = (cipherState.R & cipherState.J1);
        cipherState.W0 = (cipherState.W0 & (~cipherState.B));
        cipherState.W0 = (cipherState.L0 ^ cipherState.W0);
        cipherState.W0 = (cipherState.W0 | cipherState.J);
        cipherState.L0 = (cipherState.R & cipherState.J1);
        cipherState.L0 = (cipherState.J0 ^ cipherState.L0);
        cipherState.L0 = (cipherState.B & (~cipherState.L0));
        cipherState.u0 = (cipherState.R & (~cipherState.u0));
        cipherState.u0 = (cipherState.z0 ^ cipherState.u0);
        cipherState.S0 = (cipherState.R & (~cipherState.J1));
        cipherState.X0 = (cipherState.R & (~cipherState.X0));
        cipherState.X0 = (cipherState.f ^ cipherState.X0);
        cipherState.X0 = (cipherState.B | cipherState.X0);
        cipherState.X0 = (cipherState.Z ^ cipherState.X0);
        cipherState.X0 = (cipherState.X0 & (~cipherState.J));
        cipherState.D0 = (cipherState.R & cipherState.f);
        cipherState.D0 = (cipherState.p1 ^ cipherState.D0);
        cipherState.I0 = (cipherState.B & (~cipherState.D0));
        cipherState.D0 = (cipherState.B & cipherState.D0);
        cipherState.J0 = (cipherState.J0 ^ cipherState.R);
        cipherState.D0 = (cipherState.J0 ^ cipherState.D0);
        cipherState.C0 = (cipherState.J0 & (~cipherState.B));
        cipherState.e1 = (cipherState.B | cipherState.J0);
        cipherState.e1 = (cipherState.o0 ^ cipherState.e1);
        cipherState.o0 = (cipherState.R & cipherState.p1);
        cipherState.g2 = (cipherState.o0 & (~cipherState.B));
        cipherState.g2 = (cipherState.S0 ^ cipherState.g2);
        cipherState.g2 = (cipherState.h0 | cipherState.g2);
        cipherState.o0 = (cipherState.o0 & (~cipherState.B));
        cipherState.o0 = (cipherState.Z ^ cipherState.o0);
        cipherState.o0 = (cipherState.o0 & (~cipherState.J));
        cipherState.p1 = (cipherState.R & cipherState.p1);
        cipherState.p1 = (cipherState.z0 ^ cipherState.p1);
        cipherState.z0 = (cipherState.p1 & (~cipherState.B));
        cipherState.z0 = (cipherState.J0 ^ cipherState.z0);
        cipherState.o0 = (cipherState.z0 ^ cipherState.o0);
        cipherState.U0 = (cipherState.p1 ^ cipherState.U0);
        cipherState.W0 = (cipherState.U0 ^ cipherState.W0);
        cipherState.g2 = (cipherState.W0 ^ cipherState.g2);
        // u absorbs g2, and g2, W0 and U0 are then rebuilt from K and u. With K=1100 and u=1010,
        // g2 and U0 are K & ~u (0100) and W0 is K & u (1000).
        cipherState.u = (cipherState.g2 ^ cipherState.u);
        cipherState.g2 = (cipherState.K & (~cipherState.u));
        cipherState.W0 = (cipherState.K & cipherState.u);
        cipherState.U0 = (cipherState.K & (~cipherState.u));
        cipherState.L0 = (cipherState.p1 ^ cipherState.L0);
        cipherState.L0 = (cipherState.J | cipherState.L0);
        cipherState.L0 = (cipherState.D0 ^ cipherState.L0);
        cipherState.D0 = (cipherState.R & cipherState.Z);
        cipherState.D0 = (cipherState.f ^ cipherState.D0);
        cipherState.g1 = (cipherState.D0 ^ cipherState.g1);
        cipherState.X0 = (cipherState.g1 ^ cipherState.X0);
        cipherState.g1 = (cipherState.J1 ^ cipherState.R);
        cipherState.I0 = (cipherState.g1 ^ cipherState.I0);
        cipherState.I0 = (cipherState.I0 & (~cipherState.J));
        cipherState.I0 = (cipherState.G1 ^ cipherState.I0);
        cipherState.I0 = (cipherState.I0 | cipherState.h0);
        cipherState.I0 = (cipherState.o0 ^ cipherState.I0);
        cipherState.I0 = (cipherState.I0 ^ cipherState.e0);
        cipherState.m1 = (cipherState.g1 ^ cipherState.m1);
        cipherState.m1 = (cipherState.m1 | cipherState.J);
        cipherState.m1 = (cipherState.e1 ^ cipherState.m1);
        cipherState.m1 = (cipherState.m1 & (~cipherState.h0));
        cipherState.m1 = (cipherState.L0 ^ cipherState.m1);
        // g absorbs m1 here. The early g masks used its entry value, while the h1, O0, d2 and F0
        // steps after M is updated use this one.
        cipherState.g = (cipherState.m1 ^ cipherState.g);
        cipherState.m1 = (cipherState.R & (~cipherState.f));
        cipherState.m1 = (cipherState.J1 ^ cipherState.m1);
        cipherState.C0 = (cipherState.m1 ^ cipherState.C0);
        cipherState.C0 = (cipherState.C0 | cipherState.J);
        cipherState.C0 = (cipherState.u0 ^ cipherState.C0);
        cipherState.C0 = (cipherState.C0 | cipherState.h0);
        cipherState.C0 = (cipherState.X0 ^ cipherState.C0);
        // U absorbs C0. The K0, Z0, Q0 and w1 masks above all read U at its entry value.
        cipherState.U = (cipherState.C0 ^ cipherState.U);
        cipherState.r1 = (cipherState.I & (~cipherState.r1));
        cipherState.r1 = (cipherState.t1 ^ cipherState.r1);
        // V is assigned only here, by XOR with r1. The P1, m0, u0 and H0 masks near the end read
        // it.
        cipherState.V = (cipherState.r1 ^ cipherState.V);
        cipherState.z1 = (cipherState.I1 ^ cipherState.z1);
        // W absorbs z1, and z1 is immediately reused as O ^ W, so the XOR into W must come first.
        cipherState.W = (cipherState.z1 ^ cipherState.W);
        cipherState.z1 = (cipherState.O ^ cipherState.W);
        cipherState.I1 = (cipherState.G & cipherState.z1);
        cipherState.I1 = (cipherState.c & cipherState.I1);
        cipherState.I1 = (cipherState.M0 ^ cipherState.I1);
        cipherState.r1 = (cipherState.G & cipherState.z1);
        cipherState.t1 = (cipherState.z1 ^ cipherState.G);
        cipherState.m0 = (cipherState.t1 ^ cipherState.m0);
        cipherState.t1 = (cipherState.c & (~cipherState.t1));
        cipherState.t1 = (cipherState.T0 ^ cipherState.t1);
        cipherState.t1 = (cipherState.t1 & (~cipherState.y));
        cipherState.t1 = (cipherState.W ^ cipherState.t1);
        cipherState.t1 = (cipherState.t1 & (~cipherState.e0));
        cipherState.u1 = (cipherState.W ^ cipherState.u1);
        cipherState.C0 = (cipherState.c & (~cipherState.u1));
        cipherState.C0 = (cipherState.M0 ^ cipherState.C0);
        cipherState.C0 = (cipherState.C0 & (~cipherState.y));
        cipherState.u1 = (cipherState.c & cipherState.u1);
        cipherState.M0 = (cipherState.G & (~cipherState.W));
        cipherState.X0 = (cipherState.O | cipherState.W);
        cipherState.u0 = (cipherState.G & (~cipherState.X0));
        cipherState.u0 = (cipherState.W ^ cipherState.u0);
        cipherState.M0 = (cipherState.X0 ^ cipherState.M0);
        cipherState.M0 = (cipherState.c & (~cipherState.M0));
        cipherState.X0 = (cipherState.G & (~cipherState.X0));
        cipherState.X0 = (cipherState.z1 ^ cipherState.X0);
        cipherState.X0 = (cipherState.X0 & (~cipherState.c));
        cipherState.m1 = (cipherState.W & (~cipherState.O));
        cipherState.J1 = (cipherState.W & (~cipherState.m1));
        cipherState.L0 = (cipherState.G & (~cipherState.m1));
        cipherState.L0 = (cipherState.O ^ cipherState.L0);
        cipherState.L0 = (cipherState.c & (~cipherState.L0));
        cipherState.L0 = (cipherState.u0 ^ cipherState.L0);
        cipherState.L0 = (cipherState.L0 & (~cipherState.y));
        cipherState.u0 = (cipherState.G & cipherState.m1);
        cipherState.u0 = (cipherState.m1 ^ cipherState.u0);
        cipherState.u1 = (cipherState.u0 ^ cipherState.u1);
        cipherState.u1 = (cipherState.y | cipherState.u1);
        cipherState.a1 = (cipherState.m1 ^ cipherState.a1);
        cipherState.M0 = (cipherState.a1 ^ cipherState.M0);
        cipherState.M0 = (cipherState.M0 & (~cipherState.y));
        cipherState.M0 = (cipherState.I1 ^ cipherState.M0);
        cipherState.M0 = (cipherState.M0 & (~cipherState.e0));
        cipherState.m1 = (cipherState.G & (~cipherState.m1));
        cipherState.m1 = (cipherState.z1 ^ cipherState.m1);
        cipherState.z1 = (cipherState.c & (~cipherState.m1));
        cipherState.z1 = (cipherState.T0 ^ cipherState.z1);
        cipherState.z1 = (cipherState.y & (~cipherState.z1));
        cipherState.m1 = (cipherState.c & cipherState.m1);
        cipherState.T0 = (cipherState.O & (~cipherState.W));
        cipherState.I1 = (cipherState.c & cipherState.T0);
        cipherState.I1 = (cipherState.T0 ^ cipherState.I1);
        cipherState.I1 = (cipherState.I1 & (~cipherState.y));
        cipherState.a1 = (cipherState.W | cipherState.T0);
        cipherState.u0 = (cipherState.G & cipherState.a1);
        cipherState.u0 = (cipherState.T0 ^ cipherState.u0);
        cipherState.u0 = (cipherState.u0 & (~cipherState.c));
        cipherState.u0 = (cipherState.y | cipherState.u0);
        cipherState.u0 = (cipherState.m0 ^ cipherState.u0);
        cipherState.M0 = (cipherState.u0 ^ cipherState.M0);
        // t absorbs M0. Each of the F1, H1, O0, F0, E1, f2 and h1 steps that follow masks with
        // this new t.
        cipherState.t = (cipherState.M0 ^ cipherState.t);
        cipherState.F1 = (cipherState.F1 & (~cipherState.t));
        cipherState.F1 = (cipherState.v0 ^ cipherState.F1);
        cipherState.N0 = (cipherState.F1 ^ cipherState.N0);
        // S absorbs N0 here. The early S masks used its entry value, and the i1 and z1 masks near
        // the end use this one.
        cipherState.S = (cipherState.N0 ^ cipherState.S);
        cipherState.H1 = (cipherState.t | cipherState.H1);
        cipherState.H1 = (cipherState.C1 ^ cipherState.H1);
        cipherState.O0 = (cipherState.O0 & (~cipherState.t));
        cipherState.O0 = (cipherState.f1 ^ cipherState.O0);
        cipherState.F0 = (cipherState.t | cipherState.F0);
        cipherState.F0 = (cipherState.s0 ^ cipherState.F0);
        cipherState.E1 = (cipherState.E1 & (~cipherState.t));
        cipherState.E1 = (cipherState.e2 ^ cipherState.E1);
        cipherState.E1 = (cipherState.l | cipherState.E1);
        cipherState.E1 = (cipherState.H1 ^ cipherState.E1);
        // y absorbs E1. All the y masks in the W and G section above used its entry value.
        cipherState.y = (cipherState.E1 ^ cipherState.y);
        cipherState.f2 = (cipherState.t | cipherState.f2);
        cipherState.f2 = (cipherState.c2 ^ cipherState.f2);
        cipherState.f2 = (cipherState.f2 & (~cipherState.l));
        cipherState.f2 = (cipherState.F0 ^ cipherState.f2);
        // Q is assigned only here, by XOR with f2.
        cipherState.Q = (cipherState.f2 ^ cipherState.Q);
        cipherState.h1 = (cipherState.t | cipherState.h1);
        cipherState.h1 = (cipherState.d2 ^ cipherState.h1);
        cipherState.h1 = (cipherState.h1 & (~cipherState.l));
        cipherState.h1 = (cipherState.O0 ^ cipherState.h1);
        // M absorbs h1. h1, O0 and d2 then all take g & M, and d2 becomes M & ~g: with g=1100 and
        // M=1010, the first three are 1000 and d2 becomes 0010.
        cipherState.M = (cipherState.h1 ^ cipherState.M);
        cipherState.h1 = (cipherState.g & cipherState.M);
        cipherState.O0 = (cipherState.g & cipherState.M);
        cipherState.d2 = (cipherState.g & cipherState.M);
        cipherState.d2 = (cipherState.M ^ cipherState.d2);
        cipherState.f2 = (cipherState.o | cipherState.M);
        cipherState.F0 = (cipherState.M ^ cipherState.g);
        cipherState.F0 = (cipherState.F0 ^ cipherState.o);
        cipherState.c2 = (cipherState.G & cipherState.a1);
        cipherState.c2 = (cipherState.O ^ cipherState.c2);
        cipherState.X0 = (cipherState.c2 ^ cipherState.X0);
        cipherState.u1 = (cipherState.X0 ^ cipherState.u1);
        cipherState.m1 = (cipherState.c2 ^ cipherState.m1);
        cipherState.L0 = (cipherState.m1 ^ cipherState.L0);
        cipherState.z1 = (cipherState.m1 ^ cipherState.z1);
        cipherState.t1 = (cipherState.z1 ^ cipherState.t1);
        // p is assigned only here. The n, Y0, N1, p0, Z0, Z1, R1, S1 and V0 masks that follow read
        // this value.
        cipherState.p = (cipherState.t1 ^ cipherState.p);
        cipherState.n = (cipherState.p & cipherState.n);
        cipherState.n = (cipherState.N1 ^ cipherState.n);
        cipherState.n = (cipherState.x & (~cipherState.n));
        cipherState.Y0 = (cipherState.Y0 | cipherState.p);
        cipherState.Y0 = (cipherState.Z1 ^ cipherState.Y0);
        cipherState.N1 = (cipherState.N | cipherState.p);
        cipherState.N1 = (cipherState.Z1 ^ cipherState.N1);
        cipherState.N1 = (cipherState.x & (~cipherState.N1));
        cipherState.N1 = (cipherState.Y0 ^ cipherState.N1);
        cipherState.N1 = (cipherState.F & cipherState.N1);
        cipherState.Y0 = (cipherState.p & (~cipherState.Z0));
        cipherState.Y0 = (cipherState.W1 ^ cipherState.Y0);
        cipherState.Q1 = (cipherState.Y0 ^ cipherState.Q1);
        cipherState.Q1 = (cipherState.F & cipherState.Q1);
        cipherState.Y0 = (cipherState.p & (~cipherState.p0));
        cipherState.Y0 = (cipherState.i1 ^ cipherState.Y0);
        cipherState.p0 = (cipherState.p & cipherState.p0);
        cipherState.p0 = (cipherState.j0 ^ cipherState.p0);
        cipherState.p0 = (cipherState.x & cipherState.p0);
        cipherState.p0 = (cipherState.Y0 ^ cipherState.p0);
        cipherState.Z0 = (cipherState.p & cipherState.Z0);
        cipherState.Z0 = (cipherState.T1 ^ cipherState.Z0);
        cipherState.X1 = (cipherState.Z0 ^ cipherState.X1);
        cipherState.Q1 = (cipherState.X1 ^ cipherState.Q1);
        // C absorbs Q1 here. The early C masks used its entry value, and the C, u and K split that
        // follows uses this one.
        cipherState.C = (cipherState.Q1 ^ cipherState.C);
        // Q1 is rebuilt as C | u; X1 and Z0 both start from K & ~Q1, and Z0 then adds u.
        cipherState.Q1 = (cipherState.C | cipherState.u);
        cipherState.X1 = (cipherState.K & (~cipherState.Q1));
        cipherState.Z0 = (cipherState.K & (~cipherState.Q1));
        cipherState.Z0 = (cipherState.u ^ cipherState.Z0);
        cipherState.T1 = (cipherState.K & (~cipherState.C));
        cipherState.Y0 = (cipherState.K & (~cipherState.C));
        cipherState.i1 = (cipherState.C & (~cipherState.S));
        cipherState.W1 = (cipherState.K & cipherState.C);
        cipherState.t1 = (cipherState.C & cipherState.u);
        cipherState.g2 = (cipherState.t1 ^ cipherState.g2);
        cipherState.t1 = (cipherState.K & (~cipherState.C));
        cipherState.t1 = (cipherState.C ^ cipherState.t1);
        cipherState.z1 = (cipherState.t1 & (~cipherState.S));
        // m1 is rewritten in place three times. With u=1100 and C=1010, m1 = u & ~C is 0100, then
        // u & ~m1 gives 1000 (u & C), then with K=0110, K & ~m1 gives 0110. Q1 is read by c2
        // before it is reused as m1 ^ K.
        cipherState.m1 = (cipherState.u & (~cipherState.C));
        cipherState.c2 = (cipherState.K & (~cipherState.m1));
        cipherState.c2 = (cipherState.Q1 ^ cipherState.c2);
        cipherState.Q1 = (cipherState.m1 ^ cipherState.K);
        cipherState.m1 = (cipherState.u & (~cipherState.m1));
        cipherState.m1 = (cipherState.K & (~cipherState.m1));
        cipherState.X0 = (cipherState.C ^ cipherState.u);
        cipherState.W0 = (cipherState.X0 ^ cipherState.W0);
        cipherState.m1 = (cipherState.X0 ^ cipherState.m1);
        cipherState.X0 = (cipherState.K & (~cipherState.X0));
        cipherState.X0 = (cipherState.u ^ cipherState.X0);
        cipherState.E1 = (cipherState.C & (~cipherState.u));
        cipherState.H1 = (cipherState.K & cipherState.E1);
        cipherState.H1 = (cipherState.C ^ cipherState.H1);
        cipherState.e2 = (cipherState.u | cipherState.E1);
        cipherState.X1 = (cipherState.e2 ^ cipherState.X1);
        cipherState.E1 = (cipherState.K & cipherState.E1);
        cipherState.E1 = (cipherState.u ^ cipherState.E1);
        cipherState.U0 = (cipherState.C ^ cipherState.U0);
        cipherState.Z1 = (cipherState.p & (~cipherState.Z1));
        cipherState.Y1 = (cipherState.Z1 ^ cipherState.Y1);
        cipherState.Y1 = (cipherState.F & (~cipherState.Y1));
        cipherState.Y1 = (cipherState.p0 ^ cipherState.Y1);
        // G absorbs Y1. All the G masks in the W section above used its entry value.
        cipherState.G = (cipherState.Y1 ^ cipherState.G);
        cipherState.R1 = (cipherState.p & (~cipherState.R1));
        cipherState.R1 = (cipherState.b2 ^ cipherState.R1);
        cipherState.V1 = (cipherState.R1 ^ cipherState.V1);
        cipherState.S1 = (cipherState.p & (~cipherState.S1));
        cipherState.S1 = (cipherState.a2 ^ cipherState.S1);
        cipherState.n = (cipherState.S1 ^ cipherState.n);
        cipherState.N1 = (cipherState.n ^ cipherState.N1);
        // c0 is assigned only here, by XOR with N1, and the next line already pairs the new c0
        // with the new a.
        cipherState.c0 = (cipherState.N1 ^ cipherState.c0);
        cipherState.N1 = (cipherState.c0 & (~cipherState.a));
        cipherState.V0 = (cipherState.p & cipherState.V0);
        cipherState.V0 = (cipherState.U1 ^ cipherState.V0);
        cipherState.c1 = (cipherState.V0 ^ cipherState.c1);
        cipherState.c1 = (cipherState.F & (~cipherState.c1));
        cipherState.c1 = (cipherState.V1 ^ cipherState.c1);
        // Y is assigned only here, by XOR with c1.
        cipherState.Y = (cipherState.c1 ^ cipherState.Y);
        cipherState.r1 = (cipherState.a1 ^ cipherState.r1);
        cipherState.r1 = (cipherState.c & cipherState.r1);
        cipherState.r1 = (cipherState.J1 ^ cipherState.r1);
        cipherState.I1 = (cipherState.r1 ^ cipherState.I1);
        cipherState.I1 = (cipherState.e0 | cipherState.I1);
        cipherState.I1 = (cipherState.L0 ^ cipherState.I1);
        // b absorbs I1 here, and everything after reads the new b. I1 is immediately reused as d0
        // & ~b, and c1 as j ^ b.
        cipherState.b = (cipherState.I1 ^ cipherState.b);
        cipherState.I1 = (cipherState.d0 & (~cipherState.b));
        cipherState.L0 = (cipherState.I1 ^ cipherState.N);
        cipherState.r1 = (cipherState.I1 & (~cipherState.N));
        cipherState.c1 = (cipherState.j ^ cipherState.b);
        cipherState.V1 = (cipherState.r | cipherState.c1);
        cipherState.w1 = (cipherState.c1 ^ cipherState.w1);
        cipherState.w1 = (cipherState.z & cipherState.w1);
        cipherState.V0 = (cipherState.c1 & (~cipherState.r));
        cipherState.V0 = (cipherState.c1 ^ cipherState.V0);
        cipherState.R0 = (cipherState.V0 ^ cipherState.R0);
        cipherState.R0 = (cipherState.l0 & (~cipherState.R0));
        cipherState.V0 = (cipherState.V0 & cipherState.z);
        cipherState.U1 = (cipherState.c1 ^ cipherState.r);
        cipherState.q1 = (cipherState.b ^ cipherState.q1);
        cipherState.H0 = (cipherState.q1 ^ cipherState.H0);
        cipherState.q1 = (cipherState.j & cipherState.b);
        cipherState.V0 = (cipherState.q1 ^ cipherState.V0);
        cipherState.V0 = (cipherState.l0 & cipherState.V0);
        cipherState.n = (cipherState.q1 ^ cipherState.r);
        cipherState.n = (cipherState.z | cipherState.n);
        cipherState.s1 = (cipherState.q1 ^ cipherState.s1);
        cipherState.S1 = (cipherState.s1 & (~cipherState.z));
        cipherState.S1 = (cipherState.S1 & cipherState.l0);
        cipherState.s1 = (cipherState.z & (~cipherState.s1));
        cipherState.a2 = (cipherState.b & (~cipherState.q1));
        cipherState.R1 = (cipherState.q1 & (~cipherState.r));
        cipherState.R1 = (cipherState.j ^ cipherState.R1);
        cipherState.b2 = (cipherState.N | cipherState.b);
        cipherState.b2 = (cipherState.I1 ^ cipherState.b2);
        cipherState.b2 = (cipherState.l0 & (~cipherState.b2));
        cipherState.Y1 = (cipherState.b | cipherState.d0);
        cipherState.p0 = (cipherState.N | cipherState.Y1);
        cipherState.p0 = (cipherState.d0 ^ cipherState.p0);
        cipherState.Z1 = (cipherState.Y1 & (~cipherState.N));
        cipherState.Z1 = (cipherState.I1 ^ cipherState.Z1);
        cipherState.r1 = (cipherState.Y1 ^ cipherState.r1);
        cipherState.I1 = (cipherState.Y1 & (~cipherState.N));
        cipherState.e2 = (cipherState.Y1 & (~cipherState.d0));
        cipherState.s0 = (cipherState.l0 | cipherState.e2);
        cipherState.f1 = (cipherState.N | cipherState.e2);
        cipherState.f1 = (cipherState.l0 & (~cipherState.f1));
        cipherState.C1 = (cipherState.b & (~cipherState.N));
        cipherState.f1 = (cipherState.C1 ^ cipherState.f1);
        cipherState.N0 = (cipherState.b & (~cipherState.d0));
        cipherState.F1 = (cipherState.N0 & (~cipherState.N));
        cipherState.F1 = (cipherState.e2 ^ cipherState.F1);
        cipherState.v0 = (cipherState.l0 | cipherState.F1);
        cipherState.P1 = (cipherState.F1 ^ cipherState.P1);
        cipherState.P1 = (cipherState.P1 & (~cipherState.V));
        cipherState.F1 = (cipherState.N0 & (~cipherState.N));
        cipherState.M0 = (cipherState.r | cipherState.b);
        cipherState.u0 = (cipherState.N | cipherState.b);
        cipherState.m0 = (cipherState.u0 & (~cipherState.l0));
        cipherState.m0 = (cipherState.C1 ^ cipherState.m0);
        cipherState.m0 = (cipherState.V | cipherState.m0);
        cipherState.u0 = (cipherState.l0 | cipherState.u0);
        cipherState.u0 = (cipherState.r1 ^ cipherState.u0);
        cipherState.u0 = (cipherState.V | cipherState.u0);
        cipherState.u0 = (cipherState.H0 ^ cipherState.u0);
        cipherState.H0 = (cipherState.b & (~cipherState.j));
        cipherState.V1 = (cipherState.H0 ^ cipherState.V1);
        cipherState.V1 = (cipherState.z & (~cipherState.V1));
        cipherState.r1 = (cipherState.b & (~cipherState.r));
        cipherState.r1 = (cipherState.H0 ^ cipherState.r1);
        cipherState.r1 = (cipherState.r1 & cipherState.z);
        cipherState.r1 = (cipherState.q1 ^ cipherState.r1);
        cipherState.V0 = (cipherState.r1 ^ cipherState.V0);
        cipherState.V0 = (cipherState.H & (~cipherState.V0));
        cipherState.H0 = (cipherState.b & (~cipherState.N));
        cipherState.H0 = (cipherState.e2 ^ cipherState.H0);
        cipherState.H0 = (cipherState.l0 | cipherState.H0);
        cipherState.H0 = (cipherState.p0 ^ cipherState.H0);
        cipherState.H0 = (cipherState.H0 & (~cipherState.V));
        // p0 and e2 both take r | b; e2 then absorbs c1 and feeds both V1 and n.
        cipherState.p0 = (cipherState.r | cipherState.b);
        cipherState.e2 = (cipherState.r | cipherState.b);
        cipherState.e2 = (cipherState.c1 ^ cipherState.e2);
        cipherState.V1 = (cipherState.e2 ^ cipherState.V1);
        cipherState.V1 = (cipherState.V1 & (~cipherState.l0));
        cipherState.V1 = (cipherState.r1 ^ cipherState.V1);
        cipherState.V1 = (cipherState.H & (~cipherState.V1));
        cipherState.n = (cipherState.e2 ^ cipherState.n);
        cipherState.n = (cipherState.n ^ cipherState.l0);
        cipherState.e2 = (cipherState.b & (~cipherState.r));
        cipherState.r1 = (cipherState.j | cipherState.b);
        cipherState.M0 = (cipherState.r1 ^ cipherState.M0);
        cipherState.M0 = (cipherState.M0 & (~cipherState.z));
        cipherState.M0 = (cipherState.q1 ^ cipherState.M0);
        cipherState.M0 = (cipherState.l0 & (~cipherState.M0));
        // r1 is j | b at this point, so q1 ends up as j & ~b. With j=1100 and b=1010, r1 is 1110
        // and q1 is 0100.
        cipherState.q1 = (cipherState.r1 & (~cipherState.b));
    }

    /**
     * A non-empty appId is wrapped, together with this router and the bundle, in an EventTask,
     * which is submitted to the executor returned by the service's getExecutor, so the event is
     * handled there. The call returns right after submitting.
     */
    @Override // analytics.EventListener
    public final void onEvent(String appId, String name, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so either one drops the event without
        // submitting anything.
        if (TextUtils.isEmpty(appId)) {
            AnalyticsService analyticsService = (AnalyticsService) this.target;
            ServiceLogger serviceLogger = analyticsService.logger;
            // With no logger the event is dropped without a trace. With a logger, the error is
            // written through the errors sink of its output, passing "_err" and a fixed message,
            // before returning.
            if (serviceLogger != null) {
                serviceLogger.getOutput().errors.log("_err", "AppId not known when logging event");
                return;
            }
            return;
        }
        ((AnalyticsService) this.target).getExecutor().submit(new EventTask(this, appId, bundle));
    }

    /**
     * target is cast to ServiceHolder first, so a router built around any other object fails with
     * ClassCastException before cause is looked at. A cause that is not a CancelableTask, null
     * included, leaves the labeled block and continues below it.
     */
    public final void reportFailure(FailureCause cause) {
        ((ServiceHolder) this.target).getClass();
        notCancelable:
        {
            try {
                // keeps the RemoteException handler valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                if (!(cause instanceof CancelableTask)) {
                    break notCancelable;
                }
                ((CancelableTask) cause).getClass();
            } catch (RemoteException e) {
                LogUtil.log(6);
                return;
            }
            throw null;
        }
        // A null cause reaches this line, because null is never an instance of CancelableTask, and
        // the getClass call then throws NullPointerException.
        cause.getClass();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Every non-null cause that is not a CancelableTask ends here, calling LogUtil.log
            // with 3 and returning normally.
            LogUtil.log(3);
            return;
        } catch (RemoteException e) {
        }
        LogUtil.log(6);
    }

    /**
     * Null, the empty string and the literal text "null" are treated as absent and yield
     * EmptySets.EMPTY without touching the adapter. Other text is parsed by the target adapter,
     * and a null parse result is also mapped to EMPTY, so the caller never receives null. For
     * example, ["a","b"] gives a set holding a and b. Parse failures come out of fromJson, which
     * declares IOException.
     */
    public final Set parseStringSet(String value) throws IOException {
        if (value != null && value.length() != 0 && !Intrinsics.areEqual(value, "null")) {
            Set set = (Set) ((JsonAdapter) this.target).fromJson(value);
            return set == null ? EmptySets.EMPTY : set;
        }
        return EmptySets.EMPTY;
    }

    /**
     * Returns the AtomicReference stored under key, creating an empty one on the first request.
     * Later calls with the same key, including a null key, which HashMap accepts, return that same
     * instance. Check, insert and lookup all run under this router's monitor, so two threads
     * asking for a new key get one shared reference, as long as the map is touched only inside
     * this method.
     */
    public final AtomicReference referenceFor(String key) {
        synchronized (this) {
            if (!((Map) this.target).containsKey(key)) {
                AtomicReference reference = new AtomicReference<>();
                ((Map) this.target).put(key, reference);
            }
            return (AtomicReference) ((Map) this.target).get(key);
        }
    }

    // kind 6 holds a JSON adapter for a set of strings, any other kind a map of references
    public EventRouter(int kind) {
        // Any kind other than 6, including 0 and negative values, yields an empty HashMap, which
        // is the target referenceFor expects.
        if (kind != 6) {
            this.target = new HashMap<>();
            return;
        }
        // The adapter is built from the Moshi instance in JsonStringType.moshi, for a reflected
        // Set type with an invariant String argument, so parseStringSet can cast its parse result
        // to Set.
        Moshi moshi = JsonStringType.moshi;
        this.target = _MoshiKotlinExtensionsKt.adapter(moshi, Reflection.typeOf(Set.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class))));
    }
}
