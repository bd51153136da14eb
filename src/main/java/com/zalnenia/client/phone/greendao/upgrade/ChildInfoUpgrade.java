/*
 * No-op upgrade step: UpgradeFactory returns it for version 30, and it leaves the database
 * untouched.
 */
package com.zalnenia.client.phone.greendao.upgrade;

import org.greenrobot.greendao.database.Database;

/**
 * 孩子信息相关的数据库升级
 */
public class ChildInfoUpgrade implements UpgradeOperation {
    @Override
    public void upgrade(Database db) {
        // 无需额外操作
    }
}
