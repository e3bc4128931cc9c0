// Stand-in for the ad SDK's bitsliced cipher state (internal; no served package holds it): the 64-bit words
// that the cipher rounds of app/events/EventRouter (mixBlock) read and rewrite in place.
package ads;

public final class CipherState {
    public long A, A0, A1, B, B0, B1, C, C0, C1, D, D0, D1;
    public long E, E0, E1, F, F0, F1, G, G0, G1, H, H0, H1;
    public long I, I0, I1, J, J0, J1, K, K0, K1, L, L0, L1;
    public long M, M0, M1, N, N0, N1, O, O0, O1, P, P0, P1;
    public long Q, Q0, Q1, R, R0, R1, S, S0, S1, T, T0, T1;
    public long U, U0, U1, V, V0, V1, W, W0, W1, X, X0, X1;
    public long Y, Y0, Y1, Z, Z0, Z1, a, a0, a1, a2, b, b0;
    public long b1, b2, c, c0, c1, c2, d, d0, d1, d2, e0, e1;
    public long e2, f, f0, f1, f2, g, g1, g2, h, h0, h1, i0;
    public long i1, j, j0, j1, k, k0, k1, l, l0, l1, m0, m1;
    public long n, n0, n1, o, o0, o1, p, p0, p1, q0, q1, r;
    public long r0, r1, s, s0, s1, t, t0, t1, u, u0, u1, v;
    public long v0, v1, w0, w1, x, x0, x1, y, y0, y1, z, z0;
    public long z1;
}
