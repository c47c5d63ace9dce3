// Stand-in for the globe library's renamed input.GeoPackageLoader: reads the content tables listed in a GeoPackage
// (an SQLite file, table gpkg_contents) into a GeoPackageLayer. A missing file throws.
package input

import android.database.sqlite.SQLiteDatabase
import geopackage.GeoPackageLayer
import java.io.File
import java.io.FileNotFoundException

object GeoPackageLoader {
    fun loadLayer(layer: GeoPackageLayer, path: String) {
        if (!File(path).isFile) throw FileNotFoundException(path)
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT table_name FROM gpkg_contents ORDER BY table_name", null).use { c ->
                val names = ArrayList<String>()
                while (c.moveToNext()) names.add(c.getString(0))
                layer.contents = names
            }
        }
    }
}
