/*
 * Holds a fixed table of integers: several hundred public static int fields with small values, and
 * public static int[] arrays of much larger values, many of them in ascending order. Nothing here
 * computes anything. Each value is set by a field initializer when the class is first initialized,
 * in the order the declarations appear. From then on every reader shares the same fields and the
 * same array objects. No member is final, so any assignment to a field or write to an array
 * element changes what every later reader sees.
 */
package androidx.constraintlayout.widget;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers read the values
 * through the class itself, and an instance carries no state of its own.
 */
public final class R$styleable {
    /**
     * These ints are static but not final, so they are not compile-time constants and javac does
     * not copy their values into the classes that read them. Each read fetches the field at run
     * time, and a reassignment is seen by all readers. Values also repeat across fields: A and A8
     * both hold 6, and A1 and A3 both hold 19. A value alone therefore does not tell which field
     * it came from.
     */
    public static int A = 6;
    public static int A0 = 82;
    public static int A1 = 19;
    public static int A2 = 81;
    public static int A3 = 19;
    public static int A4 = 97;
    public static int A5 = 1;
    public static int A6 = 62;
    public static int A7 = 8;
    public static int A8 = 6;
    /**
     * B, C and the rest of this single-letter series go up by one from A, so A through C hold 6 to
     * 8. Together with u, v, w, x, y and z further down, the run u, v, w, x, y, z, A, B, C covers
     * 0 through 8 with no gap.
     */
    public static int B = 7;
    public static int B0 = 83;
    public static int B1 = 22;
    public static int B2 = 82;
    public static int B3 = 20;
    public static int B4 = 98;
    public static int B5 = 2;
    public static int B6 = 64;
    public static int B7 = 9;
    public static int B8 = 7;
    public static int C = 8;
    public static int C0 = 84;
    public static int C1 = 25;
    public static int C2 = 83;
    public static int C3 = 21;
    public static int C4 = 100;
    public static int C5 = 3;
    public static int C6 = 65;
    public static int C7 = 10;
    public static int C8 = 8;
    /**
     * After C = 8 the single-letter series jumps to 13 and then climbs by one through Q = 26. R
     * then skips to 28, X to 35, and Y to 54. Neighbouring names therefore do not imply
     * neighbouring values, and each value has to be read from its own initializer.
     */
    public static int D = 13;
    public static int D0 = 85;
    public static int D1 = 26;
    public static int D2 = 84;
    public static int D3 = 22;
    public static int D4 = 101;
    public static int D5 = 4;
    public static int D6 = 66;
    public static int D7 = 11;
    public static int D8 = 9;
    public static int E = 14;
    public static int E0 = 86;
    public static int E1 = 27;
    public static int E2 = 85;
    public static int E3 = 23;
    public static int E4 = 102;
    public static int E5 = 5;
    public static int E6 = 67;
    public static int E7 = 12;
    public static int E8 = 10;
    public static int F = 15;
    public static int F0 = 87;
    public static int F1 = 34;
    public static int F2 = 86;
    public static int F3 = 24;
    public static int F4 = 103;
    public static int F5 = 6;
    public static int F6 = 68;
    public static int F7 = 13;
    public static int G = 16;
    public static int G0 = 88;
    public static int G1 = 35;
    public static int G2 = 87;
    public static int G3 = 25;
    public static int G4 = 104;
    public static int G5 = 7;
    public static int G6 = 69;
    public static int G7 = 14;
    /**
     * G8 has no initializer, so it holds Java's default of 0 for a static int. No field in this
     * class is set to 0 any other way, so a 0 here only ever comes from that default. G8 starts a
     * run with H8 through K8, which hold 1 to 4.
     */
    public static int G8;
    public static int H = 17;
    public static int H0 = 89;
    public static int H1 = 36;
    public static int H2 = 88;
    public static int H3 = 26;
    public static int H4 = 105;
    public static int H5 = 8;
    public static int H6 = 71;
    public static int H7 = 15;
    public static int H8 = 1;
    public static int I = 18;
    public static int I0 = 90;
    public static int I1 = 37;
    public static int I2 = 89;
    public static int I3 = 28;
    public static int I4 = 106;
    public static int I5 = 9;
    public static int I7 = 16;
    public static int I8 = 2;
    public static int J = 19;
    public static int J0 = 91;
    public static int J1 = 38;
    public static int J2 = 90;
    public static int J3 = 29;
    public static int J4 = 107;
    public static int J5 = 10;
    public static int J7 = 17;
    public static int J8 = 3;
    public static int K = 20;
    public static int K0 = 92;
    public static int K1 = 39;
    public static int K2 = 91;
    public static int K3 = 30;
    public static int K5 = 11;
    public static int K7 = 18;
    public static int K8 = 4;
    public static int L = 21;
    public static int L0 = 93;
    public static int L1 = 40;
    public static int L2 = 92;
    public static int L3 = 31;
    public static int L5 = 12;
    public static int M = 22;
    public static int M0 = 94;
    public static int M1 = 41;
    public static int M2 = 93;
    public static int M3 = 32;
    /**
     * M4 also defaults to 0, and N4 through W4 follow with 1 to 10, so M4 through W4 form one
     * unbroken run from 0 to 10.
     */
    public static int M4;
    public static int M5 = 13;
    public static int N = 23;
    public static int N0 = 95;
    public static int N1 = 42;
    public static int N2 = 94;
    public static int N3 = 33;
    public static int N4 = 1;
    /**
     * N5 is 15 although M5 is 13. The capital-letter run in this column, 1 for A5 up to 13 for M5,
     * skips 14 here and then continues by one through Z5's neighbours. z5, with its default 0,
     * sits just below A5 = 1.
     */
    public static int N5 = 15;
    public static int O = 24;
    public static int O0 = 96;
    public static int O1 = 43;
    public static int O2 = 95;
    public static int O3 = 34;
    public static int O4 = 2;
    public static int O5 = 16;
    /**
     * O7 defaults to 0, P7 is 1 and Q7 is 3. This series skips 2 between P7 and Q7, then R7 = 4
     * picks up the count again.
     */
    public static int O7;
    public static int P = 25;
    public static int P0 = 97;
    public static int P1 = 44;
    public static int P2 = 96;
    public static int P3 = 54;
    public static int P4 = 3;
    public static int P5 = 17;
    public static int P7 = 1;
    /**
     * P8 defaults to 0 and the run climbs by one through Z8 = 10. It then carries on into a9 = 11,
     * b9 = 12, c9 = 13 and d9 = 14 even though the suffix digit changes. For example, c9 equals 13
     * because it is the thirteenth step after P8.
     */
    public static int P8;
    public static int Q = 26;
    public static int Q0 = 98;
    public static int Q1 = 45;
    public static int Q2 = 97;
    public static int Q3 = 55;
    public static int Q4 = 4;
    public static int Q5 = 18;
    /**
     * Q6 defaults to 0 and R6 through Z6 hold 1 to 9. The lowercase a6 that follows is 30, so the
     * run stops at Z6.
     */
    public static int Q6;
    public static int Q7 = 3;
    public static int Q8 = 1;
    public static int R = 28;
    public static int R0 = 99;
    public static int R1 = 46;
    public static int R2 = 98;
    public static int R3 = 56;
    public static int R4 = 5;
    public static int R5 = 19;
    public static int R6 = 1;
    public static int R7 = 4;
    public static int R8 = 2;
    public static int S = 29;
    public static int S0 = 100;
    public static int S1 = 47;
    public static int S2 = 99;
    public static int S3 = 57;
    public static int S4 = 6;
    public static int S5 = 22;
    public static int S6 = 2;
    public static int S8 = 3;
    public static int T = 30;
    public static int T0 = 101;
    public static int T1 = 48;
    public static int T2 = 100;
    public static int T3 = 58;
    public static int T4 = 7;
    public static int T5 = 23;
    public static int T6 = 3;
    public static int T8 = 4;
    public static int U = 31;
    public static int U0 = 102;
    public static int U1 = 49;
    public static int U2 = 101;
    public static int U3 = 59;
    public static int U4 = 8;
    public static int U5 = 24;
    public static int U6 = 4;
    public static int U8 = 5;
    public static int V = 32;
    /**
     * V0 is 104 while U0 is 102. The series in this column, which climbs by one from A0 = 82 to U0
     * = 102, skips 103 here and then resumes by one through Z0 = 108.
     */
    public static int V0 = 104;
    public static int V1 = 50;
    public static int V2 = 102;
    public static int V3 = 60;
    public static int V4 = 9;
    public static int V5 = 25;
    public static int V6 = 5;
    public static int V8 = 6;
    public static int W = 33;
    public static int W0 = 105;
    public static int W1 = 51;
    public static int W2 = 103;
    public static int W3 = 64;
    public static int W4 = 10;
    public static int W5 = 26;
    public static int W6 = 6;
    public static int W7;
    public static int W8 = 7;
    public static int X = 35;
    public static int X0 = 106;
    public static int X1 = 52;
    public static int X2 = 104;
    public static int X3 = 65;
    public static int X5 = 27;
    public static int X6 = 7;
    public static int X7 = 1;
    public static int X8 = 8;
    public static int Y = 54;
    public static int Y0 = 107;
    public static int Y1 = 53;
    public static int Y2 = 105;
    public static int Y3 = 66;
    public static int Y5 = 28;
    public static int Y6 = 8;
    public static int Y8 = 9;
    public static int Z = 55;
    public static int Z0 = 108;
    public static int Z1 = 54;
    public static int Z2 = 106;
    public static int Z3 = 67;
    public static int Z5 = 29;
    public static int Z6 = 9;
    public static int Z8 = 10;
    public static int a0 = 56;
    public static int a1 = 109;
    public static int a2 = 55;
    public static int a3 = 107;
    public static int a4 = 68;
    public static int a6 = 30;
    public static int a9 = 11;
    public static int b0 = 57;
    public static int b1 = 111;
    public static int b2 = 56;
    public static int b3 = 108;
    public static int b4 = 69;
    public static int b6 = 31;
    /**
     * b8 defaults to 0. The lowercase h8 and u8 further down also default to 0 and each starts its
     * own run, so several distinct fields in this column hold 0.
     */
    public static int b8;
    public static int b9 = 12;
    public static int c0 = 58;
    public static int c1 = 112;
    public static int c2 = 57;
    public static int c3 = 109;
    public static int c4 = 70;
    public static int c6 = 32;
    public static int c9 = 13;
    public static int d0 = 59;
    public static int d1 = 113;
    public static int d2 = 58;
    public static int d3 = 110;
    public static int d4 = 71;
    /**
     * d5 defaults to 0, but e5 is 2, not 1. The lowercase run in this column therefore goes 0, 2,
     * 3 and up, reaching 13 at p5.
     */
    public static int d5;
    public static int d6 = 33;
    public static int d9 = 14;
    public static int e0 = 60;
    public static int e1 = 114;
    public static int e2 = 59;
    public static int e3 = 111;
    public static int e4 = 72;
    public static int e5 = 2;
    public static int e6 = 34;
    /**
     * e7 defaults to 0 and f7 through j7 hold 1 to 5. l7 (0, then m7 = 1) and p7 (0, then q7 = 1)
     * start separate short runs.
     */
    public static int e7;
    public static int f0 = 61;
    public static int f1 = 116;
    public static int f2 = 60;
    public static int f3 = 112;
    public static int f4 = 73;
    public static int f5 = 3;
    public static int f6 = 38;
    public static int f7 = 1;
    public static int f9;
    public static int g0 = 62;
    public static int g1 = 117;
    public static int g2 = 61;
    public static int g3 = 113;
    public static int g4 = 74;
    public static int g5 = 4;
    public static int g6 = 39;
    public static int g7 = 2;
    public static int h0 = 63;
    public static int h1 = 118;
    public static int h2 = 62;
    public static int h3 = 114;
    public static int h4 = 75;
    public static int h5 = 5;
    public static int h6 = 40;
    public static int h7 = 3;
    /**
     * h8 defaults to 0 and i8 through s8 climb by one to 11. For example, p8 = 8 is the eighth
     * step after h8.
     */
    public static int h8;
    public static int i0 = 64;
    public static int i1 = 119;
    public static int i2 = 63;
    public static int i4 = 76;
    public static int i5 = 6;
    public static int i6 = 41;
    public static int i7 = 4;
    public static int i8 = 1;
    public static int j0 = 65;
    public static int j1 = 120;
    public static int j2 = 64;
    public static int j4 = 77;
    public static int j5 = 7;
    public static int j6 = 42;
    public static int j7 = 5;
    public static int j8 = 2;
    public static int k0 = 66;
    public static int k1 = 121;
    public static int k2 = 65;
    public static int k4 = 78;
    public static int k5 = 8;
    public static int k6 = 43;
    public static int k8 = 3;
    public static int l0 = 67;
    public static int l1 = 122;
    public static int l2 = 66;
    /**
     * l3 defaults to 0 and m3 through t3 hold 1 to 8. u3 then jumps to 13, and the column climbs
     * by one from there, through v3 = 14 up to A3 = 19.
     */
    public static int l3;
    public static int l4 = 79;
    public static int l5 = 9;
    public static int l6 = 44;
    public static int l7;
    public static int l8 = 4;
    public static int m0 = 68;
    public static int m1 = 123;
    public static int m2 = 67;
    public static int m3 = 1;
    public static int m4 = 80;
    public static int m5 = 10;
    public static int m6 = 45;
    public static int m7 = 1;
    public static int m8 = 5;
    public static int n0 = 69;
    public static int n2 = 68;
    public static int n3 = 2;
    public static int n4 = 81;
    public static int n5 = 11;
    public static int n6 = 46;
    public static int n8 = 6;
    public static int o0 = 70;
    /**
     * o1 defaults to 0 and p1 through u1 hold 1 to 6. v1 then jumps to 14 and climbs by one from
     * there.
     */
    public static int o1;
    public static int o2 = 69;
    public static int o3 = 3;
    public static int o4 = 82;
    public static int o5 = 12;
    public static int o6 = 47;
    public static int o8 = 7;
    public static int p0 = 71;
    public static int p1 = 1;
    public static int p2 = 70;
    public static int p3 = 4;
    public static int p4 = 83;
    public static int p5 = 13;
    public static int p6 = 48;
    public static int p7;
    public static int p8 = 8;
    public static int q0 = 72;
    public static int q1 = 2;
    public static int q2 = 71;
    public static int q3 = 5;
    public static int q4 = 85;
    public static int q6 = 49;
    public static int q7 = 1;
    public static int q8 = 9;
    public static int r0 = 73;
    public static int r1 = 3;
    public static int r2 = 72;
    public static int r3 = 6;
    public static int r4 = 87;
    public static int r6 = 50;
    public static int r8 = 10;
    public static int s0 = 74;
    public static int s1 = 4;
    public static int s2 = 73;
    public static int s3 = 7;
    public static int s4 = 88;
    public static int s6 = 51;
    /**
     * s7 defaults to 0 and the run climbs by one through the lowercase letters to z7 = 7. It
     * continues across the case change into A7 = 8 and on to K7 = 18, giving 19 consecutive values
     * in one run.
     */
    public static int s7;
    public static int s8 = 11;
    public static int t0 = 75;
    public static int t1 = 5;
    public static int t2 = 74;
    public static int t3 = 8;
    public static int t4 = 89;
    public static int t6 = 52;
    public static int t7 = 1;
    /**
     * u defaults to 0, the start of the single-letter run that reaches 8 at C.
     */
    public static int u;
    public static int u0 = 76;
    public static int u1 = 6;
    public static int u2 = 75;
    public static int u3 = 13;
    public static int u4 = 90;
    public static int u6 = 53;
    public static int u7 = 2;
    /**
     * u8 defaults to 0 and v8 through z8 hold 1 to 5. The run then crosses into uppercase with A8
     * = 6 and ends at E8 = 10.
     */
    public static int u8;
    public static int v = 1;
    public static int v0 = 77;
    public static int v1 = 14;
    public static int v2 = 76;
    public static int v3 = 14;
    public static int v4 = 91;
    public static int v6 = 54;
    public static int v7 = 3;
    public static int v8 = 1;
    public static int w = 2;
    public static int w0 = 78;
    public static int w1 = 15;
    public static int w2 = 77;
    public static int w3 = 15;
    public static int w4 = 92;
    public static int w6 = 55;
    public static int w7 = 4;
    public static int w8 = 2;
    public static int x = 3;
    public static int x0 = 79;
    public static int x1 = 16;
    public static int x2 = 78;
    public static int x3 = 16;
    public static int x4 = 94;
    public static int x6 = 56;
    public static int x7 = 5;
    public static int x8 = 3;
    public static int y = 4;
    public static int y0 = 80;
    public static int y1 = 17;
    public static int y2 = 79;
    public static int y3 = 17;
    public static int y4 = 95;
    public static int y6 = 60;
    public static int y7 = 6;
    public static int y8 = 4;
    public static int z = 5;
    public static int z0 = 81;
    public static int z1 = 18;
    public static int z2 = 80;
    public static int z3 = 18;
    public static int z4 = 96;
    /**
     * z5 defaults to 0 and is followed in value by A5 = 1. Across the smallest and largest field
     * values in this class, the range runs from 0 up to m1 = 123.
     */
    public static int z5;
    public static int z6 = 61;
    public static int z7 = 7;
    public static int z8 = 5;
    /**
     * a has 29 values, so its valid indices are 0 through 28. The values are in ascending order.
     */
    public static int[] a = {2130968678, 2130968685, 2130968686, 2130968948, 2130968949, 2130968950, 2130968951,
            2130968952, 2130968953, 2130968995, 2130969019, 2130969020, 2130969071, 2130969200, 2130969208, 2130969216,
            2130969217, 2130969221, 2130969240, 2130969265, 2130969395, 2130969539, 2130969608, 2130969617, 2130969618,
            2130969873, 2130969877, 2130970017, 2130970031};
    /**
     * b and c each hold exactly one value, so index 0 is their only valid index.
     */
    public static int[] b = {16842931};
    public static int[] c = {16843071};
    /**
     * new int[0] yields a non-null array of length 0. Reading any index of d throws
     * ArrayIndexOutOfBoundsException, while a loop over it runs zero times.
     */
    public static int[] d = new int[0];
    /**
     * e shares five of its six values with a, all except 2130968864, and keeps them in the same
     * relative order. Their positions differ, though: 2130969200 is at index 3 in e but at index
     * 13 in a.
     */
    public static int[] e = {2130968678, 2130968685, 2130968864, 2130969200, 2130969877, 2130970031};
    public static int[] f = {2130969100, 2130969246};
    public static int[] g = {16842994, 2130968756, 2130968759, 2130969384, 2130969385, 2130969528, 2130969725,
            2130969745};
    /**
     * h holds the same six values as Y7, but each array initializer creates its own object.
     * Writing h[0] therefore leaves Y7[0] unchanged, and the reverse also holds.
     */
    public static int[] h = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] i = {16842960, 16843161};
    /**
     * j opens with 16843161. That value is also the last element of i and the single element of
     * Z7.
     */
    public static int[] j = {16843161, 16843849, 16843850, 16843851};
    public static int[] k = {16843033, 2130969768, 2130970014, 2130970015};
    public static int[] l = {16843074, 2130970006, 2130970007, 2130970008};
    /**
     * m, n and T7 all begin with 16842804. After that first element their contents differ. m has 7
     * values, n has 22.
     */
    public static int[] m = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] n = {16842804, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130969051,
            2130969052, 2130969053, 2130969054, 2130969056, 2130969057, 2130969058, 2130969059, 2130969075, 2130969136,
            2130969175, 2130969184, 2130969294, 2130969377, 2130969924, 2130969979};
    /**
     * o is the longest array at 127 values, so its valid indices run from 0 to 126. Two smaller
     * values come first, and everything after them is larger and ascending.
     */
    public static int[] o = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
            2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968618,
            2130968623, 2130968624, 2130968625, 2130968626, 2130968668, 2130968728, 2130968748, 2130968749, 2130968750,
            2130968751, 2130968752, 2130968760, 2130968761, 2130968802, 2130968813, 2130968877, 2130968878, 2130968879,
            2130968881, 2130968882, 2130968883, 2130968884, 2130968909, 2130968911, 2130968932, 2130968963, 2130969016,
            2130969017, 2130969018, 2130969022, 2130969027, 2130969064, 2130969065, 2130969068, 2130969069, 2130969070,
            2130969216, 2130969232, 2130969380, 2130969381, 2130969382, 2130969383, 2130969386, 2130969387, 2130969388,
            2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969574, 2130969575, 2130969576,
            2130969607, 2130969609, 2130969629, 2130969631, 2130969632, 2130969633, 2130969696, 2130969699, 2130969700,
            2130969701, 2130969755, 2130969756, 2130969888, 2130969947, 2130969949, 2130969950, 2130969951, 2130969953,
            2130969954, 2130969955, 2130969956, 2130969967, 2130969968, 2130970070, 2130970071, 2130970073, 2130970074,
            2130970131, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199,
            2130970200, 2130970201};
    public static int[] p = {2130968627};
    /**
     * q is ten consecutive integers, so q[k] equals 2130968787 + k for k from 0 to 9. For example,
     * q[9] is 2130968796.
     */
    public static int[] q = {2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793,
            2130968794, 2130968795, 2130968796};
    public static int[] r = {16843173, 16843551, 16844359, 2130968628, 2130969289};
    public static int[] s = {16843015, 2130968753, 2130968762, 2130968763};
    /**
     * t and k3 agree on their first 34 values, indices 0 through 33. At index 34 t holds
     * 2130968944 while k3 holds 2130969050, so the same index past that point names different
     * values in the two arrays.
     */
    public static int[] t = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635,
            2130968709, 2130968710, 2130968711, 2130968798, 2130968943, 2130968944, 2130969050, 2130969152, 2130969153,
            2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969196, 2130969306,
            2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
            2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
            2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351,
            2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969364, 2130969371, 2130969522, 2130969523, 2130969582, 2130969590, 2130969600, 2130969622, 2130969623,
            2130969624, 2130970094, 2130970096, 2130970098, 2130970136};
    /**
     * n1 matches t only at index 0, where both hold 16842948. n1[1] is 16842965, while t[1] is
     * 16842960.
     */
    public static int[] n1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968709, 2130968710, 2130968711, 2130968798,
            2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968940, 2130968943, 2130968944, 2130969152,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969196,
            2130969298, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
            2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
            2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969364, 2130969365, 2130969371};
    /**
     * i3 is four consecutive values, so i3[k] equals 2130969634 + k for k from 0 to 3.
     */
    public static int[] i3 = {2130969634, 2130969635, 2130969636, 2130969637};
    public static int[] j3 = {2130968946, 2130969595};
    /**
     * k3 contains 2130969524, which t lacks, and t contains 2130968944, which k3 lacks. Neither
     * array is a subset of the other.
     */
    public static int[] k3 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968632, 2130968635,
            2130968709, 2130968710, 2130968711, 2130968798, 2130968943, 2130969050, 2130969152, 2130969153, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
            2130969164, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969196, 2130969306, 2130969307,
            2130969308, 2130969312, 2130969316, 2130969317, 2130969318, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969335,
            2130969340, 2130969341, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
            2130969351, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
            2130969361, 2130969364, 2130969371, 2130969522, 2130969523, 2130969524, 2130969582, 2130969590, 2130969600,
            2130969622, 2130969623, 2130969624, 2130970094, 2130970096, 2130970098, 2130970136};
    /**
     * K4 follows t through index 12 and then holds 16843189 and 16843190, which t does not have.
     * From index 13 on the two arrays no longer line up: K4[13] is 16843189 while t[13] is
     * 16843551.
     */
    public static int[] K4 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968632, 2130968635, 2130968709, 2130968710, 2130968711, 2130968798, 2130968939, 2130968943, 2130968944,
            2130969014, 2130969050, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969166, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969196, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969348, 2130969349,
            2130969350, 2130969351, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359,
            2130969360, 2130969361, 2130969364, 2130969371, 2130969522, 2130969523, 2130969582, 2130969590, 2130969600,
            2130969624, 2130970096, 2130970098};
    public static int[] L4 = {2130968665, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
            2130968996, 2130968997, 2130968998, 2130969464};
    public static int[] X4 = {2130968661, 2130968662, 2130968706, 2130968876, 2130969055, 2130969192, 2130969754,
            2130969990};
    /**
     * Y4 is seven consecutive values, Y4[k] = 2130969176 + k for k from 0 to 6.
     */
    public static int[] Y4 = {2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182};
    public static int[] Z4 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969174, 2130969183, 2130969184,
            2130969185, 2130970103};
    public static int[] a5 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * b5 begins with 16843173, the same value that r holds at index 0.
     */
    public static int[] b5 = {16843173, 16844052};
    public static int[] c5 = {2130968630, 2130968724, 2130968746, 2130968962, 2130968984, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969563, 2130969660, 2130969661, 2130969663, 2130970146};
    /**
     * q5 opens with the ten consecutive values 16843551 through 16843560, then 16843770 and
     * 16843840. g8 repeats this run shifted by one place, so g8[k] equals q5[k + 1] for k from 0
     * to 10. At index 11 g8 holds 2130970094, while q5[12] is 2130968988.
     */
    public static int[] q5 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968988, 2130969189, 2130969522, 2130969524, 2130970094, 2130970096,
            2130970098};
    /**
     * r5 and w5 both have 21 values and are identical at indices 0 through 15. From index 16 to 20
     * each r5 value is exactly one more than w5's: r5[16] is 2130970148 and w5[16] is 2130970147.
     */
    public static int[] r5 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968988, 2130969189, 2130969522, 2130969524, 2130970096, 2130970098, 2130970148, 2130970149,
            2130970150, 2130970151, 2130970152};
    /**
     * s5, t5 and u5 are each a separate zero-length array, like d. They compare unequal by
     * reference even though they hold no elements.
     */
    public static int[] s5 = new int[0];
    public static int[] t5 = new int[0];
    public static int[] u5 = new int[0];
    public static int[] v5 = {2130968988, 2130969050, 2130969189, 2130969286, 2130969524, 2130969582, 2130969585,
            2130969586, 2130969587, 2130969588, 2130969748, 2130970096};
    public static int[] w5 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968988, 2130969189, 2130969522, 2130969524, 2130970096, 2130970098, 2130970147, 2130970148,
            2130970149, 2130970150, 2130970151};
    public static int[] x5 = {2130969189, 2130969524, 2130969525, 2130969526, 2130969550, 2130969552, 2130969553,
            2130970100, 2130970101, 2130970102, 2130970133, 2130970134, 2130970135};
    public static int[] y5 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968709, 2130968710, 2130968711, 2130968798, 2130968943, 2130968944, 2130969196, 2130969306, 2130969307,
            2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316,
            2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
            2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969341, 2130969342, 2130969343, 2130969344,
            2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969353, 2130969354,
            2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969364, 2130969371,
            2130969454, 2130969459, 2130969471, 2130969475};
    public static int[] I6 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969020, 2130969025, 2130969460,
            2130969721};
    public static int[] J6 = {16842931, 16842996, 16842997, 16843137};
    public static int[] K6 = {16843436, 16843437};
    public static int[] L6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] M6 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968629, 2130968947,
            2130969227, 2130969228, 2130969548, 2130969719, 2130970076};
    public static int[] N6 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969613,
            2130969867};
    /**
     * O6 is six consecutive values, O6[k] = 2130969476 + k for k from 0 to 5.
     */
    public static int[] O6 = {2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481};
    /**
     * P6 holds 2130969522, a value that also appears in t, k3, K4, q5, r5, w5 and d7 at different
     * indices. A value therefore does not pin down a position unless the array is named too.
     */
    public static int[] P6 = {2130968632, 2130968635, 2130969050, 2130969521, 2130969523, 2130969582, 2130969622,
            2130969623, 2130969624, 2130970096};
    /**
     * a7 is eight consecutive values, a7[k] = 2130969511 + k for k from 0 to 7.
     */
    public static int[] a7 = {2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517,
            2130969518};
    public static int[] b7 = {2130969551, 2130969554};
    /**
     * c7 and d8 share their first four values, 16842901 through 16842904. They differ at index 4,
     * where c7 holds 16842927 and d8 holds 16842906.
     */
    public static int[] c7 = {16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
            2130968725, 2130968726, 2130969664, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969980,
            2130969981, 2130969982, 2130969983, 2130969985, 2130969986, 2130969987, 2130969988};
    public static int[] d7 = {2130968639, 2130968985, 2130969298, 2130969482, 2130969522, 2130969723};
    public static int[] k7 = {2130969005, 2130969299};
    public static int[] n7 = {2130969921, 2130969922, 2130969923};
    public static int[] o7 = {2130968852, 2130969919};
    public static int[] r7 = {2130968667, 2130969047, 2130969048, 2130969049, 2130969376, 2130969450, 2130969458,
            2130969527, 2130969542, 2130969556, 2130969659, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766,
            2130970078, 2130970079, 2130970080};
    public static int[] L7 = {16843126, 16843465, 2130969562};
    public static int[] M7 = {2130969848};
    public static int[] N7 = {16842972, 16843551, 2130969340, 2130969522, 2130970136};
    public static int[] S7 = {2130969564, 2130969571};
    public static int[] T7 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633,
            2130968634, 2130968669, 2130968677, 2130968687, 2130968857, 2130968937, 2130969008, 2130969194, 2130969199,
            2130969207, 2130969229, 2130969297, 2130969625, 2130969626, 2130969693, 2130969694, 2130969695, 2130969872,
            2130969883, 2130970124, 2130970137};
    public static int[] U7 = {16842930, 16843126, 16843131, 16843362, 2130969608};
    public static int[] V7 = {16842960, 2130968945};
    public static int[] Y7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] Z7 = {16843161};
    public static int[] a8 = {2130969010};
    public static int[] c8 = {16843044, 16843045, 16843074, 2130969724, 2130969761, 2130969886, 2130969887, 2130969889,
            2130970000, 2130970001, 2130970002, 2130970082, 2130970092, 2130970093};
    /**
     * d8 and e8 share only their first three values. At index 3 d8 holds 16842904 while e8 holds
     * 16843087.
     */
    public static int[] d8 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969175, 2130969184, 2130969924, 2130969979};
    public static int[] e8 = {16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
            2130968725, 2130968726, 2130969970, 2130969980, 2130969981};
    public static int[] f8 = {16842927, 16843072, 2130968754, 2130968865, 2130968866, 2130968948, 2130968949,
            2130968950, 2130968951, 2130968952, 2130968953, 2130969395, 2130969397, 2130969452, 2130969461, 2130969536,
            2130969537, 2130969608, 2130969873, 2130969875, 2130969876, 2130970017, 2130970021, 2130970022, 2130970023,
            2130970024, 2130970025, 2130970026, 2130970028, 2130970029};
    public static int[] g8 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130970094};
    public static int[] t8 = {16842960, 2130968675, 2130968941, 2130968942, 2130969066, 2130969299, 2130969519,
            2130969582, 2130969839, 2130970095, 2130970097};
    public static int[] F8 = {2130968945, 2130969645, 2130969646, 2130969647, 2130969648};
    public static int[] L8 = {16842752, 16842970, 2130969566, 2130969569, 2130969989};
    public static int[] M8 = {16842964, 2130968687, 2130968688};
    public static int[] N8 = {16842960, 16842994, 16842995};
    public static int[] O8 = {16842960, 2130968576, 2130968577, 2130968851, 2130969066, 2130969230, 2130969231,
            2130969519, 2130969524, 2130969555, 2130969582, 2130969704, 2130970095, 2130970121, 2130970132};
    /**
     * e9 holds a single value, 2130968940, which also appears inside n1.
     */
    public static int[] e9 = {2130968940};

    /**
     * The public no-argument constructor has an empty body. Because all fields are static, a new
     * instance reads and changes the same shared values as direct access through the class.
     */
    public R$styleable() {
    }
}
