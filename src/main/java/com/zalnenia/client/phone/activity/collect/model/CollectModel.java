/*
 * Contract for adding, querying and deleting a collection entry identified by a content type, a
 * vds id and an id. Each call reports to SymeBexView and also takes a LifecycleOwner.
 */
package com.zalnenia.client.phone.activity.collect.model;

import androidx.lifecycle.LifecycleOwner;

import app.symebex.SymeBexView;

public interface CollectModel {
    void deleteCollection(final int type, int vdsId, final int id,  SymeBexView view, LifecycleOwner owner);
    void queryCollection( int vdsType, int vdsId, final int id, SymeBexView view, LifecycleOwner owner);
    void addCollection( int vdsType, int vdsId, final int id,  SymeBexView view, LifecycleOwner owner);
}
