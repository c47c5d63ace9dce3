package radio.model

import model.FMMainRetrofitModelItem

/** The stations the radio service returns for one country. */
class RadioStationList : ArrayList<FMMainRetrofitModelItem>()
