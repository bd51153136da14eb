/*
 * Presenter for the vocabulary step: the two load methods show loading and ask VocabularyModelImpl
 * for data. The model answers through the VocabularyView methods here, which hide loading and pass
 * results to CourseStepView2. The presenter also owns a SoundPlayer, built with the application
 * context on a raw sound resource, that lives until release.
 */
package app.classroom.course;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classroom.en.course.model.VocabularyModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import view.CourseStepView2;

public class VocabularyPresenter implements VocabularyView {
    private CourseStepView2 view;
    private final VocabularyModelImpl model;
    private SoundPlayer player;
    public VocabularyPresenter(CourseStepView2 view) {
        this.view = view;
        model = new VocabularyModelImpl();
        player = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_great, false);
    }


    @Override
    public void showVocabularies(HttpListResult<VocalbularyEntity> data) {
        view.hideLoading();
        view.onVocabulariesLoaded(data);
    }

    @Override
    public void showVocabularyDetail(EnCourseDetailsEntity data) {
        view.hideLoading();
        view.onVocabularyDetailLoaded(data);
    }

    @Override
    public void release() {
        // Releases both the model's disposables and the sound player; the player is never
        // recreated afterwards.
        model.clearDisposables();
        if (player != null) {
            player.release();
        }
    }

    public void loadVocabularyDetail(int id){
        view.showLoading();
        model.loadDetails(id,this);
    }

    public void loadVocabularyPage(int id,int courseId,int segment){
        view.showLoading();
        model.loadVocabulary(id,courseId,segment,this);
    }

    public void pausePlayer() {
        if (player != null) {
            player.play();
        }
    }
}
