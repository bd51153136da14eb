/*
 * Declares the subject screen's data requests. Each takes ids and paging values and answers
 * asynchronously through a SubjectCallback instead of returning a value.
 */
package com.zalnenia.client.phone.activity.subject.model;

import subject2.SubjectCallback;

public interface SubjectIpModel {
    void loadIpDetailById(int ipId, SubjectCallback callback);

    void loadConPkgList(int ipId, int page, int size, SubjectCallback callback);

    void loadHobbyIpList(int page, int size, SubjectCallback callback);

    void loadHobbyIpById(int id, int pagesize, SubjectCallback callback);

    /**
     * The only request here that also carries a lock flag, a homepage value and an appcombid
     * string.
     */
    void loadIpDramaList(boolean isLock, int ipId, int currentPage, int pageSize, int homepage, String appcombid, SubjectCallback callback);

    void loadIpDetail(int currentPage, int pageSize, int ipType, int atag, SubjectCallback callback);


}
