/*
 * Immutable category value holding an id, a name and a logo, which can cross Android Parcel
 * boundaries and is compared by value. Both strings are required, and the constructor rejects null
 * for either.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryModel implements Parcelable {
  public final int categoryId;

  public final String categoryName;

  public final String categoryLogo;

  public CategoryModel(
     int categoryId,
     String categoryName,
     String categoryLogo) {
    Intrinsics.checkNotNullParameter(categoryName, "categoryName");
    Intrinsics.checkNotNullParameter(categoryLogo, "categoryLogo");
    this.categoryId = categoryId;
    this.categoryName = categoryName;
    this.categoryLogo = categoryLogo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flag) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The write order int, string, string must match the read order in createFromParcel, because a
    // Parcel is read sequentially.
    parcel.writeInt(categoryId);
    parcel.writeString(categoryName);
    parcel.writeString(categoryLogo);
  }

  @Override
  public int describeContents() {
    return  0;
  }

  public static final Creator<CategoryModel> CREATOR = new Creator<CategoryModel>() {
    @Override
    public CategoryModel createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // Arguments are evaluated left to right, so they consume the id, name and logo in the
        // order they were written. A null string read back fails the constructor's null check.
        return new CategoryModel(in.readInt(),in.readString(),in.readString());
    }

    @Override
    public CategoryModel[] newArray(int size) {
        return new CategoryModel[size];
    }
  };

  @Override
  public boolean equals(Object other) {

      // Two models are equal when they are the same reference, or when the other is a
      // CategoryModel with a matching id, name and logo.
      if (this != other) {
          if (!(other instanceof CategoryModel)) {
              return false;
          } else {
              CategoryModel otherModel = (CategoryModel)other;
              if (this.categoryId != otherModel.categoryId) {
                  return false;
              } else if (!Intrinsics.areEqual(this.categoryName, otherModel.categoryName)) {
                  return false;
              } else {
                 return Intrinsics.areEqual(this.categoryLogo, otherModel.categoryLogo);
              }
          }
      } else {
          return true;
      }

  }

  public int hashCode() {
    // Uses the standard fold with multiplier 31: id 1 with name hash n and logo hash l gives
    // (1*31+n)*31+l, wrapping on int overflow.
    int result = this.categoryId;
    String value = this.categoryName;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    value = this.categoryLogo;
    result = result * 31 + (value != null ? value.hashCode() : 0);
    return result;
  }

  public String toString() {

        return "CategoryModel(categoryId="+(this.categoryId) +", categoryName=" + this.categoryName +", categoryLogo=" + this.categoryLogo +")";

  }
}
