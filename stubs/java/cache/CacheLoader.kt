// Stand-in for the globe library's renamed cache.CacheLoader: reads the tile tables of a GeoPackage cache file
// (gpkg_contents rows of data type "tiles") into a CacheLayer. A missing file throws.
package cache

import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.FileNotFoundException

object CacheLoader {
    fun loadCache(layer: CacheLayer, path: String) {
        if (!File(path).isFile) throw FileNotFoundException(path)
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT table_name FROM gpkg_contents WHERE data_type = ? ORDER BY table_name", arrayOf("tiles")).use { c ->
                val names = ArrayList<String>()
                while (c.moveToNext()) names.add(c.getString(0))
                layer.tileTables = names
            }
        }
    }
}
