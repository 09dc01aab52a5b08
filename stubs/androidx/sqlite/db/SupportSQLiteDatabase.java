package androidx.sqlite.db;

/**
 * Stand-in for sqlite-support's SupportSQLiteDatabase; one type with its obfuscated name a.v.a.b_2.
 * The framework database behind it is a.v.a.f.a_2.b.
 */
public interface SupportSQLiteDatabase extends a.v.a.b_2 {
}
