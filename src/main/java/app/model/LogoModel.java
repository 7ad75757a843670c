/*
 * Immutable value describing one logo: its ids, background, name, and nested drawable, text and
 * stroke models. It flattens itself into a Parcel by writing its scalar fields and then letting
 * each nested model append its own data. It rebuilds itself by reading back in the same sequence
 * through the nested CREATORs. Equality and hashing cover every field, so two logos with the same
 * content compare equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LogoModel implements Parcelable {
    public final int logoId;
    public final int categoryId;
    public final int background;

    public final String logoName;

    public final DrawableModel drawableModel;

    public final TextModel textModel;

    public final StrokeModel strokeModel;

    public LogoModel(
            int logoId,
            int categoryId,
            int background,
            String logoName,
            DrawableModel drawableModel,
            TextModel textModel,
            StrokeModel strokeModel) {
        // All four reference fields are required; null for any of them is rejected before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(logoName, "logoName");
        Intrinsics.checkNotNullParameter(drawableModel, "drawableModel");
        Intrinsics.checkNotNullParameter(textModel, "textModel");
        Intrinsics.checkNotNullParameter(strokeModel, "strokeModel");
        this.logoId = logoId;
        this.categoryId = categoryId;
        this.background = background;
        this.logoName = logoName;
        this.drawableModel = drawableModel;
        this.textModel = textModel;
        this.strokeModel = strokeModel;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(logoId);
        parcel.writeInt(categoryId);
        parcel.writeInt(background);
        parcel.writeString(logoName);
        // The nested models write inline into the same parcel in drawable, text, stroke order,
        // always with flag 0 whatever flag was received.
        drawableModel.writeToParcel(parcel, 0);
        textModel.writeToParcel(parcel, 0);
        strokeModel.writeToParcel(parcel, 0);

    }

    public static final Parcelable.Creator<LogoModel> CREATOR = new Creator<LogoModel>() {

        public LogoModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads mirror writeToParcel: three ints (logoId, categoryId, background), then the
            // name, then each nested CREATOR consumes exactly its own part. Reordering either
            // side, or changing a nested model's layout, corrupts every field read after it.
            return new LogoModel(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    DrawableModel.CREATOR.createFromParcel(in),
                    TextModel.CREATOR.createFromParcel(in),
                    StrokeModel.CREATOR.createFromParcel(in));
        }

        public LogoModel[] newArray(int size) {
            return new LogoModel[size];
        }
    };

    public boolean equals(Object other) {
        // Compares primitives first, then the name, then the nested models, and returns false at
        // the first difference; the nested models decide their own equality.
        if (this != other) {
            if (!(other instanceof LogoModel)) {
                return false;
            }

            LogoModel otherModel = (LogoModel)other;
            if (this.logoId != otherModel.logoId) {
                return false;
            }

            if (this.categoryId != otherModel.categoryId) {
                return false;
            }

            if (this.background != otherModel.background) {
                return false;
            }

            if (!Intrinsics.areEqual(this.logoName, otherModel.logoName)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.drawableModel, otherModel.drawableModel)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.textModel, otherModel.textModel)) {

                return false;
            }

            if (!Intrinsics.areEqual(this.strokeModel, otherModel.strokeModel)) {

                return false;
            }
        }
      return true;
    }

    @Override
    public int hashCode() {
        // Folds each field with multiplier 31 in declaration order. For example, logoId 2,
        // categoryId 3 and background 0 give (2*31+3)*31+0 = 2015 before the name and nested
        // hashes are folded in.
        int result = this.logoId;
        result = result * 31 + this.categoryId;
        result = result * 31 + this.background;
        String name = this.logoName;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        DrawableModel drawable = this.drawableModel;
        result = result * 31 + (drawable != null ? drawable.hashCode() : 0);
        TextModel text = this.textModel;
        result = result * 31 + (text != null ? text.hashCode() : 0);
        StrokeModel stroke = this.strokeModel;
        result = result * 31 + (stroke != null ? stroke.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels read idLogo and idCategory, although the fields are named logoId and
        // categoryId.
        return "LogoModel(idLogo=" + this.logoId + ", idCategory=" + this.categoryId + ", background=" + this.background + ", logoName=" + this.logoName + ", drawableModel=" + this.drawableModel + ", textModel=" + this.textModel + ", strokeModel=" + this.strokeModel + ")";
    }
}
