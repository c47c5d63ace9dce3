/*
 * Holds a 4x4 double matrix as 16 row-major entries and changes it in place, so the transform
 * methods overwrite the caller's matrix rather than returning a copy. Transforms compose by
 * post-multiplication (rotate, translate, scale2D, multiply), with translation kept in entries 3,
 * 7 and 11. Inverses come either from a cheap rigid-transform inverse or from a general LU solve.
 * Results leave through copyToFloatArray, which transposes and narrows to floats, and through
 * unproject, which applies the matrix to clip coordinates. Methods that take a second matrix read
 * it while writing this one, so the argument-order and aliasing rules noted below matter.
 */
package geometry

import earth.worldwind.util.Logger

/**
 * The passed array is used directly as storage, not copied, so writes to it outside show in the
 * matrix and the reverse; the methods index entries 0 through 15, so it needs at least 16 entries.
 */
class Matrix4(@JvmField val values: DoubleArray) {

    companion object {
        /**
         * setIdentity and the no-argument constructor copy from this one shared mutable array, so
         * its entries must never be written.
         */
        @JvmField
        val IDENTITY = doubleArrayOf(
            1.0, 0.0, 0.0, 0.0,
            0.0, 1.0, 0.0, 0.0,
            0.0, 0.0, 1.0, 0.0,
            0.0, 0.0, 0.0, 1.0
        )
    }

    fun setIdentity() {
        // An array shorter than 16 makes copyInto throw IndexOutOfBoundsException.
        IDENTITY.copyInto(this.values)
    }

    // Writes the matrix transposed into the first 16 entries of out.
    fun copyToFloatArray(out: FloatArray) {
        // Throws IllegalArgumentException when out holds fewer than 16 floats; entries past index
        // 15 are left untouched.
        require(out.size - 0 >= 16) { Logger.logMessage(6, "Matrix4", "transposeToArray", "missingArray", null) }
        val v = this.values
        // out[i*4+j] takes values[j*4+i], so each output group of four is one column of this
        // row-major matrix; narrowing to float can round values.
        out[0] = v[0].toFloat(); out[1] = v[4].toFloat(); out[2] = v[8].toFloat(); out[3] = v[12].toFloat()
        out[4] = v[1].toFloat(); out[5] = v[5].toFloat(); out[6] = v[9].toFloat(); out[7] = v[13].toFloat()
        out[8] = v[2].toFloat(); out[9] = v[6].toFloat(); out[10] = v[10].toFloat(); out[11] = v[14].toFloat()
        out[12] = v[3].toFloat(); out[13] = v[7].toFloat(); out[14] = v[11].toFloat(); out[15] = v[15].toFloat()
    }

    fun copyFrom(other: Matrix4) {
        // copyInto throws if this array is shorter than other's.
        other.values.copyInto(this.values)
    }

    /**
     * Gives the angle in degrees between the third column (entries 2, 6, 10) and the z axis,
     * always within 0 to 180 because the first atan2 argument is never negative; identity gives
     * atan2(0, 1) = 0.
     */
    fun getPitch(): Double {
        val values = this.values
        val m22 = values[10]
        val m02 = values[2]
        val m12 = values[6]
        return Angles.toDegrees(Math.atan2(Math.sqrt((m12 * m12) + (m02 * m02)), m22))
    }

    /**
     * Mixes entries 0, 1, 4 and 5 with the cosine and sine of n and returns -180 to 180 degrees;
     * identity with n = 90 gives y = 1, x ≈ 0, so about 90.
     */
    fun getYaw(n: Double): Double {
        val cos = Math.cos(Angles.toRadians(n))
        val sin = Math.sin(Angles.toRadians(n))
        val values = this.values
        return Angles.toDegrees(Math.atan2((sin * values[5]) - (cos * values[1]), (values[0] * cos) - (values[4] * sin)))
    }

