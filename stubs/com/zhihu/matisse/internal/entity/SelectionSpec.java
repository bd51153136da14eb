// Stand-in for Matisse (com.zhihu.matisse.internal.entity.SelectionSpec), not served
// by the registry. The picker's settings; thumbnails load with Glide.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.engine.impl.GlideEngine;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public ImageEngine imageEngine = new GlideEngine();

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }
}
