/*
 * Immutable pair of stroke colour and width that can be parcelled and compared by value, with the
 * float width compared by its bit pattern.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeModel implements Parcelable {
    public final int strokeColor;
    public final float strokeSize;

    public StrokeModel(int strokeColor, float strokeSize) {
        this.strokeColor = strokeColor;
        this.strokeSize = strokeSize;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes the int, then the float; createFromParcel reads them back in that order.
        parcel.writeInt(strokeColor);
        parcel.writeFloat(strokeSize);

    }

    public static final Parcelable.Creator<StrokeModel> CREATOR = new Parcelable.Creator<StrokeModel>() {

        public StrokeModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new StrokeModel(in.readInt(), in.readFloat());
        }

        public StrokeModel[] newArray(int size) {
            return new StrokeModel[size];
        }
    };

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof StrokeModel)) {
                return false;
            }

            StrokeModel otherModel = (StrokeModel)other;
            if (this.strokeColor != otherModel.strokeColor) {
                return false;
            }

           // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
           // keeps equals consistent with the floatToIntBits hash.
           return Float.compare(this.strokeSize, otherModel.strokeSize) == 0;

        }
       return true;
    }

    public int hashCode() {
        // For colour 2 and size 1.0f: 2*31 = 62, plus floatToIntBits(1.0f) = 1065353216, gives
        // 1065353278.
        int result = this.strokeColor;
        int shifted = result * 31;
        return shifted + Float.floatToIntBits(this.strokeSize);
    }

    public String toString() {
        return "StrokeModel(strokeColor=" + this.strokeColor + ", strokeSize=" + this.strokeSize + ")";
    }
}
