/*
 * Holds a polynomial whose coefficients are elements of a GenericGF and are stored highest degree
 * first, so index 0 is the leading term. The constructor strips leading zeros, which keeps the
 * zero polynomial as the single array {0}; isZero, add and the degree maths all rely on that.
 * Addition is XOR of aligned terms, and multiplyByMonomial shifts coefficients up by padding
 * low-order zeros. toString prints each nonzero coefficient as a power of a, using the field's
 * logarithm table.
 */
package reedsolomon;

public final class GenericGFPoly {
    public final GenericGF field;
    public final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // An array with one entry, or one whose leading entry is already nonzero, is kept as is
        // and not copied.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // All coefficients are zero, so the canonical zero {0} is stored instead of an empty
        // array.
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - i];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    public final GenericGFPoly add(GenericGFPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Zero is the identity for addition, so the other operand is returned unchanged without
        // allocating.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] larger = this.coefficients;
        int[] smaller = other.coefficients;
        // Swapping keeps larger as the longer array; equal lengths also swap, which does not
        // change the sum.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // The higher-order terms that only the longer polynomial has are copied unchanged; the
        // rest line up from the right and are XORed, because addition in these fields is XOR.
        // Example: {1,2} + {3} gives {1, 2^3} = {1,1}.
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(this.field, sum);
    }

    public final boolean isZero() {
        // This is valid only because the constructor never leaves a leading zero unless the
        // polynomial is exactly {0}.
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int length = this.coefficients.length;
        // The extra degree slots stay 0, which multiplies by x to that power; example: {1,2} with
        // degree 2 and coefficient 1 gives {1,2,0,0}.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GenericGFPoly(this.field, product);
    }

    @Override
    public final String toString() {
        // The capacity is only a size hint; for a single-term polynomial it is 0 and the builder
        // grows as needed.
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int length = this.coefficients.length;
        while (true) {
            // length counts down through the degrees, so terms print from highest to lowest while
            // the array index counts up from 0.
            length--;
            if (length < 0) {
                return sb.toString();
            }
            int coefficient = this.coefficients[(this.coefficients.length - 1) - length];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term; example in FIELD_16:
                // {1,0,2} prints as "x^2 + a".
                if (length == 0 || coefficient != 1) {
                    GenericGF genericGF = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // A coefficient is shown as its logarithm, so a field element e prints as
                    // a^log(e).
                    int alphaPower = genericGF.logTable[coefficient];
                    if (alphaPower == 0) {
                        sb.append('1');
                    } else if (alphaPower == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(alphaPower);
                    }
                }
                if (length != 0) {
                    if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                }
            }
        }
    }
}
