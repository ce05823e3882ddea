/*
 * Opens an existing SQLite database, which is never created when it is missing, and keeps a
 * lowercased language code. On every call with the assets folder, _initialize copies the file
 * again over any earlier copy in internal storage. Any connection that is already open is closed
 * before the file is reopened.
 */
package com.mellalia.app;

public class localizator {
public anywheresoftware.b4a.sql.SQL _sql = new anywheresoftware.b4a.sql.SQL();
public String _language = "";
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
 // SQLite opens files only, so a database in the assets is copied out first
if ((_dir).equals(anywheresoftware.b4a.keywords.Common.File.getDirAssets())) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
_dir = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
 };
if (_sql.IsInitialized()) { 
_sql.Close();
 };
_sql.Initialize(_dir,_filename,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _setlanguage(String _lang) throws Exception{
// For example, "SR" is stored as "sr", so later comparisons need not care about the caller's
// casing.
_language = _lang.toLowerCase();
return "";
}
}
