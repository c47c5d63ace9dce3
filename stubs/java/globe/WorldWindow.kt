// Stand-in for WorldWind Kotlin's WorldWindow under its renamed package globe: the same window as l9.g.
package globe

typealias WorldWindow = l9.g
