// Stand-in for the ad SDK's bitsliced cipher state (internal; no served package holds it): the 32-bit words
// that the cipher rounds of app/events/EventRouter (mixBlock) and app/overlay/internal/OverlayTask (process)
// read and rewrite in place.
package ads;

public final class CipherState {
    public int A, A0, A1, B, B0, B1, C, C0, C1, D, D0, D1;
    public int E, E0, E1, F, F0, F1, G, G0, G1, H, H0, H1;
    public int I, I0, I1, J, J0, J1, K, K0, K1, L, L0, L1;
    public int M, M0, M1, N, N0, N1, O, O0, O1, P, P0, P1;
    public int Q, Q0, Q1, R, R0, R1, S, S0, S1, T, T0, T1;
    public int U, U0, U1, V, V0, V1, W, W0, W1, X, X0, X1;
    public int Y, Y0, Y1, Z, Z0, Z1, a, a0, a1, a2, b, b0;
    public int b1, b2, c, c0, c1, c2, d, d0, d1, d2, e, e0;
    public int e1, e2, f, f0, f1, f2, g, g0, g1, g2, h, h0;
    public int h1, h2, i, i0, i1, i2, j, j0, j1, k, k0, k1;
    public int l, l0, l1, m, m0, m1, n, n0, n1, o, o0, o1;
    public int p, p0, p1, q, q0, q1, r, r0, r1, s, s0, s1;
    public int t, t0, t1, u, u0, u1, v, v0, v1, w, w0, w1;
    public int x, x0, x1, y, y0, y1, z, z0, z1;
}
