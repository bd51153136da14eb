/*
 * Contract for loading one page of a subject's movies into a view.
 */
package com.zalnenia.client.phone.activity.cloud_subject.model;

import movie.MovieInfoView;

public interface CloudSubjectModel {
    void loadMovies(int pid,int page,MovieInfoView view);
}
