/*
 * Carries the work detail behind the my-dub button row, set by createMyDubButtonBean and null on
 * the placeholder row.
 */
package com.zalnenia.client.phone.parent.player.dub.bean;

import com.zalnenia.library.bean.parent.BcWkDetailVO;

public class DubPlayerInfoMyDubButtonBean extends DubPlayerInfoBean {
    private BcWkDetailVO bcWkDetailVO;

    public BcWkDetailVO getBcWkDetailVO() {
        return bcWkDetailVO;
    }

    public void setBcWkDetailVO(BcWkDetailVO bcWkDetailVO) {
        this.bcWkDetailVO = bcWkDetailVO;
    }
}
