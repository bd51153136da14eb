/*
 * Loads English classes and one class's items, reporting through EnglishCallback.
 */
package com.zalnenia.client.phone.activity.english.model;

import app.english.EnglishCallback;

public interface EnglishModel {
    void loadEnglishCustoms(int classId, EnglishCallback callback);

    void loadEnglishClasses(EnglishCallback callback);
}
