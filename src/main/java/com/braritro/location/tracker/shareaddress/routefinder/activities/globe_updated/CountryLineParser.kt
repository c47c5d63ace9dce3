package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Reads one line of the country boundaries file: the first line (while isHeaderLine holds) is the
 * header, whose column names go to header; every other line is
 * `"POLYGON ((lon lat,lon lat,...),(...))",field,NAME,...` and becomes one country polygon with all
 * its rings as boundaries, a random interior colour over the normal attributes and the highlight
 * attributes, which is published to the activity.
 */
class CountryLineParser(
    private val isHeaderLine: Ref.BooleanRef,
    private val wktStart: String,
    private val wktEnd: String,
    private val attributes: ha.e_2,
    private val random: Random,
    private val highlightAttributes: ha.e_2,
    private val activity: InfoGlobePathsPolygonsLabelsActivityUpdated,
    private val header: Ref.ObjectRef<List<String>>
) : (String) -> Unit {

    override fun invoke(line: String) {
        if (isHeaderLine.element) {
            isHeaderLine.element = false
            header.element = line.split(",")
            return
        }
        val featureBegin = line.substring(line.indexOf(wktStart) + wktStart.length)
        val polygons = featureBegin.substring(0, featureBegin.indexOf(wktEnd))
        val fields = featureBegin.substring(featureBegin.indexOf(wktEnd) + wktEnd.length + 1).split(",")

        val boundaries = ArrayList<List<p9.f_2>>()
        var polyStart = polygons.indexOf("(")
        while (polyStart >= 0) {
            val polyEnd = polygons.indexOf(")", polyStart)
            boundaries.add(polygons.substring(polyStart + 1, polyEnd).split(",").map { tuple ->
                val xy = tuple.trim().split(" ")
                p9.f_2(xy[1].toDouble(), xy[0].toDouble(), 0.0)
            })
            polyStart = polygons.indexOf("(", polyEnd)
        }

        val countryAttributes = ha.e_2(attributes)
        countryAttributes.j.b(random.nextFloat(), random.nextFloat(), random.nextFloat(), 0.3f)
        activity.publishProgress(da.m_2(boundaries, fields[1], countryAttributes, highlightAttributes))
    }
}
