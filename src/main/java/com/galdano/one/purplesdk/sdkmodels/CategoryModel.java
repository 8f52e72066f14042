/*
 * Mutable holder of a category's index, id and name, each with a getter and setter; id and name
 * may be null, and the no-argument constructor gives index 0 with null id and name.
 */
package com.galdano.one.purplesdk.sdkmodels;

import gr.Nullable;

import ro.DefaultMarker;

public final class CategoryModel {
    private int categoryIndex;
    @Nullable
    private String categoryId;
    @Nullable
    private String categoryName;

    public CategoryModel(int categoryIndex, @Nullable String categoryId, @Nullable String categoryName) {
        this.categoryIndex = categoryIndex;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public CategoryModel() {
        this(0, null, null);
    }

    // Default-arguments constructor: each set bit in defaultMask selects the default for that parameter
    public CategoryModel(int categoryIndex, String categoryId, String categoryName, int defaultMask, DefaultMarker marker) {
        // Example: with mask 5, which sets bits 1 and 4, the arguments (7, "a", "b") build index
        // 0, id "a" and name null. Mask 0 keeps all three arguments, and mask 7 matches the
        // no-argument constructor.
        this((defaultMask & 1) != 0 ? 0 : categoryIndex,
                (defaultMask & 2) != 0 ? null : categoryId,
                (defaultMask & 4) != 0 ? null : categoryName);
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

    public final void setCategoryId( @Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public final void setCategoryName( @Nullable String categoryName) {
        this.categoryName = categoryName;
    }
}
