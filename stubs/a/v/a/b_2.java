package a.v.a;

/**
 * Stand-in for sqlite-support's SupportSQLiteDatabase under its obfuscated name
 * (androidx.sqlite.db.SupportSQLiteDatabase extends it). The callers only pass it on and cast it
 * to the framework database a.v.a.f.a_2.
 */
public interface b_2 {
}
