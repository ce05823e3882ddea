/*
 * Keeps values by string key in one SQLite table, main, whose key column is the primary key.
 * _initialize must run before the other methods: it closes any open connection, opens the file
 * (creating it if needed) and creates the table if it is absent. _put overwrites an existing key,
 * so the count that _containskey compares with "1" is only ever 0 or 1.
 */
package com.mellalia.app;

public class keyvaluestore {
public anywheresoftware.b4a.sql.SQL _sql1 = new anywheresoftware.b4a.sql.SQL();
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
if (_sql1.IsInitialized()) { 
_sql1.Close();
 };
_sql1.Initialize(_dir,_filename,anywheresoftware.b4a.keywords.Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value NONE)");
return "";
}
public boolean  _containskey(String _key) throws Exception{
return _sql1.ExecQuerySingleResult2("SELECT count(key) FROM main WHERE key = ?",new String[]{_key}).equals("1");
}
public String  _put(String _key,Object _value) throws Exception{
_sql1.ExecNonQuery2("INSERT OR REPLACE INTO main VALUES(?, ?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_key),_value}));
return "";
}
public Object  _get(String _key) throws Exception{
return _sql1.ExecQuerySingleResult2("SELECT value FROM main WHERE key = ?",new String[]{_key});
}
}