    /**
     * Yields the true inverse only when the upper 3x3 block is orthonormal and the bottom row is
     * 0, 0, 0, 1, using transpose(R) and -transpose(R)·t; a scaled block gives a different result
     * from invert.
     */
    fun invertAffine() {
        val m = this.values
        var swap = m[1]; m[1] = m[4]; m[4] = swap
        swap = m[2]; m[2] = m[8]; m[8] = swap
        swap = m[6]; m[6] = m[9]; m[9] = swap
        // The transpose must come first because the new translation dots rows of the transposed
        // block with the old translation; a pure translation (5, 0, 0) becomes (-5, 0, 0).
        val tx = m[3]; val ty = m[7]; val tz = m[11]
        m[3] = -(m[0] * tx + m[1] * ty + m[2] * tz)
        m[7] = -(m[4] * tx + m[5] * ty + m[6] * tz)
        m[11] = -(m[8] * tx + m[9] * ty + m[10] * tz)
        // The bottom row is reset, not inverted, so any projective terms are dropped.
        m[12] = 0.0; m[13] = 0.0; m[14] = 0.0; m[15] = 1.0
    }

    // Inverts in place via LU decomposition with scaled partial pivoting; throws if the matrix is singular.
    fun invert() {
        // Scratch copy that the decomposition overwrites with L below the diagonal (unit diagonal
        // implied) and U on and above it.
        val A = Array(4) { DoubleArray(4) }
        val v = this.values
        A[0][0] = v[0]; A[0][1] = v[1]; A[0][2] = v[2]; A[0][3] = v[3]
        A[1][0] = v[4]; A[1][1] = v[5]; A[1][2] = v[6]; A[1][3] = v[7]
        A[2][0] = v[8]; A[2][1] = v[9]; A[2][2] = v[10]; A[2][3] = v[11]
        A[3][0] = v[12]; A[3][1] = v[13]; A[3][2] = v[14]; A[3][3] = v[15]

        val perm = IntArray(4)
        val scaling2 = DoubleArray(4)
        var sign = 1.0
        var i = 0
        // Stores 1/(largest absolute entry) per row so pivots are compared relative to row size;
        // an all-zero row sets sign to 0, which skips the decomposition and makes the determinant
        // check throw.
        while (i < 4) {
            var maxAbs2 = 0.0
            for (j in 0 until 4) {
                val absVal = Math.abs(A[i][j])
                if (absVal > maxAbs2) maxAbs2 = absVal
            }
            if (maxAbs2 == 0.0) {
                sign = 0.0
                break
            }
            scaling2[i] = 1.0 / maxAbs2
            i++
        }
        if (sign != 0.0) {
            var k = 0
            // Crout's method column by column: first the U entries above the diagonal, then the
            // candidates on and below it, picking the largest scaled magnitude as pivot.
            while (k < 4) {
                for (i in 0 until k) {
                    var a_ik = A[i][k]
                    for (j in 0 until i) a_ik -= A[i][j] * A[j][k]
                    A[i][k] = a_ik
                }
                var maxScaled = 0.0
                var p2 = -1
                for (i in k until 4) {
                    var a_ik = A[i][k]
                    for (j in 0 until k) a_ik -= A[i][j] * A[j][k]
                    A[i][k] = a_ik
                    val absVal = Math.abs(a_ik)
                    // Using >= lets a later row win ties and ensures p2 is set even when every
                    // candidate is zero.
                    if (absVal * scaling2[i] >= maxScaled) {
                        maxScaled = absVal * scaling2[i]
                        p2 = i
                    }
                }
                // A row swap flips the determinant sign; row k's scale moves to slot p2 since the
                // pivot row's own scale is not needed again.
                if (k != p2) {
                    for (j in 0 until 4) {
                        val temp = A[p2][j]; A[p2][j] = A[k][j]; A[k][j] = temp
                    }
                    sign = -sign
                    scaling2[p2] = scaling2[k]
                }
                // perm[k] records which row came into position k, replayed in the same order
                // during the solve.
                perm[k] = p2
                // A zero pivot becomes 1e-20 so the divisions stay finite; the tiny determinant
                // that results still fails the check below.
                if (A[k][k] == 0.0) A[k][k] = 1e-20
                if (k != 3) {
                    val aDiag = A[k][k]
                    val scale2 = 1.0 / aDiag
                    // Scaling the entries under the pivot forms column k of L; the last column has
                    // nothing below it.
                    for (i in k + 1 until 4) A[i][k] *= scale2
                }
                k++
            }
        }
        // sign times the diagonal product is the determinant; a uniform 0.001 scale with w = 1
        // gives 1e-9 and throws, while 0.01 gives 1e-6 and passes.
        for (i in 0 until 4) sign *= A[i][i]
        if (Math.abs(sign) < 1e-8) {
            throw IllegalArgumentException(Logger.logMessage(6, "Matrix4", "invertMatrix", "singularMatrix", null))
        }
        val NM = Array(4) { DoubleArray(4) }
        // Solves A·x = e_k for each unit vector to get column k of the inverse: forward
        // substitution replays the swaps and applies L, skipping terms before the first nonzero
        // entry, then back substitution divides by U's diagonal.
        for (k in 0 until 4) {
            val arr = DoubleArray(4)
            arr[k] = 1.0
            var firstIndex = -1
            for (i in 0 until 4) {
                val p = perm[i]
                var col = arr[p]
                arr[p] = arr[i]
                if (firstIndex != -1) {
                    for (j in firstIndex until i) col -= A[i][j] * arr[j]
                } else if (col != 0.0) {
                    firstIndex = i
                }
                arr[i] = col
            }
            for (i in 3 downTo 0) {
                var col = arr[i]
                for (j in i + 1 until 4) col -= A[i][j] * arr[j]
                arr[i] = col / A[i][i]
            }
            for (i in 0 until 4) NM[i][k] = arr[i]
        }
        // The original entries are overwritten only after all four columns are solved.
        val r0 = NM[0]; v[0] = r0[0]; v[1] = r0[1]; v[2] = r0[2]; v[3] = r0[3]
        val r1 = NM[1]; v[4] = r1[0]; v[5] = r1[1]; v[6] = r1[2]; v[7] = r1[3]
        val r2 = NM[2]; v[8] = r2[0]; v[9] = r2[1]; v[10] = r2[2]; v[11] = r2[3]
        val r3 = NM[3]; v[12] = r3[0]; v[13] = r3[1]; v[14] = r3[2]; v[15] = r3[3]
    }

