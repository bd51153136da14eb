/*
 * Screen callbacks for toggling a loading indicator and showing lists of classes or custom
 * entries, an error or an empty state.
 */
package app.english.view;

import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;

import java.util.List;

public interface EnglishView {
    void showLoading();
    void hideLoading();
    void showClasses(List<EnglishClass> list);
    void showCustoms(List<EnglishCustom.SubVOSBean> list);
    void showError();
    void showEmpty();
}
