/*
 * Declares two asynchronous loads, document types and paged videos, each reporting its result
 * through a CategoryCallback.
 */
package com.zalnenia.client.phone.activity.category.model;

import app.category.CategoryCallback;

public interface CategoryModel {
    void loadDocuTypes(CategoryCallback callback);
    void loadDocuVideos(int page, int typeNo, CategoryCallback callback);
}
