/*
 * Mutable holder of a category's index, id and name, each with a plain getter and setter that
 * checks nothing on set.
 */
package com.cylalix.stream.purplesdk.sdkmodels;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryModel {
    @Nullable
    private String categoryId;
    private int categoryIndex;
    @Nullable
    private String categoryName;

    public CategoryModel() {
        this(0, null, null, 7, null);
    }

    public CategoryModel(int categoryIndex, @Nullable String categoryId, @Nullable String categoryName) {
        this.categoryIndex = categoryIndex;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Mask-based constructor: bit 1 of i2 replaces the index with 0, bit 2 the id with null and
     * bit 4 the name with null, and the marker is ignored. The no-argument constructor passes 7,
     * setting all three bits, so it yields index 0, id null and name null.
     */
    public CategoryModel(int i, String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : str2);
    }

    @Nullable
    public final String getCategoryId() {
        return this.categoryId;
    }

    public final int getCategoryIndex() {
        return this.categoryIndex;
    }

    @Nullable
    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryId(@Nullable String str) {
        this.categoryId = str;
    }

    public final void setCategoryIndex(int i) {
        this.categoryIndex = i;
    }

    public final void setCategoryName(@Nullable String str) {
        this.categoryName = str;
    }
}
