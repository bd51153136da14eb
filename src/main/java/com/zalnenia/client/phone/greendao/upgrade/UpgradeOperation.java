/*
 * Contract for one version's upgrade step, run against the greenDAO database.
 */
package com.zalnenia.client.phone.greendao.upgrade;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库表升级操作, 具体实现各自版本需要对表做的操作
 */
public interface UpgradeOperation {

    void upgrade(Database db);
}
