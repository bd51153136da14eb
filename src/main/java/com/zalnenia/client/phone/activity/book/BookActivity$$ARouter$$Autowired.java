/*
 * Copies intent extras into the matching fields of a BookActivity target. Each field keeps its
 * current value as the default when its extra is missing.
 */
package com.zalnenia.client.phone.activity.book;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookActivity substitute = (BookActivity)target;
    // Int extras are read straight from the intent. Keys need not match field names: mediaId reads
    // the "id" extra.
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
    substitute.mediaId = substitute.getIntent().getIntExtra("id", substitute.mediaId);
    // String extras go through getExtras(), which can be null; a null bundle leaves the field
    // unchanged.
    substitute.bookId = substitute.getIntent().getExtras() == null ? substitute.bookId : substitute.getIntent().getExtras().getString("bookId", substitute.bookId);
    substitute.fileUrl = substitute.getIntent().getExtras() == null ? substitute.fileUrl : substitute.getIntent().getExtras().getString("fileUrl", substitute.fileUrl);
    substitute.fileSize = substitute.getIntent().getExtras() == null ? substitute.fileSize : substitute.getIntent().getExtras().getString("fileSize", substitute.fileSize);
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
  }
}
