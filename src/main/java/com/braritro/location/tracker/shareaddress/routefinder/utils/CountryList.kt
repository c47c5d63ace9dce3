/*
 * Supplies a fixed set of countries, each pairing a display name with a two-letter lowercase code,
 * through one static builder that needs no instance.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import com.braritro.location.tracker.shareaddress.routefinder.model.CountryIsoModel
import java.util.ArrayList

class CountryList{
    companion object{
        /**
         * Builds a new list on every call, so a caller can add, remove or reorder entries without
         * changing what later callers get. It returns 14 entries in the order added, with Canada
         * first and Denmark last. Duplicates are not filtered, so adding a line here can repeat a
         * country.
         */
        fun AddCamCountriesList():ArrayList<CountryIsoModel>{
            val countryList = ArrayList<CountryIsoModel>()
            countryList.add(CountryIsoModel("Canada","ca"))
            countryList.add(CountryIsoModel("Austria","at"))
            countryList.add(CountryIsoModel("Japan","jp"))
            countryList.add(CountryIsoModel("United States of America","us"))
            countryList.add(CountryIsoModel("Norway","no"))
            countryList.add(CountryIsoModel("Ireland","ie"))
            countryList.add(CountryIsoModel("Switzerland","ch"))
            countryList.add(CountryIsoModel("Iceland","is"))
            countryList.add(CountryIsoModel("Hongkong","hk"))
            countryList.add(CountryIsoModel("Germany","de"))
            countryList.add(CountryIsoModel("Sweden","se"))
            countryList.add(CountryIsoModel("Australia","au"))
            countryList.add(CountryIsoModel("Netherland","nl"))
            countryList.add(CountryIsoModel("Denmark","dk"))

            return countryList
        }
    }
}
