/*
 * Results of the two English loads, classes and customs, each with a success method that carries
 * its list and a failure method.
 */
package app.english;

import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;

import java.util.List;

public interface EnglishCallback {
    void onClassLoadFailed();
    void onClassesLoaded(List<EnglishClass> classes);
    void onCustomLoadFailed();
    void onCustomsLoaded(List<EnglishCustom> customs);
}
