/*
 * Reads the extras of the intent that started a SpeciesActivity and copies them into its route
 * fields, for ARouter's field injection. The int phaseNo is read directly from the intent. Each
 * String field is read from the extras Bundle. Any key that is absent leaves the field's current
 * value in place.
 */
package com.zalnenia.client.phone.parent.growth.study_step;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeciesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a SpeciesActivity.
    SpeciesActivity substitute = (SpeciesActivity)target;
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    // With no extras Bundle at all, each String field keeps its prior value; when the Bundle
    // exists but lacks a key, getString falls back to that same value.
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.speciesType = substitute.getIntent().getExtras() == null ? substitute.speciesType : substitute.getIntent().getExtras().getString("speciesType", substitute.speciesType);
    substitute.speciesId = substitute.getIntent().getExtras() == null ? substitute.speciesId : substitute.getIntent().getExtras().getString("speciesId", substitute.speciesId);
    substitute.speciesName = substitute.getIntent().getExtras() == null ? substitute.speciesName : substitute.getIntent().getExtras().getString("speciesName", substitute.speciesName);
    substitute.speciesImg = substitute.getIntent().getExtras() == null ? substitute.speciesImg : substitute.getIntent().getExtras().getString("speciesImg", substitute.speciesImg);
  }
}
