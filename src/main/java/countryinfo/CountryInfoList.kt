package countryinfo

import x4.CountryInfoMainApiModelItem

/** The countries a REST Countries name search answers, best match first. */
class CountryInfoList : ArrayList<CountryInfoMainApiModelItem>()
