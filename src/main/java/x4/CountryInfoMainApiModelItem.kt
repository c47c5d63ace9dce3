package x4

import r7.b_2

data class CountryInfoMainApiModelItem(

    @b_2("alpha2Code")
    val alpha2Code: String,
    @b_2("alpha3Code")
    val alpha3Code: String,
    @b_2("altSpellings")
    val altSpellings: List<String>,
    @b_2("area")
    val area: Double,
    @b_2("borders")
    val borders: List<String>,
    @b_2("callingCodes")
    val callingCodes: List<String>,
    @b_2("capital")
    val capital: String,
    @b_2("cioc")
    val cioc: String,
    @b_2("currencies")
    val currencies: List<Currency>,
    @b_2("demonym")
    val demonym: String,
    @b_2("flag")
    val flag: String,
    @b_2("flags")
    val flags: Flags,
    @b_2("gini")
    val gini: Double,
    @b_2("independent")
    val independent: Boolean,
    @b_2("languages")
    val languages: List<Language>,
    @b_2("latlng")
    val latlng: List<Double>,
    @b_2("name")
    val name: String,
    @b_2("nativeName")
    val nativeName: String,
    @b_2("numericCode")
    val numericCode: String,
    @b_2("population")
    val population: Int,
    @b_2("region")
    val region: String,
    @b_2("regionalBlocs")
    val regionalBlocs: List<Any>,
    @b_2("subregion")
    val subregion: String,
    @b_2("timezones")
    val timezones: List<String>,
    @b_2("topLevelDomain")
    val topLevelDomain: List<String>,
    @b_2("translations")
    val translations: Translations
)
