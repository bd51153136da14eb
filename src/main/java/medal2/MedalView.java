/*
 * Display contract: show a list of medals and toggle a loading indicator.
 */
package medal2;

import com.zalnenia.library.bean.classroom.MedalEntity;

import java.util.List;

public interface MedalView {
    void showMedals(List<MedalEntity> medals);
    void showLoading();
    void hideLoading();
}
