/*
 * Loads English classes and then the customs of the selected class, and passes both to an
 * EnglishView. loadCustoms asks the model for classes. onClassesLoaded stores a non-empty list,
 * shows it and selects the first entry, which requests that class's customs. onCustomsLoaded then
 * hides loading and shows a flattened list of sub entries.
 */
package app.english;

import android.util.Log;

import com.zalnenia.client.phone.activity.english.model.EnglishModelImpl;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;

import java.util.ArrayList;
import java.util.List;

import app.english.view.EnglishView;

public class EnglishPresenter implements EnglishCallback {

    private EnglishView view;
    private EnglishModelImpl model;
    private List<EnglishClass> classes;
    /**
     * The class whose customs were last requested; it keeps its setSelect(true) flag until another
     * class replaces it.
     */
    private EnglishClass selectedClass;

    public EnglishPresenter(EnglishView view) {
        this.view = view;
        model = new EnglishModelImpl();
    }

    @Override
    public void onCustomLoadFailed() {
        view.hideLoading();
        view.showEmpty();
    }

    @Override
    public void onClassLoadFailed() {
        view.hideLoading();
        view.showEmpty();
    }

    @Override
    public void onCustomsLoaded(List<EnglishCustom> customs) {
        view.hideLoading();
        if (customs != null) {
            Log.d("englishCustoms", " not null");
            view.showError();
        } else {
            Log.d("englishCustoms", " is null");
            view.showEmpty();
        }
        List<EnglishCustom.SubVOSBean> customSubs = new ArrayList<>();

        //分级
        EnglishCustom.SubVOSBean classSub = new EnglishCustom.SubVOSBean();
        // The first entry wraps the selected class rather than a custom, so the view gets it ahead
        // of the subs; with no selection, the list starts with the subs.
        if (selectedClass != null) {
            classSub.setEnglishClass(selectedClass);
            customSubs.add(classSub);
        }

        // Flattens every custom's sub list in order; for example, a selected class plus customs
        // with 2 and 3 subs gives 6 entries.
        if (customs != null && !customs.isEmpty()) {
            int size = customs.size();
            for (int i = 0; i < size; i ++) {
                customSubs.addAll(customs.get(i).getSubVOS());
            }
        }

        view.showCustoms(customSubs);
    }

    @Override
    public void onClassesLoaded(List<EnglishClass> classes) {
        // On success, loading stays visible here; it is hidden when the customs for the first
        // class arrive.
        if (classes != null && !classes.isEmpty()) {
            this.classes = classes;
            view.showClasses(classes);
            selectClass(0);
        } else {
            view.hideLoading();
            view.showEmpty();
        }
    }

    public void loadCustoms() {
        view.showError();
        view.showLoading();
        model.loadEnglishClasses(this);
    }

    public void selectClass(int position) {
        // A position at or past the end keeps the previous selection, and the block below reloads
        // its customs; with no previous selection, no request is made.
        if (classes != null && !classes.isEmpty() && position < classes.size()) {
            if (selectedClass != null) {
                selectedClass.setSelect(false);
            }
            selectedClass = classes.get(position);
        }
        view.showError();
        view.showLoading();
        if (selectedClass != null) {
            selectedClass.setSelect(true);
            model.loadEnglishCustoms(selectedClass.getId(), this);
        }
    }
}