    // Post-multiplies by a rotation of n degrees about the axis (x, 0, y).
    fun rotate(x: Double, y: Double, n: Double) {
        // Axis-angle formula with the axis's middle component fixed at 0; x² + y² must be 1 for a
        // pure rotation. For x = 1, y = 0, n = 90: m11 = 1, m22 = 0, m23 = -1, m32 = 1.
        val cosOfAngle = Math.cos(Angles.toRadians(n))
        val sinOfAngle = Math.sin(Angles.toRadians(n))
        val m11 = (1.0 - cosOfAngle) * x * x + cosOfAngle
        val m12 = (1.0 - cosOfAngle) * x * 0.0 - sinOfAngle * y
        val m13 = (1.0 - cosOfAngle) * x * y + sinOfAngle * 0.0
        val m21 = (1.0 - cosOfAngle) * x * 0.0 + sinOfAngle * y
        val m22 = (1.0 - cosOfAngle) * 0.0 * 0.0 + cosOfAngle
        val m23 = (1.0 - cosOfAngle) * 0.0 * y - sinOfAngle * x
        val m31 = (1.0 - cosOfAngle) * x * y - sinOfAngle * 0.0
        val m32 = sinOfAngle * x + (1.0 - cosOfAngle) * 0.0 * y
        val m33 = cosOfAngle + (1.0 - cosOfAngle) * y * y
        val m = this.values
        // Each row is multiplied by the rotation, giving this · R; column 3 keeps its old values,
        // so translation in entries 3, 7 and 11 is unchanged.
        val a00 = m[0]; val a01 = m[1]; val a02 = m[2]; val a03 = m[3]
        m[0] = a00 * m11 + a01 * m21 + a02 * m31 + a03 * 0.0
        m[1] = a00 * m12 + a01 * m22 + a02 * m32 + a03 * 0.0
        m[2] = a00 * m13 + a01 * m23 + a02 * m33 + a03 * 0.0
        m[3] = a00 * 0.0 + a01 * 0.0 + a02 * 0.0 + a03 * 1.0
        val a10 = m[4]; val a11 = m[5]; val a12 = m[6]; val a13 = m[7]
        m[4] = a10 * m11 + a11 * m21 + a12 * m31 + a13 * 0.0
        m[5] = a10 * m12 + a11 * m22 + a12 * m32 + a13 * 0.0
        m[6] = a10 * m13 + a11 * m23 + a12 * m33 + a13 * 0.0
        m[7] = a10 * 0.0 + a11 * 0.0 + a12 * 0.0 + a13 * 1.0
        val a20 = m[8]; val a21 = m[9]; val a22 = m[10]; val a23 = m[11]
        m[8] = a20 * m11 + a21 * m21 + a22 * m31 + a23 * 0.0
        m[9] = a20 * m12 + a21 * m22 + a22 * m32 + a23 * 0.0
        m[10] = a20 * m13 + a21 * m23 + a22 * m33 + a23 * 0.0
        m[11] = a20 * 0.0 + a21 * 0.0 + a22 * 0.0 + a23 * 1.0
        val a30 = m[12]; val a31 = m[13]; val a32 = m[14]; val a33 = m[15]
        m[12] = a30 * m11 + a31 * m21 + a32 * m31 + a33 * 0.0
        m[13] = a30 * m12 + a31 * m22 + a32 * m32 + a33 * 0.0
        m[14] = a30 * m13 + a31 * m23 + a32 * m33 + a33 * 0.0
        m[15] = a30 * 0.0 + a31 * 0.0 + a32 * 0.0 + a33 * 1.0
    }

