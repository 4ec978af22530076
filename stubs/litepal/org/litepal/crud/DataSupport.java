// Stand-in for LitePal's model base (org.litepal.crud.DataSupport): save, updateAll, find, where and deleteAll over Android's SQLite, values bound as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DataSupport {
    /** Row id once saved; 0 before. */
    private long baseObjId;
    /** Fields that updateAll writes even where they hold a new instance's value. */
    private final Set<String> fieldsToSetToDefault = new HashSet<>();

    /** Inserts the row, or writes every field back to it when it was saved or found before. */
    public boolean save() {
        // Only this row's own column fields are written, so fields holding other models are not
        // saved, unlike LitePal, which also saves associations.
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = values(false);
        if (baseObjId > 0) {
            return db.update(table(getClass()), values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table(getClass()), null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /** Marks a field for updateAll to write although it holds a new instance's value. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName);
    }

    /** Writes the fields that differ from a new instance's values, and those set to default, to every matching row. */
    public int updateAll(String... conditions) {
        ContentValues values = values(true);
        if (values.size() == 0) {
            return 0;
        }
        return LitePal.getDatabase().update(table(getClass()), values, whereClause(conditions), whereArgs(conditions));
    }

    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = LitePal.getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery(null).find(modelClass);
    }

    /** conditions[0] is the where clause ("" or none deletes every row), the rest its arguments. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePal.getDatabase().delete(table(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static String table(Class<?> cls) {
        return "\"" + cls.getSimpleName() + "\"";
    }

    static String whereClause(String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()) {
            return null;
        }
        return conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(cls.getName() + " needs a no-argument constructor", e);
        }
    }

    static <T> List<T> read(Cursor cursor, Class<T> cls) {
        List<T> list = new ArrayList<>();
        List<Field> fields = LitePal.columns(cls);
        try {
            while (cursor.moveToNext()) {
                T model = newInstance(cls);
                ((DataSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == int.class) {
                        f.setInt(model, cursor.getInt(i));
                    } else if (t == long.class) {
                        f.setLong(model, cursor.getLong(i));
                    } else if (t == short.class) {
                        f.setShort(model, cursor.getShort(i));
                    } else if (t == byte.class) {
                        f.setByte(model, (byte) cursor.getInt(i));
                    } else if (t == boolean.class) {
                        f.setBoolean(model, cursor.getInt(i) != 0);
                    } else if (t == double.class) {
                        f.setDouble(model, cursor.getDouble(i));
                    } else if (t == float.class) {
                        f.setFloat(model, cursor.getFloat(i));
                    } else {
                        f.set(model, cursor.getString(i));
                    }
                }
                list.add(model);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    private ContentValues values(boolean changedOnly) {
        ContentValues values = new ContentValues();
        Object fresh = changedOnly ? newInstance(getClass()) : null;
        try {
            for (Field f : LitePal.columns(getClass())) {
                Object v = f.get(this);
                if (changedOnly && Objects.equals(v, f.get(fresh)) && !fieldsToSetToDefault.contains(f.getName())) {
                    continue;
                }
                String name = f.getName();
                if (v == null) {
                    values.putNull(name);
                } else if (v instanceof Integer) {
                    values.put(name, (Integer) v);
                } else if (v instanceof Long) {
                    values.put(name, (Long) v);
                } else if (v instanceof Short) {
                    values.put(name, (Short) v);
                } else if (v instanceof Byte) {
                    values.put(name, (Byte) v);
                } else if (v instanceof Boolean) {
                    values.put(name, (Boolean) v);
                } else if (v instanceof Double) {
                    values.put(name, (Double) v);
                } else if (v instanceof Float) {
                    values.put(name, (Float) v);
                } else {
                    values.put(name, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
