/*
 * Fallback upgrade step that UpgradeFactory returns for every version except 30; running it always
 * throws IllegalStateException.
 */
package com.zalnenia.client.phone.greendao.upgrade;

import org.greenrobot.greendao.database.Database;

/**
 * 用于没有定义升级操作的版本, 被调用时抛出异常
 */
public class EmptyUpgrade implements UpgradeOperation {

    @Override
    public void upgrade(Database db) {
        throw new IllegalStateException("empty upgrade behavior happened");
    }
}