    /**
     * Post-multiplies by diag(sx, sy, 0, 1): columns 0 and 1 are scaled, column 2 is zeroed so a
     * point's z no longer contributes, and column 3 is unchanged.
     */
    fun scale2D(sx: Double, sy: Double) {
        val v = this.values
        v[0] *= sx; v[4] *= sx; v[8] *= sx; v[12] *= sx
        v[1] *= sy; v[5] *= sy; v[9] *= sy; v[13] *= sy
        v[2] *= 0.0; v[6] *= 0.0; v[10] *= 0.0; v[14] *= 0.0
    }

    /**
     * Column 3 becomes this · (tx, ty, tz, 1), so the offset follows the matrix's own axes; from
     * identity, translate(1, 2, 3) sets entries 3, 7 and 11 to 1, 2 and 3.
     */
    fun translate(tx: Double, ty: Double, tz: Double) {
        val m = this.values
        m[3] = m[0] * tx + m[1] * ty + m[2] * tz + m[3]
        m[7] = m[4] * tx + m[5] * ty + m[6] * tz + m[7]
        m[11] = m[8] * tx + m[9] * ty + m[10] * tz + m[11]
        m[15] = m[12] * tx + m[13] * ty + m[14] * tz + m[15]
    }

    /**
     * Stores m1 · m2, so m2 acts first on a column vector; this must be neither m1 nor m2, since
     * early outputs are written before later sums read the same inputs.
     */
    fun setToProduct(m1: Matrix4, m2: Matrix4) {
        val a = m1.values
        val b = m2.values
        val out = this.values
        out[0] = a[0] * b[0] + a[1] * b[4] + a[2] * b[8] + a[3] * b[12]
        out[1] = a[0] * b[1] + a[1] * b[5] + a[2] * b[9] + a[3] * b[13]
        out[2] = a[0] * b[2] + a[1] * b[6] + a[2] * b[10] + a[3] * b[14]
        out[3] = a[0] * b[3] + a[1] * b[7] + a[2] * b[11] + a[3] * b[15]
        out[4] = a[4] * b[0] + a[5] * b[4] + a[6] * b[8] + a[7] * b[12]
        out[5] = a[4] * b[1] + a[5] * b[5] + a[6] * b[9] + a[7] * b[13]
        out[6] = a[4] * b[2] + a[5] * b[6] + a[6] * b[10] + a[7] * b[14]
        out[7] = a[4] * b[3] + a[5] * b[7] + a[6] * b[11] + a[7] * b[15]
        out[8] = a[8] * b[0] + a[9] * b[4] + a[10] * b[8] + a[11] * b[12]
        out[9] = a[8] * b[1] + a[9] * b[5] + a[10] * b[9] + a[11] * b[13]
        out[10] = a[8] * b[2] + a[9] * b[6] + a[10] * b[10] + a[11] * b[14]
        out[11] = a[8] * b[3] + a[9] * b[7] + a[10] * b[11] + a[11] * b[15]
        out[12] = a[12] * b[0] + a[13] * b[4] + a[14] * b[8] + a[15] * b[12]
        out[13] = a[12] * b[1] + a[13] * b[5] + a[14] * b[9] + a[15] * b[13]
        out[14] = a[12] * b[2] + a[13] * b[6] + a[14] * b[10] + a[15] * b[14]
        out[15] = a[12] * b[3] + a[13] * b[7] + a[14] * b[11] + a[15] * b[15]
    }

