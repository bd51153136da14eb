package com.zalnenia.client.phone.greendao.manager;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据库升级时保留数据：旧表先复制到临时表，按新结构重建表后，再把两边共有的列拷回。
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }
        // 备份旧表
        for (DaoConfig config : configs) {
            String tempTable = config.tablename + TEMP_SUFFIX;
            if (tableExists(db, config.tablename)) {
                db.execSQL("CREATE TABLE \"" + tempTable + "\" AS SELECT * FROM \"" + config.tablename + "\"");
            }
        }
        // 按新结构重建
        invoke(daoClasses, "dropTable", db, true);
        invoke(daoClasses, "createTable", db, false);
        // 拷回共有列
        for (DaoConfig config : configs) {
            String tempTable = config.tablename + TEMP_SUFFIX;
            if (!tableExists(db, tempTable)) {
                continue;
            }
            List<String> oldColumns = getColumns(db, tempTable);
            List<String> columns = new ArrayList<>();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            List<String> values = new ArrayList<>(columns);
            for (Property property : config.properties) {
                if (!oldColumns.contains(property.columnName) && property.type.isPrimitive()) {
                    columns.add("\"" + property.columnName + "\"");
                    values.add("0");
                }
            }
            if (!columns.isEmpty()) {
                String columnList = String.join(",", columns);
                String valueList = String.join(",", values);
                db.execSQL("INSERT INTO \"" + config.tablename + "\" (" + columnList + ") SELECT " + valueList
                        + " FROM \"" + tempTable + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTable + "\"");
        }
    }

    private static void invoke(Class<? extends AbstractDao<?, ?>>[] daoClasses, String methodName, Database db, boolean flag) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (Exception e) {
                throw new RuntimeException(methodName + " failed for " + daoClass.getSimpleName(), e);
            }
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
        try {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            cursor.close();
        }
    }
}
