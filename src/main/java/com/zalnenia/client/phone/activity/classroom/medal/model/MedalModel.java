/*
 * Declares how medal lists are requested and delivered to a MedalView.
 */
package com.zalnenia.client.phone.activity.classroom.medal.model;

import medal.MedalView;

public interface MedalModel {

    void loadMedals(String userId, int page, int pageSize, MedalView view);
}