    /**
     * Each row of this is cached before it is overwritten, but other must not be this, because its
     * rows are read after earlier rows were rewritten.
     */
    fun multiply(other: Matrix4) {
        val a = this.values
        val b = other.values
        val a0 = a[0]; val a1 = a[1]; val a2 = a[2]; val a3 = a[3]
        a[0] = a0 * b[0] + a1 * b[4] + a2 * b[8] + a3 * b[12]
        a[1] = a0 * b[1] + a1 * b[5] + a2 * b[9] + a3 * b[13]
        a[2] = a0 * b[2] + a1 * b[6] + a2 * b[10] + a3 * b[14]
        a[3] = a0 * b[3] + a1 * b[7] + a2 * b[11] + a3 * b[15]
        val a4 = a[4]; val a5 = a[5]; val a6 = a[6]; val a7 = a[7]
        a[4] = a4 * b[0] + a5 * b[4] + a6 * b[8] + a7 * b[12]
        a[5] = a4 * b[1] + a5 * b[5] + a6 * b[9] + a7 * b[13]
        a[6] = a4 * b[2] + a5 * b[6] + a6 * b[10] + a7 * b[14]
        a[7] = a4 * b[3] + a5 * b[7] + a6 * b[11] + a7 * b[15]
        val a8 = a[8]; val a9 = a[9]; val a10 = a[10]; val a11 = a[11]
        a[8] = a8 * b[0] + a9 * b[4] + a10 * b[8] + a11 * b[12]
        a[9] = a8 * b[1] + a9 * b[5] + a10 * b[9] + a11 * b[13]
        a[10] = a8 * b[2] + a9 * b[6] + a10 * b[10] + a11 * b[14]
        a[11] = a8 * b[3] + a9 * b[7] + a10 * b[11] + a11 * b[15]
        val a12 = a[12]; val a13 = a[13]; val a14 = a[14]; val a15 = a[15]
        a[12] = a12 * b[0] + a13 * b[4] + a14 * b[8] + a15 * b[12]
        a[13] = a12 * b[1] + a13 * b[5] + a14 * b[9] + a15 * b[13]
        a[14] = a12 * b[2] + a13 * b[6] + a14 * b[10] + a15 * b[14]
        a[15] = a12 * b[3] + a13 * b[7] + a14 * b[11] + a15 * b[15]
    }

