/*
 * Maps a database version number to its upgrade step: 30 gets the no-op ChildInfoUpgrade, and any
 * other value gets EmptyUpgrade, which throws when run. It returns a new instance on each call,
 * never null.
 */
package com.zalnenia.client.phone.greendao.upgrade;

public class UpgradeFactory {

    public static UpgradeOperation getUpgradeOperation(int version) {
        UpgradeOperation operation = null;

        switch (version) {
            case 30:
                operation = new ChildInfoUpgrade();
                break;

            default:
                operation = new EmptyUpgrade();
                break;
        }
        return operation;
    }
}
