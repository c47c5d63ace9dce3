// Stand-in for the globe library's renamed geopackage.GeoPackageLayer: a layer showing the contents of a GeoPackage
// file (the names of the tables it holds, once loaded).
package geopackage

class GeoPackageLayer : layer.Layer("GeoPackage") {
    @Volatile
    var contents: List<String> = emptyList()
}
