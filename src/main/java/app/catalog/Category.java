/*
 * Holds one category record with an id, a name and a logo string. Gson fills it from JSON through
 * the @SerializedName keys, since the class has no setters or constructor arguments. Equality and
 * hashing cover all three fields, so CategoryList lookups match on full content.
 */
package app.catalog;

import app.util.text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Category {

    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("category_logo")
    private String categoryLogo;

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryLogo() {
        return this.categoryLogo;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Names and logos go through Intrinsics.areEqual, which treats two nulls as equal and
        // never calls equals on a null.
        if (o instanceof Category) {
            final Category next = ((Category) o);
            return this.categoryId == next.categoryId
                    && Intrinsics.areEqual(categoryName, next.categoryName)
                    && Intrinsics.areEqual(categoryLogo, next.categoryLogo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 3 with a null name and a null logo gives 3, then 93, then 2883.
        int result = categoryId;
        result = (31 * result) + (categoryName != null ? categoryName.hashCode() : 0);
        result = (31 * result) + (categoryLogo != null ? categoryLogo.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringUtils.appendTwo(StringUtils.startBuilder("CategoryResponseItem(categoryId=").append(this.categoryId)
                .append(", categoryName=").append(this.categoryName).append(", categoryLogo="),
                this.categoryLogo, ")");
    }
}
