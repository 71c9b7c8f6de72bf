/*
 * Maps RecordEntity objects to rows of the record table and back. Each call takes a database from
 * the shared helper. toValues supplies the column values for both insert and update, and queryType
 * rebuilds entities column by column.
 */
package com.fenletia.five.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.fenletia.five.entitys.RecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordDao {
    /**
     * These column names must match the CREATE TABLE statement in DatabaseManager.onCreate.
     */
    static final String TABLE = "record";
    static final String ID = "id";
    static final String NAME = "name";
    static final String PATH = "path";
    static final String DURATION = "duration";
    static final String CREATE_TIME = "create_time";
    static final String TYPE = "type";
    static final String TEXT = "text";

    private final DatabaseManager helper;

    RecordDao(DatabaseManager helper) {
        this.helper = helper;
    }

    public long insert(RecordEntity entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // insert returns the new row id, or -1 if the insert fails. Either value is written back
        // into the entity, so a later update or delete uses that id.
        long id = db.insert(TABLE, null, toValues(entity));
        entity.setId(id);
        return id;
    }

    /**
     * 这些类型的记录，新的在前
     */
    public List<RecordEntity> queryType(String... types) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<RecordEntity> list = new ArrayList<>();
        // Builds one placeholder per type. For types ("a", "b") the clause becomes type IN (?,?),
        // and the two strings are bound as arguments.
        String selection = TYPE + " IN (" + TextUtils.join(",", Collections.nCopies(types.length, "?")) + ")";
        // Rows with the same create_time are ordered by id, so the most recently inserted row
        // still comes first.
        Cursor cursor = db.query(TABLE, null, selection, types, null, null, CREATE_TIME + " DESC, " + ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                RecordEntity entity = new RecordEntity();
                entity.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
                entity.setName(cursor.getString(cursor.getColumnIndexOrThrow(NAME)));
                entity.setPath(cursor.getString(cursor.getColumnIndexOrThrow(PATH)));
                entity.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(DURATION)));
                entity.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow(CREATE_TIME)));
                entity.setType(cursor.getString(cursor.getColumnIndexOrThrow(TYPE)));
                entity.setText(cursor.getString(cursor.getColumnIndexOrThrow(TEXT)));
                list.add(entity);
            }
        } finally {
            // Closed in finally, so the cursor is still released when getColumnIndexOrThrow throws
            // on a missing column.
            cursor.close();
        }
        return list;
    }

    public int delete(RecordEntity entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Returns the number of rows removed, which is 0 when no row has the entity's id.
        return db.delete(TABLE, ID + " = ?", new String[]{String.valueOf(entity.getId())});
    }

    public int update(RecordEntity entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        return db.update(TABLE, toValues(entity), ID + " = ?", new String[]{String.valueOf(entity.getId())});
    }

    private ContentValues toValues(RecordEntity entity) {
        // ID is left out, so insert lets AUTOINCREMENT assign it and update never rewrites the
        // key.
        ContentValues values = new ContentValues();
        values.put(NAME, entity.getName());
        values.put(PATH, entity.getPath());
        values.put(DURATION, entity.getDuration());
        values.put(CREATE_TIME, entity.getCreateTime());
        values.put(TYPE, entity.getType());
        values.put(TEXT, entity.getText());
        return values;
    }
}
