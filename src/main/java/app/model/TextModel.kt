/*
 * Holds a text item's content, size, curve, spacing, opacity, font, stroke, colour, transform
 * matrix, flips, angle, scale and index as an immutable value that can be parcelled. writeToParcel
 * and TextModelCreator.createFromParcel must stay aligned field by field. The hand-written equals,
 * hashCode and toString treat the matrix by content rather than by array reference, so two models
 * built from copies of the same matrix compare equal. Any field added to the constructor also has
 * to be added to all five of these methods.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/*
*  텍스트 외형, 효과 관련 속성
* */
data class TextModel(
    @JvmField val text: String,
    @JvmField val textSizeSp: Int,
    @JvmField val curve: Float,
    @JvmField val space: Float,
    @JvmField val opacity: Int,
    @JvmField val font: String,
    @JvmField val strokeColor: Int,
    @JvmField val strokeSize: Float,
    @JvmField val textColor: Int,
    @JvmField val matrix: FloatArray,
    @JvmField val isFlippedHorizontally: Boolean,
    @JvmField val isFlippedVertically: Boolean,
    @JvmField val angle: Int,
    @JvmField val scale: Double,
    @JvmField val index: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextModel> = TextModelCreator()
    }

    class TextModelCreator : Parcelable.Creator<TextModel> {

        override fun createFromParcel(parcel: Parcel): TextModel {
            // The field order must match writeToParcel: text, textSizeSp, curve, space,
            // opacity, font, strokeColor, strokeSize, textColor, matrix, two flags, angle, scale,
            // index.
            return TextModel(
                parcel.readString()!!,
                parcel.readInt(), parcel.readFloat(),
                parcel.readFloat(), parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(), parcel.readFloat(),
                parcel.readInt(),
                parcel.createFloatArray()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(), parcel.readDouble(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls with the requested length.
         */
        override fun newArray(size: Int): Array<TextModel?> {
            return arrayOfNulls(size)
        }
    }

    // equals, hashcode, tostring 오버라이드
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass makes a null or any other type unequal. The later cast can then no
        // longer fail.
        if (javaClass != other?.javaClass) return false

        other as TextModel

        // Strings are compared by value. text and font are non-null, so no null case arises here.
        if (text != other.text) return false
        if (textSizeSp != other.textSizeSp) return false
        if (curve != other.curve) return false
        if (space != other.space) return false
        if (opacity != other.opacity) return false
        if (font != other.font) return false
        if (strokeColor != other.strokeColor) return false
        if (strokeSize != other.strokeSize) return false
        if (textColor != other.textColor) return false
        // Element-wise comparison of the matrix, consistent with contentHashCode in hashCode.
        if (!matrix.contentEquals(other.matrix)) return false
        if (isFlippedHorizontally != other.isFlippedHorizontally) return false
        if (isFlippedVertically != other.isFlippedVertically) return false
        if (angle != other.angle) return false
        if (scale != other.scale) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field. With a text hash of 1 and
        // textSizeSp 2, this gives 31 * 1 + 2 = 33, and Int overflow wraps.
        var result = text.hashCode()
        result = 31 * result + textSizeSp
        // Float and Double fields add the hash of their value, so they match the == checks used
        // for them in equals for ordinary numbers.
        result = 31 * result + curve.hashCode()
        result = 31 * result + space.hashCode()
        result = 31 * result + opacity
        result = 31 * result + font.hashCode()
        result = 31 * result + strokeColor
        result = 31 * result + strokeSize.hashCode()
        result = 31 * result + textColor
        // The matrix contributes its content hash, so equal matrices in separate arrays give the
        // same result.
        result = 31 * result + matrix.contentHashCode()
        result = 31 * result + isFlippedHorizontally.hashCode()
        result = 31 * result + isFlippedVertically.hashCode()
        result = 31 * result + angle
        result = 31 * result + scale.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        // contentToString lists the matrix entries, for example "[1.0, 0.0, 0.0, ...]", instead of
        // an array identity.
        return "TextModel(text=$text, textSizeSp=$textSizeSp, curve=$curve, space=$space, opacity=$opacity, font=$font, strokeColor=$strokeColor, strokeSize=$strokeSize, textColor=$textColor, matrix=${
            matrix.contentToString()
        }, isFlippedHorizontally=$isFlippedHorizontally, isFlippedVertically=$isFlippedVertically, angle=$angle, scale=$scale, index=$index)"
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here defines the format that createFromParcel reads back. Changing the
        // order or a type on one side alone shifts every later field.
        dest.writeString(text)
        dest.writeInt(textSizeSp)
        dest.writeFloat(curve)
        dest.writeFloat(space)
        dest.writeInt(opacity)
        dest.writeString(font)
        dest.writeInt(strokeColor)
        dest.writeFloat(strokeSize)
        dest.writeInt(textColor)
        dest.writeFloatArray(matrix)
        // Flags are written as 1 or 0, and the creator reads any non-zero int as true.
        dest.writeInt(if (isFlippedHorizontally) 1 else 0)
        dest.writeInt(if (isFlippedVertically) 1 else 0)
        dest.writeInt(angle)
        dest.writeDouble(scale)
        dest.writeInt(index)
    }
}
