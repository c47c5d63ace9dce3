/*
 * Passes a country's name and iso string to the implementer.
 */
package callbacks

interface CountryCallbacks {
    fun onCountryName(name: String, iso: String)
}
