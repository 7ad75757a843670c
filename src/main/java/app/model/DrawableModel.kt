/*
 * Holds a sticker's colour adjustments, transform matrix, flip flags, angle, scale and index as an
 * immutable value that can be put into an Android Parcel. writeToParcel and
 * DrawableModelCreator.createFromParcel form a pair that must write and read the same fields in
 * the same order and with the same types. equals, hashCode and toString are written by hand
 * because a data class compares a FloatArray by reference, while these compare and print the
 * matrix by content.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/*
*  스티커 외형, 효과 관련 속성
* */
data class DrawableModel(
    @JvmField val hue: Int,
    @JvmField val brightness: Int,
    @JvmField val saturation: Int,
    @JvmField val contrast: Int,
    @JvmField val matrix: FloatArray,
    @JvmField val isFlippedHorizontally: Boolean,
    @JvmField val isFlippedVertically: Boolean,
    @JvmField val angle: Int,
    @JvmField val scale: Double,
    @JvmField val index: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawableModel> = DrawableModelCreator()
    }

    class DrawableModelCreator : Parcelable.Creator<DrawableModel> {
        override fun createFromParcel(parcel: Parcel): DrawableModel {
            // Reads fields in exactly the order writeToParcel wrote them. Each boolean comes back
            // from an int where any non-zero value is true, and the array read fails with a
            // null-pointer error if no array was written.
            return DrawableModel(
                parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(),
                parcel.createFloatArray()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(), parcel.readDouble(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<DrawableModel?> {
            return arrayOfNulls(size)
        }

    }

    // equals, hashcode, tostring 오버라이드
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DrawableModel

        if (hue != other.hue) return false
        if (brightness != other.brightness) return false
        if (saturation != other.saturation) return false
        if (contrast != other.contrast) return false
        // contentEquals compares element by element, so two models whose matrices are separate
        // arrays holding the same values are equal.
        if (!matrix.contentEquals(other.matrix)) return false
        if (isFlippedHorizontally != other.isFlippedHorizontally) return false
        if (isFlippedVertically != other.isFlippedVertically) return false
        if (angle != other.angle) return false
        if (scale != other.scale) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hue
        result = 31 * result + brightness
        result = 31 * result + saturation
        result = 31 * result + contrast
        // contentHashCode matches contentEquals above, so models that are equal also have the same
        // hash.
        result = 31 * result + matrix.contentHashCode()
        result = 31 * result + isFlippedHorizontally.hashCode()
        result = 31 * result + isFlippedVertically.hashCode()
        result = 31 * result + angle
        result = 31 * result + scale.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        // contentToString prints the matrix values, for example "[1.0, 0.0, ...]", rather than the
        // array's identity.
        return "DrawableModel(hue=$hue, brightness=$brightness, saturation=$saturation, contrast=$contrast, matrix=${
            matrix.contentToString()
        }, isFlippedHorizontally=$isFlippedHorizontally, isFlippedVertically=$isFlippedVertically, angle=$angle, scale=$scale, index=$index)"
    }

    /**
     * 0 says the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hue)
        dest.writeInt(brightness)
        dest.writeInt(saturation)
        dest.writeInt(contrast)
        dest.writeFloatArray(matrix)
        // Booleans are stored as the ints 1 and 0, which the creator turns back into booleans by
        // testing for non-zero.
        dest.writeInt(if (isFlippedHorizontally) 1 else 0)
        dest.writeInt(if (isFlippedVertically) 1 else 0)
        dest.writeInt(angle)
        dest.writeDouble(scale)
        dest.writeInt(index)
    }
}
