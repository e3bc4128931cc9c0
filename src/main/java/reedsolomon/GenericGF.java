/*
 * Builds a Galois field of the given size from a primitive polynomial and precomputes exponent and
 * logarithm tables so that multiplying two elements costs two lookups and an addition. Instances
 * are immutable, and GenericGFPoly depends on them for coefficient arithmetic and for printing
 * powers.
 */
package reedsolomon;



public final class GenericGF {
    public static final GenericGF FIELD_4096 = new GenericGF(4201, 4096, 1);
    public static final GenericGF FIELD_1024 = new GenericGF(1033, 1024, 1);
    public static final GenericGF FIELD_64 = new GenericGF(67, 64, 1);
    public static final GenericGF FIELD_16 = new GenericGF(19, 16, 1);
    public static final GenericGF FIELD_256_BASE0 = new GenericGF(285, 256, 0);
    public static final GenericGF FIELD_256 = new GenericGF(301, 256, 1);
    public final int primitive;
    public final int size;
    /**
     * Kept for callers; the arithmetic here never reads it.
     */
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Example for FIELD_16 with primitive 19: x runs 1, 2, 4, 8, then 16 reaches size, so it
        // becomes (16 ^ 19) & 15 = 3 at expTable[4].
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // Masking with size - 1 works only because size is a power of two, keeping every entry
            // in the range 0 to size - 1.
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // The last exponent entry is skipped, and logTable[0] is never written because zero has no
        // logarithm, which is why multiply handles zero first.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
        new GenericGFPoly(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Powers wrap modulo size - 1, the number of nonzero elements; in FIELD_16, 2 * 8 gives
        // log 1 + 3 = 4, so expTable[4] = 3.
        return exp[(log[a] + log[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(',').append(this.size).append(')').toString();
    }
}