    /**
     * Computes -transpose(R)·t, the same values invertAffine writes to column 3; for a rigid
     * transform this is the point the matrix maps to the origin.
     */
    fun extractTranslation(out: Vector3) {
        val m = this.values
        out.x = -m[0] * m[3] - m[4] * m[7] - m[8] * m[11]
        out.y = -m[1] * m[3] - m[5] * m[7] - m[9] * m[11]
        out.z = -m[2] * m[3] - m[6] * m[7] - m[10] * m[11]
    }

    /**
     * The bottom row is forced to 0, 0, 0, 1, so the result is always affine.
     */
    fun setValues(
        m00: Double, m01: Double, m02: Double, m03: Double,
        m04: Double, m05: Double, m06: Double, m07: Double,
        m08: Double, m09: Double, m10: Double, m11: Double
    ) {
        val v = this.values
        v[0] = m00; v[1] = m01; v[2] = m02; v[3] = m03
        v[4] = m04; v[5] = m05; v[6] = m06; v[7] = m07
        v[8] = m08; v[9] = m09; v[10] = m10; v[11] = m11
        v[12] = 0.0; v[13] = 0.0; v[14] = 0.0; v[15] = 1.0
    }

    // Maps a viewport point to the near (z = -1) and far (z = 1) points; false if either has w == 0.
    fun unproject(px: Double, py: Double, vp: Viewport, outNear: Vector3, outFar: Vector3): Boolean {
        // Maps into -1..1; the viewport centre gives 0, and y is not flipped, so it grows with the
        // viewport's y.
        val clipX = (px - vp.x) / vp.width * 2.0 - 1.0
        val clipY = (py - vp.y) / vp.height * 2.0 - 1.0
        val m = this.values
        // Each point is this · (clipX, clipY, ∓1, 1), so near and far differ only in the sign of
        // the column-2 term.
        val nearX = m[0] * clipX + m[1] * clipY + m[3] - m[2]
        val nearY = m[4] * clipX + m[5] * clipY + m[7] - m[6]
        val nearZ = m[8] * clipX + m[9] * clipY + m[11] - m[10]
        val nearW = m[12] * clipX + m[13] * clipY + m[15] - m[14]
        val farX = m[0] * clipX + m[1] * clipY + m[3] + m[2]
        val farY = m[4] * clipX + m[5] * clipY + m[7] + m[6]
        val farZ = m[8] * clipX + m[9] * clipY + m[11] + m[10]
        val farW = m[12] * clipX + m[13] * clipY + m[15] + m[14]
        // On false, neither output vector is written.
        if (nearW == 0.0) return false
        if (farW == 0.0) return false
        outNear.x = nearX / nearW
        outNear.y = nearY / nearW
        outNear.z = nearZ / nearW
        outFar.x = farX / farW
        outFar.y = farY / farW
        outFar.z = farZ / farW
        return true
    }

    /**
     * Copies IDENTITY so the new matrix never shares its array.
     */
    constructor() : this(IDENTITY.copyOf(16))

    /**
     * The copy lets the two matrices change independently.
     */
    constructor(other: Matrix4) : this(other.values.copyOf())

    /**
     * The hash follows content and so changes when the matrix is mutated; a matrix must not be
     * modified while it serves as a hash key.
     */
    override fun hashCode(): Int {
        return values.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Entries compare by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ.
        return values.contentEquals((other as Matrix4).values)
    }

    override fun toString(): String {
        val v = this.values
        // Rows are printed in storage order, each group of four being one row.
        return "Matrix4([${v[0]}, ${v[1]}, ${v[2]}, ${v[3]}], [${v[4]}, ${v[5]}, ${v[6]}, ${v[7]}], [${v[8]}, ${v[9]}, ${v[10]}, ${v[11]}], [${v[12]}, ${v[13]}, ${v[14]}, ${v[15]}])"
    }
}
