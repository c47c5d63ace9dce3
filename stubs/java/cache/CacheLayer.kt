// Stand-in for the globe library's renamed cache.CacheLayer: a layer of imagery kept in a GeoPackage tile cache
// (the names of the cached tile tables, once loaded).
package cache

class CacheLayer : layer.Layer("Cache") {
    @Volatile
    var tileTables: List<String> = emptyList()
}
