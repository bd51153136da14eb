package com.zalnenia.client.phone.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zalnenia.client.phone.entity.GreenStartPlayEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GREEN_START_PLAY_ENTITY".
*/
public class GreenStartPlayEntityDao extends AbstractDao<GreenStartPlayEntity, Long> {

    public static final String TABLENAME = "GREEN_START_PLAY_ENTITY";

    /**
     * Properties of entity GreenStartPlayEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property A1 = new Property(1, String.class, "A1", false, "A1");
        public final static Property A2 = new Property(2, String.class, "A2", false, "A2");
        public final static Property A3 = new Property(3, String.class, "A3", false, "A3");
        public final static Property A4 = new Property(4, String.class, "A4", false, "A4");
        public final static Property A5 = new Property(5, String.class, "A5", false, "A5");
        public final static Property A6 = new Property(6, String.class, "A6", false, "A6");
        public final static Property A7 = new Property(7, String.class, "A7", false, "A7");
        public final static Property A8 = new Property(8, String.class, "A8", false, "A8");
        public final static Property A9 = new Property(9, String.class, "A9", false, "A9");
        public final static Property A10 = new Property(10, String.class, "A10", false, "A10");
        public final static Property A11 = new Property(11, String.class, "A11", false, "A11");
        public final static Property A12 = new Property(12, String.class, "A12", false, "A12");
        public final static Property A16 = new Property(13, String.class, "A16", false, "A16");
        public final static Property A17 = new Property(14, String.class, "A17", false, "A17");
        public final static Property A18 = new Property(15, String.class, "A18", false, "A18");
        public final static Property A19 = new Property(16, String.class, "A19", false, "A19");
        public final static Property A14 = new Property(17, String.class, "A14", false, "A14");
        public final static Property A21 = new Property(18, String.class, "A21", false, "A21");
        public final static Property A22 = new Property(19, String.class, "A22", false, "A22");
        public final static Property A23 = new Property(20, String.class, "A23", false, "A23");
        public final static Property A13 = new Property(21, String.class, "A13", false, "A13");
        public final static Property A15 = new Property(22, String.class, "A15", false, "A15");
        public final static Property A20 = new Property(23, String.class, "A20", false, "A20");
        public final static Property A24 = new Property(24, String.class, "A24", false, "A24");
        public final static Property A25 = new Property(25, String.class, "A25", false, "A25");
        public final static Property A26 = new Property(26, String.class, "A26", false, "A26");
        public final static Property A27 = new Property(27, String.class, "A27", false, "A27");
        public final static Property A28 = new Property(28, String.class, "A28", false, "A28");
    }


    public GreenStartPlayEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GreenStartPlayEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GREEN_START_PLAY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"A1\" TEXT," + // 1: A1
                "\"A2\" TEXT," + // 2: A2
                "\"A3\" TEXT," + // 3: A3
                "\"A4\" TEXT," + // 4: A4
                "\"A5\" TEXT," + // 5: A5
                "\"A6\" TEXT," + // 6: A6
                "\"A7\" TEXT," + // 7: A7
                "\"A8\" TEXT," + // 8: A8
                "\"A9\" TEXT," + // 9: A9
                "\"A10\" TEXT," + // 10: A10
                "\"A11\" TEXT," + // 11: A11
                "\"A12\" TEXT," + // 12: A12
                "\"A16\" TEXT," + // 13: A16
                "\"A17\" TEXT," + // 14: A17
                "\"A18\" TEXT," + // 15: A18
                "\"A19\" TEXT," + // 16: A19
                "\"A14\" TEXT," + // 17: A14
                "\"A21\" TEXT," + // 18: A21
                "\"A22\" TEXT," + // 19: A22
                "\"A23\" TEXT," + // 20: A23
                "\"A13\" TEXT," + // 21: A13
                "\"A15\" TEXT," + // 22: A15
                "\"A20\" TEXT," + // 23: A20
                "\"A24\" TEXT," + // 24: A24
                "\"A25\" TEXT," + // 25: A25
                "\"A26\" TEXT," + // 26: A26
                "\"A27\" TEXT," + // 27: A27
                "\"A28\" TEXT);"); // 28: A28
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GREEN_START_PLAY_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GreenStartPlayEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String A1 = entity.getA1();
        if (A1 != null) {
            stmt.bindString(2, A1);
        }
 
        String A2 = entity.getA2();
        if (A2 != null) {
            stmt.bindString(3, A2);
        }
 
        String A3 = entity.getA3();
        if (A3 != null) {
            stmt.bindString(4, A3);
        }
 
        String A4 = entity.getA4();
        if (A4 != null) {
            stmt.bindString(5, A4);
        }
 
        String A5 = entity.getA5();
        if (A5 != null) {
            stmt.bindString(6, A5);
        }
 
        String A6 = entity.getA6();
        if (A6 != null) {
            stmt.bindString(7, A6);
        }
 
        String A7 = entity.getA7();
        if (A7 != null) {
            stmt.bindString(8, A7);
        }
 
        String A8 = entity.getA8();
        if (A8 != null) {
            stmt.bindString(9, A8);
        }
 
        String A9 = entity.getA9();
        if (A9 != null) {
            stmt.bindString(10, A9);
        }
 
        String A10 = entity.getA10();
        if (A10 != null) {
            stmt.bindString(11, A10);
        }
 
        String A11 = entity.getA11();
        if (A11 != null) {
            stmt.bindString(12, A11);
        }
 
        String A12 = entity.getA12();
        if (A12 != null) {
            stmt.bindString(13, A12);
        }
 
        String A16 = entity.getA16();
        if (A16 != null) {
            stmt.bindString(14, A16);
        }
 
        String A17 = entity.getA17();
        if (A17 != null) {
            stmt.bindString(15, A17);
        }
 
        String A18 = entity.getA18();
        if (A18 != null) {
            stmt.bindString(16, A18);
        }
 
        String A19 = entity.getA19();
        if (A19 != null) {
            stmt.bindString(17, A19);
        }
 
        String A14 = entity.getA14();
        if (A14 != null) {
            stmt.bindString(18, A14);
        }
 
        String A21 = entity.getA21();
        if (A21 != null) {
            stmt.bindString(19, A21);
        }
 
        String A22 = entity.getA22();
        if (A22 != null) {
            stmt.bindString(20, A22);
        }
 
        String A23 = entity.getA23();
        if (A23 != null) {
            stmt.bindString(21, A23);
        }
 
        String A13 = entity.getA13();
        if (A13 != null) {
            stmt.bindString(22, A13);
        }
 
        String A15 = entity.getA15();
        if (A15 != null) {
            stmt.bindString(23, A15);
        }
 
        String A20 = entity.getA20();
        if (A20 != null) {
            stmt.bindString(24, A20);
        }
 
        String A24 = entity.getA24();
        if (A24 != null) {
            stmt.bindString(25, A24);
        }
 
        String A25 = entity.getA25();
        if (A25 != null) {
            stmt.bindString(26, A25);
        }
 
        String A26 = entity.getA26();
        if (A26 != null) {
            stmt.bindString(27, A26);
        }
 
        String A27 = entity.getA27();
        if (A27 != null) {
            stmt.bindString(28, A27);
        }
 
        String A28 = entity.getA28();
        if (A28 != null) {
            stmt.bindString(29, A28);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GreenStartPlayEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String A1 = entity.getA1();
        if (A1 != null) {
            stmt.bindString(2, A1);
        }
 
        String A2 = entity.getA2();
        if (A2 != null) {
            stmt.bindString(3, A2);
        }
 
        String A3 = entity.getA3();
        if (A3 != null) {
            stmt.bindString(4, A3);
        }
 
        String A4 = entity.getA4();
        if (A4 != null) {
            stmt.bindString(5, A4);
        }
 
        String A5 = entity.getA5();
        if (A5 != null) {
            stmt.bindString(6, A5);
        }
 
        String A6 = entity.getA6();
        if (A6 != null) {
            stmt.bindString(7, A6);
        }
 
        String A7 = entity.getA7();
        if (A7 != null) {
            stmt.bindString(8, A7);
        }
 
        String A8 = entity.getA8();
        if (A8 != null) {
            stmt.bindString(9, A8);
        }
 
        String A9 = entity.getA9();
        if (A9 != null) {
            stmt.bindString(10, A9);
        }
 
        String A10 = entity.getA10();
        if (A10 != null) {
            stmt.bindString(11, A10);
        }
 
        String A11 = entity.getA11();
        if (A11 != null) {
            stmt.bindString(12, A11);
        }
 
        String A12 = entity.getA12();
        if (A12 != null) {
            stmt.bindString(13, A12);
        }
 
        String A16 = entity.getA16();
        if (A16 != null) {
            stmt.bindString(14, A16);
        }
 
        String A17 = entity.getA17();
        if (A17 != null) {
            stmt.bindString(15, A17);
        }
 
        String A18 = entity.getA18();
        if (A18 != null) {
            stmt.bindString(16, A18);
        }
 
        String A19 = entity.getA19();
        if (A19 != null) {
            stmt.bindString(17, A19);
        }
 
        String A14 = entity.getA14();
        if (A14 != null) {
            stmt.bindString(18, A14);
        }
 
        String A21 = entity.getA21();
        if (A21 != null) {
            stmt.bindString(19, A21);
        }
 
        String A22 = entity.getA22();
        if (A22 != null) {
            stmt.bindString(20, A22);
        }
 
        String A23 = entity.getA23();
        if (A23 != null) {
            stmt.bindString(21, A23);
        }
 
        String A13 = entity.getA13();
        if (A13 != null) {
            stmt.bindString(22, A13);
        }
 
        String A15 = entity.getA15();
        if (A15 != null) {
            stmt.bindString(23, A15);
        }
 
        String A20 = entity.getA20();
        if (A20 != null) {
            stmt.bindString(24, A20);
        }
 
        String A24 = entity.getA24();
        if (A24 != null) {
            stmt.bindString(25, A24);
        }
 
        String A25 = entity.getA25();
        if (A25 != null) {
            stmt.bindString(26, A25);
        }
 
        String A26 = entity.getA26();
        if (A26 != null) {
            stmt.bindString(27, A26);
        }
 
        String A27 = entity.getA27();
        if (A27 != null) {
            stmt.bindString(28, A27);
        }
 
        String A28 = entity.getA28();
        if (A28 != null) {
            stmt.bindString(29, A28);
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GreenStartPlayEntity readEntity(Cursor cursor, int offset) {
        GreenStartPlayEntity entity = new GreenStartPlayEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // A1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // A2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // A3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // A4
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // A5
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // A6
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // A7
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // A8
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // A9
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // A10
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // A11
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // A12
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // A16
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // A17
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // A18
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // A19
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // A14
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // A21
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // A22
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // A23
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // A13
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // A15
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // A20
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // A24
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // A25
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // A26
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // A27
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // A28
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GreenStartPlayEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setA1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setA2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setA3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setA4(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setA5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setA6(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setA7(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setA8(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setA9(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setA10(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setA11(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setA12(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setA16(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setA17(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setA18(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setA19(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setA14(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setA21(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setA22(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setA23(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setA13(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setA15(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setA20(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setA24(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setA25(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setA26(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setA27(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setA28(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GreenStartPlayEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GreenStartPlayEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GreenStartPlayEntity entity) {
        return entity.getId() != null;
    }

}
